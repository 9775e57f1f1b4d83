package com.obmebex.ai.obteno.game.review.game223;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import river.Tile;

/**
 * review.game223's auto-play (GameplayStage.autoPlay) presses the half of the screen that
 * chooseDirection names, and on a type 4 cube a press swaps sides: the right half jumps left. On a
 * type 4 cube whose only front cube is the front-left one, the press must fall on the right half.
 */
public class ReviewGame223AutoPressSideTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void oppositeCubePressesTheSideThatJumpsToTheCube() throws Exception {
        HeadlessEngine.start();
        ReviewGame223World world = new ReviewGame223World(new ReviewGame223Asset(ReviewGame223Game.getInstance()));
        List<Object> cubes = new ArrayList<>();
        set(world, "cubes", cubes);
        Object current = cube(world, 4, 1, 3);
        // From odd row 1, column 3, the front-left cube is row 2, column 2; there is no front-right.
        cubes.add(current);
        cubes.add(cube(world, 0, 2, 2));
        set(world, "currentCube", current);

        Object stage = SceneRuleReach.inner(world, "GameplayStage");
        assertEquals("RIGHT", call(stage, "chooseDirection").toString());
    }

    private static Object cube(ReviewGame223World world, int type, int row, int column) throws Exception {
        Tile tile = new Tile();
        tile.setType(type);
        return SceneRuleReach.inner(world, "CubeEntity", tile, SceneRuleReach.bare(), row, column);
    }
}
