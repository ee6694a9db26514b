/*
 * Function object that, when invoked, returns a click listener. That listener calls navigateUp on
 * the given fragment's NavController, which acts as the toolbar's back action.
 */
package ua.com.wl.presentation.screens.profile.delete_profile

import android.view.View
import androidx.navigation.fragment.findNavController

internal class ToolbarNavigationClick(private val fragment: DeleteAccountFirstStepFragment) : () -> View.OnClickListener {
    override fun invoke(): View.OnClickListener =
        View.OnClickListener { navigateBack() }

    private fun navigateBack() {
        fragment.findNavController().navigateUp()
    }
}
