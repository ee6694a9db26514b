/*
 * Activity view model that receives a SavedStateHandle and implements every ViewModelLifecycle
 * callback as an empty method, so subclasses can override only the hooks they need.
 */
package ua.com.wl.archetype.mvvm.view.activity;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.viewmodel.BaseViewModel;
import app.ui.activity.ViewModelLifecycle;

import androidx.lifecycle.SavedStateHandle;

public class StatefulActivityViewModel extends BaseViewModel implements ViewModelLifecycle {
  /**
   * The SavedStateHandle is accepted but not stored; only the application is passed to the base
   * class.
   */
  public StatefulActivityViewModel(@NonNull Application application, @NonNull SavedStateHandle savedStateHandle) {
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
