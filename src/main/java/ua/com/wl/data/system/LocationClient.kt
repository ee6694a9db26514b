/*
 * Supplies the device location in three ways, all sharing a lazily built fused provider client and
 * high-accuracy request. A cold flow streams updates and unregisters when its collector stops. A
 * settings check reports whether that same request's location settings can be met. A one-off fetch
 * prefers the cached last fix and falls back to a fresh reading. The flow checks permissions and
 * providers itself; getLocation does not and relies on the caller holding permission.
 */
package ua.com.wl.data.system

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import ua.com.wl.utils.hasPermissions
import ua.com.wl.utils.isGpsEnabled
import ua.com.wl.utils.locationPermissions

class LocationClient(
    private val context: Context
) {

    /**
     * With 0 the request asks for updates as often as the provider can deliver them, and the
     * minimum interval below is also 0 (0 / 2).
     */
    private val intervalMillis = 0L

    private val fusedLocationProviderClient: Lazy<FusedLocationProviderClient> = lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    private val locationRequest: Lazy<LocationRequest> = lazy {
        LocationRequest.Builder(PRIORITY_HIGH_ACCURACY, intervalMillis)
            .setMinUpdateIntervalMillis(intervalMillis / 2)
            .build()
    }

    val locationUpdates: Flow<Location> = callbackFlow {
        // Nothing to listen to without permissions or without any enabled location provider: the
        // flow ends with no location.
        if (!context.hasPermissions(locationPermissions) || (!context.isGpsEnabled() &&
            !(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER))
        ) {
            close()
            return@callbackFlow
        }
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // Only the first location of a batched result is emitted; any others in the same
                // batch are dropped.
                result.locations.firstOrNull()?.let { location ->
                    launch {
                        send(location)
                    }
                }
            }
        }
        fusedLocationProviderClient.value.requestLocationUpdates(
            locationRequest.value,
            callback,
            Looper.getMainLooper()
        )
        // Keeps the producer open until the collector cancels; then the callback is unregistered
        // so the provider stops delivering updates.
        awaitClose {
            fusedLocationProviderClient.value.removeLocationUpdates(callback)
        }
    }


    fun checkLocationSetting(
        context: Context,
        callback: () -> Unit,
        onResolvable: (Exception) -> Unit
    ) {
        val client = LocationServices.getSettingsClient(context)
        val builder = LocationSettingsRequest.Builder()
        // The same request used for updates is checked, so the outcome reflects what
        // locationUpdates will ask for.
        locationRequest.value?.let { builder.addLocationRequest(it) }
        val gpsSettingTask: Task<LocationSettingsResponse> =
            client.checkLocationSettings(builder.build())
        // Success needs no action. A resolvable failure goes to onResolvable so the caller can start
        // the resolution; any other failure goes to callback.
        gpsSettingTask.addOnSuccessListener { }
        gpsSettingTask.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) onResolvable(exception) else callback()
        }
    }

    @SuppressLint("MissingPermission")
    fun getLocation(
        onFailure: (Exception) -> Unit,
        onSuccess: (Location?) -> Unit
    ) {
        // A cached fix is returned directly when one exists, without waiting for a new reading.
        fusedLocationProviderClient.value.lastLocation.addOnSuccessListener { location ->
            if (location == null) {
                // With no cached fix, a fresh high-accuracy reading is requested without a
                // cancellation token; that result can still be null, and onSuccess receives it as
                // is.
                fusedLocationProviderClient.value.getCurrentLocation(PRIORITY_HIGH_ACCURACY, null)
                    .addOnSuccessListener { currentLocation ->
                        onSuccess(currentLocation)
                    }
                    .addOnFailureListener { exception -> onFailure(exception) }
            } else {
                onSuccess(location)
            }
        }.addOnFailureListener { exception ->
            onFailure(exception)
        }
    }

}
