/*
 * Paged response holder with the same page fields as EntypeListBean. Each record holds project
 * name, type, area, industry, price, status, start and end times, and a file name and URL, all as
 * strings apart from isDel and the Object-typed params and updateUserId.
 */
package com.lanrotia.ownersideproject.bean;

import java.util.List;

public class FsPageListBean {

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
        public List<?> orders;
        /**
         * Null until assigned, so a response without the list leaves it null rather than empty.
         */
        public List<RecordsBean> records;

        public static class RecordsBean {

            public String addTime;
            public String addUserId;
            public String endTime;
            public String id;
            public int isDel;
            public Object params;
            public String price;
            public String projectArea;
            public String projectIndustry;
            public String projectName;
            public String projectType;
            public String remark;
            public String startTime;
            public String status;
            public String updateTime;
            public Object updateUserId;
            public String zbfileName;
            public String zbfileUrl;

        }
    }
}
