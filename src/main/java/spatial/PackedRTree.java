/*
 * Bulk-loaded R-tree over a fixed array of points that answers which point indexes fall inside a
 * query envelope. Points are grouped in array order, 16 per leaf and with no spatial sorting, and
 * each higher level groups 16 nodes of the level below. All node envelopes live in one flat array,
 * and levelOffsets records where each level starts in it. A query descends from the top and prunes
 * nodes whose envelope misses the search box. Removal only flags points and nulls the envelopes of
 * emptied nodes; nothing is rebuilt.
 */
package spatial;

import geometry.MathUtil;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.util.IntArrayList;

public class PackedRTree {
    private static final int DEFAULT_CAPACITY = 16;

    private int nodeCapacity = DEFAULT_CAPACITY;
    /**
     * The caller's array, kept by reference; query results are indexes into it.
     */
    private Coordinate[] coordinates;
    /**
     * Parallel to coordinates; a flagged point is skipped by queries but still lies inside its
     * node's envelope.
     */
    private boolean[] removed;
    /**
     * levelOffsets[i] is where level i starts in nodeEnvelopes, with level 0 holding the leaves;
     * the last entry is the node count, so 100 points give [0, 7, 8].
     */
    private int[] levelOffsets;
    private Envelope[] nodeEnvelopes;

    public PackedRTree(Coordinate[] coordinates) {
        this.coordinates = coordinates;
        removed = new boolean[coordinates.length];
        build();
    }

    private void build() {
        levelOffsets = computeLevels();
        nodeEnvelopes = buildEnvelopes();
    }

    private static Envelope computeEnvelope(Coordinate[] coordinates, int start, int end) {
        Envelope e = new Envelope();
        for (int i = start; i < end; i++) {
            e.expandToInclude(coordinates[i]);
        }
        return e;
    }

    /**
     * Divides by the capacity and rounds up until one node remains; 100 points give level sizes 7
     * and then 1.
     */
    private int[] computeLevels() {
        IntArrayList levels = new IntArrayList();
        int levelEnd = 0;
        levels.add(levelEnd);
        int nLevelNodes = coordinates.length;
        do {
            nLevelNodes = nextLevelSize(nLevelNodes);
            levelEnd += nLevelNodes;
            levels.add(levelEnd);
        } while (nLevelNodes > 1);
        return levels.toArray();
    }

    private static Envelope computeParentEnvelope(Envelope[] nodeEnvelopes, int start, int end) {
        Envelope e = new Envelope();
        for (int i = start; i < end; i++) {
            e.expandToInclude(nodeEnvelopes[i]);
        }
        return e;
    }

    private Envelope[] buildEnvelopes() {
        // compute total number of envelopes
        int nItems = levelOffsets[levelOffsets.length - 1];
        // The extra slot holds the last offset treated as a level of its own: with [0, 7, 8],
        // level 1 writes the root at 7 and level 2 writes a copy of it at 8, which is where query
        // starts.
        int nNodes = nItems + 1;
        Envelope[] envelopes = new Envelope[nNodes];

        // build leaf node envelopes
        buildLeafEnvelopes(envelopes);

        // build non-leaf envelopes from bottom to top
        for (int i = 1; i < levelOffsets.length; i++) {
            // Each pass reads the envelopes of the previous level, so the levels must be built in
            // increasing order.
            buildParentLevel(i, envelopes);
        }
        return envelopes;
    }

    private void buildLeafEnvelopes(Envelope[] envelopes) {
        int nodeStart = 0;
        int nodeIndex = 0;
        while (true) {
            // node end is exclusive
            int nodeEnd = MathUtil.min(nodeStart + nodeCapacity, coordinates.length);
            envelopes[nodeIndex++] = computeEnvelope(coordinates, nodeStart, nodeEnd);
            if (nodeEnd >= coordinates.length) {
                // This was last node
                break;
            }
            nodeStart = nodeEnd;
        }
    }

    private void buildParentLevel(int level, Envelope[] envelopes) {
        int levelStart = levelOffsets[level - 1];
        int levelEnd = levelOffsets[level];
        // Parents are written just past their children's range, which is exactly where the next
        // level begins.
        int startIndex = levelEnd;
        int i = levelStart;
        while (true) {
            // node end is exclusive
            int nodeEnd = MathUtil.min(i + nodeCapacity, levelEnd);
            envelopes[startIndex++] = computeParentEnvelope(envelopes, i, nodeEnd);
            i = nodeEnd;
            if (i >= levelEnd) {
                break;
            }
        }
    }

