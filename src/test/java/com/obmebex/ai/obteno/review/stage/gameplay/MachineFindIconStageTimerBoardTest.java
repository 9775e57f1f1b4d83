package com.obmebex.ai.obteno.review.stage.gameplay;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.Skin;
import com.esotericsoftware.spine.SlotData;
import com.esotericsoftware.spine.attachments.BoundingBoxAttachment;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.ai.obteno.game.review.game122.ReviewGame122Asset;
import com.obmebex.ai.obteno.game.review.game122.ReviewGame122Game;
import com.obmebex.ai.obteno.game.review.game122.ReviewGame122World;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.touch.EntityTouchListener;

import org.junit.After;
import org.junit.Test;

import java.util.List;
import java.util.Map;

/**
 * The machine stage's timer board (MachineFindIconStage's scroll action, shared by review games
 * 122, 169, 283, 310 and 347): the board, hidden at its place at y 50 near the top, shows and
 * slides in, and is at its place once its 0.3 s slide is over, not off the top. And
 * the machine, built by initStage from review.game122's spines and started as a stage: a press of
 * its button while the red line lies over no choice stops it for a moment, then it runs on.
 */
public class MachineFindIconStageTimerBoardTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    /** A board's spine whose view bound is a 200 x 80 box. */
    private static SpineAssets3 boardOf80() {
        SkeletonData data = new SkeletonData();
        BoneData root = new BoneData(0, "root", null);
        data.getBones().add(root);
        SlotData slot = new SlotData(0, SpineAnimationEntity3.VIEW_BOUND_SLOT, root);
        slot.setAttachmentName("bound");
        data.getSlots().add(slot);
        BoundingBoxAttachment box = new BoundingBoxAttachment("bound");
        box.setVertices(new float[] {0, 0, 200, 0, 200, 80, 0, 80});
        box.setWorldVerticesLength(8);
        Skin skin = new Skin("default");
        skin.setAttachment(0, "bound", box);
        data.setDefaultSkin(skin);
        return new SpineAssets3(null, null, data);
    }

    /** The choice under the red line, as the button's press finds it, or null. */
    private static Object choiceUnderLine(MachineFindIconStage stage) throws Exception {
        float x = SceneRuleReach.<BoneSlotEntity>get(stage, "indicator").getX();
        for (Object choice : SceneRuleReach.<List<?>>get(stage, "choices")) {
            if (SceneRuleReach.<Bone>get(choice, "boneLeftLine").getWorldX() <= x
                    && SceneRuleReach.<Bone>get(choice, "boneRightLine").getWorldX() >= x) {
                return choice;
            }
        }
        return null;
    }

    @Test
    public void theTimerBoardIsAtItsPlaceAfterItSlidesIn() throws Exception {
        HeadlessEngine.start();
        ReviewGame122Asset asset = new ReviewGame122Asset(ReviewGame122Game.getInstance());
        ReviewGame122World world = new ReviewGame122World(asset);
        set(world, "asset", asset);
        SpineAnimationEntity3 machine = SceneRuleReach.spine();
        world.addEntity(machine);
        MachineFindIconStage stage = new MachineFindIconStage(machine);
        // the board as initStage leaves it: at y 50, in the world, hidden
        TimerBoard board = new TimerBoard(boardOf80());
        board.setY(50);
        world.addEntity(board);
        board.hide();
        set(stage, "timerBoard", board);

        Action<?> scroll = call(stage, "createScrollAction");
        scroll.startIn(world);
        // 0.35 s: past the slide, before the countdown starts at 0.5 s
        for (int frame = 0; frame < 7; frame++) {
            world.update(0.05f);
        }

        assertTrue("the board shows", board.isVisible());
        assertEquals("the board at its place", 50f, board.getY(), 0.001f);
    }

    @Test
    public void aPressWithTheLineOverNoChoiceLetsTheMachineRunOn() throws Exception {
        HeadlessEngine.start();
        ReviewGame122Asset asset = new ReviewGame122Asset(ReviewGame122Game.getInstance());
        Map<String, SpineAssets3> spines = get(asset, "spine3Animations");
        spines.put("choice", SceneRuleReach.reviewSpine("game122/choice"));
        spines.put("timerboard", SceneRuleReach.reviewSpine("shared/timerboard"));
        ReviewGame122World world = new ReviewGame122World(asset);
        set(world, "asset", asset);
        SpineAnimationEntity3 machine = new SpineAnimationEntity3(SceneRuleReach.reviewSpine("game122/machine"));
        world.addEntity(machine);
        MachineFindIconStage stage = new MachineFindIconStage(machine);
        stage.initStage();
        stage.start(world, null);
        BoneSlotEntity button = get(stage, "button");

        // the machine runs (line sweeping, choices scrolling) till the red line lies over no choice
        boolean inGap = false;
        for (int frame = 0; frame < 200 && !inGap; frame++) {
            world.update(0.05f);
            inGap = (Boolean) get(stage, "scrolling") && button.isEnabled() && choiceUnderLine(stage) == null;
        }
        assertTrue("the red line comes to lie over no choice", inGap);

        for (int action : new int[] {1, 3}) {
            for (EntityTouchListener listener : button.getTouchListeners()) {
                listener.onTouch(button, action, button.getCenterX(), button.getCenterY(), 0, 0);
            }
        }
        assertFalse("the press stops the machine", (Boolean) get(stage, "scrolling"));
        for (int frame = 0; frame < 4; frame++) {
            world.update(0.05f);
        }

        assertTrue("the choices scroll on", (Boolean) get(stage, "scrolling"));
        assertTrue("the button takes a press again", button.isEnabled());
    }
}
