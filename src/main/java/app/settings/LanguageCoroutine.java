/*
 * Suspend lambda that takes a UiState for the language setting and hands it to
 * ViewUtils.notifyOnSuccess, along with a language-mode SettingCallback bound to the settings
 * activity. create makes a fresh copy per call that holds the value in state, and invoke runs that
 * copy at once. The body has no suspension point, so it finishes in one step.
 */
package app.settings;

import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.setting.SettingActivity;

import state.UiState;
import app.ui.ViewUtils;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LanguageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final SettingActivity activity;

    public LanguageCoroutine(SettingActivity settingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LanguageCoroutine languageCoroutine = new LanguageCoroutine(this.activity, continuation);
        languageCoroutine.state = obj;
        return languageCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LanguageCoroutine) create((UiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.state;
        // The two-argument SettingCallback constructor fixes mode 2, the language branch.
        ViewUtils.notifyOnSuccess(uiState, new SettingCallback(uiState, this.activity));
        return Unit.INSTANCE;
    }
}
