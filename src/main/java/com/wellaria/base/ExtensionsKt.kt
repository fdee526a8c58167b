/*
 * Small standalone extension helpers, with no shared state between them. They cover locale
 * strings, reading Retrofit and OkHttp bodies, Gson parsing with reified types, view visibility,
 * ViewModel lookup, opening an app's store page, and parse-with-default conversions. The JvmName
 * makes them callable from Java as static methods of ExtensionsKt.
 */
@file:JvmName("ExtensionsKt")

package com.wellaria.base

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.wellaria.base.data.LatLng
import com.wellaria.core.utils.DataUtils
import java.io.IOException
import java.lang.reflect.Type
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.Response

fun Locale.asQualified(): String {
    return DataUtils.getQualifiedLocale(this).toLowerCase()
}

@Throws(IOException::class)
fun Response<ResponseBody>.asString(): String {
    // The !! throws NullPointerException when the response carries no body, and string() reads the
    // body stream fully, so it can be read only once.
    val body: ResponseBody = this.body()!!
    return body.string()
}

/**
 * Java's Locale can report Indonesian as the legacy code "in", so that code is mapped to "id" and
 * every other language passes through unchanged.
 */
fun Locale.correctLanguage(): String {
    return when (this.language) {
        "in" -> "id"
        else -> this.language
    }
}

inline fun <reified T : Fragment> FragmentManager.findFragmentByTagReified(tag: String): T? {
    // Because of the safe cast, the result is null both when no fragment has the tag and when the
    // fragment found is of another type.
    val fragment = findFragmentByTag(tag)
    return fragment as? T
}

/**
 * The anonymous TypeToken subclass keeps T's full generic type, such as List<Foo>, which a plain
 * class reference would lose to erasure.
 */
inline fun <reified T> Gson.fromJson(json: String): T? = fromJson(json,
    object : TypeToken<T>() {}.type)

inline fun <reified T> Gson.fromJson(json: JsonElement): T? = fromJson(json,
    object : TypeToken<T>() {}.type)

fun View.gone() {
    visibility = View.GONE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

fun <T> Collection<T>?.isEmptyOrNull() = this == null || this.isEmpty()

/**
 * Open Android app in Google Play Store(https://play.google.com)
 *
 * @param appId the app ID
 */
fun Activity.openAppInGooglePlay(appId: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.Builder()
                .scheme("market")
                .authority("details")
                .appendQueryParameter("id", appId)
                .build()))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.Builder()
                .scheme("https")
                .authority("play.google.com")
                .appendPath("store")
                .appendPath("apps")
                .appendPath("details")
                .appendQueryParameter("id", appId)
                .build()))
    }
}

fun String.removeLineBreaks(): String {
    // Every CR and LF is removed, so "a\r\nb" becomes "ab".
    return replace("[\n\r]".toRegex(), "")
}

fun View.show() {
    visibility = View.VISIBLE
}

fun String.toDoubleOrZero(): Double {
    // Both "abc" and "" yield 0.0, so invalid input cannot be told apart from a real zero.
    return this.toDoubleOrNull() ?: 0.0
}

fun Any.toJson(gson: Gson): String = gson.toJson(this)

fun Any.toJson(gson: Gson, type: Type): String = gson.toJson(this, type)

/**
 * Both this function and the one below convert to the app's own LatLng type, copying latitude and
 * longitude.
 */
fun Location.toLlmLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

fun com.google.android.gms.maps.model.LatLng.toLlmLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

/**
 * Parses the String as an Int, or returns 0 if it is not a valid number.
 */
fun String.toSafeInt() = this.toIntOrNull() ?: 0

/**
 * Obtains a ViewModel scoped to this fragment's activity, created by the given factory.
 */
inline fun <reified T : ViewModel> Fragment.viewModelActivityOf(
    factory: ViewModelProvider.Factory)
    : T {
    // The view model is scoped to the host activity, so every fragment in that activity asking for
    // the same class gets the same instance.
    return ViewModelProviders.of(requireActivity(), factory).get(T::class.java)
}

inline fun <reified T : ViewModel> FragmentActivity.viewModelOf(): T {
    // With no factory, T must have a constructor that the default factory can call.
    return ViewModelProviders.of(this).get(T::class.java)
}

inline fun <reified T : ViewModel> FragmentActivity.viewModelOf(
    factory: ViewModelProvider.Factory)
    : T {
    return ViewModelProviders.of(this, factory).get(T::class.java)
}

inline fun <reified T : ViewModel> Fragment.viewModelOf(): T {
    // The view model is scoped to this fragment, so it is not shared with the activity or with
    // sibling fragments.
    return ViewModelProviders.of(this).get(T::class.java)
}

inline fun <reified T : ViewModel> Fragment.viewModelOf(factory: ViewModelProvider.Factory): T {
    return ViewModelProviders.of(this, factory).get(T::class.java)
}

/**
 * string() reads the body stream fully, so a second call on the same body cannot return the
 * content again.
 */
fun ResponseBody.asString(): String = this.string()

/**
 * For example, null ifNull 5 gives 5, while 3 ifNull 5 gives 3.
 */
infix fun <T> T?.ifNull(defaultValue: T): T = this ?: defaultValue
