/*
 * Binds paged coupons into cards in a RecyclerView and reports taps through onItemClick. On every
 * bind, each holder loads the coupon image, sets an availability label from the used, active and
 * expired flags, and wires a click handler. It also rebuilds the card shape: rounded corners with
 * semicircular notches in the left and right edges, applied to both card and image, plus a
 * background rounded on two opposite corners. The image request is kept so unbind can clear it
 * before the view is reused.
 */
package app.coupons.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ua.wl.lviv_croissants.R;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.coupon.CouponResponse;
import app.diff.ImageLoaderKt;
import app.diff.ServiceTypeDiff;
import app.recycler.holder.LifecycleViewHolder;
import app.ui.adapter.BasePagingAdapter;
import app.ui.binding.ProductCardBinding;
import app.ui.ext.AppExtKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.core.extensions.android.InflaterExtCoreKt;

import android.widget.ImageView.ScaleType;

public final class CouponsAdapter
extends BasePagingAdapter {
  /**
   * Read when a click fires, not at bind time, so it can be assigned or replaced after items are
   * bound. While it is null, taps do nothing.
   */
  public Function1<? super CouponResponse, Unit> onItemClick;

  public CouponsAdapter() {
    super(ServiceTypeDiff.INSTANCE, null, null, 6);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new CouponItemViewHolder(InflaterExtCoreKt.inflate(parent, R.layout.item_coupon));
  }

  public final class CouponItemViewHolder
  extends LifecycleViewHolder {
    public static final int VIEW_TYPE = 0;
    /**
     * Kept only so unbind can clear the load started by the latest bind.
     */
    public com.bumptech.glide.request.Request imageRequest;

    public CouponItemViewHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void onSafeBind(Object item) {
      CouponResponse couponResponse = (CouponResponse)item;
      ShapeableImageView shapeableImageView = ((ProductCardBinding)this.binding).imageView;
      // The same placeholder drawable goes into all three image slots, and both callbacks put the
      // delivered drawable straight into the view.
      this.imageRequest = ImageLoaderKt.loadImage(shapeableImageView, couponResponse.getImageUrl(), R.drawable.pic_no_image, R.drawable.pic_no_image, R.drawable.pic_no_image, ScaleType.CENTER_CROP, drawable -> { shapeableImageView.setImageDrawable(drawable); return Unit.INSTANCE; }, (drawable, transition) -> { shapeableImageView.setImageDrawable(drawable); return Unit.INSTANCE; });
      TextView textView = ((ProductCardBinding)this.binding).availableTextView;
      String availabilityText;
      // Used is checked first, so a used coupon reads as used even if it has also expired. An
      // unused, active, unexpired coupon gets null text, which leaves the label empty.
      if (couponResponse.isUsed()) {
        availabilityText = this.context.getString(R.string.coupon_tip_used);
      } else if (couponResponse.isActive() && !couponResponse.isExpired()) {
        availabilityText = null;
      } else {
        availabilityText = this.context.getString(R.string.coupon_tip_expired);
      }
      textView.setText(availabilityText);
      ViewExtKt.clicks(this.root, AppExtKt.intSecondsToMillis(1), 0L, false, this.scope, (clicked, continuation) -> { if (onItemClick != null) onItemClick.invoke(couponResponse); return Unit.INSTANCE; });
      View view = this.itemView;
      Context context = view.getContext();
      float cornerSize = AppExtKt.pxDimen(context, R.dimen.unit_dp_14);
      View view2 = this.itemView;
      Context context2 = view2.getContext();
      float cutoutRadius = AppExtKt.pxDimen(context2, R.dimen.unit_dp_10);
      ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder();
      builder.setAllCornerSizes(cornerSize);
      // Each side edge gets a semicircle of the cutout radius cut in at its middle, while the
      // corners keep the corner size.
      builder.setLeftEdge(new RadiusCornerTreatment(cutoutRadius));
      builder.setRightEdge(new RadiusCornerTreatment(cutoutRadius));
      ShapeAppearanceModel shapeAppearanceModel = builder.build();
      MaterialCardView materialCardView = ((ProductCardBinding)this.binding).cardView;
      materialCardView.setShapeAppearanceModel(shapeAppearanceModel);
      ShapeableImageView imageView = ((ProductCardBinding)this.binding).imageView;
      // The image gets the same model so its clipping follows the card's notched outline.
      imageView.setShapeAppearanceModel(shapeAppearanceModel);
      FrameLayout frameLayout = ((ProductCardBinding)this.binding).container;
      ShapeAppearanceModel.Builder badgeShapeBuilder = new ShapeAppearanceModel.Builder();
      badgeShapeBuilder.setTopLeftCornerSize(cornerSize);
      badgeShapeBuilder.setBottomRightCornerSize(cornerSize);
      ShapeAppearanceModel backgroundModel = badgeShapeBuilder.build();
      frameLayout.setBackground(new MaterialShapeDrawable(backgroundModel));
    }

    @Override
    public void unbind() {
      com.bumptech.glide.request.Request imageRequest = this.imageRequest;
      if (imageRequest != null) {
        imageRequest.clear();
      }
      super.unbind();
    }
  }
}
