// Stands for Android-SpinKit's Sprite (com.github.ybq.android.spinkit.sprite.Sprite): a drawable whose scale,
// alpha, rotations and translation are animated through the properties below; g() builds its animator.
package ig;

import android.animation.ValueAnimator;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class e_2 extends Drawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

  public static final d_2<Float> B = d_2.ofFloat("scale", s -> s.scale, (s, v) -> s.c(v));
  public static final d_2<Integer> C = d_2.ofInt("alpha", s -> s.alpha, (s, v) -> s.setAlpha(v));
  public static final d_2<Float> A = d_2.ofFloat("scaleY", s -> s.scaleY, (s, v) -> s.scaleY = v);
  public static final d_2<Integer> v = d_2.ofInt("rotateX", s -> s.rotateX, (s, val) -> s.rotateX = val);
  public static final d_2<Integer> x = d_2.ofInt("rotateY", s -> s.rotateY, (s, val) -> s.rotateY = val);
  public static final d_2<Integer> w = d_2.ofInt("rotate", s -> s.rotate, (s, val) -> s.rotate = val);
  public static final d_2<Float> y = d_2.ofFloat("translateXPercentage", s -> s.translateX, (s, val) -> s.translateX = val);
  public static final d_2<Float> z = d_2.ofFloat("translateYPercentage", s -> s.translateY, (s, val) -> s.translateY = val);

  float scale = 1f;
  float scaleY = 1f;
  int alpha = 255;
  int rotateX;
  int rotateY;
  int rotate;
  float translateX;
  float translateY;
  private ValueAnimator animator;
  private final Camera camera = new Camera();
  private final Matrix matrix = new Matrix();

  /** The bounds the shape is drawn in; null until bounds are set. */
  public Rect r;

  /** Builds the animator of this sprite. */
  public abstract ValueAnimator g();

  /** Draws the sprite's own shape inside r. */
  protected abstract void drawSelf(Canvas canvas);

  public void c(float scale) {
    this.scale = scale;
    invalidateSelf();
  }

  public void e(int left, int top, int right, int bottom) {
    r = new Rect(left, top, right, bottom);
  }

  /** The largest centred square inside the rect. */
  public static Rect b(Rect rect) {
    int side = Math.min(rect.width(), rect.height());
    int cx = rect.centerX();
    int cy = rect.centerY();
    return new Rect(cx - side / 2, cy - side / 2, cx + side / 2, cy + side / 2);
  }

  @Override protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    e(bounds.left, bounds.top, bounds.right, bounds.bottom);
  }

  @Override public void draw(Canvas canvas) {
    Rect bounds = r != null ? r : getBounds();
    int save = canvas.save();
    canvas.translate(translateX * bounds.width(), translateY * bounds.height());
    canvas.scale(scale, scale * scaleY, bounds.centerX(), bounds.centerY());
    canvas.rotate(rotate, bounds.centerX(), bounds.centerY());
    if (rotateX != 0 || rotateY != 0) {
      camera.save();
      camera.rotateX(rotateX);
      camera.rotateY(rotateY);
      camera.getMatrix(matrix);
      camera.restore();
      matrix.preTranslate(-bounds.centerX(), -bounds.centerY());
      matrix.postTranslate(bounds.centerX(), bounds.centerY());
      canvas.concat(matrix);
    }
    drawSelf(canvas);
    canvas.restoreToCount(save);
  }

  @Override public void setAlpha(int alpha) {
    this.alpha = alpha;
    invalidateSelf();
  }

  @Override public int getAlpha() {
    return alpha;
  }

  @Override public void setColorFilter(ColorFilter colorFilter) {
  }

  @Override public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override public void start() {
    if (animator == null) {
      animator = g();
      if (animator == null) return;
      // Sets no start delay; SpinKit's Sprite also gives the animator the sprite's animation
      // delay.
      animator.addUpdateListener(this);
    }
    animator.start();
  }

  @Override public void stop() {
    // Only ends the animator; SpinKit's Sprite also drops its update listeners and resets scale,
    // rotations and translations.
    if (animator != null) animator.end();
  }

  @Override public boolean isRunning() {
    return animator != null && animator.isRunning();
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    invalidateSelf();
  }
}
