/*
 * Reads and replaces the list of recent recipients, reporting each result or error through a
 * Callback.
 */
package com.wellaria.base.location;

import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.data.RecentRecipient;

import java.util.List;

public interface IRecipientsStore {
  void getRecentRecipients(Callback<List<RecentRecipient>> callback);

  void putRecentRecipient(List<RecentRecipient> recipients, Callback<Void> callback);
}
