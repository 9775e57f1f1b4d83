/*
 * Runs a two-sided word-matching game. An intro cutscene and a series of stages come first, then
 * GameplayStage sets up two mirrored desks and plays rounds in which each side drags word cookies
 * onto its own cake's slots. startRound builds one ChainedSequenceAction per round, and its steps
 * run in a fixed order: clear the last round, build cakes and four cookies per side from one
 * shared word draw, animate them in, play the target words, open input under a countdown, award a
 * point, then animate everything out. The drag handlers, the round's triggers, the scoring step
 * and nextRound all share leftComplete and rightComplete. scoreL and scoreR carry across rounds
 * until one reaches MAX_SCORE.
 */
package com.obmebex.ai.obteno.game.l.family2;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.entityorder.EntityVectorOrder;
import app.timing.DelayedAction;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-desk obteno match. Each round both sides get the same target words and drag the matching
 * cookies onto their own cake. The first side to fill all its target slots scores.
 */
public class LFamily2World extends BaseFamilyGameWorld<LFamily2Game, LFamily2Asset> {

    /**
     * Background spine entity, looked up by name in onPrepare, where its bg region is replaced
     * with this game's texture.
     */
    private SpineAnimationEntity3 scene;
    /**
     * Points a side needs to end the game; nextRound compares both scores to it after every round.
     */
    private static final int MAX_SCORE = 10;
    /**
     * Pool of twelve words that each round samples for both target and distractor cookies. Every
     * word also names a cookie attachment (cookie_<word>) and a voice clip (l_family2_<word>_z),
     * except l, which uses one of two fixed attachments.
     */
    private static final List<String> WORDS = ImmutableListFactory.unmodifiableListOf(new String[]{"luxembourg", "lake",
            "l", "frog", "five", "lollipop", "library", "koala", "kite", "jam", "honeydew_melon", "grapes"});

    public LFamily2World(LFamily2Asset assets) {
        super(assets);
    }

