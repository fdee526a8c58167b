package app.core.contract;

/** Interface that checks whether object is initialised or not */
public interface ReadyCheck {
  /** @return true if object is ready, false otherwise */
  boolean isReady();
}
