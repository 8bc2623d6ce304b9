/*
 * Response holder for a project's tender-file challenges, one DataBean per challenge with its
 * title, questioner, time added and status.
 */
package com.lanrotia.ownersideproject.bean;

import java.util.List;

/**
 * Bidders' challenges to a project's tender file. status "2" means returned.
 */
public class FileChallengeListBean {

    public int code;
    public String message;
    public Object reqUrl;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String id;
        public String title;
        public String questioner;
        public String addTime;
        public String status;
    }
}
