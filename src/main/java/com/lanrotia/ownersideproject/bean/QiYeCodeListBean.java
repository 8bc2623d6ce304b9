/*
 * Holds a parsed reply whose data object wraps one page of records, each naming a payee, its
 * account and department, a remark, and a file reference with its download address.
 */
package com.lanrotia.ownersideproject.bean;

import java.util.List;

/**
 * One page of payees the user entered before.
 */
public class QiYeCodeListBean {

    public int code;
    public String message;
    public Object reqUrl;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The page keeps no total or page-number field, so this object alone cannot tell whether
         * more pages follow.
         */
        public List<RecordsBean> records;

        public static class RecordsBean {

            public String id;
            public String payeeName;
            public String payeeAccount;
            public String deptName;
            public String deptCode;
            public String remark;
            public String fileguid;
            public String downloadUrl;
        }
    }
}
