/*
 * Builds a coupons interactor for injection. get reads an error parser and a coupon service from
 * their providers, checks them and the module for null, and constructs CouponsInteractorImpl from
 * them. Each call to get returns a new instance with no event wiring.
 */
package app.di.interactors;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import app.network.api.CouponService;
import ua.com.wl.dlp.data.api.error.ApiErrorParser;
import ua.com.wl.dlp.domain.interactors.impl.CouponsInteractorImpl;

public final class CouponsInteractorFactory implements Factory {
    public final Provider<CouponService> apiV2Provider;
    public final Provider<ApiErrorParser> errorsMapperProvider;
    public final InteractorsModule module;

    @Override // javax.inject.Provider
    public Object get() {
        InteractorsModule interactorsModule = this.module;
        ApiErrorParser apiErrorParser = this.errorsMapperProvider.get();
        CouponService couponService = this.apiV2Provider.get();
        Objects.requireNonNull(interactorsModule);
        Intrinsics.checkNotNullParameter(apiErrorParser, "errorsMapper");
        Intrinsics.checkNotNullParameter(couponService, "apiV2");
        // A null service throws before construction, with a message naming apiV2.
        return new CouponsInteractorImpl(apiErrorParser, couponService);
    }

    /**
     * The module comes first, then the errors mapper provider, then the coupon service provider.
     */
    public CouponsInteractorFactory(InteractorsModule interactorsModule, Provider<ApiErrorParser> errorsMapperProvider, Provider<CouponService> apiV2Provider) {
        this.module = interactorsModule;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV2Provider = apiV2Provider;
    }
}
