/*
 * Builds a Configurator for injection. get reads a context from its provider, checks the module
 * and the context for null, and passes the context to the Configurator constructor.
 */
package app.di.data;

import android.content.Context;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.data.properties.Configurator;

/**
 * Builds Provider new Configurator on every call from the provided context.
 */
public final class ConfiguratorFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final AppModule module;

    @Override // javax.inject.Provider
    public Object get() {
        AppModule appModule = this.module;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(appModule);
        // A null context throws NullPointerException naming "context", so the Configurator
        // constructor never sees a null.
        Intrinsics.checkNotNullParameter(context, "context");
        return new Configurator(context);
    }

    public ConfiguratorFactory(AppModule appModule, Provider<Context> contextProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
    }
}
