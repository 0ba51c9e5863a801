/*
 * Supplies a new ColorOptionAdapter, built with an ItemDiffCallback given 3, each time the shared
 * zero-arity instance is invoked.
 */
package app.addedit;

import app.exitdialog.ItemDiffCallback;

import kotlin.jvm.functions.Function0;

public final class ColorAdapterFactory extends kotlin.jvm.internal.Lambda implements Function0 {

  public final static ColorAdapterFactory instance = new ColorAdapterFactory(0);

  public ColorAdapterFactory(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke() {
    return new ColorOptionAdapter(
        new ItemDiffCallback(3));
  }

}
