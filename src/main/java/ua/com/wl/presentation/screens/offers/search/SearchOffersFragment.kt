/*
 * Shows a paged, searchable list of one shop's offers, with buttons to add or remove pre-order
 * units. The navigation arguments go into a Bundle for the view-model factory. The view model then
 * exposes the search query state, the offers paging flow, a paging UI state field, the shop lookup
 * and the pre-order counter operations. The search field is expanded as soon as the menu is
 * created. Its text flows into the query state, and the query state is collected back into the
 * field. Paging data is collected off the main thread and submitted to the adapter on the main
 * thread, and the adapter's load state is pushed back into the view model.
 */
package ua.com.wl.presentation.screens.offers.search

import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import ua.com.wl.analytics.Analytics
import ua.com.wl.archetype.mvvm.view.fragment.BindingFragment
import ua.com.wl.archetype.mvvm.view.fragment.FragmentViewModelCallbacks
import ua.com.wl.core.di.dagger.Injectable
import ua.com.wl.core.di.dagger.factories.ViewModelFactories
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import ua.com.wl.core.extensions.paging.toPagingUiState
import ua.com.wl.core.extensions.widgets.hideKeyboard
import ua.com.wl.dlp.data.db.entities.shop.extensions.ShopPreOrderWorkScheduleStatus
import ua.com.wl.dlp.data.db.entities.shop.extensions.getCurrentWorkScheduleStatus
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore
import ua.com.wl.dlp.databinding.FragmentSearchOffersBinding
import ua.com.wl.presentation.Navigabless
import ua.com.wl.presentation.Spaceble
import ua.com.wl.presentation.ToolbarContent
import ua.com.wl.presentation.Toolbared
import ua.com.wl.presentation.buildToolbarContent
import ua.com.wl.presentation.screens.offers.OffersAdapter
import ua.com.wl.presentation.screens.offers.OffersScreenShimmer
import ua.com.wl.presentation.views.helpers.recycler_view.paging.PagingAppendAdapter
import ua.com.wl.dlp.core.extensions.ioDispatcher
import ua.com.wl.utils.mainDispatcher
import ua.com.wl.utils.showAlertDialog
import ua.com.wl.utils.showLoginWithoutRegistrationDialog
import ua.com.wl.utils.pagination.RemotePresentationState
import ua.com.wl.utils.pagination.asRemotePresentationState

