/* Stand-in for the Baidu OCR SDK (not served by any registry here; cloud service).
 * The cloud service cannot be reached from here, and no recogniser of printed Chinese is at hand: getting a
 * token reports an OCRError, and recognising returns, one word per line, the text that a JPEG picture itself carries
 * in its comment segment (UTF-8, as a scanning camera app writes it); a JPEG without such text gives an empty result
 * (no words), as the service does for a readable picture without text, and a file that can't be read as a JPEG gives
 * an OCRError, as the service does for a picture it can't read. Callbacks come on the main thread, as the SDK's do. */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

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
        String text = params.getImageFile() == null ? null : jpegComment(params.getImageFile());
        final GeneralResult result = new GeneralResult();
        if (text != null) {
            for (String line : text.split("\n")) {
                if (!line.trim().isEmpty()) {
                    result.getWordList().add(new WordSimple(line.trim()));
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (text == null) {
                listener.onError(new OCRError("image can't be read"));
            } else {
                listener.onResult(result);
            }
        });
    }

    /** The comment segments (0xFFFE) before the image data of a JPEG file ("" when none), or null when it can't be read. */
    private static String jpegComment(File file) {
        StringBuilder text = new StringBuilder();
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            if (in.readUnsignedShort() != 0xFFD8) {
                return null;
            }
            while (true) {
                int marker = in.readUnsignedShort();
                if ((marker & 0xFF00) != 0xFF00 || marker == 0xFFDA || marker == 0xFFD9) {
                    break;
                }
                byte[] segment = new byte[in.readUnsignedShort() - 2];
                in.readFully(segment);
                if (marker == 0xFFFE) {
                    text.append(new String(segment, StandardCharsets.UTF_8)).append('\n');
                }
            }
        } catch (IOException e) {
            return null;
        }
        return text.toString();
    }

    public String getLicense() {
        return "";
    }
}
