/*
 * Stores in a protobuf DataStore file the time a warning was last shown for each integer key, and
 * decides whether another warning may be shown. Updates run as suspending DataStore writes.
 * canWarn blocks while it reads the current value, and allows a warning when no time is recorded
 * or more than a day has passed.
 */
package app.prefs.warnschedule;

import android.content.Context;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.datastore.core.DataStoreFactory;
import java.io.File;
import androidx.datastore.core.DataStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore$updateShopPreOrderScheduleLastWarn$2;
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore$warnSchedule$1;

public final class WarnScheduleStore {
    public final DataStore<WarnSchedulePrefs> dataStore;

    public WarnScheduleStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only one DataStore may be active per file in a process, so one instance of this store
        // should be shared.
        this.dataStore = DataStoreFactory.INSTANCE.create(WarnSchedulePrefsSerializer.INSTANCE, () -> new File(context.getFilesDir(), "datastore/warn_schedule_data_store.pb"));
    }

    /**
     * Bridge for the default argument: when bit 2 of mask is set, the timestamp was omitted and
     * the current time is used. Example: mask 2 records now, and mask 0 records the given
     * timestamp.
     */
    public static Object updateShopPreOrderScheduleLastWarn$default(WarnScheduleStore warnScheduleStore, int i, long timestamp, Continuation continuation, int mask) {
        long time;
        if ((mask & 2) != 0) {
            time = System.currentTimeMillis();
        } else {
            time = timestamp;
        }
        Object updateData = warnScheduleStore.dataStore.updateData(new WarnScheduleDataStore$updateShopPreOrderScheduleLastWarn$2(i, time, null), continuation);
        // If the update suspends, the suspension marker goes back to the caller's continuation;
        // otherwise the result is replaced by Unit.
        return updateData == CoroutineSingletons.COROUTINE_SUSPENDED ? updateData : Unit.INSTANCE;
    }

    public final boolean canWarn(int i) {
        // runBlocking holds the calling thread until the read on the IO dispatcher finishes; a key
        // with no entry reads as 0.
        long timestampOrDefault = ((WarnSchedulePrefs) kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getIO(), new WarnScheduleDataStore$warnSchedule$1(this, null))).getTimestampOrDefault(i, 0L);
        boolean z = true;
        if (timestampOrDefault == 0) {
            return true;
        }
        // Integer division counts only whole minutes. Example: 25 hours ago gives 90,000,000 ms
        // and 1500 minutes, so a warning is allowed; exactly 24 hours gives 1440 minutes, which is
        // not enough. A timestamp later than now gives a negative value and also blocks the
        // warning.
        long elapsed = System.currentTimeMillis() - timestampOrDefault;
        long sixty = 60;
        long minuteMillis = sixty * 1000L;
        long hourMillis = sixty * minuteMillis;
        long days = elapsed / (24 * hourMillis);
        long hours = elapsed / hourMillis;
        long minutes = elapsed / minuteMillis;
        long seconds = elapsed / 1000L;
        // warn again only after more than 1440 minutes (one day) have passed
        if (minutes <= 1440) {
            z = false;
        }
        return z;
    }
}
