/*
 * Creates the NewsService proxy from the injected Retrofit instance. News requests then use the
 * same base URL, Gson converter and OkHttp client as the other services.
 */
package app.di.data;

import app.network.api.NewsService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class NewsFeedApi_Factory implements Factory {
    public final NetworkModule networkModule;
    public final Provider<Retrofit> retrofitProvider;

    public NewsFeedApi_Factory(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
        this.networkModule = networkModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // The Retrofit instance comes from the provider on each call, so whether it is shared
        // depends on that binding.
        NewsService newsApi = retrofit.create(NewsService.class);
        Intrinsics.checkNotNullExpressionValue(newsApi, "retrofit.create(NewsFeedApiV1::class.java)");
        return newsApi;
    }
}
