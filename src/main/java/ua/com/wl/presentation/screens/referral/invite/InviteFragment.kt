/*
 * Runs the referral invite screen. It binds a layout to InviteFragmentVM, puts a back-navigation
 * entry in the toolbar menu, and sets up two click handlers through clicks, scoped to the view
 * lifecycle. The QR button asks the view model for the profile and, if one is returned, opens an
 * image dialog that shows the referral code at a configured size. Tapping the title text copies
 * that text and shows a snackbar, which is kept in a field so it can be dismissed later.
 */
package ua.com.wl.presentation.screens.referral.invite

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.core.content.getSystemService
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.binding.InviteFragmentBaseBinding
import app.di.lifecycle.AutoInject
import app.coroutines.menuConfig
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import ua.com.wl.core.extensions.widgets.clicks
import app.ui.ext.currentBackStackEntry
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import app.ui.ext.getTitleText
import app.ui.ext.intSecondsToMillis
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.fragmentbase.DataBindingFragment
import app.ui.fragmentbase.ViewModelCallbacks
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.launch
import ua.com.wl.data.properties.Configurator
import ua.com.wl.presentation.screens.image_view.ImageViewDialog
import javax.inject.Inject
import java.util.concurrent.TimeUnit

@AutoInject
class InviteFragment : DataBindingFragment<ViewDataBinding, ViewModelCallbacks>(), MenuProvider {

    /**
     * Both lateinit fields must be injected before createViewModel or the QR click runs, or
     * reading them throws.
     */
    @Inject
    lateinit var configurator: Configurator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the most recent copy snackbar, so its close action and onDestroyView can dismiss it;
     * null until the first copy.
     */
    private var snackbar: Snackbar? = null

    override fun getViewModelId(): Int = 8

    override fun getLayoutId(): Int = R.layout.fragment_invite

    override fun createViewModel(bundle: Bundle?, binding: ViewDataBinding?): ViewModelCallbacks {
        // Scoped to this fragment, so the provider returns the same InviteFragmentVM for as long
        // as the fragment's ViewModelStore lasts.
        return ViewModelProvider(this, viewModelFactory).get(InviteFragmentVM::class.java)
    }

    override fun getMenu(): MenuConfig = menuConfig {
        titleRes { R.drawable.ic_nav_back }
        text { currentBackStackEntry?.getTitleText() }
        onClick { View.OnClickListener { findNavController().navigateUp() } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as InviteFragmentBaseBinding?)?.qrButton?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
            // Loads the referral data and shows it in the image dialog as a QR code
            viewLifecycleScope.launch {
                (viewModel as InviteFragmentVM?)?.loadProfile()?.let { profile ->
                    findNavControllerForDestination(R.id.inviteFragment)?.let { navController ->
                        val imageType = ImageViewDialog.ImageType.QR_CODE.name
                        // Width and height come from configuration keys, not from the layout.
                        val width = configurator.getFloat("DLP_INVITATION_QR_WIDTH")
                        val height = configurator.getFloat("DLP_INVITATION_QR_HEIGHT")
                        // The argument keys are plain strings, so they have to match the names the
                        // show_qr destination reads.
                        val args = Bundle().apply {
                            putString("image_type", imageType)
                            putFloat("image_width", width)
                            putFloat("image_height", height)
                            putString("image_source", profile.referralCode)
                        }
                        // Navigation happens only when both the profile and the nav controller are
                        // non-null; otherwise the tap does nothing.
                        navController.navigate(R.id.show_qr, args)
                    }
                }
            }
        }
        (binding as InviteFragmentBaseBinding?)?.titleText?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) { v ->
            // Copies the shown code to the clipboard
            (v as? MaterialTextView)?.let {
                val clipboard = it.context.getSystemService<ClipboardManager>()
                val clip = ClipData.newPlainText(null, it.text)
                // If the clipboard service is null, the copy is skipped.
                clipboard?.setPrimaryClip(clip)
            }
            // A custom duration of 2 × 1000 = 2000 ms is passed where a length constant would
            // normally go.
            val bar = Snackbar.make(
                (binding as InviteFragmentBaseBinding).rootLayout,
                getString(R.string.invite_tip_code_was_copied),
                TimeUnit.SECONDS.toMillis(2).toInt()
            )
            bar.setAction(getString(R.string.action_close)) { snackbar?.dismiss() }
            bar.show()
            // Replaces the previous reference, so only the latest snackbar is tracked.
            snackbar = bar
        }
    }

    override fun onDestroyView() {
        // Dismisses before super so the snackbar on the old root layout does not stay after the
        // view is torn down.
        snackbar?.dismiss()
        super.onDestroyView()
    }
}
