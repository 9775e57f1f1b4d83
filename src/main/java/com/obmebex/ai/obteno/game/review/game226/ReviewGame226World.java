/*
 * Runs a review game as a chain of stages on shared Spine scenes: cutscenes, a paper-to-area drag
 * stage, four three-picture question stages, a letter-to-envelope drag stage and a seal-stamping
 * drag stage, ending with a ribbon stage. onPrepare binds the scene entities and, before any stage
 * starts, picks letters for the envelope and seal controls, marking exactly one of three controls
 * in each set as the answer under the IS_ANSWER key; the later drag stages read those marks to
 * build their matchers. start stops the first cutscene's animations, starts two ambient sounds and
 * hands the stage list to startStages. Press and release handlers in the drag stages share
 * moveBoneSlot and returnBoneSlot, which coordinate through the TOUCH_DOWN_TWEEN key stored on
 * each pressed entity.
 */
package com.obmebex.ai.obteno.game.review.game226;

import com.badlogic.gdx.math.Vector2;
import app.entityorder.EntityDirectionOrder;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import com.obmebex.gdx.tween.Tween;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * World for game 226; every inner stage is a non-static inner class, so it reads the scenes, the
 * control lists and the asset straight from this instance.
 */
public class ReviewGame226World extends BaseReviewWorld<ReviewGame226Game, ReviewGame226Asset> {

    /**
     * Keys for per-entity values stored with put/get on bone slots: TOUCH_DOWN_TWEEN holds the
     * running press tween or null, and IS_ANSWER holds a Boolean saying whether the control shows
     * the target letter.
     */
    enum GameState {
        TOUCH_DOWN_TWEEN,
        IS_ANSWER
    }

    // Entity
    private SpineAnimationEntity3 scene1;
    /**
     * Shared by PaperLayoutStage, EnvelopeLetterStage and EnvelopeSealStage, which look up their
     * bone slots and play their match animations on it.
     */
    private SpineAnimationEntity3 envelopeScene;
    /**
     * Used only by QuestionStage for the start and finish animations of each question and for the
     * bones where pictures are placed.
     */
    private SpineAnimationEntity3 questionScene;
    /**
     * Kept as a field but only set up in onPrepare, which gives its slots the idle and site_star
     * keywords.
     */
    private SpineAnimationEntity3 fairyScene;
    private YangYangEntity yangYang;

    /**
     * Filled by initEnvelopeLetters during onPrepare; EnvelopeLetterStage reads it later, so it
     * must not be used before onPrepare has run.
     */
    private List<BoneSlotEntity> envelopeControls;
    /**
     * Filled by initSealLetters during onPrepare and read later by EnvelopeSealStage.
     */
    private List<BoneSlotEntity> sealControls;

    public ReviewGame226World(ReviewGame226Asset asset) {
        super(asset);
    }

    /**
     * Picks the three letters shown on the envelopes: "j" plus two distinct letters sampled from
     * a–i, shuffled so the answer lands in a random position. For example, a shuffle of [c, j, f]
     * puts "j" on the second control, so only envelopeControls[1] gets IS_ANSWER true and the
     * slots envelope1_letter to envelope3_letter get attachments envelope_letter_c,
     * envelope_letter_j and envelope_letter_f.
     */
    private void initEnvelopeLetters() {
        envelopeControls = envelopeScene.findBoneSlots("envelope$_control");
        List<String> letterPick = new ArrayList<>();
        List<String> letterExtra = new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i"));
        letterPick.add("j");
        letterPick.addAll(ListUtils.sample(letterExtra, 2));
        ListUtils.shuffle(letterPick);

        // Needs at least three envelope controls; only the first three get a letter and an
        // IS_ANSWER flag, and the flags line up with the order findBoneSlots returns.
        for (int i = 0; i < 3; i++) {
            String letter = letterPick.get(i);
            envelopeControls.get(i).put(GameState.IS_ANSWER, letter.equals("j"));
            envelopeScene.setAttachment("envelope" + (i + 1) + "_letter", "envelope_letter_" + letter);
        }
    }

    /**
     * Same selection as initEnvelopeLetters, run on its own so the seal answer position is drawn
     * independently of the envelope answer position; fills the seal1 to seal3 letter slots and
     * flags the control carrying "j".
     */
    private void initSealLetters() {
        sealControls = envelopeScene.findBoneSlots("seal$_control");
        List<String> letterPick = new ArrayList<>();
        List<String> letterExtra = new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i"));
        letterPick.add("j");
        letterPick.addAll(ListUtils.sample(letterExtra, 2));
        ListUtils.shuffle(letterPick);

        for (int i = 0; i < 3; i++) {
            String letter = letterPick.get(i);
            sealControls.get(i).put(GameState.IS_ANSWER, letter.equals("j"));
            envelopeScene.setAttachment("seal" + (i + 1) + "_letter", "seal_letter_" + letter);
        }
    }

