/*
 * Draws from ShuffleBag instances, built from RandomUtil's shared instance or from a seeded
 * SyncRandom, to check that each round holds each item once, how one round joins the next, that a
 * seed repeats its sequence, and that an empty bag fails.
 */
package com.obmebex.gdx.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class ShuffleBagTest {

    /** Job: a game draws items in rounds; every item exactly once per round. */
    @Test
    public void everyRoundHoldsEachItemOnce() {
        String[] animals = {"cat", "dog", "cow", "pig"};
        ShuffleBag<String> bag = RandomUtil.getInstance().shuffleBag(animals);
        // previous carries over between rounds, so at each round's first draw it compares against
        // the item that ended the last round.
        String previous = null;
        for (int round = 0; round < 200; round++) {
            Set<String> seen = new HashSet<>();
            for (int i = 0; i < animals.length; i++) {
                String drawn = bag.next();
                // a new round never starts with the item the last round ended on
                assertNotEquals(previous, drawn);
                seen.add(previous = drawn);
            }
            assertEquals(new HashSet<>(Arrays.asList(animals)), seen);
        }
        // Building the bag and drawing from it leave the caller's array in its first order.
        assertArrayEquals(new String[] {"cat", "dog", "cow", "pig"}, animals);
    }

    @Test
    public void theSameSeedDrawsTheSameSequence() {
        List<Integer> numbers = Arrays.asList(1, 2, 3, 4, 5, 6);
        // Two separate generators with seed 7 must give the same 30 draws, which is five full
        // rounds of six.
        ShuffleBag<Integer> a = new SyncRandom(7).shuffleBag(numbers);
        ShuffleBag<Integer> b = new SyncRandom(7).shuffleBag(numbers);
        List<Integer> drawnA = new ArrayList<>();
        List<Integer> drawnB = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            drawnA.add(a.next());
            drawnB.add(b.next());
        }
        assertEquals(drawnA, drawnB);
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void anEmptyBagHasNothingToDraw() {
        // With no items in it, the bag throws on its first draw.
        new ShuffleBag<String>().next();
    }
}
