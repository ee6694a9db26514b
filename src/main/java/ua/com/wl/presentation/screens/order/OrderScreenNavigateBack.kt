/*
 * Callable that navigates up one screen; a null navController makes it do nothing.
 */
package ua.com.wl.presentation.screens.order

import androidx.navigation.NavController

class OrderScreenNavigateBack(private val navController: NavController?) : () -> Unit {
    override fun invoke() {
        navController?.navigateUp()
    }
}
