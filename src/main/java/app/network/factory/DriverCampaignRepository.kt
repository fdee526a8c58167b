/*
 * Exposes its DriverCampaignDataStore typed only as DriverCampaignSource, hiding the concrete
 * class.
 */
package app.network.factory

import datasource.DriverCampaignSource

class DriverCampaignRepository(private val remoteDataStore: DriverCampaignDataStore) {
  fun getDriverCampaignSource(): DriverCampaignSource {
    return remoteDataStore
  }
}
