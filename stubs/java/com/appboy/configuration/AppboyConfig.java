/*
 * Stand-in for the Braze (Appboy) Android SDK: not the real SDK, which the registry does not serve
 * under these names. Only the members the program calls, kept in memory.
 */
package com.appboy.configuration;

/** Settings of the Appboy client, made with its Builder. */
public class AppboyConfig {
    public boolean admMessagingRegistrationEnabled;
    public int sessionTimeout;
    public boolean handlePushDeepLinksAutomatically;
    public int triggerActionMinimumTimeIntervalSeconds;
    public boolean firebaseCloudMessagingRegistrationEnabled;
    public int badNetworkDataFlushInterval;
    public int goodNetworkDataFlushInterval;
    public int greatNetworkDataFlushInterval;

    public static class Builder {
        private final AppboyConfig config = new AppboyConfig();

        public Builder setAdmMessagingRegistrationEnabled(boolean value) {
            config.admMessagingRegistrationEnabled = value;
            return this;
        }

        public Builder setSessionTimeout(int seconds) {
            config.sessionTimeout = seconds;
            return this;
        }

        public Builder setHandlePushDeepLinksAutomatically(boolean value) {
            config.handlePushDeepLinksAutomatically = value;
            return this;
        }

        public Builder setTriggerActionMinimumTimeIntervalSeconds(int seconds) {
            config.triggerActionMinimumTimeIntervalSeconds = seconds;
            return this;
        }

        public Builder setIsFirebaseCloudMessagingRegistrationEnabled(boolean value) {
            config.firebaseCloudMessagingRegistrationEnabled = value;
            return this;
        }

        public Builder setBadNetworkDataFlushInterval(int seconds) {
            config.badNetworkDataFlushInterval = seconds;
            return this;
        }

        public Builder setGoodNetworkDataFlushInterval(int seconds) {
            config.goodNetworkDataFlushInterval = seconds;
            return this;
        }

        public Builder setGreatNetworkDataFlushInterval(int seconds) {
            config.greatNetworkDataFlushInterval = seconds;
            return this;
        }

        public AppboyConfig build() {
            return config;
        }
    }
}
