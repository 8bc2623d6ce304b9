package com.lanrotia.ownersideproject.bean;

/**
 * One challenge: who raised it, its text and picture. status "2" means returned.
 */
public class QuestionDetailsBean {

    public int code;
    public String message;
    public Object reqUrl;
    public DataBean data;

    public static class DataBean {

        public String id;
        public String title;
        public String content;
        public String questioner;
        public String attachementUrl;
        public String status;
    }
}
