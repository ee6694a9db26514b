/*
 * Opens a DataStore backed by a protobuf file in the app's files directory and exposes its
 * contents as a flow of BusinessInfoPrefs messages.
 */
package app.prefs.warnschedule;

import android.content.Context;

import androidx.datastore.core.DataStoreFactory;
import java.io.File;
import androidx.datastore.core.DataStore;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class BusinessInfoStore {
    public final DataStore<BusinessInfoPrefs> dataStore;

    public BusinessInfoStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // DataStore allows only one active instance per file in a process, so this store should be
        // created once and shared.
        this.dataStore = DataStoreFactory.INSTANCE.create(BusinessInfoPrefsSerializer.INSTANCE, () -> new File(context.getFilesDir(), "datastore/business_info_data_store.pb"));
    }

    public final Flow<BusinessInfoPrefs> getData() {
        return this.dataStore.getData();
    }
}
