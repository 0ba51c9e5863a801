package app.roulette.spinwheel;

/** Injector of PriveRioActivity (Hilt's generated injector); the activity component implements it. */
public interface PriveRioActivityInjector {
}
