/*
 * Returns its DriverOrderDataStore typed only as the DriverOrderSource interface.
 */
package app.network.factory

import datasource.DriverOrderSource

class DriverOrderRepository(private val remoteDataStore: DriverOrderDataStore) {
  fun getDriverOrderSource(): DriverOrderSource {
    return remoteDataStore
  }

}
