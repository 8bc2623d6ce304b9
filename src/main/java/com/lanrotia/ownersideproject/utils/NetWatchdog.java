/*
 * Watches connectivity broadcasts and tells a NetChangeListener when the active network drops, or
 * when it switches from wifi to mobile or from mobile to wifi. getNetType reduces the active
 * network to NONE, WIFI or MOBILE. The receiver compares that value with mLastNet, which
 * startWatch seeds before it registers. startWatch and stopWatch are both guarded by mWatching, so
 * repeated calls neither register twice nor unregister a receiver that is not registered.
 */
package com.lanrotia.ownersideproject.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络变化监听：wifi 切到移动网络、移动网络切到 wifi、断网
 */
public class NetWatchdog {
    private static final int NET_NONE = 0;
    private static final int NET_WIFI = 1;
    private static final int NET_MOBILE = 2;

    /**
     * The application context is kept, so the registration does not hold on to an activity passed
     * to the constructor.
     */
    private final Context mContext;
    private NetChangeListener mNetChangeListener;
    /**
     * This is updated on every broadcast even when no listener is set, so a listener added later
     * compares against the current type.
     */
    private int mLastNet;
    private boolean mWatching;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int net = getNetType(context);
            int last = mLastNet;
            mLastNet = net;
            // The same type twice, e.g. mobile to mobile, gives no callback, and so does NONE to
            // WIFI or NONE to MOBILE, which only refreshes mLastNet.
            if (mNetChangeListener == null || net == last) {
                return;
            }
            if (net == NET_NONE) {
                mNetChangeListener.onNetDisconnected();
            } else if (last == NET_WIFI && net == NET_MOBILE) {
                mNetChangeListener.onWifiTo4G();
            } else if (last == NET_MOBILE && net == NET_WIFI) {
                mNetChangeListener.on4GToWifi();
            }
        }
    };

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }

    public NetWatchdog(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setNetChangeListener(NetChangeListener listener) {
        mNetChangeListener = listener;
    }

    public void startWatch() {
        if (mWatching) {
            return;
        }
        mLastNet = getNetType(mContext);
        mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        mWatching = true;
    }

    public void stopWatch() {
        if (mWatching) {
            mContext.unregisterReceiver(mReceiver);
            mWatching = false;
        }
    }

    public static boolean hasNet(Context context) {
        return getNetType(context) != NET_NONE;
    }

    private static int getNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NET_NONE;
        }
        // Any connected type other than wifi, e.g. ethernet, counts as NET_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NET_WIFI : NET_MOBILE;
    }
}
