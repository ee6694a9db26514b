package ua.com.wl.archetype.mvvm.view.fragment

import android.app.Application
import androidx.lifecycle.SavedStateHandle

/**
 * [StatelessFragmentViewModel] that keeps values in [savedStateHandle] across process death.
 */
open class StatefulFragmentViewModel(
    application: Application,
    val savedStateHandle: SavedStateHandle
) : StatelessFragmentViewModel(application)
