/*
 * Contract exposed by ServiceOptionRepository, emitting the service option list once through a
 * Single.
 */
package datasource

import app.entity.ServiceOptionEntity
import io.reactivex.Single

interface ServiceOptionSource {
  fun getServiceOptions(): Single<List<ServiceOptionEntity>>
}
