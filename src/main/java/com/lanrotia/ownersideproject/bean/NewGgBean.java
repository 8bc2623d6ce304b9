/*
 * Models a response with an int code, a message, a String reqUrl and one nested DataBean made only
 * of public fields, with no accessors or checks. Any code holding an instance can read or
 * overwrite any value directly. Several values come in pairs, a String such as ggfbTime beside a
 * long such as ggfbtimelong, and nothing keeps a pair in step.
 */
package com.lanrotia.ownersideproject.bean;

public  class NewGgBean {

    public int code;
    public String message;
    public String reqUrl;
    public DataBean data;
    /**
     * Static nested type, so it can be created without an enclosing NewGgBean instance.
     */
    public static class DataBean {

        public String id;
        /**
         * The numeric fields here read 0 when never set, so a 0 cannot be told apart from a missing
         * value.
         */
        public long wjdjjztimelong;
        public String jyptyzzrr;
        public String wjdjjztime;
        public String originalGgId;
        public String projectId;
        public String fileId;
        public long ggfbtimelong;
        public String dljgName;
        public String shbj;
        public String wjhqff;
        public String ggEndTime;
        public String cityName;
        public String ggContent;
        public String ggfbmt;
        public String wjdjff;
        public long wjhqtimelong;
        public String ggName;
        /**
         * Unlike the long fields ending in timelong, signupEndTime and signupStartTime are int, so
         * values above 2147483647 do not fit.
         */
        public int signupEndTime;
        public String cityParentCode;
        public String addUserId;
        public String gglxName;
        public String wjhqTime;
        public long ggjztimelong;
        public String updateUserId;
        public String params;
        public String ggfbTime;
        public String addTime;
        public String cityCode;
        public String remark;
        public int signupStartTime;
        public String fileName;
        public String bdCodes;
        public String updateTime;
        public String ggfbzrr;
        public int isDel;
        public String gglxCode;
        public String zbfsCode;
    }
}
