package app.di;

/**
 * Component for broadcast receivers; declares no members of its own.
 */
public interface ReceiverComponent {}
