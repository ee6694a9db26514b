package app.di.data;

import android.content.Context;

import java.util.Objects;

import k.b.c;
import l.a.a;
import m.s.b.p_2;

/**
 * Supplies the app update manager, sharing one lazily built component across all callers.
 */
public final class AppUpdateManagerFactory implements c {
    public final a<Context> contextProvider;
    public final AppModule module;

    @Override // l.a.a
    public Object get() {
        AppModule appModule = this.module;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(appModule);
        p_2.e(context, "context");
        // Lazily builds the shared app update component once, then asks it for the manager.
        d.e.a.e.a.a.w component;
        // Locking on a class object makes the check and the creation atomic, so concurrent calls
        // never build two components.
        synchronized (d.e.a.d.a.class) {
            if (d.e.a.d.a.a_4 == null) {
                Context applicationContext;
                // The application context is preferred so the cached component does not hold an
                // activity; the given context is the fallback when it is null.
                d.e.a.e.a.a.h contextModule = new d.e.a.e.a.a.h((applicationContext = context.getApplicationContext()) != null
                        ? applicationContext : context);
                d.e.a.d.a.h(contextModule, d.e.a.e.a.a.h.class);
                d.e.a.d.a.a_4 = new d.e.a.e.a.a.w(contextModule);
            }
            component = d.e.a.d.a.a_4;
        }
        d.e.a.e.a.a.b appUpdateManager = component.f.a();
        p_2.d(appUpdateManager, "AppUpdateManagerFactory.create(context)");
        return appUpdateManager;
    }

    public AppUpdateManagerFactory(AppModule module, a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
}
