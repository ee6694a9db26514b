/*
 * Builds a new AppPreferences from the injected Context on every get() call. Nothing is cached
 * here, so whether callers share one instance depends on how Dagger scopes this binding.
 */
package app.di.data;

import android.content.Context;

import app.prefs.AppPreferences;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AppPreferences_Factory implements Factory {
    public final PrefsModule module;
    public final Provider<Context> contextProvider;

    public AppPreferences_Factory(PrefsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        PrefsModule instance = module;
        Context context = this.contextProvider.get();
        // A null module or context fails with a NullPointerException before any preferences object
        // is made.
        Objects.requireNonNull(instance);
        Intrinsics.checkNotNullParameter(context, "context");
        return new AppPreferences(context);
    }
}
