/*
 * Runs a letter-tracing scene. onPrepare binds textures to Spine slots, wraps the "yy" entity and
 * hides "eagle_top". start then loops two ambient sounds and queues a stage chain: a cutscene,
 * four uppercase E strokes, one lowercase e stroke, then a second cutscene. Each stroke is a
 * PathStep, a drag controller bound to the bone and slot named after its path in the scene_1
 * skeleton. Every PathStep shares that skeleton's single "direction" arrow slot and wires
 * factories for hint, cancel, move, drag-end and completion actions.
 */
package com.obmebex.ai.obteno.game.e.scene00d;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.garvivio.ObtenoWordBank;

/**
 * 章节字母E课件00d
 */
public class EScene00dWorld extends BaseSceneWorld<EScene00dGame, EScene00dAsset> {

    /** 1. 基础 */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Holds the tracing paths and the arrow slot; it is assigned in onPrepare, so onPrepare must
     * run before any PathStep prepares.
     */
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 fairyEntity71;
    private YangYangEntity yangYangEntity;

    public EScene00dWorld(EScene00dAsset asset) {
        super(asset);
    }

    /**
     * 跑线练习
     */
    private void runPathSteps() {
        // Stages run in the order listed, so ("be",1) through ("be",4) give be_path_1 to be_path_4
        // and ("se",1) gives se_path_1; the last stroke of each letter is special-cased in
        // createRightAnswerAction.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new PathStep("be", 1),
                new PathStep("be", 2),
                new PathStep("be", 3),
                new PathStep("be", 4),
                new PathStep("se", 1),
                new FluentSpineStage().withName("cutscene_2")
        );

    }

    /**
     * 跑线自定义类
     */
    private class PathStep extends SpineDragController {

        /**
         * type and index select the intro, the hint and the path; pathName joins them, so ("be",3)
         * becomes "be_path_3", used as both the bone name and the slot name.
         */
        private final String type;
        private final int index;
        private final String pathName;

        /**
         * Registered as the hint factory for uppercase steps, so each hint replays the uppercase
         * trace prompt voice.
         */
        private Action createBeHintAction() {
            return playEffectNamed("e_scene00d_10_yangyang");

        }

        private Action createSeHintAction() {
            return playEffectNamed("e_scene00d_13_yangyang");
        }

        /**
         * On cancel, the arrow is placed with the current path's IK position and rotation, then fades
         * in over 0.5 s. stop() ends the action only when the fade is done.
         */
        private Action createArrowAction(final BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // 箭头按当前路径的点位摆放
                    e.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone(pathName)));
                    // The arrow takes the path bone's world X rotation, so it lines up with the
                    // bone placed on the line above.
                    e.setRotation(scene1Entity.findBone(pathName).getWorldRotationX());
                    createSoundNamed("arrow_appear");
                    // Scales to 1 over 0.5 s; stop() only runs when this tween's task fires, so
                    // the action lasts as long as the fade-in.
                    e.tweenScale(1, 0.5f).setTask(this::onFadeInEnd);
                }

                private void onFadeInEnd() {
                    stop();
                }
            };
        }


        /**
         * setMoveFactory calls this on drag movement, so the null check keeps one paint loop per
         * stroke instead of stacking copies.
         */
        private Action createMagicPaintAction(final Vector2 from, final Vector2 to) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 拖动时循环播放写字音效，已在播放时不重复
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                }
            };
        }

        /**
         * Runs on drag end, so the paint sound started by the move action stops whenever the
         * finger lifts.
         */
        private Action createMagicPaintStopAction(Vector2 target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                }
            };
        }

        /**
         * Plays the right-answer sound, shrinks the arrow to 0 over 0.5 s and spawns a star at the
         * arrow's position after 0.3 s. For be_path_2 the else branch and onFadeOutEnd each call
         * setDelay(0.5f). For be_path_4, the "e_$" voice end and the be_finish animation end each
         * call setDelay(0.5f) instead.
         */
        private Action createRightAnswerAction(final BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                    // 大写E和小写e的最后一笔写完后播放字母音
                    if (pathName.equals("be_path_4") || pathName.equals("se_path_1")) {
                        playEffectNamed("e_$").setTask(this::finishAfterVoice);
                        // endTitle only runs on the two final strokes, after the title that the
                        // index 1 steps show in prepare.
                        endTitle();
                    } else {
                        setDelay(0.5f);
                    }
                    e.tweenScale(0, 0.5f).setTask(this::onFadeOutEnd);
                    SpineEffectFactory.createSpineEffect(EScene00dWorld.this, "vfx_star", e.getPosition()).setDelay(0.3f).build();
                    // se_path_1 is the last stroke queued, so it alone also calls finishAfter(3f)
                    // besides the voice and fade callbacks.
                    if (pathName.equals("se_path_1")) {
                        finishAfter(3f);
                    }
                }

                private void finishAfterVoice() {
                    setDelay(0.5f);
                }

                private void onFadeOutEnd() {
                    if (pathName.equals("be_path_4")) {
                        // After the fourth uppercase stroke, the be_finish animation plays and its
                        // end triggers the delay; other strokes set the delay as soon as the
                        // fade-out ends.
                        scene1Entity.setAnimation("be_finish").setTask(this::finishAfterAnimation);
                    } else {
                        setDelay(0.5f);
                    }

                }

                private void finishAfterAnimation() {
                    setDelay(0.5f);
                }
            };
        }


        private PathStep(String type, int index) {
            this.type = type;
            this.index = index;
            this.pathName = type + "_path_" + index;
        }

        @Override
        public void prepare() {

            // Only the first step of each letter shows the title and plays the intro voices, and
            // background music starts only at the first uppercase step.
            if (type.equals("be")) {
                if (index == 1) {
                    playMusicNamed("bgm_v1_31");
                    showTitleAndSpeak(ObtenoWordBank.writeLetterETitle);
                    playEffectNames("e_scene00d_8a_elf", "e_scene00d_9_yangyang");

                }
                setHintActionFactory(this::createBeHintAction);
            } else {
                if (index == 1) {
                    showTitleAndSpeak(ObtenoWordBank.writeLettereTitle);
                    playEffectNames("e_scene00d_11_elf", "e_scene00d_12_yangyang");

                }
                setHintActionFactory(this::createSeHintAction);
            }

            // The same "direction" slot entity serves every step; its Y origin is set to 0 before
            // the rotation and scale tweens that the cancel and completion actions apply.
            final BoneSlotEntity e = scene1Entity.getBoneSlot("direction");
            e.setOriginY(0);
            e.suspendBoneSlots();
            // Each factory lambda captures e and builds a fresh action each time the controller
            // asks for one.
            setCancelActionFactory(() -> createArrowAction(e));
            initSpine(scene1Entity, pathName, scene1Entity.findBone(pathName), scene1Entity.findSlotByName(pathName), e);
            setMoveFactory((Vector2 from, Vector2 to) -> createMagicPaintAction(from, to));
            setDragEndFactory((Vector2 target) -> createMagicPaintStopAction(target));
            setSoundName("funny_eee_$");
            // The completion action comes from createRightAnswerAction, which uses the same arrow
            // entity as the cancel action.
            setStartActionFactory(() -> createRightAnswerAction(e));
        }
    }

    /**
     * Textures are looked up by AssetInfo keys and bound to slots of the same name in the "scene"
     * and "scene_1" skeletons.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setRegion("mountain_2", asset.getTextureRegion("mountain_2"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");

        // Must be assigned here, because every PathStep reads its bones, slots and arrow.
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");

        scene1Entity.setRegion("bg", asset.getTextureRegion("bg"));
        scene1Entity.setRegion("screen_lock", asset.getTextureRegion("screen_lock"));
        scene1Entity.setRegion("screen_unlock", asset.getTextureRegion("screen_unlock"));
        scene1Entity.setRegion("finish_screen", asset.getTextureRegion("finish_screen"));
        scene1Entity.setRegion("finish_photo", asset.getTextureRegion("finish_photo"));

        fairyEntity71 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity71.setSlotKeyword(0, "idle");
        fairyEntity71.setSlotKeyword(1, "site_star");
        // The raw "yy" skeleton is wrapped in a YangYangEntity, and replaceEntity puts the wrapper
        // in its place in the world.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
        // 隐藏 eagle_top
        getEntity("eagle_top").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Resets cutscene_1 and starts the two looping ambient sounds before runPathSteps queues the
     * stage chain.
     */
    @Override
    public void start() {
        super.start();
        this.resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_wind").loop();
        createSoundNamed("bg_idle_forest_1").loop();
        runPathSteps();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
