/*
 * Shows one promotion screen from navigation arguments. The view model is created through a
 * saved-state factory fed with those arguments. On a fresh binding the fragment attaches a links
 * adapter and an offers adapter and observes the promotion through PromotionStateObserver.
 * Pull-to-refresh is handled by PromotionRefreshListener. Tapping an offer opens the offer
 * destination with the same shop and cart flags, and the menu offers back navigation titled from
 * the current back stack entry.
 */
package ua.com.wl.presentation.screens.promotion

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.coroutines.menuConfig
import app.coroutines.openLink
import app.di.lifecycle.AutoInject
import app.di.lifecycle.factory.SavedStateViewModelFactory
import ua.com.wl.dlp.data.db.entities.offer.Offer
import app.promotion.screen.PromoOffersAdapter
import app.promotion.screen.PromotionFragmentArgs
import app.promotion.screen.PromotionRefreshListener
import app.promotion.screen.PromotionStateObserver
import app.ui.adapter.HtmlContentAdapter
import app.ui.binding.PromotionFragmentBinding
import app.ui.ext.currentBackStackEntry
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import app.ui.ext.getTitleText
import app.ui.fragmentbase.DataBindingFragment
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import app.ui.menu.Tagged
import com.ua.wl.lviv_croissants.R

@AutoInject
class PromotionFragment : DataBindingFragment<PromotionFragmentBinding, PromotionFragmentVM>(), MenuProvider, Tagged {
    /**
     * Read lazily, so it is only valid once the fragment has its arguments bundle.
     */
    private val navArgs by navArgs<PromotionFragmentArgs>()

    lateinit var viewModelFactories: SavedStateViewModelFactory
    /**
     * Link taps open the URL; requireContext throws if the fragment is detached at that moment.
     */
    @JvmField val linksAdapter: HtmlContentAdapter = HtmlContentAdapter().apply {
        linkClickListener = object : HtmlContentAdapter.LinkClickListener {
            override fun onLinkClick(url: String) {
                openLink(requireContext(), url)
            }
        }
    }
    /**
     * Navigation is resolved through the controller hosting promotionFragment; if none is found,
     * the tap is silently dropped.
     */
    val offersAdapter: PromoOffersAdapter = PromoOffersAdapter().apply {
        onOfferClick = { offer: Offer ->
            findNavControllerForDestination(R.id.promotionFragment)?.navigate(R.id.offer,
                Bundle().apply {
                    // The offer destination gets its ids as Long, so shop_id is widened here,
                    // while the view model bundle below passes it as Int.
                    putLong("offer_id", offer.id)
                    putLong("shop_id", navArgs.shopId.toLong())
                    putBoolean("is_cart_enabled", navArgs.isCartEnabled)
                    putBoolean("is_pre_order_allowed", navArgs.isPreOrderAllowed)
                }
            )
        }
    }
    override fun getViewModelId(): Int
        = 8

    override fun getLayoutId(): Int
        = R.layout.fragment_promotion

    /**
     * Keys put here are what the saved-state factory hands to PromotionFragmentVM, so they must
     * match the names the view model reads.
     */
    override fun createViewModel(
        arguments: Bundle?,
        binding: PromotionFragmentBinding?
    ): PromotionFragmentVM = ViewModelProvider(
        this,
        viewModelFactories.createFactory(
            Bundle().apply {
                putInt("promotion_id", navArgs.promotionId)
                putInt("shop_id", navArgs.shopId)
                putBoolean("is_cart_enabled", navArgs.isCartEnabled)
                putBoolean("is_pre_order_allowed", navArgs.isPreOrderAllowed)
            }
        )
    ).get(PromotionFragmentVM::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The refresh listener is set on every view creation, including reused bindings.
        binding?.promotionRefresh?.setOnRefreshListener(PromotionRefreshListener(this))

        // A reused binding already holds both adapters and the promotion observer, so they are
        // wired only once to avoid registering a duplicate observer.
        if (!reusedBinding) {
            binding?.promotionList?.adapter = linksAdapter
            binding?.promotionRecycler?.adapter = offersAdapter
            viewModel?.promotion?.observe(this, PromotionStateObserver<Any>(this))
        }
    }

    override fun getMenu(): MenuConfig = menuConfig {
        iconRes { R.drawable.ic_nav_back }
        text { currentBackStackEntry?.getTitleText() }
        // Back pops this destination from the fragment's own nav controller.
        onClick { View.OnClickListener { findNavController().run { navigateUp() } } }
    }

}
