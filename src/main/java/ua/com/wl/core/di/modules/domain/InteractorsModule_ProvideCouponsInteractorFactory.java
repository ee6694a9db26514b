/*
 * Supplies a CouponsInteractor to Dagger by building a new CouponsInteractorImpl on each get()
 * call. The errors mapper and coupons API come from the two injected provider factories, each
 * asked once per call.
 */
package ua.com.wl.core.di.modules.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ua.com.wl.core.di.modules.data.ApiModule_ProvideErrorsMapperFactory;
import ua.com.wl.core.di.modules.data.ApiModule_ProvidesCouponsApiV2Factory;
import ua.com.wl.dlp.domain.interactors.CouponsInteractor;
import ua.com.wl.dlp.domain.interactors.impl.CouponsInteractorImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideCouponsInteractorFactory implements Factory<CouponsInteractor> {
  public final ApiModule_ProvideErrorsMapperFactory errorsMapperProvider;

  public final ApiModule_ProvidesCouponsApiV2Factory couponsApiProvider;

  public InteractorsModule_ProvideCouponsInteractorFactory(InteractorsModule module,
      ApiModule_ProvideErrorsMapperFactory errorsMapperProvider,
      ApiModule_ProvidesCouponsApiV2Factory couponsApiProvider) {
    this.errorsMapperProvider = errorsMapperProvider;
    this.couponsApiProvider = couponsApiProvider;
  }

  @Override
  public final CouponsInteractor get() {
    // Arguments go in mapper-then-API order to match the constructor; because
    // ApiModule_ProvideErrorsMapperFactory builds a new ErrorsMapper per call, each interactor
    // receives its own mapper.
    return new CouponsInteractorImpl(errorsMapperProvider.get(), couponsApiProvider.get());
  }
}
