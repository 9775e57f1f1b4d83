/*
 * Runs scene 25. onPrepare fetches the Spine entities by asset name, sets their idle animations
 * and wraps the "yy" skeleton; start resets the first cutscene and loops the forest ambience;
 * markGameStarted then queues three stages. A cutscene comes first, then a find stage whose
 * success and fail actions play match and fail animations, and finally a second cutscene whose
 * b_scene25_7_z key leads to finishScene.
 */
package com.obmebex.ai.obteno.game.b.scene25;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class BScene25World extends BaseSceneWorld<BScene25Game, BScene25Asset> {

    /**
     * Assigned only in onPrepare, like the four fields below, so all of them are null until it
     * runs and the inner stages depend on it.
     */
    private SpineAnimationEntity3 sceneAnimation;

    private SpineAnimationEntity3 policeSmallAnimation;

    private SpineAnimationEntity3 policeBigAnimation;

    private SpineAnimationEntity3 fairyAnimation;

    private YangYangEntity yangYangEntity;

    public BScene25World(BScene25Asset scene25Asset) {
        super(scene25Asset);
    }

    /**
     * Stages are passed in the order cutscene_1, find stage, cutscene_2.
     */
    private void playOpeningCutscene() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new TouchHandlerStage(),
                new AudioCutsceneStage()
                        .withName("cutscene_2")
        );
    }

    private class AudioCutsceneStage extends FluentSpineStage {

        @Override
        public void prepare() {
            // Registers onCutsceneAudioEnd under the b_scene25_7_z audio key, so ending the scene
            // depends on that key being reached in this cutscene.
            putRunnable("audio/b_scene25_7_z", true, this::onCutsceneAudioEnd);
        }

        private void onCutsceneAudioEnd() {
            // Schedules finishScene on the outer world with a 3.0 delay instead of calling it
            // directly.
            BScene25World.this.delayRun(BScene25World.this::finishScene, 3.0f);
        }

    }

    private class TouchHandlerStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.FIND_TITLE);
            playTalkAudio(fairyAnimation, "b_scene25_4_z").setTask(this::sayLine5);

            setIdleActionSupplier(this::sayLine6);

            // "$" matches every numbered control slot
            List<BoneSlotEntity> slots = sceneAnimation.findBoneSlots("$_control");
            // get(0) throws if nothing matches, so the skeleton needs at least one "_control"
            // slot. The first match becomes the target, and all the others become extra entities.
            setSingleEntity(slots.get(0));
            setExtraEntities(ListUtils.without(slots, slots.get(0)));
            setPressAction(this::createTouchDownAction);
            setStartActionSupplier(this::createBgmAction);
            setSuccessAction(this::createHighlightMatchAction);
            setFailAction(this::createWrongAnswerAction);
            setCompleteActionSupplier(this::createFinishAction);
        }

        private void sayLine5() {
            yangYangEntity.talk("b_scene25_5_yangyang");
        }

        private Action sayLine6() {
            return yangYangEntity.talk("b_scene25_6_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_9");
                }
            };
        }

        private Action createBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_125");
                }
            };
        }

        /**
         * Both completion callbacks set the same 0.5 delay, so either order of the "1_match"
         * animations on scene track 1 and police track 0 ends with the same value.
         */
        private Action createHighlightMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    sceneAnimation.setTrackAnimation(1, "1_match")
                            .setTask(this::onSceneMatchEnd);
                    policeSmallAnimation.setTrackAnimation(0, "1_match")
                            .setTask(this::onPoliceMatchEnd);
                }

                private void onSceneMatchEnd() {
                    setDelay(0.5f);
                }

                private void onPoliceMatchEnd() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createWrongAnswerAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The tag must be a non-null Integer, or the cast and unboxing throw. The tag
                    // picks both track and animation, so a tag of 4 plays "4_fail" on track 4;
                    // EffectInfo lists fail clips for 2 through 7.
                    int tag = (Integer) e.getTag();
                    sceneAnimation.setTrackAnimation(tag, tag + "_fail")
                            .setTask(this::onFailEnd);
                    // The key is passed with its "$" as is. The action stops when the fail
                    // animation ends, not when this line does.
                    yangYangEntity.talk("b_scene25_game1_wrong$_yangyang");
                }

                private void onFailEnd() {
                    stop();
                }
            };
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    BScene25World.this.endTitle();
                }
            };
        }

    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneAnimation = (SpineAnimationEntity3) getEntity("scene");

        // Replaces the skeleton's "bg" region with the texture from the IMAGE asset of the same
        // name.
        sceneAnimation.setRegion("bg", asset.getTextureRegion("bg"));

        // Indices 1 to 7 get "<n>_idle", matching the track numbers that the match and fail
        // actions later play on; indices 11 to 15 get the background idles.
        sceneAnimation.setSlotKeyword(1, "1_idle");
        sceneAnimation.setSlotKeyword(2, "2_idle");
        sceneAnimation.setSlotKeyword(3, "3_idle");
        sceneAnimation.setSlotKeyword(4, "4_idle");
        sceneAnimation.setSlotKeyword(5, "5_idle");
        sceneAnimation.setSlotKeyword(6, "6_idle");
        sceneAnimation.setSlotKeyword(7, "7_idle");

        sceneAnimation.setSlotKeyword(11, "bg_idle_1");
        sceneAnimation.setSlotKeyword(12, "bg_idle_2");
        sceneAnimation.setSlotKeyword(13, "bg_idle_3");
        sceneAnimation.setSlotKeyword(14, "bg_idle_4");
        sceneAnimation.setSlotKeyword(15, "bg_idle_5");

        policeSmallAnimation = (SpineAnimationEntity3) getEntity("police_sb");
        policeSmallAnimation.setSlotKeyword(0, "idle");
        policeBigAnimation = (SpineAnimationEntity3) getEntity("police_bb");
        policeBigAnimation.setSlotKeyword(0, "idle");

        fairyAnimation = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyAnimation.setSlotKeyword(0, "idle");
        fairyAnimation.setSlotKeyword(1, "site_star");

        // wrap the "yy" skeleton in a YangYangEntity
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Both getEntity("yy") calls run before replaceEntity swaps the raw skeleton for the
        // wrapper that later talk calls use.
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset here, before markGameStarted starts it as the first stage.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_forest_1").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        playOpeningCutscene();
    }

}
