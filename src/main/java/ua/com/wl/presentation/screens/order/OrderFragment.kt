/*
 * Shows one order's receipt rows, its promotions and the bonus total the receipt accrues, and lets
 * the user open a promotion or rate the order. The view model comes from a factory seeded with the
 * rate_id navigation argument, and rating navigation passes that same id. The order LiveData feeds
 * three observers: one fills the promotions adapter, one fills the receipt rows and block
 * visibility, and one writes the bonus text.
 */
package ua.com.wl.presentation.screens.order

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import ua.com.wl.core.extensions.widgets.clicks
import app.ui.ext.colorInt
import app.ui.ext.currentBackStackEntry
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import app.ui.ext.getTitleText
import app.ui.ext.intSecondsToMillis
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.fragmentbase.DataBindingFragment
import app.coroutines.menuConfig
import app.ui.binding.OrderBinding
import app.di.lifecycle.AutoInject
import app.di.lifecycle.factory.SavedStateViewModelFactory
import app.ui.menu.MenuProvider
import s.a.a.h.i.order.OrderFragmentArgs

@AutoInject
internal class OrderFragment : DataBindingFragment<OrderBinding, OrderFragmentVM>(), MenuProvider {

    @Inject
    lateinit var viewModelFactories: SavedStateViewModelFactory
    private val navArgs: OrderFragmentArgs by navArgs()

    val orderAdapter: OrderReceiptsAdapter = OrderReceiptsAdapter()

    /**
     * If the order or its shop is not loaded yet, shop_id is sent as 0. Cart and pre-order are
     * turned off for the promotion screen opened from here.
     */
    private val promosAdapter: OrderPromosAdapter = OrderPromosAdapter().apply {
        onPromoClick = { promo ->
            findNavControllerForDestination(R.id.orderFragment)?.navigate(
                R.id.promo,
                Bundle().apply {
                    putLong("promotion_id", promo.id.toLong())
                    putLong("shop_id", (viewModel?.order?.value?.shop?.id ?: 0).toLong())
                    putBoolean("is_cart_enabled", false)
                    putBoolean("is_pre_order_allowed", false)
                }
            )
        }
    }

    override fun getLayoutId() = R.layout.fragment_order

    override fun getViewModelId() = 8

    override fun createViewModel(savedState: Bundle?, binding: OrderBinding): OrderFragmentVM {
        // The rate_id key here matches the one sent to the rating screen, so both refer to the
        // same order.
        val factory = viewModelFactories.createFactory(
            Bundle().apply { putInt("rate_id", navArgs.rateId) }
        )
        // A provider owned by this fragment returns the existing view model for the same class, so
        // state survives configuration changes.
        return ViewModelProvider(this, factory).get(OrderFragmentVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.swipeRefresh?.setOnRefreshListener(OrderRefreshListener(this))
        // The listener gets a one-second interval in milliseconds and the view lifecycle scope.
        binding?.ratingView?.clicks(
            intSecondsToMillis(1),
            scope = viewLifecycleScope,
            listener = {
                findNavControllerForDestination(R.id.orderFragment)?.navigate(
                    R.id.rateOrder,
                    Bundle().apply { putInt("rate_id", navArgs.rateId) }
                )
            }
        )
        // The observers use the fragment as their lifecycle owner, not its view, so registering
        // them again for a reused binding would add duplicate observers.
        if (!reusedBinding) {
            binding?.detailsList?.adapter = orderAdapter
            binding?.itemsList?.adapter = promosAdapter
            observeViewModel()
            setOrderAccruedBonusesValue()
        }
    }

    private fun observeViewModel() {
        viewModel?.order?.observe(this, Observer { order ->
            val promos = order?.promotions.orEmpty()
            // submitData suspends, so it runs in a coroutine. PagingData.from wraps the fixed
            // promotion list as a single page.
            viewLifecycleScope.launch { promosAdapter.submitData(PagingData.from(promos)) }
        })
        // receipt rows and the visibility of the receipt and promotion blocks
        viewModel?.order?.observe(this, OrderStateObserver<Any>(this))
    }

    private fun setOrderAccruedBonusesValue() = viewLifecycleScope.launch {
        // An empty receipt, or a total made unknown, both display as 0. For example, amounts 2.7
        // and 3.0 are truncated to 2 and 3, giving 5.
        viewModel?.order?.observe(this@OrderFragment, Observer { order ->
            val receipt = order?.receipt
            // an item without a bonus amount makes the whole total unknown
            val bonuses = receipt?.productItems?.map { product -> product.cashBackAmountInBonuses?.toFloat()?.toInt() }
                ?.takeIf { it.isNotEmpty() }
                ?.reduce { totalBonuses, amount -> amount?.let { totalBonuses?.plus(it) } } ?: 0
            var text: String
            var color: Int?
            if (bonuses > 0) {
                text = "+ $bonuses"
                color = context?.colorInt(R.color.colorTextCaptionPrimary)
            } else {
                text = "$bonuses"
                color = context?.colorInt(R.color.colorTextCaptionSecondary)
            }
            binding?.statusText?.let { textView ->
                textView.text = SpannableString(context?.getString(R.string.format_string_bonuses, text)).apply {
                    // The colour span covers the whole formatted string.
                    setSpan(color?.let { ForegroundColorSpan(it) }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        })
    }

    override fun getMenu() = menuConfig {
        // Shows the back arrow and the title text of the current back stack entry, and a click
        // navigates up.
        setTitleRes { R.drawable.ic_nav_back }
        setText { currentBackStackEntry?.getTitleText() }
        setOnClick { View.OnClickListener { findNavController().navigateUp() } }
    }
}
