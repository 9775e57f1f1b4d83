/*
 * Tests quiz 2_1_1's dealing and answer check with no drawn scene. The asset helper builds a game
 * from fixed word lists and a seed. box makes a target from a skeleton with one bone and one slot,
 * and cardIn tags a card with the box it matched. The answer test writes the world's private
 * targetBoxes, leftCards and rightCards through reflection and reads isPopupShown after each
 * layout, changing one list between checks.
 */
package com.obmebex.ai.obteno.game.quiz.game2_1_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SlotData;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Quiz game 2_1_1 (sort the word cards into the two letters' boxes), as a chapter quiz
 * asks it: the asset deals each side only words of its picked letter, and for "x" also words that
 * end in it (QuizGame2_1_1Asset.loadPopupAssets); the answer is right only when every left card
 * lies in the first box and every right card in the second (QuizGame2_1_1World.isPopupShown,
 * which BaseChapterQuizWorld records as the question's result).
 */
public class QuizGame2_1_1RulesTest {

    /**
     * Both tests build game objects, so the headless engine starts before each one and tearDown
     * stops it afterwards.
     */
    @Before
    public void setUp() {
        HeadlessEngine.start();
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    private static QuizGame2_1_1Asset asset(long seed) {
        QuizGame2_1_1Game game = QuizGame2_1_1Game.newInstance();
        // Each side takes a letter, a count and its candidate words, and a question id ends the
        // list; taxi and cat on the x side and tic and box on the c side are the words the first
        // test expects to be left out.
        game.setArguments("x", "2", "box,fox,xylophone,taxi,cat", "c", "2", "cat,cow,tic,box", "q1");
        // The seed is the start time, so each loop pass in the first test gets its own repeatable
        // deal.
        game.setStartTime(seed);
        return new QuizGame2_1_1Asset(game);
    }

    private static BoneSlotEntity box(String name) {
        SkeletonData data = new SkeletonData();
        // The bone and the slot share the box's name, so findBone and findSlot on the new skeleton
        // return exactly these two.
        BoneData boneData = new BoneData(0, name, null);
        data.getBones().add(boneData);
        data.getSlots().add(new SlotData(0, name, boneData));
        Skeleton skeleton = new Skeleton(data);
        return new BoneSlotEntity(null, skeleton.findBone(name), skeleton.findSlot(name));
    }

    private static SpineAnimationEntity3 cardIn(BoneSlotEntity box) {
        SpineAnimationEntity3 card = new SpineAnimationEntity3();
        // With a null box MatchedArea is never set, so the card counts as lying outside both
        // boxes.
        if (box != null) {
            card.put(BaseQuizMoveEntityWorld.EntityState.MatchedArea, box);
        }
        return card;
    }

    private static void set(Object owner, String name, Object value) throws Exception {
        // The field is looked up on QuizGame2_1_1World itself, so only fields declared in that
        // class can be set this way, not inherited ones.
        Field field = QuizGame2_1_1World.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    @Test
    public void eachSideIsDealtOnlyWordsOfItsLetterAndXAlsoTakesWordsEndingInIt() {
        for (long seed = 1; seed <= 30; seed++) {
            QuizGame2_1_1Asset asset = asset(seed);
            // The count of four is two words asked on each side.
            assertEquals(4, asset.totalChoiceCount);
            assertEquals(2, asset.leftChoices.size());
            // The set is the same size as the list, so the two left words differ.
            assertEquals(2, new HashSet<>(asset.leftChoices).size());
            assertTrue(asset.leftChoices + " are x words", Arrays.asList("box", "fox", "xylophone").containsAll(asset.leftChoices));
            // Of the right candidates only cat and cow begin with c; tic only ends in it and box
            // has none.
            assertEquals("c words only by their first letter", new HashSet<>(Arrays.asList("cat", "cow")), new HashSet<>(asset.rightChoices));
        }
    }

    @Test
    public void theAnswerIsRightOnlyWithEveryCardInItsSidesBox() throws Exception {
        QuizGame2_1_1World world = new QuizGame2_1_1World(asset(3));
        // The first entry of targetBoxes is the left side's box and the second is the right
        // side's.
        BoneSlotEntity left = box("1_target");
        BoneSlotEntity right = box("2_target");
        set(world, "targetBoxes", Arrays.asList(left, right));

        List<SpineAnimationEntity3> leftCards = Arrays.asList(cardIn(left), cardIn(left));
        set(world, "leftCards", leftCards);
        set(world, "rightCards", Arrays.asList(cardIn(right), cardIn(right)));
        // Every card lies in its own side's box, so the answer is right.
        assertTrue(world.isPopupShown());

        set(world, "rightCards", Arrays.asList(cardIn(right), cardIn(left)));
        assertFalse("a right card in the left box", world.isPopupShown());

        set(world, "rightCards", Arrays.asList(cardIn(right), cardIn(null)));
        assertFalse("a card left outside the boxes", world.isPopupShown());

        set(world, "rightCards", Arrays.asList(cardIn(right), cardIn(right)));
        set(world, "leftCards", Arrays.asList(cardIn(left), cardIn(right)));
        // The right cards are reset first, so the left card in the right box is the only fault
        // left.
        assertFalse("a left card in the right box", world.isPopupShown());
    }
}
