/*
 * Draws a map of shops above a list of the same shops, with both driven by the view model: the
 * shops come from a StateFlow and the selected shop from LiveData. Tapping a marker or a row calls
 * selectShop with the shop's id. The new selection then recomposes the screen, highlights the
 * matching row and, through a LaunchedEffect, moves the camera to that shop. Shops without a
 * location that parses as numbers stay in the list but get no marker.
 */
package ua.com.wl.presentation.screens.shop_chain_selector.map

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.data.db.model.shop.Shop
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberUpdatedMarkerState
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle

/**
 * The shops of the current city and chain on a map, with their list below it; a marker or a row
 * selects its shop and moves the map to it. The sheet cannot be cancelled, so the close button
 * pops it off the back stack.
 */
@Composable
fun ShopMapScreen(viewModel: ShopMapFragmentVM, navController: NavController?) {
    val shops by viewModel.shops.collectAsState()
    val selectedShop by viewModel.selectedShop.observeAsState()
    // The camera state is remembered across recompositions, so the map keeps the spot the user
    // panned to until a new selection moves it.
    val cameraPositionState = rememberCameraPositionState()

    // Keyed on selectedShop, the effect runs again only when the selection changes, not on every
    // recomposition. Each jump also resets the zoom to 15, and with no selection or no coordinates
    // the camera stays where it is.
    LaunchedEffect(selectedShop) {
        selectedShop?.latLng()?.let { cameraPositionState.position = CameraPosition.fromLatLngZoom(it, 15f) }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = stringResource(R.string.MAP_ITEM_TITLE), style = primaryMediumStyle(), modifier = Modifier.weight(1f))
            // Close pops the back stack, and with a null navController the tap does nothing.
            Text(
                text = stringResource(R.string.CLOSE),
                style = primaryMediumStyle(),
                modifier = Modifier.clickable { navController?.popBackStack() }
            )
        }
        GoogleMap(
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp),
            cameraPositionState = cameraPositionState
        ) {
            // shops can be null before the first load, and orEmpty then draws no markers.
            // Returning false from a marker click keeps the map's default handling of the tap
            // after selectShop runs.
            shops.orEmpty().forEach { shop ->
                shop.latLng()?.let { position ->
                    Marker(
                        state = rememberUpdatedMarkerState(position = position),
                        title = shop.name,
                        onClick = {
                            viewModel.selectShop(shop.id.toLong())
                            false
                        }
                    )
                }
            }
        }
        LazyColumn {
            // Rows are keyed by shop id, so each row keeps its identity when the list is reordered
            // or resized.
            items(shops.orEmpty(), key = { it.id }) { shop ->
                val selected = shop.id == selectedShop?.id
                // The modifier order matters here. The background comes before the padding so it
                // fills the padded area, and selectable sits before the padding too, so the whole
                // row reacts to taps and reports its selected state to accessibility.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(if (selected) colorResource(R.color.color_branded) else Color.Transparent)
                        .selectable(selected = selected) { viewModel.selectShop(shop.id.toLong()) }
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    Text(text = shop.name.orEmpty(), style = primaryMediumStyle())
                    // The address line is left out when the address is null or blank, which makes
                    // those rows shorter.
                    if (!shop.address.isNullOrBlank()) {
                        Text(text = shop.address, style = greyRegularStyle())
                    }
                }
            }
        }
    }
}

/**
 * Converts the shop's location strings to a LatLng. It returns null when location is missing, when
 * either coordinate is null, or when a coordinate is not a number. For example, "49.84" and
 * "24.03" give LatLng(49.84, 24.03), while "abc" as latitude gives null.
 */
private fun Shop.latLng(): LatLng? {
    val latitude = location?.latitude?.toDoubleOrNull() ?: return null
    val longitude = location.longitude?.toDoubleOrNull() ?: return null
    return LatLng(latitude, longitude)
}
