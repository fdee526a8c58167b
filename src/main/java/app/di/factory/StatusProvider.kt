/*
 * Contract with one method that reports whether something is active.
 */
package app.di.factory

interface StatusProvider {
    fun isActive() : Boolean
}
