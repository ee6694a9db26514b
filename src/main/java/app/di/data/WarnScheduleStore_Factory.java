/*
 * Creates a WarnScheduleStore from the injected Context on each get(). It is bound through
 * DataModule beside the other context-based stores.
 */
package app.di.data;

import android.content.Context;

import app.prefs.warnschedule.WarnScheduleStore;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class WarnScheduleStore_Factory implements Factory {
    public final DataModule module;
    public final Provider<Context> contextProvider;

    public WarnScheduleStore_Factory(DataModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        DataModule instance = module;
        Context context = this.contextProvider.get();
        // Only the module's non-nullness is checked; its state does not shape the store.
        Objects.requireNonNull(instance);
        Intrinsics.checkNotNullParameter(context, "context");
        return new WarnScheduleStore(context);
    }
}
