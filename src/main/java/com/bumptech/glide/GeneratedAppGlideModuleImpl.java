/*
 * Glide's generated glue to the app module: each option and component call is passed straight to
 * one app module built in the constructor, and request managers come from the generated factory.
 */
package com.bumptech.glide;

import android.content.Context;

import com.wellaria.arch.module.WellariaGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Glide's generated entry for the app's module: Glide finds it by name, applies the app module
 * and makes its request managers through GeneratedRequestManagerFactory.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final WellariaGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new WellariaGlideModule();
  }

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  /**
   * An empty set means Glide leaves out no other module; whether manifest modules load at all is
   * the app module's isManifestParsingEnabled answer.
   */
  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
