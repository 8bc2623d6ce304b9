/*
 * Holds the app's shared static settings: server and image addresses, H5 page links, a hotline
 * number and a payment flag. Most are final constants, but the share link, the guarantee link and
 * the step flag are plain statics that any code can reassign at runtime.
 */
package com.lanrotia.ownersideproject.network;

public class Api {

    /**
     * Base address for server requests; it ends with a slash, so a relative path can be appended
     * directly.
     */
    public static final String BASE_URL="http://www.owner-side.example/dlgj/";
    /**
     * 分享H5首页
     */
    public static String BASE_SHARE_H5 = "http://www.owner-side.example/wxgzh/dist/index.html";
    /**
     * 图片下载
     */
    public static final String BASE_DOWN_URL = "http://cdn.image-store.example/";

    /**
     * 图片查看下载
     */
    public static final String BASE_FILINGPHOTO_URL="http://192.168.0.120:8080/dlgj/file/download/";

    /**
     * H5首页
     */
    public static final String H5_BASE_URL="http://www.owner-side.example/wxgzh/dists/index.html#/";

    /**
     * 担保H5
     */
    public static String GUARANTEE_H5 = "http://mobile.guarantee-service.example/#/apploginorder?appKey=YOUR_APP_KEY&appSecret=YOUR_APP_SECRET&mobile=";
    /**
     * 登录时是否跳转步骤，默认为false
     */
    public static boolean stepTest=false;

    /**
     * 官方电话
     */
    public static final String HOTLINE = "01000000000";
    /**
     * 支付宝支付标识
     */
    public static final int SDK_PAY_FLAG = 1;
}
