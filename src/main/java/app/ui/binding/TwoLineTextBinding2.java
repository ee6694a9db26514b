/*
 * Abstract binding holding a title and a subtitle text view from an inflated layout; the
 * constructor stores both in non-null final fields and binds no values itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TwoLineTextBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  public TwoLineTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView subtitleText, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
