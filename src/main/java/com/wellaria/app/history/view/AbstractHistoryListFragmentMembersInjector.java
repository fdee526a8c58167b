/*
 * Sets the four injected fields of an AbstractHistoryListFragment from stored providers.
 * injectMembers wraps three of them in DoubleCheck.lazy, so those objects are not obtained until
 * the fragment first calls get(). That first value is then cached for every later get() on the
 * same Lazy. The adapter is fetched eagerly with one get() per injection. The static inject
 * methods write single fields directly and carry the fragment's type bounds so the adapter type
 * lines up.
 */
package com.wellaria.app.history.view;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.app.history.HistoryPresenter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.routes.RouteRenderer;
import com.wellaria.base.order.OrderRequest;
import com.wellaria.core.adapter.AbstractRecyclerAdapter;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * The type parameters mirror the fragment's, so adapterProvider must yield exactly the adapter
 * type A that the fragment's adapter field declares.
 */
public final class AbstractHistoryListFragmentMembersInjector<VH extends RecyclerView.ViewHolder, A extends AbstractRecyclerAdapter<OrderRequest, VH>> implements MembersInjector<AbstractHistoryListFragment<VH, A>> {
  private final javax.inject.Provider<ErrorProvider> listPresenterProviderProvider;
  private final javax.inject.Provider<HistoryPresenter> historyPresenterProviderProvider;
  private final javax.inject.Provider<RouteRenderer> routesPresenterProviderProvider;
  private final javax.inject.Provider<A> adapterProvider;

  public AbstractHistoryListFragmentMembersInjector(javax.inject.Provider<ErrorProvider> listPresenterProviderProvider, javax.inject.Provider<HistoryPresenter> historyPresenterProviderProvider, javax.inject.Provider<RouteRenderer> routesPresenterProviderProvider, javax.inject.Provider<A> adapterProvider) {
    this.listPresenterProviderProvider = listPresenterProviderProvider;
    this.historyPresenterProviderProvider = historyPresenterProviderProvider;
    this.routesPresenterProviderProvider = routesPresenterProviderProvider;
    this.adapterProvider = adapterProvider;
  }

  public static <VH extends RecyclerView.ViewHolder, A extends AbstractRecyclerAdapter<OrderRequest, VH>> AbstractHistoryListFragmentMembersInjector<VH, A> create(javax.inject.Provider<ErrorProvider> listPresenterProviderProvider, javax.inject.Provider<HistoryPresenter> historyPresenterProviderProvider, javax.inject.Provider<RouteRenderer> routesPresenterProviderProvider, javax.inject.Provider<A> adapterProvider) {
    return new AbstractHistoryListFragmentMembersInjector<>(listPresenterProviderProvider, historyPresenterProviderProvider, routesPresenterProviderProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AbstractHistoryListFragment<VH, A> instance) {
    // Each injectMembers call creates new Lazy wrappers, so two fragments injected by the same
    // injector share no cached value through them. Any sharing depends only on how the underlying
    // provider is bound.
    injectListPresenterProvider(instance, dagger.internal.DoubleCheck.lazy(listPresenterProviderProvider));
    injectHistoryPresenterProvider(instance, dagger.internal.DoubleCheck.lazy(historyPresenterProviderProvider));
    injectRoutesPresenterProvider(instance, dagger.internal.DoubleCheck.lazy(routesPresenterProviderProvider));
    // Fetched eagerly, so the adapter exists as soon as injection returns. HistoryListFragment
    // relies on this in onCreate when it calls adapter.setContext.
    injectAdapter(instance, adapterProvider.get());
  }

  public static <VH extends RecyclerView.ViewHolder, A extends AbstractRecyclerAdapter<OrderRequest, VH>> void injectListPresenterProvider(
      AbstractHistoryListFragment<VH, A> instance, Lazy<ErrorProvider> listPresenterProvider) {
    instance.listPresenterProvider = listPresenterProvider;
  }

  public static <VH extends RecyclerView.ViewHolder, A extends AbstractRecyclerAdapter<OrderRequest, VH>> void injectHistoryPresenterProvider(
      AbstractHistoryListFragment<VH, A> instance,
      Lazy<HistoryPresenter> historyPresenterProvider) {
    instance.historyPresenterProvider = historyPresenterProvider;
  }

  public static <VH extends RecyclerView.ViewHolder, A extends AbstractRecyclerAdapter<OrderRequest, VH>> void injectRoutesPresenterProvider(
      AbstractHistoryListFragment<VH, A> instance,
      Lazy<RouteRenderer> routesPresenterProvider) {
    instance.routesPresenterProvider = routesPresenterProvider;
  }

  public static <VH extends RecyclerView.ViewHolder, A extends AbstractRecyclerAdapter<OrderRequest, VH>> void injectAdapter(
      AbstractHistoryListFragment<VH, A> instance, A adapter) {
    instance.adapter = adapter;
  }
}
