/*
 * Runs one review round built on four emotion cards. onPrepare finds and sets up the scene, card,
 * frame, word and healing-paper entities, and start then queues a fixed list of stages that run
 * one after another. Select cards are first paired with question cards. Then each emotion in
 * emotionPair is dragged onto its frame, which reveals a word and spawns an emotion animation, and
 * each emotion later gets a paper round. Stages share state through the outer fields and through
 * keys stored on the frame entities: the HOLLOW_KEY and SOLID_KEY word sprites, the ASSOCIATE
 * paper list, and the ATTACHMENT animation that a choice stage sets and the matching paper stage
 * reads.
 */
package com.obmebex.ai.obteno.game.review.game13;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.entityorder.EntityDirectionOrder;
import app.tween3.RotationWobble;
import render.ScissorStep;
import com.obmebex.gdx.tween.Tween;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame13World extends BaseReviewWorld<ReviewGame13Game, ReviewGame13Asset> {

    /**
     * Keys under which each frame stores its two word sprites: the hollow one fades in when the
     * frame appears, and the solid one is revealed after a correct drop.
     */
    private static final String HOLLOW_KEY = "HOLLOW";
    private static final String SOLID_KEY = "SOLID";

    /**
     * Each value names a select_ and a question_ entity looked up in onPrepare, and is stored as
     * that entity's ViewState.VALUE, which the choice filters compare with the target emotion.
     */
    private static final String[] EMOTIONS = {
            "angry", "cry", "laugh", "smile"
    };

    private SpineAnimationEntity3 sceneForeground;
    private SpineAnimationEntity3 yangyang;
    private SpineAnimationEntity3 fairy;

    /**
     * Four cards in each list, added in EMOTIONS order; their screen positions are then shuffled
     * among themselves.
     */
    private List<SpineAnimationEntity3> selectEntities;
    private List<SpineAnimationEntity3> questionEntities;
    /**
     * Index 0 belongs to emotionPair[0] and index 1 to emotionPair[1], because onPrepare builds
     * them in that order from frame_1 and frame_2; every stage picks a frame by comparing its
     * emotion with emotionPair[0].
     */
    private List<SpineAnimationEntity3> frameEntities;

    /**
     * Assigned in onPrepare and read while the stage list is built, so onPrepare has to run before
     * start.
     */
    private String[] emotionPair;

    public ReviewGame13World(ReviewGame13Asset asset) {
        super(asset);
    }

    /**
     * Stages run in the listed order. Each emotion gets an appear step and a choice stage, and
     * later a paper stage; PaperMatchStage depends on the ATTACHMENT that the ChoiceStage for the
     * same emotion stores on the frame.
     */
    private void buildStageSequence() {
        startStages(
                new IntroStep().withName("cutscene_0"),
                new TransitionInAction(),
                new PaperInAction(),
                new SortedPaperOutAction(),
                new MainStage(),
                new AngerAppearAction(emotionPair[0]),
                new ChoiceStage(emotionPair[0]),
                new AngerAppearAction(emotionPair[1]),
                new ChoiceStage(emotionPair[1]),
                new PaperOutAction(),
                new FluentSpineStage().withName("cutscene_2"),
                new PaperMatchStage(emotionPair[0]),
                new PaperMatchStage(emotionPair[1]),
                new RibbonStage()
        );
    }

    private class TransitionInAction extends JadeStage {

        @Override
        public void onStart() {
            createSoundNamed("transition_in");
            // The stage ends only when the foreground's in animation reports completion through
            // the task callback.
            sceneForeground.setAnimation("in").setTask(this::complete);
        }

        private void complete() {
            finish();
        }
    }

    private class PaperInAction extends JadeStage {

        @Override
        public void onStart() {
            List<SpineAnimationEntity3> questions = questionEntities.stream()
                    .sorted(EntityDirectionOrder.leftToRight)
                    .collect(Collectors.toList());
            for (int i = 0; i < questions.size(); i++) {
                SpineAnimationEntity3 question = questions.get(i);
                // Cards fade in from left to right; each delay is one thirtieth of a second times
                // the card's rank.
                question.tweenAlpha(1, 0.33333334f).delay(0.033333335f * i);
            }
            // With four cards, the last fade starts at 3/30 = 0.1 s and ends near 0.433 s, while
            // completion fires at 4/30 + 1/3 ≈ 0.467 s, after every fade has finished.
            delayRun(this::complete, questions.size() / 30.0f + 0.33333334f);
        }

        private void complete() {
            finish();
        }
    }

    private class SortedPaperOutAction extends JadeStage {

        @Override
        public void onStart() {
            List<SpineAnimationEntity3> frames = selectEntities.stream()
                    .sorted(EntityDirectionOrder.leftToRight)
                    .collect(Collectors.toList());
            for (int i = 0; i < frames.size(); i++) {
                SpineAnimationEntity3 frame = frames.get(i);
                // Select cards were lowered 400 units in onPrepare; this raises each one by 400,
                // back to its laid-out height, staggered left to right.
                frame.tweenY(frame.getY() + 400.0f, 0.33333334f).delay(0.033333335f * i);
            }
            // Completion is scheduled after the last staggered tween, using the same count/30 +
            // 1/3 formula as PaperInAction.
            delayRun(this::complete, frames.size() / 30.0f + 0.33333334f);
        }

        private void complete() {
            finish();
        }
    }

    /**
     * Pairing round between the select cards and the question cards; each handler below is
     * registered in startLevel and returns a new action each time it is called.
     */
    private class MainStage extends PairingStage<SpineAnimationEntity3, SpineAnimationEntity3> {

        @Override
        public void startLevel() {
            playMusicNamed("bgm_v1_280");
            playEffectNames("c_game13_1_yangyang", "c_game13_2_yangyang");
            setPrimaryAction(this::introPrompt);
            // Select cards are passed as the first entity list, and the question cards are handed
            // to an IndexedMatcher.
            setEntities(selectEntities, new IndexedMatcher(questionEntities));
            setPressAction(this::touchDownAction);
            setMatchAction(this::selectAction);
            setPairAction(this::rightAnswerAction);
            setPairFinishAction(this::wrongAnswerAction);
            setLeaveAction(this::lowerAction);
            setIntroAction(this::endPromptAction);
        }

        private Action introPrompt() {
            return playEffectNamed("c_game13_3_yangyang");
        }

        private Action touchDownAction(SpineAnimationEntity3 entity, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Raising the z-order draws the pressed card above the others; lowerAction and
                    // rightAnswerAction set it back to 0.
                    entity.setZOrder(1);
                    entity.tweenScale(1.08f, 0.16666667f);
                    createSoundNamed("touch_down_paper");
                }
            };
        }

        private Action selectAction(SpineAnimationEntity3 entity, SpineAnimationEntity3 entity2) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The target is the world position of the question card's pos_select bone, so
                    // the select card lands on that spot; the action stops when the half-second
                    // move finishes.
                    Vector2 vector2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(entity2.findBone("pos_select"));
                    entity.tweenPosition(vector2, 0.5f).setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        private Action rightAnswerAction(SpineAnimationEntity3 entity, SpineAnimationEntity3 entity2) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Picks one of four praise voices at random, together with one of three chime
                    // sounds below.
                    playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "right_bingo_$",
                            "right_excellent_$",
                            "right_well_done_$",
                            "right_correct_$"
                    })).setTask(this::waitHalfSecond);
                    createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "right_answer_8",
                            "right_answer_9",
                            "right_answer_16"})
                    );
                    entity.setZOrder(0);
                    // Switches the question card's artwork from its question slot to its answer
                    // slot.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(entity2.findSlotByName("answer"), true);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(entity2.findSlotByName("question"), false);
                    entity.tweenAlpha(1, 0.23333333f).setTask(this::waitQuarterSecond);
                    entity.tweenAlpha(0, 0.23333333f).setTask(this::waitQuarterSecondAgain);
                }

                private void waitHalfSecond() {
                    setDelay(0.5f);
                }

                private void waitQuarterSecond() {
                    setDelay(0.25f);
                }

                private void waitQuarterSecondAgain() {
                    setDelay(0.25f);
                }
            };
        }

        /**
         * Registered as the pair-finish handler; it plays a wrong-answer voice and a random sound,
         * and stops once the wobble on the card ends.
         */
        private Action wrongAnswerAction(SpineAnimationEntity3 entity, SpineAnimationEntity3 entity2) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("c_game13_game1_wrong$_yangyang");
                    createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "wrong_answer_3",
                            "wrong_answer_4",
                            "wrong_answer_14"})
                    );
                    RotationWobble.wobble(entity).setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        private Action lowerAction(SpineAnimationEntity3 entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.setZOrder(0);
                }
            };
        }

        private Action endPromptAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("c_game13_4_yangyang").setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }
    }

    /**
     * Shows the frame that belongs to the given emotion and fades in its hollow word.
     */
    private class AngerAppearAction extends JadeStage {

        private final String emotion;

        private AngerAppearAction(String emotion) {
            this.emotion = emotion;
        }

        @Override
        public void onStart() {
            // Only emotionPair[0] maps to frame 0 and the angry_appear sound; any other emotion
            // gets frame 1 and cry_appear.
            SpineAnimationEntity3 frameEntity = (emotion.equals(emotionPair[0]) ? frameEntities.get(0) : frameEntities.get(1));
            createSoundNamed(emotion.equals(emotionPair[0]) ? "angry_appear" : "cry_appear");

            // Both fades take one sixth of a second. The hollow word starts a third of a second
            // later and finishes the stage when it ends, so the stage lasts about 0.5 s.
            frameEntity.show().withAlpha(0).tweenAlpha(1, 0.16666667f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
            frameEntity.<SpriteEntity>get(HOLLOW_KEY).show().withAlpha(0).tweenAlpha(1, 0.16666667f)
                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT).delay(0.33333334f).setTask(this::complete);
        }

        private void complete() {
            finish();
        }
    }

    /**
     * Drag round in which the question card whose value matches target is moved onto that
     * emotion's frame.
     */
    private class ChoiceStage extends BaseFindEntityStage<SpineAnimationEntity3> {

        private final String target;

        private ChoiceStage(String target) {
            this.target = target;
        }

        @Override
        public void setupStage() {
            // The first and second emotions use different opening voices and different idle
            // prompts.
            if (target.equals(emotionPair[0])) {
                playEffectNamed("c_game13_5_yangyang");
                setIdleActionSupplier(this::firstPrompt);
            } else {
                playEffectNamed("c_game13_7_yangyang");
                setIdleActionSupplier(this::secondPrompt);
            }
            // Only enabled cards are considered: matching ones become the goals and the rest
            // become extra entities. For target angry, question_angry is the goal and the other
            // enabled cards are extras.
            setEntities(questionEntities.stream().filter(this::isCorrectChoice).collect(Collectors.toList()));
            setExtraEntities(questionEntities.stream().filter(this::isWrongChoice).collect(Collectors.toList()));
            setTouchMode(TouchMode.Drag);
            setPressAction(this::touchDownAction);
            setSuccessAction(this::dropAction);
            setFailAction(this::wrongAnswerAction);
            setEntityStartAction(this::releaseAction);
        }

        private boolean isCorrectChoice(SpineAnimationEntity3 entity) {
            // Compares ViewState.VALUE, set from EMOTIONS in onPrepare, with the target emotion.
            return (entity.isEnabled() && entity.get(ViewState.VALUE).equals(target));
        }

        private boolean isWrongChoice(SpineAnimationEntity3 entity) {
            return (entity.isEnabled() && !entity.get(ViewState.VALUE).equals(target));
        }

        private Action firstPrompt() {
            return playEffectNamed("c_game13_6_yangyang");
        }

        private Action secondPrompt() {
            return playEffectNamed("c_game13_8_yangyang");
        }

        private Action touchDownAction(SpineAnimationEntity3 entity, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.tweenScale(1.05f, 0.16666667f);
                    entity.setZOrder(1);
                    createSoundNamed("touch_down_paper");
                }
            };
        }

        private Action dropAction(SpineAnimationEntity3 entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Moves the dropped card onto its frame's position, then replaces it with the
                    // emotion animation.
                    SpineAnimationEntity3 emotionEntity = (target.equals(emotionPair[0]) ? frameEntities.get(0) : frameEntities.get(1));
                    entity.tweenPosition(emotionEntity.getPosition(), 0.5f).setTask(() -> showEmotion(emotionEntity));
                }

                private void showEmotion(SpineAnimationEntity3 frameEntity) {
                    removeEntity(entity);
                    createSoundNamed(target);
                    // The spine asset is chosen by the card's value, so a dropped angry card loads
                    // emotion_angry.
                    SpineAnimationEntity3 animation = new SpineAnimationEntity3(asset.getSpine3("emotion_" + entity.get(ViewState.VALUE)));
                    animation.setPosition(entity.getPosition());
                    addEntity(animation);
                    // Stored on the frame so that PaperMatchStage can fetch this same animation
                    // later, to highlight it and switch its animation.
                    frameEntity.put(ViewState.ATTACHMENT, animation);
                    animation.withScale(0.8f).tweenAlpha(1, 0.26666668f);
                    // The word reveal starts a third of a second after the animation begins fading
                    // in, so it follows the 0.27 s fade.
                    delayRun(() -> clipSolidAndTween(frameEntity), 0.33333334f);
                }

                // Reveals the solid word from left to right by widening a scissor mask
                private void clipSolidAndTween(SpineAnimationEntity3 frameEntity) {
                    SpriteEntity solidEntity = frameEntity.get(SOLID_KEY);
                    solidEntity.show();
                    PlaceholderEntity mask = new PlaceholderEntity();
                    mask.setPosition(solidEntity.getPosition());
                    // The mask starts one unit wide and as tall as the word, at the word's
                    // position, and ScissorStep clips the solid word to it.
                    mask.setSize(1, solidEntity.getHeight());
                    solidEntity.addRenderer(new ScissorStep(getViewport(), mask));
                    // The tween grows the mask to the word's full width in 0.5 s, while the
                    // target's voice line plays alongside.
                    Tween.to(mask, 500, 0.5f).target(solidEntity.getWidth()).ease(aurelienribon.tweenengine.equations.Linear.INOUT).setTask(
                            () -> clearAndDelay(solidEntity)).startIn(getActionTarget());
                    playEffectNamed(target + "_en_$").setTask(this::delayHalfSecond);
                }

                private void clearAndDelay(SpriteEntity solidEntity) {
                    // Removing the scissor renderer after the reveal lets the solid word draw
                    // unclipped from then on.
                    solidEntity.clearRenderers();
                    setDelay(0.5f);
                }

                private void delayHalfSecond() {
                    setDelay(0.5f);
                }
            };
        }

        private Action wrongAnswerAction(SpineAnimationEntity3 entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Wrong-answer voices differ by emotion, with two candidates each for the
                    // first and the second target.
                    if (target.equals(emotionPair[0])) {
                        playEffectNamed(RandomUtil.pickFrom(new String[]{"c_game13_game2_wrong1_yangyang", "c_game13_game2_wrong2_yangyang"}));
                    } else {
                        playEffectNamed(RandomUtil.pickFrom(new String[]{"c_game13_game2_wrong3_yangyang", "c_game13_game2_wrong4_yangyang"}));
                    }
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_3", "wrong_answer_4", "wrong_answer_14"}));
                    RotationWobble.wobble(entity).setTask(this::onDone);
                }

                private void onDone() {
                    // enable() runs before stop(), so the wobbled card is enabled again when the
                    // action ends and still passes the isCorrectChoice and isWrongChoice filters.
                    entity.enable();
                    stop();
                }
            };
        }

        /**
         * Used as the entity-start action: it drops the card back to z-order 0 and restores full
         * alpha.
         */
        private Action releaseAction(SpineAnimationEntity3 entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.setZOrder(0);
                    entity.tweenAlpha(1, 0.16666667f);
                }
            };
        }
    }

    /**
     * Paper round for one emotion: the frame's healing papers rise one by one with voice lines,
     * and one touched paper completes the stage.
     */
    private class PaperMatchStage extends BaseFindEntityStage<SpriteEntity> {

        private final String target;
        private List<SpriteEntity> paperEntities;

        private PaperMatchStage(String target) {
            this.target = target;
        }

        @Override
        public void setupStage() {
            // The frame is chosen the same way as in ChoiceStage. Its ATTACHMENT is the emotion
            // animation stored by that stage's drop, and ASSOCIATE holds the paper list built in
            // onPrepare.
            SpineAnimationEntity3 frameEntity = (target.equals(emotionPair[0]) ? frameEntities.get(0) : frameEntities.get(1));
            SpineAnimationEntity3 emotionEntity = frameEntity.get(ViewState.ATTACHMENT);
            paperEntities = frameEntity.get(ViewState.ASSOCIATE);
            setHintProvider(null);
            setEntities(paperEntities);
            setPressAction(this::touchDownAction);
            setStartActionSupplier(() -> matchAction(emotionEntity));
            setMatchTrigger(MatchTrigger.TouchUp);
            setSuccessAction(paper -> paperInAction(paper, emotionEntity));
            // A single matched paper is enough to complete the stage.
            setRequiredCount(1);
            setCompleteActionSupplier(() -> paperOutAction(emotionEntity));
        }

        private Action touchDownAction(SpriteEntity paper, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_paper");
                }
            };
        }

        private Action matchAction(SpineAnimationEntity3 entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    ChainedSequenceAction chainedSequenceAction = new ChainedSequenceAction();
                    // Only the second emotion gets two extra voice lines before the papers appear.
                    if (target.equals(emotionPair[1])) {
                        chainedSequenceAction.append(Audio.voice("c_game13_17a_z"));
                        chainedSequenceAction.append(Audio.voice("c_game13_18_yangyang"));
                    }
                    // Each paper adds two steps to the chain, a rise and then a numbered voice
                    // line, so the papers come in one at a time.
                    for (int i = 0; i < paperEntities.size(); i++) {
                        SpriteEntity paper = paperEntities.get(i);
                        // Captured before the tween so that the rise ends 400 units above the
                        // paper's placed height.
                        float originY = paper.getY();
                        chainedSequenceAction.append(new TimedFunctionAction() {

                            @Override
                            public void execute() {
                                createSoundNamed(target.equals(emotionPair[0]) ? "paper_in_1" : "paper_in_2");
                                paper.show().tweenY(originY + 400.0f, 0.5f)
                                        .ease(aurelienribon.tweenengine.equations.Back.OUT).setTask(this::onDone);
                            }

                            private void onDone() {
                                stop();
                            }
                        });

                        if (target.equals(emotionPair[0])) {
                            // Voice numbers count from 11 for the first emotion and from 19 for
                            // the second; the third paper (i = 2) plays c_game13_13_z or
                            // c_game13_21_yangyang.
                            chainedSequenceAction.append(Audio.voice("c_game13_" + (i + 11) + "_z"));
                        } else {
                            chainedSequenceAction.append(Audio.voice("c_game13_" + (i + 19) + "_yangyang"));
                        }
                    }
                    // When the whole chain ends, onSelected sets the idle prompt, plays the
                    // highlight on the emotion animation and stops this action.
                    chainedSequenceAction.setTask(() -> onSelected(entity)).startIn(getActionTarget());
                }

                private void onSelected(SpineAnimationEntity3 entity) {
                    if (target.equals(emotionPair[0])) {
                        playEffectNamed("c_game13_16_yangyang");
                        setIdleActionSupplier(this::correctVoice);
                    } else {
                        playEffectNamed("c_game13_23_yangyang");
                        setIdleActionSupplier(this::wrongVoice);
                    }
                    entity.playWithoutTrack("highlight");
                    stop();
                }

                private Action correctVoice() {
                    return playEffectNamed("c_game13_17_yangyang");
                }

                private Action wrongVoice() {
                    return playEffectNamed("c_game13_24_yangyang");
                }
            };
        }

        private Action paperInAction(SpriteEntity paper, SpineAnimationEntity3 entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Scaling about the bottom centre makes the paper grow upward from its base.
                    paper.setOriginAligned(Entity.BOTTOM | Entity.CENTER_HORIZONTAL);
                    // After the 1.2x pop, playAnger runs; the match sound depends on which emotion
                    // this stage serves.
                    paper.tweenScale(1.2f, 0.26666668f).ease(aurelienribon.tweenengine.equations.Back.OUT)
                            .setTask(() -> playAnger(paper, entity));
                    if (target.equals(emotionPair[0])) {
                        createSoundNamed("match_1");
                    } else {
                        createSoundNamed("match_2");
                    }
                }

                private void playAnger(SpriteEntity paper, SpineAnimationEntity3 entity) {
                    if (target.equals(emotionPair[0])) {
                        createSoundNamed("anger_turn_1");
                    } else {
                        createSoundNamed("anger_turn_2");
                    }
                    paperEntities.indexOf(paper);
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"right_great_$", "right_yay_$", "right_super_$",
                            "right_hooray_$"})).setTask(() -> fadeEntity(paper));
                    // Switches the emotion animation to its change animation while a random praise
                    // voice plays; the paper fade that starts after that voice ends closes the
                    // action.
                    entity.setAnimation("change");
                }

                private void fadeEntity(SpriteEntity paper) {
                    paper.tweenAlpha(1, 0.16666667f).ease(aurelienribon.tweenengine.equations.Linear.INOUT).setTask(this::onFadeDone);
                }

                private void onFadeDone() {
                    stop();
                }
            };
        }

        private Action paperOutAction(SpineAnimationEntity3 entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Papers slide a further 400 units up with Quart.IN while the frame's light
                    // slot tweens to 0, both over 0.5 s, and the action stops after the same 0.5
                    // s.
                    createSoundNamed("paper_out_2");
                    for (SpriteEntity paper : paperEntities) {
                        paper.tweenY(paper.getY() + 400.0f, 0.5f).ease(aurelienribon.tweenengine.equations.Quart.IN);
                    }
                    Tween.to(entity.findSlotByName("light"), 2, 0.5f)
                            .target(0.0f).startIn(getActionTarget());
                    delayRun(this::onDone, 0.5f);
                }

                private void onDone() {
                    stop();
                }
            };
        }
    }

    /**
     * Fades all question cards out and finishes once the fade's 0.27 s has passed.
     */
    private class PaperOutAction extends JadeStage {

        @Override
        public void onStart() {
            createSoundNamed("paper_out_1");
            for (SpineAnimationEntity3 question : questionEntities) {
                question.tweenAlpha(0f, 0.26666668f);
            }
            delayRun(this::complete, 0.26666668f);
        }

        private void complete() {
            finish();
        }
    }

    /**
     * Looks up and configures the scene entities, builds the frames, word sprites and healing
     * papers, and stores shared state on the outer fields and on the frames; every stage reads
     * what is set here.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // 生成对应的emotion
        emotionPair = new String[]{"angry", "cry"};

        // 找到场景角色
        sceneForeground = getEntity("scene_fg");
        sceneForeground.setAnimationName("in");

        yangyang = getEntity("yy");
        yangyang.hide();

        fairy = getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");
        fairy.hide();

        // 找到所有select
        selectEntities = new ArrayList<>();

        for (String emotion : EMOTIONS) {
            SpineAnimationEntity3 selectEntity = getEntity("select_" + emotion);
            // Lowered by 400 so that SortedPaperOutAction can raise the cards back to this layout
            // height.
            selectEntity.setY(selectEntity.getY() - 400);
            selectEntity.put(ViewState.VALUE, emotion);
            selectEntities.add(selectEntity);
        }
        // Because positions are shuffled, the stagger stages sort by screen position rather than
        // relying on EMOTIONS order.
        EntityLayoutUtil.shufflePositions(selectEntities);

        // 找到所有question
        questionEntities = new ArrayList<>();

        for (String emotion : EMOTIONS) {
            SpineAnimationEntity3 question = getEntity("question_" + emotion);
            question.setOriginY(0f);
            question.put(ViewState.VALUE, emotion);
            // Only the question slot shows at first; rightAnswerAction makes the answer slot
            // visible once the pair is made.
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(question.findSlotByName("answer"), false);
            questionEntities.add(question);
        }
        EntityLayoutUtil.shufflePositions(questionEntities);

        // 构建自定义Entity
        frameEntities = new ArrayList<>();

        for (int i = 0; i < emotionPair.length; i++) {
            String emotionName = emotionPair[i];
            SpineAnimationEntity3 frameEntity = getEntity("frame_" + (i + 1));
            frameEntity.hide();
            // The touch area comes from the world shape of the frame's shadow slot rather than
            // from the frame's whole bounds.
            frameEntity.setAreaShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(frameEntity.findSlotByName("shadow")));
            frameEntity.put(ViewState.VALUE, emotionName);

            // Both words sit at the frame's word bone and start hidden: the _1 texture becomes the
            // HOLLOW_KEY sprite and the _2 texture the SOLID_KEY sprite.
            SpriteEntity word_1 = new SpriteEntity(asset.getTextureRegion("word_" + emotionName + "_1"));
            word_1.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(frameEntity.findBone("word")));
            word_1.hide();
            addEntity(word_1);

            SpriteEntity word_2 = new SpriteEntity(asset.getTextureRegion("word_" + emotionName + "_2"));
            word_2.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(frameEntity.findBone("word")));
            word_2.hide();
            addEntity(word_2);

            frameEntity.put(HOLLOW_KEY, word_1);
            frameEntity.put(SOLID_KEY, word_2);
            frameEntities.add(frameEntity);
        }

        // Each asset string lists healing names separated by semicolons. Each name gives one paper
        // texture, and the i-th paper is placed at the select_pos_1_(i+1) or select_pos_2_(i+1)
        // entity, so that many position entities must exist.
        String[] healings_1 = asset.getString("healing_" + emotionPair[0]).split(";");
        String[] healings_2 = asset.getString("healing_" + emotionPair[1]).split(";");

        List<Entity> tempEntities = new ArrayList<>();
        for (int i = 0; i < healings_1.length; i++) {
            String healing = healings_1[i];
            Entity healingEntity = new SpriteEntity(asset.getTextureRegion("healing_" + healing));
            healingEntity.setPosition(getEntity("select_pos_1_" + (i + 1)).getPosition());
            healingEntity.hide();
            // The healing name is kept on the paper under ViewState.INDEX.
            healingEntity.put(ViewState.INDEX, healing);
            addEntity(healingEntity);

            tempEntities.add(healingEntity);
        }
        // The paper list goes to the first emotion's frame; PaperMatchStage reads it back through
        // ASSOCIATE.
        frameEntities.get(0).put(ViewState.ASSOCIATE, tempEntities);

        // A new list is created so the second frame does not share the first frame's papers.
        tempEntities = new ArrayList<>();
        for (int i = 0; i < healings_2.length; i++) {
            String healing = healings_2[i];
            Entity healingEntity = new SpriteEntity(asset.getTextureRegion("healing_" + healing));
            healingEntity.setPosition(getEntity("select_pos_2_" + (i + 1)).getPosition());
            healingEntity.hide();
            healingEntity.put(ViewState.INDEX, healing);
            addEntity(healingEntity);

            tempEntities.add(healingEntity);
        }
        frameEntities.get(1).put(ViewState.ASSOCIATE, tempEntities);
    }

    @Override
    public void start() {
        super.start();
        // The stage list is built after super.start() and reads emotionPair, so onPrepare must
        // have assigned it first; otherwise building the list throws a NullPointerException.
        buildStageSequence();
    }

}
