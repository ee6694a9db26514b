package ua.com.wl.presentation.screens.promotions_retail.overall;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class OverallPromotionsFragmentVM_Factory_Impl implements OverallPromotionsFragmentVM.Factory {
  @Override
  public ViewModel create(Bundle stateHandle) {
    // Every create call throws a NullPointerException, so this factory can never produce a view
    // model.
    throw null;
  }
}
