/*
 * Runs a two-player matching game on a split screen. After an intro cutscene and setup stages, two
 * mirrored boards show the same lineup of animated figures, a spoken question is asked, and each
 * side picks one answer button during a countdown; a correct pick scores a point, and play
 * continues until one side reaches five. MFamilyWorld prepares the scene and hands the stages to
 * startStages, while FamilyGameplay builds the boards once and then plays rounds, each a chain of
 * steps built by startRound that share their state through the stage's fields. The first step of a
 * round uses level to choose the question type, figure count and pause, and fills both lineups and
 * the button pictures; the later steps walk the figures past, ask, take answers, walk the figures
 * back, reveal and score, then walk them off and delete them. After the last step, checkRoundEnd
 * either plays the winner's ending or starts the next round, raising level only when someone was
 * correct.
 */
package com.obmebex.ai.obteno.game.m.family;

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
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the background scene entity and the stage order; the match itself lives in the inner
 * FamilyGameplay stage, and the intro masking in IntroCutscene.
 */
public class MFamilyWorld extends BaseFamilyGameWorld<MFamilyGame, MFamilyAsset> {

    /**
     * Used three ways at once: the horizontal distance of each board from the screen centre, half
     * the length of the vertical path the figures walk (centre - 400 to centre + 400), and the
     * walking speed in units per second that turns a distance into a tween duration. Changing it
     * changes all three together; for example, a 500-unit leg takes 500 / 400 = 1.25 s.
     */
    private static final float SIDE_OFFSET = 400f;

    /**
     * Background spine that receives the "bg" region here and, once play begins, the "middle_line"
     * attachment drawn between the two boards.
     */
    private SpineAnimationEntity3 sceneEntity;

