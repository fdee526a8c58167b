/*
 * Converts CachedServiceOption to and from JSON for Moshi, including nested child options and
 * translation lists. Writing emits all eleven fields in a fixed order. Reading stores each
 * recognised field in a local and records which fields appeared in a bitmask. It then builds the
 * object through a reflectively found constructor that takes that mask, so any field missing from
 * the JSON gets the class's own default. Children recurse through a Moshi adapter for Map<String,
 * CachedServiceOption>.
 */
package com.wellaria.cache.sharedpreferences.serviceoption

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CachedServiceOptionJsonAdapter(moshi: Moshi) : JsonAdapter<CachedServiceOption>() {
  /**
   * The order of these names sets the indexes that selectName returns in fromJson; reordering them
   * would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "imageUri", "image3dUri", "imageOffUri", "imageSlideUri", "iconAerialUri", "iconSideUri", "iconSideGreyscaleUri", "sortingPriority", "translations", "children")

  /**
   * This one String adapter serves all eight text fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "category")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sortingPriority")
  private val listOfCachedTranslationAdapter: JsonAdapter<List<CachedServiceOption.CachedTranslation>>
      = moshi.adapter(Types.newParameterizedType(List::class.java, CachedServiceOption.CachedTranslation::class.java), emptySet(), "translations")
  /**
   * Moshi's map adapter decodes each value with a CachedServiceOption adapter, so nested children
   * decode recursively to any depth.
   */
  private val mapOfStringCachedServiceOptionAdapter: JsonAdapter<Map<String, CachedServiceOption>>
      = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, CachedServiceOption::class.java), emptySet(), "children")

  /**
   * Set after the first fromJson call and marked volatile so other threads see it. If two threads
   * make a first call at once, each may look it up, which only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CachedServiceOption>? = null

  override fun toJson(writer: JsonWriter, value: CachedServiceOption?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Each field name is written on every call, so the output always holds all eleven keys.
    writer.beginObject()
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.name("imageUri")
    stringAdapter.toJson(writer, value.imageUri)
    writer.name("image3dUri")
    stringAdapter.toJson(writer, value.image3dUri)
    writer.name("imageOffUri")
    stringAdapter.toJson(writer, value.imageOffUri)
    writer.name("imageSlideUri")
    stringAdapter.toJson(writer, value.imageSlideUri)
    writer.name("iconAerialUri")
    stringAdapter.toJson(writer, value.iconAerialUri)
    writer.name("iconSideUri")
    stringAdapter.toJson(writer, value.iconSideUri)
    writer.name("iconSideGreyscaleUri")
    stringAdapter.toJson(writer, value.iconSideGreyscaleUri)
    writer.name("sortingPriority")
    intAdapter.toJson(writer, value.sortingPriority)
    writer.name("translations")
    listOfCachedTranslationAdapter.toJson(writer, value.translations)
    writer.name("children")
    mapOfStringCachedServiceOptionAdapter.toJson(writer, value.children)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): CachedServiceOption {
    var category: String? = null
    var imageUri: String? = null
    var image3dUri: String? = null
    var imageOffUri: String? = null
    var imageSlideUri: String? = null
    var iconAerialUri: String? = null
    var iconSideUri: String? = null
    var iconSideGreyscaleUri: String? = null
    // Starts at 0, not null, because the constructor takes a primitive int, and passing null
    // through reflection would fail when the key is absent.
    var sortingPriority: Int? = 0
    var translations: List<CachedServiceOption.CachedTranslation>? = null
    var children: Map<String, CachedServiceOption>? = null
    reader.beginObject()
    // All bits set means every parameter uses its default, and reading a field clears its own bit,
    // index 0 to 10. Example: JSON with only category and sortingPriority ends at 0xfffffefe, with
    // bits 0 and 8 cleared, so the other nine fields fall back to defaults.
    var mask = -1
    // A duplicate key overwrites the earlier value; clearing its mask bit again changes nothing.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a known field throws here instead of being treated as a
          // missing field.
          category = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("category", "category", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          imageUri = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("imageUri", "imageUri", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          image3dUri = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("image3dUri", "image3dUri", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          imageOffUri = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("imageOffUri", "imageOffUri", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          imageSlideUri = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("imageSlideUri", "imageSlideUri", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          iconAerialUri = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("iconAerialUri", "iconAerialUri", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          iconSideUri = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("iconSideUri", "iconSideUri", reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          iconSideGreyscaleUri = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("iconSideGreyscaleUri", "iconSideGreyscaleUri", reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          sortingPriority = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sortingPriority", "sortingPriority", reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          translations = listOfCachedTranslationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("translations", "translations", reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          children = mapOfStringCachedServiceOptionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("children", "children", reader)
          mask = mask and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter list must match the class's synthetic default-arguments constructor: the
    // eleven fields, then the int mask, then the marker type.
    val localConstructor: Constructor<CachedServiceOption> = this.constructorRef ?:
        CachedServiceOption::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, List::class.java, Map::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The nulls for unread fields are placeholders, and the constructor swaps them for defaults
    // because their mask bits are still set. The final null fills the marker parameter.
    return localConstructor.newInstance(
        category,
        imageUri,
        image3dUri,
        imageOffUri,
        imageSlideUri,
        iconAerialUri,
        iconSideUri,
        iconSideGreyscaleUri,
        sortingPriority,
        translations,
        children,
        mask,
        null
    )
  }

  /**
   * Returns a fixed label that names the adapted type.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CachedServiceOption").append(')')
  }
}
