/*
 * Forms a tree, since children are options of the same type nested to any depth; each option
 * carries its own translations of name, description and dimensions.
 */
package app.entity

/**
 * One service option of a city, keyed by its code, with its pictures, sort priority, translations
 * and sub-options.
 */
data class ServiceOptionEntity(
    val code: String,
    val category: String,
    val imageUri: String,
    val image3dUri: String,
    val imageOffUri: String,
    val imageSlideUri: String,
    val iconAerialUri: String,
    val iconSideUri: String,
    val iconSideGreyscaleUri: String,
    val sortingPriority: Int,
    val translations: List<Translation>,
    val children: List<ServiceOptionEntity>
) {
  data class Translation(val id: String, val name: String, val description: String, val dimensions: String)
}
