/*
 * Shows and edits the user's profile: rows in the bound layout open single-choice dialogs for city
 * and gender, and a changed choice becomes a ProfileRequest sent through updateProfile to
 * ProfileFragmentVM. At most one update coroutine is tracked in updateJob; a new request cancels
 * the old one, and row clicks are ignored while it runs. Each dialog shown is kept in the single
 * dialog field after the previous one is dismissed. View model state is turned into LiveData and
 * handed to a ProfileObserver bound to this fragment. Sign-out goes through a confirmation dialog
 * before reaching the view model.
 */
package ua.com.wl.presentation.screens.profile

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.coroutines.profileRequest
import app.coroutines.menuConfig
import app.coroutines.genders
import app.coroutines.showInputFieldDialog
import app.coroutines.showMessageDialog
import app.coroutines.showToast
import app.coroutines.showSingleChoiceDialog
import app.di.lifecycle.AutoInject
import app.request.profile.ProfileRequest
import app.ui.binding.ProfileFragmentBinding
import ua.com.wl.core.extensions.widgets.clickWith
import app.ui.ext.currentBackStackEntry
import app.ui.ext.getNetworkStatusLiveDataForComponent
import app.ui.ext.getTitleText
import app.ui.ext.intSecondsToMillis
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
import app.ui.fragmentbase.ViewModelCallbacks
import kotlinx.coroutines.launch
import ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile.GenderEnum

@AutoInject
class ProfileFragment : DataBindingFragment<ViewDataBinding, ViewModelCallbacks>(), MenuProvider, Enableable {

    companion object {
        /**
         * Dialog position that maps to GenderEnum.MALE in the gender picker; every other position
         * maps to FEMALE.
         */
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

    override fun createViewModel(savedInstanceState: Bundle?, binding: ViewDataBinding?) =
        ViewModelProvider(this, viewModelFactory).get(ProfileFragmentVM::class.java)

    /**
     * Back-style menu: a drawable back icon, a title from the current back stack entry, and a
     * click that navigates up through the NavHostFragment's controller.
     */
    override fun getMenu() =
        menuConfig {
            titleRes { R.drawable.ic_nav_back }
            text { currentBackStackEntry?.getTitleText() }
            onClick { View.OnClickListener { androidx.navigation.fragment.NavHostFragment.findNavController(this@ProfileFragment).navigateUp() } }
        }

    fun updateProfile(request: ProfileRequest) {
        when (getNetworkStatusLiveDataForComponent().isAvailable()) {
            true -> {
                // Cancelling first keeps at most one update in flight, so a quick second choice
                // replaces the first instead of racing it.
                updateJob?.let { it.cancel() }
                updateJob =
                    viewLifecycleScope.launch {
                        (viewModel as? ProfileFragmentVM?)?.updateProfile(request)
                    }
            }
            // With no network the request is dropped rather than queued; the previous toast is
            // passed in so showToast can reuse or replace it instead of stacking toasts.
            false ->
                toast =
                    showToast(
                        toast,
                        requireContext(),
                        getString(R.string.alert_network_connection_error)
                    )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as? ProfileFragmentBinding)?.let {
            // Passes cityButton, a one-second value and the view lifecycle scope to clickWith; the
            // block opens the city picker.
            it.editRow?.clickWith(
                it.cityButton, intSecondsToMillis(1), scope = viewLifecycleScope
            ) {
                // Clicks are ignored while a profile update is still running
                if (updateJob?.isJobFinished() != false) {
                    viewLifecycleScope.launch {
                        // If the cast or fetchCities yields null, the coroutine returns without
                        // showing any dialog.
                        val cities = (viewModel as? ProfileFragmentVM?)
                            ?.fetchCities()
                            ?: return@launch

                        // Example: city ids [3, 7] with profile cityId 7 give index 1, so picking
                        // 1 sends nothing and picking 0 sends cityId 3; with no match, including a
                        // null profile, the index is -1 and any pick sends an update.
                        val selectedCityIndex =
                            cities.indexOfFirst { it.id == (viewModel as? ProfileFragmentVM?)?.fetchProfile()?.cityId }

                        showChoiceDialog(
                            getString(R.string.profile_hint_city),
                            selectedCityIndex,
                            cities.map { it.name },
                        ) { _, which, _ ->
                            if (which != selectedCityIndex)
                                updateProfile(
                                    profileRequest {
                                        cityId = cities[which].id
                                    }
                                )
                        }
                    }
                }
            }
            // This row's handler opens the gender picker, with genderButton passed to clickWith.
            it.languageRow?.clickWith(
                it.genderButton, intSecondsToMillis(1), scope = viewLifecycleScope
            ) {
                if (updateJob?.isJobFinished() != false) {
                    // Position of the current gender in the options list, -1 when unknown
                    val selectedGenderIndex = when ((viewModel as? ProfileFragmentVM?)?.fetchProfile()?.gender?.ordinal) {
                        // Ordinals 0 and 1 keep the same positions in the options list.
                        0 -> 0
                        1 -> 1
                        else -> -1
                    }

                    showChoiceDialog(
                        getString(R.string.profile_hint_gender),
                        selectedGenderIndex,
                        genders(requireContext()).map { it.gender },
                    ) { _, which, _ ->
                        if (which != selectedGenderIndex)
                            updateProfile(
                                profileRequest {
                                    // Example: which 0 gives MALE and which 1 gives FEMALE; the
                                    // request is only built when which differs from
                                    // selectedGenderIndex.
                                    gender = when (which) {
                                        ZERO_INDEX -> GenderEnum.MALE
                                        else -> GenderEnum.FEMALE
                                    }
                                }
                            )
                    }
                }
            }
        }

        (viewModel as? ProfileFragmentVM?)?.let {
            // Observing with viewLifecycleOwner stops delivery when the view is destroyed and
            // starts again for a new view.
            it.state.asLiveData(it.viewModelContext()).observe(
                viewLifecycleOwner,
                ProfileObserver<Any>(this)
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
        // Dismissing first keeps an earlier dialog from staying on screen untracked once the field
        // is overwritten.
        dismissEditor()
        dialog = showInputFieldDialog(requireContext(),
            title = title,
            inputType = type,
            hint = editorHint,
            prefill = initValue,
            allowEmpty = true,
            waitForPositiveButton = true,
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
        // Same single-dialog rule as showEditorDialog.
        dismissEditor()
        dialog =
            showSingleChoiceDialog(requireContext(),
                title,
                selectedItemIndex,
                variants,
                selection = choiceListener
            )
    }

    fun signOut(isConfirmed: Boolean) {
        // Called with true to ask for confirmation; the positive button calls back with false,
        // which launches the sign-out on lifecycleScope, tied to the fragment rather than its
        // view, so onDestroyView alone does not cancel it.
        when (isConfirmed) {
            true -> {
                dialog?.dismiss()
                dialog = showMessageDialog(requireContext(),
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
        // Cancels a pending network toast so it stops showing once the view is gone.
        toast?.cancel()
    }
}
