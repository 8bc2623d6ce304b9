/*
 * Holds a parsed reply whose single data object carries the user's contact, department, education,
 * address and area values, all as strings, with getData the only accessor.
 */
package com.lanrotia.ownersideproject.bean;

/**
 * The signed-in user's profile. areaId holds "province-city-district" ids joined by "-".
 */
public class PersonalInformationBean {

    public int code;
    public String message;
    public Object reqUrl;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String tel;
        public String realName;
        public String email;
        public String idnumber;
        public String deptName;
        public String deptCode;
        public String deptPosition;
        public String educationBackgroundId;
        public String address;
        /**
         * Splitting on "-" gives the ids in province, city, district order. A null value cannot be
         * split, and a shorter value yields fewer parts.
         */
        public String areaId;
        public String introduction;
        public String aliPayAuthToken;
    }
}
