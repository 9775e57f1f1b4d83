/*
 * Runs the scene's gameplay. onPrepare looks up the Spine entities declared in AssetInfo and binds
 * the two background images. start resets the first cutscene, and markGameStarted queues eight
 * stages that alternate cutscenes with interactive steps. Every inner stage reads the shared
 * scene1, scene2 and cookBook fields, so onPrepare must run before any stage. Players pair kitchen
 * tools with targets on scene1, drag one control onto its target on scene2, then tap the 2_control
 * slot twice, which plays fire_appear and then fire_disappear on track 3.
 */
package com.obmebex.ai.obteno.game.c.scene18;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.touch.LongPressDragHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;

public class CScene18World extends BaseSceneWorld<CScene18Game, CScene18Asset> {

    /**
     * Set once in onPrepare from the entity names declared in AssetInfo, and null until then; the
     * stage classes below read these fields directly.
     */
    private SpineAnimationEntity3 background1;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 background2;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 cookBook;

    public CScene18World(CScene18Asset gameAsset) {
        super(gameAsset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // getEntity's result is cast because scene_1_bg is declared as a SPINE asset; its bg slot
        // then receives the bg1 image region from the same table.
        background1 = (SpineAnimationEntity3) getEntity("scene_1_bg");
        background1.setRegion("bg", asset.getTextureRegion("bg1"));
        background1.setSlotKeyword(1, "idle_1");

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");

        // Same setup as scene 1 but with bg2, so each background skeleton shows its own image
        // under the shared slot name bg.
        background2 = (SpineAnimationEntity3) getEntity("scene_2_bg");
        background2.setRegion("bg", asset.getTextureRegion("bg2"));
        background2.setSlotKeyword(1, "idle_1");

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        // cookBook is the speaker for playTalkAudio in KitchenItemStage and FireDisappearStage;
        // its keyword at index 0 starts as idle.
        cookBook = (SpineAnimationEntity3) getEntity("cook_book");
        cookBook.setSlotKeyword(0, "idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets the animation named after the first stage, cutscene_1; the stages themselves are
        // queued only later, in markGameStarted.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        addCutscenes();
    }

    private void addCutscenes() {
        // Stages are listed in the order they play: cutscene 1, tool pairing, cutscene 2, dragging
        // the control onto its target, fire appear, cutscene 3 with smoke idle, fire disappear,
        // then cutscene 4.
        startStages(new FluentSpineStage().withName("cutscene_1"),
            new KitchenItemStage(),
            new FluentSpineStage().withName("cutscene_2"),
            new ControlMatchStage(),
            new FireAppearStage(),
            new SmokeIdleStage().withName("cutscene_3"),
            new FireDisappearStage(),
            new FluentSpineStage().withName("cutscene_4")
        );
    }

    /**
     * Pairing stage on scene1 in which each bone slot found by $_control is a tool and the slots
     * found by $_target are its partners; a control's tag, 1 to 4, picks its press sound and
     * cooking animations.
     */
    private class KitchenItemStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeShapesTitle);
            playTalkAudio(cookBook, "c_scene18_2_book");

            // Given a method reference rather than a built Action, so the yangyang effect is
            // created when the stage asks for it, not here.
            setPrimaryAction(this::createYangyangAction);
            List<BoneSlotEntity> controls = scene1.findBoneSlots("$_control");
            List<BoneSlotEntity> targets = scene1.findBoneSlots("$_target");
            // Controls and targets both come from scene1, and an IndexedMatcher over the target
            // list decides which target counts as a pair.
            setEntities(controls, new IndexedMatcher(targets));

            // Stores each control's current scaled height under ORG_SCALE before any press, so
            // createShrinkAction has a value to tween back to after a drag.
            controls.stream().forEach(KitchenItemStage::resetScale);

            // The press and leave actions bracket each drag: press suspends the tool's slots and
            // tweens it to scale 1, and leave resumes the slots and restores ORG_SCALE.
            setPressAction(this::createTouchDownAction);
            setBeginAction(this::createBgmAction);
            // No match action is set, and the pair action below carries the cooking animations.
            setMatchAction(null);
            setPairAction(this::createCookingAction);
            setPairFinishAction(this::createWrongAnswerAction);
            setLeaveAction(this::createShrinkAction);
            setIntroAction(this::createEndAction);
        }

        private Action createYangyangAction() {
            return playEffectNamed("c_scene18_3_yangyang");
        }

        private static void resetScale(BoneSlotEntity boneSlotEntity) {
            boneSlotEntity.put(ViewState.ORG_SCALE, boneSlotEntity.getScaledHeight());
        }

