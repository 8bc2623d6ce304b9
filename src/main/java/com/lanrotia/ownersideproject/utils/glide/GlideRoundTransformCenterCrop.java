/*
 * Rounds the corners of images loaded through Glide. The inherited center crop first scales and
 * crops the source to the requested size, and the cropped bitmap is then redrawn through a bitmap
 * shader as an anti-aliased rounded rectangle. The corner radius is fixed in pixels when the
 * object is built and also forms part of the cache id.
 */
package com.lanrotia.ownersideproject.utils.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 *Glide 圆角图片处理
 */
public class GlideRoundTransformCenterCrop extends CenterCrop {
  private float radius ;

    public GlideRoundTransformCenterCrop(Context context) {
        // Without an explicit size the corner radius defaults to 4 dp.
        this(context,4);
    }

    public GlideRoundTransformCenterCrop(Context context, int dp) {
        super(context);
        // Converts dp to pixels using the system display density rather than the passed context;
        // for example, density 3.0 and 4 dp give a radius of 12 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        // Cropping comes first, so the corners are cut on the final output size rather than on the
        // source.
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, bitmap);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // Pixels outside the rounded rectangle are not drawn.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The radius is rounded, so instances whose pixel radii round to the same integer share
        // cached results.
        return getClass().getName() + Math.round(radius);

    }

}
