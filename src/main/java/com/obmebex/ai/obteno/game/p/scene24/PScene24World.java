/*
 * Runs a scripted engine-repair scene as a chain of stages, all started from start(): a looping
 * intro cutscene, a four-button ordered-press puzzle, a clip drag-and-match puzzle, a
 * find-the-oil-cap step, an oil pairing step, a drag-the-broken-gear step, a gear pairing step and
 * a closing hood cutscene. onPrepare looks up the shared Spine entities and bone slots, and the
 * stages then read them through the outer fields. Most animation plays on the one scene skeleton.
 * Each kind of animation gets its own track number, built from a base constant plus a control's
 * integer tag, so concurrent animations do not replace each other. Per-entity data such as bones,
 * original positions, seated targets and wrong-touch listeners is passed between handlers with
 * put/get under GameState and ViewState keys.
 */
package com.obmebex.ai.obteno.game.p.scene24;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.EntityTouchListener;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Holds the entity references every inner stage shares, the touch listeners that play fail
 * animations for controls outside the current puzzle, and the ordered stage list built in
 * startCutscenes.
 */
public class PScene24World extends BaseSceneWorld<PScene24Game, PScene24Asset> {

    /**
     * Clip, button and distractor tracks add the control's integer tag to their base. Clip tag 2
     * plays on track 102, button tag 3 on 303 and distractor tag 1 on 401, so each control
     * animates on its own track.
     */
    private static final int CLIP_TRACK_BASE = 100;
    private static final int BUTTON_TRACK_BASE = 300;
    private static final int DISTRACTOR_TRACK_BASE = 400;
    /**
     * OIL_TRACK is shared by the cap's fail, hint, open and finish animations, so a newer one
     * replaces an older one still playing.
     */
    private static final int OIL_TRACK = 501;
    /**
     * GEAR_TRACK carries the gear hint and the looping gear_match_idle; HoodTriggerStage resets it
     * to end that loop.
     */
    private static final int GEAR_TRACK = 601;

    /**
     * These keys serve as per-entity storage slots through put/get, not as a state machine.
     */
    enum GameState {
        /**
         * BONE_CHECK holds a clip's check bone and BONE_MATCH a target's snap bone. MATCHED_AREA
         * holds the target a clip is seated on. TRACK_INDEX holds a clip's animation track, and
         * VOICE_TOUCH_HANDLER holds the wrong-touch listener a stage must remove later.
         */
        BONE_CHECK, BONE_MATCH, MATCHED_AREA, TRACK_INDEX, VOICE_TOUCH_HANDLER
    }

    private SpineAnimationEntity3 placeholderSpine;
    /**
     * The main skeleton, taken from entity "scene_1"; every puzzle control in this scene is one of
     * its bone slots.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Speaks the right-answer lines in the clip, oil cap, oil and gear steps.
     */
    private SpineAnimationEntity3 fairySiteEntity;
    /**
     * Wraps the "yy" entity; onPrepare swaps the wrapper into the world in its place.
     */
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 fairySpEntity;
    /**
     * Filled in onPrepare. OilCapStage and BrokenGearStage combine the distractor and clip lists
     * into their set of wrong touch targets.
     */
    private List<BoneSlotEntity> distractorControls;
    private BoneSlotEntity oilCapControl;
    /**
     * ClipMatchStage uses this same list object as its clipEntities, so the data it stores on each
     * clip stays on these entities afterwards.
     */
    private List<BoneSlotEntity> clipControls;

    public PScene24World(PScene24Asset asset) {
        super(asset);
    }

    /**
     * Closing cutscene stage. Its action factory turns each Spine event name into an action, and
     * only "trigger_close_hood" does any work; every other event name yields an action whose
     * execute does nothing.
     */
    private class HoodTriggerStage extends FluentSpineStage {
        @Override
        public void prepare() {
            setActionFactory(eventName -> hoodTriggerAction(eventName));
        }

