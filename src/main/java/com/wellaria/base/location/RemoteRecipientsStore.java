/*
 * Fetches recent recipients from RecentApi and mirrors them into the local Realm cache through
 * RecipientsProvider; saving through this store is not offered.
 */
package com.wellaria.base.location;

import dagger.Lazy;

import com.wellaria.base.api.ApiCallback;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.repository.RecentApi;
import com.wellaria.base.data.RecentRecipient;

import java.util.List;

import retrofit2.Response;

public class RemoteRecipientsStore implements IRecipientsStore {
  private Lazy<RecipientsProvider> provider;
  private Lazy<RecentApi> recentApi;

  public RemoteRecipientsStore(Lazy<RecipientsProvider> provider,
      Lazy<RecentApi> recentApi) {
    this.provider = provider;
    this.recentApi = recentApi;
  }

  @Override public void getRecentRecipients(Callback<List<RecentRecipient>> callback) {
    recentApi.get().getRecipients().enqueue(new ApiCallback<List<RecentRecipient>>() {
      @Override public void onResponse(Response<List<RecentRecipient>> response) {
        // Store data to cache
        List<RecentRecipient> data = response.body();
        // Replaces the whole cached set with the response before the caller sees it, so a later
        // local read returns this same list.
        provider.get().putRecipients(data);

        callback.onSuccess(data);
      }

      @Override public void onFailure(Throwable error) {
        callback.onFailure(error);
      }
    });
  }

  @Override
  public void putRecentRecipient(List<RecentRecipient> recipients,
      Callback<Void> callback) {
    // Reports failure at once, without calling the API or touching the cache.
    callback.onFailure(new UnsupportedOperationException("Saving recipients not supported by this store"));
  }
}
