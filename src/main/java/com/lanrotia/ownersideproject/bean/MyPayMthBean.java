/*
 * Response holder listing a project's payees. Each DataBean carries the payee link id and type,
 * the payee's name and account, a department name and code, and a remark.
 */
package com.lanrotia.ownersideproject.bean;

import java.util.List;

/**
 * Payees linked to a project.
 */
public class MyPayMthBean {

    public int code;
    public String message;
    public Object reqUrl;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String projectPayeeId;
        public String projectPayeeType;
        public String payeeName;
        public String payeeAccount;
        public String deptName;
        public String deptCode;
        public String remark;
    }
}
