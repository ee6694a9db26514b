/*
 * Compose pieces for a map screen overlay and helpers for GoogleMap camera, markers and icons. The
 * composables draw a branded round cluster badge with a count, a round filter button, and a
 * location button whose icon depends on whether the map is centred on the user. InfoButtonsBlock
 * stacks these in one column above an optional shop card, wiring each caller callback to a
 * clickable modifier. The GoogleMap extensions read the zoom, build a minimum-zoom update, animate
 * with a callback and fit markers in bounds. The helpers share no state, so each can be called on
 * its own.
 */
package ua.com.wl.presentation.views.map_screen_utils

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.presentation.compose.common_view.ShopInfo
import ua.com.wl.presentation.compose.text_style.secondaryRegularStyle

/**
 * Round 40 dp badge in the brand colour with the cluster size centred inside.
 */
@Composable
fun ClusterContent(count: Int) {
    Box(
        modifier = Modifier
            .size(40.dp)
            .background(colorResource(id = R.color.color_branded), shape = CircleShape)
    ) {
        Text(
            text = "%,d".format(count),
            style = secondaryRegularStyle(FontWeight.Bold),
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Composable
fun FilterButton(modifier: Modifier) {
    Card(
        modifier = modifier,
        shape = CircleShape,
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.color_branded))
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_filter),
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp)
                .size(24.dp),
            tint = colorResource(id = R.color.color_text_secondary)
        )
    }
}

/**
 * A column of controls, top to bottom: location button, optional filter button, optional shop
 * card.
 */
@Composable
fun InfoButtonsBlock(
    modifier: Modifier,
    shop: Shop?,
    isCentre: Boolean,
    location: LatLng? = null,
    toUserLocation: () -> Unit,
    toShopDetail: () -> Unit,
    toFilters: (() -> Unit)? = null,
) {
    Column(modifier.fillMaxSize()) {
        // The location button fades in once a user location is known and fades out when it becomes
        // null.
        AnimatedVisibility(
            visible = location != null,
            modifier = Modifier.padding(top = 24.dp).align(Alignment.CenterHorizontally),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            UserLocationButton(Modifier.clickable { toUserLocation() }, isCentre)
        }

        // The filter button is left out entirely when no filter callback is passed.
        if (toFilters != null) {
            FilterButton(Modifier.padding(top = 16.dp).align(Alignment.CenterHorizontally).clickable { toFilters() })
        }

        // The shop card shows only while a shop is selected, and tapping it calls toShopDetail.
        shop?.let {
            ShopInfo(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .clickable { toShopDetail() },
                shop = it
            )
        }
    }
}

@Composable
fun UserLocationButton(modifier: Modifier, isCentre: Boolean) {
    Card(
        modifier = modifier,
        shape = CircleShape,
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.color_background_card_primary)),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Image(
            painter = painterResource(id = if (isCentre) R.drawable.ic_location else R.drawable.ic_location_not_centre),
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp)
                .size(24.dp)
        )
    }
}

/**
 * True when the map shows the user's own location layer.
 */
val GoogleMap.isLocationEnabledOnMap: Boolean
    /**
     * Lint flags reading the my-location layer as needing a location permission, and this
     * suppresses that check for the getter.
     */
    @SuppressLint("MissingPermission")
    get() = isMyLocationEnabled

fun GoogleMap.zoomLevel(): Float = cameraPosition.zoom

/**
 * Zooms out to the map's minimum zoom level and keeps the current target.
 */
fun GoogleMap.minZoomUpdate(): CameraUpdate = CameraUpdateFactory.zoomTo(minZoomLevel)

/**
 * Animates the camera and reports whether the animation finished (false when it was cancelled).
 */
fun GoogleMap.animateCamera(update: CameraUpdate, durationMs: Int = 250, onEnd: (Boolean, CameraUpdate) -> Unit) {
    // The update is passed back to onEnd so that a caller running several animations can tell
    // which one ended.
    animateCamera(update, durationMs, object : GoogleMap.CancelableCallback {
        override fun onFinish() = onEnd(true, update)
        override fun onCancel() = onEnd(false, update)
    })
}

/**
 * A camera update that fits every marker, or null when there is none.
 */
fun List<Marker>.boundMarkers(paddingPx: Int): CameraUpdate? {
    // LatLngBounds.Builder throws when build is called with no points included, so an empty list
    // must return before the builder is used.
    if (isEmpty()) return null
    // Each marker position widens the bounds, so the result is the smallest box that holds them
    // all.
    val bounds = LatLngBounds.builder().apply { forEach { include(it.position) } }.build()
    return CameraUpdateFactory.newLatLngBounds(bounds, paddingPx)
}

/**
 * Multiplies by screen density and truncates: with density 2.0, 16 dp gives 32 px, and with
 * density 1.5, 3 dp gives 4.5, which becomes 4.
 */
fun Fragment.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

/**
 * Draws a drawable (a vector too) into a bitmap marker icon.
 */
fun bitmapDescriptorFromRes(context: Context, @DrawableRes res: Int): BitmapDescriptor {
    // Throws IllegalArgumentException when the resource id gives no drawable.
    val drawable = requireNotNull(ContextCompat.getDrawable(context, res))
    // The bitmap takes the drawable's intrinsic size, so the drawable needs a positive width and
    // height.
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    // A drawable paints only inside its bounds, so without this it would draw nothing into the
    // bitmap.
    drawable.setBounds(0, 0, bitmap.width, bitmap.height)
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
