/*
 * Builds scene 7 and its flag-dragging game. onPrepare fetches the Spine skeletons, sets their
 * idle slot keywords, wraps the yy skeleton, and hangs the fairy and that wrapper on bones of
 * scene_1. start resets cutscene_1 and begins three looping ambient sounds. markGameStarted then
 * runs cutscene_1, the GameFlow drag game and cutscene_2. GameFlow reaches the world's entities
 * through static accessors that take JScene7World.this. It maps drag, press, release and match
 * events to actions that switch flag animations, loop or stop the walk sound, and play voice
 * lines.
 */
package com.obmebex.ai.obteno.game.j.scene7;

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
import app.garvivio.ObtenoWordBank;

import java.util.Arrays;
import java.util.List;

public class JScene7World extends BaseSceneWorld<JScene7Game, JScene7Asset> {

    /**
     * Flag track and slot index, 5 * 2 = 10. onPrepare sets keywords on slots 10 through 13.
     * GameFlow switches track 10 between flag_idle_drag and flag_match, while 1_match plays on
     * track 1.
     */
    private static final int FLAG_LAYER = 5 * 2;

    private SpineAnimationEntity3 sceneBgEntity;

    private SpineAnimationEntity3 foregroundEntity;

    private SpineAnimationEntity3 sceneEntity;

    /**
     * Skeleton keyed "fairy_sj". It is attached to the sj_control bone of scene_1 and is the
     * speaker of the opening and right-match lines.
     */
    private SpineAnimationEntity3 fairyEntity158;

    private SpineAnimationEntity3 sparkleFairyEntity;

    /**
     * Wrapper around the "yy" skeleton. GameFlow's talk calls go through it.
     */
    private YangYangEntity yangYangEntity;

    public JScene7World(JScene7Asset asset) {
        super(asset);
    }

    /**
     * Hands startStages the cutscene_1 stage, the GameFlow game and the cutscene_2 stage, in that
     * order. It is called only from markGameStarted.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new GameFlow(),
                new FluentSpineStage()
                        .withName("cutscene_2")
        );
    }

    /**
     * Each getEntity result is cast to SpineAnimationEntity3, so every key used here must be a
     * SPINE entry in AssetInfo. Both bg1 and bg2 receive the same bg image region.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setRegion("bg1", asset.getTextureRegion("bg"));
        sceneBgEntity.setRegion("bg2", asset.getTextureRegion("bg"));
        sceneBgEntity.setSlotKeyword(1, "idle_1");
        sceneBgEntity.setSlotKeyword(2, "idle_2");
        sceneBgEntity.setSlotKeyword(3, "idle_3");

        foregroundEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        foregroundEntity.setSlotKeyword(1, "idle_1");


        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setSlotKeyword(FLAG_LAYER, "flag_idle_normal");
        sceneEntity.setSlotKeyword(FLAG_LAYER + 1, "idle_1");
        sceneEntity.setSlotKeyword(FLAG_LAYER + 2, "idle_2");
        sceneEntity.setSlotKeyword(FLAG_LAYER + 3, "boat_idle");

        fairyEntity158 = (SpineAnimationEntity3) getEntity("fairy_sj");
        fairyEntity158.setSlotKeyword(0, "idle");

        sparkleFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        sparkleFairyEntity.setSlotKeyword(0, "idle");
        sparkleFairyEntity.setSlotKeyword(1, "site_star");

        // replaceEntity is given the plain "yy" skeleton and its wrapper. The wrapper, not the
        // skeleton, is what the yy_control bone receives below.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // Both characters are attached by bone name, so scene_1 must provide sj_control and
        // yy_control bones.
        sceneEntity.getBoneSlot("sj_control").attachChild(fairyEntity158, "sj_facade");

        sceneEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // cutscene_1 is reset here, before markGameStarted queues it. The three ambient loops are
        // never stopped in this class; only flag_walk_2 is stopped by name.
        super.start();
        resetAnimation("cutscene_1");

        // create background music
        createSoundNamed("bg_idle_water").loop();
        createSoundNamed("bg_idle_bird_2").loop();
        createSoundNamed("bg_idle_boat_3").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscenes();
    }

    /**
     * These static accessors exist so that GameFlow can read the world's private entities through
     * JScene7World.this.
     */
    static SpineAnimationEntity3 getSceneEntity(JScene7World world) {
        return world.sceneEntity;
    }

    static SpineAnimationEntity3 getFairyEntity(JScene7World world) {
        return world.fairyEntity158;
    }

    static YangYangEntity getYangYangEntity(JScene7World world) {
        return world.yangYangEntity;
    }

    /**
     * 主要玩法，通过拖动小旗子沿着对应路线导航
     */
    private class GameFlow extends SpinePageStage<BoneSlotEntity> {

        /**
         * Passed as the task of the opening fairy line in onSetup. It drops the Action that talk
         * returns, unlike speakPathHintAction, which is given to the replay supplier.
         */
        private void speakPathHint() {
            getYangYangEntity(JScene7World.this).talk("j_scene7_2_yangyang");
        }

        /**
         * 提示移动路线
         */
        private Action speakPathHintAction() {
            return getYangYangEntity(JScene7World.this).talk("j_scene7_3_yangyang");
        }

