/*
 * Checks that every MoveDirection's opposite undoes it. Its offset is the step's offset negated,
 * and taking the opposite twice gives the same direction back.
 */
package com.obmebex.ai.obteno.util.math;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MoveDirectionTest {

    /** The opposite step leads back: its offset cancels the step's, for every direction. */
    @Test
    public void oppositeStepCancelsTheStep() {
        assertEquals(MoveDirection.RIGHT, MoveDirection.LEFT.opposite());
        assertEquals(MoveDirection.DOWN, MoveDirection.UP.opposite());
        for (MoveDirection direction : MoveDirection.ALL) {
            GridCell step = DirectionOffsets.offsetOf(direction);
            GridCell back = DirectionOffsets.offsetOf(direction.opposite());
            // copy() is taken first because scaled multiplies its receiver in place, which would
            // otherwise change the step itself.
            assertEquals(step.copy().scaled(-1), back);
            assertEquals(direction, direction.opposite().opposite());
        }
    }
}
