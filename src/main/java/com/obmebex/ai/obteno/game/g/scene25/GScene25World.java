/*
 * Runs scene 25, a matching game in which control bone slots on the scene Spine are paired with
 * target slots. onPrepare binds and configures the Spine layers and swaps the yy entity for a
 * YangYangEntity wrapper. start begins the wind loop, resets cutscene_1 and hands cutscene_1, the
 * SceneSetupAction pairing stage and the YangYangClearAction to startStages. Inside the pairing
 * stage, each control's integer tag picks both its scene track and its animation prefix, so tag 2
 * uses track 2, the names 2_idle, 2_match and 2_fail, and the grapes lines.
 */
package com.obmebex.ai.obteno.game.g.scene25;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;

/**
 * 游戏世界
 */
public class GScene25World extends BaseSceneWorld<GScene25Game, GScene25Asset> {

    /**
     * Assigned in onPrepare and read by the pairing stage's actions, so they stay null until
     * onPrepare has run.
     */
    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 fairySpine;
    /**
     * The wrapper that replaces the yy entity; every playTalkAudio call for the yangyang lines in
     * this class passes it.
     */
    private YangYangEntity yangYang;

    public GScene25World(GScene25Asset asset) {
        super(asset);
    }

    private void playOpeningSequence() {
        // Passes three stages to startStages in this order: the cutscene_1 Spine stage, the
        // pairing game, and the clear stage named cutscene_2.
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new SceneSetupAction(),
            new YangYangClearAction().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The background Spine takes the bg image on its bg region and an idle_cloud keyword on
        // slot 1; both mist layers get idle_mist on slot 1.
        SpineAnimationEntity3 backgroundSpine = (SpineAnimationEntity3) getEntity("scene_bg");
        backgroundSpine.setRegion("bg", asset.getTextureRegion("bg"));
        backgroundSpine.setSlotKeyword(1, "idle_cloud");

        SpineAnimationEntity3 mistLayerOne = (SpineAnimationEntity3) getEntity("fg_mist_1");
        mistLayerOne.setSlotKeyword(1, "idle_mist");

        SpineAnimationEntity3 mistLayerTwo = (SpineAnimationEntity3) getEntity("fg_mist_2");
        mistLayerTwo.setSlotKeyword(1, "idle_mist");

        // The scene Spine holds the bone slots that the pairing stage collects, and its att_bg
        // region gets the bgx image.
        this.sceneSpine = (SpineAnimationEntity3) getEntity("scene");
        this.sceneSpine.setRegion("att_bg", asset.getTextureRegion("bgx"));
        this.fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairySpine.setSlotKeyword(0, "idle");
        this.fairySpine.setSlotKeyword(1, "site_star");
        // Both getEntity calls are evaluated before replaceEntity runs, so the wrapper is built
        // around the entity found under yy and is then swapped in for it.
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), this.yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Starts the looping wind effect, then resets cutscene_1 before the stage sequence that
        // plays it begins.
        createAudio("bg_idle_wind");
        resetAnimation("cutscene_1");
        playOpeningSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Pairing stage for the game. startLevel wires the press, begin, pair, pair-finish and intro
     * callbacks, and each returns an Action built by the helpers below.
     */
    private class SceneSetupAction extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private void sayIntroHint() {
            playTalkAudio(yangYang, "g_scene25_1_yangyang");
        }

        /**
         * Unlike sayIntroHint, this returns the talk action, which the primary-action lambda in
         * startLevel passes on.
         */
        private Action sayRepeatHint() {
            return playTalkAudio(yangYang, "g_scene25_2_yangyang");
        }

