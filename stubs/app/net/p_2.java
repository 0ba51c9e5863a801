// Stands for Android-SpinKit's SpriteAnimatorBuilder: collects keyframes per sprite property and builds one
// infinitely repeating ObjectAnimator (a = duration, b = start frame, d = interpolator).
package app.net;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class p_2 {

  private final ig.e_2 sprite;
  private final Map<String, PropertyValuesHolder> holders = new LinkedHashMap<>();
  private float[] fractions = new float[0];
  public long a = 2000L;
  public int b;
  public Interpolator d;

  public p_2(ig.e_2 sprite) {
    this.sprite = sprite;
  }

  /** Float keyframes of prop at the given fractions. */
  public p_2 c(float[] fractions, ig.d_2 prop, Float[] values) {
    Keyframe[] frames = new Keyframe[fractions.length];
    // Values are indexed before any length check, so short values throw here, while SpinKit's
    // ensurePair throws IllegalStateException.
    for (int i = 0; i < fractions.length; i++) frames[i] = Keyframe.ofFloat(fractions[i], values[i]);
    return add(fractions, prop, frames);
  }

  /** Int keyframes of prop at the given fractions. */
  public p_2 d(float[] fractions, ig.d_2 prop, Integer[] values) {
    Keyframe[] frames = new Keyframe[fractions.length];
    for (int i = 0; i < fractions.length; i++) frames[i] = Keyframe.ofInt(fractions[i], values[i]);
    return add(fractions, prop, frames);
  }

  @SuppressWarnings("unchecked")
  private p_2 add(float[] fractions, ig.d_2 prop, Keyframe[] frames) {
    if (fractions.length != frames.length) throw new IllegalArgumentException("fractions and values differ in length");
    this.fractions = fractions;
    holders.put(prop.getName(), PropertyValuesHolder.ofKeyframe(prop, frames));
    return this;
  }

  /** Ease in and out within each keyframe span. */
  public p_2 b(float[] fractions) {
    hg.a_2 interpolator = new hg.a_2(new PathInterpolator(0.42f, 0f, 0.58f, 1f));
    interpolator.b = fractions;
    d = interpolator;
    return this;
  }

  public ValueAnimator a() {
    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(sprite, holders.values().toArray(new PropertyValuesHolder[0]));
    animator.setDuration(a);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setInterpolator(d);
    // SpinKit shifts each property's keyframes to begin at the start frame; this seeks the play
    // time to that frame instead.
    if (b > 0 && b < fractions.length) animator.setCurrentPlayTime((long) (fractions[b] * a));
    return animator;
  }
}
