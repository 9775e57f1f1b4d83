/*
 * Runs scene 31 as a drag-the-flag game. onPrepare binds the scene, fairy and yy Spine entities
 * and attaches the fairy and the YangYangEntity wrapper to bone slots on the scene. start then
 * loops three ambient sounds and hands startStages cutscene_1, the FlagSequence stage and
 * cutscene_2. FlagSequence reads the three entity fields that only onPrepare sets; its press, drag
 * and release callbacks drive the flag's walk sound and track animation. Reaching the focus target
 * plays the match, any other target plays a random wrong sound, a voice line and an optional fail
 * animation, and the end action fades out.
 */
package com.obmebex.ai.obteno.game.f.scene31;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.spine.SpinePageStage;

import java.util.Arrays;
import java.util.List;

public class FScene31World extends BaseSceneWorld<FScene31Game, FScene31Asset> {

    /**
     * Track and slot index of the flag: onPrepare gives it the flag_idle keyword, the drag
     * callback loops flag_move_idle on it, and rightAnswerAction plays flag_match on track 1,
     * which is this same track.
     */
    private static final int FLAG_INDEX = 1;

    /**
     * These three fields are set in onPrepare and read by the nested FlagSequence stage; they stay
     * null until onPrepare has run.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    /**
     * Wrapper around the yy Spine entity; replaceEntity puts it in the world in place of the
     * original.
     */
    private YangYangEntity yangYangEntity;

    public FScene31World(FScene31Asset asset) {
        super(asset);
    }

