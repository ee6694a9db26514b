/*
 * Shows a paged list of shops, feeding page data from the view model's citiesFlow into
 * ShopsAdapter and passing each device location fix into the adapter's locationLiveData. Location
 * work follows the lifecycle: the helper is built in onCreate, permission and GPS checks run on
 * every onResume, updates are removed in onStop and the helper is dropped in onDestroy. When
 * location permission is missing, a dialog with a "do not show" checkbox offers to request it, and
 * a granted result re-runs the same check without the dialog. Shop taps and the add button
 * navigate through the establishments nav controller.
 */
package ua.com.wl.presentation.screens.establishments.shops

import android.location.LocationManager
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.di.lifecycle.AutoInject
import app.ui.fragmentbase.DataBindingFragment
import app.ui.binding.ShopsFragmentBinding
import app.prefs.AppPreferences
import app.location.LocationSettings
import app.shops.presentation.CityIdObserver
import app.shops.presentation.PagingStateObserver
import app.recycler.append.AppendLoadStateAdapter
import app.coroutines.showCustomViewDialog
import app.diff.CoroutineDispatchers
import app.diff.PermissionsKt.LOCATION_PERMISSIONS
import app.diff.PermissionsKt.hasPermissions
import app.diff.PermissionsKt.verifyPermissions
import app.paging.state.toPagingUiState
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import app.ui.ext.getNavigationResult
import app.ui.ext.intSecondsToMillis
import ua.com.wl.core.extensions.widgets.clicks
import app.ui.ext.lifecycleContext
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import ua.com.wl.data.system.LocationHelper
import ua.com.wl.utils.requestWithRationalePermissions

@AutoInject
class ShopsFragment : DataBindingFragment<ShopsFragmentBinding, ShopsFragmentVM>() {

