/*
 * Response holder for one record with the same fields as FsPageListBean.RecordsBean plus
 * phoneNumbers; price stays a String, so no numeric conversion happens here.
 */
package com.lanrotia.ownersideproject.bean;

public class FsDeilaBean {

    public DataBean data;
    public Object reqUrl;
    public int code;
    public String message;

    public static class DataBean {

        public String addTime;
        public String addUserId;
        public String endTime;
        public String id;
        public int isDel;
        public Object params;
        public String phoneNumbers;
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
