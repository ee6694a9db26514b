/*
 * Abstract binding for a barcode scanner screen that keeps the scanner view, the close and flash
 * buttons and their container as final fields, each assigned once in the constructor. It observes
 * no fields: LOCAL_FIELD_COUNT is 0 and the constructor passes 0 to ViewDataBinding, so the two
 * must change together.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ActivityBarcodeScannerBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final DecoratedBarcodeView barcodeScanner;

  public final AppCompatImageButton closeScannerButton;

  public final AppCompatImageButton flashButton;

  public final FrameLayout scannerContainer;

  static {
    // Because the value is assigned in a static block rather than inline, it is not a compile-time
    // constant.
    LOCAL_FIELD_COUNT = 0;
  }

  public ActivityBarcodeScannerBinding(final DataBindingComponent _bindingComponent,
      final View _root,
      final DecoratedBarcodeView barcodeScanner,
      final AppCompatImageButton closeScannerButton,
      final AppCompatImageButton flashButton,
      final FrameLayout scannerContainer) {
    super(_bindingComponent, _root, 0);
    this.barcodeScanner = barcodeScanner;
    this.closeScannerButton = closeScannerButton;
    this.flashButton = flashButton;
    this.scannerContainer = scannerContainer;
  }
}
