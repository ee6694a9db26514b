/*
 * Abstract base for the cart ordering screen's binding. It keeps the order form's text inputs,
 * delivery and payment option views, total row and text, and submit button as final fields,
 * together with an OrderingFragmentVM variable. A concrete subclass locates the views after
 * inflation and passes them to the constructor, which stores them so screen code can reach them
 * directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM;

public abstract class CartOrderingBinding extends ViewDataBinding {

    public final AppCompatEditText addressInput;
    public final MaterialButton submitButton;

    public final ConstraintLayout contentLayout;

    public final LinearLayoutCompat deliveryTypeLayout;
    public final LinearLayoutCompat deliveryTypeView;

    public final AppCompatImageView deliveryOptionsIcon;
    public final TableRow totalPriceRow;
    public final AppCompatEditText floorInput;
    public final AppCompatEditText entranceInput;

    public final AppCompatEditText houseNumberInput;

    public final AppCompatEditText intercomInput;
    public final AppCompatEditText officeInput;

    public final ConstraintLayout extraLayout;

    public final AppCompatEditText paymentBanknoteInput;

    public final MaterialTextView totalText;
    public final AppCompatImageView paymentOptionsIcon;

    public final LinearLayoutCompat paymentOptionsView;

    /**
     * Not final and not assigned here, so it stays null until something sets it; any code that
     * reads it must allow for null.
     */
    public OrderingFragmentVM viewModel;

    public final AppCompatEditText personsCountInput;
    public final AppCompatEditText streetInput;

    /**
     * Arguments must come in exactly this order. Many share a type, so a swapped pair would still
     * compile but would wire the wrong view. Only the views assigned below become fields. The
     * others, such as closeButton, cityRow, productsTable and totalRow, are not kept and cannot be
     * reached through this binding.
     */
    public CartOrderingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatEditText addressInput, LinearLayoutCompat bottomBarLayout, MaterialButton submitButton,
                               AppCompatImageView closeButton, ConstraintLayout contentLayout, AppCompatImageView cartImage,
                               LinearLayoutCompat deliveryTypeLayout, AppCompatImageView infoButton, LinearLayoutCompat deliveryTypeView,
                               AppCompatImageView deliveryOptionsIcon, TableRow totalPriceRow, AppCompatEditText floorInput,
                               AppCompatEditText entranceInput, AppCompatEditText houseNumberInput, AppCompatEditText intercomInput,
                               AppCompatEditText officeInput, AppCompatImageView orderImage, ConstraintLayout extraLayout,
                               AppCompatImageView chevronImage,
                               TableRow cityRow, AppCompatEditText paymentBanknoteInput,
                               MaterialTextView totalText, AppCompatImageView arrowImage, AppCompatImageView paymentOptionsIcon,
                               LinearLayoutCompat paymentOptionsView,
                               AppCompatEditText personsCountInput, TableLayout productsTable,
                               AppCompatEditText streetInput,
                               TableRow totalRow) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressInput = addressInput;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.deliveryTypeLayout = deliveryTypeLayout;
        this.deliveryTypeView = deliveryTypeView;
        this.deliveryOptionsIcon = deliveryOptionsIcon;
        this.totalPriceRow = totalPriceRow;
        this.floorInput = floorInput;
        this.entranceInput = entranceInput;
        this.houseNumberInput = houseNumberInput;
        this.intercomInput = intercomInput;
        this.officeInput = officeInput;
        this.extraLayout = extraLayout;
        this.paymentBanknoteInput = paymentBanknoteInput;
        this.totalText = totalText;
        this.paymentOptionsIcon = paymentOptionsIcon;
        this.paymentOptionsView = paymentOptionsView;
        this.personsCountInput = personsCountInput;
        this.streetInput = streetInput;
    }
}
