package app.screens.offer;

import android.app.Application;

import javax.inject.Provider;

import app.domain.repository.CartRepository;
import app.domain.repository.OffersRepository;
import app.domain.repository.ProfileRepository;
import app.domain.repository.StoreRepository;

/**
 * Holds providers only; the names do not match the provided types, so constructor order is what
 * decides which goes where.
 */
public final class OfferViewModelFactory {

  public final Provider<Application> application;
  public final Provider<CartRepository> favouritesRepository;
  public final Provider<StoreRepository> bonusesRepository;
  public final Provider<OffersRepository> cartRepository;
  public final Provider<ProfileRepository> analyticsTracker;

  public OfferViewModelFactory(Provider<Application> application,
      Provider<CartRepository> favouritesRepository,
      Provider<StoreRepository> bonusesRepository, Provider<OffersRepository> cartRepository, Provider<ProfileRepository> analyticsTracker) {
    this.application = application;
    this.favouritesRepository = favouritesRepository;
    this.bonusesRepository = bonusesRepository;
    this.cartRepository = cartRepository;
    this.analyticsTracker = analyticsTracker;
  }
}
