package com.wellaria.arch.push;

import android.content.Context;

/**
 * Creates a PushNavigationRouter from the current Context on every call; nothing is cached.
 */
public final class PushNavigationRouterFactory implements h.c.Factory<PushNavigationRouter> {
   private final l.a.Provider<Context> context;

   public PushNavigationRouterFactory(l.a.Provider<Context> context) {
      this.context = context;
   }

   @Override
   public PushNavigationRouter get() {
      return new PushNavigationRouter(context.get());
   }

   public static PushNavigationRouterFactory create(l.a.Provider<Context> context) {
      return new PushNavigationRouterFactory(context);
   }
}
