/*
 * Lenient string parsing, an empty-to-null helper, a dp-to-pixel conversion and pretty-printed
 * Gson serialization of a payment DTO.
 */
@file:JvmName("PrimitivesExtKt")

package ua.com.wl.core.extensions

import android.content.res.Resources
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonNull

import java.io.IOException
import java.io.StringWriter

import app.preorder.payment.PreOrderPaymentDto

/**
 * Surrounding whitespace is trimmed first, and null or unparseable input such as "abc" gives 0f
 * instead of throwing.
 */
fun String?.parseFloatSafe(): Float = try {
    this?.trim()?.toFloat() ?: 0f
} catch (e: Exception) {
    0f
}

fun String?.parseIntSafe(): Int = try {
    // Parses as Float first, so "3.9" truncates to 3; null and failures give 0.
    this?.trim()?.toFloat()?.toInt() ?: 0
} catch (e: Exception) {
    0
}

fun String.nullIfEmpty(): String? = if (isEmpty()) null else this

/**
 * This many density-independent pixels in screen pixels.
 */
val Int.intPx: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Builds a new pretty-printing Gson on each call. A null receiver is written as JsonNull,
 * producing the text null, and any IOException is rethrown as JsonIOException.
 */
fun PreOrderPaymentDto?.toJson(): String {
    val gson = GsonBuilder().setPrettyPrinting().create()
    return if (this == null) {
        val writer = StringWriter()
        try {
            val jsonWriter = gson.newJsonWriter(writer)
            gson.toJson(JsonNull.INSTANCE, jsonWriter)
        } catch (e: IOException) {
            throw JsonIOException(e)
        }
        writer.toString()
    } else {
        gson.toJson(this, PreOrderPaymentDto::class.java)
    }
}
