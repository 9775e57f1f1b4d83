/*
 * Runs the scene's lever puzzle. onPrepare binds background images and Spine entities by name and
 * wraps yy in a YangYangEntity; start then rewinds cutscene_1 and starts three stages: the first
 * cutscene, LeverTask and the second cutscene. LeverTask makes each lever bone slot draggable, and
 * the Spine track time of that lever, from 0 to 1, is its position. A drag moves that time, a
 * release snaps it to 0, 0.5 or 1, and a trigger fires once every lever equals its entry in
 * targets. The hint and autoPlay read the same track times to push a lever toward its target.
 */
package com.obmebex.ai.obteno.game.u.scene5;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class UScene5World extends BaseSceneWorld<UScene5Game, UScene5Asset> {

    /**
     * Spine entity of the lever scene: track n plays the animation of the lever tagged n, and the
     * time on that track is the lever's position.
     */
    private SpineAnimationEntity3 scene1Entity;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 bgScene;
    private SpineAnimationEntity3 fairyEntity299;
    /**
     * Pointer travel in drag-handler y units that equals a full 0-to-1 lever swing. The drag math,
     * the hint drag and the autoPlay swipes all use it.
     */
    private static final float DRAG_DISTANCE = 50f;

    public UScene5World(UScene5Asset asset) {
        super(asset);
    }

    /**
     * Passes the two cutscenes and the lever game to startStages, with LeverTask placed between
     * the cutscenes.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new LeverTask(),
                new FluentSpineStage()
                        .withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        // Each lookup below is cast straight to SpineAnimationEntity3, so an entity of another
        // type under that name throws ClassCastException.
        super.onPrepare();
        // bg
        bgScene = (SpineAnimationEntity3) findEntityByName("scene");
        bgScene.setRegion("bg", asset.getTextureRegion("scene_bg"));
        bgScene.setSlotKeyword(1, "idle_1");
        // lever scene
        scene1Entity = (SpineAnimationEntity3) this.findEntityByName("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        // sz
        fairyEntity299 = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        fairyEntity299.setSlotKeyword(0,"idle");
        fairyEntity299.setSlotKeyword(1,"site_star");
        // yy
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        this.replaceEntity(this.findEntityByName("yy"),yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets the named cutscene_1 animation before the stages start.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stage for the lever game. Lever tags are 1-based bone ids: tag n reads targets[n - 1] and
     * drives track n, so a tag outside 1..5 throws ArrayIndexOutOfBoundsException.
     */
    private class LeverTask extends EntityStage<BoneSlotEntity> {
        private List<BoneSlotEntity> levers;
        /**
         * Goal positions for the levers tagged 1 to 5, in order: levers 1 and 4 must end at 0, and
         * levers 2, 3 and 5 must end at 1. No target equals the start value 0.5, so the puzzle is
         * not solved when the stage begins.
         */
        private final float[] targets = {
                0f,
                1f,
                1f,
                0f,
                1f
        };

        /**
         * Simulated 0.1 s swipe that raises y by DRAG_DISTANCE, which onDragMove turns into +1.0.
         * Example: a lever at 0.5 reaches 1.5, is clamped to 1 and snaps to 1.
         */
        private void nudgeUp(BoneSlotEntity var) {
            world3.swipeTimed(var.getPosition(), var.getPosition().add(0f, DRAG_DISTANCE), 0.1f);
        }

        /**
         * Mirror of nudgeUp: lowers y by DRAG_DISTANCE, which gives -1.0, so a lever at 1 or 0.5
         * ends at 0.
         */
        private void nudgeDown(BoneSlotEntity var) {
            world3.swipeTimed(var.getPosition(), var.getPosition().add(0f, -DRAG_DISTANCE), 0.1f);
        }

        /**
         * The hint scans all levers in list order and points at the first one whose position
         * differs from its target.
         */
        private Action createPushAction(BoneSlotEntity beit) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // point at the first lever that is not yet at its target
                    for (BoneSlotEntity entity : levers) {
                        int boneId = (int) entity.getTag();
                        float target = targets[boneId - 1];
                        float current = scene1Entity.getTrackDuration(boneId);
                        if (current != target) {
                            Vector2 startPos = entity.getPosition();
                            Vector2 targetPos;
                            // Example: the lever tagged 2 sits at 0.5 with target 1, so the hint
                            // drag goes DRAG_DISTANCE higher in y. A lever at 1 with target 0 gets
                            // a downward drag instead.
                            if (current < target) {
                                targetPos = entity.getPosition().add(0f, DRAG_DISTANCE);
                            } else {
                                targetPos = entity.getPosition().add(0f, -DRAG_DISTANCE);
                            }
                            hintEntity.playDrag(startPos, targetPos);
                            // Each call hints one lever at most. If every lever is on target,
                            // nothing is shown.
                            break;
                        }
                    }
                }
            };
        }

        private Action createHintAction() {
            // Voice line that plays as the stage's pre-action.
            return playEffectNamed("u_scene5_5_yangyang");
        }

        /**
         * Uses exact float equality, which relies on a release snapping the track to one of 0, 0.5
         * or 1.
         */
        private boolean isLeverCorrect(BoneSlotEntity var) {
            int boneId = (int) var.getTag();
            float current = scene1Entity.getTrackDuration(boneId);
            float target = targets[boneId - 1];
            return current == target;
        }

        private boolean allLeversCorrect() {
            // Polled by the trigger set in defineActions. allMatch on an empty lever list returns
            // true.
            return levers.stream().allMatch(this::isLeverCorrect);
        }

        /**
         * Set as the task of the completion effect in onAllLeversCorrect, and calls placeEntity
         * once for each lever.
         */
        private void activateAllLevers() {
            for (BoneSlotEntity entity : levers) {
                placeEntity(entity);
            }
        }

        private void onAllLeversCorrect() {
            // The order matters: all Audio actions are stopped and the world is disabled first,
            // then the uuu_u_$ effect plays, and only its attached task places the levers.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            UScene5World.this.disable();
            playEffectNamed("uuu_u_$").setTask(this::activateAllLevers);
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // The levers are disabled before the three-second fade, so they take no input
                    // until endTitle.
                    levers.forEach(e -> e.disable());
                    fadeOut(3.0f);
                    endTitle();
                }
            };
        }

        @Override
        public void defineActions() {
            // Starts the music and title, then the two instruction voice lines. The hint and the
            // pre-action are registered as factories, so each request builds a fresh action.
            UScene5World.this.playMusicNamed("bgm_v1_381");
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterUuTitle);
            playEffectNames("u_scene5_3_uncleu", "u_scene5_4_yangyang");
            setHintFactory((entity) -> createPushAction(entity));
            setPreAction(() -> createHintAction());
            // Collects the lever bone slots. Each slot's tag is the 1-based bone id used below.
            levers = scene1Entity.findBoneSlots("$_control");
            // Each lever gets its own track: for example, tag 3 plays 3_progress on track 3. The
            // track is parked at time 0.5, the middle position.
            for (int i = 0; i < levers.size(); i++) {
                int id = (int) levers.get(i).getTag();
                scene1Entity.queueAnimation(id, id + "_progress");
                scene1Entity.setTrackTime(id, 0.5f);
            }
            setEntityList(levers);
            // extra drag handler
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

                // pressY and startValue keep the pointer y and the lever position from onPress.
                // One handler serves every lever, so these fields hold the state of a single drag
                // at a time.
                private float pressY;
                private float startValue;

                // Runs as the snap tween's task. It re-enables the lever that onDragEnd disabled,
                // and plays right_answer_45 only when the snapped value is that lever's target.
                private void settle(BoneSlotEntity var, float value, int boneId) {
                    var.enable();
                    if (value == targets[boneId - 1]) {
                        createSoundNamed("right_answer_45");
                    }
                }

                @Override
                public void onDragMove(BoneSlotEntity beit, float mouseX, float mouseY,
                                       float mouseDeltaX, float mouseDeltaY, float anchorDeltaX, float anchorDeltaY) {
                    int boneId = (int) beit.getTag();
                    // The value is measured from the press, not added step by step: startValue
                    // plus the travel divided by DRAG_DISTANCE, clamped to 0..1. Example: from
                    // 0.5, y up 40 gives 0.5 + 0.8 = 1.3, clamped to 1; y down 10 gives 0.3.
                    float dragDistance = mouseY - this.pressY;
                    float normalized = dragDistance / DRAG_DISTANCE;
                    float value = this.startValue + normalized;
                    if (value < 0) {
                        value = 0;
                    }
                    if (value > 1) {
                        value = 1;
                    }
                    scene1Entity.setTrackTime(boneId, value);
                    // Stops tweens on the scene entity so a snap tween still running cannot move
                    // the track against the drag.
                    scene1Entity.stopTweens();
                }

                @Override
                public void onDragEnd(BoneSlotEntity beit, float mouseX, float mouseY,
                                      float mouseDeltaX, float mouseDeltaY, float anchorDeltaX, float anchorDeltaY) {
                    super.onDragEnd(beit, mouseX, mouseY, mouseDeltaX, mouseDeltaY, anchorDeltaX, anchorDeltaY);
                    int boneId = (int) beit.getTag();
                    // The thresholds split 0..1 into three bands: above 0.65 goes to 1, below 0.35
                    // goes to 0, and 0.35 to 0.65 goes to 0.5. Example: 0.3 snaps to 0 and 0.6
                    // snaps to 0.5.
                    float currentProgress = scene1Entity.getTrackDuration(boneId);
                    // snap to the nearest of the three lever positions
                    float value;
                    if (currentProgress > 0.65f) {
                        value = 1f;
                    } else if (currentProgress < 0.35f) {
                        value = 0f;
                    } else {
                        value = 0.5f;
                    }

                    // The lever stays disabled while the 0.1 s tween runs. finalValue is an
                    // effectively final copy, so the lambda can capture it.
                    beit.disable();
                    float finalValue = value;
                    scene1Entity.createTrackMoveTween(boneId, value, 0.1f).setTask(() -> settle(beit, finalValue, boneId));
                }

                @Override
                public void onPress(BoneSlotEntity beit, float x, float y) {
                    super.onPress(beit, x, y);
                    int boneId = (int) beit.getTag();
                    this.pressY = y;
                    // Records the lever's current position as the base for onDragMove.
                    this.startValue = scene1Entity.getTrackDuration(boneId);
                    createSoundNamed("switch");
                }
            });
            // Pairs the all-correct condition with the completion handler.
            createTrigger(() -> allLeversCorrect(), () -> onAllLeversCorrect());
            setCompleteAction(() -> createFinishAction());
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled before making any automated move.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // while enabled, keep nudging a random lever toward its target until the stage completes
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // A lever is picked at random, so a lever already on target can be picked and
                    // then skipped. Example: the lever tagged 1 at 0.5 has target 0, so it gets
                    // nudgeDown. Moves are posted to the thread executor, and this loop sleeps 100
                    // ms between picks until hasFinished.
                    BoneSlotEntity beit = RandomUtil.pickFromList(levers);
                    int id = (int) beit.getTag();
                    float target = targets[id - 1];
                    float current = scene1Entity.getTrackDuration((int) beit.getTag());
                    if (current < target) {
                        Plugins.threadExecutor.post(() -> nudgeUp(beit));
                    } else {
                        if (current > target) {
                            Plugins.threadExecutor.post(() -> nudgeDown(beit));
                        }
                    }
                }
                Thread.sleep(100L);
            }
        }
    }
}
