/*
 * Marker interface typed by a consumed source F and a produced target A, with no methods.
 */
package converter

interface Converter<in F, out A>
