package com.lanrotia.ownersideproject.bean;

import java.util.List;

/**
 * Enterprises whose names match the typed text, with their unified credit codes.
 */
public class FillCompanyNameListBean {

    public int code;
    public String message;
    public Object reqUrl;
    public DataBean data;

    public static class DataBean {

        public List<ListBean> list;

        public static class ListBean {

            public String accurate_entity_name;
            public String accurate_entity_code;
        }
    }
}
