package datasource

import app.entity.ServiceOption2
import k.a.w

/**
 * Read-only access to service options; ServiceOptionDataStore implements it.
 */
interface ServiceOptionSource {
  fun getServiceOptions(): w<List<ServiceOption2>>
}
