/*
 * Runs scene 20 as a chain of stages: an opening spine cutscene, three ground-rotation puzzles, a
 * second cutscene, a flag-dragging path puzzle and a timed closing cutscene. initEntities must run
 * first, because it fetches the shared scene spine and the control slots that the stages read.
 * start resets the spine to cutscene_1 and loops two ambient sounds, and markGameStarted then
 * passes the stage list to startStages. The voice helpers pair each played effect with talk
 * animations on spine track 3 or 2, so those animations run while the audio plays.
 */
package com.obmebex.ai.obteno.game.m.scene20;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseRotateEntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpinePageStage;
import app.garvivio.ObtenoWordBank;

import java.util.Arrays;
import java.util.List;

public class MScene20World extends BaseSceneWorld<MScene20Game, MScene20Asset> {

    /**
     * Stage numbers start at 1: RotateStoneStage subtracts one to index controlSlots and puts the
     * number into bone and animation names such as hint_2_1 and game_1_2_match.
     */
    private static final int STAGE_1 = 1;
    private static final int STAGE_2 = 2;
    private static final int STAGE_3 = 3;

    /**
     * Every stage uses this field, and only initEntities sets it, so no stage method can run
     * before initEntities has.
     */
    private SpineAnimationEntity3 sceneSpine;
    /**
     * RotateStoneStage reads indexes 0 to 2, so the game_1_$_control pattern must match at least
     * three slots or get throws.
     */
    private List<BoneSlotEntity> controlSlots;

    public MScene20World(MScene20Asset asset) {
        super(asset);
    }

    @Override
    public void initEntities() {
        super.initEntities();

        // The cast assumes the entity named scene is a SpineAnimationEntity3; if it is not,
        // initEntities throws ClassCastException.
        sceneSpine = (SpineAnimationEntity3) getEntity("scene");
        sceneSpine.setRegion("bg", asset.getTextureRegion("bg"));
        // rightAnswer later sets slot keyword 1 to null, so flag_idle_normal only holds until the
        // correct path is found.
        sceneSpine.setSlotKeyword(1, "flag_idle_normal");
        sceneSpine.setSlotKeyword(11, "idle_1");
        sceneSpine.setSlotKeyword(12, "idle_2");

        // 获取游戏1所有控制层entity
        controlSlots = sceneSpine.findBoneSlots("game_1_$_control");
        // 随机每次game_1位置
        for (BoneSlotEntity c : controlSlots) {
            // Each world init gives every control slot a new random rotation between 45 and 315,
            // so the stones sit differently on every play.
            c.setRotation(RandomUtil.nextFloatRange(45f, 315f));
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Only resets to cutscene_1 here; the cutscene stage itself is started later from
        // markGameStarted.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_forest_1").loop();
        createSoundNamed("bg_idle_water").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Stages start only after the game is marked started, not in start.
        playCutscenes();
    }

    private void playCutscenes() {
        // The list gives the stage sequence; the three rotate stages share one class and differ
        // only by index, and cutscene_3 uses CutsceneDelay so it ends on a timer.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new RotateStoneStage(STAGE_1),
                new RotateStoneStage(STAGE_2),
                new RotateStoneStage(STAGE_3),
                new FluentSpineStage().withName("cutscene_2"),
                new FlagDragStage(),
                new CutsceneDelay().withName("cutscene_3")
        );
    }

    // ========== Spine相关的音效封装 ========== //

    private void startSzTalkIdle() {
        // The idle loop only starts once sz_talk_start completes, through the onComplete set in
        // playSzVoice.
        sceneSpine.setTrackAnimation(3, "sz_talk_idle").loop();
    }

    private void endSzTalk() {
        sceneSpine.setTrackAnimation(3, "sz_talk_end");
    }

    private void startYyTalkIdle() {
        sceneSpine.setTrackAnimation(2, "yy_talk_idle").loop();
    }

    private void endYyTalk() {
        sceneSpine.setTrackAnimation(2, "yy_talk_end");
    }

    /**
     * Plays the voice, sets sz_talk_start on track 3 with the looping idle chained after it, and
     * adds endSzTalk as a task on the audio group so the end animation replaces the idle when the
     * group runs its tasks.
     */
    private AudioGroup playSzVoice(String voice) {
        AudioGroup group = super.playEffectNamed(voice);
        sceneSpine.setTrackAnimation(3, "sz_talk_start")
                .onComplete(this::startSzTalkIdle);
        group.addTask(this::endSzTalk);
        return group;
    }

    /**
     * Same pattern as playSzVoice but on track 2 with the yy animations; the separate tracks let
     * both sets of talk animations run at once.
     */
    private AudioGroup playYyVoice(String voice) {
        AudioGroup group = super.playEffectNamed(voice);
        sceneSpine.setTrackAnimation(2, "yy_talk_start")
                .onComplete(this::startYyTalkIdle);
        group.addTask(this::endYyTalk);
        return group;
    }

