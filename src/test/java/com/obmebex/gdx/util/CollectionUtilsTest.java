/*
 * Checks the static helpers in ArrayUtils and ListUtils, together with the chaining list type
 * ObjectList, using small literal inputs and their exact expected outputs. The cases pin down the
 * boundaries: whether range ends are included, what happens on null, empty or mismatched input,
 * and when a result is the same instance rather than a copy. Where sampling is random, the checks
 * repeat and test only properties that must hold on every draw.
 */
package com.obmebex.gdx.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class CollectionUtilsTest {

    /** Job: a quiz picks distractors from a pool, leaving out the answer. */
    @Test
    public void samplingExcludesAndKeepsFixedItemsFirst() {
        String[] pool = {"a", "b", "c", "d", "e", "f"};
        // Sampling is random, so 50 rounds give the checks on count, distinctness and exclusion
        // many draws to fail on.
        for (int i = 0; i < 50; i++) {
            String[] picked = ArrayUtils.sampleExcluding(pool, 3, "c");
            assertEquals(3, picked.length);
            // A set as large as the array shows that no item was picked twice.
            assertEquals(3, new java.util.HashSet<>(Arrays.asList(picked)).size());
            assertFalse(Arrays.asList(picked).contains("c"));

            // The count of 4 includes the fixed item, so "c" is placed first and three distinct
            // other items follow it.
            String[] withAnswer = ArrayUtils.sampleInto(pool, 4, "c");
            assertEquals("c", withAnswer[0]);
            assertEquals(4, new java.util.HashSet<>(Arrays.asList(withAnswer)).size());
        }
        // Too few left after exclusion: the filtered pool comes back whole.
        assertArrayEquals(new String[] {"a"}, ArrayUtils.sampleExcluding(new String[] {"a", "b"}, 3, "b"));
        // A count covering the pool returns the pool itself.
        assertSame(pool, ArrayUtils.sample(pool, 6));
    }

    @Test
    public void rangesAndSubArraysIncludeBothEnds() {
        // Both ends count, so the length is end - start + 1: (2, 5) gives 4 items and (3, 2) gives
        // 0; (5, 2) would need -2 and throws, as the test below expects.
        assertArrayEquals(new Integer[] {2, 3, 4, 5}, ArrayUtils.rangeArray(2, 5));
        assertEquals(0, ArrayUtils.rangeArray(3, 2).length);
        // The indexes 1 and 2 are both included.
        assertArrayEquals(new String[] {"b", "c"}, ArrayUtils.subArray(new String[] {"a", "b", "c", "d"}, 1, 2));
        // range leaves out its end, and rangeInclusive with true keeps it.
        assertEquals(Arrays.asList(2, 3, 4), ListUtils.range(2, 5));
        assertEquals(Arrays.asList(2, 3, 4, 5), ListUtils.rangeInclusive(2, 5, true));
    }

    @Test(expected = NegativeArraySizeException.class)
    public void aRangeEndingBeforeItsStartFails() {
        ArrayUtils.rangeArray(5, 2);
    }

    @Test
    public void concatenationSkipsNullsAndKeepsTheElementType() {
        // The empty middle array adds nothing to the result.
        assertArrayEquals(new int[] {1, 2, 3, 4}, ArrayUtils.concatInts(new int[] {1, 2}, new int[0], new int[] {3, 4}));
        String[] joined = ArrayUtils.concatArrays(null, new String[] {"x"}, null, new String[] {"y", "z"});
        assertArrayEquals(new String[] {"x", "y", "z"}, joined);
        // When every argument is null, the result is null, not an empty array.
        assertNull(ArrayUtils.concatArrays((String[]) null));
        // The result keeps the order in which items are first seen: {1, 2} gives 1 and 2, and {2,
        // 3, 1} adds only 3.
        assertArrayEquals(new Integer[] {1, 2, 3}, ArrayUtils.union(new Integer[][] {{1, 2}, {2, 3, 1}}));
        assertEquals(Arrays.asList("b"), ListUtils.intersect(Arrays.asList("a", "b"), Arrays.asList("b", "c")));
    }

    @Test
    public void reorderMovesElementsByOldPositionAndIgnoresMismatchedSizes() {
        List<String> list = new ArrayList<>(Arrays.asList("a", "b", "c"));
        // Position i takes the element that was at old index order[i]: (2, 0, 1) applied to a, b,
        // c gives c, a, b.
        ListUtils.reorder(list, Arrays.asList(2, 0, 1));
        assertEquals(Arrays.asList("c", "a", "b"), list);
        // An order with a different size from the list leaves the list unchanged.
        ListUtils.reorder(list, Arrays.asList(0, 1));
        assertEquals(Arrays.asList("c", "a", "b"), list);
        // An index past the end gives null rather than an exception.
        assertNull(ArrayUtils.elementAt(new String[] {"a"}, 1));
    }

    @Test
    public void sameElementsComparesReferences() {
        // new String makes two objects that are equal by value but distinct by reference, which
        // the sameElements checks tell apart.
        String one = new String("x");
        String other = new String("x");
        assertTrue(ArrayUtils.sameElements(new String[] {one}, new String[] {one}));
        assertFalse(ArrayUtils.sameElements(new String[] {one}, new String[] {other}));
        assertFalse(ListUtils.sameElements(Arrays.asList(one), Arrays.asList(other)));
    }

    /** Job: game code chains list steps; filters build new lists, appends and sorts change this one. */
    @Test
    public void chainsCopyOnFilterAndChangeInPlaceOnAppendAndSort() {
        ObjectList<String> words = ObjectList.of("pear", "fig", "apple");
        // filter returns a new list and leaves words at its three items.
        ObjectList<String> shortOnes = words.filter(w -> w.length() <= 4);
        assertEquals(Arrays.asList("pear", "fig"), shortOnes);
        assertEquals(3, words.size());

        // append and sortBy return the same list; "pear" stays ahead of "kiwi" at equal length, so
        // ties are expected to keep their order.
        assertSame(words, words.append("kiwi").sortBy(String::length));
        assertEquals(Arrays.asList("fig", "pear", "kiwi", "apple"), words);
        // The end index 3 is excluded, so the slice holds indexes 1 and 2.
        assertEquals(Arrays.asList("pear", "kiwi"), words.slice(1, 3));
        // removeWith passes 4 as the second argument to the predicate and returns a new list
        // without the matches, since words still holds 4 items.
        assertEquals(Arrays.asList("fig", "apple"), words.removeWith((w, n) -> w.length() == n, 4));
        assertEquals(4, words.size());
    }

    @Test
    public void withoutDropsTheFirstMatchButWithoutAllDropsEvery() {
        ObjectList<String> list = ObjectList.of("a", "b", "a");
        // without drops only the first "a" and removeItems drops every "a"; neither changes the
        // list itself.
        assertEquals(Arrays.asList("b", "a"), list.without("a"));
        assertEquals(Arrays.asList("b"), list.removeItems("a"));
        assertEquals(Arrays.asList("a", "b", "a"), list);
        // A sample as large as the list returns the list itself.
        assertSame(list, list.sample(3));
        assertEquals(2, list.sample(2).size());
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void sliceBeyondTheEndFails() {
        ObjectList.of("a").slice(0, 2);
    }
}
