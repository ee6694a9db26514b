/*
 * Holds one FAQ entry whose title and description Gson fills from the JSON keys "title" and
 * "description". The fields have no setters, so they are set only by deserialization. Equality and
 * hashing use both fields and treat null as a value.
 */
package app.faq.presentation;

import kotlin.jvm.internal.Intrinsics;

public final class FaqItem {
    @com.google.gson.annotations.SerializedName("description")
    private String description;
    @com.google.gson.annotations.SerializedName("title")
    private String title;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FaqItem) {
                FaqItem faqItem = (FaqItem) obj;
                // Two items are equal only when both the title and the description match.
                // Intrinsics.areEqual counts two nulls as equal.
                if (Intrinsics.areEqual(this.title, faqItem.title) && Intrinsics.areEqual(this.description, faqItem.description)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int descriptionHash = 0;
        // The hash is 31 × hash(title) + hash(description), with null counted as 0. For example, a
        // null title and the description "a" give 0 × 31 + 97 = 97.
        int hashCode = (title != null ? title.hashCode() : 0) * 31;
        String description = this.description;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        return hashCode + descriptionHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FaqItem(title=");
        builder.append(this.title);
        builder.append(", description=");
        return builder.append(this.description).append(")").toString();
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }
}
