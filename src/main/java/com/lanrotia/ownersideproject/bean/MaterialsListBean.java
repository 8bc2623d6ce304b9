package com.lanrotia.ownersideproject.bean;

import java.util.List;

/**
 * Bidders' sign-up materials for a project. auditState 2 unreviewed, 3 confirmed, 4 returned.
 * num is not from the server: screens number the rows themselves.
 */
public class MaterialsListBean {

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
        public String linkmanTel;
        public String addTime;
        public String commitTime;
        public int auditState;
        public int isPayBiddingFileAmount;
        public int isSmall;
        public int num;

        public void setIsSmall(int isSmall) {
            this.isSmall = isSmall;
        }
    }
}
