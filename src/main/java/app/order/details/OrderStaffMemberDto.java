/*
 * Carries a staff member's numeric id and full name, read from JSON by Gson, and compares and
 * hashes on both fields.
 */
package app.order.details;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OrderStaffMemberDto {
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("id")
    private int id;

    public final String getFullName() {
        return this.fullName;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OrderStaffMemberDto) {
                OrderStaffMemberDto other = (OrderStaffMemberDto)o;
                // Ids are compared before names, so two members with the same id but a different
                // or null full name are unequal.
                if (this.id == other.id && Intrinsics.areEqual(this.fullName, other.fullName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Id 7 with a null name gives 7 * 31 + 0 = 217; a non-null name adds String.hashCode, and
        // int overflow wraps.
        int result = this.id * 31;
        String fullName = this.fullName;
        int nameHash;
        if (fullName != null) {
            nameHash = fullName.hashCode();
        } else {
            nameHash = 0;
        }

        return result + nameHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OrderStaffMemberDto(id=");
        builder.append(this.id);
        builder.append(", fullName=");
        builder.append(this.fullName);
        builder.append(")");
        return builder.toString();
    }
}
