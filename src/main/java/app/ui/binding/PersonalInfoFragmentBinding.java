package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PersonalInfoFragmentBinding extends ViewDataBinding {



    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText nameInput;
    @NonNull
    public final com.google.android.material.button.MaterialButton saveButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText phoneInput;
    @NonNull
    public final android.widget.AutoCompleteTextView cityDropdown;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText emailInput;
    // variables
    public ua.com.wl.presentation.screens.auth.personal_info.PersonalInfoFragmentVM viewModel;
    @androidx.annotation.Nullable
    public ua.com.wl.presentation.screens.auth.personal_info.PersonalInfoFragment fragment;

    /**
     * Both avatar image views are accepted but never stored, so subclasses cannot reach them
     * through this base.
     */
    public PersonalInfoFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatEditText nameInput
        , @NonNull com.google.android.material.button.MaterialButton saveButton
        , @NonNull androidx.appcompat.widget.AppCompatEditText phoneInput
        , @NonNull android.widget.AutoCompleteTextView cityDropdown
        , @NonNull android.widget.ImageView avatarPlaceholder
        , @NonNull android.widget.ImageView avatarImage
        , @NonNull androidx.appcompat.widget.AppCompatEditText emailInput
    ) {
        // No viewModel or fragment is set here; both stay null until they are assigned after
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.saveButton = saveButton;
        this.phoneInput = phoneInput;
        this.cityDropdown = cityDropdown;
        this.emailInput = emailInput;
    }

}
