package com.wellaria.arch.webpage;

import com.wellaria.arch.provider.RemoteConfig;
import com.wellaria.base.config.AppConfiguration;

import dagger.Lazy;
import dagger.MembersInjector;

import java.util.HashMap;

/**
 * Fills the injected fields of a WebPageFragment; the headers map is the given instance, and
 * RemoteConfig is created on first get().
 */
public final class WebPageFragment_MembersInjector implements MembersInjector<WebPageFragment> {
    public static void injectHeaders(WebPageFragment webPageFragment, HashMap<String, String> hashMap) {
        webPageFragment.headers = hashMap;
    }

    public static void injectConfiguration(WebPageFragment webPageFragment, AppConfiguration appConfiguration) {
        webPageFragment.configuration = appConfiguration;
    }

    public static void injectProvider(WebPageFragment webPageFragment, Lazy<RemoteConfig> lazy) {
        webPageFragment.provider = lazy;
    }
}
