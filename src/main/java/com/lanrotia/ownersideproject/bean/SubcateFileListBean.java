/*
 * Holds a parsed reply whose data object wraps one page of records, each a file name and the path
 * it is fetched from.
 */
package com.lanrotia.ownersideproject.bean;

import java.util.List;

/**
 * One page of files in a library category.
 */
public class SubcateFileListBean {

    public int code;
    public String message;
    public Object reqUrl;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * No count fields sit beside the list, so its size is the only measure of what came back.
         */
        public List<RecordsBean> records;

        public static class RecordsBean {

            public String fileName;
            public String filePath;
        }
    }
}
