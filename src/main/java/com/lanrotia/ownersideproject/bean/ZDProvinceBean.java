package com.lanrotia.ownersideproject.bean;

/**
 * Area found for a located city: its postal code, id path and display name.
 */
public class ZDProvinceBean {

    public int code;
    public String message;
    public Object reqUrl;
    public DataBean data;

    public static class DataBean {

        public String codeStr;
        public String idStr;
        public String nameStr;
    }
}
