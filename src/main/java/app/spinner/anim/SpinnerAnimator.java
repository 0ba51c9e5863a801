/*
 * Builds one of four ValueAnimators chosen by style and, for style 2, reshapes the bounds before
 * applying them. Each case creates a p_2 for this drawable and feeds it a fraction array with
 * value arrays of the same length. It then sets the field a and returns what a() builds.
 */
package app.spinner.anim;

import app.net.p_2;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

public final class SpinnerAnimator extends ig.a_2 {

  public final int style;

  public SpinnerAnimator(int style) {
    super(1);
    this.style = style;
  }

  @Override public final ValueAnimator g() {
    ig.d_2 rotateY = ig.e_2.x;
    ig.d_2 rotateX = ig.e_2.v;
    // style 0 uses four fractions, 1 uses six, 2 uses three. Any other value, such as 5, falls to
    // the default case with four fractions rather than failing.
    switch (style) {
      case 0: {
        float[] fractions = new float[] { 0f, .35f, .7f, 1 };
        p_2 builder = new p_2(this);
        builder.c(
            fractions,
            ig.e_2.B,
            new Float[] { 1f, 0f, 1f, 1f });
        builder.a = 1300L;
        builder.b(fractions);
        return builder.a();
      }
      case 1: {
        // The first two and last two values repeat in every array here, so nothing changes between
        // fractions 0 and 0.1 or between 0.9 and 1.
        float[] fractions = new float[] { 0f, .1f, .25f, .75f, .9f, 1f };
        p_2 builder = new p_2(this);
        builder.d(
            fractions,
            ig.e_2.C,
            new Integer[] { 0, 0, 255, 255, 0, 0 });
        builder.d(
            fractions,
            rotateX,
            new Integer[] { -180, -180, 0, 0, 0, 0 });
        builder.d(
            fractions,
            rotateY,
            new Integer[] { 0, 0, 0, 0, 180, 180 });
        builder.a = 2400L;
        // This case sets a LinearInterpolator directly, while the other cases call b(fractions)
        // instead.
        builder.d = new LinearInterpolator();
        return builder.a();
      }
      case 2: {
        float[] fractions = new float[] { 0f, .5f, 1f };
        p_2 builder = new p_2(this);
        builder.d(
            fractions,
            rotateX,
            new Integer[] { 0, -180, -180 });
        builder.d(
            fractions,
            rotateY,
            new Integer[] { 0, 0, -180 });
        builder.a = 1200L;
        builder.b(fractions);
        return builder.a();
      }
      default: {
        float[] fractions = new float[] { 0f, .2f, .4f, 1f };
        p_2 builder = new p_2(this);
        builder.c(
            fractions,
            ig.e_2.A,
            new Float[] { .4f, 1f, .4f, .4f });
        builder.a = 1200L;
        builder.b(fractions);
        return builder.a();
      }
    }
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    // Only style 2 passes the bounds through ig.e_2.b and applies the result with e; every other
    // style keeps the superclass handling.
    switch (style) {
      case 2:
        bounds = ig.e_2.b(bounds);
        e(bounds.left, bounds.top, bounds.right, bounds.bottom);
        break;
      default:
        super.onBoundsChange(bounds);
        break;
    }
  }
}
