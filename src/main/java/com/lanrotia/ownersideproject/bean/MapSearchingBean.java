/*
 * Pairs a map type string with an installed flag, set through the constructor or the setters, and
 * has a toString for printing both.
 */
package com.lanrotia.ownersideproject.bean;

public class MapSearchingBean {

    public String mapType;
    public boolean isInstall;

    public MapSearchingBean(String mapType,boolean isInstall) {
        this.mapType = mapType;
        this.isInstall = isInstall;
    }

    @Override
    public String toString() {
        // Example: new MapSearchingBean("x", true) prints MapSearchingBean{mapType='x',
        // isInstall=true}.
        return "MapSearchingBean{" +
                "mapType='" + mapType + '\'' +
                ", isInstall=" + isInstall +
                '}';
    }

    public String getMapType() {
        return mapType;
    }

    public void setMapType(String mapType) {
        this.mapType = mapType;
    }

    public boolean isInstall() {
        return isInstall;
    }

    /**
     * Writes the isInstall field, although the parameter is named install.
     */
    public void setInstall(boolean install) {
        isInstall = install;
    }
}
