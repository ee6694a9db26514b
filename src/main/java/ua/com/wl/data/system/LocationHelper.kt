package ua.com.wl.data.system

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings

import androidx.core.content.getSystemService
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.location.LocationSettings
import ua.com.wl.utils.isGooglePlayServicesAvailable
import app.diff.PermissionsKt.LOCATION_PERMISSIONS
import ua.com.wl.utils.hasPermissions

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * Observes a lifecycle to pause and resume updates, and every fix from either the fused client or
 * LocationManager goes to locationListener.
 */
class LocationHelper(
    appContext: Context,
    private val settings: LocationSettings = LocationSettings(false, false),
    private val activitySupplier: (() -> Activity?)? = null,
    private val locationListener: ((Location?) -> Unit)? = null
) : LifecycleObserver, LocationListener {

    // Remember a weak reference to the application context in order to ensure there's no memory leaks.
    private val contextRef = WeakReference(appContext)
    // Use native LocationManager if Google Play Services are not available.
    var locationManager: LocationManager = appContext.getSystemService<LocationManager>()!!
    // Use FusedLocationProviderClient from Google Play Services library if it's available.
    private var fusedClient: FusedLocationProviderClient? = null
    // Use Fused provider or native one.
    private var useFusedProvider: Boolean = true

    // Performance requirements of location provider:
    // - High accuracy
    // - 10000 ms updates interval
    // - 5000 ms fastest updates request
    private val locationRequest: LocationRequest by lazy {
        // The same request drives both the fused updates and the settings check, so changing it
        // changes what the settings dialog asks for.
        LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 10000L
            fastestInterval = 5000L
        }
    }

    private val fusedCallback: LocationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Empty results or results without a last location are dropped instead of reported
                // as null.
                locationResult?.lastLocation?.let { location ->
                    locationListener?.invoke(location)
                }
            }
        }
    }

    // GPS provider enabled
    //                   Yes: Yes
    //                    No:  Network provider enabled
    //                                             Yes: Network
    //                                              No:  Passive provider enabled
    //                                                                      Yes: Passive
    //                                                                       No: None
    private var currentProvider: String? = null

    init {
        // Only a non-Activity context is accepted, because it is kept for the helper's whole
        // lifetime.
        require(appContext !is Activity) {
            "To avoid possible memory leaks application context instead of activity context is required."
        }
        // Despite its name, useFusedProvider is true only when Play Services are missing and
        // selects the LocationManager path; false selects fusedClient.
        if (appContext.isGooglePlayServicesAvailable()) {
            fusedClient = LocationServices.getFusedLocationProviderClient(appContext)
            useFusedProvider = false
        } else {
            useFusedProvider = true
        }
    }

    fun checkLocationSettings(activity: Activity) {
        with(activity.applicationContext) {
            // Without Play Services no settings client exists, so the system location settings
            // screen is opened instead.
            if (!isGooglePlayServicesAvailable()) {
                // Open device settings activity to request GPS usage.
                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                return
            }
        }
        // Create client which provides APIs for checking the device's location settings.
        val client = LocationServices.getSettingsClient(activity)
        // Prepare request to check whether corresponding location settings satisfied for
        // requested location parameters, to determine compatibility.
        val builder = LocationSettingsRequest.Builder()
            .setAlwaysShow(true)
            .addLocationRequest(locationRequest)
            .build()
        // Check whether present settings satisfy location request parameters.
        client.checkLocationSettings(builder)
            .addOnCompleteListener { task ->
                try {
                    // Throws if the location settings are not satisfied.
                    task.getResult(ApiException::class.java)
                } catch (exception: ApiException) {
                    // Only RESOLUTION_REQUIRED can be fixed by the user; other failures are
                    // ignored.
                    if (exception.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                        try {
                            // Location settings are not satisfied.
                            // Show the dialog by calling startResolutionForResult().
                            val resolvable = exception as? ResolvableApiException
                            // The result comes back to the activity's onActivityResult with
                            // request code 12987.
                            resolvable?.startResolutionForResult(activity, 12987)
                        } catch (ignored: IntentSender.SendIntentException) {
                        }
                    }
                }
            }
    }

    /**
     * Before call this function, check appropriate permissions are granted.
     * @param requestedProvider Set null to let automatically provider choose.
     */
    @SuppressLint("MissingPermission")
    internal fun startLocationUpdates(requestedProvider: String?) {
        // An explicit provider skips the search; null picks the first enabled of GPS, network and
        // passive.
        val provider = requestedProvider ?: when {
            // Search providers by quality descending.
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> {
                LocationManager.NETWORK_PROVIDER
            }
            locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER) -> {
                LocationManager.PASSIVE_PROVIDER
            }
            else -> {
                // If all preferred providers are not available, use the best enabled one,
                // otherwise report the better of the last known locations.
                locationManager?.getBestProvider(Criteria(), true)
                    ?: run {
                        // This branch runs only when no provider is enabled, so it reports a
                        // cached fix once and then returns null so that no updates are registered.
                        val gpsLocation: Location? =
                            locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                        val netLocation: Location? =
                            locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                        var prevBestLocation: Location? =
                            if (gpsLocation == null || netLocation == null) {
                                // When either cached fix is missing, nothing is reported, even if
                                // the other one exists.
                                null
                            } else {
                                // Example: GPS at 10000 ms and network at 7000 ms gives 3000, past
                                // the 2000 ms window, so the GPS fix wins.
                                val timeDelta = gpsLocation.time - netLocation.time
                                val isSignificantlyNewer =
                                    timeDelta > TimeUnit.SECONDS.toMillis(2)
                                val isSignificantlyOlder =
                                    timeDelta < -TimeUnit.SECONDS.toMillis(2)
                                val isNewer = timeDelta > 0L

                                if (isSignificantlyNewer) {
                                    gpsLocation
                                } else if (isSignificantlyOlder) {
                                    netLocation
                                } else {
                                    // If location times are roughly equal, we want to prefer the more accurate location.
                                    val accuracyDelta = (gpsLocation.accuracy - netLocation.accuracy).toInt()
                                    val isLessAccurate = accuracyDelta > 0
                                    val isMoreAccurate = accuracyDelta < 0
                                    val isSignificantlyLessAccurate =
                                        accuracyDelta > 200
                                    val isFromSameProvider =
                                        gpsLocation.provider == netLocation.provider

                                    // The GPS fix wins if it is more accurate, or is newer and not
                                    // less accurate, or is newer, at most 200 m worse and from the
                                    // same provider; otherwise the network fix wins.
                                    if (isMoreAccurate ||
                                        isNewer && !isLessAccurate ||
                                        isNewer && !isSignificantlyLessAccurate && isFromSameProvider
                                    ) {
                                        gpsLocation
                                    } else {
                                        netLocation
                                    }
                                }
                            }
                        // Report the best last known location.
                        prevBestLocation?.let { location ->
                            locationListener?.invoke(location)
                        }
                        // No provider to request updates from.
                        null
                    }
            }
        }

        // Updates are requested every 10000 ms or after 10 m of movement, with this helper as the
        // listener.
        provider?.let {
            // Remember the provider in use.
            currentProvider = provider
            // Register passive, network or GPS updates listener.
            locationManager?.requestLocationUpdates(provider, 10000L, 10F, this)
        }
    }

    override fun onProviderDisabled(provider: String) {
        // The switch happens only on the LocationManager path; fused updates handle provider
        // changes themselves.
        if (useFusedProvider) {
            // Start corresponding updates for next best available provider.
            if (provider == currentProvider) {
                removeLocationUpdates()
                startLocationUpdates(null)
            }
        }
    }

    override fun onProviderEnabled(provider: String) {
        if (useFusedProvider) {
            // Keep the current provider if the other one is less preferable,
            // when new provided provider is more preferable change previous one.
            var isNewList = false
            // With no current provider nothing is switched, so a provider that appears after a
            // failed start is not picked up here.
            if (currentProvider != null) {
                val priorityList = mapOf(
                    LocationManager.GPS_PROVIDER to 3,
                    LocationManager.NETWORK_PROVIDER to 2,
                    LocationManager.PASSIVE_PROVIDER to 1
                )
                // Unknown providers get priority 0 and never replace a known one; equal priority
                // keeps the current one.
                val newPriority = priorityList.getOrElse(provider) { 0 }
                val deprecatedPriority = priorityList.getOrElse(currentProvider.orEmpty()) { 0 }
                isNewList = deprecatedPriority < newPriority
            }
            if (isNewList) {
                removeLocationUpdates()
                startLocationUpdates(provider)
            }
        }
    }

    @SuppressLint("MissingPermission")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun removeLocationUpdates() {
        // Once the context has been collected, neither updates nor removals happen.
        contextRef.get()?.let { context ->
            // Remove expired location requests.
            if (context.hasPermissions(LOCATION_PERMISSIONS)) {
                // Only the path chosen in init is unregistered, matching the one that
                // requestLocationUpdates registered.
                if (useFusedProvider) {
                    locationManager?.removeUpdates(this)
                } else {
                    fusedClient?.removeLocationUpdates(fusedCallback)
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun requestLocationUpdates() {
        // Removing first keeps a repeated resume from registering the listener twice.
        contextRef.get()?.let { context ->
            if (context.hasPermissions(LOCATION_PERMISSIONS)) {
                // Remove expired location requests first.
                removeLocationUpdates()
                // GPS is required but disabled.
                if (settings.isGpsRequired && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // Ask the user to enable location if allowed.
                    if (settings.canRequestGps) {
                        // Without a supplier or a current activity, the prompt is skipped
                        // silently.
                        activitySupplier?.invoke()?.let { activity ->
                            // Obtain new GPS requirements through the settings ui.
                            checkLocationSettings(activity)
                        }
                    }
                } else {
                    if (useFusedProvider) {
                        // Google Play Services are unavailable, use the native LocationManager.
                        startLocationUpdates(null)
                    } else {
                        // Request updates from the fused location provider.
                        fusedClient?.requestLocationUpdates(locationRequest, fusedCallback, Looper.getMainLooper())
                    }
                }
            }
        }
    }

    override fun onLocationChanged(location: Location) {
        locationListener?.invoke(location)
    }

}
