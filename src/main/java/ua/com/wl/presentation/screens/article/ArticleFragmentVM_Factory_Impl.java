/*
 * Builds an ArticleFragmentVM on request by pairing a caller-supplied Bundle with dependencies
 * pulled from the provider fields of an ArticleFragmentVM_Factory. The delegate only stores
 * providers. Each create call reads them in turn and passes the results, with args first, to the
 * view model constructor.
 */
package ua.com.wl.presentation.screens.article;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

import ua.com.wl.analytics.Analytics;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.domain.interactors.AuthInteractor;
import ua.com.wl.dlp.domain.interactors.NewsFeedInteractor;

@DaggerGenerated
public final class ArticleFragmentVM_Factory_Impl implements ArticleFragmentVM.Factory {
  public final ArticleFragmentVM_Factory delegateFactory;

  public ArticleFragmentVM_Factory_Impl(ArticleFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Every call asks each provider again, so whether two view models share an interactor depends on
   * how that binding is scoped, not on this class.
   */
  @Override
  public final ViewModel create(Bundle args) {
    Application application = (Application) delegateFactory.application.get();
    AuthInteractor authInteractor = (AuthInteractor) delegateFactory.authInteractorProvider.get();
    NewsFeedInteractor newsFeedInteractor = (NewsFeedInteractor) delegateFactory.newsFeedInteractorProvider.get();
    Analytics analytics = (Analytics) delegateFactory.analyticsProvider.get();
    Configurator configurator = (Configurator) delegateFactory.configuratorProvider.get();
    // args is handed on untouched, with no null or key check in this method.
    return new ArticleFragmentVM(args, application, authInteractor, newsFeedInteractor, analytics, configurator);
  }
}
