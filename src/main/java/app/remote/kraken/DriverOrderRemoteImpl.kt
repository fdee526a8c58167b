/*
 * Connects driver order API calls to the DriverOrderRemote contract. The fetch and the status
 * update both pass the returned single-resource document through the same getAttrMapper, so both
 * yield a DriverOrderEntity built the same way.
 */
package app.remote.kraken

import app.entity.DriverOrderEntity
import app.entity.OrderStatusDataAttributes
import app.remote.mapper.Mapper
import datasource.DriverOrderRemote
import com.wellaria.remote.kraken.JsonApiPatchResource
import com.wellaria.remote.kraken.JsonApiPatchSingleDocument
import com.wellaria.remote.kraken.JsonApiSingleDocument
import com.wellaria.remote.kraken.driverorder.DriverOrderApi
import com.wellaria.remote.kraken.driverorder.DriverOrderGetAttr
import com.wellaria.remote.mapper.RemoteOrderStatusAttributesMapper
import com.wellaria.remote.model.RemoteAttributes
import io.reactivex.Single

class DriverOrderRemoteImpl(
    private val api: DriverOrderApi,
    private val mapper: RemoteOrderStatusAttributesMapper,
    private val getAttrMapper: Mapper<@JvmSuppressWildcards JsonApiSingleDocument<DriverOrderGetAttr>,
            DriverOrderEntity>
) : DriverOrderRemote {

    override fun getDriverOrder(id: String): Single<DriverOrderEntity> =
        api.getDriverOrder(id)
            .map {
                getAttrMapper.mapFromModel(it)
            }

    /**
     * The id is sent twice, as the first argument of patchDriverOrder and inside the resource
     * body. Before the request is sent, mapper converts the status data into the remote attributes
     * form.
     */
    override fun updateDriverOrderStatus(
        id: String,
        type: String,
        orderStatusData: OrderStatusDataAttributes
    ): Single<DriverOrderEntity> =
        api.patchDriverOrder(
            id,
            JsonApiPatchSingleDocument<RemoteAttributes>(
                JsonApiPatchResource(
                    type,
                    id,
                    attributes = mapper.mapFromModel(orderStatusData)
                )
            )
        ).map {
            getAttrMapper.mapFromModel(it)
        }

}
