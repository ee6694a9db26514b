/*
 * Abstract binding for a badge counter layout. A subclass constructor supplies the root container,
 * the selected index is a nullable Integer, and subclasses must implement setBadgeCount, whose
 * Integer argument may be null.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CounterBinding2 extends ViewDataBinding {

  public final ConstraintLayout rootContainer;

  public Integer selectedIndex;

  public CounterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView badgeIcon, MaterialTextView badgeText,
      ConstraintLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
  }

  public abstract void setBadgeCount(Integer badgeCount);
}
