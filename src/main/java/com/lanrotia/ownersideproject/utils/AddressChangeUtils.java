/*
 * Keeps the list of server base addresses and which one is in use. getBaseUrl re-reads the saved
 * setting on each call and rebuilds the list only when that text changes. ChangUrlIntercept reads
 * it per request and reports failures through onRequestFailed, and onNetErrorChangeUrl then
 * advances to the next address. The state sits behind the instance lock because the interceptor
 * calls in from OkHttp threads.
 */
package com.lanrotia.ownersideproject.utils;

import com.lanrotia.ownersideproject.network.Api;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存接口服务器地址。默认是 Api.BASE_URL；SPUtil 中 BASE_URL_KEY 设置了地址时改用设置的地址
 * (可写多个，用逗号分隔)。请求因网络错误失败后 onNetErrorChangeUrl() 切换到下一个地址。
 */
public class AddressChangeUtils {
    public static final String BASE_URL_KEY = "base_url";

    private static final AddressChangeUtils instance = new AddressChangeUtils();
    private final List<String> urls = new ArrayList<>();
    /**
     * Raw setting text the list was last built from; it starts null, so the first call builds the
     * list.
     */
    private String setting;
    private int index;
    private String failedUrl;

    private AddressChangeUtils() {
    }

    public static AddressChangeUtils getInstance() {
        return instance;
    }

    /**
     * 当前使用的服务器地址，以 "/" 结尾
     */
    public synchronized String getBaseUrl() {
        String value = SPUtil.getInstance().getString(BASE_URL_KEY, "");
        if (!value.equals(setting)) {
            setting = value;
            urls.clear();
            for (String url : value.split(",")) {
                url = url.trim();
                if (url.length() > 0) {
                    urls.add(url.endsWith("/") ? url : url + "/");
                }
            }
            // Keeps the list non-empty, so urls.get(index) has an element and the modulo divisor
            // is at least one.
            if (urls.isEmpty()) {
                urls.add(Api.BASE_URL);
            }
            // A changed setting starts again at the first address and forgets any pending failure.
            index = 0;
            failedUrl = null;
        }
        return urls.get(index);
    }

    /**
     * ChangUrlIntercept 在请求 url 出现网络错误时调用
     */
    public synchronized void onRequestFailed(String url) {
        failedUrl = url;
    }

    /**
     * 网络请求出错后调用：若失败的是当前地址，换到下一个地址
     */
    public synchronized void onNetErrorChangeUrl() {
        // A report about an address that is no longer current is ignored. With three addresses,
        // index 2 wraps to 0.
        if (failedUrl != null && failedUrl.equals(getBaseUrl())) {
            index = (index + 1) % urls.size();
        }
        failedUrl = null;
    }
}
