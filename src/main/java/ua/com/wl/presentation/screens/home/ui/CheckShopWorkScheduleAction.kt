/*
 * Acts as a no-argument callback that, on each call, may start a shop work-schedule check in the
 * given coroutine scope.
 */
package ua.com.wl.presentation.screens.home.ui

import android.content.Context
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import ua.com.wl.presentation.screens.home.HomeFragmentVM

class CheckShopWorkScheduleAction(
    private val lifecycleScope: CoroutineScope,
    private val businessInfo: State<BusinessInfoPrefs?>,
    private val context: Context,
    private val viewModel: HomeFragmentVM,
    private val shop: State<Shop?>
) : () -> Unit {

    override fun invoke() {
        // A null business info counts as disabled, so nothing launches; shop.value is read inside
        // the coroutine when it runs, and may still be null.
        if (businessInfo.value?.isWorkScheduleEnabled() == true) {
            lifecycleScope.launch {
                checkShopWorkSchedule(context, shop.value, viewModel.warnScheduleDataStore)
            }
        }
    }
}
