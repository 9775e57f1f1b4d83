/*
 * Tests PipePuzzleStage's solving checks without the board being built. Before each test the
 * world's private pipeBlocks field is pointed at the test's own list, so each block the block
 * helper later adds is seen by the stage. A new stage is then made through its inner-class
 * constructor. Paths are lists of GridPoints, checked by isPathSolved directly or set into
 * firstPath and secondPath for isSolved.
 */
package com.obmebex.ai.obteno.game.s.scene31;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * s scene 31 (the pipe puzzle): a path is solved when each of its blocks that has an
 * answer turn stands at it; a white pipe also passes half a turn away, red and yellow pipes only
 * at their answer; the puzzle is solved once both paths are (PipePuzzleStage.isPathSolved and
 * isSolved, which the stage's trigger waits on).
 */
public class SScene31PipePathTest {

    private SScene31World world;
    private List<SpineAnimationEntity3> blocks;
    private Object stage;

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        world = new SScene31World(new SScene31Asset(SScene31Game.getInstance()));
        blocks = new ArrayList<>();
        Field pipeBlocks = SScene31World.class.getDeclaredField("pipeBlocks");
        pipeBlocks.setAccessible(true);
        pipeBlocks.set(world, blocks);
        Constructor<?> constructor = Class.forName(SScene31World.class.getName() + "$PipePuzzleStage")
                .getDeclaredConstructor(SScene31World.class);
        constructor.setAccessible(true);
        stage = constructor.newInstance(world);
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    /** A board block as buildBoard leaves it; answer null for a block with no answer turn. */
    private SScene31World.GridPoint block(int row, int column, SScene31World.BlockType type, Float answer, float current) {
        SpineAnimationEntity3 block = new SpineAnimationEntity3();
        block.put(SScene31World.GameState.ROW, row);
        block.put(SScene31World.GameState.COLUMN, column);
        block.put(SScene31World.GameState.BLOCK_TYPE, type);
        if (answer != null) {
            block.put(SScene31World.GameState.PIPE_ANSWER_ROTATION, answer);
        }
        block.put(SScene31World.GameState.PIPE_CURRENT_ROTATION, current);
        blocks.add(block);
        return world.new GridPoint(row, column);
    }

    /**
     * The method is looked up with List as its parameter type, and the varargs points are passed
     * as a fixed-size list.
     */
    private boolean solved(SScene31World.GridPoint... path) throws Exception {
        Method isPathSolved = stage.getClass().getDeclaredMethod("isPathSolved", List.class);
        isPathSolved.setAccessible(true);
        return (Boolean) isPathSolved.invoke(stage, Arrays.asList(path));
    }

    /**
     * Writes both private path fields before each isSolved call, so each call checks the two lists
     * given rather than any left from an earlier call.
     */
    private boolean bothSolved(List<SScene31World.GridPoint> first, List<SScene31World.GridPoint> second) throws Exception {
        Field firstPath = stage.getClass().getDeclaredField("firstPath");
        firstPath.setAccessible(true);
        firstPath.set(stage, first);
        Field secondPath = stage.getClass().getDeclaredField("secondPath");
        secondPath.setAccessible(true);
        secondPath.set(stage, second);
        Method isSolved = stage.getClass().getDeclaredMethod("isSolved");
        isSolved.setAccessible(true);
        return (Boolean) isSolved.invoke(stage);
    }

    @Test
    public void aPathIsSolvedWhenEachAnsweredBlockStandsAtItsTurn() throws Exception {
        // Blocks pile up in the shared list within one test, each on its own row and column. Here
        // the white block is 180 off its 90 answer, the red block sits on its answer, and the
        // yellow block has none.
        SScene31World.GridPoint whiteHalfTurn = block(1, 1, SScene31World.BlockType.WHITE, 90f, 270f);
        SScene31World.GridPoint redAtAnswer = block(1, 2, SScene31World.BlockType.RED, 180f, 180f);
        SScene31World.GridPoint noAnswer = block(1, 3, SScene31World.BlockType.YELLOW, null, 90f);
        assertTrue("a white pipe half a turn off still carries the light; a block with no answer is not asked",
                solved(whiteHalfTurn, redAtAnswer, noAnswer));

        // A white block 90 off its answer fails the whole path, even with the red block right.
        SScene31World.GridPoint whiteQuarterTurn = block(2, 1, SScene31World.BlockType.WHITE, 90f, 180f);
        assertFalse(solved(redAtAnswer, whiteQuarterTurn));

        SScene31World.GridPoint redHalfTurn = block(2, 2, SScene31World.BlockType.RED, 0f, 180f);
        assertFalse("only a white pipe passes half a turn off", solved(whiteHalfTurn, redHalfTurn));
    }

    @Test
    public void thePuzzleIsSolvedOnlyWhenBothPathsAre() throws Exception {
        List<SScene31World.GridPoint> right = Arrays.asList(block(1, 1, SScene31World.BlockType.YELLOW, 90f, 90f));
        List<SScene31World.GridPoint> wrong = Arrays.asList(block(3, 3, SScene31World.BlockType.YELLOW, 90f, 0f));

        // A wrong path fails the puzzle in either of the two path fields.
        assertTrue(bothSolved(right, right));
        assertFalse(bothSolved(right, wrong));
        assertFalse(bothSolved(wrong, right));
    }
}
