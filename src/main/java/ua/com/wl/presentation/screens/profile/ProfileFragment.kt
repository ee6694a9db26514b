package ua.com.wl.presentation.screens.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.coroutines.profileRequest as buildBookingParams
import app.coroutines.menuConfig as buildShopParams
import app.coroutines.genders as genderOptions
import app.coroutines.showInputFieldDialog as inputDialog
import app.coroutines.showMessageDialog as messageDialog
import app.coroutines.showToast as showToastAbove
import app.coroutines.showSingleChoiceDialog as singleChoiceListDialog
import app.di.lifecycle.AutoInject
import app.request.profile.ProfileRequest
import app.ui.binding.ProfileFragmentBinding
import ua.com.wl.core.extensions.widgets.clickWith
import app.ui.ext.currentBackStackEntry
import app.ui.ext.getNetworkStatusLiveDataForComponent
import app.ui.ext.getTitleText
import app.ui.ext.intSecondsToMillis as intervalOf
import app.ui.ext.isAvailable
import app.ui.ext.isJobFinished
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.ext.viewModelContext
import app.ui.fragmentbase.DataBindingFragment
import app.ui.menu.Enableable
import app.ui.menu.MenuProvider
import app.ui.profile.ProfileObserver
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile.GenderEnum

@AutoInject
class ProfileFragment : DataBindingFragment<ProfileFragmentBinding, ProfileFragmentVM>(), MenuProvider, Enableable {

    companion object {
        const val ZERO_INDEX = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @JvmField
    var updateJob: Job? = null

    @JvmField
    var toast: Toast? = null
    @JvmField
    var dialog: com.afollestad.materialdialogs.MaterialDialog? = null

    override fun getLayoutId(): Int = R.layout.fragment_profile
    override fun getViewModelId(): Int = 8

    override fun createViewModel(savedInstanceState: Bundle?, binding: ProfileFragmentBinding?): ProfileFragmentVM =
        ViewModelProvider(this, viewModelFactory).get(ProfileFragmentVM::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext())

    override fun getMenu() =
        buildShopParams {
            titleRes { R.drawable.ic_nav_back }
            text { currentBackStackEntry?.getTitleText() }
            onClick { View.OnClickListener { androidx.navigation.fragment.NavHostFragment.findNavController(this@ProfileFragment).navigateUp() } }
        }

    fun updateProfile(request: ProfileRequest) {
        when (isAvailable(getNetworkStatusLiveDataForComponent(this@ProfileFragment))) {
            true -> {
                // A new request cancels any update still in flight, so only the latest city or
                // gender choice is sent and updateJob always refers to the newest launch.
                updateJob?.let { it.cancel() }
                updateJob =
                    viewLifecycleScope.launch {
                        (viewModel as? ProfileFragmentVM?)?.updateProfile(request)
                    }
            }
            // With no network the request is dropped rather than queued; the previous toast is
            // passed in so showToastAbove can reuse or replace it instead of stacking toasts.
            false ->
                toast =
                    showToastAbove(
                        toast,
                        requireContext(),
                        getString(R.string.alert_network_connection_error)
                    )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Edits made offline are kept on screen and sent once the network is back.
        val networkStatus = MutableStateFlow(true)
        val networkStatusLiveData = getNetworkStatusLiveDataForComponent()
        networkStatusLiveData.observe(viewLifecycleOwner) { networkStatus.value = networkStatusLiveData.isAvailable() }
        (view as ComposeView).setContent {
            viewModel?.let { ProfileScreen(it, findNavController(), networkStatus) }
        }

        (viewModel as? ProfileFragmentVM?)?.let {
            // The state flow is turned into LiveData and observed with viewLifecycleOwner, so
            // ProfileObserver only receives states while the view exists and is detached in
            // onDestroyView.
            it.state.asLiveData(it.viewModelContext()).observe(
                viewLifecycleOwner,
                ProfileObserver(this)
            )
        }
    }

    fun dismissEditor() {
        dialog?.dismiss()
    }

    fun showEditorDialog(
        title: String,
        type: Int,
        editorHint: String,
        initValue: String?,
        positiveButton: String,
        editorCallback: (com.afollestad.materialdialogs.MaterialDialog, CharSequence) -> Unit,
    ) {
        // Only one dialog is kept in the dialog field, so any open one is closed before it is
        // replaced and no window is left without a reference.
        dismissEditor()
        dialog = inputDialog(
            requireContext(),
            title = title,
            inputType = type,
            hint = editorHint,
            prefill = initValue,
            allowEmpty = true,
            callback = editorCallback,
            positiveText = positiveButton
        )
    }

    fun showChoiceDialog(
        title: String,
        selectedItemIndex: Int,
        variants: List<String>,
        choiceListener: (com.afollestad.materialdialogs.MaterialDialog, Int, CharSequence) -> Unit
    ) {
        // Same replacement rule as the editor dialog.
        dismissEditor()
        dialog =
            singleChoiceListDialog(
                requireContext(),
                title,
                selectedItemIndex,
                variants,
                selection = choiceListener
            )
    }

    /**
     * true shows the confirmation dialog, whose confirm callback calls back with false; false
     * performs the actual sign-out.
     */
    fun signOut(isConfirmed: Boolean) {
        when (isConfirmed) {
            true -> {
                dialog?.dismiss()
                dialog = messageDialog(
                    requireContext(),
                    title = getString(R.string.other_text_sign_out_confirm_title),
                    message = getString(R.string.other_text_sign_out_confirm),
                    negativeText = getString(R.string.action_close),
                    positiveText = getString(R.string.action_confirm),
                    positiveClick = { signOut(false) }
                )
            }
            else ->
                lifecycleScope.launch {
                    (viewModel as? ProfileFragmentVM?)?.signOut()
                }
        }
    }

    override fun isEnabled() = true

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a network toast still on screen so it does not outlive the view.
        toast?.cancel()
    }
}
