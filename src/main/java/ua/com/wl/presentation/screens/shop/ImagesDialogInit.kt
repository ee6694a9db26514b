/*
 * Creates a new Compose boolean state starting at false on each invocation.
 */
package ua.com.wl.presentation.screens.shop

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object ImagesDialogInit: () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
