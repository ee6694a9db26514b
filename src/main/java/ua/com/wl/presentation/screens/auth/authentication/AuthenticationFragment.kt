/*
 * Runs the phone login screen. It gets its view model from the injected factory and runs
 * `authenticate` when the login button is pressed and the network is available. A mask watcher
 * formats the phone field and sends each masked text to the view model as an
 * `AuthEvent.PhoneNumber`. `authState` is watched by an `AuthenticationObserver` for as long as
 * the view lives. Both `viewModelFactory` and `configurator` must be assigned before
 * `createViewModel` and `onViewCreated` run.
 */
package ua.com.wl.presentation.screens.auth.authentication

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.auth.sms.authentication.AuthEvent
import app.auth.sms.authentication.AuthenticationObserver
import app.coroutines.showToast
import app.di.lifecycle.AutoInject
import app.input.KeyboardTouchListener
import app.ui.binding.AuthenticationBinding
import ua.com.wl.core.extensions.widgets.clicks
import app.ui.ext.getNetworkStatusLiveDataForComponent
import app.ui.ext.isAvailable
import app.ui.ext.setClickableAndFocusable
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.ext.viewModelContext
import app.ui.fragmentbase.DataBindingFragment
import app.ui.fragmentbase.ViewModelCallbacks
import com.afollestad.materialdialogs.MaterialDialog
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.launch
import ua.com.wl.data.properties.Configurator
import ua.com.wl.presentation.views.helpers.editable.MaskWatcher

@AutoInject
class AuthenticationFragment : DataBindingFragment<ViewDataBinding, ViewModelCallbacks>() {
    /**
     * Reading this before it is assigned throws `UninitializedPropertyAccessException`.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var configurator: Configurator

    override fun getViewModelId() = 8
    override fun getLayoutId() = R.layout.fragment_authentication

    override fun createViewModel(savedState: Bundle?, binding: ViewDataBinding): ViewModelCallbacks {
        // Only checks the type: a binding of another layout throws `ClassCastException` here.
        binding as AuthenticationBinding
        return ViewModelProvider(
            this.viewModelStore,
            this.viewModelFactory
        ).get(AuthenticationFragmentVM::class.java)
    }
    private var toast: Toast? = null
    var dialog: MaterialDialog? = null
    private var maskWatcher: MaskWatcher? = null

    /**
     * Every masked text change replaces `uiEvents` on the view model. Nothing happens before the
     * view model exists.
     */
    private val phoneTextListener = object : MaskWatcher.MaskCallback {
        override fun onMaskedTextChanged(text: String) {
            (viewModel as AuthenticationFragmentVM?)?.uiEvents?.value = AuthEvent.PhoneNumber(text)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as AuthenticationBinding?)?.loginButton?.clicks(disableOnClick = true, scope = viewLifecycleScope) {
            if (getNetworkStatusLiveDataForComponent().isAvailable()) {
                viewLifecycleScope.launch {
                    (viewModel as AuthenticationFragmentVM?)?.authenticate()
                }.invokeOnCompletion { error ->
                    (binding as AuthenticationBinding?)?.loginButton?.setClickableAndFocusable(true)
                }
            } else {
                // The previous toast is passed in so `showToast` can work with it, and its result
                // is kept for the next call.
                toast = showToast(toast, requireContext(), getString(R.string.alert_network_connection_error))
                (binding as AuthenticationBinding?)?.loginButton?.setClickableAndFocusable(true)
            }
        }

        // When the view is recreated, the old watcher is cut off from its edit text and its
        // listener, so stale views do not send phone events.
        maskWatcher?.run {
            editText?.removeTextChangedListener(this)
            attachEditText(null)
            listener = null
            viewLifecycleOwner.lifecycle.removeObserver(this)
        }
        // Falls back to '#' when the configured mask char is missing or not a single character
        val maskChar = try {
            (configurator.properties["DLP_AUTH_PHONE_MASK_CHAR"] as String).single()
        } catch (e: Exception) {
            '#'
        }
        // The default mask has nine placeholder digits after the "+38(0" prefix: 2 + 3 + 2 + 2.
        val mask = configurator.getString("DLP_AUTH_PHONE_MASK_INPUT", "+38(0##)###-##-##")
        maskWatcher = MaskWatcher(
            placeholder = maskChar,
            inputMask = mask,
            maskPrefix = configurator.getString("DLP_AUTH_PHONE_MASK_PREFIX", "+38(0"),
            textColorsRes = Pair(R.color.colorTextCaptionHint, R.color.colorTextCaptionPrimary)
        ).apply {
            // Throws if the binding is already gone.
            attachEditText((binding!! as AuthenticationBinding).phoneEditText)
            listener = phoneTextListener
            applyMask(mask)
            editText?.addTextChangedListener(this)
            editText?.setOnTouchListener(KeyboardTouchListener(this))
            // The watcher gets the view's lifecycle callbacks until it is removed on the next
            // `onViewCreated`.
            viewLifecycleOwner.lifecycle.addObserver(this)
        }

        (viewModel as AuthenticationFragmentVM?)?.apply {
            // Tied to `viewLifecycleOwner`, so observation stops when the view is destroyed.
            authState.asLiveData(viewModelContext()).observe(viewLifecycleOwner, AuthenticationObserver(this@AuthenticationFragment))
        }
    }

    /**
     * Does nothing when no dialog is set.
     */
    fun dismissDialog() {
        dialog?.dismiss()
    }
    override fun onDestroyView() {
        // Cancels a pending toast so it does not stay on screen after the view is gone.
        toast?.cancel()
        super.onDestroyView()
    }
}
