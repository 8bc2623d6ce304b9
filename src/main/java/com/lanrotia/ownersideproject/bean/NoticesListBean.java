/*
 * Holds a parsed reply whose data lists notices, each an id and a title, read straight from the
 * public fields.
 */
package com.lanrotia.ownersideproject.bean;

import java.util.List;

/**
 * Notices shown in the home marquee.
 */
public class NoticesListBean {

    public int code;
    public String message;
    public Object reqUrl;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String title;
    }
}
