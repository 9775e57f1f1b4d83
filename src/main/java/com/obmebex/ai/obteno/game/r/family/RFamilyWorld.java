/*
 * Runs a two-player quiz: an opening cutscene and setup stages play first, then RoundFlow runs
 * rounds on two mirrored grounds until one side wins. In each round, Spine characters walk across
 * both grounds, each side picks one of three slots before a countdown ends, and the picks are
 * scored. The first step of buildRound's chained sequence writes the round state (question type,
 * answer keys, walkers, slot flags), and every later step in the same chain reads it, so the steps
 * must keep their appended order. ViewState.FLAG on every walker and slot records whether it is a
 * right answer, and the result step reads it back. When the chain ends, checkRoundEnd starts
 * another round or, once a score reaches WIN_SCORE, hands the winning side to the celebration.
 */
package com.obmebex.ai.obteno.game.r.family;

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
 * Owns the shared scene entity and the stage order. All quiz logic lives in the inner RoundFlow
 * stage, which reaches outer members such as asset, the masks and the entity helpers through the
 * enclosing instance.
 */
public class RFamilyWorld extends BaseFamilyGameWorld<RFamilyGame, RFamilyAsset> {
    /**
     * The game ends once either side's score reaches this value. checkRoundEnd uses < on both
     * scores to keep looping and >= to choose which side to celebrate.
     */
    private static final int WIN_SCORE = 5;
    private static final float WALK_OFFSET = 400;
    /**
     * Set in onPrepare and read in RoundFlow.buildActions to show the middle line, so onPrepare
     * has to run before the round stage builds its actions.
     */
    private SpineAnimationEntity3 sceneEntity;

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    public RFamilyWorld(RFamilyAsset asset) {
        super(asset);
    }

    /**
     * Stages are passed in play order: the cutscene named cutscene_1, the intro, the match
     * confirmation, the ready-go sequence, and last RoundFlow, which keeps running rounds until a
     * side wins.
     */
    private void startCutscene() {
        startStages(new CutsceneStage().withName("cutscene_1"), new IntroSequence(), new ConfirmMatchStage(), new ReadyGoSequence(), new RoundFlow());
    }

    /**
     * Holds one mirrored set of state per side (ground, slots, selection, mask, walkers,
     * correctness, score) and refills the round content in place each time buildRound runs. Left
     * and right fields are always written as pairs, so any new per-side data should follow the
     * same pattern.
     */
    private class RoundFlow extends AutoPlayStage {
        /**
         * Starts at 1 and grows only after a round with at least one correct pick. It sets the
         * scripted question type, the number of walkers and the pause in the middle of the screen.
         */
        private int stage = 1;
        /**
         * One of 1, 4, 5, 6, 7, 10, 13, 17, 18 or 19. It chooses the content branch in buildRound
         * and the question effect played in the third step.
         */
        private int questionType;
        /**
         * Voice name passed to asset.createVoice for the question. It is null for types 4, 5 and
         * 6, whose question step plays the effect with no voice.
         */
        private String questionAnim;
        /**
         * Effect names played in the result step. Types 1 and 7 set two keys; every other type
         * sets one.
         */
        private String[] answerKeys;
        /**
         * Raised by one in the result step only when that side picked a correct slot, and shown as
         * two digits on that ground's score slots.
         */
        private int leftScore;
        private int rightScore;
        private SpineAnimationEntity3 leftGround;
        private SpineAnimationEntity3 rightGround;
        /**
         * Found on each ground with the $_control pattern in buildActions. buildRound writes
         * options into the first three entries, so each list needs at least three slots. Other
         * slot names are made by replacing _control with _item, _choose or _result.
         */
        private List<BoneSlotEntity> leftSlots;
        private List<BoneSlotEntity> rightSlots;
        /**
         * The slot each side pressed this round, or null if that side did not pick before the
         * countdown ended. Both are cleared at the start of every round.
         */
        private BoneSlotEntity leftSelected;
        private BoneSlotEntity rightSelected;
        /**
         * Clip rectangles built in buildActions. They are added as renderers to each side's
         * walkers, birds and missiles so those draw only inside their own half.
         */
        private DepthMaskTransform leftMask;
        private DepthMaskTransform rightMask;
        /**
         * New walkers are made every round. The left and right lists are built from the same keys
         * in the same order, so both sides see identical content.
         */
        private List<SpineAnimationEntity3> leftEntities;
        private List<SpineAnimationEntity3> rightEntities;
        /**
         * Copied from the FLAG of the pressed slot. Both stay false for a side that does not pick.
         */
        private boolean leftCorrect;
        private boolean rightCorrect;
        // pause (seconds) the walkers make in the middle of the screen
        private float delay;

