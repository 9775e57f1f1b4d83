/*
 * Runs chapter P scene 9. Start loops the ambient sounds and any numbered idle animations, then
 * runs the opening cutscene, a flag-dragging stage and a closing cutscene in order. In the drag
 * stage the first target found is correct and the others are wrong. A wrong drop plays a reply
 * voice and that target's fail animation, shrinks the flag and fades the paths, then a delayed
 * call puts them back. Each voice clip drives an actor's talk start, idle and end animations on
 * one track of the shared scene skeleton.
 */
package com.obmebex.ai.obteno.game.p.scene9;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedParallelAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.core.stage.spine.SpinePageStage;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

/**
 * Chapter P的Scene 9的world
 */
public class PScene9World extends BaseSceneWorld<PScene9Game, PScene9Asset> {
    /**
     * Fairy and YangYang both use track 201, so their talk animations share one track.
     */
    private static final int FAIRY_TRACK = 201;
    private static final int FLAG_TRACK = 101;
    /**
     * An icon's track is this offset plus the target's number, so target 2 uses track 122, apart
     * from tracks 101 and 201.
     */
    private static final int ICON_TRACK_OFFSET = 120;
    private static final int YANGYANG_TRACK = 201;

    // 演员动画：名称_talk_start, 名称_talk_idle, 名称_talk_end

    private void runCutscenes() {
        startStages(
                // 动画1
                new FluentSpineStage().withName("cutscene_1"),

                // 拖动旗子找路
                new RescueSequence(),

                // 动画2
                new FluentSpineStage().withName("cutscene_2")

        );
    }

    /**
     * 拖动旗子找到去救助站的路
     */
    private class RescueSequence extends SpinePageStage<BoneSlotEntity> {

        // 场景所有路径显隐控制
        private List<BoneSlotEntity> pathEntities;
        // 场景拖动目标点位置
        private List<BoneSlotEntity> targetEntities;

        @Override
        public void onSetup() {
            playMusicNamed("bgm_v1_309");

            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);

            // 游戏指导语
            createVoiceAction(IconActor.BP, "p_scene9_3_bigp");

            // 重播
            setReplaySupplier(this::createYangYangSpeak);

            // 拖错时随机播放的语音
            ShuffleBag<String> voices = new ShuffleBag<>(new String[]{
                    "p_scene9_game1_wrong1_bigp",
                    "p_scene9_game1_wrong2_bigp",
                    "p_scene9_game1_wrong3_bigp"});

            // 拖动对象（旗子）
            BoneSlotEntity flag = sceneSpine.getBoneSlot("flag_control");
            // Saves the flag's start position under ORG_POSITION before any drag moves it.
            flag.put(ViewState.ORG_POSITION, flag.getPosition());

            // 路径
            pathEntities = sceneSpine.findBoneSlots("path_image_$");
            List<String> pathList = new ArrayList<>();
            // Builds the path names path_1 to path_4, which init receives with the flag.
            for (int i = 1; i <= 4; i++) {
                pathList.add("path_" + i);
            }

            init(sceneSpine, pathList, flag);

            // 第一个target为正确目标
            targetEntities = sceneSpine.findBoneSlots("$_target");
            // Index 0 of the $_target lookup is the correct target, so the slot order in the
            // skeleton decides which path wins. An empty lookup throws an
            // IndexOutOfBoundsException here.
            setFocusEntity(targetEntities.get(0));

            // 其余target为错误目标
            setEntities(ListUtils.without(targetEntities, targetEntities.get(0)));

            setListeners(new ScaleTouchHandler<>(1.1f));

            // Press starts the drag sound loop, drag sets the flag's idle loop, and release stops
            // the sound.
            setOnDragFunction(this::createFlagIdleAction);

            setOnPressFunction(this::createFlagWalkAction);

            setOnReleaseFunction(this::createFlagStopAction);

            // 正确
            setOnEntityFocus(entity -> this.createFlagMatchAction(flag, entity));

            // 错误
            setOnEntityExit(entity -> {
                // voices is the single bag built above, and every wrong drop draws its reply from
                // it.
                return createWrongPathAction(voices, flag, entity);
            });

