/*
 * Holds a list of entries with name, org code and phone, plus a public String-to-String HashMap
 * next to the list.
 */
package com.lanrotia.ownersideproject.bean;

import java.util.HashMap;
import java.util.List;

public class GongyingsListBean {

    public HashMap<String,String> hashMap;
    public List<DataBean> data;


    public static class DataBean {

        public String supplierName;
        public String supplierOrgcode;
        public String supplierTel;
    }
}
