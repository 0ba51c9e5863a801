// Stands for Android-SpinKit's animated sprite properties (FloatProperty / IntProperty over a Sprite).
package ig;

import android.util.Property;

public final class d_2<T> extends Property<e_2, T> {

  interface Getter<T> { T get(e_2 sprite); }

  interface Setter<T> { void set(e_2 sprite, T value); }

  private final Getter<T> getter;
  private final Setter<T> setter;

  private d_2(Class<T> type, String name, Getter<T> getter, Setter<T> setter) {
    super(type, name);
    this.getter = getter;
    this.setter = setter;
  }

  static d_2<Float> ofFloat(String name, Getter<Float> getter, Setter<Float> setter) {
    return new d_2<>(Float.class, name, getter, setter);
  }

  static d_2<Integer> ofInt(String name, Getter<Integer> getter, Setter<Integer> setter) {
    return new d_2<>(Integer.class, name, getter, setter);
  }

  @Override public T get(e_2 sprite) {
    return getter.get(sprite);
  }

  @Override public void set(e_2 sprite, T value) {
    setter.set(sprite, value);
  }
}
