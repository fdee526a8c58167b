/*
 * Turns the referral-master JSON:API document into a ReferralMaster. Only the remote-to-domain
 * direction works, and a document with no data or no attributes throws IllegalArgumentException
 * instead of producing a master.
 */
package com.wellaria.base.profile.driver.jsonapi

import com.wellaria.base.data.jsonapi.JsonApiSingleDocument
import com.wellaria.base.data.jsonapi.RemoteDataMapper
import com.wellaria.base.profile.driver.ReferralMaster

/**
 * Read-only mapper from the referral-master document to the master the connect screen shows.
 */
class ReferralMasterMapper : RemoteDataMapper<JsonApiSingleDocument<ReferralMasterGetAttr>, ReferralMaster> {

    override fun mapFromRemote(data: JsonApiSingleDocument<ReferralMasterGetAttr>): ReferralMaster {
        // A document without the resource is no master: it fails the lookup.
        val attr = requireNotNull(data.data?.attributes) { "No referral master in the document" }
        // A master without a name still maps, with an empty name: attributes {"name":null} give
        // ReferralMaster("").
        return ReferralMaster(attr.name ?: "")
    }

    override fun mapToRemote(data: ReferralMaster): JsonApiSingleDocument<ReferralMasterGetAttr> {
        throw UnsupportedOperationException("Not yet implemented")
    }
}
