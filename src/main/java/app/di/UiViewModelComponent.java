package app.di;

/**
 * Component for UI view models; declares no members of its own.
 */
public interface UiViewModelComponent {}
