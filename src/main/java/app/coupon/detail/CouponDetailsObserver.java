/*
 * Renders a loaded coupon on the coupon screen each time the observed value changes. It loads the
 * coupon image into the logo view and writes the state text. That text is either the formatted
 * validity range or an expired notice, and it is hidden when the coupon has no date range. Last,
 * the parsed description goes to the fragment's HTML adapter. The binding is read again before
 * each view step, and each step is skipped on its own if the binding or its view is null. The
 * description update runs either way.
 */
package app.coupon.detail;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import androidx.lifecycle.Observer;

import app.coroutines.CommonExtKt;
import app.coupon.CouponResponse;
import app.diff.ImageLoaderKt;
import app.dto.geo.DatesRange;
import app.ui.binding.CouponFragmentBinding;

import ua.com.wl.presentation.screens.coupon.CouponFragment;
import ua.com.wl.presentation.screens.coupon.CouponImageCallback;
import android.widget.ImageView.ScaleType;

public final class CouponDetailsObserver<T>
implements Observer {
  public final CouponFragment fragment;

  public CouponDetailsObserver(CouponFragment couponFragment) {
    this.fragment = couponFragment;
  }

  @Override
  public void onChanged(Object value) {
    CouponResponse couponResponse = (CouponResponse)value;
    // A null coupon changes nothing, so the screen keeps its previous content.
    if (couponResponse != null) {
      CouponFragmentBinding binding = (CouponFragmentBinding)this.fragment.binding;
      if (binding != null) {
        AppCompatImageView appCompatImageView = binding.logo;
        if (appCompatImageView != null) {
          ImageLoaderKt.loadImage(appCompatImageView, couponResponse.getImageUrl(), R.drawable.pic_no_image, null, null, ScaleType.CENTER_CROP, null, new CouponImageCallback(appCompatImageView, couponResponse));
        }
      }
      binding = (CouponFragmentBinding)this.fragment.binding;
      // Starts true so the text stays visible unless a missing date range is seen in the last
      // block.
      boolean hasDateRange = true;
      if (binding != null) {
        TextView textView = binding.emptyStateText;
        if (textView != null) {
          String text;
          // Only an active, unexpired coupon shows dates. If it has no range, convertDate gets
          // null bounds, but the next block hides the text anyway.
          if (couponResponse.isActive() && !couponResponse.isExpired()) {
            Object[] formatArgs = new Object[2];
            DatesRange dateRange = couponResponse.getDateRange();
            // Each bound is reparsed from year-month-day into day, short month name and year using
            // the device locale, so month names follow the user's language.
            formatArgs[0] = CommonExtKt.convertDate("yyyy-MM-dd", "dd MMM yyyy", dateRange != null ? dateRange.getLower() : null, java.util.Locale.getDefault());
            dateRange = couponResponse.getDateRange();
            formatArgs[1] = CommonExtKt.convertDate("yyyy-MM-dd", "dd MMM yyyy", dateRange != null ? dateRange.getUpper() : null, java.util.Locale.getDefault());
            text = this.fragment.getString(R.string.format_string_dates_range, formatArgs);
          } else {
            text = this.fragment.getString(R.string.coupon_tip_expired);
          }
          textView.setText(text);
        }
      }
      binding = (CouponFragmentBinding)this.fragment.binding;
      if (binding != null) {
        MaterialTextView materialTextView = binding.emptyStateText;
        if (materialTextView != null) {
          if (couponResponse.getDateRange() == null) {
            hasDateRange = false;
          }
          androidx.core.view.ViewKt.setVisible(materialTextView, hasDateRange);
        }
      }
      this.fragment.htmlAdapter.setItems(couponResponse.parseDescription());
    }
  }
}
