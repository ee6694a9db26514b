/*
 * Shows the establishments screen as a two-tab pager, with a map page and a list page, both fed by
 * the view model's shops, profile, selected shop, user location and city filter. Two effects
 * respond to permission, GPS and network state. One reports the permission result to the view
 * model or reads the device location once. The other asks the view model to load shops when the
 * device is online and the list is still empty. Swiping is off, so the tab row moves the pager. A
 * map tap writes the matching shop back to the view model, and it returns here as the selected
 * point.
 */
package ua.com.wl.presentation.screens.establishments

import android.location.Location
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.rememberCameraPositionState
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import ua.com.wl.data.system.LocationClient
import ua.com.wl.presentation.compose.custom_view.TabLayout
import ua.com.wl.presentation.screens.UiEvent
import ua.com.wl.utils.hasPermissions
import ua.com.wl.utils.locationPermissions

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EstablishmentsScreen(
    viewModel: EstablishmentsFragmentVM,
    navController: NavController?,
    networkStatus: MutableStateFlow<Boolean>,
) {
    val context = LocalContext.current

    val coroutineScope = rememberCoroutineScope()

    val networkStatusTracker by networkStatus.collectAsStateWithLifecycle()

    // There are exactly two pages, matching the two branches of the when below: index 0 is the map
    // and index 1 is the list.
    val pagerState = rememberPagerState { 2 }

    // The camera state is held at screen level and handed to the map page rather than created
    // inside it.
    val cameraPositionState = rememberCameraPositionState()

    val shops by viewModel.shops.observeAsState()
    val profile by viewModel.profile.observeAsState()
    val shop by viewModel.shop.observeAsState()
    val location by viewModel.location.collectAsState()
    val filteredCityId by viewModel.filteredCityId.collectAsState()

    val locationClient = remember { mutableStateOf(LocationClient(context)) }
    // Both flags are read from the system only when first remembered and are restored through
    // rememberSaveable; after that they change only through the code in this function.
    val permissionState = rememberSaveable { mutableStateOf(hasPermissions(context, locationPermissions)) }
    val isGpsEnabled = rememberSaveable { mutableStateOf(ua.com.wl.utils.isGpsEnabled(context)) }
    val loadingLocation = rememberSaveable { mutableStateOf(false) }

    // Any result, including a cancel, sets the GPS flag to true, which is a key of the effect
    // below and so makes it run again.
    val settingResultRequest = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult(),
        onResult = {
            isGpsEnabled.value = true
        }
    )

    // The branches are checked in order: granted but GPS off reports all location permissions as
    // granted; no permission forces the GPS flag true; granted with GPS on and no location starts
    // one location request; a known location clears the loading flag. After any branch the
    // settings request is made with the launcher.
    LaunchedEffect(permissionState.value, isGpsEnabled.value) {
        if (permissionState.value && isGpsEnabled.value.not()) {
            viewModel.onAction(
                ActionEvent.PermissionCallback(
                    permissionStatus = Event(
                        PermissionRequestStatus(
                            granted = locationPermissions,
                            canceled = listOf(),
                        )
                    )
                )
            )
        } else if (permissionState.value.not()) {
            isGpsEnabled.value = true
        } else if (location == null && loadingLocation.value.not()) {
            // The flag is set before the asynchronous callback, so a rerun while waiting does not
            // start a second request.
            loadingLocation.value = true
            checkLocation(locationClient.value) { currentLocation: Location? ->
                if (currentLocation != null) {
                    // A null location leaves the view model value unchanged, and the loading flag
                    // then stays true.
                    viewModel.location.value = LatLng(currentLocation.latitude, currentLocation.longitude)
                }
            }
        } else if (location != null) {
            // The location is not a key of this effect, so this branch runs only when the
            // permission or GPS flag changes after a location has arrived.
            loadingLocation.value = false
        }
        context.openLocationSettings(settingResultRequest, LocationRequestStatus())
    }

    // If the connection drops or shops arrive during the 400 ms delay, the key change cancels this
    // run, and LOAD is not sent.
    LaunchedEffect(networkStatusTracker, shops) {
        if (networkStatusTracker && shops.isNullOrEmpty()) {
            delay(400L)
            viewModel.uiEvent.setValue(UiEvent.LOAD)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TabLayout(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp),
            currentPosition = pagerState.currentPage,
            tabNameResId1 = R.string.MAP,
            tabNameResId2 = R.string.LIST,
            onClickFirst = {
                coroutineScope.launch {
                    pagerState.animateScrollToPage(0)
                }
            },
            onClickSecond = {
                coroutineScope.launch {
                    pagerState.animateScrollToPage(1)
                }
            }
        )

        // With two pages, a beyond-viewport count of 2 keeps the hidden page composed, so
        // switching tabs does not rebuild the map or the list.
        HorizontalPager(
            state = pagerState,
            beyondViewportPageCount = 2,
            userScrollEnabled = false
        ) { page ->
            when (page) {
                0 -> {
                    // A city chosen as a filter wins over the profile's city; for example, a null
                    // filter with profile city 5 gives 5, and if both are null the map gets null.
                    val cityId = filteredCityId ?: profile?.cityId

                    // A tapped id is looked up in the current shop list; an id with no match sets
                    // the selected shop to null.
                    MapScreen(
                        cameraPositionState = cameraPositionState,
                        hasInternetConnection = networkStatusTracker,
                        userLatLng = location,
                        mapPoints = shops,
                        selectedPoint = shop,
                        cityId = cityId,
                        navController = navController,
                        onItemSingleTap = { id ->
                            val selectedPoint = viewModel.shops.value?.firstOrNull { it.id == id }
                            viewModel.shop.setValueOnAnyThread(selectedPoint)
                        }
                    )
                }

                1 -> {
                    ShopsScreen(
                        viewModel = viewModel,
                        navController = navController,
                        hasInternetConnection = networkStatusTracker
                    )
                }
            }
        }
    }
}
