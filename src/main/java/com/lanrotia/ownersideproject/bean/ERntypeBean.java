/*
 * Response holder for a single record: name, credit code, contacts, phone and type as strings,
 * plus id, time and isDel fields. EntypeListBean.RecordsBean has the same field set, so both can
 * be filled from the same record shape.
 */
package com.lanrotia.ownersideproject.bean;

public class ERntypeBean {

    public DataBean data;
    public Object reqUrl;
    public int code;
    public String message;

    public static class DataBean {

        public String addTime;
        public String addUserId;
        public String entContacts;
        public String entCreditcode;
        public String entName;
        public String entPhone;
        public String entType;
        public String id;
        public int isDel;
        public Object params;
        public String updateTime;
        public Object updateUserId;
    }
}
