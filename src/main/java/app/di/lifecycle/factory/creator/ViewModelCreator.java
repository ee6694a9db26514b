/*
 * Builds a ViewModel from an arguments Bundle alone.
 */
package app.di.lifecycle.factory.creator;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

public interface ViewModelCreator<T extends ViewModel> {
    T create(Bundle args);
}
