/*
 * Response holder whose data carries two booleans, canEnabled and enabled, both false until set.
 */
package com.lanrotia.ownersideproject.bean;

public class CanEnabledBean {

    public DataBean data;
    public Object reqUrl;
    public int code;
    public String message;

    public static class DataBean {

        public boolean canEnabled;
        public boolean enabled;

    }
}
