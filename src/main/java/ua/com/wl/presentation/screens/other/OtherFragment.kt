/*
 * Shows a screen of entries that each open another destination through the nav controller found
 * for R.id.fragment5, plus a sign-out entry guarded by a confirmation dialog. Every entry is wired
 * in onViewCreated through clicks with a one-second interval bound to the view lifecycle scope, so
 * the handlers end with the view. The rank card first asks OtherFragmentVM for data, then either
 * navigates or reports to the host activity through ToggleListener. Scroll offsets are recorded
 * while scrolling and reapplied in onResume.
 */
package ua.com.wl.presentation.screens.other

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.binding.OtherFragmentBinding
import app.di.lifecycle.AutoInject
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import app.ui.menu.ToggleListener
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import app.ui.ext.intSecondsToMillis
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.fragmentbase.DataBindingFragment
import app.ui.fragmentbase.ViewModelCallbacks
import app.coroutines.menuConfig
import app.coroutines.showMessageDialog
import com.ua.wl.lviv_croissants.R
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import kotlinx.coroutines.launch

@AutoInject
class OtherFragment : DataBindingFragment<ViewDataBinding, ViewModelCallbacks>(), MenuProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onAttach; stays null when the host does not implement ToggleListener, and then calls
     * through it do nothing.
     */
    var activityCallbacks: ToggleListener? = null

    /**
     * Keeps the dialog currently shown, so a repeated tap can dismiss it before a new one opens.
     */
    private var signOutDialog: MaterialDialog? = null

    /**
     * Offset stored as (x, y). It starts at (0, 0), so the first resume scrolls to the top. It
     * lives on the fragment, so it outlasts the view.
     */
    @JvmField
    var scrollPosition: Pair<Int, Int> = Pair(0, 0)

    override fun getLayoutId(): Int = R.layout.fragment_other

    // data binding variable id of the view model
    override fun getViewModelId(): Int = 8

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null instead of throwing when the host is not a ToggleListener.
        activityCallbacks = context as? ToggleListener
    }

    override fun createViewModel(savedInstanceState: Bundle?, binding: ViewDataBinding?): ViewModelCallbacks {
        (binding as OtherFragmentBinding?)
        // The provider is scoped to this fragment and built with the injected factory, so
        // viewModelFactory must already be injected when this runs.
        return ViewModelProvider(this, viewModelFactory).get(OtherFragmentVM::class.java)
    }

    override fun onResume() {
        super.onResume()
        (binding as OtherFragmentBinding?)?.run {
            // Reapplies the last offset recorded by the scroll listener; with no scrollView in the
            // binding, nothing is restored.
            scrollView?.scrollTo(scrollPosition.first, scrollPosition.second)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as OtherFragmentBinding?)?.run {
            // Each scroll overwrites the stored pair; scrolling down to y = 420 stores (0, 420),
            // which the next onResume reapplies.
            scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, _, _ ->
                scrollPosition = Pair(scrollX, scrollY)
            })

            layoutProfile?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
                // When no nav controller is found for this destination, the block is skipped and
                // the tap has no effect.
                findNavControllerForDestination(R.id.fragment5)?.run {
                    navigate(R.id.profileFragment)
                }
            }

            cardRank?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
                // The fetch runs in the view lifecycle scope, so it is cancelled if the view is
                // destroyed first.
                viewLifecycleScope.launch {
                    val item = (viewModel as OtherFragmentVM?)?.fetchRank()

                    // A null rank, or a missing view model, calls onToggled with nav_item_3 and
                    // false instead of navigating.
                    if (item == null) {
                        activityCallbacks?.onToggled(R.id.nav_item_3, false)
                    } else {
                        findNavControllerForDestination(R.id.fragment5)?.run {
                            navigate(R.id.ranksFragment)
                        }
                    }
                }
            }

            cardTransactions?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
                findNavControllerForDestination(R.id.fragment5)?.run {
                    navigate(R.id.transactionsHistoryFragment)
                }
            }

            layoutLatestNews?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
                findNavControllerForDestination(R.id.fragment5)?.run {
                    // The news feed receives a "source" argument set to "city".
                    navigate(
                        R.id.newsFeed,
                        Bundle().apply { putString("source", "city") },
                    )
                }
            }

            layoutNotificationsHistory?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
                findNavControllerForDestination(R.id.fragment5)?.run {
                    navigate(R.id.notificationsHistoryFragment)
                }
            }

            cardFavouritePlaces?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
                findNavControllerForDestination(R.id.fragment5)?.run {
                    navigate(R.id.action_global_establishments)
                }
            }

            layoutBookings?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
                findNavControllerForDestination(R.id.fragment5)?.run {
                    navigate(R.id.bookingsFragment)
                }
            }

            layoutSettings?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
                findNavControllerForDestination(R.id.fragment5)?.run {
                    navigate(R.id.settingsFragment)
                }
            }

            layoutFAQ?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
                findNavControllerForDestination(R.id.fragment5)?.run {
                    navigate(R.id.faqFragment)
                }
            }

            layoutFeedback?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
                findNavControllerForDestination(R.id.fragment5)?.run {
                    navigate(R.id.feedbackFragment)
                }
            }

            btnReferral?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
                findNavControllerForDestination(R.id.fragment5)?.run {
                    navigate(R.id.inviteFragment)
                }
            }

            cardReferralProgram?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
                findNavControllerForDestination(R.id.fragment5)?.run {
                    navigate(R.id.referralDialog)
                }
            }

            layoutLogOut?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
                // Passing true makes the first tap show the dialog; the sign-out itself happens
                // only from the dialog's positive button.
                signOut(confirm = true)
            }

        }
    }

    override fun getMenu(): MenuConfig = menuConfig {
        setSubtitleRes { R.drawable.ic_app_logo_toolbar }
        setIconRes { R.menu.menu_main }
    }

    /**
     * With confirm true, it shows the dialog, whose positive click calls back here with false.
     * That call launches the view model sign-out in the fragment's lifecycleScope, not the view
     * scope.
     */
    private fun signOut(confirm: Boolean) {
        if (!confirm) lifecycleScope.launch {
            (viewModel as OtherFragmentVM?)?.signOut()
        } else {
            // Dismisses any earlier dialog so repeated taps do not stack dialogs.
            signOutDialog?.dismiss()
            signOutDialog = showMessageDialog(
                requireContext(),
                positiveText = getString(R.string.action_confirm),
                negativeText = getString(R.string.action_close),
                message = getString(R.string.other_text_sign_out_confirm),
                positiveClick = { signOut(confirm = false) }
            )
        }
    }

}
