/*
 * Setters only store settings. start reads them all at once, builds one page view per position,
 * rebuilds the dots, installs a fresh adapter and posts the auto-play task. With n > 1 images the
 * pager holds n + 2 pages: page 0 shows the last image and page n + 1 the first, and
 * toRealPosition maps a page back to its image index. A main-thread Handler drives auto-play,
 * which touch, attach and detach pause or resume. The page listener keeps dots and title in step
 * and snaps from an end copy to its real twin once scrolling stops.
 */
package com.lanrotia.ownersideproject.customview.round_banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanrotia.ownersideproject.utils.Zuts;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto-scrolling image carousel: a ViewPager of views made by the ImageLoaderInterface, looping
 * (one extra page at each end), with dot indicators and an optional title line.
 * Style 0 hides the dots; indicator gravity 5 = left, 6 = centre, 7 = right. A title shows at
 * the bottom left when the slide's title is not empty.
 * A click on a slide calls OnBannerListener.OnBannerClick with its index in the images list.
 */
public class RoundBanner extends FrameLayout {

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final TextView mTitle;
    /**
     * Bound to the main looper, so mTask runs on the UI thread where the pager may be changed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Page views in pager order, so list index equals pager position. The adapter serves them
     * straight from this list.
     */
    private final List<View> mViews = new ArrayList<>();
    /**
     * Elements may be of any type; each is passed as is to displayImage.
     */
    private List<?> mImages = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private ImageLoaderInterface mImageLoader;
    private OnBannerListener mListener;
    /**
     * Any value other than 0 shows dots when there is more than one image.
     */
    private int mBannerStyle = 1;
    private int mIndicatorGravity = 6;
    /**
     * Milliseconds between automatic advances.
     */
    private int mDelayTime = 2000;
    /**
     * Image count captured by start. It stays 0 until then, which keeps the task idle and makes
     * toRealPosition return 0.
     */
    private int mCount;
    /**
     * Set only by start, so attaching the view before start posts nothing.
     */
    private boolean mStarted;

