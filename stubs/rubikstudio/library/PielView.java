// Stand-in for rubikstudio's LuckyWheel library: PielView, the pie of segments that turns. Draws each segment
// (clockwise from the top) with its label, and turns to a given index with an animator.
package rubikstudio.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import wheel.WheelSegment;

public class PielView extends View {
    /** Called with the index the wheel stopped on. */
    interface OnStopListener {
        void onStop(int index);
    }

    private final List<WheelSegment> segments = new ArrayList<>();
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF pie = new RectF();
    private ViewPropertyAnimator animator;

    public PielView(Context context) {
        this(context, null);
    }

    public PielView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    void setData(List<WheelSegment> data) {
        segments.clear();
        if (data != null) segments.addAll(data);
        invalidate();
    }

    void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /** The rotation (0..360 degrees) that puts the middle of segment index under the pointer at the top. */
    float angleOf(int index) {
        if (segments.isEmpty()) return 0f;
        float sweep = 360f / segments.size();
        return ((360f - (index + 0.5f) * sweep) % 360f + 360f) % 360f;
    }

    /**
     * Turns clockwise to index over durationMs (after delayMs): one turn per half second, at least one, then
     * reports index. A turn still running is dropped without a report.
     */
    void rotateTo(int index, long durationMs, long delayMs, OnStopListener onStop) {
        if (animator != null) {
            animator.setListener(null);
            animator.cancel();
        }
        setRotation(getRotation() % 360f);
        float end = angleOf(index);
        long turns = Math.max(1, durationMs / 500);
        ViewPropertyAnimator a = animate();
        animator = a;
        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(Math.max(0, durationMs));
        a.setStartDelay(Math.max(0, delayMs));
        a.rotation(turns * 360f + end);
        a.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                a.setListener(null);
                if (animator == a) animator = null;
                setRotation(end);
                if (onStop != null) onStop.onStop(index);
            }
        });
        a.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = segments.size();
        if (n == 0) return;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(w, h) / 2f;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        pie.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / n;
        float textY = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = 0; i < n; i++) {
            WheelSegment segment = segments.get(i);
            float start = -90f + i * sweep;
            arcPaint.setColor(segment.color);
            canvas.drawArc(pie, start, sweep, true, arcPaint);
            if (segment.text != null) {
                // The label runs along the segment's middle radius, from the centre outwards.
                canvas.save();
                canvas.rotate(start + sweep / 2f, cx, cy);
                canvas.drawText(segment.text, cx + radius * 0.6f, textY, textPaint);
                canvas.restore();
            }
        }
    }
}
