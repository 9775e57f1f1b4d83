/*
 * Runs one scene as a chain of interactive stages. onPrepare looks up the Spine entities by name,
 * sets their background regions and slot keywords, and hides scenes 2 to 4. start then resets the
 * first cutscene, starts background audio and passes twelve stages to startStages. Each stage is
 * an inner class that reads the shared entity fields and registers callbacks that build Action
 * objects. Timed actions end only when their animation or tween task calls stop(); instant actions
 * do their work in execute. The stage setups dereference fields assigned in onPrepare, so
 * onPrepare must run before startCutscenes.
 */
package com.obmebex.ai.obteno.game.z.scene15;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.touch.LongPressDragHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;

public class ZScene15World extends BaseSceneWorld<ZScene15Game, ZScene15Asset> {

    /**
     * These fields are assigned in onPrepare from entities looked up by name, and the inner stages
     * read them. Each is null until onPrepare runs.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 gameEntity;
    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 yangYang;
    private SpineAnimationEntity3 gemGrid;
    private SpineAnimationEntity3 matchableGems;
    private SpineAnimationEntity3 bullets;
    private SpineAnimationEntity3 szFairy;

    public ZScene15World(ZScene15Asset asset) {
        super(asset);
    }

    /**
     * The stages are listed in the order they are given to startStages. The four BandageStage
     * instances differ only by index, which selects the intro effect, the drag distance and the
     * placement ratio.
     */
    private void startCutscenes() {
        startStages(
            new CutsceneSceneOne().withName("cutscene_1"),
            new MachineStage(),
            new FluentSpineStage().withName("cutscene_2"),
            new BoneStage(),
            new FluentSpineStage().withName("cutscene_3"),
            new StickStage(),
            new BandageStage(1),
            new BandageStage(2),
            new BandageStage(3),
            new BandageStage(4),
            new ScissorsMatchStage(),
            new CutsceneSceneTwo().withName("cutscene_4")
        );
    }

    private class CutsceneSceneOne extends FluentSpineStage {

        @Override
        public void prepare() {
            // The start action is supplied lazily, so the entities are passed to addEntities when
            // the stage starts, not when it is prepared.
            setStartActionSupplier(this::createCleanupAction);
        }

