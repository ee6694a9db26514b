/*
 * Formats shop distances and opens turn-by-turn navigation to a shop in Google Maps.
 */
package ua.com.wl.presentation.views.binding

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ua.wl.lviv_croissants.R
import java.util.Locale
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopLocation
import ua.com.wl.utils.formatNumber

object AttrsShop {

    /**
     * distance is in kilometres: 0.456 shows 456 meters (truncated), and 2.34 shows 2.3
     * kilometres.
     */
    fun formatDistance(context: Context, distance: Float): String = if (distance < 1f) {
        context.getString(R.string.METERS, formatNumber(value = "${(distance * 1000).toInt()}"))
    } else {
        context.getString(R.string.KILOMETERS, formatNumber(value = "%.1f".format(Locale.US, distance)))
    }

    fun openNavigation(context: Context, location: ShopLocation?) {
        val latitude = location?.latitude
        val longitude = location?.longitude
        // Both coordinates must be non-empty strings; otherwise nothing happens.
        if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()) {
            val navigationIntentUri = Uri.parse("google.navigation:q=$latitude,$longitude")
            val mapIntent = Intent(Intent.ACTION_VIEW, navigationIntentUri)
            // With the package fixed, startActivity throws ActivityNotFoundException if Google
            // Maps is not installed.
            mapIntent.setPackage("com.google.android.apps.maps")
            context.startActivity(mapIntent, null)
        }
    }

}
