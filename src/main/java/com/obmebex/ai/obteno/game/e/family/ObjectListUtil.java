/*
 * Works the same way as ObjectListHelper: toList puts cell into a one-element array and passes it
 * to ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.e.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 列表工具类
 */
public final class ObjectListUtil {

    public static List toList(Object cell) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{cell});
    }
}
