/*
 * Composable that only forwards the view model to BookScreen, unchanged.
 */
package ua.com.wl.presentation.screens.bookings.book

import androidx.compose.runtime.Composable

@Composable
fun BookScreenRecompose(
    vm: BookFragmentVM
) = BookScreen(
    vm
)
