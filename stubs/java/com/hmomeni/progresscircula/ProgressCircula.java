/*
 * Stand-in for the ProgressCircula library (com.hmomeni.progresscircula), not the library itself:
 * written for this project. The app only places it in layouts and shows or hides it, so this is a
 * plain view drawing a partial ring (not animated).
 */
package com.hmomeni.progresscircula;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ProgressCircula extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressCircula(Context context) {
        this(context, null);
    }

    public ProgressCircula(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        paint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2f + stroke;
        float top = (getHeight() - size) / 2f + stroke;
        canvas.drawArc(left, top, left + size - 2 * stroke, top + size - 2 * stroke, -90f, 270f, false, paint);
    }
}
