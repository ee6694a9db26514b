/*
 * Runs the cart ordering screen by turning taps and typed text into PreOrderField events that it
 * offers to the view model's uiEvents, and by showing dialogs for what comes back. Click handlers
 * and text collectors are set up in onViewCreated, and each runs in the view-lifecycle scope. Cart
 * items and ordering effects are observed back through CartEmptyObserver and
 * OrderingStateObserver. The created, delivery-type and message dialogs share the single dialog
 * field, and each one dismisses the previous dialog before it stores its own. The progress dialog
 * and the date picker are held in their own fields instead.
 */
package ua.com.wl.presentation.screens.cart.ordering

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ua.wl.lviv_croissants.R
import com.afollestad.materialdialogs.callbacks.onDismiss
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.di.lifecycle.AutoInject
import app.coroutines.menuConfig
import app.coroutines.showMessageDialog as messageDialog
import app.coroutines.showCustomViewDialog
import app.coroutines.showSingleChoiceDialog
import app.ui.binding.CartOrderingBinding
import app.ui.ext.asFieldValue
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.core.extensions.widgets.textFlow
import app.ui.ext.intSecondsToMillis
import app.ui.ext.safeOffer
import ua.com.wl.data.extensions.getDeliveryTypes
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.fragmentbase.DataBindingFragment
import app.ui.menu.MenuProvider
import app.ordering.bindings.PreOrderField
import app.ordering.bindings.CartEmptyObserver
import app.ordering.bindings.OrderingStateObserver
import ua.com.wl.data.properties.Configurator

@AutoInject
class OrderingFragment : DataBindingFragment<CartOrderingBinding, OrderingFragmentVM>(), MenuProvider {

    /**
     * Used in createViewModel, so it has to be injected before that runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var configurator: Configurator

    /**
     * Holds the current created, delivery-type or message dialog. dismissDialog closes it but does
     * not clear it, so the field can still point to a dialog that has been dismissed.
     */
    private var dialog: com.afollestad.materialdialogs.MaterialDialog? = null

    /** The date and time picker of the readiness time, while it is shown. */
    var datePickerDialog: com.afollestad.materialdialogs.MaterialDialog? = null

    /**
     * ViewModelProvider returns the same instance for the same store and class, so repeated calls
     * share one OrderingFragmentVM tied to this fragment.
     */
    override fun createViewModel(savedInstanceState: Bundle?, binding: CartOrderingBinding?) =
        ViewModelProvider(viewModelStore, viewModelFactory).get(OrderingFragmentVM::class.java)

    // Data binding variable id of the view model
    override fun getViewModelId(): Int = 8

