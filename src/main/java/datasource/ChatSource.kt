package datasource

import k.a.w

/**
 * Chat reads return results typed by w, one for the id and one for the title.
 */
interface ChatSource {
  fun getChatId(): w<String>
  fun getChatTitle(): w<String>
}
