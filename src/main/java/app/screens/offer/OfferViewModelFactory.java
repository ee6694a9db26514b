/*
 * Groups the five providers the offer view model needs, so that one object can be handed to the
 * view model provider. That provider calls get on each of them whenever it builds a view model.
 */
package app.screens.offer;

import android.app.Application;

import javax.inject.Provider;

import app.domain.repository.CartRepository;
import app.domain.repository.OffersRepository;
import app.domain.repository.ProfileRepository;
import app.domain.repository.StoreRepository;

/**
 * Holds providers only, each named after the type it provides; constructor order is what decides
 * which goes where.
 */
public final class OfferViewModelFactory {

  public final Provider<Application> application;
  public final Provider<CartRepository> cartRepository;
  public final Provider<StoreRepository> storeRepository;
  public final Provider<OffersRepository> offersRepository;
  public final Provider<ProfileRepository> profileRepository;

  /**
   * Each parameter has its own provider type, so passing the arguments in the wrong order fails to
   * compile.
   */
  public OfferViewModelFactory(Provider<Application> application,
      Provider<CartRepository> cartRepository,
      Provider<StoreRepository> storeRepository, Provider<OffersRepository> offersRepository, Provider<ProfileRepository> profileRepository) {
    this.application = application;
    this.cartRepository = cartRepository;
    this.storeRepository = storeRepository;
    this.offersRepository = offersRepository;
    this.profileRepository = profileRepository;
  }
}
