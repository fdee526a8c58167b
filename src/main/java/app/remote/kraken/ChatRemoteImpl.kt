/*
 * Fetches a chat token from the remote API: loadChat wraps the requested type in a request
 * document with default-constructed attributes, sends it through the chat API, and maps the
 * returned attributes to a token entity.
 */
package app.remote.kraken

import app.entity.FirebaseTokenEntity
import datasource.ChatRemote
import com.wellaria.remote.kraken.JsonApiPatchResource
import com.wellaria.remote.kraken.JsonApiPatchSingleDocument
import com.wellaria.remote.mapper.RemoteFirebaseTokenMapper
import com.wellaria.remote.model.base.RemoteFirebaseAttributes
import com.wellaria.remote.service.api.ChatApi
import io.reactivex.Single

class ChatRemoteImpl(private val chatApi: ChatApi,
                     private val firebaseTokenMapper: RemoteFirebaseTokenMapper) : ChatRemote {

    override fun loadChat(type: String): Single<FirebaseTokenEntity> {
        return chatApi.getFirebaseToken(
            JsonApiPatchSingleDocument(
                JsonApiPatchResource(type = type, attributes = RemoteFirebaseAttributes())))
                .map {
                    // The response may lack data or attributes, and either case leaves this value
                    // null.
                    val attributes = it.data?.attributes
                    // A missing token fails the Single: RxJava emits no null values.
                    firebaseTokenMapper.mapFromModel(requireNotNull(attributes))
                }
    }

}
