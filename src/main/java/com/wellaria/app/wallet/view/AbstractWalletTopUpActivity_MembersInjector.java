package com.wellaria.app.wallet.view;

import com.wellaria.arch.provider.RemoteConfig;

import dagger.MembersInjector;

import java.util.HashMap;

/**
 * The field named presenter receives the remote config.
 */
public final class AbstractWalletTopUpActivity_MembersInjector implements MembersInjector<AbstractWalletTopUpActivity> {
  public static void injectProvider(AbstractWalletTopUpActivity instance,
      RemoteConfig presenter) {
    instance.presenter = presenter;
  }

  /**
   * The header map is stored as given.
   */
  public static void injectParams(AbstractWalletTopUpActivity instance,
      HashMap<String, String> extraHeaders) {
    instance.extraHeaders = extraHeaders;
  }
}