    public MFamilyWorld(MFamilyAsset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Kept in a field because buildActions sets its middle_line attachment much later, after
        // the cutscene stages have been started.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        // The cutscene ground gets the same game_ground and tv_bg regions that buildActions later
        // gives the two gameplay boards.
        SpineAnimationEntity3 cutsceneGround = (SpineAnimationEntity3) getEntity("cutscene_ground");
        cutsceneGround.setRegion("game_ground", asset.getTextureRegion("game_ground"));
        cutsceneGround.setRegion("tv_bg", asset.getTextureRegion("tv_bg"));
        // Lifts these eight cutscene entities to z-order 1; they are the same eight that the intro
        // cutscene's finish action removes from the world, so none of them stays behind once the
        // cutscene ends.
        getEntity("cutscene_ground").setZOrder(1);
        getEntity("cutscene_b1").setZOrder(1);
        getEntity("cutscene_b1_flag").setZOrder(1);
        getEntity("cutscene_bee_flag").setZOrder(1);
        getEntity("cutscene_bird").setZOrder(1);
        getEntity("yy").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(1);
        getEntity("cover").setZOrder(1);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Starts the cutscene_1 animation on every entity before the stages are handed over; the
        // first stage below carries the same name.
        playAnimationOnAll("cutscene_1");

        // 动画和音频在此处播放
        playCutsceneSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Passes five stages to startStages in this order: the intro cutscene, three setup stages,
     * then the match. FamilyGameplay is the only one defined with its round logic here.
     */
    private void playCutsceneSequence() {
        // 开场动画
        startStages(
            new IntroCutscene().withName("cutscene_1"),
            new IntroSequence(),
            new ConfirmMatchStage(),
            new ReadyGoSequence(),
            new FamilyGameplay()
        );
    }

    /**
     * Clips four cutscene figures to a window over the screen centre while the cutscene plays. Its
     * finish action then strips that clip and deletes all eight cutscene entities.
     */
    private class IntroCutscene extends FluentSpineStage {

        /**
         * Clears the renderers on the four masked entities, which drops the mask added in onStart.
         * It then removes all the cutscene entities from the world.
         */
        private Action createIntroAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getEntity("cutscene_b1").clearRenderers();
                    getEntity("cutscene_b1_flag").clearRenderers();
                    getEntity("cutscene_bee_flag").clearRenderers();
                    getEntity("cutscene_bird").clearRenderers();

                    removeEntities(getEntity("cutscene_ground"),
                        getEntity("cutscene_b1"),
                        getEntity("cutscene_b1_flag"),
                        getEntity("cutscene_bee_flag"),
                        getEntity("cutscene_bird"),
                        getEntity("cutscene_hint"),
                        getEntity("yy"),
                        getEntity("cover"));
                }
            };
        }

        @Override
        public void prepare() {
            enable();

            // The window is 600 wide and 358 high, its left edge 299.5 left of the horizontal
            // centre and its bottom edge 327 below the vertical centre. On a 1280 by 720 world it
            // spans x 340.5 to 940.5 and y 33 to 391.
            DepthMaskTransform maskTransform = new DepthMaskTransform(new Rectangle(getWorldWidth() / 2f - 299.5f, getWorldHeight() / 2f - 327f, 600f, 358f));
            maskTransform.setMode(DepthMaskTransform.MaskMode.Add);

            // One transform instance is shared by all four figures, so any change to it applies to
            // every one of them; clearRenderers in the finish action removes it from each.
            getEntity("cutscene_b1").addRenderer(maskTransform);
            getEntity("cutscene_b1_flag").addRenderer(maskTransform);
            getEntity("cutscene_bee_flag").addRenderer(maskTransform);
            getEntity("cutscene_bird").addRenderer(maskTransform);

            // Run at the cutscene's end, so the masked entities keep the mask while it plays.
            setFinishActionSupplier(() -> createIntroAction());
        }
    }

    /**
     * Runs the rounds of the two-player match. Each round is a chained sequence built by
     * startRound, whose steps share the fields below; the first step resets and refills them, and
     * the chain's task, checkRoundEnd, decides whether another round follows.
     */
    private class FamilyGameplay extends AutoPlayStage {
        /**
         * Question type for the round, one of 1, 4, 5, 6, 7, 10, 13, 17, 18 or 19. It is chosen
         * from level in the first step and read again by the question step to pick which effect to
         * play.
         */
        private int stageId;
        /**
         * Name passed to asset.createVoice by the question step. It is set to null for stages 4, 5
         * and 6, whose branch there uses playEffectNamed and never reads it.
         */
        private String assetName;
        /**
         * Effect names that the scoring step plays to announce the answer; for example {"2_zh_$",
         * "2_en2_$"} when the answer to a stage 1 question is 2.
         */
        private String[] choiceKeys;
        /**
         * Rounds won by each side. The scoring step shows them as two digits on the side's board,
         * and checkRoundEnd compares them with ROUNDS_TO_WIN; the left side is reported as
         * "parent" and the right as "child".
         */
        private int leftScore;
        private int rightScore;

        /**
         * The two mirrored boards. Each holds its side's answer buttons, countdown, score digits
         * and score bone; both are built once in buildActions and kept across every round.
         */
        private SpineAnimationEntity3 leftGround;
        private SpineAnimationEntity3 rightGround;

        /**
         * Bone-slot buttons found with the "$_control" pattern on each board. The same objects are
         * reused every round, and they only get touch listeners during the countdown step.
         */
        private List<BoneSlotEntity> leftButtons;
        private List<BoneSlotEntity> rightButtons;

        /**
         * The button each side pressed this round, or null if it did not press. Reset in the first
         * step, then read by the countdown trigger and the scoring step.
         */
        private BoneSlotEntity leftSelected;
        private BoneSlotEntity rightSelected;

        /**
         * Clipping windows for each side's figures, birds and missiles. Built once in buildActions
         * and attached to every such entity added in later rounds.
         */
        private DepthMaskTransform leftMask;
        private DepthMaskTransform rightMask;

        /**
         * This round's figures, one list per side. Both lists are filled in the same loop from the
         * same spine names with the same FLAG, so the two boards show identical lineups in the
         * same order; FLAG true marks a figure that matches the answer.
         */
        private List<SpineAnimationEntity3> leftCharacters;
        private List<SpineAnimationEntity3> rightCharacters;

        /**
         * Copy of the FLAG on the button each side picked; stays false for a side that did not
         * pick.
         */
        private boolean leftCorrect;
        private boolean rightCorrect;

        /**
         * Seconds each figure pauses at its stop point during the run-past step before walking
         * off: 3, 2, 1 or 0 depending on level.
         */
        private float delay;

        /**
         * Starts at 1 and rises by one after any round in which at least one side was correct. It
         * drives stageId, the figure count and delay.
         */
        private int level = 1;

        /**
         * A side reaching this score ends the match; it is checked after every round.
         */
        private static final int ROUNDS_TO_WIN = 5;

        /**
         * Builds and starts one round as a chain of eight steps that run in order: set up the
         * lineup and buttons, walk the figures past, ask the question, take answers during the
         * countdown, walk the figures back in, reveal and score, walk them off and delete them,
         * then hide the buttons. Every step except the question step ends itself with stop(), and
         * checkRoundEnd runs once the last step is done.
         */
        private void startRound() {
            new ChainedSequenceAction()
                    .append(new InstantFunctionAction() {
                        @Override
                        public void execute() {
                            // Clears the previous round's picks and results, so neither the
                            // countdown trigger nor the scoring step can see a stale selection.
                            leftSelected = null;
                            rightSelected = null;
                            leftCorrect = false;
                            rightCorrect = false;

                            leftGround.setAnimation("set");
                            rightGround.setAnimation("set");

                            // 根据回合数选择阶段
                            switch (level) {
                                // Levels 1 to 10 give a fixed order of question types; from level
                                // 11 on, a type is drawn at random from the same ten. For example,
                                // level 3 gives stage 6 and level 12 gives any of them.
                                case 1:
                                    stageId = 4;
                                    break;

                                case 2:
                                    stageId = 1;
                                    break;

                                case 3:
                                    stageId = 6;
                                    break;

                                case 4:
                                    stageId = 7;
                                    break;

                                case 5:
                                    stageId = 17;
                                    break;

                                case 6:
                                    stageId = 19;
                                    break;

                                case 7:
                                    stageId = 5;
                                    break;

                                case 8:
                                    stageId = 13;
                                    break;

                                case 9:
                                    stageId = 18;
                                    break;

                                case 10:
                                    stageId = 10;
                                    break;

                                default:
                                    stageId = RandomUtil.pickFrom(new Integer[]{1, 4, 5, 6, 7, 10, 13, 17, 18, 19});
                            }

                            leftCharacters = new ArrayList<>();
                            rightCharacters = new ArrayList<>();

                            // Sets how many figures walk on each side: 2 at level 1, 3 at level 2,
                            // 4 after that. The answer buttons filled below come from each
                            // branch's own three-item choice list, not from this count.
                            int buttonCount;
                            if (level == 1) {
                                buttonCount = 2;
                            } else if (level == 2) {
                                buttonCount = 3;
                            } else {
                                buttonCount = 4;
                            }

                            // The pause shrinks as level rises: 3 s for levels 1 to 3, 2 s for 4
                            // and 5, 1 s for 6 and 7, and none from 8 on, where the figures walk
                            // straight through.
                            if (level == 1 || level == 2 || level == 3) {
                                delay = 3.0f;
                            } else if (level == 4 || level == 5) {
                                delay = 2.0f;
                            } else if (level == 6 || level == 7) {
                                delay = 1.0f;
                            } else {
                                delay = 0.0f;
                            }

                            // Counting question: the answer is how many figures match the chosen
                            // type, and the buttons show numbers.
                            if (stageId == 1) {
                                // rightChoice is drawn between 1 and buttonCount - 1, so at least
                                // one figure is a distractor; at level 2, with three figures, it
                                // is 1 or 2.
                                Integer rightChoice = RandomUtil.nextIntRangeInclusive(1, buttonCount - 1, true);
                                // Three numbers come from sampleInto over the range built by
                                // rangeArray(1, 4), with rightChoice passed in; the button showing
                                // the number equal to rightChoice is the correct one.
                                Integer[] buttonChoices = ArrayUtils.sampleInto(ArrayUtils.rangeArray(1, 4), 3, new Integer[]{rightChoice});

                                choiceKeys = new String[]{rightChoice + "_zh_$", rightChoice + "_en2_$"};

                                // The first rightChoice slots are true before the shuffle, so
                                // rightChoice figures are set to match. With three figures and
                                // rightChoice 2, [true, true, false] is shuffled to, for example,
                                // [true, false, true].
                                Boolean flag[] = new Boolean[buttonCount];
                                for (int i = 0; i < buttonCount; i++) {
                                    flag[i] = i < rightChoice;
                                }
                                flag = ArrayUtils.shuffle(flag);

                                // 构建动画
                                String type = RandomUtil.pickFrom(new String[]{"mask", "map", "mirror"});
                                // The type fixes the voice asset name (for example "mirror" gives
                                // "m_family_mirrors_yangyang") and splits the figure names into a
                                // matching and a non-matching pool. For "mirror", each of the
                                // three mirror_ variants matches.
                                assetName = "m_family_" + type + "s_yangyang";
                                String[] correctTypes;
                                String[] randomTypes;
                                if (type.equals("mask")) {
                                    correctTypes = new String[]{"mask"};
                                    randomTypes = new String[]{"map", "mirror_mask", "mirror_map", "mirror_flag"};
                                } else if (type.equals("map")) {
                                    correctTypes = new String[]{"map"};
                                    randomTypes = new String[]{"mirror_mask", "mirror_map", "mirror_flag"};
                                } else {
                                    correctTypes = new String[]{"mirror_mask", "mirror_map", "mirror_flag"};
                                    randomTypes = new String[]{"mask", "map"};
                                }

                                // Each figure is built twice from one spine name, once per side,
                                // which keeps the left and right lineups identical in content and
                                // order.
                                for (int i = 0; i < buttonCount; i++) {
                                    if (flag[i]) {
                                        String assetName = RandomUtil.pickFrom(correctTypes);
                                        SpineAnimationEntity3 mlspine = new SpineAnimationEntity3(asset.getSpine3(assetName));
                                        mlspine.put(ViewState.FLAG, true);
                                        leftCharacters.add(mlspine);

                                        mlspine = new SpineAnimationEntity3(asset.getSpine3(assetName));
                                        mlspine.put(ViewState.FLAG, true);
                                        rightCharacters.add(mlspine);
                                    } else {
                                        String assetName = RandomUtil.pickFrom(randomTypes);
                                        SpineAnimationEntity3 mlspine = new SpineAnimationEntity3(asset.getSpine3(assetName));
                                        mlspine.put(ViewState.FLAG, false);
                                        leftCharacters.add(mlspine);

                                        mlspine = new SpineAnimationEntity3(asset.getSpine3(assetName));
                                        mlspine.put(ViewState.FLAG, false);
                                        rightCharacters.add(mlspine);
                                    }
                                }

                                // 选项
                                for (int i = 0; i < buttonChoices.length; i++) {
                                    // Each number goes on its button's "_item" slot as
                                    // "select_<n>", and the button's FLAG records whether it is
                                    // the answer, which is what selectLeft and selectRight copy
                                    // into leftCorrect and rightCorrect.
                                    Integer a = buttonChoices[i];
                                    BoneSlotEntity button = leftButtons.get(i);
                                    leftGround.setAttachment(button.getSlotName().replace("_control", "_item"), "select_" + a);
                                    button.put(ViewState.FLAG, a.equals(rightChoice));

                                    BoneSlotEntity otherButton = rightButtons.get(i);
                                    rightGround.setAttachment(button.getSlotName().replace("_control", "_item"), "select_" + a);
                                    otherButton.put(ViewState.FLAG, a.equals(rightChoice));
                                }
                            }
                            else if (stageId == 4 || stageId == 5 || stageId == 6) {
                                // Naming question: the answer is the figure at a fixed position
                                // (index 1, 2 or 3 for stages 4, 5 and 6), and the buttons show
                                // names.
                                String[] randomCharacters = new String[buttonCount];
                                // Names are drawn independently for each position, so a lineup can
                                // repeat a name.
                                for (int i = 0; i < buttonCount; i++) {
                                    if (stageId == 4) {
                                        randomCharacters[i] = RandomUtil.pickFrom(new String[]{"mexico", "map", "mirror", "maze", "mushroom"});
                                    } else {
                                        randomCharacters[i] = RandomUtil.pickFrom(new String[]{"mexico", "mouse", "map", "mask"});
                                    }
                                }
                                // The fixed index stays below buttonCount at every level that maps
                                // here: stage 4 (index 1) comes at level 1 with two figures, while
                                // stage 6 (index 3) at level 3 and stage 5 (index 2) at level 7
                                // both have four, as do the random levels from 11 on.
                                int rightCharacter;
                                if (stageId == 4) {
                                    rightCharacter = 1;
                                } else if (stageId == 5) {
                                    rightCharacter = 2;
                                } else {
                                    rightCharacter = 3;
                                }
                                choiceKeys = new String[]{randomCharacters[rightCharacter] + "_en_$"};
                                assetName = null;
                                for (int i = 0; i < buttonCount; i++) {
                                    String character = randomCharacters[i];
                                    // A mouse figure is built from one of mouse_mask, mouse_map or
                                    // mouse_flag, chosen once and used for both sides; any other
                                    // name is used directly as the spine name.
                                    if (character.equals("mouse")) {
                                        String type = RandomUtil.pickFrom(new String[]{character + "_mask", character + "_map", character + "_flag"});
                                        SpineAnimationEntity3 mlspine = new SpineAnimationEntity3(asset.getSpine3(type));
                                        mlspine.put(ViewState.FLAG, i == rightCharacter);
                                        leftCharacters.add(mlspine);

                                        mlspine = new SpineAnimationEntity3(asset.getSpine3(type));
                                        mlspine.put(ViewState.FLAG, i == rightCharacter);
                                        rightCharacters.add(mlspine);
                                    } else {
                                        SpineAnimationEntity3 mlspine = new SpineAnimationEntity3(asset.getSpine3(character));
                                        mlspine.put(ViewState.FLAG, i == rightCharacter);
                                        leftCharacters.add(mlspine);

                                        mlspine = new SpineAnimationEntity3(asset.getSpine3(character));
                                        mlspine.put(ViewState.FLAG, i == rightCharacter);
                                        rightCharacters.add(mlspine);
                                    }
                                }

                                // 选项
                                List<String> choices = new ArrayList<>();
                                // The choice list starts with the answer, takes further distinct
                                // names from the lineup until it has three, then tops up with
                                // random distinct names from the stage 4 pool. For example, lineup
                                // [map, mirror] with answer mirror gives [mirror, map] plus one
                                // extra name such as maze.
                                choices.add(randomCharacters[rightCharacter]);
                                for (int i = 0; i < buttonCount; i++) {
                                    String a = randomCharacters[i];
                                    if (choices.size() < 3 && !choices.contains(a)) {
                                        choices.add(a);
                                    }
                                }
                                // This loop always ends: the pool holds five different names, and
                                // at most two more are ever needed, since the answer is already in
                                // the list.
                                while (choices.size() < 3) {
                                    String a = RandomUtil.pickFrom(new String[]{"mexico", "map", "mirror", "maze", "mushroom"});
                                    if (!choices.contains(a)) {
                                        choices.add(a);
                                    }
                                }

                                // The answer was added first, so shuffling is what keeps it off a
                                // fixed button.
                                choices = ListUtils.shuffle(choices);

                                for (int i = 0; i < choices.size(); i++) {
                                    String a = choices.get(i);
                                    BoneSlotEntity button = leftButtons.get(i);
                                    leftGround.setAttachment(button.getSlotName().replace("_control", "_item"), "select_" + a);
                                    button.put(ViewState.FLAG, a.equals(randomCharacters[rightCharacter]));

                                    BoneSlotEntity otherButton = rightButtons.get(i);
                                    rightGround.setAttachment(button.getSlotName().replace("_control", "_item"), "select_" + a);
                                    otherButton.put(ViewState.FLAG, a.equals(randomCharacters[rightCharacter]));
                                }
                            }
                            else if (stageId == 7) {
                                // Position question: one figure matches the chosen type, and the
                                // buttons show numbers; the answer is that figure's 1-based place
                                // in the lineup, drawn from 1 to buttonCount.
                                int rightChoice = RandomUtil.nextIntRangeInclusive(1, buttonCount, true);
                                Integer[] buttonChoices = ArrayUtils.sampleInto(ArrayUtils.rangeArray(1, 4), 3, new Integer[]{rightChoice});

                                choiceKeys = new String[]{rightChoice + "_zh_$", rightChoice + "_en2_$"};

                                // 构建动画
                                String type = RandomUtil.pickFrom(new String[]{"m", "monkey", "mouse", "mountain"});
                                // The voice asset follows the type, for example
                                // "m_family_monkey_yangyang".
                                assetName = "m_family_" + type + "_yangyang";
                                String[] correctTypes;
                                String[] randomTypes;
                                // Each type's matching pool is its own three variants, and its
                                // non-matching pool is the nine variants of the other three types;
                                // "m" draws from the bm_ variants.
                                if (type.equals("m")) {
                                    correctTypes = new String[]{"bm_mask", "bm_map", "bm_flag"};
                                    randomTypes = new String[]{"monkey_mask", "monkey_map", "monkey_flag", "mouse_mask", "mouse_map", "mouse_flag", "mountain_mask", "mountain_map", "mountain_flag"};
                                } else if (type.equals("monkey")) {
                                    correctTypes = new String[]{"monkey_mask", "monkey_map", "monkey_flag"};
                                    randomTypes = new String[]{"bm_mask", "bm_map", "bm_flag", "mouse_mask", "mouse_map", "mouse_flag", "mountain_mask", "mountain_map", "mountain_flag"};
                                } else if (type.equals("mouse")) {
                                    correctTypes = new String[]{"mouse_mask", "mouse_map", "mouse_flag"};
                                    randomTypes = new String[]{"bm_mask", "bm_map", "bm_flag", "monkey_mask", "monkey_map", "monkey_flag", "mountain_mask", "mountain_map", "mountain_flag"};
                                } else {
                                    correctTypes = new String[]{"mountain_mask", "mountain_map", "mountain_flag"};
                                    randomTypes = new String[]{"bm_mask", "bm_map", "bm_flag", "monkey_mask", "monkey_map", "monkey_flag", "mouse_mask", "mouse_map", "mouse_flag"};
                                }

                                for (int i = 0; i < buttonCount; i++) {
                                    // rightChoice is 1-based, hence the - 1: rightChoice 3 puts
                                    // the only matching figure at index 2, the third place in the
                                    // lineup, and the "select_3" button is flagged as the answer.
                                    if (i == rightChoice - 1) {
                                        String assetName = RandomUtil.pickFrom(correctTypes);
                                        SpineAnimationEntity3 mlspine = new SpineAnimationEntity3(asset.getSpine3(assetName));
                                        mlspine.put(ViewState.FLAG, i == rightChoice - 1);
                                        leftCharacters.add(mlspine);

                                        mlspine = new SpineAnimationEntity3(asset.getSpine3(assetName));
                                        mlspine.put(ViewState.FLAG, i == rightChoice - 1);
                                        rightCharacters.add(mlspine);
                                    } else {
                                        String assetName = RandomUtil.pickFrom(randomTypes);
                                        SpineAnimationEntity3 mlspine = new SpineAnimationEntity3(asset.getSpine3(assetName));
                                        mlspine.put(ViewState.FLAG, i == rightChoice - 1);
                                        leftCharacters.add(mlspine);

                                        mlspine = new SpineAnimationEntity3(asset.getSpine3(assetName));
                                        mlspine.put(ViewState.FLAG, i == rightChoice - 1);
                                        rightCharacters.add(mlspine);
                                    }
                                }

                                // 选项
                                for (int i = 0; i < buttonChoices.length; i++) {
                                    Integer a = buttonChoices[i];
                                    BoneSlotEntity button = leftButtons.get(i);
                                    leftGround.setAttachment(button.getSlotName().replace("_control", "_item"), "select_" + a);
                                    button.put(ViewState.FLAG, a.equals(rightChoice));

                                    BoneSlotEntity otherButton = rightButtons.get(i);
                                    rightGround.setAttachment(button.getSlotName().replace("_control", "_item"), "select_" + a);
                                    otherButton.put(ViewState.FLAG, a.equals(rightChoice));
                                }
                            }
                            else if (stageId == 10) {
                                // 选择一种类型
                                String type = RandomUtil.pickFrom(new String[]{"mask", "map", "flag"});
                                // Word question with a distinct item: one figure is the chosen
                                // word holding the chosen item type, and the buttons offer that
                                // word and two other words.
                                String[] randomTypes;
                                if (type.equals("mask")) {
                                    randomTypes = new String[]{"map", "flag"};
                                } else if (type.equals("map")) {
                                    randomTypes = new String[]{"mask", "flag"};
                                } else {
                                    randomTypes = new String[]{"mask", "map"};
                                }

                                // 选择一个单词
                                String character = RandomUtil.pickFrom(new String[]{"maze", "monkey", "mushroom", "mountain"});
                                // 取另外两个单词
                                String[] randomCharacters = ArrayUtils.sampleExcluding(new String[]{"maze", "monkey", "mushroom", "mountain"}, 2, new String[]{character});

                                choiceKeys = new String[]{character + "_en_$"};

                                // The voice asset follows the item type, with the flag type using
                                // the mexicoflag asset name.
                                if (type.equals("mask")) {
                                    assetName = "m_family_mask_yangyang";
                                } else if (type.equals("map")) {
                                    assetName = "m_family_map_yangyang";
                                } else {
                                    assetName = "m_family_mexicoflag_yangyang";
                                }

                                // 随机决定正确的位置
                                Boolean flag[] = new Boolean[buttonCount];
                                for (int i = 0; i < buttonCount; i++) {
                                    flag[i] = false;
                                }
                                // One random index from 0 to 3 becomes the answer slot. That range
                                // fits because this stage is only chosen at level 10 or above,
                                // where buttonCount is 4.
                                flag[RandomUtil.nextIntRangeInclusive(0, 3, true)] = true;

                                // Distractors pair each of the two other words with each of the
                                // two other types, four names in all, so none shares the answer's
                                // word or its type. For example, monkey_mask as the answer sits
                                // against maze_map, maze_flag, mountain_map and mountain_flag.
                                String[] correctTypes = new String[]{character + "_" + type};
                                String[] randomTypes0 = new String[]{randomCharacters[0] + "_" + randomTypes[0], randomCharacters[0] + "_" + randomTypes[1], randomCharacters[1] + "_" + randomTypes[0], randomCharacters[1] + "_" + randomTypes[1]};

                                for (int i = 0; i < buttonCount; i++) {
                                    if (flag[i]) {
                                        String assetName = RandomUtil.pickFrom(correctTypes);
                                        SpineAnimationEntity3 mlspine = new SpineAnimationEntity3(asset.getSpine3(assetName));
                                        mlspine.put(ViewState.FLAG, true);
                                        leftCharacters.add(mlspine);

                                        mlspine = new SpineAnimationEntity3(asset.getSpine3(assetName));
                                        mlspine.put(ViewState.FLAG, true);
                                        rightCharacters.add(mlspine);
                                    } else {
                                        String assetName = RandomUtil.pickFrom(randomTypes0);
                                        SpineAnimationEntity3 mlspine = new SpineAnimationEntity3(asset.getSpine3(assetName));
                                        mlspine.put(ViewState.FLAG, false);
                                        leftCharacters.add(mlspine);

                                        mlspine = new SpineAnimationEntity3(asset.getSpine3(assetName));
                                        mlspine.put(ViewState.FLAG, false);
                                        rightCharacters.add(mlspine);
                                    }
                                }

                                // 选项
                                String[] choices = ArrayUtils.shuffle(new String[]{character, randomCharacters[0], randomCharacters[1]});

                                for (int i = 0; i < choices.length; i++) {
                                    String a = choices[i];
                                    BoneSlotEntity button = leftButtons.get(i);
                                    leftGround.setAttachment(button.getSlotName().replace("_control", "_item"), "select_" + a);
                                    button.put(ViewState.FLAG, a.equals(character));

                                    BoneSlotEntity otherButton = rightButtons.get(i);
                                    rightGround.setAttachment(button.getSlotName().replace("_control", "_item"), "select_" + a);
                                    otherButton.put(ViewState.FLAG, a.equals(character));
                                }
                            }
                            else if (stageId == 13) {
                                // 选择一种类型
                                String type = RandomUtil.pickFrom(new String[]{"mask", "map", "flag"});
                                // Item question: one figure is the chosen word holding the chosen
                                // item type, and the buttons show the three item types, with the
                                // type as the answer. A flag answer is announced with the single
                                // "m_family_mexico_all" key instead of an _en_$ key.
                                if (type.equals("mask")) {
                                    choiceKeys = new String[]{"mask_en_$"};
                                } else if (type.equals("map")) {
                                    choiceKeys = new String[]{"map_en_$"};
                                } else {
                                    choiceKeys = new String[]{"m_family_mexico_all"};
                                }

                                // 随机决定正确的位置
                                Boolean flag[] = new Boolean[buttonCount];
                                for (int i = 0; i < buttonCount; i++) {
                                    flag[i] = false;
                                }
                                // Same 0 to 3 answer slot as stage 10; this stage comes at level 8
                                // or from 11 on, where there are always four figures.
                                flag[RandomUtil.nextIntRangeInclusive(0, 3, true)] = true;

                                // 构建动画
                                String character = RandomUtil.pickFrom(new String[]{"maze", "monkey", "mushroom", "mouse"});
                                assetName = "m_family_" + character + "_yangyang";
                                String[] correctTypes;
                                String[] randomTypes;
                                // Distractors are drawn from the nine variants of the other three
                                // words, so they may hold the same item as the answer but never
                                // show the same word.
                                if (character.equals("maze")) {
                                    correctTypes = new String[]{"maze_" + type};
                                    randomTypes = new String[]{"monkey_mask", "monkey_map", "monkey_flag", "mushroom_mask", "mushroom_map", "mushroom_flag", "mouse_mask", "mouse_map", "mouse_flag"};
                                } else if (character.equals("monkey")) {
                                    correctTypes = new String[]{"monkey_" + type};
                                    randomTypes = new String[]{"maze_mask", "maze_map", "maze_flag", "mushroom_mask", "mushroom_map", "mushroom_flag", "mouse_mask", "mouse_map", "mouse_flag"};
                                } else if (character.equals("mushroom")) {
                                    correctTypes = new String[]{"mushroom_" + type};
                                    randomTypes = new String[]{"maze_mask", "maze_map", "maze_flag", "monkey_mask", "monkey_map", "monkey_flag", "mouse_mask", "mouse_map", "mouse_flag"};
                                } else {
                                    correctTypes = new String[]{"mouse_" + type};
                                    randomTypes = new String[]{"maze_mask", "maze_map", "maze_flag", "monkey_mask", "monkey_map", "monkey_flag", "mushroom_mask", "mushroom_map", "mushroom_flag"};
                                }

                                for (int i = 0; i < buttonCount; i++) {
                                    if (flag[i]) {
                                        String assetName = RandomUtil.pickFrom(correctTypes);
                                        SpineAnimationEntity3 mlspine = new SpineAnimationEntity3(asset.getSpine3(assetName));
                                        mlspine.put(ViewState.FLAG, true);
                                        leftCharacters.add(mlspine);

                                        mlspine = new SpineAnimationEntity3(asset.getSpine3(assetName));
                                        mlspine.put(ViewState.FLAG, true);
                                        rightCharacters.add(mlspine);
                                    } else {
                                        String assetName = RandomUtil.pickFrom(randomTypes);
                                        SpineAnimationEntity3 mlspine = new SpineAnimationEntity3(asset.getSpine3(assetName));
                                        mlspine.put(ViewState.FLAG, false);
                                        leftCharacters.add(mlspine);

                                        mlspine = new SpineAnimationEntity3(asset.getSpine3(assetName));
                                        mlspine.put(ViewState.FLAG, false);
                                        rightCharacters.add(mlspine);
                                    }
                                }

                                // 选项
                                String[] choices = ArrayUtils.shuffle(new String[]{"mask", "map", "flag"});

                                for (int i = 0; i < choices.length; i++) {
                                    String a = choices[i];
                                    BoneSlotEntity button = leftButtons.get(i);
                                    // Item buttons use "select_item_<type>" attachments, unlike
                                    // the "select_<n>" and "select_<name>" attachments used by the
                                    // number and name questions.
                                    leftGround.setAttachment(button.getSlotName().replace("_control", "_item"), "select_item_" + a);
                                    button.put(ViewState.FLAG, a.equals(type));

                                    BoneSlotEntity otherButton = rightButtons.get(i);
                                    rightGround.setAttachment(button.getSlotName().replace("_control", "_item"), "select_item_" + a);
                                    otherButton.put(ViewState.FLAG, a.equals(type));
                                }
                            }
                            else {
                                // 选择一种类型
                                String type = RandomUtil.pickFrom(new String[]{"mask", "map", "flag"});
                                if (type.equals("mask")) {
                                    choiceKeys = new String[]{"mask_en_$"};
                                } else if (type.equals("map")) {
                                    choiceKeys = new String[]{"map_en_$"};
                                } else {
                                    choiceKeys = new String[]{"m_family_mexico_all"};
                                }

                                // Stages 17, 18 and 19: every figure shows the same word, and the
                                // figure at index rightChoice is set to the chosen type. Here
                                // rightChoice is a 0-based index (1 for stage 17, 2 for 18, 3 for
                                // 19), which needs the four figures that levels 5, 6, 9 and 11
                                // onward give.
                                int rightChoice = 3;

                                // 构建动画
                                String character;
                                if (stageId == 17) {
                                    character = RandomUtil.pickFrom(new String[]{"sm", "monkey", "mountain", "mushroom", "mouse", "maze"});
                                    rightChoice = 1;
                                } else if (stageId == 18) {
                                    character = RandomUtil.pickFrom(new String[]{"monkey", "mountain", "mushroom", "mouse", "maze", "mirror"});
                                    rightChoice = 2;
                                } else {
                                    character = RandomUtil.pickFrom(new String[]{"mountain", "mushroom", "mouse", "maze", "mirror", "bm"});
                                }

                                // bm and sm share the voice asset m_family_m_yangyang, while their
                                // figure spines keep their own prefix, for example bm_flag.
                                if (character.equals("bm") || character.equals("sm")) {
                                    assetName = "m_family_m_yangyang";
                                } else {
                                    assetName = "m_family_" + character + "_yangyang";
                                }

                                // 选择正确的动画
                                for (int i = 0; i < buttonCount; i++) {
                                    String randomType;
                                    // Other figures draw any of the three types; FLAG, which
                                    // drives the highlight in the scoring step, is set only on the
                                    // figure at rightChoice.
                                    if (i == rightChoice) {
                                        randomType = type;
                                    } else {
                                        randomType = RandomUtil.pickFrom(new String[]{"mask", "map", "flag"});
                                    }
                                    SpineAnimationEntity3 mlspine = new SpineAnimationEntity3(asset.getSpine3(character + "_" + randomType));
                                    mlspine.put(ViewState.FLAG, i == rightChoice);
                                    leftCharacters.add(mlspine);

                                    mlspine = new SpineAnimationEntity3(asset.getSpine3(character + "_" + randomType));
                                    mlspine.put(ViewState.FLAG, i == rightChoice);
                                    rightCharacters.add(mlspine);
                                }

                                // 随机顺序
                                String[] choices = ArrayUtils.shuffle(new String[]{"mask", "map", "flag"});

                                for (int i = 0; i < choices.length; i++) {
                                    String a = choices[i];
                                    BoneSlotEntity button = leftButtons.get(i);
                                    leftGround.setAttachment(button.getSlotName().replace("_control", "_item"), "select_item_" + a);
                                    button.put(ViewState.FLAG, a.equals(type));

                                    BoneSlotEntity otherButton = rightButtons.get(i);
                                    rightGround.setAttachment(button.getSlotName().replace("_control", "_item"), "select_item_" + a);
                                    otherButton.put(ViewState.FLAG, a.equals(type));
                                }
                            }

                            // Left characters get rotation 90 and the left mask. Right characters
                            // get -90 and the right mask, mirroring the two boards.
                            for (SpineAnimationEntity3 mlspine : leftCharacters) {
                                // The offsets (75, -400) on the left and (-75, 400) on the right
                                // set x. The run-past step resets y with withY, so the lasting x
                                // is centre - 325 on the left and centre + 325 on the right, both
                                // inside the 358-wide masks built in buildActions.
                                mlspine.setPosition(leftGround.getPosition().add(75, -400));
                                mlspine.setRotation(90);
                                mlspine.addRenderer(leftMask);
                                // New figures are added to the world every round; the walk-off
                                // step removes them again.
                                addEntity(mlspine);
                            }

                            // Right figures mirror the left ones: the opposite x offset, rotation
                            // -90 and the right mask.
                            for (SpineAnimationEntity3 mlspine : rightCharacters) {
                                mlspine.setPosition(rightGround.getPosition().add(-75, 400));
                                mlspine.setRotation(-90);
                                mlspine.addRenderer(rightMask);
                                addEntity(mlspine);
                            }

                        }
                    })
                    .append(new TimedFunctionAction() {

                        // The small helpers below are the callbacks that execute schedules through
                        // delayRun and tween tasks.
                        private void stopRunSound() {
                            stopSoundNamed("run_1");
                        }

                        private void playRunSound() {
                            createSoundNamed("run_1");
                        }

                        private void addMissileRight(SpineAnimationEntity3 entity) {
                            removeEntity(entity);
                        }

                        private void addMissileLeft(SpineAnimationEntity3 entity) {
                            removeEntity(entity);
                        }

                        private void playRocketSound() {
                            createSoundNamed("run_rocket");
                        }

                        private void finishRun() {
                            stop();
                        }

                        private void stopRunSoundAgain() {
                            stopSoundNamed("run_1");
                        }

                        // Moves y at 400 units per second, since the duration is distance / 400; a
                        // 300-unit leg takes 0.75 s. The targetX parameter is used as the target
                        // y.
                        private static void walkTo(SpineAnimationEntity3 entity, float targetX, float distance) {
                            entity.setAnimation("walk").loop();
                            entity.tweenY(targetX, distance / 400f).ease(Linear.INOUT);
                        }

                        // Second leg of the run-past. With a positive delay, the figure idles at
                        // its stop point for delay seconds and then walks on; with no delay, it
                        // keeps its walk loop and tweens straight on at the same speed.
                        private void walkAfterDelay(SpineAnimationEntity3 entity, float targetX, float distance) {
                            if (delay > 0) {
                                entity.setAnimation("idle").loop();
                                delayRun(() -> walkTo(entity, targetX, distance), delay);
                            } else {
                                entity.tweenY(targetX, distance / 400f).ease(Linear.INOUT);
                            }
                        }

                        // Same as walkTo and walkAfterDelay, used for the right side's figures.
                        private static void walkToOther(SpineAnimationEntity3 entity, float targetX, float distance) {
                            entity.setAnimation("walk").loop();
                            entity.tweenY(targetX, distance / 400f).ease(Linear.INOUT);
                        }

                        private void walkAfterDelayOther(SpineAnimationEntity3 entity, float targetX, float distance) {
                            if (delay > 0) {
                                entity.setAnimation("idle").loop();
                                delayRun(() -> walkToOther(entity, targetX, distance), delay);
                            } else {
                                entity.tweenY(targetX, distance / 400f).ease(Linear.INOUT);
                            }
                        }

                        // The bird and missile callbacks only remove the entity once its flight or
                        // effect has ended.
                        private void addBirdRight(SpineAnimationEntity3 bird) {
                            removeEntity(bird);
                        }

                        private void addBirdLeft(SpineAnimationEntity3 bird) {
                            removeEntity(bird);
                        }

                        private void playBirdSound() {
                            createSoundNamed("run_bird");
                        }

                        @Override
                        public void execute() {
                            // Stop offsets for 2, 3 or 4 figures, spaced 200, 150 or 140 units
                            // apart around the centre line. The right side lists them in reverse,
                            // so the i-th right figure stops where the i-th left one does,
                            // mirrored.
                            float[] YposLis;
                            float[] YposRis;

                            if (leftCharacters.size() == 2 && rightCharacters.size() == 2) {
                                YposLis = new float[]{100.0f, -100.0f};
                                YposRis = new float[]{-100.0f, 100.0f};

                            } else if (leftCharacters.size() == 3 && rightCharacters.size() == 3) {
                                YposLis = new float[]{150.0f, 0.0f, -150.0f};
                                YposRis = new float[]{-150.0f, 0.0f, 150.0f};
                            } else {
                                YposLis = new float[]{210.0f, 70.0f, -70.0f, -210.0f};
                                YposRis = new float[]{-210.0f, -70.0f, 70.0f, 210.0f};
                            }

                            createSoundNamed("run_1");
                            // (400 - YposLis[0]) / 400 + (n - 1) * 0.5 is when the last left
                            // figure reaches its stop. With two figures that is 300 / 400 + 0.5 =
                            // 1.25 s, the same as the first figure's 500 / 400 = 1.25 s, because
                            // the last stop mirrors the first.
                            delayRun(() -> stopRunSound(), (SIDE_OFFSET - YposLis[0]) / SIDE_OFFSET + (leftCharacters.size() - 1) * 0.5f);
                            // (YposLis[0] + 400) / 400 is the first figure's arrival (1.25 s with
                            // two figures), so the run sound restarts just as that figure leaves
                            // after its pause.
                            delayRun(() -> playRunSound(), (YposLis[0] + SIDE_OFFSET) / SIDE_OFFSET + delay);
                            // Each figure covers 800 units at 400 per second (2 s of walking),
                            // plus its 0.5 s stagger and the pause, so the last one arrives at (n
                            // - 1) * 0.5 + 2 + delay. With four figures and delay 2, that is 1.5 +
                            // 2 + 2 = 5.5 s; finishRun below uses the same time.
                            delayRun(() -> stopRunSoundAgain(), (leftCharacters.size() - 1) * 0.5f + 2.0f + delay);

                            com.obmebex.gdx.tween.Tween tween;
                            for (int i = 0; i < leftCharacters.size(); i++) {
                                SpineAnimationEntity3 entity = leftCharacters.get(i);
                                float v1 = getWorldHeight() / 2f - SIDE_OFFSET;
                                float v2 = getWorldHeight() / 2f + YposLis[i];
                                float v3 = getWorldHeight() / 2f + SIDE_OFFSET;
                                float endDistance2 = Math.abs(v2 - v1);
                                float endDistance3 = Math.abs(v3 - v2);

                                entity.setAnimation("walk").loop();

                                // withY places the figure at the entry edge before the tween to
                                // its stop point. The i * 0.5 s delay staggers the figures, and
                                // the tween's task starts the second leg toward centre + 400.
                                tween = entity.withY(v1).tweenY(v2, endDistance2 / SIDE_OFFSET).ease(Linear.INOUT).delay(i * 0.5f);
                                tween.setTask(() -> walkAfterDelay(entity, v3, endDistance3));
                            }

                            for (int i = 0; i < rightCharacters.size(); i++) {
                                // Right figures enter at centre + 400 and leave at centre - 400,
                                // the reverse of the left side's direction.
                                SpineAnimationEntity3 cloud = rightCharacters.get(i);
                                float v1 = getWorldHeight() / 2f + SIDE_OFFSET;
                                float v2 = getWorldHeight() / 2f + YposRis[i];
                                float v3 = getWorldHeight() / 2f - SIDE_OFFSET;
                                float endDistance2 = Math.abs(v2 - v1);
                                float endDistance3 = Math.abs(v3 - v2);

                                cloud.setAnimation("walk").loop();

                                tween = cloud.withY(v1).tweenY(v2, endDistance2 / SIDE_OFFSET).ease(Linear.INOUT).delay(i * 0.5f);
                                tween.setTask(() -> walkAfterDelayOther(cloud, v3, endDistance3));
                            }


                            // From level 3 on, a draw of at most 0.75 adds a flyover, and a coin
                            // flip chooses a pair of birds or a pair of missiles, one on each
                            // board, each clipped by its side's mask.
                            if (level >= 3) {
                                if (RandomUtil.nextFloatRange(0.0f, 1) <= 0.75f) {
                                    if (RandomUtil.nextBoolean()) {
                                        SpineAnimationEntity3 mlspine = new SpineAnimationEntity3(asset.getSpine3("bird"));
                                        mlspine.setPosition(leftGround.getPosition().add(200, 0));
                                        mlspine.setRotation(90);
                                        mlspine.addRenderer(leftMask);
                                        addEntity(mlspine);
                                        mlspine.setAnimation("fly").loop();
                                        // The left bird flies from centre + 400 down to centre -
                                        // 400 over 2 s after a 1 s wait, against the left figures'
                                        // direction; the right bird mirrors it.
                                        tween = mlspine.withY(getWorldHeight() / 2f + SIDE_OFFSET).tweenY(getWorldHeight() / 2f - SIDE_OFFSET, 2).ease(Linear.INOUT).delay(1);
                                        tween.setTask(() -> addBirdRight(mlspine));

                                        SpineAnimationEntity3 otherBird = new SpineAnimationEntity3(asset.getSpine3("bird"));
                                        otherBird.setPosition(rightGround.getPosition().add(-200, 0));
                                        otherBird.setRotation(-90);
                                        otherBird.addRenderer(rightMask);
                                        addEntity(otherBird);
                                        otherBird.setAnimation("fly").loop();
                                        tween = otherBird.withY(getWorldHeight() / 2f - SIDE_OFFSET).tweenY(getWorldHeight() / 2f + SIDE_OFFSET, 2).ease(Linear.INOUT).delay(1);
                                        tween.setTask(() -> addBirdLeft(otherBird));
                                        delayRun(() -> playBirdSound(), 0.3f);
                                    } else {
                                        SpineAnimationEntity3 mlspine = new SpineAnimationEntity3(asset.getSpine3("missile"));
                                        mlspine.setPosition(leftGround.getPosition());
                                        mlspine.setRotation(90);
                                        mlspine.addRenderer(leftMask);
                                        addEntity(mlspine);
                                        mlspine.setAnimationName("effect");
                                        // The missile is removed by the task on the queued effect
                                        // track, so it stays in the world only for that animation.
                                        mlspine.addAnimation("effect", 1).setTask(() -> addMissileRight(mlspine));

                                        SpineAnimationEntity3 otherMissile = new SpineAnimationEntity3(asset.getSpine3("missile"));
                                        otherMissile.setPosition(rightGround.getPosition());
                                        otherMissile.setRotation(-90);
                                        otherMissile.addRenderer(rightMask);
                                        addEntity(otherMissile);
                                        otherMissile.setAnimationName("effect");
                                        otherMissile.addAnimation("effect", 1).setTask(() -> addMissileLeft(otherMissile));
                                        delayRun(() -> playRocketSound(), 1);
                                    }
                                }
                            }
                            // Ends the step when the last figure reaches the far edge, using the
                            // timing worked out above.
                            delayRun(() -> finishRun(), (leftCharacters.size() - 1) * 0.5f + 2.0f + delay);
                        }
                    })

                    .append(new TimedFunctionAction() {
                        // Runs once the question effect has finished: it plays the appear sound
                        // and brings in the answer buttons on both boards.
                        private void playSelectIn() {
                            createSoundNamed("select_in_11");
                            leftGround.setAnimation("select_appear").setTask(() -> delayAfterLeftAppear());
                            rightGround.setAnimation("select_appear").setTask(() -> delayAfterRightAppear());
                        }
                        // The appear animations' tasks only call setDelay(0.5f); this step has no
                        // stop() call of its own.
                        private void delayAfterLeftAppear() {
                            setDelay(0.5f);
                        }

                        private void delayAfterRightAppear() {
                            setDelay(0.5f);
                        }

                        @Override
                        public void execute() {
                            Runnable task = () -> playSelectIn();
                            // Every stageId the round can choose falls into one of these three
                            // branches, so a question effect always plays. The number, word and
                            // item questions pair it with the voice named by assetName, while
                            // stages 4, 5 and 6 play the effect alone.
                            if (stageId == 1 || stageId == 10 || stageId == 13) {
                                MFamilyWorld.this.playEffectVariants("m_family_question" + stageId + "_yangyang", asset.createVoice(assetName)).setTask(task);
                            } else if (stageId == 17 || stageId == 18 || stageId == 19 || stageId == 7) {
                                MFamilyWorld.this.playEffectVariants("m_family_question" + stageId + "_yangyang", asset.createVoice(assetName)).setTask(task);
                            } else if (stageId == 4 || stageId == 5 || stageId == 6) {
                                MFamilyWorld.this.playEffectNamed("m_family_question" + stageId + "_yangyang").setTask(task);
                            }
                        }
                    })

                    .append(new TimedFunctionAction() {
                        private void playCountdownSound() {
                            createSoundNamed("countdown");
                        }

                        // The countdown ends when both boards' countdown animations have
                        // completed, or as soon as both sides have picked, whichever comes first;
                        // one side picking alone does not end it.
                        private boolean bothTracksDone(SpineTrackAction trackA, SpineTrackAction trackB) {
                            return (trackA.isComplete() && trackB.isComplete()) || (leftSelected != null && rightSelected != null);
                        }

                        // Cancels both countdown tracks and any pending countdown sounds, stops
                        // running Audio actions through the game launcher, and clears every
                        // button's listeners so no pick can land after the window closes, then
                        // ends the step.
                        private void finishCountdown(SpineTrackAction trackA, SpineTrackAction trackB, DelayedAction delayed) {
                            trackA.cancel();
                            trackB.cancel();
                            delayed.cancel();

                            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                            for(BoneSlotEntity button : leftButtons) {
                                button.clearTouchListeners();
                            }
                            for(BoneSlotEntity button : rightButtons) {
                                button.clearTouchListeners();
                            }

                            stop();
                        }

                        @Override
                        public void execute() {
                            createSoundNamed("progress_in_4");
                            // A time scale of two thirds plays the countdown at two-thirds speed,
                            // so it lasts 1.5 times its authored length on both boards.
                            SpineTrackAction trackA = leftGround.setAnimation("countdown").timeScale(0.666666666666666666666666666666666666f);
                            SpineTrackAction trackB = rightGround.setAnimation("countdown").timeScale(0.666666666666666666666666666666666666f);
                            // The returned DelayedAction is kept so finishCountdown can cancel
                            // countdown sounds that have not played yet.
                            DelayedAction delayedAction = scheduleRun(() -> playCountdownSound(), 2, 1, 3);
                            // Listeners are added only here, so buttons respond only during the
                            // countdown; selectLeft or selectRight clears that side's listeners
                            // after its first press.
                            for(BoneSlotEntity button : leftButtons) {
                                button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                    @Override
                                    public void onPress(BoneSlotEntity entity, float x, float y) {
                                        createSoundNamed("stamp");
                                        selectLeft(entity);
                                    }
                                });
                            }
                            for(BoneSlotEntity button : rightButtons) {
                                button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                    @Override
                                    public void onPress(BoneSlotEntity entity, float x, float y) {
                                        createSoundNamed("stamp");
                                        selectRight(entity);
                                    }
                                });
                            }

                            // createTrigger pairs the end condition with the cleanup; both
                            // countdown tracks and the delayed sound are passed in because they
                            // are local to this method.
                            createTrigger(() -> bothTracksDone(trackA, trackB), () -> finishCountdown(trackA, trackB, delayedAction));
                        }
                    })

                    .append(new TimedFunctionAction() {
                        // The idle helpers below mark arrival: a figure switches to idle only in
                        // the task of the tween that brings it to its stop point.
                        private static void loopIdleLeft(SpineAnimationEntity3 mlspine) {
                            mlspine.setAnimation("idle").loop();
                        }

                        private static void loopIdleRight(SpineAnimationEntity3 mlspine) {
                            mlspine.setAnimation("idle").loop();
                        }

                        private static boolean isLeftIdle(SpineAnimationEntity3 mlspine) {
                            return mlspine.isAnimationPlaying("idle");
                        }

                        private static boolean isRightIdle(SpineAnimationEntity3 mlspine) {
                            return mlspine.isAnimationPlaying("idle");
                        }

                        // True once every figure on both sides has switched to idle. With empty
                        // lists allMatch is true, but the first step always fills both lists.
                        private boolean allIdle() {
                            return leftCharacters.stream().allMatch(e -> isLeftIdle(e)) && rightCharacters.stream().allMatch(e -> isRightIdle(e));
                        }

                        private void finishWhenIdle() {
                            stop();
                        }

                        @Override
                        public void execute() {
                            // Same stop offsets as the run-past step, so the figures return to the
                            // places where they paused.
                            float[] YposLis;
                            float[] YposRis;

                            if (leftCharacters.size() == 2 && rightCharacters.size() == 2) {
                                YposLis = new float[]{100.0f, -100.0f};
                                YposRis = new float[]{-100.0f, 100.0f};

                            } else if (leftCharacters.size() == 3 && rightCharacters.size() == 3) {
                                YposLis = new float[]{150.0f, 0.0f, -150.0f};
                                YposRis = new float[]{-150.0f, 0.0f, 150.0f};
                            } else {
                                YposLis = new float[]{210.0f, 70.0f, -70.0f, -210.0f};
                                YposRis = new float[]{-210.0f, -70.0f, 70.0f, 210.0f};
                            }

                            createSoundNamed("run_2");

                            for (int i = 0; i < leftCharacters.size(); i++) {
                                SpineAnimationEntity3 entity = leftCharacters.get(i);
                                // withY sends each left figure from the far edge, where the
                                // run-past left it, back to centre - 400 before it walks in; right
                                // figures restart from centre + 400.
                                float v1 = getWorldHeight() / 2f - SIDE_OFFSET;
                                float v2 = getWorldHeight() / 2f + YposLis[i];
                                float endDistance = Math.abs(v2 - v1);
                                // Setting walk on every figure before the trigger is created keeps
                                // allIdle false until each figure has actually arrived.
                                entity.setAnimation("walk").loop();
                                entity.withY(v1).tweenY(v2, endDistance / SIDE_OFFSET).ease(Linear.INOUT).delay(i * 0.5f)
                                        .setTask(() -> loopIdleLeft(entity));
                            }


                            for (int i = 0; i < rightCharacters.size(); i++) {
                                SpineAnimationEntity3 entity = rightCharacters.get(i);
                                float v1 = getWorldHeight() / 2f + SIDE_OFFSET;
                                float v2 = getWorldHeight() / 2f + YposRis[i];
                                float endDistance = Math.abs(v2 - v1);
                                entity.setAnimation("walk").loop();
                                entity.withY(v1).tweenY(v2, endDistance / SIDE_OFFSET).ease(Linear.INOUT).delay(i * 0.5f)
                                        .setTask(() -> loopIdleRight(entity));
                            }

                            // The step ends only after the last, most-delayed figure reaches its
                            // stop.
                            createTrigger(() -> allIdle(), () -> finishWhenIdle());
                        }
                    })

                    .append(new TimedFunctionAction() {

                        // Splits a score into ones and tens digits: a score of 7 shows score_7 in
                        // slot score_1 and score_0 in slot score_10.
                        private void playLeftScore() {
                            leftGround.setAttachment("score_1", "score_" + (leftScore % 10));
                            leftGround.setAttachment("score_10", "score_" + (leftScore / 10));
                        }

                        private void playRightScore() {
                            rightGround.setAttachment("score_1", "score_" + (rightScore % 10));
                            rightGround.setAttachment("score_10", "score_" + (rightScore / 10));
                        }

                        private void finishScoring() {
                            stop();
                        }

                        private void finishAfterDelay() {
                            delayRun(() -> finishScoring(), 0.5f);
                        }

                        @Override
                        public void execute() {
                            createSoundNamed("light_match");
                            // Lights every figure whose FLAG is true on both boards, whether or
                            // not anyone picked correctly, so the answer is always shown.
                            for (int i = 0; i < leftCharacters.size(); i++) {
                                SpineAnimationEntity3 mlspine = leftCharacters.get(i);
                                if (mlspine.get(ViewState.FLAG)) {
                                    mlspine.setAttachment("finish_light", "finish_light");
                                }
                            }
                            for (int i = 0; i < rightCharacters.size(); i++) {
                                SpineAnimationEntity3 mlspine = rightCharacters.get(i);
                                if (mlspine.get(ViewState.FLAG)) {
                                    mlspine.setAttachment("finish_light", "finish_light");
                                }
                            }
                            // The step ends 0.5 s after the answer announcement from choiceKeys
                            // finishes, not when the score effects end.
                            MFamilyWorld.this.playEffectNames(choiceKeys).setTask(() -> finishAfterDelay());
                            if (leftSelected != null) {
                                showLeftResult(leftSelected);

                                // A correct pick sends an effect from the picked button to the
                                // board's score bone and raises the score at once; the digits
                                // change 0.7 s later.
                                if (leftCorrect) {
                                    EffectSpawner.spawn(MFamilyWorld.this, leftSelected.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftGround.findBone("score")));
                                    leftScore++;
                                    delayRun(() -> playLeftScore(), 0.7f);
                                }
                            }
                            if (rightSelected != null) {
                                showRightResult(rightSelected);

                                if (rightCorrect) {
                                    EffectSpawner.spawn(MFamilyWorld.this, rightSelected.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightGround.findBone("score")));
                                    rightScore++;
                                    delayRun(() -> playRightScore(), 0.7f);
                                }
                            }

                            // Sounds play only if someone picked. A correct pick on either side
                            // plays a right-answer sound, and a side that was not correct
                            // (including one that did not pick) plays a wrong-answer sound; one
                            // right and one wrong pick play both, and two right picks play only
                            // the right one.
                            if (leftSelected != null || rightSelected != null) {
                                if (leftCorrect || rightCorrect) {
                                    createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_40", "right_answer_18", "right_answer_1", "right_answer_32", "right_answer_41", "right_answer_42", "right_answer_44", "effect_1"}));
                                }

                                if (!leftCorrect || !rightCorrect) {
                                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_8", "wrong_answer_12"}));
                                }
                            }
                        }
                    })

                    .append(new TimedFunctionAction() {

                        // Same arrival helpers as in the walk-back step, used here to detect that
                        // every figure has reached the far edge.
                        private static void loopIdleLeft(SpineAnimationEntity3 mlspine) {
                            mlspine.setAnimation("idle").loop();
                        }

                        private static void loopIdleRight(SpineAnimationEntity3 mlspine) {
                            mlspine.setAnimation("idle").loop();
                        }

                        private static boolean isLeftIdle(SpineAnimationEntity3 mlspine) {
                            return mlspine.isAnimationPlaying("idle");
                        }

                        private static boolean isRightIdle(SpineAnimationEntity3 mlspine) {
                            return mlspine.isAnimationPlaying("idle");
                        }

                        private boolean allIdle() {
                            return leftCharacters.stream().allMatch(e -> isLeftIdle(e)) && rightCharacters.stream().allMatch(e -> isRightIdle(e));
                        }

                        // Runs once all characters are idle at the far edge. It removes every
                        // character from the world before the step stops.
                        private void resetAndFinish() {
                            SpineAnimationEntity3 mlspine;
                            for (int i = 0; i < leftCharacters.size(); i++) {
                                mlspine = leftCharacters.get(i);
                                mlspine.cancelRunningTracks();
                                removeEntity(mlspine);
                            }

                            for (int i = 0; i < rightCharacters.size(); i++) {
                                mlspine = rightCharacters.get(i);
                                mlspine.cancelRunningTracks();
                                removeEntity(mlspine);
                            }

                            stop();
                        }

                        @Override
                        public void execute() {
                            createSoundNamed("run_2");

                            for (int i = 0; i < leftCharacters.size(); i++) {
                                SpineAnimationEntity3 entity = leftCharacters.get(i);
                                // Clears the highlight set during scoring, then walks each figure
                                // from where it stands to the far edge (centre + 400 on the left,
                                // centre - 400 on the right) at 400 units per second.
                                entity.setAttachment("finish_light", (String) null);
                                float v1 = entity.getY();
                                float v2 = getWorldHeight() / 2f + SIDE_OFFSET;
                                float endDistance = Math.abs(v2 - v1);
                                entity.setAnimation("walk").loop();
                                entity.tweenY(v2, endDistance / SIDE_OFFSET).ease(Linear.INOUT).setTask(() -> loopIdleLeft(entity));
                            }


                            for (int i = 0; i < rightCharacters.size(); i++) {
                                SpineAnimationEntity3 entity = rightCharacters.get(i);
                                entity.setAttachment("finish_light", (String) null);
                                float v1 = entity.getY();
                                float v2 = getWorldHeight() / 2f - SIDE_OFFSET;
                                float endDistance = Math.abs(v2 - v1);
                                entity.setAnimation("walk").loop();
                                entity.tweenY(v2, endDistance / SIDE_OFFSET).ease(Linear.INOUT).setTask(() -> loopIdleRight(entity));
                            }
                            // resetAndFinish runs only once allIdle holds, that is, after every
                            // figure on both sides has arrived.
                            createTrigger(() -> allIdle(), () -> resetAndFinish());
                        }
                    })

                    .append(new TimedFunctionAction() {

                        // Ends this last step; the chain's task then runs checkRoundEnd.
                        private void finishFade() {
                            stop();
                        }

                        @Override
                        public void execute() {
                            // Listeners are cleared and each button shrinks to scale 0 over 0.25
                            // s; the step stops 0.5 s later, leaving the shrink time to complete
                            // before checkRoundEnd.
                            for(BoneSlotEntity button : leftButtons) {
                                button.clearTouchListeners();
                                button.tweenScale(0.0f, 0.25f);
                            }
                            for(BoneSlotEntity button : rightButtons) {
                                button.clearTouchListeners();
                                button.tweenScale(0.0f, 0.25f);
                            }
                            delayRun(() -> finishFade(), 0.5f);
                        }
                    })

                    .setTask(() -> checkRoundEnd())
                    .startIn(asActionRoot());
        }

        /**
         * Called from autoPlay through Plugins.threadExecutor: taps one randomly chosen button on
         * each side through world3.tapEntity.
         */
        private void disableButtons() {
            // 自动点击两侧各一个随机按钮
            world3.tapEntity(RandomUtil.pickFromList(leftButtons));
            world3.tapEntity(RandomUtil.pickFromList(rightButtons));
        }

        /**
         * Follow-up given to celebrateWinners for the left side; it finishes the stage after 0.5
         * s. playChildEnding does the same for the right side.
         */
        private void playParentEnding() {
            finishAfter(0.5f);
        }

        private void playChildEnding() {
            finishAfter(0.5f);
        }

        /**
         * Runs after every round's last step. Both scores were already raised in the scoring step,
         * so a winning pick is counted here.
         */
        private void checkRoundEnd() {
            // 达到获胜分数则播放对应结局
            if (leftScore >= ROUNDS_TO_WIN || rightScore >= ROUNDS_TO_WIN) {
                // If both sides reach 5 in the same round, both celebrations run.
                if (leftScore >= ROUNDS_TO_WIN) {
                    // The left side is reported as "parent" and the right side as "child".
                    celebrateWinners(FamilyListWrapper.asList("parent"), () -> playParentEnding());
                }

                if (rightScore >= ROUNDS_TO_WIN) {
                    celebrateWinners(FamilyListWrapperB.asList("child"), () -> playChildEnding());
                }
                // Returning here stops further rounds; startRound is not called after a win.
                return;
            }

            // 没有正确答案时不升级阶段，随机另一个内容继续
            if (leftCorrect || rightCorrect) level++;
            // For example, a round where both sides miss keeps level at 4, so the next round is
            // stage 7 again, with fresh random figures and buttons.
            startRound();
        }

        /**
         * Records the right side's pick. It shows the button's "_choose" slot on the right board,
         * copies the button's FLAG into rightCorrect, and clears the listeners of every right
         * button so the side cannot pick again. It then shrinks the other buttons to scale 0 over
         * 0.25 s and moves the picked one to the vertical centre.
         */
        private void selectRight(BoneSlotEntity entity) {
            String attachment = entity.getSlotName().replace("_control", "_choose");
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(rightGround.findSlotByName(attachment), 1);
            rightCorrect = entity.get(ViewState.FLAG);
            rightSelected = entity;

            for (BoneSlotEntity button : rightButtons) {
                button.clearTouchListeners();
                if (button != entity) {
                    button.tweenScale(0.0f, 0.25f);
                }
            }

            // The move waits 0.25 s, the same time the other buttons take to shrink away.
            entity.tweenY(getWorldHeight() / 2f, 0.25f).delay(0.25f);
            createSoundNamed("select_out_6");
        }

        /**
         * Same as selectRight, for the left board, leftButtons, leftCorrect and leftSelected.
         */
        private void selectLeft(BoneSlotEntity entity) {
            String attachment = entity.getSlotName().replace("_control", "_choose");
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(leftGround.findSlotByName(attachment), 1);
            leftCorrect = entity.get(ViewState.FLAG);
            leftSelected = entity;

            for (BoneSlotEntity button : leftButtons) {
                button.clearTouchListeners();
                if (button != entity) {
                    button.tweenScale(0.0f, 0.25f);
                }
            }

            entity.tweenY(getWorldHeight() / 2f, 0.25f).delay(0.25f);
            createSoundNamed("select_out_6");
        }

        /**
         * Shows "select_right" or "select_wrong" in the picked button's "_result" slot (its slot
         * name with "_control" replaced) and makes that slot fully opaque. showLeftResult does the
         * same on the left board.
         */
        private void showRightResult(BoneSlotEntity entity) {
            String attachment = entity.getSlotName().replace("_control", "_result");
            if (rightCorrect) {
                rightGround.setAttachment(attachment, "select_right");
            } else {
                rightGround.setAttachment(attachment, "select_wrong");
            }
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(rightGround.findSlotByName(attachment), 1);
        }

        private void showLeftResult(BoneSlotEntity entity) {
            String attachment = entity.getSlotName().replace("_control", "_result");
            if (leftCorrect) {
                leftGround.setAttachment(attachment, "select_right");
            } else {
                leftGround.setAttachment(attachment, "select_wrong");
            }
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(leftGround.findSlotByName(attachment), 1);
        }

        /**
         * Polls with Thread.sleep and hands each tap to Plugins.threadExecutor instead of tapping
         * here. It first waits in 50 ms steps until world3 is enabled, then posts a random tap on
         * each side every 50 ms until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!isFinished()) {
                // leftButtons and rightButtons stay null until buildActions has run, so no taps
                // are posted before the boards exist.
                if (leftButtons != null && rightButtons != null) {
                    Plugins.threadExecutor.post(() -> disableButtons());
                }
                Thread.sleep(50L);
            }
        }

        /**
         * Sets up the match once: music, the middle line, both boards, their buttons and masks,
         * and then the first round.
         */
        @Override
        public void buildActions() {
            // 开始背景音乐
            playMusicNamed("bgm_v1_233");

            // The middle line is attached to the background scene between the two boards.
            sceneEntity.setAttachment("middle_line", "middle_line");

            leftGround = new SpineAnimationEntity3(asset.getSpine3("ground"));
            leftGround.setRegion("game_ground", asset.getTextureRegion("game_ground"));
            leftGround.setRegion("tv_bg", asset.getTextureRegion("tv_bg"));

            // The boards sit 400 units left and right of the horizontal centre. Rotations 90 and -90
            // mirror them.
            leftGround.setPosition(getWorldWidth() / 2f - SIDE_OFFSET, getWorldHeight() / 2f);
            leftGround.setRotation(90);
            // The boards use parentMask and childMask, while the figures on them get leftMask and
            // rightMask, built below.
            leftGround.addRenderer(parentMask);
            addEntity(leftGround);

            rightGround = new SpineAnimationEntity3(asset.getSpine3("ground"));
            rightGround.setRegion("game_ground", asset.getTextureRegion("game_ground"));
            rightGround.setRegion("tv_bg", asset.getTextureRegion("tv_bg"));

            rightGround.setPosition(getWorldWidth() / 2f + SIDE_OFFSET, getWorldHeight() / 2f);
            rightGround.setRotation(-90);
            rightGround.addRenderer(childMask);
            addEntity(rightGround);

            // The "$_control" pattern finds the button slots. Their slot names are later rewritten
            // to "_item", "_choose" and "_result" to reach the related slots on the same board.
            leftButtons = leftGround.findBoneSlots("$_control");
            rightButtons = rightGround.findBoneSlots("$_control");

            // Each figure mask is 358 wide and 600 high. The left one spans x from centre - 431 to
            // centre - 73 and the right one from centre + 73 to centre + 431, mirror images about
            // the centre line, and both span y from centre - 300.5 to centre + 299.5, inside the
            // ±400 path the figures walk.
            leftMask = new DepthMaskTransform(new Rectangle(getWorldWidth() / 2f - 431, getWorldHeight() / 2f - 300.5f, 358, 600));
            leftMask.setMode(DepthMaskTransform.MaskMode.Add);
            rightMask = new DepthMaskTransform(new Rectangle(getWorldWidth() / 2f + 73, getWorldHeight() / 2f - 300.5f, 358, 600));
            rightMask.setMode(DepthMaskTransform.MaskMode.Add);

            // startRound comes last because its first step reads the boards, the buttons and both
            // masks set above.
            startRound();
        }

    }
}
