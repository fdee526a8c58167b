/*
 * Wraps one library call, so every caller parses server times in one shared place.
 */
package app.remote.util

import com.wellaria.core.utils.DateUtils
import java.util.Date

/**
 * Reads the server's ISO 8601 times; null or text in another form gives null.
 */
object DateParser {
    fun parse(date: String?): Date? = DateUtils.parseISO8601Timestamp(date)
}
