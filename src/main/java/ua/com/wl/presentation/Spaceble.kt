/*
 * Gives a Fragment typed access to its host BaseActivity's spaceViewModel live data.
 */
package ua.com.wl.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import ua.com.wl.archetype.core.android.view.activity.BaseActivity

interface Spaceble {

    val parentActivityViewModelSpace: MutableLiveData<ViewModelSpace?>?
        get() {
            // Implementers must be Fragments or the cast throws; null if detached or hosted
            // elsewhere.
            return ((this as Fragment).activity as? BaseActivity<*, *, *, *, *>)?.spaceViewModel
        }

}
