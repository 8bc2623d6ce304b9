/*
 * A custom View that draws a blue rounded rectangle with centred white text. On the first click it
 * morphs into a circle that rises, grows and draws a white tick. onMeasure stores width and
 * height, then builds every animator and the tick path from them, so the click chain only works
 * once the view has been measured. Each animator's update listener writes one shared field (corner
 * radius, horizontal inset, upward shift, circle radius or tick progress) and requests a redraw.
 * mStatus tells onDraw whether to draw the rounded rectangle or the circle with its tick.
 */
package com.lanrotia.ownersideproject.utils;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.lanrotia.ownersideproject.R;

public class CoolButton extends View {
    private static final String TAG = "zsr";
    /**
     * Corner radius of the rectangle. It starts at 10, the same value mRectToRoundAnim starts
     * from, so the first animation frame does not jump.
     */
    private float mRectToRound = 10;
    private Paint mPaint;
    /**
     * Inset applied to both the left and right edges. Growing it narrows the rectangle
     * symmetrically until its width is about equal to its height.
     */
    private float mRoundToCircleOffert = 0;
    private ValueAnimator mRectToRoundAnim;
    private ValueAnimator mRoundToCircleAnim;
    private int mRadius;
    private int width;
    private int height;
    private String mButtonText = "";
    private Paint mTextPaint;
    private ValueAnimator mCircleMoveAnim;
    /**
     * Upward shift in pixels applied to the rectangle or circle, driven from 0 to 300 by
     * mCircleMoveAnim.
     */
    private float mMoveY = 0;
    private ValueAnimator mCircleScaleAnim;
    //这里要增加一个变量,用来指示当前绘制的形状是什么,以方便我们在，onDraw（）判断要绘制什么图形
    //这里定义2种状况，绘制矩形用一个值表示，绘制圆形和勾用一个值表示
    private int mStatus;
    private static final int Z_STATUS_0 = 0;
    private static final int Z_STATUS_1 = 1;
    /**
     * Used as the radius of the circle drawn in status 1.
     */
    private float mCircleWidth;
    private Paint mTickPaint;
    private ValueAnimator mTickAnim;
    /**
     * Fraction from 0 to 1 of the tick path to draw. It stays 0 until mTickAnim starts, so no tick
     * appears while the circle grows.
     */
    private float mTickDrawOffsert;
    private Path mTickPath = new Path();
    private PathMeasure mPathMeasure;
    private float mTickLength;
    private Context mContext;//保存context

    public CoolButton(Context context) {
        this(context, null);
    }

