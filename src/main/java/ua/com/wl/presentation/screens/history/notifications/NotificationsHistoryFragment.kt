/*
 * Shows a paged history of notifications and opens a screen that matches the kind of notification
 * the user taps. The view model's pagingData flow is collected and each page set is submitted to
 * the adapter. The adapter's load states are turned into a UI state and passed to
 * NotificationsHistoryFragmentObserver. A tap first maps the push type to a
 * NotificationOverallType, falling back on the raw type string. That type is then turned into
 * NavDirections and sent through the nav controller that owns this screen. List setup runs only
 * when the binding is not reused, so decorations and collectors are never stacked.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.coroutines.menuConfig
import app.di.lifecycle.AutoInject
import app.paging.state.toPagingUiState
import app.diff.CoroutineDispatchers
import app.ui.binding.NotificationsHistoryFragmentBinding
import app.ui.menu.MenuProvider
import app.recycler.append.AppendLoadStateAdapter
import app.recycler.decoration.StickyHeaderDecoration
import presentation.notifications.history.NotificationsHistoryAdapter
import presentation.notifications.history.NotificationsHistoryDestinations
import presentation.notifications.history.NotificationsHistoryFragmentObserver
import app.ui.fragmentbase.DataBindingFragment
import app.ui.ext.addLinearSpaceDecoration
import app.ui.ext.addVerticalSeparatorDecoration
import app.ui.ext.currentBackStackEntry
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import app.ui.ext.getTitleText
import app.ui.ext.lifecycleContext
import app.ui.ext.pxDimen
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.data.extensions.NotificationOverallType
import ua.com.wl.dlp.data.api.responses.embedded.history.notifications.PushTypeEnum

@AutoInject
class NotificationsHistoryFragment :
    DataBindingFragment<NotificationsHistoryFragmentBinding, NotificationsHistoryFragmentVM>(),
    MenuProvider {

    override fun getLayoutId(): Int =
        R.layout.fragment_notifications_history

    override fun getViewModelId(): Int =
        8

    /**
     * The adapter lives as long as the fragment, not its view. Its click handler uses
     * launchWhenStarted, so navigation waits until the fragment is at least STARTED.
     */
    @JvmField val adapter = NotificationsHistoryAdapter().also {
        it.onItemClick = { notification ->
            lifecycleScope.launchWhenStarted {
                // The mapping takes two steps. For example, BALANCEREFILL becomes
                // TRANSACTIONS_HISTORY. A pushType that is not listed drops into the else branch,
                // where "notify_consumer_was_blocked" gives CARD. Any other string gives null, and
                // the tap then does nothing.
                val notificationType = when (notification.data.pushType) {
                    PushTypeEnum.RANK -> NotificationOverallType.RANK
                    PushTypeEnum.SHOP -> NotificationOverallType.SHOP
                    PushTypeEnum.OFFER -> NotificationOverallType.OFFER
                    PushTypeEnum.ORDERRATE -> NotificationOverallType.ORDER_RATE
                    PushTypeEnum.COUPONS -> NotificationOverallType.COUPON
                    PushTypeEnum.ARTICLE -> NotificationOverallType.ARTICLE
                    PushTypeEnum.BOOKING -> NotificationOverallType.BOOKING
                    PushTypeEnum.PROMO -> NotificationOverallType.PROMO
                    PushTypeEnum.PREORDER -> NotificationOverallType.PRE_ORDER
                    PushTypeEnum.BALANCECHANGING,
                    PushTypeEnum.BALANCETRANSLATERANDSELLER,
                    PushTypeEnum.BALANCEREFILL,
                    PushTypeEnum.BALANCESALE -> NotificationOverallType.TRANSACTIONS_HISTORY
                    else -> when (notification.type) { // with fallback
                        "notify_consumer_was_blocked",
                        "notify_consumer_was_unblocked" -> NotificationOverallType.CARD
                        "notify_pre_order_was_payment_online" -> NotificationOverallType.PRE_ORDER
                        else -> null
                    }
                }

                // Each branch force-unwraps the id field it needs, so a notification whose
                // pushType is set but whose matching id is null throws inside the coroutine
                // instead of navigating.
                val navAction: NavDirections? = when (notificationType) {
                    // The card arguments are fixed values and read nothing from the notification,
                    // so every blocked or unblocked notice opens the same card screen.
                    NotificationOverallType.CARD -> NotificationsHistoryDestinations.CardDestination(
                        true,
                        1,
                        true
                    )
                    // ActionOnlyNavDirections carries only the destination id with no arguments,
                    // the same as TRANSACTIONS_HISTORY below.
                    NotificationOverallType.RANK -> ActionOnlyNavDirections(R.id.ranks)
                    NotificationOverallType.SHOP -> NotificationsHistoryDestinations.ShopDestination(
                        notification.data.shopId!!
                    )
                    // The shop id is 0 when viewModel is null, when fetchShop returns null or when
                    // its id is null. It is read at tap time inside the coroutine.
                    NotificationOverallType.OFFER -> NotificationsHistoryDestinations.OfferDestination(
                        notification.data.offerId!!,
                        viewModel?.fetchShop()?.id ?: 0,
                        true, true
                    )
                    // Uses the same shop id fallback of 0 as the offer branch.
                    NotificationOverallType.PROMO -> NotificationsHistoryDestinations.PromoDestination(
                        notification.data.promotionId!!,
                        viewModel?.fetchShop()?.id ?: 0,
                        true, true
                    )
                    NotificationOverallType.COUPON -> NotificationsHistoryDestinations.CouponDestination(notification.data.couponId!!)
                    NotificationOverallType.ARTICLE -> NotificationsHistoryDestinations.ArticleDestination(
                        notification.data.newsItemId!!
                    )
                    NotificationOverallType.BOOKING -> NotificationsHistoryDestinations.BookingDestination(
                        notification.data.tableReservationId!!
                    )
                    NotificationOverallType.PRE_ORDER -> NotificationsHistoryDestinations.PreOrderDestination(
                        notification.data.preOrderId!!
                    )
                    NotificationOverallType.ORDER_RATE -> NotificationsHistoryDestinations.RateOrderDestination(
                        notification.data.rateId!!
                    )
                    NotificationOverallType.TRANSACTIONS_HISTORY -> ActionOnlyNavDirections(R.id.transactionsHistory)
                    null -> null
                }

                // The nav controller lookup is null-safe, so if no controller holds
                // notificationsHistoryFragment the tap is dropped without an error.
                if (navAction != null) {
                    findNavControllerForDestination(R.id.notificationsHistoryFragment)?.navigate(navAction)
                }
            }
        }

    }

    /** Set once the list is known to be loaded; from then on load states reach the view model. */
    @JvmField var isFirstLoad = false

    /** Set while a load runs; the list scrolls to the top once it is loaded. */
    @JvmField var isViewSetupPending = true

    /**
     * createViewModel reads this factory, so injection must finish before the view model is
     * created; otherwise the lateinit access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun createViewModel(savedInstanceState: Bundle?, binding: NotificationsHistoryFragmentBinding) = ViewModelProvider(this, viewModelFactory)
        .get(NotificationsHistoryFragmentVM::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This listener is set on every onViewCreated, outside the reuse guard. The reload runs in
        // viewLifecycleScope, so it is tied to the current view.
        binding?.refreshLayout?.setOnRefreshListener {
            viewLifecycleScope.launch {
                adapter.reload()
            }
        }
        // Everything in this block adds state that would pile up if repeated, such as decorations,
        // observers and a flow collector, so it runs only for a new binding.
        if (!reusedBinding) {
            // A position becomes a sticky header when its view type equals the date separator
            // layout id. This only matches if the adapter uses layout ids as view types.
            binding?.recyclerView?.addItemDecoration(
                StickyHeaderDecoration(
                    binding!!.recyclerView,
                    requireContext().pxDimen(R.dimen.unit_dp_16),
                    true
                ) { position ->
                    adapter.getItemViewType(position) == R.layout.item_list_separator_date
                }
            )
            // Edges, sides and the gaps between items all get 16dp.
            binding?.recyclerView?.addLinearSpaceDecoration(
                edgeSpacing = requireContext().pxDimen(R.dimen.unit_dp_16),
                sideSpacing = requireContext().pxDimen(R.dimen.unit_dp_16),
                spacing = requireContext().pxDimen(R.dimen.unit_dp_16),
            )
            // Draws the small divider between rows, inset 16dp.
            binding?.recyclerView?.addVerticalSeparatorDecoration(
                drawableRes = R.drawable.shape_divider_small,
                inset = requireContext().pxDimen(R.dimen.unit_dp_16)
            )
            // withLoadStateFooter wraps the adapter in a ConcatAdapter. The footer shows the
            // append load state while later pages load.
            binding?.recyclerView?.adapter = adapter.withLoadStateFooter(
                AppendLoadStateAdapter()
            )
            // The observer and the paging UI state are both bound to the fragment as lifecycle
            // owner. This fits the once-only setup above, since the adapter outlives the view too.
            val observer = NotificationsHistoryFragmentObserver<Any>(this@NotificationsHistoryFragment)
            adapter.toPagingUiState(lifecycleContext).observe(this@NotificationsHistoryFragment, observer)
            // collectLatest cancels work on the previous PagingData when a new one arrives.
            // submitData suspends for as long as its data is current, so without this a new
            // PagingData would never be submitted. Each submit runs on the immediate form of the
            // second dispatcher.
            lifecycleScope.launch(CoroutineDispatchers.dispatcher) {
                viewModel?.pagingData?.collectLatest {
                    withContext(CoroutineDispatchers.secondDispatcher.immediate) {
                        adapter.submitData(it)
                    }
                }
            }
        }
    }

    /**
     * The toolbar shows a back icon and takes its title from the current back stack entry. Tapping
     * it navigates up.
     */
    override fun getMenu() = menuConfig {
        titleRes { R.drawable.ic_nav_back }
        text { currentBackStackEntry?.getTitleText() }
        onClick { View.OnClickListener { findNavController().navigateUp() } }
    }
}
