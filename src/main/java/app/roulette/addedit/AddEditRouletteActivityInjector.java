package app.roulette.addedit;

/** Injector of AddEditRouletteActivity (Hilt's generated injector); the activity component implements it. */
public interface AddEditRouletteActivityInjector {
}
