/*
 * Draws a stroked circle sized to its bounds and supplies the ValueAnimator that drives it. g
 * pairs three keyframe fractions with one value per fraction in each property list and passes the
 * same fractions to the interpolator wrapper. h draws nothing until the bounds r are set.
 */
package app.spinner.anim;

import app.net.p_2;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.PathInterpolator;

public final class RingSpinnerDrawable extends ig.b_2 {

  public RingSpinnerDrawable() {
    c(0.0F);
  }

  @Override public final ValueAnimator g() {
    float[] fractions = new float[] { 0f, .7f, 1f };
    p_2 builder = new p_2(this);
    builder.c(
        fractions,
        ig.e_2.B, new Float[] { 0f, 1f, 1f });
    builder.d(
        fractions,
        ig.e_2.C, new Integer[] {
            255,
            178,
            0
        });
    builder.a = 1000L;
    hg.a_2 interpolator = new hg.a_2(
        new PathInterpolator(0.21f, 0.53f, 0.56f, 0.8f));
    interpolator.b = fractions;
    builder.d = interpolator;
    return builder.a();
  }

  @Override public final void h(Canvas canvas, Paint paint) {
    if (r == null) return;

    paint.setStyle(Paint.Style.STROKE);

    // The radius is half the shorter side and the stroke a twelfth of that, both by integer
    // division: bounds of 200 by 120 give radius 60 and stroke 5.
    int size = Math.min(r.width(), r.height()) / 2;
    paint.setStrokeWidth(size / 12);
    canvas.drawCircle(r.centerX(), r.centerY(), size, paint);
  }
}
