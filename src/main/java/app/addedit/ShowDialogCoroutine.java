/*
 * Receives each emitted UiState and passes it to ViewUtils.notifyOnSuccess with a ShowDialogAction
 * built from that state, the owner and the int 1. create stores the invoke argument in result
 * because invokeSuspend only receives Unit.
 */
package app.addedit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.UiState;

import app.ui.ViewUtils;

public final class ShowDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public Object result;

  public final ViewModelOwner owner;

  public ShowDialogCoroutine(ViewModelOwner owner, Continuation continuation) {
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final Continuation create(Object obj,
      Continuation continuation) {
    ShowDialogCoroutine coroutine = new ShowDialogCoroutine(this.owner, continuation);
    // Without this assignment invokeSuspend would read a null result.
    coroutine.result = obj;
    return coroutine;
  }

  @Override
  public final Object invoke(Object state, Object obj) {
    return ((ShowDialogCoroutine) create(state,
        (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    UiState _uiState = (UiState) this.result;
    // This call differs from ShowOptionCoroutine's only in passing 1 instead of 2, and its
    // argument order differs from ObserveUiStateCoroutine's constructor call.
    ViewUtils.notifyOnSuccess(_uiState, new ShowDialogAction(_uiState, this.owner, 1));
    return Unit.INSTANCE;
  }
}
