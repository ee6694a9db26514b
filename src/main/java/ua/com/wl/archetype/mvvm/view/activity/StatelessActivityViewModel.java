/*
 * Activity view model built from the application alone, with every ViewModelLifecycle callback
 * left empty. It also implements ActivityViewModelCallbacks, though none of that interface's
 * methods are overridden here.
 */
package ua.com.wl.archetype.mvvm.view.activity;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.viewmodel.BaseViewModel;
import app.ui.activity.ViewModelLifecycle;

public class StatelessActivityViewModel extends BaseViewModel implements ViewModelLifecycle, ActivityViewModelCallbacks {
  public StatelessActivityViewModel(@NonNull Application application) {
    super(application);
  }

  @Override
  public void onPostCreate(Bundle bundle) {

  }

  @Override
  public void onStart() {

  }

  @Override
  public void onResume() {

  }

  @Override
  public void onPause() {

  }

  @Override
  public void onStop() {

  }

  @Override
  public void onDestroy() {

  }
}
