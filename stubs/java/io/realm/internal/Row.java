/* Stand-in for the Realm Java SDK (io.realm): not the real SDK. Realm's native core does not load on the JVM; this keeps objects in memory. */
package io.realm.internal;

/** A stored row; the stand-in keeps values in the proxy objects themselves, so rows carry nothing. */
public interface Row {
}
