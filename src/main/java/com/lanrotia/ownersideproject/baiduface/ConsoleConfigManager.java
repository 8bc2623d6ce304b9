package com.lanrotia.ownersideproject.baiduface;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the face / OCR console settings once from assets/console_config.json (the JSON exported
 * for the app; keys are the ConsoleConfig field names, absent keys keep their defaults). Without
 * that file the defaults apply; a file that cannot be parsed gives a null config.
 */
public class ConsoleConfigManager {

    private static final String TAG = "ConsoleConfigManager";
    private static final String FILE_NAME = "console_config.json";
    private static ConsoleConfigManager instance;

    private final Context context;
    private ConsoleConfig config;
    private boolean loaded;

    private ConsoleConfigManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ConsoleConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsoleConfigManager(context);
        }
        return instance;
    }

    public synchronized ConsoleConfig getConfig() {
        if (!loaded) {
            config = load();
            loaded = true;
        }
        return config;
    }

    private ConsoleConfig load() {
        String json;
        try (InputStream in = context.getAssets().open(FILE_NAME)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            json = out.toString("UTF-8");
        } catch (FileNotFoundException e) {
            return new ConsoleConfig();
        } catch (IOException e) {
            Log.e(TAG, "read " + FILE_NAME, e);
            return null;
        }
        try {
            return new Gson().fromJson(json, ConsoleConfig.class);
        } catch (JsonParseException e) {
            Log.e(TAG, "parse " + FILE_NAME, e);
            return null;
        }
    }
}
