/* Stand-in for the Baidu OCR SDK (not served by any registry here; cloud service): OCR has no service to send
 * the request to, so its parameters are dropped. */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class GeneralBasicParams {

    public void setDetectDirection(boolean detectDirection) {
    }

    public void setImageFile(File imageFile) {
    }
}
