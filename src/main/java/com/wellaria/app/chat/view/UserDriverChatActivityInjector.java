package com.wellaria.app.chat.view;

import app.chat.GetFirebaseToken;

import com.wellaria.app.factory.FirebaseChatHelper;
import com.wellaria.base.history.RemoteHistoryStore;
import com.wellaria.base.local.AppPreference;

import dagger.Lazy;
import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes each dependency directly into the chat activity's fields.
 */
public final class UserDriverChatActivityInjector implements MembersInjector<UserDriverChatActivity> {
  public static void injectEventBus(UserDriverChatActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectChatConfig(UserDriverChatActivity instance,
      FirebaseChatHelper firebaseChatHelper) {
    instance.firebaseChatHelper = firebaseChatHelper;
  }

  /**
   * The token source stays lazy, so it is only created when the activity first calls get on it.
   */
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
