package com.lanrotia.ownersideproject.bean;

/**
 * A map app's short name and its package name.
 */
public class MapDataBean {

    public String mapType;
    public String mapData;

    public MapDataBean(String mapType, String mapData) {
        this.mapType = mapType;
        this.mapData = mapData;
    }
}
