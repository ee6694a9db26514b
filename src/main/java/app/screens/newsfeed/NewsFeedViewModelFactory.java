/*
 * Holds the four providers the news feed view model needs and does nothing else. The view model
 * provider calls get on each of them every time it builds a view model.
 */
package app.screens.newsfeed;

import android.app.Application;

import javax.inject.Provider;

import app.domain.repository.NewsFeedRepository;
import app.domain.repository.StoreRepository;

import ua.com.wl.data.properties.Configurator;

public final class NewsFeedViewModelFactory {

  public final Provider<Application> application;
  public final Provider<Configurator> configurator;
  public final Provider<StoreRepository> storeRepository;
  public final Provider<NewsFeedRepository> newsRepository;

  public NewsFeedViewModelFactory(Provider<Application> application,
      Provider<Configurator> configurator, Provider<StoreRepository> storeRepository, Provider<NewsFeedRepository> newsRepository) {
    this.application = application;
    this.configurator = configurator;
    this.storeRepository = storeRepository;
    this.newsRepository = newsRepository;
  }
}