        /**
         * On press, plays the metal touch sound, suspends the entity's bone slots and raises its
         * z-order to 1000.
         */
        private Action createTouchSoundAction(BoneSlotEntity boneSlotEntity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal_2");
                    boneSlotEntity.suspendBoneSlots();
                    boneSlotEntity.setZOrder(1000);
                }
            };
        }

        /**
         * At level begin, loops each control's idle animation on the scene track equal to its tag;
         * for example, tag 3 loops 3_idle on track 3. The list is raw, so each element is cast to
         * BoneSlotEntity.
         */
        private Action createIdleAnimationAction(List boneSlotEntities) {
            return new InstantFunctionAction() {
                private void playIdleAnimation(BoneSlotEntity boneSlotEntity) {
                    sceneSpine.setTrackAnimation((int)boneSlotEntity.getTag(), boneSlotEntity.getTag() + "_idle")
                        .loop();
                }

                @Override
                public void execute() {
                    boneSlotEntities.stream().forEach(boneSlotEntity -> playIdleAnimation((BoneSlotEntity) boneSlotEntity));
                }
            };
        }

        /**
         * Correct pairing: tag 1 plays the apple _all line, tag 2 the grapes line and any other
         * tag the egg line. The slot's bone slots resume, and the match name, such as 1_match, is
         * set on track 0 of the control's owner and on the scene track numbered by the tag. Tasks
         * attached to the line and to that scene animation each set a delay of 0.5 on this action.
         */
        private Action createCorrectDropAction(BoneSlotEntity boneSlotEntity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                private void finishEgg() {
                    setDelay(0.5f);
                }

                private void finishMatch() {
                    setDelay(0.5f);
                }

                private void finishGrapes() {
                    setDelay(0.5f);
                }

                private void finishApple() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    if ((int)boneSlotEntity.getTag() == 1) {
                        playEffectNamed("g_scene25_game1_right_apple_all").addTask(() -> finishApple());
                    }
                    else if ((int)boneSlotEntity.getTag() == 2) {
                        playEffectNamed("g_scene25_game1_right_grapes_all").addTask(() -> finishGrapes());
                    }
                    else {
                        playEffectNamed("g_scene25_game1_right_egg_all").addTask(() -> finishEgg());
                    }
                    boneSlotEntity.resumeBoneSlots();
                    String correctAnimationName = boneSlotEntity.getTag() + "_match";
                    boneSlotEntity.getOwnerEntity().setTrackAnimation(0, correctAnimationName);
                    sceneSpine.setTrackAnimation((int) boneSlotEntity.getTag(), correctAnimationName)
                        .setTask(() -> finishMatch());
                }
            };
        }

        /**
         * Wrong pairing: yangYang speaks the apple, grapes or egg hint by the same tag rule, and
         * the owner plays the fail name, such as 2_fail, on track 0. The scene plays that name
         * through setAnimation rather than a numbered track, and its task resumes the bone slots
         * and stops this action.
         */
        private Action createWrongDropAction(final BoneSlotEntity boneSlotEntity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                // This parameter shadows the captured one but receives the same object from
                // execute.
                private void onWrongDone(BoneSlotEntity boneSlotEntity) {
                    boneSlotEntity.resumeBoneSlots();
                    stop();
                }

                @Override
                public void execute() {
                    if ((int)boneSlotEntity.getTag() == 1) {
                        playTalkAudio(yangYang, "g_scene25_game1_wrong_apple_yangyang");
                    }
                    else if ((int)boneSlotEntity.getTag() == 2) {
                        playTalkAudio(yangYang, "g_scene25_game1_wrong_grapes_yangyang");
                    }
                    else {
                        playTalkAudio(yangYang, "g_scene25_game1_wrong_egg_yangyang");
                    }
                    String wrongAnimationName = boneSlotEntity.getTag() + "_fail";
                    boneSlotEntity.getOwnerEntity().setTrackAnimation(0, wrongAnimationName);
                    sceneSpine.setAnimation(wrongAnimationName)
                        .setTask(() -> onWrongDone(boneSlotEntity));
                }
            };
        }

        /**
         * Returns an action that calls endTitle; startLevel installs it as the intro action.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        @Override
        public void startLevel() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeShapesTitle);
            playTalkAudio(fairySpine, "g_scene25_0c_z").onComplete(() -> sayIntroHint());
            setPrimaryAction(() -> sayRepeatHint());

            // Controls and targets are collected from the scene Spine's bone slots with the
            // $_control and $_target keys, and the controls are set against an IndexedMatcher
            // built over the target list.
            List<BoneSlotEntity> targetEntities = sceneSpine.collectBoneSlots("$_target", 1);
            List boneSlotEntities = sceneSpine.collectBoneSlots("$_control", 1);
            setEntities(boneSlotEntities, new IndexedMatcher(targetEntities));
            setPressAction((boneSlotEntity, position) -> createTouchSoundAction(boneSlotEntity, position));
            setBeginAction(() -> createIdleAnimationAction(boneSlotEntities));
            // The pair callback builds the correct-drop action, and the pair-finish callback
            // builds the wrong-drop action.
            setPairAction((boneSlotEntity, target) -> {
                return createCorrectDropAction(boneSlotEntity, target);
            });
            setPairFinishAction((boneSlotEntity, target) -> {
                return createWrongDropAction(boneSlotEntity, target);
            });
            setIntroAction(() -> createFinishAction());
        }
    }

    /**
     * Stage named cutscene_2, whose prepare sets yangYang's default slot keyword to null.
     */
    private class YangYangClearAction extends FluentSpineStage {
        @Override
        public void prepare() {
            yangYang.setDefaultSlotKeyword(null);
        }
    }
}
