package com.lanrotia.ownersideproject.bean;

/**
 * State of a project's filing file. recordStatus "0" not generated, "1" generated, "2" failed,
 * "3" ready to view; url is the file, zipurl its zip.
 */
public class FilingFieUrlBean {

    public int code;
    public String message;
    public Object reqUrl;
    public DataBean data;

    public static class DataBean {

        public String recordStatus;
        public String url;
        public String zipurl;
    }
}
