/*
 * Creates a visibility flag for the barcode dialog that starts as false. Each call returns a new,
 * separate state.
 */
package ua.com.wl.presentation.screens.card

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object IsShowBarcodeDialogState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(value = false)
}
