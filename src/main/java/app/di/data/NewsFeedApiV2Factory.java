package app.di.data;

import app.network.api.NewsListService;
import app.support.OutlineSupport;
import k.b.c;
import l.a.a;
import retrofit2.Retrofit;

/**
 * Builds the news list service from the shared Retrofit instance; a fresh Retrofit proxy is
 * created on every call to get.
 */
public final class NewsFeedApiV2Factory implements c {
    public final NetworkModule module;
    public final a<Retrofit> retrofitProvider;

    @Override // l.a.a
    public Object get() {
        return OutlineSupport.createApi(this.module, this.retrofitProvider.get(), "retrofit", NewsListService.class, "retrofit.create(NewsFeedApiV2::class.java)");
    }

    public NewsFeedApiV2Factory(NetworkModule module, a<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }
}