    //region Animation

    private static void clearTweenState(BoneSlotEntity e) {
        // Runs when the press tween completes; removing the stored tween makes a later release
        // slide back at once instead of chaining onto a finished tween.
        e.put(GameState.TOUCH_DOWN_TWEEN, null);
    }

    /**
     * Despite the parameter name, the value is a scale target: the slot's scale tweens to distance
     * over duration.
     */
    private static void slideBoneSlot(BoneSlotEntity e, float distance, float duration) {
        e.tweenScale(distance, duration);
    }

    /**
     * Press animation: scales the slot to distance over 0.1 seconds. For example, a paper press
     * scales to 1.33, and its release later tweens back to 1 over 0.5 seconds.
     */
    private void moveBoneSlot(BoneSlotEntity e, float distance) {
        Action stepDown = e.tweenScale(distance, 0.1f);
        stepDown.addTask(() -> clearTweenState(e));

        // kept so that the release can wait for the press tween to finish
        e.put(GameState.TOUCH_DOWN_TWEEN, stepDown);
    }

    /**
     * Release animation: if the 0.1-second press tween is still running (its key not yet cleared),
     * the 0.5-second scale back is queued as a task on that tween so the two do not fight;
     * otherwise it starts immediately.
     */
    private void returnBoneSlot(BoneSlotEntity e, float distance) {
        Tween tween = e.get(GameState.TOUCH_DOWN_TWEEN);
        if (tween != null) {
            tween.addTask(() -> slideBoneSlot(e, distance, 0.5f));
        } else {
            slideBoneSlot(e, distance, 0.5f);
        }
    }

    //endregion

    //region Stage

    private void playCutscenes() {
        // Hands the stages to startStages in this order; the four QuestionStage instances differ
        // only by index 1–4, which chooses their voices, attachments and animation names.
        startStages(
                new DefaultStage().withName("cutscene_1"),
                new PaperLayoutStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new QuestionStage(1),
                new QuestionStage(2),
                new QuestionStage(3),
                new QuestionStage(4),
                new FluentSpineStage().withName("cutscene_3"),
                new EnvelopeLetterStage(),
                new FluentSpineStage().withName("cutscene_4"),
                new EnvelopeSealStage(),
                new FluentSpineStage().withName("cutscene_5"),
                new RibbonStage()
        );
    }

    //endregion

    @Override
    public void onPrepare() {
        // The base class runs first so the named entities used below exist before they are looked
        // up.
        super.onPrepare();

        // The first scene gets its background region and idle keywords on slots 1 and 2; the
        // foreground scene below gets the same idle keyword on slot 1.
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("bg1"));
        scene1.setSlotKeyword(1, "idle_1");
        scene1.setSlotKeyword(2, "idle_2");

        // 信封场景
        envelopeScene = (SpineAnimationEntity3) getEntity("scene_2");
        // Each of the three scenes takes its background from a separately named texture region,
        // bg1 to bg3.
        envelopeScene.setRegion("bg", asset.getTextureRegion("bg2"));

        // 问答场景
        questionScene = (SpineAnimationEntity3) getEntity("scene_3");
        questionScene.setRegion("bg", asset.getTextureRegion("bg3"));

        SpineAnimationEntity3 ref = (SpineAnimationEntity3) getEntity("scene_1_fg");
        ref.setSlotKeyword(1, "idle_1");

        // 水母公主
        SpineAnimationEntity3 princess = (SpineAnimationEntity3) getEntity("jellyfish_princess");
        princess.setSlotKeyword(0, "idle");

        // 仙子
        fairyScene = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyScene.setSlotKeyword(0, "idle");
        fairyScene.setSlotKeyword(1, "site_star");

        // 羊羊
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Wraps the loaded "yy" entity in a YangYangEntity and swaps the wrapper into the world in
        // place of the raw entity.
        replaceEntity(getEntity("yy"), yangYang);

        // Must run after envelopeScene is assigned, since both methods search its bone slots and
        // set its attachments.
        initEnvelopeLetters();
        initSealLetters();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops the animations of cutscene_1 before the stage chain, whose first stage is named
        // cutscene_1, is started.
        stopAnimations("cutscene_1");
        // Two ambient water sounds are created before the stages start.
        createAudio("bg_idle_water_2");
        createAudio("bg_idle_water_9");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    //region Stage

    private class DefaultStage extends MarkedStep {
    }

