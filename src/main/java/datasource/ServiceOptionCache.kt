package datasource

import app.entity.ServiceOption2
import io.reactivex.Single

/**
 * Cached service options, read through ServiceOptionDataStore.
 */
interface ServiceOptionCache {
  fun getServiceOptions(): Single<List<ServiceOption2>>

}
