/*
 * One shared, stateless factory instance. Every get still builds a new RequestSortingHelper, so a
 * caller that needs one helper has to keep it.
 */
package com.wellaria.app.request;

import dagger.internal.Factory;

public final class RequestSingletonFactory implements Factory<RequestSortingHelper> {
  private static final RequestSingletonFactory INSTANCE = new RequestSingletonFactory();

  @Override
  public RequestSortingHelper get() {
    return new RequestSortingHelper();
  }

  public static RequestSingletonFactory getInstance() {
    return INSTANCE;
  }
}
