/*
 * Response holder for industries. Each top-level DataBean is a first-column picker row labelled by
 * its name, and its children list supplies the second column. ChildrenBean does not implement
 * IPickerViewData; its label is read through getName.
 */
package com.lanrotia.ownersideproject.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Industries and their sub-industries, shown in a two-column picker.
 */
public class HYListBean {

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
        public List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        /**
         * A sub-industry; its id is the key of the second-column choice.
         */
        public static class ChildrenBean {

            public String id;
            public String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
