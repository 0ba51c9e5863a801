/*
 * Receives each emitted UiState and passes it to ViewUtils.notifyOnSuccess with a ShowDialogAction
 * built from that state, the owner and the int 2. The state travels from invoke through create
 * into result before invokeSuspend reads it.
 */
package app.addedit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.UiState;

import app.ui.ViewUtils;

public final class ShowOptionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public Object result;

  public final ViewModelOwner owner;

  public ShowOptionCoroutine(ViewModelOwner owner, Continuation continuation) {
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final Continuation create(Object obj,
      Continuation continuation) {
    ShowOptionCoroutine coroutine = new ShowOptionCoroutine(this.owner, continuation);
    coroutine.result = obj;
    // invokeSuspend reads the state only from this field.
    return coroutine;
  }

  @Override
  public final Object invoke(Object state, Object obj) {
    return ((ShowOptionCoroutine) create(state,
        (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    UiState _uiState = (UiState) this.result;
    // A non-null value that is not a UiState makes the cast above throw ClassCastException before
    // this call.
    ViewUtils.notifyOnSuccess(_uiState, new ShowDialogAction(_uiState, this.owner, 2));
    return Unit.INSTANCE;
  }
}
