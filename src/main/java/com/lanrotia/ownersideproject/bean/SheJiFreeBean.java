package com.lanrotia.ownersideproject.bean;

/**
 * A computed fee and the steps of its computation.
 */
public class SheJiFreeBean {

    public int code;
    public String message;
    public Object reqUrl;
    public DataBean data;

    public static class DataBean {

        public double result;
        public String resultProcess;
    }
}
