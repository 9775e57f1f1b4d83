/*
 * Runs scene 17a. onPrepare caches the Spine entities, swaps in a YangYangEntity wrapper and sets
 * idle animations; start loops the bird ambience and the scene's idle track. markGameStarted then
 * runs three stages in order: an opening cutscene, a stage where one target must be found, and a
 * closing cutscene. The fields set in onPrepare reach the inner stages through static accessors,
 * so onPrepare must run before start, which would otherwise dereference a null sceneAnimation.
 * Track 102 carries the leader's talk loop, 103 the ambience until the stage completes, and 104
 * the match animation.
 */
package com.obmebex.ai.obteno.game.i.scene17a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

public class IScene17aWorld extends BaseSceneWorld<IScene17aGame, IScene17aAsset> {

    private static final int ANIM_TRACK_102 = 102;
    private static final int ANIM_TRACK_104 = 104;
    private static final int ANIM_TRACK_101 = 101;
    private static final int ANIM_TRACK_103 = 103;

    private SpineAnimationEntity3 sceneAnimation;
    private SpineAnimationEntity3 fairyAnimation;
    private YangYangEntity yangYang;

    public IScene17aWorld(IScene17aAsset asset) {
        super(asset);
    }

    /**
     * The first two stages are inner classes that share this world's cached fields.
     */
    private void playCutscenes() {
        // 先开场动画，然后开始游戏
        startStages(
                new CutsceneStage().withName("cutscene_1"),
                new IguanaLeaderStage(),
                new FluentSpineStage().withName("cutscene_2"));
    }

    /**
     * Takes the world explicitly; the inner stages pass IScene17aWorld.this to reach the field
     * cached in onPrepare.
     */
    static SpineAnimationEntity3 getSceneAnimation(IScene17aWorld world) {
        return world.sceneAnimation;
    }

    static SpineAnimationEntity3 getFairyAnimation(IScene17aWorld world) {
        return world.fairyAnimation;
    }

    static YangYangEntity getYangYang(IScene17aWorld world) {
        return world.yangYang;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneAnimation = (SpineAnimationEntity3) getEntity("scene_1");
        {
            // 用图片资源替换动画中的背景和地面
            sceneAnimation.setRegion("bg", asset.getTextureRegion("bg"));
            sceneAnimation.setRegion("ground", asset.getTextureRegion("ground"));

            // 同时播放多个动画
            sceneAnimation.setSlotKeyword(1, "idle_birds");
            sceneAnimation.setSlotKeyword(2, "idle_bush");
            sceneAnimation.setSlotKeyword(3, "idle_butterfly");
            sceneAnimation.setSlotKeyword(4, "idle_flag");
            sceneAnimation.setSlotKeyword(5, "idle_gem_shine");
            sceneAnimation.setSlotKeyword(6, "idle_plant");
        }

        fairyAnimation = (SpineAnimationEntity3) getEntity("sz_fairy");
        {
            fairyAnimation.setSlotKeyword(0, "idle");
            fairyAnimation.setSlotKeyword(1, "site_star");
        }

        // Both getEntity("yy") calls run before replaceEntity, so the wrapper is built from, and
        // takes the place of, the original Spine entity; later code reaches it through the
        // yangYang field.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        SpineAnimationEntity3 sz_fairy_bi = (SpineAnimationEntity3) getEntity("fairy_bi_side");
        sz_fairy_bi.setSlotKeyword(0, "idle");

        SpineAnimationEntity3 inventor = (SpineAnimationEntity3) getEntity("inventor");
        inventor.setSlotKeyword(0, "idle");

        getEntity("bubble").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        createSoundNamed("bg_idle_bird_1").loop();
        // Resets the animation named cutscene_1, the same name given to the first stage.
        resetAnimation("cutscene_1");

        // 环境动画
        sceneAnimation.setTrackAnimation(ANIM_TRACK_103, "idle").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscenes();
    }

    private class CutsceneStage extends FluentSpineStage {
        @Override
        public void prepare() {
            // The title shown at the audio/i_scene17a_3a_bigi key stays up until the
            // audio/i_scene17a_4_iguanaleader key ends it.
            putRunnable("audio/i_scene17a_3a_bigi", false, () -> {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.natureScienceTitle);
            });
            putRunnable("audio/i_scene17a_4_iguanaleader", true, () -> {
                endTitle();
            });
        }
    }

    private class IguanaLeaderStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            // Opens a second title, which stays up until the completion action calls endTitle.
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);

            AudioGroup audioGroup = playEffectNamed("i_scene17a_4a_iguanaleader");
            // 说话动画
            SpineAnimationEntity3 sceneAnimation = getSceneAnimation(IScene17aWorld.this);
            {
                // The talk loop on track 102 is reset by a task added to the same audio group that
                // plays the leader's line, and onComplete hands over to YangYang's next line.
                sceneAnimation.setTrackAnimation(ANIM_TRACK_102, "talk").loop();

                audioGroup.onComplete(() -> {
                    playTalkAudio(getYangYang(IScene17aWorld.this), "i_scene17a_5a_yangyang");
                });
                audioGroup.addTask(() -> {
                    // 重置说话动画
                    getSceneAnimation(IScene17aWorld.this).resetTrack(ANIM_TRACK_102);
                });
            }

            // idle 的时候播放杨洋台词
            setIdleActionSupplier(() -> {
                // Passing a supplier lets the stage build a new talk action whenever it asks for
                // one, instead of reusing a finished one.
                return playTalkAudio(getYangYang(IScene17aWorld.this), "i_scene17a_6_yangyang");
            });

            // The stage has a single target, the 1_control bone slot of the scene skeleton;
            // finding it triggers the success action.
            setSingleEntity(getSceneAnimation(IScene17aWorld.this).getBoneSlot("1_control"));
            setSuccessAction(boneSlotEntity -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        // The effect, the fairy's voice line and the match animation on track 104
                        // all begin in this one execute call. Each completion task sets the same
                        // 0.5-second delay.
                        createSoundNamed("5found");
                        playTalkAudio(getFairyAnimation(IScene17aWorld.this), "i_scene17a_game1_right1_z").setTask(() -> {
                            setDelay(0.5f);
                        });

                        SpineAnimationEntity3 sceneAnimation = getSceneAnimation(IScene17aWorld.this);
                        sceneAnimation.setTrackAnimation(ANIM_TRACK_104, "match").setTask(() -> {
                            setDelay(0.5f);
                        });
                    }
                };
            });
            setCompleteActionSupplier(() -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        // 停止环境动画
                        getSceneAnimation(IScene17aWorld.this).resetTrack(ANIM_TRACK_103);

                        // Closes the title opened at the top of setupStage.
                        endTitle();
                    }
                };
            });
        }
    }
}
