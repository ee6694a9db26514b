/*
 * Wraps a context, and each call returns a new mutable state set to whether GPS is currently
 * enabled.
 */
package ua.com.wl.presentation.screens.shop

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import ua.com.wl.utils.isGpsEnabled

internal class ShopLocationGpsState(
    private val context: Context
) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(context.isGpsEnabled())
    }
}
