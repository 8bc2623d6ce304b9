/*
 * Older callback that receives the clicked banner position, with the same signature as
 * OnBannerListener.
 */
package com.lanrotia.ownersideproject.customview.round_banner;

/**
 * 这个接口将逐渐废弃,请使用OnBannerListener
 */
@Deprecated
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
