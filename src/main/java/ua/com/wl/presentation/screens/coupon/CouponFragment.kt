/*
 * Shows one coupon's details on a data-bound screen, with a view model built for the coupon id
 * from the navigation arguments. createViewModel passes that id to the injected factory.
 * onViewCreated then wires swipe refresh, a throttled button that opens the barcode dialog for the
 * loaded coupon, and another that resets the view model's state flow to Idle. Coupon data and UI
 * events reach the screen through CouponDetailsObserver and CouponEventObserver, which both
 * receive this fragment. The toolbar shows the back-stack entry's title and navigates up when
 * tapped.
 */
package ua.com.wl.presentation.screens.coupon

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.coroutines.menuConfig
import app.coroutines.openLink
import app.coupon.detail.CouponDetailsObserver
import app.coupon.detail.CouponEvent
import app.coupon.detail.CouponEvent.Idle
import app.coupon.detail.CouponEventObserver
import app.coupon.detail.CouponFragmentArgs
import app.coupon.detail.CouponFragmentRefreshListener
import app.di.lifecycle.AutoInject
import app.di.lifecycle.factory.SavedStateViewModelFactory
import app.ui.adapter.HtmlContentAdapter
import app.ui.binding.CouponFragmentBinding
import ua.com.wl.core.extensions.widgets.clicks
import app.ui.ext.currentBackStackEntry
import app.ui.ext.getTitleText
import app.ui.ext.intSecondsToMillis
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.fragmentbase.DataBindingFragment
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import app.ui.menu.Tagged
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import ua.com.wl.presentation.screens.coupon.barcode.CouponBarcodeDialog

@AutoInject
class CouponFragment : DataBindingFragment<CouponFragmentBinding, CouponFragmentVM>(), MenuProvider, Tagged {

	override fun getViewModelId() = 8

	/**
	 * Must be set before createViewModel reads it, since a lateinit property throws if read unset.
	 */
	@Inject
	lateinit var viewModelFactories: SavedStateViewModelFactory

	private val args: CouponFragmentArgs by navArgs()

	/**
	 * Link taps in the rendered HTML call openLink with requireContext(), so they only work while
	 * the fragment is attached.
	 */
	@JvmField val htmlAdapter =
		HtmlContentAdapter().apply {
			linkClickListener =
				object : HtmlContentAdapter.LinkClickListener {
					override fun onLinkClick(url: String) {
						openLink(requireContext(), url)
					}
				}
		}

	/**
	 * Holds the message dialog currently shown, so ShowCouponErrorAction can dismiss it before
	 * opening another.
	 */
	@JvmField var alertDialog: com.afollestad.materialdialogs.MaterialDialog? = null

	override fun createViewModel(savedInstanceState: Bundle?, binding: CouponFragmentBinding?): CouponFragmentVM {
		// The factory reads the coupon id from this bundle
		val factory = viewModelFactories.createFactory(Bundle().apply { putInt("coupon_id", args.couponId) })
		// ViewModelProvider returns the existing view model for this fragment if there is one, so
		// the bundle only matters the first time.
		return ViewModelProvider(this, factory)
			.get(CouponFragmentVM::class.java)
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)

		val binding = binding as CouponFragmentBinding?

		binding?.swipeRefresh?.setOnRefreshListener(CouponFragmentRefreshListener(this))

		// Repeat taps within one second are ignored, and nothing happens until couponLiveData
		// holds a coupon.
		binding?.retryButton?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
			(viewModel as CouponFragmentVM?)?.couponLiveData?.value?.let {
				CouponBarcodeDialog.show(parentFragmentManager, it.barcode)
			}
		}

		binding?.backButton?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
			(viewModel as CouponFragmentVM?)?.stateFlow?.value = Idle()
		}

		// Observers are added only for a fresh binding, so a reused one does not get a second set
		// that would handle each update twice.
		if (reusedBinding.not()) {
			binding?.couponsList?.adapter = htmlAdapter

			(viewModel as CouponFragmentVM?)?.couponLiveData?.observe(this@CouponFragment, CouponDetailsObserver<Any>(this@CouponFragment))
			(viewModel as CouponFragmentVM?)?.uiState?.observe(this@CouponFragment, CouponEventObserver<Any>(this@CouponFragment))
		}
	}

	override fun getLayoutId(): Int =
		R.layout.fragment_coupon

	override fun getMenu(): MenuConfig =
		menuConfig {
			setTitleRes { R.drawable.ic_nav_back }
			setText { currentBackStackEntry?.getTitleText() }
			setOnClick { View.OnClickListener { androidx.navigation.fragment.NavHostFragment.findNavController(this@CouponFragment).navigateUp() } }
		}
}
