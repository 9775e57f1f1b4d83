/*
 * String helpers: null-safe equality for strings and string arrays, emptiness checks, and
 * separator joins for int, float and object arrays. Also collects regex matches and trims text,
 * stripping the ideographic space U+3000 as well as ASCII spaces.
 */
package com.obmebex.gdx.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * Null-safe comparison of two Strings; two nulls are equal
     */
    public static boolean equal(String a, String b) {
        if (a == null && b == null) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }

        return a.equals(b);
    }


    /**
     * Two null arrays are equal; otherwise the lengths must match and each position is compared
     * with the null-safe String equal.
     */
    public static boolean equal(String[] a, String[] b) {
        if (a == null && b == null) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }

        if (a.length != b.length) {
            return false;
        }

        for (int i = 0; i < a.length; i++) {
            if (!equal(a[i], b[i])) {
                return false;
            }
        }

        return true;
    }


    public static boolean isEmpty(String str) {
        return str == null || str.equals("");
    }

    public static boolean isBlankFirst(String[] strings) {
        // True for a null or zero-length array, or when the first element is null or empty; later
        // elements are ignored.
        return strings == null || strings.length == 0 || isEmpty(strings[0]);
    }

    public static String join(int[] array, String separator) {
        if (array != null) {
            // The separator goes only between elements, e.g. {1, 2, 3} with ", " gives "1, 2, 3";
            // a null array returns null.
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < array.length; ++i) {
                if (i > 0)
                    result.append(separator);
                result.append(array[i]);
            }
            return result.toString();
        }
        return null;
    }

    public static String join(float[] array, String separator) {
        if (array != null) {
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < array.length; ++i) {
                if (i > 0)
                    result.append(separator);
                result.append(array[i]);
            }
            return result.toString();
        }
        return null;
    }

    public static <T> String join(T[] array, String separator) {
        if (array != null) {
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < array.length; ++i) {
                if (i > 0)
                    result.append(separator);
                result.append(array[i]);
            }
            return result.toString();
        }
        return null;
    }

    /**
     * The pattern is compiled on every call, and each non-overlapping whole match is collected in
     * order; e.g. "a1b22" with \d+ gives ["1", "22"].
     */
    public static String[] findAll(String text, String regex) {
        List<String> matches = new ArrayList<>();
        Matcher m = Pattern.compile(regex).matcher(text);
        while (m.find()) {
            matches.add(m.group(0));
        }
        return matches.toArray(new String[0]);
    }

    /**
     * 去除左右所有空格包括\u3000或者半角
     */
    public static String trimIdeographic(String input) {
        if (input == null) {
            return null;
        }
        return input.trim().replaceAll("^[\u3000 ]*", "").replaceAll("[\u3000 ]*$", "");
    }
}
