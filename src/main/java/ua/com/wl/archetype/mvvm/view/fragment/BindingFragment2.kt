/*
 * Fragment base that inflates a fresh binding in every onCreateView and builds a new view model
 * for it in every onViewCreated. The view model receives onViewDestroyed and onHostPaused from the
 * fragment hooks. It is removed as a lifecycle observer before it is replaced and again in
 * onDestroy, so no view model outlives its view here.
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

abstract class BindingFragment2<B : ViewDataBinding?, VM : FragmentViewModelCallbacks> :

    BaseFragment() {

    protected var binding: B? = null

    protected var viewModelCallbacks: VM? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutId = getLayoutId()
        binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // New callbacks on every view creation; the previous ones are removed from the fragment lifecycle first.
        viewModelCallbacks?.let { lifecycle.removeObserver(it) }
        viewModelCallbacks = createViewModelCallbacks(binding)
        lifecycle.addObserver(viewModelCallbacks!!)
        // Bound to the view lifecycle owner, so LiveData in the layout stops updating once the
        // view is destroyed, even though the fragment lives on.
        binding?.lifecycleOwner = viewLifecycleOwner
        // binding variable id of the view model
        binding?.setVariable(11, viewModelCallbacks!!)
        binding?.executePendingBindings()
    }

    final override fun onDestroy() {
        // Only the view model from the last onViewCreated is still registered here, since earlier
        // ones were removed when they were replaced.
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

    final override fun onStart() {
        super.onStart()
    }

    final override fun onStop() {
        super.onStop()
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract fun createViewModelCallbacks(binding: B?): VM
}
