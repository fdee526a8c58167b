/*
 * Single-method contract for converting a value of type E into type D.
 */
package app.data.mapper

interface Mapper<E, D> {
    fun map(entity: E): D
}
