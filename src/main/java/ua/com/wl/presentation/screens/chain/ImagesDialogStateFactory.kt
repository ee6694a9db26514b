/*
 * Supplies a new state flag, starting false, that shows the chain images dialog.
 */
package ua.com.wl.presentation.screens.chain

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val imagesDialogStateFactory: () -> MutableState<Boolean> = { mutableStateOf(false) }
