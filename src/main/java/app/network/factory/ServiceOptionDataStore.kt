/*
 * Serves service options from ServiceOptionCache alone, passing its Single on unchanged; there is
 * no remote path in this class.
 */
package app.network.factory

import app.entity.ServiceOptionEntity
import datasource.ServiceOptionCache
import datasource.ServiceOptionSource
import io.reactivex.Single

class ServiceOptionDataStore(private val serviceOptionCache: ServiceOptionCache) : ServiceOptionSource {
  override fun getServiceOptions(): Single<List<ServiceOptionEntity>> {
    return serviceOptionCache.getServiceOptions()
  }
}
