package app.prefs.warnschedule;

import android.content.Context;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import j.i.b.e;
import j.m.a.DataStore;
import m.Unit;
import m.p.Continuation;
import m.s.b.Intrinsics;

import n.a.m0;

import d.e.c.w.l.d_2;
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore$updateShopPreOrderScheduleLastWarn$2;
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore$warnSchedule$1;

public final class WarnScheduleStore {
    public final DataStore<WarnSchedulePrefs> dataStore;

    public WarnScheduleStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.dataStore = e.w(context, "warn_schedule_data_store.pb", WarnSchedulePrefsSerializer.INSTANCE, null, null, null, 28);
    }

    public static Object updateShopPreOrderScheduleLastWarn$default(WarnScheduleStore warnScheduleStore, int i, long timestamp, Continuation continuation, int mask) {
        long time;
        if ((mask & 2) != 0) {
            time = System.currentTimeMillis();
        } else {
            time = timestamp;
        }
        Object updateData = warnScheduleStore.dataStore.updateData(new WarnScheduleDataStore$updateShopPreOrderScheduleLastWarn$2(i, time, null), continuation);
        return updateData == CoroutineSingletons.COROUTINE_SUSPENDED ? updateData : Unit.INSTANCE;
    }

    public final boolean canWarn(int i) {
        long timestampOrDefault = ((WarnSchedulePrefs) d_2.m2(m0.b, new WarnScheduleDataStore$warnSchedule$1(this, null))).getTimestampOrDefault(i, 0L);
        boolean z = true;
        if (timestampOrDefault == 0) {
            return true;
        }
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
