package com.wellaria.base.order.jsonapi

import com.wellaria.base.data.LatLng
import com.wellaria.base.data.jsonapi.RemoteDataMapper
import com.wellaria.base.order.Delivery
import com.wellaria.base.toDoubleOrZero

class DeliveryMapper : RemoteDataMapper<QuotesGetAttr.Delivery, Delivery> {
    override fun mapFromRemote(data: QuotesGetAttr.Delivery): Delivery {
        // Arguments are positional, so their order must follow the Delivery constructor: start
        // point, start language, start address, then the same for the end, then the pickup flag
        // and the delivery flag.
        return Delivery(LatLng(data.startLatitude.toDoubleOrZero(),
                data.startLongitude.toDoubleOrZero()),
                data.startAddressLanguage,
                data.startAddress,
                LatLng(data.endLatitude.toDoubleOrZero(),
                        data.endLongitude.toDoubleOrZero()),
                data.endAddressLanguage,
                data.endAddress,
                data.isProofOfPickupRequired,
                data.isProofOfDeliveryRequired)
    }

    override fun mapToRemote(data: Delivery): QuotesGetAttr.Delivery {
        throw UnsupportedOperationException("Not yet implemented")
    }
}
