/*
 * Binds an object to a view of type V, then releases it.
 */
package app.core.contract;

/**
 * A contract for objects that bind to a view of type V and later let it go.
 */
public interface ViewAttachable<V> {

  void attach(V view);
  
  void detach();
}
