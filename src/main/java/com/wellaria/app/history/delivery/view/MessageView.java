package com.wellaria.app.history.delivery.view;

/**
 * The interface View which shows messages.
 */

public interface MessageView {

  /**
   * Called with the text to show as a warning.
   */
  void showWarning(String message);

  void showError(String message);

  void showHint(String message);

}
