package com.obmebex.ai.obteno.game.b.family2;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.Skin;
import com.esotericsoftware.spine.SlotData;
import com.esotericsoftware.spine.attachments.PointAttachment;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Map;

/**
 * b.family2's match stage (BFamily2World.MatchGame.buildActions): once it is built, the parent's
 * and the child's machines are in the world, each turned to face its player.
 */
public class BFamily2MachinesTest {

    /** Every word a machine's buttons can show (WORDS_BY_COLOR). */
    private static final String[] WORDS = {
        "", "bb", "africa", "alligator", "arrow", "ball", "brazil", "apple"};

    private BFamily2World world;
    private SpineAnimationEntity3 leftMachine;
    private SpineAnimationEntity3 rightMachine;

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        BFamily2Asset asset = new BFamily2Asset(BFamily2Game.getInstance());
        Map<String, SpineAssets3> spines = get(asset, "spine3Animations");
        spines.put("machine", machine());
        // the winners' celebration: with no music loaded to time the match, the stage's
        // sequence runs on to it at once
        for (String name : new String[] {"winner", "hand", "fireworks"}) {
            spines.put(name, SceneRuleReach.bare());
        }
        world = new BFamily2World(asset);
        // as the game hands the world its loaded asset
        set(world, "asset", asset);
        Object stage = SceneRuleReach.inner(world, "MatchGame");
        call(stage, "buildActions");
        leftMachine = get(stage, "leftMachine");
        rightMachine = get(stage, "rightMachine");
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    /** The machine's spine: its mask and its button slots, each with every word's button art. */
    private static SpineAssets3 machine() {
        SkeletonData data = new SkeletonData();
        BoneData root = new BoneData(0, "root", null);
        data.getBones().add(root);
        data.getSlots().add(new SlotData(0, "mask", root));
        Skin skin = new Skin("default");
        for (String color : new String[] {"red", "yellow", "green", "purple"}) {
            for (String state : new String[] {"normal", "shine"}) {
                int index = data.getSlots().size;
                data.getSlots().add(new SlotData(index, "btn_" + color + "_" + state, root));
                for (String word : WORDS) {
                    String name = state.equals("normal") ? "btn_" + word : "btn_" + word + "_shine";
                    skin.setAttachment(index, name, new PointAttachment(name));
                }
            }
        }
        data.setDefaultSkin(skin);
        return new SpineAssets3(null, null, data);
    }

    @Test
    public void bothMachinesAreInTheWorld() {
        assertTrue("the parent's machine", world.getAllEntities().contains(leftMachine));
        assertTrue("the child's machine", world.getAllEntities().contains(rightMachine));
    }

    @Test
    public void theMachinesFaceTheirPlayers() {
        assertEquals("the parent's machine", 90f, leftMachine.getRotation(), 0.001f);
        assertEquals("the child's machine", -90f, rightMachine.getRotation(), 0.001f);
    }
}
