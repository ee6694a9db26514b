package app.di.interactors;

import java.util.Objects;

import k.b.c;
import l.a.a;
import m.s.b.p_2;

import app.network.api.CouponService;
import ua.com.wl.dlp.data.api.error.ApiErrorParser;
import ua.com.wl.dlp.domain.interactors.impl.CouponsInteractorImpl;

/**
 * Builds the coupons interactor from the error parser and coupon service; it is not subscribed to
 * events.
 */
public final class CouponsInteractorFactory implements c {
    public final a<CouponService> apiV2Provider;
    public final a<ApiErrorParser> errorsMapperProvider;
    public final InteractorsModule module;

    @Override // l.a.a
    public Object get() {
        InteractorsModule interactorsModule = this.module;
        ApiErrorParser apiErrorParser = this.errorsMapperProvider.get();
        CouponService couponService = this.apiV2Provider.get();
        Objects.requireNonNull(interactorsModule);
        p_2.e(apiErrorParser, "errorsMapper");
        p_2.e(couponService, "apiV2");
        // A new instance is returned on every call.
        CouponsInteractorImpl couponsInteractorImpl = new CouponsInteractorImpl(apiErrorParser, couponService);
        return couponsInteractorImpl;
    }

    public CouponsInteractorFactory(InteractorsModule interactorsModule, a<ApiErrorParser> errorsMapperProvider, a<CouponService> apiV2Provider) {
        this.module = interactorsModule;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV2Provider = apiV2Provider;
    }
}
