/*
 * Builds and runs an interactive scene. onPrepare looks up the named Spine entities, assigns
 * background regions and slot keywords, and wraps the yy entity; start then rewinds cutscene_1 and
 * hands a fixed list of stages to startStages. The four inner drag stages share one pattern: a
 * control bone slot is dragged onto a target slot, overlap at release decides the outcome, a wrong
 * drop tweens the slot back to its stored ORG_POSITION, and autoPlay repeatedly posts a swipe
 * hint. The stages read the entities cached in this world's fields, so onPrepare must have run
 * before any stage defines its actions.
 */
package com.obmebex.ai.obteno.game.y.scene34;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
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
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;

public class YScene34World extends BaseSceneWorld<YScene34Game, YScene34Asset> {

    /**
     * Wrapper built in onPrepare around the yy Spine entity; it takes that entity's place in the
     * world.
     */
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 sceneOne;
    /**
     * Foreground layer of scene_2 holding the scanner_control, scanner_target and shadow slots;
     * its cutscene_2 animation also receives the scanner's drop offset.
     */
    private SpineAnimationEntity3 sceneTwoFg;
    /**
     * Holds the swab slots of the second drag stage; that stage also plays its next animation.
     */
    private SpineAnimationEntity3 sceneThree;
    /**
     * Holds the swab, cup and reagent slots; SwabStepOne and PourReagentStep both drive its step
     * animations on this one entity.
     */
    private SpineAnimationEntity3 sceneFour;
    /**
     * security, the fairies and sceneOne are only assigned in onPrepare, where their slot keywords
     * are set; no stage reads them.
     */
    private SpineAnimationEntity3 security;
    private SpineAnimationEntity3 szFairy;
    private SpineAnimationEntity3 fairyBy;
    private SpineAnimationEntity3 fairySy;

