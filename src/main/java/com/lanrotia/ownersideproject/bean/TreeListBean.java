/*
 * Holds a parsed reply whose data is a four-level tree: DataBean entries hold ChildrenBeanXX
 * nodes, which hold ChildrenBeanX nodes, which hold ChildrenBean leaves, each with an id and a
 * name. DataBean carries no id or name of its own. ChildrenBeanXX alone implements IPickerViewData
 * and returns its name as picker text. The two lower levels give their names through getName.
 */
package com.lanrotia.ownersideproject.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Major tree of one project type. The picker's three columns start at the children of the top
 * entries (ChildrenBeanXX).
 */
public class TreeListBean {

    public int code;
    public String message;
    public Object reqUrl;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Getter and field return the same list, so changes made through either are seen by both.
         */
        public List<ChildrenBeanXX> children;

        public List<ChildrenBeanXX> getChildren() {
            return children;
        }

        public static class ChildrenBeanXX implements IPickerViewData {

            /**
             * ChildrenBeanXX has no getName. Its name is read through getPickerViewText or the
             * public field.
             */
            public String id;
            public String name;
            /**
             * These entries make up the next column down, and the ChildrenBean lists under them
             * fill the last column.
             */
            public List<ChildrenBeanX> children;

            public String getId() {
                return id;
            }

            public List<ChildrenBeanX> getChildren() {
                return children;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }

            public static class ChildrenBeanX {

                public String id;
                public String name;
                /**
                 * A null or empty list here leaves nothing to show under this entry.
                 */
                public List<ChildrenBean> children;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public List<ChildrenBean> getChildren() {
                    return children;
                }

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
    }
}
