/* Stand-in for the Baidu face collection SDK (not served by any registry here; device SDK).
 * Holds the captured face images between screens (getters for the screen that reads them). */
package com.baidu.idl.face.platform.ui.utils;

public class IntentUtil {
    private static IntentUtil instance;
    private String base64Img;
    private String secBase64Img;

    public static synchronized IntentUtil getInstance() {
        if (instance == null) {
            instance = new IntentUtil();
        }
        return instance;
    }

    public String getBase64Img() {
        return base64Img;
    }

    public void setBase64Img(String base64Img) {
        this.base64Img = base64Img;
    }

    public String getSecBase64Img() {
        return secBase64Img;
    }

    public void setSecBase64Img(String secBase64Img) {
        this.secBase64Img = secBase64Img;
    }
}
