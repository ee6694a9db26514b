/*
 * Fills the sign-up city field each time the city list changes. It builds a fresh
 * TextSpinnerAdapter that shows each VenueSummary by its name, adds every city, and installs the
 * adapter on the autocomplete input, replacing any earlier one.
 */
package app.auth.signup;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import app.ui.binding.SignUpFragmentBinding;
import app.ui.adapter.TextSpinnerAdapter;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;
import app.venue.brief.VenueSummary;

public final class SignUpCitiesObserver<T> implements Observer {
    public final SignUpFragment fragment;

    // Called with each new observed value
    @Override
    public void onChanged(Object o) {
        List cities = (List) o;
        SignUpFragment target = fragment;
        SignUpFragmentBinding binding = (SignUpFragmentBinding) target.binding;
        // When the binding or the input view is null, the update is skipped, so emissions that
        // arrive without a view are dropped.
        if (binding != null) {
            AutoCompleteTextView autoCompleteTextView = binding.cityInput;
            if (autoCompleteTextView != null) {
                Context context = target.getContext();
                ArrayAdapter spinnerAdapter;
                // Without a context the adapter is set to null, which clears the suggestions
                // instead of keeping the old list.
                if (context != null) {
                    // The list must be non-null; a null emission passes the cast above but throws
                    // here.
                    Intrinsics.checkNotNullExpressionValue(cities, "cities");
                    // Only the name is displayed, while the click listener reads the whole
                    // VenueSummary back through the AdapterView.
                    kotlin.jvm.functions.Function1<VenueSummary, String> itemPropertyProvider = VenueSummary::getName;
                    Intrinsics.checkNotNullParameter(context, "$this$spinnerAdapter");
                    Intrinsics.checkNotNullParameter(cities, "items");
                    Intrinsics.checkNotNullParameter(itemPropertyProvider, "itemPropertyProvider");
                    spinnerAdapter = new TextSpinnerAdapter<>(context, itemPropertyProvider);
                    spinnerAdapter.addAll(cities);
                } else {
                    spinnerAdapter = null;
                }
                autoCompleteTextView.setAdapter(spinnerAdapter);
            }
        }
    }

    public SignUpCitiesObserver(SignUpFragment fragment) {
        this.fragment = fragment;
    }
}