    companion object {
        /**
         * Sent with the permission request and matched in onRequestPermissionsResult; results
         * carrying any other code are ignored.
         */
        private const val LOCATION_REQUEST_CODE = 157
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Created once per fragment instance, so it outlives view recreation; it is attached to the
     * recycler only when the binding is not reused.
     */
    @JvmField
    val shopsAdapter: ShopsAdapter =
        ShopsAdapter().apply {
            // Passes the shop id widened to Long under "shop_id"; if no nav controller is found
            // for establishmentsFragment, the tap does nothing.
            onShopClick = { shop ->
                findNavControllerForDestination(R.id.establishmentsFragment)?.let { navController ->
                    val bundle = Bundle()
                    bundle.putLong("shop_id", shop.id.toLong())
                    navController.navigate(R.id.shop, bundle)
                }
            }
        }

    @JvmField
    var locationUpdatesEnabled = false
    private var locationHelper: LocationHelper? = null
    /**
     * Set when the GPS settings check is started, so later onResume calls with GPS still off do
     * not launch it again for this instance.
     */
    private var locationRequested = false
    @JvmField
    var isFirstLoad = true

    /**
     * Allows the permission dialog at most once per fragment instance, on top of the stored
     * preference.
     */
    private var permissionDialogShown = false;

    override fun createViewModel(arguments: Bundle?, binding: ShopsFragmentBinding): ShopsFragmentVM =
        ViewModelProvider(this, viewModelFactory).get(ShopsFragmentVM::class.java)

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_shops

    override fun getViewModelId(): Int = 8

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built on the application context; each non-null fix is posted to the adapter's
        // locationLiveData through setValueOnAnyThread, and null fixes are dropped.
        locationHelper = LocationHelper(
            requireContext().applicationContext,
            settings = LocationSettings(true, false),
            locationListener = { location ->
                location?.let { shopsAdapter.locationLiveData.setValueOnAnyThread(it) }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.refreshLayout?.setOnRefreshListener {
            // Pull-to-refresh reloads the adapter's paging data within the view lifecycle scope.
            viewLifecycleScope.launch { shopsAdapter.reload() }
        }
        binding?.addButton?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
            findNavControllerForDestination(R.id.establishmentsFragment)
                ?.let { navController ->
                    val bundle = Bundle()
                    // Hands the filter screen the current filtered city id, or -1 when the view
                    // model or its id is null.
                    bundle.putInt("city_id", viewModel?.filteredCityId ?: -1)
                    bundle.putBoolean("hide_navigation", false)
                    navController.navigate(R.id.filter, bundle)
                }
        }
        // The city picked on the filter screen comes back as the "city_id" navigation result and
        // is handled by CityIdObserver while the view lives.
        getNavigationResult<Int>("city_id")?.observe(viewLifecycleOwner, CityIdObserver(this))
        // The paging observer below uses the fragment as owner and the collector runs in the
        // fragment's lifecycleScope, so both survive view recreation; running this block again on
        // a reused binding would register duplicates.
        if (!reusedBinding) {
            binding?.shopsRecycler?.adapter =
                shopsAdapter.withLoadStateFooter(AppendLoadStateAdapter())
            shopsAdapter.toPagingUiState(lifecycleContext).observe(this, PagingStateObserver(this))
            lifecycleScope.launch(CoroutineDispatchers.dispatcher) {
                // collectLatest cancels the pending submitData when a newer PagingData arrives;
                // each submit runs on the immediate variant of secondDispatcher.
                viewModel?.citiesFlow?.collectLatest {
                    withContext(CoroutineDispatchers.secondDispatcher.immediate) {
                        shopsAdapter.submitData(it)
                    }
                }
            }
        }
    }

    /**
     * checkDialogState is false after a grant, which skips the dialog branch; with permission
     * held, either the GPS settings check or location updates start.
     */
    @SuppressLint("MissingPermission")
    private fun checkLocationPermission(checkDialogState: Boolean) {
        if (hasPermissions(requireContext(), LOCATION_PERMISSIONS)) {
            // The != true test also holds when the helper or its manager is null; then the
            // settings call is skipped by the safe call, but locationRequested is still set.
            if (locationHelper?.locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) != true) {
                if (!locationRequested) {
                    locationRequested = true
                    locationHelper?.checkLocationSettings(requireActivity())
                }
            } else {
                // Requested again on each resume while GPS is on, matching the removal in onStop.
                locationHelper?.requestLocationUpdates()
            }
        } else if (checkDialogState && !permissionDialogShown && appPreferences.prefs.getBoolean("show_location_permissions_dialog", true)) {
            permissionDialogShown = true

            // Fills the message and checkbox labels once the dialog is shown, via onShow below.
            val setupViews = { dialogView: View ->
                dialogView.findViewById<MaterialTextView?>(R.id.message_text_view)
                    ?.text = getString(R.string.establishments_location_permissions_alert_message)
                dialogView.findViewById<MaterialCheckBox?>(R.id.check_box)
                    ?.text =
                    getString(R.string.establishments_location_permissions_choice_do_not_show)
            }

            // Stops the dialog from being offered again when "do not show" is checked
            val rememberCheckChoice = { dialogView: View ->
                dialogView.findViewById<MaterialCheckBox?>(R.id.check_box)?.let { checkBox ->
                    if (checkBox.isChecked) {
                        appPreferences.setShowLocationPermissionsDialog(false)
                    }
                }
            }

            // Both buttons store the checkbox choice, only the positive one requests permissions,
            // and the dialog cannot be cancelled or dismissed by an outside touch, so one button
            // must be picked.
            showCustomViewDialog(
                requireContext(),
                title = getString(R.string.establishments_location_permissions_alert_title),
                layoutRes = R.layout.md_alert_checkable,
                positiveText = getString(R.string.establishments_location_permissions_action_positive),
                positiveClick = { dialog ->
                    rememberCheckChoice(dialog.getCustomView())
                    requestWithRationalePermissions(
                        this@ShopsFragment,
                        LOCATION_PERMISSIONS,
                        LOCATION_REQUEST_CODE
                    )
                },
                negativeText = getString(R.string.establishments_location_permissions_action_negative),
                negativeClick = { dialog ->
                    rememberCheckChoice(dialog.getCustomView())
                },
                cancelable = false,
                cancelOnTouchOutside = false
            ).apply {
                onShow { dialog ->
                    setupViews(dialog.getCustomView())
                }
            }
        }
    }

    override fun onDestroy() {
        // Drops the helper after onStop has already removed its updates.
        locationHelper = null
        super.onDestroy()
    }

    override fun onStop() {
        // Stops updates whenever the fragment is not visible; onResume starts them again through
        // checkLocationPermission.
        locationHelper?.removeLocationUpdates()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        checkLocationPermission(true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == LOCATION_REQUEST_CODE) {
            if (verifyPermissions(
                    permissions,
                    grantResults,
                    LOCATION_PERMISSIONS
                )
            ) {
                // Passing false re-checks GPS and starts updates without offering the dialog
                // again; if verification fails, nothing happens.
                checkLocationPermission(false)
            }
        }
    }
}
