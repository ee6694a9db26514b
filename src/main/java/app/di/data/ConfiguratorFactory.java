package app.di.data;

import android.content.Context;

import java.util.Objects;

import k.b.c;
import l.a.a;
import m.s.b.p_2;

import ua.com.wl.data.properties.Configurator;

/**
 * Builds a new Configurator on every call from the provided context.
 */
public final class ConfiguratorFactory implements c {
    public final a<Context> contextProvider;
    public final AppModule module;

    @Override // l.a.a
    public Object get() {
        AppModule appModule = this.module;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(appModule);
        p_2.e(context, "context");
        return new Configurator(context);
    }

    public ConfiguratorFactory(AppModule appModule, a<Context> contextProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
    }
}
