/*
 * Shows the details of one announcement. The id passed in the launching intent as "ggId" is sent
 * to getggbyprojectid, and the JSON reply is parsed into a GetReleaseAnnounceBean whose fields
 * fill the labels and the rich-text body. Views are injected through the @BindView fields. The
 * BaseActivity hooks split the work into choosing the layout, reading the intent, styling the
 * title bar and loading data; ggId must be read before initDatas sends it.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xrichtext.XRichText;

import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.GetReleaseAnnounceBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.util.List;

public class ReleaseAnnounceDetailsActivity extends BaseActivity {


    @BindView(R.id.ReleaseAnnounceTopPad)
    FrameLayout ReleaseAnnounceTopPad;
    @BindView(R.id.ReleaseAnnounceTitleBar)
    ZTTitleBar ReleaseAnnounceTitleBar;
    @BindView(R.id.tv_announceType)
    TextView tv_announceType;
    @BindView(R.id.tv_announceName)
    TextView tv_announceName;
    @BindView(R.id.tv_announceStartTime)
    TextView tv_announceStartTime;
    @BindView(R.id.tv_announceEndTime)
    TextView tv_announceEndTime;
    @BindView(R.id.tv_announcefbmt)
    TextView tv_announcefbmt;
    @BindView(R.id.richText)
    XRichText richText;

    /**
     * Set from the intent extra; it is null when the extra is absent, and in that case null is
     * passed to the request.
     */
    private String ggId;

    @Override
    protected int initLayout() {
        return R.layout.activity_release_announce_details;
    }

    @Override
    protected void initIntent() {
        ggId = this.getIntent().getStringExtra("ggId");
    }

    @Override
    protected void initViews() {
        // The status bar height becomes the top padding so content starts below it. When the
        // height reports 0, a fixed 20 pixels is used instead: a height of 0 gives 20, and a
        // height of 63 gives 63.
        ReleaseAnnounceTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        ReleaseAnnounceTitleBar.setTitle("公告发布详情");
        ReleaseAnnounceTitleBar.setModel(1);
        ReleaseAnnounceTitleBar.setBack(true);
    }

    @Override
    protected void initDatas() {
        HttpManager.getInstance().getggbyprojectid(mContext, ggId, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                GetReleaseAnnounceBean getReleaseAnnounceBean = GsonUtil.getBean(s, GetReleaseAnnounceBean.class);
                // Only a code of 200 fills the screen, and any other code shows the server's
                // message as a toast. A 200 reply with null data leaves every label unchanged.
                if (getReleaseAnnounceBean.code == 200) {
                    if (getReleaseAnnounceBean.data != null) {
                        // Each label is a fixed Chinese prefix plus the raw value, so a null value
                        // is shown as the text null after the prefix.
                        tv_announceType.setText("公告类型: " + getReleaseAnnounceBean.data.gglxName);
                        tv_announceName.setText("公告名称: " + getReleaseAnnounceBean.data.ggName);
                        tv_announceStartTime.setText("公告发布时间: " + getReleaseAnnounceBean.data.ggfbTime);
                        tv_announceEndTime.setText("公告截止时间: " + getReleaseAnnounceBean.data.ggEndTime);
                        tv_announcefbmt.setText("公告发布媒体: " + getReleaseAnnounceBean.data.ggfbmt);
                        // The rich-text body is rendered only when ggContent passes
                        // StringUtils.isNotNull; otherwise the view keeps whatever it showed
                        // before.
                        if (StringUtils.isNotNull(getReleaseAnnounceBean.data.ggContent)) {
                            richText.callback(new XRichText.Callback() {
                                @Override
                                public void onImageClick(List<String> imagePaths, int position) {
                                }

                                @Override
                                public void onFix(XRichText.ImageHolder holder) {
                                    // Image alignment cycles by position: 0 and 3 go left, 1 and 4
                                    // go center, and 2 and 5 go right. For example, position 4
                                    // gives 4 % 3 == 1 and is centered.
                                    if (holder.getPosition() % 3 == 0) {
                                        holder.setStyle(XRichText.Style.LEFT);
                                    } else if (holder.getPosition() % 3 == 1) {
                                        holder.setStyle(XRichText.Style.CENTER);
                                    } else {
                                        holder.setStyle(XRichText.Style.RIGHT);
                                    }
                                    // Every image is given a fixed size of 550 by 400, regardless
                                    // of its own size.
                                    holder.setWidth(550);
                                    holder.setHeight(400);
                                }

                                @Override
                                public boolean onLinkClick(String url) {
                                    return false;
                                }
                            }).text(getReleaseAnnounceBean.data.ggContent);
                        }
                    }
                } else {
                    ToastUtils.show(getReleaseAnnounceBean.message);
                }
            }
        });
    }

    /**
     * The remaining BaseActivity hooks do nothing here, so network changes, progress updates and
     * events have no effect on this screen.
     */
    @Override
    protected void setListeners() {

    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void on4GChangeToWifi() {

    }

    @Override
    protected void onWifiChangeTo4G() {

    }

    @Override
    protected void onNotNetwork() {

    }

    @Override
    protected void getEventinfo(Object event) {

    }
}