    /**
     * Returns the same WORDS list on every call; startRound only reads it, through the sampling
     * helpers.
     */
    static List getWords() {
        return WORDS;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The scene and cutscene_desk entities are cast to SpineAnimationEntity3 so their bg
        // regions can be swapped for textures from this game's asset.
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        ((SpineAnimationEntity3) getEntity("cutscene_desk")).setRegion("bg_desk", asset.getTextureRegion("bg_desk"));
        getEntity("cutscene_desk").setZOrder(1);
        getEntity("yy").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(1);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // 动画
        playAnimationOnAll("cutscene_1");

        // 流程
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void startCutscene() {
        // The cutscene_1 stage name matches the animation start() plays on all entities.
        // GameplayStage, last in the list, holds every round.
        startStages(
                new CutsceneStage().withName("cutscene_1"),
                new IntroSequence(),
                new ConfirmMatchStage(),
                new ReadyGoSequence(),
                new GameplayStage());
    }

    /**
     * Lets input through, then removes the desk, "yy" and hint entities, which onPrepare raised to
     * z-order 1, at the cutscene's end.
     */
    private class CutsceneStage extends FluentSpineStage {

        /**
         * Builds the finish action as a single instant step with no timing of its own.
         */
        private Action buildCutscene() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntities(getEntity("cutscene_desk"), getEntity("yy"), getEntity("cutscene_hint"));
                }
            };
        }

        @Override
        public void prepare() {
            enable();
            // Passing a supplier rather than a built action means a fresh removal action is made
            // whenever the stage asks for its finish action; enable() runs first, so input is open
            // for the whole cutscene.
            setFinishActionSupplier(this::buildCutscene);
        }
    }

    /**
     * Runs the match itself. buildActions places both desks and starts the first round. Each
     * round's action chain ends by calling nextRound, which either starts another round or, once a
     * side has MAX_SCORE points, hands off to the win celebration.
     */
    private class GameplayStage extends AutoPlayStage {

        /**
         * Round counter starting at 1. It only grows when a side finished the round, and from 3 on
         * a round may ask for two target words.
         */
        private int round;

        /**
         * Target words of the current round, one or two of them; the word-playback step reads them
         * and each cookie's FLAG is set from them.
         */
        private List<String> words;

        private SpineAnimationEntity3 leftDesk;
        private SpineAnimationEntity3 rightDesk;
        private SpineAnimationEntity3 leftCake;
        private SpineAnimationEntity3 rightCake;
        /**
         * The cookie lists are made once and cleared at each round start. The slot lists are
         * replaced by findBoneSlots on each round's new cakes.
         */
        private List<SpineAnimationEntity3> leftCookies;
        private List<SpineAnimationEntity3> rightCookies;
        private List<BoneSlotEntity> leftSlots;
        private List<BoneSlotEntity> rightSlots;

        /**
         * Created when input opens each round and cancelled in the scoring step, so neither fires
         * after its round.
         */
        private ConditionTrigger leftTrigger;
        private ConditionTrigger rightTrigger;
        /**
         * A side's drag handler sets its flag when every FLAG cookie on that side sits in a slot.
         * Each handler sets its flag only while the other flag is still false, so at most one side
         * wins a round. Both flags reset at round start.
         */
        private boolean leftComplete;
        private boolean rightComplete;
        /**
         * Running scores for left and right. Nothing here resets them, so they add up across
         * rounds until nextRound ends the game.
         */
        private int scoreL;
        private int scoreR;

        {
            // Rounds count from 1, so the two-word rule in startRound first applies on the third
            // counted round.
            round = 1;
            leftCookies = new ArrayList<>();
            rightCookies = new ArrayList<>();
            leftSlots = new ArrayList<>();
            rightSlots = new ArrayList<>();
        }

        /**
         * Builds and starts this round's chain of steps; the timed steps end their work through
         * stop() or setDelay(...). The chain's task is nextRound, so each finished round schedules
         * either the next round or the end of the game.
         */
        private void startRound() {
            new ChainedSequenceAction().append(new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Removes the previous round's cakes, cookies and slots before anything new is
                    // made. The lists are then emptied so the loops below fill them from index 0.
                    removeEntities(leftCake, rightCake);
                    removeEntityList(leftCookies);
                    removeEntityList(rightCookies);
                    removeEntityList(leftSlots);
                    removeEntityList(rightSlots);

                    leftCookies.clear();
                    rightCookies.clear();
                    leftSlots.clear();
                    rightSlots.clear();
                }
            }).append(new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The flags are reset inside the chain, after the previous round's scoring
                    // step has already read them.
                    leftComplete = false;
                    rightComplete = false;

                    // Rounds 1 and 2 always use one target word; from round 3 the count is picked
                    // from 1 or 2. For example, round 3 drawing 2 gives 2 targets and 4 - 2 = 2
                    // distractors, four cookies in all.
                    int numWords = round < 3 ? 1 : RandomUtil.pickFrom(new Integer[]{1, 2});
                    words = ListUtils.sample(getWords(), numWords);

                    int numNonWords = 4 - numWords;
                    // Distractors come from the same pool with the target words excluded, so no
                    // distractor cookie gets a true FLAG.
                    List<String> nonWords =
                            ListUtils.sampleExcluding(getWords(), numNonWords, words);

                    // Targets come first in wordList, so bones cookie_1 onward get the target
                    // cookies before shufflePositions is applied.
                    List<String> wordList = ListUtils.concatAll(words, nonWords);

                    // One skin is picked for both cakes so the two sides look alike.
                    String type = RandomUtil.pickFrom(new String[]{"type_1", "type_2", "type_3", "type_4"});

                    // Each cake takes its desk's position and rotation. Its animation is named
                    // from the target count (1_target or 2_target), the same prefix findBoneSlots
                    // uses below.
                    leftCake = new SpineAnimationEntity3(asset.getSpine3("cake"));
                    leftCake.setPosition(leftDesk.getPosition());
                    leftCake.setRotation(leftDesk.getRotation());
                    leftCake.setSkinName(type);
                    leftCake.setAnimationName(numWords + "_target");
                    // Cakes start hidden; the third step shows them and slides them in.
                    leftCake.stopTweens();
                    leftCake.hide();
                    addEntity(leftCake);

                    rightCake = new SpineAnimationEntity3(asset.getSpine3("cake"));
                    rightCake.setPosition(rightDesk.getPosition());
                    rightCake.setRotation(rightDesk.getRotation());
                    rightCake.setSkinName(type);
                    rightCake.setAnimationName(numWords + "_target");
                    rightCake.stopTweens();
                    rightCake.hide();
                    addEntity(rightCake);

                    // Chosen once per round so both sides show the same variant of the l cookie.
                    boolean blueCookie = RandomUtil.nextBoolean();

                    // Both loops give the i-th word to bone cookie_(i+1) on that side's desk, so
                    // the two sides hold the same four words.
                    for (int i = 0; i < 4; i++) {
                        String word_ = wordList.get(i);
                        SpineAnimationEntity3 cookie = new SpineAnimationEntity3(asset.getSpine3("cookie"));
                        cookie.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftDesk.findBone("cookie_" + (i + 1))));
                        cookie.setRotation(leftDesk.getRotation());
                        cookie.hide();
                        addEntity(cookie);

                        leftCookies.add(cookie);

                        // The word l gets cookie_bl or cookie_sl by blueCookie; every other word
                        // uses cookie_<word>.
                        if (word_.equals("l")) {
                            cookie.setAttachment("cookie", blueCookie ? "cookie_bl" : "cookie_sl");
                        } else {
                            cookie.setAttachment("cookie", "cookie_" + word_);
                        }

                        // FLAG marks a target cookie. The drag handler reads it to choose right or
                        // wrong feedback, and the completion check counts only flagged cookies.
                        cookie.put(ViewState.FLAG, words.contains(word_));
                    }
                    EntityLayoutUtil.shufflePositions(leftCookies);

                    for (int i = 0; i < 4; i++) {
                        String word_ = wordList.get(i);
                        SpineAnimationEntity3 cookie = new SpineAnimationEntity3(asset.getSpine3("cookie"));
                        cookie.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightDesk.findBone("cookie_" + (i + 1))));
                        cookie.setRotation(rightDesk.getRotation());
                        cookie.hide();
                        addEntity(cookie);

                        rightCookies.add(cookie);

                        if (word_.equals("l")) {
                            cookie.setAttachment("cookie", blueCookie ? "cookie_bl" : "cookie_sl");
                        } else {
                            cookie.setAttachment("cookie", "cookie_" + word_);
                        }

                        cookie.put(ViewState.FLAG, words.contains(word_));
                    }
                    EntityLayoutUtil.shufflePositions(rightCookies);

                    // The drag handlers and placeCookies search these slot lists, looked up on the
                    // new cakes.
                    leftSlots = leftCake.findBoneSlots(numWords + "_$_target");
                    rightSlots = rightCake.findBoneSlots(numWords + "_$_target");
                }
            }).append(new TimedFunctionAction() {

                // Tween task: once the cake has slid in, the desk starts countdown_show and this
                // step gets a 0.5 second delay.
                private void liftLeft() {
                    leftDesk.setAnimation("countdown_show");
                    setDelay(0.5f);
                }

                private void liftRight() {
                    rightDesk.setAnimation("countdown_show");
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    // The two cakes move 600 units in opposite directions because the desks face
                    // opposite ways. The select-out step reverses each move by the same 600.
                    createSoundNamed("select_in");

                    leftCake.show();
                    leftCake.tweenY(leftCake.getY() - 600.0f, 0.25f).setTask(this::liftLeft);

                    rightCake.show();
                    rightCake.tweenY(rightCake.getY() + 600.0f, 0.25f).setTask(this::liftRight);

                }
            }).append(new TimedFunctionAction() {

                private void slideLeft(SpineAnimationEntity3 cookie) {
                    cookie.show();
                    cookie.tweenX(cookie.getX() - 300.0f, 0.25f);
                }

                private void slideRight(SpineAnimationEntity3 cookie) {
                    cookie.show();
                    cookie.tweenX(cookie.getX() + 300.0f, 0.25f);
                }

                private void finishSlide() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("select_in_11");
                    for (SpineAnimationEntity3 cookie : leftCookies) {
                        // Each cookie appears after its own random delay of 0 to 0.25 seconds and
                        // slides 300 units over 0.25 seconds. The latest slide therefore ends by
                        // 0.5 seconds, when finishSlide stops the step.
                        float delay = RandomUtil.nextFloatRange(0.0f, 0.25f);
                        delayRun(() -> slideLeft(cookie), delay);
                    }
                    for (SpineAnimationEntity3 cookie : rightCookies) {
                        float delay = RandomUtil.nextFloatRange(0.0f, 0.25f);
                        delayRun(() -> slideRight(cookie), delay);
                    }
                    delayRun(this::finishSlide, 0.5f);
                }
            }).append(new TimedFunctionAction() {

                private void finishWords() {
                    stop();
                }

                @Override
                public void execute() {
                    // One target plays the intro clip, then the word's clip. Two targets add a
                    // gap_0.2 entry between the two word clips. The step stops only when the whole
                    // sequence has played.
                    String[] names = words.size() == 1 ?
                            new String[] { "l_family2_7_z",
                                    "l_family2_" + words.get(0) + "_z" } :
                            new String[] { "l_family2_7_z",
                                    "l_family2_" + words.get(0) + "_z",
                                    "gap_0.2",
                                    "l_family2_" + words.get(1) + "_z" };
                    playEffectNames(names).setTask(this::finishWords);
                }
            }).append(new TimedFunctionAction() {

                private boolean anyComplete() {
                    return leftComplete || rightComplete;
                }

                // Runs when a side finishes before time runs out. Both desk countdowns and the
                // countdown sound schedule are cancelled before the step stops.
                private void cancelAll(SpineTrackAction leftCountdown, SpineTrackAction rightCountdown, DelayedAction countdownSound) {
                    leftCountdown.cancel();
                    rightCountdown.cancel();
                    countdownSound.cancel();
                    stop();
                }

                // True as soon as either desk's countdown animation completes, which is how a
                // round times out.
                private boolean eitherFinished(SpineTrackAction leftCountdown, SpineTrackAction rightCountdown) {
                    return leftCountdown.isComplete() || rightCountdown.isComplete();
                }

                private void finishCountdown() {
                    stop();
                }

                private void playCountdownSound() {
                    createSoundNamed("countdown");
                }

                @Override
                public void execute() {
                    // Input opens only now, after the cookies are in place and the target words
                    // have played.
                    enable();

                    for (SpineAnimationEntity3 entity : leftCookies) {
                        // ORG_POSITION is saved after the slide-in has finished, so returnToOrigin
                        // sends a cookie back to its on-desk spot, not its hidden start.
                        entity.put(ViewState.ORG_POSITION, entity.getPosition());

                        entity.addTouchListener(new SlideDragHandler<SpineAnimationEntity3>() {

                            private boolean isEnabledSlot(BoneSlotEntity slot) {
                                return slot.isEnabled();
                            }

                            private int compareByDistance(SpineAnimationEntity3 entity, BoneSlotEntity slotA, BoneSlotEntity slotB) {
                                return new EntityVectorOrder(entity.getPosition()).compare(slotA, slotB);
                            }

                            // The cookie is attached whether or not it is a target; only the
                            // feedback differs. A FLAG cookie gets the answer sound and a random
                            // praise effect, any other cookie a random wrong effect. A wrong
                            // cookie keeps its slot until dragged again.
                            private void onSlotMatched(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
                                attachToSlot(entity, slot);

                                if ((Boolean) entity.get(ViewState.FLAG)) {
                                    createSoundNamed("right_answer_4");
                                    playEffectNamed(RandomUtil.pickFrom(new String[]{
                                            "right_hooray_$",
                                            "right_you_did_it_$",
                                            "right_great_job_$",
                                            "right_fantastic_$",
                                            "right_good_job_$",
                                            "right_perfect_$",
                                            "right_great_work_$",
                                            "right_woohoo_$",
                                            "right_yippee_$",
                                            "right_awesome_$",
                                            "right_thats_right_$"}));
                                } else {
                                    playEffectNamed(RandomUtil.pickFrom(new String[]{
                                            "wrong_sorry_$",
                                            "wrong_oops_$",
                                            "wrong_no_no_$",
                                            "wrong_nope_$",
                                            "wrong_not_right_$",
                                            "wrong_wrong_choice_$"}));
                                }
                            }

                            private void onSlotMissed(SpineAnimationEntity3 entity) {
                                returnToOrigin(entity);
                            }

                            private boolean isFlagged(SpineAnimationEntity3 entity) {
                                return (Boolean) entity.get(ViewState.FLAG);
                            }

                            private boolean hasAssociate(SpineAnimationEntity3 entity) {
                                return entity.get(ViewState.ASSOCIATE) != null;
                            }

                            @Override
                            public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                                super.onPress(entity, x, y);

                                createSoundNamed("touch_down_26");

                                // Z-order 1000 draws the dragged cookie above the others;
                                // finishAttach and finishReturn set it back to 0.
                                entity.setZOrder(1_000);
                            }

                            @Override
                            public void onDragEnd(SpineAnimationEntity3 entity, float dx, float dy, float x, float y, float px, float py) {
                                super.onDragEnd(entity, dx, dy, x, y, px, py);

                                // Any drag takes a placed cookie out of its slot: the slot is
                                // enabled again, the link is cleared and the cookie goes home.
                                // This is how a wrong cookie is removed.
                                if (entity.get(ViewState.ASSOCIATE) != null) {
                                    BoneSlotEntity associate = (BoneSlotEntity) entity.get(ViewState.ASSOCIATE);
                                    associate.enable();
                                    entity.put(ViewState.ASSOCIATE, null);

                                    returnToOrigin(entity);
                                } else {
                                    // Otherwise the enabled slots are ordered by an
                                    // EntityVectorOrder built from the cookie's position, and the
                                    // first one is taken. The drop point only orders the slots, so
                                    // onSlotMissed runs only when every slot on this side is
                                    // taken.
                                    leftSlots.stream()
                                            .filter(this::isEnabledSlot)
                                            .sorted((a, b) -> compareByDistance(entity, a, b))
                                            .findFirst()
                                            .ifPresentOrElse(slot -> onSlotMatched(entity, slot), () -> onSlotMissed(entity));
                                }

                                // Runs after every drag end and needs every FLAG cookie on this
                                // side to have a slot. With two targets, for example, one placed
                                // and one loose target leave the check false.
                                if (!rightComplete) {
                                    if (leftCookies.stream().filter(this::isFlagged).allMatch(this::hasAssociate)) {
                                        leftComplete = true;
                                    }
                                }
                            }
                        });
                    }

                    // The right-side handlers mirror the left ones, but search rightSlots and set
                    // rightComplete only while leftComplete is false.
                    for (SpineAnimationEntity3 entity : rightCookies) {
                        entity.put(ViewState.ORG_POSITION, entity.getPosition());

                        entity.addTouchListener(new SlideDragHandler<SpineAnimationEntity3>() {

                            private boolean isEnabledSlot(BoneSlotEntity slot) {
                                return slot.isEnabled();
                            }

                            private int compareByDistance(SpineAnimationEntity3 entity, BoneSlotEntity slotA, BoneSlotEntity slotB) {
                                return new EntityVectorOrder(entity.getPosition()).compare(slotA, slotB);
                            }

                            private void onSlotMatched(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
                                attachToSlot(entity, slot);

                                if ((Boolean) entity.get(ViewState.FLAG)) {
                                    createSoundNamed("right_answer_4");
                                    playEffectNamed(RandomUtil.pickFrom(new String[]{
                                            "right_hooray_$",
                                            "right_you_did_it_$",
                                            "right_great_job_$",
                                            "right_fantastic_$",
                                            "right_good_job_$",
                                            "right_perfect_$",
                                            "right_great_work_$",
                                            "right_woohoo_$",
                                            "right_yippee_$",
                                            "right_awesome_$",
                                            "right_thats_right_$"}));
                                } else {
                                    playEffectNamed(RandomUtil.pickFrom(new String[]{
                                            "wrong_sorry_$",
                                            "wrong_oops_$",
                                            "wrong_no_no_$",
                                            "wrong_nope_$",
                                            "wrong_not_right_$",
                                            "wrong_wrong_choice_$"}));
                                }
                            }

                            private void onSlotMissed(SpineAnimationEntity3 entity) {
                                returnToOrigin(entity);
                            }

                            private boolean isFlagged(SpineAnimationEntity3 entity) {
                                return (Boolean) entity.get(ViewState.FLAG);
                            }

                            private boolean hasAssociate(SpineAnimationEntity3 entity) {
                                return entity.get(ViewState.ASSOCIATE) != null;
                            }

                            @Override
                            public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                                super.onPress(entity, x, y);

                                createSoundNamed("touch_down_26");

                                entity.setZOrder(1_000);
                            }

                            @Override
                            public void onDragEnd(SpineAnimationEntity3 entity, float dx, float dy, float x, float y, float px, float py) {
                                super.onDragEnd(entity, dx, dy, x, y, px, py);

                                if (entity.get(ViewState.ASSOCIATE) != null) {
                                    BoneSlotEntity associate = (BoneSlotEntity) entity.get(ViewState.ASSOCIATE);
                                    associate.enable();
                                    entity.put(ViewState.ASSOCIATE, null);

                                    returnToOrigin(entity);
                                } else {
                                    rightSlots.stream()
                                            .filter(this::isEnabledSlot)
                                            .sorted((a, b) -> compareByDistance(entity, a, b))
                                            .findFirst()
                                            .ifPresentOrElse(slot -> onSlotMatched(entity, slot), () -> onSlotMissed(entity));
                                }

                                if (!leftComplete) {
                                    if (rightCookies.stream().filter(this::isFlagged).allMatch(this::hasAssociate)) {
                                        rightComplete = true;
                                    }
                                }
                            }
                        });
                    }

                    // Both countdowns run at 10/15 of normal speed, so they take 1.5 times their
                    // authored length; for example, 10 seconds of animation lasts 15 seconds.
                    SpineTrackAction leftCountdown = leftDesk.setAnimation("countdown").timeScale(10.0f / 15.0f);
                    SpineTrackAction rightCountdown = rightDesk.setAnimation("countdown").timeScale(10.0f / 15.0f);
                    // Held in a local so cancelAll can stop the sound schedule when a side
                    // finishes early.
                    DelayedAction countdownSound = scheduleRun(this::playCountdownSound, 2.0f, 1.0f, 3);

                    // the round ends when one side finishes or when the countdown runs out
                    leftTrigger = createTrigger(this::anyComplete, () -> cancelAll(leftCountdown, rightCountdown, countdownSound));
                    // When neither side finishes, rightTrigger stops the step as a countdown
                    // completes. Both triggers stay live until the scoring step cancels them.
                    rightTrigger = createTrigger(() -> eitherFinished(leftCountdown, rightCountdown), this::finishCountdown);
                }
            }).append(new TimedFunctionAction() {

                // Right-side reward: a random sound, a vfx_match effect 130 units left of the cake
                // turned like the desk, and an EffectSpawner call from that point to the desk's
                // score_board bone. The score rises at once; the board changes 0.7 seconds later.
                private void scoreRightEffects() {
                    createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "effect_1",
                            "effect_2",
                            "effect_5",
                            "effect_6",
                            "vfx_great_2",
                            "right_answer_1",
                            "right_answer_18",
                            "right_answer_23"}));

                    SpineEffectFactory.createSpineEffect(LFamily2World.this, "vfx_match",
                                    new Vector2(rightCake.getX() - 130.0f, rightCake.getY()))
                            .setRotation(rightDesk.getRotation())
                            .build();

                    EffectSpawner.spawn(LFamily2World.this, new Vector2(rightCake.getX() - 130.0f, rightCake.getY()), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightDesk.findBone("score_board")));

                    scoreR++;

                    delayRun(this::scoreLeftAndContinue, 0.7f);
                }

                private void scoreLeftAndContinue() {
                    // The board shows ones from scoreR % 10 and tens from scoreR / 10. A score of
                    // 7 shows score_n7 and score_n0; a score of 10 shows score_n0 and score_n1.
                    rightDesk.setAttachment("score_1", "score_n" + (scoreR % 10));
                    rightDesk.setAttachment("score_10", "score_n" + (scoreR / 10));

                    setDelay(0.5f);
                }

                private void scoreLeftEffects() {
                    createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "effect_1",
                            "effect_2",
                            "effect_5",
                            "effect_6",
                            "vfx_great_2",
                            "right_answer_1",
                            "right_answer_18",
                            "right_answer_23"}));

                    // The left effect sits 130 units to the cake's right, mirroring the right side
                    // because the left desk is rotated the other way.
                    SpineEffectFactory.createSpineEffect(LFamily2World.this, "vfx_match", new Vector2(leftCake.getX() + 130.0f, leftCake.getY()))
                            .setRotation(leftDesk.getRotation())
                            .build();

                    EffectSpawner.spawn(LFamily2World.this, new Vector2(leftCake.getX() + 130.0f, leftCake.getY()), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftDesk.findBone("score_board")));

                    scoreL++;

                    delayRun(this::scoreLeftAgain, 0.7f);
                }

                private void scoreLeftAgain() {
                    leftDesk.setAttachment("score_1", "score_n" + (scoreL % 10));
                    leftDesk.setAttachment("score_10", "score_n" + (scoreL / 10));

                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    // All Audio actions stop first, cutting the countdown sound and any feedback
                    // still playing. disable() blocks further drags while scoring runs.
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                    disable();

                    // Both triggers are cancelled here so neither fires after the round has moved
                    // on.
                    leftTrigger.cancel();
                    rightTrigger.cancel();

                    // With at most one flag true, one branch schedules the 0.25 second reward and
                    // the other adds a 0.5 second delay. A timed-out round, with neither flag set,
                    // gets only the delays.
                    if (leftComplete) {
                        delayRun(this::scoreLeftEffects, 0.25f);
                    } else {
                        setDelay(0.5f);
                    }

                    if (rightComplete) {
                        delayRun(this::scoreRightEffects, 0.25f);
                    } else {
                        setDelay(0.5f);
                    }
                }
            }).append(new TimedFunctionAction() {

                private void finishSelectOut() {
                    stop();
                }

                @Override
                public void execute() {
                    // Reverses the entry animations. Cakes move back 600 units the other way,
                    // cookies in slots move with the cake, and loose cookies slide 300 units back
                    // out. The step stops after 0.25 seconds, the length of the tweens.
                    createSoundNamed("select_out");

                    leftCake.tweenY(leftCake.getY() + 600.0f, 0.25f);
                    rightCake.tweenY(rightCake.getY() - 600.0f, 0.25f);

                    for (SpineAnimationEntity3 cookie : leftCookies) {
                        if (cookie.get(ViewState.ASSOCIATE) != null) {
                            cookie.tweenY(cookie.getY() + 600.0f, 0.25f);
                        } else {
                            cookie.tweenX(cookie.getX() - 300.0f, 0.25f);
                        }
                    }

                    for (SpineAnimationEntity3 cookie : rightCookies) {
                        if (cookie.get(ViewState.ASSOCIATE) != null) {
                            cookie.tweenY(cookie.getY() - 600.0f, 0.25f);
                        } else {
                            cookie.tweenX(cookie.getX() + 300.0f, 0.25f);
                        }
                    }

                    leftDesk.setAnimation("countdown_hide");
                    rightDesk.setAnimation("countdown_hide");

                    delayRun(this::finishSelectOut, 0.25f);
                }
            }).setTask(this::nextRound).startIn(getActionTarget());
        }

        /**
         * Auto-play helper: picks, at random and regardless of FLAG, as many cookies per side as
         * there are slots. It pairs the i-th pick with the i-th slot through world3.swipeEntities.
         */
        private void placeCookies() {
            List<SpineAnimationEntity3> sortedLeft = ListUtils.sample(leftCookies, leftSlots.size());
            for (int i = 0; i < sortedLeft.size(); i++) {
                world3.swipeEntities(sortedLeft.get(i), leftSlots.get(i));
            }

            List<SpineAnimationEntity3> sortedRight = ListUtils.sample(rightCookies, rightSlots.size());
            for (int i = 0; i < sortedRight.size(); i++) {
                world3.swipeEntities(sortedRight.get(i), rightSlots.get(i));
            }
        }

        /**
         * Passed to celebrateWinners: the stage finishes 0.5 seconds after the parent (left) or
         * child (right) celebration is done.
         */
        private void onParentSpeechDone() {
            finishAfter(0.5f);
        }

        private void onChildSpeechDone() {
            finishAfter(0.5f);
        }

        /**
         * Either side reaching MAX_SCORE ends the stage. Each winning side celebrates, and no
         * further round starts.
         */
        private void nextRound() {
            // The win check comes before round++, so a winning round ends the stage without
            // another startRound call.
            if (scoreL >= MAX_SCORE || scoreR >= MAX_SCORE) {
                if (scoreL >= MAX_SCORE) {
                    celebrateWinners(ObjectListHelper.listOf("parent"), this::onParentSpeechDone);
                }
                if (scoreR >= MAX_SCORE) {
                    celebrateWinners(ObjectListFactory.listOf("child"), this::onChildSpeechDone);
                }
                return;
            }

            // A timed-out round keeps its round number, so the next round draws under the same
            // word-count rule.
            if (leftComplete || rightComplete) {
                round++;
            }

            startRound();
        }

        /**
         * Runs when the return tween ends; re-enables the cookie for dragging and lowers it back
         * to z-order 0.
         */
        private static void finishReturn(SpineAnimationEntity3 entity) {
            entity.enable();
            entity.setZOrder(0);
        }

        /**
         * Sends a cookie back to its ORG_POSITION at scale 1. It stays disabled through the 0.25
         * second tween, so it can't be grabbed mid-flight.
         */
        private void returnToOrigin(SpineAnimationEntity3 entity) {
            Vector2 orgPosition = (Vector2) entity.get(ViewState.ORG_POSITION);

            entity.disable();
            entity.tweenPosition(orgPosition, 0.25f).setTask(() -> finishReturn(entity));
            entity.tweenScale(1.0f, 0.25f);
        }

        /**
         * Runs when the attach tween ends. It restores the cookie, then plays on the slot's owner
         * the slot's name with _target replaced by _match, on the track stored as the slot's tag.
         * The tag must be an Integer, or the cast fails.
         */
        private static void finishAttach(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            entity.enable();
            entity.setZOrder(0);

            int track = (Integer) slot.getTag();
            slot.getOwnerEntity().setTrackAnimation(track, slot.getSlotName().replace("_target", "_match"));
        }

        /**
         * ASSOCIATE is set before the tween, so the completion check later in the same onDragEnd
         * already counts this cookie. Cookie and slot are disabled so neither takes another match
         * while moving. The slot's radius becomes the cookie's target scale.
         */
        private void attachToSlot(SpineAnimationEntity3 entity, BoneSlotEntity slot) {
            entity.put(ViewState.ASSOCIATE, slot);

            entity.disable();
            slot.disable();
            entity.tweenPosition(slot.getPosition(), 0.25f).setTask(() -> finishAttach(entity, slot));
            entity.tweenScale(slot.getRadius(), 0.25f);
        }

        /**
         * Sets up both desks once for the whole stage, then starts round one. The desks persist
         * across rounds; only cakes and cookies are rebuilt.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_214");

            leftDesk = new SpineAnimationEntity3(asset.getSpine3("desk"));
            // The desks are mirrored around the centre, 310 either side, with rotations of 90
            // and -90.
            leftDesk.setPosition(getWorldWidth() / 2.0f - 310.0f, getWorldHeight() / 2.0f);
            leftDesk.setRotation(90.0f);
            addEntity(leftDesk);
            leftDesk.setRegion("bg_desk", asset.getTextureRegion("bg_desk"));

            rightDesk = new SpineAnimationEntity3(asset.getSpine3("desk"));
            rightDesk.setPosition(getWorldWidth() / 2.0f + 310.0f, getWorldHeight() / 2.0f);
            rightDesk.setRotation(-90.0f);
            addEntity(rightDesk);
            rightDesk.setRegion("bg_desk", asset.getTextureRegion("bg_desk"));

            startRound();
        }

        // auto-play: keeps dropping cookies onto the cake slots until the stage is finished
        @Override
        public void autoPlay() throws Exception {
            // Waits, polling every 50 ms, until world3 reports enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (leftCookies != null) {
                    if (leftSlots != null) {
                        // placeCookies is posted to threadExecutor instead of running on this
                        // polling thread. It is posted again every 50 ms until hasFinished()
                        // returns true.
                        Plugins.threadExecutor.post(this::placeCookies);
                    }
                }

                Thread.sleep(50);
            }
        }
    }
}
