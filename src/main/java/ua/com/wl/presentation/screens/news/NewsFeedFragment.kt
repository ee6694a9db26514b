/*
 * Shows a paged news list whose items open an article screen and whose pull-to-refresh reloads the
 * data. When the view is created, the list gets the adapter with a load-state footer, and the
 * adapter's paging state is observed. This happens only when the binding is new. The view model is
 * built by a factory that receives the "source" navigation argument. observeViewModel streams the
 * view model's paging data into the same adapter that the list displays.
 */
package ua.com.wl.presentation.screens.news

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.coroutines.menuConfig
import app.di.lifecycle.AutoInject
import app.di.lifecycle.factory.SavedStateViewModelFactory
import app.diff.CoroutineDispatchers
import app.paging.state.toPagingUiState
import app.screens.newsfeed.NewsFeedAdapter
import app.screens.newsfeed.NewsFeedFragmentArgs
import app.screens.newsfeed.NewsFeedPagingObserver
import app.recycler.append.AppendLoadStateAdapter
import app.ui.binding.NewsFeedFragmentBinding
import app.ui.ext.currentBackStackEntry
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import app.ui.ext.getTitleText
import app.ui.ext.lifecycleContext
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.fragmentbase.DataBindingFragment
import app.ui.fragmentbase.ViewModelCallbacks
import app.ui.menu.Enableable
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AutoInject
class NewsFeedFragment : DataBindingFragment<NewsFeedFragmentBinding, NewsFeedFragmentVM>(), MenuProvider, Enableable {

    lateinit var viewModelFactories: SavedStateViewModelFactory

    private val navArgs: NewsFeedFragmentArgs by navArgs()

    @JvmField val newsAdapter: NewsFeedAdapter = NewsFeedAdapter().apply {
        // The tapped item's offerId is passed as "news_item_id". If no nav controller is found for
        // the news feed destination, the safe call skips the navigation.
        onItemClick = { article ->
            findNavControllerForDestination(R.id.newsFeedFragment)
                ?.navigate(R.id.article, Bundle().apply { putInt("news_item_id", article.offerId) })
        }
    }

    @JvmField var shouldLoad: Boolean = true

    @JvmField var shouldRefresh: Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_news_feed

    // Data binding variable id of the view model
    override fun getViewModelId(): Int = 8

    /**
     * The menu provider treats this screen as always enabled.
     */
    override fun isEnabled(): Boolean
        = true

    override fun getMenu(): MenuConfig = menuConfig {
        titleRes { R.drawable.ic_nav_back }
        // The text is null when there is no current back stack entry.
        text { currentBackStackEntry?.let { it.getTitleText() } }
        onClick { View.OnClickListener { findNavController().navigateUp() } }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        (binding as NewsFeedFragmentBinding?)
            ?.refreshLayout
            ?.setOnRefreshListener {
                // The reload runs in a coroutine, so the refresh listener itself returns at once.
                viewLifecycleScope.launch {
                    newsAdapter.reload()
                }
            }
        // A reused binding already holds the adapter and observer. Repeating this step would
        // register a second paging-state observer.
        if (!reusedBinding) {
            (binding as NewsFeedFragmentBinding?)
                ?.newsList
                ?.adapter = newsAdapter.withLoadStateFooter(AppendLoadStateAdapter())
            // The observer is tied to the fragment's own lifecycle, not the view's.
            newsAdapter.toPagingUiState(lifecycleContext).observe(this, NewsFeedPagingObserver<Any>(this))
        }
    }

    override fun createViewModel(savedInstanceState: Bundle?, binding: NewsFeedFragmentBinding?): NewsFeedFragmentVM =
        ViewModelProvider(
            this,
            viewModelFactories.createFactory(Bundle().apply {
                // The factory receives the feed source in a Bundle, which makes it available when
                // the view model is created.
                putString("source", navArgs.source)
            })
        ).get(NewsFeedFragmentVM::class.java)

    // Feeds the view model's paging data into the list adapter
    fun observeViewModel() {
        viewLifecycleScope.launch {
            (viewModel as NewsFeedFragmentVM?)?.let { vm ->
                vm.pagingData(true, true).collectLatest { pagingData ->
                    withContext(CoroutineDispatchers.secondDispatcher.immediate) {
                        newsAdapter.submitData(pagingData)
                    }
                }
            }
        }
    }
}
