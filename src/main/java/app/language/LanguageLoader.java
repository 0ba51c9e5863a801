package app.language;

import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.languague.LanguageViewModel;

import continuation.Continuation2;

import intrinsics.CoroutineSingletons;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.CoroutineUtils;

import scope.CoroutineScope;

import state.UiState;

import suspension.SuspendLambda;

public final class LanguageLoader extends SuspendLambda implements Function2 {

	public final LanguageViewModel viewModel;

	public LanguageLoader(LanguageViewModel viewModel, Continuation2 continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Continuation2 create(Object obj, Continuation2 continuation) {
		// The scope argument is ignored, because the loader needs only the view model.
		return new LanguageLoader(viewModel, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((LanguageLoader) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		CoroutineUtils.throwOnFailure(result);

		LanguageViewModel viewModel = this.viewModel;
		// This only checks the repository for null. The list below is built locally, not read from
		// it.
		viewModel.repository.getClass();
		// Insertion order is the display order. Every entry starts unselected, so the emitted list
		// marks no language as chosen.
		ArrayList list = new ArrayList();
		list.add(new LanguageDisplay(LanguageType.ENGLISH, false));
		list.add(new LanguageDisplay(LanguageType.SPANISH, false));
		list.add(new LanguageDisplay(LanguageType.FRENCH, false));
		list.add(new LanguageDisplay(LanguageType.HINDI, false));
		list.add(new LanguageDisplay(LanguageType.PORTUGUESE, false));
		// Each run emits exactly one UiState holding a new list.
		viewModel.languagesFlow.emit(new UiState(list));

		return Unit.INSTANCE;
	}
}
