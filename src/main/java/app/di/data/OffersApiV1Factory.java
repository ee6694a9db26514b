package app.di.data;

import app.network.api.FavoriteOfferService;
import app.support.OutlineSupport;
import k.b.c;
import l.a.a;
import retrofit2.Retrofit;

/**
 * Builds the favorite offer service from the shared Retrofit instance; a fresh Retrofit proxy is
 * created on every call to get.
 */
public final class OffersApiV1Factory implements c {
    public final NetworkModule module;
    public final a<Retrofit> retrofitProvider;

    @Override // l.a.a
    public Object get() {
        return OutlineSupport.createApi(this.module, this.retrofitProvider.get(), "retrofit", FavoriteOfferService.class, "retrofit.create(OffersApiV1::class.java)");
    }

    public OffersApiV1Factory(NetworkModule module, a<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }
}
