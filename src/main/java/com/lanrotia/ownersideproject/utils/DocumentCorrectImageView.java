/*
 * Draws four corner points over a fit-centered image and lets a finger drag them. The points are
 * kept in bitmap pixels. bitmapToView builds the bitmap-to-view matrix from the image matrix, the
 * drawable-to-bitmap size ratio and the padding. onDraw uses that matrix to place the outline, and
 * onTouchEvent inverts it to turn finger positions back into pixels. Only setImageBitmap records
 * the bitmap whose size the mapping and clamping need; without it no overlay is drawn.
 */
package com.lanrotia.ownersideproject.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows the photo of a document with the four corners found by the skew detector (LT, RT, RB, LB)
 * joined as a quadrilateral; each corner can be dragged. setPoints and getCropPoints use bitmap
 * pixel coordinates, so the points go straight back into the correction input.
 */
public class DocumentCorrectImageView extends ImageView {

    /**
     * Supplies the pixel size used for the mapping and for clamping dragged corners.
     */
    private Bitmap mBitmap;
    /**
     * Exactly four copied corners when set, otherwise null.
     */
    private Point[] mPoints;
    /**
     * Index of the corner being dragged, or -1 when none is held.
     */
    private int mDragIndex = -1;
    private final float mTouchRadius;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DocumentCorrectImageView(Context context) {
        this(context, null);
    }

    public DocumentCorrectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;
        // A touch counts as hitting a corner within 30 dp; the dots are drawn at a third of that,
        // 10 dp.
        mTouchRadius = 30 * dp;
        mLinePaint.setColor(Color.GREEN);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2 * dp);
        mPointPaint.setColor(Color.GREEN);
        mPointPaint.setStyle(Paint.Style.FILL);
        // FIT_CENTER scales uniformly, so the image matrix used by bitmapToView is a single scale
        // plus a centering offset.
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        super.setImageBitmap(bm);
    }

    /** Corners in bitmap coordinates, clockwise from the top left. */
    public void setPoints(Point[] points) {
        if (points == null || points.length < 4) {
            mPoints = null;
        } else {
            mPoints = new Point[4];
            for (int i = 0; i < 4; i++) {
                // A null entry becomes (0,0), and entries past the fourth are ignored. Each Point
                // is copied, so later changes on either side stay separate.
                mPoints[i] = points[i] == null ? new Point() : new Point(points[i]);
            }
        }
        invalidate();
    }

    /** The corners as the user left them, in bitmap coordinates; null when none were set. */
    public Point[] getCropPoints() {
        if (mPoints == null) {
            return null;
        }
        Point[] result = new Point[4];
        for (int i = 0; i < 4; i++) {
            // Copies again, so callers cannot move the view's corners.
            result[i] = new Point(mPoints[i]);
        }
        return result;
    }

    /** Bitmap pixels to view coordinates. */
    private Matrix bitmapToView() {
        // The image matrix works in drawable intrinsic units, which differ from bitmap pixels when
        // the drawable is density-scaled. A 1000 px wide bitmap whose drawable reports 500 gets a
        // 0.5 pre-scale before the image matrix applies.
        Matrix m = new Matrix(getImageMatrix());
        Drawable d = getDrawable();
        if (mBitmap != null && d != null && mBitmap.getWidth() > 0 && mBitmap.getHeight() > 0) {
            m.preScale((float) d.getIntrinsicWidth() / mBitmap.getWidth(),
                    (float) d.getIntrinsicHeight() / mBitmap.getHeight());
        }
        // ImageView draws its content inside the padding, but canvas and touch coordinates here
        // cover the whole view, so the padding offset is added last.
        m.postTranslate(getPaddingLeft(), getPaddingTop());
        return m;
    }

    private float[] toView(Matrix m) {
        // Flattened as x0, y0, …, x3, y3, the layout Matrix.mapPoints expects.
        float[] pts = new float[8];
        for (int i = 0; i < 4; i++) {
            pts[2 * i] = mPoints[i].x;
            pts[2 * i + 1] = mPoints[i].y;
        }
        m.mapPoints(pts);
        return pts;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without both corners and a bitmap only the image itself is drawn, by super.
        if (mPoints == null || mBitmap == null) {
            return;
        }
        float[] pts = toView(bitmapToView());
        Path path = new Path();
        // Joins LT, RT, RB and LB in order and closes back to LT.
        path.moveTo(pts[0], pts[1]);
        for (int i = 1; i < 4; i++) {
            path.lineTo(pts[2 * i], pts[2 * i + 1]);
        }
        path.close();
        canvas.drawPath(path, mLinePaint);
        for (int i = 0; i < 4; i++) {
            canvas.drawCircle(pts[2 * i], pts[2 * i + 1], mTouchRadius / 3, mPointPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mPoints == null || mBitmap == null) {
            // Without an overlay the view handles touches like a plain ImageView.
            return super.onTouchEvent(event);
        }
        Matrix m = bitmapToView();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Grab the nearest corner within reach of the finger.
                float[] pts = toView(m);
                mDragIndex = -1;
                // Starting at the touch radius admits only corners within reach; with "<=" a tie
                // goes to the later corner.
                float best = mTouchRadius;
                for (int i = 0; i < 4; i++) {
                    float dist = (float) Math.hypot(event.getX() - pts[2 * i], event.getY() - pts[2 * i + 1]);
                    if (dist <= best) {
                        best = dist;
                        mDragIndex = i;
                    }
                }
                // Returning false when no corner is hit declines the gesture, so no MOVE events
                // follow for it.
                return mDragIndex >= 0;
            case MotionEvent.ACTION_MOVE:
                if (mDragIndex >= 0) {
                    Matrix inverse = new Matrix();
                    // The inverse maps the finger from view space back to bitmap pixels.
                    m.invert(inverse);
                    float[] p = {event.getX(), event.getY()};
                    inverse.mapPoints(p);
                    // Clamped to 0..width and 0..height inclusive; a finger past the right edge of
                    // an 800 px bitmap pins x at 800.
                    int x = Math.round(Math.max(0, Math.min(mBitmap.getWidth(), p[0])));
                    int y = Math.round(Math.max(0, Math.min(mBitmap.getHeight(), p[1])));
                    mPoints[mDragIndex].set(x, y);
                    invalidate();
                }
                // Moves are consumed even when no corner is grabbed.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragIndex = -1;
                return true;
            default:
                return true;
        }
    }
}
