package app.ui.fragmentbase;

import j.r.n_2;

public interface ViewModelCallbacks extends n_2 {

  /**
   * Each method mirrors the matching fragment callback.
   */
  void onCreate();
  void onDetach();
  void onPause();
  void onResume();
  void onStart();
  void onStop();
  void onViewCreated();

  void onDestroy();

}
