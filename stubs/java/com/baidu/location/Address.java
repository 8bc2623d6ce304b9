/* Stand-in for the Baidu location SDK (not served by any registry here; device SDK). */
package com.baidu.location;

public class Address {
    public String address;
}
