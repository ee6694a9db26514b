/*
 * Callbacks DataBindingFragment forwards to its view model; onDetach comes from onDestroyView.
 */
package app.ui.fragmentbase;

import androidx.lifecycle.LifecycleObserver;

public interface ViewModelCallbacks extends LifecycleObserver {

  void onCreate();
  void onDetach();
  void onPause();
  void onResume();
  void onStart();
  void onStop();
  void onViewCreated();

  void onDestroy();

}
