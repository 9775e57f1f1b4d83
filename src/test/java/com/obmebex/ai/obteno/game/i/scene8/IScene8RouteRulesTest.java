/*
 * Checks i.scene8's route rules through its RouteMatch stage, reached by name on a world built in
 * a headless engine. Setup hands the stage ten bone-slot controls (six route cards, then four
 * points) and one light per control, runs setupControl on every control and setupRoute on the
 * cards, and confirms each control got its own light. The tests then read the state those calls
 * stored and call isAdjacent and isRouteCorrect on points looked up by their grid position.
 */
package com.obmebex.ai.obteno.game.i.scene8;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static com.obmebex.ai.obteno.game.SceneRuleReach.slot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.ai.obteno.game.i.scene8.IScene8World.GameState;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * i.scene8's route rule (IScene8World.RouteMatch): each point reads its grid cell from
 * its "game_<level>_position_<row><column>" bone, the six route cards pair up by tag (1-2, 3-4,
 * 5-6) and share the route their odd card names, a line may only step to an orthogonal neighbour,
 * and a line between a route's two cards is right only if it passes the route's points in order,
 * drawn from either end.
 */
public class IScene8RouteRulesTest {

    /**
     * The RouteMatch instance under test, kept as Object because every field and method on it is
     * reached by name through SceneRuleReach.
     */
    private Object stage;
    /**
     * Order matters: indexes 0 to 5 are the route cards (tags 1 to 6) and 6 to 9 are plain points.
     * routeCards is a subList view of this list, so adding to or removing from it after setup
     * would break that view.
     */
    private List<BoneSlotEntity> controls;

