/*
 * Holds a pre-order request body that Gson writes as JSON under the snake_case keys given by
 * @SerializedName. Callers fill a Builder's public fields, whose defaults are takeaway, cash, one
 * person and a waiting operator callback. build() then runs the constructor, which rejects a null
 * delivery type, payment method or operator callback, and sets the table number afterwards. Three
 * nested enums carry the wire strings for those three choices. equals, hashCode and toString cover
 * the eleven constructor fields but not the table number.
 */
package ua.com.wl.dlp.data.api.requests.orders.pre_order;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PreOrderParams {

    @SerializedName("delivery_type")
    private final DeliveryType deliveryType;

    @SerializedName("street")
    private final String street;

    @SerializedName("house_number")
    private final String houseNumber;

    @SerializedName("entrance")
    private final String entrance;

    @SerializedName("intercom")
    private final String intercom;

    @SerializedName("floor")
    private final String floor;

    @SerializedName("office_number")
    private final String officeNumber;

    /**
     * Boxed so that a count can be absent; Builder passes its Integer personsCount straight
     * through.
     */
    @SerializedName("persons_quantity")
    private final Integer personsQuantity;

    @SerializedName("payment_method")
    private final PaymentMethod paymentMethod;

    @SerializedName("payment_banknote")
    private final String paymentBanknote;

    @SerializedName("operator_call")
    private final OperatorCallback operatorCallback;

    /**
     * The only non-final field and the only one the constructor does not take; Builder.build
     * assigns it right after construction.
     */
    @SerializedName("table_number")
    private String tableNumber;


    /**
     * The table number is not a parameter, so an instance made here directly keeps a null table
     * number.
     */
    public PreOrderParams(DeliveryType deliveryType, String street, String houseNumber, String entrance,
                          String intercom, String floor, String officeNumber, Integer personsQuantity,
                          PaymentMethod paymentMethod, String paymentBanknote, OperatorCallback operatorCallback) {
        // Delivery type, payment method and operator callback must be non-null, and Intrinsics.checkNotNullParameter is
        // passed each parameter's name; every address field, the persons count and the banknote
        // may be null.
        Intrinsics.checkNotNullParameter(deliveryType, "deliveryType");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        Intrinsics.checkNotNullParameter(operatorCallback, "operatorCallback");
        this.deliveryType = deliveryType;
        this.street = street;
        this.houseNumber = houseNumber;
        this.entrance = entrance;
        this.intercom = intercom;
        this.floor = floor;
        this.officeNumber = officeNumber;
        this.personsQuantity = personsQuantity;
        this.paymentMethod = paymentMethod;
        this.paymentBanknote = paymentBanknote;
        this.operatorCallback = operatorCallback;
    }

    /**
     * Sets in its constructor the same four defaults as Builder's field initializers, but its
     * persons count is a primitive int, so it can never be null and defaults to 1 rather than
     * staying unset.
     */
    public final static class PreOrderParamsBuilder {
        public DeliveryType deliveryType;

        public String street;

        public String houseNumber;

        public String entrance;

        public String intercom;

        public String floor;

        public String officeNumber;

        public int personsQuantity;

        public PaymentMethod paymentMethod;

        public String paymentBanknote;

        public OperatorCallback operatorCallback;

        public PreOrderParamsBuilder() {
            this.deliveryType = DeliveryType.TAKEAWAY;
            this.personsQuantity = 1;
            this.paymentMethod = PaymentMethod.CASH;
            this.operatorCallback = OperatorCallback.WAITING;
        }
    }

    /**
     * Filled field by field from the saved pre-order params; build() makes the params, with the
     * table number for an in-place order.
     */
    public static final class Builder {
        /**
         * These defaults keep build() past the constructor's non-null checks unless a caller
         * overwrites one of the three with null.
         */
        public DeliveryType deliveryType = DeliveryType.TAKEAWAY;
        public String streetName;
        public String houseNumber;
        public String houseEntrance;
        public String intercomCode;
        public String floorNumber;
        public String officeNumber;
        public String tableNumber;
        /**
         * May be set to null, which the constructor accepts for the persons quantity.
         */
        public Integer personsCount = 1;
        public PaymentMethod paymentMethod = PaymentMethod.CASH;
        public String paymentBanknote;
        public OperatorCallback operatorCallback = OperatorCallback.WAITING;

        /**
         * Each call makes a new instance from the fields as they stand, so the builder can be
         * changed and built again without altering earlier results.
         */
        public PreOrderParams build() {
            PreOrderParams params = new PreOrderParams(deliveryType, streetName, houseNumber, houseEntrance,
                    intercomCode, floorNumber, officeNumber, personsCount, paymentMethod, paymentBanknote,
                    operatorCallback);
            // Must come after construction because the constructor has no table-number parameter;
            // the field is non-final for this reason.
            params.tableNumber = tableNumber;
            return params;
        }
    }

    public enum DeliveryType {
        @SerializedName("DELIVERY") DELIVERY("DELIVERY"),
        @SerializedName("TAKEAWAY") TAKEAWAY("TAKEAWAY"),
        @SerializedName("IN_PLACE") IN_PLACE("IN_PLACE");

        private final String value;

        DeliveryType(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public enum PaymentMethod {
        @SerializedName("CASH") CASH("CASH"),
        /**
         * The wire string BY_CARD differs from the Java name, so getValue() returns BY_CARD while
         * name() returns CARD; Gson matches by the annotation.
         */
        @SerializedName("BY_CARD") CARD("BY_CARD"),
        @SerializedName("ONLINE") ONLINE("ONLINE");

        private final String value;


        PaymentMethod(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public enum OperatorCallback {
        @SerializedName("WAITING") WAITING("WAITING"),
        @SerializedName("NOT_NEED") NOT_NEED("NOT_NEED");

        private final String value;

        OperatorCallback(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }


    /**
     * Field-by-field equality over all eleven fields, null-tolerant through Intrinsics.areEqual; it must stay in
     * step with hashCode.
     */
    @Override
    public boolean equals(Object other) {
        // Identity short-cut: an object always equals itself without comparing fields.
        if (this != other) {
            // instanceof is false for null, so equals(null) goes to the false branch.
            if (other instanceof PreOrderParams) {
                PreOrderParams params = (PreOrderParams) other;
                // areEqual treats two nulls as equal and a null against a non-null as unequal;
                // tableNumber is left out, so params differing only in table number compare equal,
                // matching hashCode, which also skips it.
                return Intrinsics.areEqual(deliveryType, params.deliveryType) &&
                        Intrinsics.areEqual(street, params.street) &&
                        Intrinsics.areEqual(houseNumber, params.houseNumber) &&
                        Intrinsics.areEqual(entrance, params.entrance) &&
                        Intrinsics.areEqual(intercom, params.intercom) &&
                        Intrinsics.areEqual(floor, params.floor) &&
                        Intrinsics.areEqual(officeNumber, params.officeNumber) &&
                        Intrinsics.areEqual(personsQuantity, params.personsQuantity) &&
                        Intrinsics.areEqual(paymentMethod, params.paymentMethod) &&
                        Intrinsics.areEqual(paymentBanknote, params.paymentBanknote) &&
                        Intrinsics.areEqual(operatorCallback, params.operatorCallback);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Folds the eleven fields in declaration order: each running total has the next field's hash
     * added and is then multiplied by 31, and the last field is added without a multiply. A field
     * at position k of 0 to 10 is thus weighted by 31 to the power 10 minus k, with int overflow
     * wrapping; a null field adds 0 but still shifts the earlier terms.
     */
    @Override
    public int hashCode() {
        DeliveryType deliveryType = this.deliveryType;
        // The enum fields hash by identity through Enum.hashCode, so the result is stable within
        // one run but can differ between runs.
        int result = ((deliveryType != null) ? deliveryType.hashCode() : 0) * 31;
        String street = this.street;
        result = (result + ((street != null) ? street.hashCode() : 0)) * 31;
        String houseNumber = this.houseNumber;
        result = (result + ((houseNumber != null) ? houseNumber.hashCode() : 0)) * 31;
        String entrance = this.entrance;
        result = (result + ((entrance != null) ? entrance.hashCode() : 0)) * 31;
        String intercom = this.intercom;
        result = (result + ((intercom != null) ? intercom.hashCode() : 0)) * 31;
        String floor = this.floor;
        result = (result + ((floor != null) ? floor.hashCode() : 0)) * 31;
        String officeNumber = this.officeNumber;
        result = (result + ((officeNumber != null) ? officeNumber.hashCode() : 0)) * 31;
        Integer personsQuantity = this.personsQuantity;
        result = (result + ((personsQuantity != null) ? personsQuantity.hashCode() : 0)) * 31;
        PaymentMethod paymentMethod = this.paymentMethod;
        result = (result + ((paymentMethod != null) ? paymentMethod.hashCode() : 0)) * 31;
        String paymentBanknote = this.paymentBanknote;
        result = (result + ((paymentBanknote != null) ? paymentBanknote.hashCode() : 0)) * 31;
        OperatorCallback operatorCallback = this.operatorCallback;
        // For example, if every field hashed to 0 except operatorCallback, the result would be
        // just operatorCallback's hash.
        return result + ((operatorCallback != null) ? operatorCallback.hashCode() : 0);
    }

    /**
     * Labels follow Builder's field names rather than this class's, for example streetName for
     * street and personsCount for personsQuantity; the table number is not printed.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PreOrderParams(deliveryType=");
        sb.append(this.deliveryType);
        sb.append(", streetName=");
        sb.append(this.street);
        sb.append(", houseNumber=");
        sb.append(this.houseNumber);
        sb.append(", houseEntrance=");
        sb.append(this.entrance);
        sb.append(", intercomCode=");
        sb.append(this.intercom);
        sb.append(", floorNumber=");
        sb.append(this.floor);
        sb.append(", officeNumber=");
        sb.append(this.officeNumber);
        sb.append(", personsCount=");
        sb.append(this.personsQuantity);
        sb.append(", paymentMethod=");
        sb.append(this.paymentMethod);
        sb.append(", paymentBanknote=");
        sb.append(this.paymentBanknote);
        sb.append(", operatorCallback=");
        sb.append(this.operatorCallback);
        sb.append(")");
        return sb.toString();
    }
}
