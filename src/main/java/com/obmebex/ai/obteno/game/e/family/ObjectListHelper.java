/*
 * Wraps one object in a one-element array and hands it to ImmutableListFactory.unmodifiableListOf,
 * returning the raw List that call builds.
 */
package com.obmebex.ai.obteno.game.e.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Object类型的list列表
 */
public final class ObjectListHelper {

    public ObjectListHelper() {
    }

    public static List toList(Object cell) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{cell});
    }
}
