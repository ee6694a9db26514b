/*
 * Tracks whether the splash layout needs rebinding with bit flags in dirtyFlags, guarded by the
 * instance lock; no view is written during a rebind. onFieldChange and invalidateAll raise bits,
 * executeBindings clears them all, and setVariable accepts a single id without storing the value.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import ua.com.wl.presentation.screens.auth.splash.SplashFragmentVM;

public class FragmentSplashBindingImpl extends FragmentSplashBinding {

    public FragmentSplashBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a bit 0 already raised by onFieldChange is replaced:
            // flags go from 1 to 2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                SplashFragmentVM viewModel = (SplashFragmentVM) variable;
                // field id 0 marks a change of the whole view model
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
        switch(localFieldId) {
            // Only id 11 is accepted. The value is cast, so a non-null object of another type
            // throws ClassCastException, and is then dropped. Any other id returns false, e.g.
            // setVariable(3, x) gives false without a cast.
            case 11: {
                SplashFragmentVM viewModel = (SplashFragmentVM) variable;
                break;
            }
            default:
                variableSet = false;
        }
        return variableSet;
    }
    // dirty flag
    public long dirtyFlags;
}
