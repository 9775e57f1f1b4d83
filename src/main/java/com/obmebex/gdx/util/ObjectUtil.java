/*
 * Null-aware equality, plus null checks that return their argument so they can wrap an expression.
 */
package com.obmebex.gdx.util;

public class ObjectUtil {

    /**
     * Determines whether two possibly-null objects are equal.
     */
    public static boolean equal(Object a, Object b) {
        // Identical references, including two nulls, are equal; otherwise a non-null a decides
        // through its own equals.
        return a == b || (a != null && a.equals(b));
    }

    public static <T> T requireNonNull(T obj) {
        // 为null时抛出NullPointerException
        obj.getClass();
        return obj;
    }

    public static <T> T checkNotNull(T reference,
                                     String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }



}