        private Action createTouchDownAction(BoneSlotEntity target, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tags 1 and 3 share touch_down_metal_4. A tag outside 1 to 4 plays no sound,
                    // but the slot is still suspended and scaled.
                    int tag = (int) target.getTag();
                    switch (tag) {
                        case 1:
                            createSoundNamed("touch_down_metal_4");
                            break;
                        case 2:
                            createSoundNamed("touch_down_wood_5");
                            break;
                        case 3:
                            createSoundNamed("touch_down_metal_4");
                            break;
                        case 4:
                            createSoundNamed("touch_down_1");
                            break;
                    }
                    target.suspendBoneSlots();
                    target.tweenScale(1, 0.1f);
                }
            };
        }

        private Action createBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_78");
                }
            };
        }

        private Action createCookingAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Resumes the slots that createTouchDownAction suspended before any animation
                    // is started on the control.
                    control.resumeBoneSlots();

                    // Tag n picks one of four tool effects and then sets track n of scene1; a tag
                    // outside 1 to 4 plays no effect but still sets its track.
                    int tag = (int) control.getTag();
                    switch (tag) {
                        case 1:
                            playEffectNamed("c_scene18_game1_pot_all").setTask(this::onPotDone);
                            break;
                        case 2:
                            playEffectNamed("c_scene18_game1_cuttingboard_all").setTask(this::onCuttingBoardDone);
                            break;
                        case 3:
                            playEffectNamed("c_scene18_game1_pan_all").setTask(this::onPanDone);
                            break;
                        case 4:
                            playEffectNamed("c_scene18_game1_ladle_all").setTask(this::onLadleDone);
                            break;
                    }
                    // The track index and animation name both come from the tag: tag 2 sets track
                    // 2 to 2_match.
                    scene1.setTrackAnimation(tag, String.format("%s_match", tag)).setTask(this::onMatchDone);
                }

                // The five completion callbacks all do the same thing, calling setDelay(0.5f) when
                // their effect or animation ends.
                private void onPotDone() {
                    setDelay(0.5f);
                }

                private void onCuttingBoardDone() {
                    setDelay(0.5f);
                }

                private void onPanDone() {
                    setDelay(0.5f);
                }

                private void onLadleDone() {
                    setDelay(0.5f);
                }

                private void onMatchDone() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Registered as the pair finish action, and target is unused. stop runs only when the
         * control's wobble completes, not when the sound or effect ends.
         */
        private Action createWrongAnswerAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    playEffectNamed("c_scene18_game1_wrong$_yangyang");
                    app.tween3.RotationWobble.wobble(control).setTask(this::onFinish);
                }

                private void onFinish() {
                    stop();
                }
            };
        }

        /**
         * Tweens the entity over 0.1 s back to the value that resetScale stored under ORG_SCALE;
         * the cast expects that stored value to be a Float.
         */
        private Action createShrinkAction(BoneSlotEntity boneSlotEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    boneSlotEntity.resumeBoneSlots();
                    boneSlotEntity.tweenScale((Float) boneSlotEntity.get(ViewState.ORG_SCALE), 0.1f);
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3);
                    endTitle();
                }
            };
        }
    }

    /**
     * Drag stage on scene2 with one entity, the 1_control slot, which must be dropped on the
     * 1_target slot; defineActions wires the drag handler and the correct and wrong outcomes.
     */
    private class ControlMatchStage extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity control;
        private BoneSlotEntity target;

        @Override
        public void defineActions() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.culturalFeaturesTitle);
            // The c_scene18_6 effect plays at once, while the c_scene18_7 effect is built only
            // when the pre action is requested.
            playEffectNamed("c_scene18_6_yangyang");
            setPreAction(this::createYangyangAction);


            control = scene2.getBoneSlot("1_control");
            // Saves the start position before any drag, because createWrongAnswerAction tweens the
            // control back to it.
            control.put(ViewState.ORG_POSITION, control.getPosition());
            setEntity(control);
            target = scene2.getBoneSlot("1_target");

            // Holding counts only while the dragged entity is control and overlaps target, and the
            // same test decides the drop in onDragEnd.
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {
                @Override
                public boolean isHoldActive(BoneSlotEntity entity) {
                    return entity == control && entity.intersectsEntity(target);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("touch_down_metal_5");
                    // Suspends the slot, then hides its shadow, whose name comes from replacing
                    // _control with _shadow, so 1_control maps to 1_shadow.
                    entity.suspendBoneSlots();
                    // 隐藏阴影
                    String shadowName = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(shadowName), false);
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float lastX, float lastY,
                                      float lastOffsetX, float lastOffsetY) {
                    super.onDragEnd(entity, x, y, lastX, lastY, lastOffsetX, lastOffsetY);

                    // The overlap test is repeated at release, and only a drop of control on
                    // target is placed; any other drop is rejected.
                    if (entity == control && entity.intersectsEntity(target)) {
                        // 正确
                        placeEntity(entity);
                    } else {
                        // 错误
                        rejectEntity(entity);
                    }
                }
            });

            setHandlers(new ScaleTouchHandler<>(1.1f));
            setCorrectAction(this::createMatchEffectAction);
            setWrongAction(this::createWrongAnswerAction);
        }

        private Action createYangyangAction() {
            return playEffectNamed("c_scene18_7_yangyang");
        }

        /**
         * Resumes the passed entity's slots, then uses the control field's bone name and current
         * position as the offset for that bone in 1_match before playing it; stop waits for
         * 1_match to finish.
         */
        private Action createMatchEffectAction(BoneSlotEntity control1) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    control1.resumeBoneSlots();
                    scene2.applyBoneOffsetByName("1_match", control.getBoneName(), 0, control.getPosition());
                    scene2.setAnimation("1_match").setTask(this::onFinish);
                }

                private void onFinish() {
                    stop();
                }
            };
        }

        // 错误时摇一摇，回到原位后显示阴影
        private Action createWrongAnswerAction(BoneSlotEntity control1) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_13");
                    // Each step starts from the previous one's task: wobble, then a 0.5 s tween to
                    // the ORG_POSITION saved in defineActions, then showShadow, which calls stop,
                    // so the action lasts until the control is back in place.
                    app.tween3.RotationWobble.wobble(control1).setTask(() -> tweenBack(control1));
                }

                private void tweenBack(BoneSlotEntity control1) {
                    control1.tweenPosition((Vector2) control1.get(ViewState.ORG_POSITION), 0.5f)
                        .setTask(() -> showShadow(control1));
                }

                private void showShadow(BoneSlotEntity control) {
                    control.resumeBoneSlots();
                    // 显示阴影
                    String shadowName = control.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(shadowName), true);

                    stop();
                }
            };
        }

        // 启用后每 50ms 提交一次 applyMatch，直到阶段结束
        @Override
        public void autoPlay() throws Exception {
            // Nothing is submitted until world3 is enabled. If it never is, this loop never
            // ends.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }


            // applyMatch is handed to Plugins.threadExecutor, not called here. Each pass while enabled
            // queues another attach of control to target, until hasFinished.
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.submit(this::applyMatch);
                }
                Thread.sleep(50L);
            }

        }

        /**
         * Reads the control and target fields set in defineActions; it runs on
         * Plugins.threadExecutor, not on the thread running autoPlay.
         */
        private void applyMatch() {
            world3.swipeEntities(control, target);
        }
    }

    /**
     * Find stage with a single entity, scene2's 2_control slot, whose success action starts the
     * fire; the idle supplier replays a yangyang effect.
     */
    private class FireAppearStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            playEffectNamed("c_scene18_8_yangyang");
            setIdleActionSupplier(this::createYangyangAction);
            setSingleEntity(scene2.getBoneSlot("2_control"));
            setSuccessAction(this::createFireAppearAction);
        }

        private Action createYangyangAction() {
            return playEffectNamed("c_scene18_9_yangyang");
        }

        private Action createFireAppearAction(BoneSlotEntity boneSlotEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Track 2 plays 2_match_1 and ends the action through stop, while track 3 runs
                    // at the same time, with fire_appear followed by a looping fire_idle. stop
                    // does not wait for track 3, and FireDisappearStage later sets fire_disappear
                    // on that same track.
                    scene2.setTrackAnimation(2, "2_match_1").setTask(this::onFinish);
                    scene2.setTrackAnimation(3, "fire_appear").setTask(this::startFireIdle);


                }

                private void startFireIdle() {
                    scene2.setTrackAnimation(3, "fire_idle").loop();
                }

                private void onFinish() {
                    stop();
                }
            };
        }
    }

    /**
     * FluentSpineStage created under the name cutscene_3 whose start action also sets scene2's
     * keyword at index 1 to smoke_idle.
     */
    private class SmokeIdleStage extends FluentSpineStage {

        @Override
        public void prepare() {
            setStartActionSupplier(this::createSmokeIdleAction);
        }

        private Action createSmokeIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene2.setSlotKeyword(1, "smoke_idle");
                }
            };
        }
    }

    /**
     * Uses the same 2_control slot as FireAppearStage; its success plays the second match and
     * removes the fire, and its complete supplier ends the title.
     */
    private class FireDisappearStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            playTalkAudio(cookBook, "c_scene18_11_book");
            setIdleActionSupplier(this::createYangyangAction);
            setSingleEntity(scene2.getBoneSlot("2_control"));
            setSuccessAction(this::createFireMatchAction);
            setCompleteActionSupplier(this::createEndAction);
        }

        private Action createYangyangAction() {
            return playEffectNamed("c_scene18_12_yangyang");
        }

        private Action createFireMatchAction(BoneSlotEntity boneSlotEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Only the track 2 animation has a completion task, so stop runs when
                    // 2_match_2 ends, whatever the state of fire_disappear on track 3.
                    scene2.setTrackAnimation(2, "2_match_2").setTask(this::onFinish);
                    scene2.setTrackAnimation(3, "fire_disappear");
                }

                private void onFinish() {
                    stop();
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }
}
