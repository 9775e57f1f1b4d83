package com.obmebex.ai.obteno.game.a.scene4;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.touch.drag.RotateDragHandler;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * a.scene4's rotation match (AScene4World.RotationMatchGame, the pointers' drag handler's
 * onDragEnd): a pointer released at 210, a full turn past the -150 answer slot, is matched.
 */
public class AScene4RotationMatchTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void aPointerTurnedTo210MatchesTheMinus150Answer() throws Exception {
        HeadlessEngine.start();
        AScene4World world = new AScene4World(new AScene4Asset(AScene4Game.getInstance()));
        // the scene's spine with the three pointers and their shadows
        SpineAnimationEntity3 scene = SceneRuleReach.spine("pointer_1_control", "pointer_2_control", "pointer_3_control",
                "pointer_1_shadow", "pointer_2_shadow", "pointer_3_shadow");
        world.addEntity(scene);
        set(world, "scene4Entity", scene);
        Object stage = SceneRuleReach.inner(world, "RotationMatchGame");
        // as buildActions collects the pointers and gives each its shadow
        List<BoneSlotEntity> pointers = scene.findBoneSlots("pointer_$_control");
        for (BoneSlotEntity pointer : pointers) {
            call(stage, "addPointerShadow", pointer);
        }
        // the answers buildActions takes from LETTER_GRID row 0 (A, a, A at slots 1, 3, 7)
        set(stage, "pointers", pointers);
        set(stage, "answers", new ArrayList<>(List.of(30, 90, -150)));
        set(stage, "wrongAnswers", new ArrayList<Integer>());
        RotateDragHandler<BoneSlotEntity> handler = SceneRuleReach.inner(stage, "$1");

        // onDragMove only adds 10-degree steps, with no wrap: turned on from 180 by three
        // steps the pointer stands at 210, on the dial the same place as -150
        BoneSlotEntity pointer = pointers.get(0);
        pointer.setRotation(210f);
        handler.onDragEnd(pointer, 0, 0, 0, 0, 0, 0);

        assertEquals("pointer at 210 matched the -150 answer", 1, (int) get(stage, "matchedCount"));
        assertFalse("a matched pointer is disabled", pointer.isEnabled());
    }
}
