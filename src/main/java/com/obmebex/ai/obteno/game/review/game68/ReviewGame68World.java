/*
 * Runs a review game as a fixed chain of stages that start() queues. The chain has an opening, a
 * find-the-item stage on the clock scene, a drag-into-the-bag stage and a water ambience step.
 * Then come two rounds of magnet sand collecting, each followed by a pairing puzzle, with a slide
 * cutscene between the rounds, and finally a closing cutscene and a ribbon stage. onPrepare looks
 * up every scene entity by name, hides those that appear later, and fills shared fields such as
 * the clock controls, the magnet control, its check bone and a shuffled bag of feedback lines. The
 * inner stages read these fields when they set themselves up, so the fields must be filled before
 * the stages build. The press and drag helpers share the TOUCH_DOWN_TWEEN key, which lets a
 * release scale wait until the press pulse has ended.
 */
package com.obmebex.ai.obteno.game.review.game68;

import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.UnionShape;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.tween3.RotationWobble;
import render.RenderStep;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame68World extends BaseReviewWorld<ReviewGame68Game, ReviewGame68Asset> {

    private static final int SLOT_LIMIT = 10;
    /**
     * Base for the z-order of collected sand: the nth piece picked up gets ITEM_LIMIT - n, so the
     * first three pieces get 9, 8 and 7.
     */
    private static final int ITEM_LIMIT = 10;
    private static final int CHOICE_LIMIT = 10;

    private static final int TARGET_LIMIT = 10;

    /**
     * Draggable magnet handle, looked up in onPrepare and hidden there. Both MagnetStage rounds
     * share it, which is why finishMagnet clears its touch listeners before the next round adds
     * its own.
     */
    private BoneSlotEntity magnetControl;

    /**
     * Keys for put/get. SHADOW holds the item's shadow slot list, and TOUCH_DOWN_TWEEN holds the
     * running press pulse or null.
     */
    enum GameState {
        /**
         * Only bag choices get this key, through setupShadows. The press and start actions cast it
         * straight back to List<Slot>, so any entity read for it must have gone through
         * setupShadows first.
         */
        SHADOW,
        TOUCH_DOWN_TWEEN,
    }

    private SpineAnimationEntity3 magnetScene;
    /**
     * Bone in the magnet scene. Its current world position is where each collected sand piece is
     * pulled to and kept, and where the pickup star effect spawns.
     */
    private Bone checkBone;

    /**
     * Filled in onPrepare with five name patterns. next() is called once for each sand piece
     * collected in either magnet round.
     */
    private ShuffleBag<String> feedbackSounds;

    public ReviewGame68World(ReviewGame68Asset asset) {
        super(asset);
    }

    // region 场景

    private SpineAnimationEntity3 clockScene;
    /**
     * Hidden in onPrepare. Its slots, the "select" choices and "bag_target", drive BagStage.
     */
    private SpineAnimationEntity3 bagScene;
    private SpineAnimationEntity3 sceneThree;
    /**
     * Used by the first magnet and puzzle round (variant 1) and by the slide cutscene.
     */
    private SpineAnimationEntity3 bbScene;
    /**
     * Used by the second magnet and puzzle round, and shown during the slide cutscene.
     */
    private SpineAnimationEntity3 sbScene;
    private SpineAnimationEntity3 starScene;
    private SpineAnimationEntity3 fairyScene;
    private YangYangEntity yangYang;

    private SpineAnimationEntity3 yangYangFlyScene;

    /**
     * Clock-scene bone slots matching "$_control", laid out at random in onPrepare. The item
     * tagged 1 is the one BeachStage counts as correct.
     */
    private List<BoneSlotEntity> targetControls;

    // endregion 场景

    private static void clearTween(BoneSlotEntity entity) {
        entity.put(GameState.TOUCH_DOWN_TWEEN, null);
    }

    private static void tweenScale(BoneSlotEntity entity, float scale, float duration) {
        entity.tweenScale(scale, duration);
    }

    /**
     * The standard press feedback: a short grow to 105% of full size.
     */
    private void pulseEntity(BoneSlotEntity entity) {
        pulseEntityTo(entity, 1.05f);
    }

    /**
     * The tween lasts 0.1s and clears itself from the entity when it ends, so the TOUCH_DOWN_TWEEN
     * key is non-null only while a pulse is running.
     */
    private void pulseEntityTo(BoneSlotEntity entity, float scale) {

        Action tween = entity.tweenScale(scale, 0.1f);
        tween.addTask(() -> clearTween(entity));

        entity.put(GameState.TOUCH_DOWN_TWEEN, tween);
    }

    /**
     * Returns the entity to full size (1.0), waiting for any running press pulse first.
     */
    private void scaleEntity(BoneSlotEntity entity, float duration) {
        scaleEntityTo(entity, 1f, duration);
    }

    // 若按下时的缩放动画还在进行，则等其结束后再缩放
    private void scaleEntityTo(BoneSlotEntity entity, float scale, float duration) {

        // If a drag starts 0.05s after the press, the pulse still has about 0.05s left. The 0.5s
        // scale is then added as a task on that pulse and begins only after the pulse ends, so the
        // two tweens never run at once.
        Action tween = (Action) entity.get(GameState.TOUCH_DOWN_TWEEN);
        if (tween != null) {
            tween.addTask(() -> tweenScale(entity, scale, duration));

        } else {
            entity.tweenScale(scale, duration);
        }

    }

    // region 开场

    private class OpeningStage extends MarkedStep {
        /**
         * The start action only stops the "opining_hint" sound. It plays nothing of its own.
         */
        private Action createOpeningHint() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    ReviewGame68World.this.stopSoundNamed("opining_hint");
                }
            };
        }

        @Override
        protected void buildSteps() {
            // The stage gets a supplier rather than an action, so each request builds a fresh
            // InstantFunctionAction.
            setStartActionSupplier(OpeningStage.this::createOpeningHint);

        }
    }

    // endregion 开场

    // region Beach

    private class BeachStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Given as the idle action supplier, so each call plays the intro talk line on yangYang
         * again.
         */
        private Action playBeachIntro() {
            return ReviewGame68World.this.playTalkAudio(yangYang, "b_game68_5_yangyang");
        }

        /**
         * Tags on these controls are Integers, and the cast throws if one is not. Tag 1 is the
         * correct answer on the clock scene.
         */
        private static boolean isFirstItem(BoneSlotEntity e) {
            return (Integer) e.getTag() == 1;
        }

        /**
         * Beach presses only give sound feedback; the entity is not moved or scaled.
         */
        private Action createBeachTouchDown(BoneSlotEntity e, Vector2 p) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {

                    //点击音效
                    ReviewGame68World.this.createSoundNamed("touch_down_8");
                }

            };
        }

        /**
         * The English cue and the clock "1_match" animation start together. Each one, when it
         * completes, calls setDelay(0.5f) on this timed action.
         */
        private Action createBeachMatch(final BoneSlotEntity e) {
            return new TimedFunctionAction() {

                private void finishEnglishCue() {
                    setDelay(0.5f);
                }

                private void finishAnimationOne() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    ReviewGame68World.this.playEffectNamed("beach_en_$").setTask(this::finishEnglishCue);

                    clockScene
                            .setAnimation("1_match")
                            .setTask(this::finishAnimationOne);

                }

            };
        }

        /**
         * The fail line is chosen by tag: id 2 gets the wrong2 line and any other id the wrong1
         * line. The fail animation plays on track 10 + id, so id 3 plays "3_fail" on track 13 and
         * wrong items never share a track. The action stops when that animation completes.
         */
        private Action createBeachWrong(final BoneSlotEntity e) {
            return new TimedFunctionAction() {

                private void finishWrongMatch() {
                    stop();
                }

                @Override
                public void execute() {

                    int id = (Integer) e.getTag();
                    if (id == 2) {
                        ReviewGame68World.this.playTalkAudio(yangYang,"b_game68_game1_wrong2_yangyang");
                    }else {
                        ReviewGame68World.this.playTalkAudio(yangYang,"b_game68_game1_wrong1_yangyang");
                    }

                    clockScene
                            .setTrackAnimation(10 + id, id + "_fail")
                            .setTask(this::finishWrongMatch);
                }

            };
        }

        /**
         * Sets up the clock find task: one correct control, all others as distractors, plus press,
         * success and fail actions.
         */
        @Override
        public void setupStage() {
            // bgm
            ReviewGame68World.this.playMusicNamed("bgm_v1_48");

            ReviewGame68World.this.playTalkAudio(yangYang, "b_game68_4_yangyang");

            setIdleActionSupplier(this::playBeachIntro);
            // A null hint provider means this stage has no hint.
            setHintProvider(null);

            // Takes the control tagged 1, falling back to the first control. targetControls.get(0)
            // is evaluated even when a tagged control exists, so an empty list throws here.
            BoneSlotEntity first = targetControls.stream()
                    .filter(BeachStage::isFirstItem)
                    .findFirst()
                    .orElse(targetControls.get(0));
            setSingleEntity(first);
            // Every control other than the chosen one becomes a distractor.
            setExtraEntities(ListUtils.without(targetControls, first));

            setPressAction(this::createBeachTouchDown);
            setSuccessAction(this::createBeachMatch);
            setFailAction(this::createBeachWrong);

        }
    }
    // endregion Beach

    // region Bag

    private class BagStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Number of successful drops so far. It is compared with the number of correct items to
         * detect the last one.
         */
        private int count;

        /**
         * Given as the idle action supplier; replays the bag prompt.
         */
        private Action playBagIntro() {
            return ReviewGame68World.this.playEffectNamed("b_game68_9_yangyang");
        }

        /**
         * Collects the shadow slots of one choice. For id 2 that is the single slot
         * "select2_shadow" if it exists, plus every slot matching the keyword "select2_$_shadow".
         * The list may be empty, and it is stored under SHADOW.
         */
        private void setupShadows(BoneSlotEntity entity) {
            int id = (Integer) entity.getTag();
            List<Slot> shadows = new ArrayList<>();

            Slot shadow = bagScene.findSlotByName("select" + id + "_shadow");
            if (shadow != null) {
                shadows.add(shadow);
            }

            shadows.addAll(bagScene.getSlotsByKeyword("select" + id + "_$_shadow"));
            entity.put(GameState.SHADOW, shadows);
        }

        /**
         * On press, the item is detached from its parent and given z-order 1000 so it draws above
         * the scene while dragged. It also pulses and hides its shadows.
         */
        private Action createBagTouchDown(BoneSlotEntity entity, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    //点击音效
                    ReviewGame68World.this.createSoundNamed("touch_down_5");

                    entity.detachChild();
                    entity.setZOrder(1000);

                    pulseEntity(entity);

                    List<Slot> shadows = (List<Slot>) entity.get(GameState.SHADOW);
                    shadows.forEach(shadow -> hideShadow(shadow));

                }

                private static void hideShadow(Slot e) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(e, false);
                }
            };
        }

        /**
         * e is the list of correct items, g the bag target, h the z-order to restore after the
         * drop, and f the item that was dropped.
         */
        private Action createBagMatch(final List e, final BoneSlotEntity g, final int h, final BoneSlotEntity f) {
            return new TimedFunctionAction() {

                private void finishSunglasses() {
                    setDelay(0.5f);
                }

                private void finishSlippers() {
                    setDelay(0.5f);
                }

                private void finishHat() {
                    setDelay(0.5f);
                }

                private void finishLifebuoy() {
                    setDelay(0.5f);
                }

                // Only the last correct drop spawns a star at the target and plays a randomly
                // picked success sound. Every drop then calls setDelay(0.5f).
                private void finishMatch(boolean finished, BoneSlotEntity e) {
                    if (finished) {
                        SpineEffectFactory.createSpineEffect(BagStage.this.world3, "vfx_star", e.getPosition())
                                .setScale(0.7f)
                                .setAnimationName("effect")
                                .build();

                        // 正确音效（星星效果）
                        ReviewGame68World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "right_answer_1", "star_2", "right_answer_32"}));

                    }

                    setDelay(0.5f);
                }

                private static void setEntityZOrder(BoneSlotEntity e, int h) {
                    e.setZOrder(h);
                }

                @Override
                public void execute() {
                    // The count is increased before the comparison. With four correct items, the
                    // fourth success gives count 4 == size 4, so finished is true.
                    count++;
                    boolean finished = count == e.size();

                    int id = (Integer) f.getTag();

                    // The spoken line depends on the tag: 1, 2 and 3 have their own lines, and
                    // every other id gets the lifebuoy line.
                    if (id == 1) {
                        ReviewGame68World.this.playEffectNamed("b_game68_game2_sunglasses_all").setTask(this::finishSunglasses);

                    } else if (id == 2) {
                        ReviewGame68World.this.playEffectNamed("b_game68_game2_slippers_all").setTask(this::finishSlippers);

                    } else if (id == 3) {
                        ReviewGame68World.this.playEffectNamed("b_game68_game2_hat_all").setTask(this::finishHat);

                    } else {
                        ReviewGame68World.this.playEffectNamed("b_game68_game2_lifebuoy_all").setTask(this::finishLifebuoy);

                    }

                    String boneName = f.getBoneName();

                    String animationName = id + "_match";
                    // The match animation for the item's bone is offset and scaled from the
                    // dropped item's current position and scale before it plays. It runs on track
                    // id + 10; for example, id 3 plays "3_match" on track 13.
                    bagScene.applyBoneOffsetByName(animationName, boneName, 0, f.getPosition());
                    bagScene.applyBoneScaleByName(animationName, boneName, 0, f.getScale());
                    // finished is captured now, so the star effect depends on the count at this
                    // drop and not on later drops.
                    bagScene.setTrackAnimation(id + 10, animationName).setTask(() -> finishMatch(finished, g));

                    // After 0.2s the item's z-order drops from 1000 back to h (1, as passed in
                    // setupStage).
                    ReviewGame68World.this.delayRun(() -> setEntityZOrder(f, h), 0.2f);
                }
            };
        }

        /**
         * Wrong drops play a sound, then a spoken line only for tags 5, 6 and 7. After the wobble
         * the item is enabled again so it can be dragged once more.
         */
        private Action createWrongBagItem(final BoneSlotEntity e) {
            return new TimedFunctionAction() {
                private void finishWrong() {
                    e.enable();
                    stop();
                }

                @Override
                public void execute() {
                    ReviewGame68World.this.createSoundNamed("wrong_answer_5");

                    int id = (Integer) e.getTag();
                    if (id == 5) {
                        ReviewGame68World.this.playEffectNamed("b_game68_game2_scarf_yangyang");
                    } else if (id == 6) {
                        ReviewGame68World.this.playEffectNamed("b_game68_game2_coat_yangyang");
                    } else if (id == 7) {
                        ReviewGame68World.this.playEffectNamed("b_game68_game2_gloves_yangyang");
                    }

                    RotationWobble.wobble(e)
                            .setTask(this::finishWrong);
                }
            };
        }

        /**
         * When a drag begins, the item scales back to 1.0 over 0.5s. If the press pulse is still
         * running, the scale waits for it.
         */
        private Action createBagDrag(BoneSlotEntity e, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scaleEntity(e, 0.5f);
                }
            };
        }

        /**
         * When an item starts again, it gets its bone slots back and its shadows become visible,
         * undoing what the press action did.
         */
        private Action createShowShadow(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    entity.resumeBoneSlots();

                    List<Slot> shadows = (List<Slot>) entity.get(GameState.SHADOW);
                    shadows.forEach(shadow -> showShadow(shadow));
                }

                private static void showShadow(Slot e) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(e, true);
                }
            };
        }

        /**
         * Builds the drag task: the first four "select" choices are correct, the rest are
         * distractors, and all drop on "bag_target".
         */
        @Override
        public void setupStage() {

            // This line plays once when the stage sets up; playBagIntro supplies the idle repeat.
            ReviewGame68World.this.playEffectNamed("b_game68_8_yangyang");

            setIdleActionSupplier(this::playBagIntro);

            // Drag mode: success and fail are decided on drop, not on tap.
            setTouchMode(TouchMode.Drag);

            // Splits bagScene's draw order at the "layer_bag_item" slot. Track 0 covers slots 0 up
            // to that index, and track 2 starts at the slot right after it.
            bagScene.setZOrderRanges(
                    new AnimationTrack(0, 0, bagScene.indexOfSlotByName("layer_bag_item"))
                    , new AnimationTrack(2, 1 + bagScene.indexOfSlotByName("layer_bag_item")));
            List<BoneSlotEntity> choices = bagScene.findBoneSlots("select$");
            // Shadows must be gathered before any press, because the press and start actions cast
            // the SHADOW value directly.
            choices.forEach(this::setupShadows);

            BoneSlotEntity target = bagScene.getBoneSlot("bag_target");

            // The first four choices in findBoneSlots order are the correct ones. Fewer than four
            // choices makes subList throw.
            List<BoneSlotEntity> preselects = choices.subList(0, 4);
            setEntities(preselects);

            List<BoneSlotEntity> extras = ListUtils.withoutAll(choices, preselects);
            setExtraEntities(extras);

            setPressAction(this::createBagTouchDown);
            // Every correct drop shares the same preselect list, bag target and restore z-order of
            // 1.
            setSuccessAction(e -> createBagMatch(preselects, target, 1, e));
            setFailAction(this::createWrongBagItem);

            setTouchBeginAction(this::createBagDrag);
            setEntityStartAction(this::createShowShadow);
        }
    }
    // endregion Bag

    // region Water Idle

    private class WaterIdleStage extends MarkedStep {

        /**
         * Starts the two water ambience loops.
         */
        private void playWaterIdle() {
            ReviewGame68World.this.createAudio("bg_idle_water");
            ReviewGame68World.this.createAudio("bg_idle_water_7");
        }

        @Override
        protected void buildSteps() {
            // Registers the ambience under "start_bg_idle" with the flag set to true.
            putRunnable("start_bg_idle", true, this::playWaterIdle);
        }
    }

    // endregion Water Idle

    // region Magnet

    private class MagnetStage extends AutoPlayStage {

        /**
         * Set in buildActions: bbScene for variant 1, sbScene otherwise.
         */
        private SpineAnimationEntity3 sandScene;

        private int variant;

        private List<BoneSlotEntity> sandControls;

        /**
         * Set once finishMagnet has run. tryFinish and canFinish check it so the delayed trigger
         * path does nothing after the drag-end path has finished.
         */
        private boolean finished;

        // 拾取数量
        private int collectedCount;

        /**
         * World position of "bone_magnet" in the sand scene. The magnet tweens in to it and
         * returns to it after each drag that has not collected everything.
         */
        private Vector2 magnetPosition;

        /**
         * Becomes true on the third pickup and never goes back, whatever the number of sand
         * controls.
         */
        private boolean allCollected;

        /**
         * Ends the round. It disables the magnet, removes its touch listeners and all world update
         * listeners (which ends the camera update that stops magnetScene tweens), and stops the
         * idle loop. Variant 1 plays one more line before finishing; the other variant finishes
         * after 0.5s. The magnet then tweens to 50 above the world height, and when it arrives the
         * sand links are released.
         */
        private void finishMagnet() {

            finished = true;

            magnetControl.disable();
            magnetControl.clearTouchListeners();
            ReviewGame68World.this.clearUpdateListeners();

            magnetScene.playAnimation("idle");

            ReviewGame68World.this.stopSoundNamed("magnet_idle");

            if (variant == 1) {
                ReviewGame68World.this.playEffectNamed("b_game68_19_z").setTask(this::delayThenFinish);
            } else {
                finishAfter(0.5f);
            }

            ReviewGame68World.this.createSoundNamed("select_out");

            //磁铁收起
            magnetControl.tweenY(ReviewGame68World.this.getWorldHeight() + 50, 0.5f)
                    .setTask(this::releaseAllSand);
        }

        /**
         * Run on the posted thread from autoPlay; swipes the given sand piece over 0.5s.
         */
        private void pullSand(BoneSlotEntity e) {
            world3.swipeEntitiesTimed(magnetScene, e, 0.5f);
        }

        private void delayThenFinish() {
            finishAfter(0.5f);
        }

        /**
         * Removes the link added by playCollectEffect, so the sand stops following checkBone.
         */
        private static void releaseEntity(BoneSlotEntity e) {
            e.clearLinks();
        }

        /**
         * Called once the magnet has tweened off screen, so collected sand stays attached until
         * the magnet is gone.
         */
        private void releaseAllSand() {
            sandControls.stream().forEach(MagnetStage::releaseEntity);

            finishAfter(0.5f);
        }

        private void playGuideOne() {
            ReviewGame68World.this.playEffectNamed("b_game68_17_yangyang");
        }

        private Action playGuideTwo() {
            return ReviewGame68World.this.playEffectNamed("b_game68_18_yangyang");
        }

        /**
         * Stops every running Audio action first, so a line still playing does not overlap the
         * closing line.
         */
        private void tryFinish() {
            if (!finished) {
                Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                finishMagnet();
            }
        }

        /**
         * Fired by the trigger created in buildActions once canFinish holds. It waits 1.5s, and if
         * a drag end has already finished the round by then, tryFinish does nothing.
         */
        private void scheduleFinish() {
            ReviewGame68World.this.delayRun(this::tryFinish, 1.5f);
        }

        private void playGuideThree() {
            ReviewGame68World.this.playEffectNamed("b_game68_24_yangyang");
        }

        private Action playGuideFour() {
            return ReviewGame68World.this.playEffectNamed("b_game68_25_yangyang");
        }

        private static boolean isEntityEnabled(BoneSlotEntity e) {
            return e.isEnabled();
        }

        private void showHint(BoneSlotEntity e) {
            ReviewGame68World.this.hintEntity.playDrag(magnetControl.getCenter(), e.getPosition());
        }

        /**
         * Points the drag hint from the magnet center to the first sand piece that is still
         * enabled. If every piece is disabled, no hint is shown.
         */
        private void showFirstHint() {
            sandControls.stream().filter(MagnetStage::isEntityEnabled)
                    .findFirst()
                    .ifPresent(this::showHint);

        }

        /**
         * Used as the enter action; the hint appears 2s after it runs.
         */
        private Action scheduleHint() {
            return ReviewGame68World.this.delayRun(this::showFirstHint, 2f);
        }

        /**
         * Places the magnet 50 above the top of the world, in line with magnetPosition.x, and
         * tweens it down with a Back.OUT overshoot over 0.5s. The magnet is only enabled when it
         * arrives.
         */
        private Action createCameraAction() {

            return new TimedFunctionAction() {

                private void finishCamera() {
                    magnetControl.enable();
                    stop();
                }

                // Registered as a world update listener, so magnetScene tweens are stopped every
                // update until finishMagnet clears the update listeners.
                private void onCameraUpdate(GameWorld world, float d) {
                    magnetScene.stopTweens();
                }

                @Override
                public void execute() {

                    magnetControl.setX(magnetPosition.x);
                    magnetControl.setY(ReviewGame68World.this.getWorldHeight() + 50);
                    magnetControl.show();

                    // 磁铁拉出来
                    magnetControl.tweenPosition(magnetPosition, 0.5f)
                            .ease(aurelienribon.tweenengine.equations.Back.OUT)
                            .setTask(this::finishCamera);

                    //相机in音效
                    ReviewGame68World.this.createSoundNamed("camera_in");

                    ReviewGame68World.this.addUpdateListener(this::onCameraUpdate);
                }
            };

        }

        /**
         * Trigger condition: three pieces collected and the round not yet finished.
         */
        private boolean canFinish() {
            return allCollected && !finished;
        }

        /**
         * Blocks the calling thread with sleep loops, first until world3 is enabled. While the
         * stage is unfinished, each enabled pass picks a random sand piece and posts its pull to
         * the thread executor. It then waits 2 / timeScale seconds: 2000 ms at timeScale 1, 1000
         * ms at 2. Every pass also adds a 50 ms poll, even while the world is disabled.
         */
        @Override
        public void autoPlay() throws Exception {

            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // 阶段结束前，定时随机挑一块铁沙播放动画
            while (!isFinished()) {
                if (world3.isEnabled()) {

                    BoneSlotEntity e = RandomUtil.pickFromList(sandControls);
                    Plugins.threadExecutor.post(() -> pullSand(e));

                    Thread.sleep((int) (2f / FrameTiming.timeScale * 1000));
                }

                Thread.sleep(50);
            }
        }

        /**
         * Variant 1 uses bbScene and its lines; any other value uses sbScene.
         */
        public MagnetStage(int variant) {
            this.variant = variant;
        }

        /**
         * Chooses lines and scene by variant, finds the magnet's rest position and the sand
         * pieces, then wires the magnet drag and the finish trigger. magnetPosition and
         * sandControls must be set before the camera action and the listener use them.
         */
        @Override
        public void buildActions() {

            if (variant == 1) {
                ReviewGame68World.this.playEffectNamed("b_game68_16_z").setTask(this::playGuideOne);
                setExitAction(this::playGuideTwo);
            } else {
                ReviewGame68World.this.playEffectNamed("b_game68_23_z").setTask(this::playGuideThree);
                setExitAction(this::playGuideFour);
            }

            setEnterAction(this::scheduleHint);

            if (variant == 1) {
                this.sandScene = bbScene;
            } else {
                this.sandScene = sbScene;
            }

            magnetPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.sandScene.findBone("bone_magnet"));
            sandControls = this.sandScene.findBoneSlots("sand$_control");
            setPlayAction(this::createCameraAction);

            magnetControl.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                // A piece is near when it is enabled and its position is less than 150 units from
                // the magnet's center.
                private boolean isNearMagnet(BoneSlotEntity entity) {
                    return entity.isEnabled() && magnetControl.getCenter().dst(entity.getPosition()) < 150;
                }

                // Interpolates from start p toward checkBone: position = p + (check - p) * f, so f
                // = 0.5 is halfway. checkBone is read at each step, so the piece follows a magnet
                // that is still moving.
                private void moveTowardMagnet(BoneSlotEntity entity, Vector2 p, Float f) {
                    entity.setPosition(p.cpy().add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(checkBone).sub(p).scl(f)));
                }

                // Link callback: each time the link runs, the piece snaps onto checkBone, so it
                // rides with the magnet until clearLinks.
                private void attachTo(BoneSlotEntity entity, Entity e) {
                    entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(checkBone));
                }

                // Runs when the 0.25s pull ends. It plays a random success sound and a half-size
                // star at checkBone, then links the piece to the magnet.
                private void playCollectEffect(BoneSlotEntity entity) {
                    ReviewGame68World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "right_answer_1", "star_2", "right_answer_32"}));

                    SpineEffectFactory.createSpineEffect(MagnetStage.this.world3, "vfx_star", com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(checkBone))
                            .setScale(0.5f)
                            .setAnimationName("effect_less")
                            .build();

                    entity.addLink(e -> this.attachTo(entity, e));
                }

                private void resetMagnet() {
                    magnetControl.enable();
                }

                // Each move event collects at most one piece, the first near one in list order.
                // Disabling it keeps it from being collected again.
                @Override
                public void onDragMove(BoneSlotEntity e, float x, float y, float dx, float dy, float px, float py) {
                    super.onDragMove(e, x, y, dx, dy, px, py);

                    BoneSlotEntity magnet = sandControls
                            .stream()
                            .filter(this::isNearMagnet)
                            .findFirst()
                            .orElse(null);
                    if (magnet != null) {

                        // Counts every pickup; only the third one sets allCollected.
                        collectedCount++;
                        if (collectedCount == 3) {
                            allCollected = true;
                        }

                        magnet.disable();
                        magnet.detachChild();
                        // The first piece gets 10 - 1 = 9, the second 8, the third 7, so each
                        // piece gets its own layer.
                        magnet.setZOrder(ITEM_LIMIT - collectedCount);

                        // 吸铁石音效（吸收铁沙）
                        ReviewGame68World.this.createSoundNamed("magnet_match");

                        // Draws the next spoken praise pattern from the shuffle bag.
                        ReviewGame68World.this.playEffectNamed(feedbackSounds.next());

                        // Queues the effect for the piece's tag; tag 2 adds "sand2_effect".
                        sandScene.addAnimation("sand" + magnet.getTag() + "_effect");

                        Vector2 p0 = magnet.getPosition();
                        // p0 is captured once, so the tween eases from where the piece was picked
                        // up to the magnet over 0.25s.
                        magnet.tweenFloat((f) -> moveTowardMagnet(magnet, p0, f), 0f, 1f, 0.25f)
                                .setTask(() -> playCollectEffect(magnet));
                    }
                }

                // Releasing ends the idle loop and disables the magnet. With three pieces
                // collected the round finishes at once; otherwise the magnet returns to
                // magnetPosition and is enabled again when it arrives.
                @Override
                public void onDragEnd(BoneSlotEntity e, float x, float y, float dx, float dy, float px, float py) {
                    super.onDragEnd(e, x, y, dx, dy, px, py);

                    magnetScene.playAnimation("idle");
                    magnetControl.disable();

                    ReviewGame68World.this.stopSoundNamed("magnet_idle");

                    if (allCollected) {
                        finishMagnet();
                    } else {
                        //相机in音效
                        ReviewGame68World.this.createSoundNamed("camera_in");
                        magnetControl.tweenPosition(magnetPosition, 0.5f).setTask(this::resetMagnet);
                    }
                }

                // Starts the looping magnet sound and idle animation; drag end and finishMagnet
                // both stop them.
                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    super.onPress(e, x, y);

                    ReviewGame68World.this.createSoundNamed("touch_down_5");

                    ReviewGame68World.this.createSoundNamed("magnet_idle").loop();

                    magnetScene.setAnimation("idle").loop();
                }
            });

            // Runs scheduleFinish once canFinish becomes true. This finishes the round even
            // without a drag end after the third pickup.
            ReviewGame68World.this.createTrigger(this::canFinish, this::scheduleFinish);
        }

    }

    // endregion Magnet

    // region Puzzle

    private class PuzzleStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * 1 uses bbScene and its lines; any other value uses sbScene.
         */
        private int variant;

        private SpineAnimationEntity3 puzzleScene;

        private List<BoneSlotEntity> puzzleControls;
        private List<BoneSlotEntity> puzzleTargets;

        public PuzzleStage(int variant) {
            this.variant = variant;
        }

        private Action playPuzzleIntro() {
            return ReviewGame68World.this.playEffectNamed("b_game68_21_yangyang");
        }

        private Action playPuzzleIntroAlt() {
            return ReviewGame68World.this.playEffectNamed("b_game68_27_yangyang");
        }

        /**
         * Stores the current scale as ORG_SCALE, which createScaleDrag reads back as a Float when
         * a drag begins.
         */
        private static void resetScale(BoneSlotEntity entity) {
            entity.put(ViewState.ORG_SCALE, entity.getScale());
        }

        /**
         * Plays "puzzle_in" and stops when it completes.
         */
        private Action createPuzzleIn() {

            return new TimedFunctionAction() {

                private void finishPuzzleIn() {
                    stop();
                }

                @Override
                public void execute() {

                    puzzleScene
                            .setAnimation("puzzle_in").setTask(this::finishPuzzleIn);

                }
            };
        }

        /**
         * On press, a piece is detached and given z-order 1000 so it draws above the board, then
         * pulses.
         */
        private Action createTouchDownAction(BoneSlotEntity e, Vector2 p) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {

                    // audio for touch down
                    ReviewGame68World.this.createSoundNamed("touch_down_metal_4");

                    e.detachChild();
                    e.setZOrder(1000);

                    pulseEntity(e);

                }
            };
        }

        /**
         * e is the dragged control and g its paired target. The match animation uses e's tag,
         * bone, position and scale.
         */
        private Action createPuzzleMatch(BoneSlotEntity e, BoneSlotEntity g) {
            return new TimedFunctionAction() {

                private void finishMatch(BoneSlotEntity c) {

                    c.resumeBoneSlots();

                    stop();
                }

                @Override
                public void execute() {

                    int id = (Integer) e.getTag();

                    String boneName = e.getBoneName();

                    // Tag 2 gives "puzzle2_match" on track 12. The bone is offset and scaled from
                    // where the piece was dropped.
                    String animationName = "puzzle" + id + "_match";
                    puzzleScene.applyBoneOffsetByName(animationName, boneName, 0, e.getPosition());
                    puzzleScene.applyBoneScaleByName(animationName, boneName, 0, e.getScale());

                    puzzleScene
                            .setTrackAnimation(id + 10, animationName)
                            .setTask(() -> finishMatch(e));

                    // The success sound depends on the variant only, not on the piece.
                    if (variant == 1) {
                        ReviewGame68World.this.createSoundNamed("right_answer_29");
                    }else {
                        ReviewGame68World.this.createSoundNamed("right_answer_7");

                    }
                }
            };
        }

        /**
         * Before a drag, the piece scales to the scale recorded by resetScale, waiting for any
         * running press pulse.
         */
        private Action createScaleDrag(BoneSlotEntity e, Vector2 p) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    scaleEntityTo(e, (Float) e.get(ViewState.ORG_SCALE), 0.5f);
                }

            };
        }

        /**
         * Plays a shake sound and a wrong line, then wobbles the dragged piece and stops when the
         * wobble ends.
         */
        private Action createWrongShake(BoneSlotEntity e, BoneSlotEntity g) {

            return new TimedFunctionAction() {

                private void finishShake() {
                    stop();
                }

                @Override
                public void execute() {

                    //shake_3 音效
                    ReviewGame68World.this.createSoundNamed("shake_3");

                    ReviewGame68World.this.playEffectNamed("b_game68_game4_wrong$_yangyang");

                    RotationWobble.wobble(e)
                            .setTask(this::finishShake);
                }
            };
        }

        /**
         * Used as the leave action; gives the piece its bone slots back.
         */
        private Action createTouchDownHide(BoneSlotEntity e) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {

                    e.resumeBoneSlots();
                }

            };
        }

        /**
         * Plays the clue line, shows starScene with its "effect" animation, queues
         * "puzzle_complete" and sets "puzzle_out". The clue line and "puzzle_out" each call
         * setDelay(0.5f) when they complete.
         */
        private Action createPuzzleComplete() {

            return new TimedFunctionAction() {

                private void finishClueOne() {
                    setDelay(0.5f);
                }

                private void finishClueTwo() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {

                    ReviewGame68World.this.playEffectNamed("b_$").setTask(this::finishClueOne);

                    starScene.show();

                    starScene.setAnimation("effect");

                    puzzleScene
                            .addAnimation("puzzle_complete");

                    puzzleScene
                            .setAnimation("puzzle_out")
                            .setTask(this::finishClueTwo);

                }
            };
        }

        /**
         * Plays the variant's intro line at once and sets the matching repeat. It then picks the
         * scene and pairs "puzzle$_control" pieces with "puzzle$_target" slots.
         */
        @Override
        public void startLevel() {

            if (variant == 1) {
                ReviewGame68World.this.playEffectNamed("b_game68_20_yangyang");
                setPrimaryAction(this::playPuzzleIntro);
            } else {
                ReviewGame68World.this.playEffectNamed("b_game68_26_yangyang");
                setPrimaryAction(this::playPuzzleIntroAlt);
            }

            if (variant == 1) {
                this.puzzleScene = bbScene;
            } else {
                this.puzzleScene = sbScene;
            }

            puzzleControls = puzzleScene.findBoneSlots("puzzle$_control");
            puzzleTargets = puzzleScene.findBoneSlots("puzzle$_target");

            // The scene is set to "puzzle_in" and its tweens are stopped before scales are
            // recorded, so ORG_SCALE holds the scale at this point.
            puzzleScene.setAnimationName("puzzle_in");
            puzzleScene.stopTweens();

            puzzleControls.stream().forEach(PuzzleStage::resetScale);

            // Controls and targets are paired by list position, so both findBoneSlots calls must
            // return them in matching order.
            setEntities(puzzleControls, new PuzzleTargetMatcher(puzzleTargets));

            setBeginAction(this::createPuzzleIn);

            setPressAction(this::createTouchDownAction);
            // There is no separate match action; correct and wrong drops are handled by the pair
            // and pair-finish actions.
            setMatchAction(null);
            setPairAction(this::createPuzzleMatch);
            setPreDragAction(this::createScaleDrag);
            setPairFinishAction(this::createWrongShake);

            setLeaveAction(this::createTouchDownHide);

            setIntroAction(this::createPuzzleComplete);
        }

        /**
         * Matches a control to the target at the same index and checks the drop by overlap with
         * enabled targets.
         */
        public class PuzzleTargetMatcher implements Matcher2<BoneSlotEntity, BoneSlotEntity> {
            private List<BoneSlotEntity> targets;

            private List<BoneSlotEntity> findMatches(BoneSlotEntity control) {

                return targets.stream()
                        .filter(e -> isMatch(control, e))
                        .collect(Collectors.toList());
            }

            /**
             * A target counts only while enabled and overlapping the control.
             */
            private static boolean isMatch(BoneSlotEntity control, BoneSlotEntity target) {
                return target.isEnabled() && control.intersectsEntity(target);
            }

            private static boolean isActive(BoneSlotEntity t) {
                return t.isEnabled();
            }

            public PuzzleTargetMatcher(List<BoneSlotEntity> targets) {
                this.targets = targets;
            }

            /**
             * Candidates are the targets that are still enabled.
             */
            @Override
            public List<BoneSlotEntity> getCandidates() {
                return targets.stream().filter(PuzzleTargetMatcher::isActive).collect(Collectors.toList());
            }

            /**
             * Three outcomes. If the dropped control overlaps its own target, the result is true
             * with that target, even when it also overlaps others. If it overlaps only other
             * targets, the result is false with the first overlapping one. If it overlaps none,
             * the result is false with null. For example, control 1 overlapping targets 0 and 1
             * gives (true, target 1).
             */
            @Override
            public MatchResult<BoneSlotEntity> match(BoneSlotEntity control) {

                BoneSlotEntity target = this.findMatch(control);
                List<BoneSlotEntity> matches = findMatches(control);
                if (matches != null && matches.size() > 0) {
                    if (matches.contains(target)) {
                        // 包含
                        return new MatchResult<>(true, target);
                    }

                    return new MatchResult<>(false, matches.get(0));
                }

                return new MatchResult<>(false, null);
            }

            public List<BoneSlotEntity> getTargets() {
                return targets;
            }

            /**
             * Uses the control's index in puzzleControls to pick a target. A control not in that
             * list gives null, and an index beyond the target list throws.
             */
            @Override
            public BoneSlotEntity findMatch(BoneSlotEntity control) {

                if (puzzleControls.contains(control)) {
                    return targets.get(puzzleControls.indexOf(control));
                }

                return null;
            }
        }
    }
    // endregion Puzzle

    // region Cloud Slide

    private class SlideCutscene extends JadeStage {
        private void finishSlideOne() {
            finishAfter(0.5f);
        }

        private void finishSlideTwo() {
            finishAfter(0.5f);
        }

        /**
         * Both boards play "slide". sbScene is shown here for the first time, and each finished
         * slide calls finishAfter(0.5f).
         */
        private void runSlideSequence() {

            // 播放滑滑梯的动画
            bbScene.setAnimation("slide").setTask(this::finishSlideOne);

            sbScene.show();
            sbScene
                    .setAnimation("slide").setTask(this::finishSlideTwo);
        }

        @Override
        public void onStart() {
            // The slide starts only after the "b_game68_22_z" line completes.
            ReviewGame68World.this.playEffectNamed("b_game68_22_z").setTask(this::runSlideSequence);
        }
    }
    // endregion Cloud Slide

    // region Final Story

    private class FinalCutscene extends JadeStage {

        /**
         * Ends the cutscene as soon as the two closing lines complete.
         */
        private void playCutscene() {
            finish();
        }

        @Override
        public void onStart() {
            // The stage finishes when the action returned for both named lines completes.
            ReviewGame68World.this.playEffectNames("b_game68_28_z", "b_game68_29_yangyang")
                    .setTask(this::playCutscene);
        }
    }
    // endregion Final Story

    // region Cutscene

    private void addCutscenes() {
        // Order matters. Magnet and puzzle round 1 use bbScene, the slide then brings in sbScene,
        // and round 2 uses sbScene with the same shared magnet control.
        startStages(
                new OpeningStage().withName("cutscene_0"),
                new MarkedStep().withName("cutscene_1"),
                new BeachStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new BagStage(),
                new WaterIdleStage().withName("cutscene_3"),
                new MagnetStage(1),
                new PuzzleStage(1),
                new SlideCutscene(),
                new MagnetStage(2),
                new PuzzleStage(2),
                new FinalCutscene(),
                new RibbonStage()
        );
    }
    // endregion Cutscene

    @Override
    public void onPrepare() {
        // Base preparation runs first, so entities can be looked up by name below.
        super.onPrepare();

        // region 场景
        clockScene = (SpineAnimationEntity3) getEntity("scene_1");
        // Each scene gets its own background region, and the keyword on index 1 sets its idle
        // slots.
        clockScene.setRegion("bg", asset.getTextureRegion("bg1"));
        clockScene.setSlotKeyword(1, "idle_1");
        // The hour hand runs at 1/120 speed and the minute hand at 1/10, so the hour hand turns 12
        // times slower; both loop.
        clockScene.setTrackAnimation(200, "idle_hour").timeScale(1 / 120f).loop();
        clockScene.setTrackAnimation(300, "idle_minute").timeScale(1 / 10f).loop();

        bagScene = (SpineAnimationEntity3) getEntity("scene_2");
        bagScene.setRegion("bg", asset.getTextureRegion("bg2"));
        bagScene.setSlotKeyword(1, "idle_1");
        // The bag scene stays hidden until its stage's cutscene brings it in.
        bagScene.hide();

        sceneThree = (SpineAnimationEntity3) getEntity("scene_3");
        sceneThree.setRegion("bg", asset.getTextureRegion("bg3"));
        sceneThree.setSlotKeyword(1, "idle_1");

        bbScene = (SpineAnimationEntity3) getEntity("scene_4_bb");
        bbScene.setRegion("bg", asset.getTextureRegion("bg4"));
        bbScene.hide();

        sbScene = (SpineAnimationEntity3) getEntity("scene_4_sb");
        sbScene.setRegion("bg", asset.getTextureRegion("bg4"));
        sbScene.hide();

        starScene = (SpineAnimationEntity3) getEntity("scene_4_star");

        magnetScene = (SpineAnimationEntity3) getEntity("scene_4_magnet");
        magnetScene.setZOrder(10);
        // The magnet handle stays hidden until MagnetStage's camera action places it above the
        // screen and shows it.
        magnetControl = magnetScene.getBoneSlot("control");
        magnetControl.hide();

        // Looked up once, because both magnet rounds share magnetScene.
        checkBone = magnetScene.findBone("bone_check");

        fairyScene = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyScene.setSlotKeyword(0, "idle");
        fairyScene.setSlotKeyword(1, "site_star");

        // Wraps the "yy" entity and replaces it in the world, so talk audio drives the wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // Fetched and hidden here; nothing else in the world uses it.
        yangYangFlyScene = (SpineAnimationEntity3) getEntity("yy_fly");
        yangYangFlyScene.hide();
        // endregion 场景

        // region 控制点
        targetControls = clockScene.findBoneSlots("$_control");
        // endregion 控制点

        EntityLayoutUtil.randomizeSlotEntities(targetControls, "cutscene_1", "cutscene_2");

        // Each entry is a pattern with "$"; the bag hands them out in shuffled order.
        feedbackSounds = new ShuffleBag<>(new String[]{"right_found_one_$"
                , "right_bingo_$"
                , "right_great_$"
                ,"right_got_it_$"
                , "right_yay_$"});
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Stops cutscene_1's animations before the stage chain is queued, so it does not play ahead of
     * its turn.
     */
    @Override
    public void start() {
        super.start();

        stopAnimations("cutscene_1");
        addCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * An EntitySet that forwards renderers, touch bounds and hit tests to its non-null members.
     */
    private class CompositeMirrorMask extends EntitySet{
        private UnionShape mTouchBound;
        public CompositeMirrorMask(Object data) {
            super(data);
        }

        @Override
        public void addRenderer(RenderStep render) {
            // Adds the renderer to each non-null member, skipping null slots in the list.
            for (int i = 0; i < getEntities().size(); i++) {
                Entity entity = getEntities().get(i);
                if (entity != null) {
                    entity.addRenderer(render);
                }
            }
        }

        @Override
        public void removeRenderer(RenderStep render) {
            // Mirrors addRenderer, removing the renderer from each non-null member.
            for (int i = 0; i < getEntities().size(); i++) {
                Entity entity = getEntities().get(i);
                if (entity != null) {
                    entity.removeRenderer(render);
                }
            }
        }

        @Override
        public Shape2D getShape() {
            // The union is built on the first call and cached, so members added or moved later do
            // not change the returned shape.
            if (mTouchBound == null) {
                List<Shape2D> shapes = new ArrayList<Shape2D>();
                for (Entity entity : getEntities()) {
                    if (entity != null) {
                        shapes.add(entity.getShape());
                    }
                }
                mTouchBound = new UnionShape(shapes);
            }
            return mTouchBound;
        }

        @Override
        public boolean containsPoint(float x, float y) {
            // True as soon as any non-null member contains the point; false for an empty set.
            for (int i = 0; i < getEntities().size(); i++) {
                Entity entity = getEntities().get(i);
                if (entity != null) {
                    if(entity.containsPoint(x, y)){
                        return true;
                    }
                }
            }
            return false;
        }
    }

}
