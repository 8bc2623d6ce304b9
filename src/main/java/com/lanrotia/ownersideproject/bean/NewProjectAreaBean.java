/*
 * Holds a parsed reply whose data is a three-level tree: each DataBean holds ChildrenBeanX
 * entries, and each of those holds ChildrenBean leaves, every level with an id, code and name.
 * Only the top level implements IPickerViewData, so only its label comes from getPickerViewText.
 * The lower levels give their names through getName for callers to read themselves.
 */
package com.lanrotia.ownersideproject.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Provinces, their cities and their districts, shown in a three-column picker. code is the postal
 * area code.
 */
public class NewProjectAreaBean {

    public int code;
    public String message;
    public Object reqUrl;
    /**
     * getData returns this field unchanged, so it is null when it was never set and callers check
     * before indexing.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements IPickerViewData {

        public String id;
        public String code;
        public String name;
        /**
         * ChildrenBeanX entries under this entry. They are kept as given, with no sorting or
         * filtering.
         */
        public List<ChildrenBeanX> children;

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        @Override
        public String getPickerViewText() {
            // The picker shows this text for the entry, so a null name gives a null label.
            return name;
        }

        public static class ChildrenBeanX {

            public String id;
            public String code;
            public String name;
            public List<ChildrenBean> children;

            public String getId() {
                return id;
            }

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public static class ChildrenBean {

                public String id;
                public String code;
                public String name;

                public String getId() {
                    return id;
                }

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
