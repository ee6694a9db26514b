package app.di.interactors;

import java.util.Objects;

import k.b.c;
import l.a.a;
import m.s.b.p_2;

import ua.com.wl.dlp.data.api.error.ApiErrorParser;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.domain.interactors.impl.CartInteractorImpl;

/**
 * Builds the cart interactor from the error parser and database only; it has no network service
 * and no events center.
 */
public final class CartInteractorFactory implements c {
    public final a<UployalDatabase> databaseProvider;
    public final a<ApiErrorParser> errorsMapperProvider;
    public final InteractorsModule module;

    @Override // l.a.a
    public Object get() {
        InteractorsModule interactorsModule = this.module;
        ApiErrorParser apiErrorParser = this.errorsMapperProvider.get();
        UployalDatabase uployalDatabase = this.databaseProvider.get();
        Objects.requireNonNull(interactorsModule);
        p_2.e(apiErrorParser, "errorsMapper");
        p_2.e(uployalDatabase, "database");
        // A new instance is returned on every call; any sharing has to be done by the caller's
        // scope.
        CartInteractorImpl cartInteractorImpl = new CartInteractorImpl(apiErrorParser, uployalDatabase);
        return cartInteractorImpl;
    }

    public CartInteractorFactory(InteractorsModule interactorsModule, a<ApiErrorParser> errorsMapperProvider, a<UployalDatabase> databaseProvider) {
        this.module = interactorsModule;
        this.errorsMapperProvider = errorsMapperProvider;
        this.databaseProvider = databaseProvider;
    }
}
