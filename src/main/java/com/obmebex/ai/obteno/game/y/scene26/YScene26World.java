/*
 * Runs one scene as thirteen stages, queued by addCutscenes when start is called. Three cutscenes
 * surround ten interactive steps, in which the player drags an item onto a target, taps a button
 * or picks one bottle out of three. onPrepare caches the Spine entities that the stages read, so
 * it must run before any stage sets itself up. The interactive stages share one callback pattern:
 * a start action usually tied to a step_N_prepare animation, a match action paired with a random
 * praise effect, a wrong action, and a completion action that hands entities to the world. Stages
 * that override autoPlay produce guide gestures from a sleeping loop and post each gesture through
 * Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.y.scene26;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import app.tween2.Easings;
import app.garvivio.ObtenoWordBank;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.touch.LongPressDragHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Every stage is a non-static inner class, so each one reads the Spine fields below directly and
 * can reach the world through YScene26World.this.
 */
public class YScene26World extends BaseSceneWorld<YScene26Game, YScene26Asset> {

    /**
     * Only used in onPrepare, where its bg region receives the asset's bg texture.
     */
    private SpineAnimationEntity3 mainScene;
    /**
     * Source of the slots for steps 1 to 4 (berry disk, yogurts, machine body, machine button) and
     * of their _shadow slots.
     */
    private SpineAnimationEntity3 machineScene;
    /**
     * Source of the slots for steps 5 to 9: the spoon, both bowls, the sauce bottles, the sugars
     * and the cup.
     */
    private SpineAnimationEntity3 utensilScene;
    /**
     * Provides the bowl slot that the machine is dragged onto in step 4. Slot keywords 0 and 1 are
     * set on it in onPrepare.
     */
    private SpineAnimationEntity3 fairy;

    public YScene26World(YScene26Asset data) {
        super(data);
    }