        /**
         * 拖动过程
         */
        private Action onFlagDrag(Entity entity, Vector2 pointer) {
            // Each time the drag function fires, this loops flag_idle_drag on track 10, replacing
            // the normal flag idle while dragging.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getSceneEntity(JScene7World.this)
                            .setTrackAnimation(FLAG_LAYER, "flag_idle_drag").loop();
                }
            };
        }

        /**
         * 拖动中的移动过程
         */
        private Action onFlagWalk(Entity entity, Vector2 pointer) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The lookup keeps repeated press callbacks from stacking loops. At most one
                    // flag_walk_2 sound exists until onFlagRelease stops it by name.
                    if (findSoundByName("flag_walk_2") == null) {
                        createSoundNamed("flag_walk_2").loop();
                    }
                }
            };
        }

        /**
         * 拖动结束
         */
        private Action onFlagRelease(Entity entity, Vector2 pointer) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getSceneEntity(JScene7World.this).getTrack(FLAG_LAYER);
                    // Stopping the sound by name lets the next press find none and create a fresh
                    // loop.
                    stopSoundNamed("flag_walk_2");
                }
            };
        }

        private Action playBgm() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Used as the play supplier, so the background track starts through
                    // playMusicNamed rather than as a sound effect.
                    playMusicNamed("bgm_v1_267");
                }
            };
        }

        /**
         * 拖动成功
         */
        private Action onRightMatch(BoneSlotEntity entity) {
            // Each of the three completion callbacks overwrites the action's delay: 0.5 s after
            // the fairy's line, and 0.25 s after flag_match on track 10 or 1_match on track 1. The
            // last one to finish sets the final value, so if the voice ends after both animations
            // the delay is 0.5 s, otherwise 0.25 s. Clearing slot 10 and setting 1_match_idle on
            // slot 1 changes the idles that follow the match.
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    final TimedFunctionAction finalSelf = this;
                    playTalkAudio(getFairyEntity(JScene7World.this), "j_scene7_game1_right1_smallj")
                            .onComplete(() -> finalSelf.setDelay(0.5f));
                    getSceneEntity(JScene7World.this).setTrackAnimation(FLAG_LAYER, "flag_match").onComplete(() -> finalSelf.setDelay(0.25f));
                    getSceneEntity(JScene7World.this).setSlotKeyword(FLAG_LAYER, null);
                    getSceneEntity(JScene7World.this).setTrackAnimation(1, "1_match")
                            .onComplete(() -> finalSelf.setDelay(0.25f));
                    getSceneEntity(JScene7World.this).setSlotKeyword(1, "1_match_idle");
                }

            };
        }

        /**
         * Reads the target's tag as an Integer track number n; any other tag type makes the cast
         * throw. If scene_1 has an n_fail animation, it plays on track n and the action stops when
         * it completes. Otherwise the action stops at once. For example, tag 3 plays 3_fail on
         * track 3.
         */
        private Action onWrongMatch(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // VoiceInfo defines this key with 1, 2 and 3 in the position of the $.
                    getYangYangEntity(JScene7World.this).talk("j_scene7_game1_wrong$_yangyang");
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_8", "wrong_answer_11", "wrong_answer_12"}));
                    int number = (int) e.getTag();
                    if (getSceneEntity(JScene7World.this).findAnimation(number + "_fail") != null) {
                        final TimedFunctionAction finalSelf = this;
                        getSceneEntity(JScene7World.this).setTrackAnimation(number, number + "_fail")
                                .onComplete(() -> finalSelf.stop());
                    } else {
                        stop();
                    }
                }

            };
        }

        private Action finishRound() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Wired as the intro supplier. It fades out over 3.0 s and calls endTitle in
                    // the same instant step.
                    fadeOut(3.0f);
                    endTitle();
                }

            };
        }

        @Override
        public void onSetup() {
            // flag_control is the draggable bone slot, and path_1 to path_5 are the routes given
            // to init along with it.
            BoneSlotEntity flagEntity = getSceneEntity(JScene7World.this).getBoneSlot("flag_control");
            scheduleGuideSequence(ObtenoWordBank.jasmineObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            // setTask receives speakPathHint, which speaks j_scene7_2_yangyang in connection with
            // the fairy's j_scene7_1a line.
            playTalkAudio(getFairyEntity(JScene7World.this), "j_scene7_1a_smallj")
                    .setTask(() -> speakPathHint());
            setReplaySupplier(() -> speakPathHintAction());

            init(getSceneEntity(JScene7World.this), Arrays.asList("path_1", "path_2", "path_3", "path_4", "path_5"), flagEntity);

            // The first slot matched by "$_target" becomes the focus, wired to onRightMatch. The
            // rest, wired through onEntityExit to onWrongMatch, are the other entities. An empty
            // match list makes get(0) throw.
            List<BoneSlotEntity> entitys = getSceneEntity(JScene7World.this).findBoneSlots("$_target");
            setFocusEntity(entitys.get(0));
            setEntities(ListUtils.without(entitys, entitys.get(0)));
            setListeners(new ScaleTouchHandler<Entity>(1.1f));

            // 拖动过程
            setOnDragFunction((v, c) -> onFlagDrag(v, c));

            // The walk sound starts on press, not on drag, so it is already looping before any
            // movement.
            setOnPressFunction((v, c) -> onFlagWalk(v, c));

            // 拖动结束
            setOnReleaseFunction((v, c) -> onFlagRelease(v, c));

            // 播放背景乐
            setPlaySupplier(() -> playBgm());

            setOnEntityFocus(e -> onRightMatch(e));

            setOnEntityExit(e -> onWrongMatch(e));

            // 结束过程
            setIntroSupplier(() -> finishRound());
        }
    }
}
