package app.ui.base;

import j.r.n_2;

/**
 * Lifecycle callbacks forwarded by the data binding fragment base classes, each matching the
 * fragment event of the same name.
 */
public interface FragmentViewModel extends n_2 {

    void onCreate();
    void onViewCreated();
    void onResume();
    void onPause();
    void onStart();
    void onStop();
    void onDestroy();
    void onDetach();

}
