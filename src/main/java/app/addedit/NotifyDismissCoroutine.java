/*
 * Registers a completion handler that carries the view model and a color id on the model's current
 * job, so that work runs once the job completes. If the job has already completed, kotlinx
 * coroutines invokes the handler right away. invoke builds a fresh instance for each call and runs
 * the body directly.
 */
package app.addedit;

import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditdlg.AddEditViewModel;

import app.exitdialog.ClickHandler;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;

public final class NotifyDismissCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final AddEditViewModel viewModel;

  /**
   * May be null; it is passed unchanged to the handler.
   */
  public final Integer colorId;

  public NotifyDismissCoroutine(AddEditViewModel viewModel, Integer colorId,
      Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
    this.colorId = colorId;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new NotifyDismissCoroutine(this.viewModel, this.colorId, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object obj) {
    // create copies viewModel and colorId into a new instance bound to the given continuation,
    // whose body then runs without suspending.
    return ((NotifyDismissCoroutine) this.create(scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    AddEditViewModel model = this.viewModel;
    Job job = model.job;
    // Without a job nothing happens. Otherwise a ClickHandler carrying the model and colorId is
    // passed to job.invokeOnCompletion.
    if (job != null) {
      job.invokeOnCompletion(new ClickHandler(7, model, this.colorId));
    }

    return Unit.INSTANCE;
  }
}