        private Action hoodTriggerAction(String eventName) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (StringUtil.equal(eventName, "trigger_close_hood")) {
                        // Resetting GEAR_TRACK stops the gear_match_idle loop started in
                        // toolOutGearAction. The sound looked up by that same name is cast to
                        // ManagedMusic and faded to volume 0 over 0.5 s, with the world's action
                        // root driving the fade.
                        sceneEntity.resetTrack(GEAR_TRACK);
                        ((ManagedMusic) findSoundByName("gear_match_idle").getAudible()).fadeTo(0, 0.5f, asActionRoot());
                    }
                }
            };
        }
    }

    /**
     * Before cutscene_2, switches slot 0 of the small fairy from the "idle_game1" keyword set in
     * onPrepare to "idle".
     */
    private class FairyIdleCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            PScene24World.this.fairySpEntity.setSlotKeyword(0, "idle");
        }
    }


    /**
     * Ordered-press puzzle. The buttons are found by slot pattern, and their Integer tags give the
     * 1-based position each must be pressed in. A correct press stays disabled. A wrong press
     * plays that button's fail animation and enables it again when the animation ends.
     */
    private class ButtonSequenceStage extends EntityStage<BoneSlotEntity> {

        List<BoneSlotEntity> buttonEntities;
        /**
         * Gives the effect-name prefix for each correct press, indexed by pressedCount - 1, so the
         * Nth correct press uses entry N-1.
         */
        String[] buttonSequence = {"o", "p", "e", "n"};
        /**
         * Counts the correct presses so far, from 0 to 4. It is also the list index autoPlay taps
         * next.
         */
        int pressedCount = 0;

        @Override
        public void defineActions() {
            // The music, title and small-fairy line start right away during setup; the yangyang
            // line is deferred to the pre-action.
            playMusicNamed("bgm_v1_317");
            showTitleAndSpeak(ObtenoWordBank.buttonSequenceTitle);
            playTalkAudio(PScene24World.this.fairySpEntity, "p_scene24_0aa_smallp");

            setPreAction(() -> introButtonsAction());
            buttonEntities = sceneEntity.findBoneSlots("btn$_control");
            setEntityList(buttonEntities);

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // Button press
                    entity.disable();
                    // step is the tag the next correct button must carry. After two correct
                    // presses it is 3, so pressing the button tagged 4 plays btn_4_fail on track
                    // 304 and then enables that button again.
                    int step = pressedCount + 1;
                    int index = (Integer) entity.getTag();
                    int track = BUTTON_TRACK_BASE + index;
                    if (step == index) {
                        pressedCount++;
                        // For the first correct press this builds from buttonSequence[0]; the
                        // fourth uses buttonSequence[3], the last entry.
                        String slotName = buttonSequence[pressedCount - 1] + "_$";
                        PScene24World.this.playEffectNamed(slotName);
                        // Captured at press time because the lambda needs an effectively final
                        // value. It records whether this was the fourth correct press, so the
                        // check does not depend on pressedCount when the animation ends.
                        boolean complete = pressedCount == 4;
                        // The matched button is not re-enabled here, so it cannot be pressed
                        // again. Only the fourth match's completion leads on to placing.
                        sceneEntity.setTrackAnimation(track, "btn_" + index + "_match")
                                .onComplete(() -> runIfComplete(complete));
                    } else {
                        sceneEntity.setTrackAnimation(track, "btn_" + index + "_fail")
                                .onComplete(() -> controlEnable(entity));
                    }
                }

                private void runIfComplete(boolean completed) {
                    if (completed) {
                        // Placing waits for runWhenIdle, then passes every button, not only the
                        // last one pressed, to placeEntity.
                        runWhenIdle(() -> placeAllButtons());
                    }
                }

                private void placeAllButtons() {
                    buttonEntities.stream().forEach(e -> placeButton(e));
                }

                private void placeButton(BoneSlotEntity entity) {
                    placeEntity(entity);
                }

                private void controlEnable(BoneSlotEntity entity) {
                    entity.enable();
                }
            });

            // The stage's completion only ends the title that showTitleAndSpeak opened.
            setCompleteAction(() -> finishButtonsAction());
        }

        private Action introButtonsAction() {
            return playTalkAudio(PScene24World.this.yangYangEntity, "p_scene24_0b_yangyang");
        }

        private Action finishButtonsAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        /**
         * Automated play for this stage. It polls every 50 ms until world3 is enabled, then keeps
         * tapping until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Check if we should highlight next button
                    int step = pressedCount;
                    if (step < 4) {
                        // get(pressedCount) must return the button tagged pressedCount + 1. This
                        // relies on findBoneSlots returning the buttons in tag order, otherwise
                        // the taps would take the wrong-press path.
                        BoneSlotEntity btn = buttonEntities.get(step);
                        // The reveal is posted to Plugins.threadExecutor instead of touching the entity
                        // from this sleeping loop.
                        Plugins.threadExecutor.post(() -> revealButton(btn));
                    }
                    // Wait 0.5 s of game time between taps. At timeScale 1 that is 500 ms, at
                    // timeScale 2 it is 250 ms; the 50 ms sleep below adds to it on every pass.
                    Thread.sleep((int) (0.5f / FrameTiming.timeScale * 1000f));
                }
                Thread.sleep(50);
            }
        }

        private void revealButton(BoneSlotEntity entity) {
            world3.tapEntity(entity);
        }
    }

    /**
     * Drag-and-seat puzzle. Each clip is dragged inside a bounded area and dropped. If its check
     * bone lies inside an enabled target, it snaps to that target's match bone, whether or not the
     * tags agree. Once every clip is seated the whole arrangement is judged: if all tags agree the
     * clips are placed, otherwise battery_fail plays and every clip returns to its start.
     */
    private class ClipMatchStage extends EntityStage<BoneSlotEntity> {

        List<BoneSlotEntity> clipEntities;
        List<BoneSlotEntity> clipTargets;
        /**
         * Counts the clips currently seated. It goes up in onMatched and down when a seated clip
         * is picked up, and it is set back to 0 when a full arrangement fails.
         */
        int matchedCount;

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
            playTalkAudio(PScene24World.this.yangYangEntity, "p_scene24_6_yangyang");
            setPreAction(() -> playClipIntro());

            // rightAudio gives the line for a drop onto a target with a different tag, and
            // wrongAudio the line for a drop onto no target. Each is drawn from through next().
            ShuffleBag rightAudio = new ShuffleBag(new String[] {
                    "p_scene24_game2_wrong1_yangyang", "p_scene24_game2_wrong2_yangyang"
            });
            ShuffleBag wrongAudio = new ShuffleBag(new String[] {"p_scene24_game2_wrong3_yangyang"});

            matchedCount = 0;
            // Read once at setup, so the clamp uses the slot's bounds at that moment.
            Rectangle dragArea = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(sceneEntity.findSlotByName("clip_bound"));
            clipEntities = clipControls;
            // Stores each clip's check bone, start position and track before any drag can happen,
            // since onDragEnd and returnBone read them.
            clipEntities.stream().forEach(e -> setupClipBone(e));

            // Targets are found by their own slot pattern and are linked to clips only through
            // equal tags.
            clipTargets = sceneEntity.findBoneSlots("clip_$_target");
            clipTargets.stream().forEach(e -> setupClipTarget(e));

            setEntityList(clipEntities);

            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("touch_down_5");
                    // Bone-slot following is suspended for the drag and resumed in onDragEnd,
                    // bracketing the move.
                    entity.suspendBoneSlots();

                    // Picking up a seated clip undoes its seat: the target is enabled again, the
                    // link is cleared and the count drops. For example, with 3 of 4 seated,
                    // lifting one makes it 2 of 4.
                    Object matchedBone = entity.get(GameState.MATCHED_AREA);
                    if (matchedBone != null) {
                        ((BoneSlotEntity) matchedBone).enable();
                        entity.put(GameState.MATCHED_AREA, null);
                        matchedCount--;
                    }
                }

                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float dx, float dy, float startX,
                        float startY) {
                    super.onDragMove(entity, x, y, dx, dy, startX, startY);
                    // Only when the entity's position has left dragArea is it moved, to the point
                    // nearestPointOnRect returns for that position in the rectangle.
                    if (!dragArea.contains(entity.getX(), entity.getY())) {
                        Vector2 clamped = ShapeUtils.nearestPointOnRect(new Vector2(entity.getX(), entity.getY()),
                                dragArea);
                        entity.setPosition(clamped);
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float dx, float dy, float startX,
                        float startY) {
                    entity.resumeBoneSlots();
                    // null when no enabled target contains the clip's check bone; then only a
                    // voice line plays and the clip stays where it was dropped.
                    BoneSlotEntity targetClip = findClosestTarget(entity);
                    if (targetClip != null) {
                        // This only chooses the feedback line. Both branches below go on to seat
                        // the clip, and correctness is judged later in allClipsMatched.
                        boolean match = isSameClip(entity, targetClip);
                        if (match) {
                            playTalkAudio(PScene24World.this.fairySiteEntity, "p_scene24_game2_right1_z");
                        } else {
                            playTalkAudio(PScene24World.this.yangYangEntity, (String) rightAudio.next());
                        }
                        // Both are disabled during the 0.5 s snap. onMatched enables only the
                        // clip, so the target stays occupied and canMatchTarget rejects it.
                        entity.disable();
                        targetClip.disable();
                        // TRACK_INDEX is the tag plus CLIP_TRACK_BASE, set in setupClipBone; clip
                        // tag 2 plays clip_2_match on track 102.
                        int trackIndex = (int) entity.get(GameState.TRACK_INDEX);
                        sceneEntity.setTrackAnimation(trackIndex,
                                "clip_" + entity.getTag() + "_match");
                        Bone currentBone = (Bone) targetClip.get(GameState.BONE_MATCH);
                        entity.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(currentBone), 0.5f).onComplete(() -> onMatched(entity, targetClip));
                    } else {
                        playTalkAudio(PScene24World.this.yangYangEntity, (String) wrongAudio.next());
                    }
                }

                // Runs after the snap tween. It re-enables the clip so it can be lifted again and
                // records the target it sits on. The full check happens only once the count
                // reaches the number of clips.
                private void onMatched(BoneSlotEntity clip, BoneSlotEntity targetClip) {
                    matchedCount++;
                    clip.enable();
                    clip.put(GameState.MATCHED_AREA, targetClip);
                    if (matchedCount == clipEntities.size()) {
                        // Every clip is disabled before judging, so no drag can change the
                        // arrangement while placing or the fail animation runs.
                        clipEntities.stream().forEach(e -> disableEntity(e));
                        if (allClipsMatched()) {
                            runWhenIdle(() -> placeAllBones());
                        } else {
                            // The count is cleared because returnAllBones unseats every clip. Each
                            // clip tweens back to ORG_POSITION over 0.5 s, and then resetBone
                            // re-enables it and its target.
                            matchedCount = 0;
                            sceneEntity.setAnimation("battery_fail").onComplete(() -> returnAllBones());
                        }
                    }
                }

                // Keeps only enabled targets whose area contains the clip's check bone, then takes
                // the one with the smallest distance from the clip's position.
                private BoneSlotEntity findClosestTarget(BoneSlotEntity clip) {
                    return clipTargets.stream()
                            .filter(e -> canMatchTarget(clip, e))
                            .sorted(Comparator.comparing(e -> distanceBetween(clip, e)))
                            .findFirst()
                            .orElse(null);
                }

                // Returns a boxed Float so it can serve directly as the Comparator.comparing key.
                private Float distanceBetween(BoneSlotEntity clip, BoneSlotEntity target) {
                    return clip.getPosition().dst(target.getPosition());
                }

                // The first argument is the dragged clip; its BONE_CHECK bone's world position is
                // what must lie inside the target.
                private boolean canMatchTarget(BoneSlotEntity uiTarget, BoneSlotEntity target) {
                    return target.isEnabled()
                            && target.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition((Bone) uiTarget.get(GameState.BONE_CHECK)));
                }

                private void placeAllBones() {
                    clipEntities.stream().forEach(e -> placeBone(e));
                }

                private void placeBone(BoneSlotEntity entity) {
                    placeEntity(entity);
                }

                private void returnAllBones() {
                    clipEntities.stream().forEach(e -> returnBone(e));
                }

                private void returnBone(BoneSlotEntity entity) {
                    entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f)
                            .onComplete(() -> resetBone(entity));
                }

                private void resetBone(BoneSlotEntity entity) {
                    // The target is read before the link is cleared. This path runs only after
                    // every clip was seated, so each clip has one to re-enable.
                    BoneSlotEntity clip = (BoneSlotEntity) entity.get(GameState.MATCHED_AREA);
                    entity.put(GameState.MATCHED_AREA, null);
                    entity.enable();
                    clip.enable();
                }

                private void disableEntity(BoneSlotEntity entity) {
                    entity.disable();
                }
            });

            // The complete action plays battery_match, and the timed action stops only when that
            // animation completes.
            setCompleteAction(() -> batteryMatchAction());
        }

        private Action playClipIntro() {
            return playTalkAudio(PScene24World.this.yangYangEntity, "p_scene24_7_yangyang");
        }

        /**
         * For a clip tagged 2 this stores bone "bone_clip_2_check", the current position as
         * ORG_POSITION, and track 102.
         */
        private void setupClipBone(BoneSlotEntity entity) {
            entity.put(GameState.BONE_CHECK,
                    sceneEntity.findBone("bone_clip_" + entity.getTag() + "_check"));
            entity.put(ViewState.ORG_POSITION, entity.getPosition());
            entity.put(GameState.TRACK_INDEX, (Integer) entity.getTag() + CLIP_TRACK_BASE);
        }

        /**
         * A target tagged 2 gets bone "bone_clip_2_match", the point a seated clip tweens to.
         */
        private void setupClipTarget(BoneSlotEntity entity) {
            entity.put(GameState.BONE_MATCH,
                    sceneEntity.findBone("bone_clip_" + entity.getTag() + "_match"));
        }

        private Action batteryMatchAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("battery_match").onComplete(() -> finishTool());
                }

                private void finishTool() {
                    stop();
                }
            };
        }

        /**
         * Automated play. It takes the first enabled, unseated clip and the target with the same
         * tag, then swipes from the clip's check bone to the target's center over 0.15 s.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    BoneSlotEntity available = getAvailableClipBone();
                    if (available != null) {
                        Bone sourceBone = (Bone) available.get(GameState.BONE_CHECK);
                        BoneSlotEntity matchTarget = getMatchingTargetForBone(available);
                        if (matchTarget != null) {
                            Plugins.threadExecutor.post(() -> moveBoneToTarget(sourceBone, matchTarget, 0.15f));
                            // 0.65 s of game time is the 0.15 s swipe plus the 0.5 s snap tween in
                            // onDragEnd. At timeScale 1 that is 650 ms before the next clip is
                            // picked.
                            Thread.sleep((int) (0.65f / FrameTiming.timeScale * 1000f));
                        }
                    }
                }
                Thread.sleep(50);
            }
        }

        private BoneSlotEntity getAvailableClipBone() {
            return clipEntities.stream().filter(e -> isClipAvailable(e)).findFirst().orElse(null);
        }

        private boolean isClipAvailable(BoneSlotEntity entity) {
            return entity.isEnabled() && entity.get(GameState.MATCHED_AREA) == null;
        }

        private BoneSlotEntity getMatchingTargetForBone(BoneSlotEntity bone) {
            return clipTargets.stream().filter(e -> isSameTrack(bone, e)).findFirst().orElse(null);
        }

        /**
         * Pairs a clip with the target that has the same tag, the same rule isSameClip uses to
         * judge a correct seat.
         */
        boolean isSameTrack(BoneSlotEntity bone, BoneSlotEntity target) {
            return target.getTag() == bone.getTag();
        }

        private void moveBoneToTarget(Bone bone, BoneSlotEntity target, float duration) {
            world3.swipeTimed(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone), target.getCenter(), duration);
        }

        /**
         * Returns true only when every clip's MATCHED_AREA target has the same tag as the clip. An
         * empty clip list gives true.
         */
        boolean allClipsMatched() {
            for (int i = 0; i < clipEntities.size(); i++) {
                BoneSlotEntity e = clipEntities.get(i);
                BoneSlotEntity immutableTarget = (BoneSlotEntity) e.get(GameState.MATCHED_AREA);
                if (!isSameClip(e, immutableTarget)) {
                    return false;
                }
            }
            return true;
        }

        boolean isSameClip(BoneSlotEntity bone, BoneSlotEntity target) {
            return bone.getTag() == target.getTag();
        }
    }

    /**
     * Find-the-cap step. The oil cap is the single correct entity, and a hint animation is
     * scheduled through the hint provider. Distractors and clips get a voice listener for wrong
     * touches, and the completion action removes only those listeners.
     */
    private class OilCapStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            // The yangyang intro is attached as a task on the small fairy's line.
            playTalkAudio(PScene24World.this.fairySpEntity, "p_scene24_10_smallp")
                    .setTask(() -> playOilCapIntro());
            setIdleActionSupplier(() -> oilCapGuideAction());
            setHintProvider(e -> scheduleOilCapHint(e));

            // releaseOilCap removes the fail listener that onPrepare put on the cap, before
            // setSingleEntity hands the cap to this stage. bindClipTouches gives the clips their
            // fail animations from this step on.
            releaseOilCap();
            bindClipTouches();

            List<BoneSlotEntity> wrongEntities = new ArrayList();
            wrongEntities.addAll(distractorControls);
            wrongEntities.addAll(clipControls);
            // Each wrong entity now has two listeners, a fail animation and a voice line. The
            // completion action removes only the voice line.
            wrongEntities.stream().forEach(cap -> bindOilCapWrongTouch(cap));

            setSingleEntity(oilCapControl);
            setSuccessAction(e -> openOilCapAction(e));
            setCompleteActionSupplier(() -> resetOilCapAction(wrongEntities));
        }

        private void bindOilCapWrongTouch(BoneSlotEntity entity) {
            AbstractTouchHandler handler = new AbstractTouchHandler() {
                @Override
                public void onPress(Entity entity, float v, float v1) {
                    playTalkAudio(PScene24World.this.yangYangEntity, "p_scene24_game3_wrong$_yangyang");
                }
            };
            // Stored so the completion action can remove this exact instance. BrokenGearStage
            // later overwrites the key with its own handler.
            entity.put(GameState.VOICE_TOUCH_HANDLER, handler);
            entity.addTouchListener(handler);
        }

        private Action resetOilCapAction(List<BoneSlotEntity> entities) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entities.stream().forEach(e -> releaseCap(e));
                }

                private void releaseCap(BoneSlotEntity cap) {
                    cap.removeTouchListener((EntityTouchListener) cap.get(GameState.VOICE_TOUCH_HANDLER));
                }
            };
        }

        /**
         * Plays the fairy's right line and the cap-open animation together. Each completion
         * callback sets a 0.5 s delay on this action.
         */
        private Action openOilCapAction(BoneSlotEntity cap) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playTalkAudio(PScene24World.this.fairySiteEntity, "p_scene24_game3_right1_z")
                            .onComplete(() -> leftDone());
                    // Clears whatever is on OIL_TRACK, such as a running hint, before the open
                    // animation starts.
                    sceneEntity.resetTrack(OIL_TRACK);
                    sceneEntity.setTrackAnimation(OIL_TRACK, "oil_cap_open").onComplete(() -> rightDone());
                }

                private void leftDone() {
                    setDelay(0.5f);
                }

                private void rightDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action oilCapGuideAction() {
            return playTalkAudio(PScene24World.this.yangYangEntity, "p_scene24_11b_yangyang");
        }

        private void showOilCapHint() {
            sceneEntity.setTrackAnimation(OIL_TRACK, "oil_cap_hint");
        }

        private void playOilCapIntro() {
            playTalkAudio(PScene24World.this.yangYangEntity, "p_scene24_11a_yangyang");
        }

        /**
         * After 2 s, plays oil_cap_hint on OIL_TRACK; the world's delayRun returns the action used
         * as the hint.
         */
        private Action scheduleOilCapHint(BoneSlotEntity cap) {
            return world3.delayRun(() -> showOilCapHint(), 2.0f);
        }
    }

    /**
     * Drag-away step for the broken gear. gear_start plays as the start action. Pressing the gear
     * plays a sound and suspends its bone slots, and success tweens it off the top of the world.
     * Distractors and clips get a fresh voice listener for wrong touches.
     */
    private class BrokenGearStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            playTalkAudio(PScene24World.this.fairySpEntity, "p_scene24_16_smallp")
                    .setTask(() -> playBrokenGearIntro());

            setIdleActionSupplier(() -> brokenGearGuideAction());
            setHintProvider(e -> scheduleGearHint(e));
            setStartActionSupplier(() -> gearStartAction());

            List<BoneSlotEntity> wrongEntities = new ArrayList();
            wrongEntities.addAll(distractorControls);
            wrongEntities.addAll(clipControls);
            // Reuses VOICE_TOUCH_HANDLER. OilCapStage's handlers were already removed by its
            // completion action, so each entity holds only this stage's voice handler.
            wrongEntities.stream().forEach(cap -> bindGearTouch(cap));

            setSingleEntity(sceneEntity.getBoneSlot("broken_gear_control"));

            // Drag mode means the gear is moved rather than tapped; the press action fires when
            // the drag begins.
            setTouchMode(TouchMode.Drag);
            setPressAction((g, o) -> touchDownGearAction(g, o));
            setSuccessAction(e -> dragGearAction(e));

            setEntityStartAction(e -> hideBrokenGearEntity(e));
            setCompleteActionSupplier(() -> resetGearsAction(wrongEntities));
        }

        private void bindGearTouch(BoneSlotEntity entity) {
            AbstractTouchHandler handler = new AbstractTouchHandler() {
                @Override
                public void onPress(Entity entity, float v, float v1) {
                    playTalkAudio(PScene24World.this.yangYangEntity, "p_scene24_game5_wrong$_yangyang");
                }
            };
            entity.put(GameState.VOICE_TOUCH_HANDLER, handler);
            entity.addTouchListener(handler);
        }

        private Action gearStartAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    sceneEntity.setAnimation("gear_start").onComplete(() -> finishTool());
                }

                private void finishTool() {
                    stop();
                }
            };
        }

        private Action resetGearsAction(List<BoneSlotEntity> entities) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entities.stream().forEach(e -> releaseGear(e));
                }

                private void releaseGear(BoneSlotEntity gear) {
                    gear.removeTouchListener((EntityTouchListener) gear.get(GameState.VOICE_TOUCH_HANDLER));
                }
            };
        }

        private Action dragGearAction(BoneSlotEntity gear) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Moves the gear to 100 units above the world height, so with a 720-unit world
                    // it ends at y 820, beyond the top edge. The action stops when the 0.5 s tween
                    // ends.
                    gear.tweenY(getWorldHeight() + 100.0f, 0.5f).onComplete(() -> finishTool());
                }

                private void finishTool() {
                    stop();
                }
            };
        }

        private Action touchDownGearAction(BoneSlotEntity gear, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down");
                    gear.suspendBoneSlots();
                }
            };
        }

        private Action hideBrokenGearEntity(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        private void playBrokenGearIntro() {
            playTalkAudio(PScene24World.this.yangYangEntity, "p_scene24_16a_yangyang");
        }

        private void showGearHint() {
            sceneEntity.setTrackAnimation(GEAR_TRACK, "gear_hint");
        }

        private Action scheduleGearHint(BoneSlotEntity entity) {
            return world3.delayRun(() -> showGearHint(), 2.0f);
        }

        private Action brokenGearGuideAction() {
            return playTalkAudio(PScene24World.this.yangYangEntity, "p_scene24_16b_yangyang");
        }
    }

    /**
     * Pairing step. oilControl is the correct item, matched against oil_target alone through
     * IndexedMatcher, and the two oilSources are extra wrong candidates. The press tilts the held
     * item, the pair action plays the match, the pair-finish action plays wrong feedback, and the
     * pre-drag action tilts the item back.
     */
    private class OilMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        BoneSlotEntity oilControl;
        List<BoneSlotEntity> oilSources;
        BoneSlotEntity oilTarget;
        /**
         * Passed to tweenRotation, so it is the tilt applied while an item is held, undone by
         * revertOilAction.
         */
        private final float liftOffset = 40.0f;

        @Override
        public void startLevel() {
            playTalkAudio(PScene24World.this.yangYangEntity, "p_scene24_12_yangyang");
            setPrimaryAction(() -> playOilIntro());

            ShuffleBag returnAudio = new ShuffleBag(new String[] {
                    "p_scene24_game4_revert1_yangyang", "p_scene24_game4_revert2_yangyang"
            });

            oilControl = sceneEntity.getBoneSlot("oil_control");
            oilSources = new ArrayList(
                    Arrays.asList(sceneEntity.getBoneSlot("1_control"),
                            sceneEntity.getBoneSlot("2_control")));
            oilTarget = sceneEntity.getBoneSlot("oil_target");
            // Only oil_target is in the matcher's list, so oilControl is the only entity it pairs.
            setSingleEntity(oilControl, new PairingStage.IndexedMatcher(Collections.singletonList(oilTarget)));
            setExtraEntities(oilSources);

            setBeginAction(() -> toolInRound1Action());
            setPressAction((g, o) -> touchDownOilAction(g, o));
            // No separate match action is used; the pair and pair-finish actions give all the
            // feedback.
            setMatchAction(null);
            setPairAction((g, e) -> matchOilAction(g, e));
            setPairFinishAction((g, e) -> wrongOilAnswerAction(g, e));
            setPreDragAction((g, o2) -> revertOilAction(returnAudio, g, o2));
            setLeaveAction(e -> hideOilEntity(e));
            setIntroAction(() -> toolOutOilAction());
        }

        private Action playOilIntro() {
            return playTalkAudio(PScene24World.this.yangYangEntity, "p_scene24_13_yangyang");
        }

        private Action toolInRound1Action() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("tool_in_round_1").onComplete(() -> finishTool());
                }

                private void finishTool() {
                    stop();
                }
            };
        }

        private Action toolOutOilAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("tool_out").onComplete(() -> finishTool());
                }

                private void finishTool() {
                    stop();
                }
            };
        }

        private Action touchDownOilAction(BoneSlotEntity oil, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");
                    oil.suspendBoneSlots();
                    // The held item is brought to the front, then tilted by liftOffset over 0.2 s.
                    oil.bringToFront();
                    oil.tweenRotation(liftOffset, 0.2f);
                }

            };
        }

        private Action matchOilAction(BoneSlotEntity oil, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(PScene24World.this.fairySiteEntity, "p_scene24_game4_right1_z")
                            .onComplete(() -> leftDone());
                    oil.resumeBoneSlots();
                    // Passes the dropped item's bone name and current position to the scene for
                    // "oil_match", with 0 as the third argument, before that animation is started
                    // on the next line.
                    sceneEntity.applyBoneOffsetByName("oil_match", oil.getBoneName(),
                            0,
                            oil.getPosition());
                    sceneEntity.setAnimation("oil_match").onComplete(() -> rightDone());
                    // 2 s after the match begins, oil_cap_finish plays on OIL_TRACK, replacing the
                    // cap-open animation from the previous stage.
                    PScene24World.this.delayRun(() -> releaseCap(), 2.0f);
                }

                private void leftDone() {
                    setDelay(0.5f);
                }

                private void rightDone() {
                    setDelay(0.5f);
                }

                private void releaseCap() {
                    sceneEntity.setTrackAnimation(OIL_TRACK, "oil_cap_finish");
                }
            };
        }

        private Action wrongOilAnswerAction(BoneSlotEntity oil, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    // The wrong line depends on the slot: "1_control" gets the first line, any
                    // other source the second.
                    if (oil.getSlotName().equals("1_control")) {
                        playTalkAudio(PScene24World.this.yangYangEntity, "p_scene24_game4_wrong1_yangyang");
                    } else {
                        playTalkAudio(PScene24World.this.yangYangEntity, "p_scene24_game4_wrong2_yangyang");
                    }
                    RotationWobble.wobble(oil).onComplete(() -> finishTool());
                }

                private void finishTool() {
                    stop();
                }
            };
        }

        private Action revertOilAction(ShuffleBag audios, BoneSlotEntity oil, Vector2 touch) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Only the correct item gets the revert voice line; the wrong sources rotate
                    // back without speaking.
                    if (oil == oilControl) {
                        playTalkAudio(PScene24World.this.yangYangEntity, (String) audios.next());
                    }
                    // Z order 100 is set, then rotation returns from liftOffset to 0 over 0.5 s,
                    // and the action stops when that tween ends.
                    oil.setZOrder(100);
                    oil.tweenRotation(0, 0.5f).onComplete(() -> finishTool());
                }

                private void finishTool() {
                    stop();
                }
            };
        }

        private Action hideOilEntity(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }
    }

    /**
     * Same pairing layout as OilMatchStage, for the gear: gearControl pairs only with gear_target,
     * and the two gearSources are wrong candidates. Its press does not tilt, and its pre-drag
     * action only plays a voice line.
     */
    private class GearMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        BoneSlotEntity gearControl;
        List<BoneSlotEntity> gearSources;
        BoneSlotEntity gearTarget;

        @Override
        public void startLevel() {
            playTalkAudio(PScene24World.this.fairySpEntity, "p_scene24_18_smallp");
            setPrimaryAction(() -> playYangYangIntro());

            ShuffleBag returnAudio = new ShuffleBag(new String[] {
                    "p_scene24_game6_revert1_yangyang", "p_scene24_game6_revert2_yangyang"
            });

            // Re-arms the cap's fail listener and re-enables it. OilCapStage had removed every
            // listener from the cap with releaseOilCap.
            bindOilCapTouch();

            gearControl = sceneEntity.getBoneSlot("gear_control");
            gearSources = new ArrayList(
                    Arrays.asList(sceneEntity.getBoneSlot("3_control"),
                            sceneEntity.getBoneSlot("4_control")));
            gearTarget = sceneEntity.getBoneSlot("gear_target");
            setSingleEntity(gearControl, new PairingStage.IndexedMatcher(Collections.singletonList(gearTarget)));
            setExtraEntities(gearSources);

            setBeginAction(() -> toolInRound2Action());
            setPressAction((g, o) -> touchDownAction(g, o));
            setMatchAction(null);
            setPairAction((g, e) -> matchGearAction(g, e));
            setPairFinishAction((g, e) -> wrongGearAnswerAction(g, e));
            setPreDragAction((g, o2) -> revertGearAction(returnAudio, g, o2));
            setLeaveAction(e -> hideGearEntity(e));
            setIntroAction(() -> toolOutGearAction());
        }

        private Action playYangYangIntro() {
            return playTalkAudio(PScene24World.this.yangYangEntity, "p_scene24_19_yangyang");
        }

        private Action toolInRound2Action() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("tool_in_round_2").onComplete(() -> finishTool());
                }

                private void finishTool() {
                    stop();
                }
            };
        }

        private Action touchDownAction(BoneSlotEntity gear, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");
                    gear.suspendBoneSlots();
                }
            };
        }

        private Action matchGearAction(BoneSlotEntity gear, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(PScene24World.this.fairySiteEntity, "p_scene24_game6_right1_z")
                            .onComplete(() -> leftDone());
                    gear.resumeBoneSlots();
                    sceneEntity.applyBoneOffsetByName("gear_match", gear.getBoneName(),
                            0,
                            gear.getPosition());
                    sceneEntity.setAnimation("gear_match").onComplete(() -> rightDone());
                }

                private void leftDone() {
                    setDelay(0.5f);
                }

                private void rightDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action wrongGearAnswerAction(BoneSlotEntity gear, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    // This mapping is the reverse of the oil step: "3_control" gets the second
                    // wrong line, any other source the first.
                    if (gear.getSlotName().equals("3_control")) {
                        playTalkAudio(PScene24World.this.yangYangEntity, "p_scene24_game6_wrong2_yangyang");
                    } else {
                        playTalkAudio(PScene24World.this.yangYangEntity, "p_scene24_game6_wrong1_yangyang");
                    }
                    RotationWobble.wobble(gear).onComplete(() -> finishTool());
                }

                private void finishTool() {
                    stop();
                }
            };
        }

        private Action revertGearAction(ShuffleBag audios, BoneSlotEntity gear, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (gear == gearControl) {
                        playTalkAudio(PScene24World.this.yangYangEntity, (String) audios.next());
                    }
                }
            };
        }

        private Action hideGearEntity(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        private Action toolOutGearAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("tool_out").onComplete(() -> finishTool());
                    // Runs alongside tool_out and keeps looping on GEAR_TRACK until
                    // HoodTriggerStage resets that track.
                    sceneEntity.setTrackAnimation(GEAR_TRACK, "gear_match_idle").loop();
                    // Ends the title here, since no later stage in this file ends it.
                    PScene24World.this.endTitle();
                }

                private void finishTool() {
                    stop();
                }
            };
        }
    }

    /**
     * Looks up every shared entity and control before any stage runs, because the stage classes
     * read them through the outer fields. The cap and the distractors get their fail listeners
     * now; the clips get theirs only in OilCapStage.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("bg_engine", asset.getTextureRegion("bg_engine"));

        fairySiteEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Slot keyword 0 sets the site fairy's idle and keyword 1 sets "site_star"; the small
        // fairy starts with "idle_game1".
        fairySiteEntity.setSlotKeyword(0, "idle");
        fairySiteEntity.setSlotKeyword(1, "site_star");

        // The wrapper is built from the "yy" entity and then replaces it, so the world holds the
        // wrapper from here on.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        fairySpEntity = (SpineAnimationEntity3) getEntity("fairy_sp");
        fairySpEntity.setSlotKeyword(0, "idle_game1");

        distractorControls = sceneEntity.findBoneSlots("distractor_$_control");
        oilCapControl = sceneEntity.getBoneSlot("oil_cap_control");
        clipControls = sceneEntity.findBoneSlots("clip_$_control");

        bindDistractorTouches();
        bindOilCapTouch();
    }

    void bindClipTouches() {
        clipControls.stream().forEach(e -> bindClipTouch(e));
    }

    void bindDistractorTouches() {
        distractorControls.stream().forEach(e -> bindDistractorTouch(e));
    }

    /**
     * lockBoneSlot clears every listener on each clip, not only the fail listeners added by
     * bindClipTouches.
     */
    void unbindClipTouches() {
        clipControls.stream().forEach(e -> lockBoneSlot(e));
    }

    /**
     * A press disables the cap, so repeated taps cannot restart ex_oil_fail on OIL_TRACK while it
     * plays; the cap is enabled again when the animation ends.
     */
    void bindOilCapTouch() {
        oilCapControl.enable();
        oilCapControl.addTouchListener(new AbstractTouchHandler<Entity>() {
            @Override
            public void onPress(Entity entity, float x, float y) {
                entity.disable();
                sceneEntity.setTrackAnimation(OIL_TRACK, "ex_oil_fail")
                        .onComplete(() -> enableEntity(entity));
            }

            private void enableEntity(Entity entity) {
                entity.enable();
            }
        });
    }

    void releaseOilCap() {
        lockBoneSlot(oilCapControl);
    }

    /**
     * A clip tagged 2 plays ex_clip_2_fail on track 102, the same track ClipMatchStage used for
     * clip_2_match.
     */
    private void bindClipTouch(BoneSlotEntity clip) {
        clip.enable();
        clip.addTouchListener(new AbstractTouchHandler<Entity>() {
            @Override
            public void onPress(Entity entity, float x, float y) {
                entity.disable();
                int index = (Integer) entity.getTag();
                int track = CLIP_TRACK_BASE + index;
                sceneEntity.setTrackAnimation(track, "ex_clip_" + index + "_fail")
                        .onComplete(() -> enableEntity(entity));
            }

            private void enableEntity(Entity entity) {
                entity.enable();
            }
        });
    }

    /**
     * Same pattern as bindClipTouch: a distractor tagged 1 plays ex_distractor_1_fail on track
     * 401, and it stays disabled until that animation ends.
     */
    private void bindDistractorTouch(BoneSlotEntity entity) {
        entity.enable();
        entity.addTouchListener(new AbstractTouchHandler<Entity>() {
            @Override
            public void onPress(Entity entity, float x, float y) {
                entity.disable();
                int index = (Integer) entity.getTag();
                int track = DISTRACTOR_TRACK_BASE + index;
                sceneEntity.setTrackAnimation(track, "ex_distractor_" + index + "_fail")
                        .onComplete(() -> enableEntity(entity));
            }

            private void enableEntity(Entity entity) {
                entity.enable();
            }
        });
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The ambient sound loops for the whole scene and is not stopped anywhere in this class.
        createSoundNamed("bg_idle_snow").loop();

        // Resets the skeleton to cutscene_1, the animation of the first stage listed in
        // startCutscenes.
        resetAnimation("cutscene_1");

        startCutscenes();

    }

    /**
     * Removes every touch listener from the entity.
     */
    private static void lockBoneSlot(BoneSlotEntity entity) {
        entity.clearTouchListeners();
    }

    /**
     * The list order matters. ClipMatchStage writes the clip data that autoPlay and later steps
     * read, OilCapStage strips the cap listener that GearMatchStage restores, and GearMatchStage
     * starts the gear loop that the final hood cutscene stops.
     */
    private void startCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1").withLooping(),
                new ButtonSequenceStage(),
                new FairyIdleCutscene().withName("cutscene_2"),
                new ClipMatchStage(), new FluentSpineStage().withName("cutscene_3"),
                new OilCapStage(), new OilMatchStage(),
                new BrokenGearStage(), new GearMatchStage(),
                new HoodTriggerStage().withName("cutscene_5"));
    }

}
