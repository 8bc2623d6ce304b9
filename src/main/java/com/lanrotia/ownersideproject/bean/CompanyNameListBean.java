/*
 * Response holder whose data list has one entry per past search, each with its record id and the
 * enterprise name searched.
 */
package com.lanrotia.ownersideproject.bean;

import java.util.List;

/**
 * The user's enterprise search history.
 */
public class CompanyNameListBean {

    public int code;
    public String message;
    public Object reqUrl;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String id;
        public String corpName;
    }
}
