/*
 * Shows one news article in a data-bound fragment whose view model is built from the newsItemId
 * navigation argument. Once the view exists, it sets up three things: a swipe-to-refresh listener,
 * a tap handler on the overlap layout, and an HTML content adapter whose link taps go to openLink.
 * The tap handler either pushes a state action into the view model or shows a network error toast.
 * Observers for the view model's bonuses and uiState are attached only for a fresh binding, and
 * any shown toast is cancelled when the view is destroyed.
 */
package ua.com.wl.presentation.screens.article

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import ua.com.wl.core.extensions.widgets.clicks
import app.ui.ext.currentBackStackEntry
import app.ui.ext.getNetworkStatusLiveDataForComponent
import app.ui.ext.getTitleText
import app.ui.ext.intSecondsToMillis
import app.ui.ext.isAvailable
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.fragmentbase.DataBindingFragment
import app.ui.fragmentbase.ViewModelCallbacks
import app.ui.binding.ArticleBinding
import app.di.lifecycle.AutoInject
import app.di.lifecycle.factory.SavedStateViewModelFactory
import app.ui.menu.Enableable
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import app.ui.menu.Tagged
import ua.com.wl.presentation.screens.article2.ArticleEventObserver
import ua.com.wl.presentation.screens.article2.ArticleFragmentArgs
import ua.com.wl.presentation.screens.article2.ArticleImageObserver
import ua.com.wl.presentation.screens.article2.ArticleRefreshListener
import ua.com.wl.presentation.screens.article2.ArticleStateAction
import app.ui.adapter.HtmlContentAdapter
import app.coroutines.menuConfig
import app.coroutines.openLink
import app.coroutines.showToast
import com.ua.wl.lviv_croissants.R
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject

@AutoInject
class ArticleFragment : DataBindingFragment<ArticleBinding, ArticleFragmentVM>(),
    MenuProvider, Tagged, Enableable {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Binding variable id of the view model
    override fun getViewModelId() = 8

    @Inject
    lateinit var viewModelFactories: SavedStateViewModelFactory

    /**
     * Keeps the last shown toast so that showToast receives it on the next error and onDestroyView
     * can cancel it.
     */
    var toast: Toast? = null

    @JvmField var dialog: MaterialDialog? = null

    private val navArgsLazy by navArgs<ArticleFragmentArgs>()

    /**
     * Link taps call requireContext, so they are only valid while the fragment is attached.
     */
    @JvmField val adapter = HtmlContentAdapter().apply {
        linkClickListener = object : HtmlContentAdapter.LinkClickListener {
            override fun onLinkClick(url: String) = openLink(requireContext(), url)
        }
    }

    override fun getLayoutId() = R.layout.fragment_article

    override fun getMenu(): MenuConfig = menuConfig {
        titleRes { R.drawable.ic_nav_back }
        text { currentBackStackEntry?.let { it.getTitleText() } }
        // Navigates back
        onClick { View.OnClickListener { androidx.navigation.fragment.NavHostFragment.findNavController(this@ArticleFragment).navigateUp() } }
    }

    override fun isEnabled() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Init swipe refresh layout
        binding?.refreshLayout?.run {
            setOnRefreshListener(ArticleRefreshListener(this@ArticleFragment))
        }

        // The tap handler gets a one-second interval and the view lifecycle scope. Without network
        // it shows an error toast instead of changing state.
        binding?.overlapLayout?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
            if (getNetworkStatusLiveDataForComponent().isAvailable()) {

                (viewModel as ArticleFragmentVM?)
                    ?.mutableState?.value = ArticleStateAction.ArticleStateActionSingleton.INSTANCE
            } else {
                val message = getString(R.string.alert_network_connection_error)
                toast = showToast(toast, requireContext(), message)
            }
        }

        // Init binding
        if (reusedBinding.not()) {
            // The adapter and observers are set only for a new binding. A reused binding already
            // has them, and repeating this would register extra observer instances.
            binding?.recyclerView?.adapter = adapter

            (viewModel as ArticleFragmentVM?)?.bonuses?.observe(
                this, ArticleImageObserver<Any>(this)
            )

            (viewModel as ArticleFragmentVM?)?.uiState?.observe(
                this, ArticleEventObserver<Any>(this)
            )
        }
    }

    override fun createViewModel(bundle: Bundle?, binding: ArticleBinding?): ArticleFragmentVM {
        // Create factory with input params taken from args
        val factory = viewModelFactories.createFactory(
            Bundle().apply { putInt("news_item_id", navArgsLazy.newsItemId) }
        )

        // Create view model with nested factory
        val viewModel =
            ViewModelProvider(this, factory)[ArticleFragmentVM::class.java]

        return viewModel
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun onDestroyView() {
        // Cancel the pending toast before the view is torn down so it does not outlive the screen.
        toast?.cancel()
        super.onDestroyView()
    }

}
