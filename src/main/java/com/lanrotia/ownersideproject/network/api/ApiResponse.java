/*
 * Gson-mapped envelope for each API reply: a status code, a message and a typed payload.
 */
package com.lanrotia.ownersideproject.network.api;

import com.google.gson.annotations.SerializedName;

/**
 * 接口返回的统一外层: {"code":200,"message":"...","data":...}
 */
public class ApiResponse<T> {
    private int code;
    private String message;
    /**
     * The JSON key "data" fills this field, which getResponse returns.
     */
    @SerializedName("data")
    private T response;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResponse() {
        return response;
    }
}
