/*
 * Gathers four lazily created services behind one object: a profile store that fetches, a provider
 * that keeps the last profile, a wallet store and screen navigation. refreshProfile links the
 * first two by saving a fetched profile before the caller sees it, so getProfile afterwards
 * returns that profile. Each dependency is created on its first use.
 */
package com.wellaria.app.session;

import android.os.Bundle;

import com.wellaria.arch.provider.ScreenNavigationProvider;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.user.IUserProfileStore;
import com.wellaria.base.user.UserProfile;
import com.wellaria.base.user.UserProfileProvider;
import com.wellaria.base.wallet.IWalletStore;
import com.wellaria.base.wallet.Wallet;

import dagger.Lazy;

/**
 * The signed-in account as the account screens use it: the profile read from the server and kept
 * locally, the wallet balance, and the way to the screen a link names.
 */
public class Session {

  private final Lazy<ScreenNavigationProvider> navigation;
  private final Lazy<IWalletStore> walletStore;
  private final Lazy<IUserProfileStore> userProfileStore;
  private final Lazy<UserProfileProvider> userProfileProvider;

  public Session(Lazy<ScreenNavigationProvider> navigation, Lazy<IWalletStore> walletStore,
      Lazy<IUserProfileStore> userProfileStore, Lazy<UserProfileProvider> userProfileProvider) {
    this.navigation = navigation;
    this.walletStore = walletStore;
    this.userProfileStore = userProfileStore;
    this.userProfileProvider = userProfileProvider;
  }

  /** Reads the profile from the server and keeps it, then hands it on. */
  public void refreshProfile(Callback<UserProfile> callback) {
    userProfileStore.get().getUserProfile(new Callback<UserProfile>()
        .setOnSuccessListener(profile -> {
          // Saved first, so the callback, and any getProfile call it makes, sees the new profile;
          // on failure the kept profile is left unchanged.
          userProfileProvider.get().putUserProfile(profile);
          callback.onSuccess(profile);
        })
        .setOnFailureListener(callback::onFailure));
  }

  /** The profile kept from the last read; null before any. */
  public UserProfile getProfile() {
    return userProfileProvider.get().getUserProfile();
  }

  public void loadWallet(Callback<Wallet> callback) {
    // Passes the caller's callback straight to the store; nothing is kept here.
    walletStore.get().getBalance(callback);
  }

  /** Opens the screen a link target names; false when no screen answers to it. */
  public boolean open(String target, Bundle bundle) {
    return navigation.get().handleTarget(target, bundle);
  }
}
