package app.ui.activity;

import android.os.Bundle;

import j.r.n_2;

public interface ViewModelLifecycle extends n_2 {

  /**
   * Each method is called from the matching activity callback.
   */
  void onPostCreate(final Bundle _savedInstanceState);

  void onDestroy();

  void onPause();

  void onResume();

  void onStart();

  void onStop();

}
