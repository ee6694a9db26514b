/*
 * Abstract binding for a message state view whose visibility comes from a nullable Integer;
 * subclasses implement the setter that receives it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MessageStateBinding extends ViewDataBinding {
  /**
   * Last visibility value set, or null; expected to be a View visibility constant such as VISIBLE
   * or GONE.
   */
  public Integer visibilityValue;

  public MessageStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, MaterialTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisibilityValue(@Nullable Integer visibilityValue);
}
