/*
 * Runs scene 26 as a list of stages: cutscenes around a bottle-matching stage and six path-tracing
 * stages, all handed to startStages once the game is marked started. onPrepare has to run before
 * them, since it fills the entity fields from the asset keys, sets texture regions and starting
 * slot keywords, and hides the story pieces and the scene_1 board. The inner stage classes read
 * those fields through LScene26World.this. Talk lines go through playTalkWithAudio or the base
 * playTalkAudio, and the GameState key lets the drag handler find the bounce tween stored on
 * press.
 */
package com.obmebex.ai.obteno.game.l.scene26;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.AnimationTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.garvivio.ObtenoWordBank;

import java.util.Collections;

public class LScene26World extends BaseSceneWorld<LScene26Game, LScene26Asset> {
    // Track indices
    private static final int columnX = 100;

    // Spine entities
    private SpineAnimationEntity3 sceneEntity;
    /**
     * The scene_1 spine; it holds the "indicator" slot, the path_1 to path_6 bones and slots, and
     * the game_2_ animations that the path controllers use.
     */
    private SpineAnimationEntity3 gameEntity;
    private SpineAnimationEntity3 catEntity;
    /**
     * Wraps the "yy" spine; the yangyang talk lines of both play phases are spoken through it.
     */
    private YangYangEntity fairyEntity;
    /**
     * Holds the fairy_bl spine, not the yy one; BottleMatchStage plays l_scene26_2_bigl on it.
     */
    private SpineAnimationEntity3 yangYang;
    private SpineAnimationEntity3 fairySlEntity;
    private SpineAnimationEntity3 matchableGems;
    /**
     * The bottle spine; its "bottle_control" slot is the piece dragged in BottleMatchStage.
     */
    private SpineAnimationEntity3 bullets;

    public LScene26World(LScene26Asset asset) {
        super(asset);
    }

    // =====================================================
    // Audio / talking helpers
    // =====================================================

    private void resetTalkTrack() {
        sceneEntity.getTrack(columnX);
    }

    /**
     * Plays the named clip and puts the "talk" animation on scene_bg's track columnX (100). The
     * completion, if not null, is attached before the track-reset task, and the same AudioGroup is
     * returned for chaining.
     */
    private AudioGroup playTalkWithAudio(String name, Runnable completion) {
        AudioGroup audio = super.playEffectNamed(name);

        sceneEntity.setTrackAnimation(columnX, "talk");

        if (completion != null) {
            audio.onComplete(completion);
        }

        LScene26World world = this;

        audio.addTask(() -> world.resetTalkTrack());

        return audio;
    }

    // =====================================================
    // Cutscene / effect helpers
    // =====================================================

