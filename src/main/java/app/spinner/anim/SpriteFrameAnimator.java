/*
 * Builds one ValueAnimator over six keyframe fractions with four value lists of six entries each,
 * then sets its starting frame from startFrame.
 */
package app.spinner.anim;

import app.net.p_2;

import android.animation.ValueAnimator;
import android.util.Log;

public final class SpriteFrameAnimator extends ig.a_2 {

  public final int startFrame;

  public SpriteFrameAnimator(int startFrame) {
    super(1);
    this.startFrame = startFrame;
  }

  @Override public final ValueAnimator g() {
    float[] fractions = new float[] { 0f, .25f, .5f, .51f, .75f, 1f };
    p_2 builder = new p_2(this);
    // Each value array lines up entry by entry with fractions, so -179 applies at 0.5 and -180 at
    // 0.51.
    builder.d(
        fractions,
        ig.e_2.w,
        new Integer[] { 0, -90, -179, -180, -270, -360 });
    builder.c(fractions,
        ig.e_2.y,
        new Float[] { 0f, .75f, .75f, .75f, 0f, 0f });
    builder.c(fractions,
        ig.e_2.z,
        new Float[] { 0f, 0f, .75f, .75f, .75f, 0f });
    builder.c(fractions,
        ig.e_2.B,
        new Float[] { 1f, .5f, 1f, 1f, .5f, 1f });
    builder.a = 1800L;
    builder.b(fractions);
    // a negative start frame falls back to the first frame
    int frame = 0;
    if (startFrame < 0) {
      // A startFrame of -3 logs this warning and leaves frame at 0, while 4 is used as is.
      Log.w("SpriteAnimatorBuilder", "startFrame should always be non-negative");
    } else {
      frame = startFrame;
    }
    builder.b = frame;
    return builder.a();
  }
}
