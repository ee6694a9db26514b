/*
 * Shows a warning dialog when the given shop's pre-order work schedule reports it closed and the
 * store says a warning is due for that shop id. The store's last-warn record is written on the IO
 * dispatcher before the dialog appears.
 */
package ua.com.wl.presentation.screens.home.ui

import android.content.Context
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.withContext
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.dlp.data.db.entities.shop.extensions.ShopPreOrderWorkScheduleStatus
import ua.com.wl.dlp.data.db.entities.shop.extensions.getCurrentWorkScheduleStatus
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore
import ua.com.wl.dlp.core.extensions.ioDispatcher
import ua.com.wl.utils.showAlertDialog

suspend fun checkShopWorkSchedule(
    context: Context,
    shop: Shop?,
    store: WarnScheduleDataStore
) {
    // A null shop returns at once, without reading any status or touching the store.
    if (shop == null) return
    val status = getCurrentWorkScheduleStatus(shop)

    // Only the Closed status leads to a warning; the smart cast here is what allows
    // status.formatWorkingDays to be called below.
    if (status is ShopPreOrderWorkScheduleStatus.Closed) {
        if (store.isWarnDue(shop.id.toLong())) {
            withContext(ioDispatcher) {
                // withContext suspends until this write finishes, so the record is updated before
                // the dialog is built.
                store.updateShopPreOrderScheduleLastWarn(shop.id.toLong())
            }

            // The text joins the fixed message and the formatted working days with a newline, and
            // the only button is Close, whose click does nothing.
            showAlertDialog(
                context = context,
                title = context.getString(R.string.ATTENTION),
                text = context.getString(R.string.PLEASE_CONSIDER_WORK_SCHEDULE) + "\n" + status.formatWorkingDays(context),
                positiveButton = context.getString(R.string.CLOSE),
                neutralButton = null,
                negativeButton = null,
                onPositiveClick = {}
            )
        }
    }
}
