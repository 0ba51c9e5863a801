/*
 * Suspend lambda that takes a UiState for the sound setting and passes it to
 * ViewUtils.notifyOnSuccess with a SettingCallback bound to the settings activity. Each invoke
 * builds a new instance through create, stores the argument in state and runs invokeSuspend
 * immediately with Unit, so calls share no state.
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

public final class SoundToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final SettingActivity activity;

    public SoundToggleCoroutine(SettingActivity settingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SoundToggleCoroutine soundToggleCoroutine = new SoundToggleCoroutine(this.activity, continuation);
        soundToggleCoroutine.state = obj;
        return soundToggleCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SoundToggleCoroutine) create((UiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.state;
        // Mode 0 selects the sound-switch branch of SettingCallback; mode 1 would update the
        // vibrate switch instead.
        ViewUtils.notifyOnSuccess(uiState, new SettingCallback(this.activity, uiState, 0));
        return Unit.INSTANCE;
    }
}
