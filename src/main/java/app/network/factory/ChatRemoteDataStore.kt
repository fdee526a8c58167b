package app.network.factory

import app.entity.FirebaseTokenEntity
import datasource.ChatRemote
import datasource.ChatStore
import k.a.w

/**
 * Implements ChatStore, yet loadChat is its own method rather than an override.
 */
class ChatRemoteDataStore(private val chatRemote: ChatRemote) : ChatStore {
  fun loadChat(type: String): w<FirebaseTokenEntity> {
    return chatRemote.loadChat(type)
  }
}
