/*
 * Wires the app's object graph and hands it out through dagger-android. Builder fills in default
 * modules and demands the Application, then the constructor runs initialize. initialize creates
 * every provider in dependency order: context and data stores, the network stack and APIs,
 * databases, interactors, ViewModel maps, the three ViewModel factory flavors and the worker
 * factory. App receives a dispatching injector keyed by class; the Auth and Main activity
 * subcomponents extend that map with their fragments. Each fragment injector then hands over
 * cached singletons or one of the ViewModel factories, all read from this component's fields.
 */
package app.di;

import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.ListenableWorker;
import app.auth.splash.SplashFragmentVMFactory;
import app.bookings.booked.ui.BookedFragment;
import app.di.data.ApiAdapter_Factory;
import app.di.data.AppModule;
import app.di.data.AppPreferences_Factory;
import app.di.data.AppUpdateManagerFactory;
import app.di.data.ApplicationFactory;
import app.di.data.AuthApiV2_Factory;
import app.di.data.AuthDataStore_Factory;
import app.di.data.AuthInterceptor_Factory;
import app.di.data.BookingApi_Factory;
import app.di.data.ConfiguratorFactory;
import app.di.data.ConsumerApiV2_Factory;
import app.di.data.ConsumerApi_Factory;
import app.di.data.CouponsApi_Factory;
import app.di.data.DataModule;
import app.di.data.GsonProvider;
import app.di.data.HistoryApi_Factory;
import app.di.data.HttpLogging_Factory;
import app.di.data.InMemoryDatabase_Factory;
import app.di.data.LocalModule;
import app.di.data.NetworkModule;
import app.di.data.NewsFeedApiV2Factory;
import app.di.data.NewsFeedApi_Factory;
import app.di.data.OffersApiV1Factory;
import app.di.data.OffersApiV2Factory;
import app.di.data.OkHttpClient_Factory;
import app.di.data.OrdersApiV1Factory;
import app.di.data.OrdersApiV2Factory;
import app.di.data.PagingKeysDataStore_Factory;
import app.di.data.PrefsModule;
import app.di.data.PromotionsApi_Factory;
import app.di.data.Retrofit_Factory;
import app.di.data.ShopsApiV2Factory;
import app.di.data.StorageModule;
import app.di.data.UployalDatabase_Factory;
import app.di.interactors.AuthInteractorFactory;
import app.di.interactors.BookingInteractorFactory;
import app.di.interactors.CartInteractorFactory;
import app.di.interactors.ConsumerInteractorFactory;
import app.di.interactors.CouponsInteractorFactory;
import app.di.interactors.EventsCenterFactory;
import app.di.interactors.HistoryInteractorFactory;
import app.di.interactors.InteractorsModule;
import app.di.interactors.NewsFeedInteractorFactory;
import app.di.interactors.OffersInteractorFactory;
import app.di.interactors.OrdersInteractorFactory;
import app.di.interactors.PromotionsInteractorFactory;
import app.di.interactors.ShopsInteractorFactory;
import app.di.lifecycle.factory.MultiViewModelFactory_Factory;
import app.di.lifecycle.factory.SavedStateViewModelFactory;
import app.di.lifecycle.factory.ViewModelFactoryMap_Factory;
import app.di.lifecycle.factory.WorkerFactoryImpl;
import app.di.lifecycle.factory.WorkerFactory_Factory;
import app.di.lifecycle.factory.creator.SavedStateViewModelCreator;
import app.di.lifecycle.factory.creator.ViewModelCreator;
import app.di.lifecycle.factory.creator.WorkerCreator;
import app.di.placeholder.Placeholder;
import app.di.workers.ConsumerSyncFactories;
import app.di.workers.ConsumerSyncWorkerFactory;
import app.di.workers.FirebaseTokenDeliveryFactories;
import app.di.workers.FirebaseTokenDeliveryWorkerFactory;
import app.domain.repository.AuthRepository;
import app.history.transactions.TransactionsHistoryFragmentVMFactory;
import app.home.HomeFragmentVMFactory;
import app.shops.presentation.ShopsFragmentVMFactory;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;
import presentation.notifications.history.NotificationsHistoryFragmentVMFactory;
import ua.com.wl.analytics.AnalyticsImpl;
import ua.com.wl.core.App;
import ua.com.wl.core.di.dagger.factories.ViewModelFactories;
import ua.com.wl.core.di.dagger.factories.ViewModelFactoriesImpl_Factory;
import ua.com.wl.core.di.dagger.factories.assisted.ExtraAssistedStatefulViewModelFactory;
import ua.com.wl.core.di.dagger.factories.assisted.ExtraAssistedStatelessViewModelFactory;
import ua.com.wl.core.di.modules.data.AppModule_ProvideNetworkStatusTrackerFactory;
import ua.com.wl.core.di.modules.data.AppOnlyModule_ProvideBuildConfigNameFactory;
import ua.com.wl.core.di.modules.data.DataStoreModule_ProvideBusinessDataStoreFactory;
import ua.com.wl.core.di.modules.data.DataStoreModule_ProvideWarnScheduleDataStoreFactory;
import ua.com.wl.core.di.modules.data.PreferencesModule_ProvideAppPreferencesFactory;
import ua.com.wl.core.di.modules.presentation.MainFragmentsModule_ContributeBookFragment;
import ua.com.wl.core.di.modules.presentation.MainFragmentsModule_ContributeBookingFragment;
import ua.com.wl.core.di.modules.presentation.MainFragmentsModule_ContributeBookingsFragment;
import ua.com.wl.core.di.modules.presentation.MainFragmentsModule_ContributeOrderingFragment;
import ua.com.wl.core.di.modules.presentation.MainFragmentsModule_ContributePreOrderFragment;
import ua.com.wl.core.di.modules.presentation.MainFragmentsModule_ContributePurchasesFragment;
import ua.com.wl.data.properties.AppBuildConfig_Factory;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.data.workers.ConsumerSyncWorker;
import ua.com.wl.data.workers.FirebaseTokenDeliveryWorker;
import ua.com.wl.data.workers.RefreshTokenWorker;
import ua.com.wl.data.workers.RefreshTokenWorker_Factory;
import ua.com.wl.data.workers.RefreshTokenWorker_Factory_Impl;
import ua.com.wl.dlp.data.api.SocialProjectsApiV2;
import ua.com.wl.dlp.domain.interactors.impl.SocialProjectInteractorImpl;
import ua.com.wl.presentation.receivers.ConsumerReceiver;
import ua.com.wl.presentation.screens.about_developer.AboutDeveloperFragment;
import ua.com.wl.presentation.screens.article.ArticleFragment;
import ua.com.wl.presentation.screens.article.ArticleFragmentVM;
import ua.com.wl.presentation.screens.auth.AuthActivity;
import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragment;
import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragmentVM;
import ua.com.wl.presentation.screens.auth.personal_info.PersonalInfoFragment;
import ua.com.wl.presentation.screens.auth.personal_info.PersonalInfoFragmentVM;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragmentVM;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragmentVM;
import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardFragment;
import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardFragmentVM;
import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardFragmentVM_Factory;
import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardFragmentVM_Factory_Impl;
import ua.com.wl.presentation.screens.auth.splash.SplashFragment;
import ua.com.wl.presentation.screens.auth.splash.SplashFragmentVM;
import ua.com.wl.presentation.screens.bookings.BookingsFragment;
import ua.com.wl.presentation.screens.bookings.BookingsFragmentVM;
import ua.com.wl.presentation.screens.bookings.book.BookFragment;
import ua.com.wl.presentation.screens.bookings.book.BookFragmentVM;
import ua.com.wl.presentation.screens.bookings.booked.BookedFragmentVM;
import ua.com.wl.presentation.screens.bookings.booking.BookingFragment;
import ua.com.wl.presentation.screens.bookings.booking.BookingFragmentVM;
import ua.com.wl.presentation.screens.card.CardFragment;
import ua.com.wl.presentation.screens.card.CardFragmentVM;
import ua.com.wl.presentation.screens.card.CardFragmentVM_Factory;
import ua.com.wl.presentation.screens.cart.CartFragment;
import ua.com.wl.presentation.screens.cart.CartFragmentVM;
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragment;
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM;
import ua.com.wl.presentation.screens.chain.ChainFragment;
import ua.com.wl.presentation.screens.chain.ChainFragmentVM;
import ua.com.wl.presentation.screens.chain.ChainFragmentVM_Factory;
import ua.com.wl.presentation.screens.chain.ChainFragmentVM_Factory_Impl;
import ua.com.wl.presentation.screens.chains.ChainsFragment;
import ua.com.wl.presentation.screens.chains.ChainsFragmentVM;
import ua.com.wl.presentation.screens.city_selector.CitySelectorFragment;
import ua.com.wl.presentation.screens.city_selector.CitySelectorFragmentVM;
import ua.com.wl.presentation.screens.city_selector.CitySelectorFragmentVM_Factory;
import ua.com.wl.presentation.screens.city_selector.CitySelectorFragmentVM_Factory_Impl;
import ua.com.wl.presentation.screens.coupon.CouponFragment;
import ua.com.wl.presentation.screens.coupon.CouponFragmentVM;
import ua.com.wl.presentation.screens.coupons.CouponsFragment;
import ua.com.wl.presentation.screens.coupons.CouponsFragmentVM;
import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragment;
import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragmentVM;
import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragmentVM_Factory;
import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragmentVM_Factory_Impl;
import ua.com.wl.presentation.screens.establishments.map.MapFragment;
import ua.com.wl.presentation.screens.establishments.map.MapFragmentVM;
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragment;
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragmentVM;
import ua.com.wl.presentation.screens.faq.FaqFragment;
import ua.com.wl.presentation.screens.faq.FaqFragmentVM;
import ua.com.wl.presentation.screens.faq.FaqFragmentVM_Factory;
import ua.com.wl.presentation.screens.feedback.FeedbackFragment;
import ua.com.wl.presentation.screens.feedback.FeedbackFragmentVM;
import ua.com.wl.presentation.screens.feedback.FeedbackFragmentVM_Factory;
import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragment;
import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragmentVM;
import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragment;
import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragmentVM;
import ua.com.wl.presentation.screens.home.HomeFragment;
import ua.com.wl.presentation.screens.home.HomeFragmentVM;
import ua.com.wl.presentation.screens.main.MainActivity;
import ua.com.wl.presentation.screens.main.MainActivityVM;
import ua.com.wl.presentation.screens.main.MainActivityVM_Factory;
import ua.com.wl.presentation.screens.news.NewsFeedFragment;
import ua.com.wl.presentation.screens.news.NewsFeedFragmentVM;
import ua.com.wl.presentation.screens.offer.OfferFragment;
import ua.com.wl.presentation.screens.offer.OfferFragmentVM;
import ua.com.wl.presentation.screens.offers.OffersAdapter;
import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragment;
import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragmentVM;
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragment;
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragmentVM;
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragment;
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVM;
import ua.com.wl.presentation.screens.onboarding.OnboardingActivity;
import ua.com.wl.presentation.screens.onboarding.OnboardingViewPagerFragment;
import ua.com.wl.presentation.screens.order.OrderFragment;
import ua.com.wl.presentation.screens.order.OrderFragmentVM;
import ua.com.wl.presentation.screens.order.rate.OrderRateFragment;
import ua.com.wl.presentation.screens.order.rate.OrderRateFragmentVM;
import ua.com.wl.presentation.screens.other.OtherFragment;
import ua.com.wl.presentation.screens.other.OtherFragmentVM;
import ua.com.wl.presentation.screens.other.OtherFragmentVM_Factory;
import ua.com.wl.presentation.screens.pre_order.PreOrderFragment;
import ua.com.wl.presentation.screens.pre_order.PreOrderFragmentVM;
import ua.com.wl.presentation.screens.privacy_policy.PrivacyPolicyFragment;
import ua.com.wl.presentation.screens.privacy_policy.UpdatePrivacyPolicyFragment;
import ua.com.wl.presentation.screens.privacy_policy.UpdatePrivacyPolicyFragmentVM;
import ua.com.wl.presentation.screens.privacy_policy.UpdatePrivacyPolicyFragmentVM_Factory;
import ua.com.wl.presentation.screens.profile.ProfileFragment;
import ua.com.wl.presentation.screens.profile.ProfileFragmentVM;
import ua.com.wl.presentation.screens.profile.ProfileFragmentVM_Factory;
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountFirstStepFragment;
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountFirstStepFragmentVM;
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountFirstStepFragmentVM_Factory;
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountSecondStepFragment;
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountSecondStepFragmentVM;
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountSecondStepFragmentVM_Factory;
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountSecondStepFragmentVM_Factory_Impl;
import ua.com.wl.presentation.screens.promotion.PromotionFragment;
import ua.com.wl.presentation.screens.promotion.PromotionFragmentVM;
import ua.com.wl.presentation.screens.promotions.PromotionsFragment;
import ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM;
import ua.com.wl.presentation.screens.purchases.PurchasesFragment;
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragment;
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragmentVM;
import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragment;
import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragmentVM;
import ua.com.wl.presentation.screens.purchases.pre_orders2.PreOrdersFragmentVMFactory;
import ua.com.wl.presentation.screens.ranks.RanksFragment;
import ua.com.wl.presentation.screens.ranks.RanksFragmentVM;
import ua.com.wl.presentation.screens.ranks2.RanksFragmentVMFactory;
import ua.com.wl.presentation.screens.referral.ReferralDialog;
import ua.com.wl.presentation.screens.referral.ReferralDialogVM;
import ua.com.wl.presentation.screens.referral.invite.InviteFragment;
import ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM;
import ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM_Factory;
import ua.com.wl.presentation.screens.settings.SettingsFragment;
import ua.com.wl.presentation.screens.shop.ShopFragment;
import ua.com.wl.presentation.screens.shop.ShopFragmentVM;
import ua.com.wl.presentation.screens.shop.ShopFragmentVM_Factory;
import ua.com.wl.presentation.screens.shop.ShopFragmentVM_Factory_Impl;
import ua.com.wl.presentation.screens.shop_chain_selector.ShopChainSelectorFragment;
import ua.com.wl.presentation.screens.shop_chain_selector.ShopChainSelectorFragmentVM;
import ua.com.wl.presentation.screens.shop_chain_selector.ShopChainSelectorFragmentVM_Factory;
import ua.com.wl.presentation.screens.shop_chain_selector.ShopChainSelectorFragmentVM_Factory_Impl;
import ua.com.wl.presentation.screens.shop_chain_selector.map.ShopMapFragmentVM;
import ua.com.wl.presentation.screens.shop_chain_selector.map.ShopMapFragmentVM_Factory;
import ua.com.wl.presentation.screens.shop_chain_selector.map.ShopMapFragmentVM_Factory_Impl;
import ua.com.wl.presentation.screens.shop_chain_selector.search_shop.SearchShopFragment;
import ua.com.wl.presentation.screens.shop_chain_selector.search_shop.SearchShopFragmentVM;
import ua.com.wl.presentation.screens.shop_chain_selector.search_shop.SearchShopFragmentVM_Factory;
import ua.com.wl.presentation.screens.shop_chain_selector.search_shop.SearchShopFragmentVM_Factory_Impl;
import ua.com.wl.presentation.screens.social_project.social_project_detail.SocialProjectDetailFragment;
import ua.com.wl.presentation.screens.social_project.social_project_detail.SocialProjectDetailFragmentVM;
import ua.com.wl.presentation.screens.social_project.social_project_detail.SocialProjectDetailFragmentVM_Factory;
import ua.com.wl.presentation.screens.social_project.social_project_detail.SocialProjectDetailFragmentVM_Factory_Impl;
import ua.com.wl.presentation.screens.social_project.social_projects.SocialProjectsFragment;
import ua.com.wl.presentation.screens.social_project.social_projects.SocialProjectsFragmentVM;
import ua.com.wl.presentation.screens.social_project.social_projects.SocialProjectsFragmentVM_Factory;
import ua.com.wl.presentation.services.NotificationsService;
import ua.com.wl.utils.Validator_Factory;

