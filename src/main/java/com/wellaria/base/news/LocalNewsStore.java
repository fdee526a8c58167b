/*
 * Serves news from the local database through NewsProvider and adapts the results to the
 * INewsStore forms. getNews wraps the query for all pages in a Single. The lookup by id returns
 * that page's sections through the callback. A missing result is reported as a
 * NullPointerException failure.
 */
package com.wellaria.base.news;

import dagger.Lazy;

import com.wellaria.base.callbacks.Callback;

import io.reactivex.Single;
import io.realm.RealmResults;

import java.util.List;

public class LocalNewsStore implements INewsStore {

    private Lazy<NewsProvider> provider;

    public LocalNewsStore(Lazy<NewsProvider> provider) {
        this.provider = provider;
    }

    @Override
    public Single<List<Page>> getNews() {
        // Single.create defers the query until something subscribes.
        return Single.create(emitter -> {
        RealmResults<Page> news = provider.get().getNews();
        if (news != null) {
            emitter.onSuccess(news);
        } else {
            emitter.onError(new NullPointerException());
        }
        });
    }

    @Override
    public void getNews(String id, Callback<List<Section>> callback) {
        Page news = provider.get().getNews(id);
        if (news != null) {
            callback.onSuccess(news.getSections());
        } else {
            callback.onFailure(new NullPointerException());
        }
    }

    @Override
    public void putNews(List<Page> newsList, Callback<List<Page>> callback) {
        provider.get().putNews(newsList);
        // The callback receives the same list that was passed in. If putNews throws, the exception
        // leaves this method instead of reaching onFailure.
        callback.onSuccess(newsList);
    }
}
