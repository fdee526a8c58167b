package com.wellaria.arch.webpage;

import androidx.lifecycle.ViewModelProvider;

import com.wellaria.arch.provider.RemoteConfig;

import dagger.MembersInjector;

/**
 * Fills the injected fields of a WebPageController; the ViewModel factory is stored for creating
 * its view models.
 */
public final class WebPageController_MembersInjector implements MembersInjector<WebPageController> {
    public static void injectProvider(WebPageController webPageController, RemoteConfig remoteConfig) {
        webPageController.provider = remoteConfig;
    }

    public static void injectViewModelFactory(WebPageController webPageController, ViewModelProvider.Factory factory) {
        webPageController.viewModelFactory = factory;
    }
}
