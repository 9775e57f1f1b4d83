package com.obmebex.gdx.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import org.junit.Test;

public class ObjectListTest {

    /** Job: game code chains list steps; filters build new lists, appends and sorts change this one. */
    @Test
    public void chainsCopyOnFilterAndChangeInPlaceOnAppendAndSort() {
        ObjectList<String> words = ObjectList.of("pear", "fig", "apple");
        ObjectList<String> shortOnes = words.filter(w -> w.length() <= 4);
        assertEquals(Arrays.asList("pear", "fig"), shortOnes);
        assertEquals(3, words.size());

        assertSame(words, words.append("kiwi").sortBy(String::length));
        assertEquals(Arrays.asList("fig", "pear", "kiwi", "apple"), words);
        assertEquals(Arrays.asList("pear", "kiwi"), words.slice(1, 3));
        assertEquals(Arrays.asList("fig", "apple"), words.removeWith((w, n) -> w.length() == n, 4));
        assertEquals(4, words.size());
    }

    @Test
    public void withoutDropsTheFirstMatchButWithoutAllDropsEvery() {
        ObjectList<String> list = ObjectList.of("a", "b", "a");
        assertEquals(Arrays.asList("b", "a"), list.without("a"));
        assertEquals(Arrays.asList("b"), list.removeItems("a"));
        assertEquals(Arrays.asList("a", "b", "a"), list);
        assertSame(list, list.sample(3));
        assertEquals(2, list.sample(2).size());
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void sliceBeyondTheEndFails() {
        ObjectList.of("a").slice(0, 2);
    }
}
