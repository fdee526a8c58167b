package datasource

import app.entity.ServiceOption2
import io.reactivex.Single

/**
 * Read-only access to service options; ServiceOptionDataStore implements it.
 */
interface ServiceOptionSource {
  fun getServiceOptions(): Single<List<ServiceOption2>>
}
