/*
 * Drives the profile screen from ResultState emissions: Idle closes the editor, a Success carrying
 * a MessageOperation shows its message as a toast, and an Error closes the editor and opens an
 * error dialog. The fragment keeps the toast and dialog references made here.
 */
package app.ui.profile;

import android.content.Context;
import android.widget.Toast;

import app.coroutines.CommonExtKt;
import app.promotion.state.ResultState;

import com.ua.wl.lviv_croissants.R;

import androidx.lifecycle.Observer;

import ua.com.wl.presentation.screens.profile.ProfileFragment;

public final class ProfileObserver<T> implements Observer {
    public final ProfileFragment fragment;

    public ProfileObserver(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public void onChanged(Object o) {
        ResultState resultState = (ResultState) o;
        // A null value matches no branch and is ignored, as is a Success whose data is not a
        // MessageOperation.
        if (resultState instanceof ResultState.Idle) {
            this.fragment.dismissEditor();
        } else if (resultState instanceof ResultState.Success) {
            Object data = ((ResultState.Success) resultState).data;
            if (data instanceof ProfileOperation.MessageOperation) {
                ProfileFragment profileFragment = this.fragment;
                String message = ((ProfileOperation.MessageOperation) data).message;
                Toast toast = profileFragment.toast;
                Context context = profileFragment.requireContext();
                // The previous toast goes into showToast and the returned toast is stored for the
                // next message.
                profileFragment.toast = CommonExtKt.showToast(toast, context, message);
            }
        } else if (resultState instanceof ResultState.Error) {
            ProfileFragment profileFragment = this.fragment;
            ResultState.Error error = (ResultState.Error) resultState;
            Context context = profileFragment.requireContext();
            String errorMessage = error.getErrorMessage(context);
            // The error message is read before the editor closes; the dialog uses the alert_error
            // title and an action_close button.
            profileFragment.dismissEditor();
            Context dialogContext = profileFragment.requireContext();
            String title = profileFragment.getString(R.string.alert_error);
            profileFragment.dialog = CommonExtKt.showMessageDialog(dialogContext, title, errorMessage, true, true, null, null, profileFragment.getString(R.string.action_close), null);
        }
    }
}
