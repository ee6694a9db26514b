package app.di.data;

import android.app.Application;

import java.util.Objects;

import k.b.c;
import l.a.a;
import m.s.b.p_2;

/**
 * Passes the provided application through after a null check; no new object is made.
 */
public final class ApplicationFactory implements c {
    public final a<Application> applicationProvider;
    public final AppModule module;

    @Override // l.a.a
    public Object get() {
        AppModule appModule = this.module;
        Application application = this.applicationProvider.get();
        Objects.requireNonNull(appModule);
        p_2.e(application, "application");
        return application;
    }

    public ApplicationFactory(AppModule appModule, a<Application> applicationProvider) {
        this.module = appModule;
        this.applicationProvider = applicationProvider;
    }
}
