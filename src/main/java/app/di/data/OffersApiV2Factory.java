package app.di.data;

import app.network.api.OfferService;
import app.support.OutlineSupport;
import k.b.c;
import l.a.a;
import retrofit2.Retrofit;

/**
 * Builds the offer service from the shared Retrofit instance; a fresh Retrofit proxy is created on
 * every call to get.
 */
public final class OffersApiV2Factory implements c {
    public final NetworkModule module;
    public final a<Retrofit> retrofitProvider;

    @Override // l.a.a
    public Object get() {
        return OutlineSupport.createApi(this.module, this.retrofitProvider.get(), "retrofit", OfferService.class, "retrofit.create(OffersApiV2::class.java)");
    }

    public OffersApiV2Factory(NetworkModule module, a<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }
}
