/*
 * Keeps, per shop id, the time of the last pre-order schedule warning in a proto DataStore file,
 * and decides whether a new warning is due. Reads go through warnSchedule, which takes the first
 * emitted snapshot of the stored data. Writes go through updateData and replace the stored time
 * for one shop, either with a given time or with the current clock.
 */
package ua.com.wl.dlp.data.store.proto

import android.content.Context
import androidx.datastore.dataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

private val Context.dataStore by dataStore(
    fileName = "warn_schedule_data_store.pb",
    serializer = WarnScheduleSerializer
)

class WarnScheduleDataStore(private val context: Context) {

    fun isWarnDue(shopId: Long): Boolean {
        // runBlocking blocks the calling thread until the first snapshot has been read from disk.
        val warnTime = runBlocking(Dispatchers.IO) {
            warnSchedule()
        }.getShopPreOrderScheduleLastWarn(shopId)
        // A time of 0 counts as never warned, so the warning is due at once.
        if (warnTime == 0L) {
            return true
        }
        val diff = System.currentTimeMillis() - warnTime
        val days = diff / (24 * 60 * 60 * 1000L)
        val hours = diff / (60 * 60 * 1000L)
        val minutes = diff / 1000 / 60
        // Due only when more than 1440 minutes (24 hours) have passed: 1441 minutes after the last
        // warning returns true, exactly 1440 returns false.
        return minutes > 60 * 24
    }

    /** [isWarnDue] for an Int shop id. */
    fun canWarn(shopId: Int): Boolean = isWarnDue(shopId.toLong())

    /** Stores [warnTime] as the last pre-order schedule warning shown for the shop. */
    suspend fun updateShopPreOrderScheduleLastWarn(shopId: Int, warnTime: Long) {
        context.dataStore.updateData { currentPrefs ->
            currentPrefs.toBuilder().apply {
                putShopPreOrderScheduleLastWarn(shopId.toLong(), warnTime)
            }.build()
        }
    }

    private suspend fun warnSchedule(): WarnSchedulePrefs =
        context.dataStore.data.first()

    suspend fun updateShopPreOrderScheduleLastWarn(shopId: Long) {
        val warnTime = System.currentTimeMillis()
        context.dataStore.updateData { currentPrefs ->
            currentPrefs.toBuilder().apply {
                putShopPreOrderScheduleLastWarn(shopId, warnTime)
            }.build()
        }
    }
}
