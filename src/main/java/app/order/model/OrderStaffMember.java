/*
 * Immutable pair of a staff member's id and full name, both nullable, compared, hashed and printed
 * field by field.
 */
package app.order.model;

import kotlin.jvm.internal.Intrinsics;

public final class OrderStaffMember {

    public final Integer id;

    public final String fullName;

    public OrderStaffMember() {
        // Leaves both fields null, giving an instance equal to any other all-null one.
        this(null, null);
    }

    public OrderStaffMember(final Integer id, final String fullName) {
        this.id = id;
        this.fullName = fullName;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderStaffMember)) {
            return false;
        }
        final OrderStaffMember that = (OrderStaffMember) other;
        return Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(fullName, that.fullName);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The id's hash is multiplied by 31 before the name's is added; id 5 with a null name
        // gives 155.
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (fullName != null ? fullName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderStaffMember(" +
                "id=" + id + ", " +
                "fullName=" + fullName + ")";
    }
}
