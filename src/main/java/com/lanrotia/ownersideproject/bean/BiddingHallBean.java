/*
 * Response holder whose data is a single record with offer start, end and real end times as
 * strings, a boolean offerDelayed and an int offerDelayedMinute.
 */
package com.lanrotia.ownersideproject.bean;

import java.util.List;

public class BiddingHallBean {

    public DataBean data;
    public Object reqUrl;
    public int code;
    public String message;

    public static class DataBean {

        public String addTime;
        public String addUserId;
        public String id;
        public int isDel;
        public boolean offerDelayed;
        public int offerDelayedMinute;
        public String offerEndTime;
        public String offerRealEndTime;
        public String offerStartTime;
        public Object params;
        public String projectId;
        public String projectName;
        public String updateTime;
        public Object updateUserId;
        /**
         * Declared as List<?>, so elements have no static type and must be checked before use.
         */
        public List<?> projectOfferRecordList;

    }
}
