/*
 * Abstract binding for the loyalty card sign-up screen that keeps a linear layout, four text
 * views, an image and three buttons, plus a view model slot. The constructor stores each view in
 * the field of the same name and registers four local fields with the base class.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardFragmentVM;

public abstract class FragmentSignUpByLoyaltyCardBinding extends ViewDataBinding {

    public final LinearLayoutCompat linearLayout;
    public final MaterialTextView textView;
    public final AppCompatImageView imageView;
    public final MaterialButton button;
    public final MaterialTextView textView2;
    public final MaterialTextView textView3;
    public final MaterialButton button2;
    public final MaterialTextView textView4;
    public final MaterialButton button3;
    /**
     * Left null by the constructor until assigned.
     */
    public SignUpByLoyaltyCardFragmentVM mViewModel;

    /**
     * Several arguments share a type, so swapping button, button2 and button3, or any of the text
     * views, compiles silently and puts views in the wrong fields.
     */
    public FragmentSignUpByLoyaltyCardBinding(DataBindingComponent bindingComponent, View root
        , LinearLayoutCompat linearLayout, MaterialTextView textView, AppCompatImageView imageView
        , MaterialButton button, MaterialTextView textView2, MaterialTextView textView3
        , MaterialButton button2, MaterialTextView textView4, MaterialButton button3
    ) {
        super(bindingComponent, root, 4);
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.imageView = imageView;
        this.button = button;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.button2 = button2;
        this.textView4 = textView4;
        this.button3 = button3;
    }
}
