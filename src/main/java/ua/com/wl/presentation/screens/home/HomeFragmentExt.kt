/*
 * Connects home views to HomeFragment and HomeFragmentVM. The click adapters set listeners that
 * open pages through same-named functions taking the fragment, and the news adapter turns off item
 * animation. The code adapter observes the profile. The fragment is read only when a view is
 * clicked, so with a null fragment the click does nothing.
 */
@file:JvmName("HomeFragmentExtKt")

package ua.com.wl.presentation.screens.home

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.home.BarcodeObserver
import app.home.OpenCardClickListener
import app.profile2.Profile

/**
 * Binding adapters of fragment_home: the clickable views open their pages from the home
 * destination.
 */
fun setOpenNewsFeedPage(view: View, fragment: HomeFragment?) {
    view.setOnClickListener { fragment?.let { setOpenNewsFeedPage(it) } }
}

fun setOpenTransactionsPage(view: View, fragment: HomeFragment?) {
    view.setOnClickListener { fragment?.let { setOpenTransactionsPage(it) } }
}

/**
 * The code icon opens the loyalty card with its code shown full screen.
 */
fun setOpenFullScreenCodPage(view: View, fragment: HomeFragment?) {
    view.setOnClickListener(OpenCardClickListener(fragment))
}

/**
 * The news list is filled by the croissants feed (setCroissantsFeedNews); here it only drops
 * the change animations of its pages.
 */
fun setNewsLiveData(recyclerView: RecyclerView, viewModel: HomeFragmentVM?) {
    // Item animation is removed only once a view model is bound.
    if (viewModel != null) recyclerView.itemAnimator = null
}

/**
 * Draws the consumer's code into the image for as long as the view's owner lives.
 */
fun setProfileScreenCode(imageView: ImageView, viewModel: HomeFragmentVM?) {
    // A view that has no lifecycle owner in its tree yet gets no observer.
    val owner = imageView.findViewTreeLifecycleOwner() ?: return
    // LiveData drops this observer when the owner is destroyed, so the image stops updating then.
    viewModel?.profile?.observe(owner, BarcodeObserver<Profile>(imageView))
}
