/* Stand-in for the Baidu location SDK (not served by any registry here; device SDK). */
package com.baidu.location;

public class BDLocation {
    private String province;
    private String city;
    private String district;
    private String adCode;
    private final Address address = new Address();

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public Address getAddress() {
        return address;
    }
}
