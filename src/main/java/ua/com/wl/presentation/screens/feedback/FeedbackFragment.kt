/*
 * Runs the feedback form: each of the three text inputs streams its text into the view model's
 * uiEvents as a FeedbackEvent, and both the send button and the keyboard's Done action on the
 * message field go through performSend. performSend checks network status, runs sendFeedback in
 * the view lifecycle scope, and re-enables the send button once that job ends or at once when
 * offline. The view model's sendState is observed through FeedbackStateObserver, and the menu
 * shows a back arrow that navigates up.
 */
package ua.com.wl.presentation.screens.feedback

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.ui.binding.FeedbackFragmentBinding
import app.coroutines.menuConfig
import app.coroutines.showToast
import app.di.lifecycle.AutoInject
import app.ui.menu.Enableable
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import app.feedback.presentation.FeedbackEvent
import app.feedback.presentation.FeedbackStateObserver
import app.ui.fragmentbase.DataBindingFragment
import ua.com.wl.core.extensions.widgets.clicks
import app.ui.ext.currentBackStackEntry
import app.ui.ext.getNetworkStatusLiveDataForComponent
import app.ui.ext.getTitleText
import app.ui.ext.imeOption
import app.ui.ext.isAvailable
import app.ui.ext.setClickableAndFocusable
import ua.com.wl.core.extensions.widgets.textFlow
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.ext.viewModelContext
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AutoInject
class FeedbackFragment : DataBindingFragment<FeedbackFragmentBinding, FeedbackFragmentVM>(), MenuProvider, Enableable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @JvmField
    var dialog: com.afollestad.materialdialogs.MaterialDialog? = null

    override fun getLayoutId() = R.layout.fragment_feedback

    // data binding variable id of the view model
    override fun getViewModelId() = 8

    override fun createViewModel(savedState: Bundle?, binding: FeedbackFragmentBinding?): FeedbackFragmentVM =
        ViewModelProvider(this, viewModelFactory).get(FeedbackFragmentVM::class.java)

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        viewLifecycleScope.launch {
            binding?.emailInput?.textFlow(500L, false)?.collect { text ->
                viewModel?.uiEvents?.value = FeedbackEvent.Email(text)
            }
        }
        viewLifecycleScope.launch {
            binding?.emailAddressInput?.textFlow(500L, false)?.collect { text ->
                viewModel?.uiEvents?.value = FeedbackEvent.Phone(text)
            }
        }
        viewLifecycleScope.launch {
            binding?.messageInput?.textFlow(500L, false)?.collect { text ->
                viewModel?.uiEvents?.value = FeedbackEvent.Message(text)
            }
        }

        binding?.messageInput?.imeOption(EditorInfo.IME_ACTION_DONE, true) {
            // Done only sends while the button is enabled and clickable, so a keyboard press
            // cannot start a second send while a tap's send is still running.
            if (binding?.sendButton?.let { it.isEnabled && it.isClickable } == true) {
                // Locks the button before sending, as a tap does; performSend unlocks it when the
                // send job completes.
                performSend { binding?.sendButton?.setClickableAndFocusable(false) }
            }
        }
        binding?.sendButton?.clicks(disableOnClick = true, scope = viewLifecycleScope) { performSend() }

        // The observer is registered only when reusedBinding is false, so a reused binding does
        // not add a second observer of the same state.
        if (!reusedBinding) {
            viewModel?.let { vm ->
                vm.sendState.asLiveData(vm.viewModelContext()).observe(this, FeedbackStateObserver<Any>(this))
            }
        }
    }

    /**
     * onDone runs only when the network is available; invokeOnCompletion re-enables the button
     * whether sendFeedback finishes, throws or is cancelled.
     */
    private fun performSend(onDone: (() -> Unit)? = null) {
        if (getNetworkStatusLiveDataForComponent().isAvailable()) {
            onDone?.invoke()
            viewLifecycleScope.launch {
                viewModel?.sendFeedback()
            }.invokeOnCompletion { binding?.sendButton?.setClickableAndFocusable(true) }
        } else {
            // The previous toast is passed in and the result kept, so onDestroyView can cancel
            // whichever toast is current.
            toast = showToast(toast, requireContext(), getString(R.string.alert_network_connection_error))
            binding?.sendButton?.setClickableAndFocusable(true)
        }
    }

    override fun getMenu(): MenuConfig = menuConfig {
        setTitleRes { R.drawable.ic_nav_back }
        setText { currentBackStackEntry?.getTitleText() }
        setOnClick {
            View.OnClickListener {
                androidx.navigation.fragment.NavHostFragment.findNavController(this@FeedbackFragment).navigateUp()
            }
        }
    }

    private var toast: Toast? = null

    /**
     * Cancelled before the view goes so an offline warning does not stay on screen after leaving.
     */
    override fun onDestroyView() {
        toast?.cancel()
        super.onDestroyView()
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun isEnabled() = true

    companion object {
        const val DEFAULT_VALUE = 0

    }
}
