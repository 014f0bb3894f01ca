/*
 * Draws a progress ring: a light grey full circle as the track, and over it a round-capped arc in
 * the app's primary colour that starts at the top and sweeps clockwise by the fraction progress /
 * maximum.
 */
package com.branenia.ao.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.branenia.ao.R;

/**
 * Ring that fills clockwise from the top in proportion to progress / maximum.
 */
public class CircularProgressBarView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maximum = 100;
    private float progress;

    public CircularProgressBarView(Context context) {
        this(context, null);
    }

    public CircularProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 6 dp stroke width is converted to pixels. At density 2 that gives 12 px, used for
        // both the track and the arc.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.primary));
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
        invalidate();
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is pulled in by half the stroke width, because a stroke is centred on its path
        // and would otherwise be clipped at the view's edges.
        float inset = trackPaint.getStrokeWidth() / 2;
        // The ring fits the smaller side and sits at the top-left. A 200 × 300 view draws in its
        // top 200 × 200 square.
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Progress above the maximum is capped, and a maximum of zero or less draws no arc.
        // Progress 30 with maximum 120 gives 360 × 30 / 120 = 90 degrees, a quarter ring.
        float sweep = maximum > 0 ? 360f * Math.min(progress, maximum) / maximum : 0;
        // An angle of -90 degrees is the top of the oval, and positive sweeps go clockwise.
        canvas.drawArc(oval, -90, sweep, false, progressPaint);
    }
}
