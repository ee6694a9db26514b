/*
 * Shows a paged, pull-to-refresh list of cities in which one city is marked as selected, starting
 * from the city id passed in the navigation arguments. Pages come from the view model's pagingData
 * flow and go into the adapter. CitiesFilterObserver watches the adapter's load states and uses
 * the public flags. Choosing a city, by a click or by selectCity, sets cityId. Its observer then
 * rebuilds the loaded items with the check mark moved. The menu shows a close icon that navigates
 * up.
 */
package ua.com.wl.presentation.screens.establishments.filter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import app.cities.filter.CitiesFilter
import app.cities.filter.CitiesFilterAdapter
import app.cities.filter.CitiesFilterFragmentArgs
import app.cities.filter.CitiesFilterObserver
import app.coroutines.menuConfig
import app.di.lifecycle.AutoInject
import app.di.lifecycle.factory.SavedStateViewModelFactory
import app.diff.CoroutineDispatchers
import app.recycler.append.AppendLoadStateAdapter
import app.paging.state.toPagingUiState
import app.ui.binding.CitiesFilterFragmentBinding
import app.ui.ext.currentBackStackEntry
import app.ui.ext.getTitleText
import app.ui.ext.lifecycleContext
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.fragmentbase.DataBindingFragment
import app.ui.menu.Enableable
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import com.ua.wl.lviv_croissants.R
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AutoInject
class CitiesFilterFragment : DataBindingFragment<CitiesFilterFragmentBinding, CitiesFilterFragmentVM>(), MenuProvider, Enableable {

    override fun getLayoutId(): Int = R.layout.fragment_cities_filter

    override fun getViewModelId(): Int = 8

    private val args by navArgs<CitiesFilterFragmentArgs>()

    // Read and written by CitiesFilterObserver while the list loads.
    @JvmField var isStateTracking = false
    @JvmField var isRefreshing = false
    @JvmField var isFirstLaunch: Boolean? = true

    val adapter: CitiesFilterAdapter = CitiesFilterAdapter().apply {
        onCityClick = { item ->
            cityId = item.cityId
        }
    }

    // Re-submits the current snapshot with the selected city marked as checked
    var cityId: Int by Delegates.observable(-1) { _, _, new ->
        lifecycleScope.launchWhenStarted {
            // This works only on items already loaded: null placeholders are dropped, and the rest
            // are resubmitted as a fixed list. For example, with loaded cities 3 and 5 and a new
            // value of 5, only city 5 gets the checked flag. Because launchWhenStarted waits for
            // the STARTED state, the value set in onCreate is applied once the fragment starts.
            adapter.snapshot()
                .map { item -> item?.let { CitiesFilter(it.cityId, it.name, it.cityId == new) } }
                .filterNotNull()
                .let { adapter.submitData(PagingData.from(it)) }
        }
    }

    fun selectCity(cityId: Int) {
        this.cityId = cityId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The refresh listener is set on every view creation, so a reused binding still gets a
        // listener tied to the current view scope.
        binding?.refreshLayout?.setOnRefreshListener {
            viewLifecycleScope.launch { adapter.reload() }
        }
        // A reused binding already has its adapter, its load-state observer and its paging
        // collector, so setting them up again is skipped.
        if (reusedBinding) return

        requiredBinding.citiesList.adapter =
            adapter.withLoadStateFooter(AppendLoadStateAdapter())

        // This observes with the fragment's own lifecycle, not the view's.
        adapter.toPagingUiState(lifecycleContext).observe(this, CitiesFilterObserver(this))

        lifecycleScope.launch(CoroutineDispatchers.dispatcher) {
            // collectLatest cancels an unfinished submitData when the view model emits newer
            // paging data.
            viewModel?.pagingData?.collectLatest { data ->
                withContext(CoroutineDispatchers.secondDispatcher.immediate) { adapter.submitData(data) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This seeds the selection from the navigation argument.
        cityId = args.cityId
    }

    lateinit var viewModelFactories: SavedStateViewModelFactory

    override fun createViewModel(bundle: Bundle?, binding: CitiesFilterFragmentBinding?): CitiesFilterFragmentVM =
        ViewModelProvider(this, viewModelFactories.createFactory(args.toBundle()))
            .get(CitiesFilterFragmentVM::class.java)

    override fun isEnabled(): Boolean = true

    override fun getMenu(): MenuConfig = menuConfig {
        setTitleRes { R.drawable.ic_nav_close }
        setText { currentBackStackEntry?.getTitleText() }
        setOnClick { View.OnClickListener { findNavController().navigateUp() } }
    }
}
