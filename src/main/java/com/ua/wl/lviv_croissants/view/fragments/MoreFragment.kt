/*
 * Shows a recycler list and turns taps on its items into actions. The adapter is built once per
 * fragment instance with a click handler that switches on each item's title resource. Share opens
 * a plain-text chooser, and the other entries navigate through the nav controller found for
 * fragment5. The base class uses the overrides below to get the layout and view model, and
 * onViewCreated attaches the adapter.
 */
package com.ua.wl.lviv_croissants.view.fragments

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import app.ui.fragmentbase.DataBindingFragment
import app.ui.fragmentbase.ViewModelCallbacks
import app.ui.binding.RecyclerBinding
import com.ua.wl.lviv_croissants.R
import com.ua.wl.lviv_croissants.view.adapters.recyclerview.MoreAdapter
import com.ua.wl.lviv_croissants.viewmodel.EmptyViewModel
import ua.com.wl.presentation.screens.offers.rubrics.rubric.observers.RubricOffersFragmentArgs

class MoreFragment : DataBindingFragment() {

    /**
     * Titles are string resource ids, so they are matched against R.string constants, and titles
     * that match no branch do nothing.
     */
    val adapter = MoreAdapter().also { adapter ->
        adapter.onItemClick = { item ->
            when (item.title) {
                R.string.share -> {
                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message, "http://onelink.to/example"))
                        startActivity(Intent.createChooser(this, "Share via"))
                    }
                }

                // When no nav controller is found for fragment5, the safe call skips navigation
                // without any error.
                R.string.more_about -> findNavControllerForDestination(R.id.fragment5)?.navigate(R.id.faqFragment, null)
                R.string.more_catalog -> TODO("add")
                // The favourites screen is opened with rubric offers arguments where showFavourite
                // is true.
                R.string.more_favourite -> findNavControllerForDestination(R.id.fragment5)?.navigate(R.id.favouriteOffersFragment, RubricOffersFragmentArgs(showFavourite = true).toBundle())
                R.string.more_feedback -> findNavControllerForDestination(R.id.fragment5)?.navigate(R.id.feedbackFragment, null)
                R.string.more_transactions -> findNavControllerForDestination(R.id.fragment5)?.navigate(R.id.ordersFragment, null)
            }
        }
    }

    // Data binding variable id the view model is bound to
    override fun getViewModelId(): Int {
        return 8
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_more
    }

    override fun createViewModel(savedInstanceState: Bundle?, binding: ViewDataBinding?): ViewModelCallbacks {
        val app = ((requireContext().applicationContext) as? Application)!!
        return EmptyViewModel(app)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the adapter only when reusedBinding is false, and a null binding skips the
        // assignment.
        if (!reusedBinding) {
            (binding as RecyclerBinding?)?.recyclerView?.adapter = adapter
        }
    }
}
