/*
 * Holds a custom token string, empty by default.
 */
package app.entity

data class FirebaseTokenEntity(
    val customToken: String = ""
)
