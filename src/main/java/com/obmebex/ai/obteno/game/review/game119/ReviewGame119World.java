/*
 * Runs a review mini-game as a fixed chain of stages over two spine scenes, scene1 and scene2,
 * along with a fairy and a wrapped YangYangEntity. initEntities looks up and prepares these
 * entities. start stops the cutscene_1 animations and passes the stage list from addStages to
 * startStages. Each inner stage registers press, drag, release, success, fail, pair or complete
 * callbacks that return Actions; a timed action ends either with stop() or with setDelay(0.5f)
 * inside an animation or sound task callback. Stages share the scene fields and touchSounds,
 * switch which scene is shown, and keep per-entity values through put and get, keyed by GameState
 * or by string keys.
 */
package com.obmebex.ai.obteno.game.review.game119;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shader.AlphaShader;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.EntityTouchListener;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.entity.ScratchEntity;
import app.config.FrameTiming;
import app.tween2.Easings;
import app.tween3.RotationWobble;
import render.ShaderStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Inner stages read scene1, scene2 and touchSounds, so initEntities must assign them before start
 * builds and runs the stage chain.
 */
public class ReviewGame119World extends BaseReviewWorld<ReviewGame119Game, ReviewGame119Asset> {

    private static final boolean DEBUG_FLAG = false;

    /**
     * Key under which CookAppleStage stores each cooking apple's position at setup; every shake
     * except the last lands the apples near this point.
     */
    private static final String INITIAL_POSITION_KEY = "initial_position";
    /**
     * Key under which CookAppleStage stores each apple's bone offset at frame 0 of apple_melt; the
     * last shake lands the apples there.
     */
    private static final String MELT_POSITION_KEY = "melt_position";
    /**
     * Speed in world units per second that turns a distance into a tween duration: duration =
     * distance / MOVE_SPEED. A 250-unit move takes 0.25 s, and a zero distance gives a zero-length
     * tween.
     */
    private static final float MOVE_SPEED = 1000.0F;

    /**
     * Stages hide one scene and show the other when switching: the start actions of CutStage and
     * FeedingStage move to scene2, and BrushStage's finish moves back to scene1.
     */
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;

    /**
     * Gets two looping tracks in initEntities; no other code in this class reads it after that.
     */
    private SpineAnimationEntity3 fairy;

    /**
     * Wrapper around the "yy" spine entity; initEntities puts it into the world in place of that
     * entity.
     */
    private YangYangEntity yangYang;

    /**
     * Draws between two metal touch sounds via next() on presses in ButterStage, SugarStage,
     * FlourStage, CinnamonStage, AppleStage and Pack1Stage.
     */
    private ShuffleBag<String> touchSounds;

    public ReviewGame119World(ReviewGame119Asset asset) {
        super(asset);
    }

