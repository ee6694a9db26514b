package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.bookings.book.BookFragmentVM;

/**
 * Abstract binding for the booking form: header texts, price, count and total lines, a comment
 * input and a submit button.
 */
public abstract class BookFragmentBinding extends ViewDataBinding {
  public final MaterialTextView titleText;

  public final MaterialTextView dateText;

  public final MaterialTextView timeText;

  public final MaterialTextView priceText;

  public final MaterialTextView countText;

  public final MaterialTextView totalText;

  public final AppCompatEditText commentInput;

  public final MaterialButton submitButton;

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public final MaterialTextView noteText;

  public final ConstraintLayout thirdLayout;

  public final MaterialTextView footerText;

  public BookFragmentVM mViewModel;

  /**
   * This has many positional parameters. headerLayout, the rows, the compat rows and the two
   * images are accepted but not stored, so only thirteen views become fields. Their order must
   * match the subclass's call.
   */
  public BookFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, MaterialTextView titleText, MaterialTextView dateText,
      MaterialTextView timeText, ConstraintLayout firstRow, ConstraintLayout secondRow,
      MaterialTextView priceText, MaterialTextView countText, MaterialTextView totalText,
      ConstraintLayout thirdRow, AppCompatEditText commentInput,
      LinearLayoutCompat compatRow, MaterialButton submitButton,
      AppCompatImageView thumbsImage, ConstraintLayout firstLayout, AppCompatImageView clockImage,
      LinearLayoutCompat compatRow2, ConstraintLayout secondLayout, MaterialTextView noteText,
      LinearLayoutCompat compatRow3, ConstraintLayout thirdLayout, MaterialTextView footerText) {
    // The superclass is initialised first, then each kept view is copied into its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.countText = countText;
    this.totalText = totalText;
    this.commentInput = commentInput;
    this.submitButton = submitButton;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.noteText = noteText;
    this.thirdLayout = thirdLayout;
    this.footerText = footerText;
  }
}
