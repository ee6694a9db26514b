/*
 * Abstract base for the splash screen binding. It holds a fragment variable and references to the
 * root layout, the title text and the retry button.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.auth.splash.SplashFragment;

public abstract class SplashFragmentBinding extends ViewDataBinding {
    public SplashFragment fragment;
    public final LinearLayoutCompat rootLayout;
    public final MaterialTextView titleText;
    public final MaterialButton retryButton;

    /**
     * All three views passed in are kept, in argument order: root layout, title, retry button.
     */
    public SplashFragmentBinding(Object bindingComponent, View view, int localFieldCount, LinearLayoutCompat linearLayoutCompat, MaterialTextView materialTextView, MaterialButton materialButton) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = linearLayoutCompat;
        this.titleText = materialTextView;
        this.retryButton = materialButton;
    }

}
