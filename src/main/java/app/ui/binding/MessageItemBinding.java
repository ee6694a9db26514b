/*
 * Binds a message item layout. The constructor maps the root, icon and text views, and
 * executeBindings applies the one bound variable, an Integer visibility, to the root view.
 * dirtyFlags records pending work: bit 0x1 is set by setVisibilityValue and bit 0x2 by
 * invalidateAll. Either bit makes the next executeBindings apply the visibility.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

public class MessageItemBinding extends MessageStateBinding {

  /**
   * Maps view ids to slots in the bindings array. Slot 0 holds the root, so the icon and text
   * views take 1 and 2, which the private constructor casts.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    viewIndexMap.put(R.id.icon_image_view, 1);
    viewIndexMap.put(R.id.message_text_view, 2);

  }

  public final ConstraintLayout root;

  /**
   * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  public long dirtyFlags = -1;
  public MessageItemBinding(DataBindingComponent bindingComponent,@NonNull View root) {
    // 3 is the size of the bindings array: the root plus the two mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
  }

  private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]
    );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Storing the binding under R.id.dataBinding lets it be found from the root view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a setter running during binding sets its
    // bit again and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    Integer visibilityValue = this.visibilityValue;
    int visibilityValueViewVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns a null visibility into 0, which is View.VISIBLE. For example,
      // setVisibilityValue(8) sets bit 0x1, so the next pass calls setVisibility(8), which is
      // View.GONE.
      visibilityValueViewVisibility = ViewDataBinding.safeUnbox(visibilityValue);
    }

    if ((dirtyFlags & 0x3L) != 0) {
      this.root.setVisibility(visibilityValueViewVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes the 0x3
        // test in executeBindings.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always returns false, so no field change ever marks this binding dirty.
      return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 9 is handled, and other ids return false. The cast throws ClassCastException if a
    // non-Integer is passed for id 9.
    if (9 == variableId) {
        setVisibilityValue((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;

  }

  @Override
  public void setVisibilityValue(@Nullable Integer VisibilityValue) {
    this.visibilityValue = VisibilityValue;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // 9 is the variable id that setVariable maps to this property
    notifyPropertyChanged(9);
    requestRebind();
  }
}
