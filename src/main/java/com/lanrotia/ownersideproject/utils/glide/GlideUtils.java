/*
 * Wraps common Glide image requests behind a single shared instance. Every method returns without
 * loading when the context is null; otherwise it builds a request from the URL with its own mix of
 * animation, placeholder, error image, disk and memory caching, cache signature and bitmap
 * transformation, then loads into the given ImageView. Rounded corners come from
 * GlideRoundTransformCenterCrop, and circles from GlideCircleTransform. The only instance state is
 * the signature counter, read by loadAnnunNoCacheImage.
 */
package com.lanrotia.ownersideproject.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.signature.StringSignature;
import com.lanrotia.ownersideproject.R;

/**
 * Glide的简单封装
 */
public class GlideUtils {

    /**
     * With the holder idiom, INSTANCE is created the first time getInstance touches this class,
     * and JVM class initialization makes that happen only once.
     */
    private static  class GlideLoadUtilsHolder {
        private static final GlideUtils INSTANCE = new GlideUtils();
    }

    public static GlideUtils getInstance() {
        return GlideLoadUtilsHolder.INSTANCE;

    }

    public void loadGif(Context ctx, String url, ImageView iv){
        // A null context ends the call quietly and leaves the view unchanged.
        if (ctx == null) return;

        Glide.with(ctx)
                .load(url)
                .asGif() //gif图需要asGif
                .into(iv);
    }

    /**
     * 加载图片，无动画
     *
     * @param context
     * @param parh
     * @param image
     */
    public void loadNoneImage(Context context, String parh, ImageView image) {
        if (context == null) return;
        Glide.with(context)
                .load(parh)
                .dontAnimate()
                .into(image);
    }

    /**
     * 加载缓存图片
     *
     * @param context
     * @param parh
     * @param image
     */
    public void loadCacheImage(Context context, String parh, ImageView image) {
        if (context == null) return;
        // RESULT writes only the final, already transformed image to the disk cache, not the
        // original download.
        Glide.with(context)
                .load(parh)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(image);
    }


    /**
     * Its string value becomes the cache signature in loadAnnunNoCacheImage, so a different value
     * makes Glide treat the same URL as a new entry; for example, 0 gives the key part "0".
     */
    int signature = 0;

    /**
     * 加载公告图片
     *
     * @param context
     * @param parh
     * @param image
     */
    public void loadAnnunNoCacheImage(Context context, String parh, ImageView image) {
        if (context == null) return;
        // Disk caching is off here, but the memory cache still applies, keyed by URL plus this
        // signature.
        Glide.with(context)
                .load(parh)
                .signature(new StringSignature("" + signature))
                .diskCacheStrategy(DiskCacheStrategy.NONE) // NONE表示不缓存
                .into(image);
    }

    /**
     * 加载不缓存图片
     *
     * @param context
     * @param parh
     * @param image
     */
    public void loadNoCacheImage(Context context, String parh, ImageView image) {
        if (context == null) return;
        // Only disk caching is disabled, so a recent load can still be served from memory.
        Glide.with(context)
                .load(parh)
                .diskCacheStrategy(DiskCacheStrategy.NONE) // NONE表示不缓存
                .into(image);
    }

//==========================================================图片加载==================================================

    /**
     * 加载一般的圆角图片
     *
     * @param context
     * @param url
     * @param image
     */
    public void loadCommonRoundImage(Context context, String url, ImageView image,int angle) {
        if (context == null) return;
        // angle is in dp and becomes the corner radius; equal angles give equal cache ids even
        // though a new transform is built on each call.
        Glide.with(context)
                .load(url)
                .transform(new GlideRoundTransformCenterCrop(context,angle))
                .dontAnimate()
                .into(image);
    }