    /** 动画演出 */
    private void playCutscene() {
        // cutscene_1 is reset in start before this call, and the flag game stage sits between the
        // two cutscenes.
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1")
                ,
                new FlagSequence(),
                new FluentSpineStage()
                        .withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));

        // Index 1 is FLAG_INDEX, so the flag starts on flag_idle; the drag and match actions later
        // set animations on this track, and rightAnswerAction clears its keyword with null.
        sceneEntity.setSlotKeyword(FLAG_INDEX, "flag_idle");
        sceneEntity.setSlotKeyword(4, "4_idle");
        sceneEntity.setSlotKeyword(11, "idle_1");
        sceneEntity.setSlotKeyword(12, "idle_2");
        sceneEntity.setSlotKeyword(13, "idle_3");
        sceneEntity.setSlotKeyword(14, "idle_4");
        sceneEntity.setSlotKeyword(15, "idle_5");
        sceneEntity.setSlotKeyword(16, "idle_6");
        sceneEntity.setSlotKeyword(17, "idle_7");
        sceneEntity.setSlotKeyword(18, "idle_8");
        sceneEntity.setSlotKeyword(19, "idle_9");

        this.fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper replaces the original yy entity before the attach below, so the yy_control
        // slot receives the wrapper and not the bare Spine entity.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // 附加到位置
        sceneEntity.getBoneSlot("sz_control").attachChild(fairyEntity, "sz_facade");
        // yy_control receives yangYangEntity under the yy_facade key, the same way the fairy goes
        // onto sz_control just above.
        sceneEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before playCutscene hands it to the first stage.
        resetAnimation("cutscene_1");

        // The three ambient loops start here, and nothing in this class stops them; the only
        // stopSoundNamed call is for flag_walk_2.
        createSoundNamed("bg_idle_water_2").loop();
        createSoundNamed("bg_idle_water_9").loop();
        createSoundNamed("bg_idle_bird_2").loop();

        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stage for the drag game, typed on BoneSlotEntity: onSetup passes the scene, five path names
     * and the flag_control slot to init, sets the targets, and each callback returns a new Action
     * built around the shared scene entities.
     */
    private class FlagSequence extends SpinePageStage<BoneSlotEntity> {

        @Override
        public void onSetup() {

            BoneSlotEntity flagControlSlot = sceneEntity.getBoneSlot("flag_control");

            // 引导语音
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.ferryObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            // Yangyang speaks the opening line here, and each replay request later speaks the hint
            // line through hintAction.
            yangYangEntity.talk("f_scene31_2_yangyang");
            setReplaySupplier(this::hintAction);

            // 初始化
            init(
                    sceneEntity,
                    Arrays.asList("path_1", "path_2", "path_3", "path_4", "path_5"),
                    flagControlSlot
            );

            // 第一个目标为焦点，其余为错误的位置
            List<BoneSlotEntity> targets = sceneEntity.findBoneSlots("$_target");
            // The first slot matching $_target is the correct goal and every other match becomes a
            // wrong target; with no matches, targets.get(0) throws IndexOutOfBoundsException.
            setFocusEntity(targets.get(0));
            setEntities(ListUtils.without(targets, targets.get(0)));


            setListeners(
                    new ScaleTouchHandler<>(1.1f)
            );

            // 拖动时旗子动画
            setOnDragFunction((e, p) -> flagIdleAction(e, p));
            // 按下声音
            setOnPressFunction((e, p) -> spawnWalkAction(e, p));
            // 松开声音
            setOnReleaseFunction((e, p) -> stopWalkAction(e, p));

            // 背景音乐
            setPlaySupplier(this::playBgmAction);

            // 目标定位
            setOnEntityFocus(e -> rightAnswerAction(e));
            // 到错误的地方
            setOnEntityExit(e -> wrongAnswerAction(e));

            // 全部完成后
            setIntroSupplier(this::endAction);

        }

        /**
         * Returns Yangyang's hint line; this is the replay supplier set in onSetup.
         */
        private Action hintAction() {
            return yangYangEntity.talk("f_scene31_3_yangyang");
        }

        /** 旗子移动动画 */
        private Action flagIdleAction(Entity entity, Vector2 point) {
            // Sets flag_move_idle looping on the flag track each time the drag callback fires; the
            // entity and point arguments are not used.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setTrackAnimation(FLAG_INDEX, "flag_move_idle").loop();
                }
            };
        }

        /** 播放拖动声音 */
        private Action spawnWalkAction(Entity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 声音未播放时才创建
                    if (findSoundByName("flag_walk_2") == null) {
                        createSoundNamed("flag_walk_2").loop();
                    }
                }
            };
        }

        /** 停止拖动声音 */
        private Action stopWalkAction(Entity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Stops the flag_walk_2 loop that spawnWalkAction started on press.
                    stopSoundNamed("flag_walk_2");

                    sceneEntity.getTrack(FLAG_INDEX);
                }
            };
        }

        /** 音乐 */
        private Action playBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Starts bgm_v1_99 when the stage's play supplier runs.
                    playMusicNamed("bgm_v1_99");
                }
            };
        }

        /** 到正确的地方 */
        private Action rightAnswerAction(BoneSlotEntity entity) {
            // Plays the fairy's success line and the flag_match animation together; each of their
            // completion callbacks sets this action's delay to 0.5 seconds.
            return new TimedFunctionAction() {

                private void onTalkComplete() {
                    setDelay(0.5f);
                }

                private void onMatchComplete() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playTalkAudio(fairyEntity, "f_scene31_game1_right1_z")
                            .addTask(() -> onTalkComplete());
                    // 去掉旗子动画
                    sceneEntity.setSlotKeyword(FLAG_INDEX, null);

                    // Track 1 equals FLAG_INDEX, so flag_match replaces the looping drag animation
                    // on the flag track.
                    sceneEntity.setTrackAnimation(1, "flag_match").setTask(
                            () -> onMatchComplete());
                }
            };
        }

        /** 到错误的地方 */
        private Action wrongAnswerAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                private void onFailAnimationComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    // One of the three wrong-answer sounds is chosen at random each time, and
                    // unlike the ambient and walk sounds it is created without loop.
                    createSoundNamed(RandomUtil.pickFrom(new String[] {"wrong_answer_8", "wrong_answer_9", "wrong_answer_11"}));

                    // The $ in this voice key has the same form as the $_target lookup; VoiceInfo
                    // defines wrong1 to wrong3 lines for it.
                    yangYangEntity.talk("f_scene31_game1_wrong$_yangyang");

                    // The target's tag must hold an Integer, and a null tag throws
                    // NullPointerException on unboxing. A tag of 2 gives 2_fail, played on track
                    // 2, and stop() ends the action when that animation finishes; with no such
                    // animation the action stops at once.
                    int index = (Integer) e.getTag();
                    String transitionName = index + "_fail";
                    if (sceneEntity.findAnimation(transitionName) != null) {
                        sceneEntity.setTrackAnimation(index, transitionName).setTask(() -> onFailAnimationComplete());
                    }
                    else {
                        stop();
                    }
                }
            };
        }

        /** 一切完成 */
        private Action endAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Fades out over 3 seconds and calls endTitle; this is the intro supplier run
                    // after the game is done.
                    fadeOut(3f);
                    endTitle();
                }
            };
        }
    }
}
