/*
 * Defines the hooks that the data-binding fragments forward to their view model; onDetach is
 * called from onDestroyView.
 */
package app.ui.base;

import androidx.lifecycle.LifecycleObserver;

public interface FragmentViewModel extends LifecycleObserver {

    void onCreate();
    void onViewCreated();
    void onResume();
    void onPause();
    void onStart();
    void onStop();
    void onDestroy();
    void onDetach();

}
