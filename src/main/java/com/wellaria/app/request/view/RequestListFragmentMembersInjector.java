package com.wellaria.app.request.view;

import android.content.SharedPreferences;

import app.di.factory2.BeepManager;

import com.wellaria.app.history.OrderTimeFormatter2;
import com.wellaria.app.request.RequestListPresenter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.ntp.NTPHelper;

import dagger.Lazy;
import dagger.MembersInjector;

import java.util.HashMap;

/**
 * Setter-style injectors for RequestListFragment fields. Each one assigns its argument unchanged.
 */
public final class RequestListFragmentMembersInjector implements MembersInjector<RequestListFragment> {
  public static void injectBindingHelper(RequestListFragment instance,
      BeepManager bindingHelper) {
    instance.bindingHelper = bindingHelper;
  }

  public static void injectNtpHelper(RequestListFragment instance, Lazy<NTPHelper> ntpHelper) {
    instance.ntpHelper = ntpHelper;
  }

  public static void injectPreferences(RequestListFragment instance,
      Lazy<SharedPreferences> preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  /**
   * Despite the method name, this sets the presenter wrapper.
   */
  public static void injectRequestStore(RequestListFragment instance,
      Lazy<RequestListPresenter> presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(RequestListFragment instance,
      Lazy<RequestListAdapter> adapter) {
    instance.adapter = adapter;
  }

  /**
   * The map is stored by reference, so later changes by its owner are visible to the fragment.
   */
  public static void injectParams(RequestListFragment instance,
      HashMap<String, String> extraParams) {
    instance.extraParams = extraParams;
  }

  public static void injectErrorHandler(RequestListFragment instance,
      Lazy<ErrorProvider> errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Despite the method name, this sets distanceCalculator, typed as OrderTimeFormatter2.
   */
  public static void injectHistoryStore(RequestListFragment instance,
      OrderTimeFormatter2 distanceCalculator) {
    instance.distanceCalculator = distanceCalculator;
  }
}
