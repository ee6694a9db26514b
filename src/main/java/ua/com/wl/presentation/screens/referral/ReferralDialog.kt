/*
 * A fragment shown as a dialog where the user types or scans an invite code and activates it
 * through the view model. Scanning opens a portrait capture activity for QR, EAN-13 and Code 128,
 * and the scanned contents come back through onActivityResult into inviteCode. The apply button
 * and the keyboard Done action share one lambda that checks the network, runs activation in the
 * view lifecycle scope and then re-enables the button. Activation results are observed as LiveData
 * and passed to a ReferralStateObserver.
 */
package ua.com.wl.presentation.screens.referral

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.coroutines.showToast
import app.di.lifecycle.AutoInject
import app.nav.fragment.FragmentIntentLauncher
import app.promotion.state.referral.ReferralStateObserver
import app.ui.base.DataBindingSupportFragment
import app.ui.base.FragmentViewModel
import app.ui.binding.ReferralDialogBinding
import ua.com.wl.core.extensions.widgets.clicks
import app.ui.ext.getNetworkStatusLiveDataForComponent
import app.ui.ext.imeOption
import app.ui.ext.intSecondsToMillis
import app.ui.ext.isAvailable
import app.ui.ext.viewModelContext
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import app.ui.ext.setClickableAndFocusable
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import com.google.zxing.integration.android.IntentIntegrator
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import ua.com.wl.presentation.helpers.zxing.CapturePortraitActivity

@AutoInject
class ReferralDialog : DataBindingSupportFragment<ViewDataBinding, FragmentViewModel>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @JvmField
    var toast: Toast? = null

    /**
     * Only the scanner's request code is handled here. A null data intent leaves the invite code
     * unchanged, and any other request code goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            IntentIntegrator.REQUEST_CODE -> {
                data?.let { intentData ->
                    (viewModel as ReferralDialogVM?)?.inviteCode?.setValueOnAnyThread(
                            IntentIntegrator.parseActivityResult(requestCode,
                                                                 resultCode,
                                                                 intentData).contents)
                }
            }
            else                          -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The view model is built through the injected factory and scoped to this fragment.
     */
    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: ViewDataBinding,
    ): FragmentViewModel = ViewModelProvider(this, viewModelFactory).get(ReferralDialogVM::class.java)

    // binding variable id of the view model
    override fun getViewModelId(): Int = 8

    override fun getLayoutId() = R.layout.dialog_view_referral

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The optional callback lets a caller disable the button before the request starts.
        // invokeOnCompletion re-enables the button whether activation finishes, fails or is
        // cancelled, and the offline branch re-enables it straight away.
        val performContinue: ((() -> Unit)?) -> Unit = { disable: (() -> Unit)? ->
            if (getNetworkStatusLiveDataForComponent().isAvailable()) {
                disable?.invoke()
                viewLifecycleScope.launch {
                    (viewModel as ReferralDialogVM?)?.activateInviteCode()
                }.invokeOnCompletion { (binding as ReferralDialogBinding?)?.applyButton?.setClickableAndFocusable(
                    true) }
            } else {
                val message = getString(R.string.alert_network_connection_error)
                // The returned toast is kept so that onDestroyView can cancel it.
                toast = showToast(toast, requireContext(), message)
                (binding as ReferralDialogBinding?)?.applyButton?.setClickableAndFocusable(true)
            }
        }

        (binding as ReferralDialogBinding?)?.apply {
            codeEditText?.imeOption(EditorInfo.IME_ACTION_DONE, true) {
                // This goes on only while the apply button is enabled and clickable, so a Done
                // press during a running activation, after the button was disabled, does nothing.
                if ((binding as ReferralDialogBinding?)?.applyButton?.let { it.isEnabled && it.isClickable } == true) performContinue {
                    (binding as ReferralDialogBinding?)?.applyButton?.setClickableAndFocusable(
                        false)
                }
            }

            scanButton?.clicks(interval = intSecondsToMillis(1),
                                 scope = viewLifecycleScope) {
                // Scanner options are passed as extras: camera id 0 and the three barcode formats
                // listed below.
                FragmentIntentLauncher(this@ReferralDialog).apply {
                    targetClass = CapturePortraitActivity::class.java
                    addExtra("PROMPT_MESSAGE", "") // empty string - hide prompt
                    addExtra("SCAN_CAMERA_ID", 0)
                    formats = listOf("QR_CODE",
                                     "EAN_13",
                                     "CODE_128")
                }.launch()
            }

            // This passes null, so the click path does not disable the button before activation;
            // the button is only re-enabled on completion.
            applyButton?.clicks(scope = viewLifecycleScope) { performContinue(null) }
        }

        (viewModel as ReferralDialogVM?)?.let { vm ->
            vm.activationResult.asLiveData(vm.viewModelContext())
                .observe(viewLifecycleOwner, ReferralStateObserver<Any>(this))
        }
    }

    /**
     * Both the back press and a touch outside the dialog dismiss it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.Theme_Dialog).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }

    override fun onDestroyView() {
        super.onDestroyView()

        toast?.cancel()
    }
}
