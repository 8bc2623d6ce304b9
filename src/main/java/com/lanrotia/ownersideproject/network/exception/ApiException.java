/*
 * Unchecked exception that carries the server's error code along with its message text.
 */
package com.lanrotia.ownersideproject.network.exception;

/**
 * 服务端返回 code != 200 时抛出，携带错误码和提示信息
 */
public class ApiException extends RuntimeException {
    public int mResultCode;

    public ApiException(int code, String msg) {
        super(msg);
        mResultCode = code;
    }
}
