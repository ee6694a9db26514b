/*
 * Binds an image and a count text to a nullable Integer count, which subclasses receive through
 * setCount. The constructor accepts both views but forwards only the component, root and field
 * count.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CountImageBinding extends ViewDataBinding {
  public Integer count;

  public CountImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, MaterialTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCount(Integer count);
}
