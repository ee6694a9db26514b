/*
 * Builds a cart interactor for injection from an error parser and a database. Both come from
 * providers and are checked for null with their parameter names, and the module is checked as
 * well. Each call to get constructs a new CartInteractorImpl with no event subscription.
 */
package app.di.interactors;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.api.error.ApiErrorParser;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.domain.interactors.impl.CartInteractorImpl;

public final class CartInteractorFactory implements Factory {
    public final Provider<UployalDatabase> databaseProvider;
    public final Provider<ApiErrorParser> errorsMapperProvider;
    public final InteractorsModule module;

    @Override // javax.inject.Provider
    public Object get() {
        InteractorsModule interactorsModule = this.module;
        ApiErrorParser apiErrorParser = this.errorsMapperProvider.get();
        UployalDatabase uployalDatabase = this.databaseProvider.get();
        Objects.requireNonNull(interactorsModule);
        Intrinsics.checkNotNullParameter(apiErrorParser, "errorsMapper");
        Intrinsics.checkNotNullParameter(uployalDatabase, "database");
        // The parser is passed first and the database second, the same order in which they were
        // fetched and checked.
        return new CartInteractorImpl(apiErrorParser, uployalDatabase);
    }

    /**
     * The module comes first, then the errors mapper provider, then the database provider.
     */
    public CartInteractorFactory(InteractorsModule interactorsModule, Provider<ApiErrorParser> errorsMapperProvider, Provider<UployalDatabase> databaseProvider) {
        this.module = interactorsModule;
        this.errorsMapperProvider = errorsMapperProvider;
        this.databaseProvider = databaseProvider;
    }
}
