package app.faq.presentation;

import m.s.b.p_2;

/**
 * Serialized FAQ entry; both fields can be null, and equality and hash treat null as a value.
 */
public final class FaqItem {
    @d.e.d.q.b("description")
    private String description;
    @d.e.d.q.b("title")
    private String title;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FaqItem) {
                FaqItem faqItem = (FaqItem) obj;
                if (p_2.a(this.title, faqItem.title) && p_2.a(this.description, faqItem.description)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int descriptionHash = 0;
        // Hash is title hash times 31 plus description hash, null counting as 0; for example, a
        // null title with description "a" gives 97.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.description;
        if (str2 != null) {
            descriptionHash = str2.hashCode();
        }
        return hashCode + descriptionHash;
    }

    @Override
    public String toString() {
        StringBuilder v = d.b.b.a.a.v("FaqItem(title=");
        v.append(this.title);
        v.append(", description=");
        return d.b.b.a.a.r(v, this.description, ")");
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }
}
