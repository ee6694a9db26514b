/*
 * Shows a screen asking the user to accept updated conditions of use, and reacts to the view
 * model's request state. SetComposeView draws an illustration, a title, a text block with privacy
 * policy links, a confirm button that calls updateProfile, and a footnote. onViewCreated turns the
 * view model's uiState flow into LiveData observed on the view lifecycle. Loading shows a progress
 * dialog, Failure swaps it for an error dialog, IDLE dismisses whichever dialog is held, and
 * Success navigates up. The single loadingDialog field is shared by all these branches.
 */
package ua.com.wl.presentation.screens.privacy_policy

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import ua.com.wl.archetype.mvvm.view.fragment.ComposeFragment
import ua.com.wl.archetype.mvvm.view.fragment.FragmentViewModelCallbacks
import ua.com.wl.core.di.dagger.Injectable
import app.ui.ext.viewModelContext
import ua.com.wl.presentation.Navigabless
import ua.com.wl.presentation.ToolbarContent
import ua.com.wl.presentation.Toolbared
import ua.com.wl.presentation.buildToolbarContent
import ua.com.wl.presentation.compose.common_view.PrivacyPolicyAndOfferAgreementBlock
import ua.com.wl.presentation.compose.custom_view.UnelevatedButton
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryXLargeStyle
import ua.com.wl.presentation.compose.text_style.brandedRegularStyle
import ua.com.wl.presentation.screens.UiState
import ua.com.wl.utils.showAlertDialog
import ua.com.wl.utils.showProgressDialog

@Injectable
class UpdatePrivacyPolicyFragment :
    ComposeFragment<UpdatePrivacyPolicyFragmentVM>(),
    Toolbared,
    Navigabless {

    /**
     * Set by Dagger injection. It must be assigned before createViewModelCallbacks runs, or the
     * lateinit read throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds whichever dialog is currently shown, progress or error, so a later state can dismiss
     * it. It stays null until the first Loading or Failure state.
     */
    private var loadingDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached only when view model callbacks exist. Binding it to
        // viewLifecycleOwner stops delivery once the view is destroyed.
        viewModelCallbacks?.let { viewModel ->
            viewModel.uiState.asLiveData(viewModel.viewModelContext())
                .observe(viewLifecycleOwner) { uiState ->
                    when (uiState) {
                        is UiState.IDLE -> {
                            // Closes any held dialog, including an error dialog left by a previous
                            // Failure.
                            loadingDialog?.dismiss()
                        }

                        is UiState.Loading -> {
                            // Dismissing first keeps repeated Loading emissions from stacking
                            // several progress dialogs.
                            loadingDialog?.dismiss()
                            loadingDialog = requireContext().showProgressDialog()
                        }

                        is UiState.Success -> {
                            // Returns to the previous destination once the update succeeds.
                            findNavController().navigateUp()
                        }

                        is UiState.Failure -> {
                            loadingDialog?.dismiss()
                            // The error dialog goes into the same field, so a later IDLE or
                            // Loading state dismisses it too.
                            loadingDialog = showAlertDialog(
                                context = requireContext(),
                                messageText = uiState.toMessage(requireContext()),
                                positiveText = getString(R.string.CLOSE),
                                positiveCallback = { it.dismiss() }
                            )
                        }

                        else -> Unit
                    }
                }
        }
    }

    /**
     * The toolbar title uses the same string resource as the on-screen heading.
     */
    override fun getToolbarContent(): ToolbarContent = buildToolbarContent {
        titleRes { R.string.UPDATE_CONDITIONS_OF_USE_TITLE }
    }

    @Composable
    override fun SetComposeView() {
        // The empty handler consumes the system back press, so pressing back does nothing on this
        // screen.
        BackHandler {
            // do nothing
        }
        // Draws nothing if the view model is absent. Otherwise the column scrolls vertically and
        // keeps inside the safe drawing insets.
        viewModelCallbacks?.run {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.color_background_primary))
                    .safeDrawingPadding()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This image is decorative only, so it has no content description for
                // accessibility services.
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(360.dp),
                    painter = painterResource(R.drawable.privacy_policy_illustration),
                    contentDescription = null,
                )
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(R.string.UPDATE_CONDITIONS_OF_USE_TITLE),
                    style = primaryXLargeStyle(fontWeight = FontWeight.Bold),
                    textAlign = TextAlign.Center
                )
                PrivacyPolicyAndOfferAgreementBlock(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
                    privacyPolicyAndOfferAgreementId = R.string.UPDATE_CONDITIONS_OF_USE_DESCRIPTION,
                    privacyPolicyId = R.string.UPDATE_CONDITIONS_OF_USE_PRIVACY_POLICY_SUBDESCRIPTION,
                    offerAgreementId = R.string.UPDATE_CONDITIONS_OF_USE_OFFER_AGREEMENT_SUBDESCRIPTION,
                    style = primaryRegularStyle().copy(textAlign = TextAlign.Center),
                    subStyle = brandedRegularStyle(),
                    onClickPrivacyPolicy = {
                        findNavController().navigate(R.id.privacyPolicy)
                    },
                    onClickOfferAgreement = {
                        findNavController().navigate(R.id.privacyPolicy)
                    },
                )
                // The button is fixed as enabled, so each tap calls updateProfile again, even
                // while a request is loading.
                UnelevatedButton(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.FAMILIARIZED_WITH),
                    enabled = true,
                    onClick = {
                        updateProfile()
                    }
                )
                Text(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.UPDATE_CONDITIONS_OF_USE_INFO),
                    style = greySmallStyle(textSize = R.dimen.text_size_10),
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * A ViewModelProvider scoped to this fragment returns the same instance across configuration
     * changes. It depends on viewModelFactory already being injected.
     */
    override fun createViewModelCallbacks(): UpdatePrivacyPolicyFragmentVM {
        return ViewModelProvider(this, viewModelFactory)[UpdatePrivacyPolicyFragmentVM::class.java]
    }
}
