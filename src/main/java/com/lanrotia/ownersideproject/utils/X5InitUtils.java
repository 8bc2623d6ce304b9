/*
 * Initialises the X5 web engine through QbSdk once per process; the synchronized check of started
 * makes later calls return at once, even when the first attempt failed. The settings map goes to
 * initTbsSettings before initX5Environment starts loading. The isX5 flag the SDK reports, or false
 * if initialisation throws, is stored in UserConfig.
 */
package com.lanrotia.ownersideproject.utils;

import com.lanrotia.ownersideproject.App;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

/**
 * 初始化腾讯 X5 内核，结果记入 UserConfig.putX5Boolean。多次调用只初始化一次。
 */
public class X5InitUtils {
    private static boolean started;

    public static synchronized void init() {
        if (started) {
            return;
        }
        started = true;
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("use_speedy_classloader", true);
            map.put("use_dexloader_service", true);
            QbSdk.initTbsSettings(map);
            QbSdk.initX5Environment(App.instance, new QbSdk.PreInitCallback() {
                @Override
                public void onCoreInitFinished() {
                }

                @Override
                public void onViewInitFinished(boolean isX5) {
                    UserConfig.getInstance().putX5Boolean(isX5);
                }
            });
        } catch (Throwable t) {
            UserConfig.getInstance().putX5Boolean(false);
        }
    }
}