    @Override
    public void initEntities() {
        super.initEntities();
        ((SpineAnimationEntity3) findEntityByName("scene_0")).setSlotRegion("bg", asset.getTextureRegion("bg0"));
        scene1 = (SpineAnimationEntity3) findEntityByName("scene_1");
        scene1.setSlotRegion("bg_all1", asset.getTextureRegion("bg_all1"));
        scene2 = (SpineAnimationEntity3) findEntityByName("scene_2");
        scene2.setSlotRegion("bg", asset.getTextureRegion("bg2"));
        // scene2 stays hidden until CutStage's start action shows it, so the fridge stage plays on
        // scene1 alone.
        scene2.hide();
        fairy = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        // Track 0 and track 1 loop together, so site_star plays on top of idle instead of
        // replacing it.
        fairy.setTrackAnimation(0, "idle").loop();
        fairy.setTrackAnimation(1, "site_star").loop();
        // The wrapper is built from the "yy" entity first, and only then does replaceEntity swap
        // it in; the second findEntityByName still runs before the swap, so both calls find the
        // same spine entity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        replaceEntity(findEntityByName("yy"), yangYang);
        touchSounds = new ShuffleBag<>(new String[]{"touch_down_metal", "touch_down_metal_1"});
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Animations named cutscene_1 are stopped before the chain is queued; the chain then holds
        // a MarkedStep with that same name as its second step.
        stopAnimations("cutscene_1");
        addStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // 场景构建

    private void addStages() {
        // Stages run in this order and rely on it. CutStage switches to scene2. ButterStage starts
        // the looping boiled_idle sound that CookAppleStage's cookAction stops. BrushStage's
        // finish shows scene1 again for PieMoveInStage and PieMoveOutStage. FeedingStage switches
        // back to scene2 before cutscene_2 and the RibbonStage.
        startStages(
                new OpeningStage().withName("cutscene_0"),
                new BaseReviewWorld.MarkedStep().withName("cutscene_1"),
                new FridgeStage(),
                new CutStage(),
                new ButterStage(),
                new SugarStage(),
                new FlourStage(),
                new CinnamonStage(),
                new AppleStage(),
                new CookAppleStage(),
                new Pack1Stage(),
                new Pack2Stage(),
                new ForkStage(),
                new BrushStage(),
                new PieMoveInStage(),
                new PieMoveOutStage(),
                new FeedingStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new RibbonStage()
        );
    }

    /**
     * Stage whose only setup is a start action; that action stops the opining_hint sound and
     * finishes at once.
     */
    private class OpeningStage extends BaseReviewWorld<ReviewGame119Game, ReviewGame119Asset>.MarkedStep {

        @Override
        protected void buildSteps() {
            this.setStartActionSupplier(this::openingHintAction);
        }

        private Action openingHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("opining_hint");
                }
            };
        }
    }

    /**
     * 冰箱里选苹果
     */
    private class FridgeStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Plays the music and the opening voice, then offers every slot in scene1 that matches
         * fridge_select$ as a draggable choice. A press scales the item up and hides its shadow. A
         * drag shrinks it back, and a release restores slots and shadow. A success plays the
         * apple's match animation; a failure plays sounds and a wobble.
         */
        @Override
        public void setupStage() {
            playMusicNamed("bgm_v1_6");
            playEffectNamed("a_game119_4_yangyang");
            setIdleActionSupplier(this::introAction);

            // Each candidate's current position is saved under ORG_POSITION before any drag can
            // move it.
            List<BoneSlotEntity> es = scene1.findBoneSlots("fridge_select$");
            es.stream().forEach(FridgeStage::saveOriginPosition);
            // 前两个是正确答案
            List<BoneSlotEntity> entities = es.subList(0, 2);
            // subList is a view over es, so the order findBoneSlots returns decides which two
            // items count as correct; every other item in es becomes an extra, wrong choice.
            setEntities(entities);
            setExtraEntities(ListUtils.withoutAll(es, entities));
            setTouchMode(TouchMode.Drag);
            // The press action gets the answer list so it can pick the select animation and sound
            // for correct items, and a plain touch sound for wrong ones.
            setPressAction((e, c) -> this.touchAction(entities, e, c));
            setSuccessAction(this::pickAction);
            setFailAction(this::wrongAction);
            setDragAction(this::scaleDownAction);
            // The release position is ignored; only bone slots and the shadow are restored.
            setReleaseAction((e, pos) -> releaseAction(e));
            setCompleteActionSupplier(this::finishAction);
        }

        private Action introAction() {
            return playEffectNamed("a_game119_5_yangyang");
        }

        /**
         * Runs on every press, right or wrong. It stops the running action, suspends the entity's
         * bone slots, hides its shadow through alpha 0 and starts the 1.05 scale-up. A correct
         * item with tag 1 plays touch_down_20 and sets apple_1_select on track 1, so each correct
         * apple animates on its own track.
         */
        private Action touchAction(List<BoneSlotEntity> entities, BoneSlotEntity e, Vector2 c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopRunningAction();
                    e.suspendBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getShadowOf(e), 0.0f);
                    startScaleUp(e);
                    if (entities.contains(e)) {
                        createSoundNamed("touch_down_20");
                        // The tag serves both as the track index and as part of the animation
                        // name.
                        int i = (int) e.getTag();
                        scene1.setTrackAnimation(i, "apple_" + i + "_select");
                    } else {
                        createSoundNamed("touch_down_5");
                    }
                }
            };
        }

        /**
         * On success the shadow returns. The bone offset and scale at frame 0 of apple_<tag>_match
         * are set to the apple's current position and scale, so the animation starts where the
         * apple was dropped instead of jumping. Bone slots resume only when that animation ends.
         * Both the sound task and the animation task end with setDelay(0.5f).
         */
        private Action pickAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                private void onWaitDone() {
                    setDelay(0.5f);
                }

                private void onMatched(BoneSlotEntity e) {
                    e.resumeBoneSlots();
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playEffectNamed("a_game119_game1_right1_all").setTask(this::onWaitDone);

                    int i = (int) e.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getShadowOf(e), 1f);
                    String matchAnimation = "apple_" + i + "_match";
                    scene1.applyBoneOffset(matchAnimation, e.getBone(), 0, e.getPosition());
                    scene1.applyBoneScaleByName(matchAnimation, e.getBoneName(), 0, e.getScale());
                    scene1.setTrackAnimation(i, matchAnimation).setTask(() -> onMatched(e));
                }
            };
        }

        /**
         * On a wrong choice the tag picks the sounds. Tag 4 plays wrong_answer_14 and any other
         * tag plays wrong_answer_5. Tags 3 to 9 each add one voice line, and any other tag adds
         * none; for example, tag 6 plays wrong_answer_5 with the wrong1 voice. The entity is
         * re-enabled and the action stopped only when the wobble ends.
         */
        private Action wrongAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                private void onDone() {
                    e.enable();
                    stop();
                }

                @Override
                public void execute() {
                    int i = (int) e.getTag();
                    if (i == 4) {
                        createSoundNamed("wrong_answer_14");
                    } else {
                        createSoundNamed("wrong_answer_5");
                    }

                    if (i == 3) {
                        playEffectNamed("a_game119_game1_wrong4_yangyang");
                    } else if (i == 4) {
                        playEffectNamed("a_game119_game1_wrong6_yangyang");
                    } else if (i == 5) {
                        playEffectNamed("a_game119_game1_wrong7_yangyang");
                    } else if (i == 6) {
                        playEffectNamed("a_game119_game1_wrong1_yangyang");
                    } else if (i == 7) {
                        playEffectNamed("a_game119_game1_wrong3_yangyang");
                    } else if (i == 8) {
                        playEffectNamed("a_game119_game1_wrong2_yangyang");
                    } else if (i == 9) {
                        playEffectNamed("a_game119_game1_wrong5_yangyang");
                    }

                    RotationWobble.wobble(e).setTask(this::onDone);
                }
            };
        }

        /**
         * Called while dragging; startScaleDown returns the item to scale 1 over 0.5 s, or after
         * the scale-up if that is still running.
         */
        private Action scaleDownAction(BoneSlotEntity e, Vector2 c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    startScaleDown(e, 0.5f);
                }
            };
        }

        private Action releaseAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getShadowOf(e), 1f);
                }
            };
        }

        /**
         * After the picks are complete, apple_finish plays on scene1, and the action stops when
         * the voice effect ends.
         */
        private Action finishAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    scene1.setAnimation("apple_finish");
                    playEffectNamed("a_game119_6_yangyang").setTask(this::onDone);
                }
            };
        }

        private static void saveOriginPosition(BoneSlotEntity e) {
            e.put(ViewState.ORG_POSITION, e.getPosition());
        }

        /**
         * Scales up to 1.05 over 0.1 s. The running tween is stored under TOUCH_DOWN_TWEEN and
         * cleared when it ends, which is how startScaleDown tells whether it is still running.
         */
        private void startScaleUp(BoneSlotEntity e) {
            Action t = e.tweenScale(1.05f, 0.1f);
            t.setTask(() -> clearTween(e));
            e.put(GameState.TOUCH_DOWN_TWEEN, t);
        }

        private static void clearTween(BoneSlotEntity e) {
            e.put(GameState.TOUCH_DOWN_TWEEN, null);
        }

        // 放大动画未结束时，等它结束后再缩回
        private void startScaleDown(BoneSlotEntity e, float duration) {
            // The stored action is cast to Tween, so the value kept under TOUCH_DOWN_TWEEN has to
            // be a Tween or null.
            Action t = (Tween) e.get(GameState.TOUCH_DOWN_TWEEN);
            if (t != null) {
                // While the scale-up still runs, the shrink is chained onto its task instead of
                // starting now, so the two scale tweens are not started at the same moment.
                t.setTask(() -> scaleTo(e, duration));
            } else {
                e.tweenScale(1f, duration);
            }
        }

        private static void scaleTo(BoneSlotEntity e, float duration) {
            e.tweenScale(1f, duration);
        }

        /**
         * Finds the shadow slot in scene1 by adding _shadow to the entity's slot name; slot "a"
         * gives "a_shadow".
         */
        private com.esotericsoftware.spine.Slot getShadowOf(BoneSlotEntity e) {
            String shadowName = e.getSlotName() + "_shadow";
            return scene1.findSlotByName(shadowName);
        }

    }

    /**
     * 切苹果
     */
    private class CutStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Press position recorded by lastTouchAction; cutAction spawns the cut effect there. It
         * stays null until the first press.
         */
        private Vector2 lastTouch;

        /**
         * Maps each piece name to the pieces revealed when it is cut; the four level-3 pieces map
         * to null, which marks them as final.
         */
        private Map<String, List<String>> pairs;

        /**
         * Number of level-3 pieces cut so far; it picks cut_bowl_match_1 through cut_bowl_match_4.
         */
        private int cutCount;

        /**
         * Plays the voice, builds three levels of pieces from pairs and flags only the top level
         * as cuttable. Each accepted cut hides the piece, shows its children from pairs and flags
         * them, plays the piece's cut animation and spawns a rotated cut effect at the last touch
         * point.
         */
        @Override
        public void setupStage() {
            playEffectNamed("a_game119_7_yangyang");
            setIdleActionSupplier(this::introAction);

            // 切开后出现的下一层苹果
            pairs = new HashMap<>();
            pairs.put("1_apple_1", Arrays.asList(new String[]{"2_apple_1_1", "2_apple_1_2"}));
            pairs.put("1_apple_2", Arrays.asList(new String[]{"2_apple_2_1", "2_apple_2_2"}));
            pairs.put("2_apple_1_1", Arrays.asList(new String[]{"3_apple_1_1"}));
            pairs.put("2_apple_1_2", Arrays.asList(new String[]{"3_apple_1_2"}));
            pairs.put("2_apple_2_1", Arrays.asList(new String[]{"3_apple_2_1"}));
            pairs.put("2_apple_2_2", Arrays.asList(new String[]{"3_apple_2_2"}));
            pairs.put("3_apple_1_1", null);
            pairs.put("3_apple_1_2", null);
            pairs.put("3_apple_2_1", null);
            pairs.put("3_apple_2_2", null);

            List<BoneSlotEntity> entities = new ArrayList<>();
            // HashMap keySet order is not insertion order, so the order of the entity list, and
            // with it the piece the hint points at, follows hashing.
            for (String name : pairs.keySet()) {
                BoneSlotEntity e = scene2.getBoneSlot(name);
                e.setName(name);
                // Only the two 1_ pieces start visible and cuttable; deeper pieces wait hidden
                // until their parent is cut.
                if (name.startsWith("1_")) {
                    e.show();
                    e.put(GameState.IS_APPLE_CUTTABLE, Boolean.TRUE);
                } else {
                    e.hide();
                    e.put(GameState.IS_APPLE_CUTTABLE, Boolean.FALSE);
                }
                entities.add(e);
            }
            // The hint ignores its argument and clicks the centre of the first piece in the list
            // whose flag is TRUE.
            setHintProvider(e -> hintAction(entities, e));

            setEntities(entities);
            // The filter reads the same flag that cutAction clears and showNextApple sets, so the
            // set of cuttable pieces changes as cutting goes on.
            setEntityFilter(CutStage::isCuttable);
            setStartActionSupplier(this::cutStartAction);
            setPressAction(this::lastTouchAction);
            setSuccessAction(e -> cutAction(entities, e));
            setCompleteActionSupplier(this::finishAction);
        }

        private Action introAction() {
            return playEffectNamed("a_game119_8_yangyang");
        }

        private Action hintAction(List<BoneSlotEntity> entities, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    for (BoneSlotEntity apple : entities) {
                        // Every entity got a non-null flag during setup, so this unboxing never
                        // meets null.
                        if ((Boolean) apple.get(GameState.IS_APPLE_CUTTABLE)) {
                            ((HintEntity) CutStage.this.world3.getEntity("hint")).playClick(apple.getCenter());
                            // Stops at the first cuttable piece, so a hint plays at most one
                            // click.
                            break;
                        }
                    }
                }
            };
        }

        private static Boolean isCuttable(BoneSlotEntity e) {
            return (Boolean) e.get(GameState.IS_APPLE_CUTTABLE);
        }

        /**
         * Switches from scene1 to scene2 and stops when cut_start ends.
         */
        private Action cutStartAction() {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    scene1.hide();
                    scene2.show();
                    scene2.setAnimation("cut_start").setTask(this::onDone);
                }
            };
        }

        private Action lastTouchAction(BoneSlotEntity e, Vector2 c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    lastTouch = c;
                }
            };
        }

        /**
         * Trace for "1_apple_1": the piece hides after 1/15 s, "2_apple_1_1" and "2_apple_1_2" are
         * shown and flagged cuttable, and "1_apple_1_cut" plays. For a level-3 piece such as
         * "3_apple_2_2" there are no children. cutCount rises, say to 3, and the cut animation is
         * played before cut_bowl_match_3 is set. The three task callbacks each end with
         * setDelay(0.5f).
         */
        private Action cutAction(List<BoneSlotEntity> entities, BoneSlotEntity e) {
            return new TimedFunctionAction() {

                private void onDone() {
                    setDelay(0.5f);
                }

                private void onWaitDone() {
                    setDelay(0.5f);
                }

                private void onFinishWait() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playEffectNamed("apple_en_$").setTask(this::onFinishWait);

                    String clickName = e.getName();
                    // The piece stays visible for 1/15 s before it is hidden, while its cut
                    // animation has already been started below.
                    ReviewGame119World.this.delayRun(() -> hideApple(e), 1 / 15f);

                    List<String> nextAppleNames = pairs.get(clickName);
                    if (nextAppleNames != null) {
                        // Every entity is scanned, and showNextApple matches names against the
                        // child list, so only the listed children change.
                        entities.stream().forEach(apple -> showNextApple(nextAppleNames, apple));
                    }
                    // Clearing the flag stops the entity filter from accepting this piece again.
                    e.put(GameState.IS_APPLE_CUTTABLE, Boolean.FALSE);

                    String animationName = clickName + "_cut";
                    // Only level-3 names start with "3_", so only final cuts advance cutCount.
                    if (animationName.startsWith("3_")) {
                        cutCount++;
                        String matchName = "cut_bowl_match_" + cutCount;
                        scene2.playAnimation(animationName);
                        scene2.setAnimation(matchName).setTask(this::onDone);
                    } else {
                        scene2.setAnimation(animationName).setTask(this::onWaitDone);
                    }

                    Vector2 position = lastTouch;
                    // The effect angle is getRotation() of the IK entry named like the piece, plus 180.
                    float rotation = scene2.findBone(animationName.replaceFirst("_cut", "")).getRotation() + 180;
                    // Level-3 pieces use the 2_effect_ animations and the others use 1_effect_,
                    // with suffix 1 or 2 chosen at random.
                    String effectName = (e.getName().startsWith("3_") ? "2_effect_" : "1_effect_")
                            + String.valueOf(RandomUtil.pickFrom(new Integer[]{1, 2}));
                    SpineEffectFactory.createSpineEffect(CutStage.this.world3, "vfx_cut", position)
                            .setAnimationName(effectName).setRotation(rotation).build();
                }

                private static void hideApple(BoneSlotEntity e) {
                    e.setVisible(false);
                }

                private static void showNextApple(List<String> nextAppleNames, BoneSlotEntity e) {
                    if (nextAppleNames.contains(e.getName())) {
                        e.show();
                        e.put(GameState.IS_APPLE_CUTTABLE, Boolean.TRUE);
                    }
                }
            };
        }

        /**
         * Plays the voice and cut_finish together; each of the two tasks ends with setDelay(0.5f).
         */
        private Action finishAction() {
            return new TimedFunctionAction() {
                private void onDone() {
                    setDelay(0.5f);
                }

                private void onFinishWait() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playEffectNamed("a_game119_9_z").setTask(this::onDone);
                    scene2.setAnimation("cut_finish").setTask(this::onFinishWait);
                }
            };
        }

    }

    /**
     * 黄油
     */
    private class ButterStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Pairing stage where the butter is dragged onto pan_area. The begin action plays
         * cook_start and then butter_start. A press plays a shuffled touch sound and hides
         * step1_plate_shadow until release. A wrong pair wobbles the butter. A correct pair moves
         * the butter to its match pose and starts the cooking loop.
         */
        @Override
        public void startLevel() {
            playEffectNamed("a_game119_10_yangyang");
            setPrimaryAction(this::introAction);

            BoneSlotEntity butter = scene2.getBoneSlot("butter");
            BoneSlotEntity panArea = scene2.getBoneSlot("pan_area");
            setSingleEntity(butter, new SingleMatcher(panArea));
            setBeginAction(this::startAction);
            setPressAction(this::touchAction);
            // The match action is set to null; the butter's success animation is carried by the
            // pair action below.
            setMatchAction(null);
            // The lambda passes butter in explicitly, and matchAction ignores its other two
            // arguments.
            setPairAction((e, c) -> matchAction(butter, e, c));
            setPairFinishAction(this::wrongAction);
            setLeaveAction(this::releaseAction);
        }

        private Action introAction() {
            return playEffectNamed("a_game119_11_yangyang");
        }

        /**
         * Chains cook_start into butter_start and stops only when the second animation ends.
         */
        private Action startAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                private void onCook() {
                    scene2.setAnimation("butter_start").setTask(this::onDone);
                }

                @Override
                public void execute() {
                    scene2.setAnimation("cook_start").setTask(this::onCook);
                }
            };
        }

        private Action touchAction(BoneSlotEntity e, Vector2 c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(touchSounds.next());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName("step1_plate_shadow"), false);
                }
            };
        }

        /**
         * The boiled_idle loop started here keeps playing through later stages until
         * CookAppleStage's cookAction stops it. When the tween ends, butter_match plays; after it,
         * cook_idle is set looping and the delay starts.
         */
        private Action matchAction(BoneSlotEntity butter, BoneSlotEntity e, BoneSlotEntity g) {
            return new TimedFunctionAction() {

                private void onWaitDone() {
                    setDelay(0.5f);
                }

                private void onCookIdle() {
                    scene2.setAnimation("cook_idle").loop();
                    setDelay(0.5f);
                }

                private void onMatchAnimation() {
                    scene2.setAnimation("butter_match").setTask(this::onCookIdle);
                }

                @Override
                public void execute() {
                    playEffectNamed("a_game119_game3_right1_all").setTask(this::onWaitDone);
                    createSoundNamed("boiled_idle").loop();

                    Vector2 v = scene2.getBoneOffsetByName("butter_match", butter.getBoneName(), 0);
                    // Travel time is the v.dst value of the butter's position divided by
                    // MOVE_SPEED, so 500 gives 0.5. The move ends on the butter_match bone offset
                    // at 0, so butter_match starts where the butter arrives.
                    float t = v.dst(butter.getPosition()) / MOVE_SPEED;
                    butter.tweenPosition(v, t).setTask(this::onMatchAnimation);
                }
            };
        }

        /**
         * Plays the wrong sound and voice and wobbles the butter; the action stops when the wobble
         * ends.
         */
        private Action wrongAction(BoneSlotEntity e, BoneSlotEntity c) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_13");
                    playEffectNamed("a_game119_game3_wrong$_yangyang");
                    RotationWobble.wobble(e).setTask(this::onDone);
                }
            };
        }

        /**
         * Brings back the plate shadow that the press hid.
         */
        private Action releaseAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName("step1_plate_shadow"), true);
                }
            };
        }
    }

    /**
     * 白糖
     */
    private class SugarStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Same flow as ButterStage, for the sugar. sugar_start begins the stage, and a press hides
         * sugar_shadow until release. A pair moves the sugar to its sugar_match frame-0 offset
         * before sugar_match plays. The intro action set here plays a_game119_14_z and stops when
         * it ends.
         */
        @Override
        public void startLevel() {
            playEffectNamed("a_game119_11a_yangyang");
            setPrimaryAction(this::introAction);

            BoneSlotEntity sugar = scene2.getBoneSlot("sugar");
            BoneSlotEntity panArea = scene2.getBoneSlot("pan_area");
            setSingleEntity(sugar, new SingleMatcher(panArea));
            setPressAction(this::touchAction);
            setBeginAction(this::startAction);
            setMatchAction(null);
            setPairAction(this::matchAction);
            setPairFinishAction(this::wrongAction);
            setLeaveAction(this::releaseAction);
            setIntroAction(this::finishAction);
        }

        private Action introAction() {
            return playEffectNamed("a_game119_11b_yangyang");
        }

        private Action touchAction(BoneSlotEntity e, Vector2 c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(touchSounds.next());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName("sugar_shadow"), false);
                }
            };
        }

        private Action startAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    scene2.setAnimation("sugar_start").setTask(this::onDone);
                }
            };
        }

        /**
         * The move tween and the success sound start together. The tween's task plays sugar_match;
         * both that animation's task and the sound's task end with setDelay(0.5f).
         */
        private Action matchAction(BoneSlotEntity e, BoneSlotEntity g) {
            return new TimedFunctionAction() {

                private void onWaitDone() {
                    setDelay(0.5f);
                }

                private void onMatchAnimation() {
                    scene2.setAnimation("sugar_match").setTask(this::onWaitDone);
                }

                private void onMatchWait() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    // The target is the sugar bone's offset at frame 0 of sugar_match, so the
                    // animation begins where the tween ends.
                    Vector2 v = scene2.getBoneOffsetByName("sugar_match", e.getBoneName(), 0);
                    float t = v.dst(e.getPosition()) / MOVE_SPEED;
                    e.tweenPosition(v, t).setTask(this::onMatchAnimation);

                    playEffectNamed("a_game119_game5_right1_all").setTask(this::onMatchWait);
                }
            };
        }

        private Action wrongAction(BoneSlotEntity e, BoneSlotEntity c) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_13");
                    RotationWobble.wobble(e).setTask(this::onDone);
                    playEffectNamed("a_game119_game5_wrong$_yangyang");
                }
            };
        }

        private Action releaseAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName("sugar_shadow"), true);
                }
            };
        }

        private Action finishAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNamed("a_game119_14_z").setTask(this::onDone);
                }
            };
        }
    }

    /**
     * 面粉
     */
    private class FlourStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Flour version of the same pairing flow, using flour_start, flour_match and the
         * flour_shadow slot.
         */
        @Override
        public void startLevel() {
            playEffectNamed("a_game119_11c_yangyang");
            setPrimaryAction(this::introAction);

            BoneSlotEntity flour = scene2.getBoneSlot("flour");
            BoneSlotEntity panArea = scene2.getBoneSlot("pan_area");
            setSingleEntity(flour, new SingleMatcher(panArea));
            setPressAction(this::touchAction);
            setBeginAction(this::startAction);
            setMatchAction(null);
            setPairAction(this::matchAction);
            setPairFinishAction(this::wrongAction);
            setLeaveAction(this::releaseAction);
        }

        private Action introAction() {
            return playEffectNamed("a_game119_11d_yangyang");
        }

        private Action touchAction(BoneSlotEntity e, Vector2 c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(touchSounds.next());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName("flour_shadow"), false);
                }
            };
        }

        private Action startAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    scene2.setAnimation("flour_start").setTask(this::onDone);
                }
            };
        }

        private Action matchAction(BoneSlotEntity e, BoneSlotEntity g) {
            return new TimedFunctionAction() {

                private void onWaitDone() {
                    setDelay(0.5f);
                }

                private void onMatchAnimation() {
                    scene2.setAnimation("flour_match").setTask(this::onWaitDone);
                }

                private void onMatchWait() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    Vector2 v = scene2.getBoneOffsetByName("flour_match", e.getBoneName(), 0);
                    // If the flour is already on its target, the distance is 0, the tween has zero
                    // length and flour_match follows at once.
                    float t = v.dst(e.getPosition()) / MOVE_SPEED;
                    e.tweenPosition(v, t).setTask(this::onMatchAnimation);

                    playEffectNamed("a_game119_game5a_right1_all").setTask(this::onMatchWait);
                }
            };
        }

        private Action wrongAction(BoneSlotEntity e, BoneSlotEntity c) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_13");
                    RotationWobble.wobble(e).setTask(this::onDone);
                    playEffectNamed("a_game119_game5a_wrong$_yangyang");
                }
            };
        }

        private Action releaseAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName("flour_shadow"), true);
                }
            };
        }
    }

    /**
     * 肉桂粉
     */
    private class CinnamonStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Cinnamon version of the pairing flow. It sets no leave action and toggles no shadow, so
         * a press only plays a shuffled touch sound.
         */
        @Override
        public void startLevel() {
            playEffectNamed("a_game119_12_yangyang");

            setPrimaryAction(this::introAction);

            BoneSlotEntity cinnamon = scene2.getBoneSlot("cinnamon");
            BoneSlotEntity panArea = scene2.getBoneSlot("pan_area");
            setSingleEntity(cinnamon, new SingleMatcher(panArea));
            setBeginAction(this::startAction);
            setPressAction(this::touchAction);
            setMatchAction(null);
            setPairAction(this::matchAction);
            setPairFinishAction(this::wrongAction);
        }

        private Action introAction() {
            return playEffectNamed("a_game119_13_yangyang");
        }

        private Action startAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    scene2.setAnimation("cinnamon_start").setTask(this::onDone);
                }
            };
        }

        private Action touchAction(BoneSlotEntity e, Vector2 c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(touchSounds.next());
                }
            };
        }

        private Action matchAction(BoneSlotEntity e, BoneSlotEntity g) {
            return new TimedFunctionAction() {

                private void onWaitDone() {
                    setDelay(0.5f);
                }

                private void onMatchAnimation() {
                    scene2.setAnimation("cinnamon_match").setTask(this::onWaitDone);
                }

                private void onMatchWait() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    Vector2 v = scene2.getBoneOffsetByName("cinnamon_match", e.getBoneName(), 0);
                    float t = v.dst(e.getPosition()) / MOVE_SPEED;
                    e.tweenPosition(v, t).setTask(this::onMatchAnimation);

                    playEffectNamed("a_game119_game4_right1_all").setTask(this::onMatchWait);
                }
            };
        }

        private Action wrongAction(BoneSlotEntity e, BoneSlotEntity c) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_13");
                    RotationWobble.wobble(e).setTask(this::onDone);
                    playEffectNamed("a_game119_game4_wrong$_yangyang");
                }
            };
        }
    }

    /**
     * 苹果碗
     */
    private class AppleStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Apple bowl version of the pairing flow. A pair moves the bowl to its apple_put offset
         * and then plays apple_put; apple_bowl_shadow is hidden between press and release.
         */
        @Override
        public void startLevel() {
            playEffectNamed("a_game119_17_yangyang");

            setPrimaryAction(this::introAction);

            BoneSlotEntity entity = scene2.getBoneSlot("apple_bowl");
            BoneSlotEntity panArea = scene2.getBoneSlot("pan_area");
            setSingleEntity(entity, new SingleMatcher(panArea));
            setBeginAction(this::startAction);
            setPressAction(this::touchAction);
            setMatchAction(null);
            setPairAction(this::matchAction);
            setPairFinishAction(this::wrongAction);
            setLeaveAction(this::releaseAction);
        }

        private Action introAction() {
            return playEffectNamed("a_game119_18_yangyang");
        }

        private Action startAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    scene2.setAnimation("apple_start").setTask(this::onDone);
                }
            };
        }

        private Action touchAction(BoneSlotEntity e, Vector2 c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(touchSounds.next());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName("apple_bowl_shadow"), false);
                }
            };
        }

        private Action matchAction(BoneSlotEntity e, BoneSlotEntity g) {
            return new TimedFunctionAction() {

                private void onWaitDone() {
                    setDelay(0.5f);
                }

                private void onPutAnimation() {
                    scene2.setAnimation("apple_put").setTask(this::onWaitDone);
                }

                private void onMatchWait() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    Vector2 v = scene2.getBoneOffsetByName("apple_put", e.getBoneName(), 0);
                    float t = v.dst(e.getPosition()) / MOVE_SPEED;
                    e.tweenPosition(v, t).setTask(this::onPutAnimation);

                    playEffectNamed("a_game119_game6_right1_all").setTask(this::onMatchWait);
                }
            };
        }

        private Action wrongAction(BoneSlotEntity e, BoneSlotEntity c) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_13");
                    RotationWobble.wobble(e).setTask(this::onDone);
                    playEffectNamed("a_game119_game6_wrong$_yangyang");
                }
            };
        }

        private Action releaseAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName("apple_bowl_shadow"), true);
                }
            };
        }
    }

    /**
     * 煮苹果
     */
    private class CookAppleStage extends EntityStage<BoneSlotEntity> {

        /**
         * Number of pan shakes. The last shake lands the apples on their melt offsets and hands
         * the pan to placeEntity.
         */
        private static final int MAX_STEPS = 5;

        /**
         * Shakes completed so far, raised once per shake in attachApples; it also sets the alpha
         * of the color slots.
         */
        private int cookStep;

        private BoneSlotEntity panControl;

        /**
         * Plays the voice, makes pan_control the stage's only entity and records each cook_apple
         * slot's start and melt positions. A press on the pan disables the world and plays
         * apple_shake, whose shake_detach value throws the apples. When that animation ends,
         * attachApples settles the apples, raises their color alpha and either re-enables the
         * world or, after the fifth shake, places the pan.
         */
        @Override
        public void defineActions() {
            playEffectNamed("a_game119_18a_yangyang");

            setPreAction(this::playPanAction);
            panControl = scene2.getBoneSlot("pan_control");
            setEntity(panControl);
            setStartAction(this::emptyAction);

            List<BoneSlotEntity> apples = scene2.findBoneSlots("cook_apple$");
            for (BoneSlotEntity e : apples) {
                // Both stored values are read back in shakeDetach; the melt offset comes from
                // frame 0 of apple_melt.
                e.put(INITIAL_POSITION_KEY, e.getPosition());
                e.put(MELT_POSITION_KEY, scene2.getBoneOffsetByName("apple_melt", e.getBoneName(), 0));
            }

            setHandlers(new AbstractTouchHandler<BoneSlotEntity>() {

                private void tweenDown(BoneSlotEntity e, Vector2 target, float duration) {
                    e.tweenY(target.y, duration / 2).ease(Easings.EASE_IN);
                }

                // 晃锅时苹果抛起再落下，最后一次落到融化的位置
                private void shakeDetach(List<BoneSlotEntity> apples, String track) {
                    // Only the value shake_detach starts the throw; any other value passed to the
                    // callback is ignored.
                    if (track.equals("shake_detach")) {
                        for (BoneSlotEntity e : apples) {
                            float rotation = 0;
                            // Each apple flies for 0.65 to 0.8 s, so the apples land slightly
                            // apart.
                            float duration = 0.8f - RandomUtil.nextFloatRange(0, 0.15f);
                            // Every shake except the last adds a random spin of up to 90 degrees
                            // either way; on the last shake rotation stays as it is.
                            if (cookStep + 1 != MAX_STEPS) {
                                rotation = e.getRotation() + RandomUtil.nextFloatRange(-90, 90);
                            }
                            Vector2 start = e.getPosition();
                            Vector2 target;
                            if (cookStep + 1 == MAX_STEPS) {
                                target = (Vector2) e.get(MELT_POSITION_KEY);
                            } else {
                                Vector2 offset = new Vector2(RandomUtil.nextFloatRange(-15, 15),
                                        RandomUtil.nextFloatRange(-15, 15));
                                // cpy() keeps the stored initial position unchanged when the
                                // random offset of up to 15 units on each axis is added.
                                target = ((Vector2) e.get(INITIAL_POSITION_KEY)).cpy().add(offset);
                            }
                            float height = RandomUtil.nextFloatRange(250, 350);
                            // The turning y is the midpoint y minus a random 250 to 350: start y
                            // 400, target y 420 and height 300 give 110.
                            Vector2 middle = new Vector2((start.x + target.x) / 2, (start.y + target.y) / 2 - height);
                            e.tweenRotation(e.getRotation() + rotation, duration).ease(Easings.SMOOTH);
                            e.tweenX(target.x, duration).ease(Easings.SMOOTH);
                            // X tweens over the whole duration while Y reaches the turning point
                            // in the first half and tweenDown covers the second half, so each
                            // apple follows an arc.
                            e.tweenY(middle.y, duration / 2).ease(Easings.EASE_OUT)
                                    .setTask(() -> tweenDown(e, target, duration));
                        }
                    }
                }

                private void attachApples(List<BoneSlotEntity> apples) {
                    // cookStep becomes 1 to 5 here. shakeDetach compared cookStep + 1 before this
                    // increment, so both agree on which shake is the last.
                    cookStep += 1;
                    List<Vector2> initialApplePositions = new ArrayList<>();
                    for (BoneSlotEntity e : apples) {
                        initialApplePositions.add(e.getPosition());
                    }
                    // apple_attach is applied, and then each apple is set back to the position it
                    // held, so the animation does not move the apples away from where the throw
                    // left them.
                    scene2.playAnimation("apple_attach");
                    for (int i = 0; i < apples.size(); i++) {
                        apples.get(i).setPosition(initialApplePositions.get(i));
                    }
                    // Shakes 1 to 4 re-enable the world for another press; the fifth hands
                    // pan_control to placeEntity instead.
                    if (cookStep < MAX_STEPS) {
                        ReviewGame119World.this.enable();
                    } else {
                        placeEntity(panControl);
                    }
                    for (BoneSlotEntity e : apples) {
                        // The color slot alpha is cookStep / 5: 0.2 after the first shake and 1.0
                        // after the fifth.
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene2.findSlotByName(e.getName() + "_color"), cookStep / 5.0F);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    // The world stays disabled while apple_shake plays; only attachApples turns it
                    // back on, and only for shakes 1 to 4.
                    ReviewGame119World.this.disable();
                    scene2.setAnimation("apple_shake")
                            .setValueCallback(track -> this.shakeDetach(apples, track))
                            .setTask(() -> this.attachApples(apples));
                }
            });
            // cookAction runs as the stage's correct action.
            setCorrectAction(this::cookAction);
        }

        // 自动演示：反复点锅
        @Override
        public void autoPlay() throws Exception {
            // This runs off the game thread. It blocks with Thread.sleep, polling every 50 ms,
            // first until the auto player is on and then until the stage finishes. Auto player
            // moves are posted to Plugins.threadExecutor instead of being made from here.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Vector2 target = panControl.getPosition();
                    // With a random 6 and timeScale 2, duration is 3. The pan is pressed and
                    // dragged to the same point after that delay, and this thread then sleeps for
                    // duration divided by timeScale again, 1500 ms.
                    float duration = RandomUtil.nextFloatRange(4, 8) / FrameTiming.timeScale;
                    Plugins.threadExecutor.post(() -> schedulePanMove(target, duration));
                    Thread.sleep((int) (duration / FrameTiming.timeScale * 1000.0F));
                }
                Thread.sleep(50L);
            }
        }

        private void applyPanPosition(Vector2 v) {
            world3.dragTo(v);
        }

        /**
         * Presses at the pan's position and, after duration, drags to that same point.
         */
        private void schedulePanMove(Vector2 target, float duration) {
            world3.pressAt(target);
            ReviewGame119World.this.delayRun(() -> applyPanPosition(target), duration);
        }

        private Action playPanAction() {
            return playEffectNamed("a_game119_18b_yangyang");
        }

        /**
         * The start action's execute is empty, so the stage begins without a start animation.
         */
        private Action emptyAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                }
            };
        }

        /**
         * apple_melt plays first. When it ends, the boiled_idle sound from ButterStage stops, the
         * voice plays and smoke_idle loops; the action stops when the voice ends.
         */
        private Action cookAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                private void onBoiled() {
                    stopSoundNamed("boiled_idle");
                    playEffectNamed("a_game119_19_yangyang").setTask(this::onDone);
                    scene2.setAnimation("smoke_idle").loop();
                }

                @Override
                public void execute() {
                    scene2.setAnimation("apple_melt").setTask(this::onBoiled);
                    scene2.findTrack("cook_idle");
                }
            };
        }
    }

    /**
     * 装盘 1
     */
    private class Pack1Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Dragging sstep_1_control onto sstep_1_pot. A press plays a shuffled sound, suspends the
         * control's bone slots and hides sstep1_bowl_shadow. The slots resume on release, or after
         * pack_1_match on a correct pair.
         */
        @Override
        public void startLevel() {
            playEffectNamed("a_game119_20_yangyang");
            setPrimaryAction(this::introAction);

            BoneSlotEntity entity = scene2.getBoneSlot("sstep_1_control");
            BoneSlotEntity pot = scene2.getBoneSlot("sstep_1_pot");
            setSingleEntity(entity, new SingleMatcher(pot));
            setPressAction(this::touchAction);
            setBeginAction(this::pack1Action);
            setMatchAction(null);
            setPairAction(this::matchAction);
            setPairFinishAction(this::wrongAction);
            setLeaveAction(this::releaseAction);
        }

        private Action introAction() {
            return playEffectNamed("a_game119_21_yangyang");
        }

        private Action touchAction(BoneSlotEntity e, Vector2 c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(touchSounds.next());
                    e.suspendBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName("sstep1_bowl_shadow"), false);
                }
            };
        }

        private Action pack1Action() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    scene2.setAnimation("pack_1_start").setTask(this::onDone);
                }
            };
        }

        /**
         * Tweens to the pack_1_match frame-0 offset and then plays pack_1_match; the slots resume
         * and the delay starts only when that animation ends.
         */
        private Action matchAction(BoneSlotEntity e, BoneSlotEntity g) {
            return new TimedFunctionAction() {

                private void onMatched(BoneSlotEntity e) {
                    e.resumeBoneSlots();
                    setDelay(0.5f);
                }

                private void onMatchAnimation(BoneSlotEntity e) {
                    scene2.setAnimation("pack_1_match").setTask(() -> this.onMatched(e));
                }

                private void onWaitDone() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    Vector2 v = scene2.getBoneOffsetByName("pack_1_match", e.getBoneName(), 0);
                    float t = v.dst(e.getPosition()) / MOVE_SPEED;
                    e.tweenPosition(v, t).setTask(() -> this.onMatchAnimation(e));

                    playEffectNamed("a_game119_game7_right1_all").setTask(this::onWaitDone);
                }
            };
        }

        private Action wrongAction(BoneSlotEntity e, BoneSlotEntity c) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_13");
                    RotationWobble.wobble(e).setTask(this::onDone);
                    playEffectNamed("a_game119_game7_wrong$_yangyang");
                }
            };
        }

        private Action releaseAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName("sstep1_bowl_shadow"), true);
                }
            };
        }
    }

    /**
     * 装盘 2
     */
    private class Pack2Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Same drag as Pack1Stage, but with sstep_2_control, again onto sstep_1_pot, a fixed
         * touch_down_5 sound and the sstep2_plate_pi_shadow slot.
         */
        @Override
        public void startLevel() {
            playEffectNamed("a_game119_22_yangyang");
            setPrimaryAction(this::introAction);

            BoneSlotEntity entity = scene2.getBoneSlot("sstep_2_control");
            BoneSlotEntity pot = scene2.getBoneSlot("sstep_1_pot");
            setSingleEntity(entity, new SingleMatcher(pot));
            setPressAction(this::touchAction);
            setBeginAction(this::pack2Action);
            setMatchAction(null);
            setPairAction(this::matchAction);
            setPairFinishAction(this::wrongAction);
            setLeaveAction(this::releaseAction);
        }

        private Action introAction() {
            return playEffectNamed("a_game119_23_yangyang");
        }

        private Action touchAction(BoneSlotEntity e, Vector2 c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    e.suspendBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName("sstep2_plate_pi_shadow"), false);
                }
            };
        }

        private Action pack2Action() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    scene2.setAnimation("pack_2_start").setTask(this::onDone);
                }
            };
        }

        private Action matchAction(BoneSlotEntity e, BoneSlotEntity g) {
            return new TimedFunctionAction() {

                private void onMatched(BoneSlotEntity e) {
                    e.resumeBoneSlots();
                    scene2.findTrack("smoke_idle");
                    setDelay(0.5f);
                }

                private void onMatchAnimation(BoneSlotEntity e) {
                    scene2.setAnimation("pack_2_match").setTask(() -> this.onMatched(e));
                }

                private void onWaitDone() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    Vector2 v = scene2.getBoneOffsetByName("pack_2_match", e.getBoneName(), 0);
                    float t = v.dst(e.getPosition()) / MOVE_SPEED;
                    e.tweenPosition(v, t).setTask(() -> this.onMatchAnimation(e));

                    // The pack_match sound starts with the move, alongside the success voice.
                    createSoundNamed("pack_match");
                    playEffectNamed("a_game119_game8_right1_all").setTask(this::onWaitDone);
                }
            };
        }

        private Action wrongAction(BoneSlotEntity e, BoneSlotEntity c) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_13");
                    RotationWobble.wobble(e).setTask(this::onDone);
                    playEffectNamed("a_game119_game8_wrong$_yangyang");
                }
            };
        }

        private Action releaseAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName("sstep2_plate_pi_shadow"), true);
                }
            };
        }
    }

    /**
     * 叉子戳孔
     */
    private class ForkStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * The draggable fork; its position is clamped to bounds on every update until
         * forkOutAction removes the clamp.
         */
        private BoneSlotEntity fork;

        /**
         * The hole_$ slots, kept so the drag handler can test them against the fork tip.
         */
        private List<BoneSlotEntity> holes;

        /**
         * Area the fork's position is held inside while the clamp updater is attached.
         */
        private Rectangle bounds;

        /**
         * Suspends the fork's slots, raises its z-order, computes the clamp area from two scene2
         * bones and uses the hole_$ slots as targets. The fork is dragged with a SlideDragHandler,
         * and on drag end the nearest hole touched by fork_tip is accepted. A success jabs the
         * fork into the hole; completion removes the clamp and sends the fork off the top of the
         * world.
         */
        @Override
        public void setupStage() {
            playEffectNamed("a_game119_24_yangyang");
            setIdleActionSupplier(this::introAction);

            fork = scene2.getBoneSlot("fork");
            fork.suspendBoneSlots();
            fork.setZOrder(1);

            com.esotericsoftware.spine.Bone left = scene2.findBone("bone_fork_left_top");
            com.esotericsoftware.spine.Bone right = scene2.findBone("bone_fork_right_bottom");
            // The bone box is widened by the world offsets on each side. Left bone at (100, 200),
            // right bone at (500, 600) and offsets (10, 20) give x 90, y 180, width 420 and height
            // 440, covering x 90 to 510 and y 180 to 620.
            bounds = new Rectangle(
                    com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(left).x - ReviewGame119World.this.getOffsetX(),
                    com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(left).y - ReviewGame119World.this.getOffsetY(),
                    com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(right).x - com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(left).x + ReviewGame119World.this.getOffsetX() * 2,
                    com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(right).y - com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(left).y + ReviewGame119World.this.getOffsetY() * 2);

            setEntities(holes = scene2.findBoneSlots("hole_$"));
            setStartActionSupplier(this::pokeAction);
            BoneSlotEntity tip = scene2.getBoneSlot("fork_tip");
            fork.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

                private static boolean isEnabledAndCollides(BoneSlotEntity tip, BoneSlotEntity hole) {
                    return hole.isEnabled() && hole.intersectsEntity(tip);
                }

                private Float distanceToFork(BoneSlotEntity hole) {
                    return hole.getCenter().dst(fork.getPosition());
                }

                private void snapTo(BoneSlotEntity hole) {
                    ForkStage.this.acceptEntity(hole);
                }

                // 松手时选中叉尖碰到的最近的孔
                @Override
                public void onDragEnd(BoneSlotEntity e, float initialX, float initialY, float deltaX, float deltaY,
                                      float x, float y) {
                    // Only enabled holes that intersect fork_tip count. Among them, the one whose
                    // centre is closest to the fork's position is accepted; if none count, nothing
                    // happens.
                    holes.stream()
                            .filter(hole -> isEnabledAndCollides(tip, hole))
                            .sorted(Comparator.comparing(this::distanceToFork))
                            .findFirst()
                            .ifPresent(this::snapTo);
                }

                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    super.onPress(e, x, y);
                    createSoundNamed("touch_down_5");
                }

            });
            // The clamp runs as an updater, so it applies however the fork is moved; forkOutAction
            // removes it so the fork can leave the clamp area.
            ValueModifier fixForkPosition = (target, delta) -> clampToBounds(target, delta);
            fork.addUpdater(fixForkPosition);

            setSuccessAction(this::pokeMatchAction);
            setCompleteActionSupplier(() -> forkOutAction(fixForkPosition));
        }

        private Action introAction() {
            return playEffectNamed("a_game119_25_yangyang");
        }

        private Action pokeAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    scene2.setAnimation("poke_start").setTask(this::onDone);
                }
            };
        }

        /**
         * Ignores both arguments and clamps the fork's own x and y into bounds, one axis at a
         * time.
         */
        private void clampToBounds(Object target, float delta) {
            // 边界检测
            if (fork.getX() < bounds.x) {
                fork.setX(bounds.x);
            }
            if (fork.getX() > bounds.x + bounds.width) {
                fork.setX(bounds.x + bounds.width);
            }
            if (fork.getY() < bounds.y) {
                fork.setY(bounds.y);
            }
            if (fork.getY() > bounds.y + bounds.height) {
                fork.setY(bounds.y + bounds.height);
            }
        }

        private Action pokeMatchAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                private void moveBackTo(Vector2 v) {
                    fork.tweenPosition(v, 0.1f);
                }

                private void onDone() {
                    stop();
                }

                // The jab moves the fork by (25, 25) over 0.25 s, reversing the (-25, -25) offset
                // of the approach target, then returns to the arrival point in 0.1 s, independent
                // of the animation.
                private void onMatch(BoneSlotEntity hole) {
                    Vector2 foreBack = fork.getPosition();
                    fork.tweenPosition(fork.getPosition().add(25, 25), 0.25f).setTask(() -> this.moveBackTo(foreBack));
                    scene2.setAnimation("poke_match_" + hole.getTag()).setTask(this::onDone);
                }

                @Override
                public void execute() {
                    // Travel time is the dst() value between target and fork position, divided by
                    // MOVE_SPEED. On arrival the hole's own poke_match_<tag> plays, and the action
                    // stops when that ends.
                    Vector2 target = e.getCenter().add(-25, -25);
                    float time = target.dst(fork.getPosition()) / MOVE_SPEED;
                    fork.tweenPosition(target, time).setTask(() -> this.onMatch(e));
                }
            };
        }

        /**
         * World height 1080, fork height 200 and fork y 280 give targetY 1280 and a time of (1280
         * - 280) / 1000 = 1.0 s.
         */
        private Action forkOutAction(ValueModifier fixForkPosition) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("fork_out");

                    fork.removeUpdater(fixForkPosition);
                    float targetY = ReviewGame119World.this.getWorldHeight() + fork.getHeight();
                    float time = (targetY - fork.getY()) / MOVE_SPEED;
                    fork.tweenY(targetY, time).setTask(this::onDone);
                }
            };
        }
    }

    /**
     * 刷子涂抹
     */
    private class BrushStage extends ScratchEntity<PlaceholderEntity, BoneSlotEntity> {

        /**
         * baseRotation is the tilt in degrees while the brush is held. stepSize is the brush size,
         * the row spacing of the demo stroke and the diameter of the placeholder circle.
         */
        private final float baseRotation = -13, stepSize = 60;

        /**
         * The draggable brush slot sstep_4_control.
         */
        private BoneSlotEntity control;

        /**
         * Elapsed time of the last press or brush effect spawn; effects are spawned at most once
         * per 0.65 s of dragging.
         */
        private float lastBrushTime;

        /**
         * The brush_effect$_control slots; each is disabled once the brush passes its check bone.
         */
        private List<BoneSlotEntity> brushEffects;

        /**
         * Becomes true once every brush effect is disabled, after which the effect checks in
         * onDrag stop.
         */
        private boolean allMatched;

        /**
         * Bone whose world position stands for the brush tip in the distance checks and effect
         * spawns.
         */
        private com.esotericsoftware.spine.Bone brushBone;

        /**
         * The row's y is startY + i * stepSize, except that the last row sits at startY + sizeY.
         * With 4 rows and sizeY 240, rows lie at 0, 60, 120 and 240 above startY. Even rows run
         * left to right and odd rows right to left, 0.8 s each.
         */
        private void drawRow(int i, int rows, float startY, float sizeY, float startX, float sizeX) {
            float y = startY + (i < rows - 1 ? i * stepSize : sizeY);
            if (i % 2 == 0) {
                world3.tweenAlong(
                        new Vector2(startX, y),
                        new Vector2(startX + sizeX, y),
                        0.8f);
            } else {
                world3.tweenAlong(
                        new Vector2(sizeX + startX, y),
                        new Vector2(startX, y),
                        0.8f);
            }
        }

        private void moveBrushBy(float startX, float sizeX, float startY, float sizeY) {
            world3.dragTo(startX + sizeX, startY + sizeY);
        }

        // 自动演示：刷子按行来回刷过遮罩
        private void drawBrush(float startX, float startY, int rows, float sizeY, float sizeX) {
            // The demo presses slightly off the control's position, at offset (-50, 40), and jumps
            // there to the stroke start with a zero-length tween.
            world3.pressAt(control.getPosition().cpy().add(-50.0F, 40.0F));
            world3.tweenAlong(control.getPosition().cpy().add(-50.0F, 40.0F),
                    new Vector2(startX, startY),
                    0.0F);
            // Row i starts i seconds after scheduling, and the final drag to the far corner
            // follows at rows + 0.5 s: 4 rows give rows at 0, 1, 2 and 3 s and the final drag at
            // 4.5 s.
            for (int i = 0; i < rows; i++) {
                int row = i;
                world3.delayRun(() -> drawRow(row, rows, startY, sizeY, startX, sizeX), i * 1.0F);
            }
            world3.delayRun(() -> moveBrushBy(startX, sizeX, startY, sizeY), rows * 1.0F + 0.5F);
        }

        private void playHintDrag() {
            // The hint drags from the brush control to the world position of the mask bone.
            ReviewGame119World.this.hintEntity.playDrag(control.getPosition(),
                    com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone("sstep_4_mask")));
        }

        private Action delayedHintDrag(PlaceholderEntity e) {
            // The hint drag runs 2 s after delayRun schedules it; the entity argument is ignored.
            return ReviewGame119World.this.delayRun(this::playHintDrag, 2.0F);
        }

        private Action brushAction() {
            return playEffectNamed("a_game119_27_yangyang");
        }

        private Action brushStartAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                private void onStart() {
                    scene2.setAnimation("brush_start").setTask(this::onDone);
                }

                @Override
                public void execute() {
                    // brush_start is played 1 s after the action starts, and the action stops when
                    // that animation ends.
                    ReviewGame119World.this.delayRun(this::onStart, 1.0F);
                }
            };
        }

        /**
         * The same Circle is moved to the placeholder's position on each call, so every caller
         * shares one shape that follows the placeholder.
         */
        private static Shape2D circleArea(Circle circle, PlaceholderEntity e) {
            circle.setPosition(e.getX(), e.getY());
            return circle;
        }

        /**
         * The tag selects the check bone, e.g. tag 2 stores bone_check_effect2; enabling marks the
         * effect as not yet passed for checkBrush.
         */
        private void initBrushEffect(BoneSlotEntity effect) {
            int index = (int) effect.getTag();
            effect.put(GameState.BONE_CHECK, scene2.findBone("bone_check_effect" + index));
            effect.enable();
        }

        /**
         * Ends the brush stage. Touch listeners are removed from the control, brush_out plays, and
         * the mask fades through an AlphaShader render step whose alpha is tweened from 1 to 0
         * over 1 s, with tween type 2001 as given. After the voice, scene2 is hidden, scene1 is
         * shown and machine_open plays; the action stops when it ends.
         */
        private Action finishBrushAction(BoneSlotEntity mask) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                private void onMachineOpen() {
                    scene1.show();
                    scene2.hide();
                    scene1.setAnimation("machine_open").setTask(this::onDone);
                }

                @Override
                public void execute() {
                    control.clearTouchListeners();
                    scene2.playAnimation("brush_out");
                    AlphaShader shader = new AlphaShader(ReviewGame119World.this.asset, 1.0F);
                    ShaderStep shaderStep = new ShaderStep(shader);
                    mask.addRenderer(shaderStep);
                    // 遮罩淡出
                    Tween.to(shader.getAlpha(), 2001, 1.0F).target(0.0F).startIn(BrushStage.this.world3);

                    playEffectNamed("a_game119_28_z").setTask(this::onMachineOpen);
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // The demo stroke is built only once the auto player is enabled. It is posted to
            // Plugins.threadExecutor, and this thread then only waits for the stage to finish.
            Rectangle maskRect = ShapeUtils.getBoundingRect(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene2.findSlotByName("sstep_4_mask")));
            // The mask box is widened by 30 on each side, so a mask 180 high gives sizeY 240 and
            // rows = ceil(240 / 60) = 4.
            float startX = maskRect.x - 30;
            float startY = maskRect.y - 30;
            float sizeX = maskRect.width + 60;
            float sizeY = maskRect.height + 60;
            int rows = (int) Math.ceil(sizeY / stepSize);

            Plugins.threadExecutor.post(() -> this.drawBrush(startX, startY, rows, sizeY, sizeX));

            while (!this.hasFinished()) {
                Thread.sleep(50L);
            }
        }

        /**
         * Sets the brush size and the scratch target, then wires the brush control. A placeholder
         * with a circular area trails the control and does the actual erasing of the mask in
         * Remove mode. The control's own drag handler tilts the brush, plays sounds and effects,
         * checks the effect bones and forwards every press, drag and release to the placeholder's
         * touch listeners.
         */
        @Override
        public void setupSubclass() {
            playEffectNamed("a_game119_26_yangyang");
            setEndEffectFactory(this::delayedHintDrag);
            setRunSupplier(this::brushAction);

            setBrushSize(stepSize);
            setEffectSupplier(this::brushStartAction);

            // 刷子的替身，跟随刷子擦除遮罩
            PlaceholderEntity p = new PlaceholderEntity();
            // The placeholder is added to the world so its position updates and its listeners take
            // part.
            ReviewGame119World.this.addEntity(p);
            // The circle's radius is stepSize / 2, 30 units, so the erased width matches the brush
            // size.
            Circle circle = new Circle(p.getX(), p.getY(), stepSize / 2);
            p.setAreaProvider(() -> circleArea(circle, p));

            BoneSlotEntity mask = scene2.getBoneSlot("sstep_4_mask");
            // The mask's bone slots are suspended so the mask's slot is not driven by its bone
            // while it is erased.
            mask.suspendBoneSlots();

            setTarget(p, mask, DepthMaskTransform.MaskMode.Remove);
            setThresholds(0.95f, 0.9f);

            brushEffects = scene2.findBoneSlots("brush_effect$_control");
            brushEffects.stream().forEach(this::initBrushEffect);

            brushBone = scene2.findBone("bone_check_brush");

            control = scene2.getBoneSlot("sstep_4_control");
            control.suspendBoneSlots();

            // Z-order 1000 keeps the control above the rest; brush effects are spawned one below
            // it.
            control.setZOrder(1000);
            // cpy() stores a separate vector, so later moves of the control do not change the
            // return point used on release.
            control.put(ViewState.ORG_POSITION, control.getPosition().cpy());
            // FLAG records whether the last drag was inside the mask area.
            control.put(ViewState.FLAG, Boolean.FALSE);
            control.enable();
            control.clearTouchListeners();
            // The scale handler is added before the slide handler, so both react to the control's
            // touches.
            control.addTouchListener(new BoneSlotTouchHandler<>(0.5f));
            control.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

                private void checkBrush(BoneSlotEntity e) {
                    // An effect counts as passed once the brush bone is within 50 units of its
                    // check bone; it then plays brush_effect_<tag> once and is disabled, so it is
                    // never matched again.
                    if (e.isEnabled() && com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(brushBone)
                            .dst(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition((com.esotericsoftware.spine.Bone) e.get(GameState.BONE_CHECK))) < 50) {
                        // 刷子经过该位置
                        scene2.playAnimation("brush_effect_" + String.valueOf(e.getTag()));
                        e.disable();
                    }
                }

                private boolean isDisabled(BoneSlotEntity effect) {
                    return !effect.isEnabled();
                }

                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    super.onPress(e, x, y);
                    lastBrushTime = ReviewGame119World.this.getElapsedTime();
                    // Links are cleared before adding, so each press leaves exactly one EntityLink
                    // however often the control is pressed. The placeholder trails the control at
                    // offset (-45, 50).
                    p.clearLinks();
                    p.addLink(new EntityLink(e, 210).withLinkOffset(-45, 50));
                    createSoundNamed("touch_down_wood_5");
                    playEffectNamed("a_game119_game10_right1_all");

                    // Running tweens of type 100 are stopped before the new rotation tween, so a
                    // release tween and a press tween never overlap.
                    e.stopOwnTweensOfType(100);
                    // The duration scales with the remaining angle: from 0 degrees it is |(-13 -
                    // 0) / -13| * 0.1 = 0.1 s, and from -6.5 it is 0.05 s.
                    e.tweenRotation(baseRotation, Math.abs((baseRotation - e.getRotation()) / baseRotation) * 0.1f)
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT);

                    // The press is forwarded at the placeholder's own position to every listener
                    // on p; each listener is cast to AbstractTouchHandler.
                    for (EntityTouchListener listener : p.getTouchListeners()) {
                        ((AbstractTouchHandler) listener).onPress(p, p.getX(), p.getY());
                    }
                }

                @Override
                public void onDrag(BoneSlotEntity e, float x, float y) {
                    super.onDrag(e, x, y);
                    // The drag counts as inside if the placeholder's circle touches the mask shape
                    // or its position lies inside the mask.
                    if (!ShapeIntersections.intersects(mask.getShape(), p.getArea())
                            && !mask.getShape().contains(p.getPosition())) {
                        // 在有效区域外移动
                        if ((Boolean) e.get(ViewState.FLAG)) {
                            e.put(ViewState.FLAG, Boolean.FALSE);
                        }
                    } else {
                        // 在有效区域内移动
                        if (findSoundByName("brush_6") == null) {
                            createSoundNamed("brush_6");
                        }
                        // A new brush effect is spawned at the brush bone only after more than
                        // 0.65 s since the last press or spawn.
                        if (ReviewGame119World.this.getElapsedTime() - lastBrushTime > 0.65f) {
                            SpineEffectFactory.createSpineEffect(BrushStage.this.world3, "vfx_brush", com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(brushBone))
                                    .setAnimationName(RandomUtil.pickFrom(new String[]{"effect1", "effect2"}))
                                    .setZOrder(control.getZOrder() - 1).build();
                            lastBrushTime = ReviewGame119World.this.getElapsedTime();
                        }
                        // Once all effects are disabled, allMatched stays true and the checks are
                        // skipped from then on.
                        if (!allMatched) {
                            brushEffects.stream().forEach(this::checkBrush);
                            allMatched = brushEffects.stream().allMatch(this::isDisabled);
                        }
                        if (!(Boolean) e.get(ViewState.FLAG)) {
                            e.put(ViewState.FLAG, Boolean.TRUE);
                        }
                    }
                    for (EntityTouchListener listener : p.getTouchListeners()) {
                        ((AbstractTouchHandler) listener).onDrag(p, p.getX(), p.getY());
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity e, float x, float y) {
                    super.onRelease(e, x, y);
                    stopSoundNamed("brush_6");
                    // If too little of the mask is revealed, the control tweens back to its saved
                    // position over 0.5 s.
                    if (!BrushStage.this.isRevealedEnough()) {
                        e.tweenPosition((Vector2) e.get(ViewState.ORG_POSITION), 0.5f);
                    }
                    e.put(ViewState.FLAG, Boolean.FALSE);

                    e.stopOwnTweensOfType(100);
                    // The rotation returns to 0 with the same scaling: from -13 degrees it takes
                    // 0.1 s.
                    e.tweenRotation(0f, Math.abs((0f - e.getRotation()) / baseRotation) * 0.1f)
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT);

                    for (EntityTouchListener listener : p.getTouchListeners()) {
                        ((AbstractTouchHandler) listener).onRelease(p, p.getX(), p.getY());
                    }
                }
            });

            // The completion effect is finishBrushAction on the same mask the placeholder erases.
            setCompleteEffectSupplier(() -> this.finishBrushAction(mask));
        }
    }

    /**
     * 派送入机器烘烤
     */
    private class PieMoveInStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Dragging pie_control on scene1 onto machine_target, matched through an IndexedMatcher
         * over a one-element list. The press hides the eat_shadow slot by alpha, and the release
         * restores it. A pair plays pie_move_in, and the intro action bakes the pie and then loops
         * smoke_idle.
         */
        @Override
        public void startLevel() {
            playEffectNames("a_game119_28a_z", "a_game119_29_yangyang");
            setPrimaryAction(this::introAction);

            BoneSlotEntity entity = scene1.getBoneSlot("pie_control");
            BoneSlotEntity machineTarget = scene1.getBoneSlot("machine_target");
            com.esotericsoftware.spine.Slot shadow = scene1.findSlotByName("eat_shadow");
            setSingleEntity(entity, new IndexedMatcher(Collections.singletonList(machineTarget)));
            setPressAction((e, c) -> this.touchAction(shadow, e, c));
            setMatchAction(null);
            setPairAction(this::pieMoveInAction);
            setPairFinishAction(this::wrongAction);
            setLeaveAction(e -> releaseAction(shadow, e));
            setIntroAction(this::bakeAction);
        }

        private Action introAction() {
            return playEffectNamed("a_game119_30_yangyang");
        }

        private Action touchAction(com.esotericsoftware.spine.Slot shadow, BoneSlotEntity c, Vector2 e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    c.suspendBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(shadow, 0f);
                }
            };
        }

        /**
         * Slots resume, and frame 0 of pie_move_in is offset to the ViewState.ORG_POSITION stored
         * on the entity, so the animation starts from that point; the action stops when the
         * animation ends.
         */
        private Action pieMoveInAction(BoneSlotEntity e, BoneSlotEntity f) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    scene1.applyBoneOffset("pie_move_in", e.getBone(), 0, (Vector2) e.get(ViewState.ORG_POSITION));
                    scene1.setAnimation("pie_move_in").setTask(this::onDone);
                }
            };
        }

        private Action wrongAction(BoneSlotEntity e, BoneSlotEntity c) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_13");
                    RotationWobble.wobble(e).setTask(this::onDone);
                }
            };
        }

        private Action releaseAction(com.esotericsoftware.spine.Slot shadow, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(shadow, 1f);
                }
            };
        }

        /**
         * bake plays, then smoke_idle is set looping on scene1 and the action stops.
         */
        private Action bakeAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    scene1.setAnimation("smoke_idle").loop();
                    stop();
                }

                @Override
                public void execute() {
                    scene1.setAnimation("bake").setTask(this::onDone);
                }
            };
        }
    }

    /**
     * 派从机器取出
     */
    private class PieMoveOutStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Drag stage on the same pie_control slot of scene1; a press suspends its slots, and a
         * success plays pie_move_out starting from the entity's ViewState.ORG_POSITION.
         */
        @Override
        public void setupStage() {
            playEffectNames("a_game119_31_z", "a_game119_32_yangyang");
            setIdleActionSupplier(this::introAction);
            setSingleEntity(scene1.getBoneSlot("pie_control"));
            setTouchMode(TouchMode.Drag);
            setPressAction(this::touchAction);
            setSuccessAction(this::pieMoveOutAction);
        }

        private Action introAction() {
            return playEffectNamed("a_game119_33_yangyang");
        }

        private Action touchAction(BoneSlotEntity e, Vector2 c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.suspendBoneSlots();
                    createSoundNamed("touch_down_5");
                }
            };
        }

        private Action pieMoveOutAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    scene1.applyBoneOffset("pie_move_out", e.getBone(), 0, (Vector2) e.get(ViewState.ORG_POSITION));
                    scene1.setAnimation("pie_move_out").setTask(this::onDone);
                }
            };
        }
    }

    /**
     * 喂派
     */
    private class FeedingStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Presses made so far; press n plays eat_n.
         */
        private int eatCount;

        /**
         * Plays two voice lines, switches back to scene2 and uses scene2's pie_control as the
         * single entity. Every press stops the running action and plays the next eat animation,
         * and the filter accepts the pie only once the count reaches 9.
         */
        @Override
        public void setupStage() {
            playEffectNames("a_game119_34_z", "a_game119_35_yangyang");
            setIdleActionSupplier(this::introAction);
            setSingleEntity(scene2.getBoneSlot("pie_control"));
            setStartActionSupplier(this::eatStartAction);
            setPressAction(this::eatAction);
            setEntityFilter(this::isLastBite);
            setCompleteActionSupplier(this::finishAction);
        }

        private Action introAction() {
            return playEffectNamed("a_game119_36_yangyang");
        }

        private Action eatStartAction() {
            return new TimedFunctionAction() {

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    scene1.hide();
                    scene2.show();
                    scene2.setAnimation("eat_start").setTask(this::onDone);
                }
            };
        }

        /**
         * Runs on every press: the first plays eat_1 and the ninth plays eat_9.
         */
        private Action eatAction(BoneSlotEntity e, Vector2 c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopRunningAction();
                    eatCount++;
                    scene2.setAnimation("eat_" + eatCount);
                }
            };
        }

        /**
         * True only while eatCount is exactly 9; the entity argument is ignored.
         */
        private Boolean isLastBite(BoneSlotEntity e) {
            return eatCount == 9;
        }

        /**
         * Waits until eat_9 is no longer the current entry on scene2, then starts a 3-second
         * fade-out and stops.
         */
        private Action finishAction() {
            return new TimedFunctionAction() {

                private boolean isAnimationGone() {
                    return scene2.findCurrentEntry("eat_9") == null;
                }

                private void onDone() {
                    fadeOut(3.0f);
                    stop();
                }

                @Override
                public void execute() {
                    addTriggerIf(this::isAnimationGone, this::onDone);
                }
            };
        }
    }

    /**
     * Keys for per-entity values stored with put. IS_APPLE_CUTTABLE holds a Boolean,
     * TOUCH_DOWN_TWEEN the running grow action or null, and BONE_CHECK the IK data an effect is
     * checked against.
     */
    enum GameState {
        /**
         * Holds a Boolean per CutStage piece; TRUE means the piece can be cut now.
         */
        IS_APPLE_CUTTABLE,
        /**
         * Holds FridgeStage's running scale-up action, or null once it ends.
         */
        TOUCH_DOWN_TWEEN,
        /**
         * Holds the spine Bone that checkBrush measures the brush bone against for that brush
         * effect.
         */
        BONE_CHECK
    }

}
