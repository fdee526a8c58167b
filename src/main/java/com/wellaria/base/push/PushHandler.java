/*
 * Single-method interface, so an implementation can be a lambda, that judges one Pushable at a
 * time.
 */
package com.wellaria.base.push;

/**
 * Decides whether a push concerns what the handler shows.
 */
public interface PushHandler {

    boolean onHandlePush(Pushable push);
}
