package storage;

/** Injector of the application (Hilt's SpinWheelApplication_GeneratedInjector); the application component implements it. */
public interface ApplicationInjector {
}
