/*
 * Resolves an AppUpdateManager for injection. get asks the provider for a context, checks the
 * module and the context for null, and returns what the Play Core create call gives for that
 * context. The result is checked before it is returned, so a null from the library throws here,
 * with a message quoting the create call.
 */
package app.di.data;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the app update manager of the application context.
 */
public final class AppUpdateManagerFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final AppModule module;

    @Override // javax.inject.Provider
    public Object get() {
        AppModule appModule = this.module;
        // The provider is asked again on each call to get, so the context is not cached in this
        // factory.
        Context context = this.contextProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(context, "context");
        // AppUpdateManagerFactory keeps one shared manager per application context.
        AppUpdateManager appUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context);
        Intrinsics.checkNotNullExpressionValue(appUpdateManager, "AppUpdateManagerFactory.create(context)");
        return appUpdateManager;
    }

    public AppUpdateManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
}