        private Action createCleanupAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Besides the fields, two entities are fetched by name at execution time: "yy"
                    // and "fairy_bz".
                    ZScene15World.this.addEntities(
                        sceneEntity,
                        yangYang,
                        gemGrid,
                        matchableGems,
                        bullets,
                        szFairy,
                        ZScene15World.this.getEntity("yy"),
                        ZScene15World.this.getEntity("fairy_bz")
                    );
                }
            };
        }
    }
    /**
     * A single-entity drag stage. screenControl is the draggable slot. Dropping it inside
     * xrayTarget places it; dropping it anywhere else rejects it. A looping machine sound plays
     * while the slot is being dragged.
     */
    private class MachineStage extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity screenControl;

        private BoneSlotEntity xrayTarget;

        @Override
        public void defineActions() {
            // This is the same guide sequence that BoneStage and StickStage schedule.
            ZScene15World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.zebraObtenoWord,
                    app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

            // The first effect plays as soon as the actions are defined. The pre action built by
            // createYangyangAction plays a second effect.
            ZScene15World.this.playEffectNamed("z_scene15_3_yangyang");
            setPreAction(this::createYangyangAction);

            final ManagedSound machineSound = ZScene15World.this.getMediaByName("machine_idle");
            // The sound loops so it can continue for as long as the drag lasts. onDragMove starts
            // it and onDragEnd stops it.
            machineSound.setLooping(true);

            screenControl = gameEntity.getBoneSlot("screen_control");
            // The starting position is saved under ORG_POSITION so that createReturnAction can
            // tween the slot back to it after a rejected drop.
            screenControl.put(ViewState.ORG_POSITION, screenControl.getPosition());
            xrayTarget = gameEntity.getBoneSlot("xray_target");

            setEntity(screenControl);

            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {

                @Override
                public boolean isHoldActive(BoneSlotEntity e) {
                    // The hold counts as active only while the dragged slot's position lies inside
                    // xrayTarget.
                    return xrayTarget.containsVector(e.getPosition());
                }

                @Override
                public void onDragMove(BoneSlotEntity e, float x, float y, float dx, float dy, float velocityX, float velocityY) {

                    super.onDragMove(e, x, y, dx, dy, velocityX, velocityY);

                    // Drag-move events arrive repeatedly. This check keeps the looping sound from
                    // being restarted on every event.
                    if (!machineSound.isPlaying()) {
                        machineSound.play();
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity e, float x, float y, float dx, float dy, float velocityX, float velocityY) {
                    super.onDragEnd(e, x, y, dx, dy, velocityX, velocityY);

                    // The outcome depends only on where the slot is released. For example, a
                    // release just outside xrayTarget's bounds rejects the slot even if it crossed
                    // the target during the drag.
                    if (xrayTarget.containsVector(e.getPosition())) {
                        MachineStage.this.placeEntity(e);
                    } else {
                        MachineStage.this.rejectEntity(e);
                    }

                    // The sound is stopped on both outcomes.
                    machineSound.stop();
                }
            });

            setCorrectAction(this::createMachineSuccessAction);
            setWrongAction(this::createReturnAction);

            setCompleteAction(this::createFinishAction);
        }

        private Action createYangyangAction() {
            return ZScene15World.this.playEffectNamed("z_scene15_4_yangyang");
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ZScene15World.this.addEntities(screenControl, xrayTarget);

                    ZScene15World.this.endTitle();
                }
            };
        }

        /**
         * The slot tweens back to the position saved under ORG_POSITION in defineActions over 0.5
         * seconds. The action ends only when the tween's task calls finish.
         */
        private Action createReturnAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    Vector2 taget = (Vector2) e.get(ViewState.ORG_POSITION);
                    e.tweenPosition(taget, 0.5f).setTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action createMachineSuccessAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The success sound starts before the 0.5-second tween that snaps the slot
                    // onto xrayTarget's position.
                    ZScene15World.this.createSoundNamed("machine_success");

                    e.tweenPosition(xrayTarget.getPosition(), 0.5f).setTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            // Repeat the drag hint until the stage is finished.
            while (!isFinished()) {
                // While world3 is enabled, one hint swipe is posted about every 550 ms: 500 ms
                // after posting plus the 50 ms poll. While it is disabled, the loop only polls
                // every 50 ms.
                if (world3.isEnabled()) {
                    // Posted through Plugins.threadExecutor rather than called directly from this sleeping
                    // loop.
                    Plugins.threadExecutor.post(this::moveToXray);
                    Thread.sleep(500);
                }
                Thread.sleep(50L);
            }
        }

        private void moveToXray() {
            // The swipe ends 300 units left of and 50 units above xrayTarget's center, taking 0.5
            // seconds.
            world3.swipeTimed(screenControl.getCenter(), xrayTarget.getCenter().add(-300, 50), 0.5f);
        }
    }

    /**
     * A find-entity stage over the cat's bone slots that match "bone_$_control". Pressing a slot
     * plays a touch sound. A success plays that bone's match animation on a track numbered by its
     * tag.
     */
    private class BoneStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            ZScene15World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.zebraObtenoWord,
                    app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

            ZScene15World.this.playEffectNamed("z_scene15_7_bigz");

            setIdleActionSupplier(this::createYangyangAction);
            // This is a raw List of the bone slots. The same list instance is captured later by
            // the complete-action supplier.
            List bones = catEntity.findBoneSlots("bone_$_control");

            setEntities(bones);

            setPressAction(this::createTouchDownAction);

            setSuccessAction(this::createMatchAction);

            // The supplier closes over bones, so the complete action receives the same slots that
            // were given to setEntities.
            setCompleteActionSupplier(() -> createCompleteAction(bones));
        }

        private Action createYangyangAction() {
            return ZScene15World.this.playEffectNamed("z_scene15_8_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 pressPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ZScene15World.this.createSoundNamed("touch_down_27");
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity bone) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The tag must be an Integer. A null tag throws NullPointerException on
                    // unboxing, and another type throws ClassCastException. For example, tag 2
                    // plays "bone_2_match" on track 2.
                    int i = (Integer) bone.getTag();
                    ZScene15World.this.catEntity.setTrackAnimation(i, "bone_" + i + "_match").setTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action createCompleteAction(List bones) {
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    // The bone slots are passed to addEntityList before endTitle is called.
                    ZScene15World.this.addEntityList(bones);

                    ZScene15World.this.endTitle();
                }
            };
        }
    }
    /**
     * A pairing stage that matches the fairy's "stick_$_control" slots to its "stick_$_target"
     * slots through a ListMatcher over the targets.
     */
    private class StickStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            ZScene15World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.zebraObtenoWord,
                    app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

            ZScene15World.this.playEffectNamed("z_scene15_11_bigz");

            // The primary action plays the stage's voice-over effect.
            setPrimaryAction(this::createYangyangAction);

            List controls = fairyEntity.findBoneSlots("stick_$_control");
            List targets = fairyEntity.findBoneSlots("stick_$_target");

            setEntities(controls, new PairingStage.ListMatcher(targets));

            setPressAction(this::createTouchDownAction);

            setBeginAction(this::createStickInAction);

            setPairAction(this::createStickMatchAction);

            setPairFinishAction(this::createWrongAnswerAction);

            setLeaveAction(this::createResumeAction);

            // The intro action captures both slot lists and passes them to addEntityList before
            // playing "stick_out".
            setIntroAction(() -> createStickOutAction(controls, targets));
        }

        private Action createYangyangAction() {
            return ZScene15World.this.playEffectNamed("z_scene15_12_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity bone, Vector2 pressPos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Bone slots are suspended on press. They are resumed either when a pair is
                    // made in createStickMatchAction or when the drag leaves in
                    // createResumeAction.
                    bone.suspendBoneSlots();
                    ZScene15World.this.createSoundNamed("touch_down_wood_1");
                }
            };
        }

        /**
         * Plays "stick_in" on the fairy. The action ends when that animation's task fires.
         */
        private Action createStickInAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    fairyEntity.setAnimation("stick_in").setTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action createStickMatchAction(BoneSlotEntity bone, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    bone.resumeBoneSlots();

                    // The track and animation follow the target's tag, but the sound distinguishes
                    // only tag 1. For example, tag 1 plays "stick_1_match" with the stick_1_match
                    // sound. Tag 3 plays "stick_3_match" with the stick_2_match sound.
                    int i = (Integer) target.getTag();
                    fairyEntity.setTrackAnimation(i, "stick_" + i + "_match").setTask(this::finish);

                    if (i == 1) {
                        ZScene15World.this.createSoundNamed("stick_1_match");
                    } else {
                        ZScene15World.this.createSoundNamed("stick_2_match");
                    }
                }

                private void finish() {
                    stop();
                }
            };
        }

        /**
         * Plays only the wrong_answer_8 sound and leaves the bone slots as they are.
         */
        private Action createWrongAnswerAction(BoneSlotEntity bone, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ZScene15World.this.createSoundNamed("wrong_answer_8");
                }
            };
        }

        private Action createResumeAction(BoneSlotEntity bone) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Undoes the suspendBoneSlots call made on press.
                    bone.resumeBoneSlots();
                }
            };
        }

        private Action createStickOutAction(List controls, List targets) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    ZScene15World.this.addEntityList(controls);
                    ZScene15World.this.addEntityList(targets);

                    fairyEntity.setAnimation("stick_out").setTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }
    }
    /**
     * A drag stage that scrubs the fairy animation by dragging the bandage to the left. The
     * leftward drag speed sets the animation speed. Once the animation time reaches 95% of the
     * ratio, the bandage is placed.
     */
    private class BandageStage extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity bandage;

        /**
         * The index runs from 1 to 4. Index 1 alone plays the intro effect, uses the shorter
         * distance and ratio, and plays "bandage_in" first.
         */
        private final int index;

        /**
         * The distance divides the drag velocity to give the animation speed. It is also the
         * leftward length of the autoplay hint swipe.
         */
        private float distance;

        private BandageStage(int i) {
            index = i;
        }

        @Override
        public void defineActions() {
            if (index == 1) {
                ZScene15World.this.playEffectNamed("z_scene15_13_bigz");
            }
            setPreAction(this::createYangyangAction);

            setEntity(bandage = fairyEntity.getBoneSlot("bandage"));
            // Index 1 uses a distance of 207; indexes 2 to 4 use 450.
            distance = index == 1 ? 207 : 450;

            // The placement threshold is ratio × 0.95. For index 1 that is about 0.4071; for the
            // other indexes it is about 0.4433.
            float ratio = index == 1 ? 0.42857143f : 0.46666667f;

            setExtraHandler(new BaseDragHandler<BoneSlotEntity>() {

                // Holds the last velocityX that was handled. It starts at 0, so move events with
                // zero velocity are skipped until a nonzero velocity has been seen.
                private float lastSpeed;

                @Override
                public void onDragMove(BoneSlotEntity e, float x, float y, float dx, float dy, float velocityX, float velocityY) {
                    // Move events on a disabled entity are ignored.
                    if (!e.isEnabled()) {
                        return;
                    }

                    // Only a change in velocity is handled. lastSpeed is updated before the sign
                    // check, so a rightward velocity is also recorded even though it is ignored.
                    if (velocityX != lastSpeed) {

                        lastSpeed = velocityX;

                        // A rightward drag (positive velocity) returns early and leaves the
                        // animation speed unchanged.
                        if (velocityX > 0) {
                            return;
                        }

                        // The leftward velocity is normalised by the distance. For example,
                        // velocityX −900 with distance 450 gives speed 2.0, and velocityX −414
                        // with distance 207 also gives 2.0. A return to zero velocity gives speed
                        // 0.
                        float speed = lastSpeed * -1 / distance;
                        fairyEntity.setSpeed(speed);
                        // Placement is checked only on velocity changes. If the time crosses the
                        // threshold between changes, the stage is placed on the next change.
                        if (fairyEntity.getTime() >= ratio * 0.95f) {
                            BandageStage.this.placeEntity(e);
                        }
                    }
                }

                // Empty, and it does not call super. Releasing the drag therefore does nothing,
                // and the animation keeps its last speed.
                @Override
                public void onDragEnd(BoneSlotEntity e, float x, float y, float dx, float dy, float velocityX, float velocityY) {
                }

                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    // The base press handling runs before the touch sound.
                    super.onPress(e, x, y);

                    ZScene15World.this.createSoundNamed("touch_down_5");
                }
            });

            setStartAction(this::createBandageMatchAction);

            setCorrectAction(e -> createMoveAction(ratio, e));

            // The complete action passes the bandage slot to addEntity.
            setCompleteAction(this::createGrabAction);
        }

        @Override
        public void autoPlay() throws Exception {
            // Uses the same autoplay cadence as MachineStage: 50 ms polls and one hint posted
            // about every 550 ms while world3 is enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            // Repeat the drag hint until the stage is finished.
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::slideBandage);
                    Thread.sleep(500);
                }
                Thread.sleep(50L);
            }
        }

        private Action createYangyangAction() {
            return ZScene15World.this.playEffectNamed("z_scene15_14_yangyang");
        }

        private Action createBandageMatchAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Index 1 plays "bandage_in" and sets the match animation name only after it
                    // finishes. For later indexes the name is set at once and the action stops
                    // immediately. For example, index 3 gives "bandage_match_3".
                    if (index == 1) {
                        fairyEntity.setAnimation("bandage_in").setTask(this::finish);
                    } else {
                        fairyEntity.setAnimationName("bandage_match_" + index);
                        stop();
                    }
                }

                private void finish() {
                    fairyEntity.setAnimationName("bandage_match_" + index);
                    stop();
                }
            };
        }

        private Action createMoveAction(float ratio, BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Every running Audio action is stopped and the world is disabled before the
                    // closing tween is built.
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    ZScene15World.this.disable();

                    // The duration scales the remaining fraction of the animation by the current
                    // speed. For example, time 0.41 and speed 2.0 give (1 − 0.41) × 2.0 = 1.18
                    // seconds.
                    float durationSeconds = (1 - fairyEntity.getTime()) * fairyEntity.getSpeed();
                    fairyEntity.createMoveTween(ratio, durationSeconds).setTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action createGrabAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ZScene15World.this.addEntity(bandage);
                }
            };
        }

        /**
         * The hint swipe goes from the bandage leftward by the distance at the same y, over 0.5
         * seconds. For example, for index 2, (x, y) becomes (x − 450, y).
         */
        private void slideBandage() {
            world3.swipeTimed(bandage.getPosition(),
                new Vector2(bandage.getX() - distance, bandage.getY()),
                0.5f);
        }
    }
    /**
     * A pairing stage with a single pair: the fairy's "scissors" slot must be dragged onto
     * "scissors_target". A pair plays "scissors_match" from the control's drop position.
     */
    private class ScissorsMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            ZScene15World.this.playEffectNamed("z_scene15_15_bigz");

            setPrimaryAction(this::createYangyangAction);

            BoneSlotEntity scissors = fairyEntity.getBoneSlot("scissors");
            BoneSlotEntity scissors_target = fairyEntity.getBoneSlot("scissors_target");

            setSingleEntity(scissors, new PairingStage.SingleMatcher(scissors_target));
            setPressAction(this::createTouchDownAction);

            setBeginAction(this::createScissorsInAction);

            // Passes null so that this stage has no match action.
            setMatchAction(null);

            setPairAction(this::createScissorsMatchAction);

            setPairFinishAction(this::createWrongAnswerAction);

            setIntroAction(() -> createAddEntitiesAction(scissors, scissors_target));
        }

        private Action createYangyangAction() {
            return ZScene15World.this.playEffectNamed("z_scene15_16_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity e, Vector2 pos) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    ZScene15World.this.createSoundNamed("touch_down_14");
                }
            };
        }

        private Action createScissorsInAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    fairyEntity.setAnimation("scissors_in").setTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action createScissorsMatchAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Before the match animation plays, the control's bone and current position
                    // are given to applyBoneOffset for "scissors_match" with argument 0.
                    fairyEntity.applyBoneOffset("scissors_match", control.getBone(), 0, control.getPosition());

                    fairyEntity.setAnimation("scissors_match").setTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action createWrongAnswerAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    ZScene15World.this.createSoundNamed("wrong_answer_8");
                }
            };
        }

        /**
         * This is the intro action. It passes the scissors and its target to addEntities.
         */
        private Action createAddEntitiesAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    ZScene15World.this.addEntities(control, target);
                }
            };
        }
    }
    private class CutsceneSceneTwo extends FluentSpineStage {

        @Override
        public void prepare() {
            // Resets the game entity's track 1, clears its track-1 slot keyword and sets track 0
            // to "idle" before the final cutscene starts.
            gameEntity.resetTrack(0x1);
            gameEntity.setSlotKeyword(0x1, null);
            gameEntity.setSlotKeyword(0x0, "idle");

            setStartActionSupplier(this::createFinishAction);
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ZScene15World.this.endTitle();
                }
            };
        }
    }

    /**
     * Calls super.onPrepare before looking entities up by name. Each lookup is cast to
     * SpineAnimationEntity3, so an entity of another type throws ClassCastException here.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        // Scene 1 stays visible with the "lion_idle" keyword on track 1. Scenes 2 to 4 are hidden
        // below.
        sceneEntity.setSlotKeyword(0x1, "lion_idle");

        gameEntity = (SpineAnimationEntity3) getEntity("scene_2");
        gameEntity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        gameEntity.setSlotKeyword(0x1, "idle");
        gameEntity.hide();

        catEntity = (SpineAnimationEntity3) getEntity("scene_3");
        catEntity.setRegion("bg", asset.getTextureRegion("scene_3_bg"));
        catEntity.hide();

        fairyEntity = (SpineAnimationEntity3) getEntity("scene_4");
        fairyEntity.setRegion("bg", asset.getTextureRegion("scene_4_bg"));
        fairyEntity.hide();

        yangYang = (SpineAnimationEntity3) getEntity("zebra_1");
        // zebra_1 and zebra_2 start with "idle_clean" on track 0; zebra_3 and zebra_4 start with
        // "idle_dirty".
        yangYang.setSlotKeyword(0x0, "idle_clean");

        gemGrid = (SpineAnimationEntity3) getEntity("zebra_2");
        gemGrid.setSlotKeyword(0x0, "idle_clean");

        matchableGems = (SpineAnimationEntity3) getEntity("zebra_3");
        matchableGems.setSlotKeyword(0x0, "idle_dirty");

        bullets = (SpineAnimationEntity3) getEntity("zebra_4");
        bullets.setSlotKeyword(0x0, "idle_dirty");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        // The sz_fairy entity uses "site_star" on track 1.
        szFairy.setSlotKeyword(0x1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // Resets "cutscene_1" and starts the background audio before the stage chain begins.
        super.start();

        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");

        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        // Adds nothing to the superclass behavior.
        super.markGameStarted();
    }
}
