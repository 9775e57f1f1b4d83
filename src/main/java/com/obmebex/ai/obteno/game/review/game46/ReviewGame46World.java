/*
 * Runs a hit-the-hole round on one spine scene, where five hole slots each carry a child hole
 * animation and five buttons match them by letter. onPrepare builds the holes and routes each
 * child's animation events into that hole's FLAG state. markGameStarted then starts
 * HoleController: its repeating timer pops up random ready holes and schedules their hide, and a
 * button press scores when its hole is in a hittable state. The round ends through the progress
 * track and the complete action. defineActions reads scene and holes, so onPrepare must have run
 * before it.
 */
package com.obmebex.ai.obteno.game.review.game46;

import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ReviewGame46World extends BaseReviewWorld<ReviewGame46Game, ReviewGame46Asset> {

    /**
     * The same letters name the hole slots and the button slots, and their order sets each
     * button's track index (i + 1).
     */
    private static final String[] holeNames = new String[]{ "b", "d", "e", "h", "k" };

    private SpineAnimationEntity3 scene;

    /**
     * Filled in onPrepare in holeNames order, so findFirst in onPress checks the holes in that
     * order.
     */
    private List<BoneSlotEntity> holes;

    public ReviewGame46World(ReviewGame46Asset data) {
        super(data);
    }

    /**
     * A hole goes Hide, then Appear1 and Appear2 from animation events, then Show when the show
     * animation completes, then Disappear1 and Disappear2, and back to Hide when the hide
     * animation completes; only Appear2, Show and Disappear1 can be hit.
     */
    private enum HoleState { Hide, Appear1, Appear2, Show, Disappear1, Disappear2 }

    // follows the hole animation's events so hits are only counted while the hole is open
    private static void onHoleEvent(BoneSlotEntity hole, Entity entity, String event, String param) {
        // Switches on param, not event; any other param leaves the state as it was.
        switch(param) {
            case "appear_1":
                hole.put(ViewState.FLAG, HoleState.Appear1);
                break;
            case "appear_2":
                hole.put(ViewState.FLAG, HoleState.Appear2);
                break;
            case "disappear_1":
                hole.put(ViewState.FLAG, HoleState.Disappear1);
                break;
            case "disappear_2":
                hole.put(ViewState.FLAG, HoleState.Disappear2);
                break;
            default:
                break;
        }
    }

    /**
     * Stage over the five button entities that owns the pop-up timer, the per-hole hide timers and
     * the score.
     */
    private class HoleController extends EntityStage<BoneSlotEntity> {

        private DelayedAction showTimer;

        /**
         * Maps each popped hole to its pending hide, so a hit can cancel it; a hole that pops
         * again replaces its old entry.
         */
        private Map<BoneSlotEntity, DelayedAction> activeTimers;

        /**
         * Counts hits; the display shows only the last two digits.
         */
        private int score;

        private static boolean isHoleReady(BoneSlotEntity hole) {
            // A hole is picked again only once it is back in Hide and enabled, so holes still
            // animating or just hit are skipped.
            return hole.isEnabled() && hole.get(ViewState.FLAG) == HoleState.Hide;
        }

        private static void showHole(SpineAnimationEntity3 animation, BoneSlotEntity hole) {
            animation.setAnimation("idle").loop();
            hole.put(ViewState.FLAG, HoleState.Show);
        }

        private static void hideHole(BoneSlotEntity hole) {
            hole.put(ViewState.FLAG, HoleState.Hide);
        }

        /**
         * Hide is set only when the hide animation completes, which keeps the hole out of
         * isHoleReady until then.
         */
        private static void scheduleHide(SpineAnimationEntity3 animation, BoneSlotEntity hole) {
            animation.setAnimation("hide")
                    .onComplete(() -> hideHole(hole));
        }

        private void showRandomHoles() {
            List<BoneSlotEntity> r = holes.stream()
                    .filter((e) -> isHoleReady(e))
                    .collect(Collectors.toList());
            // With zero or one ready hole, all of them pop; with two or more, a sample sized by
            // RandomUtil.pickFrom(1, 2) pops.
            r = r.size() >= 2 ? ListUtils.sample(r, RandomUtil.pickFrom(1, 2)) : r;
            for(BoneSlotEntity e : r) {
                SpineAnimationEntity3 animation = e.getChild();
                animation.setAnimation("show")
                        .onComplete(() -> showHole(animation, e));
                // The 2.5 second hide timer starts when the show animation begins, not when it
                // completes.
                DelayedAction action = ReviewGame46World.this.delayRun(() -> scheduleHide(animation, e), 2.5f);
                activeTimers.put(e, action);
            }
        }

        /**
         * Cancels the pop-up timer before stopping the stage, so no new holes appear afterwards.
         */
        private Action createStopAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    showTimer.cancel();
                    stop();
                }
            };
        }

        // shows the score as two digits
        private void updateScoreDisplay() {
            int score = this.score;
            // For example, score 42 gives tens 4 and ones 2, and score 123 gives 2 and 3 because
            // of the modulo.
            int tens = (score / 10) % 10;
            int ones = score % 10;
            scene.setAttachment("score_number_10", String.valueOf(tens));
            scene.setAttachment("score_number_1", String.valueOf(ones));
        }

        private void hideButtons(List<BoneSlotEntity> buttons) {
            for(BoneSlotEntity b : buttons) {
                placeEntity(b);
            }
        }

        @Override
        public void defineActions() {
            List<BoneSlotEntity> buttons = new ArrayList<>();

            for(int i = 0; i < holeNames.length; ++i) {
                // Each button stores its hole letter in VALUE to find its hole, and i + 1 in INDEX
                // as its own animation track, so "d" uses track 2.
                BoneSlotEntity button = scene.getBoneSlot("button_" + holeNames[i] + "_control");
                button.put(ViewState.VALUE, holeNames[i]);
                button.put(ViewState.INDEX, i + 1);
                buttons.add(button);
            }

            setEntityList(buttons);

            // Handles button presses on top of the stage's default handling.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                private boolean isHitHole(String hole, BoneSlotEntity e) {
                    HoleState state = (HoleState) e.get(ViewState.FLAG);
                    String value = (String) e.get(ViewState.VALUE);
                    // A hole counts as hit only while it is enabled, has the pressed letter and is
                    // in Appear2, Show or Disappear1.
                    return  e.isEnabled() &&
                            hole.equals(value) && (state == HoleState.Appear2 || state == HoleState.Disappear1 || state == HoleState.Show);
                }

                private void onHoleHit(BoneSlotEntity hole) {
                    // Disabling first keeps the hole from being hit or picked again until
                    // resetHole runs, and cancelling the pending hide keeps scheduleHide from
                    // replacing the hit animation.
                    hole.disable();
                    DelayedAction action = activeTimers.get(hole);
                    if(action != null && action.isRunning()) {
                        action.cancel();
                    }
                    // Plays hit and then hide, and only after both does resetHole enable the hole
                    // and set it back to Hide.
                    hole.getChild().setAnimationQueue("hit", "hide")
                            .setTask(() -> resetHole(hole));
                    score += 1;
                    updateScoreDisplay();
                }

                private static void resetHole(BoneSlotEntity hole) {
                    hole.enable();
                    hole.put(ViewState.FLAG, HoleState.Hide);
                }

                @Override
                public void onPress(BoneSlotEntity button, float x, float y) {
                    super.onPress(button, x, y);
                    String name = (String) button.get(ViewState.VALUE);
                    int i = (int) button.get(ViewState.INDEX);
                    // Each button animates on its own track, so presses on different buttons don't
                    // override one another, while the knock plays on the scene's main animation.
                    scene.setTrackAnimation(i, "button_" + name + "_touch_down");
                    scene.setAnimation("knock_" + name);
                    // Letters are unique, so at most one hole matches, and a press on a closed
                    // hole scores nothing.
                    holes.stream()
                            .filter((e) -> isHitHole(name, e))
                            .findFirst()
                            .ifPresent((e) -> onHoleHit(e));
                }

                @Override
                public void onRelease(BoneSlotEntity button, float x, float y) {
                    super.onRelease(button, x, y);
                    String name = (String) button.get(ViewState.VALUE);
                    int i = (int) button.get(ViewState.INDEX);
                    scene.setTrackAnimation(i, "button_" + name + "_touch_up");
                }
            });

            // Must exist before the repeating timer starts, because showRandomHoles writes into
            // it.
            activeTimers = new HashMap<>();

            // Repeating timer that calls showRandomHoles; createStopAction cancels it.
            showTimer = ReviewGame46World.this.scheduleRepeat(() -> showRandomHoles(), 1.0f, 2.0f);

            scene.queueAnimation(11, "progress");
            // When the progress tween on track 11 ends, the buttons are passed to hideButtons.
            scene.createTrackMoveTween(11, 1.0f, 60.0f)
                    .setTask(() -> hideButtons(buttons));

            setCompleteAction(() -> createStopAction());
        }

    }

    private void startHoleController() {
        startStages(new HoleController());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Same name as the scene entry in AssetInfo.
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setTrackAnimation(21, "idle_1");

        holes = new ArrayList<>();

        for(String n : holeNames) {
            // Each hole slot gets its letter in VALUE and starts in Hide, so it is ready for the
            // first pop-up.
            BoneSlotEntity control = scene.getBoneSlot("hole_" + n + "_control");
            control.put(ViewState.VALUE, n);
            control.put(ViewState.FLAG, HoleState.Hide);
            // Each hole gets its own facade built from the "hole" spine, and the listener binds
            // that facade's events to this slot.
            SpineAnimationEntity3 facade = new SpineAnimationEntity3(asset.getSpine3("hole"));
            facade.setListener((Entity entity, String event, String param) -> ReviewGame46World.onHoleEvent(control, entity, event, param));
            facade.setWorld(this);
            facade.setAnimation("init");
            // Attaching the facade as the slot's child is what lets getChild return it later for
            // show, hide and hit animations.
            control.attachChild(facade, "hole_" + n + "_facade");
            holes.add(control);
        }
    }

    @Override
    public void init() {
        super.init();
        
    }

    @Override
    public void start() {
        super.start();
        
    }

    @Override
    public void markGameStarted() {
        // The hole controller starts here, once the base game-start step is done.
        super.markGameStarted();
        startHoleController();
    }
    
}
