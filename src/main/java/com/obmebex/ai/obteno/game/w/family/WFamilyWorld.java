/*
 * Runs a two-player word-matching game in which a parent on the left and a child on the right each
 * steer a character along a rotated platform to the stone showing the spoken word. onPrepare
 * dresses the shared scene and cutscene entities, start plays the cutscene and queues the stages,
 * and RoundController builds two mirrored platforms and characters, then loops rounds through
 * startRound and evaluateRound. Held buttons go into per-side pressed lists that a per-frame
 * update listener reads to move each character, and the world's enabled state decides whether an
 * idle character returns to its idle loop. A round both sides get right speeds up the next one, a
 * round both miss is replayed at the same round number, and a single miss ends the game with the
 * other side celebrated.
 */
package com.obmebex.ai.obteno.game.w.family;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.equations.Quad;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.MathUtil;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WFamilyWorld extends BaseFamilyGameWorld<WFamilyGame, WFamilyAsset> {

    /**
     * Floor for moveDuration; advanceRound lowers it by 0.2 s per cleared round until it stops
     * here, e.g. 3.0, 2.8, 2.6 and so on, reaching 0.6 after twelve cleared rounds.
     */
    private static final float MIN_MOVE_DURATION = 0.6f;
    /**
     * Character speed in world units per second; updateCharacters multiplies it by the frame
     * delta, so at 60 fps (delta about 0.0167) a held button moves a character about 10 units per
     * frame.
     */
    private static final float SCROLL_DISTANCE = 600f;
    /**
     * Starting value of moveDuration, and also the fixed length of each round's progress phase,
     * which does not shrink as rounds speed up.
     */
    private static final float INITIAL_MOVE_DURATION = 3f;

    /**
     * Words a round can ask for; wordIndices holds 1-based positions into this array, and item
     * attachments are named "question_" plus the word.
     */
    private static final String[] WORDS = new String[]{"water", "warsaw", "watermelon", "wedding", "whale", "wheel", "wind", "witch", "w"};
    /**
     * Resolved in onPrepare and reused by RoundController.buildActions to set the middle_line
     * attachment, so onPrepare has to run before the rounds are built.
     */
    private SpineAnimationEntity3 scene;

    public WFamilyWorld(WFamilyAsset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        // The cutscene platform gets the same sky and stage regions as the two gameplay platforms
        // built in buildActions, with all four stage slots sharing one texture.
        SpineAnimationEntity3 platform = (SpineAnimationEntity3) getEntity("cutscene_platform");
        platform.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
        platform.setRegion("stage_1", asset.getTextureRegion("stage"));
        platform.setRegion("stage_2", asset.getTextureRegion("stage"));
        platform.setRegion("stage_3", asset.getTextureRegion("stage"));
        platform.setRegion("stage_4", asset.getTextureRegion("stage"));
        // Scales the sky bone to the world width against a 1200-unit base plus a 0.01 margin; a
        // 1920-wide world gives 1920 / 1200 + 0.01 = 1.61.
        com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleX(platform.findBone("bg"), getWorldWidth() / 1200f + 0.01f);
        platform.setZOrder(1);

        // Layering for the cutscene: platform and yy at 1, hint and cover at 3; the cutscene's
        // change_layer runnable later lifts yy to 2, between the two.
        getEntity("yy").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(3);
        getEntity("cover").setZOrder(3);
        ((SpineAnimationEntity3) getEntity("cutscene_platform")).setDrawOrderRange("layer_actor", 0, 1);
        ((SpineAnimationEntity3) getEntity("cutscene_platform")).setSlotKeyword(1, "idle_1");
        ((SpineAnimationEntity3) getEntity("cutscene_platform")).setSlotKeyword(2, "idle_2");
        ((SpineAnimationEntity3) getEntity("cutscene_platform")).setSlotKeyword(3, "idle_3");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The cutscene animation is started on every entity before the stages are queued, so the
        // CutsceneController named after the same animation begins with it already playing.
        playAnimationOnAll("cutscene_1");
        startCutscene();
    }

    /**
     * Stages are passed in play order: cutscene, intro, match confirmation, ready-go, then the
     * round loop that makes up the game proper.
     */
    private void startCutscene() {
        // 安排游戏流程
        startStages(
                new CutsceneController().withName("cutscene_1"),
                new IntroSequence(),
                new ConfirmMatchStage(),
                new ReadyGoSequence(),
                new RoundController()
        );
    }

    // 每轮流程控制
    private class RoundController extends AutoPlayStage {

        /**
         * Draws 1-based indices into WORDS in shuffled order; startRound subtracts 1 before
         * indexing.
         */
        private ShuffleBag<Integer> wordIndices;

        /**
         * Looping run sounds, played while a side's button is held and stopped when no button is
         * held; the left side uses the parent sound, the right side the child sound.
         */
        private ManagedSound parentRunSound;
        private ManagedSound childRunSound;

        /**
         * Left is the parent side (it draws through parentMask) and right the child side
         * (childMask); every field below comes as a left/right pair.
         */
        private SpineAnimationEntity3 leftPlatform;
        private SpineAnimationEntity3 rightPlatform;
        private SpineAnimationEntity3 leftCharacter;
        private SpineAnimationEntity3 rightCharacter;

        /**
         * startRound picks the target slot as get(block - 1), so the order of these lists must
         * line up with lane numbers 1 to 4.
         */
        private List<BoneSlotEntity> leftStoneSlots;
        private List<BoneSlotEntity> rightStoneSlots;

        /**
         * Slot holding the correct word on each side for the current round; null until the first
         * round is set up, which keeps autoPlay from steering before then.
         */
        private BoneSlotEntity leftTarget;
        private BoneSlotEntity rightTarget;

        /**
         * Each list is [btn_left, btn_right] of one platform; adjustStoneLanes reads them by index
         * 0 and 1.
         */
        private List<BoneSlotEntity> leftButtons;
        private List<BoneSlotEntity> rightButtons;
        /**
         * Buttons currently held on each side, newest press first; updateCharacters obeys only
         * index 0, so with both held the later press wins, and releasing it hands control back to
         * the other.
         */
        private List<BoneSlotEntity> leftPressed;
        private List<BoneSlotEntity> rightPressed;

        /**
         * Target lane (1 to 4) of the previous round per side, 0 before the first round; used so a
         * side's target never lands on the lane it had last round.
         */
        private int previousLeft;
        private int previousRight;

        /**
         * Raised only by advanceRound; startRound reads it to choose how many distractor lanes to
         * show.
         */
        private int round = 1;
        /**
         * Seconds the question stones stay up before they yoyo back; shrinks by 0.2 per cleared
         * round down to MIN_MOVE_DURATION.
         */
        private float moveDuration = INITIAL_MOVE_DURATION;

        /**
         * Set only in the judging step and cleared only by restartRound; the all-correct path
         * never sets them and a single miss finishes the stage, so every new round starts with
         * both false.
         */
        private boolean leftWrong;
        private boolean rightWrong;

        /**
         * Polls in 50 ms steps: it first waits for world3 to report enabled, then, once both
         * target slots exist, posts a steering step to Plugins.threadExecutor on every poll until
         * the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (leftTarget != null && rightTarget != null) {
                    // Posting hands adjustStoneLanes to the executor rather than running it inside
                    // this polling loop.
                    Plugins.threadExecutor.post(this::adjustStoneLanes);
                }

                Thread.sleep(50);
            }
        }

        /**
         * Builds both sides once, wires input and the per-frame update, then starts round 1; later
         * rounds start from evaluateRound's callbacks, not from here.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_19");
            createSoundNamed("bg_idle_bird_1").loop();

            // Looping is set once here so updateCharacters only has to call play and stop as
            // buttons are held and released.
            parentRunSound = asset.getSound("run_idle_parent");
            parentRunSound.setLooping(true);
            childRunSound = asset.getSound("run_idle_child");
            childRunSound.setLooping(true);

            scene.setAttachment("middle_line", "middle_line");

            // Each side gets its own platform skeleton so its stones, buttons and question items
            // can be changed without touching the other side.
            leftPlatform = new SpineAnimationEntity3(asset.getSpine3("platform"));
            leftPlatform.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
            leftPlatform.setRegion("stage_1", asset.getTextureRegion("stage"));
            leftPlatform.setRegion("stage_2", asset.getTextureRegion("stage"));
            leftPlatform.setRegion("stage_3", asset.getTextureRegion("stage"));
            leftPlatform.setRegion("stage_4", asset.getTextureRegion("stage"));
            // The left and right copies mirror each other: the platforms sit ±386 from centre and
            // the characters ±420, with rotation ±90.
            leftPlatform.setPosition(getWorldWidth() / 2 - 386f, getWorldHeight() / 2);
            leftPlatform.setRotation(90f);
            leftPlatform.addRenderer(parentMask);
            addEntity(leftPlatform);
            // Same draw-order range and slot keywords as the cutscene platform gets in onPrepare.
            leftPlatform.setDrawOrderRange("layer_actor", 0, 1);
            leftPlatform.setSlotKeyword(1, "idle_1");
            leftPlatform.setSlotKeyword(2, "idle_2");
            leftPlatform.setSlotKeyword(3, "idle_3");

            rightPlatform = new SpineAnimationEntity3(asset.getSpine3("platform"));
            rightPlatform.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
            rightPlatform.setRegion("stage_1", asset.getTextureRegion("stage"));
            rightPlatform.setRegion("stage_2", asset.getTextureRegion("stage"));
            rightPlatform.setRegion("stage_3", asset.getTextureRegion("stage"));
            rightPlatform.setRegion("stage_4", asset.getTextureRegion("stage"));
            rightPlatform.setPosition(getWorldWidth() / 2 + 386f, getWorldHeight() / 2);
            rightPlatform.setRotation(-90f);
            rightPlatform.addRenderer(childMask);
            addEntity(rightPlatform);
            rightPlatform.setDrawOrderRange("layer_actor", 0, 1);
            rightPlatform.setSlotKeyword(1, "idle_1");
            rightPlatform.setSlotKeyword(2, "idle_2");
            rightPlatform.setSlotKeyword(3, "idle_3");

            // Both characters use the yy skeleton and sit 34 units farther from centre than their
            // platforms (420 vs 386).
            leftCharacter = new SpineAnimationEntity3(asset.getSpine3("yy"));
            leftCharacter.setPosition(getWorldWidth() / 2 - 420f, getWorldHeight() / 2);
            leftCharacter.setRotation(90f);
            addEntity(leftCharacter);

            rightCharacter = new SpineAnimationEntity3(asset.getSpine3("yy"));
            rightCharacter.setPosition(getWorldWidth() / 2 + 420f, getWorldHeight() / 2);
            rightCharacter.setRotation(-90f);
            addEntity(rightCharacter);

            // stage_$ is a name pattern passed to findBoneSlots; the result feeds target selection
            // as well as the slide-out and reset loops.
            leftStoneSlots = leftPlatform.findBoneSlots("stage_$");
            rightStoneSlots = rightPlatform.findBoneSlots("stage_$");

            // btn_left is kept in a local because the update listener compares the top of the
            // pressed list against it to choose a direction.
            BoneSlotEntity leftLeftButton = leftPlatform.getBoneSlot("btn_left");
            leftButtons = Arrays.asList(leftLeftButton, leftPlatform.getBoneSlot("btn_right"));
            leftPressed = new ArrayList<>();
            for (BoneSlotEntity button : leftButtons) {
                // Press pushes the button to the front of the list and plays a click; release
                // removes it wherever it sits, so releasing an older button leaves the newer one
                // in control.
                button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        leftPressed.add(0, entity);

                        createSoundNamed("button_in_2");
                    }
                    @Override
                    public void onRelease(BoneSlotEntity entity, float x, float y) {
                        leftPressed.remove(entity);
                    }
                });
                button.addTouchListener(new ScaleTouchHandler<BoneSlotEntity>(0.9f));
            }

            BoneSlotEntity rightLeftButton = rightPlatform.getBoneSlot("btn_left");
            rightButtons = Arrays.asList(rightLeftButton, rightPlatform.getBoneSlot("btn_right"));
            rightPressed = new ArrayList<>();
            // Mirror of the left wiring with its own pressed list, so one player's touches never
            // change the other side's list.
            for (BoneSlotEntity button : rightButtons) {
                button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        rightPressed.add(0, entity);

                        createSoundNamed("button_in_2");
                    }
                    @Override
                    public void onRelease(BoneSlotEntity entity, float x, float y) {
                        rightPressed.remove(entity);
                    }
                });
                button.addTouchListener(new ScaleTouchHandler<BoneSlotEntity>(0.9f));
            }

            // Runs every frame for the rest of the stage and is the only code that changes a
            // character's Y, whether the press comes from a player or from auto-play.
            addUpdateListener((world, delta) -> updateCharacters(leftLeftButton, rightLeftButton, world, delta));

            // Indices start at 1 so startRound reads WORDS[index - 1].
            wordIndices = new ShuffleBag<>(ArrayUtils.rangeArray(1, WORDS.length));

            startRound();
        }

        /**
         * Auto-play steering with a 15-unit dead zone: below target - 15 it presses the button
         * that raises Y, above target + 15 the one that lowers it, otherwise it calls dragToEntity
         * on both. The buttons differ per side because the left character rises on btn_right while
         * the right character rises on btn_left, as set in updateCharacters.
         */
        private void adjustStoneLanes() {
            BoneSlotEntity leftLeftButton = leftButtons.get(0);
            BoneSlotEntity leftRightButton = leftButtons.get(1);
            // E.g. character at 300 and target at 340: 300 < 325, so btn_right is pressed and the
            // left character moves up.
            if (leftCharacter.getY() < leftTarget.getY() - 15f) {
                world3.pressEntity(leftRightButton);
            } else if (leftCharacter.getY() > leftTarget.getY() + 15f) {
                world3.pressEntity(leftLeftButton);
            } else {
                world3.dragToEntity(leftLeftButton);
                world3.dragToEntity(leftRightButton);
            }

            BoneSlotEntity rightLeftButton = rightButtons.get(0);
            BoneSlotEntity rightRightButton = rightButtons.get(1);
            // Right side is reversed: btn_left raises Y here, so it is the one pressed when the
            // character is below the target.
            if (rightCharacter.getY() < rightTarget.getY() - 15f) {
                world3.pressEntity(rightLeftButton);
            } else if (rightCharacter.getY() > rightTarget.getY() + 15f) {
                world3.pressEntity(rightRightButton);
            } else {
                world3.dragToEntity(rightLeftButton);
                world3.dragToEntity(rightRightButton);
            }
        }

        /**
         * One round is a chain of three timed steps: show the question and speak the word, run the
         * progress countdown, then judge both sides. evaluateRound runs once the chain completes
         * and decides whether to advance, replay or finish.
         */
        private void startRound() {
            // self lets the anonymous steps reach RoundController fields that their own locals
            // shadow, such as leftTarget.
            RoundController self = this;
            Action action = new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {

                        private void playSelectOut() {
                            createSoundNamed("select_out_1");
                        }

                        private void finishWordSound() {
                            // stop() ends this timed step, so the chain waits for the spoken word
                            // to finish before the countdown starts.
                            stop();
                        }

                        private void playWordSound(final String word) {
                            // The word's voice, keyed by buildSoundKey, goes to playEffectVariants
                            // with w_family_10_z, and the step ends in the task run after that
                            // effect.
                            playEffectVariants("w_family_10_z", asset.createVoice(buildSoundKey(word)))
                                    .setTask(() -> {
                                        finishWordSound();
                                    });
                        }

                        @Override
                        public void execute() {
                            // Distractors grow with the round: 1 for rounds 1 and 2, 2 for rounds
                            // 3 and 4, 3 from round 5, so each side shows 2, 3 or all 4 lanes.
                            int distractorCount;
                            if (round <= 2) {
                                distractorCount = 1;
                            } else if (round <= 4) {
                                distractorCount = 2;
                            } else {
                                distractorCount = 3;
                            }

                            int wordIndex = wordIndices.next();
                            // wordIndex - 1 turns the 1-based bag value into an array index.
                            String word = WORDS[wordIndex - 1];
                            // Distractor words come from WORDS with the round's word excluded, and
                            // both sides draw from this one bag.
                            ShuffleBag<String> wrongWordBag = new ShuffleBag<>(ArrayUtils.sampleExcluding(WORDS, distractorCount, word));

                            // These locals are lane numbers 1 to 4 and shadow the BoneSlotEntity
                            // fields of the same name, which are therefore set through self.
                            int leftTarget;
                            int rightTarget;
                            // The first round (previous 0) may use any lane; later rounds choose
                            // among the three lanes other than last round's, e.g. previous 2 gives
                            // a pick from 1, 3 and 4.
                            if (previousLeft == 0) {
                                leftTarget = RandomUtil.pickFrom(1, 4);
                            } else {
                                leftTarget = RandomUtil.pickFromList(ListUtils.sampleExcludingArray(Arrays.asList(1, 2, 3, 4), 3, previousLeft));
                            }
                            // Lanes to show: distractorCount + 1 of the four; the loop below sets
                            // self.leftTarget only when the target lane is among them.
                            List<Integer> leftBlocks = ListUtils.sampleIntoArray(Arrays.asList(1, 2, 3, 4), distractorCount + 1, leftTarget);

                            if (previousRight == 0) {
                                rightTarget = RandomUtil.pickFrom(1, 4);
                            } else {
                                rightTarget = RandomUtil.pickFromList(ListUtils.sampleExcludingArray(Arrays.asList(1, 2, 3, 4), 3, previousRight));
                            }
                            List<Integer> rightBlocks = ListUtils.sampleIntoArray(Arrays.asList(1, 2, 3, 4), distractorCount + 1, rightTarget);

                            // The target lane gets the round's word and becomes this side's target
                            // slot; every other shown lane gets a distractor word.
                            for (int block : leftBlocks) {
                                String blockKey = "question_" + block + "_block";
                                String itemKey = "question_" + block + "_item";
                                if (block == leftTarget) {
                                    leftPlatform.setAttachment(itemKey, "question_" + word);
                                    self.leftTarget = leftStoneSlots.get(block - 1);
                                } else {
                                    leftPlatform.setAttachment(itemKey, "question_" + wrongWordBag.next());
                                }
                                // Block and item tween (type 2) to 1 over 0.2 s, hold for
                                // moveDuration, then yoyo back once, so the question is visible
                                // only for that window.
                                Tween.to(leftPlatform.findSlotByName(blockKey), 2, 0.2f)
                                        .target(1f)
                                        .repeatYoyo(1, moveDuration)
                                        .startIn(getActionTarget());
                                Tween.to(leftPlatform.findSlotByName(itemKey), 2, 0.2f)
                                        .target(1f)
                                        .repeatYoyo(1, moveDuration)
                                        .startIn(getActionTarget());
                            }

                            for (int block : rightBlocks) {
                                String blockKey = "question_" + block + "_block";
                                String itemKey = "question_" + block + "_item";
                                if (block == rightTarget) {
                                    rightPlatform.setAttachment(itemKey, "question_" + word);
                                    self.rightTarget = rightStoneSlots.get(block - 1);
                                } else {
                                    rightPlatform.setAttachment(itemKey, "question_" + wrongWordBag.next());
                                }
                                Tween.to(rightPlatform.findSlotByName(blockKey), 2, 0.2f)
                                        .target(1f)
                                        .repeatYoyo(1, moveDuration)
                                        .startIn(getActionTarget());
                                Tween.to(rightPlatform.findSlotByName(itemKey), 2, 0.2f)
                                        .target(1f)
                                        .repeatYoyo(1, moveDuration)
                                        .startIn(getActionTarget());
                            }

                            // Timing within the step: select_in now, select_out as the stones turn
                            // back, the word 0.5 s later; with moveDuration 2.8 the word starts at
                            // 3.3 s.
                            createSoundNamed("select_in_3");
                            delayRun(() -> playSelectOut(), moveDuration);

                            // Stored now so the next round's target lanes avoid these.
                            previousLeft = leftTarget;
                            previousRight = rightTarget;
                            delayRun(() -> playWordSound(word), moveDuration + 0.5f);

                            // With the world enabled, updateCharacters returns a character with no
                            // held button to its idle loop; the judging step disables it again.
                            WFamilyWorld.this.enable();
                        }
                    })

                    .append(new TimedFunctionAction() {

                        private void playCountdown() {
                            createSoundNamed("countdown");
                        }

                        private void finishCountdown() {
                            stop();
                        }

                        @Override
                        public void execute() {
                            // The progress phase lasts INITIAL_MOVE_DURATION (3 s) whatever
                            // moveDuration has shrunk to; both platforms play progress and get a
                            // move tween of that length.
                            createSoundNamed("progress_in");
                            leftPlatform.setAnimationName("progress");
                            leftPlatform.createMoveTween(1f, INITIAL_MOVE_DURATION);
                            rightPlatform.setAnimationName("progress");
                            rightPlatform.createMoveTween(1f, INITIAL_MOVE_DURATION);

                            // The countdown sound is scheduled with delay 0, interval 1 and count
                            // 2, and the step ends at 3 s when finishCountdown calls stop().
                            scheduleRun(() -> playCountdown(), 0f, 1f, 2);
                            delayRun(() -> finishCountdown(), INITIAL_MOVE_DURATION);
                        }
                    })

                    .append(new TimedFunctionAction() {
                        // These callbacks set a delay on this step, and on a correct side also put
                        // the character back on its looping idle after the celebration.
                        private void playWinLeft() {
                            leftCharacter.setTrackAnimation(0, "0_idle").loop();

                            setDelay(0.25f);
                        }

                        private void afterRightLeft() {
                            setDelay(0.25f);
                        }

                        private void playWinRight() {
                            rightCharacter.setTrackAnimation(0, "0_idle").loop();

                            setDelay(0.25f);
                        }

                        private void afterWrongRight() {
                            setDelay(0.25f);
                        }

                        private void onWrongVoiceDone() {
                            setDelay(0.5f);
                        }

                        private void onRightVoiceDone() {
                            setDelay(0.5f);
                        }

                        private void playWaterSound() {
                            createSoundNamed("water");
                        }

                        @Override
                        public void execute() {
                            // Audio is stopped and the world disabled first, which cuts off any
                            // voice still playing and stops updateCharacters from forcing idle
                            // over the result animations.
                            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                            WFamilyWorld.this.disable();
                            // Non-target stones slide away by half the world height (left toward
                            // -X, right toward +X) after about 0.43 s; the target stone instead
                            // has its block and item tweened to 1 with no yoyo, so they stay
                            // shown.
                            for (BoneSlotEntity stoneSlot : leftStoneSlots) {
                                if (stoneSlot != leftTarget) {
                                    stoneSlot.tweenX(stoneSlot.getX() - getWorldHeight() / 2f, 0.5f).delay(0.43333334f).ease(Quad.OUT);
                                } else {
                                    // The stone's tag must hold its lane number as an Integer,
                                    // which rebuilds the question_<n>_block and question_<n>_item
                                    // slot names.
                                    int block = (Integer) stoneSlot.getTag();
                                    String blockKey = "question_" + block + "_block";
                                    String itemKey = "question_" + block + "_item";

                                    Tween.to(leftPlatform.findSlotByName(blockKey), 2, 0.2f)
                                            .target(1f)
                                            .startIn(getActionTarget());
                                    Tween.to(leftPlatform.findSlotByName(itemKey), 2, 0.2f)
                                            .target(1f)
                                            .startIn(getActionTarget());
                                }
                            }
                            for (BoneSlotEntity stoneSlot : rightStoneSlots) {
                                if (stoneSlot != rightTarget) {
                                    stoneSlot.tweenX(stoneSlot.getX() + getWorldHeight() / 2f, 0.5f).delay(0.43333334f).ease(Quad.OUT);
                                } else {
                                    int block = (Integer) stoneSlot.getTag();
                                    String blockKey = "question_" + block + "_block";
                                    String itemKey = "question_" + block + "_item";

                                    Tween.to(rightPlatform.findSlotByName(blockKey), 2, 0.2f)
                                            .target(1f)
                                            .startIn(getActionTarget());
                                    Tween.to(rightPlatform.findSlotByName(itemKey), 2, 0.2f)
                                            .target(1f)
                                            .startIn(getActionTarget());
                                }
                            }

                            // A side counts as correct only if its character's position lies
                            // inside its target slot at this moment; a character resting on lane 2
                            // when lane 3 holds the word marks that side wrong.
                            if (leftTarget.containsVector(leftCharacter.getPosition())) {
                                leftCharacter.setAnimation(RandomUtil.pickFrom("effect_right_1", "effect_right_2", "effect_right_3"))
                                        .setTask(() -> playWinLeft());
                            } else {
                                leftWrong = true;
                                leftCharacter.setAnimation("effect_wrong")
                                        .setTask(() -> afterRightLeft());
                            }
                            if (rightTarget.containsVector(rightCharacter.getPosition())) {
                                rightCharacter.setAnimation(RandomUtil.pickFrom("effect_right_1", "effect_right_2", "effect_right_3"))
                                        .setTask(() -> playWinRight());
                            } else {
                                rightWrong = true;
                                rightCharacter.setAnimation("effect_wrong")
                                        .setTask(() -> afterWrongRight());
                            }

                            // One voice covers both sides: a wrong line if either side missed, a
                            // praise line only if both were right.
                            if (leftWrong || rightWrong) {
                                playEffectNamed(RandomUtil.pickFrom("wrong_sorry_$", "wrong_game_over_$", "wrong_aiya_$", "wrong_zaogao_$", "wrong_oops_$"))
                                        .setTask(() -> onWrongVoiceDone());
                            } else {
                                playEffectNamed(RandomUtil.pickFrom("right_yippee_$", "right_great_$", "right_yay_$", "right_super_$",
                                        "right_right_$", "right_thats_right_$", "right_hooray_$", "right_fantastic_$", "right_you_did_it_$", "right_awesome_$"))
                                        .setTask(() -> onRightVoiceDone());
                            }

                            // Match sounds play if at least one side was right, so a single miss
                            // still gets them for the winner.
                            if (!leftWrong || !rightWrong) {
                                createSoundNamed("light_match");
                                createSoundNamed(RandomUtil.pickFrom("right_answer_32", "right_answer_30", "right_answer_1", "right_answer_18", "right_answer_23"));
                            }
                            createSoundNamed("stone_out");

                            // The water sound follows 0.5 s later whenever either side missed.
                            if (leftWrong || rightWrong) {
                                delayRun(() -> playWaterSound(), 0.5f);
                            }
                        }
                    })

                    .setTask(() -> self.evaluateRound());

            action.startIn(getActionTarget());
        }

        /**
         * Per-frame movement: the newest held button picks the direction, Y changes by
         * SCROLL_DISTANCE times delta, and the yy_control bone's X scale switches between -0.22
         * and 0.22 to face the way of travel. With no button held, the idle loop is restored only
         * while the world is enabled, and the run sound is stopped.
         */
        private void updateCharacters(BoneSlotEntity left, BoneSlotEntity right, GameWorld world, float delta) {
            if (!leftPressed.isEmpty()) {
                // On the left side btn_left lowers Y and btn_right raises it.
                if (leftPressed.get(0) == left) {
                    leftCharacter.setY(leftCharacter.getY() - SCROLL_DISTANCE * delta);
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleX(leftCharacter.findBone("yy_control"), -0.22f);
                } else {
                    leftCharacter.setY(leftCharacter.getY() + SCROLL_DISTANCE * delta);
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleX(leftCharacter.findBone("yy_control"), 0.22f);
                }
                // The walk animation is set only when it is not already playing, so holding a
                // button does not restart it every frame.
                if (!leftCharacter.isAnimationPlaying(0, "45_walk")) {
                    leftCharacter.setTrackAnimation(0, "45_walk").timeScale(2f);
                }
                if (!parentRunSound.isPlaying()) {
                    parentRunSound.play();
                }
            } else {
                if (WFamilyWorld.this.isEnabled() && !leftCharacter.isAnimationPlaying(0, "0_idle")) {
                    leftCharacter.setTrackAnimation(0, "0_idle").loop();
                }
                if (parentRunSound.isPlaying()) {
                    parentRunSound.stop();
                }
            }
            // Y is clamped to within 350 of the vertical centre after moving; a height of 1080
            // gives a range of 190 to 890.
            leftCharacter.setY(MathUtil.clamp(leftCharacter.getY(), getWorldHeight() / 2f - 350f, getWorldHeight() / 2f + 350f));
            leftCharacter.stopTweens();

            if (!rightPressed.isEmpty()) {
                // Right side is reversed: btn_left raises Y and btn_right lowers it, matching
                // adjustStoneLanes.
                if (rightPressed.get(0) == right) {
                    rightCharacter.setY(rightCharacter.getY() + SCROLL_DISTANCE * delta);
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleX(rightCharacter.findBone("yy_control"), -0.22f);
                } else {
                    rightCharacter.setY(rightCharacter.getY() - SCROLL_DISTANCE * delta);
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleX(rightCharacter.findBone("yy_control"), 0.22f);
                }
                if (!rightCharacter.isAnimationPlaying(0, "45_walk")) {
                    rightCharacter.setTrackAnimation(0, "45_walk").timeScale(2f).loop();
                }
                if (!childRunSound.isPlaying()) {
                    childRunSound.play();
                }
            } else {
                if (WFamilyWorld.this.isEnabled() && !rightCharacter.isAnimationPlaying(0, "0_idle")) {
                    rightCharacter.setTrackAnimation(0, "0_idle").loop();
                }
                if (childRunSound.isPlaying()) {
                    childRunSound.stop();
                }
            }
            rightCharacter.setY(MathUtil.clamp(rightCharacter.getY(), getWorldHeight() / 2f - 350f, getWorldHeight() / 2f + 350f));
            rightCharacter.stopTweens();
        }

        /**
         * Returns both characters to the 0.22 facing, mouth cz5 and the idle loop, tweening the
         * left one toward -X and the right one toward +X by half the world height with a Back.OUT
         * overshoot.
         */
        private void resetCharacters() {
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleX(leftCharacter.findBone("yy_control"), 0.22f);
            leftCharacter.setAttachment("mouth_45", "cz5");
            leftCharacter.tweenX(leftCharacter.getX() - getWorldHeight() / 2f, 0.5f).ease(Back.OUT);
            leftCharacter.setTrackAnimation(0, "0_idle").loop();

            com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleX(rightCharacter.findBone("yy_control"), 0.22f);
            rightCharacter.setAttachment("mouth_45", "cz5");
            rightCharacter.tweenX(rightCharacter.getX() + getWorldHeight() / 2f, 0.5f).ease(Back.OUT);
            rightCharacter.setTrackAnimation(0, "0_idle").loop();
        }

        /**
         * Undoes the judging step: non-target stones tween back by half the world height opposite
         * to their slide-out, and the target's block and item tween to 0.
         */
        private void resetStones() {
            for (BoneSlotEntity stoneSlot : leftStoneSlots) {
                if (stoneSlot != leftTarget) {
                    stoneSlot.tweenX(stoneSlot.getX() + getWorldHeight() / 2f, 0.5f).ease(Back.OUT);
                } else {
                    int block = (Integer) stoneSlot.getTag();
                    String blockKey = "question_" + block + "_block";
                    String itemKey = "question_" + block + "_item";

                    Tween.to(leftPlatform.findSlotByName(blockKey), 2, 0.2f)
                            .target(0f)
                            .startIn(getActionTarget());
                    Tween.to(leftPlatform.findSlotByName(itemKey), 2, 0.2f)
                            .target(0f)
                            .startIn(getActionTarget());
                }
            }
            for (BoneSlotEntity stoneSlot : rightStoneSlots) {
                if (stoneSlot != rightTarget) {
                    stoneSlot.tweenX(stoneSlot.getX() - getWorldHeight() / 2f, 0.5f).ease(Back.OUT);
                } else {
                    int block = (Integer) stoneSlot.getTag();
                    String blockKey = "question_" + block + "_block";
                    String itemKey = "question_" + block + "_item";

                    Tween.to(rightPlatform.findSlotByName(blockKey), 2, 0.2f)
                            .target(0f)
                            .startIn(getActionTarget());
                    Tween.to(rightPlatform.findSlotByName(itemKey), 2, 0.2f)
                            .target(0f)
                            .startIn(getActionTarget());
                }
            }

            createSoundNamed("stone_in");
        }

        /**
         * Both missed: reset stones and characters, then 0.5 s later replay at the same round
         * number and speed with a new word.
         */
        private void onBothWrong() {
            resetStones();
            resetCharacters();

            RoundController self = this;
            delayRun(() -> self.restartRound(), 0.5f);
        }

        /**
         * Both right only needs the stones reset; the characters keep their positions into the
         * next round.
         */
        private void onBothCorrect() {
            resetStones();
        }

        /**
         * E.g. after round 1 at 3.0 s, round 2 runs with a 2.8 s question window.
         */
        private void advanceRound() {
            round++;
            moveDuration = Math.max(moveDuration - 0.2f, MIN_MOVE_DURATION);

            startRound();
        }

        /**
         * The flags must be cleared before startRound, since judging only ever sets them to true
         * and a stale miss would carry into the next round.
         */
        private void restartRound() {
            leftWrong = false;
            rightWrong = false;
            startRound();
        }

        /**
         * A single miss ends the stage after celebrateWinners has shown the other side.
         */
        private void onParentWrong() {
            finish();
        }

        private void onChildWrong() {
            finish();
        }

        /**
         * Four outcomes: both wrong plays w_family_9_yangyang, then resets and replays; both right
         * resets stones at 1 s and advances at 1.5 s; only left wrong celebrates child, then
         * finishes; only right wrong celebrates parent, then finishes.
         */
        private void evaluateRound() {
            if (leftWrong && rightWrong) {
                RoundController self = this;
                playEffectNamed("w_family_9_yangyang")
                        .setTask(() -> self.onBothWrong());
            } else if (!leftWrong && !rightWrong) {
                RoundController self = this;
                delayRun(() -> self.onBothCorrect(), 1f);
                delayRun(() -> self.advanceRound(), 1.5f);
            } else if (leftWrong) {
                RoundController self = this;
                celebrateWinners(Arrays.asList("child"), () -> {
                    self.onChildWrong();
                });
            } else {
                RoundController self = this;
                celebrateWinners(Arrays.asList("parent"), () -> {
                    self.onParentWrong();
                });
            }
        }
    }

    /**
     * Cutscene stage: enables the world while it runs, lifts yy between layers when its
     * change_layer runnable is invoked, and on finish removes the four cutscene-only entities
     * before gameplay builds its own platforms and characters.
     */
    private class CutsceneController extends FluentSpineStage {

        private void raiseYy() {
            // Z-order 2 puts yy above the platform (1) and below hint and cover (3).
            getEntity("yy").setZOrder(2);
        }

        private Action createSceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntities(getEntity("cutscene_platform"), getEntity("cutscene_hint"), getEntity("yy"), getEntity("cover"));
                }
            };
        }

        @Override
        public void prepare() {
            WFamilyWorld.this.enable();

            CutsceneController self = this;
            // Registered under change_layer with flag false, so the stage can invoke it by that
            // name.
            putRunnable("change_layer", false, () -> self.raiseYy());
            // The supplier builds the removal action when the stage finishes.
            setFinishActionSupplier(() -> self.createSceneAction());
        }
    }

    /**
     * Voice key for a word: whale gives w_family_whale_z, which playWordSound passes to
     * asset.createVoice.
     */
    private String buildSoundKey(String word) {
        return "w_family_" + word + "_z";
    }
}
