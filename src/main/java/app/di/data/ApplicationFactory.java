/*
 * Hands the injected Application back as itself. get pulls the application from its provider,
 * checks the module and the application for null, and returns that same object.
 */
package app.di.data;

import android.app.Application;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the provided application through after Provider null check; no new object is made.
 */
public final class ApplicationFactory implements Factory {
    public final Provider<Application> applicationProvider;
    public final AppModule module;

    @Override // javax.inject.Provider
    public Object get() {
        AppModule appModule = this.module;
        // The provider is queried before the module check runs, so an exception from the provider
        // surfaces before a null module is ever tested.
        Application application = this.applicationProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(application, "application");
        return application;
    }

    public ApplicationFactory(AppModule appModule, Provider<Application> applicationProvider) {
        this.module = appModule;
        this.applicationProvider = applicationProvider;
    }
}
