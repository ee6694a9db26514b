/*
 * Shows shops as markers on a Google map, follows the device location and highlights one selected
 * shop. The view model holds the GoogleMap, stored in onMapReady, and the shop list; the block
 * passed to merge rebuilds every marker from both, then zooms out and fits all markers unless a
 * shop is pending. LocationHelper updates go into lastKnownLocation, whose delegate centres the
 * camera when a centering request is pending, and into the view model. Marker icons follow
 * selectedShopId, and enableLocation turns on the my-location layer, starts updates or settings
 * checks, or asks for permission behind a rationale dialog.
 */
package ua.com.wl.presentation.screens.establishments.map

import android.location.LocationManager
import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.coroutines.showCustomViewDialog
import app.data.db.model.shop.Shop
import app.di.lifecycle.AutoInject
import app.diff.PermissionsKt.LOCATION_PERMISSIONS
import app.diff.PermissionsKt.hasPermissions
import app.diff.PermissionsKt.verifyPermissions
import app.establishments.map.CityIdObserver
import app.establishments.map.MapReadyObserver
import app.establishments.map.NoOpObserver
import app.establishments.map.ShopsObserver
import app.location.LocationSettings
import app.prefs.AppPreferences
import app.ui.binding.MapFragmentBinding
import app.ui.ext.*
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import ua.com.wl.core.extensions.lifecycle.merge
import app.ui.fragmentbase.DataBindingFragment
import app.ui.fragmentbase.ViewModelCallbacks
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import ua.com.wl.data.system.LocationHelper
import ua.com.wl.presentation.views.map_screen_utils.animateCamera
import ua.com.wl.presentation.views.map_screen_utils.bitmapDescriptorFromRes
import ua.com.wl.presentation.views.map_screen_utils.boundMarkers
import ua.com.wl.presentation.views.map_screen_utils.dpToPx
import ua.com.wl.presentation.views.map_screen_utils.isLocationEnabledOnMap
import ua.com.wl.presentation.views.map_screen_utils.minZoomUpdate
import ua.com.wl.presentation.views.map_screen_utils.zoomLevel
import ua.com.wl.utils.requestWithRationalePermissions

@AutoInject
class MapFragment : DataBindingFragment<ViewDataBinding, ViewModelCallbacks>(), OnMapReadyCallback {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var appPreferences: AppPreferences

    /**
     * Set once a non-skipping enableLocation call has asked for the location settings check, so
     * such calls ask only once per fragment instance.
     */
    var locationRequested = false
    /**
     * Limits the rationale dialog to one showing per fragment instance, even when the preference
     * still allows it.
     */
    var locationPermissionDialogShown = false
    /**
     * Tag of the highlighted marker, or null when nothing is selected; updateMarkerIcons finds the
     * marker by this value.
     */
    var selectedShopId: Int? = null
    var locationHelper: LocationHelper? = null
    var markerIconDefault: BitmapDescriptor? = null
    var markerIconHighlighted: BitmapDescriptor? = null
    /**
     * Markers now on the map; addMarkers replaces the whole list on each rebuild.
     */
    val markers = mutableListOf<Marker>()
    /**
     * Every assignment, including null, runs LastLocationObserver.afterChange.
     */
    private var lastKnownLocation: Location? by LastLocationObserver(this)
    /**
     * Set when the zoom button is tapped before any location is known; the next assignment to
     * lastKnownLocation clears it.
     */
    var pendingLocationCentering = false

