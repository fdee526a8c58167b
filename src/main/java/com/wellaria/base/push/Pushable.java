/*
 * Lets code that handles pushes read the Push payload without knowing the event's own type.
 */
package com.wellaria.base.push;

import com.wellaria.base.push.type.Push;

/**
 * An event that carries the push payload it was built from.
 */
public interface Pushable {

    Push getPush();
}
