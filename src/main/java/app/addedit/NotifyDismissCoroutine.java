package app.addedit;

import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditdlg.AddEditViewModel;

import app.exitdialog.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotifyDismissCoroutine extends mj.i implements Function2 {

  public final AddEditViewModel viewModel;

  /**
   * May be null. It is passed on to the ClickHandler unchanged.
   */
  public final Integer colorId;

  public NotifyDismissCoroutine(AddEditViewModel viewModel, Integer colorId,
      kj.a_2 continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
    this.colorId = colorId;
  }

  @Override
  public final kj.a_2 create(Object obj, kj.a_2 continuation) {
    return new NotifyDismissCoroutine(this.viewModel, this.colorId, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object obj) {
    return ((NotifyDismissCoroutine) this.create(scope, (kj.a_2) obj)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    lj.a_2 coroutineSingletons = lj.a_2.COROUTINE_SUSPENDED;
    gj.o_2.b(obj);
    AddEditViewModel model = this.viewModel;
    dk.x1_2 job = model.job;
    // Without a job nothing happens. Otherwise a ClickHandler carrying the model and colorId is
    // passed to job.C.
    if (job != null) {
      job.C(new ClickHandler(7, model, this.colorId));
    }

    return Unit.INSTANCE;
  }
}
