/*
 * Empty subclass of Glide's AppGlideModule that keeps every base-class default.
 */
package com.wellaria.arch.module;

public class WellariaGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
