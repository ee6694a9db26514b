package app.di.data;

import app.network.api.NewsListService;
import app.support.OutlineSupport;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds the news list service from the shared Retrofit instance; Provider fresh Retrofit proxy is
 * created on every call to get.
 */
public final class NewsFeedApiV2Factory implements Factory {
    public final NetworkModule module;
    public final Provider<Retrofit> retrofitProvider;

    @Override // javax.inject.Provider
    public Object get() {
        return OutlineSupport.createApi(this.module, this.retrofitProvider.get(), "retrofit", NewsListService.class, "retrofit.create(NewsFeedApiV2::class.java)");
    }

    public NewsFeedApiV2Factory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }
}
