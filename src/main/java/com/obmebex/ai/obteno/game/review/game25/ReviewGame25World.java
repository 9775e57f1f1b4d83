/*
 * Runs a review mini-game built from Spine scenes. onPrepare looks up the clock, table, photo,
 * fairy, character and actors scenes, sets their texture regions and idle tracks, and hides the
 * scenes not shown at first; start() then gives startStages a fixed list of cutscenes and
 * interactive stages. Each interactive stage is an inner class that reads these shared scene
 * fields and wires its base stage's callbacks to factory methods building InstantFunctionAction or
 * TimedFunctionAction objects. The timed actions play sounds, voice effects and Spine animations,
 * and end by calling stop() or setDelay() from completion callbacks. Most stages work on the table
 * scene and keep their animations apart on numbered tracks, while the GameState constants serve as
 * keys for data stored on entities.
 */
package com.obmebex.ai.obteno.game.review.game25;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.UnionShape;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.config.FrameTiming;
import app.tween3.EntityTweens;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The asset passed to the constructor is read back as the asset field in onPrepare, where it
 * supplies the background and table texture regions.
 */
public class ReviewGame25World extends BaseReviewWorld<ReviewGame25Game, ReviewGame25Asset> {

    /**
     * Keys for values stored on entities with put and get: CATEGORY holds a ToppingCategory,
     * MATCHING_AREAS the list of targets a topping may land on, and TOUCH_DOWN_TWEEN the scale-up
     * tween of a pressed frame while it runs. None of them names a phase of play.
     */
    static enum GameState {
        CATEGORY,
        MATCHING_AREAS,
        TOUCH_DOWN_TWEEN
    }

    /**
     * Kind of a topping control, stored under GameState.CATEGORY; it selects the voice line for a
     * right or wrong drop and, lowercased, becomes part of the match animation name.
     */
    private enum ToppingCategory {
        PINEAPPLE, OLIVE, HAM
    }

    /**
     * Track indices on the table scene's Spine animation state; giving the rolling pin, clip,
     * cheese and bowl their own tracks lets their animations run side by side instead of replacing
     * each other.
     */
    private static final int ROLLING_PIN_LAYER = 11;
    private static final int CLIP_LAYER = 21;
    private static final int CHEESE_LAYER = 22;
    /**
     * The cheese stages queue cheese_bowl_progress on this track and then set its track time
     * directly, using it to show progress rather than letting it play freely.
     */
    private static final int BOWL_LAYER = 23;
    private static final int MATCH_LAYER = 3;

    /**
     * Scene entities looked up in onPrepare and read by the stages below; they are null until
     * onPrepare has run.
     */
    private SpineAnimationEntity3 clockScene;
    private SpineAnimationEntity3 tableScene;
    private SpineAnimationEntity3 photoScene;
    private SpineAnimationEntity3 fairyScene;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 actorsScene;

