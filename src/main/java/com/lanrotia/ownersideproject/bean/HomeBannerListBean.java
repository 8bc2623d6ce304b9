package com.lanrotia.ownersideproject.bean;

import java.util.List;

/**
 * Home images. imgType "0" is a carousel image, "1" a popup.
 */
public class HomeBannerListBean {

    public int code;
    public String message;
    public Object reqUrl;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String imgType;
        public String url;
    }
}