    private class PaperLayoutStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Draggable paper slots, matched to paperAreas by list position: control i belongs to area
         * i.
         */
        private List<BoneSlotEntity> paperControls;
        private List<BoneSlotEntity> paperAreas;
        /**
         * Praise voices drawn one at a time for each correct placement; each name ends in "$".
         */
        private ShuffleBag<String> bingoWords;

        //region voice

        private Action yangYangLine7() {
            // Repeat prompt installed through setPrimaryAction in startLevel.
            return playEffectNamed("j_game226_7_yangyang");
        }

        //endregion

        //region click

        private static void saveOrgRotation(BoneSlotEntity e) {
            // Stores the current rotation under ORG_ROTATION so releasePaperAction can rotate the
            // paper back after the press has straightened it to 0.
            e.put(ViewState.ORG_ROTATION, e.getRotation());
        }

        /**
         * Press handler: plays the click sound, suspends the control's bone slots, raises it to
         * z-order 1000 so it draws above the other papers, scales it to 1.33 and rotates it to 0
         * over 0.1 seconds.
         */
        private Action clickPaperAction(final BoneSlotEntity control, final Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("3click_paper");

                    control.suspendBoneSlots();
                    control.setZOrder(1000);
                    moveBoneSlot(control, 1.33f);
                    control.tweenRotation(0, 0.1f);
                }
            };
        }

        //endregion

        //region Correct Action

        private Action layoutCorrectAction(final BoneSlotEntity control, final BoneSlotEntity area) {
            // Handler for a correct pairing: plays the sound and a praise voice, aims the paper's
            // match animation at the control's position and size, then plays it on envelopeScene.
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("4layout_correct");

                    // The voice's completion sets a 0.5-second delay on this timed action;
                    // onPairDelay does the same when the match animation ends.
                    playEffectNamed(bingoWords.next()).setTask(this::onCorrectDelay);

                    // The match animation is picked by the control's tag, e.g. tag 2 gives
                    // "paper2_match"; its bone is offset to the control's anchored position and
                    // scaled by its radius so the animation starts where the paper was dropped.
                    String matchName = "paper" + control.getTag() + "_match";
                    SpineAnimationEntity3 entity = control.getOwnerEntity();
                    entity.setBoneOffset(matchName, control.getBoneName(), 0, control.getAnchoredPosition());
                    entity.applyBoneScaleByName(matchName, control.getBoneName(), 0, control.getRadius());

                    envelopeScene.playWithoutTrack(matchName).setTask(this::onPairDelay);
                }

                private void onCorrectDelay() {
                    setDelay(0.5f);
                }

                private void onPairDelay() {
                    setDelay(0.5f);
                }
            };
        }

        //endregion

        //region False Action

        private Action layoutFalseAction(final BoneSlotEntity control, final BoneSlotEntity area) {
            // Handler for a failed drop: plays the error sound, wobbles the control's rotation and
            // stops this action when the wobble ends.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("5layout_false");
                    RotationWobble.wobble(control).setTask(this::onFalseDone);
                }

                private void onFalseDone() {
                    stop();
                }
            };
        }

        //endregion

        //region Release Action

        private Action releasePaperAction(final BoneSlotEntity control, final Vector2 offset) {
            // Pre-drag handler: scales the paper back to 1 through returnBoneSlot, which may wait
            // for the press tween, and rotates it back to the angle saved in startLevel over 0.5
            // seconds.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    returnBoneSlot(control, 1);
                    control.tweenRotation(control.get(ViewState.ORG_ROTATION), 0.5f);
                }
            };
        }

        private Action touchReleasePaperAction(final BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Leave handler: resumes the bone slots that clickPaperAction suspended.
                    control.resumeBoneSlots();
                }
            };
        }

        //endregion

        @Override
        public void startLevel() {
            // Starts the background music and the first voice, and sets the line-7 voice as the
            // repeat prompt.
            playMusicNamed("bgm_v1_122");

            playEffectNamed("j_game226_6_yangyang");
            setPrimaryAction(() -> yangYangLine7());

            bingoWords = new ShuffleBag<>(new String[]{"right_bingo_$",
                    "right_well_done_$",
                    "right_great_$",
                    "right_right_$"});

            paperControls = envelopeScene.findBoneSlots("paper$_control");
            // Must run before any press, because releasePaperAction reads ORG_ROTATION and would
            // have no saved angle otherwise.
            paperControls.stream().forEach(PaperLayoutStage::saveOrgRotation);

            paperAreas = envelopeScene.findBoneSlots("paper$_area");

            // paperControls must already be assigned here, since the checker's findMatch reads
            // that outer field to map a control to its area.
            setEntities(paperControls, new PaperAreaChecker(paperAreas));
            setPressAction((t, v) -> clickPaperAction(t, v));
            // No match action is set; the handlers in use are press, pair (correct), pair finish
            // (false), pre-drag (release) and leave (resume).
            setMatchAction(null);
            setPairAction((t, a) -> layoutCorrectAction(t, a));
            setPairFinishAction((t, a) -> layoutFalseAction(t, a));

            setPreDragAction((t, v) -> releasePaperAction(t, v));
            setLeaveAction(t -> touchReleasePaperAction(t));
        }

        /**
         * 配对器
         */
        public class PaperAreaChecker implements PairingStage.Matcher2<BoneSlotEntity, BoneSlotEntity> {

            private List<BoneSlotEntity> areas;

            /**
             * Keeps the list as given; match results are drawn from it and findMatch indexes into
             * it.
             */
            public PaperAreaChecker(List<BoneSlotEntity> areas) {
                this.areas = areas;
            }

            @Override
            public List<BoneSlotEntity> getCandidates() {
                // Only enabled areas are offered as candidates.
                return areas.stream().filter(PaperAreaChecker::isEnabledArea).collect(Collectors.toList());
            }

            private static boolean isEnabledArea(BoneSlotEntity e) {
                return e.isEnabled();
            }

            @Override
            public PairingStage.MatchResult<BoneSlotEntity> match(BoneSlotEntity control) {
                BoneSlotEntity correctArea = findMatch(control);
                List<BoneSlotEntity> overlapAreas = getOverlappingAreas(control);

                if (overlapAreas != null && overlapAreas.size() > 0) {
                    // If findMatch returned null for an unknown control, contains(null) is false
                    // and the drop counts as a wrong area.
                    if (overlapAreas.contains(correctArea)) {
                        return new PairingStage.MatchResult<>(true, correctArea);
                    } else {
                        return new PairingStage.MatchResult<>(false, overlapAreas.get(0));
                    }
                } else {
                    return new PairingStage.MatchResult<>(false, null);
                }
            }

            public List<BoneSlotEntity> getAreas() {
                return areas;
            }

            @Override
            public BoneSlotEntity findMatch(BoneSlotEntity control) {
                // Pairs by position: the control at index i maps to areas[i], so the two
                // findBoneSlots lists must come back in corresponding order; a control not in
                // paperControls yields null.
                if (paperControls.contains(control)) {
                    return areas.get(paperControls.indexOf(control));
                } else return null;
            }

            private List<BoneSlotEntity> getOverlappingAreas(BoneSlotEntity e) {
                return areas.stream() //
                        .filter(bone -> overlapsEnabled(e, bone)) //
                        .collect(Collectors.toList());
            }

            /**
             * Checks isEnabled first, so disabled areas are never tested for intersection.
             */
            private static boolean overlapsEnabled(BoneSlotEntity e, BoneSlotEntity bone) {
                return bone.isEnabled() && e.intersectsEntity(bone);
            }
        }
    }

    private class QuestionStage extends BaseFindEntityStage<SpineAnimationEntity3> {

        /**
         * Question number 1–4; it picks the intro and repeat voices, picture attachments, start
         * and finish animations, bones, wrong-answer voice and finish voices.
         */
        private int index;

        public QuestionStage(int index) {
            this.index = index;
        }

        //region Voice

        private Action yangYangLine17() {
            return playEffectNamed("j_game226_17_yangyang");
        }

        private Action yangYangLine21() {
            return playEffectNamed("j_game226_21_yangyang");
        }

        private Action yangYangLine25() {
            return playEffectNamed("j_game226_25_yangyang");
        }

        private Action yangYangLine29() {
            return playEffectNamed("j_game226_29_yangyang");
        }

        //endregion

        //region animation

        private Action appearPicturesAction(final List<SpineAnimationEntity3> mixedEntities) {
            // Plays the question's start animation and, at the time the animation's
            // "trigger_select_appear" timeline entry gives, shows the pictures; the animation's
            // completion sets a 0.5-second delay on this action.
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    String animationName = "question" + index + "_start";
                    Action action = questionScene.setAnimation(animationName);
                    action.setTask(this::onAppearDone);
                    delayRun(() -> appearPictures(mixedEntities),
                            EntityLayoutUtil.getSlotTimelineValue(questionScene, animationName, "trigger_select_appear"));
                }

                private void appearPictures(List<SpineAnimationEntity3> entities) {
                    createSoundNamed("7picture_appear");
                    for (int i = 0; i < entities.size(); i++) {
                        SpineAnimationEntity3 e = entities.get(i);
                        // Each picture is placed at the IK target named after the question and
                        // its slot, e.g. "select2_3" for the third picture of question 2.
                        e.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionScene.findBone("select" + index + "_" + (i + 1))));
                        // Staggers the pictures three frames apart at 30 fps: 0, 0.1 and 0.2
                        // seconds for the three pictures in shuffled order.
                        float delay = i * 3 / 30f;
                        // After each picture's appear animation, a delay of 5/30 ≈ 0.167 seconds
                        // is set on this action.
                        delayRun(() -> appearPicture(e, 5 / 30f), delay);
                    }
                }

                private void appearPicture(SpineAnimationEntity3 e, float delay) {
                    // Pictures are created hidden in setupStage and first become visible here.
                    e.show();
                    Action action = e.setAnimation("appear");
                    action.setTask(() -> waitThen(delay));
                }

                private void onAppearDone() {
                    setDelay(0.5f);
                }

                private void waitThen(float seconds) {
                    setDelay(seconds);
                }
            };
        }

        /**
         * Success handler: slides the chosen picture to the x of the middle picture (index 1 after
         * sorting all three left to right) over 0.5 seconds, plays its match animation, and sends
         * the other two pictures up to their height above the world height over 0.3 seconds.
         */
        private Action pictureMatchAction(final List<SpineAnimationEntity3> entities, final List<SpineAnimationEntity3> others, final SpineAnimationEntity3 selected) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("8click_picture_yes");

                    // Sorts a new list; the entities list passed in keeps its order.
                    List<SpineAnimationEntity3> sortedEntities = entities.stream().sorted(EntityDirectionOrder.leftToRight).collect(Collectors.toList());
                    Action action = selected.tweenX(sortedEntities.get(1).getX(), 0.5f);
                    action.setTask(this::onMatchMoveDone);

                    Action animationDone = selected.setAnimation("match");
                    animationDone.setTask(this::onMatchDone);

                    others.stream().forEach(e -> {
                        e.tweenY(getWorldHeight() + e.getHeight(), 0.3f);
                    });

                }

                // Both the move and the match animation set a 0.5-second delay on this action when
                // they finish.
                private void onMatchMoveDone() {
                    setDelay(0.5f);
                }

                private void onMatchDone() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Fail handler: plays the wrong-click sound and a wrong-answer voice chosen by index
         * (game2 to game5 for questions 1 to 4, with any other index falling to game5), then plays
         * the picture's fail animation and stops this action when it ends.
         */
        private Action wrongClickAction(SpineAnimationEntity3 selected) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("11wrong_click");

                    if (index == 1) {
                        playEffectNamed("j_game226_game2_wrong$_yangyang");
                    } else if (index == 2) {
                        playEffectNamed("j_game226_game3_wrong$_yangyang");
                    } else if (index == 3) {
                        playEffectNamed("j_game226_game4_wrong$_yangyang");
                    } else {
                        playEffectNamed("j_game226_game5_wrong$_yangyang");
                    }

                    Action selfAction = selected.setAnimation("fail");
                    selfAction.setTask(this::onWrongDone);
                }

                private void onWrongDone() {
                    stop();
                }
            };
        }

        /**
         * Complete handler: plays the question's finish animation, starts removing pictures at its
         * "trigger_select_disappear" time, and schedules two voices whose start times come from
         * that animation's timeline entries named after each voice.
         */
        private Action disappearPicturesAction(final List<SpineAnimationEntity3> mixedEntities) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    String animationName = "question" + index + "_finish";
                    Action action = questionScene.setAnimation(animationName);
                    action.setTask(this::onDisappearDone);
                    delayRun(() -> disappearPictures(mixedEntities),
                            EntityLayoutUtil.getSlotTimelineValue(questionScene, animationName, "trigger_select_disappear"));

                    // voice
                    List<String> voiceSimer = new ArrayList<>();
                    if (index == 1) {
                        voiceSimer.addAll(Arrays.asList("j_game226_18_z", "j_game226_19_jellyfish"));
                    } else if (index == 2) {
                        voiceSimer.addAll(Arrays.asList("j_game226_22_z", "j_game226_23_jellyfish"));
                    } else if (index == 3) {
                        voiceSimer.addAll(Arrays.asList("j_game226_26_z", "j_game226_27_jellyfish"));
                    } else if (index == 4) {
                        voiceSimer.addAll(Arrays.asList("j_game226_30_z", "j_game226_31_jellyfish"));
                    }

                    // With two voices each one is followed by a 0.5 / 2 = 0.25-second delay; an
                    // index outside 1–4 leaves the list empty, the float division gives infinity,
                    // and the loop below runs zero times.
                    float delayPerVoice = 0.5f / voiceSimer.size();

                    for (int i = 0; i < voiceSimer.size(); i++) {
                        String voice = voiceSimer.get(i);
                        float delay = EntityLayoutUtil.getSlotTimelineValue(questionScene, animationName, voice);
                        delayRun(() -> playVoiceThenWait(voice, delayPerVoice), delay);
                    }
                }

                private void disappearPictures(List<SpineAnimationEntity3> entities) {
                    for (int i = 0; i < entities.size(); i++) {
                        SpineAnimationEntity3 e = entities.get(i);
                        // Same three-frame stagger as the appear step: 0, 0.1 and 0.2 seconds.
                        float delay = i * 3 / 30f;
                        delayRun(() -> disappearPicture(e), delay);
                    }
                }

                private void disappearPicture(SpineAnimationEntity3 e) {
                    Action action = e.setAnimation("disappear");
                    // Each picture is removed from the world only once its disappear animation
                    // completes.
                    action.setTask(() -> removePicture(e));
                }

                private void removePicture(SpineAnimationEntity3 e) {
                    removeEntity(e);
                }

                private void onDisappearDone() {
                    setDelay(0.5f);
                }

                private void waitThen(float seconds) {
                    setDelay(seconds);
                }

                private void playVoiceThenWait(String voice, float seconds) {
                    playEffectNamed(voice).setTask(() -> waitThen(seconds));
                }
            };
        }

        //endregion

        @Override
        public void setupStage() {
            // Plays the intro voice for this question and installs the matching repeat line as the
            // idle action; indices other than 1–3 use the question-4 voices.
            if (index == 1) {
                playEffectNamed("j_game226_16_yangyang");
                setIdleActionSupplier(() -> yangYangLine17());
            } else if (index == 2) {
                playEffectNamed("j_game226_20_yangyang");
                setIdleActionSupplier(() -> yangYangLine21());
            } else if (index == 3) {
                playEffectNamed("j_game226_24_yangyang");
                setIdleActionSupplier(() -> yangYangLine25());
            } else {
                playEffectNamed("j_game226_28_yangyang");
                setIdleActionSupplier(() -> yangYangLine29());
            }

            List<SpineAnimationEntity3> entities = new ArrayList<>();

            // Builds three new picture entities from the shared select skeleton, each showing
            // question{index}_select{n} with tag n, hidden until the start action shows them.
            for (int i = 0; i < 3; i++) {
                // A new entity is created on every setupStage call, so each QuestionStage gets its
                // own three pictures.
                SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("scene_3_select"));
                entity.setAttachment("att", "question" + index + "_select" + (i + 1));
                entity.setTag(i + 1);
                entity.hide();
                addEntity(entity);
                entities.add(entity);
            }

            // answer
            SpineAnimationEntity3 pickedEntity = entities.get(0);

            // entities
            List<SpineAnimationEntity3> extraEntities = entities.subList(1, 3);

            setSingleEntity(pickedEntity);
            setExtraEntities(extraEntities);

            // mixed
            List<SpineAnimationEntity3> mixedEntities = new ArrayList<>(entities);
            ListUtils.shuffle(mixedEntities);
            setStartActionSupplier(() -> appearPicturesAction(mixedEntities));
            setSuccessAction(e -> pictureMatchAction(entities, extraEntities, e));
            setFailAction(e -> wrongClickAction(e));
            setCompleteActionSupplier(() -> disappearPicturesAction(mixedEntities));
        }
    }

    private class EnvelopeLetterStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        //region Voice Action

        private Action yangYangLine36() {
            return playEffectNamed("j_game226_36_yangyang");
        }

        //endregion

        //region action

        private static boolean isAnswer(BoneSlotEntity entity) {
            // Reads the flag set in initEnvelopeLetters; controls not among the first three have
            // no flag, which this unboxing cannot handle.
            return entity.get(GameState.IS_ANSWER);
        }

        /**
         * Press handler: plays the click sound, suspends the dragged control's slots and scales it
         * to 0.65 over 0.1 seconds.
         */
        private Action clickLetterAction(final BoneSlotEntity entity, final Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("15click_letter");
                    entity.suspendBoneSlots();
                    moveBoneSlot(entity, 0.65f);
                }
            };
        }

        /**
         * Pair handler for the letter drop: the tag of the target envelope picks the match
         * animation, e.g. tag 3 gives "envelope3_match", which is offset to the control's
         * position, scaled by its radius and played on envelopeScene. The voice and the animation
         * each set a 0.5-second delay when they finish.
         */
        private Action intoLetterAction(final List<BoneSlotEntity> entities, final BoneSlotEntity control, final BoneSlotEntity paper) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("17into_letter");

                    int index = (int) paper.getTag();
                    control.resumeBoneSlots();
                    playEffectNamed("j_$").setTask(this::onIntoDelayDone);

                    String matchName = "envelope" + index + "_match";
                    envelopeScene.setBoneOffset(matchName, control.getBoneName(), 0, control.getPosition());
                    envelopeScene.applyBoneScaleByName(matchName, control.getBoneName(), 0, control.getRadius());

                    envelopeScene.playWithoutTrack(matchName).setTask(this::onMatchDelayDone);

                    // Slides the first two entries of the list, the two non-answer envelopes,
                    // upward to their height above the world height over 0.23 seconds, two frames
                    // apart (0 and about 0.067 seconds); the list needs at least two entries.
                    float distance = entities.get(0).getHeight();
                    for (int i = 0; i < 2; i++) {
                        BoneSlotEntity e = entities.get(i);
                        float delay = i * 2 / 30f;
                        delayRun(() -> slideLetter(e, distance), delay);
                    }

                    // Offsets the "envelope_finish" bone of the cutscene_4 animation to the target
                    // envelope's position shifted 2000 units left, so the later cutscene starts
                    // from that envelope.
                    envelopeScene.setBoneOffset("cutscene_4", "envelope_finish", 0, paper.getPosition().add(-2000, 0));
                }

                private void onIntoDelayDone() {
                    setDelay(0.5f);
                }

                private void onMatchDelayDone() {
                    setDelay(0.5f);
                }

                private void slideLetter(BoneSlotEntity e, float distance) {
                    e.tweenY(getWorldHeight() + distance, 0.23f);
                }
            };
        }

        /**
         * Fail handler: a null target (dropped on no envelope) plays the fail voice, a wrong
         * envelope plays the wrong voice; the control then wobbles and the action stops when the
         * wobble ends.
         */
        private Action falseChoseAction(final BoneSlotEntity control, final BoneSlotEntity paper) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("16false_chose");

                    if (paper == null) {
                        playEffectNamed("j_game226_game6_fail$_yangyang");
                    } else {
                        playEffectNamed("j_game226_game6_wrong$_yangyang");
                    }

                    RotationWobble.wobble(control).setTask(this::onFalseDone);
                }

                private void onFalseDone() {
                    stop();
                }
            };
        }

        /**
         * Pre-drag handler: returns the control's scale to 0.7 through returnBoneSlot, after the
         * 0.65 press tween if it is still running.
         */
        private Action returnLetterAction(final BoneSlotEntity entity, final Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    returnBoneSlot(entity, 0.7f);
                }
            };
        }

        private Action releaseLetterAction(final BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        //endregion

        @Override
        public void startLevel() {
            playEffectNamed("j_game226_35_yangyang");
            setPrimaryAction(() -> yangYangLine36());

            // The dragged item is a single paper control; the envelopes are the targets.
            BoneSlotEntity paperControl = envelopeScene.getBoneSlot("paper_control");
            List<BoneSlotEntity> entities = new ArrayList<>();
            // initEnvelopeLetters marks exactly one of the envelope controls, so paper is that
            // answer envelope and goes first in the matcher list, followed by the rest.
            BoneSlotEntity paper = envelopeControls.stream().filter(EnvelopeLetterStage::isAnswer).findFirst().orElse(null);
            List<BoneSlotEntity> extraPapers = ListUtils.without(envelopeControls, paper);
            entities.add(paper);
            entities.addAll(extraPapers);

            setSingleEntity(paperControl, new PairingStage.IndexedMatcher(entities));
            setPressAction((t, v) -> clickLetterAction(t, v));
            setMatchAction(null);

            // Only extraPapers, the non-answer envelopes, are passed on, and intoLetterAction
            // slides them away after a correct drop.
            setPairAction((t, a) -> intoLetterAction(extraPapers, t, a));
            setPairFinishAction((t, a) -> falseChoseAction(t, a));

            setPreDragAction((t, v) -> returnLetterAction(t, v));
            setLeaveAction(t -> releaseLetterAction(t));
        }
    }

    private class EnvelopeSealStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        //region voice

        private Action yangYangLine39() {
            return playEffectNamed("j_game226_39_yangyang");
        }

        //endregion

        //region action

        private static boolean isAnswer(BoneSlotEntity entity) {
            // Reads the flag set in initSealLetters, as in EnvelopeLetterStage.
            return entity.get(GameState.IS_ANSWER);
        }

        /**
         * Press handler: plays the ink pad click sound, suspends the slots and scales the entity
         * to 1.05 over 0.1 seconds.
         */
        private Action clickInkpadAction(final BoneSlotEntity entity, final Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("22click_inkpad");
                    entity.suspendBoneSlots();
                    moveBoneSlot(entity, 1.05f);
                }
            };
        }

        /**
         * Called with control set to the seal_finish_control pad, letter to the dragged seal and
         * inkpad to the matched target; it hides the dragged seal, offsets the pad's seal_match
         * bone to the seal's position and scales it by the seal's radius, then plays seal_match.
         * The voice and the animation each set a 0.5-second delay when they finish.
         */
        private Action correctStampAction(final BoneSlotEntity control, final BoneSlotEntity letter, final BoneSlotEntity inkpad) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("21correct_stamp");
                    letter.hide();

                    playEffectNamed("j_$").setTask(this::onStampDelayDone);

                    String matchName = "seal_match";
                    envelopeScene.setBoneOffset(matchName, control.getBoneName(), 0, letter.getPosition());
                    envelopeScene.applyBoneScaleByName(matchName, control.getBoneName(), 0, letter.getRadius());

                    envelopeScene.playWithoutTrack("seal_match").setTask(this::onSealDelayDone);
                }

                private void onStampDelayDone() {
                    setDelay(0.5f);
                }

                private void onSealDelayDone() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Called with control set to the answer seal and letter to the dragged one: dragging the
         * answer seal to the wrong place plays the fail voice, dragging any other seal plays the
         * wrong voice, and the dragged seal wobbles before the action stops.
         */
        private Action wrongPutAction(final BoneSlotEntity control, final BoneSlotEntity letter, final BoneSlotEntity inkpad) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("20wrong_put");

                    if (control == letter) {
                        playEffectNamed("j_game226_game7_fail$_yangyang");
                    } else {
                        playEffectNamed("j_game226_game7_wrong$_yangyang");
                    }

                    RotationWobble.wobble(letter).setTask(this::onWrongDone);
                }

                private void onWrongDone() {
                    stop();
                }
            };
        }

        private Action releaseInkpadAction(final BoneSlotEntity entity, final Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Pre-drag handler: scales back to 1.00 after the press tween, if one is still
                    // running.
                    returnBoneSlot(entity, 1.00f);
                }
            };
        }

        private Action touchReleaseAction(final BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * Intro action: slides the first two extra seals left to x = -height of the first one over
         * 0.23 seconds, two frames apart, and starts a 3-second fade-out; each slide sets a
         * 0.5-second delay on this action when it ends.
         */
        private Action finishEnvelopeAction(final List<BoneSlotEntity> entities) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    float distance = entities.get(0).getHeight();

                    for (int i = 0; i < 2; i++) {
                        BoneSlotEntity e = entities.get(i);
                        float delay = i * 2 / 30f;
                        delayRun(() -> slideSlot(e, distance), delay);
                    }

                    fadeOut(3);
                }

                private void onFinishDelayDone() {
                    setDelay(0.5f);
                }

                private void slideSlot(BoneSlotEntity e, float distance) {
                    e.tweenX(-distance, 0.23f).setTask(this::onFinishDelayDone);
                }
            };
        }

        //endregion

        @Override
        public void startLevel() {
            playEffectNamed("j_game226_38_yangyang");
            setPrimaryAction(() -> yangYangLine39());

            // The answer seal is the dragged single entity, its only target is
            // envelope_finish_target, and the other seals are registered as extra entities.
            BoneSlotEntity letter = sealControls.stream().filter(EnvelopeSealStage::isAnswer).findFirst().orElse(null);
            List<BoneSlotEntity> extraLetters = ListUtils.without(sealControls, letter);

            BoneSlotEntity finishTarget = envelopeScene.getBoneSlot("envelope_finish_target");

            setSingleEntity(letter, new PairingStage.IndexedMatcher(Collections.singletonList(finishTarget)));
            setExtraEntities(extraLetters);

            BoneSlotEntity pad = envelopeScene.getBoneSlot("seal_finish_control");

            setPressAction((t, v) -> clickInkpadAction(t, v));
            setMatchAction(null);

            // Both pair handlers receive the dragged entity as t; the pad and the answer seal are
            // fixed here from startLevel's locals.
            setPairAction((t, a) -> correctStampAction(pad, t, a));
            setPairFinishAction((t, a) -> wrongPutAction(letter, t, a));

            setPreDragAction((t, v) -> releaseInkpadAction(t, v));
            setLeaveAction(t -> touchReleaseAction(t));

            // The intro action is built from the same extraLetters list registered as extra
            // entities above.
            setIntroAction(() -> finishEnvelopeAction(extraLetters));
        }
    }

    //endregion

}
