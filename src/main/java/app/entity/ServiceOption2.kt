package app.entity

/**
 * One service option of a city, keyed by its code, with its translations and sub-options.
 */
data class ServiceOption2(
    val code: String,
    val id: String,
    val name: String,
    val description: String,
    val note: String,
    val title: String,
    val type: String,
    val unit: String,
    val group: String,
    val order: Int,
    val translations: List<Translation>,
    val children: List<ServiceOption2>
) {
  data class Translation(val id: String, val name: String, val description: String, val dimensions: String)
}
