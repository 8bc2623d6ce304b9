package com.lanrotia.ownersideproject.bean;

/**
 * Newest app version. isPower 1 means the update is forced.
 */
public class UpgradeInfoBean {

    public int code;
    public String message;
    public Object reqUrl;
    public DataBean data;

    public static class DataBean {

        public int isPower;
        public int thirdVersion;
        public String absoluteVersion;
        public String fileName;
        public String downloadUrl;
        public String versionDesc;
    }
}
