package app.roulette.preview;

/** Injector of PreviewRouletteActivity (Hilt's generated injector); the activity component implements it. */
public interface PreviewRouletteActivityInjector {
}
