/*
 * Coroutine body that publishes a fixed list of five languages to the language view model by
 * setting its languagesFlow to a UiState that wraps the list. It reads nothing from the scope it
 * is given, finishes without suspending and returns Unit.
 */
package app.language;

import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.languague.LanguageViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import state.UiState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LanguageLoader extends SuspendLambda implements Function2<Object, Object, Object> {

	public final LanguageViewModel viewModel;

	public LanguageLoader(LanguageViewModel viewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new LanguageLoader(viewModel, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((LanguageLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows if the coroutine was resumed with a failure, before any work is done.
		kotlin.ResultKt.throwOnFailure(result);

		LanguageViewModel viewModel = this.viewModel;
		// The list keeps insertion order, English first and Portuguese last, and every entry is
		// created with its boolean argument false.
		ArrayList list = new ArrayList();
		list.add(new LanguageDisplay(LanguageType.ENGLISH, false));
		list.add(new LanguageDisplay(LanguageType.SPANISH, false));
		list.add(new LanguageDisplay(LanguageType.FRENCH, false));
		list.add(new LanguageDisplay(LanguageType.HINDI, false));
		list.add(new LanguageDisplay(LanguageType.PORTUGUESE, false));
		viewModel.languagesFlow.setValue(new UiState(list));

		return Unit.INSTANCE;
	}
}
