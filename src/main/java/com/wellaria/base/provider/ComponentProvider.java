/*
 * The contract takes no arguments and returns nothing, so callers cannot tell what was rebuilt.
 */
package com.wellaria.base.provider;

/**
 * What holds the app's dependency graph (the App): invalidate() drops the built components so the
 * next use builds them again, for example after the driver changes city or signs out.
 */
public interface ComponentProvider {

    void invalidate();
}
