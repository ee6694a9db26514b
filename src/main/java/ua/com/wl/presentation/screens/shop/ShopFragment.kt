/*
 * Hosts the shop screen. It builds its view model with the navigation argument's shop id, feeds
 * device locations into that view model while the fragment lifecycle runs, and binds the view's
 * lists, refresh gesture and footer tap. Shop state reaches the screen through an observer on the
 * view model's shop data. The toolbar menu shows a back arrow and the back stack entry's title.
 */
package ua.com.wl.presentation.screens.shop

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.location.LocationSettings
import app.ui.binding.ShopFragmentBinding
import app.di.lifecycle.AutoInject
import app.di.lifecycle.factory.SavedStateViewModelFactory
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import app.ui.menu.Tagged
import shop.ShopPreOrderDeliveryAdapter
import shop.ShopRefreshListener
import shop.ShopServiceAdapter
import shop.ShopStateObserver
import app.imageslider.ImageSliderDialog
import app.ui.fragmentbase.DataBindingFragment
import ua.com.wl.core.extensions.widgets.clicks
import app.ui.ext.currentBackStackEntry
import app.ui.ext.getTitleText
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.coroutines.menuConfig
import com.ua.wl.lviv_croissants.R
import ua.com.wl.data.system.LocationHelper

@AutoInject
class ShopFragment : DataBindingFragment<ShopFragmentBinding, ShopFragmentVM>(), MenuProvider, Tagged {

    /**
     * Must be assigned before createViewModel runs, because it is lateinit and read there.
     */
    lateinit var viewModelFactories: SavedStateViewModelFactory

    private val navArgs: ShopFragmentArgs by navArgs()
    /**
     * Kept so onDestroy can remove the same instance it registered; it is null before onCreate and
     * after onDestroy.
     */
    private var locationHelper: LocationHelper? = null
    @JvmField val serviceAdapter = ShopServiceAdapter()
    @JvmField val preOrderDeliveryAdapter = ShopPreOrderDeliveryAdapter()

    override fun createViewModel(savedInstanceState: Bundle?, abinding: ShopFragmentBinding): ShopFragmentVM {
        val binding = abinding as ShopFragmentBinding
        // The shop id reaches the view model only through this bundle under the key "shop_id",
        // which is handed to the factory.
        val args = Bundle().apply { putInt("shop_id", navArgs.shopId.toInt()) }
        return ViewModelProvider(viewModelStore, viewModelFactories.createFactory(args)).get(ShopFragmentVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appContext = requireContext().applicationContext
        val settings = LocationSettings(true, false)
        // If the view model is not yet available, the location is dropped rather than queued.
        val onLocation: (location: Location) -> Unit = {
            viewModel?.location?.setValueOnAnyThread(it)
        }
        // Null locations from the helper are filtered out before reaching onLocation.
        LocationHelper(appContext, settings, locationListener = { it?.let(onLocation) }).also {
            lifecycle.addObserver(it)
            locationHelper = it
        }
    }

    override fun onDestroy() {
        locationHelper?.let { lifecycle.removeObserver(it) }
        locationHelper = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.refreshLayout?.setOnRefreshListener(ShopRefreshListener(this))
        // The slider opens only when the current shop and its thumbnail URL list are both
        // non-null; otherwise the tap does nothing.
        binding?.footerLayout?.clicks(scope = viewLifecycleScope, listener = {
            viewModel?.shop?.value?.thumbPhotoUrls?.let { photoUrls ->
                ImageSliderDialog.show(fragmentManager = parentFragmentManager, photoUrls = photoUrls)
            }
        })
        // With a reused binding, the adapters and the shop observer stay attached from the earlier
        // pass, so they are not set again.
        if (!reusedBinding) {
            binding?.listView?.adapter = serviceAdapter
            binding?.recyclerView?.adapter = preOrderDeliveryAdapter
            viewModel?.shop?.observe(this, ShopStateObserver(this))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_shop

    override fun getViewModelId(): Int = 8

    /**
     * The back arrow navigates up, and the title is read from the current back stack entry each
     * time the text is built.
     */
    override fun getMenu(): MenuConfig = menuConfig {
        setIconRes { R.drawable.ic_nav_back }
        setText {
            currentBackStackEntry?.getTitleText()
        }
        setOnClick {
            View.OnClickListener {
                findNavController().navigateUp()
            }
        }
    }
}
