package com.lanrotia.ownersideproject.bean;

import java.util.List;

/**
 * Bidders' receipts for an addendum. status 1 not viewed, 2 viewed without receipt, 3 receipted.
 */
public class ViewReceiptListBean {

    public int code;
    public String message;
    public Object reqUrl;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String unionid;
        public String companyName;
        public String confirmFileDownloadUrl;
        public int status;
    }
}
