/*
 * Builds one shared Retrofit ApiService on first use and gives subclasses helpers that send a
 * request Observable through one pipeline: the request runs on the IO scheduler, a map step checks
 * the server's status code, the subscription is bound to the Context's onDestroy, and results
 * reach the Observer on the Android main thread. The helpers differ only in the map step:
 * unwrapping an ApiResponse, checking "msg" and "code" in a raw JSON string, returning a parsed
 * JSONObject, a looser check with login redirection, or no check at all. A non-200 code is thrown
 * as ApiException, which reaches the Observer's onError; BaseObserver turns it into a code and
 * message pair.
 */
package com.lanrotia.ownersideproject.network;

import android.content.Context;
import android.text.TextUtils;

import com.dhh.rxlifecycle2.RxLifecycle;
import com.lanrotia.ownersideproject.App;
import com.lanrotia.ownersideproject.RuntimeHelper;
import com.lanrotia.ownersideproject.activity.LoginActivity;
import com.lanrotia.ownersideproject.network.api.ApiResponse;
import com.lanrotia.ownersideproject.network.exception.ApiException;
import com.lanrotia.ownersideproject.network.intercept.ChangUrlIntercept;
import com.lanrotia.ownersideproject.utils.JumpUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 *  Description: OkHttp3网络请求封装
 */

public abstract class RetrofitManager {
    //请求超时时间(单位:秒)
    private static final int DEFAULT_TIME = 120;
    /**
     * Shared by every subclass; getApiService creates it once and never replaces it.
     */
    private static ApiService sApiService;

    /**
     * Only subclasses can create an instance. The helpers are instance methods, while
     * getApiService is static.
     */
    protected RetrofitManager() {
    }

    /**
     * 初始化ApiService
     */
    protected synchronized static ApiService getApiService() {
        // The null check runs inside a synchronized static method, so concurrent first calls still
        // build only one client and one service.
        if (sApiService == null) {
            OkHttpClient mOkHttpClient = new OkHttpClient();

            OkHttpClient.Builder builder = mOkHttpClient.newBuilder();
            // All three timeouts are 120 seconds. Application interceptors run in the order they
            // are added, so the logger records the request after ChangUrlIntercept has handled it.
            // Bodies are logged only when LoginActivity.isApkDebugable reports a debuggable build;
            // otherwise logging is off.
            builder.connectTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
                    .addInterceptor(new ChangUrlIntercept())
                    .addInterceptor(new HttpLoggingInterceptor()
                            .setLevel(LoginActivity.isApkDebugable(App.instance) ? HttpLoggingInterceptor.Level.BODY
                                    : HttpLoggingInterceptor.Level.NONE));

            // Retrofit uses the first converter that accepts a type. ScalarsConverterFactory is
            // registered first, so ApiService methods that return String get the raw body the *Str
            // helpers parse, and other types fall through to Gson.
            Retrofit mRetrofit = new Retrofit.Builder()
                    .baseUrl("http://service.example/dlgj/")
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build();

            sApiService = mRetrofit.create(ApiService.class);
        }
        return sApiService;
    }

    /**
     * 封装参数为JSONObject
     */
    protected synchronized JSONObject getJSONObject(final Context context) {
        // Returns a new, empty JSONObject on every call; the context argument is not read.
        JSONObject jsonObject = new JSONObject();
        return jsonObject;
    }

