// Stand-in for the circular seek bar library (not served): a dial that keeps its progress, range,
// arc and lock, follows a finger along its arc, tells its listener each progress change and draws
// a plain arc.
package me.tankery.lib.circularseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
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
        // None of the library's XML attributes are read from attrs: the stroke width is fixed at
        // 12 and the colours are set in onDraw, where the library takes them from attributes.
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12f);
    }

    public void setMax(float max) {
        this.max = max;
        setProgress(progress);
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
        // Only stored and never read here, while the library uses the lock to keep a drag from
        // jumping across the ends of the arc.
        this.lockEnabled = enabled;
    }

    public void setNegativeEnabled(boolean enabled) {
        this.negativeEnabled = enabled;
    }

    public void setOnSeekBarChangeListener(EventListener listener) {
        this.listener = listener;
    }

    /**
     * A press or drag inside the view sets the progress from the touch's angle around the centre,
     * clockwise from startAngle (0) to endAngle (max); a touch in the gap between the ends changes
     * nothing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        if (x < 0 || y < 0 || x > getWidth() || y > getHeight()) {
            return true;
        }
        float angle = (float) Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        float along = ((angle - startAngle) % 360f + 360f) % 360f;
        float sweep = sweep();
        if (along <= sweep) {
            setProgress(max * along / sweep);
        }
        return true;
    }

    /**
     * Degrees the arc runs clockwise from startAngle to endAngle; equal ends make a full circle.
     */
    private float sweep() {
        float sweep = (endAngle - startAngle + 360f) % 360f;
        return sweep == 0f ? 360f : sweep;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // The arc runs clockwise from startAngle to endAngle; the filled part follows progress.
        float sweep = sweep();
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(bounds, startAngle, sweep, false, paint);
        paint.setColor(Color.rgb(30, 136, 229));
        canvas.drawArc(bounds, startAngle, max == 0f ? 0f : sweep * Math.abs(progress) / max, false, paint);
    }
}
