/*
 * Serves recent recipients straight from the local RecipientsProvider, and calls the callback
 * synchronously before each method returns.
 */
package com.wellaria.base.location;

import dagger.Lazy;

import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.data.RecentRecipient;

import java.util.List;

public class LocalRecipientsStore implements IRecipientsStore {
  private Lazy<RecipientsProvider> provider;

  public LocalRecipientsStore(Lazy<RecipientsProvider> provider) {
    this.provider = provider;
  }

  @Override public void getRecentRecipients(Callback<List<RecentRecipient>> callback) {
    callback.onSuccess(provider.get().getRecipients());
  }

  @Override
  public void putRecentRecipient(List<RecentRecipient> recipients,
      Callback<Void> callback) {
    // A true result from putRecipients means the stored set was replaced; false is reported as a
    // failure with a plain Exception.
    if (provider.get().putRecipients(recipients)) {
      callback.onSuccess(null);
    } else {
      callback.onFailure(new Exception("Error while saving recipients"));
    }
  }
}
