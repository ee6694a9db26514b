package app.di.data;

import app.network.api.OrderService;
import app.support.OutlineSupport;
import k.b.c;
import l.a.a;
import retrofit2.Retrofit;

/**
 * Builds the order service from the shared Retrofit instance; a fresh Retrofit proxy is created on
 * every call to get.
 */
public final class OrdersApiV2Factory implements c {
    public final NetworkModule module;
    public final a<Retrofit> retrofitProvider;

    @Override // l.a.a
    public Object get() {
        return OutlineSupport.createApi(this.module, this.retrofitProvider.get(), "retrofit", OrderService.class, "retrofit.create(OrdersApiV2::class.java)");
    }

    public OrdersApiV2Factory(NetworkModule module, a<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }
}
