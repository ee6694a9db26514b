/*
 * Checks whether location can be used: whether the GPS provider is on, whether Google Play
 * services are usable, and whether runtime permissions are granted. It also asks a fragment to
 * request permissions. The permission check and its Context overload share one loop, and the fine
 * and coarse location pair is kept here for callers.
 */
package ua.com.wl.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

fun Context.isGpsEnabled(): Boolean {
    // Only the GPS provider is checked, so network-based location being on still gives false.
    val manager = (getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/**
 * Without Google Play services the location falls back to the platform's LocationManager.
 */
fun Context.isGooglePlayServicesAvailable(): Boolean =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS

/**
 * Asks for [permissions] after the screen has explained why; the answer comes to the fragment's
 * onRequestPermissionsResult with [requestCode].
 */
@Suppress("DEPRECATION")
fun requestWithRationalePermissions(fragment: Fragment, permissions: Array<String>, requestCode: Int) {
    fragment.requestPermissions(permissions, requestCode)
}

/**
 * Returns false at the first permission not granted; an empty array gives true.
 */
fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
    permissions.forEach {
        val res: Int = ContextCompat.checkSelfPermission(context, it)
        if (res != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}

@JvmName("contextHasPermissions") fun Context.hasPermissions(permissions: Array<String>): Boolean = hasPermissions(this, permissions)

/**
 * With both entries in hasPermissions, fine and coarse location must both be granted.
 */
val locationPermissions = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
)