    // Centers the camera on the next location when a centering request is pending
    private class LastLocationObserver(
        private val fragment: MapFragment
    ) : ObservableProperty<Location?>(null) {
        /**
         * The finally block clears the flag even when the location is null or the map is not
         * ready, so one request is used up by the very next update whether or not the camera
         * moved.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Location?, newValue: Location?) {
            if (fragment.pendingLocationCentering) {
                try {
                    val vm = fragment.viewModel as MapFragmentVM?
                    val googleMap = vm?.map?.value
                    if (newValue != null && googleMap != null && googleMap.isLocationEnabledOnMap) {
                        fragment.moveCamera(LatLng(newValue.latitude, newValue.longitude), googleMap.zoomLevel() - 5f)
                    }
                } finally {
                    fragment.pendingLocationCentering = false
                }
            }
        }
    }

    /**
     * Shop to focus when markers are added; while non-null, the merged block skips the fit-all
     * animation, and addMarkers selects and centres this shop on every rebuild.
     */
    var pendingShopId: Int? = null

    override fun createViewModel(savedInstanceState: Bundle?, binding: ViewDataBinding): ViewModelCallbacks {
        // Throws ClassCastException if the layout's binding is not a MapFragmentBinding; the cast
        // result is otherwise unused.
        binding as MapFragmentBinding
        return ViewModelProvider(this, viewModelFactory).get(MapFragmentVM::class.java)
    }

    /**
     * Acts only on the first marker whose tag equals selectedShopId; with a null id or no match
     * nothing changes.
     */
    fun updateMarkerIcons(selected: Boolean) {
        markers.firstOrNull { marker ->
            marker.tag == selectedShopId
        }?.let { marker ->
            marker.setIcon(if (selected) markerIconHighlighted else markerIconDefault)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application context keeps the long-lived helper from holding the activity.
        val context = requireContext().applicationContext
        val locationSettings = LocationSettings(true, false)
        // Each update goes to lastKnownLocation, which may centre the camera, and only non-null
        // locations are forwarded to the view model.
        locationHelper = LocationHelper(context, locationSettings) { location ->
            lastKnownLocation = location
            location?.let { (viewModel as MapFragmentVM?)?.location?.setValueOnAnyThread(it) }
        }

        // Icons are built once here, before buildMarkerOptions reads markerIconDefault.
        // Without Google Play services the maps factory is not initialised: the icons stay null
        // (the default marker) and, as no map becomes ready, no marker is ever added.
        runCatching {
            markerIconDefault = bitmapDescriptorFromRes(requireContext(), R.drawable.ic_map_marker_default)
            markerIconHighlighted = bitmapDescriptorFromRes(requireContext(), R.drawable.ic_map_marker_highlighted)
        }
    }

    private fun moveCamera(latLng: LatLng, zoom: Float) {
        // Does nothing until onMapReady has stored the map.
        val googleMap = (viewModel as MapFragmentVM?)?.map?.value ?: return
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
    }

    fun selectMarker(marker: Marker) {
        // Resets the previous marker's icon first, while selectedShopId still names it; the tag
        // cast throws if the marker has no Int tag.
        clearSelection()
        selectedShopId = marker.tag as Int
        updateMarkerIcons(selected = true)
        (viewModel as MapFragmentVM?)?.selectShop(selectedShopId)
    }

    fun clearSelection() {
        // Order matters: the icon reset must run before the id is cleared, or the old marker would
        // stay highlighted.
        updateMarkerIcons(selected = false)
        selectedShopId = null
    }

    fun requestLocationPermissions() {
        requestWithRationalePermissions(this, LOCATION_PERMISSIONS, LOCATION_REQUEST_CODE)
    }

    /**
     * Storing the map wakes both MapReadyObserver and the merged shops-and-map block.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        (viewModel as MapFragmentVM?)?.map?.setValueOnAnyThread(googleMap)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as MapFragmentBinding?)?.zoomFab?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
            // will be checked in onRequestPermissionsResult
            enableLocation(this@MapFragment, enableMyLocationViaGMap = true, requestLocationUpdates = true, skipRationalePermission = true)

            // With a known location the camera centres at once, but only if the map is ready and
            // its my-location layer is on; with no location the request waits for the next update.
            val location = lastKnownLocation
            if (location != null) {
                (viewModel as MapFragmentVM?)?.map?.value?.let { googleMap ->
                    if (googleMap.isLocationEnabledOnMap) {
                        val latLng = LatLng(location.latitude, location.longitude)
                        moveCamera(latLng, googleMap.zoomLevel() - 5f)
                    }
                }
            } else {
                // the next location update will center the map in LastLocationObserver
                pendingLocationCentering = true
            }
        }
        (binding as MapFragmentBinding?)?.cardView?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
            // Navigates only while a shop is selected, passing its id as a Long under "shop_id".
            selectedShopId?.let { shopId ->
                findNavControllerForDestination(R.id.establishmentsFragment)?.run {
                    navigate(R.id.shop, Bundle().apply { putLong("shop_id", shopId.toLong()) })
                }
            }
        }

        (viewModel as MapFragmentVM?)?.map?.observe(viewLifecycleOwner, MapReadyObserver(this))
        (viewModel as MapFragmentVM?)?.shops?.observe(viewLifecycleOwner, ShopsObserver(this))

        (viewModel as MapFragmentVM?)?.let { vm ->
            merge(vm.shops, vm.map) { shops, googleMap ->
                buildMarkerOptions(this, shops ?: emptyList()) { tagsAndOptions ->
                    addMarkers(this, tagsAndOptions)
                }

                // Two steps: zoom out to the minimum, then, only if that animation finished rather
                // than being cancelled, fit all markers with 35 dp padding; addMarkers stops this
                // animation when it focuses a pending shop.
                if (googleMap != null && pendingShopId == null && markers.isNotEmpty()) {
                    googleMap.animateCamera(googleMap.minZoomUpdate(), ANIMATION_DURATION_MS) { finished, _ ->
                        // after zooming out, fit all markers into view
                        if (finished) {
                            markers.boundMarkers(dpToPx(35))?.let { cameraUpdate ->
                                googleMap.animateCamera(cameraUpdate) { _, _ -> }
                            }
                        }
                    }
                }
            }.observe(viewLifecycleOwner, NoOpObserver<Any?>())
        }

        // A "city_id" result from another destination is handed to CityIdObserver.
        getNavigationResult<Int>("city_id")
            ?.observe(viewLifecycleOwner, CityIdObserver(this))
    }

    override fun getLayoutId(): Int = R.layout.fragment_map

    override fun getViewModelId(): Int = 8

    override fun onDestroy() {
        // The helper is made in onCreate, so it is dropped with the fragment, not with its view.
        locationHelper = null
        super.onDestroy()
    }

    override fun onPause() {
        // Updates stop on every pause and restart only through another enableLocation call.
        locationHelper?.removeLocationUpdates()
        super.onPause()
    }

    /**
     * Only the location request is handled; on grant enableMyLocationViaGMap is false, so a later
     * denial here never re-prompts or shows the dialog.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            LOCATION_REQUEST_CODE -> {
                if (verifyPermissions(permissions, grantResults, LOCATION_PERMISSIONS)) {
                    enableLocation(this@MapFragment, enableMyLocationViaGMap = false)
                }
            }
        }
    }

    companion object {

        /**
         * Must match in requestLocationPermissions and onRequestPermissionsResult, or the grant is
         * ignored.
         */
        private const val LOCATION_REQUEST_CODE = 157
        private const val ANIMATION_DURATION_MS = 1500

        /** The delegated properties of this fragment, as its Java listeners read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(MapFragment::lastKnownLocation)

        /**
         * Returns early without a map; otherwise removes every old marker, then adds one per pair
         * and tags it with its shop id, which selection relies on. A null result from addMarker
         * leaves that shop without a marker. For the pending shop it opens the info window,
         * selects it, stops any running camera animation and centres on it at zoomLevel() - 5.
         */
        fun addMarkers(map: MapFragment, markerOptions: List<Pair<Int, MarkerOptions>>) {
            val googleMap = (map.viewModel as MapFragmentVM?)?.map?.value ?: return
            map.markers.forEach { marker ->
                marker.remove()
            }
            map.markers.clear()
            markerOptions.forEach { (shopId, options) ->
                googleMap.addMarker(options)?.let { marker ->
                    marker.tag = shopId
                    map.markers.add(marker)

                    if (map.pendingShopId == shopId) {
                        marker.showInfoWindow()
                        map.selectMarker(marker)

                        googleMap.stopAnimation()
                        map.moveCamera(marker.position, googleMap.zoomLevel() - 5f)
                    }
                }
            }
        }

        /**
         * Latitude and longitude are parsed from text; a missing or unparsable value, such as
         * "abc", gives null and that shop is skipped. Each snippet carries the whole shop as JSON,
         * and the callback runs synchronously with the finished list, which is empty for no shops
         * and so clears all markers.
         */
        fun buildMarkerOptions(
            fragment: MapFragment,
            shops: List<Shop>,
            callback: (List<Pair<Int, MarkerOptions>>) -> Unit
        ) {
            val markerOptions = mutableListOf<Pair<Int, MarkerOptions>>()
            shops.forEach { shop ->
                val latitude = shop.location?.latitude?.toDoubleOrNull()
                val longitude = shop.location?.longitude?.toDoubleOrNull()
                // shops without a valid location get no marker
                if (latitude != null && longitude != null) {
                    markerOptions.add(
                        shop.id to MarkerOptions()
                            .icon(fragment.markerIconDefault)
                            .snippet(Gson().toJson(shop, Shop::class.java))
                            .position(LatLng(latitude, longitude))
                    )
                }
            }

            callback(markerOptions)
        }

        /**
         * Without an activity nothing happens. With permission, the my-location layer is turned on
         * if the map is ready and updates are requested as below. Without permission, nothing
         * happens unless enableMyLocationViaGMap is true; then skipRationalePermission requests
         * permission directly, otherwise the rationale dialog is shown if allowed.
         */
        @SuppressLint("MissingPermission")
        fun enableLocation(
            that: MapFragment,
            enableMyLocationViaGMap: Boolean,
            requestLocationUpdates: Boolean = true,
            skipRationalePermission: Boolean = false
        ) {
            val activity = that.activity ?: return
            val context = activity.applicationContext
            if (hasPermissions(context, LOCATION_PERMISSIONS)) {
                (that.viewModel as MapFragmentVM?)?.map?.value?.let { googleMap ->
                    if (googleMap.isMyLocationEnabled.not()) {
                        googleMap.isMyLocationEnabled = true
                    }
                }

                if (requestLocationUpdates) {
                    // A null helper or manager counts as GPS off; skipRationalePermission checks
                    // settings on every call, while the last branch checks only the first time.
                    if (that.locationHelper?.locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) that.locationHelper?.requestLocationUpdates()
                    else if (skipRationalePermission) that.locationHelper?.checkLocationSettings(activity)
                    else if (that.locationRequested.not()) {
                        that.locationRequested = true
                        that.locationHelper?.checkLocationSettings(activity)
                    }
                }
            } else if (enableMyLocationViaGMap) {
                if (skipRationalePermission) {
                    that.requestLocationPermissions()
                } else {
                    // The "do not show" preference defaults to true, so the dialog appears until
                    // the user opts out.
                    if (that.appPreferences.prefs
                            .getBoolean("show_location_permissions_dialog", true) &&
                        !that.locationPermissionDialogShown) {
                        that.locationPermissionDialogShown = true
                        // Local helpers so both buttons and onShow share the same lookups on the
                        // dialog's custom view.
                        fun setupViews(dialogView: View) {
                            dialogView.findViewById<MaterialTextView>(R.id.message_text_view)?.let {
                                it.text = that.getString(R.string.establishments_location_permissions_alert_message)
                            }

                            dialogView.findViewById<MaterialCheckBox>(R.id.check_box)?.let {
                                it.text = that.getString(R.string.establishments_location_permissions_choice_do_not_show)
                            }
                        }
                        // Both buttons store the opt-out when the box is ticked; only the positive
                        // one then requests permissions.
                        fun rememberCheckChoice(dialogView: View) {
                            dialogView.findViewById<MaterialCheckBox>(R.id.check_box)
                                ?.let { cb -> if (cb.isChecked) that.appPreferences.setShowLocationPermissionsDialog(false) }
                        }
                        showCustomViewDialog(
                                that.requireContext(),
                                that.getString(R.string.establishments_location_permissions_alert_title),
                                R.layout.md_alert_checkable,
                                false,
                                false,
                                that.getString(R.string.establishments_location_permissions_action_negative),
                                { dialog -> rememberCheckChoice(dialog.getCustomView()) },
                                that.getString(R.string.establishments_location_permissions_action_positive),
                                { dialog ->
                                    rememberCheckChoice(dialog.getCustomView())
                                    that.requestLocationPermissions()
                                }
                            ).apply {
                                // Texts are set in onShow, once the custom view has been inflated.
                                onShow { dialog -> setupViews(dialog.getCustomView()) }
                            }
                    }
                }
            }
        }
    }
}
