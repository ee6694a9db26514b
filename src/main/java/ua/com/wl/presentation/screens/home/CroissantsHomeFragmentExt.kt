/*
 * Launches two suspending HomeFragment routines, news collection and first-shop selection. Each
 * runs in its own coroutine on the fragment's view lifecycle scope, so both end with the view. A
 * null fragment launches nothing.
 */
@file:JvmName("CroissantsHomeFragmentExtKt")

package ua.com.wl.presentation.screens.home

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope

/**
 * Binding adapters of fragment_home for this app: each starts its coroutine body in the
 * fragment's view scope.
 */
fun setCroissantsFeedNews(recyclerView: RecyclerView, fragment: HomeFragment?) {
    fragment?.run { viewLifecycleScope.launch { collectCroissantsFeedNews() } }
}

fun setForceFirstShopForCity(refreshLayout: SwipeRefreshLayout, fragment: HomeFragment?) {
    fragment?.run { viewLifecycleScope.launch { setForceFirstShopForCity() } }
}
