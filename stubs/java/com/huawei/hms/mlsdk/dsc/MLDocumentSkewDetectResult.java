/* Stand-in for Huawei HMS ML Kit document skew correction (not served by any registry here; device SDK). */
package com.huawei.hms.mlsdk.dsc;

import android.graphics.Point;

public class MLDocumentSkewDetectResult {
    private final int resultCode;
    private final Point leftTop;
    private final Point rightTop;
    private final Point leftBottom;
    private final Point rightBottom;

    MLDocumentSkewDetectResult(int resultCode, Point leftTop, Point rightTop, Point leftBottom, Point rightBottom) {
        this.resultCode = resultCode;
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Point getLeftTopPosition() {
        return leftTop;
    }

    public Point getRightTopPosition() {
        return rightTop;
    }

    public Point getLeftBottomPosition() {
        return leftBottom;
    }

    public Point getRightBottomPosition() {
        return rightBottom;
    }
}
