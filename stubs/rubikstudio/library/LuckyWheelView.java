// Stand-in for rubikstudio's LuckyWheel library: LuckyWheelView, the wheel widget (a PielView under a pointer at
// the top). It turns to a given index over a duration and reports that index when it stops.
package rubikstudio.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

import wheel.WheelSegment;

public class LuckyWheelView extends FrameLayout {
    /** Told the index of the segment the wheel stopped on. */
    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private static final long DEFAULT_DURATION_MS = 3500L;

    private final PielView pielView;
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path pointer = new Path();
    private LuckyRoundItemSelectedListener listener;
    private int targetIndex;

    public LuckyWheelView(Context context) {
        this(context, null);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pielView = new PielView(context);
        addView(pielView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointerPaint.setColor(Color.WHITE);
        setWillNotDraw(false);
    }

    public void setData(List<WheelSegment> data) {
        pielView.setData(data);
    }

    public void setLuckyWheelTextColor(int color) {
        pielView.setTextColor(color);
    }

    /** The length of a turn when none is given, in milliseconds. */
    public long getDefaultDuration() {
        return DEFAULT_DURATION_MS;
    }

    /** The index of the last turn asked for (0 before any). */
    public int getTargetIndex() {
        return targetIndex;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Turns the wheel to segment index over durationSeconds (the default duration when null), after
     * delayMillis (none when null), then tells the listener the index.
     */
    public void rotateWheelTo(int index, Integer durationSeconds, Integer delayMillis) {
        targetIndex = index;
        long duration = durationSeconds == null ? DEFAULT_DURATION_MS : durationSeconds * 1000L;
        long delay = delayMillis == null ? 0L : delayMillis;
        pielView.rotateTo(index, duration, delay, stopped -> {
            if (listener != null) listener.LuckyRoundItemSelected(stopped);
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // A small triangle at the top centre marks the winning segment.
        float cx = getWidth() / 2f;
        float diameter = Math.min(getWidth(), getHeight());
        float top = (getHeight() - diameter) / 2f;
        float size = diameter / 16f;
        pointer.reset();
        pointer.moveTo(cx - size, top);
        pointer.lineTo(cx + size, top);
        pointer.lineTo(cx, top + size * 1.5f);
        pointer.close();
        canvas.drawPath(pointer, pointerPaint);
    }
}
