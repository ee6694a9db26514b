/*
 * Each invocation yields a separate Compose boolean state, initially false, never a shared
 * instance.
 */
package ua.com.wl.presentation.screens.shop

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object RefreshingInit: () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
