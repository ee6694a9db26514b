/*
 * A Dagger factory that, on each get, takes one instance from each of ten providers and passes
 * them in a fixed order to the HomeFragmentVM constructor.
 */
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
 * Injection factory for the home view model. Each provider is named after the type it provides; the
 * constructor order is the view model's.
 */
public final class HomeFragmentVMFactory implements Factory {
    /**
     * The providers are stored as given and read only in get. None is null-checked, so a null
     * provider fails with a NullPointerException in get rather than at construction.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<CouponsRepository> couponsRepositoryProvider;
    public final Provider<NewsFeedRepository> newsFeedRepositoryProvider;
    public final Provider<PromoRepository> promoRepositoryProvider;
    public final Provider<Configurator> configuratorProvider;
    public final Provider<CartRepository> cartRepositoryProvider;
    public final Provider<StoreRepository> storeRepositoryProvider;
    public final Provider<OffersRepository> offersRepositoryProvider;
    public final Provider<ProfileRepository> profileRepositoryProvider;
    public final Provider<BusinessDataStore> businessDataStoreProvider;

    @Override
    public Object get() {
        // The providers are queried in constructor-argument order. Each call may return a new or a
        // scoped instance, depending on how the provider is bound, so two get calls can return
        // view models that share repositories.
        Application application = applicationProvider.get();
        CouponsRepository couponsRepository = couponsRepositoryProvider.get();
        NewsFeedRepository newsFeedRepository = newsFeedRepositoryProvider.get();
        PromoRepository promoRepository = promoRepositoryProvider.get();
        Configurator configurator = configuratorProvider.get();
        CartRepository cartRepository = cartRepositoryProvider.get();
        StoreRepository storeRepository = storeRepositoryProvider.get();
        OffersRepository offersRepository = offersRepositoryProvider.get();
        ProfileRepository profileRepository = profileRepositoryProvider.get();
        BusinessDataStore businessDataStore = businessDataStoreProvider.get();
        // Each value goes to its own constructor position. The view model is returned as Object,
        // so the caller casts it to HomeFragmentVM.
        return new HomeFragmentVM(application, couponsRepository, newsFeedRepository, promoRepository, configurator,
                cartRepository, storeRepository, offersRepository, profileRepository, businessDataStore);
    }

    /**
     * Takes the providers in the same order in which get passes their values on.
     */
    public HomeFragmentVMFactory(Provider<Application> applicationProvider,
            Provider<CouponsRepository> couponsRepositoryProvider,
            Provider<NewsFeedRepository> newsFeedRepositoryProvider,
            Provider<PromoRepository> promoRepositoryProvider,
            Provider<Configurator> configuratorProvider,
            Provider<CartRepository> cartRepositoryProvider,
            Provider<StoreRepository> storeRepositoryProvider,
            Provider<OffersRepository> offersRepositoryProvider,
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<BusinessDataStore> businessDataStoreProvider) {
        this.applicationProvider = applicationProvider;
        this.couponsRepositoryProvider = couponsRepositoryProvider;
        this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
        this.promoRepositoryProvider = promoRepositoryProvider;
        this.configuratorProvider = configuratorProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.offersRepositoryProvider = offersRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.businessDataStoreProvider = businessDataStoreProvider;
    }
}
