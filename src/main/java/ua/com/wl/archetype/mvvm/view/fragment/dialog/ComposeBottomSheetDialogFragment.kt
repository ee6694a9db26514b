/*
 * Shows Compose UI in a bottom sheet dialog with no title bar. onCreateDialog requests the
 * no-title feature, onCreateView returns an empty ComposeView, and onViewCreated creates the view
 * model, registers it as a lifecycle observer and sets the content to SetComposeView. When
 * isOrderRateFragment is true, the sheet is forced back to expanded whenever a drag starts. The
 * view model is told when the host pauses and when the view is destroyed.
 */
package ua.com.wl.archetype.mvvm.view.fragment.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ua.wl.lviv_croissants.R
import ua.com.wl.archetype.core.android.view.fragment.dialog.BaseBottomSheetDialogFragment
import ua.com.wl.archetype.mvvm.view.fragment.FragmentViewModelCallbacks
import ua.com.wl.presentation.screens.order.rate.OrderRateFragment

/**
 * Base for bottom sheet dialogs that render Compose UI.
 */
abstract class ComposeBottomSheetDialogFragment<VM : FragmentViewModelCallbacks> : BaseBottomSheetDialogFragment() {

    protected var viewModel: VM? = null
    private var composeView: ComposeView? = null

    abstract fun createViewModel(): FragmentViewModelCallbacks

    @Composable
    abstract fun SetComposeView()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation
        
        @Suppress("UNCHECKED_CAST")
        viewModel = createViewModel() as VM
        viewModel?.let { lifecycle.addObserver(it) }

        // The content is set after viewModel is assigned, so SetComposeView can read it on first
        // composition.
        composeView?.setContent {
            SetComposeView()
        }

        // When the dialog is not a BottomSheetDialog, the safe cast gives null and no drag
        // callback is added.
        val bottomSheetDialog = dialog as? BottomSheetDialog
        if (bottomSheetDialog != null && isOrderRateFragment) {
            val behavior = bottomSheetDialog.behavior
            behavior.addBottomSheetCallback(object : com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: android.view.View, newState: Int) {
                    // A drag that starts from expanded is reset to STATE_EXPANDED. The user
                    // therefore cannot drag the sheet down to collapse or hide it.
                    if (newState == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                override fun onSlide(bottomSheet: android.view.View, slideOffset: Float) {}
            })
        }
    }

    override fun onDestroy() {
        viewModel?.let { lifecycle.removeObserver(it) }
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

    /**
     * requestFeature must run on the new dialog before content is added.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val createdDialog = super.onCreateDialog(savedInstanceState)
        // 1 = Window.FEATURE_NO_TITLE
        createdDialog.window?.requestFeature(1)
        return createdDialog
    }

    /**
     * This is open, so a subclass can override it and opt in to the pinned-expanded behavior.
     */
    open val isOrderRateFragment: Boolean get() {
        // Special-case: only OrderRateFragment should auto-expand
        return this is OrderRateFragment
    }
}
