/*
 * Runs a two-player matching game on Spine entities: an intro cutscene, then rounds in which rows
 * of creatures parade across two mirrored grounds, a question voice plays, and each side taps one
 * of the answer slots before a countdown runs out. MatchRound holds all round and match state and
 * plays each round as a chain of eight actions, with checkRoundEnd set as the chain's task so that
 * it either starts the next round or ends the match. Creature rows and slot labels are drawn at
 * random for each question type. The ViewState.FLAG value on creatures marks which ones light up
 * at the reveal, and on slots marks which pick scores. The left ground is scored for the parent
 * and the right for the child, and a side wins once its score reaches MAX_ROUNDS.
 */
package com.obmebex.ai.obteno.game.b.family;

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
 * BaseFamilyGameWorld takes BFamilyGame and BFamilyAsset as type arguments; asset, getEntity and
 * the stage and sound helpers used below belong to that base, since none of them is declared here.
 */
public class BFamilyWorld extends BaseFamilyGameWorld<BFamilyGame, BFamilyAsset> {

    /**
     * Distance in world units from the centre line to the points where creatures enter and leave.
     * It is also the speed divisor for every walk: a tween over d units lasts d / 400 s, so 610
     * units take 1.525 s.
     */
    private static final float STAGE_OFFSET = 400;
    /**
     * Correct answers a side needs to win. checkRoundEnd compares both scores to it, so with 5 the
     * match ends in the round where either side scores its fifth point.
     */
    private static final int MAX_ROUNDS = 5;

    /**
     * Scene Spine entity looked up in onPrepare; buildActions later sets the middle_line
     * attachment on it.
     */
    private SpineAnimationEntity3 sceneEntity;

    public BFamilyWorld(BFamilyAsset asset) {
        super(asset);
    }

