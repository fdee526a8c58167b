/*
 * Lets AttachHelper set the target without knowing the implementing class.
 */
package com.wellaria.base.helper;

/**
 * An object (a dialog) that reports to a target of type T, which is set on it directly or picked
 * from its host by AttachHelper.
 */
public interface Attachable<T> {

    void setTarget(T target);
}
