/*
 * Holds the views of a screen made of cards and rows, with a scroll view and a progress wheel, and
 * makes many of them reachable under several names. The constructor stores the passed views in
 * final fields, then points seven alias fields at some of the same objects. The getters at the end
 * return row and card fields under screen-level names. Because aliases, getters and fields share
 * the same view objects, a listener, text or visibility set through one name is seen through every
 * other name for that view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.other.OtherFragmentVM;
import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

public abstract class OtherFragmentBinding extends ViewDataBinding {
  public final MaterialCardView firstCard;

  public final LinearLayoutCompat firstRow;

  public final MaterialCardView secondCard;

  public final LinearLayoutCompat secondRow;

  public final LinearLayoutCompat thirdRow;

  public final LinearLayoutCompat fourthRow;

  public final MaterialCardView thirdCard;

  public final MaterialCardView fourthCard;

  public final MaterialTextView titleText;

  public final LinearLayoutCompat fifthRow;

  public final LinearLayoutCompat sixthRow;

  public final MaterialTextView subtitleText;

  public final LinearLayoutCompat seventhRow;

  public final MaterialTextView valueText;

  public final ProgressWheel progressWheel;

  public final MaterialCardView fifthCard;

  public final NestedScrollView scrollView;

  public final LinearLayoutCompat eighthRow;

  public final LinearLayoutCompat ninthRow;

  public OtherFragmentVM mViewModel;

  // the names the generated subclass binds these views by
  public final View balanceLayout;

  public final View consumerCard;

  public final View detailsLayout;

  public final View supportLayout;

  public final MaterialTextView emailText;

  public final MaterialTextView addressText;

  public final MaterialTextView rankText;

  /**
   * The three icons and the footer text are accepted but not stored, so they stay reachable only
   * through the root view. The argument order alone decides which view ends up behind each field,
   * alias and getter.
   */
  public OtherFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView firstCard, LinearLayoutCompat firstRow, MaterialCardView secondCard,
      LinearLayoutCompat secondRow, LinearLayoutCompat thirdRow, LinearLayoutCompat fourthRow,
      MaterialCardView thirdCard, AppCompatImageView firstIcon, MaterialCardView fourthCard,
      AppCompatImageView secondIcon, MaterialTextView titleText, LinearLayoutCompat fifthRow,
      LinearLayoutCompat sixthRow, MaterialTextView subtitleText, LinearLayoutCompat seventhRow,
      MaterialTextView valueText, MaterialTextView footerText, ProgressWheel progressWheel,
      MaterialCardView fifthCard, AppCompatImageView thirdIcon, NestedScrollView scrollView,
      LinearLayoutCompat eighthRow, LinearLayoutCompat ninthRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.firstRow = firstRow;
    this.secondCard = secondCard;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
    this.titleText = titleText;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.subtitleText = subtitleText;
    this.seventhRow = seventhRow;
    this.valueText = valueText;
    this.progressWheel = progressWheel;
    this.fifthCard = fifthCard;
    this.scrollView = scrollView;
    this.eighthRow = eighthRow;
    this.ninthRow = ninthRow;
    // balanceLayout is firstRow, which getLayoutBookings also returns. consumerCard is fifthCard,
    // which getCardReferralProgram also returns. detailsLayout is fourthCard, and supportLayout is
    // seventhRow, which getLayoutProfile returns.
    this.balanceLayout = firstRow;
    this.consumerCard = fifthCard;
    this.detailsLayout = fourthCard;
    this.supportLayout = seventhRow;
    // emailText, addressText and rankText are the title, subtitle and value texts, so setting text
    // through either name changes the same view.
    this.emailText = titleText;
    this.addressText = subtitleText;
    this.rankText = valueText;
  }

  // The rows and cards of the More list under the names the fragment gives them, by their ids.
  public View getLayoutProfile() {
    return seventhRow;
  }

  public View getLayoutLatestNews() {
    return fifthRow;
  }

  public View getLayoutNotificationsHistory() {
    return sixthRow;
  }

  public View getLayoutBookings() {
    return firstRow;
  }

  public View getLayoutSettings() {
    return eighthRow;
  }

  public View getLayoutFAQ() {
    return thirdRow;
  }

  public View getLayoutFeedback() {
    return fourthRow;
  }

  /**
   * thirdCard has no alias field, so this getter and the field itself are its only names.
   */
  public View getBtnReferral() {
    return thirdCard;
  }

  public View getLayoutLogOut() {
    return ninthRow;
  }

  public View getCardRank() {
    return secondCard;
  }

  public View getCardTransactions() {
    return firstCard;
  }

  public View getCardFavouritePlaces() {
    // This returns secondRow, a LinearLayoutCompat rather than a card, so callers can rely only on
    // View methods.
    return secondRow;
  }

  public View getCardReferralProgram() {
    return fifthCard;
  }

}
