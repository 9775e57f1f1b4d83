/*
 * Runs a word-matching review in which a monster plays a three-letter word in obteno parts and the
 * player drags the matching food from one of three plates into its mouth. After a cutscene stage,
 * MatchStage plays five rounds. Each round draws a word triple, has the monster pronounce the
 * target, then spawns three shuffled plates whose food can be dragged. A right drop plays praise,
 * hides the plates, repeats the word and starts the next round; a wrong drop sends the food back
 * along an arc so the player can retry. The stage shares the monster, foreground and progress
 * spines set up in onPrepare, and a mouthOpen flag that ties dragging, pronouncing and monster
 * animation together.
 */
package com.obmebex.ai.obteno.game.review.game362;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.timing.DelayedAction;

import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the three spine entities looked up in onPrepare; the nested stage reads them through the
 * outer instance, so onPrepare has to run before MatchStage builds its actions.
 */
public class ReviewGame362World extends BaseReviewWorld<ReviewGame362Game, ReviewGame362Asset> {
    /**
     * checkRound compares roundIndex against this; since startNextRound raises roundIndex at the
     * start of each round, exactly this many rounds are played before the closing talk.
     */
    private static final int ROUND_COUNT = 5;
    private SpineAnimationEntity3 monsterSpine;
    private SpineAnimationEntity3 sceneFgSpine;
    private SpineAnimationEntity3 progressSpine;

    public ReviewGame362World(ReviewGame362Asset reviewGame362Asset) {
        super(reviewGame362Asset);
    }

    // -----------------------------------------------------------------------
    // Word triple data
    // -----------------------------------------------------------------------
    private class WordTriple {
        /**
         * The word the player must feed; the pronounce code reads characters 0 to 2 of it, so
         * every target needs at least three characters.
         */
        private String target;
        /**
         * Distractors only name plate attachments and press audio; they are not pronounced in
         * parts.
         */
        private String firstDistractor;
        private String secondDistractor;

        public WordTriple(String target, String firstDistractor, String secondDistractor) {
            this.target = target;
            this.firstDistractor = firstDistractor;
            this.secondDistractor = secondDistractor;
        }
    }

    // -----------------------------------------------------------------------
    // Plate entity carrying the food item of a word
    // -----------------------------------------------------------------------
    private class Plate extends SpineAnimationEntity3 {
        /**
         * Set on each press to the food's position at that moment; the drag threshold, the 0.4 s
         * return and the wrong-answer arc all measure from it.
         */
        private Vector2 foodOriginalPosition;
        private String word;
        private com.esotericsoftware.spine.Slot foodSlot;
        private com.esotericsoftware.spine.Slot shadowSlot;
        private BoneSlotEntity foodControl;

        /**
         * Builds its own skeleton from the plate spine and registers itself with the world, so the
         * caller only places and shows it; nextRound later removes it with removeEntityList.
         */
        public Plate(String word) {
            super(new SpineSkeleton3(ReviewGame362World.this.asset.getSpine3("plate"), true));
            this.word = word;
            ReviewGame362World.this.addEntity(this);

            foodSlot = findSlotByName("food_image");
            shadowSlot = findSlotByName("food_shadow");

            // For the word ham the food slot shows item_ham and the shadow slot item_shadow_ham.
            setAttachment("food_image", "item_" + word);
            setAttachment("food_shadow", "item_shadow_" + word);

            // The food_control bone slot is the draggable part; the plate itself stays in place
            // and only plays its in and out animations.
            foodControl = getBoneSlot("food_control");
        }
    }

    /**
     * Moves an entity to a position along a hop: x eases linearly over totalTime while y first
     * shifts by minus upDistance over phaseBuffer, then eases to position.y over the remaining
     * time. The start y is read when the timeline is built, so call it with the entity at its
     * start. With the values from moveBackAndSpin (0.5, 20, 0.1, 0), y reaches start minus 20 at
     * 0.1 s and the target at 0.5 s, when x also arrives.
     */
    private static Timeline moveTimeline(Entity entity, final Vector2 position, float totalTime, float upDistance, float phaseBuffer, float startDelay) {
        // A parallel timeline starts all three tweens together, so only the phaseBuffer delay
        // keeps the second y leg from overlapping the first.
        Timeline timeline = Timeline.createParallel();

        // x
        timeline.push(Tween.to(entity, 200, totalTime)
            .ease(Linear.INOUT).target(position.x).delay(startDelay));

        // y, first leg
        timeline.push(Tween.to(entity, 205, phaseBuffer)
            .target(entity.getY() - upDistance).ease(Quad.OUT).delay(startDelay));

        // y, second leg
        timeline.push(Tween.to(entity, 205, totalTime - phaseBuffer)
            .ease(Quad.IN).target(position.y).delay(startDelay + phaseBuffer));

        return timeline;
    }

