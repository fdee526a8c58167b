/*
 * Generic contract for pushing a value of type T into an implementer.
 */
package app.ui.binding

interface DataSetter<T> {
    fun setData(data : T)
}
