/* Stand-in for the forked lzy ImagePicker (not served by any registry here): the settings singleton that
 * ui.ImageGridActivity reads. Crop settings are kept but the stand-in does not crop (every caller turns it off). */
package com.lzy.imagepicker;

import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    /** Result code the picker finishes with (ChonePayCodeActivity compares the literal 1004). */
    public static final int RESULT_CODE_ITEMS = 1004;

    private static ImagePicker mInstance;

    private ImageLoader imageLoader;
    private boolean showCamera;
    private boolean multiMode = true;
    private boolean crop;
    private boolean saveRectangle;
    private boolean freeCrop;
    private FreeCropImageView.CropMode freeCropMode;
    private int selectLimit = 9;
    private CropImageView.Style style;
    private int focusWidth;
    private int focusHeight;
    private int outPutX;
    private int outPutY;

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (mInstance == null) {
            mInstance = new ImagePicker();
        }
        return mInstance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public void setFreeCrop(boolean freeCrop, FreeCropImageView.CropMode mode) {
        this.freeCrop = freeCrop;
        this.freeCropMode = mode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }
}
