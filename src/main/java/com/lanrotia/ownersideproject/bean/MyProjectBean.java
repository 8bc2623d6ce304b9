/*
 * Response holder for one page of projects: data gives the page size and its records, one
 * RecordsBean per project.
 */
package com.lanrotia.ownersideproject.bean;

import java.util.List;

/**
 * One page of projects. entrustType "1" is self-run, "2" entrusted; biddingMode "1".."6".
 */
public class MyProjectBean {

    public int code;
    public String message;
    public Object reqUrl;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public int size;
        public List<RecordsBean> records;

        public int getSize() {
            return size;
        }

        public static class RecordsBean {

            public String id;
            public String name;
            public String entrustType;
            public String biddingTypeId;
            /**
             * Kept as a String here, while MyProjectOneBean holds biddingMode as an int.
             */
            public String biddingMode;
            /**
             * industryId and remark are typed Object, so any JSON value fits, and reading them as
             * text needs a cast.
             */
            public Object industryId;
            public String areaName;
            public String addTime;
            public Object remark;
            public String zbdlTel;
        }
    }
}
