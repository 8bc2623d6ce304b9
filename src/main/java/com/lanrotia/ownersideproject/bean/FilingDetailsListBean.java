package com.lanrotia.ownersideproject.bean;

import java.util.List;

/**
 * A filing's files as a tree: first-level titles, second-level titles or files, and the images
 * under a second-level title.
 */
public class FilingDetailsListBean {

    public int code;
    public String message;
    public Object reqUrl;
    public List<DataBean> data;

    public static class DataBean {

        public String firstTitle;
        public String fileName;
        public List<ChildrenBean> children;

        public static class ChildrenBean {

            public String id;
            public String secondTitle;
            public String fileName;
            public String suffix;
            public String downloadUrl;
            public List<ChildDataBean> children;

            public static class ChildDataBean {

                public String id;
                public String downloadUrl;
            }
        }
    }
}
