/*
 * Response holder for one user record: authStatus is the only int field, and the time, image, card
 * number, name and user id are strings.
 */
package com.lanrotia.ownersideproject.bean;

public class FaceCardSMBean {

    public DataBean data;
    public Object reqUrl;
    public int code;
    public String message;

    public static class DataBean {

        public int authStatus;
        public String authTime;
        public String faceImg;
        public String idCardImg;
        public String idCardNumber;
        public String realName;
        public String userId;
    }
}
