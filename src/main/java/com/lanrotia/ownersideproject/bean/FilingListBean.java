package com.lanrotia.ownersideproject.bean;

import java.util.List;

/**
 * The titles a project's filing is made of: sections (ChildrenBeanX) and their items.
 */
public class FilingListBean {

    public int code;
    public String message;
    public Object reqUrl;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public List<ChildrenBeanX> children;

        public static class ChildrenBeanX {

            /** The flow node of the section, and its project: the keys of its filing work records. */
            public String id;
            public String projectId;
            public String title;
            public List<ChildrenBean> children;

            public static class ChildrenBean {

                public String title;
            }
        }
    }
}
