/*
 * Abstract base for the profile screen binding. It holds the fragment and view model variables and
 * sixteen view references for the settings, edit, language and contact rows and the version text.
 * Two accessors hand the edit and language icons out under other names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ua.com.wl.presentation.screens.profile.ProfileFragment;
import ua.com.wl.presentation.screens.profile.ProfileFragmentVM;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
	/**
	 * Public variable slots, null until assigned.
	 */
	public ProfileFragment fragment;
	public ProfileFragmentVM viewModel;

	public final ImageView settingsIcon;
	public final RelativeLayout settingsRow;
	public final ImageView editIcon;
	public final RelativeLayout editRow;
	public final ImageView bonusIcon;
	public final ImageView notificationsIcon;
	public final ImageView languageIcon;
	public final RelativeLayout languageRow;
	public final ImageView supportIcon;
	public final TextView nameText;
	public final TextView phoneText;
	public final TextView emailText;
	public final LinearLayout addressContainer;
	public final TextView addressTitleText;
	public final TextView addressText;
	public final TextView versionText;

	/**
	 * Receives 27 views in mapping order but keeps 16. The other eleven (bonus and notification
	 * rows, content layout, the labels, footer image and text, scroll view and version label) are
	 * passed and dropped.
	 */
	public ProfileFragmentBinding(Object bindingComponent,
									  View root,
									  int localFieldCount,
									  ImageView settingsIcon,
									  RelativeLayout settingsRow,
									  ImageView editIcon,
									  RelativeLayout editRow,
									  ImageView bonusIcon,
									  RelativeLayout bonusRow,
									  ImageView notificationsIcon,
									  RelativeLayout notificationsRow,
									  ImageView languageIcon,
									  RelativeLayout languageRow,
									  ImageView supportIcon,
									  LinearLayoutCompat contentLayout,
									  TextView nameText,
									  TextView nameLabel,
									  TextView phoneText,
									  TextView phoneLabel,
									  TextView emailText,
									  TextView emailLabel,
									  LinearLayout addressContainer,
									  TextView addressTitleText,
									  TextView addressLabel,
									  TextView addressText,
									  ImageView footerImage,
									  TextView footerText,
									  NestedScrollView scrollView,
									  TextView versionText,
									  TextView versionLabel) {
		super(bindingComponent, root, localFieldCount);
		this.settingsIcon = settingsIcon;
		this.settingsRow = settingsRow;
		this.editIcon = editIcon;
		this.editRow = editRow;
		this.bonusIcon = bonusIcon;
		this.notificationsIcon = notificationsIcon;
		this.languageIcon = languageIcon;
		this.languageRow = languageRow;
		this.supportIcon = supportIcon;
		this.nameText = nameText;
		this.phoneText = phoneText;
		this.emailText = emailText;
		this.addressContainer = addressContainer;
		this.addressTitleText = addressTitleText;
		this.addressText = addressText;
		this.versionText = versionText;
	}

	// The buttons beside the city and gender rows, under the names the fragment gives them.
	public View getCityButton() {
		// The same object as editIcon, so a click listener set through either reference replaces
		// one set through the other.
		return editIcon;
	}

	public View getGenderButton() {
		// The same object as languageIcon; listeners set through either reference replace each
		// other.
		return languageIcon;
	}
}
