/*
 * Points each outgoing request at the server that AddressChangeUtils currently picks, then passes
 * it down the OkHttp chain. A URL starting with either known base prefix gets that prefix swapped
 * for the current base, and other URLs pass unchanged. When the network call throws, the address
 * used is reported through onRequestFailed, so a later onNetErrorChangeUrl call can rotate to the
 * next server.
 */
package com.lanrotia.ownersideproject.network.intercept;

import com.lanrotia.ownersideproject.network.Api;
import com.lanrotia.ownersideproject.utils.AddressChangeUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 把请求地址换成 AddressChangeUtils 当前的服务器地址；请求因网络原因失败时记下该地址，
 * 供 AddressChangeUtils.onNetErrorChangeUrl() 切换。
 */
public class ChangUrlIntercept implements Interceptor {
    // RetrofitManager 构建 Retrofit 时用的基础地址
    private static final String RETROFIT_BASE_URL = "http://service.example/dlgj/";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read once before proceeding, so a failure is charged to the address this request
        // actually used, even if another thread switches it meanwhile.
        String baseUrl = AddressChangeUtils.getInstance().getBaseUrl();
        String url = request.url().toString();
        for (String from : new String[]{RETROFIT_BASE_URL, Api.BASE_URL}) {
            if (url.startsWith(from)) {
                HttpUrl newUrl = HttpUrl.parse(baseUrl + url.substring(from.length()));
                // An unparsable result leaves the original request in place.
                if (newUrl != null) {
                    request = request.newBuilder().url(newUrl).build();
                }
                break;
            }
        }
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            // Canceled calls also surface as IOException; they are not counted as server failures.
            if (!chain.call().isCanceled()) {
                AddressChangeUtils.getInstance().onRequestFailed(baseUrl);
            }
            // Rethrown so the caller still sees the error.
            throw e;
        }
    }
}
