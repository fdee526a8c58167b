/*
 * The contract shared by the local and remote stores: all pages as a Single, the sections of one
 * page, and saving pages, with the last two reporting through callbacks.
 */
package com.wellaria.base.news;

import com.wellaria.base.callbacks.Callback;

import io.reactivex.Single;

import java.util.List;

public interface INewsStore {
    Single<List<Page>> getNews();

    void getNews(String id, Callback<List<Section>> callback);

    void putNews(List<Page> newsList, Callback<List<Page>> callback);
}