    @Before
    public void setUp() throws Exception {
        // The engine must be running before the world is built; tearDown stops it after every
        // test.
        HeadlessEngine.start();
        IScene8World world = new IScene8World(new IScene8Asset(new IScene8Game()));
        stage = SceneRuleReach.inner(world, "RouteMatch", 1);

        // Level 1's board as prepareQuiz reads it: cards 1-6 first (route 1 from 11 to 13 through
        // 12, routes 2 and 3 elsewhere), then the points between them.
        controls = new ArrayList<>(Arrays.asList(
                slot(1, "game_1_position_11", "game_1_route_11-12-22-23", "game_1_letter_b"),
                slot(2, "game_1_position_23"),
                slot(3, "game_1_position_31", "game_1_route_31-32-33", "game_1_letter_d"),
                slot(4, "game_1_position_33"),
                slot(5, "game_1_position_41", "game_1_route_41-42", "game_1_letter_p"),
                slot(6, "game_1_position_42"),
                slot(7, "game_1_position_12"),
                slot(8, "game_1_position_22"),
                slot(9, "game_1_position_13"),
                slot(10, "game_1_position_32")));
        // One light per control, built with the same tag at the same index (tag 1 at index 0). The
        // check at the end of setUp relies on that match.
        List<BoneSlotEntity> lights = new ArrayList<>();
        for (int tag = 1; tag <= controls.size(); tag++) {
            lights.add(slot(tag));
        }
        set(stage, "controls", controls);
        set(stage, "lights", lights);
        set(stage, "routeCards", controls.subList(0, 6));
        // setupControl runs on all ten controls first, and setupRoute only on the six cards, so
        // the four points never get a route.
        for (BoneSlotEntity control : controls) {
            call(stage, "setupControl", control);
        }
        for (BoneSlotEntity card : controls.subList(0, 6)) {
            call(stage, "setupRoute", card);
        }
        // Each control's LIGHT must be the very light built with its tag: index 7 (tag 8, position
        // 22) must hold lights[7].
        for (int i = 0; i < controls.size(); i++) {
            assertSame("tag " + (i + 1) + " lights lights[" + i + "]", lights.get(i), controls.get(i).get(GameState.LIGHT));
        }
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    /**
     * Finds the control whose POSITION_ID equals the two-digit string, such as "22" for index 7.
     * It fails with an AssertionError instead of returning null, so a mistyped position stops the
     * test at once.
     */
    private BoneSlotEntity at(String position) {
        for (BoneSlotEntity control : controls) {
            if (position.equals(control.get(GameState.POSITION_ID))) {
                return control;
            }
        }
        throw new AssertionError("no point at " + position);
    }

    /**
     * Turns positions into controls in the order given, which is the order the line is drawn.
     * "23", "22", "12", "11" is therefore route 1 drawn from its even card.
     */
    private boolean routeCorrect(String... positions) throws Exception {
        List<BoneSlotEntity> line = new ArrayList<>();
        for (String position : positions) {
            line.add(at(position));
        }
        return call(stage, "isRouteCorrect", line);
    }

    @Test
    public void cellsAndRoutesComeFromTheBonesAndTheCardsPairByTag() {
        // Index 7 is slot tag 8, the point at position 22.
        BoneSlotEntity point = controls.get(7);
        assertEquals("row of position 22", 2, (int) point.get(GameState.ROW));
        assertEquals("column of position 23", 3, (int) controls.get(1).get(GameState.COLUMN));
        assertEquals("row of position 31", 3, (int) controls.get(2).get(GameState.ROW));
        assertEquals("column of position 31", 1, (int) controls.get(2).get(GameState.COLUMN));

        int[] routes = {1, 1, 2, 2, 3, 3};
        // i - i % 2 maps each index to its odd-tag partner: index 3 (tag 4) gives index 2 (tag 3),
        // and index 2 maps to itself.
        for (int i = 0; i < 6; i++) {
            assertEquals("route of card tag " + (i + 1), routes[i], (int) controls.get(i).get(GameState.ROUTE_ID));
            // the even card shares its odd partner's route, read from the partner's bone
            assertSame("route info of card tag " + (i + 1), controls.get(i - i % 2).get(GameState.ROUTE_INFO),
                    controls.get(i).get(GameState.ROUTE_INFO));
        }
        // Tag 4's route info is the list split from tag 3's bone "game_1_route_31-32-33", which is
        // the same object checked above.
        assertEquals(Arrays.asList("31", "32", "33"), controls.get(3).get(GameState.ROUTE_INFO));
        assertEquals("d", controls.get(2).get(GameState.LETTER_INFO));
        assertNull("only odd cards hold a letter", controls.get(3).get(GameState.LETTER_INFO));
        // A point has no ROUTE_ID key at all, not merely a null value.
        assertFalse("points are on no route", controls.get(6).contains(GameState.ROUTE_ID));
    }

    @Test
    public void aLineStepsOnlyToAnOrthogonalNeighbour() throws Exception {
        // Neighbours differ by exactly one in one of row or column. 11 to 12 changes the column by
        // one. 11 to 22 changes both, 11 to 13 changes the column by two, and 22 to 22 changes
        // neither.
        assertTrue("right", (Boolean) call(stage, "isAdjacent", at("11"), at("12")));
        assertTrue("down", (Boolean) call(stage, "isAdjacent", at("12"), at("22")));
        assertTrue("left", (Boolean) call(stage, "isAdjacent", at("33"), at("32")));
        assertFalse("diagonal", (Boolean) call(stage, "isAdjacent", at("11"), at("22")));
        assertFalse("two cells apart", (Boolean) call(stage, "isAdjacent", at("11"), at("13")));
        assertFalse("the same cell", (Boolean) call(stage, "isAdjacent", at("22"), at("22")));
    }

    @Test
    public void aRouteIsRightAlongItsPointsInOrderFromEitherEnd() throws Exception {
        assertTrue("from the odd card", routeCorrect("11", "12", "22", "23"));
        assertTrue("from the even card", routeCorrect("23", "22", "12", "11"));
        // Same two ends and same length as route 1, but it passes 13 instead of 22, so the order
        // of points is not enough without the right points.
        assertFalse("same ends, another way (11-12-13-23 is not the route)", routeCorrect("11", "12", "13", "23"));
        assertFalse("a point short", routeCorrect("11", "12", "23"));
        // Route 2 drawn from its even card, 33, back to 31.
        assertTrue("another route's own line", routeCorrect("33", "32", "31"));
    }
}
