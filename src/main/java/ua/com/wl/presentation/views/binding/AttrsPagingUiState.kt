/*
 * Maps a paging state to view visibility: one adapter controls the list, the other the first-load
 * indicator, and no state makes both visible.
 */
package ua.com.wl.presentation.views.binding

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.BindingAdapter
import ua.com.wl.presentation.screens.PagingUiState

object AttrsPagingUiState {

    @BindingAdapter("paging_visibility")
    @JvmStatic
    fun setPagingVisibility(view: View, pagingUiState: PagingUiState?) {
        // A non-initial Loading keeps the list shown while later pages load; null and all other
        // states hide it.
        view.visibility = when (pagingUiState) {
            is PagingUiState.Loaded -> if (pagingUiState.isEmpty) GONE else VISIBLE
            is PagingUiState.Loading -> if (pagingUiState.isInitial) GONE else VISIBLE
            else -> GONE
        }
    }

    @BindingAdapter("loading_visibility")
    @JvmStatic
    fun setLoadingVisibility(view: View, pagingUiState: PagingUiState?) {
        view.visibility = when (pagingUiState) {
            is PagingUiState.Loading -> if (pagingUiState.isInitial) VISIBLE else GONE
            else -> GONE
        }
    }

}