    public ReviewGame25World(ReviewGame25Asset gameAsset) {
        super(gameAsset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Track 2 runs at 1/2 / (2 * 30) = 1/120 speed and track 3 at 0.1, both looped, so the two
        // clock animations advance at different slow rates on separate tracks.
        clockScene = (SpineAnimationEntity3) getEntity("scene_1");
        clockScene.setRegion("bg", asset.getTextureRegion("bg1"));
        clockScene.setTrackAnimation(2, "idle_hour").timeScale(1 / 2f / (2 * 30)).loop();
        clockScene.setTrackAnimation(3, "idle_minute").timeScale(0.1f).loop();

        // The table and photo scenes are hidden here.
        tableScene = (SpineAnimationEntity3) getEntity("scene_2");
        tableScene.setRegion("bg_table", asset.getTextureRegion("bg_table"));
        tableScene.hide();

        photoScene = (SpineAnimationEntity3) getEntity("scene_3");
        photoScene.hide();

        // Slot keyword 0 is set to idle and slot keyword 1 to site_star on the fairy scene.
        fairyScene = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyScene.setSlotKeyword(0, "idle");
        fairyScene.setSlotKeyword(1, "site_star");

        // The raw Spine entity under yy is wrapped in YangYangEntity and the wrapper takes its
        // place in the world; the stages then pass yangYang to playTalkAudio and
        // chooseIdleAnimation.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // The actors scene starts hidden, with idle as its default slot keyword.
        actorsScene = (SpineAnimationEntity3) getEntity("actors");
        actorsScene.setDefaultSlotKeyword("idle");
        actorsScene.hide();

        // This entity only gets its background region here; no field keeps it.
        SpineAnimationEntity3 scene2 = (SpineAnimationEntity3) getEntity("scene_2_bg");
        scene2.setRegion("bg", asset.getTextureRegion("bg2"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Stops animations under the cutscene_1 name before the stage list is built; the
        // MarkedStep in that list is given the same name.
        stopAnimations("cutscene_1");

        initCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Builds the whole sequence in one call: named FluentSpineStage steps sit between the game
     * stages, CheeseStage appears three times with stage numbers 1, 2 and 3, and a RibbonStage
     * closes the list.
     */
    private void initCutscenes() {
        startStages(
            new IntroStep().withName("cutscene_0"),

            new MarkedStep().withName("cutscene_1"),

            new ChoiceStage(),

            new YangYangCutscene().withName("cutscene_2"),

            new RollingPinStage(),

            new FluentSpineStage().withName("cutscene_3"),

            new KetchupStage(),

            new CheeseStage(1),

            new CheeseStage(2),

            new FluentSpineStage().withName("cutscene_4"),

            new ToppingStage(),

            new CheeseStage(3),

            new FluentSpineStage().withName("cutscene_5"),

            new FrameMatchStage(),

            new FluentSpineStage().withName("cutscene_6"),

            new PhotoStage(),

            new RibbonStage()
        );
    }

    /**
     * Single-answer pick on the clock scene: right_control is the correct slot and the slots found
     * by the other$ pattern are distractors. A wrong pick plays a reaction and wobbles that slot;
     * a right pick plays the clock scene's match animation.
     */
    private class ChoiceStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            playMusicNamed("bgm_v1_189");
            playEffectNamed("c_game25_4_yangyang");

            // The idle action supplier replays a voice line each time the framework asks for one.
            setIdleActionSupplier(() -> createYangYangAction());

            // The correct slot and the distractors are looked up by bone-slot name on the clock
            // scene.
            BoneSlotEntity right = clockScene.getBoneSlot("right_control");
            List<BoneSlotEntity> others = clockScene.findBoneSlots("other$");

            setSingleEntity(right);

            setExtraEntities(others);

            // The bag is built once per setupStage, so later wrong picks in this stage keep
            // drawing from the same bag instead of a new one each time.
            ShuffleBag<String> wrongReactions = new ShuffleBag<>(new String[]{
                "wrong_no_no_$",
                "wrong_nope_$",
                "wrong_not_right_$",
                "wrong_try_again_$",
                "wrong_wrong_choice_$"
            });

            setSuccessAction(entity -> createRightAction(entity));

            setFailAction(wrong -> createWrongAction(wrongReactions, wrong));
        }

        private Action createYangYangAction() {
            return playEffectNamed("c_game25_5_yangyang");
        }

        /**
         * Starts the praise effect and the clock scene's match animation together; each completion
         * callback sets a half-second delay on this action rather than stopping it.
         */
        private Action createRightAction(BoneSlotEntity right) {
            return new TimedFunctionAction() {
                private void finishRightOne() {
                    setDelay(0.5f);
                }

                private void finishRightTwo() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playEffectNamed("c_game25_game1_right1_all").onComplete(this::finishRightOne);
                    clockScene.setAnimation("match").onComplete(this::finishRightTwo);
                }
            };
        }

        /**
         * Plays the next reaction from the bag together with a buzzer sound; the action ends only
         * when the two-second wobble of the wrong slot finishes, so it lasts as long as the
         * wobble.
         */
        private Action createWrongAction(ShuffleBag<String> wrongReactions, BoneSlotEntity wrong) {
            return new TimedFunctionAction() {
                private void finishWrong() {
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNamed(wrongReactions.next());
                    createSoundNamed("wrong_answer_8");
                    EntityTweens.wobble(wrong).setDuration(2.0f).start().onComplete(this::finishWrong);
                }
            };
        }
    }

    /**
     * Cutscene step that selects the character's idle animation for cutscene_2 in prepare.
     */
    private class YangYangCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            yangYang.chooseIdleAnimation("cutscene_2");
        }
    }

    /**
     * One pass of the cheese-clip pairing; the world builds three, numbered 1 to 3. The clip is
     * dragged onto the cheese, and the stage number chooses the voice lines, whether cheese_in and
     * cheese_out play, the cheese_match_<stage> animation, and which third of the bowl progress
     * track this pass covers.
     */
    private class CheeseStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Track times on BOWL_LAYER that bound this pass, set in startLevel: the bowl shows
         * progressStart at the start and after a reset, and progressEnd once the clip's touch-down
         * animation has finished.
         */
        private float progressStart;
        private float progressEnd;

        // on which stage of the cheese bowl
        private int stage;
        /**
         * Bone whose world position decides a match; isCheeseTarget tests this bone, not the touch
         * point.
         */
        private com.esotericsoftware.spine.Bone matchClip;

        @Override
        public void startLevel() {
            // Stages 1 and 3 first play an extra voice line; stage 2 only sets its primary action,
            // and any other number takes the stage-3 branch.
            if (stage == 1) {
                playEffectNamed("c_game25_13_yangyang");
                setPrimaryAction(() -> createYangYangAction());
            } else if (stage == 2) {
                setPrimaryAction(() -> createYangYangAltAction());
            } else {
                playEffectNamed("c_game25_18_yangyang");
                setPrimaryAction(() -> createStageAction());
            }

            // Each stage owns a third of the track: stage 1 spans 0 to 0.333, stage 2 spans 0.333
            // to 0.667, and stage 3 spans 0.667 to 1.
            progressStart = (stage - 1) / 3f;
            progressEnd = stage / 3f;
            // The progress animation is queued on the bowl track and moved to this stage's start,
            // so the bowl picks up where the previous third ended.
            tableScene.queueAnimation(BOWL_LAYER, "cheese_bowl_progress");
            tableScene.setTrackTime(BOWL_LAYER, progressStart);

            BoneSlotEntity clip = tableScene.getBoneSlot("clip_control");
            matchClip = tableScene.findBone("bone_clip_check");
            BoneSlotEntity cheese = tableScene.getBoneSlot("cheese_target");

            // The clip is the only draggable and the cheese target is its only partner; the
            // predicate then checks the clip-check bone against the cheese slot.
            setSingleEntity(clip, new IndexedMatcher(Collections.singletonList(cheese)));
            setMatchPredicate((a, b) -> isCheeseTarget(a, b));

            setBeginAction(() -> createCheeseInAction());
            setPressAction((c, t) -> createClipTouchDownAction(c, t));
            // No match action is set; the clip's success animations come from
            // createClipMatchAction, which is passed as the pair action.
            setMatchAction(null);
            setPairAction((c, t) -> createClipMatchAction(c, t));
            setPairFinishAction((c, t) -> createClipWrongAction(c, t));
            setDropAction((c, f) -> createClipTouchUpAction(c, f));
            setLeaveAction(c -> createClipResetAction(c));
            setIntroAction(() -> createCheeseOutAction(clip));
        }

        /**
         * stage must be 1, 2 or 3 for progressStart and progressEnd to stay within 0 to 1; a value
         * of 4, for example, would give 1 to 1.333.
         */
        private CheeseStage(int stage) {
            this.stage = stage;
        }

        private Action createYangYangAction() {
            return playTalkAudio(yangYang, "c_game25_14_yangyang");
        }

        /**
         * Plays the same line as createYangYangAction; only stage 2 uses it, as its primary
         * action.
         */
        private Action createYangYangAltAction() {
            return playTalkAudio(yangYang, "c_game25_14_yangyang");
        }

        /**
         * Restores the clip's draw order and resets the bowl track first; only stage 2 then plays
         * cheese_out and waits for it, while the other stages stop at once.
         */
        private Action createCheeseOutAction(BoneSlotEntity clip) {
            return new TimedFunctionAction() {
                private void finishOut() {
                    stop();
                }

                @Override
                public void execute() {
                    clip.restoreZOrder();
                    tableScene.resetTrack(BOWL_LAYER);
                    if (stage == 2) {
                        tableScene.setAnimation("cheese_out").onComplete(this::finishOut);
                    } else {
                        stop();
                    }
                }
            };
        }

        private Action createStageAction() {
            return playTalkAudio(yangYang, "c_game25_19_yangyang");
        }

        /**
         * The clip argument is not read: a drop counts only when the cheese slot contains the
         * world position of bone_clip_check, whatever point the finger is on.
         */
        private Boolean isCheeseTarget(BoneSlotEntity clip, BoneSlotEntity cheese) {
            return cheese.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(matchClip));
        }

        /**
         * Stages 1 and 3 wait for cheese_in to finish before stopping; stage 2 stops at once
         * without playing it.
         */
        private Action createCheeseInAction() {
            return new TimedFunctionAction() {
                private void finishIn() {
                    stop();
                }

                @Override
                public void execute() {
                    if (stage == 1) {
                        tableScene.setAnimation("cheese_in").onComplete(this::finishIn);
                    } else if (stage == 3) {
                        tableScene.setAnimation("cheese_in").onComplete(this::finishIn);
                    } else {
                        stop();
                    }
                }
            };
        }

        /**
         * Plays the metal sound, raises the clip above other slots and starts clip_touch_down on
         * the clip track; when that animation completes, the bowl track jumps to progressEnd and
         * shows this stage's progress while the clip is held.
         */
        private Action createClipTouchDownAction(BoneSlotEntity clip, Vector2 pos) {
            return new InstantFunctionAction() {

                private void setClipDelay() {
                    tableScene.setTrackTime(BOWL_LAYER, progressEnd);
                }

                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal");
                    clip.bringToFront();
                    tableScene.setTrackAnimation(CLIP_LAYER, "clip_touch_down")
                        .onComplete(this::setClipDelay);
                }
            };
        }

        /**
         * Plays the praise effect and clip_match at once, then after a third of a second starts
         * cheese_match_<stage> on the cheese track, for example cheese_match_2 in the second pass;
         * each of the three completions sets the same 1/3-second delay on this action.
         */
        private Action createClipMatchAction(BoneSlotEntity clip, BoneSlotEntity cheese) {
            return new TimedFunctionAction() {

                private void playMatchProgress(float time) {
                    setDelay(time);
                }

                private void playBowlProgress(float time) {
                    tableScene.setTrackAnimation(CHEESE_LAYER, "cheese_match_" + stage)
                        .onComplete(() -> playMatchProgress(time));
                }

                private void finishClip(float time) {
                    setDelay(time);
                }

                private void finishMatch(float time) {
                    setDelay(time);
                }

                @Override
                public void execute() {
                    float time = 1 / 3f;
                    playEffectNamed("c_game25_game4_right$_all").onComplete(() -> finishClip(time));
                    // The clip's bone in clip_match is offset by the clip's current position
                    // before that animation starts on the clip track.
                    tableScene.applyBoneOffsetByName("clip_match", clip.getBoneName(), 0, clip.getPosition());
                    tableScene.setTrackAnimation(CLIP_LAYER, "clip_match").onComplete(() -> finishMatch(time));
                    delayRun(() -> playBowlProgress(time), time);
                }
            };
        }

        /**
         * Plays a buzzer and a wrong voice line, then wobbles the clip; stop() is called from the
         * wobble's task, so the action lasts as long as the wobble.
         */
        private Action createClipWrongAction(BoneSlotEntity clip, BoneSlotEntity pos) {
            return new TimedFunctionAction() {
                private void finishWrong() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    playEffectNamed("c_game25_game4_wrong$_yangyang");
                    EntityTweens.wobble(clip).start().setTask(this::finishWrong);
                }
            };
        }

        /**
         * Tweens the clip back to org over half a second and ends the action when it arrives;
         * clip_touch_up plays on the clip track but is not waited on.
         */
        private Action createClipTouchUpAction(BoneSlotEntity clip, Vector2 org) {
            return new TimedFunctionAction() {
                private void finishUp() {
                    stop();
                }

                @Override
                public void execute() {
                    clip.tweenPosition(org, 0.5f).onComplete(this::finishUp);
                    tableScene.setTrackAnimation(CLIP_LAYER, "clip_touch_up");
                }
            };
        }

        /**
         * Restores draw order, plays clip_reset and returns the bowl track to progressStart,
         * undoing the jump to progressEnd made on touch down.
         */
        private Action createClipResetAction(BoneSlotEntity clp) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    clp.restoreZOrder();
                    tableScene.setTrackAnimation(CLIP_LAYER, "clip_reset");
                    tableScene.setTrackTime(BOWL_LAYER, progressStart);
                }
            };
        }
    }

    /**
     * Drag-and-drop of pineapple, olive and ham toppings onto target slots on the table scene.
     * Each control carries its category and its category's target list; a drop snaps to the
     * nearest free target from that list that it overlaps, and matchCount reaching the number of
     * targets marks the last drop.
     */
    private class ToppingStage extends EntityStage<BoneSlotEntity> {

        /**
         * controls and targets hold the three categories joined in pineapple, olive, ham order;
         * matchCount counts successful drops and is compared with targets.size().
         */
        private List<BoneSlotEntity> controls;
        private List<BoneSlotEntity> targets;
        private int matchCount;

        @Override
        public void defineActions() {
            playEffectNamed("c_game25_16_yangyang");

            // The hint runs two seconds after it is requested and points from a control to the
            // first free target that control can fill.
            setHintFactory(ctrl -> createDelayedCheckAction(ctrl));

            setPreAction(() -> createYangYangAction());

            // the controls
            Collection<BoneSlotEntity> pineControls = tableScene.findBoneSlots("pineapple_$_control");
            List<BoneSlotEntity> pineTargets = tableScene.findBoneSlots("pineapple_$_target");
            // Each control is tagged with its category and the list of that category's targets;
            // every control of one category is given the same list passed in.
            pineControls.stream().forEach(ctrl -> assignPineapple(pineTargets, ctrl));

            Collection<BoneSlotEntity> oliveControls = tableScene.findBoneSlots("olive_$_control");
            List<BoneSlotEntity> oliveTargets = tableScene.findBoneSlots("olive_$_target");
            oliveControls.stream().forEach(ctrl -> assignOlive(oliveTargets, ctrl));

            List<BoneSlotEntity> hamControls = tableScene.findBoneSlots("ham_$_control");
            List<BoneSlotEntity> hamTargets = tableScene.findBoneSlots("ham_$_target");
            hamControls.stream().forEach(ctrl -> assignHam(hamTargets, ctrl));

            controls = new ArrayList<>();
            controls.addAll(pineControls);
            controls.addAll(oliveControls);
            controls.addAll(hamControls);
            // Only the controls are registered as stage entities; targets are kept in the separate
            // list below and tested in onDragEnd.
            setEntityList(controls);

            targets = new ArrayList<>();
            targets.addAll(pineTargets);
            targets.addAll(oliveTargets);
            targets.addAll(hamTargets);

            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float stageX, float stageY) {
                    super.onPress(entity, stageX, stageY);
                    createSoundNamed("touch_down_20");

                    entity.bringToFront();
                    // The pressed position is saved under ORG_POSITION so a wrong drop can tween
                    // back to it. For a pineapple, the slot whose name has control replaced by att
                    // gets the s4_pinapple2 attachment, and resetControl later puts s5_pineapple
                    // back.
                    entity.put(ViewState.ORG_POSITION, entity.getPosition());
                    if (entity.get(GameState.CATEGORY) == ToppingCategory.PINEAPPLE) {
                        tableScene.setAttachment(entity.getSlotName().replace("control", "att"), "s4_pinapple2");
                    }
                }

                @Override
                public void onDragMove(BoneSlotEntity entity, float endX, float endY, float stageX, float stageY,
                    float dx, float dy) {
                    super.onDragMove(entity, endX, endY, stageX, stageY, dx, dy);
                }

                // Passes the entity to the stage's placeEntity; placeAllControls calls it with
                // every control, not with targets.
                private void placeTarget(BoneSlotEntity target) {
                    ToppingStage.this.placeEntity(target);
                }

                private void placeAllControls() {
                    controls.stream().forEach(ctrl -> placeTarget(ctrl));
                }

                // Runs after the match animation: the control stays disabled at its target, and
                // the slot named after the target plus _x is set to alpha 1. After the last drop
                // only, placing all controls is posted to the thread executor instead of running
                // inside this callback.
                private void finishSnap(BoneSlotEntity ctrl, BoneSlotEntity target, boolean last) {
                    ctrl.restoreZOrder();
                    ctrl.setEnabled(false);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(tableScene.findSlotByName(target.getSlotName() + "_x"), 1f);

                    if (last) {
                        Plugins.threadExecutor.post(this::placeAllControls);
                    }
                }

                private void playMatchAnimation(ToppingCategory category, BoneSlotEntity target, BoneSlotEntity ctrl,
                    boolean last) {
                    // For an OLIVE control dropped on a target whose tag is 2 this builds
                    // toppings_olive2_match; the tag is appended with no separator.
                    String matchAnimation = "toppings_" + category.name().toLowerCase() + target.getTag() + "_match";
                    tableScene.playWithoutTrack(matchAnimation)
                        .onComplete(() -> finishSnap(ctrl, target, last));
                }

                private void resetControl(BoneSlotEntity ctrl) {
                    ctrl.enable();
                    ctrl.restoreZOrder();

                    if (ctrl.get(GameState.CATEGORY) == ToppingCategory.PINEAPPLE) {
                        tableScene.setAttachment(ctrl.getSlotName().replace("control", "att"), "s5_pineapple");
                    }
                }

                // The control returns to the position saved on press over 0.3 s, and only then
                // does resetControl re-enable it.
                private void returnControl(BoneSlotEntity ctrl) {
                    ctrl.tweenPosition((Vector2) ctrl.get(ViewState.ORG_POSITION), 0.3f)
                        .onComplete(() -> resetControl(ctrl));
                }

                @Override
                public void onDragEnd(BoneSlotEntity ctrl, float endX, float endY, float stageX, float stageY,
                    float dx, float dy) {
                    super.onDragEnd(ctrl, endX, endY, stageX, stageY, dx, dy);

                    // The control is disabled at once so it cannot be grabbed again while its snap
                    // or wobble runs; a wrong drop re-enables it in resetControl.
                    ctrl.disable();

                    // find the closest matching target
                    BoneSlotEntity matching = targets.stream()
                        .filter(target -> isPairable(ctrl, target))
                        .sorted(Comparator.comparing(target -> distanceTo(ctrl, target)))
                        .findFirst()
                        .orElse(null);

                    // Among enabled targets that overlap the control and belong to its category,
                    // the one nearest the control's position wins; if there is none, the drop is
                    // wrong.
                    if (matching != null) {
                        // The target is disabled and counted before any animation, so another
                        // control dropped during the snap cannot take it. With eight targets, for
                        // example, the eighth successful drop makes matchCount 8 and sets last.
                        matching.disable();
                        matchCount++;
                        final boolean last;
                        if (matchCount == targets.size()) {
                            last = true;
                        } else {
                            last = false;
                        }

                        // On the last drop every control is disabled, so nothing else can be
                        // dragged while the final snap animation plays.
                        if (last) {
                            // disable everything
                            controls.stream().forEach(control -> disableEntity(control));
                        }

                        // play success
                        ToppingCategory category = (ToppingCategory) ctrl.get(GameState.CATEGORY);
                        // Each category has its own praise line; HAM uses the sausage line.
                        if (category == ToppingCategory.PINEAPPLE) {
                            playEffectNamed("c_game25_game5_pineapple$_all");
                        } else if (category == ToppingCategory.OLIVE) {
                            playEffectNamed("c_game25_game5_olive$_all");
                        } else if (category == ToppingCategory.HAM) {
                            playEffectNamed("c_game25_game5_sausage$_all");
                        }

                        // Position and rotation tween to the target over the same 0.3 s, but only
                        // the position tween's completion goes on to the match animation.
                        ctrl.tweenPosition(matching.getPosition(), 0.3f).onComplete(
                            () -> playMatchAnimation(category, matching, ctrl, last));
                        ctrl.tweenRotation(matching.getRotation(), 0.3f);
                    } else {
                        // A wrong drop plays a buzzer and then a voice line chosen by the
                        // control's category.
                        createSoundNamed("wrong_answer_5");
                        // play appropriate wrong audio
                        ToppingCategory category = (ToppingCategory) ctrl.get(GameState.CATEGORY);
                        if (category == ToppingCategory.PINEAPPLE) {
                            playEffectNamed("c_game25_game5_wrong1_yangyang");
                        } else if (category == ToppingCategory.OLIVE) {
                            playEffectNamed("c_game25_game5_wrong2_yangyang");
                        } else if (category == ToppingCategory.HAM) {
                            playEffectNamed("c_game25_game5_wrong3_yangyang");
                        }

                        // The wobble's task sends the control back to ORG_POSITION, and it is
                        // re-enabled only when that return tween ends.
                        EntityTweens.wobble(ctrl)
                            .start().setTask(() -> returnControl(ctrl));
                    }
                }

                // A target is pairable only when it is still enabled, its shape intersects the
                // control, and it is in the control's MATCHING_AREAS list, so an olive dropped on
                // a free pineapple spot counts as wrong.
                private boolean isPairable(BoneSlotEntity ctrl, BoneSlotEntity target) {
                    return target.isEnabled() && ctrl.intersectsEntity(target)
                        && ((List<BoneSlotEntity>) ctrl.get(GameState.MATCHING_AREAS)).contains(target);
                }

                // Returns a boxed Float so it can feed Comparator.comparing in onDragEnd.
                private Float distanceTo(BoneSlotEntity ctrl, BoneSlotEntity target) {
                    return target.getPosition().dst(ctrl.getPosition());
                }

                private void disableEntity(BoneSlotEntity entity) {
                    entity.disable();
                }
            });

            // figure out when to trigger the sausage coming out
            createTrigger(() -> noneAttached(hamControls),
                () -> playSausageOut());

            // The ham controls are passed to a trigger built from noneAttached and playSausageOut;
            // the complete action then plays toppings_out.
            setCompleteAction(() -> createToppingsOutAction());
        }

        /**
         * Waits two seconds before looking for a hint; the ctrl argument is not read.
         */
        private Action createDelayedCheckAction(BoneSlotEntity ctrl) {
            return delayRun(() -> checkNearestMatch(), 2f);
        }

        /**
         * Takes the first enabled target in list order (pineapple, then olive, then ham), not the
         * one nearest any control, and hands it to handleMatch; if every target is taken, nothing
         * happens.
         */
        private void checkNearestMatch() {
            targets.stream()
                .filter(target -> isTargetReady(target))
                .findFirst().ifPresent(target -> handleMatch(target));
        }

        private boolean isTargetReady(BoneSlotEntity target) {
            return target.isEnabled();
        }

        /**
         * A control counts as not attached while it is not suspended.
         */
        private boolean isNotAttached(BoneSlotEntity att) {
            return !att.isSuspended();
        }

        /**
         * True when no control in the list is suspended, and also for an empty list; with the ham
         * controls this is the condition whose trigger plays sausage_out.
         */
        private boolean noneAttached(List<BoneSlotEntity> attList) {
            return attList.stream().allMatch(att -> isNotAttached(att));
        }

        /**
         * Finds the first enabled control whose category list contains the target and plays a drag
         * hint from that control to it; with no such control, no hint is shown.
         */
        private void handleMatch(BoneSlotEntity target) {
            controls.stream()
                .filter(ctl -> isMatchingTarget(target, ctl))
                .findFirst()
                .ifPresent(ctl -> showMatchFeedback(target, ctl));
        }

        private void showMatchFeedback(BoneSlotEntity target, BoneSlotEntity ctl) {
            hintEntity.playDrag(ctl.getPosition(), target.getPosition());
        }

        private boolean isMatchingTarget(BoneSlotEntity target, BoneSlotEntity ctl) {
            return ctl.isEnabled()
                && ((List<BoneSlotEntity>) ctl.get(GameState.MATCHING_AREAS)).contains(target);
        }

        private boolean isControlEnabled(BoneSlotEntity e) {
            return e.isEnabled();
        }

        private boolean isTargetEnabled(BoneSlotEntity e) {
            return e.isEnabled();
        }

        /**
         * Used by autoPlay to move a control onto a target through world3 over half a second.
         */
        private void moveTopping(BoneSlotEntity ctrl, BoneSlotEntity target) {
            world3.swipeEntitiesTimed(ctrl, target, 0.5f);
        }

        private void playSausageOut() {
            tableScene.playWithoutTrack("sausage_out");
        }

        /**
         * Plays toppings_out without a track and stops when it completes.
         */
        private Action createToppingsOutAction() {
            return new TimedFunctionAction() {
                private void finishOut() {
                    stop();
                }

                @Override
                public void execute() {
                    tableScene.playWithoutTrack("toppings_out")
                        .onComplete(this::finishOut);
                }
            };
        }

        private Action createYangYangAction() {
            return playTalkAudio(yangYang, "c_game25_17_yangyang");
        }

        /**
         * The three assign methods differ only in the category they store; the targets argument is
         * kept as that control's MATCHING_AREAS.
         */
        private void assignPineapple(List<BoneSlotEntity> targets, BoneSlotEntity ctrl) {
            ctrl.put(GameState.CATEGORY, ToppingCategory.PINEAPPLE);
            ctrl.put(GameState.MATCHING_AREAS, targets);
        }

        private void assignOlive(List<BoneSlotEntity> targets, BoneSlotEntity ctrl) {
            ctrl.put(GameState.CATEGORY, ToppingCategory.OLIVE);
            ctrl.put(GameState.MATCHING_AREAS, targets);
        }

        private void assignHam(List<BoneSlotEntity> targets, BoneSlotEntity ctrl) {
            ctrl.put(GameState.CATEGORY, ToppingCategory.HAM);
            ctrl.put(GameState.MATCHING_AREAS, targets);
        }

        /**
         * Blocks with Thread.sleep and posts scene changes through Plugins.threadExecutor. It
         * polls every 50 ms until world3 is enabled; then, until the stage finishes, it picks a
         * random enabled control and a random enabled target from its category and posts the move,
         * sleeping 2 s divided by FrameTiming.timeScale after each try, for example 2000 ms at
         * scale 1 or 1000 ms at scale 2.
         */
        @Override
        public void autoPlay() throws Exception {
            // wait for the auto player
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    BoneSlotEntity ctrl = RandomUtil.pickFromList(
                        controls.stream().filter(e -> isControlEnabled(e)).collect(Collectors.toList())
                    );
                    // A null pick skips this round; no move is posted.
                    if (ctrl != null) {
                        BoneSlotEntity target = RandomUtil.pickFromList(
                            ((List<BoneSlotEntity>) ctrl.get(GameState.MATCHING_AREAS))
                                .stream()
                                .filter(e -> isTargetEnabled(e))
                                .collect(Collectors.toList())
                        );
                        if (target != null) {
                            Plugins.threadExecutor.post(() -> moveTopping(ctrl, target));
                        }
                    }

                    Thread.sleep((int) (2f / FrameTiming.timeScale * 1000f));
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * Ketchup path trace on the table scene: a small placeholder tip is handed to initSpine with
     * the path_1 bone and slot, and the bottle control is linked to follow that tip at a fixed
     * offset.
     */
    private class KetchupStage extends SpineDragController {

        /**
         * ketchupDragging makes the touch-down shift and animation happen only on the first drag
         * start; ketchupStart is the bottle's offset from the tip, set by the squeeze action and
         * read by the link.
         */
        private boolean ketchupDragging;
        private Vector2 ketchupStart;

        @Override
        public void prepare() {
            playEffectNamed("c_game25_11_yangyang");

            setEndActionFactory(() -> createYangYangAction());

            // A 5 by 5 placeholder at the origin; the squeeze action later moves it to the path_1
            // bone.
            PlaceholderEntity ketchupTip = new PlaceholderEntity(0, 0, 5, 5);
            addEntity(ketchupTip);

            BoneSlotEntity ketchupControl = tableScene.getBoneSlot("ketchup_control");
            ketchupControl.bringToFront();

            // One Circle of radius 30 is reused: each shape request moves it to the tip and unites
            // it with the bottle's shape, so a touch counts on either the bottle or a 30-unit
            // circle around the tip.
            Circle circle = new Circle(0, 0, 30);
            ketchupTip.setShapeProvider(() -> createOverlapShape(circle, ketchupTip, ketchupControl));

            setTouchDownFactory((ent, pos) -> createTouchDownAction(ent, pos));
            setCancelActionFactory(() -> createSqueezeAction(ketchupTip, "path_1", ketchupControl));
            initSpine(tableScene, "path_1", tableScene.findBone("path_1"),
                tableScene.findSlotByName("path_1"), ketchupTip);

            setDragStartFactory(org -> createKetchupDownAction(org));
            setMoveFactory((org, cur) -> createTracePathAction(org, cur));
            setDragEndFactory(cur -> createTraceUpAction(cur));
            setStartActionFactory(() -> createTraceFinishAction(ketchupControl));
        }

        /**
         * Mutates the shared circle rather than making a new one, so the returned shape always
         * uses the tip's position at the time of the call.
         */
        private Shape2D createOverlapShape(Circle tipShape, PlaceholderEntity tip, BoneSlotEntity entity) {
            tipShape.setPosition(tip.getPosition());
            return new UnionShape(tipShape, entity.getShape());
        }

        private Action createYangYangAction() {
            return playEffectNamed("c_game25_12_yangyang");
        }

        private Action createTouchDownAction(Entity entity, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal");
                }
            };
        }

        /**
         * Moves the tip to the world position and rotation of the path bone, records the bottle's
         * offset from it, and links the bottle so that each time the link runs it sits at tip +
         * offset. For example, a bottle at (300, 500) and a tip at (260, 420) give an offset of
         * (40, 80).
         */
        private Action createSqueezeAction(PlaceholderEntity tip, String pathKey, BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    tip.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(tableScene.findBone(pathKey)));
                    tip.setRotation(tableScene.findBone(pathKey).getRotation());

                    // figure out how much we need to move it
                    ketchupStart = control.getPosition().sub(tip.getPosition());

                    control.addLink(entity -> control.setPosition(tip.getPosition().add(ketchupStart)));
                }
            };
        }


        /**
         * Only the first drag start does anything: it adds 35 to the offset's y, moving the linked
         * bottle 35 units along y relative to the tip, and plays ketchup_touch_down. An offset of
         * (40, 80) becomes (40, 115). ketchupStart must already have been set by the squeeze
         * action.
         */
        private Action createKetchupDownAction(Vector2 org) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (!ketchupDragging) {
                        ketchupDragging = true;
                        ketchupStart.y += 35;
                        tableScene.playWithoutTrack("ketchup_touch_down");
                    }
                }
            };
        }

        /**
         * Creates the trace_path sound only when findSoundByName finds none, so repeated move
         * events do not start extra copies; createTraceUpAction stops it on drag end.
         */
        private Action createTracePathAction(Vector2 org, Vector2 cur) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    final String trackName = "trace_path";
                    if (ReviewGame25World.this.findSoundByName(trackName) == null) {
                        ReviewGame25World.this.createSoundNamed(trackName);
                    }
                }
            };
        }

        private Action createTraceUpAction(Vector2 cur) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    final String trackName = "trace_path";
                    stopSoundNamed(trackName);
                }
            };
        }

        /**
         * Clears the bottle's links first so it stops following the tip, plays the right-answer
         * sound, and stops once trace_finish completes.
         */
        private Action createTraceFinishAction(BoneSlotEntity ctrl) {
            return new TimedFunctionAction() {
                private void finishTrace() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("right_answer_31");
                    ctrl.clearLinks();
                    tableScene.setAnimation("trace_finish")
                        .onComplete(this::finishTrace);
                }
            };
        }
    }

    /**
     * Vertical drag of the rolling pin between the y values of two marker bones; each frame after
     * an in-range move updates the table scene's rolling_pin_progress, and once the scene time
     * reaches 1 the pin is placed.
     */
    private class RollingPinStage extends EntityStage<BoneSlotEntity> {
        private BoneSlotEntity rollingPin;

        /**
         * midY splits the range in two for the hint; rollingMoved is set by a drag move and
         * cleared by updateProgress.
         */
        private float midY;
        private boolean rollingMoved;

        @Override
        public void defineActions() {
            playEffectNamed("c_game25_8_yangyang");

            setHintFactory(entity -> createPushAction(entity));

            setPreAction(() -> createYangYangAction());

            rollingPin = tableScene.getBoneSlot("rolling_pin_control");
            setEntity(rollingPin);

            // The bounds are the world y of two marker bones, and midY is their average: 200 and
            // 400 give 300.
            float maxY = tableScene.findBone("rolling_max_y").getWorldY();
            float minY = tableScene.findBone("rolling_min_y").getWorldY();
            midY = (maxY + minY) / 2;

            setStartAction(() -> createRollingPinInAction());

            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity entity, float endX, float endY, float stageX, float stageY,
                    float dx, float dy) {
                    // dx is passed as 0, so the pin follows only vertical movement.
                    super.onDragMove(entity, endX, endY, stageX, stageY, 0, dy);

                    final String trackName = "rolling_pin_progress";
                    // Creates the rolling sound only when none of that name is playing, so each
                    // move event does not start another copy.
                    if (ReviewGame25World.this.findSoundByName(trackName) == null) {
                        ReviewGame25World.this.createSoundNamed(trackName);
                    }

                    // rollingMoved is set from the position before clamping, so a move that lands
                    // outside the bounds is not counted; the two checks that follow pull the pin
                    // back to minY or maxY.
                    if (entity.getY() >= minY && entity.getY() <= maxY) {
                        rollingMoved = true;
                    }

                    if (entity.getY() < minY) {
                        entity.setY(minY);
                    }

                    if (entity.getY() > maxY) {
                        entity.setY(maxY);
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float endX, float endY, float stageX, float stageY,
                    float dx, float dy) {
                    super.onDragEnd(entity, endX, endY, stageX, stageY, dx, dy);

                    final String trackName = "rolling_pin_progress";
                    // The rolling sound stops when the finger lifts, and starts again on the next
                    // move.
                    ReviewGame25World.this.stopSoundNamed(trackName);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float stageX, float stageY) {
                    super.onPress(entity, stageX, stageY);
                    createSoundNamed("touch_down_wood_1");
                }
            });

            // Makes rolling_pin_progress the scene's animation; the update listener added next
            // reads and writes its time and speed every frame.
            tableScene.setAnimationName("rolling_pin_progress");
            addUpdateListener((world, dt) -> updateProgress(world, dt));

            setCorrectAction((entity) -> createRightAnswerAction(entity));

            setCompleteAction(() -> createRollingPinOutAction());
        }

        /**
         * Acts only on frames after an in-range drag move and then clears the flag, so holding the
         * pin still makes no progress. It sets the scene speed to the smaller of the animation
         * time plus dt and the current speed; when the scene time reaches 1, every Audio action is
         * stopped, including the rolling sound, and the pin is placed.
         */
        private void updateProgress(GameWorld world, float dt) {
            if (rollingMoved) {
                float cur = Math.min(tableScene.getAnimationTime() + dt, tableScene.getSpeed());
                tableScene.setSpeed(cur);
                rollingMoved = false;

                if (tableScene.getTime() >= 1f) {
                    // cancel all loop sounds
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    placeEntity(rollingPin);
                }
            }
        }

        /**
         * Clearing the update listeners stops updateProgress from running after the correct
         * action.
         */
        private Action createRightAnswerAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                    clearUpdateListeners();
                }
            };
        }

        /**
         * The pin's bone in rolling_pin_out is offset by the pin's current position, then the
         * animation plays on the pin track and the action stops when it completes.
         */
        private Action createRollingPinOutAction() {
            return new TimedFunctionAction() {
                private void finishOut() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("rolling_pin_out");
                    tableScene.applyBoneOffsetByName("rolling_pin_out", rollingPin.getBoneName(), 0,
                        rollingPin.getPosition());
                    tableScene.setTrackAnimation(ROLLING_PIN_LAYER, "rolling_pin_out")
                        .onComplete(this::finishOut);
                }
            };
        }

        private Action createRollingPinInAction() {
            return new TimedFunctionAction() {
                private void finishIn() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("rolling_pin_in");
                    tableScene.setTrackAnimation(ROLLING_PIN_LAYER, "rolling_pin_in")
                        .onComplete(this::finishIn);
                }
            };
        }

        /**
         * Waits in 50 ms steps until world3 is enabled, posts the scripted drag to the thread
         * executor, then polls until the stage has finished.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            Plugins.threadExecutor.post(() -> runRollingAnimation());

            while (!hasFinished()) {
                Thread.sleep(50);
            }
        }

        private Action createYangYangAction() {
            return playEffectNamed("c_game25_9_yangyang");
        }

        /**
         * Presses at the pin and schedules ten bounces one second apart, at 0 through 9 s, each a
         * 0.8 s tween between the start point and 10 units higher in y; it releases at 10.5 s
         * unless the stage has already finished. org is read once, so every bounce uses the
         * starting position.
         */
        private void runRollingAnimation() {
            Vector2 org = rollingPin.getPosition();
            world3.pressAt(org);

            for (int i = 0; i < 10; ++i) {
                final int index = i;
                world3.delayRun(() -> animateBounce(index, org), i * 1f);
            }

            world3.delayRun(() -> rollIfNotDragged(), 10.5f);
        }

        private void rollIfNotDragged() {
            if (!hasFinished()) {
                world3.releaseAt(rollingPin.getPosition());
            }
        }

        /**
         * Even indices go from org up by 10 in y and odd ones come back, so index 0 goes (x, y) to
         * (x, y + 10) and index 1 returns.
         */
        private void animateBounce(int index, Vector2 org) {
            if (index % 2 == 0) {
                world3.tweenAlong(org, new Vector2(org.x, org.y + 10), 0.8f);
            } else {
                world3.tweenAlong(new Vector2(org.x, org.y + 10), org, 0.8f);
            }
        }

        /**
         * Hints a 100-unit drag toward the other half: a pin at or above midY in y gets a hint
         * toward smaller y, and one below it a hint toward larger y.
         */
        private void pushEntity(BoneSlotEntity entity) {
            if (entity.getY() >= midY) {
                hintEntity.playDrag(entity.getPosition(), entity.getPosition().add(0, -100));
            } else {
                hintEntity.playDrag(entity.getPosition(), entity.getPosition().add(0, 100));
            }
        }

        /**
         * The hint starts two seconds after it is requested.
         */
        private Action createPushAction(BoneSlotEntity entity) {
            return delayRun(() -> pushEntity(entity), 2);
        }
    }

    /**
     * The y of the top edge of what the main camera shows (y grows downward).
     */
    private float getTopY() {
        com.badlogic.gdx.graphics.OrthographicCamera camera = getMainCamera();
        // With camera y 540, viewport height 1080 and zoom 1 this gives 540 - 540 = 0; a zoom of 2
        // would give 540 - 1080 = -540.
        return camera.position.y - camera.viewportHeight * camera.zoom / 2;
    }

    /**
     * Drag of one frame slot onto another on the table scene: the drop is taken only over the
     * target, the frame scales up on press and back down on release, and after a match the frame
     * passed to createMatchAction is moved toward the top edge once it is idle.
     */
    private class FrameMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Set when the match action runs; after that the end action no longer re-enables a
         * suspended frame.
         */
        private boolean touchEnabled;

        /**
         * Targets for the entity filter; the filter lambda reads this list, so targets added later
         * are included.
         */
        private final List<BoneSlotEntity> targetEntities = new ArrayList<>();

        /**
         * A dragged frame is taken only when it is dropped over one of the added targets.
         */
        private void addTargetEntity(BoneSlotEntity target) {
            targetEntities.add(target);
            // The filter is rebuilt on each add but reads the live list, so it checks every target
            // added so far.
            setEntityFilter(entity -> targetEntities.stream().anyMatch(entity::intersectsEntity));
        }

        @Override
        public void setupStage() {
            playEffectNamed("c_game25_23_yangyang");

            setIdleActionSupplier(() -> createYangYangAction());

            List<BoneSlotEntity> frames = tableScene.findBoneSlots("frame_$_control");
            // get the correct object to match with
            BoneSlotEntity frame = frames.get(0);
            // frames.get(0) is dragged and frames.get(1) is the target, so the order findBoneSlots
            // returns decides the roles, and at least two slots must exist.
            BoneSlotEntity frameTarget = frames.get(1);

            setSingleEntity(frame);
            addTargetEntity(frameTarget);

            setTouchMode(BaseFindEntityStage.TouchMode.Drag);

            setPressAction((entity, pos) -> createTouchDownAction(entity, pos));

            // createMatchAction gets frameTarget as its first argument and the entity reported by
            // the success callback as its second.
            setSuccessAction(frameTgt -> createMatchAction(frameTarget, frameTgt));

            setFailAction(entity -> createWrongAction(entity));

            setReleaseAction((touchDown, pos) -> createTouchDownMetalAction(touchDown, pos));

            setEntityEndAction(touchDown -> createTouchAction(touchDown));
        }

        private Action createYangYangAction() {
            return playTalkAudio(yangYang, "c_game25_24_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity c, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal_4");
                    c.bringToFront();
                    startTween(c);
                }
            };
        }

        /**
         * Sets touchEnabled, offsets and scales frameTgt's bone in frame_match by frameTgt's
         * current position and scale, plays it, then right_bingo, then stops. Meanwhile a trigger
         * waits until frame is idle, then disables it and tweens its y over 0.4 s.
         */
        private Action createMatchAction(BoneSlotEntity frame, BoneSlotEntity frameTgt) {
            return new TimedFunctionAction() {

                private boolean isFrameReady(BoneSlotEntity frame) {
                    return frame.isIdle();
                }

                private void moveFrame(BoneSlotEntity frame) {
                    frame.disable();
                    // The target y is the camera's top edge plus half the frame's height plus 50;
                    // with a top of 0 and a height of 200 that is 150.
                    frame.tweenY(getTopY() + frame.getHeight() / 2 + 50, 0.4f);
                }

                private void finishMatch() {
                    stop();
                }

                private void playRightBingo() {
                    playEffectNamed("right_bingo_$").onComplete(this::finishMatch);
                }

                @Override
                public void execute() {
                    touchEnabled = true;
                    tableScene.applyBoneOffsetByName("frame_match", frameTgt.getBoneName(), 0, frameTgt.getPosition());
                    tableScene.applyBoneScaleByName("frame_match", frameTgt.getBoneName(), 0, frameTgt.getScale());
                    tableScene.setAnimation("frame_match")
                        .onComplete(this::playRightBingo);
                    createTrigger(() -> isFrameReady(frame),
                        () -> moveFrame(frame));
                }
            };
        }

        /**
         * Plays a shake sound and a wrong voice line; the wobble's task re-enables the frame
         * before stopping, so it can be dragged again.
         */
        private Action createWrongAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                private void finishWrong() {
                    e.enable();
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("shake_4");
                    playEffectNamed("c_game25_game6_wrong1_yangyang");
                    EntityTweens.wobble(e).start().setTask(this::finishWrong);
                }
            };
        }

        /**
         * On release the frame scales back to 1 over 0.5 s, after the press scale-up if that is
         * still running.
         */
        private Action createTouchDownMetalAction(BoneSlotEntity c, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    updateTween(c, 0.5f);
                }
            };
        }

        /**
         * Restores draw order; before any match, a suspended frame is re-enabled so it can be
         * dragged again.
         */
        private Action createTouchAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.restoreZOrder();
                    if (!touchEnabled) {
                        if (c.isSuspended()) {
                            c.enable();
                        }
                    }
                }
            };
        }

        /**
         * Scales to 1.5 in 0.1 s and stores the tween under TOUCH_DOWN_TWEEN; the tween's task
         * clears the key when it ends, so a stored value means the scale-up is still running.
         */
        private void startTween(BoneSlotEntity entity) {
            Action tween = entity.tweenScale(1.5f, 0.1f);
            tween.setTask(() -> resetEntityTween(entity));
            entity.put(GameState.TOUCH_DOWN_TWEEN, tween);
        }

        private void resetEntityTween(BoneSlotEntity entity) {
            entity.put(GameState.TOUCH_DOWN_TWEEN, null);
        }

        /**
         * If the scale-up is still stored, its task is set to start the scale back to 1 over
         * amount seconds when it ends; otherwise the scale back starts now.
         */
        private void updateTween(BoneSlotEntity entity, float amount) {
            Action tween = (com.obmebex.gdx.tween.Tween) entity.get(GameState.TOUCH_DOWN_TWEEN);
            if (tween != null) {
                tween.setTask(() -> applyTweenSpeed(entity, amount));
            } else {
                entity.tweenScale(1f, amount);
            }
        }

        /**
         * speed is passed on as the tween's duration in seconds.
         */
        private void applyTweenSpeed(BoneSlotEntity entity, float speed) {
            entity.tweenScale(1f, speed);
        }
    }

    /**
     * Pick the correct photo on the photo scene: the first slot found by photo$ is right and every
     * other slot from that lookup is a distractor; finishing the stage plays a closing effect.
     */
    private class PhotoStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            playEffectNamed("c_game25_27_yangyang");

            setIdleActionSupplier(() -> createYangYangAction());

            List<BoneSlotEntity> balls = photoScene.findBoneSlots("photo$");
            // get the correct object to match with
            BoneSlotEntity ball = balls.get(0);

            setSingleEntity(ball);
            // The correct photo is removed from the list, so it is never also counted as a
            // distractor.
            setExtraEntities(ListUtils.without(balls, ball));

            setPressAction((entity, pos) -> createTouchDownPaperAction(entity, pos));

            setSuccessAction(ball1 -> createCookAction(ball1));

            setFailAction(entity -> createWrongAction(entity));

            setCompleteActionSupplier(() -> createZAction());
        }

        private Action createYangYangAction() {
            return playTalkAudio(yangYang, "c_game25_28_yangyang");
        }

        private Action createTouchDownPaperAction(BoneSlotEntity entity, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_paper");
                }
            };
        }

        /**
         * Plays the cook effect and the photo scene's match animation at once; the effect's end is
         * hooked through setTask and the animation's through onComplete, and each sets a
         * half-second delay on the action rather than stopping it.
         */
        private Action createCookAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void finishCook() {
                    setDelay(0.5f);
                }

                private void finishMatch() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playEffectNamed("cook_en_$").setTask(this::finishCook);
                    photoScene.setAnimation("match").onComplete(this::finishMatch);
                }
            };
        }

        /**
         * Picks one of two buzzer sounds at random, plays a wrong voice line, and stops when the
         * wobble's task runs.
         */
        private Action createWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void finishWrong() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_18", "wrong_answer_23"}));
                    playEffectNamed("c_game25_game7_wrong$_yangyang");
                    EntityTweens.wobble(entity).start().setTask(this::finishWrong);
                }
            };
        }

        /**
         * Plays the closing effect and stops when it completes.
         */
        private Action createZAction() {
            return new TimedFunctionAction() {
                private void finishZ() {
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNamed("c_game25_29_z").onComplete(this::finishZ);
                }
            };
        }
    }
}
