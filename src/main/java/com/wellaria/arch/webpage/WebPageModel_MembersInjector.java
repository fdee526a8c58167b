package com.wellaria.arch.webpage;

import com.wellaria.arch.provider.RemoteConfig;
import com.wellaria.base.config.AppConfiguration;

import dagger.Lazy;
import dagger.MembersInjector;

import java.util.HashMap;

/**
 * Fills the injected fields of a WebPageView; the headers map is the given instance and
 * RemoteConfig stays a Lazy.
 */
public final class WebPageModel_MembersInjector implements MembersInjector<WebPageView> {
    public static void injectHeaders(WebPageView webPageView, HashMap<String, String> hashMap) {
        webPageView.headers = hashMap;
    }

    public static void injectConfiguration(WebPageView webPageView, AppConfiguration appConfiguration) {
        webPageView.configuration = appConfiguration;
    }

    public static void injectProvider(WebPageView webPageView, Lazy<RemoteConfig> lazy) {
        webPageView.provider = lazy;
    }
}