    /**
     * 封装线程管理和订阅的过程
     */
    protected <T> void toSubscribe(Observable<ApiResponse<T>> o, Observer<T> s, final Context context) {
        // Unwraps the ApiResponse envelope. Any exception from map, or from the network, is
        // delivered to s.onError on the main thread.
        o.subscribeOn(Schedulers.io())
                .map(new Function<ApiResponse<T>, T>() {
                    @Override
                    public T apply(ApiResponse<T> tApiResponse) throws Exception {
                        // Any code other than 200 becomes an error. For example, code 401 with
                        // message "x" ends as onBaseError(401, "x") in a BaseObserver.
                        if (tApiResponse.getCode() != 200) {
                            throw new ApiException(tApiResponse.getCode(), tApiResponse.getMessage());
                        }
                        // RxJava 2 rejects a null from a mapper with a NullPointerException, so a
                        // null payload reaches onError instead of onNext.
                        return tApiResponse.getResponse();
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .compose(RxLifecycle.with(context).bindOnDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    /**
     * Requires both "msg" and "code" in the body; if either is missing, or the body is not JSON,
     * JSONException goes to onError. On success it passes on the original string, not the parsed
     * object.
     */
    protected void toSubscribeStr(Observable<String> o, Observer<String> s, final Context context) {
        o.subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String response) throws Exception {
                        JSONObject jsonObject = new JSONObject(response);
                        String msg = jsonObject.getString("msg");
                        int code = jsonObject.getInt("code");
                        if (code != 200) {
                            throw new ApiException(code, msg);
                        }
                        return response;
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .compose(RxLifecycle.with(context).bindOnDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }


    /**
     * Applies no check, so every body reaches onNext unchanged and only transport or parse
     * failures reach onError.
     */
    protected void toNothingSubscribeStr(Observable<String> o, Observer<String> s, final Context context) {
        o.subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String response) throws Exception {
                        // 针对于特殊的Api接口,我们不对结果返回进行处理.
                        return response;
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .compose(RxLifecycle.with(context).bindOnDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    /**
     * Reads the message from "message" if present, otherwise uses an empty message. "code" is
     * required.
     */
    protected void toNewSubscribeStr(Observable<String> o, Observer<String> s, final Context context) {
        o.subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String response) throws Exception {
                        // A null or empty body is not treated as an error: onNext receives a fixed
                        // fallback text, which is also stored in RuntimeHelper.nowMsg.
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonObject = new JSONObject(response);
                            String msg;
                            if (jsonObject.has("message")) {
                                msg = jsonObject.getString("message");
                            } else {
                                msg = "";
                            }
                            int code = jsonObject.getInt("code");
                            if (code != 200) {
                                // Code 30000 opens the login screen unless
                                // RuntimeHelper.isLoginActActive is set. It then falls through to
                                // the throw, so the Observer also gets onError.
                                if (code == 30000) {
                                    if (!RuntimeHelper.isLoginActActive) {
                                        JumpUtils.jumpLogin(context, false, "请重新登录");
                                    }
                                }else if (code == 30002 || code == 30001 || code == 500 || code == 401000
                                                    || code == 555 || code == 401007){
                                    // These listed codes are passed to onNext like a success, so
                                    // the Observer must read "code" itself.
                                    return response;
                                }
                                if (code == 555){
                                    RuntimeHelper.nowMsg = msg;
                                }
                                // Any other non-200 code, for example 404 with message "not
                                // found", becomes ApiException(404, "not found").
                                throw new ApiException(code, msg);
                            }
                            return response;
                        } else {
                            String msg = "服务器开小差";
                            RuntimeHelper.nowMsg = msg;
                            return msg;
                        }
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .compose(RxLifecycle.with(context).bindOnDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }


    /**
     * 封装线程管理和订阅的过程
     */
    protected void toSubscribeJSONObject(Observable<String> o, Observer<JSONObject> s, final Context context) {
        // Uses the same "msg" and "code" check as toSubscribeStr but emits the parsed JSONObject,
        // so the Observer does not parse it again.
        o.subscribeOn(Schedulers.io())
                .map(new Function<String, JSONObject>() {
                    @Override
                    public JSONObject apply(String response) throws Exception {
                        JSONObject jsonObject = new JSONObject(response);
                        String msg = jsonObject.getString("msg");
                        int code = jsonObject.getInt("code");
                        if (code != 200) {
                            throw new ApiException(code, msg);
                        }
                        return jsonObject;
                    }
                })
                .unsubscribeOn(Schedulers.io())      //结束时的线程
                .compose(RxLifecycle.with(context).bindOnDestroy())   //生命周期绑定
                .observeOn(AndroidSchedulers.mainThread())   //结果返回后在主线程中执行
                .subscribe(s);     //订阅逻辑
    }

    /**
     * 封装线程管理和订阅的过程
     */
    protected void toSubscribeJSONObjectNoLife(Observable<String> o, Observer<JSONObject> s, final Context context) {
        // Runs the same parse, code check, scheduling and onDestroy binding as
        // toSubscribeJSONObject.
        o.subscribeOn(Schedulers.io())
                .map(new Function<String, JSONObject>() {
                    @Override
                    public JSONObject apply(String response) throws Exception {
                        JSONObject jsonObject = new JSONObject(response);
                        String msg = jsonObject.getString("msg");
                        int code = jsonObject.getInt("code");
                        if (code != 200) {
                            throw new ApiException(code, msg);
                        }
                        return jsonObject;
                    }
                })
                .unsubscribeOn(Schedulers.io())      //结束时的线程
                .compose(RxLifecycle.with(context).bindOnDestroy())   //生命周期绑定
                .observeOn(AndroidSchedulers.mainThread())   //结果返回后在主线程中执行
                .subscribe(s);     //订阅逻辑
    }

    /**
     * Has no map step, so every string from the request reaches onNext; only threading and the
     * lifecycle binding are applied.
     */
    protected <T> void toSubscribeStrWithoutFilter(Observable<String> o, Observer<String> s, final Context context) {
        o
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(RxLifecycle.with(context).bindOnDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

}
