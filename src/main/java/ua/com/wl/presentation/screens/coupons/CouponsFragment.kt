/*
 * Shows a paged list of coupons with pull-to-refresh and opens a coupon's detail screen on tap.
 * onViewCreated always sets up the refresh listener. Only for a new binding does it attach the
 * adapter, observe its paging state and feed it the view model's paging data. getMenu supplies a
 * toolbar config that navigates up when clicked.
 */
package ua.com.wl.presentation.screens.coupons

import android.os.Bundle
import android.view.View
import app.coroutines.menuConfig
import app.coupons.list.CouponsAdapter
import app.coupons.list.CouponsListObserver
import app.di.lifecycle.AutoInject
import app.diff.CoroutineDispatchers
import app.paging.state.toPagingUiState
import app.recycler.append.AppendLoadStateAdapter
import app.ui.binding.CouponsFragmentBinding
import app.ui.ext.currentBackStackEntry
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import app.ui.ext.getTitleText
import app.ui.ext.lifecycleContext
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.fragmentbase.DataBindingFragment
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject

@AutoInject
class CouponsFragment : DataBindingFragment<CouponsFragmentBinding, CouponsFragmentVM>(), MenuProvider {

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory
	override fun getLayoutId(): Int = R.layout.fragment_coupons
	override fun getViewModelId(): Int = 8
	override fun createViewModel(arguments: Bundle?, binding: CouponsFragmentBinding): CouponsFragmentVM =
		ViewModelProvider(this, viewModelFactory).get(CouponsFragmentVM::class.java)
	@JvmField var isLoaded = false
	@JvmField val pagingAdapter = CouponsAdapter().apply {
		onItemClick = { coupon ->
			this@CouponsFragment.findNavControllerForDestination(R.id.couponsFragment)?.let { controller ->
				val bundle = Bundle()
				bundle.putInt("coupon_id", coupon.id)
				controller.navigate(R.id.coupon, bundle)
			}
		}
	}
	@JvmField var isFirstLoad = true

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val recyclerView = binding?.recyclerView
		// This is set before the reused-binding check, so a reused view still gets a working
		// refresh listener.
		binding?.swipeRefresh?.setOnRefreshListener {
			viewLifecycleScope.launch {
				pagingAdapter.reload()
			}
		}
		// The adapter, observer and collector live with the fragment, so a reused binding skips
		// them rather than adding duplicates.
		if (reusedBinding) return
		recyclerView?.adapter = pagingAdapter.withLoadStateFooter(AppendLoadStateAdapter())
		pagingAdapter.toPagingUiState(lifecycleContext).observe(this, CouponsListObserver<Any>(this))
		// This is tied to the fragment's lifecycle rather than the view's, so collection continues
		// while the view is recreated. collectLatest drops a pending submit when newer data
		// arrives.
		lifecycleScope.launch(CoroutineDispatchers.background) {
			viewModel?.pagingData?.collectLatest { pagingData ->
				withContext(CoroutineDispatchers.main.immediate) {
					pagingAdapter.submitData(pagingData)
				}
			}
		}
	}

	override fun getMenu(): MenuConfig = menuConfig {
		setTitleRes { R.drawable.ic_nav_back }
		setText { currentBackStackEntry?.getTitleText() }
		setOnClick { View.OnClickListener { findNavController().navigateUp() } }
	}
}