            // 结束
            setIntroSupplier(RescueSequence.this::createEndSceneAction);
        }

        /**
         * 阳阳的引导语音
         */
        private Action createYangYangSpeak() {
            // Also used as the replay supplier, so replay repeats YangYang's hint with its talk
            // animation.
            return createVoiceAction(IconActor.YY, "p_scene9_4_yangyang");
        }

        /**
         * 拖动时旗子循环播放flag_idle
         */
        private Action createFlagIdleAction(Entity entity, Vector2 currentPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Track 101 is kept for the flag, so this loop does not disturb the actor or
                    // icon tracks.
                    sceneSpine.setTrackAnimation(FLAG_TRACK, "flag_idle").loop();
                }
            };

        }

        /**
         * 按下时播放拖动音效
         */
        private Action createFlagWalkAction(Entity entity, Vector2 currentPoint) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Checks for a flag_walk_2 that is already playing, so repeated presses do not
                    // stack several copies of the loop.
                    if (findSoundByName("flag_walk_2") == null) {
                        createSoundNamed("flag_walk_2").loop();
                    }
                }
            };
        }

        /**
         * 松开时停止拖动音效
         */
        private Action createFlagStopAction(Entity entity, Vector2 targetPoint) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    sceneSpine.getTrack(FLAG_TRACK);

                    // Ends the loop that createFlagWalkAction started on press.
                    stopSoundNamed("flag_walk_2");
                }
            };
        }


        /**
         * 拖动旗子到终点瞬间播放
         */
        private Action createFlagMatchAction(BoneSlotEntity flag, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Played once, not looped, when the flag reaches the correct target.
                    createSoundNamed("flag_match");

                    flag.clearLinks();
                }

            };
        }


        /**
         * 错误路径：播放语音和fail动画，旗子淡出后重新出现
         */
        private Action createWrongPathAction(ShuffleBag<String> voices, BoneSlotEntity flag, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Stops all running Audio actions first, so the reply does not overlap the
                    // guide line or an earlier reply.
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    createVoiceAction(IconActor.BP, voices.next());

                    // The target's tag is its number and sets both the track and the animation
                    // name. Tag 3 gives track 123 and 3_fail, and then 3_idle loops once 3_fail
                    // completes.
                    int track = (int) target.getTag() + ICON_TRACK_OFFSET;
                    int name = (int) target.getTag();
                    sceneSpine.setTrackAnimation(track, name + "_fail").onComplete(() -> playFailAnimation(name, track));
                    // The flag shrinks to scale 0 over 0.4, and the task then fades out every
                    // path.
                    flag.tweenScale(0f, .4f).setTask(this::fadeOutPaths);

                    // 稍后恢复旗子
                    PScene9World.this.delayRun(() -> onFlagArrived(flag), 1);
                }

                private void playFailAnimation(int i, int track) {
                    String idle = i + "_idle";

                    // Only numbers that have an N_idle animation go back to a loop. Otherwise
                    // nothing more is set on that track.
                    if (sceneSpine.findAnimation(idle) != null) {
                        sceneSpine.setTrackAnimation(track, idle).loop();
                    }
                }

                private void fadeOutPaths() {
                    // No follow-up task is passed, so this only starts the fades.
                    fadeOutAll(null);
                }

                // Resets the stage's slots, grows the flag back to full scale over 0.3, sets every
                // path to alpha 1, then stops this timed action.
                private void onFlagArrived(BoneSlotEntity flag) {

                    RescueSequence.this.resetSlots();
                    flag.tweenScale(1f, .3f);

                    // 恢复显示路径
                    pathEntities.stream().forEach(RescueSequence::showEntity);

                    stop();
                }

            };
        }


        private static void showEntity(BoneSlotEntity entity) {
            entity.setAlpha(1f);
        }


        private static void addFadeAction(ChainedParallelAction fadeSequence, BoneSlotEntity t) {
            fadeSequence.addActions(() -> createFadeAction(t));
        }

        private static Action createFadeAction(BoneSlotEntity entity) {
            // Fades the entity out over 0.5s.
            return entity.tweenAlpha(0f, 0.5f);
        }


        /**
         * 所有路径同时消失
         */
        void fadeOutAll(Runnable r) {
            // All path fades go into one parallel action, so every path fades together over 0.5.
            // setTask gets r, which the one caller passes as null.
            ChainedParallelAction fadeSequence = Action.parallel();

            pathEntities.stream().forEach(t -> addFadeAction(fadeSequence, t));

            fadeSequence.setTask(r).startIn(asActionRoot());
        }


        /**
         * 结束
         */
        private Action createEndSceneAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Runs as the stage's intro supplier and closes the title shown in onSetup.
                    endTitle();
                }
            };
        }

    }


    /**
     * Links each talking actor to its animation prefix and track. For example, BP plays
     * fairy_bp_talk_start, fairy_bp_talk_idle and fairy_bp_talk_end on track 201.
     */
    enum IconActor {
        YY("yy", YANGYANG_TRACK), BP("fairy_bp", FAIRY_TRACK);

        final String name;
        final int trackIndex;

        IconActor(String name, int trackIndex) {
            this.name = name;
            this.trackIndex = trackIndex;
        }
    }

    /**
     * Upper bound for the N_idle animations tried in start. Any number without an animation is
     * skipped.
     */
    private final int idleCount = 4;

    /**
     * sceneSpine is set from scene_1 in onPrepare, and it must be set before start or any voice
     * action uses it.
     */
    private SpineAnimationEntity3 sceneEntity, sceneSpine, effectEntity;
    private YangYangEntity yangYangEntity;


    /**
     * 播放语音，同时播放演员的说话动画
     */
    private AudioGroup createVoiceAction(IconActor switcher, String effectName) {
        return createTalkAction(switcher, effectName, null);
    }

    /**
     * Plays the clip and starts the actor's talk_start. When that animation completes, talk_idle
     * loops. The group's task then sets talk_end, which replaces the idle loop. playWhileLaugh, if
     * not null, runs when the clip completes.
     */
    private  AudioGroup createTalkAction(IconActor switcher, String effectName, Runnable playWhileLaugh) {
        AudioGroup effects = super.playEffectNamed(effectName);
        sceneSpine.setTrackAnimation(
                        switcher.trackIndex,
                        switcher.name + "_talk_start")

                .onComplete(() -> playTalkIdle(switcher));
        if (playWhileLaugh != null) {
            effects.onComplete(playWhileLaugh);
        }
        effects.addTask(() -> playTalkEnd(switcher));

        return effects;
    }

    private void playTalkIdle(IconActor actor) {
        sceneSpine.setTrackAnimation(actor.trackIndex, actor.name + "_talk_idle").loop();
    }

    private void playTalkEnd(IconActor actor) {
        sceneSpine.setTrackAnimation(actor.trackIndex, actor.name + "_talk_end");
    }

    public PScene9World(PScene9Asset asset) {
        super(asset);
    }


    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast depends on scene_1 being the SPINE skel3 entry registered in AssetInfo.
        sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
        // Puts the bg image from AssetInfo into the skeleton's bg region.
        sceneSpine.setRegion("bg", asset.getTextureRegion("bg"));

        // Gives slots 1 to 6 the keywords idle_1 to idle_6.
        for (int i = 1; i <= 6; i++) {
            sceneSpine.setSlotKeyword(i, "idle_" + i);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // 音
        createAudio("bg_idle_water");
        createAudio("bg_idle_bird_1");
        createAudio("bg_idle_water_7");

        // Resets cutscene_1 before runCutscenes starts it as the first stage.
        resetAnimation("cutscene_1");

        // 存在的idle动画循环播放
        for (int i = 1; i <= idleCount; i++) {
            // Numbers 1 to 4 use tracks 121 to 124. A wrong drop later plays that number's fail
            // animation on the same track, which replaces the idle.
            int idleTrackIndex = ICON_TRACK_OFFSET + i;
            String idleAni = i + "_idle";

            if (sceneSpine.findAnimation(idleAni) != null) {
                sceneSpine.setTrackAnimation(idleTrackIndex, idleAni).loop();
            }
        }

        // Runs last, so the ambient sounds and idle loops are already playing when cutscene_1
        // begins.
        runCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
