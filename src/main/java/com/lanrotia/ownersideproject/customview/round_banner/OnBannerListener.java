/*
 * Callback invoked with the position of the clicked banner page.
 */
package com.lanrotia.ownersideproject.customview.round_banner;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
