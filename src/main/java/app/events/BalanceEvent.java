/*
 * Defines balance-change events as two subclasses of an abstract Event: one carries a money
 * balance as text and the other a bonus balance as a Long. Each subclass holds one nullable field,
 * and equals, hashCode and toString depend on that field alone. Two events with the same balance
 * therefore compare equal and hash alike, while events of different subclasses never match.
 */
package app.events;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BalanceEvent implements Event {

    /**
     * The marker argument is ignored; subclasses pass null to reach this constructor.
     */
    public BalanceEvent(DefaultConstructorMarker $constructor_marker) {
    }

    public BalanceEvent() {
    }

    public static final class MoneyBalanceEvent extends BalanceEvent {
        /**
         * Kept as a String, so "10" and "10.00" are different balances to equals.
         */
        public final String balance;

        public MoneyBalanceEvent(String balance) {
            super((DefaultConstructorMarker) null);
            this.balance = balance;
        }

        public int hashCode() {
            String balance = this.balance;
            if (balance != null) {
                return balance.hashCode();
            }
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof MoneyBalanceEvent) && Intrinsics.areEqual(this.balance, ((MoneyBalanceEvent) obj).balance)) {
                return true;
            }
            return false;
        }

        public String toString() {
            return "MoneyBalanceEvent(balance=" + this.balance + ")";
        }
    }

    public static final class BonusesBalanceEvent extends BalanceEvent {
        /**
         * A null balance hashes to 0; otherwise Long.hashCode applies, so 5L hashes to 5.
         */
        public final Long balance;

        public BonusesBalanceEvent(Long balance) {
            super((DefaultConstructorMarker) null);
            this.balance = balance;
        }

        public int hashCode() {
            Long balance = this.balance;
            if (balance != null) {
                return balance.hashCode();
            }
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof BonusesBalanceEvent) && Intrinsics.areEqual(this.balance, ((BonusesBalanceEvent) obj).balance)) {
                return true;
            }
            return false;
        }

        public String toString() {
            return "BonusesBalanceEvent(balance=" + this.balance + ")";
        }
    }
}
