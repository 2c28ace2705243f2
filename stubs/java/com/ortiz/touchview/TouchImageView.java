/*
 * Stand-in for the TouchImageView library (com.ortiz.touchview), not the library itself: written
 * for this project. An image view that pinch-zooms (1x to 4x) around the fingers, pans while
 * zoomed without showing past its edges, and resets on a double tap.
 */
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    /**
     * The limit here is 4x, while TouchImageView's default maximum zoom is 3x.
     */
    private static final float MAX_ZOOM = 4f;

    private final Matrix zoom = new Matrix();
    private final RectF bounds = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentZoom();
                float factor = Math.max(1f / current, Math.min(MAX_ZOOM / current, detector.getScaleFactor()));
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInside();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (currentZoom() <= 1f) return false;
                // Panning stops when the finger lifts, since this stub has no fling;
                // TouchImageView keeps the image moving with a fling after a swipe.
                zoom.postTranslate(-distanceX, -distanceY);
                keepInside();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap here always returns to 1x, while TouchImageView zooms in when the
                // image is at its minimum zoom and only returns to it otherwise.
                zoom.reset();
                invalidate();
                return true;
            }
        });
    }

    private float currentZoom() {
        float[] values = new float[9];
        zoom.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Moves the zoomed content back so that it still covers the whole view. */
    private void keepInside() {
        bounds.set(0f, 0f, getWidth(), getHeight());
        zoom.mapRect(bounds);
        float dx = 0f;
        float dy = 0f;
        if (bounds.left > 0f) dx = -bounds.left; else if (bounds.right < getWidth()) dx = getWidth() - bounds.right;
        if (bounds.top > 0f) dy = -bounds.top; else if (bounds.bottom < getHeight()) dy = getHeight() - bounds.bottom;
        zoom.postTranslate(dx, dy);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        if (currentZoom() > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The image view's own handling still runs, so click listeners keep working.
        return super.onTouchEvent(event) || handled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(zoom);
        super.onDraw(canvas);
        canvas.restore();
    }
}
