/*
 * Stand-in for Play Core (split install): not the real SDK, which the registry does not serve.
 * The library ships this internal class under its shrunk name a; the program names it only as the
 * type of a constructor parameter of app.splitinstall.listener.SplitStateListener, so it has no
 * members here.
 */
package com.google.android.play.core.internal;

public class a {
}
