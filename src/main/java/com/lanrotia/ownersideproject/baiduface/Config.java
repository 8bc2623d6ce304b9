/*
 * Static, non-final settings for the Baidu face liveness SDK integration: the license file name in
 * assets, the license ID, the API key and the secret key.
 */
package com.lanrotia.ownersideproject.baiduface;

/**
 * 这里给出的参数都是APP在集成百度活体检测sdk的时候需要的参数，
 * 请填写自己的APP的对应参数。
 */
public class Config {
    public static String licenseFileName = "idl-license.face-android"; // assets目录下授权文件名
    public static String licenseID = "YOUR_LICENSE_ID"; // 授权的 licenseId
    public static String apiKey = "YOUR_API_KEY"; // apiKey
    public static String secretKey = "YOUR_SECRET_KEY"; // secretKey
}
