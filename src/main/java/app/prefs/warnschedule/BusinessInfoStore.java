package app.prefs.warnschedule;

import android.content.Context;

import j.i.b.e;
import j.m.a.DataStore;
import m.s.b.Intrinsics;
import n.a.i2.Flow;

public final class BusinessInfoStore {
    public final DataStore<BusinessInfoPrefs> dataStore;

    public BusinessInfoStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.dataStore = e.w(context, "business_info_data_store.pb", BusinessInfoPrefsSerializer.INSTANCE, null, null, null, 28);
    }

    public final Flow<BusinessInfoPrefs> getData() {
        return this.dataStore.getData();
    }
}
