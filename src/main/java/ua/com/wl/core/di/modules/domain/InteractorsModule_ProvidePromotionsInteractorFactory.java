/*
 * Supplies a PromotionsInteractor to Dagger, creating a new PromotionsInteractorImpl on every
 * get() call. Its errors mapper and promotions API are requested from the two injected provider
 * factories at that moment.
 */
package ua.com.wl.core.di.modules.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ua.com.wl.core.di.modules.data.ApiModule_ProvideErrorsMapperFactory;
import ua.com.wl.core.di.modules.data.ApiModule_ProvidePromotionsApiV2Factory;
import ua.com.wl.dlp.domain.interactors.PromotionsInteractor;
import ua.com.wl.dlp.domain.interactors.impl.PromotionsInteractorImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvidePromotionsInteractorFactory implements Factory<PromotionsInteractor> {
  public final ApiModule_ProvideErrorsMapperFactory errorsMapperProvider;

  public final ApiModule_ProvidePromotionsApiV2Factory promotionsApiProvider;

  public InteractorsModule_ProvidePromotionsInteractorFactory(InteractorsModule module,
      ApiModule_ProvideErrorsMapperFactory errorsMapperProvider,
      ApiModule_ProvidePromotionsApiV2Factory promotionsApiProvider) {
    this.errorsMapperProvider = errorsMapperProvider;
    this.promotionsApiProvider = promotionsApiProvider;
  }

  @Override
  public final PromotionsInteractor get() {
    // The mapper is passed first and the API second, matching the constructor; since the mapper
    // factory creates a new ErrorsMapper each time, interactors never share one.
    return new PromotionsInteractorImpl(errorsMapperProvider.get(), promotionsApiProvider.get());
  }
}
