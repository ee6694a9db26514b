/*
 * Abstract data-binding holder for a filter dialog made of two radio groups, seven radio buttons
 * and an apply button. The constructor receives views already found in the inflated layout and
 * stores them in final, non-null fields. It sets no listeners and holds no state beyond those
 * references. Reading the checked options and reacting to the apply button happen outside this
 * class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton firstOption;

  @NonNull
  public final MaterialRadioButton secondOption;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final MaterialRadioButton thirdOption;

  @NonNull
  public final MaterialRadioButton fourthOption;

  @NonNull
  public final RadioGroup firstGroup;

  @NonNull
  public final MaterialRadioButton fifthOption;

  @NonNull
  public final MaterialRadioButton sixthOption;

  @NonNull
  public final MaterialRadioButton seventhOption;

  @NonNull
  public final RadioGroup secondGroup;

  public FilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton firstOption, MaterialRadioButton secondOption,
      MaterialButton applyButton, MaterialRadioButton thirdOption,
      MaterialRadioButton fourthOption, RadioGroup firstGroup, MaterialTextView footerText,
      MaterialRadioButton fifthOption, MaterialRadioButton sixthOption,
      MaterialRadioButton seventhOption, RadioGroup secondGroup, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.applyButton = applyButton;
    this.thirdOption = thirdOption;
    this.fourthOption = fourthOption;
    this.firstGroup = firstGroup;
    this.fifthOption = fifthOption;
    this.sixthOption = sixthOption;
    this.seventhOption = seventhOption;
    this.secondGroup = secondGroup;
  }
}
