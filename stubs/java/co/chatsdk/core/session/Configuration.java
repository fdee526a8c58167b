/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.session;

/** Settings of the chat, made with its Builder. */
public class Configuration {
    public String firebaseRootPath = "default";
    public String firebaseDatabaseUrl;
    public boolean disablePublicThreads;
    public boolean disableProfileUpdateOnAuthentication;
    public boolean disablePresence;
    public boolean developmentModeEnabled;
    public int logoDrawableResourceID;
    public boolean onlySendPushToOfflineUsers;
    public int pushNotificationColor;
    public int pushNotificationImageDefaultResourceId;
    public boolean inboundPushHandlingEnabled = true;
    public boolean backgroundPushTestModeEnabled;

    public static class Builder {
        private final Configuration config = new Configuration();

        public Builder firebaseRootPath(String path) {
            config.firebaseRootPath = path;
            return this;
        }

        public Builder firebaseDatabaseURL(String url) {
            config.firebaseDatabaseUrl = url;
            return this;
        }

        public Builder setDisablePublicThreads(boolean value) {
            config.disablePublicThreads = value;
            return this;
        }

        public Builder setDisableProfileUpdateOnAuthentication(boolean value) {
            config.disableProfileUpdateOnAuthentication = value;
            return this;
        }

        public Builder setDisablePresence(boolean value) {
            config.disablePresence = value;
            return this;
        }

        public Builder setDevelopmentModeEnabled(boolean value) {
            config.developmentModeEnabled = value;
            return this;
        }

        public Builder logoDrawableResourceID(int value) {
            config.logoDrawableResourceID = value;
            return this;
        }

        public Builder onlySendPushToOfflineUsers(boolean value) {
            config.onlySendPushToOfflineUsers = value;
            return this;
        }

        public Builder pushNotificationColor(int value) {
            config.pushNotificationColor = value;
            return this;
        }

        public Builder pushNotificationImageDefaultResourceId(int value) {
            config.pushNotificationImageDefaultResourceId = value;
            return this;
        }

        public Configuration build() {
            return config;
        }
    }
}
