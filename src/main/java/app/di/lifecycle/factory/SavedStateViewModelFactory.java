/*
 * Contract for ViewModel factories built per call from arguments and, optionally, saved state.
 */
package app.di.lifecycle.factory;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

public interface SavedStateViewModelFactory {
    ViewModelProvider.Factory createFactory(Bundle args);

    /**
     * Unlike createFactory, this variant also gets the owner and saved-state bundle.
     */
    ViewModelProvider.Factory createWithState(Bundle args, SavedStateRegistryOwner owner, Bundle savedState);
}
