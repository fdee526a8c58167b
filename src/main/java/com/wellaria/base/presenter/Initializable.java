/*
 * One-method contract that hands a presenter its starting data of type T.
 */
package com.wellaria.base.presenter;

/**
 * A presenter that takes its start data (usually the screen's extras) before it is attached.
 */
public interface Initializable<T> {

  void with(T data);
}
