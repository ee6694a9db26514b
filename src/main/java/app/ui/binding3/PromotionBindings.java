/*
 * Binding helpers that pick a color from a promotion's type: three set a text view's color and one
 * sets a view's solid background. Each reads the type from an OfferPromotion, OrderPromotion or
 * PromotionResponse and switches on the enum ordinal. Ordinals 0, 2 and 4 map to
 * colorPromotionDiscount and 1, 3 and 5 to colorPromotionCashBack. Anything else, or a missing
 * promotion or type, gives colorTextCaptionSecondary for text and no background. Since the mapping
 * follows declaration position, reordering or inserting constants in PromotionType or
 * PromotionTypeEnum changes the colors.
 */
package app.ui.binding3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ua.wl.lviv_croissants.R;

import app.offer.promotion.OfferPromotion;
import app.order.model.promotion.OrderPromotion;
import app.promotion3.PromotionResponse;
import app.ui.ext.AppExtKt;
import kotlin.jvm.internal.Intrinsics;
import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

final public class PromotionBindings {

    public static final void applyPromotionTypeTextColor(AppCompatTextView view, OfferPromotion offerPromotion) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The type comes from the public field here, not a getter; a null promotion is handled the
        // same as a null type.
        PromotionType promotionType = offerPromotion != null ? offerPromotion.type : null;
        Context context;
        int colorRes;
        // Every branch fetches the same view context and differs only in the color resource, and
        // the pair is resolved once after the switch.
        if (promotionType != null) {
            switch (promotionType.ordinal()) {
                case 0:
                case 2:
                case 4:
                    context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    colorRes = R.color.colorPromotionDiscount;
                    break;
                case 1:
                case 3:
                case 5:
                    context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    colorRes = R.color.colorPromotionCashBack;
                    break;
                default:
                    context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    colorRes = R.color.colorTextCaptionSecondary;
                    break;
            }
        } else {
            context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            colorRes = R.color.colorTextCaptionSecondary;
        }

        // The context and resource id are passed to AppExtKt.colorInt, and its result becomes the
        // text color.
        view.setTextColor(AppExtKt.colorInt(context, colorRes));
    }

    public static final void applyPromotionItemTextColor(AppCompatTextView view, OrderPromotion orderPromotion) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This uses the same ordinal mapping as applyPromotionTypeTextColor, applied to an order
        // promotion's PromotionType.
        PromotionType promotionType = orderPromotion != null ? orderPromotion.getType() : null;
        Context context;
        int colorRes;
        if (promotionType != null) {
            switch (promotionType.ordinal()) {
                case 0:
                case 2:
                case 4:
                    context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    colorRes = R.color.colorPromotionDiscount;
                    break;
                case 1:
                case 3:
                case 5:
                    context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    colorRes = R.color.colorPromotionCashBack;
                    break;
                default:
                    context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    colorRes = R.color.colorTextCaptionSecondary;
                    break;
            }
        } else {
            context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            colorRes = R.color.colorTextCaptionSecondary;
        }

        view.setTextColor(AppExtKt.colorInt(context, colorRes));
    }

    public static final void applyPromotionBackground(View view, PromotionResponse promotion) {
        Intrinsics.checkNotNullParameter(view, "view");
        PromotionTypeEnum promotionTypeEnum = promotion != null ? promotion.getType() : null;
        // Drawable starts null, so a missing promotion, a null type or an ordinal above 5 reaches
        // setBackground with null, removing any background from an earlier bind.
        Drawable drawable = null;
        Context context;
        int colorRes;
        if (promotionTypeEnum != null) {
            switch (promotionTypeEnum.ordinal()) {
                case 0:
                case 2:
                case 4:
                    context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    colorRes = R.color.colorPromotionDiscount;
                    // The background drawable is built from the chosen color resource by
                    // AppExtKt.getColorDrawable, using the view's context.
                    drawable = AppExtKt.getColorDrawable(context, colorRes);
                    break;
                case 1:
                case 3:
                case 5:
                    context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    colorRes = R.color.colorPromotionCashBack;
                    drawable = AppExtKt.getColorDrawable(context, colorRes);
                    break;
                default:
                    break;
            }
        }

        // Background is always replaced, even with null, so a view reused for another promotion
        // never keeps the previous color.
        view.setBackground(drawable);
    }

    public static final void applyPromotionCardTextColor(AppCompatTextView view, PromotionResponse promotion) {
        Intrinsics.checkNotNullParameter(view, "view");
        // PromotionTypeEnum is a different enum from PromotionType, so its ordinals are matched on
        // their own even though the cases look alike.
        PromotionTypeEnum promotionTypeEnum = promotion != null ? promotion.getType() : null;
        Context context;
        int colorRes;
        if (promotionTypeEnum != null) {
            switch (promotionTypeEnum.ordinal()) {
                case 0:
                case 2:
                case 4:
                    context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    colorRes = R.color.colorPromotionDiscount;
                    break;
                case 1:
                case 3:
                case 5:
                    context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    colorRes = R.color.colorPromotionCashBack;
                    break;
                default:
                    // As the last case, the default needs no break.
                    context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    colorRes = R.color.colorTextCaptionSecondary;
            }
        } else {
            context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            colorRes = R.color.colorTextCaptionSecondary;
        }

        view.setTextColor(AppExtKt.colorInt(context, colorRes));
    }
}
