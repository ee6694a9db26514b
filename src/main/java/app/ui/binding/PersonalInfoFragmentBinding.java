/*
 * Base binding for the personal info form. It keeps the name, family name and birth date inputs,
 * the gender dropdown and the save button as fields. It also carries a PersonalInfoFragmentVM and
 * an optional PersonalInfoFragment variable for subclasses to fill in.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PersonalInfoFragmentBinding extends ViewDataBinding {



    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText birthDateInput;
    @NonNull
    public final com.google.android.material.button.MaterialButton saveButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText familyNameInput;
    @NonNull
    public final android.widget.AutoCompleteTextView genderSpinner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText nameInput;
    // variables
    public ua.com.wl.presentation.screens.auth.personal_info.PersonalInfoFragmentVM viewModel;
    /**
     * Unlike viewModel, fragment is marked nullable, so code using it must handle its absence.
     */
    @androidx.annotation.Nullable
    public ua.com.wl.presentation.screens.auth.personal_info.PersonalInfoFragment fragment;

    /**
     * Both image views (logo and OTP icon) are accepted but never stored, so subclasses cannot
     * reach them through this base.
     */
    public PersonalInfoFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatEditText birthDateInput
        , @NonNull com.google.android.material.button.MaterialButton saveButton
        , @NonNull androidx.appcompat.widget.AppCompatEditText familyNameInput
        , @NonNull android.widget.AutoCompleteTextView genderSpinner
        , @NonNull android.widget.ImageView imageView2
        , @NonNull android.widget.ImageView logoImageView
        , @NonNull androidx.appcompat.widget.AppCompatEditText nameInput
    ) {
        // The fields are filled from the parameters by name rather than position, so, for example,
        // nameInput comes from the last argument even though it is declared last among the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.birthDateInput = birthDateInput;
        this.saveButton = saveButton;
        this.familyNameInput = familyNameInput;
        this.genderSpinner = genderSpinner;
        this.nameInput = nameInput;
    }

}
