package app.network.factory

import app.entity.ServiceOption2
import datasource.ServiceOptionCache
import datasource.ServiceOptionSource
import k.a.w

/**
 * Serves options from the cache only; this class makes no remote call.
 */
class ServiceOptionDataStore(private val serviceOptionCache: ServiceOptionCache) : ServiceOptionSource {
  override fun getServiceOptions(): w<List<ServiceOption2>> {
    return serviceOptionCache.getServiceOptions()
  }
}
