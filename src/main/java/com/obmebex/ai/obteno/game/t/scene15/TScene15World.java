/*
 * Runs one scene as a chain of stages on a single Spine entity: an opening cutscene, a broom step
 * that erases the road_snow2 slot, a second cutscene, a step where the player picks one building
 * among many, a step where a flag is dragged along paths, and a closing cutscene. onPrepare caches
 * the entity named "scene" in sceneEntity, which every step and talk helper reads, so it must run
 * before start. Character voice lines play as named effects. While a line plays, that character's
 * own animation track runs a talk-start animation, then a looped idle, then an end animation.
 */
package com.obmebex.ai.obteno.game.t.scene15;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.ScratchEntity;
import com.obmebex.lib.gdx.core.stage.spine.SpinePageStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.Arrays;
import java.util.List;

public class TScene15World extends BaseSceneWorld<TScene15Game, TScene15Asset> {

    /**
     * Set in onPrepare; every step and talk helper dereferences it, so none of them may run before
     * onPrepare.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * The flag, Yangyang, Z and the fairy each use their own track index, so their animations are
     * set independently; FLAG_TRACK is also reused as a slot-keyword index in onPrepare and
     * flagIdleAction.
     */
    private static final int FLAG_TRACK = 1;
    private static final int YANGYANG_TRACK = 2;
    private static final int Z_TRACK = 3;
    private static final int FAIRY_TRACK = 4;

    public TScene15World(TScene15Asset data) {
        super(data);
    }
    /**
     * Static entry points the inner steps call with the outer instance; each returns the audio
     * group of the started line, and the end of that group also ends the matching talk animation.
     */
    static AudioGroup playFairyVoice(TScene15World w, String key) {
        return w.startFairyTalk(key);
    }

    /**
     * Z counterpart of playFairyVoice, delegating to startZTalk.
     */
    static AudioGroup playZVoice(TScene15World w, String key) {
        return w.startZTalk(key);
    }

    /**
     * Yangyang counterpart, delegating to startYangyangTalk.
     */
    static AudioGroup playYangyangVoice(TScene15World w, String key) {
        return w.startYangyangTalk(key);
    }

    /**
     * Looped talk idle, reached from the completion task of the start animation in startFairyTalk.
     */
    private void fairyTalkIdle() {
        sceneEntity.setTrackAnimation(FAIRY_TRACK, "fairy_bt_talk_idle").loop();
    }

    /**
     * Played once, not looped, from the voice group's task when the line's audio ends.
     */
    private void fairyTalkEnd() {
        sceneEntity.setTrackAnimation(FAIRY_TRACK, "fairy_bt_talk_end");
    }

    private void zTalkIdle() {
        sceneEntity.setTrackAnimation(Z_TRACK, "z_talk_idle").loop();
    }

    private void zTalkEnd() {
        sceneEntity.setTrackAnimation(Z_TRACK, "z_talk_end");
    }

    private void yangyangTalkIdle() {
        sceneEntity.setTrackAnimation(YANGYANG_TRACK, "yy_talk_idle").loop();
    }

    private void yangyangTalkEnd() {
        sceneEntity.setTrackAnimation(YANGYANG_TRACK, "yy_talk_end");
    }

    /**
     * Plays key as a named effect, then sets the fairy track to its start animation, whose task
     * switches to the idle loop. It attaches fairyTalkEnd to the audio group, so the end animation
     * follows the sound. The caller gets the group back to chain on or wait for.
     */
    private AudioGroup startFairyTalk(String key) {
        AudioGroup group = super.playEffectNamed(key);
        sceneEntity.setTrackAnimation(FAIRY_TRACK, "fairy_bt_talk_start").setTask(
                () -> fairyTalkIdle());
        group.addTask(() -> fairyTalkEnd());
        return group;

    }

    /**
     * Same start, idle and end sequence as startFairyTalk, on Z_TRACK with the z_talk animations.
     */
    private AudioGroup startZTalk(String key) {
        AudioGroup group = super.playEffectNamed(key);
        sceneEntity.setTrackAnimation(Z_TRACK, "z_talk_start").setTask(
                () -> zTalkIdle());
        group.addTask(() -> zTalkEnd());
        return group;

    }
    /**
     * Same sequence again, on YANGYANG_TRACK with the yy_talk animations.
     */
    private AudioGroup startYangyangTalk(String key) {
        AudioGroup group = super.playEffectNamed(key);
        sceneEntity.setTrackAnimation(YANGYANG_TRACK, "yy_talk_start").setTask(
                () -> yangyangTalkIdle());
        group.addTask(() -> yangyangTalkEnd());
        return group;

    }

