/*
 * Carries two scheduling hints read from JSON: whether location should be sent frequently, and the
 * delay before the next heartbeat.
 */
package com.nornefen.app.data.schema;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//this is to track heartbeats
public class EventTracker {

    @SerializedName(value = "shouldUpdateFrequently")
    @Expose
    private boolean updateLocationFrequently = false;

    /**
     * Gson keeps 300000 when "nextTrackInSecond" is absent, because the implicit no-arg
     * constructor runs this initializer.
     */
    @SerializedName(value = "nextTrackInSecond")
    @Expose
    private int nextHeartbeatInSecond = 300000;

    public boolean getUpdateLocationFrequently() {
        return updateLocationFrequently;
    }

    public int getNextHeartbeatInSecond() {
        return nextHeartbeatInSecond;
    }
}
