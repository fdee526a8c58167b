/*
 * Sets the remote-config and extra-header fields of an AbstractWalletTopUpActivity from two
 * providers. Both values are fetched with get() inside injectMembers, not through Lazy, so they
 * exist before the activity first uses them.
 */
package com.wellaria.app.wallet.view;

import com.wellaria.arch.provider.RemoteConfig;

import dagger.MembersInjector;

import java.util.HashMap;

public final class AbstractWalletTopUpActivity_MembersInjector implements MembersInjector<AbstractWalletTopUpActivity> {
  /**
   * This provider is named presenterProvider, but it supplies the RemoteConfig stored in
   * remoteConfig.
   */
  private final javax.inject.Provider<RemoteConfig> presenterProvider;
  private final javax.inject.Provider<HashMap<String, String>> extraHeadersProvider;

  public AbstractWalletTopUpActivity_MembersInjector(javax.inject.Provider<RemoteConfig> presenterProvider, javax.inject.Provider<HashMap<String, String>> extraHeadersProvider) {
    this.presenterProvider = presenterProvider;
    this.extraHeadersProvider = extraHeadersProvider;
  }

  public static AbstractWalletTopUpActivity_MembersInjector create(javax.inject.Provider<RemoteConfig> presenterProvider, javax.inject.Provider<HashMap<String, String>> extraHeadersProvider) {
    return new AbstractWalletTopUpActivity_MembersInjector(presenterProvider, extraHeadersProvider);
  }

  @Override
  public void injectMembers(AbstractWalletTopUpActivity instance) {
    // The setter called injectProvider fills remoteConfig, and injectParams fills extraHeaders. If
    // the first provider throws, extraHeaders stays unset.
    injectProvider(instance, presenterProvider.get());
    injectParams(instance, extraHeadersProvider.get());
  }

  public static void injectProvider(AbstractWalletTopUpActivity instance,
      RemoteConfig presenter) {
    instance.remoteConfig = presenter;
  }

  public static void injectParams(AbstractWalletTopUpActivity instance,
      HashMap<String, String> extraHeaders) {
    instance.extraHeaders = extraHeaders;
  }
}
