/*
 * Contract with two Single getters, one for the chat id and one for the title.
 */
package datasource

import io.reactivex.Single

interface ChatSource {
  fun getChatId(): Single<String>
  fun getChatTitle(): Single<String>
}
