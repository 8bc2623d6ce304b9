/*
 * Callback that receives only a successful, typed response.
 */
package com.lanrotia.ownersideproject.network.callback;

public interface ResponseCallback<T> {
    public void onSuccess(T tResponse);
}
