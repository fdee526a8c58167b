/*
 * Fetches chat data for the given type and converts it into a FirebaseToken; a failed load reaches
 * subscribers as an error and the mapper is never called.
 */
package app.data

import app.data.mapper.FirebaseTokenMapper
import app.model.FirebaseToken
import app.network.factory.ChatRepository
import app.repository.DeliveryDetailApi
import io.reactivex.Single

class ChatDataRepository(
  private val chatDataStoreFactory: ChatRepository,
  private val firebaseTokenMapper: FirebaseTokenMapper
) : DeliveryDetailApi {

  override fun loadDeliveryDetail(type: String): Single<FirebaseToken> {
    return chatDataStoreFactory.loadChat(type)
        .map { firebaseToken -> firebaseTokenMapper.map(firebaseToken) }
  }
}
