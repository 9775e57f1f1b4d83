package com.obmebex.ai.obteno.util.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class GridCellTest {

    /** A direction offset taken n steps: both parts multiplied, the same cell returned. */
    @Test
    public void scaledMultipliesRowAndColumnInPlace() {
        GridCell offset = new GridCell(-1, 2);
        GridCell result = offset.scaled(3);
        assertSame(offset, result);
        assertEquals(new GridCell(-3, 6), result);
    }

    /** A copy scaled leaves the original offset as it was. */
    @Test
    public void scaledCopyLeavesOriginal() {
        GridCell offset = DirectionOffsets.offsetOf(MoveDirection.LEFT);
        GridCell moved = offset.copy().scaled(2);
        assertEquals(new GridCell(0, -1), offset);
        assertEquals(new GridCell(0, -2), moved);
    }
}
