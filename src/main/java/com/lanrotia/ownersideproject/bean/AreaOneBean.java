/*
 * Response holder for provinces. Each DataBean is one picker row labelled by its name and keyed by
 * its String code, which is unrelated to the response's int code.
 */
package com.lanrotia.ownersideproject.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Provinces, shown in a one-column picker by name.
 */
public class AreaOneBean {

    public int code;
    public String message;
    public Object reqUrl;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements IPickerViewData {

        public String code;
        public String name;

        public String getCode() {
            return code;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
