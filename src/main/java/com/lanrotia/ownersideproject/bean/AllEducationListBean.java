/*
 * Response holder for education levels. Each DataBean is one picker row labelled by its name,
 * while getId and getName let a screen keep the chosen level's key and label.
 */
package com.lanrotia.ownersideproject.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Education levels, shown in a one-column picker by name.
 */
public class AllEducationListBean {

    public int code;
    public String message;
    public Object reqUrl;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements IPickerViewData {

        public String id;
        public String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
