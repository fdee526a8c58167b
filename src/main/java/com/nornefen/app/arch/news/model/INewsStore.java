package com.nornefen.app.arch.news.model;

import com.nornefen.app.arch.ResultCallback2;

import java.util.List;

/**
 * Asynchronous news source; results and errors arrive through the callback.
 */
public interface INewsStore {
    void getNews(ResultCallback2<List<Page>> callback);

    void getNews(String id, ResultCallback2<List<Section>> callback);

    void putNews(List<Page> newsList, ResultCallback2<List<Page>> callback);
}
