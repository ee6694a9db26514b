/*
 * Shows one pre-order's receipt, starts its payment in a web view and reloads after a matching
 * activity result. The view model is built from the `preOrderId` navigation argument, and its
 * `preOrderData` feeds both the receipt adapter, through `PreOrderItemsObserver`, and the payment
 * button. Result code 120 pushes `LoadEvent.Append` into the view model's `state`. Pull-to-refresh
 * is handled by `PreOrderRefreshListener`, and the toolbar menu offers back navigation.
 */
package ua.com.wl.presentation.screens.pre_order

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import ua.com.wl.core.extensions.widgets.clicks
import app.ui.ext.currentBackStackEntry
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import app.ui.ext.getTitleText
import app.ui.ext.intSecondsToMillis
import ua.com.wl.core.extensions.toJson
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.fragmentbase.DataBindingFragment
import app.ui.fragmentbase.ViewModelCallbacks
import app.ui.binding.PreOrderFragmentBinding
import app.di.lifecycle.AutoInject
import app.di.lifecycle.factory.SavedStateViewModelFactory
import app.coroutines.menuConfig
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import app.promotion.state.LoadEvent
import app.ui.preorder.PreOrderFragmentArgs
import app.ui.preorder.PreOrderItemsObserver
import app.ui.preorder.PreOrderReceiptAdapter
import app.ui.preorder.PreOrderRefreshListener
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import ua.com.wl.presentation.screens.web_view.WayForPayWebView

@AutoInject
class PreOrderFragment : DataBindingFragment<PreOrderFragmentBinding, PreOrderFragmentVM>(), MenuProvider {

  @Inject
  lateinit var viewModelFactories: SavedStateViewModelFactory

  private val navArgsLazy = navArgs<PreOrderFragmentArgs>()

  /**
   * Tapping a receipt item opens the offer destination using the navigation controller that owns
   * `preOrderFragment`.
   */
  val adapter = PreOrderReceiptAdapter()
    .apply {
      onItemClick = { offerId ->
        findNavControllerForDestination(R.id.preOrderFragment)?.navigate(
          R.id.offer,
          Bundle().apply {
            // The pre-order is read when the tap happens, not when the adapter is built, so it
            // reflects the latest loaded data.
            val preOrder = (viewModel as? PreOrderFragmentVM)?.preOrderData?.value
            putLong("offer_id", offerId.toLong())
            // If the pre-order has not loaded yet, or has no shop, the shop id falls back to 0.
            putLong(
              "shop_id", (preOrder?.shop?.id ?: 0).toLong()
            )
            // Both flags are passed as false for offers opened from this screen.
            putBoolean("is_cart_enabled", false)
            putBoolean("is_pre_order_allowed", false)
          }
        )
      }
    }

  @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // Only request code 120 is handled here; every other code goes to the superclass.
      120 -> {
        (viewModel as? PreOrderFragmentVM)?.state?.value = LoadEvent.Append.INSTANCE
      }

      else -> super.onActivityResult(requestCode, resultCode, data)
    }
  }

  /**
   * The navigation arguments are resolved only here, and `pre_order_id` goes into the factory's
   * bundle so the view model receives it as saved state.
   */
  override fun createViewModel(
    savedInstanceState: Bundle?,
    binding: PreOrderFragmentBinding?
  ): PreOrderFragmentVM = ViewModelProvider(
    this, viewModelFactories.createFactory(
      Bundle().apply {
        val args = navArgsLazy.value
        putInt("pre_order_id", args.preOrderId)
      }
    )
  )[PreOrderFragmentVM::class.java]

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (binding as? PreOrderFragmentBinding)?.refreshLayout?.setOnRefreshListener(
      PreOrderRefreshListener(
        this
      )
    )
    (binding as? PreOrderFragmentBinding)?.actionButton?.clicks(
      delay = intSecondsToMillis(1),
      scope = viewLifecycleScope
    ) {
      (viewModel as? PreOrderFragmentVM)?.preOrderData?.value?.let { preOrder ->
        WayForPayWebView.start(
          fragment = this@PreOrderFragment,
          redirectUrl = null,
          params = preOrder.payment.toJson()
        )
      }
    }
    // The adapter and the observer are attached only when a new binding is created. Running this
    // again on a reused binding would register a second observer on `preOrderData`.
    if (!reusedBinding) {
      (binding as? PreOrderFragmentBinding)?.recyclerView?.apply {
        adapter = this@PreOrderFragment.adapter
      }
      (viewModel as? PreOrderFragmentVM)?.preOrderData?.observe(this, PreOrderItemsObserver<Any>(this))
    }
  }

  override fun getLayoutId() = R.layout.fragment_pre_order

  // data binding variable id of the view model
  override fun getViewModelId() = 8

  /**
   * The menu shows the back icon and takes its text from the current back stack entry's title; a
   * tap navigates up.
   */
  override fun getMenu(): MenuConfig = menuConfig {
    setTitleRes {
      R.drawable.ic_nav_back
    }
    setText {
      currentBackStackEntry?.getTitleText()
    }
    setOnClick {
      View.OnClickListener {
        androidx.navigation.fragment.NavHostFragment.findNavController(this@PreOrderFragment).navigateUp()
      }
    }
  }
}
