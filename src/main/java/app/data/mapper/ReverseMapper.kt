package app.data.mapper

/**
 * Interface for mapping a value of type [E] to a value of type [D].
 */
interface ReverseMapper<E, D> {
  /**
   * The direction runs from E to D. Here it is used to turn a model signature back into a data
   * signature.
   */
  fun map(item: E): D
}
