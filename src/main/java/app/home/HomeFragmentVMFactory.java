package app.home;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.domain.repository.CartRepository;
import app.domain.repository.OffersRepository;
import app.domain.repository.ProfileRepository;
import app.domain.repository.PromoRepository;
import app.domain.repository.CouponsRepository;
import app.domain.repository.NewsFeedRepository;
import app.domain.repository.StoreRepository;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.home.HomeFragmentVM;

/**
 * Injection factory for the home view model. Several provider names do not match their types, so
 * the constructor order has to be kept by type, not by name.
 */
public final class HomeFragmentVMFactory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<CouponsRepository> userRepositoryProvider;
    public final Provider<NewsFeedRepository> cardsRepositoryProvider;
    public final Provider<PromoRepository> balanceRepositoryProvider;
    public final Provider<Configurator> configuratorProvider;
    public final Provider<CartRepository> bannerRepositoryProvider;
    public final Provider<StoreRepository> settingsRepositoryProvider;
    public final Provider<OffersRepository> newsRepositoryProvider;
    public final Provider<ProfileRepository> offersRepositoryProvider;
    public final Provider<BusinessDataStore> analyticsProvider;

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        CouponsRepository userRepository = userRepositoryProvider.get();
        NewsFeedRepository cardsRepository = cardsRepositoryProvider.get();
        PromoRepository balanceRepository = balanceRepositoryProvider.get();
        Configurator configurator = configuratorProvider.get();
        CartRepository bannerRepository = bannerRepositoryProvider.get();
        StoreRepository settingsRepository = settingsRepositoryProvider.get();
        OffersRepository newsRepository = newsRepositoryProvider.get();
        ProfileRepository offersRepository = offersRepositoryProvider.get();
        BusinessDataStore analytics = analyticsProvider.get();
        // Argument order must match the HomeFragmentVM constructor exactly. Swapping two providers
        // of the same type would not be caught.
        return new HomeFragmentVM(application, userRepository, cardsRepository, balanceRepository, configurator,
                bannerRepository, settingsRepository, newsRepository, offersRepository, analytics);
    }

    public HomeFragmentVMFactory(Provider<Application> applicationProvider,
            Provider<CouponsRepository> userRepositoryProvider,
            Provider<NewsFeedRepository> cardsRepositoryProvider,
            Provider<PromoRepository> balanceRepositoryProvider,
            Provider<Configurator> configuratorProvider,
            Provider<CartRepository> bannerRepositoryProvider,
            Provider<StoreRepository> settingsRepositoryProvider,
            Provider<OffersRepository> newsRepositoryProvider,
            Provider<ProfileRepository> offersRepositoryProvider,
            Provider<BusinessDataStore> analyticsProvider) {
        this.applicationProvider = applicationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.cardsRepositoryProvider = cardsRepositoryProvider;
        this.balanceRepositoryProvider = balanceRepositoryProvider;
        this.configuratorProvider = configuratorProvider;
        this.bannerRepositoryProvider = bannerRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.newsRepositoryProvider = newsRepositoryProvider;
        this.offersRepositoryProvider = offersRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
