/*
 * Fetches news from the API and caches it locally. getNews takes the pages from the API response,
 * replaces the stored pages with them, and returns the stored, sorted query result rather than the
 * raw list. Lookup by id and saving are not supported and throw UnsupportedOperationException.
 */
package com.wellaria.base.news;

import dagger.Lazy;

import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.repository.NewsApi;

import io.reactivex.Single;

import java.util.List;


public class RemoteNewsStore implements INewsStore {

    private final Lazy<NewsApi> api;
    private Lazy<NewsProvider> provider;

    public RemoteNewsStore(Lazy<NewsApi> api, Lazy<NewsProvider> provider) {
        this.api = api;
        this.provider = provider;
    }

    @Override
    public Single<List<Page>> getNews() {
        return api.get().getNews().map(magazine -> {
            List<Page> news = magazine.getPages();
            // The database write happens inside map, on whichever thread emits the API result.
            provider.get().putNews(news);
            return provider.get().getNews();
        });
    }

    @Override
    public void getNews(String id, Callback<List<Section>> callback) {
        throw new UnsupportedOperationException("Rest store does not support retrieving news by page id");
    }

    @Override
    public void putNews(List<Page> newsList, Callback<List<Page>> callback) {
        throw new UnsupportedOperationException("Rest store does not support saving news");
    }
}
