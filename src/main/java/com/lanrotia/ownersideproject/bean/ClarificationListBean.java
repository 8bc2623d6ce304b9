package com.lanrotia.ownersideproject.bean;

import java.util.List;

/**
 * A project's addenda. isPublish 0 means not yet sent to the bidders.
 */
public class ClarificationListBean {

    public int code;
    public String message;
    public Object reqUrl;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String id;
        public String name;
        public String downloadUrl;
        public int isPublish;
    }
}
