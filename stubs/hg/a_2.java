// Stands for Android-SpinKit's KeyFrameInterpolator: the wrapped interpolator is applied inside each keyframe
// span of b (fractions), so every span eases on its own.
package hg;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public final class a_2 implements Interpolator {

  private final TimeInterpolator interpolator;
  public float[] b = new float[0];

  public a_2(TimeInterpolator interpolator) {
    this.interpolator = interpolator;
  }

  @Override public float getInterpolation(float input) {
    for (int i = 0; i + 1 < b.length; i++) {
      float start = b[i];
      float end = b[i + 1];
      if (input >= start && input <= end && end > start) {
        return start + interpolator.getInterpolation((input - start) / (end - start)) * (end - start);
      }
    }
    return interpolator.getInterpolation(input);
  }
}
