// Stand-in for the circular seek bar library (not served): a dial that keeps its progress, range,
// arc and lock, tells its listener each progress change and draws a plain arc.
package me.tankery.lib.circularseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import events.EventListener;

public class CircularSeekBar extends View {
    private float max = 100f;
    private float progress;
    private float startAngle;
    private float endAngle = 360f;
    private boolean lockEnabled;
    private boolean negativeEnabled;
    private EventListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12f);
    }

    public void setMax(float max) {
        this.max = max;
        setProgress(progress);
    }

    public float getMax() {
        return max;
    }

    /**
     * Keeps the value inside 0..max (or -max..max with negative values enabled) and tells the
     * listener.
     */
    public void setProgress(float progress) {
        float low = negativeEnabled ? -max : 0f;
        this.progress = Math.max(low, Math.min(max, progress));
        if (listener != null) {
            listener.onSliderChanged(this.progress);
        }
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setStartAngle(float angle) {
        this.startAngle = angle;
        invalidate();
    }

    public void setEndAngle(float angle) {
        this.endAngle = angle;
        invalidate();
    }

    public void setLockEnabled(boolean enabled) {
        this.lockEnabled = enabled;
    }

    public boolean isLockEnabled() {
        return lockEnabled;
    }

    public void setNegativeEnabled(boolean enabled) {
        this.negativeEnabled = enabled;
    }

    public void setOnSeekBarChangeListener(EventListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // The arc runs clockwise from startAngle to endAngle; the filled part follows progress.
        float sweep = (endAngle - startAngle + 360f) % 360f;
        if (sweep == 0f) {
            sweep = 360f;
        }
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(bounds, startAngle, sweep, false, paint);
        paint.setColor(Color.rgb(30, 136, 229));
        canvas.drawArc(bounds, startAngle, max == 0f ? 0f : sweep * Math.abs(progress) / max, false, paint);
    }
}
