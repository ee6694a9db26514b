/*
 * Shows a paged list of novelty offers by feeding the view model's offers flow into an
 * OffersAdapter, with swipe-to-refresh, offer taps and pre-order add/remove clicks wired to that
 * adapter. Click and refresh listeners are rebound on every view creation, while the adapter,
 * load-state footer, paging observer and data collection are set up only when the binding is new.
 * Tapping an offer navigates with the offer id and the fetched shop id. Adding a pre-order item
 * starts a shop schedule check that may show a warning dialog, then increments the item's counter.
 */
package ua.com.wl.presentation.screens.offers.novelty

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.di.lifecycle.AutoInject
import app.diff.CoroutineDispatchers
import app.paging.state.toPagingUiState
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore
import app.recycler.append.AppendLoadStateAdapter
import app.shop.schedule.WorkSchedule
import app.ui.binding.NoveltyOffersFragmentBinding
import app.ui.fragmentbase.DataBindingFragment
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import app.ui.menu.Selectable
import ua.com.wl.presentation.screens.offers.OffersAdapter
import ua.com.wl.presentation.screens.offers.novelty.observers.NoveltyPagingObserver
import ua.com.wl.presentation.screens.offers.novelty.observers.NoveltyProgressObserver
import app.ui.ext.lifecycleContext
import app.ui.ext.currentBackStackEntry
import app.ui.ext.getTitleText
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.coroutines.menuConfig
import app.coroutines.showMessageDialog
import app.coroutines.preOrderWorkScheduleStatus
import app.coroutines.progressLiveData
import kotlinx.coroutines.flow.collectLatest

@AutoInject
class NoveltyOffersFragment : DataBindingFragment<NoveltyOffersFragmentBinding, NoveltyOffersFragmentVM>(), MenuProvider, Selectable {

    companion object {
        /**
         * Shop id used for navigation when the view model or its fetched shop is null, so the
         * destination receives 0L.
         */
        private const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_novelty_offers

    override fun getViewModelId(): Int = 8

    @JvmField var isLoading = false
    @JvmField var isFirstLoad = true
    /**
     * Kept so that a newer warning dismisses the one still on screen instead of stacking dialogs.
     */
    private var warningDialog: com.afollestad.materialdialogs.MaterialDialog? = null

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var adapter: OffersAdapter
    @Inject lateinit var warnScheduleDataStore: WarnScheduleDataStore

    override fun createViewModel(bundle: Bundle?, binding: NoveltyOffersFragmentBinding): NoveltyOffersFragmentVM {
        return ViewModelProvider(this, viewModelFactory).get(NoveltyOffersFragmentVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.refreshLayout.setOnRefreshListener {
                // Launched in the view's scope, so a reload in progress is cancelled when the view
                // is destroyed.
                viewLifecycleScope.launch {
                    adapter.reload()
                }
            }
        }

        progressLiveData()?.observe(viewLifecycleOwner, NoveltyProgressObserver(this))

        adapter.onItemClick = {
            lifecycleScope.launchWhenResumed {
                val controller = findNavControllerForDestination(R.id.noveltyOffersFragment)
                        ?: return@launchWhenResumed
                val offerId = it.id
                // The shop is fetched again on each tap rather than cached in the fragment.
                val shopId = viewModel?.fetchShop()?.id ?: DEFAULT_VALUE

                controller.navigate(NoveltyOffersFragmentDirections.Offer(offerId, shopId.toLong()))
            }
        }

        // The schedule check runs in its own coroutine, so the counter is incremented without
        // waiting for it or for the dialog.
        adapter.onPreOrderOfferAddClick = {
            checkShopWorkSchedule()
            viewModel?.incOfferPreOrderCounter(it.id.toInt())
        }

        adapter.onPreOrderOfferRemoveClick = {
            viewModel?.decOfferPreOrderCounter(it.id.toInt())
        }

        // The adapter setup and collectors below belong to the fragment's lifecycle, not the
        // view's, so running them again on a reused binding would add duplicate observers and
        // collectors.
        if (reusedBinding) return

        // Scroll state is restored only once the adapter holds items, so a restored position waits
        // for the first page.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding?.offersList?.adapter = adapter.withLoadStateFooter(AppendLoadStateAdapter())

        adapter.toPagingUiState(lifecycleContext)
                .observe(this, NoveltyPagingObserver(this))

        // Collection runs on the background dispatcher, but submitData is switched to the main
        // thread; collectLatest cancels a pending submission when newer paging data arrives.
        lifecycleScope.launch(CoroutineDispatchers.background) {
            viewModel?.offers
                    ?.collectLatest { withContext(CoroutineDispatchers.main.immediate) { adapter.submitData(it) } }
        }
    }

    override fun getMenu(): MenuConfig? = menuConfig {
        setTitleRes { R.drawable.ic_nav_back }
        setText { currentBackStackEntry?.getTitleText() }
        setOnClick { View.OnClickListener { findNavController().navigateUp() } }
    }

    /**
     * This screen always reports itself as selected.
     */
    override fun isChecked(): Boolean = true

    private fun checkShopWorkSchedule() {
        viewLifecycleScope.launch {
            viewModel?.fetchShop()?.also {
                // Only a WorkingDays status leads to a warning; any other status does nothing.
                when (val schedule = it.preOrderWorkScheduleStatus()) {
                    is WorkSchedule.WorkingDays -> {
                        with(warnScheduleDataStore) {
                            // canWarn is checked per shop id, and the last-warn time is stored on
                            // the background dispatcher before the dialog appears.
                            if (canWarn(it.id)) {
                                withContext(CoroutineDispatchers.background) {
                                    updateShopPreOrderScheduleLastWarn(it.id, System.currentTimeMillis())
                                }
                                warningDialog?.dismiss()
                                warningDialog = showMessageDialog(
                                    requireContext(),
                                    getString(R.string.work_schedule_warning),
                                    getString(R.string.work_schedule_message, schedule.describe(requireContext())),
                                    false,
                                    false,
                                    negativeText = getString(R.string.action_close))
                            }
                        }
                    }
                }
            }
        }
    }
}
