/*
 * Shows one offer of a shop, building its view model from the navigation arguments and wiring cart
 * buttons, pull-to-refresh, a promotions list and a back-arrow menu. Each offer emitted by the
 * view model is turned into promotion rows for the adapter, and each uiState emission runs a
 * schedule check and is also handled by an OfferActionObserver. The schedule check fetches the
 * shop and warns with a dialog when pre-orders follow working days, but only if the data store
 * allows a warning for that shop. The two dialog fields keep references so the dialogs can be
 * dismissed later.
 */
package ua.com.wl.presentation.screens.offer

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.ext.currentBackStackEntry
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import app.ui.ext.getTitleText
import app.ui.fragmentbase.DataBindingFragment
import app.ui.binding.OfferFragmentBinding
import app.di.lifecycle.AutoInject
import app.di.lifecycle.factory.SavedStateViewModelFactory
import app.ui.menu.Enableable
import app.ui.menu.MenuProvider
import app.ui.menu.Selectable
import app.ui.menu.Tagged
import app.ui.adapter.HtmlContentAdapter
import app.screens.offer.OfferActionObserver
import app.screens.offer.OfferPromosAdapter
import app.offer.promotion.OfferPromotion
import app.coroutines.menuConfig
import app.coroutines.showMessageDialog
import app.coroutines.openLink
import app.coroutines.preOrderWorkScheduleStatus
import app.shop.schedule.WorkSchedule
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore
import app.diff.CoroutineDispatchers

@AutoInject
class OfferFragment : DataBindingFragment<ViewDataBinding, OfferFragmentVM>(), MenuProvider, Selectable, Tagged, Enableable {

    /**
     * Supplies the factory that createViewModel uses, so it must be injected before the view model
     * is created.
     */
    @Inject lateinit var viewModelFactories: SavedStateViewModelFactory

    /**
     * Read and written only by checkShopWorkSchedule to limit how often one shop's warning
     * appears.
     */
    @Inject lateinit var warnScheduleDataStore: WarnScheduleDataStore

    private val args: OfferFragmentArgs by navArgs()

    /**
     * Cancelled in onDestroyView so a pending toast does not outlive the view.
     */
    internal var toast: Toast? = null

    /**
     * HTML links open through openLink with the fragment's context, so a click while detached
     * makes requireContext throw.
     */
    private val htmlContentAdapter = HtmlContentAdapter().apply {
        linkClickListener = object : HtmlContentAdapter.LinkClickListener {
            override fun onLinkClick(url: String) {
                openLink(requireContext(), url)
            }
        }
    }

    /**
     * A tapped promotion opens the promotion screen with the shop and cart flags from the nav
     * args. Nothing happens when no controller is found for offerFragment, and a promotion with a
     * null id throws at the not-null assertion.
     */
    private val promosAdapter = OfferPromosAdapter().apply { onItemClick = { promo ->
        findNavControllerForDestination(R.id.offerFragment)?.navigate(
            R.id.promotion, bundleOf(
                "promotion_id" to promo.id!!,
                "shop_id" to args.shopId,
                "is_cart_enabled" to args.isCartEnabled,
                "is_pre_order_allowed" to args.isPreOrderAllowed
            )
        )
    } }

    /**
     * Held so a new schedule warning can first dismiss the previous one.
     */
    private var warningDialog: com.afollestad.materialdialogs.MaterialDialog? = null

    @JvmField
    var dialog: com.afollestad.materialdialogs.MaterialDialog? = null

    override fun getLayoutId(): Int = R.layout.fragment_offer

    // Binding variable id of the layout's view model
    override fun getViewModelId(): Int = 8

    /**
     * The menu's checked state follows the cart-enabled argument.
     */
    override fun isChecked() = args.isCartEnabled

