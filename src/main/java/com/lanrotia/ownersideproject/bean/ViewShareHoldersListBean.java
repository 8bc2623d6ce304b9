/*
 * Holds a parsed reply nested as data, then a result with a total and items. Each item is a
 * shareholder name with a list of capital entries giving amount, percent and time, all as strings.
 */
package com.lanrotia.ownersideproject.bean;

import java.util.List;

/**
 * An enterprise's shareholders and the capital each put in.
 */
public class ViewShareHoldersListBean {

    public int code;
    public String message;
    public Object reqUrl;
    public DataBean data;

    public static class DataBean {

        public String reason;
        public ResultBean result;

        public static class ResultBean {

            /**
             * total is stored apart from items and is never checked against the list's size.
             */
            public int total;
            public List<ItemsBean> items;

            public static class ItemsBean {

                public String name;
                /**
                 * Each shareholder may carry several capital entries.
                 */
                public List<CapitalBean> capital;

                public static class CapitalBean {

                    public String amomon;
                    public String percent;
                    public String time;
                }
            }
        }
    }
}
