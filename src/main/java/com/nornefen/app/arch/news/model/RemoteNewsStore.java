package com.nornefen.app.arch.news.model;

import dagger.Lazy;

import com.nornefen.app.arch.ApiCallback;
import com.nornefen.app.arch.api.Api;
import com.nornefen.app.arch.ResultCallback2;

import java.util.List;

import retrofit2.Response;

/**
 * News store that loads from the REST api, saves the result to Realm, and returns what Realm then
 * holds.
 */
public class RemoteNewsStore implements INewsStore {

    private final Lazy<Api> api;
    private Lazy<NewsProvider> provider;

    public RemoteNewsStore(Lazy<Api> api, Lazy<NewsProvider> provider) {
        this.api = api;
        this.provider = provider;
    }

    @Override
    public void getNews(final ResultCallback2<List<Page>> callback) {
        api.get().getNews().enqueue(new ApiCallback<Magazine>() {
            @Override
            public void onResponse(Response<Magazine> response) {
                // Assumes a non-null body; an empty body throws NullPointerException inside the
                // callback.
                List<Page> news = response.body().getPages();
                provider.get().putNews(news);
                // Reads back from Realm, so the caller gets the sorted stored rows instead of the
                // raw response list.
                callback.onSuccess(provider.get().getNews());
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Only the full list is supported remotely; these calls always throw.
     */
    @Override
    public void getNews(String id, ResultCallback2<List<Section>> callback) {
        throw new UnsupportedOperationException("Rest store does not support retrieving news by page id");
    }

    @Override
    public void putNews(List<Page> newsList, ResultCallback2<List<Page>> callback) {
        throw new UnsupportedOperationException("Rest store does not support saving news");
    }
}
