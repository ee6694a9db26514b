package ua.com.wl.presentation.screens.establishments

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChainsFragmentBinding
import app.ui.binding.ShopFragmentBinding
import app.ui.binding.ShopsFragmentBinding
import app.establishments.map.MapReadyCallback
import app.ui.fragmentbase.DataBindingFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.ua.wl.lviv_croissants.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import ua.com.wl.presentation.screens.SignedInJobs
import ua.com.wl.presentation.screens.findText
import ua.com.wl.presentation.screens.hasText
import ua.com.wl.presentation.screens.click
import ua.com.wl.presentation.screens.chain.ChainFragment
import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragment
import ua.com.wl.presentation.screens.establishments.map.MapFragment
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragment
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.shop.ShopFragment

/**
 * The shops from MainActivity on the stand-in's data: the shops of the consumer's city, the city
 * filter, a shop's details and the store chains.
 */
@RunWith(RobolectricTestRunner::class)
class EstablishmentsJobsTest : SignedInJobs() {

    @Test
    fun theCityFilterListsTheShopsOfTheChosenCity() = withMain(newConsumer("+380671009101")) { controller ->
        val shops = openShops(controller)
        assertEquals(setOf("Demo Bakery kiosk at the Railway Station", "Demo Bakery on Market Square"), names(shops).toSet())

        ((shops as DataBindingFragment<*, *>).binding as ShopsFragmentBinding).addButton.performClick()
        val filter = waitFor { current(controller) as? CitiesFilterFragment }
        click(waitFor { filter.view?.findText("Kyiv") })

        // Kyiv's kiosk is pending, so only its cafe is listed
        waitFor { shops.view?.takeIf { current(controller) is EstablishmentsFragment && it.hasText("Demo Bakery on the Main Street") } }
        assertEquals(listOf("Demo Bakery on the Main Street"), names(shops))
    }

    @Test
    fun aShopOfTheListOpensItsDetails() = withMain(newConsumer("+380671009102")) { controller ->
        val shops = openShops(controller)
        val name = names(shops)[0]!!
        // the card opens the shop; its details row opens the route
        card(waitFor { shops.view?.findText(name) }).performClick()
        val shop = waitFor { (current(controller) as? ShopFragment)?.view?.takeIf { it.hasText(name) } }
        val address = if (name == "Demo Bakery on Market Square") "1 Market Square, Lviv" else "1 Station Square, Lviv"
        assertEquals(true, shop.hasText(address))
    }

    @Test
    fun theShopsListFollowsTheLocationAgainAfterAShopIsLeft() = withMain(newConsumer("+380671009164")) { controller ->
        val app = controller.get().application
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val shops = openShops(controller)
        val name = names(shops)[0]!!
        card(waitFor { shops.view?.findText(name) }).performClick()
        waitFor { current(controller) as? ShopFragment }
        host(controller).navController.popBackStack()
        waitFor { shops.view?.takeIf { current(controller) is EstablishmentsFragment && it.isShown } }
        // a fix after coming back reaches the list, as its distances need
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 49.8419; longitude = 24.0315; time = System.currentTimeMillis() }
        waitFor { shops.takeIf { shadowOf(locationManager).simulateLocation(fix); it.shopsAdapter.locationLiveData.value?.latitude == fix.latitude } }
    }

    @Test
    fun aShopWithoutPhotosShowsNoPhotoFooter() = withMain(newConsumer("+380671041001")) { controller ->
        // the start's own loads land first, as before a user's tap
        repeat(10) { waitFor { Unit } }
        // the River Port kiosk has no photos: its stored empty list must come back empty
        host(controller).navController.navigate(R.id.shop, bundleOf("shop_id" to 4L))
        val shop = waitFor { (current(controller) as? ShopFragment)?.takeIf { it.view?.hasText("5 Port Square, Kyiv") == true } }
        assertEquals(View.GONE, (shop.binding as ShopFragmentBinding).footerLayout.visibility)
    }

    @Test
    fun theStoreChainsOpenAChainOfTheCity() = withMain(newConsumer("+380671009103")) { controller ->
        // the start's own loads land first, as before a user's tap
        repeat(10) { waitFor { Unit } }
        host(controller).navController.navigate(R.id.chainsFragment)
        // the chains' cards show their pictures
        val list = waitFor { ((current(controller) as? DataBindingFragment<*, *>)?.binding as? ChainsFragmentBinding)?.chainsList?.takeIf { it.isShown && it.childCount == 2 } }
        list.getChildAt(0).performClick()
        val chain = waitFor { (current(controller) as? ChainFragment)?.view?.takeIf { it.hasText("Demo Bakery Cafes") } }
        assertEquals(true, chain.hasText("Cafes with seating, breakfasts and fresh pastry all day."))
    }

    @Test
    fun theReadyMapKeepsItsMarkerTaps() = withMain(newConsumer("+380671009105")) { controller ->
        openFromMore(controller, R.string.more_favourite)
        val establishments = waitFor { current(controller) as? EstablishmentsFragment }
        val map = waitFor { establishments.childFragmentManager.fragments.firstOrNull { it is MapFragment && it.isResumed } as MapFragment? }
        // the map's engine needs Play services: a stand-in that keeps the marker listener last given to it
        var markerListener: Any? = null
        val engine = object : InvocationHandler {
            override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
                if (method.name == "setOnMarkerClickListener") markerListener = args!![0]
                return when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    java.lang.Float.TYPE -> 0f
                    java.lang.Integer.TYPE -> 0
                    IUiSettingsDelegate::class.java -> Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IUiSettingsDelegate::class.java), this)
                    else -> null
                }
            }
        }
        // the map becomes ready on the main thread, as Maps calls back
        MapReadyCallback(map.requireView(), map).onMapReady(GoogleMap(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGoogleMapDelegate::class.java), engine) as IGoogleMapDelegate))
        assertNotNull(markerListener)
    }

    /** The shops' names as the list holds them. */
    private fun names(shops: ShopsFragment) = shops.shopsAdapter.snapshot().map { it?.name }

    /** Opens the shops' list tab from the More tab's favourite places. */
    private fun openShops(controller: ActivityController<MainActivity>): ShopsFragment {
        openFromMore(controller, R.string.more_favourite)
        val establishments = waitFor { current(controller) as? EstablishmentsFragment }
        click(establishments.requireView().findText(establishments.getString(R.string.establishments_title_tab_shops))!!)
        val shops = waitFor { establishments.childFragmentManager.fragments.firstOrNull { it is ShopsFragment } as ShopsFragment? }
        return waitFor { shops.takeIf { names(it).size == 2 } }
    }

    /** The list row that holds the view. */
    private fun card(view: View): View {
        var row = view
        while (row.parent is View && row.parent !is RecyclerView) row = row.parent as View
        return row
    }
}
