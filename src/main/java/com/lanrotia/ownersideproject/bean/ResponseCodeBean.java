package com.lanrotia.ownersideproject.bean;

import java.util.List;

/**
 * Dictionary of response codes and the message shown for each.
 */
public class ResponseCodeBean {

    public int code;
    public String message;
    public Object reqUrl;
    public List<DataBean> data;

    public static class DataBean {

        public int code;
        public String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
