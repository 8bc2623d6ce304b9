/*
 * Paged response holder: data carries the page position and totals (current, pages, size, total,
 * searchCount) and a records list. Each record has the same fields as ERntypeBean.DataBean.
 */
package com.lanrotia.ownersideproject.bean;

import java.util.List;

public class EntypeListBean {

    public DataBean data;
    public Object reqUrl;
    public int code;
    public String message;

    public static class DataBean {

        public int current;
        public int pages;
        public boolean searchCount;
        public int size;
        public int total;
        /**
         * orders is a List<?> with no element type; records stays null until assigned, rather than
         * empty.
         */
        public List<?> orders;
        public List<RecordsBean> records;

        public static class RecordsBean {

            public String addTime;
            public String addUserId;
            public String entContacts;
            public String entCreditcode;
            public String entName;
            public String entPhone;
            public String entType;
            public String id;
            public int isDel;
            public Object params;
            public String updateTime;
            public Object updateUserId;


        }
    }
}
