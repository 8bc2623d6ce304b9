package com.lanrotia.ownersideproject.bean;

/**
 * Answer to adding or updating a project: the stored project.
 */
public class AddOneProjectBean {

    public int code;
    public String message;
    public Object reqUrl;
    public DataBean data;

    public static class DataBean {

        public String id;
        public String name;
        public String biddingTypeId;
        public String biddingMode;
        public String industryId;
    }
}
