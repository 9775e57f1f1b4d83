/*
 * Calls quiz 9_1_4's show and hide actions for one control through reflection. Each returned
 * action is executed at once, and the test then reads the alphas of the control and of its circle
 * slot.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_4;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static com.obmebex.ai.obteno.game.SceneRuleReach.spine;
import static org.junit.Assert.assertEquals;

import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSlots;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.util.List;

/**
 * Quiz game 9_1_4: choosing one control and then the other runs the first one's deselect action,
 * which takes the highlight circle off and leaves the choice itself shown.
 */
public class QuizGame9_1_4DeselectTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void aDeselectedChoiceStaysShownAndLosesItsCircle() throws Exception {
        HeadlessEngine.start();
        QuizGame9_1_4Game game = QuizGame9_1_4Game.newInstance();
        game.setArguments("q1");
        QuizGame9_1_4World world = new QuizGame9_1_4World(new QuizGame9_1_4Asset(game));
        // The question skeleton holds two controls and a circle for each; the test treats the
        // first found control as control 0, whose circle is 0_circle.
        SpineAnimationEntity3 question = spine("0_control", "1_control", "0_circle", "1_circle");
        world.addEntity(question);
        set(world, "questionEntity", question);
        // The circle starts hidden, so the show action's effect on it can be seen.
        SpineSlots.setAlpha(question.findSlotByName("0_circle"), 0);
        List<BoneSlotEntity> controls = question.findBoneSlots("$_control");

        ((InstantFunctionAction) call(world, "createChoiceShowAction", controls.get(0))).execute();
        assertEquals(1f, SpineSlots.getAlpha(question.findSlotByName("0_circle")), 0f);
        ((InstantFunctionAction) call(world, "createChoiceHideAction", controls.get(0))).execute();

        // After the hide action the control itself keeps alpha 1, and only its circle drops back
        // to 0.
        assertEquals("the deselected choice", 1f, controls.get(0).getAlpha(), 0f);
        assertEquals("its circle", 0f, SpineSlots.getAlpha(question.findSlotByName("0_circle")), 0f);
    }
}
