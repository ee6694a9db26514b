/*
 * Supplies a new refreshing flag, starting false, for the pull-refresh indicator.
 */
package ua.com.wl.presentation.screens.chain

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val refreshingStateFactory: () -> MutableState<Boolean> = { mutableStateOf(false) }
