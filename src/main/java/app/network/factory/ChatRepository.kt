/*
 * Forwards loadChat to ChatRemoteDataStore, which forwards it to ChatRemote, so the Single arrives
 * unchanged.
 */
package app.network.factory

import app.entity.FirebaseTokenEntity
import io.reactivex.Single

class ChatRepository(private val chatRemoteDataStore: ChatRemoteDataStore) {
  fun loadChat(type: String): Single<FirebaseTokenEntity> {
    return chatRemoteDataStore.loadChat(type)
  }
}
