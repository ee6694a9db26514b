package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.personal_info.PersonalInfoDialogVM;

/**
 * The 4 passed to super reserves four observable local fields for the view model's bound values.
 */
public abstract class DialogPersonalInfoBinding extends ViewDataBinding {
  @Nullable
  public PersonalInfoDialogVM mViewModel;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText surnameInput;

  @NonNull
  public final MaterialTextView titleView;

  public DialogPersonalInfoBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatEditText emailInput, MaterialButton saveButton, AppCompatEditText nameInput,
      AppCompatEditText surnameInput, MaterialTextView titleView) {
    super(_bindingComponent, _root, 4);
    this.emailInput = emailInput;
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.surnameInput = surnameInput;
    this.titleView = titleView;
  }
}
