package com.wellaria.base;

/**
 * A presenter that follows its screen's visible life: resume when the screen starts or resumes,
 * pause when it stops or pauses.
 */
public interface LifeCycle {

  void pause();

  void resume();
}
