/*
 * First step of account deletion. A click on the continue button asks the view model to send a
 * validation code. The fragment observes the view model's uiState flow as LiveData tied to the
 * view lifecycle. On success with data it navigates to the second step, passing the verification
 * type name, the digit count and the call id. On failure it shows an alert dialog with an error
 * title and message. The toolbar shows a back icon whose click navigates up.
 */
package ua.com.wl.presentation.screens.profile.delete_profile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import ua.com.wl.archetype.mvvm.view.fragment.BindingFragment
import ua.com.wl.archetype.mvvm.view.fragment.FragmentViewModelCallbacks
import ua.com.wl.core.di.dagger.Injectable
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.ext.viewModelContext
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.dlp.databinding.FragmentDeleteAccountFirstStepBinding
import ua.com.wl.dlp.domain.exceptions.api.getErrorTitle
import ua.com.wl.presentation.Navigabless
import ua.com.wl.presentation.ToolbarContent
import ua.com.wl.presentation.Toolbared
import ua.com.wl.presentation.buildToolbarContent
import ua.com.wl.presentation.screens.UiState
import ua.com.wl.utils.showAlertDialog

@Injectable
class DeleteAccountFirstStepFragment : BindingFragment<FragmentDeleteAccountFirstStepBinding, DeleteAccountFirstStepFragmentVM>(), Toolbared,
    Navigabless {

    /**
     * Injected field that must be set before createViewModelCallbacks runs, because that call
     * reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicks are collected in the view lifecycle scope, so collection stops when the view is
        // destroyed. If the binding or the view model callbacks are null, the click does nothing.
        binding?.continueButton?.clicks(scope = viewLifecycleScope) {
            viewModelCallbacks?.sendValidationCode()
        }

        // A new LiveData and observer are created for each view, and the observer is removed with
        // the view, so observers do not pile up when the view is recreated.
        viewModelCallbacks?.let { vm ->
            vm.uiState
                .asLiveData(vm.viewModelContext())
                .observe(viewLifecycleOwner) { uiState ->
                    when (uiState) {
                        is UiState.Success -> uiState.data?.let {
                            // A Success with null data is ignored. A missing digitNumber is passed
                            // as -1. Navigation runs only if a controller is returned for this
                            // destination.
                            findNavControllerForDestination(R.id.deleteAccountFirstStepFragment)
                                ?.navigate(
                                    DeleteAccountFirstStepFragmentDirections.deleteAccountSecondStepFragment(
                                        verificationType = it.info.type.name,
                                        digitNumber = it.info.digitNumber ?: -1,
                                        callId = it.info.callId
                                    )
                                )
                        }

                        is UiState.Failure -> {
                            // Other UiState cases fall through to the else branch and do nothing.
                            // A null throwable gives a null message to getErrorTitle.
                            val context = requireContext()
                            val title = getErrorTitle(requireContext(), uiState.throwable?.message)
                            // The dialog only informs the user: dismissing it runs an empty
                            // callback, so the user stays on this step.
                            showAlertDialog(
                                context = context,
                                title = title,
                                message = uiState.toMessage(requireContext()),
                                positiveButtonText = this@DeleteAccountFirstStepFragment.context?.resources?.getString(R.string.CLOSE),
                                onAlertDismissed = {}
                            )
                        }
                        else -> Unit
                    }
                }
        }
    }


    override fun getToolbarContent(): ToolbarContent =
        buildToolbarContent {
            // The back icon and the click handler are function objects defined in this package.
            navigationIcon(ToolbarNavigationIcon)
            navigationClickListener = ToolbarNavigationClick(this@DeleteAccountFirstStepFragment)
        }

    override fun getLayoutId() = R.layout.fragment_delete_account_first_step

    /**
     * A ViewModelProvider scoped to this fragment returns the same view model instance while the
     * fragment's store lives.
     */
    override fun createViewModelCallbacks(binding: FragmentDeleteAccountFirstStepBinding?): DeleteAccountFirstStepFragmentVM =
        ViewModelProvider(this, viewModelFactory).get(DeleteAccountFirstStepFragmentVM::class.java)
}