        /**
         * Appends eight steps to one chained sequence: content setup, first walk-through,
         * question, countdown and picking, re-entry, result, exit, and slot release. Its
         * completion task calls checkRoundEnd, which may call buildRound again, so each round runs
         * as a new chain.
         */
        private void buildRound() {
            ChainedSequenceAction roundSequence = new ChainedSequenceAction();
            // All round content is created when this step runs, not when buildRound is called, so
            // it uses the stage value as it stands when the chain starts.
            roundSequence.append(new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Last round's picks are cleared first, because the countdown trigger and the
                    // result step treat null selections and false flags as no pick.
                    rightSelected = null;
                    leftSelected = null;
                    rightCorrect = false;
                    leftCorrect = false;
                    leftGround.setAnimation("set");
                    rightGround.setAnimation("set");
                    // scripted question types for the first stages, random afterwards
                    switch (stage) {
                        // Stages 1 to 10 map to fixed types, and each of the ten types appears
                        // once. From stage 11 on, a type is drawn from the same ten values.
                        case 1:
                            questionType = 4;
                            break;
                        case 2:
                            questionType = 1;
                            break;
                        case 3:
                            questionType = 6;
                            break;
                        case 4:
                            questionType = 7;
                            break;
                        case 5:
                            questionType = 17;
                            break;
                        case 6:
                            questionType = 19;
                            break;
                        case 7:
                            questionType = 5;
                            break;
                        case 8:
                            questionType = 13;
                            break;
                        case 9:
                            questionType = 18;
                            break;
                        case 10:
                            questionType = 10;
                            break;
                        default:
                            questionType = RandomUtil.pickFrom(1, 4, 5, 6, 7, 10, 13, 17, 18, 19);
                            break;
                    }
                    // Fresh lists each round. The previous round's walkers were removed from the
                    // world in the exit step.
                    leftEntities = new ArrayList<>();
                    rightEntities = new ArrayList<>();

                    // Stage 1 shows 2 walkers, stage 2 shows 3, and every later stage shows 4. The
                    // walking steps also use this count to choose lane offsets.
                    int optionCount;
                    if (stage == 1) {
                        optionCount = 2;
                    } else if (stage == 2) {
                        optionCount = 3;
                    } else {
                        optionCount = 4;
                    }

                    // The pause in the middle is 3 s for stages 1 to 3, 2 s for stages 4 and 5, 1
                    // s for stages 6 and 7, and none from stage 8 on, so later rounds move faster.
                    if (stage != 1 && stage != 2 && stage != 3) {
                        if (stage == 4 || stage == 5) {
                            delay = 2;
                        } else if (stage == 6 || stage == 7) {
                            delay = 1;
                        } else {
                            delay = 0;
                        }
                    } else {
                        delay = 3;
                    }

                    // Type 1 is a counting question. animCount walkers come from the correct list
                    // and the rest from the wrong list. The slots show numbers, and the slot whose
                    // number equals animCount is flagged.
                    if (questionType == 1) {
                        // The upper bound is optionCount - 1, so at least one walker is always a
                        // wrong one. In stage 2 (optionCount 3) the bounds are 1 and 2.
                        int animCount = RandomUtil.nextIntRangeInclusive(1, optionCount - 1, true);
                        // Three numbers are taken from the range 1..4 with animCount passed as the
                        // value to include. They become the select_ attachments below.
                        Integer[] options = ArrayUtils.sampleInto(ArrayUtils.rangeArray(1, 4), 3, animCount);
                        // Two effect names, each starting with the count; both play in the result
                        // step.
                        answerKeys = new String[]{animCount + "_zh_$", animCount + "_en2_$"};

                        // Exactly animCount entries are true before the shuffle. For example,
                        // optionCount 4 and animCount 2 give [true, true, false, false], which the
                        // shuffle moves to random positions.
                        Boolean[] flags = new Boolean[optionCount];
                        for (int i = 0; i < optionCount; i++) {
                            flags[i] = i < animCount;
                        }
                        flags = ArrayUtils.shuffle(flags);
                        // The reindeer voice name has no plural s, unlike the other three picks,
                        // so it is built on its own.
                        String pick = RandomUtil.pickFrom("railway", "reindeer", "rocket", "rope");
                        if (pick.equals("reindeer")) {
                            questionAnim = "r_family_reindeer_yangyang";
                        } else {
                            questionAnim = "r_family_" + pick + "s_yangyang";
                        }

                        // For each pick the correct and wrong lists share no key. A reindeer pick
                        // accepts any of its three variants, so two correct walkers can look
                        // different.
                        String[] correct;
                        String[] wrong;
                        if (pick.equals("railway")) {
                            correct = new String[]{"railway"};
                            wrong = new String[]{"reindeer_robot", "reindeer_rose", "reindeer_flag", "rocket", "rope"};
                        } else if (pick.equals("reindeer")) {
                            correct = new String[]{"reindeer_robot", "reindeer_rose", "reindeer_flag"};
                            wrong = new String[]{"railway", "rocket", "rope"};
                        } else if (pick.equals("rocket")) {
                            correct = new String[]{"rocket"};
                            wrong = new String[]{"railway", "reindeer_robot", "reindeer_rose", "reindeer_flag", "rope"};
                        } else {
                            correct = new String[]{"rope"};
                            wrong = new String[]{"railway", "reindeer_robot", "reindeer_rose", "reindeer_flag", "rocket"};
                        }

                        // Each iteration builds the left and the right walker from the same key,
                        // so both sides get identical lineups.
                        for (int i = 0; i < optionCount; i++) {
                            if (flags[i]) {
                                String key = RandomUtil.pickFrom(correct);
                                SpineAnimationEntity3 leftEntity = new SpineAnimationEntity3(asset.getSpine3(key));
                                leftEntity.put(ViewState.FLAG, true);
                                leftEntities.add(leftEntity);
                                SpineAnimationEntity3 rightEntity = new SpineAnimationEntity3(asset.getSpine3(key));
                                rightEntity.put(ViewState.FLAG, true);
                                rightEntities.add(rightEntity);
                            } else {
                                String key = RandomUtil.pickFrom(wrong);
                                SpineAnimationEntity3 leftEntity = new SpineAnimationEntity3(asset.getSpine3(key));
                                leftEntity.put(ViewState.FLAG, false);
                                leftEntities.add(leftEntity);
                                SpineAnimationEntity3 rightEntity = new SpineAnimationEntity3(asset.getSpine3(key));
                                rightEntity.put(ViewState.FLAG, false);
                                rightEntities.add(rightEntity);
                            }
                        }

                        // The length of options sets how many slots are filled. Each slot's FLAG
                        // records whether its number equals the real count.
                        for (int i = 0; i < options.length; i++) {
                            Integer x = options[i];
                            BoneSlotEntity l = leftSlots.get(i);
                            leftGround.setAttachment(l.getSlotName().replace("_control", "_item"), "select_" + x);
                            l.put(ViewState.FLAG, x.equals(animCount));

                            BoneSlotEntity r = rightSlots.get(i);
                            rightGround.setAttachment(l.getSlotName().replace("_control", "_item"), "select_" + x);
                            r.put(ViewState.FLAG, x.equals(animCount));
                        }
                    } else if (questionType == 4 || questionType == 5 || questionType == 6) {
                        // Types 4, 5 and 6 ask which word. The walkers' words are random, and the
                        // word at answerIndex is the answer named among the three slots. Words can
                        // repeat because each position is picked on its own: type 4 draws from
                        // five words, types 5 and 6 from three that include sr.
                        String[] words = new String[optionCount];
                        for (int i = 0; i < optionCount; i++) {
                            if (questionType == 4) {
                                words[i] = RandomUtil.pickFrom("railway", "reindeer", "robot", "rocket", "rose");
                            } else {
                                words[i] = RandomUtil.pickFrom("sr", "railway", "reindeer");
                            }
                        }

                        // Type 4 runs in stage 1 with two walkers, and types 5 and 6 run in stages
                        // with four walkers, so index 1, 2 or 3 always falls inside words. Any
                        // random stage after 10 also has four walkers.
                        int answerIndex;
                        if (questionType == 4) {
                            answerIndex = 1;
                        } else if (questionType == 5) {
                            answerIndex = 2;
                        } else {
                            answerIndex = 3;
                        }
                        // sr has its own answer key. Every other word uses its name plus _en_$.
                        if (words[answerIndex].equals("sr")) {
                            answerKeys = new String[]{"r_$"};
                        } else {
                            answerKeys = new String[]{words[answerIndex] + "_en_$"};
                        }

                        questionAnim = null;

                        for (int i = 0; i < optionCount; i++) {
                            String key = words[i];
                            // Reindeer has three visual variants and picks one at random; other
                            // words load their spine by the word itself. FLAG marks only the
                            // walker at answerIndex, even when another walker shows the same word.
                            if (key.equals("reindeer")) {
                                key = RandomUtil.pickFrom(key + "_robot", key + "_rose", key + "_flag");

                                SpineAnimationEntity3 le = new SpineAnimationEntity3(asset.getSpine3(key));
                                le.put(ViewState.FLAG, i == answerIndex);
                                leftEntities.add(le);
                                SpineAnimationEntity3 re = new SpineAnimationEntity3(asset.getSpine3(key));
                                re.put(ViewState.FLAG, i == answerIndex);
                                rightEntities.add(re);

                            } else {
                                SpineAnimationEntity3 le = new SpineAnimationEntity3(asset.getSpine3(key));
                                le.put(ViewState.FLAG, i == answerIndex);
                                leftEntities.add(le);
                                SpineAnimationEntity3 re = new SpineAnimationEntity3(asset.getSpine3(key));
                                re.put(ViewState.FLAG, i == answerIndex);
                                rightEntities.add(re);
                            }

                        }

                        // three choices: the answer, the other shown words, then random fillers
                        List<String> c = new ArrayList<>();
                        c.add(words[answerIndex]);
                        for (int i = 0; i < optionCount; i++) {
                            String key = words[i];
                            // Duplicates are skipped, so a repeated word fills only one choice.
                            // For example, words [rose, railway] with answer index 1 give
                            // [railway, rose] at this point.
                            if (c.size() < 3 && !c.contains(key)) {
                                c.add(key);
                            }
                        }
                        // Fillers come from the five-word list until there are three distinct
                        // choices. With five candidates the loop always ends; in the example,
                        // robot could complete [railway, rose, robot].
                        while (c.size() < 3) {
                            String key = RandomUtil.pickFrom("railway", "reindeer", "robot", "rocket", "rose");
                            if (!c.contains(key)) {
                                c.add(key);
                            }
                        }
                        // Shuffled so the answer does not always sit in the first slot.
                        c = ListUtils.shuffle(c);

                        // FLAG is true only for the choice equal to the answer word, which appears
                        // once in c.
                        for (int i = 0; i < c.size(); i++) {
                            String x = c.get(i);
                            BoneSlotEntity l = leftSlots.get(i);
                            leftGround.setAttachment(l.getSlotName().replace("_control", "_item"), "select_" + x);
                            l.put(ViewState.FLAG, x.equals(words[answerIndex]));

                            BoneSlotEntity r = rightSlots.get(i);
                            rightGround.setAttachment(l.getSlotName().replace("_control", "_item"), "select_" + x);
                            r.put(ViewState.FLAG, x.equals(words[answerIndex]));
                        }

                    } else if (questionType == 7) {
                        // Type 7 asks for a position. Only the walker at index animCount - 1 is
                        // correct, and the numbered slots ask where it stands. The upper bound is
                        // optionCount, unlike type 1, because animCount here is a 1-based
                        // position; for example, animCount 3 flags the walker at index 2.
                        int animCount = RandomUtil.nextIntRangeInclusive(1, optionCount, true);
                        Integer[] options = ArrayUtils.sampleInto(ArrayUtils.rangeArray(1, 4), 3, animCount);
                        answerKeys = new String[]{animCount + "_zh_$", animCount + "_en2_$"};

                        // br uses the shared r_family_r_yangyang voice, while rope builds its
                        // voice name from the pick.
                        String pick = RandomUtil.pickFrom("rope", "br");
                        if (pick.equals("br")) {
                            questionAnim = "r_family_r_yangyang";
                        } else {
                            questionAnim = "r_family_" + pick + "_yangyang";
                        }

                        String[] correct;
                        String[] wrong;
                        if (pick.equals("rope")) {
                            correct = new String[]{"rope_robot", "rope_rose", "rope_flag"};
                            wrong = new String[]{"run_robot", "run_rose", "run_flag", "br_robot", "br_rose", "br_flag"};
                        } else {
                            correct = new String[]{"br_robot", "br_rose", "br_flag"};
                            wrong = new String[]{"rope_robot", "rope_rose", "rope_flag", "run_robot", "run_rose", "run_flag"};
                        }

                        for (int i = 0; i < optionCount; i++) {
                            if (i == animCount - 1) {
                                String key = RandomUtil.pickFrom(correct);
                                SpineAnimationEntity3 le = new SpineAnimationEntity3(asset.getSpine3(key));
                                le.put(ViewState.FLAG, i == animCount - 1);
                                leftEntities.add(le);
                                SpineAnimationEntity3 re = new SpineAnimationEntity3(asset.getSpine3(key));
                                re.put(ViewState.FLAG, i == animCount - 1);
                                rightEntities.add(re);
                            } else {
                                String key = RandomUtil.pickFrom(wrong);
                                SpineAnimationEntity3 le = new SpineAnimationEntity3(asset.getSpine3(key));
                                le.put(ViewState.FLAG, i == animCount - 1);
                                leftEntities.add(le);
                                SpineAnimationEntity3 re = new SpineAnimationEntity3(asset.getSpine3(key));
                                re.put(ViewState.FLAG, i == animCount - 1);
                                rightEntities.add(re);
                            }
                        }

                        for (int i = 0; i < options.length; i++) {
                            Integer x = options[i];
                            BoneSlotEntity l = leftSlots.get(i);
                            leftGround.setAttachment(l.getSlotName().replace("_control", "_item"), "select_" + x);
                            l.put(ViewState.FLAG, x.equals(animCount));

                            BoneSlotEntity r = rightSlots.get(i);
                            rightGround.setAttachment(l.getSlotName().replace("_control", "_item"), "select_" + x);
                            r.put(ViewState.FLAG, x.equals(animCount));
                        }
                    } else if (questionType == 10) {
                        // Type 10: one walker shows r1 with the asked aspect. The others pair the
                        // two remaining names with the two other aspects, so no wrong walker
                        // matches both name and aspect. The slots offer the three names.
                        String aspect = RandomUtil.pickFrom("robot", "rose", "flag");
                        String[] aspectKeys;
                        if (aspect.equals("robot")) {
                            aspectKeys = new String[]{"rose", "flag"};
                        } else if (aspect.equals("rose")) {
                            aspectKeys = new String[]{"robot", "flag"};
                        } else {
                            aspectKeys = new String[]{"robot", "rose"};
                        }

                        String r1 = RandomUtil.pickFrom("reindeer", "railway");
                        // The pool has three names, and r1 is passed as the one to leave out.
                        // r2[0] and r2[1] are used below, so the result must have two entries.
                        String[] r2 = ArrayUtils.sampleExcluding(new String[]{"reindeer", "run", "railway"}, 2, r1);
                        answerKeys = new String[]{r1 + "_en_$"};

                        if (aspect.equals("robot")) {
                            questionAnim = "r_family_robot_yangyang";
                        } else if (aspect.equals("rose")) {
                            questionAnim = "r_family_rose_yangyang";
                        } else {
                            questionAnim = "r_family_russiaflag_yangyang";
                        }

                        // Type 10 runs in stage 10 or later, which always has four walkers, so the
                        // random index 0..3 fits the array.
                        Boolean[] flags = new Boolean[optionCount];
                        for (int i = 0; i < optionCount; i++) {
                            flags[i] = false;
                        }
                        flags[RandomUtil.nextIntRangeInclusive(0,3,true)] = true;

                        // Example: r1 railway, aspect rose and r2 [reindeer, run] make the correct
                        // key railway_rose and the wrong keys reindeer_robot, reindeer_flag,
                        // run_robot and run_flag.
                        String[] correct = new String[]{r1 + "_" + aspect};
                        String[] wrong = new String[]{r2[0] + "_" + aspectKeys[0], r2[0] + "_" + aspectKeys[1], r2[1] + "_" + aspectKeys[0], r2[1] + "_" + aspectKeys[1]};

                        for (int i = 0; i < optionCount; i++) {
                            if (flags[i]) {
                                String key = RandomUtil.pickFrom(correct);
                                SpineAnimationEntity3 le = new SpineAnimationEntity3(asset.getSpine3(key));
                                le.put(ViewState.FLAG, true);
                                leftEntities.add(le);
                                SpineAnimationEntity3 re = new SpineAnimationEntity3(asset.getSpine3(key));
                                re.put(ViewState.FLAG, true);
                                rightEntities.add(re);
                            } else {
                                String key = RandomUtil.pickFrom(wrong);
                                SpineAnimationEntity3 le = new SpineAnimationEntity3(asset.getSpine3(key));
                                le.put(ViewState.FLAG, false);
                                leftEntities.add(le);
                                SpineAnimationEntity3 re = new SpineAnimationEntity3(asset.getSpine3(key));
                                re.put(ViewState.FLAG, false);
                                rightEntities.add(re);
                            }
                        }

                        // The slot choices are names, and the slot holding r1 is flagged.
                        String[] select = new String[]{r1, r2[0], r2[1]};
                        select = ArrayUtils.shuffle(select);
                        for (int i = 0; i < select.length; i++) {
                            String x = select[i];
                            BoneSlotEntity l = leftSlots.get(i);
                            leftGround.setAttachment(l.getSlotName().replace("_control", "_item"), "select_" + x);
                            l.put(ViewState.FLAG, x.equals(r1));

                            BoneSlotEntity r = rightSlots.get(i);
                            rightGround.setAttachment(l.getSlotName().replace("_control", "_item"), "select_" + x);
                            r.put(ViewState.FLAG, x.equals(r1));
                        }
                    } else if (questionType == 13) {
                        // Type 13: one walker shows r1 with the asked aspect, and the others come
                        // from the other two families with any aspect. The slots offer the three
                        // aspects as select_item_ attachments.
                        String aspect = RandomUtil.pickFrom("robot", "rose", "flag");
                        if (aspect.equals("robot")) {
                            answerKeys = new String[]{"robot_en_$"};
                        } else if (aspect.equals("rose")) {
                            answerKeys = new String[]{"rose_en_$"};
                        } else {
                            // The flag aspect uses its own effect key rather than the _en_$
                            // pattern.
                            answerKeys = new String[]{"r_family_russia_all"};
                        }

                        Boolean[] flags = new Boolean[optionCount];
                        for (int i = 0; i < optionCount; i++) {
                            flags[i] = false;
                        }
                        // Type 13 runs in stage 8 or later, which has four walkers, so index 0..3
                        // fits.
                        flags[RandomUtil.nextIntRangeInclusive(0,3,true)] = true;

                        // br uses the shared r_family_r_yangyang voice, while railway gets a voice
                        // name of its own.
                        String r1 = RandomUtil.pickFrom("railway", "br");
                        if (r1.equals("br")) {
                            questionAnim = "r_family_r_yangyang";
                        } else {
                            questionAnim = "r_family_" + r1 + "_yangyang";
                        }

                        String[] correct;
                        String[] wrong;
                        if (r1.equals("railway")) {
                            correct = new String[]{"railway_" + aspect};
                            wrong = new String[]{"run_robot", "run_rose", "run_flag", "br_robot", "br_rose", "br_flag"};
                        } else {
                            correct = new String[]{"br_" + aspect};
                            wrong = new String[]{"railway_robot", "railway_rose", "railway_flag", "run_robot", "run_rose", "run_flag"};
                        }

                        for (int i = 0; i < optionCount; i++) {
                            if (flags[i]) {
                                String key = RandomUtil.pickFrom(correct);
                                SpineAnimationEntity3 le = new SpineAnimationEntity3(asset.getSpine3(key));
                                le.put(ViewState.FLAG, true);
                                leftEntities.add(le);
                                SpineAnimationEntity3 re = new SpineAnimationEntity3(asset.getSpine3(key));
                                re.put(ViewState.FLAG, true);
                                rightEntities.add(re);
                            } else {
                                String key = RandomUtil.pickFrom(wrong);
                                SpineAnimationEntity3 le = new SpineAnimationEntity3(asset.getSpine3(key));
                                le.put(ViewState.FLAG, false);
                                leftEntities.add(le);
                                SpineAnimationEntity3 re = new SpineAnimationEntity3(asset.getSpine3(key));
                                re.put(ViewState.FLAG, false);
                                rightEntities.add(re);
                            }
                        }

                        // All three aspects are always offered in shuffled order, and FLAG marks
                        // the one equal to aspect.
                        String[] select = new String[]{"robot", "rose", "flag"};
                        select = ArrayUtils.shuffle(select);
                        for (int i = 0; i < select.length; i++) {
                            String x = select[i];
                            BoneSlotEntity l = leftSlots.get(i);
                            leftGround.setAttachment(l.getSlotName().replace("_control", "_item"), "select_item_" + x);
                            l.put(ViewState.FLAG, x.equals(aspect));

                            BoneSlotEntity r = rightSlots.get(i);
                            rightGround.setAttachment(l.getSlotName().replace("_control", "_item"), "select_item_" + x);
                            r.put(ViewState.FLAG, x.equals(aspect));
                        }
                    } else {
                        // Types 17, 18 and 19: every walker belongs to family r1, and the aspect
                        // of the walker at correctIndex is the answer. The slots offer the three
                        // aspects.
                        String aspect = RandomUtil.pickFrom("robot", "rose", "flag");
                        if (aspect.equals("robot")) {
                            answerKeys = new String[]{"robot_en_$"};
                        } else if (aspect.equals("rose")) {
                            answerKeys = new String[]{"rose_en_$"};
                        } else {
                            answerKeys = new String[]{"r_family_russia_all"};
                        }

                        // Type 17 runs in stage 5, type 19 in stage 6 and type 18 in stage 9, all
                        // with four walkers, so correctIndex 1, 2 or 3 stays in range.
                        String r1;
                        int correctIndex;
                        if (questionType == 17) {
                            r1 = RandomUtil.pickFrom("rocket", "rope");
                            correctIndex = 1;
                        } else if (questionType == 18) {
                            r1 = RandomUtil.pickFrom("rope", "sr");
                            correctIndex = 2;
                        } else {
                            r1 = RandomUtil.pickFrom("sr", "russia");
                            correctIndex = 3;
                        }

                        // sr uses the shared r_family_r_yangyang voice; rocket, rope and russia
                        // build their own voice names.
                        if (r1.equals("br") || r1.equals("sr")) {
                            questionAnim = "r_family_r_yangyang";
                        } else {
                            questionAnim = "r_family_" + r1 + "_yangyang";
                        }

                        // Other positions draw any aspect, so they can show the same aspect as the
                        // answer, but FLAG still marks only index correctIndex. For example, type
                        // 18 with r1 rope and aspect rose puts rope_rose at index 2.
                        for (int i = 0; i < optionCount; i++) {
                            String other = aspect;
                            if (i != correctIndex) {
                                other = RandomUtil.pickFrom("robot", "rose", "flag");
                            }

                            SpineAnimationEntity3 le = new SpineAnimationEntity3(asset.getSpine3(r1 + "_" + other));
                            le.put(ViewState.FLAG, i == correctIndex);
                            leftEntities.add(le);
                            SpineAnimationEntity3 re = new SpineAnimationEntity3(asset.getSpine3(r1 + "_" + other));
                            re.put(ViewState.FLAG, i == correctIndex);
                            rightEntities.add(re);
                        }

                        String[] select = new String[]{"robot", "rose", "flag"};
                        select = ArrayUtils.shuffle(select);
                        for (int i = 0; i < select.length; i++) {
                            String x = select[i];
                            BoneSlotEntity l = leftSlots.get(i);
                            leftGround.setAttachment(l.getSlotName().replace("_control", "_item"), "select_item_" + x);
                            l.put(ViewState.FLAG, x.equals(aspect));

                            BoneSlotEntity r = rightSlots.get(i);
                            rightGround.setAttachment(l.getSlotName().replace("_control", "_item"), "select_item_" + x);
                            r.put(ViewState.FLAG, x.equals(aspect));
                        }
                    }

                    // Each left walker starts offset by (75, -400) from the left ground and is
                    // rotated to match it, and its mask hides it until it enters the visible half.
                    // Right walkers mirror this with (-75, 400) and -90 degrees.
                    for (SpineAnimationEntity3 le : leftEntities) {
                        le.setPosition(leftGround.getPosition().add(75, -400));
                        le.setRotation(90);
                        le.addRenderer(leftMask);
                        addEntity(le);
                    }
                    for (SpineAnimationEntity3 le : rightEntities) {
                        le.setPosition(rightGround.getPosition().add(-75, 400));
                        le.setRotation(-90);
                        le.addRenderer(rightMask);
                        addEntity(le);
                    }
                }
            });

