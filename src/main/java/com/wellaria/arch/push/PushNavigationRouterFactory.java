/*
 * Creates a new PushNavigationRouter on every get(), resolving the Context at that moment; it
 * keeps no instance, so whether routers are shared depends on how this factory is bound.
 */
package com.wellaria.arch.push;

import android.content.Context;

public final class PushNavigationRouterFactory implements dagger.internal.Factory<PushNavigationRouter> {
   private final javax.inject.Provider<Context> context;

   public PushNavigationRouterFactory(javax.inject.Provider<Context> context) {
      this.context = context;
   }

   @Override
   public PushNavigationRouter get() {
      return new PushNavigationRouter(context.get());
   }

   public static PushNavigationRouterFactory create(javax.inject.Provider<Context> context) {
      return new PushNavigationRouterFactory(context);
   }
}
