package com.lanrotia.ownersideproject.bean;

import java.util.List;

/**
 * Files attached to a project. fileId names the stored file, id the attachment record.
 */
public class AttacheListBean {

    public int code;
    public String message;
    public Object reqUrl;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public long id;
        public String fileId;
        public String fileName;
    }
}
