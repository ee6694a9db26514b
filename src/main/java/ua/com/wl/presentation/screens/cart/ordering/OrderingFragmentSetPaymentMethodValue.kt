/*
 * Shows the shop's payment method in the ordering screen's total text view, and, when exactly one
 * method is available, also reports it as the chosen pre-order field through the view model's UI
 * events. It observes the view model's shop LiveData, builds the available options with
 * getPaymentMethodOptions, and picks a label and colour either from that single option or from the
 * shop's pre-order params. In both cases the label is wrapped in a SpannableString coloured over
 * its whole length before being set on the view.
 */
package ua.com.wl.presentation.screens.cart.ordering

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.lifecycle.Observer
import app.ordering.bindings.PreOrderField
import app.ui.ext.colorInt
import ua.com.wl.data.extensions.getPaymentMethodOptions
import app.ui.ext.safeOffer
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod

/**
 * Each call registers a new Observer with this fragment as lifecycle owner, so every shop emission
 * while the fragment is active re-renders the text.
 */
internal suspend fun OrderingFragment.setPaymentMethodValue() {
    viewModel?.run {
        // A null shop emission is ignored, leaving whatever text was set before.
        shop?.observe(this@setPaymentMethodValue, Observer { shop ->
            shop ?: return@Observer

            val paymentMethodBinding = binding
            val textPaymentMethod: TextView? = paymentMethodBinding?.totalText
            // Only the second element of the returned pair is read here, as the list of available
            // options; for example, a list holding just CASH takes the first branch.
            val possiblePaymentMethods = getPaymentMethodOptions(requireContext(), shop)

            when {
                // A single available method is shown and selected automatically
                possiblePaymentMethods.second.size == 1 -> {
                    // Used as an expression over the enum, this when must cover all three values,
                    // so a new payment method would need a branch here.
                    val (text, color) = when (possiblePaymentMethods.second[0].paymentMethod) {
                        PreOrderPaymentMethod.CASH ->
                            Pair(
                                context?.getString(R.string.ordering_text_payment_method_cash),
                                context?.colorInt(R.color.colorTextCaptionPrimary)
                            )
                        PreOrderPaymentMethod.CARD ->
                            Pair(
                                context?.getString(R.string.ordering_text_payment_method_card),
                                context?.colorInt(R.color.colorTextCaptionPrimary)
                            )
                        PreOrderPaymentMethod.ONLINE ->
                            Pair(
                                context?.getString(R.string.ordering_text_payment_method_online),
                                context?.colorInt(R.color.colorTextCaptionPrimary)
                            )
                    }

                    textPaymentMethod?.run {
                        val spannable = SpannableString(text)
                        // The span runs from 0 to the string's length, so the whole label takes
                        // the chosen colour.
                        spannable.setSpan(
                            color?.let { ForegroundColorSpan(it) },
                            0,
                            spannable.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setText(spannable)
                    }
                    // Only the single-option case pushes a selection event; with several options
                    // the choice is left to the user.
                    this@setPaymentMethodValue.viewModel?.uiEvents?.safeOffer(PreOrderField.PaymentMethod(possiblePaymentMethods.second[0].paymentMethod))
                }
                else -> {
                    // With zero or several options, the label comes from the shop's stored
                    // pre-order payment method; a null value falls to the else branch, showing the
                    // select-a-method tip in the secondary caption colour.
                    val (text, color) = when (shop.preOrderParams?.paymentMethod) {
                        PreOrderPaymentMethod.CASH ->
                            Pair(
                                context?.getString(R.string.ordering_text_payment_method_cash),
                                context?.colorInt(R.color.colorTextCaptionPrimary)
                            )
                        PreOrderPaymentMethod.CARD ->
                            Pair(
                                context?.getString(R.string.ordering_text_payment_method_card),
                                context?.colorInt(R.color.colorTextCaptionPrimary)
                            )
                        PreOrderPaymentMethod.ONLINE ->
                            Pair(
                                context?.getString(R.string.ordering_text_payment_method_online),
                                context?.colorInt(R.color.colorTextCaptionPrimary)
                            )
                        else ->
                            Pair(
                                context?.getString(R.string.ordering_tip_select_payment_method),
                                context?.colorInt(R.color.colorTextCaptionSecondary)
                            )
                    }

                    // Rendered the same way as the single-option label, but no selection event is
                    // sent.
                    textPaymentMethod?.run {
                        val spannable = SpannableString(text)
                        spannable.setSpan(
                            color?.let { ForegroundColorSpan(it) },
                            0,
                            spannable.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setText(spannable)
                    }
                }
            }
        })
    }
}
