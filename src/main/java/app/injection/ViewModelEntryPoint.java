package app.injection;

/** Entry point to the application component that builds the retained (view-model) components. */
public interface ViewModelEntryPoint {
}