    public CoolButton(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads width and height, so this must run after onMeasure has set them. Only the PathMeasure
     * and its length are kept; mTickPath is refilled on every frame from that measure.
     */
    private void initTick() {
        mTickPaint = new Paint();
        mTickPaint.setAntiAlias(true);
        mTickPaint.setColor(Color.WHITE);
        mTickPaint.setStyle(Paint.Style.STROKE);
        mTickPaint.setStrokeWidth(10);
        //画勾
        int x = width / 2;
        // The tick sits 315 px above the vertical centre and spans y-25 to y+35, i.e. height/2-340
        // to height/2-280. That range surrounds height/2-300, where the circle centre ends after
        // mCircleMoveAnim shifts it up by 300.
        int y = height / 2 - 315;
        //实例化路径
        Path tickPath = new Path();
        //移动到起点
        tickPath.moveTo(x - 45, y);
        tickPath.lineTo(x - 15, y + 35);
        tickPath.lineTo(x + 60, y - 25);
        mTickPath = new Path();
        // With forceClosed false, the length is just the two strokes: about 46.1 (30 across, 35
        // down) plus 96.0 (75 across, 60 up), roughly 142.1 px in all.
        mPathMeasure = new PathMeasure(tickPath, false);
        mTickLength = mPathMeasure.getLength();
    }

    public CoolButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //定义我们需要的属性，这里读取button文字和文字大小两个属性，定义后，需要在values/attrs文件下定义各种属性的类型
        int text_size = 0;
        //获取我们定义的属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CoolButton);
        //获得属性的长度
        int length = ta.length();
        //获得一系列属性
        for (int i = 0; i < length; i++) {
            //得到某一属性对应的索引
            int attr = ta.getIndex(i);
            //如果属性是text，则获得text文本内容和文字大小
            if (attr == 0) {
                // This branch runs only when styleable index 0 was supplied, and the size at index
                // 1 is read inside it. A size given without index 0 is therefore ignored and the
                // text size stays 0.
                mButtonText = ta.getString(0);
                text_size = ta.getDimensionPixelSize(1, 0);
                Log.d(TAG, "CoolButton: "+mButtonText);
            }
        }
        // recycle hands the TypedArray back for reuse, so it must come after the last read from
        // it.
        ta.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.BLUE);
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(text_size);
        mContext = context;
        // The animators this listener chains are created in onMeasure, not in the constructor.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // set1 runs rect-to-round (500 ms) together with round-to-circle (1000 ms), so it
                // lasts 1000 ms. set2 starts the upward move after set1 and the scale after the
                // move, and set3 adds the tick after set2. Starting set3 runs the whole chain:
                // 1000 + 500 + 500 + 1000 = 3000 ms.
                AnimatorSet animatorSet1 = new AnimatorSet();
                animatorSet1.play(mRectToRoundAnim).with(mRoundToCircleAnim);
                AnimatorSet animatorSet2 = new AnimatorSet();
                animatorSet2.play(mCircleMoveAnim).before(mCircleScaleAnim).after(animatorSet1);
                AnimatorSet animatorSet3 = new AnimatorSet();
                animatorSet3.play(mTickAnim).after(animatorSet2);
                animatorSet3.start();
                // Clicks are disabled as the chain starts, so a second tap cannot restart it;
                // nothing in this class enables clicking again.
                setClickable(false);
            }
        });
    }

    @Override
    public boolean isFocused() {
        return super.isFocused();
    }

    private void drawoval(Canvas canvas) {
        //绘制一个矩形
        // 在向上滚动的时候，矩形的位置应该是不断往外宽，不断往上移动的
        // 先向上移动使用偏移量就可以了，向宽处移动应该时自定义偏移量
        /**
         * 画布原点是按钮左上角
         * RectF(偏移值，负的偏移值，宽度 - 偏移值，高度 - 负的偏移量)
         * 这样就可以保证按钮在移动的时候，按照自己的上方为原点进行各种移动
         */
        RectF rectF = new RectF(mRoundToCircleOffert,
                0 - mMoveY,
                width - mRoundToCircleOffert,
                height - mMoveY);
        canvas.drawRoundRect(rectF,
                mRectToRound,
                mRectToRound,
                mPaint);
        //文字水平居中
        float textWidth = mTextPaint.measureText(mButtonText);
        float xText = (width - textWidth) / 2;
        //文字垂直居中
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float fontHeight = fm.descent + fm.ascent;
        // Ascent is negative, so subtracting half of descent+ascent puts the text's vertical
        // middle at the centre. For example, ascent -40 and descent 10 give fontHeight -30 and a
        // baseline at height/2 + 15. The text ignores mMoveY, but by the time the shape moves,
        // round-to-circle has already driven its alpha to 0.
        float yText = height / 2 - fontHeight / 2;
        //绘制文字
        canvas.drawText(mButtonText, xText, yText, mTextPaint);
    }

    private void drawCircle(Canvas canvas) {
        //圆心随mMoveY往上移动，半径由动画生成的mCircleWidth控制
        canvas.drawCircle(width / 2, height / 2 - mMoveY, mCircleWidth, mPaint);
        // The path is rebuilt every frame: it is cleared, then filled with the first stop pixels
        // of the measured tick. With a length near 142 and progress 0.5, stop is about 71,
        // covering the first stroke (about 46) and about 25 px of the second.
        mTickPath.reset();
        mTickPath.rLineTo(0, 0);
        //用来控制我们当前绘制到指定进度的点
        float stop = mTickLength * mTickDrawOffsert;
        mPathMeasure.getSegment(0, stop, mTickPath, true);//注意第四个参数，设置为true
        canvas.drawPath(mTickPath, mTickPaint);
        //之前都是通过ValueAnimation来控制偏移,这里不一样一点，我们根据进度来截取Path中的一段
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // mStatus starts at 0, so before any animation runs the rectangle with its text is drawn.
        switch (mStatus) {
            case Z_STATUS_0:
                //画椭圆
                drawoval(canvas);
                break;
            case Z_STATUS_1:
                //画圆
                drawCircle(canvas);
                break;
        }
    }

    /**
     * Reads width, height and mRadius, so it must run after onMeasure sets them; each measure pass
     * replaces all five animators.
     */
    private void AnimInit() {
        // rect -> round 动画(矩形逐渐变大变圆)
        mRectToRoundAnim = ValueAnimator.ofFloat(10, mRadius);
        mRectToRoundAnim.setDuration(500);
        mRectToRoundAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mRectToRound = (float) animation.getAnimatedValue();
                mStatus = Z_STATUS_0;
                invalidate();
            }
        });
        // round -> circle 动画（矩形宽为高大小的时候，高度不变，宽不断减小）
        // 在此期间，按钮中的文字应该逐渐变淡
        // 这里，通过修改偏移量，通过在onDraw中绘制整个矩形的偏移，即宽度从小于 width -> 等于 height
        mRoundToCircleAnim = ValueAnimator.ofFloat(0, (width - height) / 2);
        mRoundToCircleAnim.setDuration(1000);
        mRoundToCircleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mRoundToCircleOffert = (float) animation.getAnimatedValue();
                //缩小Alpha
                float maxValue = (width - height) / 2;
                // Alpha falls linearly with the inset. With maxValue 100 and an inset of 50, alpha
                // is (50/100)*255 = 127, reaching 0 at the end. If width equals height, maxValue
                // is 0, 0/0 gives NaN, and the int cast turns it into 0.
                int alpha = (int) (((maxValue - mRoundToCircleOffert) / maxValue) * 255);
                mTextPaint.setAlpha(alpha);
                mStatus = Z_STATUS_0;
                invalidate();
            }
        });

        // 圆向上移动,同时放大
        mCircleMoveAnim = ValueAnimator.ofFloat(0, 300);
        mCircleMoveAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        mCircleMoveAnim.setDuration(500);
        mCircleMoveAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // This listener leaves mStatus alone, so during the move it is the status-0
                // rounded rectangle, by now a circle about height wide, that rises.
                mMoveY = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        // The radius grows from half the height to twice the height, e.g. 50 to 200 for a 100 px
        // view. Setting status 1 here switches onDraw from the rectangle to the circle.
        mCircleScaleAnim = ValueAnimator.ofFloat((float) (height / 2), (float) (height * 2));
        mCircleScaleAnim.setDuration(500);
        mCircleScaleAnim.setInterpolator(new LinearInterpolator());
        mCircleScaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                mCircleWidth = (float) valueAnimator.getAnimatedValue();
                mStatus = Z_STATUS_1;
                //强制执行绘制操作
                postInvalidate();
            }
        });
        // 画勾的动画(偏移)
        mTickAnim = ValueAnimator.ofFloat(0f, 1f);
        mTickAnim.setDuration(1000);
        // Tick progress runs from 0 to 1 over 1000 ms and accelerates, so the stroke starts slowly
        // and finishes fast.
        mTickAnim.setInterpolator(new AccelerateInterpolator());
        mTickAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mTickDrawOffsert = (float) animation.getAnimatedValue();
                mStatus = Z_STATUS_1;
                Log.d(TAG, "onAnimationUpdate: " + mTickDrawOffsert);
                postInvalidate();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width and height must be stored before AnimInit and initTick, which both read them.
        // setMeasuredDimension must be called before onMeasure returns.
        width = measureWidth(widthMeasureSpec);
        height = measureHeight(heightMeasureSpec);
        mRadius = height / 2;
        //初始化动画
        AnimInit();
        initTick();
        setMeasuredDimension(width, height);
    }

    //这里我们设置默认宽高为70px，这里没有处理dp转px
    private int measureHeight(int measureSpec) {
        // EXACTLY uses the given size. AT_MOST caps the default at the limit, e.g. a 50 px limit
        // gives 50 and a 500 px limit gives 70. UNSPECIFIED keeps 70.
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = 70;
        if (specMode == MeasureSpec.EXACTLY) {
            //精准模式
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    private int measureWidth(int measureSpec) {
        // Same rules as measureHeight, applied to the width spec.
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = 70;
        if (specMode == MeasureSpec.EXACTLY) {
            //精准模式
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }
}
