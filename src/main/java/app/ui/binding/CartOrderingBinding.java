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

/**
 * Exposes only some of the views passed to the constructor; the rest are accepted so the argument
 * order stays fixed, but are never stored.
 */
public abstract class CartOrderingBinding extends ViewDataBinding {

    public final AppCompatEditText addressInput;
    public final MaterialButton submitButton;

    public final ConstraintLayout contentLayout;

    public final LinearLayoutCompat deliveryLayout;
    public final LinearLayoutCompat paymentLayout;

    public final AppCompatImageView clearImage;
    public final TableRow addressRow;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText phoneInput;

    public final AppCompatEditText emailInput;

    public final AppCompatEditText commentInput;
    public final AppCompatEditText floorInput;

    public final ConstraintLayout extraLayout;

    public final AppCompatEditText flatInput;

    public final MaterialTextView totalText;
    public final AppCompatImageView infoImage;

    public final LinearLayoutCompat optionsLayout;

    /**
     * Not final and set outside the constructor, so it can be null until a view model is assigned.
     */
    public OrderingFragmentVM viewModel;

    public final AppCompatEditText cityInput;
    public final AppCompatEditText streetInput;

    /**
     * Argument order must match the order the caller passes views in; swapping two arguments of
     * the same type compiles but wires the wrong view.
     */
    public CartOrderingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatEditText addressInput, LinearLayoutCompat bottomBarLayout, MaterialButton submitButton,
                               AppCompatImageView closeButton, ConstraintLayout contentLayout, AppCompatImageView cartImage,
                               LinearLayoutCompat deliveryLayout, AppCompatImageView infoButton, LinearLayoutCompat paymentLayout,
                               AppCompatImageView clearImage, TableRow addressRow, AppCompatEditText nameInput,
                               AppCompatEditText phoneInput, AppCompatEditText emailInput, AppCompatEditText commentInput,
                               AppCompatEditText floorInput, AppCompatImageView orderImage, ConstraintLayout extraLayout,
                               AppCompatImageView chevronImage,
                               TableRow cityRow, AppCompatEditText flatInput,
                               MaterialTextView totalText, AppCompatImageView arrowImage, AppCompatImageView infoImage,
                               LinearLayoutCompat optionsLayout,
                               AppCompatEditText cityInput, TableLayout productsTable,
                               AppCompatEditText streetInput,
                               TableRow totalRow) {
        // Only these fields are kept; bottomBarLayout, closeButton, cartImage, infoButton,
        // orderImage, chevronImage, cityRow, arrowImage, productsTable and totalRow are dropped
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressInput = addressInput;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.deliveryLayout = deliveryLayout;
        this.paymentLayout = paymentLayout;
        this.clearImage = clearImage;
        this.addressRow = addressRow;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.commentInput = commentInput;
        this.floorInput = floorInput;
        this.extraLayout = extraLayout;
        this.flatInput = flatInput;
        this.totalText = totalText;
        this.infoImage = infoImage;
        this.optionsLayout = optionsLayout;
        this.cityInput = cityInput;
        this.streetInput = streetInput;
    }
}
