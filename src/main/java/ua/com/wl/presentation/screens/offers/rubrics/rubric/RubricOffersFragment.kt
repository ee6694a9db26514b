/*
 * Shows a paged list of offers for one rubric of a shop and routes list item actions to navigation
 * or to the view model. A view model keyed by the shop and rubric arguments supplies a flow of
 * paging data, which is pushed into the adapter, while the adapter's load states go to a paging
 * observer. Adding an offer to a pre-order also checks the shop's pre-order schedule and may show
 * a warning dialog, limited by a data store that remembers when the shop was last warned.
 */
package ua.com.wl.presentation.screens.offers.rubrics.rubric

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ua.wl.lviv_croissants.R
import app.coroutines.showMessageDialog
import app.coroutines.preOrderWorkScheduleStatus
import app.di.lifecycle.AutoInject
import app.di.lifecycle.factory.SavedStateViewModelFactory
import app.diff.CoroutineDispatchers
import ua.com.wl.dlp.data.db.entities.offer.Offer
import app.paging.state.toPagingUiState
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore
import app.recycler.append.AppendLoadStateAdapter
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragmentDirections
import app.shop.schedule.WorkSchedule
import app.ui.binding.RubricOffersFragmentBinding
import app.ui.ext.lifecycleContext
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.fragmentbase.DataBindingFragment
import app.ui.fragmentbase.ViewModelCallbacks
import app.ui.menu.Enableable
import app.ui.menu.Selectable
import ua.com.wl.presentation.screens.offers.OffersAdapter
import ua.com.wl.presentation.screens.offers.rubrics.rubric.observers.RubricPagingObserver
import ua.com.wl.presentation.screens.offers.rubrics.rubric.observers.RubricRefreshListener
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AutoInject
class RubricOffersFragment : DataBindingFragment<ViewDataBinding, ViewModelCallbacks>(), Selectable, Enableable {

    @Inject
    lateinit var viewModelFactories: SavedStateViewModelFactory

    @Inject
    lateinit var adapter: OffersAdapter

    @Inject
    lateinit var warnScheduleDataStore: WarnScheduleDataStore

    /**
     * Falls back to 0 when the "shop_id" argument is absent, and is passed as a Long when opening
     * an offer.
     */
    private var shopId = 0
    private var initialLoad = true
    @JvmField var loadingPending = false
    @JvmField var stateRestoreEnabled = false
    private var warnDialog: com.afollestad.materialdialogs.MaterialDialog? = null

    companion object {
        private const val ZERO = 0
    }

    override fun getLayoutId() = R.layout.fragment_rubric_offers

    override fun getViewModelId(): Int = 8

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retrieve shopId for navigation.
        shopId = requireArguments().getInt("shop_id", ZERO)
    }

    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: ViewDataBinding
    ): ViewModelCallbacks {
        val b = binding as RubricOffersFragmentBinding
        // Keys the view model by both ids so each shop and rubric pair gets its own instance, e.g.
        // shop 3 and rubric 7 give "3 7"; getInt yields 0 for a missing key.
        val viewModelTag = "${arguments?.getInt("shop_id")} ${arguments?.getInt("rubric_id")}"
        return ViewModelProvider(
            this,
            viewModelFactories.createWithState(requireArguments(), this, this.arguments)
        )
            .get(viewModelTag, RubricOffersFragmentVM::class.java)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveVMState(outState)
    }

    private fun saveVMState(outState: Bundle) {
        val vm = viewModel as RubricOffersFragmentVM? ?: return
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as RubricOffersFragmentBinding?)?.run {
            swipeRefresh?.setOnRefreshListener(
                RubricRefreshListener(
                    this@RubricOffersFragment
                )
            )
        }

        adapter.onItemClick = { offer ->
            findNavController().navigate(
                RubricsFragmentDirections.Offer(offer.id, shopId.toLong())
            )
        }
        // The schedule check runs in its own coroutine, so the pre-order counter is incremented
        // without waiting for it.
        adapter.onPreOrderOfferAddClick =
            fun(offer: Offer) {
                checkShopWorkSchedule()
                (viewModel as RubricOffersFragmentVM?)?.incOfferPreOrderCounter(offer.id.toInt())
            }
        adapter.onPreOrderOfferRemoveClick = fun(offer: Offer) {
            (viewModel as RubricOffersFragmentVM?)?.decOfferPreOrderCounter(offer.id.toInt())
        }
        adapter.onFavouriteClick = fun(offer: Offer) {
            (viewModel as RubricOffersFragmentVM?)?.changeFavourite(offer)
        }

        // Adapter wiring, the load-state footer, the paging observer and the collector are set up
        // only for a fresh binding, so a reused binding does not get a second observer and
        // collector.
        if (!reusedBinding) {
            // Scroll state is restored only once the adapter has items, so paged data arriving
            // later does not lose the saved position.
            adapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            (binding as RubricOffersFragmentBinding?)
                ?.recyclerView
                ?.adapter = adapter.withLoadStateFooter(AppendLoadStateAdapter())

            adapter
                .toPagingUiState(lifecycleContext)
                .distinctUntilChanged()
                .observe(
                    this,
                    RubricPagingObserver(this)
                )

            lifecycleScope.launch(CoroutineDispatchers.dispatcher) {
                (viewModel as RubricOffersFragmentVM?)?.offers?.collectLatest {
                    withContext(CoroutineDispatchers.secondDispatcher.immediate) {
                        adapter.submitData(it)
                    }

                }
            }
        }
    }

    override fun isEnabled(): Boolean = true

    override fun isChecked(): Boolean = true

    /**
     * Warns about the pre-order schedule only when all of these hold: the view model returns a
     * shop, that shop's pre-order status is WorkingDays, and the data store allows a warning for
     * it.
     */
    private fun checkShopWorkSchedule() {
        viewLifecycleScope.launch {
            val shop = (viewModel as RubricOffersFragmentVM?)?.fetchShop() ?: return@launch
            val schedule = shop.preOrderWorkScheduleStatus()
            if (schedule !is WorkSchedule.WorkingDays) return@launch
            if (!warnScheduleDataStore.canWarn(shop.id)) return@launch
            // The warning time is stored before the dialog appears, so later canWarn calls for
            // this shop already see it.
            withContext(CoroutineDispatchers.dispatcher) {
                warnScheduleDataStore.updateShopPreOrderScheduleLastWarn(shop.id, System.currentTimeMillis())
            }
            // Dismissing the previous dialog before replacing the reference keeps at most one
            // warning open.
            warnDialog?.dismiss()
            warnDialog = showMessageDialog(
                requireContext(),
                getString(R.string.work_schedule_warning),
                getString(R.string.work_schedule_message, schedule.describe(requireContext())),
                false,
                false,
                negativeText = getString(R.string.action_close)
            )
        }
    }
}
