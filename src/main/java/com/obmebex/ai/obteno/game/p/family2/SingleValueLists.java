/*
 * Does the same one-element wrapping as SingleItemLists: the value goes into a new array handed to
 * ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.p.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 单值列表工具。
 */
public final class SingleValueLists {
    public static List wrapSingle(Object value) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{value});
    }
}
