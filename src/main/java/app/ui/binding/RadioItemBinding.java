/*
 * Binds one row of a city filter list: a label showing the option's name and a radio button
 * reflecting whether it is selected. Setting binding variable 4 stores the CitiesFilter and marks
 * it dirty. executeBindings then copies name and selection into the views in one pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import app.cities.filter.CitiesFilter;

public class RadioItemBinding extends RadioOptionBinding  {

    /**
     * Bit 0x1 marks a new option and 0x2 a full invalidation; -1 at construction sets every bit.
     */
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    public final MaterialTextView labelText;

    public RadioItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 tagged views arrive as slot 0 root layout, slot 1 label and slot 2 radio button,
        // which goes to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private RadioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialRadioButton) bindings[2]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (MaterialTextView) bindings[1];
        this.labelText.setTag(null);
        this.radioButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is inside the mask 3 that executeBindings checks, so the whole row is rebound.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet;
        if (4 == variableId) {
            // Id 4 is the only variable this layout accepts; any other id returns false.
            selectedOption = (CitiesFilter) object;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            // Copied and cleared under the lock so that a setter running during binding schedules
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String optionsNames1 = null;
        CitiesFilter options1 = this.selectedOption;
        boolean optionsisSelected1 = false;
        long changedFlags = dirtyFlags & 3L;

        if (changedFlags != 0L) {
            // With no option the label is set to null and the button is unchecked.
            if (options1 != null) {
                optionsisSelected1 = options1.isSelected;
                optionsNames1 = options1.name;
            }
            if (changedFlags != 0L) {
                dirtyFlags |= optionsisSelected1 ? 8L : 4L;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelText, optionsNames1);
            CompoundButton button = this.radioButton;
            // The current state is compared first, so setChecked is called only when the checked
            // state actually changes.
            if (button.isChecked() != optionsisSelected1) {
                button.setChecked(optionsisSelected1);
            }
        }
    }

}
