/*
 * Builds a new store or preferences object around the given Context on every call. Nothing is
 * cached here, so if only one instance should exist, the caller has to keep it.
 */
package app.di.data;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.data.preferences.AppPreferences;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore;

/**
 * Provides the local stores kept on the device (data stores and preferences); holds no state.
 */
public final class LocalModule {

    public static BusinessDataStore provideBusinessDataStore(Context context) {
        // Rejects a null context here, before it can reach a store constructor. The same check
        // guards each of the three providers.
        Intrinsics.checkNotNullParameter(context, "context");
        return new BusinessDataStore(context);
    }

    public static WarnScheduleDataStore provideWarnScheduleDataStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new WarnScheduleDataStore(context);
    }

    public static AppPreferences provideAppPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new AppPreferences(context);
    }
}
