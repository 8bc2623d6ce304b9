/*
 * Plain data holder for a list response: a numeric code, a message, the request URL and a list of
 * DataBean records. All fields are public, and the class has no logic.
 */
package com.lanrotia.ownersideproject.bean;

import java.util.List;

public class AllAnnounceListBean {

    public String message;
    public String reqUrl;
    public int code;
    public List<DataBean> data;

    /**
     * One record. Apart from the long time fields and the int isDel, every field is a String, so
     * times and codes are kept as text; the list is null when data was never set.
     */
    public static class DataBean {

        public String addTime;
        public String addUserId;
        public String bdCodes;
        public String cityCode;
        public String cityName;
        public String cityParentCode;
        public String dljgName;
        public String fileId;
        public String fileName;
        public String ggContent;
        public String ggEndTime;
        public String ggName;
        public String ggfbTime;
        public String ggfbmt;
        /**
         * The four *timelong fields are long, as epoch milliseconds need.
         */
        public long ggfbtimelong;
        public String ggfbzrr;
        public long ggjztimelong;
        public String gglxCode;
        public String gglxName;
        public String id;
        public int isDel;
        public String jyptyzzrr;
        public String originalGgId;
        public String params;
        public String projectId;
        public String remark;
        public String shbj;
        public String signupEndTime;
        public String signupStartTime;
        public String updateTime;
        public String updateUserId;
        public String wjdjff;
        public String wjdjjztime;
        public long wjdjjztimelong;
        public String wjhqTime;
        public String wjhqff;
        public long wjhqtimelong;
        public String zbfsCode;

    }
}
