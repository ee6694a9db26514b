package app.faq.presentation;

import java.util.List;

import m.s.b.p_2;

/**
 * Wrapper for the serialized "elements" array; the list may be null, which hashes to 0.
 */
public final class FaqList {
    @d.e.d.q.b("elements")
    private List<FaqItem> elements;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FaqList) && p_2.a(this.elements, ((FaqList) obj).elements);
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<FaqItem> list = this.elements;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder v = d.b.b.a.a.v("FaqList(elements=");
        v.append(this.elements);
        v.append(")");
        return v.toString();
    }

    public final List<FaqItem> getElements() {
        // Returns the stored list itself, so changes made by callers show up in this object.
        return this.elements;
    }
}
