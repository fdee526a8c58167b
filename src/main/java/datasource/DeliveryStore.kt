/*
 * Marker interface with no members, implemented by DeliveryCacheDataStore.
 */
package datasource

interface DeliveryStore