    override fun getLayoutId(): Int = R.layout.fragment_ordering

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as? CartOrderingBinding)?.deliveryTypeView?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
            // The click only launches the work, so the suspending fetchShop call runs in a
            // coroutine of the view lifecycle.
            viewLifecycleScope.launch {
                // If the view model is not an OrderingFragmentVM, the coroutine ends quietly and
                // no dialog is shown.
                val orderingViewModel = viewModel as? OrderingFragmentVM ?: return@launch
                // A null shop from fetchShop skips the dialog altogether.
                orderingViewModel.fetchShop()?.let { shop ->
                    val (checkedIndex, deliveryTypes) = getDeliveryTypes(requireContext(), shop)
                    // With no delivery types there is nothing to pick, so no dialog opens.
                    if (deliveryTypes.isNotEmpty()) {
                        // The labels are mapped from deliveryTypes in the same order, so the index
                        // picked in the dialog also points into deliveryTypes. For example,
                        // picking label 1 sends deliveryTypes[1].deliveryType.
                        showDeliveryTypeDialog(
                                this@OrderingFragment,
                                getString(R.string.ordering_tip_select_delivery_type),
                                checkedIndex,
                                deliveryTypes.map { it.localizedName }
                        ) { _, index, _ ->
                            (viewModel as? OrderingFragmentVM)?.uiEvents?.safeOffer(
                                    PreOrderField.DeliveryType(deliveryTypes[index].deliveryType)
                            )
                        }
                    }
                }
            }
        }

        (binding as? CartOrderingBinding)?.contentLayout?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
            viewLifecycleScope.launch {
                showDateTimePicker()
            }
        }

        (binding as? CartOrderingBinding)?.extraLayout?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
            viewLifecycleScope.launch {
                attachListeners3()
            }
        }

        (binding as? CartOrderingBinding)?.paymentOptionsView?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
            viewLifecycleScope.launch {
                attachListeners4()
            }
        }

        (binding as? CartOrderingBinding)?.submitButton?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
            viewLifecycleScope.launch {
                attachListeners5()
            }
        }

        // Each collector runs in its own coroutine. A collect call keeps suspending while its flow
        // is active, so putting two collectors in one coroutine would keep the second from
        // starting.
        viewLifecycleScope.launch {
            syncHouseNumber()
        }

        viewLifecycleScope.launch {
            syncHouseEntrance()
        }

        viewLifecycleScope.launch {
            syncIntercomCode()
        }

        viewLifecycleScope.launch {
            collectBanknoteInput()
        }

        // Floor text goes through asFieldValue before it is offered as FloorNumber. The office
        // input below follows the same pattern.
        viewLifecycleScope.launch {
            (binding as? CartOrderingBinding)?.floorInput?.textFlow(500L, false)?.collect { text ->
                (viewModel as? OrderingFragmentVM)?.uiEvents?.safeOffer(
                        PreOrderField.FloorNumber(text.asFieldValue())
                )
            }
        }

        viewLifecycleScope.launch {
            (binding as? CartOrderingBinding)?.officeInput?.textFlow(500L, false)?.collect { text ->
                (viewModel as? OrderingFragmentVM)?.uiEvents?.safeOffer(
                        PreOrderField.OfficeNumber(text.asFieldValue())
                )
            }
        }

        viewLifecycleScope.launch {
            collectPersonsCountInput()
        }

        viewLifecycleScope.launch {
            attachListeners6()
        }

        viewLifecycleScope.launch {
            collectAddressInput()
        }

        viewLifecycleScope.launch {
            setPaymentMethodValue()
        }

        (viewModel as? OrderingFragmentVM)?.cartItems?.observe(
                viewLifecycleOwner,
                CartEmptyObserver<Any>(this)
        )
        (viewModel as? OrderingFragmentVM)?.orderingEffect?.observe(
                viewLifecycleOwner,
                OrderingStateObserver<Any>(this)
        )
    }

    /**
     * Request code 120 is treated as a created pre-order whatever resultCode or data hold. Other
     * codes go to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            ORDERING_DETAILS_REQUEST_CODE -> preOrderCreated()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The safe call makes this a no-op when no dialog has been shown yet.
     */
    private fun dismissDialog() {
        dialog?.dismiss()
    }

    /** The "please wait" dialog shown while the pre-order is being sent. */
    var progressDialog: com.afollestad.materialdialogs.MaterialDialog? = null

    /**
     * The reference is cleared after dismissing, so a second call does nothing.
     */
    fun hideProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Replaces any open dialog with the created notice. The notice can't be cancelled or closed by
     * a touch outside, so it is meant to be closed with its button.
     */
    fun preOrderCreated() {
        dismissDialog()
        dialog = showCustomViewDialog(
                requireContext(),
                layoutRes = R.layout.dialog_view_custom_ordering_created,
                cancelable = false,
                cancelOnTouchOutside = false,
                positiveText = getString(R.string.action_close)
        ).also {
            // Any dismissal of this dialog offers Cancelled. That includes dismissDialog being
            // called later by another helper while this dialog is still open.
            it.onDismiss {
                (viewModel as? OrderingFragmentVM)?.uiEvents?.safeOffer(
                        PreOrderField.Cancelled.instance
                )
            }
        }
    }

    /**
     * Supplies an empty menu configuration for this screen.
     */
    override fun getMenu() = menuConfig { }


    companion object {
        const val DEFAULT_STATE = 0
        /**
         * Matched in onActivityResult to trigger preOrderCreated.
         */
        private const val ORDERING_DETAILS_REQUEST_CODE = 120

        /**
         * As a companion member it can reach the fragment's private dialog and dismissDialog, so
         * it closes the current dialog before storing the single-choice one. checkedItem is the
         * pre-selected index.
         */
        fun showDeliveryTypeDialog(
                fragment: OrderingFragment,
                message: String?,
                checkedItem: Int,
                items: List<CharSequence>,
                onSelectedItem: (com.afollestad.materialdialogs.MaterialDialog, Int, CharSequence) -> Unit
        ) {
            fragment.dismissDialog()
            fragment.dialog = showSingleChoiceDialog(
                    fragment.requireContext(),
                    message,
                    checkedItem,
                    items,
                    selection = onSelectedItem
            )
        }

        /**
         * Every argument except fragment has a default, so callers pass only the texts and
         * callbacks they need. Any open dialog is closed first.
         */
        fun showMessageDialog(
                fragment: OrderingFragment,
                title: String? = null,
                message: String? = null,
                negativeButtonText: String? = null,
                onNegativeClick: ((com.afollestad.materialdialogs.MaterialDialog) -> Unit)? = null,
                positiveButtonText: String? = null,
                onPositiveClick: ((com.afollestad.materialdialogs.MaterialDialog) -> Unit)? = null
        ) {
            fragment.dismissDialog()
            fragment.dialog = messageDialog(
                    fragment.requireContext(),
                    title,
                    message,
                    negativeText = negativeButtonText,
                    negativeClick = onNegativeClick,
                    positiveText = positiveButtonText,
                    positiveClick = onPositiveClick
            )
        }

        /**
         * When isCancelled is true, a confirm dialog asks first. Confirm offers Skipped, and close
         * has no callback, so nothing is offered. When it is false, Skipped is offered at once
         * without a dialog.
         */
        fun cancelPreOrder(fragment: OrderingFragment, isCancelled: Boolean) {
            // Closes the current dialog in both branches. In the confirm branch, showMessageDialog
            // calls dismissDialog again on the same reference.
            fragment.dismissDialog()
            if (isCancelled) {
                showMessageDialog(
                        fragment = fragment,
                        message = fragment.getString(R.string.ordering_text_submit_cancel),
                        negativeButtonText = fragment.getString(R.string.action_close),
                        onNegativeClick = null,
                        positiveButtonText = fragment.getString(R.string.action_confirm),
                        onPositiveClick = {
                            (fragment.viewModel as? OrderingFragmentVM)?.uiEvents?.safeOffer(
                                    PreOrderField.Skipped.instance
                            )
                        }
                )

            } else (fragment.viewModel as? OrderingFragmentVM)?.uiEvents?.safeOffer(
                    PreOrderField.Skipped.instance
            )
        }
    }
}
