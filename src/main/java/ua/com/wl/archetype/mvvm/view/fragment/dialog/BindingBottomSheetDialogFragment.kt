/*
 * Hosts a data-binding layout inside a bottom sheet dialog and wires a view model to it.
 * onCreateView inflates the binding first, so onViewCreated can pass it to createViewModel. The
 * view model is then registered on the fragment lifecycle and set as a layout variable. On pause
 * and view destruction it is notified, and it is unregistered in onDestroy.
 */
package ua.com.wl.archetype.mvvm.view.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ua.wl.lviv_croissants.R
import ua.com.wl.archetype.core.android.view.fragment.dialog.BaseBottomSheetDialogFragment
import ua.com.wl.archetype.mvvm.view.fragment.FragmentViewModelCallbacks

abstract class BindingBottomSheetDialogFragment<B : ViewDataBinding, VM : FragmentViewModelCallbacks> : BaseBottomSheetDialogFragment() {

    private var binding: ViewDataBinding? = null
    private var viewModel: FragmentViewModelCallbacks? = null
    abstract fun getLayoutId(): Int
    abstract fun initViews()
    abstract fun createViewModel(binding: ViewDataBinding?): FragmentViewModelCallbacks

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the fragment has no dialog or window yet, the safe calls skip the animation without
        // error.
        dialog?.window?.attributes?.windowAnimations = R.style.Style_BottomSheetDialog

        // This receives null when inflation produced no binding, so createViewModel must cope with
        // a null argument.
        viewModel = createViewModel(binding)
        viewModel?.let {
            lifecycle.addObserver(it)
        }

        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.let {
            // This runs only when a binding exists, and before the view model is bound.
            initViews()
            // 11 is the binding variable id of the view model in the layout
            it.setVariable(11, viewModel)
        }
        // This applies the bound values now rather than on the next frame, so the first drawn
        // frame already shows view model data.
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
        // This pairs with addObserver in onViewCreated; both use the fragment lifecycle, not
        // viewLifecycleOwner.
        viewModel?.let {
            lifecycle.removeObserver(it)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        viewModel?.onViewDestroyed()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onHostPaused()
    }

    override fun onResume() {
        super.onResume()
    }
}
