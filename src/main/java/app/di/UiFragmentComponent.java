package app.di;

/**
 * Component for UI fragments; declares no members of its own.
 */
public interface UiFragmentComponent {}
