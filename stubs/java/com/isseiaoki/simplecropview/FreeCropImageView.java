/* Stand-in for SimpleCropView (not served by any registry here): the app only names the crop mode. */
package com.isseiaoki.simplecropview;

public class FreeCropImageView {

    public enum CropMode { FREE }

    private FreeCropImageView() {
    }
}
