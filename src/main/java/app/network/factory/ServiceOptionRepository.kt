/*
 * Exposes its cache-backed ServiceOptionDataStore typed only as ServiceOptionSource.
 */
package app.network.factory

import datasource.ServiceOptionSource

class ServiceOptionRepository(private val cacheDataStore: ServiceOptionDataStore) {
  fun getServiceOptionSource(): ServiceOptionSource {
    return cacheDataStore
  }
}
