package com.lanrotia.ownersideproject.bean;

import java.util.List;

/**
 * Relations found between enterprises; message describes the relation found for name.
 */
public class RelationListBean {

    public int code;
    public String message;
    public Object reqUrl;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String name;
        public String message;
    }
}
