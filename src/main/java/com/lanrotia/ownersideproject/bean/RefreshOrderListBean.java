/*
 * Carries one boolean, refreshType, fixed at construction and changeable later through the setter;
 * there is no no-argument constructor.
 */
package com.lanrotia.ownersideproject.bean;

public class RefreshOrderListBean {
    private boolean refreshType;

    public RefreshOrderListBean(boolean refreshType) {
        this.refreshType = refreshType;
    }

    public boolean isRefreshType() {
        return refreshType;
    }

    public void setRefreshType(boolean refreshType) {
        this.refreshType = refreshType;
    }
}
