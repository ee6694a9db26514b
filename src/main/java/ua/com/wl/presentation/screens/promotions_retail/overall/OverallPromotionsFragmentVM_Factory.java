/*
 * Stores the Application source and three providers that an OverallPromotionsFragmentVM needs,
 * exposing them as public final fields. It never calls any of them itself. Resolution happens
 * later, once per view model, when OverallPromotionsFragmentVM_Factory_Impl.create() reads these
 * fields.
 */
package ua.com.wl.presentation.screens.promotions_retail.overall;

import app.domain.repository.PromoRepository;
import app.domain.repository.StoreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;

/**
 * Holds providers only; OverallPromotionsFragmentVM_Factory_Impl reads them to build a view model
 * with a caller's Bundle.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverallPromotionsFragmentVM_Factory  {
  // This is a raw InstanceFactory, so whatever reads it must cast the value to Application.
  public final InstanceFactory applicationProvider;

  public final Provider<Configurator> configuratorProvider;

  // Supplies a StoreRepository, which the view model receives as its fourth constructor argument,
  // after the Bundle, the Application and the Configurator.
  public final Provider<StoreRepository> shopsInteractorProvider;

  public final Provider<PromoRepository> promotionsInteractorProvider;

  public OverallPromotionsFragmentVM_Factory(InstanceFactory applicationProvider,
      Provider<Configurator> configuratorProvider, Provider<StoreRepository> shopsInteractorProvider,
      Provider<PromoRepository> promotionsInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.configuratorProvider = configuratorProvider;
    this.shopsInteractorProvider = shopsInteractorProvider;
    this.promotionsInteractorProvider = promotionsInteractorProvider;
  }
}
