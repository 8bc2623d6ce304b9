/*
 * Callback with a typed success and an error signal that carries no details.
 */
package com.lanrotia.ownersideproject.network.callback;

public interface ResponseWithErrorCallBack<T> {
    void onSuccess(T tResponse);
    void onError();
}
