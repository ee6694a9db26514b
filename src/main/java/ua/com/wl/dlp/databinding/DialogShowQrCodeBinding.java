/*
 * Holds a QR code image view and a nullable view model, and exposes an abstract setter for that
 * view model.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM;

public abstract class DialogShowQrCodeBinding extends ViewDataBinding {
  /**
   * This is a blank final that the static block below assigns 0.
   */
  public static final int defaultValue;

  @Nullable
  public InviteFragmentVM mViewModel;

  @NonNull
  public final AppCompatImageView qrCodeImage;

  static {
    defaultValue = 0;
  }

  public DialogShowQrCodeBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView qrCodeImage) {
    // Two local field slots are reserved for observed objects.
    super(_bindingComponent, _root, 2);
    this.qrCodeImage = qrCodeImage;
  }

  public abstract void setViewModel(@Nullable InviteFragmentVM viewModel);
}
