/*
 * Dagger members injector for the news list fragment. injectMembers gives the presenter and the
 * item decoration as DoubleCheck.lazy wrappers, each built on first get() and then reused. The
 * date formatter is resolved at once. The fragment injects in onCreate and onCreateView reads
 * dateFormatter directly, so the formatter must exist by then. The other two are built only when
 * first requested. create is the factory the component calls, and it only runs the constructor.
 */
package com.wellaria.app.news.view;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.app.di.OrderTimeFormatter;
import com.wellaria.app.notifications.NewsPresenter;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Injects the members of {@link NotificationListFragment}; each setter only assigns its field.
 */
public final class NotificationListFragmentInjector implements MembersInjector<NotificationListFragment> {
  private final javax.inject.Provider<NewsPresenter> newsPresenterProvider;
  private final javax.inject.Provider<RecyclerView.ItemDecoration> itemDecorationProvider;
  private final javax.inject.Provider<OrderTimeFormatter> dateFormatterProvider;

  public NotificationListFragmentInjector(javax.inject.Provider<NewsPresenter> newsPresenterProvider, javax.inject.Provider<RecyclerView.ItemDecoration> itemDecorationProvider, javax.inject.Provider<OrderTimeFormatter> dateFormatterProvider) {
    this.newsPresenterProvider = newsPresenterProvider;
    this.itemDecorationProvider = itemDecorationProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static NotificationListFragmentInjector create(javax.inject.Provider<NewsPresenter> newsPresenterProvider, javax.inject.Provider<RecyclerView.ItemDecoration> itemDecorationProvider, javax.inject.Provider<OrderTimeFormatter> dateFormatterProvider) {
    return new NotificationListFragmentInjector(newsPresenterProvider, itemDecorationProvider, dateFormatterProvider);
  }

  @Override
  public void injectMembers(NotificationListFragment instance) {
    // A fresh lazy wrapper is made on each injection. Repeated get() calls on that wrapper return
    // the same instance.
    injectNewsPresenter(instance, dagger.internal.DoubleCheck.lazy(newsPresenterProvider));
    injectItemDecoration(instance, dagger.internal.DoubleCheck.lazy(itemDecorationProvider));
    // This get() is eager, so a failure building the formatter surfaces at injection time, not
    // when the list is built.
    injectDateFormatter(instance, dateFormatterProvider.get());
  }


  public static void injectNewsPresenter(NotificationListFragment instance,
      Lazy<NewsPresenter> newsPresenter) {
    instance.newsPresenter = newsPresenter;
  }

  public static void injectItemDecoration(NotificationListFragment instance,
      Lazy<RecyclerView.ItemDecoration> itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  public static void injectDateFormatter(NotificationListFragment instance,
      OrderTimeFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