    // -----------------------------------------------------------------------
    // Match stage — feed the right plate to the monster
    // -----------------------------------------------------------------------
    private class MatchStage extends AutoPlayStage {
        /**
         * Picks 1 to 3 for the monster_right animation played in onMatch.
         */
        private ShuffleBag<Integer> rightVariants;
        /**
         * Picks 1 to 3 for the monster_wrong animation played in showWrong.
         */
        private ShuffleBag<Integer> wrongVariants;
        /**
         * Pool of sign numbers 1 to 8; startNextRound draws from it until it holds three distinct
         * values.
         */
        private ShuffleBag<Integer> plateNumbers;

        private ShuffleBag<WordTriple> wordPool;
        /**
         * Collects the current round's plates so onMatch can play plate_out on them and nextRound
         * can remove them.
         */
        private List<Plate> plates;
        private WordTriple currentWord;
        /**
         * During round n this equals n, from 1 up to ROUND_COUNT, because startNextRound raises it
         * before anything else.
         */
        private int roundIndex = 0;
        /**
         * Set to 2 or 3 each round; chooses whether pronounceWord and buildPronounceAction split
         * the word into two parts or three.
         */
        private int pronounceCount;

        /**
         * Maps each of the 36 words in setupWords to its audio asset name, used by the press
         * handler and by the whole-word step in talkAndNext.
         */
        private Map<String, String> wordAssets = new HashMap<>();
        /**
         * A drag that ends intersecting this area counts as a feed; anything else returns the
         * food.
         */
        private BoneSlotEntity mouthArea;
        /**
         * True from the first drag move past the threshold until the food is returned, matched or
         * the wrong animation ends; while it is true, buildCheckAction does not repeat the word
         * and later drag moves do not reopen the mouth.
         */
        private boolean mouthOpen;
        /**
         * Starts high and grows by one on each press, so the food pressed last draws above the
         * other plates.
         */
        private int zOrderCounter = 1000;
        /**
         * Handles of the delayed obteno parts from pronounceWord, kept so a drag can cancel the
         * parts not yet played.
         */
        private List<DelayedAction> pendingActions = new ArrayList<>();

        /**
         * Praise voice lines, one drawn for each right feed.
         */
        private ShuffleBag<String> rightSounds;
        /**
         * Retry voice lines, one drawn for each wrong feed.
         */
        private ShuffleBag<String> wrongSounds;
        /**
         * Drawn from once per round when spawnPlates places the plates.
         */
        private ShuffleBag<String> bottleInSounds;
        /**
         * Drawn from in onMatch as the plates play plate_out.
         */
        private ShuffleBag<String> selectOutSounds;
        /**
         * Drawn from in onMatch together with the star effect.
         */
        private ShuffleBag<String> effectSounds;

        /**
         * Only fills the random pools; the words, audio map and mouth area are set later in
         * setupWords.
         */
        private MatchStage() {
            plates = new ArrayList<>();
            rightVariants = new ShuffleBag<>(new Integer[]{1, 2, 3});
            wrongVariants = new ShuffleBag<>(new Integer[]{1, 2, 3});
            plateNumbers = new ShuffleBag<>(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8});