    private boolean isNodeRemoved(int parentIndex) {
        // Leaf k covers points k*16 up to but excluding (k+1)*16, clipped to the point count.
        int start = parentIndex * nodeCapacity;
        int end = MathUtil.min(start + nodeCapacity, coordinates.length);
        for (int i = start; i < end; i++) {
            if (!removed[i]) {
                return false;
            }
        }
        return true;
    }

    private boolean isRangeEmpty(int level, int parentLevelIndex) {
        int start = parentLevelIndex * nodeCapacity;
        // Scans the up to 16 leaf envelopes under one level-1 node; leaves start at index 0 and,
        // for the level 1 that remove passes, there are levelOffsets[1] of them.
        int end = MathUtil.min(start + nodeCapacity, levelOffsets[level]);
        for (int i = start; i < end; i++) {
            if (nodeEnvelopes[i] != null) {
                return false;
            }
        }
        return true;
    }

    private int nextLevelSize(int levelSize) {
        return MathUtil.ceilDiv(levelSize, nodeCapacity);
    }

    private int levelSize(int level) {
        return levelOffsets[level + 1] - levelOffsets[level];
    }

    private void queryLeaves(Envelope searchEnv, int firstNode, IntArrayList result) {
        for (int j = 0; j < nodeCapacity; j++) {
            int itemIndex = firstNode + j;
            // The last leaf may hold fewer than 16 points.
            if (itemIndex >= coordinates.length) break;
            Coordinate p = coordinates[itemIndex];

            // Removed points must be filtered here because a node's envelope is not shrunk when
            // only some of its points are removed.
            if (removed[itemIndex]) {
                continue;
            }
            // JTS counts points lying on the envelope boundary as contained.
            if (searchEnv.contains(p)) {
                result.add(itemIndex);
            }
        }
    }

    private void queryNode(Envelope searchEnv, int level, int parentIndex, IntArrayList result) {
        int offset = levelOffsets[level];
        // parentIndex is the node's position within its level, and adding the level's offset gives
        // its slot in nodeEnvelopes.
        int nodeIndex = offset + parentIndex;

        // node may be empty after removals
        Envelope nodeEnv = nodeEnvelopes[nodeIndex];
        if (nodeEnv == null) {
            return;
        }

        // Check if this node intersects the search envelope
        if (!searchEnv.intersects(nodeEnv)) {
            return;
        }
        // The children of node k sit at positions k*16 to k*16+15 of the level below, counted
        // within that level.
        int firstNode = parentIndex * nodeCapacity;
        if (level == 0) {
            queryLeaves(searchEnv, firstNode, result);
        } else {
            queryLevel(searchEnv, level - 1, firstNode, result);
        }
    }

    private void queryLevel(Envelope searchEnv, int level, int firstNode, IntArrayList result) {
        int levelSize = levelSize(level);
        for (int j = 0; j < nodeCapacity; j++) {
            int childIndex = firstNode + j;
            // Stops at the level's real size, since the last parent may have fewer than 16
            // children.
            if (childIndex >= levelSize) {
                break;
            }
            queryNode(searchEnv, level, childIndex, result);
        }
    }

    public Envelope[] getEnvelopes() {
        // Only the array is copied; the Envelope objects are shared, and removed nodes show up as
        // null.
        return nodeEnvelopes.clone();
    }

    /**
     * Returns the indexes of unremoved points inside searchEnv in ascending order, because leaves
     * and the points in them are visited in index order.
     */
    public int[] query(Envelope searchEnv) {
        int[] levelOffset = levelOffsets;
        int rootLevel = levelOffset.length - 1;
        int rootIndex = 0;
        IntArrayList queryResult = new IntArrayList();

        queryNode(searchEnv, rootLevel, rootIndex, queryResult);
        return queryResult.toArray();
    }

    public void remove(int index) {
        // Repeating a removal sets the same flag and nulls again, so it has no further effect.
        removed[index] = true;
        // The leaf holding this point; leaves start at index 0 of nodeEnvelopes, so this is also
        // its slot.
        int parentIndex = index / nodeCapacity;
        if (!isNodeRemoved(parentIndex)) {
            return;
        }
        nodeEnvelopes[parentIndex] = null;

        // also clear the node one level up once all of its children are cleared
        if (levelOffsets.length <= 2) {
            // With only two offsets there is a single leaf and no level-1 node to clear.
            return;
        }
        int parentOffsetLevel = parentIndex / nodeCapacity;
        if (!isRangeEmpty(1, parentOffsetLevel)) {
            return;
        }
        int offset1 = levelOffsets[1];
        int parentParentIndex = offset1 + parentOffsetLevel;
        // Clearing stops here: nodes above level 1 keep their envelopes and are still descended
        // into, only to meet null children.
        nodeEnvelopes[parentParentIndex] = null;
    }
}
