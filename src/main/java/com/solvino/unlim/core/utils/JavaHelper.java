/*
 * Null check wrapped in a generic helper that returns a boxed Boolean.
 */
package com.solvino.unlim.core.utils;

public class JavaHelper {
    public static <T> Boolean isNotNull(T object) {
        return object != null;
    }
}
