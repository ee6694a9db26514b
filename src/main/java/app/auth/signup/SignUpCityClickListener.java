/*
 * Turns a tap on a city suggestion into a CitySelected event, built from the city's summary id, on
 * the sign-up view model's uiEvents flow.
 */
package app.auth.signup;

import android.view.View;
import android.widget.AdapterView;

import app.venue.brief.VenueSummary;
import app.promotion.state.LoadEvent;

import kotlinx.coroutines.flow.MutableStateFlow;

import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragmentVM;

public final class SignUpCityClickListener implements AdapterView.OnItemClickListener {
    public final SignUpFragment fragment;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // Items that are not VenueSummary are ignored, and so are taps that arrive while the
        // fragment has no view model.
        if (item instanceof VenueSummary) {
            VenueSummary city = (VenueSummary) item;
            SignUpFragmentVM viewModel = (SignUpFragmentVM) fragment.viewModel;
            if (viewModel != null) {
                MutableStateFlow<LoadEvent> liveData = viewModel.uiEvents;
                if (liveData != null) {
                    // setValue on a MutableStateFlow drops a value equal to the current one, so
                    // tapping the same city twice in a row emits once.
                    liveData.setValue(new SignUpAction.CitySelected(city.getSummaryId()));
                }
            }
        }
    }

    public SignUpCityClickListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }
}
