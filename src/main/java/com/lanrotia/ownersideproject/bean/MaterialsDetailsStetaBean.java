package com.lanrotia.ownersideproject.bean;

/**
 * Audit state of a bidder's materials: 2 unreviewed, 3 confirmed, 4 returned.
 */
public class MaterialsDetailsStetaBean {

    public int code;
    public String message;
    public Object reqUrl;
    public DataBean data;

    public static class DataBean {

        public int auditState;
    }
}
