/*
 * Checks k.scene12's maze rules on a world built in a headless engine. buildLevel runs once in
 * setup to make the cell and goal entities; the world's player bone is then replaced by the only
 * bone of a one-bone skeleton, so each test can put the player at any point. The tests look cells
 * up by row and column and call isJunction, canQueuedMove and canContinueMove by name, with
 * MoveDirection values resolved by reflection.
 */
package com.obmebex.ai.obteno.game.k.scene12;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.obmebex.ai.obteno.game.k.scene12.KScene12World.GameState;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.List;

/**
 * k.scene12's maze (KScene12World): buildLevel turns the map into open cells (all but
 * walls and the still closed slots) and pairs goal d1, d2, d3 with slot s1, s2, s3; a cell with
 * three or more open neighbours is a junction; a queued swipe reverses at once but turns only on
 * a cell's centre and into an open cell; moving on stops on a cell whose way ahead is walled.
 */
public class KScene12MazeRulesTest {

    /**
     * A fresh world for each test, built after the engine starts.
     */
    private KScene12World world;
    /**
     * The skeleton exists only to own the player bone and update its world transform.
     */
    private Skeleton skeleton;
    private Bone player;

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        world = new KScene12World(new KScene12Asset(new KScene12Game()));
        // buildLevel must run before any test reads cellEntities or destinationEntities, which it
        // fills.
        call(world, "buildLevel");
        // A minimal skeleton with a single root bone named "yy_control", so findBone below returns
        // exactly that bone.
        SkeletonData data = new SkeletonData();
        data.getBones().add(new BoneData(0, "yy_control", null));
        skeleton = new Skeleton(data);
        player = skeleton.findBone("yy_control");
        set(world, "playerControl", player);
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    /**
     * A linear search over cellEntities. It returns null when no open cell has that row and
     * column, and the tests take null to mean a wall or a still closed slot.
     */
    private PlaceholderEntity cell(int row, int column) throws Exception {
        List<PlaceholderEntity> cells = get(world, "cellEntities");
        for (PlaceholderEntity cell : cells) {
            if ((Integer) cell.get(GameState.CELL_ROW) == row && (Integer) cell.get(GameState.CELL_COLUMN) == column) {
                return cell;
            }
        }
        return null;
    }

    /**
     * updateWorldTransform follows setPosition so that the bone's world transform matches the new
     * local position.
     */
    private void playerAt(float x, float y) {
        player.setPosition(x, y);
        skeleton.updateWorldTransform();
    }

    /**
     * MoveDirection is a nested enum of KScene12World, found by its binary name with "$".
     * Enum.valueOf throws IllegalArgumentException for a name it lacks.
     */
    private static Object direction(String name) throws Exception {
        @SuppressWarnings({"unchecked", "rawtypes"})
        Class<Enum> type = (Class<Enum>) Class.forName(KScene12World.class.getName() + "$MoveDirection");
        return Enum.valueOf(type, name);
    }

    /**
     * A null current direction is passed through as null; only the swipe is always resolved.
     */
    private boolean queued(PlaceholderEntity cell, String current, String swipe) throws Exception {
        return call(world, "canQueuedMove", cell, current == null ? null : direction(current), direction(swipe));
    }

    private boolean goesOn(PlaceholderEntity cell, String current) throws Exception {
        return call(world, "canContinueMove", cell, direction(current));
    }

    @Test
    public void theMapGivesOpenCellsAndPairsEachGoalWithItsSlot() throws Exception {
        assertNotNull("a corridor cell is open", cell(1, 1));
        assertNull("a wall is not", cell(0, 0));
        assertNull("slot s1 stays closed", cell(1, 7));
        assertNotNull("the door is open", cell(6, 21));
        List<PlaceholderEntity> goals = get(world, "destinationEntities");
        // Goal i in destinationEntities is expected at goalCells[i], with its slot at
        // slotCells[i]. The slots lie one column right of d1 and d2 (6 to 7, 8 to 9) and one
        // column left of d3 (14 to 13).
        int[][] goalCells = {{1, 6}, {7, 8}, {5, 14}};
        int[][] slotCells = {{1, 7}, {7, 9}, {5, 13}};
        for (int i = 0; i < 3; i++) {
            PlaceholderEntity goal = goals.get(i);
            assertSame("goal d" + (i + 1), cell(goalCells[i][0], goalCells[i][1]), goal);
            // The slot entity exists as the goal's ASSOCIATE even though cell(1, 7) is null above,
            // so slots are held apart from the open cells.
            PlaceholderEntity slot = (PlaceholderEntity) goal.get(ViewState.ASSOCIATE);
            assertEquals("slot of d" + (i + 1) + ", row", slotCells[i][0], (int) (Integer) slot.get(GameState.CELL_ROW));
            assertEquals("slot of d" + (i + 1) + ", column", slotCells[i][1], (int) (Integer) slot.get(GameState.CELL_COLUMN));
        }
    }

    @Test
    public void junctionsAndTurnsFollowTheOpenCells() throws Exception {
        assertTrue("3,17 opens left, right and up", (Boolean) call(world, "isJunction", cell(3, 17)));
        assertFalse("1,2 is a corridor", (Boolean) call(world, "isJunction", cell(1, 2)));

        PlaceholderEntity corner = cell(1, 1);
        // 20 to the right of the centre of cell 1,1, so the player is off the centre.
        playerAt(corner.getX() + 20, corner.getY());
        assertTrue("reversing is allowed away from a centre", queued(corner, "LEFT", "RIGHT"));
        assertFalse("turning is not, though the cell below is open", queued(corner, "LEFT", "DOWN"));
        // Exactly on the centre, where a turn becomes possible.
        playerAt(corner.getX(), corner.getY());
        assertTrue("on the centre, turning into the open cell below", queued(corner, "LEFT", "DOWN"));
        assertFalse("on the centre, turning into the wall above", queued(corner, "LEFT", "UP"));
    }

    @Test
    public void movingOnStopsOnACellWalledAhead() throws Exception {
        PlaceholderEntity corner = cell(1, 1);
        // 20 above the centre of 1,1, moving down into the open cell below.
        playerAt(corner.getX(), corner.getY() + 20);
        assertTrue("down from 1,1 the way is open", goesOn(corner, "DOWN"));
        playerAt(corner.getX() + 20, corner.getY());
        assertTrue("walking left, not yet on 1,1", goesOn(corner, "LEFT"));
        playerAt(corner.getX(), corner.getY());
        assertFalse("on 1,1, the wall to the left stops it", goesOn(corner, "LEFT"));
        // 20 to the left of the centre, already past it, still facing the wall.
        playerAt(corner.getX() - 20, corner.getY());
        assertFalse("past the centre towards the wall it stops too", goesOn(corner, "LEFT"));
    }
}
