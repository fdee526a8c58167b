/*
 * Turns a JSON:API collection of driver referral records into a PagedCollection. Each primary
 * resource's attributes become a MasterStudentDriver, with timestamps parsed by DateUtils. Its
 * master and student drivers are looked up among the document's included resources by id and type.
 * The next-page link's query parameters are kept as the paging parameter.
 */
package com.wellaria.base.driverreferral

import com.wellaria.base.data.PagedCollection
import com.wellaria.base.data.jsonapi.JsonApiCollectionDocument
import com.wellaria.remote.kraken.JsonApiResource
import com.wellaria.base.data.jsonapi.RemoteDataMapper
import com.wellaria.core.utils.DateUtils
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class MasterStudentDriversMapper :
   RemoteDataMapper<JsonApiCollectionDocument<MasterStudentDriverGetAttr>, PagedCollection<MasterStudentDriver>> {

   companion object {
      /**
       * Type that an included resource must carry to count as a master driver, and below, as a
       * student driver.
       */
      const val INCLUDED_MASTER_DRIVERS = "masterdrivers"
      const val INCLUDED_STUDENT_DRIVERS = "studentdrivers"
   }

   override fun mapFromRemote(
      data: JsonApiCollectionDocument<MasterStudentDriverGetAttr>
   ): PagedCollection<MasterStudentDriver> {
      val masterStudentDrivers = mutableListOf<MasterStudentDriver>()

      // A document with no data gives an empty list but still keeps its paging parameters.
      val transactions = data.data ?: emptyList()
      transactions.forEach {
         // A resource without attributes fails the whole mapping.
         val attr = requireNotNull(it.attributes)
         // Each driver is the first included resource that matches both id and type, or null if
         // none does.
         val tx = MasterStudentDriver(
            it.id,
            attr.transactionId,
            attr.totalEarned,
            DateUtils.parseISO8601Timestamp(attr.transactionDate),
            attr.vanpaymentTransactionId,
            attr.active,
            DateUtils.parseISO8601Timestamp(attr.linkDate),
            DateUtils.parseISO8601Timestamp(attr.referralStartDate),
            DateUtils.parseISO8601Timestamp(attr.referralEndDate),
            attr.completedOrderCount,
            attr.studentGoal,
            data.included.firstOrNull { inc ->
               inc.id == attr.masterDriverId &&
                  inc.type == INCLUDED_MASTER_DRIVERS
            }?.let { inc ->
               mapIncluded(inc)
            },
            data.included.firstOrNull { inc ->
               inc.id == attr.studentDriverId &&
                  inc.type == INCLUDED_STUDENT_DRIVERS

            }?.let {
               mapIncluded(it)
            }
         )
         masterStudentDrivers.add(tx)
      }

      // A next link with query page=2&size=20 gives {page: 2, size: 20}. A missing or unparseable
      // link gives an empty map.
      val param = nextQueryParam(data.links?.next)

      return PagedCollection(masterStudentDrivers, param)
   }

   override fun mapToRemote(
      data: PagedCollection<MasterStudentDriver>
   ): JsonApiCollectionDocument<MasterStudentDriverGetAttr> {
      throw UnsupportedOperationException("Not yet implemented")
   }

   private fun mapIncluded(
      resource: JsonApiResource<*>
   ): MasterStudentDriver.Driver {
      val assertAttr = resource.attributes as Map<String, Any>?

      when (resource.type) {
         INCLUDED_MASTER_DRIVERS, INCLUDED_STUDENT_DRIVERS -> {
            val id = resource.id
            // A missing phone or name becomes an empty string.
            val phone = assertAttr?.get("phone") as String? ?: ""
            val name = assertAttr?.get("name") as String? ?: ""
            // isVerified has no fallback, so it must be present as a Boolean or the cast throws.
            val isVerified = assertAttr?.get("isVerified") as Boolean
            return MasterStudentDriver.Driver(id, phone, name, isVerified)
         }
         else -> throw IllegalArgumentException("Unsupported type ${resource.type}")
      }
   }

   // Collects the query parameters of the next page link.
   private fun nextQueryParam(next: String?): Map<String, String> {
      val result = mutableMapOf<String, String>()
      if (next != null) {
         next.toHttpUrlOrNull()?.let { parsedUrl ->
            for (i in 0 until parsedUrl.querySize) {
               // A repeated name keeps its last value, and a parameter without a value makes
               // requireNotNull throw.
               result.put(
                  parsedUrl.queryParameterName(i),
                  requireNotNull(parsedUrl.queryParameterValue(i))
               )
            }
         }
      }
      return result
   }
}