    private void startCutscenes() {
        // Stages are listed in this order: first cutscene, bottle matching, the turtle cutscene,
        // another cutscene, the six tracing paths, then the last cutscene.
        startStages(new FluentSpineStage().withName("cutscene_1"), new BottleMatchStage(),
                new TurtleIntroStage().withName("cutscene_2"), new FluentSpineStage().withName("cutscene_3"),
                new PathDragController("path_1"), new PathDragController("path_2"), new PathDragController("path_3"),
                new PathDragController("path_4"), new PathDragController("path_5"), new PathDragController("path_6"),
                new FluentSpineStage().withName("cutscene_4"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast here throws ClassCastException if the entity behind the key is not a spine,
        // and each name must match a key in AssetInfo.
        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene_bg");
        sceneEntity.setRegion("att_bg", asset.getTextureRegion("bg"));
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        // Slot 0 starts on the sleeping turtle; TurtleIntroStage.prepare later switches it to
        // "turtle_idle".
        sceneEntity.setSlotKeyword(0, "turtle_idle_sleep");
        sceneEntity.setSlotKeyword(1, "idle_1");

        gameEntity = (SpineAnimationEntity3) findEntityByName("scene_1");
        gameEntity.setRegion("bg", asset.getTextureRegion("bg2"));
        gameEntity.setVisible(false);

        SpineAnimationEntity3 story = (SpineAnimationEntity3) findEntityByName("story_1");
        story.setRegion("bl", asset.getTextureRegion("bl"));
        story.setRegion("bg_all", asset.getTextureRegion("bg_all"));

        ((SpineAnimationEntity3) findEntityByName("story_2_bg")).setRegion("att_bg", asset.getTextureRegion("bg_story_2"));

        catEntity = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        catEntity.setSlotKeyword(0, "idle");
        catEntity.setSlotKeyword(1, "site_star");

        // Wrap the "yy" spine in a YangYangEntity and put it in the spine's place
        fairyEntity = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        // Both lookups run before replaceEntity executes, so each returns the original "yy" spine.
        replaceEntity(findEntityByName("yy"), fairyEntity);

        yangYang = (SpineAnimationEntity3) findEntityByName("fairy_bl");
        yangYang.setSlotKeyword(0, "idle");

        fairySlEntity = (SpineAnimationEntity3) findEntityByName("fairy_sl");
        fairySlEntity.setSlotKeyword(0, "idle");

        matchableGems = (SpineAnimationEntity3) findEntityByName("ladybug");
        matchableGems.setSlotKeyword(0, "idle");

        findEntityByName("story_1").setVisible(false);
        findEntityByName("story_2_bg").setVisible(false);
        findEntityByName("stronger_lobster").setVisible(false);
        findEntityByName("weak_lobster").setVisible(false);
        findEntityByName("story_2_fg").setVisible(false);

        bullets = (SpineAnimationEntity3) findEntityByName("bottle");

        findEntityByName("bubble1").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        createSoundNamed("bg_idle_bird").loop();
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        startCutscenes();
    }

    /**
     * Runs as "cutscene_2"; its prepare only moves scene_bg slot 0 from the "turtle_idle_sleep"
     * keyword set in onPrepare to "turtle_idle".
     */
    private class TurtleIntroStage extends FluentSpineStage {
        @Override
        public void prepare() {
            LScene26World.this.sceneEntity.setSlotKeyword(0, "turtle_idle");
        }
    }

    /**
     * One tracing step per path name. The name picks the scene_1 bone and slot of that name and
     * the animation "game_2_" plus the name, so path_4 plays "game_2_path_4".
     */
    private class PathDragController extends SpineDragController {
        private String pathName;

        private PathDragController(String pathName) {
            this.pathName = pathName;
        }

        @Override
        public void prepare() {
            // Only the first path shows the guide words and plays the turtle line, which hands
            // over to yangyang's 14a line when its audio completes.
            if (pathName.equals("path_1")) {
                scheduleGuideSequence(ObtenoWordBank.lobsterObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

                PathDragController controller = this;

                playTalkWithAudio("l_scene26_14_turtle", () -> controller.playPathIntro());
            }

            PathDragController controller = this;

            // Every path, path_1 included, ends with yangyang's l_scene26_15 line.
            setEndActionFactory(() -> controller.createTalkAction());

            // All six controllers use the "indicator" slot. Each prepare puts it in the world, and
            // createCompleteAction removes it once its fade-out ends.
            BoneSlotEntity brush = gameEntity.getBoneSlot("indicator");

            brush.setOriginY(0.0F);

            brush.suspendBoneSlots();
            addEntity(brush);

            // A cancelled drag puts the brush back on this path's bone and scales it to 1.
            setCancelActionFactory(() -> controller.createSwapAction(brush));

            setTouchDownFactory((target, point) -> controller.createEmptyAction(target, point));

            initSpine(gameEntity, "game_2_" + pathName, gameEntity.findBone(pathName),
                    gameEntity.findSlotByName(pathName), brush);

            // Move events keep the paint sound going and drag end stops it. The start action runs
            // createCompleteAction, which shrinks and removes the brush.
            setMoveFactory((point, delta) -> controller.createPaintAction(point, delta));
            setDragEndFactory(point -> controller.createStopPaintAction(point));
            setStartActionFactory(() -> controller.createCompleteAction(brush));
        }

        private void playPathIntro() {
            LScene26World world = LScene26World.this;
            world.playTalkAudio(world.fairyEntity, "l_scene26_14a_yangyang");
        }

        private Action createTalkAction() {
            LScene26World world = LScene26World.this;
            return world.playTalkAudio(world.fairyEntity, "l_scene26_15_yangyang");
        }

        private Action createSwapAction(BoneSlotEntity brush) {
            // Position and rotation are read from this path's IK data each time before fading in. The
            // action only stops when the 0.5 s fade finishes.
            return new TimedFunctionAction() {
                private void onTweenDone() {
                    stop();
                }

                @Override
                public void execute() {
                    // The bone's world position is read at execute time, so it follows the pose of
                    // gameEntity at the moment of the cancel.
                    brush.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(gameEntity.findBone(pathName)));
                    brush.setRotation(gameEntity.findBone(pathName).getWorldRotationX());

                    TimedFunctionAction action = this;

                    brush.tweenScale(1.0F, 0.5F).setTask(() -> onTweenDone());
                }
            };
        }

        /**
         * Its execute is empty, so touch-down adds no action of its own.
         */
        private Action createEmptyAction(Entity target, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                }
            };
        }

        /**
         * Built for each move event; the name check keeps a single magic_paint_2 sound rather than
         * one per event.
         */
        private Action createPaintAction(Vector2 point, Vector2 delta) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Start the looping paint sound only once while dragging
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                }
            };
        }

        private Action createStopPaintAction(Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                }
            };
        }

        /**
         * Plays the success sound and fades the brush out over 0.5 s. The brush is removed and
         * the action stopped only when that fade ends.
         */
        private Action createCompleteAction(BoneSlotEntity brush) {
            return new TimedFunctionAction() {
                private void onTweenDone(BoneSlotEntity slot) {
                    removeEntity(slot);
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");

                    TimedFunctionAction action = this;

                    // Removal waits for the 0.5 s shrink; the next path's prepare adds the same
                    // slot again.
                    brush.tweenScale(0.0F, 0.5F).setTask(() -> onTweenDone(brush));

                    // Only the last path ends the title, and it does so right away, while the
                    // shrink is still running.
                    if (pathName.equals("path_6")) {
                        endTitle();
                    }
                }
            };
        }
    }

    /**
     * Pairs one draggable piece, the bottle's "bottle_control" slot, with one target, scene_bg's
     * "game_1_target" slot. Press and drag handlers scale the bottle, a pair runs
     * createAnswerAction, and pair-finish wobbles it with wrong_answer_13.
     */
    private class BottleMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        BoneSlotEntity bottleControl;
        BoneSlotEntity targetSlot;

        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);

            LScene26World world = LScene26World.this;
            BottleMatchStage stage = this;

            // yangYang says the 2_bigl line first, then fairyEntity follows with 3a when that
            // audio completes.
            world.playTalkAudio(world.yangYang, "l_scene26_2_bigl").onComplete(() -> stage.playIntroTalk());

            setPrimaryAction(() -> stage.createTalkAction());

            // Started in the same call as the 2_bigl line; its EffectInfo note says it starts with
            // that line and ends by itself.
            createSoundNamed("2great");

            bottleControl = bullets.getBoneSlot("bottle_control");
            targetSlot = sceneEntity.getBoneSlot("game_1_target");

            setSingleEntity(bottleControl, new IndexedMatcher(Collections.singletonList(targetSlot)));
            setTouchHandlers(new AnimationTouchHandler<>("touch_down_metal_1"));
            setPressAction((slot, point) -> stage.createTapAction(slot, point));
            setMatchAction(null);
            setPairAction((slot, targetSlot) -> stage.createAnswerAction(slot, targetSlot));
            setPairFinishAction((slot, targetSlot) -> stage.createWrongAnswerAction(slot, targetSlot));
            setPreDragAction((slot, point) -> stage.createHoldAction(slot, point));
            setLeaveAction((slot) -> stage.createReleaseAction(slot));
            setIntroAction(() -> stage.createEndAction());
        }

        private void playIntroTalk() {
            LScene26World world = LScene26World.this;
            world.playTalkAudio(world.fairyEntity, "l_scene26_3a_yangyang");
        }

        private Action createTalkAction() {
            LScene26World world = LScene26World.this;
            return world.playTalkAudio(world.fairyEntity, "l_scene26_4_yangyang");
        }

        /**
         * On press the bottle suspends its bone slots and bounces up to scale 1.1; scaleBounce
         * records that tween for the drag handler.
         */
        private Action createTapAction(BoneSlotEntity slot, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.suspendBoneSlots();
                    BottleMatchStage.this.scaleBounce(slot);
                }
            };
        }

        /**
         * Resumes bone slots, cancels any bounce tween, returns to scale 1 in 0.1 s, and applies
         * the "cutscene_2" bone offset for the slot's bone at its anchored position. stop() runs
         * in the same execute, so the action ends at once while the scale tween is still running.
         */
        private Action createAnswerAction(BoneSlotEntity slot, BoneSlotEntity targetSlot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                    slot.stopOwnTweens();
                    slot.tweenScale(1.0F, 0.1F);

                    bullets.applyBoneOffsetByName("cutscene_2", slot.getBoneName(), 0, slot.getAnchoredPosition());

                    stop();
                }
            };
        }

        private Action createWrongAnswerAction(BoneSlotEntity slot, BoneSlotEntity targetSlot) {
            return new TimedFunctionAction() {
                private void onTweenDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_13");

                    TimedFunctionAction action = this;

                    // The action stops only when the wobble tween ends, so it lasts as long as the
                    // wobble.
                    app.tween3.RotationWobble.wobble(slot).setTask(() -> onTweenDone());
                }
            };
        }

        private Action createHoldAction(BoneSlotEntity slot, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Drag start scales the bottle back to 1 over 0.5 s, after any bounce still in
                    // progress.
                    BottleMatchStage.this.resumeTween(slot, 0.5F);
                }
            };
        }

        private Action createReleaseAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    LScene26World.this.endTitle();
                }
            };
        }

        // =====================================================
        // Entity interaction helpers
        // =====================================================

        // Remembers the touch-down tween on the slot until it finishes
        void scaleBounce(BoneSlotEntity slot) {
            // Example: a press at time 0 starts this 0.1 s tween to 1.1; the task clears the key
            // when it ends, so resumeTween called after 0.1 s scales at once.
            Action action = slot.tweenScale(1.1F, 0.1F);

            action.addTask(() -> clearTweenRef(slot));

            slot.put(GameState.TOUCH_DOWN_TWEEN, action);
        }

        private static void clearTweenRef(BoneSlotEntity slot) {
            slot.put(GameState.TOUCH_DOWN_TWEEN, null);
        }

        // Waits for a running touch-down tween before scaling back
        void resumeTween(BoneSlotEntity slot, float duration) {
            Action tween = (com.obmebex.gdx.tween.Tween) slot.get(GameState.TOUCH_DOWN_TWEEN);

            // Example: a drag 0.05 s after the press finds the bounce still stored, so the 0.5 s
            // scale to 1.0 is queued after it and starts near 0.1 s.
            if (tween != null) {
                tween.addTask(() -> fadeTo(slot, duration));
            } else {
                slot.tweenScale(1.0F, duration);
            }
        }

        private static void fadeTo(BoneSlotEntity slot, float duration) {
            slot.tweenScale(1.0F, duration);
        }
    }

    /**
     * Keys for values stored on slots through put and get.
     */
    enum GameState {
        /**
         * Holds the running touch-down tween on a slot and is reset to null when that tween ends.
         */
        TOUCH_DOWN_TWEEN
    }
}
