/*
 * Builds a promotions interactor for dependency injection. Each get call takes an error parser and
 * a promotion service from the injected providers, checks them and the module for null, and
 * returns a new interactor built from the two. Nothing is cached, so every call creates a fresh
 * instance.
 */
package app.di.interactors;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

import app.network.api.PromotionService;
import ua.com.wl.dlp.data.api.error.ApiErrorParser;

import ua.com.wl.dlp.domain.interactors.impl.PromotionsInteractorImpl;

// Builds the promotions interactor from the module and its providers
public final class PromotionsInteractorFactory implements Factory {
  public final InteractorsModule module;

  public final Provider<ApiErrorParser> errorsMapperProvider;

  public final Provider<PromotionService> apiProvider;

  public PromotionsInteractorFactory(InteractorsModule module,
      Provider<ApiErrorParser> errorsMapperProvider,
      Provider<PromotionService> apiProvider) {
    this.module = module;
    this.errorsMapperProvider = errorsMapperProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    InteractorsModule module = this.module;
    ApiErrorParser errorsMapper = errorsMapperProvider.get();
    PromotionService api = apiProvider.get();
    // The module is only null-checked here and plays no part in building the result.
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(errorsMapper, "errorsMapper");
    // If the service is null, the thrown error names the parameter "apiV2".
    Intrinsics.checkNotNullParameter(api, "apiV2");
    // A new instance is made on every call, and only the parser and the service are passed in.
    return new PromotionsInteractorImpl(errorsMapper, api);
  }
}
