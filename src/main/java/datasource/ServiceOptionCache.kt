package datasource

import app.entity.ServiceOption2
import k.a.w

/**
 * Cached service options, read through ServiceOptionDataStore.
 */
interface ServiceOptionCache {
  fun getServiceOptions(): w<List<ServiceOption2>>

}
