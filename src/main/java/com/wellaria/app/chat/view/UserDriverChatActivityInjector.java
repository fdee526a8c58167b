/*
 * Dagger members injector that populates five fields of a UserDriverChatActivity: event bus, chat
 * helper, token getter, remote history store and preferences. injectMembers reads four of the
 * providers eagerly and passes each value to a static setter that assigns the field. The token
 * getter is handled differently: it is wrapped with DoubleCheck.lazy, so the activity receives a
 * Lazy that calls the provider only on its first get and returns that same instance afterwards.
 * Each static setter can also be called alone to set a single field.
 */
package com.wellaria.app.chat.view;

import app.chat.GetFirebaseToken;

import com.wellaria.app.factory.FirebaseChatHelper;
import com.wellaria.base.history.RemoteHistoryStore;
import com.wellaria.base.local.AppPreference;

import dagger.Lazy;
import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class UserDriverChatActivityInjector implements MembersInjector<UserDriverChatActivity> {
  private final javax.inject.Provider<EventBus> eventBusProvider;
  private final javax.inject.Provider<FirebaseChatHelper> firebaseChatHelperProvider;
  private final javax.inject.Provider<GetFirebaseToken> providerProvider;
  private final javax.inject.Provider<RemoteHistoryStore> remoteHistoryStoreProvider;
  private final javax.inject.Provider<AppPreference> appPreferenceProvider;

  public UserDriverChatActivityInjector(javax.inject.Provider<EventBus> eventBusProvider, javax.inject.Provider<FirebaseChatHelper> firebaseChatHelperProvider, javax.inject.Provider<GetFirebaseToken> providerProvider, javax.inject.Provider<RemoteHistoryStore> remoteHistoryStoreProvider, javax.inject.Provider<AppPreference> appPreferenceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.firebaseChatHelperProvider = firebaseChatHelperProvider;
    this.providerProvider = providerProvider;
    this.remoteHistoryStoreProvider = remoteHistoryStoreProvider;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  public static UserDriverChatActivityInjector create(javax.inject.Provider<EventBus> eventBusProvider, javax.inject.Provider<FirebaseChatHelper> firebaseChatHelperProvider, javax.inject.Provider<GetFirebaseToken> providerProvider, javax.inject.Provider<RemoteHistoryStore> remoteHistoryStoreProvider, javax.inject.Provider<AppPreference> appPreferenceProvider) {
    return new UserDriverChatActivityInjector(eventBusProvider, firebaseChatHelperProvider, providerProvider, remoteHistoryStoreProvider, appPreferenceProvider);
  }

  @Override
  public void injectMembers(UserDriverChatActivity instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectChatConfig(instance, firebaseChatHelperProvider.get());
    // Wrapping defers creating the token getter until the activity first asks for it and memoises
    // the result for later get calls on this Lazy. A new Lazy is made on every injection, so
    // memoised instances are not carried over between injections.
    injectProvider(instance, dagger.internal.DoubleCheck.lazy(providerProvider));
    injectRemoteHistoryStore(instance, remoteHistoryStoreProvider.get());
    injectAppPreference(instance, appPreferenceProvider.get());
  }

  public static void injectEventBus(UserDriverChatActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Assigns the firebaseChatHelper field from the FirebaseChatHelper provider's value.
   */
  public static void injectChatConfig(UserDriverChatActivity instance,
      FirebaseChatHelper firebaseChatHelper) {
    instance.firebaseChatHelper = firebaseChatHelper;
  }

  public static void injectProvider(UserDriverChatActivity instance,
      Lazy<GetFirebaseToken> provider) {
    instance.provider = provider;
  }

  public static void injectRemoteHistoryStore(UserDriverChatActivity instance,
      RemoteHistoryStore remoteHistoryStore) {
    instance.remoteHistoryStore = remoteHistoryStore;
  }

  public static void injectAppPreference(UserDriverChatActivity instance,
      AppPreference appPreference) {
    instance.appPreference = appPreference;
  }
}
