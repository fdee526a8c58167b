package app.di;

/**
 * Component for view models; declares no members of its own.
 */
public interface ViewModelComponent {}