    /**
     * The argument order follows the step numbers in the animation names, from step_1 for the
     * berry disk to step_9 for the sugar. SpoonYolkStage appears twice, and its argument decides
     * whether the guide words, intro effect and prepare animation run. The name cutscene_1 must
     * match the name passed to resetAnimation in start.
     */
    private void addCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"), new BerryDiskStage(), new YogurtMachineStage(), new MachineButtonStage(),
                new MachineBowlStage(), new HideTitleCutsceneB().withName("cutscene_2"), new SpoonYolkStage(1),
                new SpoonYolkStage(2), new SpoonBowlStage(), new Sauce1Stage(), new Sauce2Stage(), new SugarCupStage(),
                new HideTitleCutscene().withName("cutscene_3"));
    }

    /**
     * Step 9: any slot matching sugar_$_control can be dragged, and setRequiredCount(1) means one
     * accepted drop on the cup ends the stage.
     */
    private class SugarCupStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Set in setupStage, then read by the hint gesture in moveSugarToCup and by finishSugar.
         */
        private List<BoneSlotEntity> sugars;
        private BoneSlotEntity cup;

        /**
         * Picks a sugar at random on each call, so repeated hints can start from different sugars.
         * It runs on the thread behind Plugins.threadExecutor, not on the autoPlay thread.
         */
        void moveSugarToCup() {
            world3.swipeTimed(RandomUtil.pickFromList(sugars).getPosition(), cup.getPosition(), 0.5f);
        }

        @Override
        public void setupStage() {
            playEffectNamed("y_scene26_20_smally");

            // The supplier calls playEffectNamed each time it is asked, so every idle hint is a
            // fresh Action rather than a reused one.
            setIdleActionSupplier(() -> yangyangHint());

            // The $ pattern returns a list that backs both the draggable entities and the random
            // pick in the hint gesture.
            sugars = utensilScene.findBoneSlots("sugar_$_control");
            cup = utensilScene.getBoneSlot("cup");
            setEntities(sugars);

            setTouchMode(TouchMode.Drag);
            // Press suspends the sugar's bone slots and the release action resumes them, so these
            // two actions must stay paired.
            setPressAction((entity, touch) -> touchDownAction(entity, touch));
            setStartActionSupplier(() -> prepareStep9());
            // The filter only tests overlap with the cup slot that was fetched a few lines above.
            setEntityFilter((entity) -> canDropOnCup(entity));
            setSuccessAction((entity) -> matchSugar(entity));
            setFailAction((entity) -> wrongSugar(entity));
            setReleaseAction((entity, pos) -> restoreSugar(entity));
            setRequiredCount(1);
            setCompleteActionSupplier(() -> finishSugar());
        }

        /**
         * The loop blocks and sleeps, so the guide hand is driven through Plugins.threadExecutor rather
         * than from this thread. The first loop can only exit once the hand is enabled; isFinished
         * is not checked there.
         */
        @Override
        public void autoPlay() throws Exception {
            // 等待引导手启用
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // While the hand is enabled, a gesture is posted about every 550 ms (500 ms after
            // posting plus the 50 ms poll). While it is disabled, the loop only polls every 50 ms
            // until isFinished.
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> moveSugarToCup());
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }
        }

        private Action yangyangHint() {
            return playEffectNamed("y_scene26_21_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity entity, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The bone slots stay suspended until restoreSugar resumes them on release.
                    entity.suspendBoneSlots();
                    createSoundNamed("touch_down_20");
                }
            };
        }

        private Action prepareStep9() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The action ends only when onPrepared calls stop(), so it lasts until the
                    // step_9_prepare animation fires its task.
                    utensilScene.setAnimation("step_9_prepare").setTask(() -> onPrepared());
                }

                private void onPrepared() {
                    stop();
                }
            };
        }

        /**
         * Returns a boxed Boolean to fit the filter lambda. It is evaluated against the cup cached
         * in setupStage.
         */
        private Boolean canDropOnCup(BoneSlotEntity entity) {
            return entity.intersectsEntity(cup);
        }

        private Action matchSugar(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The tag picks both the animation and the track. For example, a tag of 2
                    // plays step_9_2_match on track 2. A tag that is not an Integer fails the cast
                    // with ClassCastException.
                    int n = (int) entity.getTag();
                    String anim = "step_9_" + n + "_match";
                    // The offset is applied before the animation is set, and it uses the sugar's
                    // position at drop time.
                    utensilScene.applyBoneOffset(anim, entity.getBone(), 0, entity.getPosition());
                    utensilScene.setTrackAnimation(n, anim).setTask(() -> onMatchAnimationDone());
                    playEffectNamed(RandomUtil.pickFrom("right_yippee_$", "right_bingo_$", "right_great_$", "right_super_$", "right_hooray_$", "right_excellent_$")).setTask(() -> onPraiseDone());
                }

                private void onMatchAnimationDone() {
                    // Unlike the prepare and wrong actions, the success callbacks set a 0.5 s
                    // delay and do not call stop().
                    setDelay(0.5f);
                }

                private void onPraiseDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action wrongSugar(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_21");
                    // Re-enables the rejected sugar so it can be dragged again. No tween back is
                    // played here; the release action only resumes its bone slots.
                    entity.enable();
                }
            };
        }

        private Action restoreSugar(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        private Action finishSugar() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The outer-instance qualifier sends these calls to the world, not to a
                    // same-named method of the action or the stage.
                    YScene26World.this.addEntityList(sugars);
                    YScene26World.this.addEntity(cup);
                }
            };
        }
    }

    /**
     * Step 8: the first slot matching sauce_2_$ is the one to find, and the next two are set as
     * extra entities.
     */
    private class Sauce2Stage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            playEffectNamed("y_scene26_18_smally");

            setIdleActionSupplier(() -> yangyangHint());

            // The list must hold at least three slots, or get(1) and get(2) throw
            // IndexOutOfBoundsException. The completion supplier captures it, so the same slots go
            // back to the world.
            List<BoneSlotEntity> bottles = utensilScene.findBoneSlots("sauce_2_$");
            setSingleEntity(bottles.get(0));
            // List.of builds an immutable list and throws NullPointerException if either entry is
            // null.
            setExtraEntities(List.of(bottles.get(1), bottles.get(2)));

            setPressAction((entity, touch) -> touchDownAction(entity, touch));
            setStartActionSupplier(() -> prepareStep8());
            setSuccessAction((entity) -> matchSauce(entity));
            setFailAction((entity) -> wrongSauce(entity));
            setCompleteActionSupplier(() -> finishSauce(bottles));
        }

        private Action yangyangHint() {
            return playEffectNamed("y_scene26_19_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity entity, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");
                }
            };
        }

        /**
         * This action ends only when stop() is called from the step_8_prepare task.
         */
        private Action prepareStep8() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    utensilScene.setAnimation("step_8_prepare").setTask(() -> onPrepared());
                }

                private void onPrepared() {
                    stop();
                }
            };
        }

        private Action matchSauce(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // No bone offset is applied before step_8_match, unlike in the drag stages.
                    // The entity argument is not read.
                    utensilScene.setAnimation("step_8_match").setTask(() -> onMatchAnimationDone());
                    playEffectNamed(RandomUtil.pickFrom("right_yippee_$", "right_bingo_$", "right_great_$", "right_super_$", "right_hooray_$", "right_excellent_$")).setTask(() -> onPraiseDone());
                }

                private void onMatchAnimationDone() {
                    setDelay(0.5f);
                }

                private void onPraiseDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action wrongSauce(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_9");
                    // wobble starts its own 0.5 s timeline on the entity's world. stop() waits for
                    // that timeline's task, so the wrong action lasts about as long as the shake.
                    wobble(entity).setTask(() -> this.onWobbleDone());
                }

                private void onWobbleDone() {
                    stop();
                }
            };
        }

        private Action finishSauce(List<BoneSlotEntity> bottles) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    YScene26World.this.addEntityList(bottles);
                }
            };
        }
    }

    /**
     * Step 7: the same structure as Sauce2Stage, but with sauce_1_$ slots, step_7 animations and
     * the y_scene26_16 and y_scene26_17 effects.
     */
    private class Sauce1Stage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            playEffectNamed("y_scene26_16_smally");

            setIdleActionSupplier(() -> yangyangHint());

            // Needs at least three matching slots; index 0 is the target and indices 1 and 2
            // become the extras.
            List<BoneSlotEntity> bottles = utensilScene.findBoneSlots("sauce_1_$");
            setSingleEntity(bottles.get(0));
            setExtraEntities(List.of(bottles.get(1), bottles.get(2)));

            setPressAction((entity, touch) -> touchDownAction(entity, touch));
            setStartActionSupplier(() -> prepareStep7());
            setSuccessAction((entity) -> matchSauce(entity));
            setFailAction((entity) -> wrongSauce(entity));
            setCompleteActionSupplier(() -> finishSauce(bottles));
        }

        private Action yangyangHint() {
            return playEffectNamed("y_scene26_17_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity entity, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");
                }
            };
        }

        private Action prepareStep7() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The action ends when step_7_prepare fires its task and onPrepared calls
                    // stop().
                    utensilScene.setAnimation("step_7_prepare").setTask(() -> onPrepared());
                }

                private void onPrepared() {
                    stop();
                }
            };
        }

        private Action matchSauce(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The bottle is not offset here; step_7_match plays on the default track
                    // through setAnimation.
                    utensilScene.setAnimation("step_7_match").setTask(() -> onMatchAnimationDone());
                    playEffectNamed(RandomUtil.pickFrom("right_yippee_$", "right_bingo_$", "right_great_$", "right_super_$", "right_hooray_$", "right_excellent_$")).setTask(() -> onPraiseDone());
                }

                private void onMatchAnimationDone() {
                    setDelay(0.5f);
                }

                private void onPraiseDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action wrongSauce(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_9");
                    // The wrong action ends when the wobble timeline's task calls stop(), roughly
                    // 0.5 s later.
                    wobble(entity).setTask(() -> this.onWobbleDone());
                }

                private void onWobbleDone() {
                    stop();
                }
            };
        }

        private Action finishSauce(List<BoneSlotEntity> bottles) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The same three bottles captured in setupStage are handed back to the world.
                    YScene26World.this.addEntityList(bottles);
                }
            };
        }
    }

    /**
     * Step 6: drag the spoon onto bowl_yogurt. It fetches the same spoon slot name as
     * SpoonYolkStage, and ORG_POSITION is rewritten after step_6_prepare. A wrong drop therefore
     * returns the spoon to where that animation left it.
     */
    private class SpoonBowlStage extends EntityStage<BoneSlotEntity> {
        private BoneSlotEntity spoon;
        private BoneSlotEntity bowl;

        @Override
        public void defineActions() {
            playEffectNamed("y_scene26_14_smally");

            setPreAction(() -> yangyangHint());

            // The references are fetched again here and are not shared with SpoonYolkStage's
            // fields.
            spoon = utensilScene.getBoneSlot("spoon");
            bowl = utensilScene.getBoneSlot("bowl_yogurt");
            setEntity(spoon);
            // onDragEnd decides the outcome itself: overlap with the bowl at release calls
            // placeEntity, and anything else calls rejectEntity. isHoldActive applies the same
            // overlap test while dragging.
            setHandlers(new LongPressDragHandler<BoneSlotEntity>() {
                @Override
                public boolean isHoldActive(BoneSlotEntity entity) {
                    return entity.intersectsEntity(bowl);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("touch_down_metal");

                    // The shadow slot name is the slot name plus _shadow, so a slot named spoon
                    // gives spoon_shadow. It stays hidden until a match or the end of the
                    // wrong-drop tween shows it again.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(utensilScene.findSlotByName(entity.getSlotName() + "_shadow"), false);
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float ex, float ey, float acrossx, float acrossy) {
                    if (entity.intersectsEntity(bowl)) {
                        placeEntity(entity);
                    } else {
                        rejectEntity(entity);
                    }
                }
            });

            setStartAction(() -> prepareStep6());
            setCorrectAction((entity) -> matchYogurt(entity));
            setWrongAction((entity) -> wrongYogurt(entity));
            setCompleteAction(() -> finishSpoon());
        }

        void animateSpoonToBowl() {
            // The gesture goes from the spoon's current position to the bowl, and both are read
            // when the posted task runs.
            world3.swipeTimed(spoon.getPosition(), bowl.getPosition(), 0.5f);
        }

        @Override
        public void autoPlay() throws Exception {
            // 等待引导手启用
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // This uses the same polling rhythm as the sugar stage: one swipe per roughly
                    // 550 ms while the hand is enabled.
                    Plugins.threadExecutor.post(() -> animateSpoonToBowl());
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }
        }

        private Action yangyangHint() {
            return playEffectNamed("y_scene26_15_yangyang");
        }

        private Action prepareStep6() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    utensilScene.setAnimation("step_6_prepare").setTask(() -> resetSpoon());
                }

                private void resetSpoon() {
                    // Storing the home position only after step_6_prepare means wrongYogurt tweens
                    // the spoon back to its position after that animation.
                    spoon.put(ViewState.ORG_POSITION, spoon.getPosition());
                    stop();
                }
            };
        }

        private Action matchYogurt(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The shadow is shown again on success because onPress hid it.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(utensilScene.findSlotByName(entity.getSlotName() + "_shadow"), true);

                    String anim = "step_6_match_1";
                    // The offset uses the spoon's drop position and is applied before
                    // step_6_match_1 is set.
                    utensilScene.applyBoneOffset(anim, entity.getBone(), 0, entity.getPosition());
                    utensilScene.setAnimation(anim).setTask(() -> onMatchAnimationDone());
                    playEffectNamed(RandomUtil.pickFrom("right_yippee_$", "right_bingo_$", "right_great_$", "right_super_$", "right_hooray_$", "right_excellent_$")).setTask(() -> onPraiseDone());
                }

                private void onMatchAnimationDone() {
                    setDelay(0.5f);
                }

                private void onPraiseDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action wrongYogurt(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");

                    // Relies on resetSpoon having stored a Vector2 under ORG_POSITION; any other
                    // type fails the cast.
                    Vector2 pos = (Vector2) entity.get(ViewState.ORG_POSITION);
                    entity.tweenPosition(pos, 0.5f).setTask(() -> restoreShadow(entity));
                }

                // The shadow comes back only once the 0.5 s return tween reaches the home
                // position, and only then does the action stop.
                private void restoreShadow(BoneSlotEntity entity) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(utensilScene.findSlotByName(entity.getSlotName() + "_shadow"), true);
                    stop();
                }
            };
        }

        private Action finishSpoon() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_18");

                    // Both the spoon and the bowl go back to the world through the outer instance.
                    YScene26World.this.addEntities(spoon, bowl);
                }
            };
        }
    }

    /**
     * The spoon is dragged onto bowl_yolk. Two instances run back to back as consecutive stages,
     * and step tells them apart.
     */
    private class SpoonYolkStage extends EntityStage<BoneSlotEntity> {
        private BoneSlotEntity spoon;
        private BoneSlotEntity bowl;
        /**
         * 1 enables the guide words, the intro effect and step_5_prepare. Any other value skips
         * them. The value also names the match animation; for example, 2 plays step_5_match_2.
         */
        private final int step;

        private SpoonYolkStage(int step) {
            this.step = step;
        }

        @Override
        public void defineActions() {
            // Only the first pass schedules the guide words and intro, so the second pass does not
            // repeat them.
            if (step == 1) {
                scheduleGuideSequence(ObtenoWordBank.yolkObtenoWord,
                        ObtenoWordBank.learnObtenoWordsTitle);

                playEffectNamed("y_scene26_12_smally");
            }

            setPreAction(() -> yangyangHint());

            spoon = utensilScene.getBoneSlot("spoon");
            bowl = utensilScene.getBoneSlot("bowl_yolk");
            setEntity(spoon);
            setHandlers(new LongPressDragHandler<BoneSlotEntity>() {
                @Override
                public boolean isHoldActive(BoneSlotEntity entity) {
                    return entity.intersectsEntity(bowl);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("touch_down_metal");

                    // The shadow is hidden while the spoon is held; matchYolk or restoreShadow
                    // shows it again.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(utensilScene.findSlotByName(entity.getSlotName() + "_shadow"), false);
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float ex, float ey, float acrossx, float acrossy) {
                    if (entity.intersectsEntity(bowl)) {
                        placeEntity(entity);
                    } else {
                        rejectEntity(entity);
                    }
                }
            });

            setStartAction(() -> prepareStep5());
            setCorrectAction((entity) -> matchYolk(entity));
            setWrongAction((entity) -> wrongYolk(entity));
            setCompleteAction(() -> finishSpoonYolk());
        }

        void animateSpoonToBowl() {
            world3.swipeTimed(spoon.getPosition(), bowl.getPosition(), 0.5f);
        }

        @Override
        public void autoPlay() throws Exception {
            // 等待引导手启用
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> animateSpoonToBowl());
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }
        }

        private Action yangyangHint() {
            return playEffectNamed("y_scene26_13_yangyang");
        }


        private Action prepareStep5() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The second pass has no prepare animation to wait for, so it stores the
                    // spoon's current position and stops at once.
                    if (step == 1) {
                        utensilScene.setAnimation("step_5_prepare").setTask(() -> resetSpoon());
                    } else {
                        spoon.put(ViewState.ORG_POSITION, spoon.getPosition());
                        stop();
                    }
                }

                private void resetSpoon() {
                    spoon.put(ViewState.ORG_POSITION, spoon.getPosition());
                    stop();
                }
            };
        }


        private Action matchYolk(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(utensilScene.findSlotByName(entity.getSlotName() + "_shadow"), true);
                    // With step 1 this builds step_5_match_1, and with step 2 step_5_match_2. The
                    // bone offset is applied before the animation starts.
                    String anim = "step_5_match_" + step;
                    utensilScene.applyBoneOffset(anim, entity.getBone(), 0, entity.getPosition());
                    utensilScene.setAnimation(anim).setTask(() -> onMatchAnimationDone());
                    playEffectNamed(RandomUtil.pickFrom("right_yippee_$", "right_bingo_$", "right_great_$", "right_super_$", "right_hooray_$", "right_excellent_$")).setTask(() -> onPraiseDone());
                }

                private void onMatchAnimationDone() {
                    setDelay(0.5f);
                }

                private void onPraiseDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action wrongYolk(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");

                    // Relies on prepareStep5 having stored ORG_POSITION in either branch.
                    Vector2 pos = (Vector2) entity.get(ViewState.ORG_POSITION);
                    entity.tweenPosition(pos, 0.5f).setTask(() -> restoreShadow(entity));
                }

                private void restoreShadow(BoneSlotEntity entity) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(utensilScene.findSlotByName(entity.getSlotName() + "_shadow"), true);
                    stop();
                }
            };
        }

        private Action finishSpoonYolk() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Both passes hand the spoon and bowl_yolk back to the world.
                    YScene26World.this.addEntities(spoon, bowl);
                }
            };
        }
    }

    /**
     * Registers hideTitle under the key trigger_hide_game_title. It serves cutscene_3, while
     * HideTitleCutsceneB, with the same body, serves cutscene_2.
     */
    private class HideTitleCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("trigger_hide_game_title", true, () -> hideTitle());
        }

        private void hideTitle() {
            endTitle();
        }
    }

    private class HideTitleCutsceneB extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("trigger_hide_game_title", true, () -> hideTitle());
        }

        private void hideTitle() {
            endTitle();
        }
    }

    /**
     * Step 4: the machine body slot from machineScene is dragged onto the fairy's bowl slot, so
     * this stage drives both Spine entities.
     */
    private class MachineBowlStage extends EntityStage<BoneSlotEntity> {
        private BoneSlotEntity machine;
        private BoneSlotEntity bowl;

        @Override
        public void defineActions() {
            playEffectNamed("y_scene26_8_smally");

            setPreAction(() -> yangyangHint());

            machine = machineScene.getBoneSlot("machine_control");
            bowl = fairy.getBoneSlot("bowl");
            setEntity(machine);
            setHandlers(new LongPressDragHandler<BoneSlotEntity>() {
                @Override
                public boolean isHoldActive(BoneSlotEntity entity) {
                    return entity.intersectsEntity(bowl);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("touch_down_5");

                    // Swapping _control for _shadow maps a slot named machine_control to
                    // machine_shadow.
                    String shadow = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(machineScene.findSlotByName(shadow), false);
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float ex, float ey, float acrossx, float acrossy) {
                    // Overlap with the fairy's bowl at release decides between placeEntity and
                    // rejectEntity.
                    if (entity.intersectsEntity(bowl)) {
                        placeEntity(entity);
                    } else {
                        rejectEntity(entity);
                    }
                }
            });

            setStartAction(() -> prepareStep4());
            setCorrectAction((entity) -> matchMachine(entity));
            setWrongAction((entity) -> wrongMachine(entity));
            setCompleteAction(() -> finishMachine());
        }

        void animateMachineToBowl() {
            world3.swipeTimed(machine.getPosition(), bowl.getPosition(), 0.5f);
        }

        @Override
        public void autoPlay() throws Exception {
            // 等待引导手启用
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> animateMachineToBowl());
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }
        }

        private Action yangyangHint() {
            return playEffectNamed("y_scene26_9_yangyang");
        }


        private Action prepareStep4() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Both prepare animations run at once, and each callback sets a 0.5 s delay
                    // instead of calling stop().
                    machineScene.setAnimation("step_4_prepare").setTask(() -> resetMachine());
                    fairy.setAnimation("step_4_prepare").setTask(() -> onFairyPrepared());
                }

                private void resetMachine() {
                    // The home position is recorded after step_4_prepare; wrongMachine tweens back
                    // to it.
                    machine.put(ViewState.ORG_POSITION, machine.getPosition());
                    setDelay(0.5f);
                }

                private void onFairyPrepared() {
                    setDelay(0.5f);
                }
            };
        }

        private Action matchMachine(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    machineScene.applyBoneOffset("step_4_match", entity.getBone(), 0, entity.getPosition());
                    machineScene.setAnimation("step_4_match").setTask(() -> onMachineMatched());
                    // The fairy's match goes on track 3 through setTrackAnimation, while
                    // machineScene switches its animation with setAnimation.
                    fairy.setTrackAnimation(3, "step_4_match").setTask(() -> onFairyMatched());
                    playEffectNamed(RandomUtil.pickFrom("right_yippee_$", "right_bingo_$", "right_great_$", "right_super_$", "right_hooray_$", "right_excellent_$")).setTask(() -> onPraiseDone());
                }

                private void onMachineMatched() {
                    // Each animation callback sets a 0.25 s delay, against 0.5 s for the praise.
                    setDelay(0.25f);
                }
                private void onFairyMatched() {
                    setDelay(0.25f);
                }

                private void onPraiseDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action wrongMachine(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // No wrong-answer sound plays here, unlike the other drag stages; only the 0.5
                    // s return tween runs.
                    Vector2 pos = (Vector2) entity.get(ViewState.ORG_POSITION);
                    entity.tweenPosition(pos, 0.5f).setTask(() -> restoreShadow(entity));
                }

                private void restoreShadow(BoneSlotEntity entity) {
                    String shadow = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(machineScene.findSlotByName(shadow), true);
                    stop();
                }
            };
        }

        private Action finishMachine() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    YScene26World.this.addEntities(machine, bowl);
                    // matchMachine does not show the shadow again, so finishMachine restores it
                    // once the stage completes.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(machineScene.findSlotByName(machine.getSlotName().replace("_control", "_shadow")), true);
                }
            };
        }
    }

    /**
     * Step 3: tap machine_btn. No fail action and no drag handler are set; the stage reacts only
     * through its success and completion actions.
     */
    private class MachineButtonStage extends BaseFindEntityStage<BoneSlotEntity> {
        private BoneSlotEntity machineButton;

        @Override
        public void setupStage() {
            playEffectNamed("y_scene26_6_smally");

            setIdleActionSupplier(() -> yangyangHint());

            machineButton = machineScene.getBoneSlot("machine_btn");
            setSingleEntity(machineButton);

            setStartActionSupplier(() -> prepareStep3());
            setSuccessAction((entity) -> matchButton(entity));
            setCompleteActionSupplier(() -> finishButton());
        }

        void pressButtonHint() {
            // A tap gesture is used instead of a swipe, since the button is pressed and not moved.
            world3.tapAt(machineButton.getPosition());
        }

        @Override
        public void autoPlay() throws Exception {
            // 等待引导手启用
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> pressButtonHint());
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }
        }

        private Action yangyangHint() {
            return playEffectNamed("y_scene26_7_yangyang");
        }

        private Action prepareStep3() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The action ends when step_3_prepare fires its task and onPrepared calls
                    // stop().
                    machineScene.setAnimation("step_3_prepare").setTask(() -> onPrepared());
                }
                private void onPrepared() {
                    stop();
                }
            };
        }

        private Action matchButton(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Praise starts before the button animation here, and both callbacks set the
                    // same 0.5 s delay.
                    playEffectNamed(RandomUtil.pickFrom("right_yippee_$", "right_bingo_$", "right_great_$", "right_super_$", "right_hooray_$", "right_excellent_$")).setTask(() -> onPraiseDone());
                    machineScene.setAnimation("step_3_match").setTask(() -> onMatchAnimationDone());
                }

                private void onPraiseDone() {
                    setDelay(0.5f);
                }

                private void onMatchAnimationDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action finishButton() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    YScene26World.this.addEntity(machineButton);
                }
            };
        }
    }

    /**
     * Step 2: every slot matching yogurt_$_control can be dragged onto machine_control. Each
     * yogurt's Integer tag picks its touch sound, fall sound, track and match animation.
     */
    private class YogurtMachineStage extends EntityStage<BoneSlotEntity> {
        private List<BoneSlotEntity> yogurts;
        private BoneSlotEntity machine;

        @Override
        public void defineActions() {
            playEffectNamed("y_scene26_4_smally");

            setPreAction(() -> yangyangHint());

            // The same list feeds the drag entities, the home-position reset, the autoPlay
            // snapshot and finishYogurt.
            yogurts = machineScene.findBoneSlots("yogurt_$_control");
            machine = machineScene.getBoneSlot("machine_control");
            setEntityList(yogurts);
            setHandlers(new LongPressDragHandler<BoneSlotEntity>() {
                @Override
                public boolean isHoldActive(BoneSlotEntity entity) {
                    return entity.intersectsEntity(machine);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    entity.suspendBoneSlots();

                    int n = (int) entity.getTag();
                    // Tags 6 and 7 get the metal touch sound and every other tag gets
                    // touch_down_27. The same split picks the fall sound in wrongYogurt.
                    if (n == 6 || n == 7) {
                        createSoundNamed("touch_down_metal");
                    } else {
                        createSoundNamed("touch_down_27");
                    }

                    String shadow = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(machineScene.findSlotByName(shadow), false);
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float ex, float ey, float acrossx, float acrossy) {
                    if (entity.intersectsEntity(machine)) {
                        placeEntity(entity);
                    } else {
                        rejectEntity(entity);
                    }
                }
            });

            setStartAction(() -> prepareStep2());
            setCorrectAction((entity) -> matchYogurt(entity));
            setWrongAction((entity) -> wrongYogurt(entity));
            setCompleteAction(() -> finishYogurt());
        }

        /**
         * A static helper for the autoPlay filter. Yogurts that are no longer enabled are left out
         * of the hint.
         */
        private static boolean isAvailable(BoneSlotEntity entity) {
            return entity.isEnabled();
        }

        /**
         * Works on the snapshot built in autoPlay, not on the field, so the gesture only starts
         * from yogurts that were enabled when the snapshot was taken.
         */
        void animateYogurtToMachine(List<BoneSlotEntity> yogurts) {
            BoneSlotEntity entity = RandomUtil.pickFromList(yogurts);
            world3.swipeTimed(entity.getPosition(), machine.getPosition(), 0.5f);
        }

        @Override
        public void autoPlay() throws Exception {
            // 等待引导手启用
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // The snapshot is taken on the autoPlay thread before posting, so each posted
                    // gesture carries its own filtered list.
                    List<BoneSlotEntity> list = yogurts.stream()
                            .filter((entity) -> isAvailable(entity))
                            .collect(Collectors.toList());

                    Plugins.threadExecutor.post(() -> animateYogurtToMachine(list));
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }
        }

        private Action yangyangHint() {
            return playEffectNamed("y_scene26_5_yangyang");
        }

        private Action prepareStep2() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    machineScene.setAnimation("step_2_prepare").setTask(() -> resetYogurtPositions());
                }

                private void resetYogurtPositions() {
                    // Every yogurt's home position is stored once, after step_2_prepare and before
                    // any drag.
                    for (BoneSlotEntity entity : yogurts) {
                        entity.put(ViewState.ORG_POSITION, entity.getPosition());
                    }
                    stop();
                }
            };
        }

        private Action matchYogurt(BoneSlotEntity yogurt) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Resumes the slots suspended in onPress before the match animation moves the
                    // bone.
                    yogurt.resumeBoneSlots();

                    int n = (int) yogurt.getTag();
                    // For example, tag 4 plays step_2_4_match on track 4, so each yogurt animates
                    // on its own track. Offsets are applied to indices 0 and 1 of that animation.
                    String anim = "step_2_" + n + "_match";
                    machineScene.applyBoneOffset(anim, yogurt.getBone(), 0, yogurt.getPosition());
                    machineScene.applyBoneOffset(anim, yogurt.getBone(), 1, yogurt.getPosition());
                    machineScene.setTrackAnimation(n, anim).setTask(() -> onMatchAnimationDone());
                    playEffectNamed(RandomUtil.pickFrom("right_yippee_$", "right_bingo_$", "right_great_$", "right_super_$", "right_hooray_$", "right_excellent_$")).setTask(() -> onPraiseDone());
                }

                private void onMatchAnimationDone() {
                    setDelay(0.5f);
                }

                private void onPraiseDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action wrongYogurt(BoneSlotEntity yogurt) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int n = (int) yogurt.getTag();
                    createSoundNamed("wrong_answer_8");

                    if (n == 6 || n == 7) {
                        // The fall sound is delayed 0.4 s through delayRun, while the 0.5 s return
                        // tween below starts at once.
                        delayRun(() -> playFallToOne(), 0.4f);
                    } else {
                        delayRun(() -> playFallTo(), 0.4f);
                    }

                    Vector2 pos = (Vector2) yogurt.get(ViewState.ORG_POSITION);
                    yogurt.tweenPosition(pos, 0.5f).setTask(() -> restoreYogurt(yogurt));
                }

                private void playFallToOne() {
                    createSoundNamed("fall_to_1");
                }

                private void playFallTo() {
                    createSoundNamed("fall_to");
                }

                // Bone slots are resumed and the shadow is shown only after the tween reaches the
                // home position; stop() then ends the wrong action.
                private void restoreYogurt(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                    String shadow = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(machineScene.findSlotByName(shadow), true);
                    stop();
                }
            };
        }

        private Action finishYogurt() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Hands all yogurts and the machine slot back to the world.
                    createSoundNamed("right_answer_1");
                    YScene26World.this.addEntityList(yogurts);
                    YScene26World.this.addEntity(machine);
                }
            };
        }
    }

    /**
     * Step 1: drag berry_disk onto machine_control. This stage also schedules the first guide-word
     * sequence.
     */
    private class BerryDiskStage extends EntityStage<BoneSlotEntity> {
        private BoneSlotEntity berry;
        private BoneSlotEntity machine;

        @Override
        public void defineActions() {
            scheduleGuideSequence(ObtenoWordBank.yogurtObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle);

            playEffectNamed("y_scene26_2_smally");

            setPreAction(() -> yangyangHint());

            berry = machineScene.getBoneSlot("berry_disk");
            machine = machineScene.getBoneSlot("machine_control");
            setEntity(berry);
            setHandlers(new LongPressDragHandler<BoneSlotEntity>() {
                @Override
                public boolean isHoldActive(BoneSlotEntity entity) {
                    return entity.intersectsEntity(machine);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("touch_down_5");

                    // The shadow name is the slot name plus _shadow, not a _control replacement as
                    // in the machine and yogurt stages.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(machineScene.findSlotByName(entity.getSlotName() + "_shadow"), false);
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float ex, float ey, float acrossx, float acrossy) {
                    if (entity.intersectsEntity(machine)) {
                        placeEntity(entity);
                    } else {
                        rejectEntity(entity);
                    }
                }
            });

            setStartAction(() -> prepareStep1());
            setCorrectAction((entity) -> matchBerry(entity));
            setWrongAction((entity) -> wrongBerry(entity));
            setCompleteAction(() -> finishBerry());
        }

        void animateBerryToMachine() {
            world3.swipeTimed(berry.getPosition(), machine.getPosition(), 0.5f);
        }

        @Override
        public void autoPlay() throws Exception {
            // 等待引导手启用
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // The swipe runs from the berry disk's current position to the machine about
                    // every 550 ms while the hand is enabled.
                    Plugins.threadExecutor.post(() -> animateBerryToMachine());
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }
        }

        private Action yangyangHint() {
            return playEffectNamed("y_scene26_3_yangyang");
        }

        private Action prepareStep1() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    machineScene.setAnimation("step_1_prepare").setTask(() -> resetBerry());
                }

                private void resetBerry() {
                    // Recording after step_1_prepare gives wrongBerry the post-animation position
                    // to return to.
                    berry.put(ViewState.ORG_POSITION, berry.getPosition());
                    stop();
                }
            };
        }

        private Action matchBerry(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed(RandomUtil.pickFrom("right_yippee_$", "right_bingo_$", "right_great_$", "right_super_$", "right_hooray_$", "right_excellent_$")).setTask(() -> onPraiseDone());
                    // The offset is applied before setAnimation; starting the praise effect first
                    // does not change that order.
                    machineScene.applyBoneOffset("step_1_match", entity.getBone(), 0, entity.getPosition());
                    machineScene.setAnimation("step_1_match").setTask(() -> onMatchAnimationDone());
                }

                private void onPraiseDone() {
                    setDelay(0.5f);
                }

                private void onMatchAnimationDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action wrongBerry(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // No sound here; the action is only the 0.5 s return tween, ending with stop()
                    // once the shadow is shown.
                    Vector2 pos = (Vector2) entity.get(ViewState.ORG_POSITION);
                    entity.tweenPosition(pos, 0.5f).setTask(() -> restoreShadow(entity));
                }

                private void restoreShadow(BoneSlotEntity entity) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(machineScene.findSlotByName(entity.getSlotName() + "_shadow"), true);
                    stop();
                }
            };
        }

        private Action finishBerry() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Both the berry disk and the machine slot go back to the world through the
                    // outer instance.
                    YScene26World.this.addEntities(berry, machine);
                }
            };
        }
    }

    /**
     * Shakes an entity horizontally around the x it has when called, through five tweens of type
     * 200 that last 0.5 s in total (0.0625 + 3 × 0.125 + 0.0625). With a swing of 5 the targets
     * are x−5, x+3.75, x−2.5, x+1.25 and finally x. The timeline is started on the entity's world
     * and returned so callers can attach a task.
     */
    public static Timeline wobble(Entity e) {
        float x = e.getX();
        Timeline timeline = Timeline.createSequence();

        final float wobble = 5f;
        timeline.push(Tween.to(e, 200, 0.0625f).target(x - wobble).ease(Easings.CUBIC_OUT));

        // A float compared with the int counter i; a value of 1 runs the loop once.
        final float numberCycles = 1;

        // The first return swing targets x + 5 − 1.25 = x + 3.75.
        timeline.push(Tween.to(e, 200, 1 / 8f).target(x + wobble - wobble / 4).ease(Easings.CUBIC_IN_OUT));

        float angle = wobble;
        for (int i = 0; i < numberCycles; i++) {
            // With i = 0: angle = 5 − 1.25 × 1 × 2 = 2.5, so the target is x − 2.5. The next tween
            // targets x + 5 − 1.25 × 3 = x + 1.25. Each cycle shrinks the swing by 2.5.
            angle = wobble - wobble / 4 * (i + 1) * 2;
            timeline.push(Tween.to(e, 200, 1 / 8f).target(x - angle).ease(Easings.CUBIC_IN_OUT));
            timeline.push(Tween.to(e, 200, 1 / 8f).target(x + wobble - wobble / 4 * (2 * (i + 1) + 1)).ease(Easings.CUBIC_IN_OUT));
        }

        // The last tween lands exactly on the x read at the start, so the entity ends where it
        // began.
        timeline.push(Tween.to(e, 200, 0.0625f).target(x).ease(Easings.CUBIC_IN));

        timeline.startIn(e.getWorld());
        return timeline;
    }

    /**
     * Must run before start, because the stages read the Spine fields assigned here.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast throws ClassCastException if the named entity is not a SpineAnimationEntity3.
        mainScene = (SpineAnimationEntity3) getEntity("scene");
        mainScene.setRegion("bg", asset.getTextureRegion("bg"));

        machineScene = (SpineAnimationEntity3) getEntity("scene_1");
        utensilScene = (SpineAnimationEntity3) getEntity("scene_2");
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");

        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // The word card starts hidden.
        getEntity("word_card_yogurt").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The name passed here matches the first stage's withName in addCutscenes.
        resetAnimation("cutscene_1");
        addCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
