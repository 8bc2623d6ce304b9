/* Stand-in for AgentWeb (not served by any registry here): createAgentWeb() adds an android.webkit.WebView
 * (in a frame with a thin progress bar and the error view) to the given parent with the given LayoutParams;
 * go(url) loads the URL. Security checks are the WebView's own (STRICT_CHECK is the only type the app asks for). */
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public class AgentWeb implements WebCreator, WebLifeCycle {

    public enum SecurityType { STRICT_CHECK }

    private final FrameLayout mFrame;
    private final WebView mWebView;

    private AgentWeb(Builder builder) {
        Context context = builder.mContext;
        mFrame = new FrameLayout(context);
        mWebView = new WebView(context);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));

        DefaultWebClient client = new DefaultWebClient();
        if (builder.mErrorLayout != 0) {
            View errorView = LayoutInflater.from(context).inflate(builder.mErrorLayout, mFrame, false);
            errorView.setVisibility(View.GONE);
            mFrame.addView(errorView);
            client.setErrorView(mWebView, errorView, builder.mErrorClickId);
        }
        mWebView.setWebViewClient(client);

        if (builder.mIndicatorHeight > 0) {
            final ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            if (builder.mIndicatorColor != -1) {
                bar.setProgressTintList(ColorStateList.valueOf(builder.mIndicatorColor));
            }
            int height = (int) (builder.mIndicatorHeight * context.getResources().getDisplayMetrics().density);
            mFrame.addView(bar, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    bar.setProgress(newProgress);
                    bar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            });
        }

        builder.mParent.addView(mFrame, builder.mIndex, builder.mLayoutParams);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }

    /**
     * Returns this same object here; in the library ready() finishes setup and returns a separate
     * PreAgentWeb, on which go() is then called.
     */
    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
        return this;
    }

    public WebCreator getWebCreator() {
        return this;
    }

    public WebLifeCycle getWebLifeCycle() {
        return this;
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }

    @Override
    public void onResume() {
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        mWebView.onPause();
    }

    @Override
    public void onDestroy() {
        ViewGroup parent = (ViewGroup) mFrame.getParent();
        if (parent != null) {
            parent.removeView(mFrame);
        }
        mWebView.destroy();
    }

    public static class Builder {
        private final Context mContext;
        private ViewGroup mParent;
        private int mIndex = -1;
        private ViewGroup.LayoutParams mLayoutParams;
        private int mIndicatorColor = -1;
        private int mIndicatorHeight;
        private int mErrorLayout;
        private int mErrorClickId = -1;

        private Builder(Context context) {
            mContext = context;
        }

        public Builder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mIndex = index;
            mLayoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator(int color, int height) {
            mIndicatorColor = color;
            mIndicatorHeight = height;
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        public Builder setMainFrameErrorView(int layoutRes, int clickViewId) {
            mErrorLayout = layoutRes;
            mErrorClickId = clickViewId;
            return this;
        }

        /**
         * Ignored in this stub, unlike the library, where the chosen way decides whether links to
         * other apps open directly, ask first or are refused.
         */
        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /**
         * A no-op here; in the library it makes the web client stop URLs that it has no handler
         * for.
         */
        public Builder interceptUnkownUrl() {
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
