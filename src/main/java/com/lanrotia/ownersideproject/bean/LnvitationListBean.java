package com.lanrotia.ownersideproject.bean;

import java.util.List;

/**
 * Bidders invited to a project. isSend 0 not sent yet, 1 sent.
 */
public class LnvitationListBean {

    public int code;
    public String message;
    public Object reqUrl;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String id;
        public String bidderName;
        public String bidderTel;
        public int isSend;
    }
}
