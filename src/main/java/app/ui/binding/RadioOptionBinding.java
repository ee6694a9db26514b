/*
 * Exposes a single radio button and the bindable CitiesFilter option it stands for; a generated
 * subclass fills in the option and performs the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.cities.filter.CitiesFilter;

public abstract class RadioOptionBinding extends ViewDataBinding {

    @NonNull
    public final MaterialRadioButton radioButton;

    /**
     * Starts null; this class declares it but never reads it.
     */
    @Nullable
    @Bindable
    public CitiesFilter selectedOption;

    public RadioOptionBinding(Object bindingComponent, View root, int localFieldCount, MaterialRadioButton radioButton) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
    }
}
