package com.lanrotia.ownersideproject;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.lanrotia.ownersideproject.utils.UserConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Every screen of the manifest opens: its layout inflates and its bindings find each id with the view class they
 * cast it to (a missing or wrongly typed view fails here). Screens get the extras their callers always pass.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyScreenOpensWithItsLayoutBound() throws Exception {
        AppHarness.backend();
        App.initSDK();
        UserConfig.getInstance().putToken("a-token");
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        List<String> failed = new ArrayList<>();
        int opened = 0;
        for (ActivityInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(pkg, PackageManager.GET_ACTIVITIES).activities) {
            if (!info.name.startsWith(pkg)) {
                continue;
            }
            Intent intent = new Intent().setClassName(pkg, info.name).putExtra("title", "标题")
                    .putExtra("type", "1").putExtra("entrustType", "1").putExtra("entType", "1");
            // The file viewer opens its "url" in Tencent's X5 engine, which this host does not have.
            if (!info.name.endsWith("X5TbsFileServicePage")) {
                intent.putExtra("url", "about:blank");
            }
            try {
                AppHarness.start(intent);
                opened++;
            } catch (Throwable t) {
                failed.add(info.name + ": " + t);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
        assertTrue(opened > 60);
    }
}
