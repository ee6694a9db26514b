/*
 * Assembles the OkHttpClient that Retrofit_Factory hands to Retrofit. It pulls the context, auth
 * interceptor and logging interceptor from their providers, checks each for null, then fixes
 * timeouts, redirect handling and interceptor order.
 */
package app.di.data;

import android.content.Context;

import app.network.auth.AuthInterceptor;

import dagger.internal.Factory;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClient_Factory implements Factory {
    public final NetworkModule module;
    public final Provider<Context> contextProvider;
    public final Provider<AuthInterceptor> authInterceptorProvider;
    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public OkHttpClient_Factory(NetworkModule module, Provider<Context> contextProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public Object get() {
        NetworkModule instance = module;
        Context context = this.contextProvider.get();
        AuthInterceptor authInterceptor = this.authInterceptorProvider.get();
        HttpLoggingInterceptor loggingInterceptor = this.loggingInterceptorProvider.get();
        Objects.requireNonNull(instance);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(authInterceptor, "authInterceptor");
        Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        // The call timeout bounds the whole call, including any retries, to 10 seconds; the
        // connect timeout applies to opening each connection.
        OkHttpClient result = new OkHttpClient.Builder()
                .callTimeout(10L, TimeUnit.SECONDS)
                .connectTimeout(10L, TimeUnit.SECONDS)
                .followRedirects(false)
                .followSslRedirects(false)
                .addInterceptor(authInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
        return result;
    }
}
