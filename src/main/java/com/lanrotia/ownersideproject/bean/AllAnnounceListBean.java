package com.lanrotia.ownersideproject.bean;

import java.util.List;

/**
 * Response holder carrying code, message and reqUrl alongside a list of records.
 */
public class AllAnnounceListBean {

    public String message;
    public String reqUrl;
    public int code;
    public List<DataBean> data;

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
         * ggfbtimelong and ggjztimelong are long, while wjdjjztimelong and wjhqtimelong below are
         * int. The int fields cannot hold values above 2,147,483,647.
         */
        public long ggfbtimelong;
        public String ggfbzrr;
        public long ggjztimelong;
        public String gglxCode;
        public String gglxName;
        public String id;
        /**
         * Numeric flag, unlike the String fields around it.
         */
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
        public int wjdjjztimelong;
        public String wjhqTime;
        public String wjhqff;
        public int wjhqtimelong;
        public String zbfsCode;

    }
}
