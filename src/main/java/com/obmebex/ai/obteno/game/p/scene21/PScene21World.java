/*
 * Runs a scene of seven mini-games separated by Spine cutscenes, all built on skeleton entities
 * that onPrepare looks up and stores in fields. onPrepare must run before any stage, because it
 * fills those fields, links each box control of scene_1 to its shadow slot and wraps the "yy"
 * entity. start then resets cutscene_1 and queues the fixed stage list. Four find stages share the
 * boxes of scene_1 and differ only in the target box, audio and effect names, while two pairing
 * stages and one drag stage use bone-slot controls of scene_2. Per-entity values pass through
 * put/get keyed by GameState, and matches play Spine animations on track numbers derived from each
 * entity's tag.
 */
package com.obmebex.ai.obteno.game.p.scene21;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;
import app.config.FrameTiming;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Holds the entities that every stage shares. The inner stage classes are non-static, so they
 * reach these fields and helpers through the enclosing world instance.
 */
public class PScene21World extends BaseSceneWorld<PScene21Game, PScene21Asset> {

    private static final int DEFAULT_INDEX = 1;

    /**
     * Keys for the per-entity values stored with put/get. TRACK_INDEX holds an Integer track
     * number, SHADOW holds a Slot, and TOUCH_DOWN_TWEEN holds the Action that is still running
     * from a press.
     */
    enum GameState {
        TRACK_INDEX,
        SHADOW,
        TOUCH_DOWN_TWEEN
    }

    /**
     * Control tracks are the tag plus 100 and target tracks are the tag plus 200. For example,
     * control tag 7 plays on track 107 and target tag 2 plays on track 202, so each entity
     * animates on its own track.
     */
    private static final int CONTROL_TRACK_OFFSET = 100;
    private static final int TARGET_TRACK_OFFSET = 200;
    /**
     * Track for the looping game1_idle animation of the bag match stage.
     */
    private static final int BAG_TRACK = 205;
    /**
     * Track that plays game2_bubble_in when the first bubble lands in the bubble drag stage.
     */
    private static final int BUBBLE_TRACK = 301;
    private static final int MAX_BUBBLES = 20;

    private SpineAnimationEntity3 peacockEntity;
    /**
     * Box controls of scene_1 matched by the "box_$_control" pattern. Each find stage uses one of
     * them as its answer and the rest as distractors.
     */
    private List<BoneSlotEntity> boxControls;
    private BoneSlotEntity potatoBox;
    private BoneSlotEntity pepperBox;
    private BoneSlotEntity pearBox;
    private BoneSlotEntity pizzaBox;
    private BoneSlotEntity puzzleControl;

    private SpineAnimationEntity3 spareSpine;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 scene3Entity;
    private SpineAnimationEntity3 fairyEntity235;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 fairyBpEntity;
    private SpineAnimationEntity3 fairySpEntity;

    public PScene21World(PScene21Asset asset) {
        super(asset);
    }

