/*
 * Coroutine body that receives each UiState emitted to the language activity. It passes the state
 * to ViewUtils.notifyOnSuccess with an action that submits the state's data to the activity's
 * adapter as a list of LanguageDisplay. invoke copies this lambda with the incoming state through
 * create and then runs invokeSuspend.
 */
package app.language;

import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.languague.LanguageActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.UiState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.ViewUtils;

public final class LanguageActivityCollector extends SuspendLambda implements Function2<Object, Object, Object> {

	public final LanguageActivity activity;
	public Object state;

	public LanguageActivityCollector(LanguageActivity activity, Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		LanguageActivityCollector collector = new LanguageActivityCollector(activity, continuation);
		// The emitted value is stored on the new instance, so invokeSuspend reads the state that
		// belongs to this invocation.
		collector.state = obj;
		return collector;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((LanguageActivityCollector) create((UiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.ResultKt.throwOnFailure(result);
		UiState state = (UiState) this.state;
		ViewUtils.notifyOnSuccess(state, () -> activity.getAdapterLazy().getValue().submitList((List<LanguageDisplay>) state.data));
		return Unit.INSTANCE;
	}
}
