/*
 * Concrete barcode-scanner binding with no variables. dirtyFlags is its only state, and each
 * method that touches it locks on this object, so invalidateAll on one thread and executeBindings
 * on another see a consistent flag.
 */
package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ua.wl.lviv_croissants.R;

public class ActivityBarcodeScannerBindingImpl extends ActivityBarcodeScannerBinding {
  // views

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // variables

  public long dirtyFlags;

  static {
    // The map is static and filled once when the class loads, keyed by R.id values; it has three
    // entries, and the scanner container has none.
    viewIdMap.put(R.id.barcode_scanner, 1);
    viewIdMap.put(R.id.close_scanner_button, 2);
    viewIdMap.put(R.id.flash_button, 3);
  }

  public ActivityBarcodeScannerBindingImpl(DataBindingComponent bindingComponent, View root,
      DecoratedBarcodeView barcodeScanner,
      AppCompatImageButton closeButton,
      AppCompatImageButton flashButton,
      FrameLayout container) {
    super(bindingComponent, root, barcodeScanner, closeButton, flashButton, container);
  }
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // requestRebind runs after the lock is released, so the lock is not held while the rebind is
    // scheduled.
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
