package app.language;

/** Injector of LanguageActivity (Hilt's generated injector); the activity component implements it. */
public interface LanguageActivityInjector {
}
