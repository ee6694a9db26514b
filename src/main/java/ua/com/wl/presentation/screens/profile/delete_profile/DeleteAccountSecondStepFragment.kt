/*
 * Hosts the second step of profile deletion as a Compose screen, with a view model built from the
 * verification type, digit count and call id in the navigation arguments. From onCreate until
 * onDestroy, a broadcast receiver passes each non-null intent it delivers to an activity-result
 * launcher. Between onViewCreated and onDestroyView, the window resizes for the keyboard instead
 * of panning. During that time the view model's UI state drives a progress dialog and error
 * toasts. The toolbar shows the delete-profile title and a back icon that navigates up.
 */
package ua.com.wl.presentation.screens.profile.delete_profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import ua.com.wl.archetype.mvvm.view.fragment.ComposeFragment
import ua.com.wl.archetype.mvvm.view.fragment.FragmentViewModelCallbacks
import ua.com.wl.core.di.dagger.Injectable
import ua.com.wl.core.di.dagger.factories.ViewModelFactories
import app.ui.ext.viewModelContext
import ua.com.wl.presentation.Navigabless
import ua.com.wl.presentation.ToolbarContent
import ua.com.wl.presentation.Toolbared
import ua.com.wl.presentation.buildToolbarContent
import ua.com.wl.presentation.screens.UiState
import ua.com.wl.utils.auth_code_utils.AuthCodeBroadcastReceiver
import ua.com.wl.utils.auth_code_utils.registerAuthCodeBroadcastReceiver
import ua.com.wl.utils.showLongToast
import ua.com.wl.utils.showProgressDialog

@Injectable
class DeleteAccountSecondStepFragment : ComposeFragment<DeleteAccountSecondStepFragmentVM>(), Toolbared, Navigabless {

    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    /**
     * Read lazily from the fragment arguments; first reached in createViewModelCallbacks, so
     * missing required keys throw there.
     */
    private val navArgs: DeleteAccountSecondStepFragmentArgs by navArgs()
    /**
     * Passed back into showLongToast and replaced by its return value, so the previous toast is
     * available to the next call.
     */
    private var toast: Toast? = null
    /**
     * Holds the dialog currently shown, if any; each state change dismisses it first, so at most
     * one stays open.
     */
    private var progressDialog: AlertDialog? = null
    private val authCodeReceiver: AuthCodeBroadcastReceiver = AuthCodeBroadcastReceiver()

    /**
     * Registered as a field initializer, during construction, which is before onCreate as
     * registerForActivityResult requires; results go to DeleteAccountSecondStepResultCallback.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DeleteAccountSecondStepResultCallback(this))

    /**
     * Bundle keys match those read by DeleteAccountSecondStepFragmentArgs.fromBundle;
     * ViewModelProvider returns the existing instance for this fragment when one is already
     * stored.
     */
    override fun createViewModelCallbacks(): DeleteAccountSecondStepFragmentVM =
        ViewModelProvider(this, viewModelFactories.extraAssistedStatelessFactory(bundleOf("verification_type" to navArgs.verificationType, "digit_number" to navArgs.digitNumber, "call_id" to navArgs.callId))).get(DeleteAccountSecondStepFragmentVM::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null intent from the receiver is ignored; otherwise it is started for a result through
        // activityLauncher.
        requireContext().registerAuthCodeBroadcastReceiver(authCodeReceiver) {
            if (it != null) activityLauncher.launch(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            requireContext().unregisterReceiver(authCodeReceiver)
        } catch (e: Exception) {
            // The receiver may not be registered
        }
    }

    override fun onDestroyView() {
        // Restores pan mode before the view is torn down, undoing the resize set in onViewCreated.
        setAdjustPan(isAdjustPan = true)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super so the first layout already resizes above the keyboard.
        setAdjustPan(isAdjustPan = false)
        super.onViewCreated(view, savedInstanceState)
        viewModelCallbacks?.let { viewModel ->
            viewModel.uiState.asLiveData(viewModel.viewModelContext()).observe(viewLifecycleOwner) { state ->
                when (state) {
                    is UiState.Failure -> {
                        progressDialog?.dismiss()
                        // Failure hides any progress dialog and shows the state's message as a
                        // long toast.
                        toast = showLongToast(toast, requireContext(), state.toMessage(requireContext()))
                    }
                    is UiState.Loading -> {
                        progressDialog?.dismiss()
                        // Dismissing before showing means repeated Loading emissions replace the
                        // dialog instead of stacking new ones.
                        progressDialog = showProgressDialog(requireContext())
                    }
                    else -> progressDialog?.dismiss()
                }
            }
        }
    }

    override fun getToolbarContent(): ToolbarContent = buildToolbarContent {
        titleRes = R.string.profile_label_delete_profile
        navigationIcon(DeleteAccountSecondStepFragmentNavigationIcon)
        // The click listener is obtained by invoking DeleteAccountSecondStepFragmentBackClick,
        // which navigates up from this fragment.
        navigationClickListener = DeleteAccountSecondStepFragmentBackClick(fragment = this@DeleteAccountSecondStepFragment)
    }

    @Composable
    override fun SetComposeView() {
        // Nothing is rendered while viewModelCallbacks is null.
        viewModelCallbacks?.let { DeleteAccountSecondStepScreen(it) }
    }

    /**
     * true selects pan, false selects resize; with no activity or window attached, it does
     * nothing.
     */
    private fun setAdjustPan(isAdjustPan: Boolean) {
        if (isAdjustPan) activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
        else activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
    }

}
