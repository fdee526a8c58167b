/*
 * Two calls a presenter receives as its screen shows and hides.
 */
package com.wellaria.base;

/**
 * A presenter that follows its screen: resume when the screen shows, pause when it hides.
 */
public interface LifeCycle {

    void resume();

    void pause();
}