            // Step 2: walkers march in one by one, pause in the middle for delay seconds, then
            // walk out, with the run sound stopped and restarted around the pause. The step ends
            // itself once the last walker's schedule is over.
            roundSequence.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    float[] leftX;
                    float[] rightX;
                    // Lane offsets from the centre for each walker count. The right side uses the
                    // same offsets in reverse order, so the two halves mirror each other.
                    if (leftEntities.size() == 2 && rightEntities.size() == 2) {
                        leftX = new float[]{100, -100};
                        rightX = new float[]{-100, 100};
                    } else if (leftEntities.size() == 3 && rightEntities.size() == 3) {
                        leftX = new float[]{150, 0, -150};
                        rightX = new float[]{-150, 0, 150};
                    } else {
                        leftX = new float[]{210, 70, -70, -210};
                        rightX = new float[]{-210, -70, 70, 210};
                    }

                    createSoundNamed("run_1");
                    // This is when the last walker reaches its lane point, because its offset is
                    // -leftX[0]. With 4 walkers: (400 - 210) / 400 = 0.475 s, plus a 3 * 0.5 s
                    // stagger, gives 1.975 s.
                    float leftTime = (400 - leftX[0]) / 400f + (leftEntities.size() - 1) * 0.5f;
                    delayRun(this::stopRunSound, leftTime);
                    // (400 + leftX[0]) / 400 is the first walker's walk-in time, and adding delay
                    // gives the moment it starts its second leg. In stage 1: (400 + 100) / 400 + 3
                    // = 4.25 s.
                    delayRun(this::playRunSound, (400 + leftX[0]) / 400f + delay);
                    // 2 s, plus the stagger, plus delay. In stage 1 this is 2 + 0.5 + 3 = 5.5 s,
                    // the same moment stopAction ends the step below.
                    delayRun(this::stopRunSoundAgain, 2 + (leftEntities.size() - 1) * 0.5f + delay);
                    for (int i = 0; i < leftEntities.size(); i++) {
                        SpineAnimationEntity3 le = leftEntities.get(i);
                        // Points along the walk: the start is 400 before centre, the lane point is
                        // centre + leftX[i], and the end is 400 past centre. Each duration is
                        // distance / 400, a speed of 400 units per second.
                        float lt = getWorldHeight() / 2 - 400;
                        float lm = getWorldHeight() / 2 + leftX[i];
                        float lb = getWorldHeight() / 2 + 400;
                        float lt1 = Math.abs(lm - lt);
                        float lt2 = Math.abs(lb - lm);
                        le.setAnimation("walk").loop();
                        // Each walker starts 0.5 s after the one before it. When it reaches its
                        // lane point, walkAcrossOrIdle decides whether it pauses.
                        le.withY(lt).tweenX(lm, lt1 / 400).ease(Linear.INOUT).delay(i * 0.5f).setTask(() -> walkAcrossOrIdle(le, lb, lt2));
                    }
                    for (int i = 0; i < rightEntities.size(); i++) {
                        SpineAnimationEntity3 re = rightEntities.get(i);
                        float rt = getWorldHeight() / 2 + 400;
                        float rm = getWorldHeight() / 2 + rightX[i];
                        float rb = getWorldHeight() / 2 - 400;
                        float rt1 = Math.abs(rm - rt);
                        float rt2 = Math.abs(rb - rm);
                        re.setAnimation("walk").loop();
                        // Right walkers go the opposite way, from centre + 400 to centre - 400.
                        re.withY(rt).tweenX(rm, rt1 / 400).ease(Linear.INOUT).delay(i * 0.5f).setTask(() -> walkAcrossOrIdleRight(re, rb, rt2));
                    }

