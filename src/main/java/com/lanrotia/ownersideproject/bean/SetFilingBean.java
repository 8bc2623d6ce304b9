package com.lanrotia.ownersideproject.bean;

/**
 * Reply that only says whether the request worked.
 */
public class SetFilingBean {

    public int code;
    public String message;
    public Object reqUrl;
    public Object data;
}
