/*
 * Describes one value entered or chosen while filling in a pre-order form, as a closed set of
 * cases under one abstract base. Nine cases wrap a single string, DateTime wraps a date and a
 * time, and three cases wrap delivery type, operator callback and payment method values from the
 * pre-order entity types. Cancelled, Skipped and Unset carry no data. Every data case compares,
 * hashes and prints by its fields, while the three empty cases keep Object identity and expose one
 * shared instance each.
 */
package app.ordering.bindings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

public abstract class PreOrderField {

    /**
     * Holds the street name exactly as given, and null is accepted. Equality, hash and text form
     * all tolerate a null name.
     */
    public static final class StreetName extends PreOrderField {
        public final String name;

        public StreetName(String name) {
            super(null);
            this.name = name;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // A match needs the same case and equal text, so a HouseNumber with the same
                // string as a StreetName is never equal to it. Two null names count as equal
                // through Intrinsics.areEqual.
                return (obj instanceof StreetName) && Intrinsics.areEqual(this.name, ((StreetName) obj).name);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hash is just the string's own hash, or 0 for null; for example StreetName("A")
            // hashes to 65, in step with equals, which looks only at the name.
            String name = this.name;
            if (name != null) {
                return name.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // StringBuilder.append prints a null name as the text null, so StreetName(null)
            // renders as StreetName(name=null).
            StringBuilder builder = new StringBuilder("StreetName(name=");
            builder.append(this.name);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * The house number is kept as text, so letters or slashes are stored unchanged, and nothing
     * here checks that it is numeric.
     */
    public static final class HouseNumber extends PreOrderField {
        public final String number;

        public HouseNumber(String number) {
            super(null);
            this.number = number;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equality is by exact string, so "12" and "12 " are different values.
                return (obj instanceof HouseNumber) && Intrinsics.areEqual(this.number, ((HouseNumber) obj).number);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String number = this.number;
            if (number != null) {
                return number.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("HouseNumber(number=");
            builder.append(this.number);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Stores the entrance as free text with the same null-tolerant equality and hash as the other
     * single-string cases.
     */
    public static final class HouseEntrance extends PreOrderField {
        public final String entrance;

        public HouseEntrance(String entrance) {
            super(null);
            this.entrance = entrance;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof HouseEntrance) && Intrinsics.areEqual(this.entrance, ((HouseEntrance) obj).entrance);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String entrance = this.entrance;
            if (entrance != null) {
                return entrance.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("HouseEntrance(entrance=");
            builder.append(this.entrance);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * The intercom code is text, so any leading zeros are kept and take part in equality.
     */
    public static final class IntercomCode extends PreOrderField {
        public final String code;

        public IntercomCode(String code) {
            super(null);
            this.code = code;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof IntercomCode) && Intrinsics.areEqual(this.code, ((IntercomCode) obj).code);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String code = this.code;
            if (code != null) {
                return code.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("IntercomCode(code=");
            builder.append(this.code);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * The floor is text, not a number, so "3" and "03" compare as different floors.
     */
    public static final class FloorNumber extends PreOrderField {
        public final String number;

        public FloorNumber(String number) {
            super(null);
            this.number = number;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof FloorNumber) && Intrinsics.areEqual(this.number, ((FloorNumber) obj).number);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String number = this.number;
            if (number != null) {
                return number.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("FloorNumber(number=");
            builder.append(this.number);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Holds the office number as text, with equality and hash taken only from that string.
     */
    public static final class OfficeNumber extends PreOrderField {
        public final String number;

        public OfficeNumber(String number) {
            super(null);
            this.number = number;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof OfficeNumber) && Intrinsics.areEqual(this.number, ((OfficeNumber) obj).number);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String number = this.number;
            if (number != null) {
                return number.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("OfficeNumber(number=");
            builder.append(this.number);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * The persons count is stored as a string, and equality is by exact text rather than numeric
     * value, so "2" and "02" differ.
     */
    public static final class PersonsCount extends PreOrderField {
        public final String count;

        public PersonsCount(String count) {
            super(null);
            this.count = count;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof PersonsCount) && Intrinsics.areEqual(this.count, ((PersonsCount) obj).count);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String count = this.count;
            if (count != null) {
                return count.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("PersonsCount(count=");
            builder.append(this.count);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Date and time are two independent strings. Both must match for equality, and either may be
     * null.
     */
    public static final class DateTime extends PreOrderField {
        public final String date;
        public final String time;

        public DateTime(String date, String time) {
            super(null);
            this.date = date;
            this.time = time;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Both fields go through Intrinsics.areEqual, so a DateTime with a null time
                // equals another only if that one's time is also null.
                return (obj instanceof DateTime) && Intrinsics.areEqual(this.date, ((DateTime) obj).date) && Intrinsics.areEqual(this.time, ((DateTime) obj).time);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String date = this.date;
            int timeHash = 0;
            // Hash is 31 times the date hash plus the time hash, null counting as 0; for example
            // date "A" with a null time gives 65 * 31 + 0 = 2015.
            int hashCode = (date != null ? date.hashCode() : 0) * 31;
            String time = this.time;
            if (time != null) {
                timeHash = time.hashCode();
            }
            return hashCode + timeHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("DateTime(date=");
            builder.append(this.date);
            builder.append(", time=");
            builder.append(this.time);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Wraps free comment text, compared by exact string and hashed by the string's own hash, or 0
     * when null.
     */
    public static final class Comment extends PreOrderField {
        public final String comment;

        public Comment(String comment) {
            super(null);
            this.comment = comment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Comment) && Intrinsics.areEqual(this.comment, ((Comment) obj).comment);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String comment = this.comment;
            if (comment != null) {
                return comment.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Comment(comment=");
            builder.append(this.comment);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Equality and hash delegate to the PreOrderDeliveryType value's own equals and hashCode, with
     * null handled as in the string cases.
     */
    public static final class DeliveryType extends PreOrderField {
        public final PreOrderDeliveryType type;

        public DeliveryType(PreOrderDeliveryType preOrderDeliveryType) {
            super(null);
            this.type = preOrderDeliveryType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof DeliveryType) && Intrinsics.areEqual(this.type, ((DeliveryType) obj).type);
            }
            return true;
        }

        @Override
        public int hashCode() {
            PreOrderDeliveryType preOrderDeliveryType = this.type;
            if (preOrderDeliveryType != null) {
                return preOrderDeliveryType.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("DeliveryType(type=");
            builder.append(this.type);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Carries the operator callback choice in the field mode, compared through that type's own
     * equals.
     */
    public static final class OperatorCallback extends PreOrderField {
        public final PreOrderOperatorCallback mode;

        public OperatorCallback(PreOrderOperatorCallback preOrderOperatorCallback) {
            super(null);
            this.mode = preOrderOperatorCallback;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof OperatorCallback) && Intrinsics.areEqual(this.mode, ((OperatorCallback) obj).mode);
            }
            return true;
        }

        @Override
        public int hashCode() {
            PreOrderOperatorCallback preOrderOperatorCallback = this.mode;
            if (preOrderOperatorCallback != null) {
                return preOrderOperatorCallback.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // The text form labels the value callback, not mode, so logs show
            // OperatorCallback(callback=...).
            StringBuilder builder = new StringBuilder("OperatorCallback(callback=");
            builder.append(this.mode);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Equality and hash come from the wrapped PreOrderPaymentMethod; a null method hashes to 0.
     */
    public static final class PaymentMethod extends PreOrderField {
        public final PreOrderPaymentMethod method;

        public PaymentMethod(PreOrderPaymentMethod preOrderPaymentMethod) {
            super(null);
            this.method = preOrderPaymentMethod;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof PaymentMethod) && Intrinsics.areEqual(this.method, ((PaymentMethod) obj).method);
            }
            return true;
        }

        @Override
        public int hashCode() {
            PreOrderPaymentMethod preOrderPaymentMethod = this.method;
            if (preOrderPaymentMethod != null) {
                return preOrderPaymentMethod.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("PaymentMethod(method=");
            builder.append(this.method);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * The banknote is kept as a string, so equality is by exact text, not by amount.
     */
    public static final class PaymentBanknote extends PreOrderField {
        public final String banknote;

        public PaymentBanknote(String banknote) {
            super(null);
            this.banknote = banknote;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof PaymentBanknote) && Intrinsics.areEqual(this.banknote, ((PaymentBanknote) obj).banknote);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String banknote = this.banknote;
            if (banknote != null) {
                return banknote.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("PaymentBanknote(banknote=");
            builder.append(this.banknote);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * No equals is overridden, so two Cancelled objects are equal only when they are the same
     * object. Comparing against instance works, but an object made through the public constructor
     * never equals instance; a type check with instanceof matches both.
     */
    public static final class Cancelled extends PreOrderField {
        public static final Cancelled instance = new Cancelled();

        public Cancelled() {
            super(null);
        }
    }

    /**
     * Like Cancelled, equality is by identity, so use the shared instance or a type check when
     * testing for it.
     */
    public static final class Skipped extends PreOrderField {
        public static final Skipped instance = new Skipped();

        public Skipped() {
            super(null);
        }
    }

    /**
     * Same identity rule as the other empty cases, and instance is the shared object to compare
     * against.
     */
    public static final class Unset extends PreOrderField {
        public static final Unset instance = new Unset();

        public Unset() {
            super(null);
        }
    }

    public PreOrderField() {
    }

    /**
     * Only delegates to the no-argument constructor, and every case passes null to it because the
     * marker carries no value.
     */
    public /* synthetic */ PreOrderField(DefaultConstructorMarker marker) {
        this();
    }
}
