package app.addedit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.UiState;

import app.ui.ViewUtils;

public final class ShowOptionCoroutine extends mj.i implements Function2 {

  public Object result;

  public final ViewModelOwner owner;

  public ShowOptionCoroutine(ViewModelOwner owner, kj.a_2 continuation) {
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final kj.a_2 create(Object obj,
      kj.a_2 continuation) {
    ShowOptionCoroutine coroutine = new ShowOptionCoroutine(this.owner, continuation);
    // The emitted state travels in result to invokeSuspend. A coroutine built any other way would
    // hand null to the action.
    coroutine.result = obj;
    return coroutine;
  }

  @Override
  public final Object invoke(Object state, Object obj) {
    return ((ShowOptionCoroutine) create(state,
        (kj.a_2) obj)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    lj.a_2 coroutineSingletons = lj.a_2.COROUTINE_SUSPENDED;
    gj.o_2.b(obj);
    UiState _uiState = (UiState) this.result;
    // The mode argument 2 sets this action apart from ShowDialogCoroutine, which passes 1 with the
    // same state and owner.
    ViewUtils.notifyOnSuccess(_uiState, new ShowDialogAction(_uiState, this.owner, 2));
    return Unit.INSTANCE;
  }
}