    /**
     * The bundle keys become the defaults handed to the saved-state factory, and the cast needs
     * the layout to generate OfferFragmentBinding.
     */
    override fun createViewModel(bundle: Bundle?, binding: ViewDataBinding): OfferFragmentVM =
        (binding as OfferFragmentBinding).run {
            ViewModelProvider(this@OfferFragment, viewModelFactories.createFactory(Bundle().apply {
                putInt("offer_id", args.offerId.toInt())
                putInt("shop_id", args.shopId.toInt())
                putBoolean("is_pre_order_allowed", args.isPreOrderAllowed)
            }))[
                OfferFragmentVM::class.java
            ]
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cart buttons add a unit of this offer to, or take one from, the shop's pre-order.
        view.findViewById<View>(R.id.offer_cart_add)?.setOnClickListener { incrementAmount(this) }
        view.findViewById<View>(R.id.offer_cart_remove)?.setOnClickListener { decrementAmount(this) }
        // The cart controls are hidden when the cart is disabled, although their listeners are
        // still attached.
        view.findViewById<View>(R.id.offer_cart_add)?.isVisible = args.isCartEnabled
        view.findViewById<View>(R.id.offer_cart_remove)?.isVisible = args.isCartEnabled
        view.findViewById<View>(R.id.offerBonusesForReadButton)?.setOnClickListener { checkBonusesCollection(this) }
        view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.offer_promos_list)?.adapter = promosAdapter
        (binding as OfferFragmentBinding?)?.refreshLayout?.setOnRefreshListener {
            (viewModel as OfferFragmentVM?)?.refresh()
        }
        // Observers live as long as the fragment, so they are registered only once
        if (!reusedBinding) {
            (viewModel as OfferFragmentVM?)?.offer?.observe(this@OfferFragment) { offer ->
                val promos = listOfNotNull(offer?.promotions?.discount, offer?.promotions?.cashBack)
                    .map { OfferPromotion(it.id?.toInt(), it.type, it.name, it.percent, null) }
                // submitData suspends, so it runs in lifecycleScope, and each offer replaces the
                // list with at most two rows, discount and cash back.
                lifecycleScope.launch { promosAdapter.submitData(PagingData.from(promos)) }
            }
            (viewModel as OfferFragmentVM?)?.uiState?.observe(this@OfferFragment) {
                // This runs on every uiState emission, so only the data store stops the warning
                // from repeating.
                checkShopWorkSchedule()
            }
            (viewModel as OfferFragmentVM?)?.uiState?.observe(this@OfferFragment, OfferActionObserver(this))
        }
    }

    override fun onDestroyView() {
        toast?.cancel()
        super.onDestroyView()
    }

    override fun isEnabled(): Boolean = true

    /**
     * The back arrow navigates up, and the title comes from the current back stack entry.
     */
    override fun getMenu() = menuConfig {
        setTitleRes { R.drawable.ic_nav_back }
        setText { currentBackStackEntry?.getTitleText() }
        setOnClick { View.OnClickListener { findNavController().navigateUp() } }
    }

    // Warns once per shop when pre-orders fall outside the shop's working hours
    internal fun checkShopWorkSchedule() {
        lifecycleScope.launch {
            // With no view model or shop, the schedule is null and the type check below ends the
            // coroutine.
            var shop = (viewModel as OfferFragmentVM?)?.fetchShop()
            val schedule = shop?.preOrderWorkScheduleStatus()
            // Only a WorkingDays status leads to a warning.
            if (schedule !is WorkSchedule.WorkingDays) return@launch
            if (!warnScheduleDataStore.canWarn(shop!!.id)) return@launch
            // The warning time is written on the IO dispatcher before the dialog is shown, so the
            // next canWarn check for this shop already sees it.
            withContext(CoroutineDispatchers.io) { warnScheduleDataStore.updateShopPreOrderScheduleLastWarn(shop.id, System.currentTimeMillis()) }
            dismissWarningDialog()
            // The schedule's text is formatted into the message resource, and the dialog is kept
            // for later dismissal.
            warningDialog = showMessageDialog(
                requireContext(),
                getString(R.string.work_schedule_warning),
                getString(R.string.work_schedule_message, schedule.describe(requireContext())),
                false,
                false,
                positiveText = getString(R.string.action_close)
            )
        }
    }

    private fun dismissWarningDialog() {
        warningDialog?.dismiss()
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    companion object { const val DEFAULT_ID = 0 }
}
