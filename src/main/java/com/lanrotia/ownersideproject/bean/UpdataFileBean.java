package com.lanrotia.ownersideproject.bean;

/**
 * An uploaded file: its id, name and address.
 */
public class UpdataFileBean {

    public int code;
    public String message;
    public Object reqUrl;
    public DataBean data;

    public static class DataBean {

        public String fileId;
        public String fileName;
        public String fileNetUrl;
    }
}
