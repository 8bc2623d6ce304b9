/*
 * Holds a parsed reply whose data is a flat list of categories, each known only by its
 * categoryName, read through getData.
 */
package com.lanrotia.ownersideproject.bean;

import java.util.List;

/**
 * Categories of a file library.
 */
public class SubcategoriesListBean {

    public int code;
    public String message;
    public Object reqUrl;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String categoryName;
    }
}
