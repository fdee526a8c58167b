/*
 * Fills eight fields of a RequestListFragment from providers held since construction.
 * injectMembers resolves the BeepManager, the HashMap of parameters and the OrderTimeStatusBinder
 * at once. It hands over the NTPHelper, SharedPreferences, presenter, adapter and ErrorProvider as
 * DoubleCheck.lazy wrappers, so those are created only when the fragment first calls get() and are
 * then reused by that fragment. Each static setter writes one field and does nothing else.
 */
package com.wellaria.app.request.view;

import android.content.SharedPreferences;

import app.di.factory2.BeepManager;

import com.wellaria.app.history.OrderTimeStatusBinder;
import com.wellaria.app.request.RequestListPresenter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.ntp.NTPHelper;

import dagger.Lazy;
import dagger.MembersInjector;

import java.util.HashMap;

public final class RequestListFragmentMembersInjector implements MembersInjector<RequestListFragment> {
  /**
   * Supplies BeepManager; the field name does not follow the type.
   */
  private final javax.inject.Provider<BeepManager> bindingHelperProvider;
  private final javax.inject.Provider<NTPHelper> ntpHelperProvider;
  private final javax.inject.Provider<SharedPreferences> preferencesProvider;
  /**
   * Supplies RequestListPresenter, which ends up in the fragment's presenter field.
   */
  private final javax.inject.Provider<RequestListPresenter> requestStoreProvider;
  private final javax.inject.Provider<RequestListAdapter> adapterProvider;
  /**
   * The map the provider returns is stored by reference in extraParams; this injector makes no
   * copy.
   */
  private final javax.inject.Provider<HashMap<String, String>> paramsProvider;
  private final javax.inject.Provider<ErrorProvider> errorHandlerProvider;
  /**
   * Supplies OrderTimeStatusBinder and feeds the fragment's distanceCalculator field.
   */
  private final javax.inject.Provider<OrderTimeStatusBinder> historyStoreProvider;

  /**
   * Only stores the providers. All eight parameter types differ, so a wrong argument order fails
   * to compile.
   */
  public RequestListFragmentMembersInjector(javax.inject.Provider<BeepManager> bindingHelperProvider, javax.inject.Provider<NTPHelper> ntpHelperProvider, javax.inject.Provider<SharedPreferences> preferencesProvider, javax.inject.Provider<RequestListPresenter> requestStoreProvider, javax.inject.Provider<RequestListAdapter> adapterProvider, javax.inject.Provider<HashMap<String, String>> paramsProvider, javax.inject.Provider<ErrorProvider> errorHandlerProvider, javax.inject.Provider<OrderTimeStatusBinder> historyStoreProvider) {
    this.bindingHelperProvider = bindingHelperProvider;
    this.ntpHelperProvider = ntpHelperProvider;
    this.preferencesProvider = preferencesProvider;
    this.requestStoreProvider = requestStoreProvider;
    this.adapterProvider = adapterProvider;
    this.paramsProvider = paramsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.historyStoreProvider = historyStoreProvider;
  }

  public static RequestListFragmentMembersInjector create(javax.inject.Provider<BeepManager> bindingHelperProvider, javax.inject.Provider<NTPHelper> ntpHelperProvider, javax.inject.Provider<SharedPreferences> preferencesProvider, javax.inject.Provider<RequestListPresenter> requestStoreProvider, javax.inject.Provider<RequestListAdapter> adapterProvider, javax.inject.Provider<HashMap<String, String>> paramsProvider, javax.inject.Provider<ErrorProvider> errorHandlerProvider, javax.inject.Provider<OrderTimeStatusBinder> historyStoreProvider) {
    return new RequestListFragmentMembersInjector(bindingHelperProvider, ntpHelperProvider, preferencesProvider, requestStoreProvider, adapterProvider, paramsProvider, errorHandlerProvider, historyStoreProvider);
  }

  @Override
  public void injectMembers(RequestListFragment instance) {
    // Resolved now, so a failing BeepManager provider makes injection itself fail.
    injectBindingHelper(instance, bindingHelperProvider.get());
    injectNtpHelper(instance, dagger.internal.DoubleCheck.lazy(ntpHelperProvider));
    injectPreferences(instance, dagger.internal.DoubleCheck.lazy(preferencesProvider));
    injectRequestStore(instance, dagger.internal.DoubleCheck.lazy(requestStoreProvider));
    // The adapter is not built here. The fragment's first adapter.get() calls adapterProvider, and
    // later calls return that same adapter.
    injectAdapter(instance, dagger.internal.DoubleCheck.lazy(adapterProvider));
    // Resolved now and stored exactly as the provider returns it.
    injectParams(instance, paramsProvider.get());
    injectErrorHandler(instance, dagger.internal.DoubleCheck.lazy(errorHandlerProvider));
    injectHistoryStore(instance, historyStoreProvider.get());
  }

  public static void injectBindingHelper(RequestListFragment instance,
      BeepManager bindingHelper) {
    instance.bindingHelper = bindingHelper;
  }

  public static void injectNtpHelper(RequestListFragment instance, Lazy<NTPHelper> ntpHelper) {
    instance.ntpHelper = ntpHelper;
  }

  /**
   * The target field is named preferencesProvider but holds a Lazy of SharedPreferences.
   */
  public static void injectPreferences(RequestListFragment instance,
      Lazy<SharedPreferences> preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  /**
   * Writes the presenter field, despite the RequestStore name.
   */
  public static void injectRequestStore(RequestListFragment instance,
      Lazy<RequestListPresenter> presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(RequestListFragment instance,
      Lazy<RequestListAdapter> adapter) {
    instance.adapter = adapter;
  }

  public static void injectParams(RequestListFragment instance,
      HashMap<String, String> extraParams) {
    instance.extraParams = extraParams;
  }

  public static void injectErrorHandler(RequestListFragment instance,
      Lazy<ErrorProvider> errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Despite the method name, this sets distanceCalculator, typed as OrderTimeStatusBinder.
   */
  public static void injectHistoryStore(RequestListFragment instance,
      OrderTimeStatusBinder distanceCalculator) {
    instance.distanceCalculator = distanceCalculator;
  }
}
