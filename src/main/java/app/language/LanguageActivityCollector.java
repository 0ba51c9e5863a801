package app.language;

import actions.ShowDialogAction;

import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.languague.LanguageActivity;

import continuation.Continuation2;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.CoroutineUtils;

import state.UiState;

import suspension.SuspendLambda;

import app.ui.ViewUtils;

public final class LanguageActivityCollector extends SuspendLambda implements Function2 {

	public final LanguageActivity activity;
	public Object state;

	public LanguageActivityCollector(LanguageActivity activity, Continuation2 continuation) {
		super(2, continuation);
		this.activity = activity;
	}

	@Override
	public final Continuation2 create(Object obj, Continuation2 continuation) {
		LanguageActivityCollector collector = new LanguageActivityCollector(activity, continuation);
		// The collected UiState is kept here for invokeSuspend to read, since create runs once per
		// emission.
		collector.state = obj;
		return collector;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((LanguageActivityCollector) create((UiState) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows a failed resume result before any UI work happens.
		CoroutineUtils.throwOnFailure(result);
		// invoke already casts the first argument to UiState, so a value of another type fails
		// there first.
		UiState state = (UiState) this.state;
		ViewUtils.notifyOnSuccess(state, new ShowDialogAction(17, activity, state));
		return Unit.INSTANCE;
	}
}
