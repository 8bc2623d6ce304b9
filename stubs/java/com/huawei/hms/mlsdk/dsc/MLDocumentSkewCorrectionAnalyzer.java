/* Stand-in for Huawei HMS ML Kit document skew correction (not served by any registry here; device SDK).
 * No on-device model here: detection answers the whole image's four corners, and correction crops the frame
 * to the bounding box of the four given points. Tasks are complete when returned. */
package com.huawei.hms.mlsdk.dsc;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.List;

public class MLDocumentSkewCorrectionAnalyzer {

    MLDocumentSkewCorrectionAnalyzer() {
    }

    public Task<MLDocumentSkewDetectResult> asyncDocumentSkewDetect(MLFrame frame) {
        Bitmap bitmap = frame.getPreviewBitmap();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        return Task.fromResult(new MLDocumentSkewDetectResult(0,
                new Point(0, 0), new Point(w, 0), new Point(0, h), new Point(w, h)));
    }

    public Task<MLDocumentSkewCorrectionResult> asyncDocumentSkewCorrect(MLFrame frame, MLDocumentSkewCorrectionCoordinateInput input) {
        List<Point> points = input.getPoints();
        if (points == null || points.size() < 4) {
            return Task.fromException(new IllegalArgumentException("four corner points are needed"));
        }
        Bitmap bitmap = frame.getPreviewBitmap();
        int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = Integer.MIN_VALUE, bottom = Integer.MIN_VALUE;
        for (Point p : points) {
            left = Math.min(left, p.x);
            top = Math.min(top, p.y);
            right = Math.max(right, p.x);
            bottom = Math.max(bottom, p.y);
        }
        left = Math.max(left, 0);
        top = Math.max(top, 0);
        right = Math.min(right, bitmap.getWidth());
        bottom = Math.min(bottom, bitmap.getHeight());
        if (right <= left || bottom <= top) {
            return Task.fromException(new IllegalArgumentException("the points enclose no part of the image"));
        }
        return Task.fromResult(new MLDocumentSkewCorrectionResult(0,
                Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)));
    }
}
