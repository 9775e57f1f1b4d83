/*
 * Checks the bead matchers of ReviewGame243World's NecklaceStage and the rank that RankResultStage
 * gives for a score. fits reaches a matcher by reflection. place and bead build the smallest
 * entities those matchers read: a tagged one-bone place, and a bead with only a name. The rank
 * test starts HeadlessEngine before it builds the world. It writes the world's private score, then
 * builds a new stage and calls prepare for each case. tearDown stops the engine after every test.
 */
package com.obmebex.ai.obteno.game.review.game243;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SlotData;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.BaseRankStage.Rank;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Review game 243 (beads onto necklaces): a picture bead fits only the necklace place
 * whose tag its right_N label names, and a diamond only a place of its own diamond type, while
 * that place is still open (NecklaceStage.matchesRightLabel and isSameDiamond, the stage's
 * matchers for those necklaces); the rank counts finished necklaces, S from 10
 * (RankResultStage.prepare).
 */
public class ReviewGame243RulesTest {

    @After
    public void tearDown() {
        // Runs after each test, so the engine started by the rank test does not carry into the
        // next test.
        HeadlessEngine.stop();
    }

    /**
     * Finds the nested class by its binary name (outer name plus "$NecklaceStage"), then the named
     * method that takes a bead and a place. It invokes that method with a null receiver, so the
     * matcher must be static, and unboxes the Boolean result.
     */
    private static boolean fits(String matcher, SpineAnimationEntity3 bead, BoneSlotEntity place) throws Exception {
        Method method = Class.forName(ReviewGame243World.class.getName() + "$NecklaceStage")
                .getDeclaredMethod(matcher, SpineAnimationEntity3.class, BoneSlotEntity.class);
        // Lets the call reach a matcher that is not public.
        method.setAccessible(true);
        return (Boolean) method.invoke(null, bead, place);
    }

    /**
     * A BoneSlotEntity needs a real bone and slot, so this builds a skeleton holding one bone and
     * one slot, both named "control". The entity's first constructor argument is passed as null.
     */
    private static BoneSlotEntity place(Object tag) {
        SkeletonData data = new SkeletonData();
        BoneData boneData = new BoneData(0, "control", null);
        data.getBones().add(boneData);
        data.getSlots().add(new SlotData(0, "control", boneData));
        Skeleton skeleton = new Skeleton(data);
        BoneSlotEntity place = new BoneSlotEntity(null, skeleton.findBone("control"), skeleton.findSlot("control"));
        // The tag is the number a bead's right_N name must match: right_5 fits tag 5 and not tag
        // 1.
        place.setTag(tag);
        return place;
    }

    /**
     * Only the name is set, as that is all matchesRightLabel reads here.
     */
    private static SpineAnimationEntity3 bead(String name) {
        SpineAnimationEntity3 bead = new SpineAnimationEntity3();
        bead.setName(name);
        return bead;
    }

    @Test
    public void aPictureBeadFitsOnlyTheOpenPlaceItsLabelNames() throws Exception {
        assertTrue(fits("matchesRightLabel", bead("right_5"), place(5)));
        assertFalse(fits("matchesRightLabel", bead("right_5"), place(1)));
        assertFalse("a wrong bead fits nowhere", fits("matchesRightLabel", bead("wrong_5"), place(5)));
        // A null place stands for a drop near no place, and it must give false rather than throw.
        assertFalse("dropped beside every place", fits("matchesRightLabel", bead("right_5"), null));
        BoneSlotEntity filled = place(5);
        // Disabling a place marks it as filled, and a filled place rejects even a bead whose label
        // matches.
        filled.disable();
        assertFalse("a place already filled", fits("matchesRightLabel", bead("right_5"), filled));
    }

    @Test
    public void aDiamondFitsOnlyAnOpenPlaceOfItsType() throws Exception {
        SpineAnimationEntity3 red = bead("diamond");
        // The bead and the places carry their type under the same DIAMOND_TYPE key. Red fits the
        // red place and not the blue one.
        red.put(ReviewGame243World.GameState.DIAMOND_TYPE, "red");
        BoneSlotEntity redPlace = place(1);
        redPlace.put(ReviewGame243World.GameState.DIAMOND_TYPE, "red");
        BoneSlotEntity bluePlace = place(2);
        bluePlace.put(ReviewGame243World.GameState.DIAMOND_TYPE, "blue");

        assertTrue(fits("isSameDiamond", red, redPlace));
        assertFalse(fits("isSameDiamond", red, bluePlace));
        // The same pair fits until the place is disabled, so the matcher checks that the place is
        // open as well as its type.
        redPlace.disable();
        assertFalse(fits("isSameDiamond", red, redPlace));
    }

    @Test
    public void theRankCountsFinishedNecklaces() throws Exception {
        // Started before the world is built.
        HeadlessEngine.start();
        ReviewGame243World world = new ReviewGame243World(new ReviewGame243Asset(ReviewGame243Game.getInstance()));
        Constructor<?> constructor = Class.forName(ReviewGame243World.class.getName() + "$RankResultStage")
                .getDeclaredConstructor(ReviewGame243World.class);
        constructor.setAccessible(true);
        // score is private, so the test writes it by reflection before each prepare.
        Field score = ReviewGame243World.class.getDeclaredField("score");
        score.setAccessible(true);

        // Paired by index: 10→S, 9→A, 6→B, 5→C, 4→D, 3→E, 2→F. Scores of 7 and 8 are not checked.
        int[] necklaces = {10, 9, 6, 5, 4, 3, 2};
        Rank[] ranks = {Rank.S, Rank.A, Rank.B, Rank.C, Rank.D, Rank.E, Rank.F};
        for (int i = 0; i < necklaces.length; i++) {
            score.setInt(world, necklaces[i]);
            // A new stage is built each round, so prepare reads the score just set and nothing
            // left from the last case.
            BaseRankStage stage = (BaseRankStage) constructor.newInstance(world);
            stage.prepare();
            assertEquals(necklaces[i] + " necklaces", ranks[i], field(stage, "rank"));
            // totalScore must equal the number of necklaces written to score.
            assertEquals(necklaces[i], (int) (Integer) field(stage, "totalScore"));
        }
    }
}
