/*
 * Holds only a list of name and integer-count pairs, without the code, message and reqUrl fields
 * of the other response beans.
 */
package com.lanrotia.ownersideproject.bean;

import java.util.List;

public class DrawGbdwListBean {

    public List<DataBean> data;

    public static class DataBean {

        public String gbdwName;
        public int majorNum;

    }
}
