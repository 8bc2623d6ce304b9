package com.lanrotia.ownersideproject.bean;

/**
 * The bidder behind a sign-up and its contact person.
 */
public class LinkManListBean {

    public int code;
    public String message;
    public Object reqUrl;
    public DataBean data;

    public static class DataBean {

        public String companyName;
        public String unifiedCode;
        public String linkmanName;
        public String linkmanTel;
        public String remark;
    }
}
