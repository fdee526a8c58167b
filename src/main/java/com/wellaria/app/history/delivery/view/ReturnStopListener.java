package com.wellaria.app.history.delivery.view;

/**
 * Notified with the id of the return stop the user picked.
 */
public interface ReturnStopListener {

    /**
     * Called with the id of the ReturnStop tagged on the checked option.
     */
    void selectReturnStop(String stopId);
}