    public YScene34World(YScene34Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneOne = (SpineAnimationEntity3) getEntity("scene_1");
        // Each scene entity takes its bg region from the asset region named after it plus _bg,
        // e.g. scene_1 uses scene_1_bg.
        sceneOne.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        sceneOne.setSlotKeyword(1, "idle_1");

        ((SpineAnimationEntity3) getEntity("scene_2")).setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        // scene_2 itself only needs its background, so it is not kept in a field; the stages work
        // on its fg layer instead.
        sceneTwoFg = (SpineAnimationEntity3) getEntity("scene_2_fg");

        sceneThree = (SpineAnimationEntity3) getEntity("scene_3");
        sceneThree.setRegion("bg", asset.getTextureRegion("scene_3_bg"));

        sceneFour = (SpineAnimationEntity3) getEntity("scene_4");
        sceneFour.setRegion("bg", asset.getTextureRegion("scene_4_bg"));

        security = (SpineAnimationEntity3) getEntity("security");
        security.setSlotKeyword(0, "idle");

        fairyBy = (SpineAnimationEntity3) getEntity("fairy_by");
        fairyBy.setSlotKeyword(0, "idle");

        fairySy = (SpineAnimationEntity3) getEntity("fairy_sy");
        fairySy.setSlotKeyword(0, "idle");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // getEntity("yy") is evaluated before replaceEntity runs, so it still returns the raw
        // Spine entity the wrapper was built around.
        replaceEntity(getEntity("yy"), yangYang);

        ((SpineAnimationEntity3) getEntity("yak_waiter_side")).setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3) getEntity("yak_waiter_front")).setSlotKeyword(0, "idle");

        // The speech bubble and the yucky word card start hidden; nothing in this class shows them
        // again.
        getEntity("bubble_1").hide();
        getEntity("word_card_yucky").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Rewinds cutscene_1 before the stage list starts, since the first stage plays that
        // cutscene.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    private void playCutscenes() {
        // Stages are passed in this order: cutscene_1, the scanner drag, cutscene_2, SwabStepTwo,
        // SwabStepOne, the reagent pour, then cutscene_3 with its title hook.
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new ScannerStep(),
                new FluentSpineStage()
                        .withName("cutscene_2"),
                new SwabStepTwo(),
                new SwabStepOne(),
                new PourReagentStep(),
                new HideTitleCutscene()
                        .withName("cutscene_3"));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * First drag stage: scanner_control on the scene_2 foreground is dragged onto scanner_target
     * while a looping scanning sound plays, and a correct drop feeds its position into cutscene_2,
     * the next stage in the list.
     */
    private class ScannerStep extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity scannerControl;
        private BoneSlotEntity scannerTarget;

        @Override
        public void defineActions() {
            // Guide words are scheduled and the security line plays as soon as actions are
            // defined; the YangYang line is deferred to the pre-action.
            YScene34World.this.scheduleGuideSequence(ObtenoWordBank.woolObtenoWordPlaceholder, ObtenoWordBank.learnObtenoWordsTitle);
            YScene34World.this.playEffectNamed("y_scene34_3_security");
            setPreAction(this::createYangYangDialog);

            scannerControl = sceneTwoFg.getBoneSlot("scanner_control");
            // Stores the control's starting position before any drag so rejectStep can tween it
            // back there.
            scannerControl.put(ViewState.ORG_POSITION, scannerControl.getPosition());
            scannerTarget = sceneTwoFg.getBoneSlot("scanner_target");
            setEntity(scannerControl);
            setExtraHandler(
                    new LongPressDragHandler<BoneSlotEntity>() {

                        @Override
                        public boolean isHoldActive(BoneSlotEntity entity) {
                            // The hold counts as active only while the dragged scanner overlaps
                            // the target slot.
                            return entity.intersectsEntity(scannerTarget);
                        }

                        @Override
                        public void onPress(BoneSlotEntity entity, float x, float y) {
                            super.onPress(entity, x, y);
                            YScene34World.this.createSoundNamed("touch_down_5");
                            // The scanning loop started here is stopped in onDragEnd on both the
                            // placed and the rejected path.
                            YScene34World.this.createSoundNamed("scanning_idle").loop();
                            // The shadow slot is found by name: scanner_control becomes
                            // scanner_shadow; rejectStep's advance shows it again.
                            sceneTwoFg.getBoneSlot(entity.getSlotName().replace("_control", "_shadow")).setVisible(false);
                        }

                        @Override
                        public void onDragEnd(BoneSlotEntity entity, float screenX, float screenY, float velocityX, float velocityY, float worldX, float worldY) {
                            YScene34World.this.stopSoundNamed("scanning_idle");
                            // Only overlap at the moment of release counts, so letting go just
                            // beside the target is treated as a miss.
                            if (entity.intersectsEntity(scannerTarget)) {
                                ScannerStep.this.placeEntity(entity);
                            } else {
                                ScannerStep.this.rejectEntity(entity);
                            }
                        }
                    });
            // Each wrong action returns the slot to ORG_POSITION; the correct and complete actions
            // are built by the methods below.
            setCorrectAction(this::playScanStep);
            setWrongAction(this::rejectStep);
            setCompleteAction(this::finishStep);
        }

        private void moveToTarget() {
            // Hint animation: swipes from the control to the target over 0.5 s.
            world3.swipeEntitiesTimed(scannerControl, scannerTarget, 0.5f);
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world is enabled before any hint is shown.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // Keep hinting the drag from the scanner to its target until the stage is done.
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // While enabled, each round posts a 0.5 s swipe and then sleeps 500 ms plus 50
                    // ms, so a new hint starts about every 0.55 s; while disabled the loop only
                    // polls every 50 ms.
                    Plugins.threadExecutor.post(this::moveToTarget);
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }
        }

        private Action createYangYangDialog() {
            // The pre-action is whatever Action playEffectNamed returns for the second YangYang
            // line.
            return YScene34World.this.playEffectNamed("y_scene34_4_yangyang");
        }

        private Action playScanStep(final BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Passes the slot's bone and its dropped position as an offset for the
                    // cutscene_2 animation on sceneTwoFg; the action finishes right after this
                    // call.
                    sceneTwoFg.applyBoneOffset("cutscene_2", entity.getBone(), 0, entity.getPosition());
                }
            };
        }

        private Action rejectStep(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    YScene34World.this.createSoundNamed("wrong_answer_8");
                    // Plays the wrong-answer sound, then tweens the slot back to the position
                    // stored in defineActions over 0.5 s.
                    Vector2 point = (Vector2) entity.get(ViewState.ORG_POSITION);
                    entity.tweenPosition(point, 0.5f).setTask(() -> advance(entity));
                }

                private void advance(BoneSlotEntity entity) {
                    // The shadow reappears and the action stops only once the return tween ends,
                    // so the stage waits for the scanner to be back in place.
                    sceneTwoFg.getBoneSlot(entity.getSlotName().replace("_control", "_shadow")).setVisible(true);
                    stop();
                }
            };
        }

        private Action finishStep() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Hands both scanner slots to the outer world, then ends the game title.
                    getOuterWorld().addEntities(scannerControl, scannerTarget);
                    YScene34World.this.endTitle();
                }
            };
        }

        /**
         * Lets the anonymous actions reach the enclosing world without writing YScene34World.this.
         */
        final YScene34World getOuterWorld() {
            return YScene34World.this;
        }
    }

    /**
     * Second drag stage on scene_3: swab_control goes onto swab_target. Unlike the scanner, it
     * suspends the slot's bone slots on press and resumes them on both the correct and the wrong
     * path.
     */
    private class SwabStepTwo extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity swabControl;
        private BoneSlotEntity swabTarget;

        @Override
        public void defineActions() {
            // Schedules the yucky word guide and plays one YangYang line now; another line runs as
            // the pre-action.
            YScene34World.this.scheduleGuideSequence(ObtenoWordBank.yuckyObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            YScene34World.this.playEffectNamed("y_scene34_8_yangyang");
            setPreAction(this::createYangYangDialog);

            swabControl = sceneThree.getBoneSlot("swab_control");
            // Same return point scheme as the scanner: recorded once, before any drag.
            swabControl.put(ViewState.ORG_POSITION, swabControl.getPosition());
            swabTarget = sceneThree.getBoneSlot("swab_target");
            setEntity(swabControl);
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {

                @Override
                public boolean isHoldActive(BoneSlotEntity entity) {
                    return entity.intersectsEntity(swabTarget);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    YScene34World.this.createSoundNamed("touch_down_27");
                    // Suspended here and resumed in nextStep or in rejectStep's advance, so each
                    // drop outcome undoes it.
                    entity.suspendBoneSlots();
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float screenX, float screenY, float velocityX, float velocityY, float worldX, float worldY) {
                    if (entity.intersectsEntity(swabTarget)) {
                        SwabStepTwo.this.placeEntity(entity);
                    } else {
                        SwabStepTwo.this.rejectEntity(entity);
                    }
                }
            });
            setCorrectAction(this::nextStep);
            setWrongAction(this::rejectStep);
            setCompleteAction(this::finishStep);
        }

        private void moveToTarget() {
            // Hint swipe from the swab to its target over 0.5 s, posted by autoPlay.
            world3.swipeEntitiesTimed(swabControl, swabTarget, 0.5f);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // Keep hinting the drag from the swab to its target until the stage is done.
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::moveToTarget);
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }
        }

        private Action createYangYangDialog() {
            return YScene34World.this.playEffectNamed("y_scene34_9_yangyang");
        }

        private Action nextStep(final BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                    // The offset is applied before the next animation is set, using the position
                    // where the swab was dropped.
                    sceneThree.applyBoneOffset("next", entity.getBone(), 0, entity.getPosition());
                    // sceneThree, sceneFour and the cover entity all start their next animation
                    // here; only the first two register completion tasks.
                    sceneThree.setAnimation("next").setTask(this::onNextDone);
                    sceneFour.setAnimation("next").setTask(this::onCoverDone);
                    ((SpineAnimationEntity3) YScene34World.this.getEntity("cover")).setAnimation("next");
                }

                private void onNextDone() {
                    // Each completion task sets a 0.5 s delay on this action.
                    setDelay(0.5f);
                }

                private void onCoverDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action rejectStep(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    YScene34World.this.createSoundNamed("wrong_answer_8");
                    Vector2 point = (Vector2) entity.get(ViewState.ORG_POSITION);
                    entity.tweenPosition(point, 0.5f).setTask(() -> advance(entity));
                }

                private void advance(BoneSlotEntity entity) {
                    // Bone slots are resumed only after the swab is back at ORG_POSITION, then the
                    // action stops.
                    entity.resumeBoneSlots();
                    stop();
                }
            };
        }

        private Action finishStep() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Unlike the scanner stage, finishing here hands over the slots without ending
                    // the title.
                    getOuterWorld().addEntities(swabControl, swabTarget);
                }
            };
        }

        final YScene34World getOuterWorld() {
            return YScene34World.this;
        }
    }

    /**
     * Third drag stage, which follows SwabStepTwo in the stage list: scene_4's swab_control is
     * dragged into the cup, after a start action has played step_1_prepare.
     */
    private class SwabStepOne extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity swabControl;
        private BoneSlotEntity cup;

        @Override
        public void defineActions() {
            // This stage schedules no guide words; it plays one YangYang line now and another as
            // the pre-action.
            YScene34World.this.playEffectNamed("y_scene34_10_yangyang");
            setPreAction(this::createYangYangDialog);

            // No ORG_POSITION is stored here; the start action records it after the prepare
            // animation ends.
            swabControl = sceneFour.getBoneSlot("swab_control");
            cup = sceneFour.getBoneSlot("cup");
            setEntity(swabControl);
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {

                @Override
                public boolean isHoldActive(BoneSlotEntity entity) {
                    return entity.intersectsEntity(cup);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    YScene34World.this.createSoundNamed("touch_down_27");
                    entity.suspendBoneSlots();
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float screenX, float screenY, float velocityX, float velocityY, float worldX, float worldY) {
                    if (entity.intersectsEntity(cup)) {
                        SwabStepOne.this.placeEntity(entity);
                    } else {
                        SwabStepOne.this.rejectEntity(entity);
                    }
                }
            });
            // The start action plays step_1_prepare and sets the return point; a correct drop then
            // plays step_1_match.
            setStartAction(this::prepareStep);
            setCorrectAction(this::matchStep);
            setWrongAction(this::rejectStep);
            setCompleteAction(this::finishStep);
        }

        private void moveToCup() {
            world3.swipeEntitiesTimed(swabControl, cup, 0.5f);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // Keep hinting the drag from the swab to the cup until the stage is done.
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::moveToCup);
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }
        }

        private Action createYangYangDialog() {
            return YScene34World.this.playEffectNamed("y_scene34_11_yangyang");
        }

        private Action prepareStep() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    sceneFour.setAnimation("step_1_prepare").setTask(this::advance);
                }

                private void advance() {
                    // Stores the swab position reached at the end of step_1_prepare, so a wrong
                    // drop returns the swab there rather than to where it sat before that
                    // animation.
                    swabControl.put(ViewState.ORG_POSITION, swabControl.getPosition());
                    stop();
                }
            };
        }

        private Action matchStep(final BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Resumes the bone slots suspended on press before offsetting and playing
                    // step_1_match.
                    entity.resumeBoneSlots();
                    sceneFour.applyBoneOffset("step_1_match", entity.getBone(), 0, entity.getPosition());
                    // The action stops only when step_1_match completes, so the stage waits for
                    // the whole match animation.
                    sceneFour.setAnimation("step_1_match").setTask(this::advance);
                }

                private void advance() {
                    stop();
                }
            };
        }

        private Action rejectStep(final BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    YScene34World.this.createSoundNamed("wrong_answer_8");
                    // Same return path as SwabStepTwo: sound, 0.5 s tween to the stored point,
                    // then resume and stop.
                    Vector2 point = (Vector2) entity.get(ViewState.ORG_POSITION);
                    entity.tweenPosition(point, 0.5f).setTask(() -> advance(entity));
                }

                private void advance(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                    stop();
                }
            };
        }

        private Action finishStep() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Hands the swab and cup slots to the outer world when the stage completes.
                    getOuterWorld().addEntities(swabControl, cup);
                }
            };
        }

        final YScene34World getOuterWorld() {
            return YScene34World.this;
        }
    }

    /**
     * Last drag stage: the reagent slot on scene_4 goes into the same cup slot that SwabStepOne
     * used. Its press only plays a metal touch sound and never suspends bone slots, so no path
     * resumes them.
     */
    private class PourReagentStep extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity reagent;
        private BoneSlotEntity cup;

        @Override
        public void defineActions() {
            // Plays one YangYang line now and another as the pre-action; no guide words are
            // scheduled.
            YScene34World.this.playEffectNamed("y_scene34_12_yangyang");
            setPreAction(this::createYangYangDialog);

            // No return point yet; prepareStep stores it after step_2_prepare ends.
            reagent = sceneFour.getBoneSlot("reagent");
            cup = sceneFour.getBoneSlot("cup");
            setEntity(reagent);
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {

                @Override
                public boolean isHoldActive(BoneSlotEntity entity) {
                    return entity.intersectsEntity(cup);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    YScene34World.this.createSoundNamed("touch_down_metal");
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float screenX, float screenY, float velocityX, float velocityY, float worldX, float worldY) {
                    if (entity.intersectsEntity(cup)) {
                        PourReagentStep.this.placeEntity(entity);
                    } else {
                        PourReagentStep.this.rejectEntity(entity);
                    }
                }
            });
            // Start, correct, wrong and complete actions follow the same order as in SwabStepOne,
            // with step_2 animations.
            setStartAction(this::prepareStep);
            setCorrectAction(this::matchStep);
            setWrongAction(this::rejectStep);
            setCompleteAction(this::finishStep);
        }

        private void moveToCup() {
            // Hint swipe from the reagent to the cup over 0.5 s.
            world3.swipeEntitiesTimed(reagent, cup, 0.5f);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // Keep hinting the drag from the reagent to the cup until the stage is done.
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::moveToCup);
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }
        }

        private Action createYangYangDialog() {
            return YScene34World.this.playEffectNamed("y_scene34_13_yangyang");
        }

        private Action prepareStep() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    sceneFour.setAnimation("step_2_prepare").setTask(this::advance);
                }

                private void advance() {
                    // Records the reagent position at the end of step_2_prepare as the point a
                    // wrong drop returns to.
                    reagent.put(ViewState.ORG_POSITION, reagent.getPosition());
                    stop();
                }
            };
        }

        private Action matchStep(final BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Offsets step_2_match by the drop position, then plays it; the action stops
                    // when that animation completes.
                    sceneFour.applyBoneOffset("step_2_match", entity.getBone(), 0, entity.getPosition());
                    sceneFour.setAnimation("step_2_match").setTask(this::advance);
                }

                private void advance() {
                    stop();
                }
            };
        }

        private Action rejectStep(final BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // A wrong drop here plays no sound; the reagent just tweens back over 0.5 s
                    // and the action then stops.
                    Vector2 point = (Vector2) entity.get(ViewState.ORG_POSITION);
                    entity.tweenPosition(point, 0.5f).setTask(() -> advance());
                }

                private void advance() {
                    stop();
                }
            };
        }

        private Action finishStep() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Hands the reagent and cup slots to the outer world when the stage completes.
                    getOuterWorld().addEntities(reagent, cup);
                }
            };
        }

        final YScene34World getOuterWorld() {
            return YScene34World.this;
        }
    }

    /**
     * Plays as the cutscene_3 stage; its only addition to FluentSpineStage is a runnable keyed on
     * trigger_hide_game_title.
     */
    private class HideTitleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Registers hideTitle under the trigger_hide_game_title key with the flag set to true;
            // this stage does nothing else in prepare.
            putRunnable("trigger_hide_game_title", true, this::hideTitle);
        }

        private void hideTitle() {
            // Ends the game title on the enclosing world, the same call ScannerStep makes in its
            // complete action.
            YScene34World.this.endTitle();
        }
    }
}
