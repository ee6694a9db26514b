/*
 * Inflates a layout with this ViewGroup's context and layout params without attaching the view to
 * it.
 */
@file:JvmName("InflaterExtCoreKt")

package ua.com.wl.core.extensions.android

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context)
        .inflate(layoutRes, this, false)
