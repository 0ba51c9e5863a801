package app.injection;

/** Entry point to a retained component's lifecycle, cleared with its view model. */
public interface ComponentEntryPoint {
}
