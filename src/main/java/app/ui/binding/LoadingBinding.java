/*
 * Base binding for a layout whose one referenced view is a progress bar, which subclasses pass to
 * the constructor and which is never reassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {

        super(_bindingComponent, _root, _localFieldCount);

        this.progressBar = progressBar;

    }

}
