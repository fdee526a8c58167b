/*
 * Lets callers compare full contents while equals stays an id comparison.
 */
package com.wellaria.base.history;

/**
 * An item that can compare all its shown contents with another, beyond the id that equals looks at.
 */
public interface DeepEquals {

    boolean deepEquals(Object o);
}
