/* Stand-in for the Baidu OCR SDK (not served by any registry here; cloud service).
 * The service cannot be reached from here: getting a token and recognising report an OCRError through
 * onError, and there is no licence text. */
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;

public class OCR {
    private static final String NOT_AVAILABLE = "OCR service not available";
    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        listener.onError(new OCRError(NOT_AVAILABLE));
    }

    public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        listener.onError(new OCRError(NOT_AVAILABLE));
    }

    public String getLicense() {
        return "";
    }
}
