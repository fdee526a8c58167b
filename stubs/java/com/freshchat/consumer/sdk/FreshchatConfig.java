/*
 * Stand-in for the Freshchat Android SDK (com.freshchat.consumer.sdk): not the real SDK, which the
 * registry does not serve. Only the members the program calls, kept in memory.
 */
package com.freshchat.consumer.sdk;

/** The app id and key, and the options of the support chat. */
public class FreshchatConfig {
    private final String appId;
    private final String appKey;
    private boolean cameraCaptureEnabled;
    private boolean gallerySelectionEnabled;
    private boolean teamMemberInfoVisible;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public FreshchatConfig setCameraCaptureEnabled(boolean value) {
        cameraCaptureEnabled = value;
        return this;
    }

    public FreshchatConfig setGallerySelectionEnabled(boolean value) {
        gallerySelectionEnabled = value;
        return this;
    }

    public FreshchatConfig setTeamMemberInfoVisible(boolean value) {
        teamMemberInfoVisible = value;
        return this;
    }
}