    /**
     * Advances one page per tick and reposts itself. With 3 images (pages 0..4), from page 4 next
     * is 5 > 4, so it jumps to page 1 without animation and then animates to page 2. With one
     * image or none it returns without reposting, which ends the loop.
     */
    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            if (mCount > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                if (next > mCount + 1) {
                    mViewPager.setCurrentItem(1, false);
                    next = 2;
                }
                mViewPager.setCurrentItem(next);
                mHandler.postDelayed(this, mDelayTime);
            }
        }
    };

    public RoundBanner(Context context) {
        this(context, null);
    }

    /**
     * Builds the pager and, over its bottom edge, a padded strip holding the title and the dot row
     * in the same FrameLayout, so the dots overlay the title line.
     */
    public RoundBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        FrameLayout bottom = new FrameLayout(context);
        // 10 dp of padding at the sides, halved above and below.
        int pad = Zuts.getInstance().dip2px(context, 10);
        bottom.setPadding(pad, pad / 2, pad, pad / 2);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setSingleLine(true);
        bottom.addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        // The gravity set here is replaced in start by the one mIndicatorGravity selects.
        bottom.addView(mIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions include the end copies, so they are mapped to the image index first.
                // With 3 images, page 0 lights dot 2.
                showPage(toRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once the pager rests on an end copy, jump without animation to the real page.
                if (state == ViewPager.SCROLL_STATE_IDLE && mCount > 1) {
                    int current = mViewPager.getCurrentItem();
                    // Page 0 copies the last image, whose real page is mCount. Page mCount + 1
                    // copies the first, whose real page is 1.
                    if (current == 0) {
                        mViewPager.setCurrentItem(mCount, false);
                    } else if (current == mCount + 1) {
                        mViewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    public void setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
    }

    public void setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
    }

    public void setDelayTime(int delayTime) {
        mDelayTime = delayTime;
    }

    public void setIndicatorGravity(int indicatorGravity) {
        mIndicatorGravity = indicatorGravity;
    }

    /**
     * Only stored; nothing on screen changes until start runs again.
     */
    public void setImages(List<?> images) {
        mImages = images == null ? new ArrayList<>() : images;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
    }

    /**
     * Titles match images by index, so a shorter list leaves later slides untitled.
     */
    public void setBannerTitles(List<String> titles) {
        mTitles = titles == null ? new ArrayList<String>() : titles;
    }

    /**
     * Builds the pages and indicator from the settings made so far and starts auto-play.
     */
    @SuppressWarnings("unchecked")
    public void start() {
        // Cancelling a pending tick first keeps a restart from stacking a second loop.
        mHandler.removeCallbacks(mTask);
        mCount = mImages.size();
        mViews.clear();
        // The pager gets n + 2 pages when there are 2 or more images. Otherwise it gets exactly n
        // pages (0 or 1) with no copies.
        for (int i = 0; i < (mCount > 1 ? mCount + 2 : mCount); i++) {
            final int real = toRealPosition(i);
            // setImageLoader must have been called before start. Each page gets its own view, so
            // an image and its end copy are two views loaded separately.
            View view = mImageLoader.createImageView(getContext());
            mImageLoader.displayImage(getContext(), mImages.get(real), view);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // real is captured per page, so clicking an end copy reports the same
                        // index as its twin.
                        mListener.OnBannerClick(real);
                    }
                }
            });
            mViews.add(view);
        }

        int dotSize = Zuts.getInstance().dip2px(getContext(), 7);
        mIndicator.removeAllViews();
        // Each dot gets its own GradientDrawable, so showPage can recolour them one by one.
        if (mBannerStyle != 0 && mCount > 1) {
            for (int i = 0; i < mCount; i++) {
                View dot = new View(getContext());
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                dot.setBackground(circle);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dotSize, dotSize);
                lp.leftMargin = lp.rightMargin = Zuts.getInstance().dip2px(getContext(), 3);
                mIndicator.addView(dot, lp);
            }
        }
        // GONE when there are no dots, so the empty row takes no space.
        mIndicator.setVisibility(mIndicator.getChildCount() > 0 ? VISIBLE : GONE);
        LayoutParams indicatorLp = (LayoutParams) mIndicator.getLayoutParams();
        // 5 and 7 pick start and end, and any other value centres the row. Vertical centring is
        // kept in every case.
        indicatorLp.gravity = (mIndicatorGravity == 5 ? Gravity.START
                : mIndicatorGravity == 7 ? Gravity.END : Gravity.CENTER_HORIZONTAL) | Gravity.CENTER_VERTICAL;
        mIndicator.setLayoutParams(indicatorLp);

        // A new adapter on each start makes the pager drop the old pages and read the rebuilt
        // mViews.
        mViewPager.setAdapter(new BannerPagerAdapter());
        // With copies present, page 1 holds the first image. showPage(0) then paints the first dot
        // and title directly instead of relying on a page-change callback.
        mViewPager.setCurrentItem(mCount > 1 ? 1 : 0, false);
        showPage(0);
        mStarted = true;
        startAutoPlay();
    }

    /**
     * Restarts the timer. Any pending tick is dropped and a full delay begins, but only after
     * start and only with 2 or more images.
     */
    private void startAutoPlay() {
        mHandler.removeCallbacks(mTask);
        if (mStarted && mCount > 1) {
            mHandler.postDelayed(mTask, mDelayTime);
        }
    }

    /**
     * Position 1 is image 0, and the end copies wrap around. With 4 images, position 0 gives (-1 %
     * 4) = -1, lifted to 3, and position 5 gives 4 % 4 = 0. With 0 or 1 image, every position maps
     * to 0.
     */
    private int toRealPosition(int position) {
        if (mCount <= 1) {
            return 0;
        }
        int real = (position - 1) % mCount;
        return real < 0 ? real + mCount : real;
    }

    /**
     * Paints dot real white and the others translucent white, then shows that slide's title. A
     * missing or empty title hides the text but keeps its space (INVISIBLE).
     */
    private void showPage(int real) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            // The cast holds because start gives every dot a GradientDrawable background.
            GradientDrawable d = (GradientDrawable) mIndicator.getChildAt(i).getBackground();
            d.setColor(i == real ? Color.WHITE : 0x88FFFFFF);
        }
        String title = real < mTitles.size() ? mTitles.get(real) : null;
        mTitle.setText(title);
        mTitle.setVisibility(title == null || title.isEmpty() ? INVISIBLE : VISIBLE);
    }

    /**
     * Runs before any child gets the event, so touches on slides and on the pager both pause the
     * loop. The event is still passed on unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Auto-play pauses while a finger is on the banner.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mHandler.removeCallbacks(mTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so the posted task does not keep running for a detached view.
        mHandler.removeCallbacks(mTask);
        super.onDetachedFromWindow();
    }

    /**
     * Serves the views prebuilt by start; nothing is created here.
     */
    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mViews.get(position);
            // A page view can still sit in a container when the pager asks for it again, and
            // addView throws for a view that already has a parent.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
