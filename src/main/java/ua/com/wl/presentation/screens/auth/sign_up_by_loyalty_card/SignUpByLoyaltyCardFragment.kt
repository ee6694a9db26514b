/*
 * Drives a sign-up screen where the user either scans a loyalty barcode or signs up without one.
 * Scan results go to the view model, and the view model's uiState flow, observed as LiveData, is
 * turned into a progress dialog, a layout or visibility state, or an error alert. A SignedUp
 * result enqueues a consumer sync job and observes its WorkInfo. When that job succeeds, the task
 * is cleared and MainActivity is started with the current activity's extras and data string. Both
 * observers share progressDialog, and every new dialog is shown only after dismissing the previous
 * one.
 */
package ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import androidx.work.WorkInfo
import com.google.zxing.integration.android.IntentIntegrator
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import ua.com.wl.archetype.mvvm.view.fragment.BindingFragment
import ua.com.wl.archetype.mvvm.view.fragment.FragmentViewModelCallbacks
import ua.com.wl.core.di.dagger.Injectable
import ua.com.wl.core.di.dagger.factories.ViewModelFactories
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.ext.viewModelContext
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.core.extensions.work.getErrorMessage
import ua.com.wl.core.extensions.work.getWorkInfoLiveData
import ua.com.wl.core.extensions.work.isFailed
import ua.com.wl.core.extensions.work.isSucceeded
import ua.com.wl.data.workers.ConsumerSyncWorker
import ua.com.wl.dlp.databinding.FragmentSignUpByLoyaltyCardBinding
import ua.com.wl.dlp.domain.exceptions.api.ApiErrorType
import ua.com.wl.dlp.utils.getApiErrorType
import ua.com.wl.presentation.screens.UiState
import ua.com.wl.presentation.screens.auth.sign_up.SignUpUiState
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.utils.BarcodeScannerContract
import ua.com.wl.utils.showAlertDialog
import ua.com.wl.utils.showProgressDialog
import ua.com.wl.utils.showShortToast

