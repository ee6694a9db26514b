/*
 * Implements NewsFeedFragmentVM.Factory by combining a caller-supplied Bundle with dependencies
 * read from a wrapped NewsFeedFragmentVM_Factory. Each create call produces a new
 * NewsFeedFragmentVM.
 */
package ua.com.wl.presentation.screens.news;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.domain.interactors.NewsFeedInteractor;
import ua.com.wl.dlp.domain.interactors.ShopsInteractor;

@DaggerGenerated
public final class NewsFeedFragmentVM_Factory_Impl implements NewsFeedFragmentVM.Factory {
  public final NewsFeedFragmentVM_Factory factory;

  public NewsFeedFragmentVM_Factory_Impl(NewsFeedFragmentVM_Factory factory) {
    this.factory = factory;
  }

  @Override
  public final ViewModel create(Bundle savedStateHandle) {
    NewsFeedFragmentVM_Factory factory = this.factory;
    // The Bundle goes first, followed by the Application from the instance field and four provider
    // results, each cast to the constructor's parameter type. The view model is returned as the
    // ViewModel type that the interface declares.
    return new NewsFeedFragmentVM(savedStateHandle, (Application) factory.applicationProvider.instance, (Configurator) factory.configuratorProvider.get(), (ShopsInteractor) factory.shopsInteractorProvider.get(), (NewsFeedInteractor) factory.newsFeedInteractorProvider.get(), (BusinessDataStore) factory.businessDataStoreProvider.get());
  }
}
