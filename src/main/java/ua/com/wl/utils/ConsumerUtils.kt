/*
 * Builds the gender choices, pairing each stored value with its localized label.
 */
package ua.com.wl.utils

import android.content.Context
import com.ua.wl.lviv_croissants.R

fun getGenders(context: Context) = listOf(
    GenderWrapper(resultValue = "MALE", value = context.getString(R.string.MALE)),
    GenderWrapper(resultValue = "FEMALE", value = context.getString(R.string.FEMALE))
)
