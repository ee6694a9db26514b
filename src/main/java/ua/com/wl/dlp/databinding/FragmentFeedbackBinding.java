/*
 * Holds the contact, message and subject inputs and a send button, all fixed at construction, plus
 * a nullable view model field with no setter at this level.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ua.com.wl.presentation.screens.feedback.FeedbackFragmentVM;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @Nullable
  public FeedbackFragmentVM viewModel;

  @NonNull
  public final AppCompatEditText contactInput;

  @NonNull
  public final AppCompatEditText messageInput;

  @NonNull
  public final AppCompatEditText subjectInput;

  @NonNull
  public final MaterialButton sendButton;

  public FragmentFeedbackBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatEditText contactInput, AppCompatEditText messageInput,
      AppCompatEditText subjectInput, MaterialButton sendButton) {
    // Four local field slots are reserved for observed objects through the parent constructor's
    // local field count.
    super(_bindingComponent, _root, 4);
    this.contactInput = contactInput;
    this.messageInput = messageInput;
    this.subjectInput = subjectInput;
    this.sendButton = sendButton;
  }
}
