/*
 * Holds one DeliveryCacheDataStore; both the class and the property are open for overriding.
 */
package app.network.factory

open class DeliveryCacheDataStoreProvider(open val deliveryCacheDataStore: DeliveryCacheDataStore)
