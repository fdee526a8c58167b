/*
 * Creates a new LocalFAQStore on every get call, taking the Context from the provider passed in at
 * construction. create is a static shortcut to the constructor that returns Dagger's Factory type.
 */
package com.nornefen.app.arch.faq.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalFAQStore_Factory implements Factory<LocalFAQStore> {
  private final Provider<Context> contextProvider;

  public LocalFAQStore_Factory(Provider<Context> contextProvider) {
    // The assert runs only when JVM assertions are enabled, so otherwise a null provider shows up
    // later as a NullPointerException in get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalFAQStore get() {
    return new LocalFAQStore(contextProvider.get());
  }

  public static Factory<LocalFAQStore> create(Provider<Context> contextProvider) {
    return new LocalFAQStore_Factory(contextProvider);
  }
}
