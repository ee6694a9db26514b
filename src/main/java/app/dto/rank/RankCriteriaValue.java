/*
 * Pairs a user's current value for one rank criterion with the value required. Both types stay
 * generic so each criterion picks its own, and the pair is compared and hashed by both members.
 */
package app.dto.rank;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RankCriteriaValue<C, R> {
	@SerializedName("current_value")
	private C currentValue;
	@SerializedName("required_value")
	private R requiredValue;

	public final C getCurrentValue() {
		return this.currentValue;
	}
	public final R getRequiredValue() {
		return this.requiredValue;
	}

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RankCriteriaValue) {
                // The raw cast drops the type arguments, so two pairs match by their members' own
                // equals alone; a Long 1 still differs from an Integer 1.
                RankCriteriaValue that = (RankCriteriaValue) other;
                if (Intrinsics.areEqual(this.currentValue, that.currentValue) && Intrinsics.areEqual(this.requiredValue, that.requiredValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object value = this.currentValue;
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.requiredValue;
        return hash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RankSelectionCriteriaValue(currentValue=" + this.currentValue + ", requiredValue=" + this.requiredValue + ')';
    }
}
