package app.network.factory

import app.entity.FirebaseTokenEntity
import k.a.w

/**
 * Forwards loadChat to the remote data store without changing the type.
 */
class ChatRepository(private val chatRemoteDataStore: ChatRemoteDataStore) {
  fun loadChat(type: String): w<FirebaseTokenEntity> {
    return chatRemoteDataStore.loadChat(type)
  }
}
