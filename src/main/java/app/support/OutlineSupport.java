/*
 * Builds a Retrofit API for the given interface. The Retrofit instance is null-checked before the
 * call and the created object after it.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

/**
 * Creates the Retrofit APIs of the network module.
 */
public final class OutlineSupport {

    private OutlineSupport() {
    }

    /**
     * [module] is the providing module; the parameter and result names only label the null checks.
     */
    public static <T> T createApi(Object module, Retrofit retrofit, String parameterName, Class<T> api, String resultName) {
        // Throws with parameterName in the message when retrofit is null, before create is tried.
        Intrinsics.checkNotNullParameter(retrofit, parameterName);
        T created = retrofit.create(api);
        Intrinsics.checkNotNullExpressionValue(created, resultName);
        return created;
    }
}
