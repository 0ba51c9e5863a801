// Stands for Android-SpinKit's RectSprite (shape 1) and CircleSprite (any other shape): the plain shape sprites.
package ig;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class a_2 extends b_2 {

  private final int shape;

  public a_2(int shape) {
    this.shape = shape;
  }

  @Override public void h(Canvas canvas, Paint paint) {
    if (r == null) return;
    if (shape == 1) {
      canvas.drawRect(r, paint);
    } else {
      canvas.drawCircle(r.centerX(), r.centerY(), Math.min(r.width(), r.height()) / 2f, paint);
    }
  }
}