    /**
     * Fetches prepared entities by name and swaps asset texture regions into their Spine slots
     * after super.onPrepare(). Each cast to SpineAnimationEntity3 throws ClassCastException if the
     * named entity is of another type.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        SpineAnimationEntity3 cutsceneGround = (SpineAnimationEntity3) getEntity("cutscene_ground");
        cutsceneGround.setRegion("game_ground", asset.getTextureRegion("game_ground"));
        cutsceneGround.setRegion("tv_bg", asset.getTextureRegion("tv_bg"));

        // The same eight cutscene names all get z-order 1 here, and CutsceneIntro's exit action
        // later removes exactly these eight in a single removeEntities call.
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

    /**
     * Starts cutscene_1 on the entities through playAnimationOnAll before the stages are queued;
     * the first queued stage carries the same name, cutscene_1.
     */
    @Override
    public void start() {
        super.start();

        playAnimationOnAll("cutscene_1");
        startIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Hands five stages to startStages, with CutsceneIntro first and MatchRound, the match itself,
     * last.
     */
    private void startIntroCutscene() {
        startStages(new CutsceneIntro().withName("cutscene_1"), new IntroSequence(), new ConfirmMatchStage(),
                new ReadyGoSequence(), new MatchRound());
    }

    /**
     * Match stage owning every per-round and per-match field. buildActions creates the two
     * grounds, their slot lists and masks once and starts the first round. checkRoundEnd, which
     * runs when a round's chain finishes, starts another round or celebrates the winner. autoPlay
     * runs its own loop that taps random slots on both sides.
     */
    private class MatchRound extends AutoPlayStage {

        /**
         * Starts at 1 and rises only in checkRoundEnd, and only after a round in which at least
         * one side answered correctly. A round where both sides miss is replayed at the same
         * number, with its content drawn afresh.
         */
        private int roundNumber;
        /**
         * Question type derived from roundNumber. The values 1, 4, 5, 6, 7, 10, 13, 17, 18 and 19
         * each have their own branch in the round set-up, and step three picks the question effect
         * by this value.
         */
        private int stageType;

        /**
         * Effect names that playEffectNames plays at the reveal, such as the spoken answer. Every
         * stageType branch assigns it.
         */
        private String[] choices;

        /**
         * Correct answers so far for each side. Nothing in MatchRound resets them, so they build
         * up across rounds until checkRoundEnd ends the match.
         */
        private int leftScore;
        private int rightScore;

        /**
         * Play areas for the two sides. Their bone slots hold the answer slots and the score
         * digits, and their Spine animations set, select_appear and countdown pace the round.
         */
        private SpineAnimationEntity3 leftGround;
        private SpineAnimationEntity3 rightGround;

        /**
         * Answer slots matched by $_control in buildActions. They stay null until then, which is
         * why autoPlay checks them. Each round fills slots by index from 0 upward.
         */
        private List<BoneSlotEntity> leftSlots;
        private List<BoneSlotEntity> rightSlots;

        /**
         * Slot tapped by each side in the current round, or null if that side has not tapped. Both
         * are reset at the start of the round. The countdown ends early once both are non-null,
         * and the reveal shows a result only for a side whose pick is non-null.
         */
        private BoneSlotEntity leftSelected;
        private BoneSlotEntity rightSelected;

        /**
         * Voice asset name passed to asset.createVoice for every type except 4, 5 and 6. Those
         * three set it to null and play a fixed effect instead.
         */
        private String questionAsset;
        /**
         * Copied from the tapped slot's FLAG. It stays false when a side never taps, and the
         * reveal then counts that side as not correct.
         */
        private boolean leftCorrect;
        private boolean rightCorrect;

        /**
         * Built once in buildActions and added as a renderer to every creature, bird and missile
         * on their side.
         */
        private DepthMaskTransform leftMask;
        private DepthMaskTransform rightMask;

        /**
         * Rebuilt at the start of every round. Both lists are filled in step, so entry i on each
         * side uses the same Spine name and FLAG; this is why the sound checks look only at the
         * left row.
         */
        private List<SpineAnimationEntity3> leftAnimals;
        private List<SpineAnimationEntity3> rightAnimals;

        /**
         * Seconds each creature stands idle at its spot during the first parade: 3 for rounds 1 to
         * 3, 2 for rounds 4 and 5, 1 for rounds 6 and 7, and 0 after that, when creatures walk
         * straight through.
         */
        private float walkDelay;

        public MatchRound()
        {
            roundNumber = 1;
        }

        /**
         * Builds and starts one round as eight chained actions: set-up, first parade, question,
         * countdown with taps, walk back in, reveal and score, walk out, and slot fade. The
         * chain's task calls checkRoundEnd, which can call startRound again, so the rounds loop
         * through this method. self is used only by that final task lambda.
         */
        private void startRound() {
            final MatchRound self = this;

            new ChainedSequenceAction()
                    .append(new InstantFunctionAction() {
                        @Override
                        public void execute() {
                            // Clears the last round's picks. Without this, leftSelected and
                            // rightSelected would still be non-null from before, and
                            // bothTracksDone would end the new countdown at once.
                            leftSelected = null;
                            rightSelected = null;
                            leftCorrect = false;
                            rightCorrect = false;
                            leftGround.setAnimation("set");
                            rightGround.setAnimation("set");


                            // Rounds 1 to 10 follow a fixed order of question types; for example,
                            // round 3 gives type 6. From round 11 on, the type is drawn at random
                            // from the same ten values.
                            switch (roundNumber) {
                                case 1:
                                    stageType = 4;
                                    break;
                                case 2:
                                    stageType = 1;
                                    break;
                                case 3:
                                    stageType = 6;
                                    break;
                                case 4:
                                    stageType = 7;
                                    break;
                                case 5:
                                    stageType = 17;
                                    break;
                                case 6:
                                    stageType = 19;
                                    break;
                                case 7:
                                    stageType = 5;
                                    break;
                                case 8:
                                    stageType = 13;
                                    break;
                                case 9:
                                    stageType = 18;
                                    break;
                                case 10:
                                    stageType = 10;
                                    break;
                                default:
                                    stageType = RandomUtil.pickFrom(1, 4, 5, 6, 7, 10, 13, 17, 18, 19);
                                    break;
                            }

                            leftAnimals = new ArrayList<>();
                            rightAnimals = new ArrayList<>();

                            // The row grows with the round: 2 creatures in round 1, 3 in round 2
                            // and 4 from round 3 on. The offset tables in the parade steps cover
                            // exactly these three sizes.
                            int creatureCount;
                            if (roundNumber == 1) {
                                creatureCount = 2;
                            } else if (roundNumber == 2) {
                                creatureCount = 3;
                            } else {
                                creatureCount = 4;
                            }

                            if (roundNumber == 1 || roundNumber == 2 || roundNumber == 3) {
                                walkDelay = 3;
                            } else if (roundNumber == 4 || roundNumber == 5){
                                walkDelay = 2;
                            } else if (roundNumber == 6 || roundNumber == 7){
                                walkDelay = 1;
                            } else {
                                walkDelay = 0;
                            }

                            // Counting question: correctIndex creatures are of the asked kind, the
                            // rest are not, and the correct slot shows that count. With
                            // creatureCount 3, correctIndex is 1 or 2. If it is 2, the pattern
                            // starts as {true, true, false} and is then shuffled, for example to
                            // {false, true, true}.
                            if (stageType == 1) {
                                Integer correctIndex = RandomUtil.nextIntRangeInclusive(1, creatureCount - 1, true);
                                // The numbers shown on the slots come from sampleInto over
                                // rangeArray(1, 4) with correctIndex. Below, the slot whose number
                                // equals correctIndex gets FLAG true, and every other slot gets
                                // false.
                                Integer[] wrongIndices = ArrayUtils.sampleInto(ArrayUtils.rangeArray(1, 4), 3, correctIndex);

                                // Both names begin with the count, so a count of 2 plays 2_zh_$
                                // and then 2_en2_$ at the reveal.
                                choices = new String[]{correctIndex + "_zh_$", correctIndex + "_en2_$"};

                                Boolean[] pattern = new Boolean[creatureCount];
                                for (int i = 0; i < creatureCount; i++) {
                                    pattern[i] = i < correctIndex;
                                }
                                pattern = ArrayUtils.shuffle(pattern);

                                // The asked kind picks the question voice. beer maps to
                                // b_family_butter_beer_yangyang, while ball and bee add an s, as
                                // in b_family_bees_yangyang.
                                String correspond = RandomUtil.pickFrom("ball", "beer", "bee");
                                if (correspond.equals("beer")){
                                    questionAsset = "b_family_butter_beer_yangyang";
                                } else {
                                    questionAsset = "b_family_" + correspond + "s_yangyang";
                                }

                                String[] animalArr;
                                String[] questionAnimalArr;
                                // animalArr holds the Spine names that match the question and
                                // questionAnimalArr those that do not. For bee, all three bee
                                // variants count as matching, and neither ball nor beer does.
                                if (correspond.equals("ball")){
                                    animalArr = new String[]{"ball"};
                                    questionAnimalArr = new String[]{"beer", "bee_ball", "bee_beer", "bee_flag"};

                                } else if (correspond.equals("beer")){
                                    animalArr = new String[]{"beer"};
                                    questionAnimalArr = new String[]{"ball", "bee_ball", "bee_beer", "bee_flag"};

                                } else {
                                    animalArr = new String[]{"bee_ball", "bee_beer", "bee_flag"};
                                    questionAnimalArr = new String[]{"ball", "beer"};

                                }

                                // fill side animals
                                for (int j = 0; j < creatureCount; j++) {
                                    // Creatures with FLAG true are the matching ones, and they are
                                    // the ones that get finish_light at the reveal.
                                    if (pattern[j]) {
                                        String animalName = RandomUtil.pickFrom(animalArr);
                                        SpineAnimationEntity3 leftAnimal = new SpineAnimationEntity3(asset.getSpine3(animalName));
                                        leftAnimal.put(ViewState.FLAG, true);
                                        leftAnimals.add(leftAnimal);
                                        SpineAnimationEntity3 rightAnimal = new SpineAnimationEntity3(asset.getSpine3(animalName));
                                        rightAnimal.put(ViewState.FLAG, true);
                                        rightAnimals.add(rightAnimal);

                                    } else {
                                        String animalName = RandomUtil.pickFrom(questionAnimalArr);
                                        SpineAnimationEntity3 leftAnimal = new SpineAnimationEntity3(asset.getSpine3(animalName));
                                        leftAnimal.put(ViewState.FLAG, false);
                                        leftAnimals.add(leftAnimal);
                                        SpineAnimationEntity3 rightAnimal = new SpineAnimationEntity3(asset.getSpine3(animalName));
                                        rightAnimal.put(ViewState.FLAG, false);
                                        rightAnimals.add(rightAnimal);
                                    }
                                }

                                // Each number goes into the ground slot whose name is the control
                                // slot's name with _control replaced by _item, as attachment
                                // select_<number>; for example, the number 3 gives select_3.
                                for (int i = 0; i < wrongIndices.length; i++) {
                                    Integer num = wrongIndices[i];
                                    BoneSlotEntity leftSlot = leftSlots.get(i);
                                    leftGround.setAttachment(leftSlot.getSlotName().replace("_control", "_item"), "select_" + num);
                                    leftSlot.put(ViewState.FLAG, num.equals(correctIndex));

                                    BoneSlotEntity rightSlot = rightSlots.get(i);
                                    rightGround.setAttachment(leftSlot.getSlotName().replace("_control", "_item"), "select_" + num);
                                    rightSlot.put(ViewState.FLAG, num.equals(correctIndex));
                                }
                            } else if (stageType == 4 || stageType == 5 || stageType == 6) {
                                String[] animalArr = new String[creatureCount];
                                for (int j = 0; j < creatureCount; j++) {
                                    if (stageType == 4){
                                        animalArr[j] = RandomUtil.pickFrom("brazil", "beer", "bee", "beach", "butterfly");

                                    } else {
                                        animalArr[j] = RandomUtil.pickFrom("brazil", "beer", "ball", "boat");

                                    }
                                }

                                // Types 4, 5 and 6 give indices 1, 2 and 3. Type 4 first comes in
                                // round 1 with 2 creatures, so index 1 is the last one; type 6
                                // first comes in round 3 with 4 creatures.
                                int anomalyIdx = stageType == 4 ? 1 : stageType == 5 ? 2 : 3;

                                // The spoken answer names the creature at anomalyIdx. beer uses
                                // the butter_beer_en_$ voice, and every other name gets _en_$
                                // appended.
                                if (animalArr[anomalyIdx].equals("beer")){
                                    choices = new String[]{"butter_beer_en_$"};
                                } else {
                                    choices = new String[]{animalArr[anomalyIdx] + "_en_$"};
                                }

                                // These types have no question voice; step three plays
                                // b_family_question<type>_yangyang on its own.
                                questionAsset = null;

                                // fill side animals
                                for (int j = 0; j < creatureCount; j++) {
                                    String animalName = animalArr[j];
                                    // bee, butterfly and boat are loaded only as variants carrying
                                    // an object, so one of their _ball, _beer and _flag names is
                                    // drawn once and used for both sides.
                                    if (animalName.equals("bee") || animalName.equals("butterfly") || animalName.equals("boat")){
                                        String[] animalNameArr = new String[]{animalName + "_ball", animalName + "_beer", animalName + "_flag"};
                                        String animalNamePool = RandomUtil.pickFrom(animalNameArr);
                                        SpineAnimationEntity3 leftAnimal = new SpineAnimationEntity3(asset.getSpine3(animalNamePool));
                                        leftAnimal.put(ViewState.FLAG, j == anomalyIdx);
                                        leftAnimals.add(leftAnimal);

                                        SpineAnimationEntity3 rightAnimal = new SpineAnimationEntity3(asset.getSpine3(animalNamePool));
                                        rightAnimal.put(ViewState.FLAG, j == anomalyIdx);
                                        rightAnimals.add(rightAnimal);

                                    } else {
                                        SpineAnimationEntity3 leftAnimal = new SpineAnimationEntity3(asset.getSpine3(animalName));
                                        leftAnimal.put(ViewState.FLAG, j == anomalyIdx);
                                        leftAnimals.add(leftAnimal);

                                        SpineAnimationEntity3 rightAnimal = new SpineAnimationEntity3(asset.getSpine3(animalName));
                                        rightAnimal.put(ViewState.FLAG, j == anomalyIdx);
                                        rightAnimals.add(rightAnimal);
                                    }
                                }

                                // Builds three distinct slot labels: the answer first, then other
                                // names from the row in order, then random fill. For example, with
                                // row {bee, beer} and answer beer, the list becomes [beer, bee],
                                // and draws from the five-name pool continue until a third
                                // distinct name such as beach is added.
                                List<String> choiceList = new ArrayList<>();
                                choiceList.add(animalArr[anomalyIdx]);
                                for (int i = 0; i < creatureCount; i++) {
                                    String animalName = animalArr[i];
                                    if (choiceList.size() < 3 && !choiceList.contains(animalName)) {
                                        choiceList.add(animalName);
                                    }
                                }
                                // Stops once a third distinct name is drawn. At most two names are
                                // already taken here, so at least three of the five pool names can
                                // still end the loop.
                                while (choiceList.size() < 3) {
                                    String animalName = RandomUtil.pickFrom("brazil", "beer", "bee", "beach", "butterfly");
                                    if (!choiceList.contains(animalName)) {
                                        choiceList.add(animalName);
                                    }
                                }

                                // The shuffle decides which slot index holds the answer. The
                                // labels are distinct, so exactly one slot gets FLAG true.
                                List<String> shuffledChoices = ListUtils.shuffle(choiceList);
                                for (int i = 0; i < shuffledChoices.size(); i++) {
                                    String num = shuffledChoices.get(i);
                                    BoneSlotEntity leftSlot = leftSlots.get(i);
                                    leftGround.setAttachment(leftSlot.getSlotName().replace("_control", "_item"), "select_" + num);
                                    leftSlot.put(ViewState.FLAG, num.equals(animalArr[anomalyIdx]));

                                    BoneSlotEntity rightSlot = rightSlots.get(i);
                                    rightGround.setAttachment(leftSlot.getSlotName().replace("_control", "_item"), "select_" + num);
                                    rightSlot.put(ViewState.FLAG, num.equals(animalArr[anomalyIdx]));
                                }

                            } else if (stageType == 7) {
                                Integer correctIndex = RandomUtil.nextIntRangeInclusive(1, creatureCount, true);
                                Integer[] wrongIndices = ArrayUtils.sampleInto(ArrayUtils.rangeArray(1, 4), 3, correctIndex);

                                choices = new String[]{correctIndex + "_zh_$", correctIndex + "_en2_$"};

                                // plan: several animle, only one correspond to question
                                String correspond = RandomUtil.pickFrom("b", "bear", "boat", "blue");
                                questionAsset = "b_family_" + correspond + "_yangyang";

                                // Each family has _ball, _beer and _flag variants.
                                // questionAnimalArr holds the nine variants of the other three
                                // families, so no creature outside index correctIndex - 1 matches
                                // the question.
                                String[] animalArr;
                                String[] questionAnimalArr;
                                if (correspond.equals("b")){
                                    animalArr = new String[]{"b_ball", "b_beer", "b_flag"};
                                    questionAnimalArr = new String[]{"bear_ball", "bear_beer", "bear_flag","boat_ball", "boat_beer", "boat_flag", "blue_ball", "blue_beer", "blue_flag"};

                                } else if (correspond.equals("bear")){
                                    animalArr = new String[]{"bear_ball", "bear_beer", "bear_flag"};
                                    questionAnimalArr = new String[]{"b_ball", "b_beer", "b_flag","boat_ball", "boat_beer", "boat_flag", "blue_ball", "blue_beer", "blue_flag"};

                                } else if (correspond.equals("boat")){
                                    animalArr = new String[]{"boat_ball", "boat_beer", "boat_flag"};
                                    questionAnimalArr = new String[]{"b_ball", "b_beer", "b_flag","bear_ball", "bear_beer", "bear_flag", "blue_ball", "blue_beer", "blue_flag"};

                                } else {
                                    animalArr = new String[]{"blue_ball", "blue_beer", "blue_flag"};
                                    questionAnimalArr = new String[]{"b_ball", "b_beer", "b_flag","bear_ball", "bear_beer", "bear_flag", "boat_ball", "boat_beer", "boat_flag"};

                                }

                                // fill side animals
                                for (int j = 0; j < creatureCount; j++) {
                                    if (j == correctIndex-1) {
                                        String animalName = RandomUtil.pickFrom(animalArr);
                                        SpineAnimationEntity3 leftAnimal = new SpineAnimationEntity3(asset.getSpine3(animalName));
                                        leftAnimal.put(ViewState.FLAG, j == correctIndex-1);
                                        leftAnimals.add(leftAnimal);
                                        SpineAnimationEntity3 rightAnimal = new SpineAnimationEntity3(asset.getSpine3(animalName));
                                        rightAnimal.put(ViewState.FLAG, j == correctIndex-1);
                                        rightAnimals.add(rightAnimal);

                                    } else {
                                        String animalName =RandomUtil.pickFrom(questionAnimalArr) ;
                                        SpineAnimationEntity3 leftAnimal = new SpineAnimationEntity3(asset.getSpine3(animalName));
                                        leftAnimal.put(ViewState.FLAG, j == correctIndex-1);
                                        leftAnimals.add(leftAnimal);
                                        SpineAnimationEntity3 rightAnimal = new SpineAnimationEntity3(asset.getSpine3(animalName));
                                        rightAnimal.put(ViewState.FLAG, j == correctIndex-1);
                                        rightAnimals.add(rightAnimal);
                                    }
                                }

                                // Slots are filled as for type 1, with each number compared
                                // against correctIndex.
                                for (int i = 0; i < wrongIndices.length; i++) {
                                    Integer num = wrongIndices[i];
                                    BoneSlotEntity leftSlot = leftSlots.get(i);
                                    leftGround.setAttachment(leftSlot.getSlotName().replace("_control", "_item"), "select_" + num);
                                    leftSlot.put(ViewState.FLAG, num.equals(correctIndex));

                                    BoneSlotEntity rightSlot = rightSlots.get(i);
                                    rightGround.setAttachment(leftSlot.getSlotName().replace("_control", "_item"), "select_" + num);
                                    rightSlot.put(ViewState.FLAG, num.equals(correctIndex));
                                }
                            } else if (stageType == 10) {
                                String correspond = RandomUtil.pickFrom("ball", "flag", "beer");
                                String[] animalArr;
                                if (correspond.equals("ball")){
                                    animalArr = new String[]{"beer", "flag"};
                                } else if (correspond.equals("flag")){
                                    animalArr = new String[]{"ball", "beer"};
                                } else {
                                    animalArr = new String[]{"ball", "flag"};
                                }
                                String correspondWord = RandomUtil.pickFrom("bee", "beach", "butterfly", "blue");
                                // sampleExcluding leaves correspondWord out, so the two distractor
                                // words differ from the answer word; they supply both the wrong
                                // slot labels and the distractor creatures.
                                String[] questionAnimalArr = ArrayUtils.sampleExcluding(new String[]{"bee", "beach", "butterfly", "blue"}, 2, correspondWord);
                                choices = new String[]{correspondWord + "_en_$" };

                                if (correspond.equals("ball")){
                                    questionAsset = "b_family_ball_yangyang";
                                } else if (correspond.equals("flag")){
                                    questionAsset = "b_family_brazilflag_yangyang";
                                } else {
                                    questionAsset = "b_family_butter_beer_yangyang";
                                }

                                Boolean[] correctQuestionPattern = new Boolean[creatureCount];
                                for (int j = 0; j < creatureCount; j++) {
                                    correctQuestionPattern[j] = false;
                                }
                                // Exactly one position from 0 to 3 is set. Type 10 comes only from
                                // round 10 on, where the row always has 4 creatures.
                                correctQuestionPattern[RandomUtil.nextIntRangeInclusive(0, 3, true)] = true;

                                String[] animals = new String[]{correspondWord + "_" + correspond};
                                String[] questionAnimalNames = new String[]{questionAnimalArr[0] + "_" + animalArr[0], questionAnimalArr[0] + "_" + animalArr[1],  questionAnimalArr[1] + "_" + animalArr[0],  questionAnimalArr[1] + "_" + animalArr[1]};

                                // fill side animals
                                for (int j = 0; j < creatureCount; j++) {
                                    if (correctQuestionPattern[j]) {
                                        String name = RandomUtil.pickFrom(animals);
                                        SpineAnimationEntity3 leftAnimal = new SpineAnimationEntity3(asset.getSpine3(name));
                                        leftAnimal.put(ViewState.FLAG, true);
                                        leftAnimals.add(leftAnimal);
                                        SpineAnimationEntity3 rightAnimal = new SpineAnimationEntity3(asset.getSpine3(name));
                                        rightAnimal.put(ViewState.FLAG, true);
                                        rightAnimals.add(rightAnimal);

                                    } else {
                                        String name = RandomUtil.pickFrom(questionAnimalNames);
                                        SpineAnimationEntity3 leftAnimal = new SpineAnimationEntity3(asset.getSpine3(name));
                                        leftAnimal.put(ViewState.FLAG, false);
                                        leftAnimals.add(leftAnimal);
                                        SpineAnimationEntity3 rightAnimal = new SpineAnimationEntity3(asset.getSpine3(name));
                                        rightAnimal.put(ViewState.FLAG, false);
                                        rightAnimals.add(rightAnimal);
                                    }
                                }

                                // The slots show the answer word and the two distractor words in
                                // shuffled order, and only the answer word's slot gets FLAG true.
                                String[] choiceList = ArrayUtils.shuffle(new String[]{correspondWord, questionAnimalArr[0], questionAnimalArr[1]});
                                for (int i = 0; i < choiceList.length; i++) {
                                    String num = choiceList[i];
                                    BoneSlotEntity leftSlot = leftSlots.get(i);
                                    leftGround.setAttachment(leftSlot.getSlotName().replace("_control", "_item"), "select_" + num);
                                    leftSlot.put(ViewState.FLAG, num.equals(correspondWord));

                                    BoneSlotEntity rightSlot = rightSlots.get(i);
                                    rightGround.setAttachment(leftSlot.getSlotName().replace("_control", "_item"), "select_" + num);
                                    rightSlot.put(ViewState.FLAG, num.equals(correspondWord));
                                }

                            } else if (stageType == 13) {
                                String correspond = RandomUtil.pickFrom("ball", "beer", "flag");
                                if (correspond.equals("ball")){
                                    choices = new String[]{"ball_en_$" };
                                } else if (correspond.equals("beer")){
                                    choices = new String[]{"butter_beer_en_$" };
                                } else {
                                    choices = new String[]{"b_family_brazil_all" };
                                }

                                Boolean[] correctQuestionPattern = new Boolean[creatureCount];
                                for (int j = 0; j < creatureCount; j++) {
                                    correctQuestionPattern[j] = false;
                                }
                                // A single flagged position from 0 to 3. Type 13 first comes in
                                // round 8, and every row from round 3 on holds 4 creatures.
                                correctQuestionPattern[RandomUtil.nextIntRangeInclusive(0, 3, true)] = true;

                                String[] questionAnimalNames;
                                String[] animals;
                                String correctQName = RandomUtil.pickFrom("bear", "beach", "butterfly");
                                questionAsset = "b_family_" + correctQName +"_yangyang";

                                if (correctQName.equals("bear")){
                                    animals = new String[]{"bear_" + correspond};
                                    questionAnimalNames = new String[]{"beach_ball", "beach_beer", "beach_flag","butterfly_ball", "butterfly_beer", "butterfly_flag"};

                                } else if (correctQName.equals("beach")){
                                    animals = new String[]{"beach_" + correspond};
                                    questionAnimalNames = new String[]{"bear_ball", "bear_beer", "bear_flag","butterfly_ball", "butterfly_beer", "butterfly_flag"};

                                } else {
                                    animals = new String[]{"butterfly_" + correspond};
                                    questionAnimalNames = new String[]{"bear_ball", "bear_beer", "bear_flag","beach_ball", "beach_beer", "beach_flag"};

                                }

                                // fill side animals
                                for (int j = 0; j < creatureCount; j++) {
                                    if (correctQuestionPattern[j]) {
                                        String name = RandomUtil.pickFrom(animals) ;
                                        SpineAnimationEntity3 leftAnimal = new SpineAnimationEntity3(asset.getSpine3(name));
                                        leftAnimal.put(ViewState.FLAG, true);
                                        leftAnimals.add(leftAnimal);
                                        SpineAnimationEntity3 rightAnimal = new SpineAnimationEntity3(asset.getSpine3(name));
                                        rightAnimal.put(ViewState.FLAG, true);
                                        rightAnimals.add(rightAnimal);

                                    } else {
                                        String name = RandomUtil.pickFrom(questionAnimalNames) ;
                                        SpineAnimationEntity3 leftAnimal = new SpineAnimationEntity3(asset.getSpine3(name));
                                        leftAnimal.put(ViewState.FLAG, false);
                                        leftAnimals.add(leftAnimal);
                                        SpineAnimationEntity3 rightAnimal = new SpineAnimationEntity3(asset.getSpine3(name));
                                        rightAnimal.put(ViewState.FLAG, false);
                                        rightAnimals.add(rightAnimal);
                                    }
                                }

                                String[] choiceList = ArrayUtils.shuffle(new String[]{"ball", "beer", "flag"});
                                for (int i = 0; i < choiceList.length; i++) {
                                    String num = choiceList[i];
                                    BoneSlotEntity leftSlot = leftSlots.get(i);
                                    leftGround.setAttachment(leftSlot.getSlotName().replace("_control", "_item"), "select_item_" + num);
                                    leftSlot.put(ViewState.FLAG, num.equals(correspond));

                                    BoneSlotEntity rightSlot = rightSlots.get(i);
                                    rightGround.setAttachment(leftSlot.getSlotName().replace("_control", "_item"), "select_item_" + num);
                                    rightSlot.put(ViewState.FLAG, num.equals(correspond));
                                }

                            } else if (stageType == 17 || stageType == 18 || stageType == 19 ) {
                                String correspond = RandomUtil.pickFrom("ball", "beer", "flag");
                                if (correspond.equals("ball")){
                                    choices = new String[]{"ball_en_$" };
                                } else if (correspond.equals("beer")){
                                    choices = new String[]{"butter_beer_en_$" };
                                } else {
                                    choices = new String[]{"b_family_brazil_all" };
                                }

                                int correctIdx;
                                String correctQName;
                                if (stageType == 17){
                                    correctQName = RandomUtil.pickFrom("bee", "b", "boat", "blue");
                                    correctIdx = 1;
                                } else if (stageType == 18){
                                    correctQName = RandomUtil.pickFrom("boat", "blue", "beach", "bear");
                                    correctIdx = 2;
                                } else {
                                    correctQName = RandomUtil.pickFrom("beach", "bear", "butterfly");
                                    correctIdx = 3;
                                }
                                questionAsset = "b_family_" + correctQName +"_yangyang";

                                // fill side animals
                                for (int j = 0; j < creatureCount; j++) {
                                    String pool;
                                    if (j == correctIdx) {
                                        pool = correspond;
                                    } else {
                                        pool = RandomUtil.pickFrom("ball", "beer", "flag");
                                    }
                                    // The Spine name is the family plus the object, for example
                                    // blue_flag, and the same name is loaded for the left and the
                                    // right copy.
                                    SpineAnimationEntity3 leftAnimal = new SpineAnimationEntity3(asset.getSpine3(correctQName + "_" + pool));
                                    leftAnimal.put(ViewState.FLAG, j == correctIdx);
                                    leftAnimals.add(leftAnimal);
                                    SpineAnimationEntity3 rightAnimal = new SpineAnimationEntity3(asset.getSpine3(correctQName + "_" + pool));
                                    rightAnimal.put(ViewState.FLAG, j == correctIdx);
                                    rightAnimals.add(rightAnimal);
                                }

                                String[] choiceList = ArrayUtils.shuffle(new String[]{"ball", "beer", "flag"});
                                for (int i = 0; i < choiceList.length; i++) {
                                    String pick = choiceList[i];
                                    BoneSlotEntity leftSlot = leftSlots.get(i);
                                    leftGround.setAttachment(leftSlot.getSlotName().replace("_control", "_item"), "select_item_" + pick);
                                    leftSlot.put(ViewState.FLAG, pick.equals(correspond));

                                    BoneSlotEntity rightSlot = rightSlots.get(i);
                                    rightGround.setAttachment(leftSlot.getSlotName().replace("_control", "_item"), "select_item_" + pick);
                                    rightSlot.put(ViewState.FLAG, pick.equals(correspond));
                                }
                            }

                            // setScale is given the left ground's position shifted by (75, -400);
                            // the right side uses (-75, 400), and the rotations 90 and -90 mirror
                            // each other. Each creature is clipped by its own side's mask.
                            // addEntity is called here, and removeEntity follows in finishWalkB
                            // after the exit walk.
                            for (SpineAnimationEntity3 animal : leftAnimals) {
                                animal.setPosition(leftGround.getPosition().add(75, -400));
                                animal.setRotation(90);
                                animal.addRenderer(leftMask);
                                addEntity(animal);
                            }

                            for (SpineAnimationEntity3 animal : rightAnimals) {
                                animal.setPosition(rightGround.getPosition().add(-75, 400));
                                animal.setRotation(-90);
                                animal.addRenderer(rightMask);
                                addEntity(animal);
                            }
                        }
                    })
                    .append(new TimedFunctionAction() {
                        // First parade: each creature walks from its entry edge to its spot in the
                        // row, idles for walkDelay, then walks on to the opposite edge. The
                        // grounds are rotated by plus or minus 90, so the row runs along world Y,
                        // which is why getWorldHeight and tweenY are used. Creatures set off 0.5 s
                        // apart, and finishRun ends the step.
                        @Override
                        public void execute() {
                            // Spots relative to the centre line, mirrored on the right. For 2, 3
                            // and 4 creatures they are spaced 200, 150 and 140 apart. The checks
                            // on both sizes always agree, because the rows are filled in step.
                            float[] leftOffsets;
                            float[] rightOffsets;

                            if (leftAnimals.size() == 2 && rightAnimals.size() == 2) {
                                leftOffsets = new float[]{100, -100};
                                rightOffsets = new float[]{-100, 100};
                            } else if (leftAnimals.size() == 3 && rightAnimals.size() == 3) {
                                leftOffsets = new float[]{150, 0, -150};
                                rightOffsets = new float[]{-150, 0, 150};
                            } else {
                                leftOffsets = new float[]{210, 70, -70, -210};
                                rightOffsets = new float[]{-210, -70, 70, 210};
                            }
                            // The run sounds start at once through run.run(). When walkDelay is
                            // positive, the timers below stop the sounds for the idle pause and
                            // hand the same Runnable to the outer world's delayRun for the second
                            // leg.
                            Runnable run = () -> {
                                playRunSounds();
                            };

                            run.run();
                            if (walkDelay > 0){
                                // Example with 4 creatures (first offset 210) and walkDelay 3. The
                                // run sounds stop at 190 / 400 + 1.5 = 1.975 s, restart at 610 /
                                // 400 + 3 = 4.525 s, and stop for good at 2 + 3 + 1.5 = 6.5 s.
                                // With walkDelay 0 none of these timers is set. The countdown
                                // stage's Plugins.touchHandler.stopAll then ends whatever is still
                                // playing.
                                delayRun(() -> stopRunSounds(), (400 - leftOffsets[0]) / STAGE_OFFSET + (leftAnimals.size() - 1) * 0.5f);
                                getOuterWorld().delayRun(run, (leftOffsets[0] + STAGE_OFFSET) / STAGE_OFFSET + walkDelay);
                                delayRun(() -> stopAllRunSounds(), 2+ walkDelay + (leftAnimals.size() - 1) * 0.5f);
                            }

                            // A left creature enters at h/2 - 400, stops at h/2 + offset and
                            // leaves at h/2 + 400. Since every offset lies within plus or minus
                            // 400, the two legs always add up to 800 / 400 = 2 s. For example,
                            // offset 210 gives 610 units (1.525 s) in and 190 units (0.475 s) out.
                            for (int i = 0; i < leftAnimals.size(); i++) {
                                SpineAnimationEntity3 e = leftAnimals.get(i);
                                float startX = getWorldHeight() / 2f - STAGE_OFFSET;
                                float targetX = getWorldHeight() / 2f + leftOffsets[i];
                                float exitX = getWorldHeight() / 2f + STAGE_OFFSET;
                                float dist1 = Math.abs(targetX - startX);
                                float dist2 = Math.abs(exitX - targetX);

                                e.setAnimation("walk").loop();
                                // When the first leg ends, startWalkIn receives the exit point and
                                // the remaining distance.
                                e.withY(startX).tweenY(targetX, dist1 / STAGE_OFFSET).ease(Linear.INOUT).delay(i * 0.5f).setTask(() -> startWalkIn(e, exitX, dist2));
                            }

                            for (int i = 0; i < rightAnimals.size(); i++) {
                                SpineAnimationEntity3 e = rightAnimals.get(i);
                                float startX = getWorldHeight() / 2f + STAGE_OFFSET;
                                float targetX = getWorldHeight() / 2f + rightOffsets[i];
                                float exitX = getWorldHeight() / 2f - STAGE_OFFSET;
                                float dist1 = Math.abs(targetX - startX);
                                float dist2 = Math.abs(exitX - targetX);

                                e.setAnimation("walk").loop();
                                // Right creatures move the other way, from h/2 + 400 to h/2 - 400.
                                // startWalkOut behaves like startWalkIn.
                                e.withY(startX).tweenY(targetX, dist1 / STAGE_OFFSET).ease(Linear.INOUT).delay(i * 0.5f).setTask(() -> startWalkOut(e, exitX, dist2));
                            }

                            // From round 3 on, nextFloatRange(0, 1) <= 0.75 decides whether
                            // anything crosses the grounds, and nextBoolean then chooses a pair of
                            // birds or a pair of missiles. Each entity is removed by the task of
                            // its own tween or animation.
                            if (roundNumber >= 3) {
                                if (RandomUtil.nextFloatRange(0,1) <= 0.75f){

                                    if (RandomUtil.nextBoolean()) {
                                        SpineAnimationEntity3 bird = new SpineAnimationEntity3(asset.getSpine3("bird"));
                                        bird.setPosition(leftGround.getPosition().add(200, 0));
                                        bird.setRotation(90);
                                        bird.addRenderer(leftMask);
                                        addEntity(bird);
                                        bird.setAnimation("fly").loop();
                                        // After a 1 s delay, the bird flies the full 800 units in
                                        // 2 s, against the creatures' direction: on the left it
                                        // goes from h/2 + 400 down to h/2 - 400.
                                        bird.withY(getWorldHeight() / 2f + STAGE_OFFSET).tweenY(getWorldHeight() / 2f - STAGE_OFFSET, 2).ease(Linear.INOUT).delay(1).setTask(() -> onBirdArrived(bird));

                                        SpineAnimationEntity3 bird2 = new SpineAnimationEntity3(asset.getSpine3("bird"));
                                        bird2.setPosition(rightGround.getPosition().add(-200, 0));
                                        bird2.setRotation(-90);
                                        bird2.addRenderer(rightMask);
                                        addEntity(bird2);
                                        bird2.setAnimation("fly").loop();
                                        bird2.withY(getWorldHeight() / 2f - STAGE_OFFSET).tweenY(getWorldHeight() / 2f + STAGE_OFFSET, 2).ease(Linear.INOUT).delay(1).setTask(() -> onBirdPassed(bird2));
                                        delayRun(() -> playRunBirdSound(), 0.3f);

                                    } else {
                                        SpineAnimationEntity3 missile = new SpineAnimationEntity3(asset.getSpine3("missile"));
                                        missile.setPosition(leftGround.getPosition());
                                        missile.setRotation(90);
                                        missile.addRenderer(leftMask);
                                        addEntity(missile);
                                        missile.setAnimationName("effect");
                                        // The task on the queued effect animation is what removes
                                        // each missile. The rocket sound starts 1 s later through
                                        // delayRun.
                                        missile.addAnimation("effect", 1).setTask(() -> onMissileArrived(missile));

                                        SpineAnimationEntity3 missile2 = new SpineAnimationEntity3(asset.getSpine3("missile"));
                                        missile2.setPosition(rightGround.getPosition());
                                        missile2.setRotation(-90);
                                        missile2.addRenderer(rightMask);
                                        addEntity(missile2);
                                        missile2.setAnimationName("effect");
                                        missile2.addAnimation("effect", 1).setTask(() -> onMissileArrivedRight(missile2));
                                        delayRun(() -> playRunRocketSound(), 1);

                                    }
                                }}

                            // Ends the step when the last creature should be done: its start delay
                            // of (n - 1) × 0.5 s, plus 2 s of walking, plus walkDelay. For
                            // example, 3 creatures in round 2 give 1 + 2 + 3 = 6 s.
                            delayRun(() -> finishRun(), 2 +  walkDelay + (leftAnimals.size() - 1) * 0.5f);
                        }

                        private void playRunBirdSound() {
                            createSoundNamed("run_bird");
                        }

                        private void onBirdArrived(SpineAnimationEntity3 self) {
                            removeEntity(self);
                        }

                        private void onBirdPassed(SpineAnimationEntity3 self) {
                            removeEntity(self);
                        }

                        private void playRunRocketSound() {
                            createSoundNamed("run_rocket");
                        }

                        private void onMissileArrived(SpineAnimationEntity3 self) {
                            removeEntity(self);
                        }

                        private void onMissileArrivedRight(SpineAnimationEntity3 self) {
                            removeEntity(self);
                        }

                        private void finishRun() {
                            stop();
                        }

                        // Only the left row is checked, since it carries the same names as the
                        // right. A row of only butterflies plays just the butterfly sound.
                        // Otherwise the base run sound plays, plus the bear and butterfly sounds
                        // when any appear in getSpineSkeleton().getData().getName().
                        private void playRunSounds() {
                            boolean allButterfly = leftAnimals.stream()
                                    .allMatch(a -> a.getSpineSkeleton().getData().getName().contains("butterfly"));
                            if (allButterfly) {
                                createSoundNamed("run_butterfly");
                            } else {
                                createSoundNamed("run_1");
                                if (leftAnimals.stream().anyMatch(a -> a.getSpineSkeleton().getData().getName().contains("bear"))) {
                                    createSoundNamed("run_bear");
                                }
                                if (leftAnimals.stream().anyMatch(a -> a.getSpineSkeleton().getData().getName().contains("butterfly"))) {
                                    createSoundNamed("run_butterfly");
                                }
                            }
                        }

                        private void stopRunSounds() {
                            stopSoundNamed("run_1");
                            stopSoundNamed("run_bear");
                            stopSoundNamed("run_butterfly");
                        }

                        private void stopAllRunSounds() {
                            stopSoundNamed("run_1");
                            stopSoundNamed("run_bear");
                            stopSoundNamed("run_butterfly");
                        }

                        // Second leg on the left. With a pause, the creature switches to idle and
                        // resumes walking walkDelay seconds later. Without a pause, the tween
                        // continues at once and the walk loop set earlier keeps playing.
                        private void startWalkIn(SpineAnimationEntity3 e, float targetX, float dist) {
                            if (walkDelay > 0) {
                                e.setAnimation("idle").loop();
                                delayRun(() -> walkIn(e, targetX, dist), walkDelay);
                            } else {
                                e.tweenY(targetX, dist / STAGE_OFFSET).ease(Linear.INOUT);
                            }
                        }

                        private void walkIn(SpineAnimationEntity3 e, float targetX, float dist) {
                            e.setAnimation("walk").loop();
                            e.tweenY(targetX, dist / STAGE_OFFSET).ease(Linear.INOUT);
                        }

                        // Second leg on the right, with the same pause rule as startWalkIn.
                        private void startWalkOut(SpineAnimationEntity3 e, float targetX, float dist) {
                            if (walkDelay > 0) {
                                e.setAnimation("idle").loop();
                                delayRun(() -> walkOut(e, targetX, dist), walkDelay);
                            } else {
                                e.tweenY(targetX, dist / STAGE_OFFSET).ease(Linear.INOUT);
                            }
                        }

                        private void walkOut(SpineAnimationEntity3 e, float targetX, float dist) {
                            e.setAnimation("walk").loop();
                            e.tweenY(targetX, dist / STAGE_OFFSET).ease(Linear.INOUT);
                        }
                    })
                    .append(new TimedFunctionAction() {
                        // Question step: plays the question effect for the current stageType and,
                        // from that effect's task, reveals the answer slots with select_appear on
                        // both grounds. Types 4, 5 and 6 play one named effect. The other types
                        // pass the same effect name together with the voice created from
                        // questionAsset.
                        @Override
                        public void execute() {
                            final Runnable play = () -> {
                                playSelectIn();
                            };

                            switch (stageType) {
                                case 4:
                                case 5:
                                case 6:
                                    getOuterWorld()
                                            .playEffectNamed("b_family_question" + stageType + "_yangyang")
                                            .setTask(play);
                                    break;
                                case 7:
                                case 1:
                                case 10:
                                case 13:
                                case 17:
                                case 18:
                                case 19:
                                    getOuterWorld()
                                            .playEffectVariants(
                                                    "b_family_question" + stageType + "_yangyang", asset.createVoice(questionAsset))
                                            .setTask(play);
                                    break;
                                default:
                                    break;
                            }
                        }

                        // Both grounds' select_appear animations call setDelay(0.5f) on this
                        // action from their completion tasks.
                        private void delayAppear1() {
                            setDelay(0.5f);
                        }

                        private void delayAppear2() {
                            setDelay(0.5f);
                        }

                        private void playSelectIn() {
                            createSoundNamed("select_in_11");
                            leftGround.setAnimation("select_appear").setTask(() -> delayAppear1());
                            rightGround.setAnimation("select_appear").setTask(() -> delayAppear2());
                        }
                    })
                    .append(new TimedFunctionAction() {
                        // Countdown step: both grounds play countdown at timeScale 0.6666667 (two
                        // thirds), so it lasts 1.5 times its normal length. Meanwhile touch
                        // listeners on every slot take one tap per side. A trigger ends the step
                        // when both animations complete or both sides have tapped, whichever
                        // happens first.
                        @Override
                        public void execute() {
                            createSoundNamed("progress_in_4");

                            SpineTrackAction leftAction = leftGround.setAnimation("countdown").timeScale(0.6666667f);
                            SpineTrackAction rightAction = rightGround.setAnimation("countdown").timeScale(0.6666667f);

                            // The returned handle is kept so that finishCountdown can cancel it
                            // when the step ends.
                            DelayedAction timer = scheduleRun(() -> playCountdown(), 2, 1, 3);

                            for (BoneSlotEntity slot : leftSlots) {
                                // Each press plays stamp and then calls tapLeftSlot, which clears
                                // every left listener, so each side gets one pick per round.
                                slot.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                    @Override
                                    public void onPress(BoneSlotEntity entity, float x, float y) {
                                        createSoundNamed("stamp");
                                        tapLeftSlot(entity);
                                    }
                                });
                            }

                            for (BoneSlotEntity slot : rightSlots) {
                                slot.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                    @Override
                                    public void onPress(BoneSlotEntity entity, float x, float y) {
                                        createSoundNamed("stamp");
                                        tapRightSlot(entity);
                                    }
                                });
                            }

                            createTrigger(() -> bothTracksDone(leftAction, rightAction),
                                    () -> finishCountdown(leftAction, rightAction, timer));
                        }

                        private void playCountdown() {
                            createSoundNamed("countdown");
                        }

                        // Returns true once both tracks report complete, or once both picks exist.
                        // One pick on its own never ends the countdown.
                        private boolean bothTracksDone(SpineTrackAction l, SpineTrackAction r) {
                            return (l.isComplete() && r.isComplete()) || (leftSelected != null && rightSelected != null);
                        }

                        // Cancels both tracks and the timer, stops every running Audio through the
                        // game launcher, and removes all slot listeners so that no tap is accepted
                        // after the countdown. stop() then lets the chain move on.
                        private void finishCountdown(SpineTrackAction l, SpineTrackAction r, DelayedAction timer) {
                            l.cancel();
                            r.cancel();
                            timer.cancel();
                            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                            for (BoneSlotEntity slot : leftSlots) {
                                slot.clearTouchListeners();
                            }
                            for (BoneSlotEntity slot : rightSlots) {
                                slot.clearTouchListeners();
                            }
                            stop();
                        }
                    })
                    .append(new TimedFunctionAction() {
                        // Second parade: the creatures, left at the far edge by the first parade,
                        // are put back at their entry edge by withY(startX) and walk to the same
                        // spots. They stay idle there through the reveal.
                        @Override
                        public void execute() {
                            float[] leftOffsets;
                            float[] rightOffsets;

                            if (leftAnimals.size() == 2 && rightAnimals.size() == 2) {
                                leftOffsets = new float[]{100, -100};
                                rightOffsets = new float[]{-100, 100};
                            } else if (leftAnimals.size() == 3 && rightAnimals.size() == 3) {
                                leftOffsets = new float[]{150, 0, -150};
                                rightOffsets = new float[]{-150, 0, 150};
                            } else {
                                leftOffsets = new float[]{210, 70, -70, -210};
                                rightOffsets = new float[]{-210, -70, 70, 210};
                            }
                            // Chooses sounds in the same way as playRunSounds, but with run_2 in
                            // place of run_1.
                            boolean allButterfly = leftAnimals.stream()
                                    .allMatch(a -> a.getSpineSkeleton().getData().getName().contains("butterfly"));
                            if (allButterfly) {
                                createSoundNamed("run_butterfly");
                            } else {
                                createSoundNamed("run_2");
                                if (leftAnimals.stream().anyMatch(a -> a.getSpineSkeleton().getData().getName().contains("bear"))){
                                    createSoundNamed("run_bear");
                                }
                                if (leftAnimals.stream().anyMatch(a -> a.getSpineSkeleton().getData().getName().contains("butterfly"))){
                                    createSoundNamed("run_butterfly");
                                }
                            }

                            for (int i = 0; i < leftAnimals.size(); i++) {
                                SpineAnimationEntity3 e = leftAnimals.get(i);
                                float startX = getWorldHeight() / 2f - STAGE_OFFSET;
                                float targetX = getWorldHeight() / 2f + leftOffsets[i];
                                float dist = Math.abs(targetX - startX);

                                e.setAnimation("walk").loop();
                                e.withY(startX).tweenY(targetX, dist / STAGE_OFFSET).ease(Linear.INOUT).delay(i * 0.5f).setTask(() -> idleEntity(e));
                            }

                            for (int i = 0; i < rightAnimals.size(); i++) {
                                SpineAnimationEntity3 e = rightAnimals.get(i);
                                float startX = getWorldHeight() / 2f + STAGE_OFFSET;
                                float targetX = getWorldHeight() / 2f + rightOffsets[i];
                                float dist = Math.abs(targetX - startX);

                                e.setAnimation("walk").loop();
                                e.withY(startX).tweenY(targetX, dist / STAGE_OFFSET).ease(Linear.INOUT).delay(i * 0.5f).setTask(() -> idleEntityRight(e));
                            }

                            // allIdle is polled until every creature on both sides has reached its
                            // spot and switched to idle; only then does finishWalk end the step.
                            createTrigger(() -> allIdle(), () -> finishWalk());
                        }

                        private void idleEntity(SpineAnimationEntity3 e) {
                            e.setAnimation("idle").loop();
                        }

                        private void idleEntityRight(SpineAnimationEntity3 e) {
                            e.setAnimation("idle").loop();
                        }

                        private boolean allIdle() {
                            return leftAnimals.stream().allMatch(e -> isIdle(e))
                                    && rightAnimals.stream().allMatch(e -> isIdleRight(e));
                        }

                        private static boolean isIdle(SpineAnimationEntity3 e) {
                            return e.isAnimationPlaying("idle");
                        }

                        private static boolean isIdleRight(SpineAnimationEntity3 e) {
                            return e.isAnimationPlaying("idle");
                        }

                        private void finishWalk() {
                            stop();
                        }
                    })
                    .append(new TimedFunctionAction() {
                        // Shows a score as two digit attachments: score_1 takes the ones digit and
                        // score_10 the tens. For example, a score of 5 gives score_5 and score_0,
                        // and 12 would give score_2 and score_1.
                        private void updateLeftScore() {
                            leftGround.setAttachment("score_1", "score_" + leftScore % 10);
                            leftGround.setAttachment("score_10", "score_" + leftScore / 10);
                        }

                        private void updateRightScore() {
                            rightGround.setAttachment("score_1", "score_" + rightScore % 10);
                            rightGround.setAttachment("score_10", "score_" + rightScore / 10);
                        }

                        private void finishLight() {
                            stop();
                        }

                        // Ends the reveal 0.5 s after the answer voices finish.
                        private void finishAfterVoice() {
                            delayRun(() -> finishLight(), 0.5f);
                        }

                        // Reveal step: lights up the flagged creatures, plays the answer voices,
                        // marks each side's pick as right or wrong, and scores it. The step ends
                        // only through finishAfterVoice, not through the delayed score updates.
                        @Override
                        public void execute() {
                            createSoundNamed("light_match");

                            // light up the animals that match the answer
                            for (int i = 0; i < leftAnimals.size(); i++) {
                                SpineAnimationEntity3 e = leftAnimals.get(i);
                                // The cast unboxes the FLAG set in startRound's first step. Every
                                // branch there gives each creature a FLAG value.
                                if ((Boolean) e.get(ViewState.FLAG)) {
                                    e.setAttachment("finish_light", "finish_light");
                                }
                            }

                            for (int i = 0; i < rightAnimals.size(); i++) {
                                SpineAnimationEntity3 e = rightAnimals.get(i);
                                if ((Boolean) e.get(ViewState.FLAG)) {
                                    e.setAttachment("finish_light", "finish_light");
                                }
                            }

                            // The task set here is the only path that ends this step.
                            getOuterWorld().playEffectNames(choices).setTask(() -> finishAfterVoice());

                            if (leftSelected != null) {
                                showLeftResult(leftSelected);
                                if (leftCorrect) {
                                    // EffectSpawner runs an effect from the picked slot to the
                                    // score bone's world position. The score rises at once, but
                                    // its display changes 0.7 s later.
                                    EffectSpawner.spawn(getOuterWorld(), leftSelected.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftGround.findBone("score")));
                                    leftScore = leftScore + 1;
                                    delayRun(() -> updateLeftScore(), 0.7f);
                                }
                            }

                            if (rightSelected != null) {
                                showRightResult(rightSelected);
                                if (rightCorrect) {
                                    EffectSpawner.spawn(getOuterWorld(), rightSelected.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightGround.findBone("score")));
                                    rightScore = rightScore + 1;
                                    delayRun(() -> updateRightScore(), 0.7f);
                                }
                            }

                            // Sounds play only if someone tapped. A right sound plays if either
                            // side is correct, and a wrong sound if either side is not, so a split
                            // result plays both. For example, left correct and right with no tap
                            // plays both, because rightCorrect stays false.
                            if (leftSelected != null || rightSelected != null) {
                                if (leftCorrect || rightCorrect) {
                                    createSoundNamed(RandomUtil.pickFrom("right_answer_40", "right_answer_18",
                                            "right_answer_1", "right_answer_32", "right_answer_41", "right_answer_42",
                                            "right_answer_44", "effect_1"));
                                }
                                if (!leftCorrect || !rightCorrect) {
                                    createSoundNamed(RandomUtil.pickFrom("wrong_answer_8", "wrong_answer_12"));
                                }
                            }
                        }
                    })
                    .append(new TimedFunctionAction() {
                        // Exit walk: the lights are removed, and each creature walks from its
                        // current Y to the edge opposite its entry at 400 units per second. For
                        // example, a left creature at offset 70 walks 330 units to h/2 + 400 in
                        // 0.825 s. The step ends once all creatures are idle.
                        @Override
                        public void execute() {

                            boolean allButterfly = leftAnimals.stream()
                                    .allMatch(a -> a.getSpineSkeleton().getData().getName().contains("butterfly"));
                            if (allButterfly) {
                                createSoundNamed("run_butterfly");
                            } else {
                                createSoundNamed("run_2");
                                if (leftAnimals.stream().anyMatch(a -> a.getSpineSkeleton().getData().getName().contains("bear"))){
                                    createSoundNamed("run_bear");
                                }
                                if (leftAnimals.stream().anyMatch(a -> a.getSpineSkeleton().getData().getName().contains("butterfly"))){
                                    createSoundNamed("run_butterfly");
                                }
                            }

                            for (int i = 0; i < leftAnimals.size(); i++) {
                                SpineAnimationEntity3 e = leftAnimals.get(i);
                                // The (String) cast selects the String overload, and the null
                                // empties the finish_light slot that the reveal filled.
                                e.setAttachment("finish_light", (String) null);
                                float startX = e.getY();
                                float targetX = getWorldHeight() / 2f + STAGE_OFFSET;
                                float dist = Math.abs(targetX - startX);

                                e.setAnimation("walk").loop();
                                e.tweenY(targetX, dist / STAGE_OFFSET).ease(Linear.INOUT).setTask(() -> idleEntityB(e));
                            }

                            for (int i = 0; i < rightAnimals.size(); i++) {
                                SpineAnimationEntity3 e = rightAnimals.get(i);
                                e.setAttachment("finish_light", (String) null);
                                float startX = e.getY();
                                float targetX = getWorldHeight() / 2f - STAGE_OFFSET;
                                float dist = Math.abs(targetX - startX);

                                e.setAnimation("walk").loop();
                                e.tweenY(targetX, dist / STAGE_OFFSET).ease(Linear.INOUT).setTask(() -> idleEntityRightB(e));
                            }

                            createTrigger(() -> allIdleB(), () -> finishWalkB());
                        }

                        private void idleEntityB(SpineAnimationEntity3 e) {
                            e.setAnimation("idle").loop();
                        }

                        private void idleEntityRightB(SpineAnimationEntity3 e) {
                            e.setAnimation("idle").loop();
                        }

                        private boolean allIdleB() {
                            return leftAnimals.stream().allMatch(e -> isIdleB(e))
                                    && rightAnimals.stream().allMatch(e -> isIdleRightB(e));
                        }

                        private static boolean isIdleB(SpineAnimationEntity3 e) {
                            return e.isAnimationPlaying("idle");
                        }

                        private static boolean isIdleRightB(SpineAnimationEntity3 e) {
                            return e.isAnimationPlaying("idle");
                        }

                        // Animations are cleared before removeEntity, so the creatures leave
                        // without their walk loop.
                        private void finishWalkB() {
                            for (SpineAnimationEntity3 e : leftAnimals) {
                                e.clearTracks();
                                removeEntity(e);
                            }

                            for (SpineAnimationEntity3 e : rightAnimals) {
                                e.clearTracks();
                                removeEntity(e);
                            }
                            stop();
                        }
                    })
                    .append(new TimedFunctionAction() {
                        // Slot fade: removes listeners from every slot and fades each one out over
                        // 0.25 s. The step stops 0.5 s later, after the fade, and the chain's task
                        // then calls checkRoundEnd.
                        @Override
                        public void execute() {
                            for (BoneSlotEntity slot : leftSlots) {
                                slot.clearTouchListeners();
                                slot.tweenAlpha(0, 0.25f);
                            }
                            for (BoneSlotEntity slot : rightSlots) {
                                slot.clearTouchListeners();
                                slot.tweenAlpha(0, 0.25f);
                            }

                            delayRun(() -> onFinished(), 0.5f);
                        }

                        private void onFinished() {
                            stop();
                        }
                    })
                    .setTask(() -> self.checkRoundEnd())
                    .startIn(asActionRoot());
        }

        /**
         * Called from autoPlay's posted task: passes one random slot from each side to
         * world3.tapEntity, whatever step the round is in.
         */
        private void reshuffleSlots() {
            world3.tapEntity(RandomUtil.pickFromList(leftSlots));
            world3.tapEntity(RandomUtil.pickFromList(rightSlots));
        }

        /**
         * Called back by celebrateWinners; each ends the stage through finishAfter 0.5 s later.
         */
        private void onParentWin() {
            finishAfter(0.5f);
        }

        private void onChildWin() {
            finishAfter(0.5f);
        }

        /**
         * Runs after each round's chain. While both scores are below MAX_ROUNDS, another round
         * starts, and roundNumber advances only if someone was correct. Otherwise every side at
         * MAX_ROUNDS or above is celebrated. For example, left 5 and right 4 celebrates only
         * parent, while 5 and 5 from the same round starts both celebrations.
         */
        private void checkRoundEnd() {
            int score = leftScore;
            if (score < MAX_ROUNDS && rightScore < MAX_ROUNDS) {
                if (leftCorrect || rightCorrect) {
                    roundNumber++;
                }
                startRound();
            } else {
                if (score >= MAX_ROUNDS) {
                    celebrateWinners(ObjectListHelper.toList("parent"), () -> onParentWin());
                }

                if (rightScore >= MAX_ROUNDS) {
                    celebrateWinners(ObjectListWrapper.toList("child"), () -> onChildWin());
                }
            }
        }

        /**
         * Records the right side's pick: makes the matching _choose slot fully visible, copies the
         * slot's FLAG into rightCorrect, and clears listeners on all right slots, the tapped one
         * included, so no second pick is taken. The others fade out, and after 0.25 s the picked
         * slot moves to the centre line over 0.25 s.
         */
        private void tapRightSlot(BoneSlotEntity slot) {
            String slotName = slot.getSlotName().replace("_control", "_choose");
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(rightGround.findSlotByName(slotName), 1);
            // Unboxes the Boolean FLAG that startRound's first step set on each slot it filled
            // this round.
            rightCorrect = (Boolean) slot.get(ViewState.FLAG);
            rightSelected = slot;
            for (BoneSlotEntity other : rightSlots) {
                other.clearTouchListeners();
                if (other != slot) {
                    other.tweenAlpha(0, 0.25f);
                }
            }
            slot.tweenY(getWorldHeight() / 2f, 0.25f).delay(0.25f);
            createSoundNamed("select_out_6");
        }

        /**
         * Works like tapRightSlot, but for the left ground, setting leftCorrect and leftSelected.
         */
        private void tapLeftSlot(BoneSlotEntity slot) {
            String slotName = slot.getSlotName().replace("_control", "_choose");
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(leftGround.findSlotByName(slotName), 1);
            leftCorrect = (Boolean) slot.get(ViewState.FLAG);
            leftSelected = slot;
            for (BoneSlotEntity other : leftSlots) {
                other.clearTouchListeners();
                if (other != slot) {
                    other.tweenAlpha(0, 0.25f);
                }
            }
            slot.tweenY(getWorldHeight() / 2f, 0.25f).delay(0.25f);
            createSoundNamed("select_out_6");
        }

        /**
         * Writes select_right or select_wrong into the slot named with _result and makes it fully
         * visible. The reveal calls this only for a side with a non-null pick.
         */
        private void showRightResult(BoneSlotEntity slot) {
            String slotName = slot.getSlotName().replace("_control", "_result");
            if (rightCorrect) {
                rightGround.setAttachment(slotName, "select_right");
            } else {
                rightGround.setAttachment(slotName, "select_wrong");
            }
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(rightGround.findSlotByName(slotName), 1);
        }

        private void showLeftResult(BoneSlotEntity slot) {
            String slotName = slot.getSlotName().replace("_control", "_result");
            if (leftCorrect) {
                leftGround.setAttachment(slotName, "select_right");
            } else {
                leftGround.setAttachment(slotName, "select_wrong");
            }
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(leftGround.findSlotByName(slotName), 1);
        }

        /**
         * Sleeps in 50 ms steps until world3.isEnabled() returns true, so no pick is posted before
         * then. An InterruptedException from Thread.sleep leaves through the throws clause.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            // keeps choosing a random slot on both sides until the stage ends
            while (!isFinished()) {
                if (leftSlots != null && rightSlots != null) {
                    // Picks are posted through Plugins.threadExecutor rather than made on this sleeping
                    // loop. Both slot lists must exist first, and onBegin sets them.
                    Plugins.threadExecutor.post(() -> reshuffleSlots());
                }
                Thread.sleep(50L);
            }
        }

        /**
         * Sets up the match once: music, the middle line, both grounds, their slot lists and
         * masks, then the first round. The slot lists and masks must exist before startRound,
         * because its first step indexes leftSlots and adds the masks as renderers.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_166");
            sceneEntity.setAttachment("middle_line", "middle_line");

            // Both grounds use the same Spine data and texture regions; only position, rotation
            // and mask renderer differ.
            leftGround = new SpineAnimationEntity3(asset.getSpine3("ground"));
            leftGround.setRegion("game_ground", asset.getTextureRegion("game_ground"));
            leftGround.setRegion("tv_bg", asset.getTextureRegion("tv_bg"));
            // The grounds sit 400 either side of the centre, with rotations 90 and -90 mirroring
            // each other.
            leftGround.setPosition(getWorldWidth() / 2f - 400, getWorldHeight() / 2f);
            leftGround.setRotation(90);
            leftGround.addRenderer(parentMask);
            addEntity(leftGround);

            rightGround = new SpineAnimationEntity3(asset.getSpine3("ground"));
            rightGround.setRegion("game_ground", asset.getTextureRegion("game_ground"));
            rightGround.setRegion("tv_bg", asset.getTextureRegion("tv_bg"));
            rightGround.setPosition(getWorldWidth() / 2f + 400, getWorldHeight() / 2f);
            rightGround.setRotation(-90);
            rightGround.addRenderer(childMask);
            addEntity(rightGround);

            // Slots whose names match $_control. Later code swaps the _control suffix for _item,
            // _choose or _result to reach the paired ground slots.
            leftSlots = leftGround.findBoneSlots("$_control");
            rightSlots = rightGround.findBoneSlots("$_control");

            // Each mask is 358 wide and 600 tall. The left spans x from w/2 - 431 to w/2 - 73 and
            // the right from w/2 + 73 to w/2 + 431, leaving a 146-unit gap at the centre that
            // holds the creature columns at w/2 - 325 and w/2 + 325. Vertically both span h/2 -
            // 300.5 to h/2 + 299.5, so creatures at h/2 plus or minus 400 lie about 100 units
            // beyond them.
            leftMask = new DepthMaskTransform(new Rectangle(getWorldWidth() / 2f - 431, getWorldHeight() / 2f - 300.5f, 358, 600));
            DepthMaskTransform.MaskMode mode = DepthMaskTransform.MaskMode.Add;
            leftMask.setMode(mode);
            rightMask = new DepthMaskTransform(new Rectangle(getWorldWidth() / 2f + 73, getWorldHeight() / 2f - 300.5f, 358, 600));
            rightMask.setMode(mode);

            startRound();
        }

        /**
         * Gives the anonymous actions a typed handle on the enclosing world, used for effects,
         * delayRun and EffectSpawner.
         */
        final BFamilyWorld getOuterWorld() {
            return BFamilyWorld.this;
        }
    }

    /**
     * Intro cutscene stage: prepare enables the world, masks the four animated cutscene pieces,
     * and registers the exit action that removes all eight cutscene entities.
     */
    private class CutsceneIntro extends FluentSpineStage {
        /**
         * Called through the supplier registered in prepare, so each request creates a new
         * InstantFunctionAction. Tweens are stopped only on the four masked, moving pieces.
         */
        private Action createCutsceneExit() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    BFamilyWorld.this.stopTweensOfTarget(BFamilyWorld.this.getEntity("cutscene_b1"));
                    BFamilyWorld.this.stopTweensOfTarget(BFamilyWorld.this.getEntity("cutscene_b1_flag"));
                    BFamilyWorld.this.stopTweensOfTarget(BFamilyWorld.this.getEntity("cutscene_bee_flag"));
                    BFamilyWorld.this.stopTweensOfTarget(BFamilyWorld.this.getEntity("cutscene_bird"));
                    BFamilyWorld world = BFamilyWorld.this;
                    world.removeEntities(world.getEntity("cutscene_ground"), BFamilyWorld.this.getEntity("cutscene_b1"),
                            BFamilyWorld.this.getEntity("cutscene_b1_flag"), BFamilyWorld.this.getEntity("cutscene_bee_flag"),
                            BFamilyWorld.this.getEntity("cutscene_bird"), BFamilyWorld.this.getEntity("cutscene_hint"),
                            BFamilyWorld.this.getEntity("yy"), BFamilyWorld.this.getEntity("cover"));
                }
            };
        }

        /**
         * The rectangle is 600 wide and 358 tall, spanning x from w/2 - 299.5 to w/2 + 300.5 and y
         * from h/2 - 327 to h/2 + 31, which is the match mask size with the sides swapped. One
         * transform instance is shared by all four pieces.
         */
        @Override
        public void prepare() {
            BFamilyWorld.this.enable();
            DepthMaskTransform transform = new DepthMaskTransform(new Rectangle(BFamilyWorld.this.getWorldWidth() / 2f - 299.5f,
                    BFamilyWorld.this.getWorldHeight() / 2f - 327, 600, 358));
            transform.setMode(DepthMaskTransform.MaskMode.Add);
            BFamilyWorld.this.getEntity("cutscene_b1").addRenderer(transform);
            BFamilyWorld.this.getEntity("cutscene_b1_flag").addRenderer(transform);
            BFamilyWorld.this.getEntity("cutscene_bee_flag").addRenderer(transform);
            BFamilyWorld.this.getEntity("cutscene_bird").addRenderer(transform);
            // The exit action runs at the cutscene's end. It stops the tweens and dismisses every
            // cutscene piece, including ground, hint, yy and cover.
            setFinishActionSupplier(() -> createCutsceneExit());
        }
    }
}
