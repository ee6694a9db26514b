/*
 * Holds direct references to the controls of the booking form: the adult and child guest counters
 * with their minus and plus buttons, a comment input, the date and time pickers with their time
 * texts, and the action button. The constructor passes the binding component, root view and number
 * of observed local fields to ViewDataBinding, then stores thirteen of the passed views in final
 * fields. These fields cannot change for the life of the binding, while mViewModel is a plain
 * public field with no setter here.
 */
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

public abstract class BookFragmentBinding extends ViewDataBinding {
  public final MaterialTextView guestsCountText;

  public final MaterialTextView btnMinusGuests;

  public final MaterialTextView btnPlusGuests;

  public final MaterialTextView childGuestsCountText;

  public final MaterialTextView btnMinusChilds;

  public final MaterialTextView btnPlusChilds;

  public final AppCompatEditText commentInput;

  public final MaterialButton actionButton;

  public final ConstraintLayout btnPickDate;

  public final ConstraintLayout btnPickTimeFrom;

  public final MaterialTextView timeFromText;

  public final ConstraintLayout btnPickTimeUntil;

  public final MaterialTextView timeUntilText;

  /**
   * Nothing in this class reads or assigns it, so it stays null until some caller stores the
   * booking view model.
   */
  public BookFragmentVM mViewModel;

  /**
   * The header, the first three rows, the three compat rows and both images are accepted but not
   * stored. They stay reachable only through the root view, so the argument order alone decides
   * which view lands in each field.
   */
  public BookFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, MaterialTextView guestsCountText, MaterialTextView btnMinusGuests,
      MaterialTextView btnPlusGuests, ConstraintLayout firstRow, ConstraintLayout secondRow,
      MaterialTextView childGuestsCountText, MaterialTextView btnMinusChilds, MaterialTextView btnPlusChilds,
      ConstraintLayout thirdRow, AppCompatEditText commentInput,
      LinearLayoutCompat compatRow, MaterialButton actionButton,
      AppCompatImageView thumbsImage, ConstraintLayout btnPickDate, AppCompatImageView clockImage,
      LinearLayoutCompat compatRow2, ConstraintLayout btnPickTimeFrom, MaterialTextView timeFromText,
      LinearLayoutCompat compatRow3, ConstraintLayout btnPickTimeUntil, MaterialTextView timeUntilText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestsCountText = guestsCountText;
    this.btnMinusGuests = btnMinusGuests;
    this.btnPlusGuests = btnPlusGuests;
    this.childGuestsCountText = childGuestsCountText;
    this.btnMinusChilds = btnMinusChilds;
    this.btnPlusChilds = btnPlusChilds;
    this.commentInput = commentInput;
    this.actionButton = actionButton;
    this.btnPickDate = btnPickDate;
    this.btnPickTimeFrom = btnPickTimeFrom;
    this.timeFromText = timeFromText;
    this.btnPickTimeUntil = btnPickTimeUntil;
    this.timeUntilText = timeUntilText;
  }
}
