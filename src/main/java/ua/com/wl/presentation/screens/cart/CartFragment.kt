/*
 * Shows the cart screen: a list of cart offers, a next button that opens ordering, and a toolbar
 * with back and clear actions. The view model comes from an injected factory. Adapter taps and
 * plus/minus clicks are forwarded to it, and it is asked for the shop and cart contents.
 * Navigation events and cart items are observed from onViewCreated, and the list setup runs only
 * once per binding.
 */
package ua.com.wl.presentation.screens.cart

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.coroutines.menuConfig
import app.coroutines.showMessageDialog
import app.di.lifecycle.AutoInject
import cart.CartAdapter
import cart.CartItemsObserver
import cart.CartNavigationObserver
import app.ui.binding.CartFragmentBinding
import app.ui.ext.addLinearSpaceDecoration
import app.ui.ext.addVerticalSeparatorDecoration
import ua.com.wl.core.extensions.widgets.clicks
import app.ui.ext.currentBackStackEntry
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import app.ui.ext.getTitleText
import app.ui.ext.intSecondsToMillis
import app.ui.ext.pxDimen
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.viewmodel.BaseViewModel
import app.ui.fragmentbase.DataBindingFragment
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import app.ui.menu.Tagged
import app.ui.menu.ToggleListener
import com.afollestad.materialdialogs.MaterialDialog
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import kotlinx.coroutines.launch

@AutoInject
class CartFragment : DataBindingFragment<CartFragmentBinding, CartFragmentVM>(), MenuProvider, Tagged {

    /**
     * Must be injected before createViewModel runs, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays null when the attached context does not implement ToggleListener.
     */
    var navigationHost: ToggleListener? = null
    /**
     * Kept so that a new confirmation can dismiss an older one instead of stacking dialogs.
     */
    private var confirmDialog: MaterialDialog? = null

    val cartAdapter = CartAdapter().apply {
        onItemClick = { item ->
            lifecycleScope.launchWhenResumed {
                val navController = findNavControllerForDestination(R.id.cartFragment)
                navController?.navigate(
                    R.id.offer,
                    Bundle().apply {
                        putLong("offer_id", item.id)
                        // The shop id falls back to 0 when the view model or shop is null, and the
                        // Int id is widened to Long.
                        putLong(
                            "shop_id",
                            ((viewModel as CartFragmentVM?)?.fetchShop()?.id ?: 0).toLong()
                        )
                        // An offer opened from the cart gets the cart disabled and pre-order
                        // allowed.
                        putBoolean("is_cart_enabled", false)
                        putBoolean("is_pre_order_allowed", true)
                    })
            }
        }
        onIncreaseClick = { item ->
            (viewModel as CartFragmentVM?)?.incOfferPreOrderCounter(item.id.toInt())
        }
        onDecreaseClick = { item ->
            (viewModel as CartFragmentVM?)?.decOfferPreOrderCounter(item.id.toInt())
        }
    }

    override fun createViewModel(savedState: Bundle?, binding: CartFragmentBinding?): CartFragmentVM {
        val cartBinding = binding as CartFragmentBinding
        return ViewModelProvider(this, viewModelFactory).get(CartFragmentVM::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationHost = context as? ToggleListener
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as CartFragmentBinding?)?.nextButton?.clicks(intSecondsToMillis(2), scope = viewLifecycleScope) {
            val navController = findNavControllerForDestination(R.id.cartFragment)
            navController?.navigate(R.id.ordering, Bundle())
        }

        (viewModel as CartFragmentVM?)
            ?.cartEvent
            ?.observe(viewLifecycleOwner, CartNavigationObserver<Any>(this))

        // A reused binding already has the decorations and adapter, so repeating this would stack
        // duplicate decorations. cartItems is observed with the fragment as owner, so registering
        // it once survives view recreation.
        if (!reusedBinding) {
            (binding as CartFragmentBinding?)?.shopList?.run {
                addLinearSpaceDecoration(
                    edgeSpacing = requireContext().pxDimen(R.dimen.unit_dp_16),
                    spacing = requireContext().pxDimen(R.dimen.unit_dp_16),
                    sideSpacing = requireContext().pxDimen(R.dimen.unit_dp_16)
                )
                addVerticalSeparatorDecoration(R.drawable.shape_divider_small, skipLast = true)
                adapter = cartAdapter
            }

            (viewModel as CartFragmentVM?)
                ?.cartItems
                ?.observe(this, CartItemsObserver<Any>(this))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_cart

    // data binding variable id of the view model
    override fun getViewModelId(): Int = 8

    /**
     * The back icon navigates up, and the clear menu item starts a confirmed clear.
     */
    override fun getMenu(): MenuConfig {
        return menuConfig {
            setTitleRes { R.drawable.ic_nav_back }
            setIconRes { R.menu.menu_clear }
            // The title comes from the current back stack entry and may be null.
            setText { currentBackStackEntry?.getTitleText() }
            setOnClick {
                View.OnClickListener {
                    findNavController().navigateUp()
                }
            }
            // Returns true only for the clear item, marking the click as handled; other items fall
            // through as unhandled.
            onMenuItemClick = { item: MenuItem ->
                when (item.itemId) {
                    R.id.menu_item_clear -> {
                        clearCart(true)
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * Clears the cart in two passes. The first pass, with showDialog true, only asks for
     * confirmation, and confirming calls back with false to clear. Each pass fetches the cart
     * again.
     */
    private fun clearCart(showDialog: Boolean) {
        lifecycleScope.launch {
            val cart = (viewModel as CartFragmentVM?)?.fetchCart()
            // A null or empty cart has nothing to clear, so no dialog is shown.
            if (cart.isNullOrEmpty()) {
                return@launch
            }
            if (showDialog) {
                confirmDialog?.dismiss()
                // The positive action re-enters with showDialog false, which fetches the cart
                // again before clearing.
                confirmDialog = showMessageDialog(
                    requireContext(),
                    message = getString(R.string.cart_text_submit_clear),
                    negativeText = getString(R.string.action_close),
                    positiveText = getString(R.string.action_confirm)
                ) { clearCart(false) }
            } else {
                (viewModel as CartFragmentVM?)?.clearCart()
            }
        }
    }
}
