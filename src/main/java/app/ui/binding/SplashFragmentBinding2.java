/*
 * Binds the splash screen layout to a SplashFragment. When the fragment is set or everything is
 * invalidated, executeBindings gives the fragment's view model a token store backed by private
 * SharedPreferences. It also starts a glow animation on the brand logo that is tied to the
 * fragment's lifecycle. The dirty bits are 0x1 for view model changes, 0x2 for the fragment and
 * 0x4 for invalidate all, and only 0x2 and 0x4 cause work.
 */
package app.ui.binding;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ua.wl.lviv_croissants.R;
import com.ua.wl.lviv_croissants.utils.GlowAnimator;

import java.util.concurrent.TimeUnit;

import app.auth.splash.NoOpGlowListener;
import app.auth.splash.SharedPrefsTokenStore;
import ua.com.wl.presentation.screens.auth.splash.SplashFragment;
import ua.com.wl.presentation.screens.auth.splash.SplashFragmentVM;

public class SplashFragmentBinding2 extends SplashFragmentBinding {

    /**
     * Gives the slots in the mapBindings array for the error layout, network tip and retry button,
     * which are reached by id.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(com.ua.wl.lviv_croissants.R.id.error_layout, 1);
        viewIdIndex.put(com.ua.wl.lviv_croissants.R.id.network_tip_text_view, 2);
        viewIdIndex.put(com.ua.wl.lviv_croissants.R.id.retry_button, 3);
    }

    public long mDirtyFlags = -1L;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public SplashFragmentBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
    }

    private SplashFragmentBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 passed here is the number of observed fields, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.LinearLayoutCompat) bindings[1],
                (com.google.android.material.textview.MaterialTextView) bindings[2], (com.google.android.material.button.MaterialButton) bindings[3]);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        root.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies inside mask 0x6, so a full invalidation repeats the session and
            // animation setup.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 takes the fragment and sets bit 0x2, which triggers the setup in executeBindings.
        if (2 == variableId) {
            this.fragment = (SplashFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else if (8 == variableId) {
            // the view model is accepted but not bound by this layout
            SplashFragmentVM viewModel = (SplashFragmentVM) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SplashFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SplashFragmentVM ViewModel, int fieldId) {
        // Only the BR._all field id counts; bit 0x1 lies outside mask 0x6, so this marks the
        // binding pending but adds no work to executeBindings.
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashFragment fragment = this.fragment;

        // Mask 0x6 is bits 0x2 and 0x4. The fragment is dereferenced without a null check, so this
        // block expects the fragment to be set before it runs.
        if ((dirtyFlags & 0x6L) != 0) {
            View rootView = this.rootLayout2;
            SharedPreferences sharedPreferences = rootView.getContext()
                    .getSharedPreferences("lviv_croissants.shared_preferences", Context.MODE_PRIVATE);
            SplashFragmentVM fragmentViewModel = (SplashFragmentVM) fragment.viewModel;
            if (fragmentViewModel != null) {
                // A new SharedPrefsTokenStore over the same preferences file is handed to the view
                // model on each pass; nothing is set when the view model is null.
                fragmentViewModel.setSession(new SharedPrefsTokenStore(sharedPreferences));
            }
            ViewGroup group = this.rootLayout2;
            // The logo is looked up under the root layout by id, and a layout without it simply
            // gets no animation.
            ImageView brandLogo = (ImageView) group.findViewById(R.id.brand_logo);
            if (brandLogo != null) {
                // TimeUnit.SECONDS.toMillis(2L) gives 2000, the millisecond value passed to the
                // animator.
                GlowAnimator animator = new GlowAnimator(TimeUnit.SECONDS.toMillis(2L), brandLogo);
                // Adding the animator as a lifecycle observer lets it react to the fragment's
                // lifecycle events; each pass through this block adds another observer.
                fragment.getLifecycle().addObserver(animator);
                animator.listener = new NoOpGlowListener();
            }
        }
    }
}
