/*
 * Response holder for a login. getCode and getMessage give the outcome, and data carries the token
 * together with the agency user's phone number and name.
 */
package com.lanrotia.ownersideproject.bean;

/**
 * Login response: the token and the agency user it belongs to.
 */
public class LoginBean {

    public int code;
    public String message;
    public Object reqUrl;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String token;
        public AgencyUserBean agencyUser;

        public String getToken() {
            return token;
        }

        public AgencyUserBean getAgencyUser() {
            return agencyUser;
        }

        public static class AgencyUserBean {

            public String tel;
            /**
             * Typed Object, so it holds whatever JSON value arrives, and callers cannot read it as
             * a String without a cast.
             */
            public Object username;

            public String getTel() {
                return tel;
            }

            public Object getUsername() {
                return username;
            }
        }
    }
}