                    // from stage 3 on, sometimes a bird or a missile crosses the screen
                    if (stage >= 3 && RandomUtil.nextFloatRange(0f, 1f) <= 0.75f) {
                        // Birds fly the full 800 units in 2 s after a 1 s delay and are removed
                        // when they arrive. Missiles play their effect animation and are removed
                        // when it finishes. Each choice spawns one object per side, under that
                        // side's mask.
                        if (RandomUtil.nextBoolean()) {
                            SpineAnimationEntity3 le = new SpineAnimationEntity3(asset.getSpine3("bird"));
                            le.setPosition(leftGround.getPosition().add(200, 0));
                            le.setRotation(90);
                            le.addRenderer(leftMask);
                            addEntity(le);
                            le.setAnimation("fly").loop();
                            le.withY(getWorldHeight() / 2 + 400).tweenY(getWorldHeight() / 2 - 400, 2f).ease(Linear.INOUT).delay(1).setTask(() -> removeBird(le));
                            SpineAnimationEntity3 re = new SpineAnimationEntity3(asset.getSpine3("bird"));
                            re.setPosition(rightGround.getPosition().add(-200, 0));
                            re.setRotation(-90);
                            re.addRenderer(rightMask);
                            addEntity(re);
                            re.setAnimation("fly").loop();
                            re.withY(getWorldHeight() / 2 - 400).tweenY(getWorldHeight() / 2 + 400, 2f).ease(Linear.INOUT).delay(1).setTask(() -> removeBirdRight(re));

                            delayRun(this::playBirdSound, 0.3f);
                        } else {
                            SpineAnimationEntity3 le = new SpineAnimationEntity3(asset.getSpine3("missile"));
                            le.setPosition(leftGround.getPosition());
                            le.setRotation(90);
                            le.addRenderer(leftMask);
                            addEntity(le);
                            le.setAnimationName("effect");
                            le.addAnimation("effect", 1).setTask(() -> finishMissile(le));
                            SpineAnimationEntity3 re = new SpineAnimationEntity3(asset.getSpine3("missile"));
                            re.setPosition(rightGround.getPosition());
                            re.setRotation(-90);
                            re.addRenderer(rightMask);
                            addEntity(re);
                            re.setAnimationName("effect");
                            re.addAnimation("effect", 1).setTask(() -> finishMissileRight(re));

                            delayRun(this::playRocketSound, 1);
                        }
                    }

