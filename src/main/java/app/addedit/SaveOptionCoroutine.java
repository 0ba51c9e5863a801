/*
 * Saves the option entered in the view model. It picks a color, then either updates the option
 * being edited or creates a new one, and publishes the result to savedOption. The color comes from
 * customColor, else the selected palette item in colorOptions, else option_color_1. Ids for a new
 * option follow the last stored wheel and option.
 */
package app.addedit;

import com.jalvivik.wheel.random.decider.spin.thewheel.R;
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditdlg.AddEditViewModel;

import data.OptionRepository;
import data.WheelRepository;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import app.wheel.model.OptionWheel;
import app.wheel.model.Wheel;

import state.UiState;

import app.ui.ViewUtils;

public final class SaveOptionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final AddEditViewModel viewModel;

  public final String name;

  public SaveOptionCoroutine(AddEditViewModel viewModel, String name, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
    this.name = name;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new SaveOptionCoroutine(this.viewModel, this.name, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object obj) {
    return ((SaveOptionCoroutine) this.create(scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    AddEditViewModel model = this.viewModel;
    // customColor, when set, overrides any palette selection.
    Integer color = model.customColor;
    if (color == null) {
      // fall back to the color of the selected option, or the first palette color
      List items = (List) ((UiState) model.colorOptions.getValue()).data;
      int colorValue;
      if (items != null) {
        Iterator iterator = items.iterator();
        ColorOptionItem selected = null;
        // Takes the first item whose selected flag is set; with none selected, or a selected item
        // without a color, the first palette color is used.
        while (iterator.hasNext()) {
          ColorOptionItem item = (ColorOptionItem) iterator.next();
          if (item.selected) {
            selected = item;
            break;
          }
        }
        if (selected != null) {
          Integer selectedColor = selected.color;
          if (selectedColor != null) {
            colorValue = selectedColor;
          } else {
            colorValue = ViewUtils.getColor(R.color.option_color_1);
          }
        } else {
          colorValue = ViewUtils.getColor(R.color.option_color_1);
        }
      } else {
        colorValue = ViewUtils.getColor(R.color.option_color_1);
      }
      color = new Integer(colorValue);
    }

    OptionWheel option = model.editedOption;
    if (option != null) {
      // Editing keeps the option's id and wheel id, replaces name and color, and stores the copy
      // back into editedOption so a later save copies from it.
      OptionWheel updated = model.editedOption = option.copy(option.getId(), option.getWheelId(), this.name, color);
      model.savedOption.setValue(new UiState(updated));
    } else {
      // new ids continue after the last stored wheel and option
      WheelRepository wheelRepository = model.wheelRepository;
      // With no stored wheels this is size() + 1 = 1. Otherwise it is the id of the wheel returned
      // last in id order plus one, so id 7 gives 8.
      int nextWheelId = (!wheelRepository.dao.getAllWheels().isEmpty()
          ? ((Wheel) CollectionsKt.last(wheelRepository.dao.getAllWheels())).getId()
          : wheelRepository.dao.getAllWheels().size()) + 1;
      OptionRepository optionRepository = model.optionRepository;
      // An empty option list gives 0 here, so the first option gets the offset plus 0.
      int lastOptionId = !optionRepository.getOptions().isEmpty()
          ? ((OptionWheel) CollectionsKt.last(optionRepository.getOptions())).getId()
          : optionRepository.getOptions().size();
      Integer wheelId = model.wheelId;
      // nextWheelId is computed even when wheelId is set, but is used only when wheelId is null.
      int resolvedWheelId = wheelId != null ? wheelId.intValue() : nextWheelId;
      Integer idOffset = model.optionIdOffset;
      // With no optionIdOffset the step is 1: a last option id of 12 gives 13, and an offset of 3
      // gives 15.
      int optionId = (idOffset != null ? idOffset.intValue() : 1) + lastOptionId;
      OptionWheel created = new OptionWheel(optionId, resolvedWheelId, this.name, color);
      model.savedOption.setValue(new UiState(created));
    }

    return Unit.INSTANCE;
  }
}