    // ========== Cutscenes ========== //

    /**
     * 游戏1-3. 转动地面，拼接道路
     */
    private class RotateStoneStage extends BaseRotateEntityStage<BoneSlotEntity> {

        /**
         * Holds 1, 2 or 3 and selects the control slot at index stageIndex - 1, the hint bones and
         * the match animation.
         */
        private final int stageIndex;

        private RotateStoneStage(int stageIndex) {
            this.stageIndex = stageIndex;
        }

        @Override
        public void onPrepare() {
            // Only the first rotate stage shows the title and plays the intro voice, so stages 2
            // and 3 do not repeat them.
            if (stageIndex == STAGE_1) {
                showTitleAndSpeak(ObtenoWordBank.ROTATE_GAME);
                playEffectNamed("m_scene20_3_yangyang");
            }

            setFinishAction(this::hintDelay);
            setDragStartAction(this::hintVoice);

            // The matcher accepts the slot only when its rotation is within 5 degrees of 0 either
            // way: 3 or -4 passes, 7 fails. initEntities sets each slot to 45 through 315, so a
            // fresh slot never starts in a matched position.
            setEntity(
                    controlSlots.get(stageIndex - 1),
                    (e, ex, ey) -> {
                        if (Math.abs(e.getRotation()) < 5) {
                            return MatchResult.of(0f);
                        } else {
                            return MatchResult.failure();
                        }
                    }
            );

            setRotateAction(this::stoneRotateStart);
            setOnEndAction(this::stoneRotateStop);
            setStartAction(this::playStageBgm);
            setTrigger(MatchTrigger.Drop);
            setAttachAction(this::rightMatch);
            setStageAction(this::endIfLastStage);
        }

        private Action hintDelay(BoneSlotEntity c) {
            // Waits 2 seconds before showHint plays the drag hint.
            return delayRun(this::showHint, 2f);
        }

