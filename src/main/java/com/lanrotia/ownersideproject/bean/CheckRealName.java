/*
 * Response holder whose data is a single boolean rather than a nested object.
 */
package com.lanrotia.ownersideproject.bean;

public class CheckRealName {

    public boolean data;
    public Object reqUrl;
    public int code;
    public String message;


}
