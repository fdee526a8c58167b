/*
 * Single-method contract converting a model M into an entity E.
 */
package app.remote.mapper

interface Mapper<in M, out E> {
    fun mapFromModel(model: M): E
}
