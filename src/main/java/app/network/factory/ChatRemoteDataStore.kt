/*
 * Passes chat loading straight to ChatRemote and returns its Single unchanged; ChatStore declares
 * no members, so loadChat overrides nothing.
 */
package app.network.factory

import app.entity.FirebaseTokenEntity
import datasource.ChatRemote
import datasource.ChatStore
import io.reactivex.Single

class ChatRemoteDataStore(private val chatRemote: ChatRemote) : ChatStore {
  fun loadChat(type: String): Single<FirebaseTokenEntity> {
    return chatRemote.loadChat(type)
  }
}
