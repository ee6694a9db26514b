/*
 * Gives a dialog's view model empty lifecycle hooks from DialogFragmentViewModelCallbacks and
 * FragmentViewModel, so subclasses override only the ones they need; unlike the fragment version,
 * it dispatches no events to an adapter.
 */
package ua.com.wl.archetype.mvvm.view.fragment.dialog

import android.app.Application
import app.ui.base.FragmentViewModel
import app.viewmodel.BaseViewModel

/**
 * View model of a dialog that keeps no saved state; the dialog adds it as an observer of its
 * lifecycle.
 */
open class StatelessDialogFragmentViewModel(application: Application) :
    BaseViewModel(application), DialogFragmentViewModelCallbacks, FragmentViewModel {

    override fun onCreate() {}

    override fun onViewCreated() {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onStart() {}

    override fun onStop() {}

    override fun onDestroy() {}

    override fun onDetach() {}
}
