/*
 * Wraps the view model's login click as a plain no-argument callback.
 */
package ua.com.wl.presentation.screens.home.ui

import ua.com.wl.presentation.screens.home.HomeFragmentVM

class HomeScreenLoginDialogAction(
    private val viewModel: HomeFragmentVM
): () -> Unit {

    override fun invoke() {
        viewModel.onLoginClick()
    }

}