        private void showHint() {
            // The hint bones are named hint_<stage>_1 and hint_<stage>_2, for example hint_2_1 and
            // hint_2_2 in stage 2, and the hint drags from the first world position to the second.
            Vector2 hint1 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneSpine.findBone("hint_" + stageIndex + "_1"));
            Vector2 hint2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneSpine.findBone("hint_" + stageIndex + "_2"));
            hintEntity.playDrag(hint1, hint2);
        }

        private Action hintVoice() {
            return playEffectNamed("m_scene20_4_yangyang");
        }

        private Action stoneRotateStart(BoneSlotEntity control, Float ex, Float ey) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The null check means repeated rotate callbacks create stone_rotate_2 only
                    // when none is found, so the copies do not stack.
                    if (findSoundByName("stone_rotate_2") == null) {
                        createSoundNamed("stone_rotate_2");
                    }
                }
            };
        }

        private Action stoneRotateStop(BoneSlotEntity control, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("stone_rotate_2");
                }
            };
        }

        private Action playStageBgm() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Music starts only in stage 1; stages 2 and 3 make no music call.
                    if (stageIndex == STAGE_1) {
                        playMusicNamed("bgm_v1_251");
                    }
                }
            };
        }

        private Action rightMatch(BoneSlotEntity control) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The rotation sound is stopped before the click so the two do not overlap.
                    stopSoundNamed("stone_rotate_2");
                    createSoundNamed("click_right");

                    // stop() is called only from this animation's task, so the timed action ends
                    // when game_1_<n>_match completes, for example game_1_3_match in stage 3.
                    sceneSpine.setAnimation("game_1_" + stageIndex + "_match")
                            .setTask(this::stopAction);
                }

                private void stopAction() {
                    stop();
                }
            };
        }

        private Action endIfLastStage() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only the third rotate stage calls endTitle, closing the title that stage 1
                    // showed.
                    if (stageIndex == STAGE_3) {
                        endTitle();
                    }
                }
            };
        }

    }

    /**
     * 游戏2. 拖动小旗子拼接道路
     */
    private class FlagDragStage extends SpinePageStage<BoneSlotEntity> {

        @Override
        public void onSetup() {
            // The same flag slot goes to init and is captured for rightPathMatch, which moves it.
            BoneSlotEntity control = sceneSpine.getBoneSlot("flag_control");

            scheduleGuideSequence(ObtenoWordBank.FLAG_GAME_PRIMARY, ObtenoWordBank.FLAG_GAME_SECONDARY);

            playYyVoice("m_scene20_6_yangyang");
            setReplaySupplier(this::flagHintVoice);
            init(
                    sceneSpine,
                    Arrays.asList("path_1", "path_2", "path_3", "path_4"),
                    control
            );

            // The first slot found becomes the focus target and the rest are set as the other
            // entities, so the order returned by findBoneSlots decides which target is right.
            List<BoneSlotEntity> targets = sceneSpine.findBoneSlots("game_2_$_target");
            setFocusEntity(targets.get(0));
            setEntities(ListUtils.without(targets, targets.get(0)));

            setListeners(new ScaleTouchHandler<>(1.1f));
            setOnDragFunction(this::flagDragStart);
            setOnReleaseFunction(this::flagDragEnd);
            setOnPressFunction(this::flagWalkHint);
            setOnReleaseFunction(this::flagWalkStop);
            // The lambda captures the flag slot from onSetup and passes it to rightPathMatch as
            // the slot to move.
            setOnEntityEnter(e -> rightPathMatch(control, e));
            setOnEntityFocus(this::rightAnswer);
            setOnEntityExit(this::wrongAnswer);
            setIntroSupplier(this::endStage);
        }

        private Action flagHintVoice() {
            return playYyVoice("m_scene20_7_yangyang");
        }

        private Action flagDragStart(Entity entity, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    sceneSpine.setTrackAnimation(1, "flag_idle_drag")
                            .loop();
                }
            };
        }

        private Action flagDragEnd(Entity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    sceneSpine.getTrack(1);
                }
            };
        }

        private Action flagWalkHint(Entity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("flag_walk_2") == null) {
                        createSoundNamed("flag_walk_2").loop();
                    }
                }
            };
        }

        private Action flagWalkStop(Entity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("flag_walk_2");
                }
            };
        }

        private Action rightPathMatch(BoneSlotEntity fromBoneSlot, BoneSlotEntity toEntity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    sceneSpine.createTrackMoveTween(256,
                            1f,
                            0.5f)
                            .setTask(this::resetTrackAndStop);

                    fromBoneSlot.clearLinks();
                    // Tweens the flag slot over 0.5 seconds to a point 508.5 right of and 157
                    // above the world centre; for a 1920 by 1080 world that is (1468.5, 697).
                    // clearLinks is called before the tween starts.
                    fromBoneSlot.tweenPosition(getWorldWidth() / 2f + 508.5f, getWorldHeight() / 2f + 157f, 0.5f);
                }

                // stop() runs only after track 256 is reset, so the action ends with that track
                // cleared.
                private void resetTrackAndStop() {
                    sceneSpine.resetTrack(256);
                    stop();
                }
            };
        }

        private Action rightAnswer(BoneSlotEntity boneSlot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playSzVoice("m_scene20_game2_right1_z");
                    createSoundNamed("right_answer_32");

                    // Setting slot keyword 1 to null removes the flag_idle_normal keyword set in
                    // initEntities.
                    sceneSpine.setSlotKeyword(1, null);
                    // Plays 1_match on track 31; its task posts finishAnswer to the thread
                    // executor, so stop() runs from that posted call and not from the task itself.
                    sceneSpine.setTrackAnimation(31, "1_match")
                            .setTask(this::playMatchAndFinish);
                }

                private void playMatchAndFinish() {
                    Plugins.threadExecutor.post(this::finishAnswer);
                }

                private void finishAnswer() {
                    stop();
                }
            };
        }

        private Action wrongAnswer(BoneSlotEntity answer) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Picks one of the three wrong sounds at random each time.
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_7", "wrong_answer_9", "wrong_answer_8"}));
                    playYyVoice("m_scene20_game2_wrong$_yangyang");

                    Plugins.touchHandler.playFeedback();

                    // Input stays disabled until the fail animation completes and resetAndEnd
                    // enables it again, so no new drag can start during the animation.
                    disable();

                    // The tag must be an Integer or the cast throws; it picks both the track and
                    // the animation, so tag 2 plays 2_fail on track 32.
                    int trackIndex = (Integer) answer.getTag();

                    sceneSpine.setTrackAnimation(30 + trackIndex, trackIndex + "_fail")
                            .setTask(this::resetAndEnd);
                }

                private void resetAndEnd() {
                    // The slots are reset before input is enabled again.
                    FlagDragStage.this.resetSlots();
                    enable();
                }
            };
        }

        private Action endStage() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

    }

    /**
     * 最后的过场动画，播放一段时间后结束
     */
    private class CutsceneDelay extends FluentSpineStage {

        @Override
        public void prepare() {
            // The 5.6666665-second delay is followed by the 3 passed to finishAfter, which
            // together come to about 8.67 seconds.
            delayRun(this::delayCutscene, 5.6666665F);
        }

        private void delayCutscene() {
            finishAfter(3f);
        }
    }

}