@Injectable
class SignUpByLoyaltyCardFragment :
    BindingFragment<FragmentSignUpByLoyaltyCardBinding, SignUpByLoyaltyCardFragmentVM>() {

    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    /**
     * Kept so that the previous toast can be passed back to showShortToast on the next
     * no-connection message.
     */
    private var lastToast: Toast? = null
    /**
     * Holds whichever dialog was shown last, a progress spinner or an alert, so any later state
     * change can close it through dismissDialog.
     */
    private var progressDialog: AlertDialog? = null

    override fun getLayoutId() = R.layout.fragment_sign_up_by_loyalty_card

    private val navArgs by navArgs<SignUpByLoyaltyCardFragmentArgs>()

    override fun createViewModelCallbacks(
        binding: FragmentSignUpByLoyaltyCardBinding?
    ): SignUpByLoyaltyCardFragmentVM {
        // The navigation arguments are handed to the factory as a bundle. ViewModelProvider scoped
        // to this fragment returns the same instance across configuration changes.
        val factory = viewModelFactories.extraAssistedStatelessFactory(navArgs.toBundle())
        return ViewModelProvider(this, factory).get(SignUpByLoyaltyCardFragmentVM::class.java)
    }

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as registerForActivityResult requires. A null result or null contents, such as a cancelled
     * scan, is ignored.
     */
    private val barcodeScannerLauncher = registerForActivityResult(BarcodeScannerContract()) {
        it?.contents?.let { viewModelCallbacks?.barcode(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // button3, textView4 and button2 all open the scanner. button signs up with the scanned
        // barcode, while textView3 and textView2 sign up without it.
        binding?.run {
            button3.clicks(scope = viewLifecycleScope) {
                barcodeScannerLauncher.launch(IntentIntegrator(requireActivity()))
            }

            textView3.clicks(scope = viewLifecycleScope) {
                signUpByLoyaltyCard(withLoyaltyBarcode = false)
            }

            textView4.clicks(scope = viewLifecycleScope) {
                barcodeScannerLauncher.launch(IntentIntegrator(requireActivity()))
            }

            button.clicks(scope = viewLifecycleScope) {
                signUpByLoyaltyCard(withLoyaltyBarcode = true)
            }

            button2.clicks(scope = viewLifecycleScope) {
                barcodeScannerLauncher.launch(IntentIntegrator(requireActivity()))
            }

            textView2.clicks(scope = viewLifecycleScope) {
                signUpByLoyaltyCard(withLoyaltyBarcode = false)
            }
        }

        // If viewModelCallbacks is null, no state is observed and the screen never reacts to
        // sign-up results.
        viewModelCallbacks?.let { viewModel ->
            viewModel
                .uiState
                .asLiveData(viewModel.viewModelContext())
                .observe(viewLifecycleOwner) {
                    when (it) {
                        is UiState.IDLE -> {
                            dismissDialog()
                        }
                        is UiState.Loading -> {
                            dismissDialog()
                            progressDialog = requireContext().showProgressDialog()
                        }
                        is UiState.Success<*> -> when (it.data) {
                            is SignUpUiState.SignedUp -> {
                                observeWorker()
                            }
                        }
                        is UiState.Failure -> {
                            // A failure whose message is exactly BARCODE_NOT_FOUND switches the
                            // scan layout instead of showing an alert.
                            if (it.throwable?.message == "BARCODE_NOT_FOUND") {
                                viewModelCallbacks?.scanBarcodeLayoutState?.value =
                                    SignUpByLoyaltyCardUiState.BarcodeNotFoundLayout
                                dismissDialog()
                            } else
                                if (it.throwable.getApiErrorType() == ApiErrorType.INTERNAL_SERVER_ERROR) {
                                    viewModelCallbacks?.visibilityState?.value =
                                        SignUpByLoyaltyCardVisibilityUiState.ShowSignUpByLoyaltyCardServerError
                                    dismissDialog()
                                } else {
                                    dismissDialog()
                                    // Stored in progressDialog so the next Loading or IDLE state
                                    // closes this alert as well.
                                    progressDialog = requireContext().showAlertDialog(
                                        title = getString(R.string.API_ERROR),
                                        message = it.toMessage(requireContext()),
                                        positive = getString(R.string.CLOSE)
                                    ) { dialog ->
                                        dialog.dismiss()
                                    }
                                }
                        }
                        else -> {}
                    }
                }
        }
    }

    private fun signUpByLoyaltyCard(withLoyaltyBarcode: Boolean) {
        // Sign-up runs only when loading's value is true. A false or null value shows the
        // no-connection toast instead.
        val canSignUp = viewModelCallbacks?.loading?.value ?: false
        if (canSignUp) viewLifecycleScope.launch {
            // Launched in viewLifecycleScope, so the work is cancelled if the view is destroyed.
            viewModelCallbacks?.signUpByLoyaltyCard(
                withLoyaltyBarcode
            )
        }
        else lastToast =
            showShortToast(lastToast, requireContext(), getString(R.string.NO_CONNECTION_DESCRIPTION))
    }

    private fun observeWorker() {
        // Each call enqueues a new sync and observes the WorkInfo for the id it returns. Pressing
        // Refresh calls this again and adds another observer.
        requireContext()
            .getWorkInfoLiveData(ConsumerSyncWorker.enqueueSync(context))
            .observe(viewLifecycleOwner) { workInfo ->
                if (workInfo != null) {
                    // SUCCEEDED, FAILED and CANCELLED all count as finished, so the dialog is
                    // closed before the branches below. A cancelled job ends here with nothing
                    // else shown.
                    if (workInfo.state.isFinished) {
                        dismissDialog()
                    }
                    when {
                        workInfo.state == WorkInfo.State.RUNNING -> {
                            dismissDialog()
                            progressDialog = requireContext().showProgressDialog()
                        }
                        workInfo.isSucceeded() -> {
                            // Finishing the task's activities first means MainActivity starts as
                            // the only screen, so Back does not return to sign-up.
                            activity?.finishAffinity()

                            // If the fragment has no context, the observer returns without
                            // starting MainActivity.
                            startActivity(
                                Intent().setClass(context ?: return@observe, MainActivity::class.java)
                                    .putExtras(bundleOf().apply {
                                        // All extras of the current activity are copied over, and
                                        // its data string is added under "data_string", which may
                                        // be null.
                                        this.putAll(activity?.intent?.extras ?: bundleOf())
                                        putString(
                                            "data_string",
                                            activity?.intent?.dataString
                                        )
                                    })
                            )
                        }
                        workInfo.isFailed() -> {
                            // A failure with no error message shows nothing, because the dialog
                            // was already dismissed as a finished state.
                            workInfo.getErrorMessage()?.let { message ->
                                dismissDialog()
                                progressDialog = requireContext().showAlertDialog(
                                    title = null,
                                    message = message,
                                    positive = getString(R.string.REFRESH),
                                    negative = getString(R.string.CLOSE),
                                    negativeCallback = { it.dismiss() }
                                ) {
                                    // Refresh restarts the sync and observes it again
                                    observeWorker()
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Only the dialog stored last is dismissed. The reference is kept, so later calls dismiss the
     * same closed dialog again.
     */
    private fun dismissDialog() {
        progressDialog?.dismiss()
    }
}
