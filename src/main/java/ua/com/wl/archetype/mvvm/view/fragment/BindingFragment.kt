/*
 * Fragment base that keeps its binding and view model across view recreation. onCreateView reuses
 * an earlier binding and then sets bindingRestored. The view model is created once and rebound in
 * each onViewCreated. Fragment hooks forward view destruction and pause to it, and onDestroy
 * unregisters it.
 */
package ua.com.wl.archetype.mvvm.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.fragment.BaseFragment

abstract class BindingFragment<B : ViewDataBinding?, VM : FragmentViewModelCallbacks> :

    BaseFragment() {

    protected var binding: B? = null

    protected var viewModelCallbacks: VM? = null

    /**
     * Set to true the first time a binding is reused, and never reset here.
     */
    protected var bindingRestored = false

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is not cleared in onDestroyView, so after a back-stack return the old view
        // hierarchy is returned instead of being inflated again.
        if (binding == null) {
            val layoutId = getLayoutId()
            binding =
                DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        } else {
            bindingRestored = true
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (viewModelCallbacks == null) {
            viewModelCallbacks = createViewModelCallbacks(binding)
        }
        // Runs on each onViewCreated; LifecycleRegistry ignores adding an observer that is already
        // registered.
        lifecycle.addObserver(viewModelCallbacks!!)
        binding?.lifecycleOwner = viewLifecycleOwner
        // binding variable id of the view model
        binding?.setVariable(11, viewModelCallbacks!!)
        binding?.executePendingBindings()
    }

    final override fun onDestroy() {
        viewModelCallbacks?.let { lifecycle.removeObserver(it) }
        super.onDestroy()
    }

    final override fun onDestroyView() {
        viewModelCallbacks?.onViewDestroyed()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        viewModelCallbacks?.onHostPaused()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    final override fun onStop() {
        super.onStop()
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract fun createViewModelCallbacks(binding: B?): VM
}