    /**
     * 加载圆角图片（带占位图）
     *
     * @param context
     * @param url
     * @param image
     */
    public void loadRoundImage(Context context, String url, ImageView image,int angle) {
        if (context == null) return;
        // This overload takes the radius from the caller, while the three-argument overload uses
        // the 4 dp default.
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.ic_launcher_background)
                .transform(new GlideRoundTransformCenterCrop(context,angle))
                .dontAnimate()
                .into(image);
    }


    /**
     * 加载图片（带占位图）
     *
     * @param context
     * @param url
     * @param image
     */
    public void loadImageOnly(Context context, String url, ImageView image) {
        // This method differs from loadNoneImage only by showing this placeholder while the load
        // runs.
        if (context == null) return;
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.img_zzjz)
                .dontAnimate()
                .into(image);
    }

    /**
     * 统一加载图片（自适应中心）
     * @param context 上下文
     * @param url 地址
     * @param image 控件
     */
    public void loadCommonImage(Context context, String url, ImageView image) {
        if (context == null) return;
        // This method matches loadImage except that loadImage also shows a placeholder.
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop(context))
                .dontAnimate().into(image);
    }

    /**
     * 统一加载图片（自适应中心）
     * @param context 上下文
     * @param url 地址
     * @param image 控件
     */
    public void loadImage(Context context, String url, ImageView image) {
        if (context == null) return;
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop(context))
                .placeholder(R.drawable.ic_launcher_background)
                .dontAnimate()
                .into(image);
    }

    /**
     * 统一加载图片（完整显示）
     * @param context 上下文
     * @param url 地址
     * @param image 控件
     */
    public void loadFitCenterImage(Context context, String url, ImageView image) {
        if (context == null) return;
        Glide.with(context)
                .load(url)
                .transform(new FitCenter(context))
                .placeholder(R.drawable.ic_launcher_background)
                .dontAnimate()
                .into(image);
    }

    /**
     * 加载按钮的图片
     *
     * @param context
     * @param defaultResId 默认图片（本地资源文件）
     * @param url
     * @param image
     */
    public void loadBtnIcon(Context context, int defaultResId, String url, ImageView image) {
        if (context == null) return;
        // defaultResId is set only as the error image, so it appears when the load fails; there is
        // no placeholder during loading.
        Glide.with(context)
                .load(url)
                .error(defaultResId)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(image);
    }



    /**
     * 加载图片（先显示缩略图，无占位图）
     *
     * @param context
     * @param url
     * @param image
     */
    public void loadRoundImageNoPlaceHolder(Context context, String url, ImageView image) {
        if (context == null) return;
        Glide.with(context)
                .load(url)
                .thumbnail(0.3f)
                .dontAnimate()
                .into(image);
    }


    /**
     * 加载圆角图片
     *
     * @param context
     * @param url
     * @param image
     */
    public void loadRoundImage(Context context, String url, ImageView image) {
        if (context == null) return;
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.ic_launcher_background)
                .dontAnimate()
                .transform(new GlideRoundTransformCenterCrop(context))
                .into(image);
    }


    /**
     * 加载圆形图片
     *
     * @param context
     * @param url
     * @param image
     */
    public void loadCircleImage(Context context, String url, ImageView image) {
        if (context == null) return;
        // Unlike most methods here, dontAnimate is not called, so Glide's default animation stays
        // on.
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.ic_launcher_background)
                .transform(new GlideCircleTransform(context))
                .into(image);
    }

    /**
     * 加载圆形图片(跳过内存)
     * @param context
     * @param url
     * @param image
     */
    public void loadCircleImageSkipCache(Context context,String url,ImageView image){
        if (context == null) return;
        // With both memory and disk caching skipped, each call fetches and transforms the image
        // again.
        Glide.with(context)
                .load(url)
                .skipMemoryCache(true)  //跳过内存缓存
                .diskCacheStrategy( DiskCacheStrategy.NONE)
                .placeholder(R.drawable.ic_launcher_background)
                .transform(new GlideCircleTransform(context))
                .into(image);
    }

    /**
     * 加载圆角图片(跳过内存)
     * @param context
     * @param url
     * @param image
     */
    public void loadRoundImageSkipCache(Context context,String url,ImageView image){
        if (context == null) return;
        Glide.with(context)
                .load(url)
                .skipMemoryCache(true)  //跳过内存缓存
                .diskCacheStrategy( DiskCacheStrategy.NONE)
                .placeholder(R.drawable.ic_launcher_background)
                .transform(new GlideRoundTransformCenterCrop(context))
                .dontAnimate()
                .into(image);
    }


    /**
     * 加载圆形图片(跳过内存)
     * @param context
     * @param url
     * @param image
     */
    public void loadCircleImageBySkipMemoryCache(Context context,String url,ImageView image){
        if (context == null) return;
        // The current milliseconds become the cache signature, so each call gets a distinct key;
        // calls at 1000 and 1001 ms never share an entry.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        Glide.with(context)
                .load(url)
                .skipMemoryCache(true)  //跳过内存缓存
                .diskCacheStrategy( DiskCacheStrategy.NONE)
                .signature(new StringSignature(timeStamp))//传入当前的时间戳来实时刷新图片
                .placeholder(R.drawable.ic_launcher_background)
                .error(R.drawable.ic_launcher_background)
                .transform(new GlideCircleTransform(context))
                .into(image);
    }

    /**
     * 加载圆形图片(跳过内存)
     * @param context
     * @param url
     * @param image
     */
    public void loadCircleImageNoneCacheBitmap(Context context, String url, ImageView image){
        if (context == null) return;
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // asBitmap forces a static bitmap decode, so an animated source is shown as a single
        // frame.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .skipMemoryCache(true)  //跳过内存缓存
                .diskCacheStrategy( DiskCacheStrategy.NONE)
                .signature(new StringSignature(timeStamp))//传入当前的时间戳来实时刷新图片
                .placeholder(R.drawable.ic_launcher_background)
                .transform(new GlideCircleTransform(context))
                .into(image);
    }

}
