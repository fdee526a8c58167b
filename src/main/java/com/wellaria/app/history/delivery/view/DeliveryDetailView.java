/*
 * Contract for a delivery-detail screen on top of DeliveryBaseView. It has calls that render the
 * amount, time label, route order, distance, count and stops, and actions such as opening a link
 * or the dialer, copying text, toasts, snackbars and starting a Zopim chat session.
 */
package com.wellaria.app.history.delivery.view;

import android.os.Bundle;

import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.history.Stop;
import com.zopim.android.sdk.api.ZopimChat;

import java.util.List;

public interface DeliveryDetailView extends DeliveryBaseView {

  void showAmount(double amount, String amountLabel);

  void showTimeLabel(long time, String timeLabel);

  void showRouteOrder(RouteOrder routeOrder);

  void startChatSession(ZopimChat.SessionConfig con, Bundle extraInfoBundle);

  void showDistance(Double distance);

  void showCount(Integer count);

  void showStops(String title, List<Stop> stops, boolean hasShipment, boolean requirePin,
      boolean expired);

  void showTitledMessage(String title, String message);

  void showEmptyState();

  void openLink(String link);

  void showToast(String msg);

  void showSnackbar(String msg);

  void copyToClipboard(String copy);

  void openDialer(String dial);

}
