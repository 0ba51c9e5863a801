package app.main;

/** Injector of MainActivity (Hilt's MainActivity_GeneratedInjector); the activity component implements it. */
public interface ViewModelOwner {
}