            rightSounds = new ShuffleBag<>(new String[]{
                "right_bingo_$", "right_excellent_$", "right_well_done_$",
                "right_correct_$", "right_great_$", "right_hooray_$"});
            wrongSounds = new ShuffleBag<>(new String[]{
                "wrong_buduio_$", "wrong_try_again_$", "wrong_no_no_$",
                "wrong_nope_$", "wrong_not_right_$"});
            bottleInSounds = new ShuffleBag<>(new String[]{"bottle_in", "bottle_in_3", "bottle_in_4", "bottle_in_9"});
            selectOutSounds = new ShuffleBag<>(new String[]{"select_out_1", "select_out_2", "select_out_3", "select_out_4", "select_out_5"});
            effectSounds = new ShuffleBag<>(new String[]{"effect_1", "effect_2", "effect_6", "star_2", "right_answer_1", "right_answer_18", "right_answer_23", "right_answer_41", "vfx_great", "vfx_perfect"});
        }

        @Override
        public void buildActions() {
            setIdleHintTimes(5.0f, 5.0f);
            setEnterAction(this::buildCheckAction);

            // setupWords has to come first: it creates wordPool, fills wordAssets and takes
            // mouthArea, which startNextRound and the plate listeners read.
            setupWords();
            startNextRound();

            // the progress bar slides in
            progressSpine.show();
            // Slides in from one height above.
            progressSpine.tweenYFrom(-progressSpine.getHeight(), 0.3f);
        }

