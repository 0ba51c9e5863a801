/*
 * Receives each emitted UiState and hands it to ViewUtils.notifyOnSuccess together with a
 * ShowDialogAction built from the owner and that state. The state arrives as the first argument of
 * invoke, is stored in result by create, and is read back in invokeSuspend.
 */
package app.addedit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.UiState;

import app.ui.ViewUtils;

public final class ObserveUiStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public Object result;

  public final ViewModelOwner owner;

  public ObserveUiStateCoroutine(ViewModelOwner owner, Continuation continuation) {
    super(2, continuation);
    this.owner = owner;
  }

  @Override public final Continuation create(Object obj,
      Continuation continuation) {
    ObserveUiStateCoroutine coroutine = new ObserveUiStateCoroutine(this.owner,
        continuation);
    // Storing the argument here is what lets invokeSuspend see it, since invokeSuspend itself is
    // only given Unit.
    coroutine.result = obj;
    return coroutine;
  }

  @Override
  public final Object invoke(Object state, Object obj) {
    return ((ObserveUiStateCoroutine) create(state,
        (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
  }

  @Override public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    // A non-null value that is not a UiState fails this cast with ClassCastException.
    UiState uiState = (UiState) this.result;
    ViewUtils.notifyOnSuccess(uiState, new ShowDialogAction(this.owner, uiState));
    return Unit.INSTANCE;
  }
}
