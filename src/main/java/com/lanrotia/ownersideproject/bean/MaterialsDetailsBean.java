/*
 * Response holder for one bidder's sign-up materials. Each DataBean is a requirement title with
 * the files uploaded for it, and each file carries its id, its requirement title and a download
 * address.
 */
package com.lanrotia.ownersideproject.bean;

import java.util.List;

/**
 * A bidder's sign-up materials, grouped by the title of each requirement.
 */
public class MaterialsDetailsBean {

    public int code;
    public String message;
    public Object reqUrl;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String title;
        public List<FilesBean> files;

        public static class FilesBean {

            public String id;
            public String projectSignupTitle;
            public String downloadUrl;
        }
    }
}
