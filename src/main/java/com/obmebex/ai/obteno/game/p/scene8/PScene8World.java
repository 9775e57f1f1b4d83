/*
 * Runs scene 8, a drag-the-flag route puzzle built on the scene_1 Spine entity. onPrepare binds
 * that entity and fills its att_bg region with the bg image. start loops the water sound and the
 * path idle animations, then queues cutscene_1, the FlagGameCutscene stage and cutscene_2. The
 * puzzle stage wires touch callbacks: pressing loops a walking sound, focusing the first target
 * slot calls removeBody on the flag, and leaving through any other target plays an alligator line,
 * that path's fail animation and a flag shrink-and-reset sequence. Speech goes through
 * playActorLine, which keeps each speaker's talk animations in step with the voice clip.
 */
package com.obmebex.ai.obteno.game.p.scene8;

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
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.spine.SpinePageStage;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class PScene8World extends BaseSceneWorld<PScene8Game, PScene8Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneEntity2;
    private SpineAnimationEntity3 unusedEntity;
    private YangYangEntity yangYangEntity;
    /**
     * These tracks hold the three speakers' talk animations on scene_1. They stay apart from track
     * 2 and tracks 101–106, which the path animations use, because a new animation on a Spine
     * track replaces the one already on it.
     */
    private static final int yyTrack = 301;
    private static final int fairyBpTrack = 302;
    private static final int szTrack = 303;

    /**
     * idleTrack carries the looping idle_1. Path n, counted from 1, plays n_idle and n_fail on
     * track idleTrackOffset + n, so path 3 uses track 103. pathCount sets both the idle loop in
     * start and the path_1 to path_6 ids passed to init.
     */
    interface SceneConstants {
        final int pathCount = 6;
        final int idleTrack = 2;
        final int idleTrackOffset = 100;
        final int failTrackOffset = 200;
    }

    public PScene8World(PScene8Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity2 = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity2.setRegion("att_bg", asset.getTextureRegion("bg"));
        sceneEntity2.setSlotKeyword(1, "idle_1");
        sceneEntity2.setSlotKeyword(2, "idle_2");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        createSoundNamed("bg_idle_water").loop();
        resetAnimation("cutscene_1");

        sceneEntity2.setTrackAnimation(SceneConstants.idleTrack, "idle_1").loop();
        // idle animations of paths 2..6 on tracks 102..106
        for (int i = 1; i < SceneConstants.pathCount; ++i) {
            sceneEntity2.setTrackAnimation(SceneConstants.idleTrackOffset + 1 + i, (i + 1) + "_idle").loop();
        }

        playCutscenes();
    }

    private void playCutscenes() {
        // The stages are passed in play order, with the flag puzzle between the two cutscenes.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FlagGameCutscene(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * Speakers shown as icons on scene_1. name is the prefix of their talk animations, so SZ uses
     * z_talk_start and so on, and trackIndex is the track those animations run on.
     */
    enum IconActor {
        YY("yy", yyTrack), BP("fairy_bp", fairyBpTrack), SZ("z", szTrack),
        ;

        final String name;
        final int trackIndex;

        IconActor(String name, int trackIndex) {
            this.name = name;
            this.trackIndex = trackIndex;
        }
    }

    /**
     * Same as playActorLineWithCallback with no end callback. The returned AudioGroup also serves
     * as an Action for the replay supplier.
     */
    private AudioGroup playActorLine(IconActor actor, String voice) {
        return playActorLineWithCallback(actor, voice, null);
    }

    private void onTalkStart(IconActor actor) {
        sceneEntity2.setTrackAnimation(actor.trackIndex, actor.name + "_talk_idle").loop();
    }

    private void onTalkEnd(IconActor actor) {
        sceneEntity2.setTrackAnimation(actor.trackIndex, actor.name + "_talk_end");
    }

    /**
     * Plays the voice clip and runs the speaker's talk animations around it. <name>_talk_start
     * plays first, and its task switches to looping <name>_talk_idle. The audio group's task plays
     * <name>_talk_end. For BP that is fairy_bp_talk_start, then fairy_bp_talk_idle, then
     * fairy_bp_talk_end, all on track 302. A null onEndCallback adds nothing extra.
     */
    private AudioGroup playActorLineWithCallback(IconActor actor, String voice, Runnable onEndCallback) {
        AudioGroup results = super.playEffectNamed(voice);
        sceneEntity2.setTrackAnimation(actor.trackIndex, actor.name + "_talk_start").setTask(() -> onTalkStart(actor));
        if (onEndCallback != null) {
            results.setTask(onEndCallback);
        }
        results.setTask(() -> onTalkEnd(actor));
        return results;
    }

    /**
     * Puzzle stage driven by SpinePageStage callbacks. pathEntities are the target slots found on
     * scene_1. flagEntities are the path image slots, whose alpha the fail sequence tweens and
     * then sets back to 1.
     */
    private class FlagGameCutscene extends SpinePageStage<BoneSlotEntity> {
        private List<BoneSlotEntity> pathEntities;
        private List<BoneSlotEntity> flagEntities;

        private static Action createFadeInAction(BoneSlotEntity entity) {
            return entity.tweenAlpha(0.0f, 0.5f);
        }

        private static void addEntityAction(ChainedParallelAction chain, BoneSlotEntity entity) {
            chain.addSequence(() -> createFadeInAction(entity));
        }

        /**
         * Builds one parallel chain with an alpha tween for each path image slot, sets runnable as
         * the chain's task so it follows the tweens, and starts the chain under this stage's
         * action root.
         */
        void runForEachFlag(Runnable runnable) {
            ChainedParallelAction chain = Action.parallel();
            flagEntities.stream().forEach(x -> addEntityAction(chain, x));
            chain.setTask(runnable).startIn(asActionRoot());
        }

        /**
         * A new action is built on each replay request, so every replay plays the hint line with
         * yy's talk animations on track 301.
         */
        private Action createYangYangLineAction() {
            return playActorLine(IconActor.YY, "p_scene8_3_yangyang");
        }

        private Action createPauseAction(Entity entity, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                }
            };
        }

        private Action createWaitAction(Entity entity, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                }
            };
        }

        /**
         * Runs on press and starts looping flag_walk only when findSoundByName finds none, so
         * repeated presses never stack loops.
         */
        private Action createShowFlagAction(Entity entity, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("flag_walk") == null) {
                        createSoundNamed("flag_walk").loop();
                    }
                }
            };
        }

        /**
         * Stops the flag_walk loop that the press handler started.
         */
        private Action createHideFlagAction(Entity entity, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("flag_walk");
                }
            };
        }

        /**
         * Runs for the focus slot set in onSetup and calls removeBody on the flag slot.
         */
        private Action createResetEntityAction(BoneSlotEntity boneSlotEntity, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    boneSlotEntity.removeBody();
                }
            };
        }

        /**
         * Fail sequence for leaving through a wrong target. execute gives touch feedback and has
         * SZ speak the next line from the bag. It replaces the path's idle with its fail animation
         * on the same track and shrinks the flag to scale 0 while moving it to bone
         * path_fail_<tag> over 0.4 s. When that move ends, the path images are tweened. onFailEnd
         * then resets the slots, returns the flag's scale to 1 over 0.3 s, sets each path image's
         * alpha back to 1 and calls stop.
         */
        private Action createWrongAnswerAction(ShuffleBag wrongAnswerRoll, BoneSlotEntity flag,
                                               BoneSlotEntity wrongEntity) {
            return new TimedFunctionAction() {
                private void onFailEnd(BoneSlotEntity flag) {
                    resetSlots();
                    flag.tweenScale(1.0f, 0.3f);
                    flagEntities.stream().forEach(x -> x.setAlpha(1.0f));
                    stop();
                }

                private void startFailEnd(BoneSlotEntity flag) {
                    runForEachFlag(() -> onFailEnd(flag));
                }

                // Reloops the path's idle once its fail animation ends, so the track returns to
                // its state from start.
                private void playIdleAnimation(int trackIndex, int i) {
                    sceneEntity2.setTrackAnimation(trackIndex, (i) + "_idle").loop();
                }

                @Override
                public void execute() {
                    Plugins.touchHandler.playFeedback();
                    playActorLine(IconActor.SZ, (String) wrongAnswerRoll.next());
                    int trackIndex, i;
                    // The target's tag is read as its path number and must unbox to int. Tag 4
                    // gives track 104 playing 4_fail, then 4_idle again, and the flag flies to
                    // bone path_fail_4.
                    i = (int) wrongEntity.getTag();
                    trackIndex = SceneConstants.idleTrackOffset + i;
                    sceneEntity2.setTrackAnimation(trackIndex, (i) + "_fail").setTask(() -> playIdleAnimation(trackIndex,
                            i));
                    flag.tweenScale(0.0f, 0.4f);
                    flag.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity2.findBone("path_fail_" + i)), 0.4f).setTask(() -> startFailEnd(flag));
                }
            };
        }

        /**
         * Supplied as the intro action. It calls endTitle, the counterpart of the
         * showTitleAndSpeak call in onSetup.
         */
        private Action createEndGameAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        @Override
        public void onSetup() {
            playMusicNamed("bgm_v1_308");
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
            playActorLine(IconActor.BP, "p_scene8_2_bigp");
            // A replay plays yy's hint line, not the BP instruction that plays just above.
            setReplaySupplier(this::createYangYangLineAction);
            // Each wrong exit draws SZ's response from this bag of three voice keys.
            ShuffleBag<String> wrongAnswerRoll = new ShuffleBag<>(new String[]{
                    "p_scene8_game1_wrong1_z",
                    "p_scene8_game1_wrong2_z",
                    "p_scene8_game1_wrong3_z"
            });

            BoneSlotEntity flag = sceneEntity2.getBoneSlot("flag_control");
            // Stores the flag's position under ORG_POSITION before init or any drag can move it.
            flag.put(ViewState.ORG_POSITION, flag.getPosition());
            flagEntities = sceneEntity2.findBoneSlots("path_image_$");
            List<String> pathIds = new ArrayList<>();
            // Builds the ids path_1 to path_6: i = 0 gives path_1 and i = 5 gives path_6.
            for (int i = 0; i < SceneConstants.pathCount; ++i) {
                pathIds.add("path_" + (i + 1));
            }
            init(sceneEntity2, pathIds, flag);
            pathEntities = sceneEntity2.findBoneSlots("$_target");
            // Only the first matched target gets the focus handler. ListUtils.without leaves all
            // other targets as exits that start the fail sequence. If the $_target search matches
            // nothing, get(0) throws.
            setFocusEntity(pathEntities.get(0));
            setEntities(ListUtils.without(pathEntities, pathEntities.get(0)));
            setListeners(new ScaleTouchHandler<>(1.1f));
            setOnDragFunction(this::createPauseAction);
            setOnReleaseFunction(this::createWaitAction);
            setOnPressFunction(this::createShowFlagAction);
            setOnReleaseFunction(this::createHideFlagAction);
            setOnEntityFocus(entity -> createResetEntityAction(flag, entity));
            setOnEntityExit(wrongEntity -> createWrongAnswerAction(wrongAnswerRoll, flag, wrongEntity));
            setIntroSupplier(this::createEndGameAction);
        }

    }
}
