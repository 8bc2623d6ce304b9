/*
 * Shows a short onboarding pager and then moves on to login or the main screen. The three text
 * pages in PAGES are built as plain TextViews by an inline PagerAdapter. A page-change listener
 * reveals the enter button only on the last page. The enter button and the skip view share one
 * listener that calls enterApp. enterApp chooses LoginActivity when UserConfig holds no token and
 * MainActivity otherwise, then closes the guide.
 */
package com.lanrotia.ownersideproject.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;

/**
 * 首次启动引导页: swipes through the guide pages; "立即体验" on the last page or "跳过" continues
 * the way LauncherActivity does, to LoginActivity without a token, otherwise to MainActivity.
 */
public class GuideActivity extends BaseActivity {

    /**
     * Each entry becomes one page, with its text shown centred. The page count comes from the
     * array length, and the last index decides when the enter button appears.
     */
    private static final String[] PAGES = {
            "发布项目\n\n一键发布招标公告，在线发售招标文件",
            "报名审核\n\n在线查看投标方报名材料，快速审核",
            "项目归档\n\n项目资料在线整理，一键生成备案文件"};

    private ViewPager vp_guide;
    private TextView tv_GuideEnter;

    @Override
    protected int initLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        vp_guide = findViewById(R.id.vp_guide);
        tv_GuideEnter = findViewById(R.id.tv_GuideEnter);
        vp_guide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so an identity
                // comparison is enough to match a view to its key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setGravity(Gravity.CENTER);
                page.setTextSize(20);
                page.setTextColor(0xFF333333);
                page.setText(PAGES[position]);
                // The page must be attached to the container before it is returned; destroyItem
                // later removes the same view.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The object passed in is the TextView returned by instantiateItem, so the cast
                // always holds for this adapter.
                container.removeView((View) object);
            }
        });
        vp_guide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages, only position 2 makes the button visible; swiping back to 0 or
                // 1 hides it again with GONE.
                tv_GuideEnter.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void setListeners() {
        // One listener serves both views, so entering and skipping lead to the same place.
        View.OnClickListener enter = v -> enterApp();
        tv_GuideEnter.setOnClickListener(enter);
        // setListeners relies on initViews having already assigned tv_GuideEnter; otherwise this
        // call fails on null.
        findViewById(R.id.tv_GuideSkip).setOnClickListener(enter);
    }

    private void enterApp() {
        //判断是否登陆过
        if (StringUtils.isNull(UserConfig.getInstance().getToken())) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing removes the guide from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void getEventinfo(Object event) {

    }

    @Override
    protected void onWifiChangeTo4G() {

    }

    @Override
    protected void on4GChangeToWifi() {

    }

    @Override
    protected void onNotNetwork() {

    }
}
