/*
 * Static string helpers.
 */
package app.text;

public final class Strings {
    /** Whether {@code length} chars of a from aOffset equal those of b from bOffset; false when out of range. */
    public static boolean regionMatches(int aOffset, int bOffset, int length, String a, String b, boolean ignoreCase) {
        // The argument order differs from String.regionMatches: offsets and length come first, and
        // the two strings and the case flag come last.
        return a.regionMatches(ignoreCase, aOffset, b, bOffset, length);
    }

    public static String concat(String... parts) {
        // Joins with no separator: ("a", "b", "c") gives "abc", and no arguments give an empty
        // string.
        return String.join("", parts);
    }
}
