package com.lanrotia.ownersideproject.bean;

/**
 * What a tap does: actionId "1" toast, "2" web page, "3" big picture, "4" a screen; actionParam is
 * the text, address or screen name.
 */
public class MarqueeDetailsBean {

    public int code;
    public String message;
    public Object reqUrl;
    public DataBean data;

    public static class DataBean {

        public String actionId;
        public String actionParam;
    }
}
