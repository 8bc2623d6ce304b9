/*
 * Receives location fixes from the Baidu location SDK and copies province, city, district, area
 * code and address into static fields of RuntimeHelper, which other code reads. Each callback
 * assigns fresh arrays, so readers keep whichever snapshot they already hold.
 */
package com.lanrotia.ownersideproject.config;

import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.lanrotia.ownersideproject.RuntimeHelper;

public class MyLocationListener extends BDAbstractLocationListener {
    private static final String TAG = "MyLocationListener";

    @Override
    public void onReceiveLocation(BDLocation location){
        // Each fix overwrites the previous values, so these fields always hold the latest one.
        RuntimeHelper.locationProvinceCityData =new String[]{location.getProvince(),location.getCity()};

        RuntimeHelper.locationProvinceAdCode=location.getAdCode();
        RuntimeHelper.locationNewProjectData=new String[]{location.getProvince(),location.getCity(),location.getDistrict()};

        Log.e(TAG, "onReceiveLocation: "+location.getAdCode()+"省份"+location.getProvince() );

        //省份、区划码、详细地址、城市
        RuntimeHelper.location=new String[]{location.getProvince(), location.getAdCode(), location.getAddress().address, location.getCity()};
    }
}
