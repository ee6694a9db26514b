/*
 * Drives the sign-up screen: it builds its view model from a factory given the phone number from
 * the navigation arguments, then wires the SMS code input, city list, terms checkbox and two
 * buttons to that view model. Each SMS code value from the input's text flow is posted to the view
 * model's uiEvents as SmsCodeEntered. The continue and request-code buttons disable themselves on
 * click. Each runs its work in a coroutine tied to the view lifecycle and re-enables itself when
 * that work ends. When offline, a button shows a toast and re-enables at once. The view model's
 * cities and state are observed by helper observers that receive this fragment.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ua.com.wl.dlp.core.navigation_models.User
import ua.com.wl.dlp.data.api.responses.embedded.auth.AuthWayEnum
import com.ua.wl.lviv_croissants.R
import app.di.lifecycle.AutoInject
import app.di.lifecycle.factory.SavedStateViewModelFactory
import app.auth.signup.SignUpAction
import app.auth.signup.SignUpCitiesObserver
import app.auth.signup.SignUpCityClickListener
import app.auth.signup.SignUpFragmentArgs
import app.auth.signup.SignUpLoadingObserver
import app.auth.signup.SignUpTermsCheckListener
import app.coroutines.showToast
import app.ui.binding.SignUpFragmentBinding
import ua.com.wl.core.extensions.widgets.clicks
import app.ui.ext.getNetworkStatusLiveDataForComponent
import app.ui.ext.imeOption
import app.ui.ext.isAvailable
import app.ui.ext.setClickableAndFocusable
import ua.com.wl.core.extensions.widgets.textFlow
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.fragmentbase.DataBindingFragment
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AutoInject
class SignUpFragment : DataBindingFragment<SignUpFragmentBinding, SignUpFragmentVM>() {
    
    companion object {
        const val NO_ANIMATION = 0
    }
    
    /**
     * Must be assigned before createViewModel runs, since reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactories: SavedStateViewModelFactory
    
    private val args: SignUpFragmentArgs by navArgs()
    
    /**
     * Closed by dismissDialog; while it is null, dismissDialog does nothing.
     */
    @JvmField var dialog: MaterialDialog? = null
    
    /**
     * The previous toast is passed back into showToast on each error and cancelled in
     * onDestroyView.
     */
    var networkErrorToast: Toast? = null
    
    override fun getLayoutId(): Int = R.layout.fragment_sign_up
    
    // Data binding variable id of the view model
    override fun getViewModelId(): Int = 8
    
    /**
     * ViewModelProvider is scoped to this fragment, so the factory's phone_number bundle only
     * matters when no instance exists yet; later calls return the stored view model.
     */
    override fun createViewModel(
            savedInstanceState: Bundle?,
            binding: SignUpFragmentBinding,
    ): SignUpFragmentVM =
            ViewModelProvider(
                    this,
                    viewModelFactories.createFactory(bundleOf("phone_number" to args.phoneNumber)),
            ).get(SignUpFragmentVM::class.java)
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        fun showNetworkConnectionErrorToast() {
            val message = getString(R.string.alert_network_connection_error)
            networkErrorToast = showToast(networkErrorToast, requireContext(), message)
        }
        
        // onLaunch runs inside the coroutine before navigation or sign-up. invokeOnCompletion
        // fires on any completion, including failure or cancellation, so the continue button is
        // always made clickable again once the launched work ends.
        fun performContinue(onLaunch: (() -> Unit)? = null) {
            if (getNetworkStatusLiveDataForComponent().isAvailable()) {
                viewLifecycleScope.launch {
                    onLaunch?.invoke()
                    // A new number that has a loyalty card signs up on the card screen instead
                    if (arguments?.getString("registration_way") == AuthWayEnum.BINDING_BY_LOYALTY_CARD.value) {
                        findNavController().navigate(SignUpFragmentDirections.ActionSignUpFragmentToSignUpByLoyaltyCardFragment(
                            User(args.phoneNumber, viewModel?.smsCode?.value?.trim(), viewModel?.cityId?.value?.toLong(), null, null)))
                    } else viewModel?.signUp()
                }.invokeOnCompletion {
                    binding?.continueButton?.let { it.setClickableAndFocusable(true) }
                }
            } else {
                showNetworkConnectionErrorToast()
                binding?.continueButton?.let { it.setClickableAndFocusable(true) }
            }
        }
        
        viewLifecycleScope.launch {
            // Collection lasts until the view lifecycle scope is cancelled.
            binding?.smsCodeInput?.textFlow(500, false)
                    ?.collect { viewModel?.uiEvents?.value = SignUpAction.SmsCodeEntered(it) }
        }
        
        binding?.smsCodeInput?.imeOption(
                imeOptions = IME_ACTION_DONE,
                enter = true,
        ) {
            binding?.continueButton?.run {
                // The keyboard action only continues when the button is enabled and clickable, so
                // it cannot bypass a disabled button or a request in flight. The button is
                // disabled here by hand because this path skips clicks.
                if (isEnabled && isClickable) performContinue { binding?.continueButton?.let { it.setClickableAndFocusable(false) } }
            }
        }
        
        binding?.cityInput?.setOnItemClickListener(SignUpCityClickListener(this))
        
        binding?.termsCheckBox?.setOnCheckedChangeListener(SignUpTermsCheckListener(this))
        
        // disableOnClick blocks repeat taps until performContinue re-enables the button.
        binding?.continueButton?.clicks(disableOnClick = true, scope = viewLifecycleScope) {
            performContinue()
        }
        
        binding?.requestCodeButton?.clicks(disableOnClick = true, scope = viewLifecycleScope) {
            if (getNetworkStatusLiveDataForComponent().isAvailable()) {
                viewLifecycleScope.launch {
                    viewModel?.requestSmsCode(true)
                }.invokeOnCompletion {
                    binding?.requestCodeButton?.let { it.setClickableAndFocusable(true) }
                }
            } else {
                showNetworkConnectionErrorToast()
                binding?.requestCodeButton?.let { it.setClickableAndFocusable(true) }
            }
        }
        
        viewModel?.cities?.observe(viewLifecycleOwner, SignUpCitiesObserver<Any>(this))
        
        viewModel?.getState()?.observe(viewLifecycleOwner, SignUpLoadingObserver<Any>(this))
    }
    
    fun dismissDialog() {
        dialog?.dismiss()
    }
    
    override fun onDestroyView() {
        // Cancelled before the view is torn down so an error toast does not outlive the screen.
        networkErrorToast?.cancel()
        super.onDestroyView()
    }
}
