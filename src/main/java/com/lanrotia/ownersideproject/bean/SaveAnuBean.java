/*
 * Models a response with an int code, a message, an untyped reqUrl and one DataBean whose field
 * names match NewGgBean.DataBean. The types differ: jyptyzzrr, wjhqTime, remark and bdCodes are
 * Object here where NewGgBean uses String. isDel is Object here but int there. Values therefore
 * cannot be copied between the two types without casts or conversion.
 */
package com.lanrotia.ownersideproject.bean;

public class SaveAnuBean {

    public int code;
    public String message;
    public Object reqUrl;
    public DataBean data;

    public static class DataBean {

        public String id;
        public long wjdjjztimelong;
        public Object jyptyzzrr;
        public Object wjdjjztime;
        public Object originalGgId;
        public String projectId;
        public String fileId;
        public long ggfbtimelong;
        public String dljgName;
        public String shbj;
        public Object wjhqff;
        public String ggEndTime;
        public String cityName;
        public String ggContent;
        public String ggfbmt;
        public Object wjdjff;
        public long wjhqtimelong;
        public String ggName;
        public int signupEndTime;
        public String cityParentCode;
        public String addUserId;
        public String gglxName;
        public Object wjhqTime;
        public long ggjztimelong;
        public Object updateUserId;
        public Object params;
        public String ggfbTime;
        public String addTime;
        public String cityCode;
        public Object remark;
        public int signupStartTime;
        public String fileName;
        public Object bdCodes;
        public String updateTime;
        public Object ggfbzrr;
        public Object isDel;
        public String gglxCode;
        public Object zbfsCode;
    }
}
