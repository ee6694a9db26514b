/*
 * Exposes the feedback screen's controls as final fields: two email-type inputs, a message input,
 * three rating images, a close image and the send button. The constructor also receives three card
 * views, a code navigation container and a phone container. It hands the binding component, root
 * and observed field count to ViewDataBinding and stores the eight interactive views. The fragment
 * and view model fields start null and are filled by FeedbackFragmentBindingImpl.setVariable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ua.com.wl.presentation.screens.feedback.FeedbackFragment;
import ua.com.wl.presentation.screens.feedback.FeedbackFragmentVM;

public abstract class FeedbackFragmentBinding extends ViewDataBinding {
  public final AppCompatEditText emailInput;

  public final ImageView firstRatingImage;

  public final ImageView secondRatingImage;

  public final ImageView thirdRatingImage;

  public final AppCompatEditText messageInput;

  public final ImageView closeImage;

  public final AppCompatEditText emailAddressInput;

  public final MaterialButton sendButton;

  /**
   * Assigned under variable id 2; executeBindings uses it only to wire the close image.
   */
  public FeedbackFragment mFragment;

  /**
   * Assigned under variable id 8, which also moves observation of local field 3 to the new object.
   */
  public FeedbackFragmentVM mViewModel;

  public FeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText emailInput, MaterialCardView feedbackEmailCardView,
      MaterialCardView feedbackMessageCardView, MaterialCardView feedbackPhoneCardView,
      ImageView firstRatingImage, ImageView secondRatingImage, ImageView thirdRatingImage,
      AppCompatEditText messageInput, ImageView closeImage,
      LinearLayoutCompat personalCodeNavigationContainer, AppCompatEditText emailAddressInput,
      LinearLayout phoneNumberContainer, MaterialButton sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.firstRatingImage = firstRatingImage;
    this.secondRatingImage = secondRatingImage;
    this.thirdRatingImage = thirdRatingImage;
    this.messageInput = messageInput;
    this.closeImage = closeImage;
    this.emailAddressInput = emailAddressInput;
    this.sendButton = sendButton;
  }
}
