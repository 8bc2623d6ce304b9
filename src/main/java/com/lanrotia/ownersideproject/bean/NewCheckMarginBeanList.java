/*
 * Response holder whose data has an amount string, an int type, a project name and a list of
 * bidders, each with a name, a relId and two int states.
 */
package com.lanrotia.ownersideproject.bean;

import java.util.List;

public class NewCheckMarginBeanList {

    public DataBean data;
    public Object reqUrl;
    public int code;
    public String message;

    public static class DataBean {

        public String earnestAmount;
        public int earnestType;
        public String projectName;
        /**
         * Null until assigned, so no bidders and a missing list are different cases.
         */
        public List<BidderListBean> bidderList;

        public static class BidderListBean {

            public String bidderName;
            public String relId;
            public int earnestState;
            public int insuranceState;
        }
    }
}
