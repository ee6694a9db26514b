/*
 * Assembles a pre-order body for Gson from the shop, readiness date and time, optional bonus
 * payment settings, a comment, extra params and a receipt of PreOrderItem lines. The constructor
 * only checks and stores its arguments. Builder holds starting values for the parts a caller fills
 * in first, with its receipt list created once per builder and meant to be added to rather than
 * replaced.
 */
package app.request.preorder;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.api.requests.orders.pre_order.PreOrderParams;

public final class PreOrder {

    @SerializedName("comment")
    private final String comment;

    @SerializedName("count_of_bonuses")
    private final Long countOfBonuses;

    @SerializedName("info")
    private final PreOrderParams info;

    @SerializedName("pay_with_bonuses")
    private final Boolean payWithBonuses;

    @SerializedName("receipt")
    private final List<PreOrderItem> receipt;

    @SerializedName("readiness_date")
    private final String readinessDate;

    @SerializedName("readiness_time")
    private final String readinessTime;

    @SerializedName("shop")
    private final int shop;

    public PreOrder(int shop, String date, String time, Boolean payWithBonuses, Long countOfBonuses, String comment, PreOrderParams info, List<PreOrderItem> preOrderReceipt) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        // Date, time and receipt are required and throw when null; the remaining object arguments
        // may be null.
        Intrinsics.checkNotNullParameter(preOrderReceipt, "preOrderReceipt");
        this.shop = shop;
        this.readinessDate = date;
        this.readinessTime = time;
        this.payWithBonuses = payWithBonuses;
        this.countOfBonuses = countOfBonuses;
        this.comment = comment;
        this.info = info;
        // The list is stored as given, not copied, so later changes the caller makes to it show up
        // in this request.
        this.receipt = preOrderReceipt;
    }

    public static final class Builder {
        public String comment;
        public PreOrderParams info;
        public String readinessDate = "";
        public String readinessTime = "";
        public final List<PreOrderItem> receipt = new ArrayList<>();
        public int shop = -1;
    }
}
