/*
 * Wraps a custom token string, which is empty when none is given.
 */
package app.model

data class FirebaseToken(val customToken:String = "")
