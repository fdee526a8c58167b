/*
 * The two calls switch a progress indicator on and off; nothing here enforces their order.
 */
package com.wellaria.base.view;

/**
 * A screen that shows and hides a progress indicator while its presenter waits for work.
 */
public interface IProgressView {

  void showProgress();

  void hideProgress();
}