@Injectable
class SearchOffersFragment : BindingFragment<FragmentSearchOffersBinding, SearchOffersFragmentVM>(),
    Spaceble, Toolbared, Navigabless {

    override fun getToolbarContent(): ToolbarContent = buildToolbarContent { toolbarContent ->
            toolbarContent.menuId = { R.menu.menu_search_offers }
        }

    override fun getLayoutId(): Int = R.layout.fragment_search_offers

    /**
     * Builds the Bundle handed to the assisted factory; the keys "shop_id" and "is_cart_enabled"
     * carry navArgs.shopId and navArgs.isCartEnabled as they are, so a shopId of 42 arrives as
     * shop_id=42.
     */
    override fun createViewModelCallbacks(binding: FragmentSearchOffersBinding): FragmentViewModelCallbacks? {
        val bundle = Bundle().apply {
            putLong(
                "shop_id",
                navArgs.shopId
            )
            putBoolean(
                "is_cart_enabled",
                navArgs.isCartEnabled
            )
        }
        // The provider is scoped to this fragment, so repeated calls for the same fragment store
        // return the same view model instance.
        return ViewModelProvider(
            this,
            viewModelFactories.extraAssistedStatelessFactory(bundle)
        )[SearchOffersFragmentVM::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the shimmer composition set in onViewCreated; the safe calls make this a no-op
        // when the binding is already null.
        binding?.composeView?.disposeComposition()
    }

    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    private val navArgs by navArgs<SearchOffersFragmentArgs>()

    @Inject
    lateinit var adapter: OffersAdapter

    @Inject
    lateinit var warnScheduleDataStore: WarnScheduleDataStore

    @Inject
    lateinit var analytics: Analytics

    /**
     * Holds the last schedule warning so a new one can dismiss it first instead of stacking
     * dialogs.
     */
    var dialog: AlertDialog? = null

    private var searchMenuItem: MenuItem? = null

    /**
     * True only when the hosting activity's intent carries the extra set to true; a missing
     * activity or extra gives false.
     */
    private var loginWithoutRegistration: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginWithoutRegistration =
            activity?.intent?.getBooleanExtra("LOGIN_WITHOUT_REGISTRATION", false) == true

        // Content stays hidden until the activity reports a successful fetch.
        activityLiveData?.observe(viewLifecycleOwner) { isFetchSuccess ->
            binding?.contentView?.isVisible = isFetchSuccess
        }

        adapter.onItemClick = { offer ->
            viewLifecycleScope.launch {
                // fetchShop is called inside a coroutine; when the view model or shop is null,
                // navigation uses shopId 0.
                findNavControllerForDestination(R.id.searchOffersFragment)?.apply {
                    val directions = SearchOffersFragmentDirections
                        .Offer(
                            offerId = offer.id,
                            shopId = viewModelCallbacks?.fetchShop()?.id ?: 0
                        )
                    navigate(directions)
                }
            }
        }

        adapter.onPreOrderOfferAddClick = { offer ->
            when (loginWithoutRegistration) {
                // Guest users get a login prompt instead of a counter change, and confirming it
                // signs them out.
                true -> {
                    showLoginWithoutRegistrationDialog(requireContext()) {
                        viewModelCallbacks?.signOut()
                    }
                }
                false -> {
                    // The schedule check runs in its own coroutine, so the counter increment below
                    // happens without waiting for it.
                    viewLifecycleScope.launch {
                        viewModelCallbacks
                            ?.fetchShop()
                            ?.let { shop ->
                                val workSchedule = shop.getCurrentWorkScheduleStatus()
                                if (workSchedule is ShopPreOrderWorkScheduleStatus.Closed) {
                                    // The warning shows only when the store says it is due; the
                                    // last-warn time is written on the IO dispatcher before the
                                    // dialog appears, so taps before it is due again show nothing.
                                    if (warnScheduleDataStore.isWarnDue(shop.id)) {
                                        withContext(ioDispatcher) {
                                            warnScheduleDataStore.updateShopPreOrderScheduleLastWarn(shop.id)
                                        }
                                        dialog?.dismiss()
                                        dialog = showAlertDialog(
                                            requireContext(),
                                            getString(R.string.ATTENTION),
                                            getString(R.string.PLEASE_CONSIDER_WORK_SCHEDULE) + "\n" + workSchedule.formatWorkingDays(
                                                requireContext()
                                            ),
                                            getString(R.string.CLOSE),
                                            null,
                                            null,
                                            onWarnDialogDismiss = {}
                                        )
                                    }
                                }
                            }
                    }
                    viewModelCallbacks?.incOfferPreOrderCounter(
                        offer.id,
                        offer.weightUnit
                    )
                    // preOrderCounter is read from the item as it was before the increment, so 0
                    // means this tap adds the first unit; a tap at counter 0 logs the event, a tap
                    // at counter 2 does not.
                    if (offer.preOrderCounter == 0) {
                        analytics.onPreOrderAdded(offer.id, offer.name.orEmpty())
                    }
                }
            }
        }

        adapter.onPreOrderOfferRemoveClick = { offer ->
            viewModelCallbacks?.decOfferPreOrderCounter(
                offer.id,
                offer.weightUnit
            )
            if (offer.preOrderCounter == 1) {
                // A counter of 1 before the decrement means this removal empties the offer, so
                // removal is logged only then.
                analytics.onPreOrderRemoved(offer.id, offer.name.orEmpty())
            }
        }

        // An empty listener makes the layout clickable, so taps on it are consumed rather than
        // passed to views beneath.
        binding?.frameLayout?.setOnClickListener {}

        // The provider is bound to the view lifecycle at RESUMED, so it is added when the view
        // resumes and removed when the view drops below that state.
        requireActivity().addMenuProvider(object : MenuProvider {
            // Every item selection is reported as handled.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = true

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // The menu is cleared before inflating, so only the search menu's items remain.
                menu.clear()
                menuInflater.inflate(R.menu.menu_search_offers, menu)
                val searchMenuItem = menu.findItem(R.id.action_offer_search)
                // The action view is expanded immediately so the search field is open on arrival;
                // collapsing it leaves the screen (see the collapse listener).
                searchMenuItem.expandActionView()
                val searchView = searchMenuItem.actionView as SearchView
                searchView.apply {
                    queryHint = getString(R.string.OFFERS_SEARCH_PLACEHOLDER)

                    val searchText = findViewById<AutoCompleteTextView>(R.id.search_src_text)
                    searchText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)

                    val searchCloseIcon = findViewById<AppCompatImageView>(R.id.search_close_btn)
                    if (searchCloseIcon != null) {
                        searchCloseIcon.setImageResource(R.drawable.ic_nav_close)
                        // The close button clears the text and sets the query to "" directly,
                        // because onQueryTextChange ignores blank text.
                        searchCloseIcon.setOnClickListener {
                            searchText?.setText("")
                            viewModelCallbacks?.searchQueryState?.value = ""
                        }
                    }

                    val searchPlate = searchView.findViewById<View>(R.id.search_plate)
                    searchPlate?.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.colorTransparent)
                    )
                }
                this@SearchOffersFragment.searchMenuItem = searchMenuItem
                searchView.inputType = InputType.TYPE_CLASS_TEXT
                viewLifecycleScope.launch {
                    // Each query value is written into the field with submit=false, so restoring
                    // the field never triggers onQueryTextSubmit.
                    viewModelCallbacks?.searchQueryState?.collectLatest { query ->
                        searchView.setQuery(query, false)
                    }
                }

                searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(query: String): Boolean {
                        // Blank text is ignored, so the state keeps the last non-blank value:
                        // deleting "tea" one letter at a time leaves the state at "t".
                        if (query.isNotBlank()) {
                            viewModelCallbacks?.searchQueryState?.value = query
                        }

                        return false
                    }

                    override fun onQueryTextSubmit(query: String): Boolean {
                        // Unlike text changes, a submit stores the query even when it is blank.
                        viewModelCallbacks?.searchQueryState?.value = query

                        searchView.hideKeyboard()
                        return false
                    }
                })

                searchMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                    override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

                    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                        // Collapsing the search field pops this fragment off the back stack.
                        findNavController().popBackStack()
                        return true
                    }
                })
            }

            override fun onPrepareMenu(menu: Menu) {
                // Nothing to do
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // The adapter, shimmer and collectors are attached only when bindingRestored is false, so
        // this block is skipped when the binding is restored.
        if (!bindingRestored) {
            // Saved scroll state is applied only once the adapter has items, so a restored
            // position is not lost on an empty list.
            adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            // The footer adapter shows the append load state under the list.
            binding?.recyclerView?.adapter = adapter.withLoadStateFooter(PagingAppendAdapter())

            binding?.composeView?.setContent {
                OffersScreenShimmer()
            }

            // Each time a remote load reaches the PRESENTED state, the list scrolls to the top, so
            // new search results start at the first item.
            viewLifecycleScope.launch {
                adapter
                    .loadStateFlow
                    .asRemotePresentationState()
                    .map { it == RemotePresentationState.PRESENTED }
                    .collectLatest {
                        if (it) {
                            binding?.recyclerView?.scrollToPosition(0)
                        }
                    }
            }

            // The observer uses the fragment itself as lifecycle owner, not the view lifecycle;
            // distinctUntilChanged drops repeated equal states before they reach the view model.
            adapter
                .toPagingUiState(lifecycleScope.coroutineContext)
                .distinctUntilChanged()
                .observe(this) { viewModelCallbacks?.pagingUiState?.value = it }

            // Collection runs on the IO dispatcher, but submitData is switched to the immediate
            // main dispatcher; collectLatest cancels a pending submit when newer paging data
            // arrives.
            lifecycleScope.launch(ioDispatcher) {
                viewModelCallbacks?.offers?.collectLatest { pagingData ->
                    withContext(mainDispatcher.immediate) {
                        adapter.submitData(pagingData)
                    }
                }
            }
        }
    }
}
