package com.lanrotia.ownersideproject.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Enterprise names recognised in a photo. DataBean is Serializable so the list can travel in an
 * Intent extra.
 */
public class PhotoCompayListBean {

    public int code;
    public String message;
    public Object reqUrl;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String name;
    }
}
