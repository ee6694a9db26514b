/*
 * Adapts a plain function that takes a NavController into a lifecycle Observer, so a function such
 * as a route action can be registered on LiveData of nav controllers.
 */
package ua.com.wl.presentation.screens.main

import androidx.lifecycle.Observer
import androidx.navigation.NavController

/**
 * Forwards every emitted nav controller to [callback].
 */
internal class MainRouterObserver(
    private val callback: (navController: NavController) -> Unit
) : Observer<NavController> {
    override fun onChanged(navController: NavController) {
        callback.invoke(navController)
    }
}
