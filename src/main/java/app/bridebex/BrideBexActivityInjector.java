package app.bridebex;

/** Injector of BrideBexActivity (Hilt's generated injector); the activity component implements it. */
public interface BrideBexActivityInjector {
}
