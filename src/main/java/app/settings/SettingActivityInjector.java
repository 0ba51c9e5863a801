package app.settings;

/** Injector of SettingActivity (Hilt's generated injector); the activity component implements it. */
public interface SettingActivityInjector {
}
