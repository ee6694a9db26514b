/*
 * Builds a SearchOffersFragmentVM on demand. It pairs a Bundle handed in at creation time with
 * dependencies taken from the providers held by a SearchOffersFragmentVM_Factory. The Bundle is
 * passed straight through as the first argument, and every other argument comes from the delegate.
 */
package ua.com.wl.presentation.screens.offers.search;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SearchOffersFragmentVM_Factory_Impl implements SearchOffersFragmentVM.Factory {
  public final SearchOffersFragmentVM_Factory delegateFactory;

  public SearchOffersFragmentVM_Factory_Impl(SearchOffersFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ViewModel create(Bundle navArguments) {
    return new SearchOffersFragmentVM(navArguments, delegateFactory.application.get(), delegateFactory.authInteractorProvider.get(), delegateFactory.offersInteractorProvider.get(), delegateFactory.cartInteractorProvider.get(), delegateFactory.shopsInteractorProvider.get(), delegateFactory.analyticsProvider.get());
  }
}
