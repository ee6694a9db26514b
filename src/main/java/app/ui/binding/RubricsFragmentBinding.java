/*
 * Abstract base for the rubrics screen binding that holds the RubricsFragment and
 * RubricsFragmentVM variables filled by a subclass's setVariable; it keeps no views itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragment;
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragmentVM;

public abstract class RubricsFragmentBinding extends ViewDataBinding {

    public RubricsFragment fragment;

    public RubricsFragmentVM viewModel;

    public RubricsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
