/*
 * Supplies the Gson instance used by the Retrofit converter and by ApiErrorParser. get() delegates
 * to a static method, so the same settings can be built without a factory instance.
 */
package app.di.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class GsonProvider implements Factory {
    public final NetworkModule module;

    public GsonProvider(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        NetworkModule instance = module;

        return provideGson(instance);
    }

    /**
     * Any non-null module gives an equivalent Gson; each call builds a new instance.
     */
    public static Gson provideGson(NetworkModule instance) {
        Objects.requireNonNull(instance);
        GsonBuilder builder = new GsonBuilder();
        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names.
        builder.setLenient();
        Gson result = builder.create();
        Intrinsics.checkNotNullExpressionValue(result, "GsonBuilder()\n          …t()\n            .create()");
        return result;
    }
}
