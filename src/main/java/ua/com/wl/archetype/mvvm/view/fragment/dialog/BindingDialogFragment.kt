/*
 * Inflates a data-binding layout for a plain dialog and attaches a view model built from that
 * binding. onCreateView must run before onViewCreated, which creates the view model, observes the
 * fragment lifecycle with it and binds it into the layout. Unlike the bottom sheet variant, it
 * sends no pause or view-destroyed callbacks.
 */
package ua.com.wl.archetype.mvvm.view.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.dialog.BaseDialogFragment


/**
 * Data-binding dialog that inflates the layout its subclass gives in getLayoutId().
 */
abstract class BindingDialogFragment<B : ViewDataBinding, VM : DialogFragmentViewModelCallbacks> : BaseDialogFragment() {

    protected var binding: ViewDataBinding? = null
    protected var viewModel: DialogFragmentViewModelCallbacks? = null
    /**
     * The result is typed as VM but is stored as DialogFragmentViewModelCallbacks, so subclasses
     * see the base type through viewModel.
     */
    abstract fun createViewModel(binding: ViewDataBinding?): VM

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = createViewModel(binding)
        viewModel?.let {
            lifecycle.addObserver(it)
        }

        // Bound views follow the view lifecycle, while the observer registered above follows the
        // fragment lifecycle.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.let {
            // 11 is the binding variable id of the view model in the layout
            it.setVariable(11, viewModel)
        }
        // This flushes bindings at once, so the view model values appear before the first frame.
        binding?.executePendingBindings()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutId = getLayoutId()
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        // This unregisters the observer added in onViewCreated before the superclass tears down
        // the fragment.
        viewModel?.let {
            lifecycle.removeObserver(it)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