                    // Every walker covers 800 units at 400 per second, 2 s in all, plus its
                    // stagger and the pause. The last one therefore finishes at 2 + (n - 1) * 0.5
                    // + delay, which is when the step ends.
                    delayRun(this::stopAction, 2 + (leftEntities.size() - 1) * 0.5f + delay);
                }

                private void stopRunSound() {
                    stopSoundNamed("run_1");
                }

                private void playRunSound() {
                    createSoundNamed("run_1");
                }

                private void finishMissile(SpineAnimationEntity3 m) {
                    removeEntity(m);
                }

                private void finishMissileRight(SpineAnimationEntity3 m) {
                    removeEntity(m);
                }

                private void playRocketSound() {
                    createSoundNamed("run_rocket");
                }

                private void stopAction() {
                    stop();
                }

                private void stopRunSoundAgain() {
                    stopSoundNamed("run_1");
                }

                // With a pause, the walker idles in place and walks on after delay seconds; with
                // delay 0 it goes straight on to the exit. time holds the remaining distance, and
                // dividing it by 400 gives seconds.
                private void walkAcrossOrIdle(SpineAnimationEntity3 le, float lb, float time) {
                    if (delay > 0) {
                        le.setAnimation("idle").loop();
                        delayRun(() -> walkAcross(le, lb, time), delay);
                    } else {
                        le.tweenX(lb, time / 400).ease(Linear.INOUT);
                    }
                }

                private void walkAcross(SpineAnimationEntity3 le, float lb, float time) {
                    le.setAnimation("walk").loop();
                    le.tweenX(lb, time / 400).ease(Linear.INOUT);
                }

                private void removeBird(SpineAnimationEntity3 re) {
                    removeEntity(re);
                }

                private void playBirdSound() {
                    createSoundNamed("run_bird");
                }

                // Mirror of walkAcrossOrIdle for the right walkers.
                private void walkAcrossOrIdleRight(SpineAnimationEntity3 re, float rb, float time) {
                    if (delay > 0) {
                        re.setAnimation("idle").loop();
                        delayRun(() -> walkAcrossStatic(re, rb, time), delay);
                    } else {
                        re.tweenX(rb, time / 400).ease(Linear.INOUT);
                    }
                }

                private static void walkAcrossStatic(SpineAnimationEntity3 re2, float rb2, float time2) {
                    re2.setAnimation("walk").loop();
                    re2.tweenX(rb2, time2 / 400).ease(Linear.INOUT);
                }

                private void removeBirdRight(SpineAnimationEntity3 re) {
                    removeEntity(re);
                }
            });

            // Step 3: plays the question effect for the current type, with the question voice for
            // every type except 4, 5 and 6. When the effect finishes, the selection slots are
            // brought in.
            roundSequence.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    Runnable runnable = this::startSelectIn;
                    switch (questionType) {
                        case 1: case 10: case 13:
                            playEffectVariants("r_family_question" + questionType + "_yangyang", asset.createVoice(questionAnim)).setTask(runnable);
                            break;
                        case 4: case 5: case 6:
                            playEffectNamed("r_family_question" + questionType + "_yangyang").setTask(runnable);
                            break;
                        case 7: case 17: case 18: case 19:
                            playEffectVariants("r_family_question" + questionType + "_yangyang", asset.createVoice(questionAnim)).setTask(runnable);
                            break;
                        default:
                            break;
                    }
                }

                // Both grounds play select_appear at the same moment, so the two sides see the
                // choices together.
                private void startSelectIn() {
                    createSoundNamed("select_in_11");
                    leftGround.setAnimation("select_appear").setTask(this::finishPlayerSelect);
                    rightGround.setAnimation("select_appear").setTask(this::finishOtherSelect);
                }

                // Both completion handlers set the same 0.5 s delay on this step.
                private void finishPlayerSelect() {
                    setDelay(0.5f);
                }

                private void finishOtherSelect() {
                    setDelay(0.5f);
                }
            });
            // Step 4: both grounds play the countdown while the slots accept presses. The step
            // ends when both countdowns are complete or both sides have picked.
            roundSequence.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("progress_in_4");
                    // A timeScale of 0.6666667 plays the countdown at two-thirds speed, so it
                    // lasts 1.5 times its authored length.
                    SpineTrackAction left = leftGround.setAnimation("countdown").timeScale(0.6666667f);
                    SpineTrackAction right = rightGround.setAnimation("countdown").timeScale(0.6666667f);
                    DelayedAction delayed = scheduleRun(this::playCountdown, 2, 1, 3);
                    // Presses on leftSlots go to onRightSelected, which records the left side's
                    // choice on leftGround. Presses on rightSlots go to onLeftSelected, which
                    // records the right side's choice. Each handler clears its own side's
                    // listeners, so a side picks at most once.
                    for (BoneSlotEntity l : leftSlots) {
                        l.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                            @Override
                            public void onPress(BoneSlotEntity r, float x, float y) {
                                createSoundNamed("stamp");
                                onRightSelected(r);
                            }
                        });
                    }
                    for (BoneSlotEntity r : rightSlots) {
                        r.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                            @Override
                            public void onPress(BoneSlotEntity l, float x, float y) {
                                createSoundNamed("stamp");
                                onLeftSelected(l);
                            }
                        });
                    }

                    createTrigger(() -> isCountdownDone(left, right), () -> finishCountdown(left, right, delayed));
                }

                private void playCountdown() {
                    createSoundNamed("countdown");
                }

                // && binds tighter than ||, so this reads as (both countdowns complete) or (both
                // sides picked). One side picking alone does not end the countdown.
                private boolean isCountdownDone(SpineTrackAction l, SpineTrackAction r) {
                    return l.isComplete() && r.isComplete() || rightSelected != null && leftSelected != null;
                }

                // Cancels both countdown tracks and the scheduled countdown sound, stops every
                // playing Audio action, and clears all slot listeners so no pick arrives after the
                // countdown, then ends the step.
                private void finishCountdown(SpineTrackAction l, SpineTrackAction r, DelayedAction delayedAction) {
                    l.cancel();
                    r.cancel();
                    delayedAction.cancel();
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    for (BoneSlotEntity slot : leftSlots) {
                        slot.clearTouchListeners();
                    }
                    for (BoneSlotEntity slot : rightSlots) {
                        slot.clearTouchListeners();
                    }
                    stop();
                }
            });
            // Step 5: this round's walkers walk back in from the start edge to their lane points
            // and idle there. The step ends once every walker on both sides is playing idle.
            roundSequence.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    float[] leftX;
                    float[] rightX;
                    if (leftEntities.size() == 2 && rightEntities.size() == 2) {
                        leftX = new float[]{100, -100};
                        rightX = new float[]{-100, 100};
                    } else if (leftEntities.size() == 3 && rightEntities.size() == 3) {
                        leftX = new float[]{150, 0, -150};
                        rightX = new float[]{-150, 0, 150};
                    } else {
                        leftX = new float[]{210, 70, -70, -210};
                        rightX = new float[]{-210, -70, 70, 210};
                    }

                    createSoundNamed("run_2");
                    for (int i = 0; i < leftEntities.size(); i++) {
                        SpineAnimationEntity3 le = leftEntities.get(i);
                        float lt = getWorldHeight() / 2 - 400;
                        float lm = getWorldHeight() / 2 + leftX[i];
                        float lt1 = Math.abs(lm - lt);
                        le.setAnimation("walk").loop();
                        le.withY(lt).tweenX(lm, lt1 / 400).ease(Linear.INOUT).delay(i * 0.5f).setTask(() -> idleAfterWalk(le));
                    }
                    for (int i = 0; i < rightEntities.size(); i++) {
                        SpineAnimationEntity3 re = rightEntities.get(i);
                        float rt = getWorldHeight() / 2 + 400;
                        float rm = getWorldHeight() / 2 + rightX[i];
                        float rt1 = Math.abs(rm - rt);
                        re.setAnimation("walk").loop();
                        re.withY(rt).tweenX(rm, rt1 / 400).ease(Linear.INOUT).delay(i * 0.5f).setTask(() -> idleAfterWalkRight(re));
                    }

                    // Each walker starts idle in its own tween task, so this fires only after the
                    // last staggered walker has arrived.
                    createTrigger(this::allIdle, this::returnToIdle);
                }

                private static void idleAfterWalk(SpineAnimationEntity3 le2) {
                    le2.setAnimation("idle").loop();
                }

                private static void idleAfterWalkRight(SpineAnimationEntity3 re2) {
                    re2.setAnimation("idle").loop();
                }

                private static boolean isIdle(SpineAnimationEntity3 le) {
                    return le.isAnimationPlaying("idle");
                }

                private static boolean isIdleRight(SpineAnimationEntity3 re2) {
                    return re2.isAnimationPlaying("idle");
                }

                private boolean allIdle() {
                    return leftEntities.stream().allMatch(r -> isIdle(r)) && rightEntities.stream().allMatch(r -> isIdleRight(r));
                }

                private void returnToIdle() {
                    stop();
                }
            });
            // Step 6: lights the correct walkers, plays the answer effect, marks each side's
            // picked slot right or wrong, updates scores and plays result sounds. It ends 0.5 s
            // after the answer effect finishes.
            roundSequence.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("light_match");

                    for (int i = 0; i < leftEntities.size(); i++) {
                        SpineAnimationEntity3 le = leftEntities.get(i);
                        // Every walker was given FLAG in buildRound, so each one is either lit or
                        // left dark.
                        if ((Boolean) le.get(ViewState.FLAG)) {
                            le.setAttachment("finish_light", "finish_light");
                        }
                    }
                    for (int i = 0; i < rightEntities.size(); i++) {
                        SpineAnimationEntity3 re = rightEntities.get(i);
                        if ((Boolean) re.get(ViewState.FLAG)) {
                            re.setAttachment("finish_light", "finish_light");
                        }
                    }

                    playEffectNames(answerKeys).setTask(this::scheduleFinish);

                    // leftSelected and leftCorrect come from presses on leftSlots. The left ground
                    // gets the result mark, and the score effect flies from the pressed slot to
                    // the left ground's score bone.
                    if (leftSelected != null) {
                        showRightFeedback(leftSelected);
                        if (leftCorrect) {
                            EffectSpawner.spawn(RFamilyWorld.this, leftSelected.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftGround.findBone("score")));
                            leftScore++;
                            // The digit attachments change 0.7 s after the effect is spawned.
                            delayRun(this::updateLeftScore, 0.7f);
                        }
                    }
                    if (rightSelected != null) {
                        showLeftFeedback(rightSelected);
                        if (rightCorrect) {
                            EffectSpawner.spawn(RFamilyWorld.this, rightSelected.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightGround.findBone("score")));
                            rightScore++;
                            delayRun(this::updateRightScore, 0.7f);
                        }
                    }

                    // No result sound plays when neither side picked. Otherwise both sounds can
                    // play: left correct and right wrong gives one right and one wrong sound. A
                    // single correct pick with no pick from the other side also plays both,
                    // because the unpicked side's flag is false.
                    if (leftSelected != null || rightSelected != null){
                        if (leftCorrect || rightCorrect) {
                            String sound = RandomUtil.pickFrom("right_answer_40", "right_answer_18", "right_answer_1", "right_answer_32", "right_answer_41", "right_answer_42", "right_answer_44", "effect_1");
                            createSoundNamed(sound);
                        }
                        if (!leftCorrect || !rightCorrect) {
                            createSoundNamed(RandomUtil.pickFrom("wrong_answer_8", "wrong_answer_12"));
                        }
                    }
                }

                // Splits the score into ones and tens digits; for example, 5 gives score_5 and
                // score_0. Play ends at WIN_SCORE, so the tens digit stays 0.
                private void updateLeftScore() {
                    leftGround.setAttachment("score_1", "score_" + leftScore % 10);
                    leftGround.setAttachment("score_10", "score_" + leftScore / 10);
                }

                private void updateRightScore() {
                    rightGround.setAttachment("score_1", "score_" + rightScore % 10);
                    rightGround.setAttachment("score_10", "score_" + rightScore / 10);
                }

                private void stopAfterScore() {
                    stop();
                }

                private void scheduleFinish() {
                    delayRun(this::stopAfterScore, 0.5f);
                }
            });
            // Step 7: clears the highlight and walks every walker from where it stands to the exit
            // edge. Once all are idle, it clears their tracks and removes them from the world, so
            // the next round starts with no leftover walkers.
            roundSequence.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("run_2");
                    for (int i = 0; i < leftEntities.size(); i++) {
                        SpineAnimationEntity3 le = leftEntities.get(i);
                        // finish_light was set only on correct walkers in the result step; passing
                        // null clears it on every walker.
                        le.setAttachment("finish_light", (String) null);
                        // Distance is measured from the walker's current position, so the speed
                        // stays 400 units per second wherever it stopped.
                        float lm = le.getY();
                        float lb = getWorldHeight() / 2 + 400;
                        float lt2 = Math.abs(lb - lm);
                        le.setAnimation("walk").loop();
                        le.tweenX(lb, lt2 / 400).ease(Linear.INOUT).setTask(() -> idleAfterRun(le));
                    }
                    for (int i = 0; i < rightEntities.size(); i++) {
                        SpineAnimationEntity3 re = rightEntities.get(i);
                        re.setAttachment("finish_light", (String) null);
                        float rm = re.getY();
                        float rb = getWorldHeight() / 2 - 400;
                        float rt2 = Math.abs(rb - rm);
                        re.setAnimation("walk").loop();
                        re.tweenX(rb, rt2 / 400).ease(Linear.INOUT).setTask(() -> idleAfterRunRight(re));
                    }

                    createTrigger(this::allIdle, this::returnToIdle);
                }

                private static void idleAfterRun(SpineAnimationEntity3 le2) {
                    le2.setAnimation("idle").loop();
                }

                private static void idleAfterRunRight(SpineAnimationEntity3 re2) {
                    re2.setAnimation("idle").loop();
                }

                private static boolean isIdle(SpineAnimationEntity3 le) {
                    return le.isAnimationPlaying("idle");
                }

                private static boolean isIdleRight(SpineAnimationEntity3 re2) {
                    return re2.isAnimationPlaying("idle");
                }

                private boolean allIdle() {
                    return leftEntities.stream().allMatch(r -> isIdle(r)) && rightEntities.stream().allMatch(r -> isIdleRight(r));
                }

                private void returnToIdle() {
                    for (SpineAnimationEntity3 le : leftEntities) {
                        le.clearTracks();
                        removeEntity(le);
                    }
                    for (SpineAnimationEntity3 re : rightEntities) {
                        re.clearTracks();
                        removeEntity(re);
                    }

                    stop();
                }
            });
            // Step 8: drops any remaining listeners and shrinks every slot to zero over 0.25 s,
            // then ends after 0.5 s. That finishes the chain and runs checkRoundEnd.
            roundSequence.append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    for (BoneSlotEntity l : leftSlots) {
                        l.clearTouchListeners();
                        l.tweenScale(0f, 0.25f);
                    }
                    for (BoneSlotEntity r : rightSlots) {
                        r.clearTouchListeners();
                        r.tweenScale(0f, 0.25f);
                    }
                    delayRun(this::finishRelease, 0.5f);
                }

                private void finishRelease() {
                    stop();
                }
            })
            // 轮次结束后，决定是否再来一轮，以及该继续什么阶段
            .setTask(RoundFlow.this::checkRoundEnd);

            // The chain is attached to this stage's action root. A new round comes from calling
            // buildRound again, not from reusing the finished chain.
            roundSequence.startIn(asActionRoot());
        }

        /**
         * While both scores are below WIN_SCORE, another round starts. stage advances only if at
         * least one side was right, so a round with no correct pick repeats the same question type
         * with new random content. Otherwise each side that reached WIN_SCORE is celebrated and
         * each other side adds 0.5 s of elapsed time; both sides can win in the same round.
         */
        private void checkRoundEnd() {
            if (leftScore < WIN_SCORE && rightScore < WIN_SCORE) {
                if (leftCorrect || rightCorrect) {
                    stage++;
                }
                buildRound();
            } else {
                if (leftScore >= WIN_SCORE) {
                    celebrateWinners(ObjectListHelper.wrap("parent"), this::onParentDone);
                } else {
                    addElapsed(0.5f);
                }
                if (rightScore >= WIN_SCORE) {
                    celebrateWinners(ObjectListWrapper.wrap("child"), this::onChildDone);
                } else {
                    addElapsed(0.5f);
                }
            }
        }

        private void onParentDone() {
            addElapsed(0.5f);
        }

        private void onChildDone() {
            addElapsed(0.5f);
        }

        /**
         * Called from the listeners on rightSlots. Shows the matching _choose slot on rightGround
         * and stores the right side's result from the slot's FLAG. It then stops further presses
         * on that side, shrinks the other slots, and moves the chosen slot to mid height after the
         * 0.25 s shrink.
         */
        private void onLeftSelected(BoneSlotEntity q) {
            String name = q.getSlotName().replace("_control", "_choose");
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(rightGround.findSlotByName(name), 1f);
            rightCorrect = (Boolean) q.get(ViewState.FLAG);
            rightSelected = q;
            for (BoneSlotEntity r : rightSlots) {
                r.clearTouchListeners();
                if (r != q) {
                    r.tweenScale(0f, 0.25f);
                }
            }
            q.tweenY(getWorldHeight() / 2, 0.25f).delay(0.25f);
            createSoundNamed("select_out_6");
        }

        /**
         * Called from the listeners on leftSlots. It does the same as onLeftSelected, but for
         * leftGround, leftCorrect and leftSelected.
         */
        private void onRightSelected(BoneSlotEntity q) {
            String name = q.getSlotName().replace("_control", "_choose");
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(leftGround.findSlotByName(name), 1f);
            leftCorrect = (Boolean) q.get(ViewState.FLAG);
            leftSelected = q;
            for (BoneSlotEntity l : leftSlots) {
                l.clearTouchListeners();
                if (l != q) {
                    l.tweenScale(0f, 0.25f);
                }
            }
            q.tweenY(getWorldHeight() / 2, 0.25f).delay(0.25f);
            createSoundNamed("select_out_6");
        }

        /**
         * Called with rightSelected. Sets the _result slot on rightGround to select_right or
         * select_wrong according to rightCorrect, and makes it visible.
         */
        private void showLeftFeedback(BoneSlotEntity l) {
            String name = l.getSlotName().replace("_control", "_result");
            if (rightCorrect) {
                rightGround.setAttachment(name, "select_right");
            } else {
                rightGround.setAttachment(name, "select_wrong");
            }
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(rightGround.findSlotByName(name), 1f);
        }

        /**
         * Called with leftSelected; the left-side counterpart, using leftGround and leftCorrect.
         */
        private void showRightFeedback(BoneSlotEntity r) {
            String name = r.getSlotName().replace("_control", "_result");
            if (leftCorrect) {
                leftGround.setAttachment(name, "select_right");
            } else {
                leftGround.setAttachment(name, "select_wrong");
            }
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(leftGround.findSlotByName(name), 1f);
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 reports enabled. After that, while the stage
            // runs, it posts lockSlots to the worker every 50 ms once both slot lists exist.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (leftSlots != null && rightSlots != null) {
                    Plugins.threadExecutor.post(RoundFlow.this::lockSlots);
                }
                Thread.sleep(50);
            }
        }

        /**
         * Taps one random slot on each side through world3. autoPlay posts it on every poll while
         * the stage runs.
         */
        private void lockSlots() {
            world3.tapEntity(RandomUtil.pickFromList(leftSlots));
            world3.tapEntity(RandomUtil.pickFromList(rightSlots));
        }

        /**
         * Sets up the stage once: starts the music and shows the middle line, builds both grounds,
         * collects the slot lists, creates the walker masks, then starts the first round.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_233");

            sceneEntity.setAttachment("middle_line", "middle_line");

            leftGround = new SpineAnimationEntity3(asset.getSpine3("ground"));
            leftGround.setRegion("game_ground", asset.getTextureRegion("game_ground"));
            leftGround.setRegion("tv_bg", asset.getTextureRegion("tv_bg"));
            // The grounds sit 400 units either side of the horizontal centre and are rotated 90
            // and -90 degrees, so they face each other across the middle line.
            leftGround.setPosition(getWorldWidth() / 2 - 400, getWorldHeight() / 2);
            leftGround.setRotation(90);
            // parentMask and childMask come from the base world. leftGround takes the parent mask
            // and rightGround the child mask, matching the parent and child winners in
            // checkRoundEnd.
            leftGround.addRenderer(parentMask);
            addEntity(leftGround);

            rightGround = new SpineAnimationEntity3(asset.getSpine3("ground"));
            rightGround.setRegion("game_ground", asset.getTextureRegion("game_ground"));
            rightGround.setRegion("tv_bg", asset.getTextureRegion("tv_bg"));
            rightGround.setPosition(getWorldWidth() / 2 + 400, getWorldHeight() / 2);
            rightGround.setRotation(-90);
            rightGround.addRenderer(childMask);
            addEntity(rightGround);

            // These lists becoming non-null is the signal autoPlay polls for before it starts
            // tapping.
            leftSlots = leftGround.findBoneSlots("$_control");
            rightSlots = rightGround.findBoneSlots("$_control");

            // Each mask is 358 wide and 600 tall. The left one spans centre - 431 to centre - 73
            // and the right one centre + 73 to centre + 431, mirror images around the middle line.
            leftMask = new DepthMaskTransform(new Rectangle(getWorldWidth() / 2 - 431, getWorldHeight() / 2 - 300.5f, 358, 600));
            leftMask.setMode(DepthMaskTransform.MaskMode.Add);
            rightMask = new DepthMaskTransform(new Rectangle(getWorldWidth() / 2 + 73, getWorldHeight() / 2 - 300.5f, 358, 600));
            rightMask.setMode(DepthMaskTransform.MaskMode.Add);

            buildRound();
        }
    }

    /**
     * Runs the opening cutscene: it clips the runners while the cutscene plays and removes every
     * cutscene entity when it finishes.
     */
    private class CutsceneStage extends FluentSpineStage {

        @Override
        public void prepare() {
            enable();

            // A 600 x 358 clip centred horizontally, from centre - 327 to centre + 31 vertically.
            // It clips the cutscene runners until the finish action runs.
            DepthMaskTransform rightMask = new DepthMaskTransform(new Rectangle(getWorldWidth() / 2 - 299.5f, getWorldHeight() / 2 - 327f, 600, 358));
            rightMask.setMode(DepthMaskTransform.MaskMode.Add);
            getEntity("cutscene_b1").addRenderer(rightMask);
            getEntity("cutscene_b1_flag").addRenderer(rightMask);
            getEntity("cutscene_bee_flag").addRenderer(rightMask);
            getEntity("cutscene_bird").addRenderer(rightMask);

            // Entities are looked up by name only when the finish action runs.
            setFinishActionSupplier(this::createCutsceneAction);
        }

        /**
         * Returns an instant action that, in one step, strips the shared clip and removes the
         * cutscene ground, the runners, the hint, yy and cover.
         */
        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The clip is dropped just before the cutscene entities are removed.
                    getEntity("cutscene_b1").clearRenderers();
                    getEntity("cutscene_b1_flag").clearRenderers();
                    getEntity("cutscene_bee_flag").clearRenderers();
                    getEntity("cutscene_bird").clearRenderers();
                    // 场景
                    removeEntities(getEntity("cutscene_ground"),
                            getEntity("cutscene_b1"), getEntity("cutscene_b1_flag"),
                            getEntity("cutscene_bee_flag"), getEntity("cutscene_bird"),
                            getEntity("cutscene_hint"), getEntity("yy"), getEntity("cover"));
                }
            };
        }
    }

    /**
     * Prepares the scene and cutscene entities before start: sets the background region and the
     * cutscene ground's textures, and gives every cutscene entity z-order 1. The cutscene's finish
     * action removes these entities again.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        SpineAnimationEntity3 cutsceneGround = (SpineAnimationEntity3) getEntity("cutscene_ground");
        cutsceneGround.setRegion("game_ground", asset.getTextureRegion("game_ground"));
        cutsceneGround.setRegion("tv_bg", asset.getTextureRegion("tv_bg"));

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
     * Plays cutscene_1 on every entity, then queues the stage sequence that leads into RoundFlow.
     */
    @Override
    public void start() {
        super.start();

        playAnimationOnAll("cutscene_1");

        startCutscene();
    }
}
