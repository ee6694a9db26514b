/*
 * Holds three edit texts, a save button and a title view, all fixed at construction, plus a
 * nullable view model field. No setter for the view model is declared at this level.
 */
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

public abstract class DialogPersonalInfoBinding extends ViewDataBinding {
  @Nullable
  public PersonalInfoDialogVM mViewModel;

  @NonNull
  public final AppCompatEditText nameEditText;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final AppCompatEditText birthDateEditText;

  @NonNull
  public final AppCompatEditText genderEditText;

  @NonNull
  public final MaterialTextView titleView;

  public DialogPersonalInfoBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatEditText nameEditText, MaterialButton saveButton, AppCompatEditText birthDateEditText,
      AppCompatEditText genderEditText, MaterialTextView titleView) {
    // The last argument reserves four local field slots for observed objects.
    super(_bindingComponent, _root, 4);
    this.nameEditText = nameEditText;
    this.saveButton = saveButton;
    this.birthDateEditText = birthDateEditText;
    this.genderEditText = genderEditText;
    this.titleView = titleView;
  }
}
