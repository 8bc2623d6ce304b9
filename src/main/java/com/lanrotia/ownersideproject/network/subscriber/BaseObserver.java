/*
 * Base Observer that forwards only non-null items to onBaseNext and turns every Throwable into a
 * result code and message for onBaseError. onSubscribe and onComplete do nothing here, so
 * subclasses override them for their own side effects. The ApiException that RetrofitManager
 * throws for non-200 codes arrives here with the server's code.
 */
package com.lanrotia.ownersideproject.network.subscriber;

import android.content.Context;

import com.google.gson.stream.MalformedJsonException;
import com.lanrotia.ownersideproject.network.exception.ApiException;
import com.lanrotia.ownersideproject.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class BaseObserver<T> implements Observer<T> {
    private Context mContext;

    public BaseObserver(Context context) {
        mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T response) {
        // onBaseNext runs only for non-null items.
        if (response != null) {
            onBaseNext(response);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Timeout maps to 1000. ConnectException and UnknownHostException both map to 1001, and a
        // MalformedJsonException maps to 1020.
        if (e instanceof SocketTimeoutException) {
            onBaseError(1000, "网络连接超时，请检查您的网络状态，稍后重试");
        } else if (e instanceof ConnectException) {
            onBaseError(1001, "网络连接异常，请检查您的网络状态");
        } else if (e instanceof UnknownHostException) {
            onBaseError(1001, "网络连接异常，请检查您的网络状态");
        } else if (e instanceof MalformedJsonException) {
            onBaseError(1020, "数据解析错误");
        } else if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // Keeps the server's own code and message, such as the 30000 or 404 raised in
            // RetrofitManager.
            onBaseError(apiException.mResultCode, apiException.getMessage());
        } else {
            // Any other error maps to 1003 with its own message, or a fixed network text when
            // StringUtils.isNull is true for that message.
            String errorMsg = e.getMessage();
            onBaseError(1003, StringUtils.isNull(errorMsg) ? "网络异常,请检查网络" : errorMsg);
        }

    }

    @Override
    public void onComplete() {

    }

    protected abstract void onBaseNext(T response);

    protected abstract void onBaseError(int resultCode, String errorMsg);
}
