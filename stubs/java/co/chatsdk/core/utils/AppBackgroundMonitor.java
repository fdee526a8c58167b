/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.utils;

/** Whether the app is in the background. */
public final class AppBackgroundMonitor {
    private static final AppBackgroundMonitor INSTANCE = new AppBackgroundMonitor();
    /**
     * Changes only through setInBackground. Nothing here watches the app's lifecycle as the Chat
     * SDK monitor does.
     */
    private boolean inBackground;

    public static AppBackgroundMonitor shared() {
        return INSTANCE;
    }

    public boolean inBackground() {
        return inBackground;
    }

    public void setInBackground(boolean inBackground) {
        this.inBackground = inBackground;
    }
}
