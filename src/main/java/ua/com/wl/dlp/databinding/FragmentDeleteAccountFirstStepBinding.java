/*
 * Holds one MaterialButton passed in at construction. It reserves no local field slots and
 * declares no bindable variables.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentDeleteAccountFirstStepBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton continueButton;

  public FragmentDeleteAccountFirstStepBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton continueButton) {
    super(_bindingComponent, _root, 0);
    this.continueButton = continueButton;
  }
}
