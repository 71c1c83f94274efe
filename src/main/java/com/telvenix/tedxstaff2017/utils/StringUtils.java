/*
 * A null-safe emptiness test, plus removal of every whitespace character, so "A1 B2" becomes
 * "A1B2".
 */
package com.telvenix.tedxstaff2017.utils;

public class StringUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static String trimAllWhitespace(String text) {
        return text.replaceAll("\\s", "");
    }
}
