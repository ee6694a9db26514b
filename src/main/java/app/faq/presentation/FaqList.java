/*
 * Wraps the FAQ list that Gson reads from the JSON key "elements". Equality, hashing and the
 * string form all pass through to that list, which may be null.
 */
package app.faq.presentation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FaqList {
    @com.google.gson.annotations.SerializedName("elements")
    private List<FaqItem> elements;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Equality follows List.equals, so two lists match only if they hold equal FaqItems in
            // the same order.
            return (obj instanceof FaqList) && Intrinsics.areEqual(this.elements, ((FaqList) obj).elements);
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<FaqItem> list = this.elements;
        // If "elements" was missing from the JSON, the list is null and the hash is 0.
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FaqList(elements=");
        builder.append(this.elements);
        builder.append(")");
        return builder.toString();
    }

    public final List<FaqItem> getElements() {
        return this.elements;
    }
}
