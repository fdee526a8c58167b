/*
 * Callback contract with start, error and completion hooks, where the error hook receives the
 * failure as a Throwable.
 */
package app.listener;

public interface ResultListener {
    public void onStart();
    public void onError(Throwable error);
    public void onComplete();
}
