/*
 * Supplies a network status tracker built on the given context; a null context throws a
 * NullPointerException naming "context" before the tracker is built.
 */
package app.di.data;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.utils.NetworkStatusTracker;

public final class AppModule {

    public static NetworkStatusTracker provideNetworkStatusTracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new NetworkStatusTracker(context);
    }
}
