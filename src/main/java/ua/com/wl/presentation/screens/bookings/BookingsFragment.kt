/*
 * Shows a paged list of bookings and, when an item is tapped, opens that booking with its id
 * passed in a bundle. The view model's paging stream is collected into the adapter held by the
 * fragment. The adapter's load states drive a footer and a paging observer, and pull-to-refresh
 * reloads the same adapter. This wiring runs only for a fresh binding, so a reused binding keeps
 * its existing adapter, observer and collector. The top menu shows the title of the current
 * back-stack entry and navigates up when clicked.
 */
package ua.com.wl.presentation.screens.bookings

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.diff.CoroutineDispatchers
import app.di.lifecycle.AutoInject
import app.paging.state.toPagingUiState
import app.coroutines.menuConfig
import app.bookings.ui.BookingsAdapter
import app.bookings.ui.BookingsPagingObserver
import app.ui.binding.BookingsFragmentBinding
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import app.recycler.append.AppendLoadStateAdapter
import app.ui.fragmentbase.DataBindingFragment
import app.ui.fragmentbase.ViewModelCallbacks
import app.ui.ext.currentBackStackEntry
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import app.ui.ext.getTitleText
import app.ui.ext.lifecycleContext
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope

@AutoInject
class BookingsFragment : DataBindingFragment<ViewDataBinding, ViewModelCallbacks>(), MenuProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @JvmField var isActive = true
    @JvmField var hasPendingLoad = false
    /**
     * The adapter is created with the fragment rather than the view, so it keeps its loaded pages
     * when the view is rebuilt.
     */
    @JvmField val adapter = BookingsAdapter().apply {
        // If no controller is found for the bookings destination, the tap is silently ignored.
        itemClickListener = { booking ->
            findNavControllerForDestination(R.id.bookingsFragment)?.let { controller ->
                val bundle = Bundle()
                bundle.putInt("table_reservation_id", booking.bookingId)
                controller.navigate(R.id.booking, bundle)
            }
        }
    }

    override fun createViewModel(bundle: Bundle?, binding: ViewDataBinding): ViewModelCallbacks {
        binding as BookingsFragmentBinding
        return ViewModelProvider(this, viewModelFactory).get(BookingsFragmentVM::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_bookings

    override fun getViewModelId(): Int = 8

    override fun getMenu(): MenuConfig {
        return menuConfig {
            titleRes { R.drawable.ic_nav_back }
            text { currentBackStackEntry?.getTitleText() }
            onClick { View.OnClickListener { androidx.navigation.fragment.NavHostFragment.findNavController(this@BookingsFragment).navigateUp() } }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as BookingsFragmentBinding?)?.refreshLayout?.setOnRefreshListener {
            // Tied to the view lifecycle, so a pending reload is cancelled when the view is
            // destroyed.
            viewLifecycleScope.launch {
                adapter.reload()
            }
        }

        // Skipping this step on a reused binding prevents a second observer and a second collector
        // from being attached to the one adapter.
        if (!reusedBinding) {
            (binding as BookingsFragmentBinding?)?.apply {
                recyclerView?.adapter = adapter.withLoadStateFooter(AppendLoadStateAdapter())
            }

            adapter.toPagingUiState(lifecycleContext)
                .observe(this, BookingsPagingObserver<Any>(this))

            // collectLatest cancels a submitData call that is still running when newer paging data
            // arrives. The immediate dispatcher skips a redispatch when the code is already
            // running on it.
            lifecycleScope.launch(CoroutineDispatchers.dispatcher) {
                (viewModel as BookingsFragmentVM?)?.pagingData?.collectLatest { pagingData ->
                    withContext(CoroutineDispatchers.secondDispatcher.immediate) {
                        adapter.submitData(pagingData)
                    }
                }
            }
        }
    }
}
