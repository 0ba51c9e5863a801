// Stands for Android-SpinKit's ShapeSprite: a sprite that paints its shape with a paint of its colour and alpha.
package ig;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public abstract class b_2 extends e_2 {

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int color = Color.WHITE;

  public void setColor(int color) {
    this.color = color;
    invalidateSelf();
  }

  /** Draws the shape inside r with the given paint. */
  public abstract void h(Canvas canvas, Paint paint);

  @Override protected final void drawSelf(Canvas canvas) {
    paint.setColor(color);
    paint.setAlpha(color >>> 24 == 0 ? 0 : (Color.alpha(color) * getAlpha()) / 255);
    h(canvas, paint);
  }
}
