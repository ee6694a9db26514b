/*
 * Each country pairs an input mask for typing a phone number with a regular expression that
 * matches the fully formatted result. In the masks, the digits inside brackets are the slots the
 * user fills, and everything outside them is fixed text.
 */
package ua.com.wl.data.properties

enum class Country(val mask: String, val regex: String) {
    /**
     * The leading 0 sits outside the brackets, so it is fixed. The regex's first \d{3} group
     * therefore covers that 0 plus the two bracketed digits, as in (067).
     */
    UKRAINE("+38(0[00])[000]-[00]-[00]", "\\+38\\(\\d{3}\\)\\d{3}-\\d{2}-\\d{2}"),
    POLAND("+48 [000] [000] [000]", "\\+48\\ \\d{3}\\ \\d{3} \\d{3}"),
    BULGARIA("+359 [00] [000] [0000]", "^\\+359\\s\\d{2}\\s\\d{3}\\s\\d{4}$"),
    USA("+1 ([000]) [000]-[0000]", "^\\+1\\s\\(\\d{3}\\)\\s\\d{3}-\\d{4}$"),
    CZECH("+420 [000] [000] [000]", "^\\+420\\s\\d{3}\\s\\d{3}\\s\\d{3}$"),
    ALBANIA("+355 [00] [000] [0000]", "^\\+355\\s\\d{2}\\s\\d{3}\\s\\d{4}$"),
    AZERBAIJAN("+994 [00] [000] [00] [00]", "^\\+994\\s\\d{2}\\s\\d{3}\\s\\d{2}\\s\\d{2}$"),
    MEXICO("+52 [00] [0000] [0000]", "^\\+52\\s\\d{2}\\s\\d{4}\\s\\d{4}$"),
    GEORGIA("+995 [000] [00] [00] [00]", "^\\+995\\s\\d{3}\\s\\d{2}\\s\\d{2}\\s\\d{2}$")
}