/**
 * The root component that App builds: written by hand in the shape Dagger generates, since no
 * annotation processor runs in this build. Every binding is made by the generated factory in the
 * tree, singletons are held in DoubleCheck providers, and activities, services and fragments get
 * their members through dagger-android AndroidInjector subcomponents (one per injected class).
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
public final class DaggerAppComponent implements AppComponent {
  // Module instances that the binding factories call; set once by the constructor before
  // initialize reads them.
  private final AppModule appModule;
  private final NetworkModule networkModule;
  private final DataModule dataModule;
  private final StorageModule storageModule;
  private final LocalModule localModule;
  private final InteractorsModule interactorsModule;
  private final PrefsModule prefsModule;
  // The Application itself, passed directly as the first constructor argument by the creator
  // lambdas and the SwitchingProvider cases.
  private final Application application;

  // Gives inner classes, lambdas and SwitchingProvider one name for this component.
  // SwitchingProvider keeps it so that its get can read provider fields later, after initialize
  // has set them.
  private final DaggerAppComponent appComponent = this;

  // Typed as InstanceFactory because it is the only provider built from a ready instance rather
  // than from a factory. ApplicationFactory and most ViewModel factories take it.
  private InstanceFactory<Application> applicationProvider;
  // The provider fields are raw, so every get() result is cast where it is used, as in
  // (Configurator) configuratorProvider.get(). A factory that returns some other type therefore
  // fails with ClassCastException only when first read, not when the graph is built.
  private Provider contextProvider;
  private Provider configuratorProvider;
  private Provider gsonProvider;
  private Provider apiErrorParserProvider;
  private Provider authDataStoreProvider;
  private Provider pagingKeysDataStoreProvider;
  private Provider appPreferencesProvider;
  private Provider businessDataStoreProvider;
  private Provider warnScheduleDataStoreProvider;
  private Provider localAppPreferencesProvider;
  private Provider networkStatusTrackerProvider;
  private Provider appUpdateManagerProvider;
  private Provider authInterceptorProvider;
  private Provider httpLoggingProvider;
  private Provider okHttpClientProvider;
  private Provider retrofitProvider;
  // The service providers from here to tableReservationServiceProvider each take the shared
  // retrofitProvider. Field names do not always echo their factories: feedbackRankServiceProvider
  // is filled by ConsumerApi_Factory, notificationServiceProvider by HistoryApi_Factory, and
  // storeServiceProvider by ShopsApiV2Factory.
  private Provider authServiceProvider;
  private Provider profileServiceProvider;
  private Provider feedbackRankServiceProvider;
  private Provider couponServiceProvider;
  private Provider notificationServiceProvider;
  private Provider newsServiceProvider;
  private Provider newsListServiceProvider;
  private Provider favoriteOfferServiceProvider;
  private Provider offerServiceProvider;
  private Provider orderRateServiceProvider;
  private Provider orderServiceProvider;
  private Provider promotionServiceProvider;
  private Provider storeServiceProvider;
  private Provider tableReservationServiceProvider;
  // databaseProvider comes from UployalDatabase_Factory and inMemoryDatabaseProvider from
  // InMemoryDatabase_Factory. Only the offers interactor takes both; every other database user
  // takes databaseProvider.
  private Provider databaseProvider;
  private Provider inMemoryDatabaseProvider;
  // The one events center is shared by the auth, consumer, shops, history, offers and news feed
  // interactors, so all of them see the same instance.
  private Provider eventsCenterProvider;
  // Interactor providers. Users cast their results to repository interfaces, for example
  // consumerInteractorProvider to ProfileRepository and shopsInteractorProvider to
  // StoreRepository. Each interactor must therefore implement every interface that some user casts
  // it to.
  private Provider authInteractorProvider;
  private Provider consumerInteractorProvider;
  private Provider shopsInteractorProvider;
  private Provider cartInteractorProvider;
  private Provider ordersInteractorProvider;
  private Provider historyInteractorProvider;
  private Provider couponsInteractorProvider;
  private Provider bookingInteractorProvider;
  private Provider offersInteractorProvider;
  private Provider newsFeedInteractorProvider;
  private Provider promotionsInteractorProvider;
  // This field and the next two are filled by SwitchingProvider cases -1 to -3 instead of by
  // factory classes.
  private Provider analyticsProvider;
  private Provider socialProjectsApiProvider;
  private Provider socialProjectInteractorProvider;
  // appBuildConfigProvider is cached. CardFragmentVM and FeedbackFragmentVM are each given a new
  // AppBuildConfig_Factory instead of this field.
  private Provider appBuildConfigProvider;
  // Unlike the fields above it, validatorProvider is not wrapped in DoubleCheck, so nothing here
  // caches what it returns.
  private Provider validatorProvider;

  // Maps each ViewModel class to an uncached Provider, so every get on an entry constructs a new
  // ViewModel.
  private MapProviderFactory viewModelProvidersMapProvider;
  // Maps each ViewModel class to a ViewModelCreator that is called with args, so the ViewModel
  // receives values from the caller besides its injected dependencies.
  private MapFactory viewModelCreatorsMapProvider;
  // Creators that also take a SavedStateHandle. RubricOffersFragmentVM is the only entry.
  private MapFactory savedStateViewModelCreatorsMapProvider;
  // Holds the same ViewModel classes as the creator map, typed as
  // ExtraAssistedStatelessViewModelFactory for ViewModelFactoriesImpl.
  private MapFactory extraAssistedStatelessMapProvider;
  // The stateful counterpart passed to ViewModelFactoriesImpl. It is built with no entries.
  private MapFactory extraAssistedStatefulMapProvider;
  // The three ViewModel factory providers. Each fragment receives one through
  // viewModelProviderFactory, savedStateViewModelFactory or viewModelFactories, and that factory
  // is built only from the maps passed to it here.
  private Provider viewModelFactoryMapProvider;
  private Provider multiViewModelFactoryProvider;
  private Provider viewModelFactoriesProvider;
  // Cached, so every getWorkerFactory call returns the same WorkerFactoryImpl with the same map of
  // worker creators.
  private Provider workerFactoryProvider;

  // Providers of the injector factories for the seven top-level entries.
  // mapOfClassOfAndProviderOfAndroidInjectorFactoryOf pairs each with its class; they are typed
  // javax.inject.Provider because that is the value type MapBuilder's map needs.
  private javax.inject.Provider activitySubcomponentFactory1Provider;
  private javax.inject.Provider activitySubcomponentFactory2Provider;
  private javax.inject.Provider activitySubcomponentFactory3Provider;
  private javax.inject.Provider activitySubcomponentFactory4Provider;
  private javax.inject.Provider activitySubcomponentFactory5Provider;
  private javax.inject.Provider fragmentSubcomponentFactory1Provider;
  private javax.inject.Provider fragmentSubcomponentFactory2Provider;

  // Private: only Builder.build calls it, after the defaults are filled in and the Application is
  // checked.
  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      DataModule dataModuleParam, StorageModule storageModuleParam, LocalModule localModuleParam,
      InteractorsModule interactorsModuleParam, PrefsModule prefsModuleParam, Application applicationParam) {
    this.appModule = appModuleParam;
    this.networkModule = networkModuleParam;
    this.dataModule = dataModuleParam;
    this.storageModule = storageModuleParam;
    this.localModule = localModuleParam;
    this.interactorsModule = interactorsModuleParam;
    this.prefsModule = prefsModuleParam;
    this.application = applicationParam;
    // Must come last in the constructor. The factories created in initialize capture the module
    // and application fields, which are still null before the lines above run.
    initialize();
  }

  // Each call starts a new Builder, so building twice gives two separate graphs with separate
  // singletons.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Creates every provider. Each factory takes the provider objects it needs at construction, so a
  // field read before its assignment would pass null. For example, okHttpClientProvider needs
  // contextProvider, authInterceptorProvider and httpLoggingProvider to be set first.
  // SwitchingProvider and the creator lambdas are the exception: they read fields only when get or
  // create runs.
  private void initialize() {
    // The cast narrows what InstanceFactory.create returns to the field's declared type.
    this.applicationProvider = (InstanceFactory<Application>) InstanceFactory.create(application);
    // The context comes from AppModule through the Application. Nearly every later data store,
    // both databases and the OkHttp client depend on it.
    this.contextProvider = DoubleCheck.provider(new ApplicationFactory(appModule, applicationProvider));
    // The Configurator is made from the context. It feeds the auth interceptor, Retrofit, the
    // validator and many ViewModels, and getConfigurator returns it.
    this.configuratorProvider = DoubleCheck.provider(new ConfiguratorFactory(appModule, contextProvider));
    // One cached Gson serves the error parser, Retrofit, NotificationsService and FaqFragment.
    this.gsonProvider = DoubleCheck.provider(new GsonProvider(networkModule));
    // Built by ApiAdapter_Factory over the shared Gson. Every interactor receives it as its error
    // parser, and SwitchingProvider case -3 casts it to ApiErrorParser.
    this.apiErrorParserProvider = DoubleCheck.provider(new ApiAdapter_Factory(networkModule, gsonProvider));
    // authDataStoreProvider also feeds the auth interceptor, SplashFragmentVM and the Firebase
    // token worker factories, besides the auth interactor.
    this.authDataStoreProvider = DoubleCheck.provider(new AuthDataStore_Factory(dataModule, contextProvider));
    // The paging keys store is shared by the auth, shops, orders, booking and offers interactors.
    this.pagingKeysDataStoreProvider = DoubleCheck.provider(new PagingKeysDataStore_Factory(dataModule, contextProvider));
    // appPreferencesProvider comes from PrefsModule and is cast to app.prefs.AppPreferences by
    // ConsumerReceiver, ShopsFragment and MapFragment.
    this.appPreferencesProvider = DoubleCheck.provider(new AppPreferences_Factory(prefsModule, contextProvider));
    // The business data store comes from LocalModule. It feeds the auth and consumer interactors
    // and many ViewModels, among them HomeFragmentVM, MainActivityVM and the shop selection
    // ViewModels.
    this.businessDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideBusinessDataStoreFactory.create(localModule, contextProvider));
    // Read only by fragment injectors: HomeFragment, NoveltyOffersFragment, RubricOffersFragment
    // and OfferFragment all get this one cached WarnScheduleDataStore.
    this.warnScheduleDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideWarnScheduleDataStoreFactory.create(localModule, contextProvider));
    // A second preferences binding, from LocalModule, cast to
    // ua.com.wl.data.preferences.AppPreferences. It reaches CardFragmentVM,
    // ShopChainSelectorFragmentVM and OnboardingViewPagerFragment, never the PrefsModule users.
    this.localAppPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideAppPreferencesFactory.create(localModule, contextProvider));
    // Only SignUpByLoyaltyCardFragmentVM receives the network status tracker.
    this.networkStatusTrackerProvider = DoubleCheck.provider(AppModule_ProvideNetworkStatusTrackerFactory.create(appModule, contextProvider));
    // Only MainActivity receives the cached AppUpdateManager.
    this.appUpdateManagerProvider = DoubleCheck.provider(new AppUpdateManagerFactory(appModule, contextProvider));
    // The HTTP chain starts here. The interceptor reads the configurator and auth data store, the
    // client adds logging, and Retrofit combines Gson, configurator and client. One client and one
    // Retrofit therefore serve every API below.
    this.authInterceptorProvider = DoubleCheck.provider(new AuthInterceptor_Factory(networkModule, configuratorProvider, authDataStoreProvider));
    this.httpLoggingProvider = DoubleCheck.provider(new HttpLogging_Factory(networkModule));
    // The client takes the context, the interceptor and logging; each is cached, so the client is
    // built once.
    this.okHttpClientProvider = DoubleCheck.provider(new OkHttpClient_Factory(networkModule, contextProvider, authInterceptorProvider, httpLoggingProvider));
    // Every API provider below and SwitchingProvider case -2 take this one cached Retrofit.
    this.retrofitProvider = DoubleCheck.provider(new Retrofit_Factory(networkModule, gsonProvider, configuratorProvider, okHttpClientProvider));
    // The auth API feeds only the auth interactor.
    this.authServiceProvider = DoubleCheck.provider(new AuthApiV2_Factory(networkModule, retrofitProvider));
    // profileServiceProvider and the next field both go to the consumer interactor, which takes
    // them in the order feedbackRankServiceProvider, then profileServiceProvider.
    this.profileServiceProvider = DoubleCheck.provider(new ConsumerApiV2_Factory(networkModule, retrofitProvider));
    this.feedbackRankServiceProvider = DoubleCheck.provider(new ConsumerApi_Factory(networkModule, retrofitProvider));
    // The coupons API feeds the coupons interactor.
    this.couponServiceProvider = DoubleCheck.provider(new CouponsApi_Factory(networkModule, retrofitProvider));
    // Built by HistoryApi_Factory; it feeds the history interactor.
    this.notificationServiceProvider = DoubleCheck.provider(new HistoryApi_Factory(networkModule, retrofitProvider));
    // Both news APIs, NewsFeedApi and NewsFeedApiV2, go to the news feed interactor.
    this.newsServiceProvider = DoubleCheck.provider(new NewsFeedApi_Factory(networkModule, retrofitProvider));
    this.newsListServiceProvider = DoubleCheck.provider(new NewsFeedApiV2Factory(networkModule, retrofitProvider));
    // The two offers APIs, OffersApiV1 and OffersApiV2, both go to the offers interactor.
    this.favoriteOfferServiceProvider = DoubleCheck.provider(new OffersApiV1Factory(networkModule, retrofitProvider));
    this.offerServiceProvider = DoubleCheck.provider(new OffersApiV2Factory(networkModule, retrofitProvider));
    // The two orders APIs, OrdersApiV1 and OrdersApiV2, both go to the orders interactor.
    this.orderRateServiceProvider = DoubleCheck.provider(new OrdersApiV1Factory(networkModule, retrofitProvider));
    this.orderServiceProvider = DoubleCheck.provider(new OrdersApiV2Factory(networkModule, retrofitProvider));
    // The promotions API feeds the promotions interactor.
    this.promotionServiceProvider = DoubleCheck.provider(new PromotionsApi_Factory(networkModule, retrofitProvider));
    // The shops API feeds the shops interactor, the one cast to StoreRepository across the app.
    this.storeServiceProvider = DoubleCheck.provider(new ShopsApiV2Factory(networkModule, retrofitProvider));
    // The booking API feeds the booking interactor.
    this.tableReservationServiceProvider = DoubleCheck.provider(new BookingApi_Factory(networkModule, retrofitProvider));
    // Both databases are built from the context through StorageModule and cached for the
    // component's lifetime.
    this.databaseProvider = DoubleCheck.provider(new UployalDatabase_Factory(storageModule, contextProvider));
    this.inMemoryDatabaseProvider = DoubleCheck.provider(new InMemoryDatabase_Factory(storageModule, contextProvider));
    // EventsCenterFactory needs only the module, so this provider may be created anywhere before
    // the interactors that take it.
    this.eventsCenterProvider = DoubleCheck.provider(new EventsCenterFactory(interactorsModule));
    // The interactors are each cached. Arguments follow the factory constructors positionally, and
    // since all fields are raw Provider, swapping two of them compiles and only fails, or passes a
    // wrong object, at run time.
    this.authInteractorProvider = DoubleCheck.provider(new AuthInteractorFactory(interactorsModule, apiErrorParserProvider, authServiceProvider, databaseProvider, authDataStoreProvider, businessDataStoreProvider, pagingKeysDataStoreProvider, eventsCenterProvider));
    // The consumer interactor is cast to ProfileRepository by ViewModels. It also feeds the
    // consumer sync, Firebase token and refresh token worker creators.
    this.consumerInteractorProvider = DoubleCheck.provider(new ConsumerInteractorFactory(interactorsModule, contextProvider, apiErrorParserProvider, feedbackRankServiceProvider, profileServiceProvider, databaseProvider, businessDataStoreProvider, eventsCenterProvider));
    // The shops interactor is the most widely shared singleton: ViewModels, the OffersAdapter and
    // the consumer sync worker all cast it to StoreRepository.
    this.shopsInteractorProvider = DoubleCheck.provider(new ShopsInteractorFactory(interactorsModule, apiErrorParserProvider, eventsCenterProvider, storeServiceProvider, databaseProvider, pagingKeysDataStoreProvider));
    this.cartInteractorProvider = DoubleCheck.provider(new CartInteractorFactory(interactorsModule, apiErrorParserProvider, databaseProvider));
    // The orders interactor takes both order APIs and the paging keys; ViewModels cast it to
    // OrdersRepository.
    this.ordersInteractorProvider = DoubleCheck.provider(new OrdersInteractorFactory(interactorsModule, apiErrorParserProvider, orderRateServiceProvider, orderServiceProvider, databaseProvider, pagingKeysDataStoreProvider));
    this.historyInteractorProvider = DoubleCheck.provider(new HistoryInteractorFactory(interactorsModule, apiErrorParserProvider, notificationServiceProvider, databaseProvider, eventsCenterProvider));
    this.couponsInteractorProvider = DoubleCheck.provider(new CouponsInteractorFactory(interactorsModule, apiErrorParserProvider, couponServiceProvider));
    this.bookingInteractorProvider = DoubleCheck.provider(new BookingInteractorFactory(interactorsModule, apiErrorParserProvider, tableReservationServiceProvider, databaseProvider, pagingKeysDataStoreProvider));
    // The offers interactor has the widest inputs: context, error parser, both offers APIs, both
    // databases, paging keys and the events center.
    this.offersInteractorProvider = DoubleCheck.provider(new OffersInteractorFactory(interactorsModule, contextProvider, apiErrorParserProvider, favoriteOfferServiceProvider, offerServiceProvider, databaseProvider, inMemoryDatabaseProvider, pagingKeysDataStoreProvider, eventsCenterProvider));
    this.newsFeedInteractorProvider = DoubleCheck.provider(new NewsFeedInteractorFactory(interactorsModule, contextProvider, apiErrorParserProvider, newsServiceProvider, newsListServiceProvider, databaseProvider, eventsCenterProvider));
    this.promotionsInteractorProvider = DoubleCheck.provider(new PromotionsInteractorFactory(interactorsModule, apiErrorParserProvider, promotionServiceProvider));
    // SwitchingProvider case -1 builds AnalyticsImpl, and DoubleCheck makes that first result the
    // one every later get returns.
    this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, -1));
    // Case -2 reads retrofitProvider only on its first get, so this line does not depend on when
    // that field was assigned.
    this.socialProjectsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, -2)) /* retrofitProvider */;
    // Case -3 reads the error parser, the social projects API and the database only at get time,
    // so the interactor receives the same cached objects as everything else.
    this.socialProjectInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, -3)) /* apiErrorParserProvider socialProjectsApiProvider databaseProvider */;
    // A new AppOnlyModule_ProvideBuildConfigNameFactory supplies the build config name; the result
    // is cached after the first get.
    this.appBuildConfigProvider = DoubleCheck.provider(new AppBuildConfig_Factory(new AppOnlyModule_ProvideBuildConfigNameFactory()));
    // Takes the configurator; FeedbackFragmentVM gets its own Validator_Factory instead of this
    // field.
    this.validatorProvider = new Validator_Factory(configuratorProvider);
    // Holds 31 entries, one per ViewModel built only from injected dependencies. The
    // SwitchingProvider entries, ids 0 to 13, and the named factories are not wrapped in
    // DoubleCheck, so every get on an entry constructs a new ViewModel. A class missing here is
    // not available through the factory behind viewModelProviderFactory.
    this.viewModelProvidersMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(31)
        .put(AuthenticationFragmentVM.class, (Provider) new SwitchingProvider<>(appComponent, 0))
        .put(BookFragmentVM.class, (Provider) new SwitchingProvider<>(appComponent, 1))
        .put(BookingsFragmentVM.class, (Provider) new SwitchingProvider<>(appComponent, 2))
        .put(CardFragmentVM.class, (Provider) new CardFragmentVM_Factory(applicationProvider, configuratorProvider, consumerInteractorProvider, authInteractorProvider, new AppBuildConfig_Factory(new AppOnlyModule_ProvideBuildConfigNameFactory()), localAppPreferencesProvider))
        .put(CartFragmentVM.class, (Provider) new SwitchingProvider<>(appComponent, 3))
        .put(ChainsFragmentVM.class, (Provider) new SwitchingProvider<>(appComponent, 4))
        .put(CouponsFragmentVM.class, (Provider) new SwitchingProvider<>(appComponent, 5))
        .put(DeleteAccountFirstStepFragmentVM.class, (Provider) new DeleteAccountFirstStepFragmentVM_Factory(applicationProvider, authInteractorProvider))
        .put(FaqFragmentVM.class, (Provider) new FaqFragmentVM_Factory(applicationProvider, consumerInteractorProvider, businessDataStoreProvider, analyticsProvider))
        .put(FeedbackFragmentVM.class, (Provider) new FeedbackFragmentVM_Factory(applicationProvider, new Validator_Factory(configuratorProvider), consumerInteractorProvider, new AppBuildConfig_Factory(new AppOnlyModule_ProvideBuildConfigNameFactory())))
        .put(HomeFragmentVM.class, (Provider) new HomeFragmentVMFactory(applicationProvider, couponsInteractorProvider, newsFeedInteractorProvider, promotionsInteractorProvider, configuratorProvider, cartInteractorProvider, shopsInteractorProvider, offersInteractorProvider, consumerInteractorProvider, businessDataStoreProvider))
        .put(InviteFragmentVM.class, (Provider) new InviteFragmentVM_Factory(applicationProvider, authInteractorProvider, consumerInteractorProvider, businessDataStoreProvider, configuratorProvider))
        .put(MainActivityVM.class, (Provider) new MainActivityVM_Factory(applicationProvider, configuratorProvider, cartInteractorProvider, shopsInteractorProvider, ordersInteractorProvider, consumerInteractorProvider, businessDataStoreProvider))
        .put(MapFragmentVM.class, (Provider) new SwitchingProvider<>(appComponent, 6))
        .put(NotificationsHistoryFragmentVM.class, (Provider) new NotificationsHistoryFragmentVMFactory(applicationProvider, historyInteractorProvider, configuratorProvider, shopsInteractorProvider))
        .put(NoveltyOffersFragmentVM.class, (Provider) new SwitchingProvider<>(appComponent, 7))
        .put(OrderingFragmentVM.class, (Provider) new SwitchingProvider<>(appComponent, 8))
        .put(OrdersFragmentVM.class, (Provider) new SwitchingProvider<>(appComponent, 9))
        .put(OtherFragmentVM.class, (Provider) new OtherFragmentVM_Factory(applicationProvider, authInteractorProvider, consumerInteractorProvider, shopsInteractorProvider, businessDataStoreProvider, configuratorProvider))
        .put(PersonalInfoFragmentVM.class, (Provider) new SwitchingProvider<>(appComponent, 10))
        .put(PreOrdersFragmentVM.class, (Provider) new PreOrdersFragmentVMFactory(applicationProvider, ordersInteractorProvider))
        .put(ProfileFragmentVM.class, (Provider) new ProfileFragmentVM_Factory(applicationProvider, shopsInteractorProvider, consumerInteractorProvider, authInteractorProvider))
        .put(PromotionsFragmentVM.class, (Provider) new SwitchingProvider<>(appComponent, 11))
        .put(RanksFragmentVM.class, (Provider) new RanksFragmentVMFactory(applicationProvider, consumerInteractorProvider))
        .put(ReferralDialogVM.class, (Provider) new SwitchingProvider<>(appComponent, 12))
        .put(RubricsFragmentVM.class, (Provider) new SwitchingProvider<>(appComponent, 13))
        .put(ShopsFragmentVM.class, (Provider) new ShopsFragmentVMFactory(applicationProvider, configuratorProvider, shopsInteractorProvider))
        .put(SocialProjectsFragmentVM.class, (Provider) new SocialProjectsFragmentVM_Factory(applicationProvider, socialProjectInteractorProvider))
        .put(SplashFragmentVM.class, (Provider) new SplashFragmentVMFactory(applicationProvider, authDataStoreProvider, authInteractorProvider, consumerInteractorProvider))
        .put(TransactionsHistoryFragmentVM.class, (Provider) new TransactionsHistoryFragmentVMFactory(applicationProvider, historyInteractorProvider))
        .put(UpdatePrivacyPolicyFragmentVM.class, (Provider) new UpdatePrivacyPolicyFragmentVM_Factory(applicationProvider, consumerInteractorProvider, businessDataStoreProvider))
        .build();
    // The assisted factories are built once and used by both creator maps below, so
    // viewModelCreatorsMapProvider and extraAssistedStatelessMapProvider reach the same create
    // method for these ViewModels.
    ChainFragmentVM_Factory_Impl chainFragmentVMFactory = new ChainFragmentVM_Factory_Impl(new ChainFragmentVM_Factory(applicationProvider, shopsInteractorProvider, configuratorProvider));
    CitiesFilterFragmentVM_Factory_Impl citiesFilterFragmentVMFactory = new CitiesFilterFragmentVM_Factory_Impl(new CitiesFilterFragmentVM_Factory(applicationProvider, shopsInteractorProvider));
    CitySelectorFragmentVM_Factory_Impl citySelectorFragmentVMFactory = new CitySelectorFragmentVM_Factory_Impl(new CitySelectorFragmentVM_Factory(applicationProvider, configuratorProvider, shopsInteractorProvider, consumerInteractorProvider, businessDataStoreProvider));
    DeleteAccountSecondStepFragmentVM_Factory_Impl deleteAccountSecondStepFragmentVMFactory = new DeleteAccountSecondStepFragmentVM_Factory_Impl(new DeleteAccountSecondStepFragmentVM_Factory(applicationProvider, authInteractorProvider, consumerInteractorProvider));
    SearchShopFragmentVM_Factory_Impl searchShopFragmentVMFactory = new SearchShopFragmentVM_Factory_Impl(new SearchShopFragmentVM_Factory(applicationProvider, configuratorProvider, shopsInteractorProvider, businessDataStoreProvider));
    ShopChainSelectorFragmentVM_Factory_Impl shopChainSelectorFragmentVMFactory = new ShopChainSelectorFragmentVM_Factory_Impl(new ShopChainSelectorFragmentVM_Factory(applicationProvider, configuratorProvider, shopsInteractorProvider, businessDataStoreProvider, localAppPreferencesProvider));
    ShopMapFragmentVM_Factory_Impl shopMapFragmentVMFactory = new ShopMapFragmentVM_Factory_Impl(new ShopMapFragmentVM_Factory(applicationProvider, configuratorProvider, shopsInteractorProvider, consumerInteractorProvider, businessDataStoreProvider));
    // ShopFragmentVM's factory also takes the cached analytics, the same AnalyticsImpl that
    // FaqFragmentVM and SignUpByLoyaltyCardFragmentVM receive.
    ShopFragmentVM_Factory_Impl shopFragmentVMFactory = new ShopFragmentVM_Factory_Impl(new ShopFragmentVM_Factory(applicationProvider, shopsInteractorProvider, configuratorProvider, analyticsProvider));
    SignUpByLoyaltyCardFragmentVM_Factory_Impl signUpByLoyaltyCardFragmentVMFactory = new SignUpByLoyaltyCardFragmentVM_Factory_Impl(new SignUpByLoyaltyCardFragmentVM_Factory(applicationProvider, configuratorProvider, consumerInteractorProvider, authInteractorProvider, analyticsProvider, appBuildConfigProvider, businessDataStoreProvider, networkStatusTrackerProvider));
    SocialProjectDetailFragmentVM_Factory_Impl socialProjectDetailFragmentVMFactory = new SocialProjectDetailFragmentVM_Factory_Impl(new SocialProjectDetailFragmentVM_Factory(applicationProvider, authInteractorProvider, consumerInteractorProvider, socialProjectInteractorProvider));
    // Holds 21 creators, each wrapped in InstanceFactory, so the map always yields the same
    // creator objects. The lambdas read the interactor providers only when called, so each
    // ViewModel gets the cached interactor even though the lambda was made before any get.
    this.viewModelCreatorsMapProvider = MapFactory.<Class<? extends ViewModel>, ViewModelCreator<? extends ViewModel>>builder(21)
        .put(ArticleFragmentVM.class, (Provider) InstanceFactory.create((ViewModelCreator<ViewModel>) args -> new ArticleFragmentVM(args, appComponent.application, (app.domain.repository.NewsFeedRepository) appComponent.newsFeedInteractorProvider.get())))
        .put(BookedFragmentVM.class, (Provider) InstanceFactory.create((ViewModelCreator<ViewModel>) args -> new BookedFragmentVM(args, appComponent.application, (app.domain.repository.BookingRepository) appComponent.bookingInteractorProvider.get())))
        .put(BookingFragmentVM.class, (Provider) InstanceFactory.create((ViewModelCreator<ViewModel>) args -> new BookingFragmentVM(args, appComponent.application, (app.domain.repository.BookingRepository) appComponent.bookingInteractorProvider.get())))
        .put(ChainFragmentVM.class, (Provider) InstanceFactory.create((ViewModelCreator<ViewModel>) chainFragmentVMFactory::create))
        .put(CitiesFilterFragmentVM.class, (Provider) InstanceFactory.create((ViewModelCreator<ViewModel>) citiesFilterFragmentVMFactory::create))
        .put(CitySelectorFragmentVM.class, (Provider) InstanceFactory.create((ViewModelCreator<ViewModel>) citySelectorFragmentVMFactory::create))
        .put(CouponFragmentVM.class, (Provider) InstanceFactory.create((ViewModelCreator<ViewModel>) args -> new CouponFragmentVM(args, appComponent.application, (app.domain.repository.CouponsRepository) appComponent.couponsInteractorProvider.get())))
        .put(DeleteAccountSecondStepFragmentVM.class, (Provider) InstanceFactory.create((ViewModelCreator<ViewModel>) deleteAccountSecondStepFragmentVMFactory::create))
        .put(NewsFeedFragmentVM.class, (Provider) InstanceFactory.create((ViewModelCreator<ViewModel>) args -> new NewsFeedFragmentVM(args, appComponent.application, (ua.com.wl.data.properties.Configurator) appComponent.configuratorProvider.get(), (app.domain.repository.StoreRepository) appComponent.shopsInteractorProvider.get(), (app.domain.repository.NewsFeedRepository) appComponent.newsFeedInteractorProvider.get())))
        .put(OfferFragmentVM.class, (Provider) InstanceFactory.create((ViewModelCreator<ViewModel>) args -> new OfferFragmentVM(args, appComponent.application, (app.domain.repository.CartRepository) appComponent.cartInteractorProvider.get(), (app.domain.repository.StoreRepository) appComponent.shopsInteractorProvider.get(), (app.domain.repository.OffersRepository) appComponent.offersInteractorProvider.get(), (app.domain.repository.ProfileRepository) appComponent.consumerInteractorProvider.get())))
        .put(OrderFragmentVM.class, (Provider) InstanceFactory.create((ViewModelCreator<ViewModel>) args -> new OrderFragmentVM(args, appComponent.application, (app.domain.repository.OrdersRepository) appComponent.ordersInteractorProvider.get())))
        .put(OrderRateFragmentVM.class, (Provider) InstanceFactory.create((ViewModelCreator<ViewModel>) args -> new OrderRateFragmentVM(args, appComponent.application, (app.domain.repository.OrdersRepository) appComponent.ordersInteractorProvider.get())))
        .put(PreOrderFragmentVM.class, (Provider) InstanceFactory.create((ViewModelCreator<ViewModel>) args -> new PreOrderFragmentVM(args, appComponent.application, (app.domain.repository.OrdersRepository) appComponent.ordersInteractorProvider.get())))
        .put(PromotionFragmentVM.class, (Provider) InstanceFactory.create((ViewModelCreator<ViewModel>) args -> new PromotionFragmentVM(args, appComponent.application, (app.domain.repository.OffersRepository) appComponent.offersInteractorProvider.get(), (app.domain.repository.PromoRepository) appComponent.promotionsInteractorProvider.get())))
        .put(SearchShopFragmentVM.class, (Provider) InstanceFactory.create((ViewModelCreator<ViewModel>) searchShopFragmentVMFactory::create))
        .put(ShopChainSelectorFragmentVM.class, (Provider) InstanceFactory.create((ViewModelCreator<ViewModel>) shopChainSelectorFragmentVMFactory::create))
        .put(ShopMapFragmentVM.class, (Provider) InstanceFactory.create((ViewModelCreator<ViewModel>) shopMapFragmentVMFactory::create))
        .put(ShopFragmentVM.class, (Provider) InstanceFactory.create((ViewModelCreator<ViewModel>) shopFragmentVMFactory::create))
        .put(SignInFragmentVM.class, (Provider) InstanceFactory.create((ViewModelCreator<ViewModel>) args -> new SignInFragmentVM(args, appComponent.application, (ua.com.wl.data.properties.Configurator) appComponent.configuratorProvider.get(), (app.domain.repository.AuthRepository) appComponent.authInteractorProvider.get(), (app.domain.repository.ProfileRepository) appComponent.consumerInteractorProvider.get())))
        .put(SignUpByLoyaltyCardFragmentVM.class, (Provider) InstanceFactory.create((ViewModelCreator<ViewModel>) signUpByLoyaltyCardFragmentVMFactory::create))
        .put(SignUpFragmentVM.class, (Provider) InstanceFactory.create((ViewModelCreator<ViewModel>) args -> new SignUpFragmentVM(args, appComponent.application, (ua.com.wl.data.properties.Configurator) appComponent.configuratorProvider.get(), (app.domain.repository.AuthRepository) appComponent.authInteractorProvider.get(), (app.domain.repository.StoreRepository) appComponent.shopsInteractorProvider.get())))
        .put(SocialProjectDetailFragmentVM.class, (Provider) InstanceFactory.create((ViewModelCreator<ViewModel>) socialProjectDetailFragmentVMFactory::create))
        .build();
    // Mirrors viewModelCreatorsMapProvider entry for entry under the stateless assisted type. A
    // ViewModel added to only one of the two maps is reachable through only one factory flavor.
    this.extraAssistedStatelessMapProvider = MapFactory.<Class<?>, ExtraAssistedStatelessViewModelFactory<?>>builder(21)
        .put(ArticleFragmentVM.class, (Provider) InstanceFactory.create((ExtraAssistedStatelessViewModelFactory<ViewModel>) args -> new ArticleFragmentVM(args, appComponent.application, (app.domain.repository.NewsFeedRepository) appComponent.newsFeedInteractorProvider.get())))
        .put(BookedFragmentVM.class, (Provider) InstanceFactory.create((ExtraAssistedStatelessViewModelFactory<ViewModel>) args -> new BookedFragmentVM(args, appComponent.application, (app.domain.repository.BookingRepository) appComponent.bookingInteractorProvider.get())))
        .put(BookingFragmentVM.class, (Provider) InstanceFactory.create((ExtraAssistedStatelessViewModelFactory<ViewModel>) args -> new BookingFragmentVM(args, appComponent.application, (app.domain.repository.BookingRepository) appComponent.bookingInteractorProvider.get())))
        .put(ChainFragmentVM.class, (Provider) InstanceFactory.create((ExtraAssistedStatelessViewModelFactory<ViewModel>) chainFragmentVMFactory::create))
        .put(CitiesFilterFragmentVM.class, (Provider) InstanceFactory.create((ExtraAssistedStatelessViewModelFactory<ViewModel>) citiesFilterFragmentVMFactory::create))
        .put(CitySelectorFragmentVM.class, (Provider) InstanceFactory.create((ExtraAssistedStatelessViewModelFactory<ViewModel>) citySelectorFragmentVMFactory::create))
        .put(CouponFragmentVM.class, (Provider) InstanceFactory.create((ExtraAssistedStatelessViewModelFactory<ViewModel>) args -> new CouponFragmentVM(args, appComponent.application, (app.domain.repository.CouponsRepository) appComponent.couponsInteractorProvider.get())))
        .put(DeleteAccountSecondStepFragmentVM.class, (Provider) InstanceFactory.create((ExtraAssistedStatelessViewModelFactory<ViewModel>) deleteAccountSecondStepFragmentVMFactory::create))
        .put(NewsFeedFragmentVM.class, (Provider) InstanceFactory.create((ExtraAssistedStatelessViewModelFactory<ViewModel>) args -> new NewsFeedFragmentVM(args, appComponent.application, (ua.com.wl.data.properties.Configurator) appComponent.configuratorProvider.get(), (app.domain.repository.StoreRepository) appComponent.shopsInteractorProvider.get(), (app.domain.repository.NewsFeedRepository) appComponent.newsFeedInteractorProvider.get())))
        .put(OfferFragmentVM.class, (Provider) InstanceFactory.create((ExtraAssistedStatelessViewModelFactory<ViewModel>) args -> new OfferFragmentVM(args, appComponent.application, (app.domain.repository.CartRepository) appComponent.cartInteractorProvider.get(), (app.domain.repository.StoreRepository) appComponent.shopsInteractorProvider.get(), (app.domain.repository.OffersRepository) appComponent.offersInteractorProvider.get(), (app.domain.repository.ProfileRepository) appComponent.consumerInteractorProvider.get())))
        .put(OrderFragmentVM.class, (Provider) InstanceFactory.create((ExtraAssistedStatelessViewModelFactory<ViewModel>) args -> new OrderFragmentVM(args, appComponent.application, (app.domain.repository.OrdersRepository) appComponent.ordersInteractorProvider.get())))
        .put(OrderRateFragmentVM.class, (Provider) InstanceFactory.create((ExtraAssistedStatelessViewModelFactory<ViewModel>) args -> new OrderRateFragmentVM(args, appComponent.application, (app.domain.repository.OrdersRepository) appComponent.ordersInteractorProvider.get())))
        .put(PreOrderFragmentVM.class, (Provider) InstanceFactory.create((ExtraAssistedStatelessViewModelFactory<ViewModel>) args -> new PreOrderFragmentVM(args, appComponent.application, (app.domain.repository.OrdersRepository) appComponent.ordersInteractorProvider.get())))
        .put(PromotionFragmentVM.class, (Provider) InstanceFactory.create((ExtraAssistedStatelessViewModelFactory<ViewModel>) args -> new PromotionFragmentVM(args, appComponent.application, (app.domain.repository.OffersRepository) appComponent.offersInteractorProvider.get(), (app.domain.repository.PromoRepository) appComponent.promotionsInteractorProvider.get())))
        .put(SearchShopFragmentVM.class, (Provider) InstanceFactory.create((ExtraAssistedStatelessViewModelFactory<ViewModel>) searchShopFragmentVMFactory::create))
        .put(ShopChainSelectorFragmentVM.class, (Provider) InstanceFactory.create((ExtraAssistedStatelessViewModelFactory<ViewModel>) shopChainSelectorFragmentVMFactory::create))
        .put(ShopMapFragmentVM.class, (Provider) InstanceFactory.create((ExtraAssistedStatelessViewModelFactory<ViewModel>) shopMapFragmentVMFactory::create))
        .put(ShopFragmentVM.class, (Provider) InstanceFactory.create((ExtraAssistedStatelessViewModelFactory<ViewModel>) shopFragmentVMFactory::create))
        .put(SignInFragmentVM.class, (Provider) InstanceFactory.create((ExtraAssistedStatelessViewModelFactory<ViewModel>) args -> new SignInFragmentVM(args, appComponent.application, (ua.com.wl.data.properties.Configurator) appComponent.configuratorProvider.get(), (app.domain.repository.AuthRepository) appComponent.authInteractorProvider.get(), (app.domain.repository.ProfileRepository) appComponent.consumerInteractorProvider.get())))
        .put(SignUpByLoyaltyCardFragmentVM.class, (Provider) InstanceFactory.create((ExtraAssistedStatelessViewModelFactory<ViewModel>) signUpByLoyaltyCardFragmentVMFactory::create))
        .put(SignUpFragmentVM.class, (Provider) InstanceFactory.create((ExtraAssistedStatelessViewModelFactory<ViewModel>) args -> new SignUpFragmentVM(args, appComponent.application, (ua.com.wl.data.properties.Configurator) appComponent.configuratorProvider.get(), (app.domain.repository.AuthRepository) appComponent.authInteractorProvider.get(), (app.domain.repository.StoreRepository) appComponent.shopsInteractorProvider.get())))
        .put(SocialProjectDetailFragmentVM.class, (Provider) InstanceFactory.create((ExtraAssistedStatelessViewModelFactory<ViewModel>) socialProjectDetailFragmentVMFactory::create))
        .build();
    // The only SavedStateHandle creator: RubricOffersFragmentVM takes args and the handle, then
    // the Application, the configurator and the offers, cart and store repositories.
    this.savedStateViewModelCreatorsMapProvider = MapFactory.<Class<? extends ViewModel>, SavedStateViewModelCreator<? extends ViewModel>>builder(1)
        .put(RubricOffersFragmentVM.class, (Provider) InstanceFactory.create((SavedStateViewModelCreator<ViewModel>) (args, handle) -> new RubricOffersFragmentVM(args, handle, appComponent.application, (ua.com.wl.data.properties.Configurator) appComponent.configuratorProvider.get(), (app.domain.repository.OffersRepository) appComponent.offersInteractorProvider.get(), (app.domain.repository.CartRepository) appComponent.cartInteractorProvider.get(), (app.domain.repository.StoreRepository) appComponent.shopsInteractorProvider.get())))
        .build();
    // Empty, so ViewModelFactoriesImpl receives no stateful entries.
    this.extraAssistedStatefulMapProvider = MapFactory.<Class<?>, ExtraAssistedStatefulViewModelFactory<?>>builder(0)
        .build();
    // Backs viewModelProviderFactory. It is built from the 31-entry provider map alone.
    this.viewModelFactoryMapProvider = new ViewModelFactoryMap_Factory(viewModelProvidersMapProvider);
    // Backs savedStateViewModelFactory. The arguments are the provider map, the SavedStateHandle
    // creators and then the plain creators, in that order.
    this.multiViewModelFactoryProvider = new MultiViewModelFactory_Factory(viewModelProvidersMapProvider, savedStateViewModelCreatorsMapProvider, viewModelCreatorsMapProvider);
    // Backs viewModelFactories. The arguments are the provider map, the empty stateful map and
    // then the stateless assisted map.
    this.viewModelFactoriesProvider = new ViewModelFactoriesImpl_Factory(viewModelProvidersMapProvider, extraAssistedStatefulMapProvider, extraAssistedStatelessMapProvider);
    // Three worker creators keyed by worker class: ConsumerSyncWorker and
    // FirebaseTokenDeliveryWorker go through their factory wrappers, and RefreshTokenWorker goes
    // through the create method of its assisted factory. Each creator is built once here and
    // wrapped in InstanceFactory, and the whole factory is cached.
    this.workerFactoryProvider = DoubleCheck.provider(new WorkerFactory_Factory(
        MapFactory.<Class<? extends ListenableWorker>, WorkerCreator<? extends ListenableWorker>>builder(3)
            .put(ConsumerSyncWorker.class, (Provider) InstanceFactory.create(new ConsumerSyncWorkerFactory(
                new ConsumerSyncFactories(configuratorProvider, shopsInteractorProvider, consumerInteractorProvider))))
            .put(FirebaseTokenDeliveryWorker.class, (Provider) InstanceFactory.create(new FirebaseTokenDeliveryWorkerFactory(
                new FirebaseTokenDeliveryFactories(authDataStoreProvider, consumerInteractorProvider))))
            .put(RefreshTokenWorker.class, (Provider) InstanceFactory.create((WorkerCreator<ListenableWorker>)
                new RefreshTokenWorker_Factory_Impl(new RefreshTokenWorker_Factory(authInteractorProvider, consumerInteractorProvider))::create))
            .build()));
    // Providers 1 to 4 are built around this component. Provider 5 and the two fragment providers
    // wrap one factory instance each.
    this.activitySubcomponentFactory1Provider = new ActivitySubcomponentFactory1Provider(this);
    this.activitySubcomponentFactory2Provider = new ActivitySubcomponentFactory2Provider(this);
    this.activitySubcomponentFactory3Provider = new ActivitySubcomponentFactory3Provider(this);
    this.activitySubcomponentFactory4Provider = new ActivitySubcomponentFactory4Provider(this);
    this.activitySubcomponentFactory5Provider = InstanceFactory.create(new ActivitySubcomponentFactory5());
    this.fragmentSubcomponentFactory1Provider = InstanceFactory.create(new FragmentSubcomponentFactory1());
    this.fragmentSubcomponentFactory2Provider = InstanceFactory.create(new FragmentSubcomponentFactory2());
  }

  // Builds a new map on each call with seven entries: AuthActivity, MainActivity, a service, a
  // receiver, OnboardingActivity and two fragments. The Auth and Main subcomponents copy this map
  // before adding their own fragments, so these entries also resolve inside those activities.
  private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(7)
        .put(AuthActivity.class, (javax.inject.Provider) activitySubcomponentFactory1Provider)
        .put(MainActivity.class, (javax.inject.Provider) activitySubcomponentFactory2Provider)
        .put(NotificationsService.class, (javax.inject.Provider) activitySubcomponentFactory3Provider)
        .put(ConsumerReceiver.class, (javax.inject.Provider) activitySubcomponentFactory4Provider)
        .put(OnboardingActivity.class, (javax.inject.Provider) activitySubcomponentFactory5Provider)
        .put(OnboardingViewPagerFragment.class, (javax.inject.Provider) fragmentSubcomponentFactory1Provider)
        .put(PrivacyPolicyFragment.class, (javax.inject.Provider) fragmentSubcomponentFactory2Provider)
        .build();
  }

  // Makes a new DispatchingAndroidInjector from a freshly built class map and an empty
  // string-keyed map. dagger-android fails the injection of any class that has no entry in the
  // class map.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Hands App the top-level dispatching injector, through which the activities, the service and
  // the receiver are then injected.
  @Override
  public void inject(App app) {
    app.setAndroidInjector(dispatchingAndroidInjectorOfObject());
  }

  // Returns the cached Configurator; the first call anywhere creates it from the context.
  @Override
  public Configurator getConfigurator() {
    return (Configurator) configuratorProvider.get();
  }

  // Returns the cached auth interactor as AuthRepository.
  @Override
  public AuthRepository getNetworkComponent() {
    return (AuthRepository) authInteractorProvider.get();
  }

  // Always the same cached WorkerFactoryImpl, holding the three worker creators.
  @Override
  public WorkerFactoryImpl getWorkerFactory() {
    return (WorkerFactoryImpl) workerFactoryProvider.get();
  }

  // These helpers serve the nested injectors. None of the three factory providers is wrapped in
  // DoubleCheck, so no caching of the factories happens in this component.
  ViewModelProvider.Factory viewModelProviderFactory() {
    return (ViewModelProvider.Factory) viewModelFactoryMapProvider.get();
  }

  // Given to fragments whose ViewModel sits in the creator or SavedStateHandle maps, for example
  // SignInFragment, since SignInFragmentVM is in the creator map.
  SavedStateViewModelFactory savedStateViewModelFactory() {
    return (SavedStateViewModelFactory) multiViewModelFactoryProvider.get();
  }

  // Given to fragments whose ViewModel sits in the stateless assisted map, for example
  // ShopChainSelectorFragment, since ShopChainSelectorFragmentVM is in that map.
  ViewModelFactories viewModelFactories() {
    return (ViewModelFactories) viewModelFactoriesProvider.get();
  }

  // Each call builds a new OffersAdapter, so HomeFragment, NoveltyOffersFragment and
  // RubricOffersFragment each get their own adapter over the same cached configurator and
  // interactors.
  OffersAdapter offersAdapter() {
    return new OffersAdapter((Configurator) configuratorProvider.get(), (app.domain.repository.ProfileRepository) consumerInteractorProvider.get(), (app.domain.repository.StoreRepository) shopsInteractorProvider.get());
  }

  // Collects optional modules and the required Application. Each setter rejects null with
  // NullPointerException, and there is no setter for PrefsModule.
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;
    private NetworkModule networkModule;
    private DataModule dataModule;
    private StorageModule storageModule;
    private LocalModule localModule;
    private InteractorsModule interactorsModule;
    private Application application;

    @Override
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Override
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    @Override
    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    @Override
    public Builder localModule(LocalModule localModule) {
      this.localModule = Preconditions.checkNotNull(localModule);
      return this;
    }

    @Override
    public Builder interactorsModule(InteractorsModule interactorsModule) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
      return this;
    }

    /**
     * The placeholder module binds nothing; it is accepted and dropped, as Dagger does with a module
     * that no binding uses.
     */
    @Override
    public Builder placeholder(Placeholder placeholder) {
      Preconditions.checkNotNull(placeholder);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Any module left unset is created with its no-argument constructor, so a caller can set
      // only the modules it wants to replace.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (localModule == null) {
        this.localModule = new LocalModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      // Only the Application has no default: checkBuilderRequirement throws IllegalStateException
      // when it was never set.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // PrefsModule is always a new instance, since the builder keeps no field for it.
      return new DaggerAppComponent(appModule, networkModule, dataModule, storageModule, localModule,
          interactorsModule, new PrefsModule(), application);
    }
  }

  /**
   * Makes the bindings that have no generated factory (Dagger's fast-init form).
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * These fields are read only when get runs, so this provider may be created before the fields
     * it needs are assigned.
     */
    private final DaggerAppComponent appComponent;
    /**
     * Selects the case in get. Negative ids are the singletons that initialize wraps in
     * DoubleCheck; ids 0 to 13 are ViewModels left unwrapped.
     */
    private final int id;

    SwitchingProvider(DaggerAppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    /**
     * Builds a new object on every call; any caching comes only from DoubleCheck at the call site.
     * The unchecked cast to T relies on each id being created with the type its user expects.
     */
    @Override
    public T get() {
      switch (id) {
        case -1: return (T) new AnalyticsImpl();
        // Retrofit builds an implementation of the SocialProjectsApiV2 interface; the DoubleCheck
        // around this case keeps the first one.
        case -2: return (T) ((retrofit2.Retrofit) appComponent.retrofitProvider.get()).create(SocialProjectsApiV2.class);
        // The interactor gets the cached error parser, the social projects API from case -2 and
        // the main database, each cast to its concrete type.
        case -3: return (T) new SocialProjectInteractorImpl((ua.com.wl.dlp.data.api.error.ApiErrorParser) appComponent.apiErrorParserProvider.get(), (ua.com.wl.dlp.data.api.SocialProjectsApiV2) appComponent.socialProjectsApiProvider.get(), (ua.com.wl.dlp.data.db.UployalDatabase) appComponent.databaseProvider.get());
        // The ViewModel cases read interactor providers at this moment, so they always receive the
        // cached interactors, plus the Application field directly.
        case 0: return (T) new AuthenticationFragmentVM(appComponent.application, (app.domain.repository.AuthRepository) appComponent.authInteractorProvider.get());
        case 1: return (T) new BookFragmentVM(appComponent.application, (ua.com.wl.data.properties.Configurator) appComponent.configuratorProvider.get(), (app.domain.repository.StoreRepository) appComponent.shopsInteractorProvider.get(), (app.domain.repository.BookingRepository) appComponent.bookingInteractorProvider.get());
        case 2: return (T) new BookingsFragmentVM(appComponent.application, (app.domain.repository.BookingRepository) appComponent.bookingInteractorProvider.get());
        case 3: return (T) new CartFragmentVM(appComponent.application, (ua.com.wl.data.properties.Configurator) appComponent.configuratorProvider.get(), (app.domain.repository.CartRepository) appComponent.cartInteractorProvider.get(), (app.domain.repository.StoreRepository) appComponent.shopsInteractorProvider.get());
        case 4: return (T) new ChainsFragmentVM(appComponent.application, (ua.com.wl.data.properties.Configurator) appComponent.configuratorProvider.get(), (app.domain.repository.StoreRepository) appComponent.shopsInteractorProvider.get());
        case 5: return (T) new CouponsFragmentVM(appComponent.application, (app.domain.repository.CouponsRepository) appComponent.couponsInteractorProvider.get());
        case 6: return (T) new MapFragmentVM(appComponent.application, (ua.com.wl.data.properties.Configurator) appComponent.configuratorProvider.get(), (app.domain.repository.StoreRepository) appComponent.shopsInteractorProvider.get());
        // Argument order differs between cases: NoveltyOffersFragmentVM takes the offers
        // repository before the configurator, unlike RubricsFragmentVM.
        case 7: return (T) new NoveltyOffersFragmentVM(appComponent.application, (app.domain.repository.OffersRepository) appComponent.offersInteractorProvider.get(), (ua.com.wl.data.properties.Configurator) appComponent.configuratorProvider.get(), (app.domain.repository.CartRepository) appComponent.cartInteractorProvider.get(), (app.domain.repository.StoreRepository) appComponent.shopsInteractorProvider.get());
        case 8: return (T) new OrderingFragmentVM(appComponent.application, (ua.com.wl.data.properties.Configurator) appComponent.configuratorProvider.get(), (app.domain.repository.CartRepository) appComponent.cartInteractorProvider.get(), (app.domain.repository.StoreRepository) appComponent.shopsInteractorProvider.get(), (app.domain.repository.OrdersRepository) appComponent.ordersInteractorProvider.get());
        case 9: return (T) new OrdersFragmentVM(appComponent.application, (app.domain.repository.OrdersRepository) appComponent.ordersInteractorProvider.get());
        case 10: return (T) new PersonalInfoFragmentVM(appComponent.application, (app.domain.repository.ProfileRepository) appComponent.consumerInteractorProvider.get());
        case 11: return (T) new PromotionsFragmentVM(appComponent.application, (ua.com.wl.data.properties.Configurator) appComponent.configuratorProvider.get(), (app.domain.repository.StoreRepository) appComponent.shopsInteractorProvider.get(), (app.domain.repository.PromoRepository) appComponent.promotionsInteractorProvider.get());
        case 12: return (T) new ReferralDialogVM(appComponent.application, (app.domain.repository.ProfileRepository) appComponent.consumerInteractorProvider.get());
        case 13: return (T) new RubricsFragmentVM(appComponent.application, (ua.com.wl.data.properties.Configurator) appComponent.configuratorProvider.get(), (app.domain.repository.StoreRepository) appComponent.shopsInteractorProvider.get(), (app.domain.repository.OffersRepository) appComponent.offersInteractorProvider.get());
        // An id with no case throws AssertionError on the first get, not at construction, so a new
        // id needs its case here.
        default: throw new AssertionError(id);
      }
    }
  }

  // Factory for OnboardingViewPagerFragment in the top-level map, so this fragment resolves in any
  // activity that copies that map.
  public final class FragmentSubcomponentFactory1 implements AndroidInjector.Factory<OnboardingViewPagerFragment> {
    @Override
    public AndroidInjector<OnboardingViewPagerFragment> create(OnboardingViewPagerFragment arg0) {
      // A null fragment fails checkNotNull with NullPointerException before any injector is made.
      Preconditions.checkNotNull(arg0);
      // A new injector per fragment. It holds no state and reads the component's cached providers.
      return new OnboardingViewPagerFragmentSubcomponentImpl();
    }
  }

  private final class OnboardingViewPagerFragmentSubcomponentImpl implements AndroidInjector<OnboardingViewPagerFragment> {
    @Override
    public void inject(OnboardingViewPagerFragment instance) {
      // This fragment gets the LocalModule preferences, typed
      // ua.com.wl.data.preferences.AppPreferences, not the PrefsModule ones.
      instance.setAppPreferences((ua.com.wl.data.preferences.AppPreferences) appComponent.localAppPreferencesProvider.get());
      instance.setConfigurator((ua.com.wl.data.properties.Configurator) appComponent.configuratorProvider.get());
      // The cached AnalyticsImpl from case -1, the same instance AboutDeveloperFragment and
      // several ViewModels receive.
      instance.setAnalytics((ua.com.wl.analytics.Analytics) appComponent.analyticsProvider.get());
    }
  }

  public final class FragmentSubcomponentFactory2 implements AndroidInjector.Factory<PrivacyPolicyFragment> {
    @Override
    public AndroidInjector<PrivacyPolicyFragment> create(PrivacyPolicyFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PrivacyPolicyFragmentSubcomponentImpl();
    }
  }

  // Injects nothing, yet the entry is still needed: dagger-android fails for a class asked to be
  // injected that has no factory in the map.
  private final class PrivacyPolicyFragmentSubcomponentImpl implements AndroidInjector<PrivacyPolicyFragment> {
    @Override
    public void inject(PrivacyPolicyFragment instance) {
    }
  }

  // Used for AuthActivity. Each create builds a new AuthActivitySubcomponent with its own fragment
  // factory providers.
  public final class ActivitySubcomponentFactory1 implements AndroidInjector.Factory<AuthActivity> {
    @Override
    public AndroidInjector<AuthActivity> create(AuthActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // The raw cast lets the subcomponent typed for FragmentActivity serve as an injector for
      // AuthActivity.
      return (AndroidInjector) new AuthActivitySubcomponent();
    }
  }

  public final class ActivitySubcomponentFactory2 implements AndroidInjector.Factory<MainActivity> {
    @Override
    public AndroidInjector<MainActivity> create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return (AndroidInjector) new MainActivitySubcomponent();
    }
  }

  // The service entry of the top-level map; its injector only sets Gson.
  public final class ActivitySubcomponentFactory3 implements AndroidInjector.Factory<NotificationsService> {
    @Override
    public AndroidInjector<NotificationsService> create(NotificationsService arg0) {
      Preconditions.checkNotNull(arg0);
      return (AndroidInjector) new NotificationsServiceSubcomponent();
    }
  }

  public final class ActivitySubcomponentFactory4 implements AndroidInjector.Factory<ConsumerReceiver> {
    @Override
    public AndroidInjector<ConsumerReceiver> create(ConsumerReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return (AndroidInjector) new ConsumerReceiverSubcomponent();
    }
  }

  // OnboardingActivity also gets an AuthActivitySubcomponent. Its inject has an OnboardingActivity
  // branch, so onboarding screens resolve fragments through the auth fragment map too.
  public final class ActivitySubcomponentFactory5 implements AndroidInjector.Factory<OnboardingActivity> {
    @Override
    public AndroidInjector<OnboardingActivity> create(OnboardingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return (AndroidInjector) new AuthActivitySubcomponent();
    }
  }

  private final class NotificationsServiceSubcomponent implements AndroidInjector<NotificationsService> {
    @Override
    public void inject(NotificationsService instance) {
      // The same cached Gson that Retrofit and the error parser were built with.
      instance.setGson((Gson) appComponent.gsonProvider.get());
    }
  }

  // The receiver entry; its injector sets one field.
  private final class ConsumerReceiverSubcomponent implements AndroidInjector<ConsumerReceiver> {
    @Override
    public void inject(ConsumerReceiver instance) {
      // Field injection instead of a setter. The receiver gets the PrefsModule binding, typed
      // app.prefs.AppPreferences.
      instance.appPreferences = (app.prefs.AppPreferences) appComponent.appPreferencesProvider.get();
    }
  }

  // Typed for FragmentActivity so one class can inject both AuthActivity and OnboardingActivity.
  public final class AuthActivitySubcomponent implements AndroidInjector<FragmentActivity> {
    private final javax.inject.Provider authSubcomponentFactory1Provider;
    private final javax.inject.Provider authSubcomponentFactory2Provider;
    private final javax.inject.Provider authSubcomponentFactory3Provider;
    private final javax.inject.Provider authSubcomponentFactory4Provider;
    private final javax.inject.Provider authSubcomponentFactory5Provider;
    private final javax.inject.Provider authSubcomponentFactory6Provider;

    /**
     * Providers 1 to 5 are built around this subcomponent, and 6 wraps one
     * SignUpByLoyaltyCardFragment factory instance.
     */
    AuthActivitySubcomponent() {
      this.authSubcomponentFactory1Provider = new AuthSubcomponentFactory1Provider(this);
      this.authSubcomponentFactory2Provider = new AuthSubcomponentFactory2Provider(this);
      this.authSubcomponentFactory3Provider = new AuthSubcomponentFactory3Provider(this);
      this.authSubcomponentFactory4Provider = new AuthSubcomponentFactory4Provider(this);
      this.authSubcomponentFactory5Provider = new AuthSubcomponentFactory5Provider(this);
      this.authSubcomponentFactory6Provider = InstanceFactory.create(new AuthSubcomponentFactory6());
    }

    /**
     * Starts from the component's seven entries, then adds the six auth fragments. The map is
     * rebuilt on every call, and a key put later would replace an inherited one.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(13)
          .putAll(appComponent.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf())
          .put(SplashFragment.class, (javax.inject.Provider) authSubcomponentFactory1Provider)
          .put(AuthenticationFragment.class, (javax.inject.Provider) authSubcomponentFactory2Provider)
          .put(SignInFragment.class, (javax.inject.Provider) authSubcomponentFactory3Provider)
          .put(SignUpFragment.class, (javax.inject.Provider) authSubcomponentFactory4Provider)
          .put(PersonalInfoFragment.class, (javax.inject.Provider) authSubcomponentFactory5Provider)
          .put(SignUpByLoyaltyCardFragment.class, (javax.inject.Provider) authSubcomponentFactory6Provider)
          .build();
    }

    /**
     * Rebuilt on every call, so each injected activity gets its own dispatcher over a fresh copy
     * of the map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Any other FragmentActivity passed here is left untouched, without an error.
     */
    @Override
    public void inject(FragmentActivity arg0) {
      // AuthActivity takes its injector by field assignment, OnboardingActivity by setter.
      if (arg0 instanceof AuthActivity) {
        AuthActivity instance = (AuthActivity) arg0;
        instance.androidInjector = dispatchingAndroidInjectorOfObject();
      } else if (arg0 instanceof OnboardingActivity) {
        OnboardingActivity instance = (OnboardingActivity) arg0;
        instance.setAndroidInjector(dispatchingAndroidInjectorOfObject());
      }
    }

    public final class AuthSubcomponentFactory1 implements AndroidInjector.Factory<SplashFragment> {
      @Override
      public AndroidInjector<SplashFragment> create(SplashFragment arg0) {
        // As in every factory here, a null fragment fails checkNotNull before any injector is
        // made.
        Preconditions.checkNotNull(arg0);
        return new SplashFragmentSubcomponentImpl();
      }
    }

    private final class SplashFragmentSubcomponentImpl implements AndroidInjector<SplashFragment> {
      @Override
      public void inject(SplashFragment instance) {
        // The provider map behind this factory holds SplashFragmentVM, built from the auth data
        // store and the auth and consumer interactors.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
        instance.setConfigurator((ua.com.wl.data.properties.Configurator) appComponent.configuratorProvider.get());
      }
    }

    public final class AuthSubcomponentFactory2 implements AndroidInjector.Factory<AuthenticationFragment> {
      @Override
      public AndroidInjector<AuthenticationFragment> create(AuthenticationFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new AuthenticationFragmentSubcomponentImpl();
      }
    }

    private final class AuthenticationFragmentSubcomponentImpl implements AndroidInjector<AuthenticationFragment> {
      @Override
      public void inject(AuthenticationFragment instance) {
        // AuthenticationFragmentVM sits in the provider map as SwitchingProvider case 0, taking
        // only the auth repository.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
        instance.setConfigurator((ua.com.wl.data.properties.Configurator) appComponent.configuratorProvider.get());
      }
    }

    public final class AuthSubcomponentFactory3 implements AndroidInjector.Factory<SignInFragment> {
      @Override
      public AndroidInjector<SignInFragment> create(SignInFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SignInFragmentSubcomponentImpl();
      }
    }

    private final class SignInFragmentSubcomponentImpl implements AndroidInjector<SignInFragment> {
      @Override
      public void inject(SignInFragment instance) {
        // The creator map behind this factory holds SignInFragmentVM, made from args, the
        // configurator, and the auth and profile repositories.
        instance.setViewModelFactories(appComponent.savedStateViewModelFactory());
      }
    }

    public final class AuthSubcomponentFactory4 implements AndroidInjector.Factory<SignUpFragment> {
      @Override
      public AndroidInjector<SignUpFragment> create(SignUpFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SignUpFragmentSubcomponentImpl();
      }
    }

    private final class SignUpFragmentSubcomponentImpl implements AndroidInjector<SignUpFragment> {
      @Override
      public void inject(SignUpFragment instance) {
        // SignUpFragmentVM is in the creator map, made from args, the configurator, and the auth
        // and store repositories.
        instance.setViewModelFactories(appComponent.savedStateViewModelFactory());
      }
    }

    public final class AuthSubcomponentFactory5 implements AndroidInjector.Factory<PersonalInfoFragment> {
      @Override
      public AndroidInjector<PersonalInfoFragment> create(PersonalInfoFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new PersonalInfoFragmentSubcomponentImpl();
      }
    }

    private final class PersonalInfoFragmentSubcomponentImpl implements AndroidInjector<PersonalInfoFragment> {
      @Override
      public void inject(PersonalInfoFragment instance) {
        // PersonalInfoFragmentVM is SwitchingProvider case 10 in the provider map, taking only the
        // profile repository.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
      }
    }

    public final class AuthSubcomponentFactory6 implements AndroidInjector.Factory<SignUpByLoyaltyCardFragment> {
      @Override
      public AndroidInjector<SignUpByLoyaltyCardFragment> create(SignUpByLoyaltyCardFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SignUpByLoyaltyCardFragmentSubcomponentImpl();
      }
    }

    private final class SignUpByLoyaltyCardFragmentSubcomponentImpl implements AndroidInjector<SignUpByLoyaltyCardFragment> {
      @Override
      public void inject(SignUpByLoyaltyCardFragment instance) {
        // SignUpByLoyaltyCardFragmentVM is in the stateless assisted map behind
        // viewModelFactories. Its factory takes eight inputs, among them analytics, the cached
        // build config and the network status tracker.
        instance.setViewModelFactories(appComponent.viewModelFactories());
      }
    }

  }

  // Typed for FragmentActivity like the auth subcomponent, but its inject acts only on
  // MainActivity.
  public final class MainActivitySubcomponent implements AndroidInjector<FragmentActivity> {
    private final javax.inject.Provider mainSubcomponentFactory1Provider;
    private final javax.inject.Provider mainSubcomponentFactory2Provider;
    private final javax.inject.Provider mainSubcomponentFactory3Provider;
    private final javax.inject.Provider mainSubcomponentFactory4Provider;
    private final javax.inject.Provider mainSubcomponentFactory5Provider;
    private final javax.inject.Provider mainSubcomponentFactory6Provider;
    private final javax.inject.Provider mainSubcomponentFactory7Provider;
    private final javax.inject.Provider mainSubcomponentFactory8Provider;
    private final javax.inject.Provider mainSubcomponentFactory9Provider;
    private final javax.inject.Provider mainSubcomponentFactory10Provider;
    private final javax.inject.Provider mainSubcomponentFactory11Provider;
    private final javax.inject.Provider mainSubcomponentFactory12Provider;
    private final javax.inject.Provider mainSubcomponentFactory13Provider;
    private final javax.inject.Provider mainSubcomponentFactory14Provider;
    private final javax.inject.Provider mainSubcomponentFactory15Provider;
    private final javax.inject.Provider mainSubcomponentFactory16Provider;
    private final javax.inject.Provider mainSubcomponentFactory17Provider;
    private final javax.inject.Provider mainSubcomponentFactory18Provider;
    private final javax.inject.Provider mainSubcomponentFactory19Provider;
    private final javax.inject.Provider mainSubcomponentFactory20Provider;
    private final javax.inject.Provider mainSubcomponentFactory21Provider;
    private final javax.inject.Provider mainSubcomponentFactory22Provider;
    private final javax.inject.Provider mainSubcomponentFactory23Provider;
    private final javax.inject.Provider mainSubcomponentFactory24Provider;
    private final javax.inject.Provider mainSubcomponentFactory25Provider;
    private final javax.inject.Provider mainSubcomponentFactory26Provider;
    private final javax.inject.Provider mainSubcomponentFactory27Provider;
    private final javax.inject.Provider mainSubcomponentFactory28Provider;
    private final javax.inject.Provider mainSubcomponentFactory29Provider;
    private final javax.inject.Provider mainSubcomponentFactory30Provider;
    private final javax.inject.Provider mainSubcomponentFactory31Provider;
    private final javax.inject.Provider mainSubcomponentFactory32Provider;
    private final javax.inject.Provider mainSubcomponentFactory33Provider;
    private final javax.inject.Provider mainSubcomponentFactory34Provider;
    private final javax.inject.Provider mainSubcomponentFactory35Provider;
    private final javax.inject.Provider mainSubcomponentFactory36Provider;
    private final javax.inject.Provider mainSubcomponentFactory37Provider;
    private final javax.inject.Provider mainSubcomponentFactory38Provider;
    private final javax.inject.Provider mainSubcomponentFactory39Provider;
    private final javax.inject.Provider mainSubcomponentFactory40Provider;
    private final javax.inject.Provider mainSubcomponentFactory41Provider;
    private final javax.inject.Provider mainSubcomponentFactory42Provider;
    private final javax.inject.Provider mainSubcomponentFactory43Provider;
    private final javax.inject.Provider mainSubcomponentFactory44Provider;
    private final javax.inject.Provider mainSubcomponentFactory45Provider;
    private final javax.inject.Provider mainSubcomponentFactory46Provider;
    private final javax.inject.Provider mainSubcomponentFactory47Provider;
    private final javax.inject.Provider mainSubcomponentFactory48Provider;
    private final javax.inject.Provider mainSubcomponentFactory49Provider;

    private final javax.inject.Provider mainSubcomponentFactory50Provider;

    /**
     * Fragments 1 to 41 use provider classes built around this subcomponent; 42 to 50 wrap one
     * factory instance each, made together with the subcomponent.
     */
    MainActivitySubcomponent() {
      this.mainSubcomponentFactory1Provider = new MainSubcomponentFactory1Provider(this);
      this.mainSubcomponentFactory2Provider = new MainSubcomponentFactory2Provider(this);
      this.mainSubcomponentFactory3Provider = new MainSubcomponentFactory3Provider(this);
      this.mainSubcomponentFactory4Provider = new MainSubcomponentFactory4Provider(this);
      this.mainSubcomponentFactory5Provider = new MainSubcomponentFactory5Provider(this);
      this.mainSubcomponentFactory6Provider = new MainSubcomponentFactory6Provider(this);
      this.mainSubcomponentFactory7Provider = new MainSubcomponentFactory7Provider(this);
      this.mainSubcomponentFactory8Provider = new MainSubcomponentFactory8Provider(this);
      this.mainSubcomponentFactory9Provider = new MainSubcomponentFactory9Provider(this);
      this.mainSubcomponentFactory10Provider = new MainSubcomponentFactory10Provider(this);
      this.mainSubcomponentFactory11Provider = new MainSubcomponentFactory11Provider(this);
      this.mainSubcomponentFactory12Provider = new MainSubcomponentFactory12Provider(this);
      this.mainSubcomponentFactory13Provider = new MainSubcomponentFactory13Provider(this);
      this.mainSubcomponentFactory14Provider = new MainSubcomponentFactory14Provider(this);
      this.mainSubcomponentFactory15Provider = new MainSubcomponentFactory15Provider(this);
      this.mainSubcomponentFactory16Provider = new MainSubcomponentFactory16Provider(this);
      this.mainSubcomponentFactory17Provider = new MainSubcomponentFactory17Provider(this);
      this.mainSubcomponentFactory18Provider = new MainSubcomponentFactory18Provider(this);
      this.mainSubcomponentFactory19Provider = new MainSubcomponentFactory19Provider(this);
      this.mainSubcomponentFactory20Provider = new MainSubcomponentFactory20Provider(this);
      this.mainSubcomponentFactory21Provider = new MainSubcomponentFactory21Provider(this);
      this.mainSubcomponentFactory22Provider = new MainSubcomponentFactory22Provider(this);
      this.mainSubcomponentFactory23Provider = new MainSubcomponentFactory23Provider(this);
      this.mainSubcomponentFactory24Provider = new MainSubcomponentFactory24Provider(this);
      this.mainSubcomponentFactory25Provider = new MainSubcomponentFactory25Provider(this);
      this.mainSubcomponentFactory26Provider = new MainSubcomponentFactory26Provider(this);
      this.mainSubcomponentFactory27Provider = new MainSubcomponentFactory27Provider(this);
      this.mainSubcomponentFactory28Provider = new MainSubcomponentFactory28Provider(this);
      this.mainSubcomponentFactory29Provider = new MainSubcomponentFactory29Provider(this);
      this.mainSubcomponentFactory30Provider = new MainSubcomponentFactory30Provider(this);
      this.mainSubcomponentFactory31Provider = new MainSubcomponentFactory31Provider(this);
      this.mainSubcomponentFactory32Provider = new MainSubcomponentFactory32Provider(this);
      this.mainSubcomponentFactory33Provider = new MainSubcomponentFactory33Provider(this);
      this.mainSubcomponentFactory34Provider = new MainSubcomponentFactory34Provider(this);
      this.mainSubcomponentFactory35Provider = new MainSubcomponentFactory35Provider(this);
      this.mainSubcomponentFactory36Provider = new MainSubcomponentFactory36Provider(this);
      this.mainSubcomponentFactory37Provider = new MainSubcomponentFactory37Provider(this);
      this.mainSubcomponentFactory38Provider = new MainSubcomponentFactory38Provider(this);
      this.mainSubcomponentFactory39Provider = new MainSubcomponentFactory39Provider(this);
      this.mainSubcomponentFactory40Provider = new MainSubcomponentFactory40Provider(this);
      this.mainSubcomponentFactory41Provider = new MainSubcomponentFactory41Provider(this);
      this.mainSubcomponentFactory42Provider = InstanceFactory.create(new MainSubcomponentFactory42());
      this.mainSubcomponentFactory43Provider = InstanceFactory.create(new MainSubcomponentFactory43());
      this.mainSubcomponentFactory44Provider = InstanceFactory.create(new MainSubcomponentFactory44());
      this.mainSubcomponentFactory45Provider = InstanceFactory.create(new MainSubcomponentFactory45());
      this.mainSubcomponentFactory46Provider = InstanceFactory.create(new MainSubcomponentFactory46());
      this.mainSubcomponentFactory47Provider = InstanceFactory.create(new MainSubcomponentFactory47());
      this.mainSubcomponentFactory48Provider = InstanceFactory.create(new MainSubcomponentFactory48());
      this.mainSubcomponentFactory49Provider = InstanceFactory.create(new MainSubcomponentFactory49());
      this.mainSubcomponentFactory50Provider = InstanceFactory.create(new MainSubcomponentFactory50());
    }

    /**
     * The seven top-level entries come first, then the 50 main fragments.
     * OnboardingViewPagerFragment and PrivacyPolicyFragment therefore also resolve inside
     * MainActivity.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(56)
          .putAll(appComponent.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf())
          .put(HomeFragment.class, (javax.inject.Provider) mainSubcomponentFactory1Provider)
          .put(CardFragment.class, (javax.inject.Provider) mainSubcomponentFactory2Provider)
          .put(RubricsFragment.class, (javax.inject.Provider) mainSubcomponentFactory3Provider)
          .put(NoveltyOffersFragment.class, (javax.inject.Provider) mainSubcomponentFactory4Provider)
          .put(RubricOffersFragment.class, (javax.inject.Provider) mainSubcomponentFactory5Provider)
          .put(OfferFragment.class, (javax.inject.Provider) mainSubcomponentFactory6Provider)
          .put(CartFragment.class, (javax.inject.Provider) mainSubcomponentFactory7Provider)
          .put(OrderingFragment.class, (javax.inject.Provider) mainSubcomponentFactory8Provider)
          .put(PurchasesFragment.class, (javax.inject.Provider) mainSubcomponentFactory9Provider)
          .put(OrdersFragment.class, (javax.inject.Provider) mainSubcomponentFactory10Provider)
          .put(PreOrdersFragment.class, (javax.inject.Provider) mainSubcomponentFactory11Provider)
          .put(OrderFragment.class, (javax.inject.Provider) mainSubcomponentFactory12Provider)
          .put(PreOrderFragment.class, (javax.inject.Provider) mainSubcomponentFactory13Provider)
          .put(OrderRateFragment.class, (javax.inject.Provider) mainSubcomponentFactory14Provider)
          .put(PromotionsFragment.class, (javax.inject.Provider) mainSubcomponentFactory15Provider)
          .put(PromotionFragment.class, (javax.inject.Provider) mainSubcomponentFactory16Provider)
          .put(CouponsFragment.class, (javax.inject.Provider) mainSubcomponentFactory17Provider)
          .put(CouponFragment.class, (javax.inject.Provider) mainSubcomponentFactory18Provider)
          .put(NewsFeedFragment.class, (javax.inject.Provider) mainSubcomponentFactory19Provider)
          .put(ArticleFragment.class, (javax.inject.Provider) mainSubcomponentFactory20Provider)
          .put(BookingsFragment.class, (javax.inject.Provider) mainSubcomponentFactory21Provider)
          .put(BookFragment.class, (javax.inject.Provider) mainSubcomponentFactory22Provider)
          .put(BookingFragment.class, (javax.inject.Provider) mainSubcomponentFactory23Provider)
          .put(BookedFragment.class, (javax.inject.Provider) mainSubcomponentFactory24Provider)
          .put(ShopsFragment.class, (javax.inject.Provider) mainSubcomponentFactory25Provider)
          .put(MapFragment.class, (javax.inject.Provider) mainSubcomponentFactory26Provider)
          .put(CitiesFilterFragment.class, (javax.inject.Provider) mainSubcomponentFactory27Provider)
          .put(ShopFragment.class, (javax.inject.Provider) mainSubcomponentFactory28Provider)
          .put(ChainsFragment.class, (javax.inject.Provider) mainSubcomponentFactory29Provider)
          .put(ChainFragment.class, (javax.inject.Provider) mainSubcomponentFactory30Provider)
          .put(ShopChainSelectorFragment.class, (javax.inject.Provider) mainSubcomponentFactory31Provider)
          .put(SearchShopFragment.class, (javax.inject.Provider) mainSubcomponentFactory32Provider)
          .put(CitySelectorFragment.class, (javax.inject.Provider) mainSubcomponentFactory33Provider)
          .put(TransactionsHistoryFragment.class, (javax.inject.Provider) mainSubcomponentFactory34Provider)
          .put(NotificationsHistoryFragment.class, (javax.inject.Provider) mainSubcomponentFactory35Provider)
          .put(RanksFragment.class, (javax.inject.Provider) mainSubcomponentFactory36Provider)
          .put(ReferralDialog.class, (javax.inject.Provider) mainSubcomponentFactory37Provider)
          .put(InviteFragment.class, (javax.inject.Provider) mainSubcomponentFactory38Provider)
          .put(ProfileFragment.class, (javax.inject.Provider) mainSubcomponentFactory39Provider)
          .put(DeleteAccountFirstStepFragment.class, (javax.inject.Provider) mainSubcomponentFactory40Provider)
          .put(DeleteAccountSecondStepFragment.class, (javax.inject.Provider) mainSubcomponentFactory41Provider)
          .put(FeedbackFragment.class, (javax.inject.Provider) mainSubcomponentFactory42Provider)
          .put(FaqFragment.class, (javax.inject.Provider) mainSubcomponentFactory43Provider)
          .put(OtherFragment.class, (javax.inject.Provider) mainSubcomponentFactory44Provider)
          .put(AboutDeveloperFragment.class, (javax.inject.Provider) mainSubcomponentFactory45Provider)
          .put(UpdatePrivacyPolicyFragment.class, (javax.inject.Provider) mainSubcomponentFactory46Provider)
          .put(SocialProjectsFragment.class, (javax.inject.Provider) mainSubcomponentFactory47Provider)
          .put(SocialProjectDetailFragment.class, (javax.inject.Provider) mainSubcomponentFactory48Provider)
          .put(SettingsFragment.class, (javax.inject.Provider) mainSubcomponentFactory49Provider)
          .put(ua.com.wl.presentation.screens.shop_chain_selector.map.ShopMapFragment.class, (javax.inject.Provider) mainSubcomponentFactory50Provider)
          .build();
    }

    /**
     * A new dispatcher per call, as in the auth subcomponent.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(FragmentActivity arg0) {
      // Other activities are ignored without error.
      if (arg0 instanceof MainActivity) {
        MainActivity instance = (MainActivity) arg0;
        // MainActivity receives the fragment dispatcher and the provider-map factory, which holds
        // MainActivityVM, built from the cart, shops, orders and consumer interactors.
        instance.setAndroidInjector(dispatchingAndroidInjectorOfObject());
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
        instance.setAppUpdateManager((AppUpdateManager) appComponent.appUpdateManagerProvider.get());
      }
    }

    public final class MainSubcomponentFactory1 implements AndroidInjector.Factory<HomeFragment> {
      @Override
      public AndroidInjector<HomeFragment> create(HomeFragment arg0) {
        // A null fragment fails checkNotNull with NullPointerException; otherwise a new stateless
        // injector is returned.
        Preconditions.checkNotNull(arg0);
        return new HomeFragmentSubcomponentImpl();
      }
    }

    private final class HomeFragmentSubcomponentImpl implements AndroidInjector<HomeFragment> {
      @Override
      public void inject(HomeFragment instance) {
        // HomeFragmentVM is in the provider map, built by HomeFragmentVMFactory from ten inputs,
        // including the coupons, news feed, promotions, cart, shops, offers and consumer
        // interactors.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
        instance.setConfigurator((ua.com.wl.data.properties.Configurator) appComponent.configuratorProvider.get());
        // A new OffersAdapter for this fragment, unlike the cached configurator and data store set
        // around it.
        instance.setNoveltiesAdapter(appComponent.offersAdapter());
        instance.setWarnScheduleDataStore((ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore) appComponent.warnScheduleDataStoreProvider.get());
      }
    }

    public final class MainSubcomponentFactory2 implements AndroidInjector.Factory<CardFragment> {
      @Override
      public AndroidInjector<CardFragment> create(CardFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CardFragmentSubcomponentImpl();
      }
    }

    private final class CardFragmentSubcomponentImpl implements AndroidInjector<CardFragment> {
      @Override
      public void inject(CardFragment instance) {
        // CardFragmentVM is in the provider map; its factory takes the configurator, the consumer
        // and auth interactors, a new build config factory and the LocalModule preferences.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
      }
    }

    public final class MainSubcomponentFactory3 implements AndroidInjector.Factory<RubricsFragment> {
      @Override
      public AndroidInjector<RubricsFragment> create(RubricsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new RubricsFragmentSubcomponentImpl();
      }
    }

    private final class RubricsFragmentSubcomponentImpl implements AndroidInjector<RubricsFragment> {
      @Override
      public void inject(RubricsFragment instance) {
        // RubricsFragmentVM is SwitchingProvider case 13 in the provider map, taking the
        // configurator and the store and offers repositories.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
        instance.setConfigurator((ua.com.wl.data.properties.Configurator) appComponent.configuratorProvider.get());
      }
    }

    public final class MainSubcomponentFactory4 implements AndroidInjector.Factory<NoveltyOffersFragment> {
      @Override
      public AndroidInjector<NoveltyOffersFragment> create(NoveltyOffersFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new NoveltyOffersFragmentSubcomponentImpl();
      }
    }

    private final class NoveltyOffersFragmentSubcomponentImpl implements AndroidInjector<NoveltyOffersFragment> {
      @Override
      public void inject(NoveltyOffersFragment instance) {
        // NoveltyOffersFragmentVM is case 7 in the provider map; the fragment also gets its own
        // OffersAdapter.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
        instance.setAdapter(appComponent.offersAdapter());
        instance.setWarnScheduleDataStore((ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore) appComponent.warnScheduleDataStoreProvider.get());
      }
    }

    public final class MainSubcomponentFactory5 implements AndroidInjector.Factory<RubricOffersFragment> {
      @Override
      public AndroidInjector<RubricOffersFragment> create(RubricOffersFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new RubricOffersFragmentSubcomponentImpl();
      }
    }

    private final class RubricOffersFragmentSubcomponentImpl implements AndroidInjector<RubricOffersFragment> {
      @Override
      public void inject(RubricOffersFragment instance) {
        // RubricOffersFragmentVM is the only ViewModel in the SavedStateHandle creator map, which
        // this factory reads.
        instance.setViewModelFactories(appComponent.savedStateViewModelFactory());
        instance.setAdapter(appComponent.offersAdapter());
        instance.setWarnScheduleDataStore((ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore) appComponent.warnScheduleDataStoreProvider.get());
      }
    }

    public final class MainSubcomponentFactory6 implements AndroidInjector.Factory<OfferFragment> {
      @Override
      public AndroidInjector<OfferFragment> create(OfferFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new OfferFragmentSubcomponentImpl();
      }
    }

    private final class OfferFragmentSubcomponentImpl implements AndroidInjector<OfferFragment> {
      @Override
      public void inject(OfferFragment instance) {
        // OfferFragmentVM is in the creator map, made from args and the cart, store, offers and
        // profile repositories.
        instance.setViewModelFactories(appComponent.savedStateViewModelFactory());
        instance.setWarnScheduleDataStore((ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore) appComponent.warnScheduleDataStoreProvider.get());
      }
    }

    public final class MainSubcomponentFactory7 implements AndroidInjector.Factory<CartFragment> {
      @Override
      public AndroidInjector<CartFragment> create(CartFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CartFragmentSubcomponentImpl();
      }
    }

    private final class CartFragmentSubcomponentImpl implements AndroidInjector<CartFragment> {
      @Override
      public void inject(CartFragment instance) {
        // CartFragmentVM is case 3 in the provider map, taking the configurator and the cart and
        // store repositories.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
      }
    }

    /**
     * Implements the factory of the OrderingFragmentSubcomponent interface from
     * MainFragmentsModule_ContributeOrderingFragment rather than AndroidInjector.Factory directly.
     * The map stores it through a raw cast, so no type check happens there.
     */
    public final class MainSubcomponentFactory8 implements MainFragmentsModule_ContributeOrderingFragment.OrderingFragmentSubcomponent.Factory {
      @Override
      public MainFragmentsModule_ContributeOrderingFragment.OrderingFragmentSubcomponent create(OrderingFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new OrderingFragmentSubcomponentImpl();
      }
    }

    private final class OrderingFragmentSubcomponentImpl implements MainFragmentsModule_ContributeOrderingFragment.OrderingFragmentSubcomponent {
      @Override
      public void inject(OrderingFragment instance) {
        // OrderingFragmentVM is case 8 in the provider map, taking the configurator and the cart,
        // store and orders repositories.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
        instance.setConfigurator((ua.com.wl.data.properties.Configurator) appComponent.configuratorProvider.get());
      }
    }

    public final class MainSubcomponentFactory9 implements MainFragmentsModule_ContributePurchasesFragment.PurchasesFragmentSubcomponent.Factory {
      @Override
      public MainFragmentsModule_ContributePurchasesFragment.PurchasesFragmentSubcomponent create(PurchasesFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new PurchasesFragmentSubcomponentImpl();
      }
    }

    /**
     * Injects nothing; the entry keeps dagger-android's lookup for PurchasesFragment from failing.
     */
    private final class PurchasesFragmentSubcomponentImpl implements MainFragmentsModule_ContributePurchasesFragment.PurchasesFragmentSubcomponent {
      @Override
      public void inject(PurchasesFragment instance) {
      }
    }

    public final class MainSubcomponentFactory10 implements AndroidInjector.Factory<OrdersFragment> {
      @Override
      public AndroidInjector<OrdersFragment> create(OrdersFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new OrdersFragmentSubcomponentImpl();
      }
    }

    private final class OrdersFragmentSubcomponentImpl implements AndroidInjector<OrdersFragment> {
      @Override
      public void inject(OrdersFragment instance) {
        // OrdersFragmentVM is case 9 in the provider map, taking only the orders repository.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
      }
    }

    public final class MainSubcomponentFactory11 implements AndroidInjector.Factory<PreOrdersFragment> {
      @Override
      public AndroidInjector<PreOrdersFragment> create(PreOrdersFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new PreOrdersFragmentSubcomponentImpl();
      }
    }

    private final class PreOrdersFragmentSubcomponentImpl implements AndroidInjector<PreOrdersFragment> {
      @Override
      public void inject(PreOrdersFragment instance) {
        // The provider map holds PreOrdersFragmentVM, built by PreOrdersFragmentVMFactory from the
        // orders interactor.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
      }
    }

    public final class MainSubcomponentFactory12 implements AndroidInjector.Factory<OrderFragment> {
      @Override
      public AndroidInjector<OrderFragment> create(OrderFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new OrderFragmentSubcomponentImpl();
      }
    }

    private final class OrderFragmentSubcomponentImpl implements AndroidInjector<OrderFragment> {
      @Override
      public void inject(OrderFragment instance) {
        // OrderFragmentVM is in the creator map, made from args and the orders repository.
        instance.setViewModelFactories(appComponent.savedStateViewModelFactory());
      }
    }

    public final class MainSubcomponentFactory13 implements MainFragmentsModule_ContributePreOrderFragment.PreOrderFragmentSubcomponent.Factory {
      @Override
      public MainFragmentsModule_ContributePreOrderFragment.PreOrderFragmentSubcomponent create(PreOrderFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new PreOrderFragmentSubcomponentImpl();
      }
    }

    private final class PreOrderFragmentSubcomponentImpl implements MainFragmentsModule_ContributePreOrderFragment.PreOrderFragmentSubcomponent {
      @Override
      public void inject(PreOrderFragment instance) {
        // PreOrderFragmentVM is in the creator map, also made from args and the orders repository.
        instance.setViewModelFactories(appComponent.savedStateViewModelFactory());
      }
    }

    public final class MainSubcomponentFactory14 implements AndroidInjector.Factory<OrderRateFragment> {
      @Override
      public AndroidInjector<OrderRateFragment> create(OrderRateFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new OrderRateFragmentSubcomponentImpl();
      }
    }

    private final class OrderRateFragmentSubcomponentImpl implements AndroidInjector<OrderRateFragment> {
      @Override
      public void inject(OrderRateFragment instance) {
        // OrderRateFragmentVM is in the creator map, made from args and the orders repository.
        instance.setViewModelFactories(appComponent.savedStateViewModelFactory());
      }
    }

    public final class MainSubcomponentFactory15 implements AndroidInjector.Factory<PromotionsFragment> {
      @Override
      public AndroidInjector<PromotionsFragment> create(PromotionsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new PromotionsFragmentSubcomponentImpl();
      }
    }

    private final class PromotionsFragmentSubcomponentImpl implements AndroidInjector<PromotionsFragment> {
      @Override
      public void inject(PromotionsFragment instance) {
        // PromotionsFragmentVM is case 11 in the provider map, taking the configurator and the
        // store and promo repositories.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
      }
    }

    public final class MainSubcomponentFactory16 implements AndroidInjector.Factory<PromotionFragment> {
      @Override
      public AndroidInjector<PromotionFragment> create(PromotionFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new PromotionFragmentSubcomponentImpl();
      }
    }

    private final class PromotionFragmentSubcomponentImpl implements AndroidInjector<PromotionFragment> {
      @Override
      public void inject(PromotionFragment instance) {
        // PromotionFragmentVM is in the creator map, made from args and the offers and promo
        // repositories.
        instance.setViewModelFactories(appComponent.savedStateViewModelFactory());
      }
    }

    public final class MainSubcomponentFactory17 implements AndroidInjector.Factory<CouponsFragment> {
      @Override
      public AndroidInjector<CouponsFragment> create(CouponsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CouponsFragmentSubcomponentImpl();
      }
    }

    private final class CouponsFragmentSubcomponentImpl implements AndroidInjector<CouponsFragment> {
      @Override
      public void inject(CouponsFragment instance) {
        // CouponsFragmentVM is case 5 in the provider map, taking only the coupons repository.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
      }
    }

    public final class MainSubcomponentFactory18 implements AndroidInjector.Factory<CouponFragment> {
      @Override
      public AndroidInjector<CouponFragment> create(CouponFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CouponFragmentSubcomponentImpl();
      }
    }

    private final class CouponFragmentSubcomponentImpl implements AndroidInjector<CouponFragment> {
      @Override
      public void inject(CouponFragment instance) {
        // CouponFragmentVM is in the creator map, made from args and the coupons repository.
        instance.setViewModelFactories(appComponent.savedStateViewModelFactory());
      }
    }

    public final class MainSubcomponentFactory19 implements AndroidInjector.Factory<NewsFeedFragment> {
      @Override
      public AndroidInjector<NewsFeedFragment> create(NewsFeedFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new NewsFeedFragmentSubcomponentImpl();
      }
    }

    private final class NewsFeedFragmentSubcomponentImpl implements AndroidInjector<NewsFeedFragment> {
      @Override
      public void inject(NewsFeedFragment instance) {
        // NewsFeedFragmentVM is in the creator map, made from args, the configurator, and the
        // store and news feed repositories.
        instance.setViewModelFactories(appComponent.savedStateViewModelFactory());
      }
    }

    public final class MainSubcomponentFactory20 implements AndroidInjector.Factory<ArticleFragment> {
      @Override
      public AndroidInjector<ArticleFragment> create(ArticleFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ArticleFragmentSubcomponentImpl();
      }
    }

    private final class ArticleFragmentSubcomponentImpl implements AndroidInjector<ArticleFragment> {
      @Override
      public void inject(ArticleFragment instance) {
        // ArticleFragmentVM is in the creator map, made from args and the news feed repository.
        instance.setViewModelFactories(appComponent.savedStateViewModelFactory());
      }
    }

    public final class MainSubcomponentFactory21 implements MainFragmentsModule_ContributeBookingsFragment.BookingsFragmentSubcomponent.Factory {
      @Override
      public MainFragmentsModule_ContributeBookingsFragment.BookingsFragmentSubcomponent create(BookingsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new BookingsFragmentSubcomponentImpl();
      }
    }

    private final class BookingsFragmentSubcomponentImpl implements MainFragmentsModule_ContributeBookingsFragment.BookingsFragmentSubcomponent {
      @Override
      public void inject(BookingsFragment instance) {
        // BookingsFragmentVM is case 2 in the provider map, taking only the booking repository.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
      }
    }

    public final class MainSubcomponentFactory22 implements MainFragmentsModule_ContributeBookFragment.BookFragmentSubcomponent.Factory {
      @Override
      public MainFragmentsModule_ContributeBookFragment.BookFragmentSubcomponent create(BookFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new BookFragmentSubcomponentImpl();
      }
    }

    private final class BookFragmentSubcomponentImpl implements MainFragmentsModule_ContributeBookFragment.BookFragmentSubcomponent {
      @Override
      public void inject(BookFragment instance) {
        // BookFragmentVM is case 1 in the provider map, taking the configurator and the store and
        // booking repositories.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
      }
    }

    public final class MainSubcomponentFactory23 implements MainFragmentsModule_ContributeBookingFragment.BookingFragmentSubcomponent.Factory {
      @Override
      public MainFragmentsModule_ContributeBookingFragment.BookingFragmentSubcomponent create(BookingFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new BookingFragmentSubcomponentImpl();
      }
    }

    private final class BookingFragmentSubcomponentImpl implements MainFragmentsModule_ContributeBookingFragment.BookingFragmentSubcomponent {
      @Override
      public void inject(BookingFragment instance) {
        // BookingFragmentVM is in the creator map, made from args and the booking repository.
        instance.setViewModelFactories(appComponent.savedStateViewModelFactory());
      }
    }

    public final class MainSubcomponentFactory24 implements AndroidInjector.Factory<BookedFragment> {
      @Override
      public AndroidInjector<BookedFragment> create(BookedFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new BookedFragmentSubcomponentImpl();
      }
    }

    private final class BookedFragmentSubcomponentImpl implements AndroidInjector<BookedFragment> {
      @Override
      public void inject(BookedFragment instance) {
        // Set by field assignment rather than a setter. BookedFragmentVM is in the creator map
        // this factory reads.
        instance.viewModelFactory = appComponent.savedStateViewModelFactory();
      }
    }

    public final class MainSubcomponentFactory25 implements AndroidInjector.Factory<ShopsFragment> {
      @Override
      public AndroidInjector<ShopsFragment> create(ShopsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ShopsFragmentSubcomponentImpl();
      }
    }

    private final class ShopsFragmentSubcomponentImpl implements AndroidInjector<ShopsFragment> {
      @Override
      public void inject(ShopsFragment instance) {
        // ShopsFragmentVM is in the provider map, built from the configurator and the shops
        // interactor.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
        // ShopsFragment and MapFragment get the PrefsModule preferences, typed
        // app.prefs.AppPreferences, not the LocalModule ones.
        instance.setAppPreferences((app.prefs.AppPreferences) appComponent.appPreferencesProvider.get());
      }
    }

    public final class MainSubcomponentFactory26 implements AndroidInjector.Factory<MapFragment> {
      @Override
      public AndroidInjector<MapFragment> create(MapFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new MapFragmentSubcomponentImpl();
      }
    }

    private final class MapFragmentSubcomponentImpl implements AndroidInjector<MapFragment> {
      @Override
      public void inject(MapFragment instance) {
        // MapFragmentVM is case 6 in the provider map, taking the configurator and the store
        // repository.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
        instance.setAppPreferences((app.prefs.AppPreferences) appComponent.appPreferencesProvider.get());
      }
    }

    public final class MainSubcomponentFactory27 implements AndroidInjector.Factory<CitiesFilterFragment> {
      @Override
      public AndroidInjector<CitiesFilterFragment> create(CitiesFilterFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CitiesFilterFragmentSubcomponentImpl();
      }
    }

    private final class CitiesFilterFragmentSubcomponentImpl implements AndroidInjector<CitiesFilterFragment> {
      @Override
      public void inject(CitiesFilterFragment instance) {
        // CitiesFilterFragmentVM is in the creator map through its assisted factory, built over
        // the shops interactor.
        instance.setViewModelFactories(appComponent.savedStateViewModelFactory());
      }
    }

    public final class MainSubcomponentFactory28 implements AndroidInjector.Factory<ShopFragment> {
      @Override
      public AndroidInjector<ShopFragment> create(ShopFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ShopFragmentSubcomponentImpl();
      }
    }

    private final class ShopFragmentSubcomponentImpl implements AndroidInjector<ShopFragment> {
      @Override
      public void inject(ShopFragment instance) {
        // ShopFragmentVM is in the creator map through its assisted factory, which also takes the
        // cached analytics.
        instance.setViewModelFactories(appComponent.savedStateViewModelFactory());
      }
    }

    public final class MainSubcomponentFactory29 implements AndroidInjector.Factory<ChainsFragment> {
      @Override
      public AndroidInjector<ChainsFragment> create(ChainsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ChainsFragmentSubcomponentImpl();
      }
    }

    private final class ChainsFragmentSubcomponentImpl implements AndroidInjector<ChainsFragment> {
      @Override
      public void inject(ChainsFragment instance) {
        // ChainsFragmentVM is case 4 in the provider map, taking the configurator and the store
        // repository.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
      }
    }

    public final class MainSubcomponentFactory30 implements AndroidInjector.Factory<ChainFragment> {
      @Override
      public AndroidInjector<ChainFragment> create(ChainFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ChainFragmentSubcomponentImpl();
      }
    }

    private final class ChainFragmentSubcomponentImpl implements AndroidInjector<ChainFragment> {
      @Override
      public void inject(ChainFragment instance) {
        // ChainFragmentVM is in the creator map through its assisted factory, built over the shops
        // interactor and the configurator.
        instance.setViewModelFactories(appComponent.savedStateViewModelFactory());
      }
    }

    public final class MainSubcomponentFactory31 implements AndroidInjector.Factory<ShopChainSelectorFragment> {
      @Override
      public AndroidInjector<ShopChainSelectorFragment> create(ShopChainSelectorFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ShopChainSelectorFragmentSubcomponentImpl();
      }
    }

    private final class ShopChainSelectorFragmentSubcomponentImpl implements AndroidInjector<ShopChainSelectorFragment> {
      @Override
      public void inject(ShopChainSelectorFragment instance) {
        // ShopChainSelectorFragmentVM is in the stateless assisted map; its factory adds the
        // business data store and the LocalModule preferences.
        instance.setViewModelFactories(appComponent.viewModelFactories());
      }
    }

    public final class MainSubcomponentFactory32 implements AndroidInjector.Factory<SearchShopFragment> {
      @Override
      public AndroidInjector<SearchShopFragment> create(SearchShopFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SearchShopFragmentSubcomponentImpl();
      }
    }

    private final class SearchShopFragmentSubcomponentImpl implements AndroidInjector<SearchShopFragment> {
      @Override
      public void inject(SearchShopFragment instance) {
        // SearchShopFragmentVM is in the stateless assisted map, built over the configurator, the
        // shops interactor and the business data store.
        instance.setViewModelFactories(appComponent.viewModelFactories());
      }
    }

    public final class MainSubcomponentFactory33 implements AndroidInjector.Factory<CitySelectorFragment> {
      @Override
      public AndroidInjector<CitySelectorFragment> create(CitySelectorFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CitySelectorFragmentSubcomponentImpl();
      }
    }

    private final class CitySelectorFragmentSubcomponentImpl implements AndroidInjector<CitySelectorFragment> {
      @Override
      public void inject(CitySelectorFragment instance) {
        // CitySelectorFragmentVM is in the stateless assisted map; its factory also takes the
        // consumer interactor and the business data store.
        instance.setViewModelFactories(appComponent.viewModelFactories());
      }
    }

    public final class MainSubcomponentFactory34 implements AndroidInjector.Factory<TransactionsHistoryFragment> {
      @Override
      public AndroidInjector<TransactionsHistoryFragment> create(TransactionsHistoryFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new TransactionsHistoryFragmentSubcomponentImpl();
      }
    }

    private final class TransactionsHistoryFragmentSubcomponentImpl implements AndroidInjector<TransactionsHistoryFragment> {
      @Override
      public void inject(TransactionsHistoryFragment instance) {
        // TransactionsHistoryFragmentVM is in the provider map, built from the history interactor.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
      }
    }

    public final class MainSubcomponentFactory35 implements AndroidInjector.Factory<NotificationsHistoryFragment> {
      @Override
      public AndroidInjector<NotificationsHistoryFragment> create(NotificationsHistoryFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new NotificationsHistoryFragmentSubcomponentImpl();
      }
    }

    private final class NotificationsHistoryFragmentSubcomponentImpl implements AndroidInjector<NotificationsHistoryFragment> {
      @Override
      public void inject(NotificationsHistoryFragment instance) {
        // NotificationsHistoryFragmentVM is in the provider map, built from the history
        // interactor, the configurator and the shops interactor.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
      }
    }

    public final class MainSubcomponentFactory36 implements AndroidInjector.Factory<RanksFragment> {
      @Override
      public AndroidInjector<RanksFragment> create(RanksFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new RanksFragmentSubcomponentImpl();
      }
    }

    private final class RanksFragmentSubcomponentImpl implements AndroidInjector<RanksFragment> {
      @Override
      public void inject(RanksFragment instance) {
        // RanksFragmentVM is in the provider map, built from the consumer interactor.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
      }
    }

    public final class MainSubcomponentFactory37 implements AndroidInjector.Factory<ReferralDialog> {
      @Override
      public AndroidInjector<ReferralDialog> create(ReferralDialog arg0) {
        Preconditions.checkNotNull(arg0);
        return new ReferralDialogSubcomponentImpl();
      }
    }

    private final class ReferralDialogSubcomponentImpl implements AndroidInjector<ReferralDialog> {
      @Override
      public void inject(ReferralDialog instance) {
        // ReferralDialogVM is case 12 in the provider map, taking only the profile repository.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
      }
    }

    public final class MainSubcomponentFactory38 implements AndroidInjector.Factory<InviteFragment> {
      @Override
      public AndroidInjector<InviteFragment> create(InviteFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new InviteFragmentSubcomponentImpl();
      }
    }

    private final class InviteFragmentSubcomponentImpl implements AndroidInjector<InviteFragment> {
      @Override
      public void inject(InviteFragment instance) {
        // The Configurator is set before the factory, and InviteFragmentVM in the provider map
        // also takes the configurator, the auth and consumer interactors and the business data
        // store.
        instance.setConfigurator((ua.com.wl.data.properties.Configurator) appComponent.configuratorProvider.get());
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
      }
    }

    public final class MainSubcomponentFactory39 implements AndroidInjector.Factory<ProfileFragment> {
      @Override
      public AndroidInjector<ProfileFragment> create(ProfileFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ProfileFragmentSubcomponentImpl();
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements AndroidInjector<ProfileFragment> {
      @Override
      public void inject(ProfileFragment instance) {
        // ProfileFragmentVM is in the provider map, built from the shops, consumer and auth
        // interactors.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
      }
    }

    public final class MainSubcomponentFactory40 implements AndroidInjector.Factory<DeleteAccountFirstStepFragment> {
      @Override
      public AndroidInjector<DeleteAccountFirstStepFragment> create(DeleteAccountFirstStepFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new DeleteAccountFirstStepFragmentSubcomponentImpl();
      }
    }

    private final class DeleteAccountFirstStepFragmentSubcomponentImpl implements AndroidInjector<DeleteAccountFirstStepFragment> {
      @Override
      public void inject(DeleteAccountFirstStepFragment instance) {
        // DeleteAccountFirstStepFragmentVM is in the provider map, built from the auth interactor.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
      }
    }

    public final class MainSubcomponentFactory41 implements AndroidInjector.Factory<DeleteAccountSecondStepFragment> {
      @Override
      public AndroidInjector<DeleteAccountSecondStepFragment> create(DeleteAccountSecondStepFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new DeleteAccountSecondStepFragmentSubcomponentImpl();
      }
    }

    private final class DeleteAccountSecondStepFragmentSubcomponentImpl implements AndroidInjector<DeleteAccountSecondStepFragment> {
      @Override
      public void inject(DeleteAccountSecondStepFragment instance) {
        // DeleteAccountSecondStepFragmentVM is in the stateless assisted map, built over the auth
        // and consumer interactors.
        instance.setViewModelFactories(appComponent.viewModelFactories());
      }
    }

    public final class MainSubcomponentFactory42 implements AndroidInjector.Factory<FeedbackFragment> {
      @Override
      public AndroidInjector<FeedbackFragment> create(FeedbackFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FeedbackFragmentSubcomponentImpl();
      }
    }

    private final class FeedbackFragmentSubcomponentImpl implements AndroidInjector<FeedbackFragment> {
      @Override
      public void inject(FeedbackFragment instance) {
        // FeedbackFragmentVM is in the provider map; its factory gets a new Validator_Factory and
        // a new build config factory rather than the component's fields.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
      }
    }

    public final class MainSubcomponentFactory43 implements AndroidInjector.Factory<FaqFragment> {
      @Override
      public AndroidInjector<FaqFragment> create(FaqFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FaqFragmentSubcomponentImpl();
      }
    }

    private final class FaqFragmentSubcomponentImpl implements AndroidInjector<FaqFragment> {
      @Override
      public void inject(FaqFragment instance) {
        // FaqFragment receives only the shared Gson, no ViewModel factory.
        instance.setGson((Gson) appComponent.gsonProvider.get());
      }
    }

    public final class MainSubcomponentFactory44 implements AndroidInjector.Factory<OtherFragment> {
      @Override
      public AndroidInjector<OtherFragment> create(OtherFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new OtherFragmentSubcomponentImpl();
      }
    }

    private final class OtherFragmentSubcomponentImpl implements AndroidInjector<OtherFragment> {
      @Override
      public void inject(OtherFragment instance) {
        // OtherFragmentVM is in the provider map, built from the auth, consumer and shops
        // interactors, the business data store and the configurator.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
      }
    }

    public final class MainSubcomponentFactory45 implements AndroidInjector.Factory<AboutDeveloperFragment> {
      @Override
      public AndroidInjector<AboutDeveloperFragment> create(AboutDeveloperFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new AboutDeveloperFragmentSubcomponentImpl();
      }
    }

    private final class AboutDeveloperFragmentSubcomponentImpl implements AndroidInjector<AboutDeveloperFragment> {
      @Override
      public void inject(AboutDeveloperFragment instance) {
        // This fragment gets the cached AppBuildConfig; CardFragmentVM and FeedbackFragmentVM
        // build their own instead.
        instance.setAppBuildConfig((ua.com.wl.data.properties.AppBuildConfig) appComponent.appBuildConfigProvider.get());
        instance.setConfigurator((ua.com.wl.data.properties.Configurator) appComponent.configuratorProvider.get());
        instance.setAnalytics((ua.com.wl.analytics.Analytics) appComponent.analyticsProvider.get());
      }
    }

    public final class MainSubcomponentFactory46 implements AndroidInjector.Factory<UpdatePrivacyPolicyFragment> {
      @Override
      public AndroidInjector<UpdatePrivacyPolicyFragment> create(UpdatePrivacyPolicyFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new UpdatePrivacyPolicyFragmentSubcomponentImpl();
      }
    }

    private final class UpdatePrivacyPolicyFragmentSubcomponentImpl implements AndroidInjector<UpdatePrivacyPolicyFragment> {
      @Override
      public void inject(UpdatePrivacyPolicyFragment instance) {
        // UpdatePrivacyPolicyFragmentVM is in the provider map, built from the consumer interactor
        // and the business data store.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
      }
    }

    public final class MainSubcomponentFactory47 implements AndroidInjector.Factory<SocialProjectsFragment> {
      @Override
      public AndroidInjector<SocialProjectsFragment> create(SocialProjectsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SocialProjectsFragmentSubcomponentImpl();
      }
    }

    private final class SocialProjectsFragmentSubcomponentImpl implements AndroidInjector<SocialProjectsFragment> {
      @Override
      public void inject(SocialProjectsFragment instance) {
        // SocialProjectsFragmentVM is in the provider map, built from the social project
        // interactor of case -3.
        instance.setViewModelFactory(appComponent.viewModelProviderFactory());
      }
    }

    public final class MainSubcomponentFactory48 implements AndroidInjector.Factory<SocialProjectDetailFragment> {
      @Override
      public AndroidInjector<SocialProjectDetailFragment> create(SocialProjectDetailFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SocialProjectDetailFragmentSubcomponentImpl();
      }
    }

    private final class SocialProjectDetailFragmentSubcomponentImpl implements AndroidInjector<SocialProjectDetailFragment> {
      @Override
      public void inject(SocialProjectDetailFragment instance) {
        // SocialProjectDetailFragmentVM is in the creator map through its assisted factory, built
        // over the auth, consumer and social project interactors.
        instance.setViewModelFactories(appComponent.savedStateViewModelFactory());
      }
    }

    public final class MainSubcomponentFactory50 implements AndroidInjector.Factory<ua.com.wl.presentation.screens.shop_chain_selector.map.ShopMapFragment> {
      @Override
      public AndroidInjector<ua.com.wl.presentation.screens.shop_chain_selector.map.ShopMapFragment> create(ua.com.wl.presentation.screens.shop_chain_selector.map.ShopMapFragment arg0) {
        Preconditions.checkNotNull(arg0);
        // AndroidInjector has one abstract method, so a lambda stands in for a named injector
        // class. ShopMapFragmentVM is in the stateless assisted map behind viewModelFactories.
        return instance -> instance.setViewModelFactories(appComponent.viewModelFactories());
      }
    }

    public final class MainSubcomponentFactory49 implements AndroidInjector.Factory<SettingsFragment> {
      @Override
      public AndroidInjector<SettingsFragment> create(SettingsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SettingsFragmentSubcomponentImpl();
      }
    }

    /**
     * Empty like the PurchasesFragment injector; the entry exists only so the lookup for
     * SettingsFragment succeeds.
     */
    private final class SettingsFragmentSubcomponentImpl implements AndroidInjector<SettingsFragment> {
      @Override
      public void inject(SettingsFragment instance) {
      }
    }

  }

}
