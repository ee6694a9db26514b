package ua.com.wl.presentation.screens.home

import androidx.paging.PagingData
import app.promotion2.OfferBase

/**
 * Submits one page of news paging data to articles adapter.
 */
internal suspend fun HomeFragment.submitNewsPage(pagingData: PagingData<OfferBase>) {
    // submitData suspends until this page is replaced by a newer one.
    articlesAdapter.submitData(pagingData)
}
