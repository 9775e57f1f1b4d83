/*
 * Runs a two-player matching game on a split screen, where the left half scores for the parent and
 * the right half scores for the child. start plays the cutscene animation and queues the cutscene,
 * intro, confirm, ready-go and gameplay stages, and CutsceneFlow removes the cutscene entities
 * when it finishes. GameplayFlow builds two mirrored grounds and runs each round as one chained
 * action: set up walkers and options, walk them through, ask the question, count down while both
 * sides pick, replay the walkers, score, and clear up. The chain's task calls checkProgress, which
 * either celebrates a side that reached WIN_SCORE or builds the next round.
 */
package com.obmebex.ai.obteno.game.g.family;

import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.timing.DelayedAction;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GFamilyWorld extends BaseFamilyGameWorld<GFamilyGame, GFamilyAsset> {

    /**
     * Half of each walker's path in world units. Walkers start and end WALK_DISTANCE above or
     * below the screen centre, and every walker tween divides its distance by this value. Walkers
     * therefore move at WALK_DISTANCE units per second, and a full 800-unit crossing takes 2
     * seconds. The two gameplay grounds also sit this far left and right of the centre, so
     * changing it moves the grounds as well as the walk speed.
     */
    private final static float WALK_DISTANCE = 400f;

    /**
     * Score at which checkProgress ends the game. It is compared with >=, so a side wins on the
     * round its correct pick brings it to 5, and both sides win if they reach it in the same
     * round. The display splits a score into a units digit and a tens digit attachment.
     */
    private final static int WIN_SCORE = 5;

    /**
     * Background Spine entity fetched in onPrepare and kept for the whole game. buildActions later
     * turns on its middle_line attachment, so onPrepare must have run before GameplayFlow builds
     * its actions.
     */
    private SpineAnimationEntity3 scene;

    public GFamilyWorld(GFamilyAsset asset) {
        super(asset);
    }

    /**
     * Hands the stages to the base class in the order they are meant to play. The CutsceneFlow is
     * given the same cutscene_1 name as the animation that start has just played on all entities.
     */
    private void startCutscene() {
        this.startStages(
                new CutsceneFlow().withName("cutscene_1"),
                new IntroSequence(),
                new ConfirmMatchStage(),
                new ReadyGoSequence(),
                new GameplayFlow());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Entities are looked up by name and used without a null check, so every name used in this
        // method must exist in the loaded scene.
        scene = (SpineAnimationEntity3) this.getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        // The cutscene ground takes the same game_ground and tv_bg regions that buildActions later
        // gives the two gameplay grounds.
        SpineAnimationEntity3 cutsceneGround = (SpineAnimationEntity3) this.getEntity("cutscene_ground");
        cutsceneGround.setRegion("game_ground", asset.getTextureRegion("game_ground"));
        cutsceneGround.setRegion("tv_bg", asset.getTextureRegion("tv_bg"));
        // All the cutscene entities are put on z order 1 together. These are exactly the eight
        // entities that CutsceneFlow's finish action removes, so a new cutscene entity has to be
        // added to both lists.
        this.getEntity("cutscene_ground").setZOrder(1);
        this.getEntity("cutscene_b1").setZOrder(1);
        this.getEntity("cutscene_b1_flag").setZOrder(1);
        this.getEntity("cutscene_bee_flag").setZOrder(1);
        this.getEntity("cutscene_bird").setZOrder(1);
        this.getEntity("yy").setZOrder(1);
        this.getEntity("cutscene_hint").setZOrder(1);
        this.getEntity("cover").setZOrder(1);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The animation is started on all entities before the stages are queued, so the cutscene
        // stage begins with it already running.
        playAnimationOnAll("cutscene_1");

        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Runs the gameplay rounds. State is kept in fields because each step of a round is a separate
     * anonymous action that reads what the setup step wrote. roundType, voiceKey, voiceNames, the
     * character lists and idleDelay are rewritten every round. The scores and level carry over
     * from round to round. The selection fields are reset to null and false at the start of each
     * round.
     */
    private class GameplayFlow extends AutoPlayStage {

        /**
         * Current difficulty, starting at 1. checkProgress raises it by one after any round in
         * which at least one side was right. It selects the round type, the walker count and the
         * middle pause, and above 10 the round type is picked at random.
         */
        private int level = 1;
        private int roundType;
        /**
         * Voice asset key for the question effect. Round types 4, 5 and 6 set it to null, and the
         * question step reads it only for the other seven round types.
         */
        private String voiceKey;
        /**
         * Effect names played in the result step to announce the answer. Every round type branch
         * in the setup step sets it.
         */
        private String[] voiceNames;
        private int leftScore;
        private int rightScore;
        private SpineAnimationEntity3 leftGround;
        private SpineAnimationEntity3 rightGround;
        private List<BoneSlotEntity> leftSlots;
        private List<BoneSlotEntity> rightSlots;
        /**
         * The slot each side tapped this round, or null while that side has not tapped. The
         * countdown ends early once both are set, and the result step skips marking and scoring
         * for a side whose slot is still null.
         */
        private BoneSlotEntity selectedLeftSlot;
        private BoneSlotEntity selectedRightSlot;
        /**
         * Renderers added to every walker, missile and bird on one side. They are built once in
         * buildActions and reused by every round.
         */
        private DepthMaskTransform leftMask;
        private DepthMaskTransform rightMask;
        private List<SpineAnimationEntity3> leftCharacters;
        private List<SpineAnimationEntity3> rightCharacters;
        /**
         * Copied from the tapped slot's FLAG in selectLeft and selectRight. The value stays false
         * for a side that never taps, and that counts as wrong both for the reaction sounds and
         * for level progress.
         */
        private boolean leftCorrect;
        private boolean rightCorrect;
        /**
         * Seconds each walker stands idle in the middle on its first pass: 3 at levels 1 to 3, 2
         * at levels 4 and 5, 1 at levels 6 and 7, and 0 from level 8. The walk step also adds it
         * to the run sound timings and to its own stop time.
         */
        private float idleDelay;

        /**
         * Picks one control slot per side at random and passes each one to world3.tapEntity for
         * auto play. The touch listeners that act on a slot exist only from the start of the
         * countdown until that side has chosen or the countdown ends.
         */
        private void shuffleSlots() {
            world3.tapEntity(RandomUtil.pickFromList(leftSlots));
            world3.tapEntity(RandomUtil.pickFromList(rightSlots));
        }

        // Waits until auto play is enabled, then keeps tapping a random slot on each side until the stage ends.
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!this.hasFinished()) {
                if (leftSlots != null && rightSlots != null) {
                    // The taps are posted through Plugins.threadExecutor rather than made from
                    // this loop, which blocks in sleeps. The null check skips posting until
                    // buildActions has filled both slot lists.
                    Plugins.threadExecutor.post(()-> {
                        shuffleSlots();
                    });
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {

            // Runs once for the stage. It creates the two grounds, finds their control slots,
            // builds the masks and then starts the first round. Everything created here is reused
            // by every later round.
            playMusicNamed("bgm_v1_280");
            scene.setAttachment("middle_line", "middle_line");

            // Both grounds are built from the same ground skeleton and the same regions. The left
            // ground gets parentMask and the right ground gets childMask as renderers, matching
            // the parent and child sides that checkProgress celebrates.
            leftGround = new SpineAnimationEntity3(asset.getSpine3("ground"));
            leftGround.setRegion("game_ground", asset.getTextureRegion("game_ground"));
            leftGround.setRegion("tv_bg", asset.getTextureRegion("tv_bg"));
            // The left ground, its walkers, its missile and bird all use rotation 90, and the
            // right side uses -90. Change both sides together or the halves stop mirroring each
            // other.
            leftGround.setPosition(getWorldWidth() / 2 - WALK_DISTANCE, getWorldHeight() / 2);
            leftGround.setRotation(90);
            leftGround.addRenderer(parentMask);
            addEntity(leftGround);

            rightGround = new SpineAnimationEntity3(asset.getSpine3("ground"));
            rightGround.setRegion("game_ground", asset.getTextureRegion("game_ground"));
            rightGround.setRegion("tv_bg", asset.getTextureRegion("tv_bg"));
            // The right ground sits the same WALK_DISTANCE to the right of centre. Walkers spawned
            // for it use an x offset of -75 where the left ones use +75, which keeps the two
            // halves symmetric.
            rightGround.setPosition(getWorldWidth() / 2 + WALK_DISTANCE, getWorldHeight() / 2);
            rightGround.setRotation(-90);
            rightGround.addRenderer(childMask);
            addEntity(rightGround);

            // Control slots are found by a name pattern on each ground. Taps on these slots are
            // the players' answers, and the round setup writes options into the first three of
            // each list, so each ground skeleton needs at least three.
            leftSlots = leftGround.findBoneSlots("$_control");
            rightSlots = rightGround.findBoneSlots("$_control");

            // The left mask spans x from centre - 431 to centre - 73, and the right mask spans
            // centre + 73 to centre + 431. They are mirror images with a 146-unit gap across the
            // middle, and both run 600 tall from centre - 300.5. Walkers spawn at ground x plus or
            // minus 75, that is at centre - 325 and centre + 325, which is inside these spans.
            leftMask = new DepthMaskTransform(new Rectangle(getWorldWidth() / 2 - 431, getWorldHeight() / 2 - 300.5f, 358, 600));
            leftMask.setMode(DepthMaskTransform.MaskMode.Add);

            rightMask = new DepthMaskTransform(new Rectangle(getWorldWidth() / 2 + 73, getWorldHeight() / 2 - 300.5f, 358, 600));
            rightMask.setMode(DepthMaskTransform.MaskMode.Add);

            // The first round starts right away. Each later round is built by checkProgress when
            // the previous round's chain ends.
            this.buildRound();
        }

        /**
         * Runs when the left side, celebrated as the parent, has won. The stage finishes half a
         * second after the celebration callback.
         */
        private void onParentCelebrated() {
            finishAfter(0.5f);
        }

        /**
         * Runs when the right side, celebrated as the child, has won. It also finishes the stage
         * after 0.5 s.
         */
        private void onChildCelebrated() {
            finishAfter(0.5f);
        }

        // A side reaching WIN_SCORE ends the game; otherwise the next round starts, one level up if anyone was right.
        private void checkProgress() {
            // The two win checks run separately. If both sides reach WIN_SCORE in the same round,
            // both are celebrated and both callbacks call finishAfter.
            if (leftScore >= WIN_SCORE || rightScore >= WIN_SCORE) {
                if (leftScore >= WIN_SCORE) {
                    celebrateWinners(Arrays.asList("parent"), this::onParentCelebrated);
                }
                if (rightScore >= WIN_SCORE) {
                    celebrateWinners(Arrays.asList("child"), this::onChildCelebrated);
                }
            } else {
                // A round in which neither side was right, including one where nobody tapped,
                // replays the same level. Levels 1 to 10 have a fixed round type, so the same kind
                // of question comes back with new random content.
                if (leftCorrect || rightCorrect) {
                    level++;
                }
                this.buildRound();
            }
        }

        /**
         * Handles a right-side tap. The _control suffix of the slot name is swapped for _choose to
         * find the highlight slot, so a slot named x_control needs a sibling x_choose on the
         * ground skeleton. The FLAG cast unboxes the value that the round setup put on the slot.
         * Clearing every right listener, including the tapped one, makes the first tap final. The
         * other options shrink away, and the chosen one moves to the vertical centre after a 0.25
         * s delay.
         */
        private void selectRight(BoneSlotEntity slot) {
            String control = slot.getSlotName().replace("_control", "_choose");
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(rightGround.findSlotByName(control), 1);
            rightCorrect = (boolean) slot.get(ViewState.FLAG);
            this.selectedRightSlot = slot;
            for (BoneSlotEntity other : rightSlots) {
                other.clearTouchListeners();
                if (other != slot) {
                    other.tweenScale(0f, 0.25f);
                }
            }
            slot.tweenY(getWorldHeight() / 2, 0.25f).delay(0.25f);
            createSoundNamed("select_out_6");
        }

        /**
         * Left-side twin of selectRight, acting on leftGround and leftSlots. The two methods have
         * to stay in step because the countdown trigger and the result step treat both sides the
         * same way.
         */
        private void selectLeft(BoneSlotEntity slot) {
            String control = slot.getSlotName().replace("_control", "_choose");
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(leftGround.findSlotByName(control), 1);
            leftCorrect = (boolean) slot.get(ViewState.FLAG);
            this.selectedLeftSlot = slot;
            for (BoneSlotEntity other : leftSlots) {
                other.clearTouchListeners();
                if (other != slot) {
                    other.tweenScale(0f, 0.25f);
                }
            }
            slot.tweenY(getWorldHeight() / 2, 0.25f).delay(0.25f);
            createSoundNamed("select_out_6");
        }

        /**
         * Shows the result mark in the chosen slot's x_result sibling: select_right when
         * rightCorrect is true and select_wrong otherwise, then makes it visible with alpha 1. It
         * reads rightCorrect, so it must run after selectRight has set that flag for this round.
         */
        private void applyRightResult(BoneSlotEntity slot) {
            String control = slot.getSlotName().replace("_control", "_result");
            if (rightCorrect) {
                rightGround.setAttachment(control, "select_right");
            } else {
                rightGround.setAttachment(control, "select_wrong");
            }
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(rightGround.findSlotByName(control), 1);
        }

        /**
         * Left twin of applyRightResult. It reads leftCorrect, so it must run after selectLeft.
         */
        private void applyLeftResult(BoneSlotEntity slot) {
            String control = slot.getSlotName().replace("_control", "_result");
            if (leftCorrect) {
                leftGround.setAttachment(control, "select_right");
            } else {
                leftGround.setAttachment(control, "select_wrong");
            }
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(leftGround.findSlotByName(control), 1);
        }


        /**
         * Builds and starts one round as a ChainedSequenceAction of appended steps that run in
         * turn. Each timed step ends when it calls stop. The chain's task is checkProgress, so the
         * next round is built only after the final cleanup step has stopped.
         */
        private void buildRound() {
            new ChainedSequenceAction()
                    .append(new InstantFunctionAction() {
                        @Override
                        public void execute() {
                            // Selection state is reset before this round adds any touch listener.
                            // This prevents picks left over from the last round from ending the
                            // new countdown early or being scored again.
                            selectedLeftSlot = null;
                            selectedRightSlot = null;
                            leftCorrect = false;
                            rightCorrect = false;

                            leftGround.setAnimation("set");
                            rightGround.setAnimation("set");

                            // Levels 1 to 10 each map to one fixed round type, in the order 4, 1,
                            // 6, 7, 17, 19, 5, 13, 18, 10. Beyond level 10, one of these same ten
                            // types is picked at random. The question step's switch has a case for
                            // each of them.
                            switch (level) {
                                case 1:
                                    roundType = 4;
                                    break;
                                case 2:
                                    roundType = 1;
                                    break;
                                case 3:
                                    roundType = 6;
                                    break;
                                case 4:
                                    roundType = 7;
                                    break;
                                case 5:
                                    roundType = 17;
                                    break;
                                case 6:
                                    roundType = 19;
                                    break;
                                case 7:
                                    roundType = 5;
                                    break;
                                case 8:
                                    roundType = 13;
                                    break;
                                case 9:
                                    roundType = 18;
                                    break;
                                case 10:
                                    roundType = 10;
                                    break;
                                default:
                                    roundType = RandomUtil.pickFrom(1, 4, 5, 6, 7, 10, 13, 17, 18, 19);
                                    break;
                            }

                            leftCharacters = new ArrayList<>();
                            rightCharacters = new ArrayList<>();

                            // The walker count grows with the level: 2 at level 1, 3 at level 2
                            // and 4 from level 3 on. Round types 5, 6, 7, 10, 13, 17, 18 and 19
                            // first appear at level 3 or later, so they always get four walkers,
                            // which their fixed indices of up to 3 depend on.
                            int count;
                            if (level == 1) {
                                count = 2;
                            } else if (level == 2) {
                                count = 3;
                            } else {
                                count = 4;
                            }
                            // Walkers pause in the middle for a shorter time on higher levels.
                            if (level == 1 || level == 2 || level == 3) {
                                idleDelay = 3;
                            } else if (level == 4 || level == 5) {
                                idleDelay = 2;
                            } else if (level == 6 || level == 7) {
                                idleDelay = 1;
                            } else {
                                idleDelay = 0;
                            }


                            // Counting round. answer is both the spoken number and how many
                            // walkers are correct. It is drawn from 1 to count - 1, so at least
                            // one walker is wrong. For example, at level 2, count 3 and answer 2
                            // give corrects [true, true, false] before the shuffle. Three number
                            // options are drawn by ArrayUtils.sampleInto with the answer passed
                            // in.
                            if (roundType == 1) {
                                Integer answer = RandomUtil.nextIntRangeInclusive(1, count - 1, true);
                                Integer[] numbers = ArrayUtils.sampleInto(ArrayUtils.rangeArray(1, 4), 3, answer);
                                voiceNames = new String[]{
                                    answer + "_zh_$",
                                    answer + "_en2_$"
                                };
                                Boolean[] corrects = new Boolean[count];
                                for (int i = 0; i < count; i++) {
                                    corrects[i] = i < answer;
                                }
                                corrects = ArrayUtils.shuffle(corrects);

                                // The correct kind decides both the voice key and which two kinds
                                // fill the wrong walkers. goat uses the plural goats key, while
                                // the other two kinds follow the g_family_<id>_yangyang pattern.
                                String correctID = RandomUtil.pickFrom("goat", "grapes", "garlic");
                                if (correctID.equals("goat")) {
                                    voiceKey = "g_family_goats_yangyang";
                                } else {
                                    voiceKey = "g_family_" + correctID + "_yangyang";
                                }

                                String[] correctIDs;
                                String[] errorIDs;
                                if (correctID.equals("goat")) {
                                    correctIDs = new String[]{"goat"};
                                    errorIDs = new String[]{"grapes", "garlic"};
                                } else if (correctID.equals("grapes")) {
                                    correctIDs = new String[]{"grapes"};
                                    errorIDs = new String[]{"goat", "garlic"};
                                } else {
                                    correctIDs = new String[]{"garlic"};
                                    errorIDs = new String[]{"goat", "grapes"};
                                }

                                // Each position spawns a pair of walkers from the same Spine name,
                                // one per side, so both players see identical walkers in the same
                                // order. The FLAG on a walker is what the result step lights up.
                                for (int i = 0; i < count; i++) {
                                    if (corrects[i]) {
                                        String correctFlag = RandomUtil.pickFrom(correctIDs);
                                        SpineAnimationEntity3 left = new SpineAnimationEntity3(asset.getSpine3(correctFlag));
                                        left.put(ViewState.FLAG, true);
                                        leftCharacters.add(left);
                                        SpineAnimationEntity3 right = new SpineAnimationEntity3(asset.getSpine3(correctFlag));
                                        right.put(ViewState.FLAG, true);
                                        rightCharacters.add(right);
                                    } else {
                                        String wrongFlag = RandomUtil.pickFrom(errorIDs);
                                        SpineAnimationEntity3 left = new SpineAnimationEntity3(asset.getSpine3(wrongFlag));
                                        left.put(ViewState.FLAG, false);
                                        leftCharacters.add(left);
                                        SpineAnimationEntity3 right = new SpineAnimationEntity3(asset.getSpine3(wrongFlag));
                                        right.put(ViewState.FLAG, false);
                                        rightCharacters.add(right);
                                    }
                                }

                                // Options go into the control slots in list order. Each option's
                                // number is shown through the slot's _item sibling, and the slot's
                                // FLAG is true only for the number equal to answer, which makes
                                // that the one slot a tap can score on.
                                for (int i = 0; i < numbers.length; i++) {
                                    int number = numbers[i];
                                    BoneSlotEntity left = leftSlots.get(i);
                                    leftGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_" + number);
                                    left.put(ViewState.FLAG, number == answer);
                                    BoneSlotEntity right = rightSlots.get(i);
                                    rightGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_" + number);
                                    right.put(ViewState.FLAG, number == answer);
                                }
                            } else if (roundType == 4 || roundType == 5 || roundType == 6) {
                                String[] types = new String[count];
                                for (int i = 0; i < count; i++) {
                                    if (roundType == 4) {
                                        types[i] = RandomUtil.pickFrom("greece", "grapes", "garlic", "garden");
                                    } else {
                                        types[i] = RandomUtil.pickFrom("greece", "grapes", "garlic", "golden");
                                    }
                                }
                                int numIndex;
                                if (roundType == 4) {
                                    numIndex = 1;
                                } else if (roundType == 5) {
                                    numIndex = 2;
                                } else {
                                    numIndex = 3;
                                }
                                voiceNames = new String[]{
                                    types[numIndex] + "_en_$"
                                };
                                // No voiceKey is set for these types, and the question step plays
                                // their question effect without a voice variant.
                                voiceKey = null;
                                // A walker's FLAG is set by position rather than by kind. Only the
                                // walker at numIndex is lit in the result step, even if another
                                // walker shares its kind.
                                for (int i = 0; i < count; i++) {
                                    String flag = types[i];
                                    if (flag.equals("golden")) {
                                        String correctFlag = RandomUtil.pickFrom(flag + "_garlic", flag + "_grapes", flag + "_flag");
                                        SpineAnimationEntity3 left = new SpineAnimationEntity3(asset.getSpine3(correctFlag));
                                        left.put(ViewState.FLAG, i == numIndex);
                                        leftCharacters.add(left);
                                        SpineAnimationEntity3 right = new SpineAnimationEntity3(asset.getSpine3(correctFlag));
                                        right.put(ViewState.FLAG, i == numIndex);
                                        rightCharacters.add(right);
                                    } else {
                                        SpineAnimationEntity3 left = new SpineAnimationEntity3(asset.getSpine3(flag));
                                        left.put(ViewState.FLAG, i == numIndex);
                                        leftCharacters.add(left);
                                        SpineAnimationEntity3 right = new SpineAnimationEntity3(asset.getSpine3(flag));
                                        right.put(ViewState.FLAG, i == numIndex);
                                        rightCharacters.add(right);
                                    }
                                }
                                // The options start with the target kind, then take distinct kinds
                                // seen among the walkers, then random distinct kinds from a
                                // five-name pool until there are three. For example, type 4 at
                                // level 1 with types [grapes, grapes] gives only [grapes] from the
                                // first two passes, and the while loop adds two other names. The
                                // loop ends because the pool has more than three names. The
                                // shuffle varies which slot holds the answer.
                                List<String> selects = new ArrayList<>();
                                selects.add(types[numIndex]);
                                for (int i = 0; i < count; i++) {
                                    String type = types[i];
                                    if (selects.size() < 3 && !selects.contains(type)) {
                                        selects.add(type);
                                    }
                                }
                                while (selects.size() < 3) {
                                    String type = RandomUtil.pickFrom("greece", "grapes", "garlic", "garden", "golden");
                                    if (!selects.contains(type)) {
                                        selects.add(type);
                                    }
                                }
                                selects = ListUtils.shuffle(selects);
                                for (int i = 0; i < selects.size(); i++) {
                                    String type = selects.get(i);
                                    BoneSlotEntity left = leftSlots.get(i);
                                    leftGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_" + type);
                                    // A slot's FLAG compares by kind. The three options are
                                    // distinct and include the target, so exactly one option
                                    // matches.
                                    left.put(ViewState.FLAG, type.equals(types[numIndex]));
                                    BoneSlotEntity right = rightSlots.get(i);
                                    rightGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_" + type);
                                    right.put(ViewState.FLAG, type.equals(types[numIndex]));
                                }
                            } else if (roundType == 7) {
                                int answer = RandomUtil.nextIntRangeInclusive(1, count, true);
                                Integer[] numbers = ArrayUtils.sampleInto(ArrayUtils.rangeArray(1, 4), 3, answer);
                                voiceNames = new String[]{
                                    answer + "_zh_$",
                                    answer + "_en2_$"
                                };

                                // The g choice maps to the bg_ Spine names, and every other choice
                                // uses its own name as the prefix. Each errorIDs list holds the
                                // nine combinations of the other three prefixes with the three
                                // items.
                                String correctID = RandomUtil.pickFrom("g", "grass", "green", "goat");
                                voiceKey = "g_family_" + correctID + "_yangyang";

                                String[] correctIDs;
                                String[] errorIDs;
                                if (correctID.equals("g")) {
                                    correctIDs = new String[]{"bg_garlic", "bg_grapes", "bg_flag"};
                                    errorIDs = new String[]{"grass_garlic", "grass_grapes", "grass_flag", "green_garlic", "green_grapes", "green_flag", "goat_garlic", "goat_grapes", "goat_flag"};
                                } else if (correctID.equals("grass")) {
                                    correctIDs = new String[]{"grass_garlic", "grass_grapes", "grass_flag"};
                                    errorIDs = new String[]{"bg_garlic", "bg_grapes", "bg_flag", "green_garlic", "green_grapes", "green_flag", "goat_garlic", "goat_grapes", "goat_flag"};
                                } else if (correctID.equals("green")) {
                                    correctIDs = new String[]{"green_garlic", "green_grapes", "green_flag"};
                                    errorIDs = new String[]{"bg_garlic", "bg_grapes", "bg_flag", "grass_garlic", "grass_grapes", "grass_flag", "goat_garlic", "goat_grapes", "goat_flag"};
                                } else {
                                    correctIDs = new String[]{"goat_garlic", "goat_grapes", "goat_flag"};
                                    errorIDs = new String[]{"bg_garlic", "bg_grapes", "bg_flag", "grass_garlic", "grass_grapes", "grass_flag", "green_garlic", "green_grapes", "green_flag"};
                                }

                                for (int i = 0; i < count; i++) {
                                    if (i == answer - 1) {
                                        String correctFlag = RandomUtil.pickFrom(correctIDs);
                                        SpineAnimationEntity3 left = new SpineAnimationEntity3(asset.getSpine3(correctFlag));
                                        left.put(ViewState.FLAG, i == answer - 1);
                                        leftCharacters.add(left);
                                        SpineAnimationEntity3 right = new SpineAnimationEntity3(asset.getSpine3(correctFlag));
                                        right.put(ViewState.FLAG, i == answer - 1);
                                        rightCharacters.add(right);
                                    } else {
                                        String wrongFlag = RandomUtil.pickFrom(errorIDs);
                                        SpineAnimationEntity3 left = new SpineAnimationEntity3(asset.getSpine3(wrongFlag));
                                        left.put(ViewState.FLAG, i == answer - 1);
                                        leftCharacters.add(left);
                                        SpineAnimationEntity3 right = new SpineAnimationEntity3(asset.getSpine3(wrongFlag));
                                        right.put(ViewState.FLAG, i == answer - 1);
                                        rightCharacters.add(right);
                                    }
                                }

                                // The number options work as in round type 1: only the slot whose
                                // number equals answer scores.
                                for (int i = 0; i < numbers.length; i++) {
                                    int number = numbers[i];
                                    BoneSlotEntity left = leftSlots.get(i);
                                    leftGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_" + number);
                                    left.put(ViewState.FLAG, number == answer);
                                    BoneSlotEntity right = rightSlots.get(i);
                                    rightGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_" + number);
                                    right.put(ViewState.FLAG, number == answer);
                                }
                            } else if (roundType == 10) {
                                String correctFlag = RandomUtil.pickFrom("garlic", "grapes", "flag");
                                String[] otherFlags;
                                if (correctFlag.equals("garlic")) {
                                    otherFlags = new String[]{"grapes", "flag"};
                                } else if (correctFlag.equals("grapes")) {
                                    otherFlags = new String[]{"garlic", "flag"};
                                } else {
                                    otherFlags = new String[]{"garlic", "grapes"};
                                }
                                String correctBG = RandomUtil.pickFrom("golden", "grass", "garden");
                                // sampleExcluding supplies the two backgrounds other than
                                // correctBG. errorIDs and the options both index into its two
                                // entries.
                                String[] otherBGs = ArrayUtils.sampleExcluding(new String[]{"golden", "grass", "garden"}, 2, correctBG);
                                voiceNames = new String[]{
                                    correctBG + "_en_$"
                                };
                                if (correctFlag.equals("garlic")) {
                                    voiceKey = "g_family_garlic_yangyang";
                                } else if (correctFlag.equals("grapes")) {
                                    voiceKey = "g_family_grapes_yangyang";
                                } else {
                                    voiceKey = "g_family_greeceflag_yangyang";
                                }
                                Boolean[] corrects = new Boolean[count];
                                for (int i = 0; i < count; i++) {
                                    corrects[i] = false;
                                }
                                // One walker, at an index from 0 to 3, is made correct. This
                                // depends on count being 4, which holds at every level where this
                                // round type is used.
                                corrects[RandomUtil.nextIntRangeInclusive(0, 3, true)] = true;
                                String[] correctIDs = new String[]{correctBG + "_" + correctFlag};
                                String[] errorIDs = new String[]{
                                    otherBGs[0] + "_" + otherFlags[0], otherBGs[0] + "_" + otherFlags[1],
                                    otherBGs[1] + "_" + otherFlags[0], otherBGs[1] + "_" + otherFlags[1]
                                };
                                for (int i = 0; i < corrects.length; i++) {
                                    if (corrects[i]) {
                                        String correctID = RandomUtil.pickFrom(correctIDs);
                                        SpineAnimationEntity3 left = new SpineAnimationEntity3(asset.getSpine3(correctID));
                                        left.put(ViewState.FLAG, true);
                                        leftCharacters.add(left);
                                        SpineAnimationEntity3 right = new SpineAnimationEntity3(asset.getSpine3(correctID));
                                        right.put(ViewState.FLAG, true);
                                        rightCharacters.add(right);
                                    } else {
                                        String wrongID = RandomUtil.pickFrom(errorIDs);
                                        SpineAnimationEntity3 left = new SpineAnimationEntity3(asset.getSpine3(wrongID));
                                        left.put(ViewState.FLAG, false);
                                        leftCharacters.add(left);
                                        SpineAnimationEntity3 right = new SpineAnimationEntity3(asset.getSpine3(wrongID));
                                        right.put(ViewState.FLAG, false);
                                        rightCharacters.add(right);
                                    }
                                }
                                String[] selects = ArrayUtils.shuffle(new String[]{correctBG, otherBGs[0], otherBGs[1]});
                                for (int i = 0; i < selects.length; i++) {
                                    String bg = selects[i];
                                    BoneSlotEntity left = leftSlots.get(i);
                                    leftGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_" + bg);
                                    left.put(ViewState.FLAG, bg.equals(correctBG));
                                    BoneSlotEntity right = rightSlots.get(i);
                                    rightGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_" + bg);
                                    right.put(ViewState.FLAG, bg.equals(correctBG));
                                }
                            } else if (roundType == 13) {
                                String correctFlag = RandomUtil.pickFrom("garlic", "grapes", "flag");
                                // The flag item has its own voice name, g_family_greece_all,
                                // instead of following the <item>_en_$ pattern that garlic and
                                // grapes use.
                                if (correctFlag.equals("garlic")) {
                                    voiceNames = new String[]{
                                        "garlic_en_$"
                                    };
                                } else if (correctFlag.equals("grapes")) {
                                    voiceNames = new String[]{
                                        "grapes_en_$"
                                    };
                                } else {
                                    voiceNames = new String[]{
                                        "g_family_greece_all"
                                    };
                                }
                                Boolean[] corrects = new Boolean[count];
                                for (int i = 0; i < count; i++) {
                                    corrects[i] = false;
                                }
                                corrects[RandomUtil.nextIntRangeInclusive(0, 3, true)] = true;

                                String correctBG = RandomUtil.pickFrom("goat", "grass", "golden", "green");
                                voiceKey = "g_family_" + correctBG + "_yangyang";

                                String[] correctIDs;
                                String[] errorIDs;
                                if (correctBG.equals("goat")) {
                                    correctIDs = new String[]{"goat_" + correctFlag};
                                    errorIDs = new String[]{"grass_garlic", "grass_grapes", "grass_flag", "golden_garlic", "golden_grapes", "golden_flag", "green_garlic", "green_grapes", "green_flag",};
                                } else if (correctBG.equals("grass")) {
                                    correctIDs = new String[]{"grass_" + correctFlag};
                                    errorIDs = new String[]{"goat_garlic", "goat_grapes", "goat_flag", "golden_garlic", "golden_grapes", "golden_flag", "green_garlic", "green_grapes", "green_flag",};
                                } else if (correctBG.equals("golden")) {
                                    correctIDs = new String[]{"golden_" + correctFlag};
                                    errorIDs = new String[]{"goat_garlic", "goat_grapes", "goat_flag", "grass_garlic", "grass_grapes", "grass_flag", "green_garlic", "green_grapes", "green_flag",};
                                } else {
                                    correctIDs = new String[]{"green_" + correctFlag};
                                    errorIDs = new String[]{"goat_garlic", "goat_grapes", "goat_flag", "grass_garlic", "grass_grapes", "grass_flag", "golden_garlic", "golden_grapes", "golden_flag",};
                                }

                                for (int i = 0; i < count; i++) {
                                    if (corrects[i]) {
                                        String correctID = RandomUtil.pickFrom(correctIDs);
                                        SpineAnimationEntity3 left = new SpineAnimationEntity3(asset.getSpine3(correctID));
                                        left.put(ViewState.FLAG, true);
                                        leftCharacters.add(left);
                                        SpineAnimationEntity3 right = new SpineAnimationEntity3(asset.getSpine3(correctID));
                                        right.put(ViewState.FLAG, true);
                                        rightCharacters.add(right);
                                    } else {
                                        String wrongID = RandomUtil.pickFrom(errorIDs);
                                        SpineAnimationEntity3 left = new SpineAnimationEntity3(asset.getSpine3(wrongID));
                                        left.put(ViewState.FLAG, false);
                                        leftCharacters.add(left);
                                        SpineAnimationEntity3 right = new SpineAnimationEntity3(asset.getSpine3(wrongID));
                                        right.put(ViewState.FLAG, false);
                                        rightCharacters.add(right);
                                    }
                                }
                                String[] selects = ArrayUtils.shuffle(new String[]{"garlic", "grapes", "flag"});
                                for (int i = 0; i < selects.length; i++) {
                                    String flag = selects[i];
                                    BoneSlotEntity left = leftSlots.get(i);
                                    leftGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_item_" + flag);
                                    left.put(ViewState.FLAG, flag.equals(correctFlag));
                                    BoneSlotEntity right = rightSlots.get(i);
                                    rightGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_item_" + flag);
                                    right.put(ViewState.FLAG, flag.equals(correctFlag));
                                }
                            } else {
                                String correctFlag = RandomUtil.pickFrom("garlic", "grapes", "flag");
                                if (correctFlag.equals("garlic")) {
                                    voiceNames = new String[]{
                                        "garlic_en_$"
                                    };
                                } else if (correctFlag.equals("grapes")) {
                                    voiceNames = new String[]{
                                        "grapes_en_$"
                                    };
                                } else {
                                    voiceNames = new String[]{
                                        "g_family_greece_all"
                                    };
                                }
                                String correctBG;
                                int answer;
                                if (roundType == 17) {
                                    correctBG = RandomUtil.pickFrom("sg", "golden", "grass", "goat", "garden");
                                    answer = 1;
                                } else if (roundType == 18) {
                                    correctBG = RandomUtil.pickFrom("golden", "grass", "goat", "garden", "green");
                                    answer = 2;
                                } else {
                                    correctBG = RandomUtil.pickFrom("grass", "goat", "garden", "green", "bg");
                                    answer = 3;
                                }
                                // bg and sg both use the shared g voice key, while the other
                                // backgrounds follow the g_family_<name>_yangyang pattern.
                                if (correctBG.equals("bg") || correctBG.equals("sg")) {
                                    voiceKey = "g_family_g_yangyang";
                                } else {
                                    voiceKey = "g_family_" + correctBG + "_yangyang";
                                }

                                // Spine names are built as background_item, so every background in
                                // these pools needs all three item variants among the assets.
                                for (int i = 0; i < count; i++) {
                                    String flag;
                                    if (i == answer) {
                                        flag = correctFlag;
                                    } else {
                                        flag = RandomUtil.pickFrom("garlic", "grapes", "flag");
                                    }
                                    SpineAnimationEntity3 left = new SpineAnimationEntity3(asset.getSpine3(correctBG + "_" + flag));
                                    left.put(ViewState.FLAG, i == answer);
                                    leftCharacters.add(left);
                                    SpineAnimationEntity3 right = new SpineAnimationEntity3(asset.getSpine3(correctBG + "_" + flag));
                                    right.put(ViewState.FLAG, i == answer);
                                    rightCharacters.add(right);
                                }
                                String[] selects = ArrayUtils.shuffle(new String[]{"garlic", "grapes", "flag"});
                                for (int i = 0; i < selects.length; i++) {
                                    String flag = selects[i];
                                    BoneSlotEntity left = leftSlots.get(i);
                                    leftGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_item_" + flag);
                                    left.put(ViewState.FLAG, flag.equals(correctFlag));
                                    BoneSlotEntity right = rightSlots.get(i);
                                    rightGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_item_" + flag);
                                    right.put(ViewState.FLAG, flag.equals(correctFlag));
                                }
                            }

                            // Walkers are placed at the ground position plus 75 in x and minus
                            // WALK_DISTANCE in y, given the side's rotation and mask, and added to
                            // the world. The walk step then resets y to its own start value. Right
                            // walkers mirror this with -75 and +WALK_DISTANCE.
                            for (SpineAnimationEntity3 charater : leftCharacters) {
                                charater.setPosition(leftGround.getPosition().add(75, -WALK_DISTANCE));
                                charater.setRotation(90);
                                charater.addRenderer(leftMask);
                                addEntity(charater);
                            }
                            for (SpineAnimationEntity3 charater : rightCharacters) {
                                charater.setPosition(rightGround.getPosition().add(-75, WALK_DISTANCE));
                                charater.setRotation(-90);
                                charater.addRenderer(rightMask);
                                addEntity(charater);
                            }
                        }
                    })
                    .append(new TimedFunctionAction() {

                        private void stopRun1Sound() {
                            stopSoundNamed("run_1");
                        }

                        private void playRun1Sound() {
                            createSoundNamed("run_1");
                        }

                        // Walk-through step. Every walker crosses its whole side once, pausing in
                        // the middle for idleDelay, while run_1 plays whenever walkers are moving.
                        // The step stops when the last walker is due to reach the far end.
                        @Override
                        public void execute() {
                            float[] leftPos;
                            float[] rightPos;
                            // Middle spots are offsets from the vertical centre, spaced
                            // symmetrically: ±100 for two walkers, 0 and ±150 for three, and ±70
                            // and ±210 for four. The right side uses the same offsets negated
                            // because its walkers come from the other end. Any count other than 2
                            // or 3 falls through to the four-entry arrays.
                            if (leftCharacters.size() == 2 && rightCharacters.size() == 2) {
                                leftPos = new float[]{
                                    WALK_DISTANCE * 0.25f, -WALK_DISTANCE * 0.25f
                                };
                                rightPos = new float[]{
                                    -WALK_DISTANCE * 0.25f, WALK_DISTANCE * 0.25f
                                };
                            } else if (leftCharacters.size() == 3 && rightCharacters.size() == 3) {
                                leftPos = new float[]{
                                    WALK_DISTANCE * 0.375f, 0, -WALK_DISTANCE * 0.375f
                                };
                                rightPos = new float[]{
                                    -WALK_DISTANCE * 0.375f, 0, WALK_DISTANCE * 0.375f
                                };
                            } else {
                                leftPos = new float[]{
                                    WALK_DISTANCE * 0.525f, WALK_DISTANCE * 0.175f, -WALK_DISTANCE * 0.175f, -WALK_DISTANCE * 0.525f
                                };
                                rightPos = new float[]{
                                    -WALK_DISTANCE * 0.525f, -WALK_DISTANCE * 0.175f, WALK_DISTANCE * 0.175f, WALK_DISTANCE * 0.525f
                                };
                            }
                            createSoundNamed("run_1");
                            // These timings assume walkers move WALK_DISTANCE per second and enter
                            // 0.5 s apart. With two walkers, the last one starts at 0.5 s and
                            // reaches its -100 spot at 0.5 + 300 / 400 = 1.25 s, which equals (400
                            // - 100) / 400 + 1 × 0.5. The first walker resumes at (100 + 400) /
                            // 400 + idleDelay. A crossing takes 2 s, so the last walker exits at 2
                            // + 0.5 + idleDelay.
                            delayRun(this::stopRun1Sound, (WALK_DISTANCE - leftPos[0]) / WALK_DISTANCE + ((float) leftCharacters.size() - 1f) * 0.5f);
                            delayRun(this::playRun1Sound, (leftPos[0] + WALK_DISTANCE) / WALK_DISTANCE + idleDelay);
                            delayRun(this::stopRun1Sound, 2 + ((float) leftCharacters.size() - 1f) * 0.5f + idleDelay);
                            for (int i = 0; i < leftCharacters.size(); i++) {
                                SpineAnimationEntity3 character = leftCharacters.get(i);
                                float startY = getWorldHeight() / 2 - WALK_DISTANCE;
                                float destY = getWorldHeight() / 2 + leftPos[i];
                                float endY = getWorldHeight() / 2 + WALK_DISTANCE;
                                float walk1Distance = Math.abs(destY - startY);
                                float walk2Distance = Math.abs(endY - destY);
                                // Each walker tweens from startY to destY after a delay of 0.5 s
                                // per index. It then either idles for idleDelay before walking on
                                // to endY, or, when idleDelay is 0, walks straight on. The lambda
                                // captures this pass's character, endY and walk2Distance.
                                character.setAnimation("walk").loop();
                                character
                                    .withY(startY)
                                    .tweenY(destY, walk1Distance / WALK_DISTANCE).ease(Linear.INOUT).delay(i * 0.5f)
                                    .setTask(() -> {
                                        if (idleDelay > 0) {
                                            character.setAnimation("idle").loop();
                                            delayRun(()-> {
                                                character.setAnimation("walk").loop();
                                                character
                                                    .tweenY(endY, walk2Distance / WALK_DISTANCE).ease(Linear.INOUT);
                                            }, idleDelay);
                                        } else {
                                            character
                                                .tweenY(endY, walk2Distance / WALK_DISTANCE).ease(Linear.INOUT);
                                        }
                                    });
                            }
                            // Right walkers mirror the left ones, going from the top end to the
                            // bottom end.
                            for (int i = 0; i < rightCharacters.size(); i++) {
                                SpineAnimationEntity3 character = rightCharacters.get(i);
                                float startY = getWorldHeight() / 2 + WALK_DISTANCE;
                                float destY = getWorldHeight() / 2 + rightPos[i];
                                float endY = getWorldHeight() / 2 - WALK_DISTANCE;
                                float walk1Distance = Math.abs(destY - startY);
                                float walk2Distance = Math.abs(endY - destY);
                                character.setAnimation("walk").loop();
                                character
                                    .withY(startY)
                                    .tweenY(destY, walk1Distance / WALK_DISTANCE).ease(Linear.INOUT).delay(i * 0.5f)
                                    .setTask(() -> {
                                        if (idleDelay > 0) {
                                            character.setAnimation("idle").loop();
                                            delayRun(()-> {
                                                character.setAnimation("walk").loop();
                                                character
                                                    .tweenY(endY, walk2Distance / WALK_DISTANCE).ease(Linear.INOUT);
                                            }, idleDelay);
                                        } else {
                                            character
                                                .tweenY(endY, walk2Distance / WALK_DISTANCE).ease(Linear.INOUT);
                                        }
                                    });
                            }
                            // From level 3, with a 0.75 chance, one distraction crosses both
                            // sides, either a missile effect or a bird. Each side gets its own
                            // copy with that side's rotation and mask, and each copy removes
                            // itself when its animation or tween ends.
                            if (level >= 3 && RandomUtil.nextFloatRange(0, 1) <= 0.75f) {
                                boolean isMissile = !RandomUtil.nextBoolean();
                                if (isMissile) {
                                    SpineAnimationEntity3 missileLeft = new SpineAnimationEntity3(asset.getSpine3("missile"));
                                    missileLeft.setPosition(leftGround.getPosition());
                                    missileLeft.setRotation(90);
                                    missileLeft.addRenderer(leftMask);
                                    addEntity(missileLeft);
                                    missileLeft.setAnimationName("effect");
                                    missileLeft.addAnimation("effect", 1)
                                        .setTask(() -> {
                                            removeEntity(missileLeft);
                                        });
                                    SpineAnimationEntity3 missileRight = new SpineAnimationEntity3(asset.getSpine3("missile"));
                                    missileRight.setPosition(rightGround.getPosition());
                                    missileRight.setRotation(-90);
                                    missileRight.addRenderer(rightMask);
                                    addEntity(missileRight);
                                    missileRight.setAnimationName("effect");
                                    missileRight.addAnimation("effect", 1)
                                        .setTask(() -> {
                                            removeEntity(missileRight);
                                        });
                                    delayRun(() -> {
                                        createSoundNamed("run_rocket");
                                    }, 1);

                                } else {
                                    // The left bird starts 200 to the right of its ground. After a
                                    // 1 s delay it flies from the top end to the bottom end over 2
                                    // s, against the direction of the left walkers. The right bird
                                    // mirrors it.
                                    SpineAnimationEntity3 birdLeft = new SpineAnimationEntity3(asset.getSpine3("bird"));
                                    birdLeft.setPosition(leftGround.getPosition().add(200, 0));
                                    birdLeft.setRotation(90);
                                    birdLeft.addRenderer(leftMask);
                                    addEntity(birdLeft);
                                    birdLeft.setAnimation("fly").loop();
                                    birdLeft
                                        .withY(getWorldHeight() / 2 + WALK_DISTANCE)
                                        .tweenY(getWorldHeight() / 2 - WALK_DISTANCE, 2).ease(Linear.INOUT).delay(1)
                                        .setTask(() -> removeEntity(birdLeft));
                                    SpineAnimationEntity3 birdRight = new SpineAnimationEntity3(asset.getSpine3("bird"));
                                    birdRight.setPosition(rightGround.getPosition().add(-200, 0));
                                    birdRight.setRotation(-90);
                                    birdRight.addRenderer(rightMask);
                                    addEntity(birdRight);
                                    birdRight.setAnimation("fly").loop();
                                    birdRight
                                        .withY(getWorldHeight() / 2 - WALK_DISTANCE)
                                        .tweenY(getWorldHeight() / 2 + WALK_DISTANCE, 2).ease(Linear.INOUT).delay(1)
                                        .setTask(() -> removeEntity(birdRight));
                                    delayRun(() -> {
                                        createSoundNamed("run_bird");
                                    }, 0.3f);
                                }
                            }
                            // The stop time matches the last walker's exit, 2 + (count - 1) × 0.5
                            // + idleDelay. At level 1 that is 2 + 0.5 + 3 = 5.5 s. The step does
                            // not wait for the missile or bird, whose copies remove themselves.
                            delayRun(() -> {
                                stop();
                            }, 2 + ((float) leftCharacters.size() - 1f) * 0.5f + idleDelay);
                        }
                    })
                    .append(new TimedFunctionAction() {

                        // Plays the appear animation for the options on both grounds. This step
                        // has no stop call of its own and calls setDelay(0.5f) as each ground's
                        // appear animation completes.
                        private void startSelectAnimation() {
                            createSoundNamed("select_in_11");
                            leftGround.setAnimation("select_appear")
                                .setTask(() -> {
                                    setDelay(0.5f);
                                });
                            rightGround.setAnimation("select_appear")
                                .setTask(() -> {
                                    setDelay(0.5f);
                                });
                        }

                        @Override
                        public void execute() {
                            Runnable startSelect = this::startSelectAnimation;

                            // Types 4, 5 and 6 play only the question effect, because they leave
                            // voiceKey null. The other seven types pass
                            // asset.createVoice(voiceKey) as a variant, so their setup must set
                            // voiceKey. A round type with no case here would never reach
                            // startSelect.
                            switch (roundType) {
                                case 4:
                                case 5:
                                case 6:
                                    playEffectNamed("g_family_question" + roundType + "_yangyang")
                                        .setTask(startSelect);
                                    break;
                                case 1:
                                case 7:
                                case 10:
                                case 13:
                                case 17:
                                case 18:
                                case 19:
                                    playEffectVariants("g_family_question" + roundType + "_yangyang", asset.createVoice(voiceKey))
                                        .setTask(startSelect);
                                    break;
                            }
                        }
                    })
                    .append(new TimedFunctionAction() {

                        private void playCountdownSound() {
                            createSoundNamed("countdown");
                        }

                        // The countdown ends when both countdown animations have completed, or as
                        // soon as both sides have chosen. One side choosing on its own does not
                        // end it.
                        private boolean bothTracksDone(SpineTrackAction leftTrack, SpineTrackAction rightTrack) {
                            return (leftTrack.isComplete() && rightTrack.isComplete()) || (selectedLeftSlot != null && selectedRightSlot != null);
                        }

                        // Cancels both countdown tracks and the repeating countdown sound, and
                        // stops every running Audio action. It then removes all slot listeners so
                        // a late tap cannot change a selection after the countdown, and ends the
                        // step.
                        private void endCountdown(SpineTrackAction leftTrack, SpineTrackAction rightTrack, DelayedAction countdownTimer) {
                            leftTrack.cancel();
                            rightTrack.cancel();
                            countdownTimer.cancel();
                            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                            for (BoneSlotEntity leftSlot : leftSlots) {
                                leftSlot.clearTouchListeners();
                            }
                            for (BoneSlotEntity rightSlot : rightSlots) {
                                rightSlot.clearTouchListeners();
                            }
                            stop();
                        }

                        @Override
                        public void execute() {
                            createSoundNamed("progress_in_4");
                            // Both countdown animations run at two-thirds speed, so they take one
                            // and a half times their authored length.
                            SpineTrackAction leftTrack = leftGround.setAnimation("countdown").timeScale(2 / 3f);
                            SpineTrackAction rightTrack = rightGround.setAnimation("countdown").timeScale(2 / 3f);
                            DelayedAction countdownTimer = scheduleRun(this::playCountdownSound, 2, 1, 3);
                            // Listeners are attached only here, after the options have been asked
                            // for, so taps during the walk or the question do nothing. Each press
                            // plays the stamp sound and then hands the slot to selectLeft or
                            // selectRight.
                            for (BoneSlotEntity leftSlot : leftSlots) {
                                leftSlot.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                    @Override
                                    public void onPress(BoneSlotEntity entity, float localX, float localY) {
                                        createSoundNamed("stamp");
                                        selectLeft(entity);
                                    }
                                });
                            }
                            for (BoneSlotEntity rightSlot : rightSlots) {
                                rightSlot.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                    @Override
                                    public void onPress(BoneSlotEntity entity, float localX, float localY) {
                                        createSoundNamed("stamp");
                                        selectRight(entity);
                                    }
                                });
                            }
                            // createTrigger checks bothTracksDone and calls endCountdown once it
                            // is true. The tracks and the timer are passed in because they exist
                            // only in this method.
                            createTrigger(() -> bothTracksDone(leftTrack, rightTrack), () -> endCountdown(leftTrack, rightTrack, countdownTimer));
                        }
                    })
                    .append(new TimedFunctionAction() {

                        private void idleLeft(SpineAnimationEntity3 character) {
                            character.setAnimation("idle").loop();
                        }

                        private void idleRight(SpineAnimationEntity3 character) {
                            character.setAnimation("idle").loop();
                        }

                        private boolean isLeftIdle(SpineAnimationEntity3 character) {
                            return character.isAnimationPlaying("idle");
                        }

                        private boolean isRightIdle(SpineAnimationEntity3 character) {
                            return character.isAnimationPlaying("idle");
                        }

                        // True only when every walker on both sides is playing idle. Setup always
                        // adds at least two walkers per side, so neither list is empty here.
                        private boolean allIdle() {
                            return leftCharacters.stream().allMatch(this::isLeftIdle) && rightCharacters.stream().allMatch(this::isRightIdle);
                        }

                        private void onAllIdle() {
                            stop();
                        }

                        // Replay step. Walkers enter again from their starting end and walk to the
                        // same middle spots as in the walk-through, then stay idle there while the
                        // answer is lit. The step stops once every walker on both sides is idle.
                        @Override
                        public void execute() {
                            // These offsets repeat the walk step's table, and the two must match
                            // or walkers would line up at different spots in the two passes.
                            float[] leftPos;
                            float[] rightPos;
                            if (leftCharacters.size() == 2 && rightCharacters.size() == 2) {
                                leftPos = new float[]{
                                    WALK_DISTANCE * 0.25f, -WALK_DISTANCE * 0.25f
                                };
                                rightPos = new float[]{
                                    -WALK_DISTANCE * 0.25f, WALK_DISTANCE * 0.25f
                                };
                            } else if (leftCharacters.size() == 3 && rightCharacters.size() == 3) {
                                leftPos = new float[]{
                                    WALK_DISTANCE * 0.375f, 0, -WALK_DISTANCE * 0.375f
                                };
                                rightPos = new float[]{
                                    -WALK_DISTANCE * 0.375f, 0, WALK_DISTANCE * 0.375f
                                };
                            } else {
                                leftPos = new float[]{
                                    WALK_DISTANCE * 0.525f, WALK_DISTANCE * 0.175f, -WALK_DISTANCE * 0.175f, -WALK_DISTANCE * 0.525f
                                };
                                rightPos = new float[]{
                                    -WALK_DISTANCE * 0.525f, -WALK_DISTANCE * 0.175f, WALK_DISTANCE * 0.175f, WALK_DISTANCE * 0.525f
                                };
                            }
                            createSoundNamed("run_2");
                            for (int i = 0; i < leftCharacters.size(); i++) {
                                SpineAnimationEntity3 character = leftCharacters.get(i);
                                float startY = getWorldHeight() / 2 - WALK_DISTANCE;
                                float destY = getWorldHeight() / 2 + leftPos[i];
                                float moveDistance = Math.abs(destY - startY);
                                // Setting walk before the trigger is created keeps allIdle false
                                // until each walker's tween has finished and switched it to idle.
                                character.setAnimation("walk").loop();
                                character
                                    .withY(startY)
                                    .tweenY(destY, moveDistance / WALK_DISTANCE).ease(Linear.INOUT).delay(i * 0.5f)
                                    .setTask(() -> {
                                        idleLeft(character);
                                    });
                            }
                            for (int i = 0; i < rightCharacters.size(); i++) {
                                SpineAnimationEntity3 character = rightCharacters.get(i);
                                float startY = getWorldHeight() / 2 + WALK_DISTANCE;
                                float destY = getWorldHeight() / 2 + rightPos[i];
                                float moveDistance = Math.abs(destY - startY);
                                character.setAnimation("walk").loop();
                                character
                                    .withY(startY)
                                    .tweenY(destY, moveDistance / WALK_DISTANCE).ease(Linear.INOUT).delay(i * 0.5f)
                                    .setTask(() -> {
                                        idleRight(character);
                                    });
                            }

                            createTrigger(this::allIdle, this::onAllIdle);
                        }
                    })
                    .append(new TimedFunctionAction() {

                        // Splits the score into units and tens digit attachments; for example, 5
                        // gives score_5 and score_0. It runs 0.7 s after the increment, so the
                        // digits change after the effect from the slot has been spawned.
                        private void updateLeftScore() {
                            leftGround.setAttachment("score_1", "score_" + leftScore % 10);
                            leftGround.setAttachment("score_10", "score_" + leftScore / 10);
                        }

                        private void updateRightScore() {
                            rightGround.setAttachment("score_1", "score_" + rightScore % 10);
                            rightGround.setAttachment("score_10", "score_" + rightScore / 10);
                        }

                        private void stopAfterDelay() {
                            stop();
                        }

                        private void delayStop() {
                            delayRun(this::stopAfterDelay, 0.5f);
                        }

                        // Result step. It lights every walker whose FLAG is true, plays the answer
                        // voice names, marks each side's chosen slot, scores correct picks and
                        // plays reaction sounds.
                        @Override
                        public void execute() {
                            createSoundNamed("light_match");

                            for (int i = 0; i < leftCharacters.size(); i++) {
                                SpineAnimationEntity3 character = leftCharacters.get(i);
                                if ((boolean) character.get(ViewState.FLAG)) {
                                    character.setAttachment("finish_light", "finish_light");
                                }
                            }
                            for (int i = 0; i < rightCharacters.size(); i++) {
                                SpineAnimationEntity3 character = rightCharacters.get(i);
                                if ((boolean) character.get(ViewState.FLAG)) {
                                    character.setAttachment("finish_light", "finish_light");
                                }
                            }

                            // stop is chained to the voice effect's task, so this step lasts as
                            // long as the answer announcement plus 0.5 s.
                            playEffectNames(voiceNames).setTask(this::delayStop);

                            // Only a side that tapped is marked and scored. A correct pick spawns
                            // an effect from the slot's position to the world position of the
                            // ground's score bone and adds one point.
                            if (selectedLeftSlot != null) {
                                applyLeftResult(selectedLeftSlot);
                                if (leftCorrect) {
                                    EffectSpawner.spawn(GFamilyWorld.this, selectedLeftSlot.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftGround.findBone("score")));
                                    leftScore++;
                                    delayRun(this::updateLeftScore, 0.7f);
                                }
                            }
                            if (selectedRightSlot != null) {
                                applyRightResult(selectedRightSlot);
                                if (rightCorrect) {
                                    EffectSpawner.spawn(GFamilyWorld.this, selectedRightSlot.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightGround.findBone("score")));
                                    rightScore++;
                                    delayRun(this::updateRightScore, 0.7f);
                                }
                            }

                            // Sounds play only if at least one side tapped. The right-answer check
                            // and the wrong-answer check are separate, so a round where one side
                            // was right and the other was wrong or silent plays both sounds. A
                            // side that never tapped keeps its correct flag false.
                            if (selectedLeftSlot != null || selectedRightSlot != null) {
                                if (leftCorrect || rightCorrect) {
                                    createSoundNamed(RandomUtil.pickFrom(
                                        "right_answer_40",
                                        "right_answer_18",
                                        "right_answer_1",
                                        "right_answer_32",
                                        "right_answer_41",
                                        "right_answer_42",
                                        "right_answer_44",
                                        "effect_1"
                                    ));
                                }
                                if (!leftCorrect || !rightCorrect) {
                                    createSoundNamed(RandomUtil.pickFrom(
                                        "wrong_answer_8",
                                        "wrong_answer_12"
                                    ));
                                }
                            }
                        }
                    })
                    .append(new TimedFunctionAction() {

                        private void idleLeft(SpineAnimationEntity3 character) {
                            character.setAnimation("idle").loop();
                        }

                        private void idleRight(SpineAnimationEntity3 character) {
                            character.setAnimation("idle").loop();
                        }

                        private boolean isLeftIdle(SpineAnimationEntity3 character) {
                            return character.isAnimationPlaying("idle");
                        }

                        private boolean isRightIdle(SpineAnimationEntity3 character) {
                            return character.isAnimationPlaying("idle");
                        }

                        private boolean allIdle() {
                            return leftCharacters.stream().allMatch(this::isLeftIdle) && rightCharacters.stream().allMatch(this::isRightIdle);
                        }

                        // Cancels each walker's running animation tracks before removing it, then
                        // ends the step. The setup step of the next round replaces the lists with
                        // new ones.
                        private void resetAndStop() {
                            for (SpineAnimationEntity3 character : leftCharacters) {
                                character.cancelRunningTracks();
                                removeEntity(character);
                            }
                            for (SpineAnimationEntity3 character : rightCharacters) {
                                character.cancelRunningTracks();
                                removeEntity(character);
                            }
                            stop();
                        }

                        // Exit step. Each walker drops its finish light and walks from wherever it
                        // stands to its far end, taking distance / WALK_DISTANCE seconds. Once all
                        // walkers are idle there, resetAndStop removes them.
                        @Override
                        public void execute() {
                            createSoundNamed("run_2");
                            for (int i = 0; i < leftCharacters.size(); i++) {
                                SpineAnimationEntity3 character = leftCharacters.get(i);
                                // Passing null clears the finish light set in the result step, and
                                // the cast selects the String overload.
                                character.setAttachment("finish_light", (String) null);
                                float startY = character.getY();
                                float destY = getWorldHeight() / 2 + WALK_DISTANCE;
                                float moveDistance = Math.abs(destY - startY);
                                character.setAnimation("walk").loop();
                                character
                                    .tweenY(destY, moveDistance / WALK_DISTANCE).ease(Linear.INOUT)
                                    .setTask(() -> {
                                        idleLeft(character);
                                    });
                            }
                            for (int i = 0; i < rightCharacters.size(); i++) {
                                SpineAnimationEntity3 character = rightCharacters.get(i);
                                character.setAttachment("finish_light", (String) null);
                                float startY = character.getY();
                                float destY = getWorldHeight() / 2 - WALK_DISTANCE;
                                float moveDistance = Math.abs(destY - startY);
                                character.setAnimation("walk").loop();
                                character
                                    .tweenY(destY, moveDistance / WALK_DISTANCE).ease(Linear.INOUT)
                                    .setTask(() -> {
                                        idleRight(character);
                                    });
                            }

                            createTrigger(this::allIdle, this::resetAndStop);
                        }
                    })
                    .append(new TimedFunctionAction() {

                        private void finishFade() {
                            stop();
                        }

                        // Cleanup step. Every option slot on both sides loses its listeners and
                        // shrinks to zero over 0.25 s, and the step stops 0.5 s later. Only after
                        // that does the chain's task run checkProgress.
                        @Override
                        public void execute() {
                            for (Entity slot : leftSlots) {
                                slot.clearTouchListeners();
                                slot.tweenScale(0, 0.25f);
                            }
                            for (Entity slot : rightSlots) {
                                slot.clearTouchListeners();
                                slot.tweenScale(0, 0.25f);
                            }
                            delayRun(this::finishFade, 0.5f);
                        }
                    })
                    .setTask(this::checkProgress)
                    .startIn(asActionRoot());
        }
    }

    /**
     * Stage for the opening cutscene. prepare masks four of the cutscene entities and registers
     * the action that removes all cutscene entities when the stage finishes.
     */
    private class CutsceneFlow extends FluentSpineStage {
        @Override
        public void prepare() {
            enable();

            // This mask is 600 wide and 358 tall, the gameplay masks' 358 by 600 with the sides
            // swapped. It spans x from centre - 299.5 to centre + 300.5 and y from centre - 327 to
            // centre + 31.
            DepthMaskTransform leftMask = new DepthMaskTransform(new Rectangle(getWorldWidth() / 2 - 299.5f, getWorldHeight() / 2 - 327, 600, 358));
            leftMask.setMode(DepthMaskTransform.MaskMode.Add);

            getEntity("cutscene_b1").addRenderer(leftMask);
            getEntity("cutscene_b1_flag").addRenderer(leftMask);
            getEntity("cutscene_bee_flag").addRenderer(leftMask);
            getEntity("cutscene_bird").addRenderer(leftMask);
            // The finish action is given as a supplier, so createCutsceneAction builds a new
            // action whenever the stage asks for one.
            setFinishActionSupplier(this::createCutsceneAction);
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {

                    // Drops the cutscene mask before the entities are removed.
                    getEntity("cutscene_b1").clearRenderers();
                    getEntity("cutscene_b1_flag").clearRenderers();
                    getEntity("cutscene_bee_flag").clearRenderers();
                    getEntity("cutscene_bird").clearRenderers();

                    // Removes the same eight entities that onPrepare put on z order 1, leaving the
                    // background scene entity in place.
                    removeEntities(
                        getEntity("cutscene_ground"),
                        getEntity("cutscene_b1"),
                        getEntity("cutscene_b1_flag"),
                        getEntity("cutscene_bee_flag"),
                        getEntity("cutscene_bird"),
                        getEntity("cutscene_hint"),
                        getEntity("yy"),
                        getEntity("cover")
                    );
                }
            };
        }
    }
}
