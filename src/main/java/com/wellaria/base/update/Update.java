/*
 * Holds the result of an update check as a state constant, together with the version code it
 * refers to.
 */
package com.wellaria.base.update;

/**
 * What the launcher should do about the installed version: nothing, a mandatory update, or an
 * optional one the driver may put off; with the version to update to.
 */
public class Update {

    /**
     * State values for getUpdateState; the constructor takes any int without checking it.
     */
    public static final int NONE = 0;
    public static final int MANDATORY = 1;
    public static final int OPTIONAL = 2;

    private final int updateState;
    private final int targetVersion;

    public Update(int updateState, int targetVersion) {
        this.updateState = updateState;
        this.targetVersion = targetVersion;
    }

    public int getUpdateState() {
        return updateState;
    }

    public int getTargetVersion() {
        return targetVersion;
    }
}
