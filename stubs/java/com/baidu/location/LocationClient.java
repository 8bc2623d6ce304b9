/* Stand-in for the Baidu location SDK (not served by any registry here; device SDK).
 * There is no positioning service here: start() and stop() only switch the started state, and no location
 * is ever delivered, so listeners and options are accepted and dropped. */
package com.baidu.location;

import android.content.Context;

public class LocationClient {
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
