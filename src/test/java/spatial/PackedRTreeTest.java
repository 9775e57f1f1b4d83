/*
 * Tests PackedRTree, built over an array of point coordinates and queried with an envelope for the
 * indices of the points inside it, in ascending order. Points on a line make the expected hits
 * easy to count. Removal by index is checked too, including that a node whose points are all gone
 * gets a null envelope while its siblings keep theirs.
 */
package spatial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Envelope;
import org.junit.Test;

public class PackedRTreeTest {

    /** Points 0..n-1 on a line at x = i, y = 0. */
    private static Coordinate[] line(int n) {
        Coordinate[] c = new Coordinate[n];
        for (int i = 0; i < n; i++) c[i] = new Coordinate(i, 0);
        return c;
    }

    /** Job: find the points inside a box, in index order, across leaves and levels. */
    @Test
    public void queryFindsContainedPointsAcrossLeaves() {
        // 300 points: 19 leaves, 2 parents, 1 top.
        PackedRTree tree = new PackedRTree(line(300));
        // With 16 points per leaf, as 19 leaves for 300 points imply, x from 14.5 to 33 takes
        // points 15 to 33, 19 indices drawn from three leaves.
        int[] hits = tree.query(new Envelope(14.5, 33, -1, 1));
        int[] expected = new int[33 - 15 + 1];
        for (int i = 0; i < expected.length; i++) expected[i] = 15 + i;
        assertArrayEquals(expected, hits);
        // A box of zero height at y = 0 still catches point 299, so points on the box's edge count
        // as inside.
        assertArrayEquals(new int[] {299}, tree.query(new Envelope(298.5, 400, 0, 0)));
        // The box lies at y 5 to 6, above every point.
        assertEquals(0, tree.query(new Envelope(0, 10, 5, 6)).length);
        assertEquals(19 + 2 + 1 + 1, tree.getEnvelopes().length);
    }

    @Test
    public void removedPointsVanishAndEmptiedNodesAreCleared() {
        PackedRTree tree = new PackedRTree(line(40));
        tree.remove(3);
        // Removing index 3 a second time is harmless; the box 0 to 15 then holds 15 of its 16
        // points.
        tree.remove(3);
        assertEquals(15, tree.query(new Envelope(0, 15, 0, 0)).length);
        for (int i = 16; i < 32; i++) tree.remove(i);
        // Indices 16 to 31 make up the second leaf; once all are removed its envelope is null
        // while the first leaf's remains.
        assertNull(tree.getEnvelopes()[1]);
        assertNotNull(tree.getEnvelopes()[0]);
        assertEquals(0, tree.query(new Envelope(16, 31, 0, 0)).length);
        // Point 31 is gone, so the box 31 to 32 catches only 32.
        assertArrayEquals(new int[] {32}, tree.query(new Envelope(31, 32, 0, 0)));
    }

    @Test
    public void smallAndEmptyTreesAnswerQueries() {
        // An empty tree answers with an empty array rather than failing.
        assertEquals(0, new PackedRTree(new Coordinate[0]).query(new Envelope(-10, 10, -10, 10)).length);
        PackedRTree single = new PackedRTree(line(5));
        for (int i = 0; i < 5; i++) single.remove(i);
        assertEquals(0, single.query(new Envelope(0, 4, 0, 0)).length);
    }
}
