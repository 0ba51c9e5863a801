package app.injection;

/** Entry point to an activity component, parent of its fragments' components. */
public interface ActivityEntryPoint {
}