    /**
     * Reads the slot stored under SHADOW, so createShadow or initBagShadow must have run for this
     * entity first.
     */
    private void hideShadow(BoneSlotEntity c) {
        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot) c.get(GameState.SHADOW), 0.0F);
    }

    /**
     * Tags are unboxed from Integer here, so a null tag throws a NullPointerException. The four
     * box tests each compare against a different fixed tag.
     */
    private static boolean isPotatoBox(BoneSlotEntity c) {
        return (Integer) c.getTag() == 12;
    }

    private static boolean isPepperBox(BoneSlotEntity c) {
        return (Integer) c.getTag() == 5;
    }

    private static boolean isPearBox(BoneSlotEntity c) {
        return (Integer) c.getTag() == 10;
    }

    private static boolean isPizzaBox(BoneSlotEntity c) {
        return (Integer) c.getTag() == 11;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // scene_1 stays visible, while scene_2 and scene_3 share the scene_23_bg region and start
        // hidden.
        this.scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        this.scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        this.scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        this.scene2Entity.setRegion("bg", asset.getTextureRegion("scene_23_bg"));
        this.scene2Entity.hide();

        this.scene3Entity = (SpineAnimationEntity3) getEntity("scene_3");
        this.scene3Entity.setRegion("bg", asset.getTextureRegion("scene_23_bg"));
        this.scene3Entity.hide();

        this.fairyEntity235 = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairyEntity235.setSlotKeyword(0, "idle");
        this.fairyEntity235.setSlotKeyword(1, "site_star");

        // The YangYangEntity wrapper is kept in yangYang, which voices every YangYang talk line,
        // and replaceEntity receives both the raw "yy" entity and the wrapper.
        YangYangEntity yy = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        this.yangYang = yy;
        replaceEntity(getEntity("yy"), yy);

        this.fairyBpEntity = (SpineAnimationEntity3) getEntity("fairy_bp");
        this.fairyBpEntity.setSlotKeyword(0, "idle");
        this.fairySpEntity = (SpineAnimationEntity3) getEntity("fairy_sp");
        this.fairySpEntity.setSlotKeyword(0, "idle");
        this.peacockEntity = (SpineAnimationEntity3) getEntity("peacock");
        peacockEntity.setSlotKeyword(0, "idle");
        getEntity("word_card_potato").hide();

        // Each box is the first control whose tag passes its test. If no control has that tag, the
        // field stays null and is passed on to setSingleEntity and ListUtils.without by the
        // matching find stage.
        this.boxControls = scene1Entity.findBoneSlots("box_$_control");
        this.potatoBox = boxControls.stream().filter(PScene21World::isPotatoBox).findFirst().orElse(null);
        this.pepperBox = boxControls.stream().filter(PScene21World::isPepperBox).findFirst().orElse(null);
        this.pearBox = boxControls.stream().filter(PScene21World::isPearBox).findFirst().orElse(null);
        this.pizzaBox = boxControls.stream().filter(PScene21World::isPizzaBox).findFirst().orElse(null);
        // Every box control gets its shadow slot here. Press and return actions later read that
        // slot to hide or show the shadow.
        boxControls.stream().forEach(this::createShadow);
        this.puzzleControl = scene3Entity.getBoneSlot("puzzle_control");
        // Sets a random rotation between 45 and 315 each time the scene is prepared.
        this.puzzleControl.setRotation(RandomUtil.nextFloatRange(45.0F, 315.0F));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets the first cutscene before the stage list is queued.
        this.resetAnimation("cutscene_1");
        this.playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Builds the shadow slot name from the tag, so tag 12 looks up "box_12_shadow".
     */
    private void createShadow(BoneSlotEntity c) {
        Slot shadow = scene1Entity.findSlotByName("box_" + c.getTag() + "_shadow");
        c.put(GameState.SHADOW, shadow);
    }

    /**
     * Resumes the item's bone slots first, so the bone drives the item again before the caller's
     * completion logic runs.
     */
    private static void finishFind(BoneSlotEntity entity, Runnable runnable) {
        entity.resumeBoneSlots();
        runnable.run();
    }

    /**
     * Applies the item's current anchored position to the named bone at frame 0 of the find
     * animation, plays that animation on scene_1, and calls finishFind when it ends.
     */
    private void playFindEffect(BoneSlotEntity item, String animationName, Runnable onDone) {
        scene1Entity.applyBoneOffsetByName(animationName, item.getBoneName(), 0, item.getAnchoredPosition());
        scene1Entity.setAnimation(animationName).setTask(() -> finishFind(item, onDone));
    }


    /**
     * Clears the stored press tween, telling scaleDownOnRelease that the grow has already
     * finished.
     */
    private static void clearTouchTween(BoneSlotEntity c) {
        c.put(GameState.TOUCH_DOWN_TWEEN, null);
    }

    /**
     * Grows the item to 1.1 over 0.1 seconds and stores the tween so a release can chain onto it.
     * When the tween completes, its task removes it from the entity again.
     */
    private void scaleUpOnTouch(BoneSlotEntity item) {
        Action a = item.tweenScale(1.1f, 0.1f);
        a.addTask(() -> clearTouchTween(item));
        item.put(GameState.TOUCH_DOWN_TWEEN, a);
    }

    private static void restoreScale(BoneSlotEntity item) {
        item.tweenScale(1, 0.5f);
    }

    /**
     * If the press tween is still stored, the shrink is added as a task on it, so the grow is not
     * cut off. For example, a release 0.05 seconds after the press lets the 0.1-second grow finish
     * before the 0.5-second return to scale 1. Otherwise the shrink starts at once.
     */
    private void scaleDownOnRelease(BoneSlotEntity item) {
        Action a = item.get(GameState.TOUCH_DOWN_TWEEN);
        if (a != null) {
            a.addTask(() -> restoreScale(item));
        } else {
            item.tweenScale(1, 0.5f);
        }
    }

    private void showShadow(BoneSlotEntity c) {
        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot) c.get(GameState.SHADOW), 1.0F);
    }


    /**
     * Passes 15 stages to startStages in this order: cutscene_1 through CutsceneStage, then seven
     * game stages, each followed by a FluentSpineStage cutscene, ending with cutscene_7.
     */
    private void playCutscenes() {
        startStages(
                new CutsceneStage().withName("cutscene_1"),
                // game1——土豆盒子
                new PotatoStage(),
                new FluentSpineStage().withName("cutscene_2"),
                // game2
                new BagMatchStage(),
                new FluentSpineStage().withName("cutscene_3"),
                // game3——辣椒盒子
                new PepperStage(),
                new FluentSpineStage().withName("cutscene_4"),
                // game4——吹泡泡
                new BubbleDragStage(),
                new FluentSpineStage().withName("cutscene_5"),
                // game5——梨盒子
                new FruitStage(),
                new FluentSpineStage().withName("cutscene_5a"),
                // game6
                new PearStage(),
                new FluentSpineStage().withName("cutscene_6"),
                // game7——披萨盒子
                new PizzaStage(),
                new FluentSpineStage().withName("cutscene_7"));
    }

    /**
     * Find stage whose answer is the potato box. It adds the talk audio, guide sequence and effect
     * names to the shared drag setup of ItemTouchStage.
     */
    private class PotatoStage extends ItemTouchStage {
        /**
         * Plays the full-scene effect and the box find animation at the same time. Each completion
         * callback calls setDelay(0.5f) on this timed action.
         */
        private Action createFoundAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("p_scene21_game1_potato_all").setTask(() -> finishAll());
                    playFindEffect(e, "potato_box_find", () -> finishBox());
                }

                private void finishAll() {
                    setDelay(0.5f);
                }

                private void finishBox() {
                    setDelay(0.5f);
                }
            };
        }

        @Override
        public void setupStage() {
            // The base setup must run first, because it installs the press, return and drag
            // handling. The setters that follow then add to it.
            super.setupStage();
            PScene21World.this.scheduleGuideSequence(ObtenoWordBank.potatoObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(fairyBpEntity, "p_scene21_3_bigp");
            setIdleActionSupplier(() -> playYangYangLine4());
            setSingleEntity(potatoBox);
            // Every other box stays on screen as a distractor that can be dragged.
            setExtraEntities(ListUtils.without(boxControls, potatoBox));
            setSuccessAction(this::createFoundAction);
            // Set after super.setupStage(), so this stage-specific wrong action is the last one
            // given to setFailAction.
            setFailAction(e -> createPotatoWrongAction(e));
            setCompleteActionSupplier(() -> createNextStepAction());
        }

        private Action playYangYangLine4() {
            return playTalkAudio(yangYang, "p_scene21_4_yangyang");
        }

        /**
         * Plays the wrong sound and a YangYang line, and ends this timed action only once the
         * wobble's task calls stop().
         */
        private Action createPotatoWrongAction(BoneSlotEntity item) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    playTalkAudio(yangYang, "p_scene21_game1_wrong$_yangyang");
                    RotationWobble.wobble(item).setTask(() -> stopAndFinish());
                }

                private void stopAndFinish() {
                    stop();
                }
            };
        }

        /**
         * Ends the title once every find has completed.
         */
        private Action createNextStepAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    PScene21World.this.endTitle();
                }
            };
        }
    }

    /**
     * Drag-to-pair stage on scene_2. Fourteen controls are split into two groups, each paired with
     * one target bag, and GroupMatcher decides which bag a dropped control may join.
     */
    private class BagMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * Counts completed matches. It sets the z-order of each matched control so that a later
         * match gets a higher value than every earlier one.
         */
        int matchCount = 0;

        @Override
        public void startLevel() {
            PScene21World.this.playMusicNamed("bgm_v1_315");
            PScene21World.this.scheduleGuideSequence(ObtenoWordBank.potatoObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(yangYang, "p_scene21_7_yangyang");
            setPrimaryAction(() -> playYangYangLine8());

            // Both lists come from scene_2 patterns. The split below needs at least 14 controls
            // and 2 targets, otherwise subList or get throws an IndexOutOfBoundsException.
            List<BoneSlotEntity> controls = scene2Entity.findBoneSlots("game1_$_control");
            List<BoneSlotEntity> targets = scene2Entity.findBoneSlots("game1_$_target");
            // Gives every control and target a track number from its tag before any match
            // animation reads TRACK_INDEX.
            controls.stream().forEach(BagMatchStage::initControlTrack);
            targets.stream().forEach(BagMatchStage::initTargetTrack);
            List<ItemGroup> groups = new ArrayList<>();
            // Controls 0 to 8 (nine of them) belong to the first target and controls 9 to 13
            // (five) to the second. subList returns views backed by the controls list.
            groups.add(new ItemGroup(controls.subList(0, 9), targets.get(0)));
            groups.add(new ItemGroup(controls.subList(9, 14), targets.get(1)));
            GroupMatcher m = new GroupMatcher(groups);
            // All controls become draggable entities, and the matcher decides pairing by group.
            setEntities(controls, m);
            setBeginAction(this::createIdleLoopAction);
            setPressAction(this::createBagTouchDownAction);
            setMatchAction(null);
            setPairAction(this::createBagMatchAction);
            setPairFinishAction(this::createBagWrongAction);
            setPreDragAction(this::createBagReleaseAction);
            setLeaveAction(this::createBagReturnAction);
            setIntroAction(this::createFinalStepAction);
        }

        /**
         * For example, tag 3 maps to track 103.
         */
        private static void initControlTrack(BoneSlotEntity c) {
            c.put(GameState.TRACK_INDEX, (Integer) c.getTag() + CONTROL_TRACK_OFFSET);
        }

        /**
         * For example, target tag 1 maps to track 201.
         */
        private static void initTargetTrack(BoneSlotEntity c) {
            c.put(GameState.TRACK_INDEX, (Integer) c.getTag() + TARGET_TRACK_OFFSET);
        }

        private Action playYangYangLine8() {
            return playTalkAudio(yangYang, "p_scene21_8_yangyang");
        }

        /**
         * Loops the idle animation on BAG_TRACK, which is separate from the per-control and
         * per-target tracks.
         */
        private Action createIdleLoopAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene2Entity.setTrackAnimation(BAG_TRACK, "game1_idle").loop();
                }
            };
        }

        /**
         * While dragged, the control leaves bone-slot control, is lifted to z-order 1000 and
         * grows.
         */
        private Action createBagTouchDownAction(BoneSlotEntity item, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    item.suspendBoneSlots();
                    item.setZOrder(1000);
                    scaleUpOnTouch(item);
                }
            };
        }

        /**
         * Here control is the dragged item and e is the target bag it paired with.
         */
        private Action createBagMatchAction(BoneSlotEntity control, BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Target tag 1 selects the "good" line and any other tag selects the "bad"
                    // line. Both paths still count as a match.
                    if ((Integer) e.getTag() == 1) {
                        playTalkAudio(fairyEntity235, "p_scene21_game2_good_z").setTask(() -> finishGood());
                    } else {
                        playTalkAudio(fairyEntity235, "p_scene21_game2_bad_z").setTask(() -> finishBad());
                    }

                    // The first match gets z-order 21, the next 22, and so on, which stays below
                    // the 1000 used while dragging.
                    matchCount++;
                    control.setZOrder(matchCount + 20);
                    // Only controls with a tag of 10 or more get their bone slots resumed here.
                    // Lower tags stay suspended from touch-down while their match animation plays.
                    if ((Integer) control.getTag() >= 10) {
                        control.resumeBoneSlots();
                    }
                    // Animation names come from the tag, so control tag 7 plays "game1_7_match" on
                    // track 107. The control's current anchored position and radius are applied as
                    // its bone offset and scale at frame 0.
                    int track = control.get(GameState.TRACK_INDEX);
                    String anim = "game1_" + control.getTag() + "_match";
                    scene2Entity.applyBoneOffsetByName(anim, control.getBoneName(), 0, control.getAnchoredPosition());
                    scene2Entity.applyBoneScaleByName(anim, control.getBoneName(), 0, control.getRadius());
                    scene2Entity.setTrackAnimation(track, anim).setTask(() -> finishSlot());
                    int targetTrack = e.get(GameState.TRACK_INDEX);
                    // The target track is read now, and 0.2 seconds later the bag plays
                    // "game1_bag" plus its tag plus "_match". For example, target tag 2 plays
                    // "game1_bag2_match" on track 202.
                    PScene21World.this.delayRun(() -> playBagTrack(targetTrack, e), 0.2f);
                }

                private void finishGood() {
                    setDelay(0.5f);
                }

                private void finishSlot() {
                    setDelay(0.5f);
                }

                private void finishBad() {
                    setDelay(0.5f);
                }

                private void playBagTrack(int track, BoneSlotEntity e) {
                    scene2Entity.setTrackAnimation(track, "game1_bag" + e.getTag() + "_match");
                }
            };
        }

        /**
         * Wobbles the dragged control and calls stop() once the wobble ends, which finishes this
         * timed action.
         */
        private Action createBagWrongAction(BoneSlotEntity e, BoneSlotEntity item) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    RotationWobble.wobble(e).setTask(() -> stopAndFinish());
                }

                private void stopAndFinish() {
                    stop();
                }
            };
        }

        /**
         * Chains the shrink onto any grow that is still running, as scaleDownOnRelease does.
         */
        private Action createBagReleaseAction(BoneSlotEntity item, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scaleDownOnRelease(item);
                }
            };
        }

        /**
         * Hands the control back to its bone slots when it returns to its place.
         */
        private Action createBagReturnAction(BoneSlotEntity item) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    item.resumeBoneSlots();
                }
            };
        }

        /**
         * Fades out over 3 seconds and ends the title after the last pair.
         */
        private Action createFinalStepAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    PScene21World.this.fadeOut(3.0F);
                    PScene21World.this.endTitle();
                }
            };
        }
    }

    /**
     * Find stage whose answer is the pepper box. It is set up the same way as PotatoStage, with a
     * title shown instead of a guide sequence.
     */
    private class PepperStage extends ItemTouchStage {
        private Action createFoundAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("p_scene21_game3_pepper_all").setTask(() -> finishAll());
                    playFindEffect(e, "pepper_box_find", () -> finishBox());
                }

                private void finishAll() {
                    setDelay(0.5f);
                }

                private void finishBox() {
                    setDelay(0.5f);
                }
            };
        }

        @Override
        public void setupStage() {
            super.setupStage();
            // Shows and speaks the title instead of running a guide sequence.
            PScene21World.this.showTitleAndSpeak(ObtenoWordBank.recognizeWordsTitle);
            playTalkAudio(yangYang, "p_scene21_23_yangyang");
            setIdleActionSupplier(() -> playYangYangLine24());
            setSingleEntity(pepperBox);
            setExtraEntities(ListUtils.without(boxControls, pepperBox));
            setSuccessAction(this::createFoundAction);
            setFailAction(e -> createPepperWrongAction(e));
            setCompleteActionSupplier(() -> createNextStepAction());
        }

        private Action playYangYangLine24() {
            return playTalkAudio(yangYang, "p_scene21_24_yangyang");
        }

        private Action createPepperWrongAction(BoneSlotEntity item) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    // The wrong answer here plays a line from fairyBpEntity, whose name ends in
                    // "_bigp".
                    playTalkAudio(fairyBpEntity, "p_scene21_game3_wrong$_bigp");
                    RotationWobble.wobble(item).setTask(() -> stopAndFinish());
                }

                private void stopAndFinish() {
                    stop();
                }
            };
        }

        private Action createNextStepAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    PScene21World.this.endTitle();
                }
            };
        }
    }

    /**
     * Find stage whose answer is the pear box, using pear_box_find as its find animation.
     */
    private class FruitStage extends ItemTouchStage {
        private Action createFoundAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("p_scene21_game5_fruit_all").setTask(() -> finishAll());
                    // The find animation is "pear_box_find", while the effect uses the fruit name.
                    playFindEffect(e, "pear_box_find", () -> finishPlace());
                }

                private void finishAll() {
                    setDelay(0.5f);
                }

                private void finishPlace() {
                    setDelay(0.5f);
                }
            };
        }

        @Override
        public void setupStage() {
            super.setupStage();
            PScene21World.this.showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
            playTalkAudio(yangYang, "p_scene21_26_yangyang");
            setIdleActionSupplier(() -> playYangYangLine28());
            setSingleEntity(pearBox);
            setExtraEntities(ListUtils.without(boxControls, pearBox));
            setSuccessAction(this::createFoundAction);
            setFailAction(e -> createFruitWrongAction(e));
            setCompleteActionSupplier(() -> createNextStepAction());
        }

        private Action playYangYangLine28() {
            return playTalkAudio(yangYang, "p_scene21_28_yangyang");
        }

        private Action createFruitWrongAction(BoneSlotEntity item) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    // The wrong answer here plays a line from fairySpEntity, whose name ends in
                    // "_smallp".
                    playTalkAudio(fairySpEntity, "p_scene21_game5_wrong$_smallp");
                    RotationWobble.wobble(item).setTask(() -> stopAndFinish());
                }

                private void stopAndFinish() {
                    stop();
                }
            };
        }

        private Action createNextStepAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    PScene21World.this.endTitle();
                }
            };
        }
    }

    /**
     * Pairing stage on scene_2 in which the first six game3 controls all go into one bag target,
     * and any further controls are only distractors.
     */
    private class PearStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private int matchCount = 0;

        @Override
        public void startLevel() {
            PScene21World.this.createSoundNamed("6zhaodaole");
            PScene21World.this.showTitleAndSpeak(ObtenoWordBank.recognizeWordsTitle);
            playTalkAudio(yangYang, "p_scene21_28a_yangyang");
            setPrimaryAction(() -> playYangYangLine28b());
            List<BoneSlotEntity> controls = scene2Entity.findBoneSlots("game3_$_control");
            controls.stream().forEach(this::initBagShadow);
            // Copied into a new ArrayList so the items list does not share storage with controls
            // when withoutAll computes the extras.
            List<BoneSlotEntity> items = new ArrayList<>(controls.subList(0, 6));
            List<BoneSlotEntity> extra = ListUtils.withoutAll(controls, items);
            BoneSlotEntity target = scene2Entity.getBoneSlot("game3_bag_target");
            controls.stream().forEach(PearStage::storeOriginalPosition);
            // SingleMatcher receives the one bag target that all six items pair with.
            this.setEntities(items, new PairingStage.SingleMatcher(target));
            setExtraEntities(extra);
            setPressAction(this::createPearTouchDownAction);
            setMatchAction(null);
            setPairAction(this::createPearMatchAction);
            setPairFinishAction(this::createPearWrongAction);
            setPreDragAction(this::createPearReleaseAction);
            setLeaveAction(this::createPearReturnAction);
            setIntroAction(this::createPearNextStepAction);
        }

        /**
         * Links the control to its "game3_" plus tag plus "_shadow" slot and gives it track tag
         * plus 100. For example, tag 4 gets "game3_4_shadow" and track 104.
         */
        private void initBagShadow(BoneSlotEntity c) {
            Slot shadow = scene2Entity.findSlotByName("game3_" + c.getTag() + "_shadow");
            c.put(GameState.SHADOW, shadow);
            c.put(GameState.TRACK_INDEX, (Integer) c.getTag() + CONTROL_TRACK_OFFSET);
        }

        /**
         * Records the start position under ViewState.ORG_POSITION.
         */
        private static void storeOriginalPosition(BoneSlotEntity c) {
            c.put(ViewState.ORG_POSITION, c.getPosition());
        }

        private Action playYangYangLine28b() {
            return playTalkAudio(yangYang, "p_scene21_28b_yangyang");
        }

        /**
         * Same lift, z-order and grow as the bag stage, and it also hides the control's shadow
         * while it is dragged.
         */
        private Action createPearTouchDownAction(BoneSlotEntity item, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    item.suspendBoneSlots();
                    item.setZOrder(1000);
                    scaleUpOnTouch(item);
                    hideShadow(item);
                }
            };
        }

        /**
         * Each match raises matchCount, runs the pear effect and plays "game3_" plus tag plus
         * "_match" on the control's track. Both completion callbacks call setDelay(0.5f).
         */
        private Action createPearMatchAction(BoneSlotEntity control, BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    matchCount++;
                    playEffectNamed("p_scene21_game6_pear_all").setTask(() -> finishMatch());
                    control.setZOrder(matchCount + 20);
                    // Reads the track stored by initBagShadow. For example, control tag 4 plays
                    // "game3_4_match" on track 104.
                    int toTrack = control.get(GameState.TRACK_INDEX);

                    String anim = "game3_" + control.getTag() + "_match";
                    scene2Entity.applyBoneOffsetByName(anim, control.getBoneName(), 0, control.getAnchoredPosition());
                    scene2Entity.applyBoneScaleByName(anim, control.getBoneName(), 0, control.getRadius());
                    scene2Entity.setTrackAnimation(toTrack, anim).setTask(() -> finishPlace());

                    // After 0.2 seconds the bag plays "game3_bag_match" on track 200, the value of
                    // TARGET_TRACK_OFFSET.
                    PScene21World.this.delayRun(this::playMatchTrack, 0.2f);
                }

                private void finishMatch() {
                    setDelay(0.5f);

                }

                private void finishPlace() {
                    setDelay(0.5f);
                }

                private void playMatchTrack() {
                    scene2Entity.setTrackAnimation(TARGET_TRACK_OFFSET, "game3_bag_match");
                }
            };
        }

        /**
         * Wrong pairs wobble the dragged control and play a YangYang line, and the action ends
         * when the wobble's task calls stop().
         */
        private Action createPearWrongAction(BoneSlotEntity e, BoneSlotEntity item) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    playTalkAudio(yangYang, "p_scene21_game6_wrong$_yangyang");
                    RotationWobble.wobble(e).setTask(() -> stopAndFinish());
                }

                private void stopAndFinish() {
                    stop();
                }
            };
        }

        private Action createPearReleaseAction(BoneSlotEntity item, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scaleDownOnRelease(item);
                }
            };
        }

        /**
         * Restores bone-slot control and the shadow that was hidden at touch-down.
         */
        private Action createPearReturnAction(BoneSlotEntity item) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    item.resumeBoneSlots();
                    showShadow(item);
                }
            };
        }

        private Action createPearNextStepAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    PScene21World.this.endTitle();
                }
            };
        }
    }

    /**
     * Find stage whose answer is the pizza box, with a pizza guide sequence and lines from
     * fairyEntity235.
     */
    private class PizzaStage extends ItemTouchStage {
        private Action createFoundAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("p_scene21_game7_pizza_all").setTask(() -> finishAll());
                    playFindEffect(e, "pizza_box_find", () -> finishBox());
                }

                private void finishAll() {
                    setDelay(0.5f);
                }

                private void finishBox() {
                    setDelay(0.5f);
                }
            };
        }

        @Override
        public void setupStage() {
            super.setupStage();
            PScene21World.this.scheduleGuideSequence(ObtenoWordBank.pizzaObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(yangYang, "p_scene21_30_yangyang");
            setIdleActionSupplier(() -> playYangYangLine31());
            setSingleEntity(pizzaBox);
            setExtraEntities(ListUtils.without(boxControls, pizzaBox));
            setSuccessAction(this::createFoundAction);
            setFailAction(e -> createPizzaWrongAction(e));
            setCompleteActionSupplier(() -> createNextStepAction());
        }

        private Action playYangYangLine31() {
            return playTalkAudio(yangYang, "p_scene21_31_yangyang");
        }

        private Action createPizzaWrongAction(BoneSlotEntity item) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    playTalkAudio(fairyEntity235, "p_scene21_game7_wrong$_z");
                    RotationWobble.wobble(item).setTask(() -> stopAndFinish());
                }

                private void stopAndFinish() {
                    stop();
                }
            };
        }

        private Action createNextStepAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    PScene21World.this.endTitle();
                }
            };
        }
    }

    /**
     * Drag stage in which the player drops bubbles onto a bag. The n-th correct bubble moves to
     * bone "game2_" plus n plus "_target", and after five correct drops all bubbles are disabled
     * and then removed.
     */
    private class BubbleDragStage extends EntityStage<BoneSlotEntity> {
        List<BoneSlotEntity> bubbles;
        BoneSlotEntity bagTarget;
        /**
         * Number of correct drops that completes the stage. correctCount counts up to it.
         */
        final int maxCount = 5;
        int correctCount = 0;

        @Override
        public void defineActions() {
            PScene21World.this.showTitleAndSpeak(ObtenoWordBank.dragGameTitle);
            playTalkAudio(fairyBpEntity, "p_scene21_24a_bigp");
            setPreAction(() -> playYangYangLine24b());
            this.bubbles = scene2Entity.findBoneSlots("game2_$_control");
            this.bagTarget = scene2Entity.getBoneSlot("game2_bag_target");
            // Stores each start position so a missed drop can tween back to it.
            bubbles.stream().forEach(BubbleDragStage::storeOriginalPosition);
            this.setEntityList(bubbles);
            this.setDragAction(this::createBubbleTouchDownAction);
            // Drop handling is done entirely in onDragEnd. A drop is correct only if the bubble
            // overlaps bagTarget when it is released.
            this.setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragEnd(BoneSlotEntity item, float originX, float originY, float worldX, float worldY, float x, float y) {
                    // A correct bubble is disabled at once, so it cannot be dragged again and
                    // autoPlay no longer picks it.
                    if (item.intersectsEntity(bagTarget)) {
                        item.disable();
                        correctCount++;
                        // The line name carries the count, so the third correct drop plays
                        // "p_scene21_game4_right3_bigp".
                        playTalkAudio(fairyBpEntity, "p_scene21_game4_right" + correctCount + "_bigp");

                        // When the fifth drop lands, every bubble is disabled, including any that
                        // were never dropped.
                        boolean completed = correctCount == maxCount;
                        if (completed) {
                            bubbles.stream().forEach(this::disableBubble);
                        }

                        // The n-th correct bubble gets z-order 20 + n, so later bubbles sit above
                        // earlier ones.
                        item.setZOrder(20 + correctCount);
                        item.stopOwnTweensOfType(210);
                        // The landing spot is the world position of the bone for this count, so
                        // the second correct drop goes to "game2_2_target".
                        Vector2 target = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Entity.findBone("game2_" + correctCount + "_target"));
                        boolean finalCompleted = completed;
                        // correctCount is a field, so a lambda reading it would see its value when
                        // the tween ends. Copying it here keeps the count from this drop.
                        int count = correctCount;
                        item.tweenPosition(target, 0.3f).setTask(() -> showCountFeedback(count, finalCompleted));
                        item.stopOwnTweensOfType(303);
                        item.tweenScale(0.96f, 0.3f);
                        delayRun(this::playBagMatchSound, 1 / 6f);
                    } else {
                        // 没吹到目标音效
                        createSoundNamed("wrong_answer_5");
                        RotationWobble.wobble(item).setTask(() -> returnBubble(item));
                    }
                }

                private void disableBubble(BoneSlotEntity item) {
                    item.disable();
                }

                // The first landing plays game2_bubble_in on BUBBLE_TRACK. Each later one sets the
                // pepper_num0 slot's attachment to "pepper_num" plus the count, for example
                // "pepper_num4".
                private void showCountFeedback(int count, boolean finalCompleted) {
                    if (count == 1) {
                        scene2Entity.setTrackAnimation(BUBBLE_TRACK, "game2_bubble_in");
                    } else {
                        scene2Entity.setAttachment("pepper_num0", "pepper_num" + count);
                    }
                    if (finalCompleted) {
                        // Removal waits for runWhenIdle, so the bubbles are removed only after the
                        // last landing's feedback.
                        runWhenIdle(this::removeAllBubbles);
                    }
                }

                private void playBagMatchSound() {
                    scene2Entity.setTrackAnimation(TARGET_TRACK_OFFSET, "game2_bag_match");
                }

                // Shrinks the bubble, tweens it back to its stored start position over 0.5
                // seconds, and then returns it to bone-slot control.
                private void returnBubble(BoneSlotEntity item) {
                    scaleDownOnRelease(item);
                    item.tweenPosition(item.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> resumeEntity(item));
                }

                // Removes every bubble from the world through PScene21World.removeEntity.
                private void removeAllBubbles() {
                    bubbles.stream().forEach(this::removeBubble);
                }

                private void removeBubble(BoneSlotEntity item) {
                    PScene21World.this.removeEntity(item);
                }

                private void resumeEntity(BoneSlotEntity item) {
                    item.resumeBoneSlots();
                }
            });
            setCompleteAction(() -> createBubbleFinishAction());
        }

        private static void storeOriginalPosition(BoneSlotEntity c) {
            c.put(ViewState.ORG_POSITION, c.getPosition());
        }

        private Action playYangYangLine24b() {
            return playTalkAudio(yangYang, "p_scene21_24b_yangyang");
        }

        private Action createBubbleTouchDownAction(BoneSlotEntity item, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    item.suspendBoneSlots();
                    item.setZOrder(1000);
                    scaleUpOnTouch(item);
                }
            };
        }

        /**
         * Ends the title, then calls stop() through runWhenIdle to finish this timed action.
         */
        private Action createBubbleFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    PScene21World.this.endTitle();
                    runWhenIdle(() -> stopAndFinish());
                }

                private void stopAndFinish() {
                    stop();
                }
            };
        }

        /**
         * Runs off the main thread, because it blocks with Thread.sleep and posts the hint moves
         * to Plugins.threadExecutor.
         */
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled, then loops until the stage has finished.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // Picks at random among the bubbles that are still enabled. The null check
                    // skips the move if no bubble is picked.
                    BoneSlotEntity target = RandomUtil.pickFromList(this.bubbles.stream()
                            .filter(BubbleDragStage::isAvailable)
                            .collect(Collectors.toList()));
                    if (target != null && this.bagTarget != null) {
                        // the hint animation has to run on the main thread
                        Plugins.threadExecutor.post(() -> moveToTarget(target, 0.15f));
                        // The wait scales inversely with FrameTiming.timeScale: 0.65 seconds is
                        // 650 ms at scale 1 and 325 ms at scale 2.
                        Thread.sleep((int) (0.65f / FrameTiming.timeScale * 1000));

                    }
                }
                Thread.sleep(50);
            }
        }

        /**
         * Bubbles count as available until a correct drop or completion disables them.
         */
        private static boolean isAvailable(BoneSlotEntity item) {
            return item.isEnabled();
        }

        /**
         * Asks world3 to swipe the bubble to bagTarget after the given delay.
         */
        private void moveToTarget(BoneSlotEntity item, float delay) {
            world3.swipeEntitiesTimed(item, bagTarget, delay);
        }

    }

    /**
     * Cutscene stage that turns named events from the cutscene into actions.
     */
    private class CutsceneStage extends FluentSpineStage {
        @Override
        public void prepare() {
            setActionFactory(this::createTriggerAction);
        }

        private Action createTriggerAction(String s) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only "trigger_start_bag_idle" does anything: it loops bag_idle on track 1 of
                    // scene_1. Any other name gives an action that does nothing.
                    if (s.equals("trigger_start_bag_idle")) {
                        scene1Entity.setTrackAnimation(1, "bag_idle").loop();
                    }
                }
            };
        }
    }

    /**
     * Shared base for the four box find stages. It installs drag-mode touch handling, and
     * subclasses add the answer box, distractors and audio after calling setupStage here.
     */
    private class ItemTouchStage extends BaseFindEntityStage<BoneSlotEntity> {
        private Action createTouchDownAction(BoneSlotEntity c, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // On press, the box plays a wood touch sound, leaves bone-slot control and
                    // hides its shadow.
                    createSoundNamed("touch_down_wood_5");
                    c.suspendBoneSlots();
                    hideShadow(c);
                }
            };
        }

        /**
         * Every subclass calls setFailAction again after super.setupStage(), passing its own wrong
         * action with extra talk audio.
         */
        private Action createWrongAnswerAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    RotationWobble.wobble(e).setTask(() -> stopAndFinish());
                }

                private void stopAndFinish() {
                    stop();
                }
            };
        }

        private Action createFallAction(BoneSlotEntity c, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("fall_to");
                }
            };
        }

        /**
         * When a box goes back to its start, it rejoins bone-slot control and its shadow
         * reappears, undoing the press action.
         */
        private Action createReturnAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                    showShadow(c);
                }
            };
        }

        @Override
        public void setupStage() {
            // Drag mode, so a box is picked by dragging it rather than tapping.
            setTouchMode(BaseFindEntityStage.TouchMode.Drag);
            setPressAction(this::createTouchDownAction);
            setFailAction(this::createWrongAnswerAction);
            setTouchBeginAction(this::createFallAction);
            setEntityStartAction(this::createReturnAction);
        }
    }

    /**
     * Matcher for the bag stage in which each control may pair only with the target of its own
     * group.
     */
    private class GroupMatcher implements PairingStage.Matcher2<BoneSlotEntity, BoneSlotEntity> {
        /**
         * Field initializers run before this constructor body, so the three collections already
         * exist when they are filled here.
         */
        private GroupMatcher(List<ItemGroup> groups) {
            for (ItemGroup g : groups) {
                allEntities.addAll(g.entities);
                targets.add(g.target);
                g.entities.stream().forEach((e) -> {

                    // Maps each entity to its group's target. If an entity appears in two groups,
                    // HashMap.put keeps the target of the later group.
                    entityTargets.put(e, g.target);
                });
            }
        }

        /**
         * Every entity across all groups, used by findMatch to reject items that are not in any
         * group.
         */
        private List<BoneSlotEntity> allEntities = new ArrayList<>();
        private List<BoneSlotEntity> targets = new ArrayList<>();
        private Map<BoneSlotEntity, BoneSlotEntity> entityTargets = new HashMap<>();

        @Override
        public List<BoneSlotEntity> getCandidates() {
            // Only enabled targets are candidates, so a target that gets disabled stops receiving
            // matches.
            return targets.stream().filter(GroupMatcher::isEnabledEntity).collect(Collectors.toList());
        }

        @Override
        public PairingStage.MatchResult<BoneSlotEntity> match(BoneSlotEntity item) {
            BoneSlotEntity target = findMatchingTarget(item);
            // A found target gives a successful result with that target, and anything else gives a
            // failed result with a null target.
            return target != null ? new PairingStage.MatchResult<>(true, target) : new PairingStage.MatchResult<>(false, null);
        }

        private BoneSlotEntity findMatchingTarget(BoneSlotEntity item) {
            BoneSlotEntity t = entityTargets.get(item);
            // Because of the t == e test, only the entity's own group target can pass, and only
            // while the entity overlaps it. The sort by dst() therefore orders at most one element. An
            // entity with no group gets t == null and never matches.
            return targets.stream().filter((e) -> isMatchingPair(t, item, e)).sorted(Comparator.comparing((e) -> distanceBetween(item, e))).findFirst().orElse(null);
        }

        private static boolean isEnabledEntity(BoneSlotEntity item) {
            return item.isEnabled();
        }

        private static boolean isMatchingPair(BoneSlotEntity t, BoneSlotEntity item, BoneSlotEntity e) {
            return t == e && item.intersectsEntity(e);
        }

        /**
         * Returns a boxed Float so Comparator.comparing can sort by it.
         */
        private static Float distanceBetween(BoneSlotEntity item, BoneSlotEntity e) {
            return item.getAnchoredPosition().dst(e.getAnchoredPosition());
        }

        /**
         * Returns null for items outside every group, and also when no target is enabled.
         */
        @Override
        public BoneSlotEntity findMatch(BoneSlotEntity item) {
            if (allEntities.contains(item)) {
                BoneSlotEntity t = entityTargets.get(item);
                List<BoneSlotEntity> ts = getCandidates();
                if (ts.size() > 0) {
                    // Assumes the entity's own target is among the enabled candidates whenever any
                    // candidate is enabled. If only other targets are enabled, the filter leaves
                    // nothing and Optional.get() throws. The sort is by the value from dst() measured
                    // from each target to the entity.
                    return ts.stream().filter((e) -> isSameEntity(t, e)).sorted(Comparator.comparing((e) -> reverseDistance(item, e))).findFirst().get();
                }
            }

            return null;
        }

        private static boolean isSameEntity(BoneSlotEntity t, BoneSlotEntity e) {
            return t == e;
        }

        /**
         * Vector2.dst is the Euclidean distance, so this gives the same value as distanceBetween.
         */
        private static Float reverseDistance(BoneSlotEntity item, BoneSlotEntity e) {
            return e.getAnchoredPosition().dst(item.getAnchoredPosition());
        }
    }

    /**
     * Pairs a list of draggable controls with the one target they must be dropped on. In the bag
     * stage, entities holds a subList view of the controls.
     */
    private class ItemGroup {
        private List<BoneSlotEntity> entities;
        private BoneSlotEntity target;


        private ItemGroup(List<BoneSlotEntity> entities, BoneSlotEntity target) {
            this.entities = entities;
            this.target = target;
        }
    }
}