    /**
     * Broom step: the broom slot is the mask entity that scratches the road_snow2 slot as it is
     * dragged, and completion triggers the finish action; autoPlay drives the step with scripted
     * input instead of touches.
     */
    private class BroomSweepStep extends ScratchEntity<BoneSlotEntity, BoneSlotEntity> {

        private BoneSlotEntity broom;

        /**
         * Wires the whole step and is called from setupSubclass once music and title have started;
         * the voice line plays before any listener exists.
         */
        private void setupBroom() {
            playYangyangVoice(TScene15World.this, "t_scene15_1_yangyang");
            // The end-effect factory schedules a drag hint 2 s later, and the effect supplier
            // replays the sweep prompt voice.
            setEndEffectFactory(e -> startBroomMove(e));
            setEffectSupplier(this::playSweepVoice);
            broom = sceneEntity.getBoneSlot("broom_control");
            broom.suspendBoneSlots();
            // The broom gets z order 10 and the road 1.
            broom.setZOrder(10);
            // Saves the starting position so onDragEnd can tween the broom back when too little
            // has been cleared.
            broom.put(ViewState.ORG_POSITION, broom.getPosition());
            BoneSlotEntity road = sceneEntity.getBoneSlot("road_snow2");
            // The road's shape is the world shape of the road_snow2_bound slot; onDragMove tests
            // the broom_touch_pos bone against it.
            road.setShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("road_snow2_bound")));
            road.suspendBoneSlots();
            road.setZOrder(1);
            // road_snow2 is passed as both target arguments, and strokes use MaskMode.Remove on
            // it.
            setTarget(road, road, DepthMaskTransform.MaskMode.Remove);
            setBrushSize(2 * 80);
            setThresholds(0.9f, 0.9f);
            broom.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity entity, float startX, float startY, float endX, float endY,
                                       float vx, float vy) {
                    // Starts the brush sound only while the touch bone lies inside the road shape,
                    // and only if no sound named brush_idle exists yet, so repeated move events
                    // create a single sound.
                    super.onDragMove(entity, startX, startY, endX, endY, vx, vy);
                    if (road.getShape().contains(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("broom_touch_pos")))) {
                        if (TScene15World.this.findSoundByName("brush_idle") == null) {
                            TScene15World.this.createSoundNamed("brush_idle");
                        }
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float startX, float startY, float endX, float endY,
                                      float vx, float vy) {
                    super.onDragEnd(entity, startX, startY, endX, endY, vx, vy);
                    // Stops the brush sound. If too little is revealed, the broom returns to its
                    // saved origin in 0.25 s; otherwise it moves 1000 units along y over 0.5 s.
                    TScene15World.this.stopSoundNamed("brush_idle");
                    sceneEntity.getTrack(FLAG_TRACK);
                    if (!BroomSweepStep.this.isRevealedEnough()) {
                        broom.tweenPosition((Vector2) broom.get(ViewState.ORG_POSITION), 0.25f);
                    } else {
                        broom.tweenY(broom.getY() + 1000, 0.5f);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // Each press plays a touch sound and loops broom_clean_idle on the flag track.
                    super.onPress(entity, x, y);
                    TScene15World.this.createSoundNamed("touch_down_26");
                    sceneEntity.setTrackAnimation(FLAG_TRACK, "broom_clean_idle").loop();
                }
            });
            // The broom is the mask entity, and the mapper makes strokes follow the
            // broom_touch_pos bone rather than the entity's own position.
            setMaskEntity(broom);
            setPositionMapper(e -> getBroomTouchPos(e));
            // Once the scratch completes, createSweepFinishAction runs with the road.
            setCompleteEffectSupplier(() -> createSweepFinishAction(road));
        }

        /**
         * Scripted input for autoPlay: press at the broom, jump to (x, y), start one row per
         * second, and release half a second after the last row starts. With height 720, rows is
         * 12, so rows start at 0 to 11 s and the release comes at 12.5 s; each row tween lasts 0.8
         * s, so it ends before the next begins.
         */
        private void sweepRoad(float x, float y, int rows, float height, float width) {
            world3.pressAt(broom.getPosition());
            world3.tweenAlong(broom.getPosition(), new Vector2(x, y), 0);
            for (int i = 0; i < rows; i++) {
                final int row = i;
                world3.delayRun(() -> drawSweepRow(row, rows, y, height, x, width), i * 1f);
            }
            world3.delayRun(() -> finishSweepRows(x, width, y, height), rows * 1f + 0.5f);
        }

        /**
         * Releases at (x + width, y + height), which is where the last row ends when rows is odd;
         * for an even count the last row ends at x.
         */
        private void finishSweepRows(float x, float width, float y, float height) {
            world3.releaseAt(x + width, y + height);
        }

        /**
         * Example with y 0, rows 12 and height 720: row 4 runs at y 240 from x to x + width, and
         * row 11 runs at y 720 from x + width back to x.
         */
        private void drawSweepRow(int row, int rows, float y, float height, float x, float width) {
            // rows are 60 apart, the last one sits at the full height
            float rowY = y + (row < rows -1 ? row * 60 : height);
            // alternate the sweeping direction on every row
            if (row % 2 == 0) {
                world3.tweenAlong(new Vector2(x, rowY), new Vector2(x + width, rowY), 0.8f);
            } else {
                world3.tweenAlong(new Vector2(x + width, rowY), new Vector2(x, rowY), 0.8f);
            }
        }

        /**
         * Hint drag from the broom's center to a point 300 units to its left, played by
         * hintEntity.
         */
        private void moveBroomAlongPath() {
            Vector2 start = broom.getCenter();
            Vector2 end = broom.getCenter().add(-300, 0);
            hintEntity.playDrag(start, end);
        }

        /**
         * Ignores its argument and delays the hint by 2 s through the world's delayRun.
         */
        private Action startBroomMove(BoneSlotEntity unused) {
            return TScene15World.this.delayRun(() -> moveBroomAlongPath(), 2f);
        }

        private AudioGroup playSweepVoice() {
            return playYangyangVoice(TScene15World.this, "t_scene15_2_yangyang");
        }

        /**
         * Ignores the entity and returns the world position of bone broom_touch_pos, read on every
         * call.
         */
        private Vector2 getBroomTouchPos(Entity unused) {
            return com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("broom_touch_pos"));
        }

        /**
         * When run, plays game_1_finish on the flag track; when that animation ends, it calls
         * resumeBoneSlots on road and broom and removes both. The action itself stops after 0.5 s
         * without waiting for the animation, while fadeOut(3) and endTitle start at once.
         */
        private Action createSweepFinishAction(BoneSlotEntity road) {
            return new TimedFunctionAction() {
                private void onSweepFinished(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                    broom.resumeBoneSlots();
                    TScene15World.this.removeEntities(entity, broom);
                }

                private void stopAfterDelay() {
                    stop();
                }

                @Override
                public void execute() {
                    sceneEntity.setTrackAnimation(FLAG_TRACK, "game_1_finish").setTask(() -> onSweepFinished(road));
                    TScene15World.this.delayRun(() -> stopAfterDelay(), 0.5f);
                    TScene15World.this.fadeOut(3);
                    TScene15World.this.endTitle();
                }
            };
        }

        /**
         * Blocks its calling thread. It polls every 50 ms until world3 is enabled, posts the sweep
         * to Plugins.threadExecutor, then polls the same way until the step reports finished. The
         * sweep covers the whole world rectangle, not only the road shape.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // sweep the whole screen row by row
            Rectangle roadRect = new Rectangle(0, 0, getWorldWidth(), getWorldHeight());
            float x = roadRect.x;
            float y = roadRect.y;
            float width = roadRect.width;
            float height = roadRect.height;
            // Rows are 60 units apart; for example, height 700 gives 700 / 60 = 11.67, rounded up
            // to 12.
            int rows = (int) Math.ceil(height / 60f);

            Plugins.threadExecutor.post(() -> sweepRoad(x, y, rows, height, width));
            while (!isFinished()) {
                Thread.sleep(50);
            }
        }

        /**
         * Music and title start before the broom and its listeners are wired.
         */
        @Override
        public void setupSubclass() {
            TScene15World.this.playMusicNamed("bgm_v1_366");
            TScene15World.this.showTitleOnly(ObtenoWordBank.lifeCommonSenseTitle);
            setupBroom();
        }
    }

    /**
     * Find step: the building_$ slot at index 12 is the right answer and every other match is a
     * distractor; success, failure and completion each build their own action.
     */
    private class TempleFindStep extends BaseFindEntityStage<BoneSlotEntity> {

        private AudioGroup playTempleVoice() {
            return playYangyangVoice(TScene15World.this, "t_scene15_4a_yangyang");
        }

        /**
         * Plays the temple word and a right-answer sound, and pulses the building to scale 1.05 in
         * 0.15 s and back; the voice and the pulse each set a 0.5 s delay on this action when they
         * finish.
         */
        private Action rightAnswerAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                private void onTempleVoiceDone() {
                    setDelay(0.5f);
                }

                private void onTweenDone() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    TScene15World.this.playEffectNamed("temple_en_$").setTask(() -> onTempleVoiceDone());
                    TScene15World.this.createSoundNamed("right_answer_27");
                    e.tweenScale(1.05f, 0.15f).yoyo(1).setTask(() -> onTweenDone());
                }
            };
        }

        /**
         * Picks one of four wrong-answer voices and one of six wrong sounds at random, wobbles the
         * building, and stops the action when the wobble ends.
         */
        private Action wrongAnswerFeedbackAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    TScene15World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_buduio_$",
                            "wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$"}));
                    TScene15World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_1", "wrong_2", "wrong_3",
                            "wrong_4", "wrong_5", "wrong_6"}));
                    RotationWobble.wobble(e).setTask(() -> finish());
                }
            };
        }

        /**
         * Runs instantly and disables every found building slot, the correct one included.
         */
        private Action showBuildingsAction(List buildings) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    buildings.forEach(e -> ((Entity) e).disable());
                }
            };
        }

        /**
         * Restarts the music, schedules the guide sequence, plays the fairy line, and makes the
         * Yangyang prompt the idle action.
         */
        @Override
        public void setupStage() {
            TScene15World.this.playMusicNamed("bgm_v1_366");
            TScene15World.this.scheduleGuideSequence(ObtenoWordBank.templeObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle);
            playFairyVoice(TScene15World.this, "t_scene15_4_bigt");
            setIdleActionSupplier(() -> playTempleVoice());
            List buildings = sceneEntity.findBoneSlots("building_$");
            // Index 12 must exist or get throws; that slot is both the answer and the item removed
            // from the distractor list.
            setSingleEntity((BoneSlotEntity) buildings.get(12));
            setExtraEntities(ListUtils.without(buildings, (BoneSlotEntity) buildings.get(12)));
            setSuccessAction(e -> rightAnswerAction(e));
            setFailAction(e -> wrongAnswerFeedbackAction(e));
            setCompleteActionSupplier(() -> showBuildingsAction(buildings));
        }
    }

    /**
     * Flag step: the flag_control slot is dragged over six named paths; the first $_target slot is
     * the focus entity, the rest are the other entities, and each is scaled to 1.1 on touch.
     */
    private class FlagPathStep extends SpinePageStage<BoneSlotEntity> {

        private AudioGroup playFlagVoice() {
            return playYangyangVoice(TScene15World.this, "t_scene15_7_yangyang");
        }

        /**
         * On each drag update, loops flag_move_idle on the flag track; neither argument is used.
         */
        private Action flagMoveIdleAction(Entity unused, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setTrackAnimation(FLAG_TRACK, "flag_move_idle").loop();
                }
            };
        }

        /**
         * On press, starts a looped walk sound unless one named flag_walk_4 already exists.
         */
        private Action flagWalkStartAction(Entity unused, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (TScene15World.this.findSoundByName("flag_walk_4") == null) {
                        TScene15World.this.createSoundNamed("flag_walk_4").loop();
                    }
                }
            };
        }

        /**
         * On release, stops the walk sound.
         */
        private Action flagWalkEndAction(Entity unused, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    TScene15World.this.stopSoundNamed("flag_walk_4");
                    sceneEntity.getTrack(FLAG_TRACK);
                }
            };
        }

        /**
         * Plays game_3_start on the scene's main animation and stops the action when that
         * animation completes.
         */
        private Action gameThreeStartAction() {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    sceneEntity.setAnimation("game_3_start").setTask(() -> finish());
                }
            };
        }

        /**
         * Clears the slot keyword at index FLAG_TRACK that onPrepare set to flag_idle; pathSlot is
         * ignored.
         */
        private Action flagIdleAction(BoneSlotEntity pathSlot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setSlotKeyword(FLAG_TRACK, null);
                }
            };
        }

        /**
         * When the flag leaves a path, plays one of six random wrong sounds and a Z voice line.
         */
        private Action wrongAnswerAction(BoneSlotEntity pathSlot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    TScene15World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_6", "wrong_answer_9",
                            "wrong_answer_11", "wrong_answer_12", "wrong_answer_20", "wrong_answer_25"}));
                    playZVoice(TScene15World.this, "t_scene15_game1_wrong$_z");
                }
            };
        }

        /**
         * Disables the flag and every target slot, then starts fadeOut(3) and ends the title; it
         * is supplied through setIntroSupplier.
         */
        private Action finishPathAction(BoneSlotEntity flag, List paths) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    flag.disable();
                    paths.forEach(e -> ((Entity) e).disable());
                    TScene15World.this.fadeOut(3);
                    TScene15World.this.endTitle();
                }
            };
        }

        /**
         * Plays the fairy line first and sets the Yangyang prompt as the outro; the six path names
         * and the flag go to init before the targets are registered.
         */
        @Override
        public void onSetup() {
            playFairyVoice(TScene15World.this, "t_scene15_5_bigt");
            setOutroSupplier(() -> playFlagVoice());
            BoneSlotEntity flag = sceneEntity.getBoneSlot("flag_control");
            init(sceneEntity, Arrays.asList("path_1", "path_2", "path_3", "path_4", "path_5", "path_6"), flag);
            List paths = sceneEntity.findBoneSlots("$_target");
            // Requires at least one $_target slot; the first becomes the focus and is excluded
            // from setEntities.
            setFocusEntity((BoneSlotEntity) paths.get(0));
            setEntities(ListUtils.without(paths, (BoneSlotEntity) paths.get(0)));
            setListeners(new ScaleTouchHandler<>(1.1f));
            setOnDragFunction((e, position) -> flagMoveIdleAction(e, position));
            setOnPressFunction((e, position) -> flagWalkStartAction(e, position));
            setOnReleaseFunction((e, position) -> flagWalkEndAction(e, position));
            setPlaySupplier(() -> gameThreeStartAction());
            setOnEntityFocus(entity -> flagIdleAction(entity));
            setOnEntityExit(entity -> wrongAnswerAction(entity));
            setIntroSupplier(() -> finishPathAction(flag, paths));
        }
    }

    /**
     * Runs before start. It caches the scene entity, sets its bg texture, gives slot-keyword
     * indices 1, 11, 12 and 13 their idle names, and sets two z-order ranges, both keyed on the
     * index of the layer_above slot.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(FLAG_TRACK, "flag_idle");
        sceneEntity.setSlotKeyword(11, "idle_1");
        sceneEntity.setSlotKeyword(12, "idle_2");
        sceneEntity.setSlotKeyword(13, "idle_3");
        sceneEntity.setZOrderRanges(
                new AnimationTrack(0, 0, sceneEntity.indexOfSlotByName("layer_above")),
                new AnimationTrack(2, sceneEntity.indexOfSlotByName("layer_above"))
        );
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Stages run in this order; the cutscenes are plain FluentSpineStage instances chosen by name.
     */
    private void startCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new BroomSweepStep(),
                new FluentSpineStage().withName("cutscene_2"),
                new TempleFindStep(),
                new FlagPathStep(),
                new FluentSpineStage().withName("cutscene_3"));
    }

    /**
     * Resets the scene to cutscene_1 and starts the bg_idle_snow audio before the stages begin.
     */
    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_snow");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
