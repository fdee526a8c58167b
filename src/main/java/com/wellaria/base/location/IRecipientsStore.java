package com.wellaria.base.location;

import com.nornefen.app.arch.ResultCallback2;
import com.wellaria.base.data.RecentRecipient;

import java.util.List;

/**
 * Source of recent recipients; a store may reject writes through onFailure.
 */
public interface IRecipientsStore {
  void getRecentRecipients(ResultCallback2<List<RecentRecipient>> callback);

  void putRecentRecipient(List<RecentRecipient> recipients, ResultCallback2<Void> callback);
}
