/* Stand-in for the Baidu OCR SDK (not served by any registry here; cloud service). */
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
