/*
 * Shows a bottom-sheet dialog where the user rates an order with stars and a comment, and turns
 * each change into an event set on the view model's uiStateFlow. The companion opens it under its
 * class-name tag with the rate id in its arguments. createViewModel passes that id to a
 * saved-state factory, and onViewCreated wires the binding, input listeners and the uiState
 * observer, then expands the sheet. showToast and dismissAfterDelay are public so code outside the
 * class can call them.
 */
package ua.com.wl.presentation.screens.order.rate

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ua.wl.lviv_croissants.R
import app.ui.binding.OrderRateFragmentBinding
import app.di.lifecycle.AutoInject
import app.di.lifecycle.factory.SavedStateViewModelFactory
import s.a.a.h.i.order.rate.OrderRateFragmentArgs
import app.ui.base.DataBindingFragment
import app.ui.ext.forceDismiss
import ua.com.wl.core.extensions.widgets.textFlow
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.coroutines.showToast as showToastAbove
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AutoInject
class OrderRateFragment : DataBindingFragment<OrderRateFragmentBinding, OrderRateFragmentVM>() {

    /**
     * Parsed lazily from the fragment arguments, so it is first read in createViewModel, after
     * showRateDialog has set those arguments.
     */
    private val navArgs by navArgs<OrderRateFragmentArgs>()

    @Inject
    lateinit var viewModelFactories: SavedStateViewModelFactory

    /**
     * Holds the last toast shown, so showToastAbove receives the previous one and the result
     * replaces it.
     */
    private var toast: Toast? = null

    companion object {
        @JvmStatic
        fun showRateDialog(fragmentManager: FragmentManager, rateId: Int) {
            val args = bundleOf("rate_id" to rateId)

            val name = OrderRateFragment::class.java.name
            // The instance is built even when the check below ends up not showing it.
            val orderRateFragment = OrderRateFragment::class.java.newInstance().apply { arguments = args }

            // If a fragment already sits under this tag, no second dialog is shown, so two calls
            // in a row open only one sheet.
            if (fragmentManager.findFragmentByTag(name) == null) {
                orderRateFragment.show(fragmentManager, name)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, or the bottom-sheet
        // theme would not apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.OrderRateBottomSheetDialogTheme)
    }

    override fun createViewModel(savedInstanceState: Bundle?, binding: OrderRateFragmentBinding): OrderRateFragmentVM {
        // The nav arg is repacked under "rate_id" because the factory builds the view model from
        // this bundle.
        val args = Bundle().apply { putInt("rate_id", navArgs.rateId) }
        val factory = viewModelFactories.createFactory(args)

        return ViewModelProvider(this, factory).get(OrderRateFragmentVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding LiveData only refreshes once it has this owner, and tying it to the view's
        // lifecycle stops updates after the view is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner
        // Expose the fragment to the layout
        binding?.setVariable(2, this)

        attachListeners()
        observeViewModel()

        // Expand by default
        binding?.root?.parent
            .let { it as? View }
            ?.layoutParams
            ?.let { it as? CoordinatorLayout.LayoutParams }
            ?.behavior
            ?.let { it as? BottomSheetBehavior<*> }
            ?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun attachListeners() {
        binding?.ratingView?.setOnRatingChangeListener { rating ->
            if (rating != 0) {
                // A star gives the mark itself (1 to 5); the selector that the binding sets turns
                // the three faces' places (1 to 3) into marks and anything else into -1.
                viewModel?.ratingSelector = null
                viewModel?.uiStateFlow?.value = OrderRateEvent.Rating(rating)
            } else {
                viewModel?.rating?.observe(viewLifecycleOwner, Observer {
                })
            }
        }

        // Collect comment editable text
        viewLifecycleScope.launch {
            binding?.commentEditText?.apply {
                // Each emitted comment replaces the flow value as a Comment event. If textFlow
                // returns null, nothing is collected, and the coroutine ends along with the view's
                // lifecycle scope.
                textFlow(500L, false)?.collect { comment ->
                    viewModel?.uiStateFlow?.value = OrderRateEvent.Comment(comment)
                }
            }
        }
    }

    private fun observeViewModel() {
        // Observe ui state
        viewModel?.uiState?.observe(viewLifecycleOwner, OrderRateObserver<Any>(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The user can close the sheet with back or by tapping outside it, on top of the delayed
        // forced dismissal.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        return dialog
    }

    override fun getLayoutId() = R.layout.fragment_order_rate

    override fun getViewModelId() = 8

    fun showToast(message: String) {
        // The result is stored so the next call passes the newest toast back in.
        toast = showToastAbove(toast, requireContext(), message)
    }

    suspend fun dismissAfterDelay(fragment: DialogFragment) {
        // delay suspends and can be cancelled, so if the calling coroutine is cancelled within
        // this second, the dialog is not dismissed.
        delay(1_000)
        fragment.forceDismiss()
    }
}
