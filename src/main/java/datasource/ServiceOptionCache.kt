/*
 * Cache contract from which ServiceOptionDataStore reads service options.
 */
package datasource

import app.entity.ServiceOptionEntity
import io.reactivex.Single

interface ServiceOptionCache {
  fun getServiceOptions(): Single<List<ServiceOptionEntity>>

}
