/*
 * Produces the FeedbackRankService proxy from the injected Retrofit instance. Feedback and rank
 * requests then share the base URL, converter and HTTP client that Retrofit_Factory configures.
 */
package app.di.data;

import app.network.api.FeedbackRankService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ConsumerApi_Factory implements Factory {
    public final NetworkModule networkModule;
    public final Provider<Retrofit> retrofitProvider;

    public ConsumerApi_Factory(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
        this.networkModule = networkModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        FeedbackRankService consumerApi = retrofit.create(FeedbackRankService.class);
        // The quoted text is only the message of the NullPointerException thrown if create ever
        // returned null.
        Intrinsics.checkNotNullExpressionValue(consumerApi, "retrofit.create(ConsumerApiV1::class.java)");
        return consumerApi;
    }
}
