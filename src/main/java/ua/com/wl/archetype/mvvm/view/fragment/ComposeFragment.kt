/*
 * Fragment base whose view is a ComposeView showing the subclass's SetComposeView content. The
 * view model is created once per fragment instance and registered as a fragment lifecycle
 * observer. It is told when the view is destroyed and when the host pauses.
 */
package ua.com.wl.archetype.mvvm.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.fragment.BaseFragment

abstract class ComposeFragment<VM : FragmentViewModelCallbacks> : BaseFragment() {

    protected var viewModelCallbacks: VM? = null

    private var composeView: ComposeView? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This strategy disposes the composition when the view tree's lifecycle owner, here the
        // fragment's view lifecycle, is destroyed, rather than on window detach.
        composeView = ComposeView(requireContext()).also {
            it.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Kept across view recreation, so a back-stack return reuses the same view model with the
        // new ComposeView.
        if (viewModelCallbacks == null) {
            viewModelCallbacks = createViewModelCallbacks()
        }
        lifecycle.addObserver(viewModelCallbacks!!)
        // Content is set after the view model exists, so SetComposeView can read
        // viewModelCallbacks.
        composeView?.setContent {
            SetComposeView()
        }
    }

    override fun onDestroy() {
        viewModelCallbacks?.let { lifecycle.removeObserver(it) }
        super.onDestroy()
    }

    override fun onDestroyView() {
        viewModelCallbacks?.onViewDestroyed()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        viewModelCallbacks?.onHostPaused()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    final override fun onStop() {
        super.onStop()
    }

    protected abstract fun createViewModelCallbacks(): VM

    @Composable
    protected abstract fun SetComposeView()
}
