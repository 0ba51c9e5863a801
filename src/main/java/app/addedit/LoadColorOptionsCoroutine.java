/*
 * Builds the eight-entry color palette for the view model and publishes it to colorOptions,
 * marking entries that equal the edited option's color. As with the other SuspendLambda classes
 * here, invoke clones itself through create with the given continuation and runs invokeSuspend at
 * once. The body has no suspension point, so it finishes in that one call.
 */
package app.addedit;

import com.jalvivik.wheel.random.decider.spin.thewheel.R;
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditdlg.AddEditViewModel;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.wheel.model.OptionWheel;


import state.UiState;

import app.ui.ViewUtils;

/**
 * Holds the view model it reads from and writes to; create copies it into each fresh instance.
 */
public final class LoadColorOptionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final AddEditViewModel viewModel;

  public LoadColorOptionsCoroutine(AddEditViewModel viewModel,
      Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object obj,
      Continuation continuation) {
    return new LoadColorOptionsCoroutine(this.viewModel, continuation);
  }

  @Override
  public final Object invoke(Object scope,
      Object obj) {
    return ((LoadColorOptionsCoroutine) this.create(scope,
        (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows if the resumed value is a failed Result; invoke passes Unit, which goes straight
    // through.
    ResultKt.throwOnFailure(obj);
    AddEditViewModel model = this.viewModel;
    OptionWheel option = model.editedOption;
    Integer currentColor;
    // With no option being edited, currentColor stays null and every selected flag below is false,
    // so a new option starts with no palette entry chosen.
    if (option != null) {
      currentColor = option.getColor();
    } else {
      currentColor = null;
    }
    ArrayList list = new ArrayList<>();

    // Each palette color is read twice: boxed for the item and as an int for the comparison. If
    // the edited color equals the value option_color_1 resolves to, item one is selected. A color
    // outside the palette selects none, and palette entries that resolve to the same value would
    // all be selected.
    Integer color1 = ViewUtils.getColor(R.color.option_color_1);
    int colorValue1 = ViewUtils.getColor(R.color.option_color_1);
    boolean selected1 = currentColor != null && currentColor.intValue() == colorValue1;
    list.add(new ColorOptionItem(selected1, color1));

    Integer color2 = ViewUtils.getColor(R.color.option_color_2);
    int colorValue2 = ViewUtils.getColor(R.color.option_color_2);
    boolean selected2 = currentColor != null && currentColor.intValue() == colorValue2;
    list.add(new ColorOptionItem(selected2, color2));

    Integer color3 = ViewUtils.getColor(R.color.option_color_3);
    int colorValue3 = ViewUtils.getColor(R.color.option_color_3);
    boolean selected3 = currentColor != null && currentColor.intValue() == colorValue3;
    list.add(new ColorOptionItem(selected3, color3));

    Integer color4 = ViewUtils.getColor(R.color.option_color_4);
    int colorValue4 = ViewUtils.getColor(R.color.option_color_4);
    boolean selected4 = currentColor != null && currentColor.intValue() == colorValue4;
    list.add(new ColorOptionItem(selected4, color4));

    Integer color5 = ViewUtils.getColor(R.color.option_color_5);
    int colorValue5 = ViewUtils.getColor(R.color.option_color_5);
    boolean selected5 = currentColor != null && currentColor.intValue() == colorValue5;
    list.add(new ColorOptionItem(selected5, color5));

    Integer color6 = ViewUtils.getColor(R.color.option_color_6);
    int colorValue6 = ViewUtils.getColor(R.color.option_color_6);
    boolean selected6 = currentColor != null && currentColor.intValue() == colorValue6;
    list.add(new ColorOptionItem(selected6, color6));

    Integer color7 = ViewUtils.getColor(R.color.option_color_7);
    int colorValue7 = ViewUtils.getColor(R.color.option_color_7);
    boolean selected7 = currentColor != null && currentColor.intValue() == colorValue7;
    list.add(new ColorOptionItem(selected7, color7));

    Integer color8 = ViewUtils.getColor(R.color.option_color_8);
    int colorValue8 = ViewUtils.getColor(R.color.option_color_8);
    boolean selected8 = currentColor != null && currentColor.intValue() == colorValue8;
    list.add(new ColorOptionItem(selected8, color8));

    // The list keeps palette order 1 to 8, and a new UiState wrapping it replaces the previous
    // colorOptions value; SaveOptionCoroutine later looks for the selected item in this list.
    model.colorOptions.setValue(new UiState(list));
    return Unit.INSTANCE;
  }
}