        /**
         * Repeats the target's obteno with no completion callback, so plates are not spawned a
         * second time. It is skipped while the mouth is open, that is, while food is being
         * dragged.
         */
        private Action buildCheckAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (mouthOpen)
                        return;
                    pronounceWord(currentWord.target, null);
                }
            };
        }

        /**
         * Completion callback of the round's first pronunciation only, so plates are spawned once
         * per round, after the word has been heard.
         */
        private void onPronounced() {
            spawnPlates();
        }

        // -----------------------------------------------------------------------
        // Monster idle / talk helpers
        // -----------------------------------------------------------------------
        private void monsterIdle() {
            monsterSpine.setAnimation("monster_idle").loop();
        }

        /**
         * Loops the idle animation and then runs the callback at once; a null callback, as passed
         * from buildCheckAction, only resets the animation.
         */
        private void monsterIdleThen(Runnable onIdle) {
            monsterSpine.setAnimation("monster_idle").loop();
            if (onIdle != null) {
                onIdle.run();
            }
        }

        /**
         * Same steps as monsterIdleThen; pronounceWord uses this one for the three-part split.
         */
        private void monsterIdleThenRun(Runnable onIdle) {
            monsterSpine.setAnimation("monster_idle").loop();
            if (onIdle != null) {
                onIdle.run();
            }
        }

        // -----------------------------------------------------------------------
        // Build the three plates for this round
        // -----------------------------------------------------------------------
        private void spawnPlates() {
            // Collects the round's three words so they can be placed on random spots.
            String[] ss = new String[]{
                currentWord.target,
                currentWord.firstDistractor,
                currentWord.secondDistractor
            };
            List<String> aList = Arrays.asList(ss);

            // Copied into an ArrayList before shuffling, so the shuffle works on its own list
            // rather than on the array-backed view.
            List<String> shuffled = new ArrayList<>(aList);
            ListUtils.shuffle(shuffled);

            createSoundNamed(bottleInSounds.next());

            // Plate i goes to bone plate_(i+1) of the foreground spine, so the shuffled order
            // decides which spot holds the target; for example, shuffled [red, ham, van] puts the
            // target ham on plate_2.
            for (int i = 0; i < 3; i++) {
                String word = shuffled.get(i);

                Plate plate = new Plate(word);
                // Added before any listener fires, so onMatch can hide every plate of the round.
                plates.add(plate);

                plate.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneFgSpine.findBone("plate_" + (i + 1))));
                // Plates start hidden and not draggable; animatePlateIn shows them after 0, 0.1
                // and 0.2 s for i equal to 0, 1 and 2.
                plate.hide();
                plate.foodControl.disable();

                // stagger the animate-in of the plates
                delayRun(() -> animatePlateIn(plate), i * 0.1f);

                // drag listener
                plate.foodControl.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                    @Override
                    public void onDragMove(BoneSlotEntity entity, float stageX, float stageY, float localX, float localY, float deltaX, float deltaY) {
                        super.onDragMove(entity, stageX, stageY, localX, localY, deltaX, deltaY);
                        // The first move more than 10 units from the press position opens the
                        // mouth; the mouthOpen check keeps later moves of the same drag from
                        // restarting the animation.
                        if (entity.getPosition().dst(plate.foodOriginalPosition) > 10 && !mouthOpen) {
                            // A drag cancels the obteno parts still scheduled by pronounceWord
                            // and the running action, so the word is not spoken over the open
                            // mouth.
                            pendingActions.stream().forEach(DelayedAction::cancel);
                            // Cancelled handles are dropped, so the next pronunciation starts with
                            // an empty list.
                            pendingActions.clear();
                            stopRunningAction();

                            mouthOpen = true;

                            // open mouth
                            monsterSpine.resetTrack(0);
                            // Track 0 is reset before opening, and when the open animation ends it
                            // hands over to a looping open idle.
                            monsterSpine.setAnimation("monster_open").setTask(this::monsterOpenIdle);
                        }
                    }

                    @Override
                    public void onDragEnd(BoneSlotEntity entity, float stageX, float stageY, float localX, float localY, float deltaX, float deltaY) {
                        super.onDragEnd(entity, stageX, stageY, localX, localY, deltaX, deltaY);
                        // Only the final position decides the outcome: inside the mouth area the
                        // plate's word is compared with the target, outside it the food goes back.
                        if (entity.intersectsEntity(mouthArea)) {
                            if (plate.word.equals(currentWord.target)) {
                                feedRight(plate);
                            } else {
                                feedWrong(plate);
                            }
                        } else {
                            onPlateReturned(plate);
                        }
                    }

                    private void monsterOpenIdle() {
                        monsterSpine.setAnimation("monster_open_idle").loop();
                    }

                    @Override
                    public void onPress(BoneSlotEntity entity, float stageX, float stageY) {
                        super.onPress(entity, stageX, stageY);
                        // The press sound depends on the word: cup and mug share one metal sound,
                        // pan has another, and every other word gets a wood sound.
                        if (plate.word.equals("cup") || plate.word.equals("mug"))
                            createSoundNamed("touch_down_metal_5");
                        else if (plate.word.equals("pan"))
                            createSoundNamed("touch_down_metal_6");
                        else
                            createSoundNamed("touch_down_wood_7");

                        // Then plays the pressed word's audio from wordAssets, so the player hears
                        // the word while picking it up.
                        ReviewGame362World.this.playEffectNamed(wordAssets.get(plate.word));

                        // The shadow stays hidden while the food is held; resetFoodImage and
                        // onReturnDone restore it.
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(plate.shadowSlot, 0.0F);
                        zOrderCounter++;
                        entity.suspendBoneSlots();
                        entity.setZOrder(zOrderCounter);
                        // Stores the press position that the drag threshold and every later return
                        // use.
                        plate.foodOriginalPosition = entity.getPosition();
                    }
                });
            }
        }

        /**
         * Called through delayRun for the stagger; dragging is enabled only in onPlateInDone,
         * after plate_in finishes, so food cannot be taken from a plate still moving in.
         */
        private static void animatePlateIn(Plate plate) {
            plate.show();
            plate.setAnimation("plate_in").setTask(() -> onPlateInDone(plate));
        }

        private static void onPlateInDone(Plate plate) {
            plate.foodControl.enable();
        }

        // -----------------------------------------------------------------------
        // Right plate fed to the monster
        // -----------------------------------------------------------------------
        private void feedRight(Plate plate) {
            // Disables the whole world's input until the next startNextRound enables it, so no
            // other plate can be dragged during the reward.
            ReviewGame362World.this.disable();
            plate.foodControl.disable();
            playEffectNamed(rightSounds.next());
            Vector2 mouthPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(monsterSpine.findBone("bone_monster_mouth"));
            // The food flies to the mouth bone's world position in 0.15 s before onMatch plays the
            // reward.
            plate.foodControl.tweenPosition(mouthPos, 0.15f).setTask(() -> onMatch(plate));
        }

        private static void resetFoodImage(Plate plate) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(plate.shadowSlot, 1.0F);
            // Ends the 0.4 s return from onPlateReturned: shadow visible again and the food
            // draggable.
            plate.foodControl.enable();
        }

        // -----------------------------------------------------------------------
        // Wrong plate fed to monster
        // -----------------------------------------------------------------------
        private void feedWrong(Plate plate) {
            // Also disables the world; onReturnDone enables it again after the food has arced
            // back.
            ReviewGame362World.this.disable();
            plate.foodControl.disable();
            playEffectNamed(wrongSounds.next());
            Vector2 mouthPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(monsterSpine.findBone("bone_monster_mouth"));
            plate.foodControl.tweenPosition(mouthPos, 0.15f).setTask(() -> showWrong(plate));
        }

        // Plate dropped outside the mouth: send it back and close the mouth if open
        private void onPlateReturned(Plate plate) {
            // The food cannot be dragged during the 0.4 s return; resetFoodImage enables it when
            // it lands.
            plate.foodControl.disable();
            plate.foodControl.tweenPosition(plate.foodOriginalPosition, 0.4f).setTask(() -> resetFoodImage(plate));
            // Closes the mouth only if a drag opened it; a short drag that stayed within 10 units
            // of the press just resets to idle.
            if (mouthOpen) {
                mouthOpen = false;
                monsterSpine.setAnimation("monster_close").setTask(() -> monsterIdle());
            } else {
                monsterSpine.setAnimation("monster_idle").loop();
            }
        }

        /**
         * resetTalking runs when the wrong animation ends and clears mouthOpen; the food's return
         * is scheduled separately, 0.6666667 s after this call, regardless of that animation's
         * length.
         */
        private void showWrong(Plate plate) {
            plate.foodControl.setVisible(false);
            int wrongVariant = wrongVariants.next();
            monsterSpine.setAnimation("monster_wrong" + wrongVariant).setTask(this::resetTalking);
            delayRun(() -> moveBackAndSpin(plate), 0.6666667f);
        }

        /**
         * The food flies back along the hop from moveTimeline while it turns once backwards and
         * grows, all over 0.5 s.
         */
        private void moveBackAndSpin(Plate plate) {
            plate.foodControl.show();
            Timeline tl = moveTimeline(plate.foodControl, plate.foodOriginalPosition, 0.5f, 20.0f, 0.1f, 0.0f);
            tl.setTask(() -> onReturnDone(plate));
            tl.startIn(asActionRoot());

            plate.foodControl.tweenRotation(-360.0f, 0.5f).ease(Linear.INOUT);

            // Set to 0.6 before the tween, so the food grows from 0.6 to 1.0 on the way back.
            plate.foodControl.setScale(0.6f);

            plate.foodControl.tweenScale(1.0f, 0.5f).ease(Linear.INOUT);
        }

        /**
         * Ends the wrong-answer path: shadow back, world and food enabled, so the player can try
         * again with any plate.
         */
        private void onReturnDone(Plate plate) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(plate.shadowSlot, 1.0F);
            ReviewGame362World.this.enable();
            plate.foodControl.enable();
        }

        /**
         * Task of the monster_wrong animation: clears mouthOpen so the next drag can open the
         * mouth again.
         */
        private void resetTalking() {
            mouthOpen = false;
            monsterSpine.setAnimation("monster_idle").loop();
        }

        /**
         * Plays the closing talk audio on the monster and finishes the stage when that audio ends.
         */
        private void playMonsterThen() {
            playTalkAudio(monsterSpine, "a_game362_5_monster").setTask(this::finishTalk);
        }

        // -----------------------------------------------------------------------
        // Pronounce a word in obteno parts
        // -----------------------------------------------------------------------
        private void pronounceWord(String word, Runnable onComplete) {
            // Starts a fresh list of handles for this pronunciation.
            pendingActions.clear();
            // Two parts: the first letter, then the rest after 0.93333334 s; for ham that is
            // a_game362_obteno_h, then a_game362_obteno_am from playObtenoFrom1.
            if (pronounceCount == 2) {
                // onComplete runs when the pronounce animation ends, after the idle loop is set,
                // not when the last audio part starts.
                monsterSpine.setAnimation("monster_pronounce_2").setTask(() -> monsterIdleThen(onComplete));
                playEffectNamed("a_game362_obteno_" + word.charAt(0));
                pendingActions.add(delayRun(() -> playObtenoFrom1(word), 0.93333334f));
            } else {
                // Three parts, one letter each at 0, 0.93333334 and 1.8333334 s: h, a and m for
                // ham.
                monsterSpine.setAnimation("monster_pronounce_3").setTask(() -> monsterIdleThenRun(onComplete));
                playEffectNamed("a_game362_obteno_" + word.charAt(0));
                pendingActions.add(delayRun(() -> playObtenoChar1(word), 0.93333334f));
                pendingActions.add(delayRun(() -> playObtenoChar2(word), 1.8333334f));
            }
        }

        private void playObtenoFrom1(String word) {
            String tail = word.substring(1);
            playEffectNamed("a_game362_obteno_" + tail);
        }

        private void playObtenoChar1(String word) {
            playEffectNamed("a_game362_obteno_" + word.charAt(1));
        }

        private void playObtenoChar2(String word) {
            playEffectNamed("a_game362_obteno_" + word.charAt(2));
        }

        /**
         * Runs when the monster_right animation ends: repeats the word in parts and whole, then
         * checks whether another round follows.
         */
        private void afterMatch(Plate plate) {
            talkAndNext(plate.word, () -> checkRound());
        }

        /**
         * After round n below 5 the next round starts 0.5 s later; after round 5 the closing talk
         * plays instead.
         */
        private void checkRound() {
            if (roundIndex < ROUND_COUNT) {
                delayRun(() -> nextRound(), 0.5f);
            } else {
                finishRound();
            }
        }

        /**
         * Waits 0.5 s after the last round's word before the closing talk.
         */
        private void finishRound() {
            delayRun(() -> playMonsterThen(), 0.5f);
        }

        private void finishTalk() {
            finish();
        }

        private void startNextRound() {
            roundIndex++;

            currentWord = wordPool.next();

            // the first three rounds split the word in two parts, later rounds in three
            pronounceCount = (roundIndex <= 3) ? 2 : 3;

            // Enables the input again that feedRight disabled in the round before.
            ReviewGame362World.this.enable();

            // decorate 3 signboards with unique numbers
            Set<Integer> numberSet = new HashSet<>();
            // Draws repeat until three distinct numbers are held; for example, draws 4, 4, 7, 2
            // give the set {2, 4, 7}. The HashSet's iteration order, not the draw order, then
            // assigns them to signs 1 to 3.
            while (numberSet.size() < 3) {
                numberSet.add(plateNumbers.next());
            }
            List<Integer> signNumbers = new ArrayList<>(numberSet);
            for (int i = 0; i < 3; i++) {
                monsterSpine.setAttachment("monster_sign" + (i + 1), "sign_" + signNumbers.get(i));
            }

            // Only this first pronunciation spawns plates; repeats from buildCheckAction pass
            // null.
            pronounceWord(currentWord.target, () -> onPronounced());
        }

        /**
         * Reward sequence: hide the food, show a star effect at its position, play sounds, play
         * plate_out on every plate and mark the mouth closed.
         */
        private void onMatch(Plate plate) {
            plate.foodControl.setVisible(false);
            createSoundNamed(effectSounds.next());
            SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", plate.foodControl.getPosition())
                .setAnimationName("effect_less").setScale(0.6f).build();
            createSoundNamed(selectOutSounds.next());

            plates.stream().forEach(MatchStage::hidePlate);

            mouthOpen = false;
            int rightVariant = rightVariants.next();
            // Variant 3 adds a voice line, picking monster_right3_1 or monster_right3_2.
            if (rightVariant == 3) {
                createSoundNamed("monster_right3_" + RandomUtil.pickFrom(new Integer[]{1, 2}));
            }

            monsterSpine.setAnimation("monster_right" + rightVariant).setTask(() -> afterMatch(plate));

            // Advances the progress spine, for example to match_2 after round 2.
            progressSpine.setAnimation("match_" + roundIndex);
        }

        private static void hidePlate(Plate plate) {
            plate.setAnimation("plate_out");
        }

        /**
         * Removes the finished round's plates from the world before startNextRound spawns three
         * new ones.
         */
        private void nextRound() {
            removeEntityList(plates);
            plates.clear();
            startNextRound();
        }

        /**
         * Plays the obteno parts, then the whole word 0.1 s after the world is idle. The word
         * step stops when its audio ends, and only then does onNext run.
         */
        private void talkAndNext(String word, Runnable onNext) {
            ChainedSequenceAction action = Action.sequence()
                .addActions(() -> buildPronounceAction(word))
                .append(new TimedFunctionAction() {
                    private void nextWord() {
                        stop();
                    }

                    private void playWordAsset(String wordName) {
                        ReviewGame362World.this.playEffectNamed(wordAssets.get(wordName))
                            .setTask(() -> nextWord());
                        // Starts the talk animation alongside the whole-word audio.
                        monsterSpine.playWithoutTrack("talk");
                    }

                    private void delayPlayWord(String wordName) {
                        delayRun(() -> playWordAsset(wordName), 0.1f);
                    }

                    @Override
                    public void execute() {
                        runWhenIdle(() -> delayPlayWord(word));
                    }
                });

            action.setTask(onNext);
            action.startIn(asActionRoot());
        }

        /**
         * Uses the same part timing as pronounceWord, but as a timed action that stops when the
         * pronounce animation ends, so the sequence in talkAndNext moves on to the whole word
         * then. Its delayed parts are not stored in pendingActions, so a drag does not cancel
         * them.
         */
        private Action buildPronounceAction(final String word) {
            return new TimedFunctionAction() {
                private void playObtenoFrom1(String word) {
                    String substring = word.substring(1);
                    playEffectNamed("a_game362_obteno_" + substring);
                }

                private void finishPronounce() {
                    monsterSpine.setAnimation("monster_idle").loop();
                    stop();
                }

                private void playObtenoChar1(String word) {
                    playEffectNamed("a_game362_obteno_" + word.charAt(1));
                }

                private void playObtenoChar2(String word) {
                    playEffectNamed("a_game362_obteno_" + word.charAt(2));
                }

                private void idleAndStop() {
                    monsterSpine.setAnimation("monster_idle").loop();
                    stop();
                }

                @Override
                public void execute() {
                    // For pronounceCount 3 and the word bug, b plays at once, u after 0.93333334 s
                    // and g after 1.8333334 s.
                    if (pronounceCount == 2) {
                        monsterSpine.setAnimation("monster_pronounce_2").setTask(() -> idleAndStop());
                        playEffectNamed("a_game362_obteno_" + word.charAt(0));
                        delayRun(() -> playObtenoFrom1(word), 0.93333334f);
                    } else {
                        monsterSpine.setAnimation("monster_pronounce_3").setTask(() -> finishPronounce());
                        playEffectNamed("a_game362_obteno_" + word.charAt(0));
                        delayRun(() -> playObtenoChar1(word), 0.93333334f);
                        delayRun(() -> playObtenoChar2(word), 1.8333334f);
                    }
                }
            };
        }

        // -----------------------------------------------------------------------
        // Word setup
        // -----------------------------------------------------------------------
        private void setupWords() {
            // Twelve triples of a target and two distractors; the five rounds draw five of them
            // from the shuffle bag.
            List<WordTriple> wordList = new ArrayList<>();
            wordList.add(new WordTriple("ham", "van", "red"));
            wordList.add(new WordTriple("pen", "wig", "cup"));
            wordList.add(new WordTriple("hen", "sun", "log"));
            wordList.add(new WordTriple("bug", "ten", "jet"));
            wordList.add(new WordTriple("gas", "pin", "bib"));
            wordList.add(new WordTriple("rat", "six", "pan"));
            wordList.add(new WordTriple("fig", "bin", "kit"));
            wordList.add(new WordTriple("nut", "cap", "tag"));
            wordList.add(new WordTriple("bat", "tub", "net"));
            wordList.add(new WordTriple("pig", "gun", "cab"));
            wordList.add(new WordTriple("yam", "bus", "dog"));
            wordList.add(new WordTriple("mug", "cat", "zip"));
            wordPool = new ShuffleBag<>(wordList);

            // word audio mapping
            wordAssets.put("ham", "a_game362_word_ham");
            // Most words map to a_game362_word_ followed by the word; nut, van, sun, six, cat and
            // dog use differently named assets. Every word in the triples has an entry, so the
            // press handler and talkAndNext find audio for any plate.
            wordAssets.put("pen", "a_game362_word_pen");
            wordAssets.put("hen", "a_game362_word_hen");
            wordAssets.put("bug", "a_game362_word_bug");
            wordAssets.put("gas", "a_game362_word_gas");
            wordAssets.put("rat", "a_game362_word_rat");
            wordAssets.put("fig", "a_game362_word_fig");
            wordAssets.put("nut", "nut_en_$");
            wordAssets.put("bat", "a_game362_word_bat");
            wordAssets.put("pig", "a_game362_word_pig");
            wordAssets.put("yam", "a_game362_word_yam");
            wordAssets.put("mug", "a_game362_word_mug");
            wordAssets.put("van", "van_en_$");
            wordAssets.put("wig", "a_game362_word_wig");
            wordAssets.put("sun", "sun_en_$");
            wordAssets.put("ten", "a_game362_word_ten");
            wordAssets.put("pin", "a_game362_word_pin");
            wordAssets.put("six", "six_en_$");
            wordAssets.put("bin", "a_game362_word_bin");
            wordAssets.put("cap", "a_game362_word_cap");
            wordAssets.put("tub", "a_game362_word_tub");
            wordAssets.put("gun", "a_game362_word_gun");
            wordAssets.put("bus", "a_game362_word_bus");
            wordAssets.put("cat", "cat_en_$");
            wordAssets.put("red", "a_game362_word_red");
            wordAssets.put("cup", "a_game362_word_cup");
            wordAssets.put("log", "a_game362_word_log");
            wordAssets.put("jet", "a_game362_word_jet");
            wordAssets.put("bib", "a_game362_word_bib");
            wordAssets.put("pan", "a_game362_word_pan");
            wordAssets.put("kit", "a_game362_word_kit");
            wordAssets.put("tag", "a_game362_word_tag");
            wordAssets.put("net", "a_game362_word_net");
            wordAssets.put("cab", "a_game362_word_cab");
            wordAssets.put("dog", "dog_en_$");
            wordAssets.put("zip", "a_game362_word_zip");

            // show the foreground spine holding the plate positions
            sceneFgSpine.show();

            // Taken here from the monster spine; it has to exist before any drag can end.
            mouthArea = monsterSpine.getBoneSlot("mouth_area");
        }
    }

    // -----------------------------------------------------------------------
    // Cutscene
    // -----------------------------------------------------------------------
    private void startCutscene() {
        // Passes the stages in order: the cutscene_1 spine stage, the match rounds, then the
        // ribbon stage.
        FluentSpineStage start = new FluentSpineStage().withName("cutscene_1");
        startStages(start, new MatchStage(), new RibbonStage());
    }

    // -----------------------------------------------------------------------
    // Lifecycle
    // -----------------------------------------------------------------------
    @Override
    public void onPrepare() {
        super.onPrepare();

        // The scene entity serves as the monster; the idle_hour, idle_minute and idle_second
        // tracks are also started on it here.
        monsterSpine = (SpineAnimationEntity3) getEntity("scene");
        monsterSpine.setSlotKeyword(1, "idle_1");
        monsterSpine.setSlotKeyword(2, "idle_2");

        // Tracks 3, 4 and 5 loop at timeScales whose ratios are 12 between hour and minute and 60
        // between minute and second.
        monsterSpine.setTrackAnimation(3, "idle_hour").timeScale(2.3148148e-05f).loop();
        monsterSpine.setTrackAnimation(4, "idle_minute").timeScale(0.00027777778f).loop();
        monsterSpine.setTrackAnimation(5, "idle_second").timeScale(0.016666668f).loop();


        LocalTime now = LocalTime.now();
        // Whole seconds since midnight, for example 14:30:05 gives 52205; the same value becomes
        // the time of all three tracks, so they start from the present time rather than from zero.
        float seconds = Duration.between(LocalTime.of(0, 0, 0), now).getSeconds();
        monsterSpine.setTrackTime(3, seconds);
        monsterSpine.setTrackTime(4, seconds);
        monsterSpine.setTrackTime(5, seconds);

        sceneFgSpine = (SpineAnimationEntity3) getEntity("scene_fg");
        // Hidden until setupWords shows it, since the plate positions come from its bones.
        sceneFgSpine.hide();

        progressSpine = (SpineAnimationEntity3) getEntity("progress");
        // Hidden until buildActions shows it and slides it in.
        progressSpine.hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
