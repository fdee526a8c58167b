package com.nornefen.app.arch.news.model;

import dagger.Lazy;

import com.nornefen.app.arch.ResultCallback2;

import io.realm.RealmResults;

import java.util.List;

/**
 * News store backed by the local Realm database; it answers synchronously on the calling thread.
 */
public class LocalNewsStore implements INewsStore {

    private Lazy<NewsProvider> provider;

    public LocalNewsStore(Lazy<NewsProvider> provider) {
        this.provider = provider;
    }

    @Override
    public void getNews(ResultCallback2<List<Page>> callback) {
        RealmResults<Page> news = provider.get().getNews();
        if (news != null) {
            callback.onSuccess(news);
        } else {
            // A null query result is reported as a NullPointerException failure instead of an
            // empty list.
            callback.onFailure(new NullPointerException());
        }
    }

    @Override
    public void getNews(String id, ResultCallback2<List<Section>> callback) {
        Page news = provider.get().getNews(id);
        if (news != null) {
            callback.onSuccess(news.getSections());
        } else {
            callback.onFailure(new NullPointerException());
        }
    }

    @Override
    public void putNews(List<Page> newsList, ResultCallback2<List<Page>> callback) {
        // Success is reported with the list passed in, not with what the database holds after the
        // write.
        provider.get().putNews(newsList);
        callback.onSuccess(newsList);
    }
}
