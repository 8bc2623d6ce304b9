/* Stand-in for the forked lzy ImagePicker (not served by any registry here): the app only names the crop style. */
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style { RECTANGLE }

    private CropImageView() {
    }
}
