/* Stand-in for AgentWeb (not served by any registry here): debug() turns on WebView contents debugging. */
package com.just.agentweb;

import android.webkit.WebView;

public class AgentWebConfig {

    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
