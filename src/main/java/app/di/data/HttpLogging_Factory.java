/*
 * Supplies the HttpLoggingInterceptor that OkHttpClient_Factory adds after the auth interceptor. A
 * new interceptor is built on every call.
 */
package app.di.data;

import dagger.internal.Factory;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogging_Factory implements Factory {
    public final NetworkModule module;

    public HttpLogging_Factory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        NetworkModule instance = module;
        Objects.requireNonNull(instance);
        HttpLoggingInterceptor result = new HttpLoggingInterceptor();
        // Level NONE makes the interceptor pass traffic through without logging anything; raising
        // the level here changes what the shared client logs.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        Intrinsics.checkNotNullParameter(level, "<set-?>");
        result.setLevel(level);
        return result;
    }
}
