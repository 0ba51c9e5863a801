package app.roulette;

/** Injector of RouletteActivity (Hilt's generated injector); the activity component implements it. */
public interface RouletteActivityInjector {
}
