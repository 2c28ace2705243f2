/*
 * Stand-in for the SimpleRatingBar library (com.willy.ratingbar), not the library itself: written
 * for this project from the app's calls. A plain view that draws numStars stars, filled up to the
 * rating, and sets the rating from touches in steps of stepSize. From layout XML it reads
 * app:srb_numStars, app:srb_rating and app:srb_stepSize when present; other srb_* attributes are
 * ignored.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private int numStars = 5;
    private float stepSize = 1f;
    private float rating;
    private OnRatingChangeListener listener;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stars are drawn as paths in these two fixed colours; the SimpleRatingBar library draws
        // them from drawables, which can be set with srb_drawableEmpty and srb_drawableFilled, and
        // this stub does not read those attributes.
        emptyPaint.setColor(Color.LTGRAY);
        filledPaint.setColor(0xFFFFC107);
        if (attrs != null) {
            numStars = Math.max(1, attrs.getAttributeIntValue(APP_NS, "srb_numStars", numStars));
            float step = attrs.getAttributeFloatValue(APP_NS, "srb_stepSize", stepSize);
            if (step > 0f) stepSize = step;
            rating = clamp(attrs.getAttributeFloatValue(APP_NS, "srb_rating", 0f));
        }
        setClickable(true);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        float value = clamp(rating);
        if (value == this.rating) return;
        this.rating = value;
        invalidate();
        if (listener != null) listener.onRatingChange(this, value);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private float clamp(float value) {
        return Math.max(0f, Math.min(numStars, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int starSize = (int) (32 * getResources().getDisplayMetrics().density);
        int width = resolveSize(starSize * numStars + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !isClickable()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP) {
            float starWidth = starWidth();
            if (starWidth > 0f) {
                float stars = (event.getX() - getPaddingLeft()) / starWidth;
                // Rounded up to the next step, so a touch inside a star counts that star.
                setRating((float) Math.ceil(stars / stepSize - 1e-4) * stepSize);
            }
            if (action == MotionEvent.ACTION_UP) performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float starWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numStars;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(starWidth(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0f) return;
        float top = getPaddingTop();
        for (int i = 0; i < numStars; i++) {
            float left = getPaddingLeft() + i * starWidth();
            buildStar(left, top, size);
            canvas.drawPath(star, emptyPaint);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                canvas.drawPath(star, filledPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        for (int point = 0; point < 10; point++) {
            float radius = (point % 2 == 0 ? 0.5f : 0.2f) * size;
            double angle = Math.PI / 5 * point - Math.PI / 2;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (point == 0) star.moveTo(x, y); else star.lineTo(x, y);
        }
        star.close();
    }
}
