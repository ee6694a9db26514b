/*
 * Context helpers that load a drawable with an AppCompat fallback and look up string resources by
 * name, with optional formatting in the default locale.
 */
@file:JvmName("ResourcesExtKt")

package ua.com.wl.core.extensions.android

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import java.util.Locale

fun Context.getDrawableCompat(@DrawableRes resId: Int): Drawable? {
    return ContextCompat.getDrawable(this, resId) ?: AppCompatResources.getDrawable(this, resId)
}

fun Context.getStringByName(name: String?): String? {
    val identifier = if (name == null) {
        return null
    } else {
        resources.getIdentifier(
                /* name = */ name,
                /* defType = */ "string",
                /* defPackage = */ packageName
        )
    }

    // getIdentifier returns 0 when no string with that name exists in this package, so an unknown
    // name yields null rather than a lookup exception.
    return if (identifier != 0)
        this.getString(identifier)
    else
        null
}

fun Context.getFormattedStringByName(name: String?, vararg args: Any?): String? {
    val format = getStringByName(name)

    return format?.let {
        String.format(Locale.getDefault(), it, *args)
    }
}
