/*
 * Static holder of a fixed list of four phone number strings, built once at class load.
 */
package app.diff;

import java.util.List;

public final class SupportPhones {
    public static final SupportPhones EMPTY = null;
    public static final List<String> phoneNumbers = kotlin.collections.CollectionsKt.listOf(new String[]{"+38(000)000-00-01", "+38(000)000-00-02",
            "+38(000)000-00-03", "+38(000)000-00-04"});
}
