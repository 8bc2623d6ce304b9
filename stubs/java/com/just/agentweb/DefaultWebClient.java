/* Stand-in for AgentWeb (not served by any registry here): the WebViewClient of an AgentWeb. Pages load in the
 * WebView; links to other schemes (other apps) are not opened (the only way the app asks for is DISALLOW).
 * A failed main page shows the error view, and a click on it reloads. */
package com.just.agentweb;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DefaultWebClient extends WebViewClient {

    public enum OpenOtherPageWays { DISALLOW }

    private View mErrorView;
    private boolean mError;

    void setErrorView(final WebView webView, View errorView, int clickId) {
        mErrorView = errorView;
        View clickable = clickId == -1 ? errorView : errorView.findViewById(clickId);
        if (clickable == null) {
            clickable = errorView;
        }
        clickable.setOnClickListener(v -> {
            mErrorView.setVisibility(View.GONE);
            webView.reload();
        });
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return !(url.startsWith("http://") || url.startsWith("https://"));
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mError = false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        mError = true;
        if (mErrorView != null) {
            mErrorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (mErrorView != null) {
            mErrorView.setVisibility(mError ? View.VISIBLE : View.GONE);
        }
    }
}
