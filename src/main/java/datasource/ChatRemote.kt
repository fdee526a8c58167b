package datasource

import app.entity.FirebaseTokenEntity
import k.a.w

/**
 * Remote chat access; loadChat takes a type string and yields a FirebaseTokenEntity.
 */
interface ChatRemote {
  fun loadChat(type: String): w<FirebaseTokenEntity>
}
