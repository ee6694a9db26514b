/*
 * Sign-in screen that builds its view model from the navigation arguments and sends debounced
 * input text to it as SMS-code actions. It runs an SMS-code request or sign-in on click, but only
 * when the network is available. It also enqueues a one-time ConsumerSyncWorker and observes that
 * work with SignInWorkObserver, while view-model state goes to SignInEffectObserver. Toasts and
 * dialogs each use one shared field, and every dialog shown first dismisses the current one.
 */
package ua.com.wl.presentation.screens.auth.sign_in

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import app.ui.binding.SignInFragmentBinding
import app.di.lifecycle.AutoInject
import app.di.lifecycle.factory.SavedStateViewModelFactory
import app.auth.signin.SignInAction
import app.auth.signin.SignInEffectObserver
import app.auth.signin.SignInFragmentArgs
import app.auth.signin.SignInWorkObserver
import app.ui.fragmentbase.DataBindingFragment
import app.ui.fragmentbase.ViewModelCallbacks
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.core.extensions.work.enqueueReplacingWork
import app.ui.ext.getNetworkStatusLiveDataForComponent
import app.ui.ext.isAvailable
import ua.com.wl.core.extensions.work.getWorkInfoLiveData
import app.ui.ext.setClickableAndFocusable
import ua.com.wl.core.extensions.widgets.textFlow
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.coroutines.showMessageDialog
import app.coroutines.showProgressDialog
import app.coroutines.showToast
import com.ua.wl.lviv_croissants.R
import com.afollestad.materialdialogs.MaterialDialog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ua.com.wl.data.workers.ConsumerSyncWorker

@AutoInject
class SignInFragment :
    DataBindingFragment<ViewDataBinding, ViewModelCallbacks>() {

    /**
     * Being lateinit, this must be assigned before createViewModel runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactories: SavedStateViewModelFactory
    val navArgs by navArgs<SignInFragmentArgs>()

    /**
     * Kept so the next showToast call gets the previous toast, and so onDestroyView can cancel it.
     */
    private var toast: Toast? = null
    /**
     * One slot for the dialog on screen; showWaitDialog and showErrorDialog dismiss its content
     * before replacing it.
     */
    private var dialog: MaterialDialog? = null

    fun showWaitDialog() {
        dismissDialog()

        dialog = showProgressDialog(
            requireContext(),
            message = getString(R.string.alert_wait)
        )
    }

    override fun createViewModel(savedInstanceState: Bundle?, binding: ViewDataBinding): ViewModelCallbacks {
        // Throws ClassCastException if the inflated layout is not the sign-in binding.
        binding as SignInFragmentBinding

        val factory =
            viewModelFactories.createFactory(
                    Bundle().apply {
                        // These keys pass the navigation arguments to the factory's saved-state
                        // bundle, so SignInFragmentVM can read them.
                        putString("auth_way", navArgs.authWay)
                        putString("phone_number", navArgs.phoneNumber)
                    }
                )

        return ViewModelProvider(this, factory).get(SignInFragmentVM::class.java)
    }

    override fun getLayoutId() = R.layout.fragment_sign_in

    // Data binding variable id of the view model
    override fun getViewModelId() = 8

    /**
     * Sends the ALL step name both as the "work_step" input and as the tag. Linear backoff starts
     * at 10 000 ms and grows by that amount on each retry: 10 s, 20 s, 30 s.
     */
    fun syncConsumers() {
        val context = requireContext()
        val workStep = ConsumerSyncWorker.WorkStep.ALL

        val inputData = Data.Builder()
            .putString("work_step", workStep.name)
            .build()

        val workRequest = OneTimeWorkRequestBuilder<ConsumerSyncWorker>()
            .addTag(workStep.name)
            .setInputData(inputData)
            .setConstraints(Constraints.NONE)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10_000L, TimeUnit.MILLISECONDS)
            .build()

        // Enqueued under the worker's class name as a unique name, replacing any earlier sync
        // still queued, so repeated calls do not stack.
        context.enqueueReplacingWork(ConsumerSyncWorker::class.java.simpleName, workRequest)

        val workId = workRequest.id
        // Observed by request id with the view lifecycle owner, so observation stops when the view
        // is destroyed.
        requireContext().getWorkInfoLiveData(workId).observe(viewLifecycleOwner, SignInWorkObserver<Any>(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fun showNetworkConnectionErrorToast() {
            toast = showToast(
                toast = toast,
                appContext = requireContext(),
                message = getString(R.string.alert_network_connection_error),
            )
        }

        // Each text value from textFlow is posted as SmsCodeSubmitted to the view model's
        // uiEvents.
        viewLifecycleScope.launch {
            (binding as SignInFragmentBinding?)?.inputField?.textFlow(500L, false)
                ?.collect {
                    (viewModel as SignInFragmentVM?)?.uiEvents?.value = SignInAction.SmsCodeSubmitted(it)
                }
        }

        (binding as SignInFragmentBinding?)?.linkText?.clicks(
            disableOnClick = true,
            scope = viewLifecycleScope
        ) {
            // When offline, no coroutine is launched, so the else branch must re-enable the link
            // itself.
            if (getNetworkStatusLiveDataForComponent().isAvailable()) {

                // invokeOnCompletion runs whether the request finishes, throws or is cancelled, so
                // the link always becomes clickable again.
                viewLifecycleScope.launch {
                    (viewModel as SignInFragmentVM?)?.requestSmsCode(true)
                }.invokeOnCompletion {
                    (binding as SignInFragmentBinding?)?.linkText?.setClickableAndFocusable(true)
                }

            } else {
                showNetworkConnectionErrorToast()

                (binding as SignInFragmentBinding?)?.linkText?.setClickableAndFocusable(true)
            }
        }

        (binding as SignInFragmentBinding?)?.signInButton?.clicks(
            disableOnClick = true,
            scope = viewLifecycleScope
        ) {
            // Same flow as the link: the button, disabled on click, is restored on completion or
            // right away when offline.
            if (getNetworkStatusLiveDataForComponent().isAvailable()) {

                viewLifecycleScope.launch {
                    (viewModel as SignInFragmentVM?)?.signIn()
                }.invokeOnCompletion {
                    (binding as SignInFragmentBinding?)?.signInButton?.setClickableAndFocusable(true)
                }

            } else {
                showNetworkConnectionErrorToast()

                (binding as SignInFragmentBinding?)?.signInButton?.setClickableAndFocusable(true)
            }
        }

        (viewModel as SignInFragmentVM?)?.getState()?.observe(viewLifecycleOwner, SignInEffectObserver<Any>(this))
    }

    /**
     * Cancelled here so a pending toast does not outlive the view.
     */
    override fun onDestroyView() {
        toast?.cancel()
        super.onDestroyView()
    }

    /**
     * Only the positive button gets onClick; the negative button is shown with no handler.
     */
    fun showErrorDialog(
        text: String?,
        buttonText: String?,
        negativeButtonText: String?,
        onClick: ((MaterialDialog) -> Unit)?,
    ) {
        dismissDialog()

        val context = requireContext()

        dialog = showMessageDialog(
            context,
            title = getString(R.string.alert_error),
            message = text,
            positiveText = buttonText,
            negativeText = negativeButtonText,
            positiveClick = onClick
        )
    }

    fun dismissDialog() {
        // The reference is kept after dismiss, so a later call dismisses the same dialog again.
        dialog?.dismiss()
    }
}
