package app.settings;

import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.setting.SettingActivity;

import app.state.UiState;
import app.ui.ViewUtils;
import gj.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VibrateToggleCoroutine extends mj.i implements Function2 {
    public Object L$0;
    public final SettingActivity activity;

    /**
     * The activity is kept so every copy made by create() updates the same screen.
     */
    public VibrateToggleCoroutine(SettingActivity settingActivity, kj.a_2 continuation) {
        super(2, continuation);
        this.activity = settingActivity;
    }

    @Override
    public final kj.a_2 create(Object obj, kj.a_2 continuation) {
        VibrateToggleCoroutine vibrateToggleCoroutine = new VibrateToggleCoroutine(this.activity, continuation);
        vibrateToggleCoroutine.L$0 = obj;
        return vibrateToggleCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VibrateToggleCoroutine) create((UiState) obj, (kj.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lj.a_2 coroutineSingletons = lj.a_2.COROUTINE_SUSPENDED;
        o_2.b(obj);
        UiState uiState = (UiState) this.L$0;
        ViewUtils.notifyOnSuccess(uiState, new SettingCallback(this.activity, uiState, 1));
        return Unit.INSTANCE;
    }
}
