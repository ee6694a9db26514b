/*
 * Builds a ViewModel from arguments plus a SavedStateHandle that keeps state across recreation.
 */
package app.di.lifecycle.factory.creator;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface SavedStateViewModelCreator<T extends ViewModel> {
    T create(Bundle args, SavedStateHandle savedStateHandle);
}
