/*
 * Callbacks a view model receives from DataBindingActivity, besides observing the lifecycle.
 */
package app.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;

public interface ViewModelLifecycle extends LifecycleObserver {

  void onPostCreate(final Bundle _savedInstanceState);

  void onDestroy();

  void onPause();

  void onResume();

  void onStart();

  void onStop();

}
