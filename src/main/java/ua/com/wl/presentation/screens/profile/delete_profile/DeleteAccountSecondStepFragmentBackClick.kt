/*
 * Supplies the toolbar click listener; each invoke returns a new listener that navigates up from
 * the fragment.
 */
package ua.com.wl.presentation.screens.profile.delete_profile

import android.view.View
import androidx.navigation.fragment.findNavController

class DeleteAccountSecondStepFragmentBackClick(private val fragment: DeleteAccountSecondStepFragment) : () -> View.OnClickListener? {

    override fun invoke(): View.OnClickListener? = View.OnClickListener { fragment.findNavController().navigateUp() }

}
