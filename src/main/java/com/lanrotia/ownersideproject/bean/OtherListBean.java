/*
 * Pairs a String-to-String map with a list of entries, each holding one text field.
 */
package com.lanrotia.ownersideproject.bean;

import java.util.HashMap;
import java.util.List;

public class OtherListBean {

    public HashMap<String, String> hashMap;
    public List<DataBean> data;

    public static class DataBean {

        public String titile;
    }
}
