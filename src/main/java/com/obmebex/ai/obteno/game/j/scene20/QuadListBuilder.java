/*
 * Packs the four arguments, in call order, into one array and returns
 * ImmutableListFactory.unmodifiableListOf for it.
 */
package com.obmebex.ai.obteno.game.j.scene20;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 由四个元素组成的列表
 */
public final class QuadListBuilder {
    public static List of(Object part1, Object part2, Object part3, Object part4) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{part1, part2, part3, part4});
    }
}
