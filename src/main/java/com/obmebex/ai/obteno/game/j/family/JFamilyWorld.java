/*
 * Runs a two-sided matching game in which a parent door and a child door race through question
 * rounds side by side. start plays the cutscene animation and passes the stages to startStages,
 * ending with RoundController, which builds both doors and loops each side on its own: draw a
 * QuestionSet from that side's shuffle bag, fill the door's choice slots with one answer and seven
 * distractors, wait for a correct touch, add a point and start the next round. The two sides keep
 * separate queues, scores and choice lists and meet only in finishRound, where a finished flag
 * lets just the first side to reach ROUNDS_TO_FINISH end the match, clear every touch listener and
 * play that door's finish and celebration.
 */
package com.obmebex.ai.obteno.game.j.family;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Owns the scene entity and the fixed question table; the shared audio lookup audioNamesFor is
 * used by both doors' touch handlers.
 */
public class JFamilyWorld extends BaseFamilyGameWorld<JFamilyGame, JFamilyAsset> {

    /**
     * Resting tint of an item slot; applyChange sets it whenever a slot gets a new item, and
     * resetItemColor restores it after a wrong pick.
     */
    private static final Color DARK_COLOR = Color.valueOf("1F1511FF");

    /**
     * Tint applied to the touched slot when its choice is the correct answer.
     */
    private static final Color HIGHLIGHT_COLOR = Color.valueOf("FFC700FF");

    /**
     * Tint for a wrong pick; it stays until the wrong-answer voice clip ends and resetItemColor
     * puts DARK_COLOR back.
     */
    private static final Color WRONG_COLOR = Color.valueOf("ED0909FF");

    /**
     * Points a side needs to win, also the denominator of the progress tween, so each correct
     * answer moves a door's track by one tenth.
     */
    private static final int ROUNDS_TO_FINISH = 10;

    /**
     * Each entry gives the name for the "question_" attachment, the possible correct answers and a
     * pool of distractors from which seven are sampled per round. A partner must not also appear
     * among that set's distractors, because the slot flag is set by string equality and a
     * duplicate would mark two slots as correct. Example: the "japan" entry shows attachment
     * "question_japan" and its only answer is "japan_map".
     */
    private static final QuestionSet[] QUESTION_SETS = {

            new QuestionSet(
                    "bj",
                    new String[]{"sj"},
                    new String[]{"sg", "sh", "si", "sa", "sb", "sc", "sf", "se"}),

            new QuestionSet(
                    "sj",
                    new String[]{"bj"},
                    new String[]{"bg", "bh", "bi", "ba", "bb", "bc", "bf", "be"}),

            new QuestionSet(
                    "jewelry",
                    new String[]{"jewelry"},
                    new String[]{"cry", "frog", "insect", "jump", "jaguar", "juice", "france_map", "canada_flag"}),
            new QuestionSet(
                    "jelly",
                    new String[]{"jelly"},
                    new String[]{"elevator", "fish", "fox", "garlic", "itchy", "jellyfish", "juice", "brazil_flag"}),
            new QuestionSet(
                    "jellyfish",
                    new String[]{"jellyfish"},
                    new String[]{"apple", "egg", "elevator", "fan", "honeydew_melon", "jelly", "jam", "france_map"}),
            new QuestionSet(
                    "jasmine",
                    new String[]{"jasmine"},
                    new String[]{"angry", "cry", "ferry", "five", "fire", "fake", "frog", "jump"}),
            new QuestionSet(
                    "jam",
                    new String[]{"jam"},
                    new String[]{"egg", "fire", "fox", "fake", "honeydew_melon", "inside", "canada_map", "three"}),
            new QuestionSet(
                    "juice",
                    new String[]{"juice"},
                    new String[]{"angry", "cry", "five", "honeydew_melon", "jasmine", "jaguar", "brazil_map", "one"}),
            new QuestionSet(
                    "jeep",
                    new String[]{"jeep"},
                    new String[]{"apple", "fake", "fire", "ferry", "garlic", "itchy", "jelly", "one"}),
            new QuestionSet(
                    "jaguar",
                    new String[]{"jaguar"},
                    new String[]{"egg", "five", "fox", "frog", "insect", "jellyfish", "canada_map", "three"}),
            new QuestionSet(
                    "japan",
                    new String[]{"japan_map"},
                    new String[]{"cry", "fox", "ferry", "fan", "jasmine", "jeep", "jaguar", "canada_map"}),
            new QuestionSet(
                    "jump",
                    new String[]{"jump"},
                    new String[]{"elevator", "fish", "five", "jewelry", "jellyfish", "jasmine", "brazil_flag", "japan_map"}),
            new QuestionSet(
                    "inside",
                    new String[]{"inside"},
                    new String[]{"angry", "cry", "five", "garlic", "iguana", "jewelry", "jeep", "japan_flag"}),
            new QuestionSet(
                    "honeydew_melon",
                    new String[]{"honeydew_melon"},
                    new String[]{"apple", "egg", "fan", "five", "fake", "insect", "jeep", "brazil_flag"}),
            new QuestionSet(
                    "iguana",
                    new String[]{"iguana"},
                    new String[]{"elevator", "fish", "insect", "juice", "fox", "one", "brazil_map", "canada_flag"}),
            new QuestionSet(
                    "garlic",
                    new String[]{"garlic"},
                    new String[]{"angry", "apple", "egg", "itchy", "jelly", "jam", "japan_flag", "three"})

    };

    /**
     * Background spine entity; onPrepare sets its "bg" region and buildActions later shows its
     * "middle_line" attachment.
     */
    private SpineAnimationEntity3 scene;


    public JFamilyWorld(JFamilyAsset jFamilyAsset) {
        super(jFamilyAsset);
    }

    // Voice clips for a chosen word; flag and map items use the country name only.
    private String[] audioNamesFor(String witness) {
        // Both "bj" and "sj" share the single clip "j_$", and for them no word effect is spawned
        // in the touch handlers.
        if (witness.equals("bj") || witness.equals("sj")) {
            return new String[]{"j_$"};
        } else if (witness.equals("juice") || witness.equals("jeep")) {
            return new String[]{
                    "j_family_" + witness + "_en",
                    "j_family_" + witness + "_zh"
            };

        } else if (witness.contains("_flag") || witness.contains("_map")) {
            // Keeps the text before the first underscore, e.g. "canada_flag" becomes "canada" and
            // yields "canada_en_$" and "canada_zh_$".
            String name = witness.split("_")[0];
            return new String[]{
                    name + "_en_$",
                    name + "_zh_$"
            };

        } else {
            // Any other word keeps its full text, underscores included, e.g. "honeydew_melon"
            // gives "honeydew_melon_en_$"; this branch is reached only after the flag and map test
            // fails.
            return new String[]{witness + "_en_$", witness + "_zh_$"};
        }
    }

    /**
     * Hands the stages to startStages in argument order: the named cutscene, the intro, the match
     * confirmation, the ready-go sequence and finally the round controller that runs the game.
     */
    private void startCutscene() {
        startStages(new CutsceneStage()
                .withName("cutscene_1"),
                new IntroSequence(),
                new ConfirmMatchStage(),
                new ReadyGoSequence(),
                new RoundController());
    }

    @Override
    public void onPrepare() {
        // The superclass runs first so getEntity can find the entities it prepares.
        super.onPrepare();

        (scene = (SpineAnimationEntity3) getEntity("scene"))
                .setRegion("bg", asset.getTextureRegion("bg"));

        // The cutscene door gets the same cave and wall regions that buildActions later gives the
        // two game doors, so both look alike.
        SpineAnimationEntity3 door = (SpineAnimationEntity3) getEntity("cutscene_door");
        door.setRegion("game_cave", asset.getTextureRegion("game_cave"));
        // The same wall texture goes into both wall slots under the attachment "att_game_wall".
        door.setRegionInSlot("game_wall1", "att_game_wall",
                asset.getTextureRegion("game_wall"));
        door.setRegionInSlot("game_wall2", "att_game_wall",
                asset.getTextureRegion("game_wall"));

        // Raises the three cutscene entities to z-order 1; CutsceneStage removes them, along with
        // "cover", when the cutscene ends.
        getEntity("cutscene_door").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(1);
        getEntity("yy").setZOrder(1);

    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // The "cutscene_1" animation starts on all entities before the stage with the matching
        // name is started, so the stage and the animation share that name.
        playAnimationOnAll("cutscene_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Immutable question definition; its arrays are only read, which lets both shuffle bags share
     * the same instances.
     */
    private static class QuestionSet {

        /**
         * Suffix of the question attachment, set on the "change_question" animation event.
         */
        private final String name;

        /**
         * Candidate correct answers; each round picks one at random, and that pick is also the key
         * for audioNamesFor and the word effect.
         */
        private final String[] partners;

        /**
         * Pool for the seven wrong choices; the round code reads indexes 0 to 6 of the sample, so
         * the sample must hold at least seven entries.
         */
        private final String[] distractors;

        private QuestionSet(String name, String[] partners, String[] distractors) {
            this.name = name;
            this.partners = partners;
            this.distractors = distractors;
        }

    }

    /**
     * First stage in the chain; it enables the world on prepare and removes the cutscene entities
     * when it finishes.
     */
    private class CutsceneStage extends FluentSpineStage {

        /**
         * Removes the cutscene-only entities once the cutscene ends. After this they are no
         * longer in the world.
         */
        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // "cover" is removed here as well, though onPrepare does not change its
                    // z-order.
                    JFamilyWorld.this.removeEntities(JFamilyWorld.this.getEntity("cutscene_door"),
                            JFamilyWorld.this.getEntity("cutscene_hint"),
                            JFamilyWorld.this.getEntity("yy"),
                            JFamilyWorld.this.getEntity("cover")
                    );
                }
            };
        }

        @Override
        public void prepare() {
            // Enabling the world here matters to autoPlay, which waits for world3 to report
            // enabled before it starts touching.
            JFamilyWorld.this.enable();
            setFinishActionSupplier(() -> createCutsceneAction());
        }
    }

    /**
     * Game stage for both sides; each side runs a chain of two timed steps per round and re-enters
     * itself through advanceParent or advanceChild until a score reaches ROUNDS_TO_FINISH.
     */
    private class RoundController extends AutoPlayStage {

        /**
         * Left-hand door, placed 300 units left of centre and rotated 90 degrees; it shows the
         * parent's question, choices and progress track.
         */
        private SpineAnimationEntity3 parentDoor;

        /**
         * Right-hand door, mirrored 300 units right of centre and rotated -90 degrees.
         */
        private SpineAnimationEntity3 childDoor;

        /**
         * Touchable "$_control" bone slots of the parent door; their count drives the fill loop,
         * so a door may have at most eight of them.
         */
        private List<BoneSlotEntity> parentChoices;

        private List<BoneSlotEntity> childChoices;

        /**
         * Question source for the parent side; it holds its own copy of QUESTION_SETS, so the two
         * sides draw in separate orders.
         */
        private ShuffleBag<QuestionSet> parentQueue;

        private ShuffleBag<QuestionSet> childQueue;

        /**
         * Correct answers so far; compared against ROUNDS_TO_FINISH after each round and used for
         * the progress tween.
         */
        private int parentScore;

        private int childScore;

        /**
         * Set by the first call to finishRound so a later winner on the other side cannot end the
         * match a second time.
         */
        private boolean finished;

        /**
         * Auto-play step: passes one random slot from each door to world3.tapEntity, so both sides
         * are touched on every poll.
         */
        private void loadChoices() {
            world3.tapEntity(RandomUtil.pickFromList(parentChoices));
            world3.tapEntity(RandomUtil.pickFromList(childChoices));
        }

        /**
         * Called as the task of a child round's chain; a score of ROUNDS_TO_FINISH or more ends
         * the match, otherwise the next round starts.
         */
        private void advanceChild() {
            if (childScore >= ROUNDS_TO_FINISH) {
                finishRound("child");
            } else {
                runChildRound();
            }
        }

        /**
         * Same check for the parent side; with a score of 9 another round runs, and the tenth
         * correct answer leads to finishRound("parent").
         */
        private void advanceParent() {
            if (parentScore >= ROUNDS_TO_FINISH) {
                finishRound("parent");
            } else {
                runParentRound();
            }
        }

        /**
         * One parent round as a two-step chain: the first step loads the question and choices and
         * stays open until the door's "next" animation runs its task; the second adds touch
         * listeners and stays open until a correct answer's voice clip ends. After both, the chain
         * task calls advanceParent.
         */
        private void runParentRound() {
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Draws the next set from the parent's bag, so the child's draws do
                            // not affect this side's order.
                            QuestionSet set = parentQueue.next();
                            String answer = RandomUtil.pickFrom(set.partners);
                            // Seven of the set's distractors; with eight in each pool, one
                            // distractor is left out every round.
                            String[] distractors = ArrayUtils.sample(set.distractors, 7);
                            // The answer is always first here and moves only through the shuffle
                            // below; List.of rejects null elements, so a null answer or distractor
                            // throws at this point.
                            List<String> choices
                                    = List
                                    .of(answer,
                                            distractors[0],
                                            distractors[1],
                                            distractors[2],
                                            distractors[3],
                                            distractors[4],
                                            distractors[5],
                                            distractors[6]
                                    );
                            // List.of gives an unmodifiable list, so a mutable ArrayList copy is
                            // passed to the shuffle.
                            List<String> list = ListUtils.shuffle(new ArrayList<>(choices));
                            // Slot i gets the i-th shuffled choice, so the list must be at least
                            // as long as the slot list; eight choices cover eight slots.
                            for (int i = 0; i < parentChoices.size(); i++) {
                                parentChoices.get(i).put(ViewState.VALUE, list.get(i));
                                // The flag is true only on the slot whose value equals the drawn
                                // answer; the touch handler later reads it to decide right or
                                // wrong.
                                parentChoices.get(i).put(ViewState.FLAG, list.get(i).equals(answer));
                            }

                            // The "next" animation sends events that swap the question and the
                            // eight item attachments while it plays; its task ends this step
                            // through onChoiceDone.
                            parentDoor.setAnimation("next").setValueCallback(event -> applyChange(set, list, event))
                                    .setTask(() -> onChoiceDone());
                        }

                        // Maps animation events to attachments: "change_question" sets
                        // "question_<name>", and "change_N" puts "select_<choice N-1>" into slot
                        // "N_item" and resets that slot to DARK_COLOR. Any other event is ignored.
                        private void applyChange(QuestionSet set, List<String> choices, String event) {
                            switch (event) {
                                case "change_question":
                                    // Example: the "jam" set shows the attachment "question_jam".
                                    parentDoor.setAttachment("question", "question_" + set.name);
                                    break;
                                case "change_1":
                                    // Slot names count from 1 and the choice list from 0, so
                                    // "1_item" shows choices.get(0).
                                    parentDoor.setAttachment("1_item", "select_" + choices.get(0));
                                    parentDoor.findSlotByName("1_item").getColor().set(DARK_COLOR);
                                    break;
                                case "change_2":
                                    parentDoor.setAttachment("2_item", "select_" + choices.get(1));
                                    parentDoor.findSlotByName("2_item").getColor().set(DARK_COLOR);
                                    break;
                                case "change_3":
                                    parentDoor.setAttachment("3_item", "select_" + choices.get(2));
                                    parentDoor.findSlotByName("3_item").getColor().set(DARK_COLOR);
                                    break;
                                case "change_4":
                                    parentDoor.setAttachment("4_item", "select_" + choices.get(3));
                                    parentDoor.findSlotByName("4_item").getColor().set(DARK_COLOR);
                                    break;
                                case "change_5":
                                    parentDoor.setAttachment("5_item", "select_" + choices.get(4));
                                    parentDoor.findSlotByName("5_item").getColor().set(DARK_COLOR);
                                    break;
                                case "change_6":
                                    parentDoor.setAttachment("6_item", "select_" + choices.get(5));
                                    parentDoor.findSlotByName("6_item").getColor().set(DARK_COLOR);
                                    break;
                                case "change_7":
                                    parentDoor.setAttachment("7_item", "select_" + choices.get(6));
                                    parentDoor.findSlotByName("7_item").getColor().set(DARK_COLOR);
                                    break;
                                case "change_8":
                                    parentDoor.setAttachment("8_item", "select_" + choices.get(7));
                                    parentDoor.findSlotByName("8_item").getColor().set(DARK_COLOR);
                                    break;
                            }
                        }

                        // Runs when the "next" animation finishes its task, letting the chain move
                        // on to the touch step.
                        private void onChoiceDone() {
                            finish();
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Listeners are added fresh each round, because a correct answer
                            // clears all of them at the end of the previous round.
                            for (BoneSlotEntity entity : parentChoices) {

                                entity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                    @Override
                                    public void onPress(BoneSlotEntity touchable, float x, float y) {
                                        // The tag is unboxed to an int and links the bone slot to
                                        // the door's "N_item" slot and "N_touch" animation.
                                        int index = (int) touchable.getTag();
                                        // Track index+10 gives each slot its own animation track,
                                        // e.g. tag 3 plays "3_touch" on track 13.
                                        parentDoor.setTrackAnimation(index + 10, index + "_touch");
                                        createSoundNamed("touch_down_stone_3");
                                        String witness = (String) touchable.get(ViewState.VALUE);
                                        // The FLAG value set during the fill step decides right or
                                        // wrong; it is unboxed, so a slot without a flag would
                                        // throw here.
                                        if ((Boolean) touchable.get(ViewState.FLAG)) {
                                            // The step finishes only after the answer's voice
                                            // clips end, which is when advanceParent gets its
                                            // turn.
                                            playEffectNames(audioNamesFor(witness))
                                                    .setTask(() -> onPressDone());

                                            // The word effect is skipped for "bj" and "sj"; for
                                            // flag and map items only the country part is used,
                                            // e.g. "japan_map" plays "effect_japan".
                                            if (!witness.equals("bj") && !witness.equals("sj")) {
                                                String name = witness;
                                                if (witness.contains("_flag") || witness.contains("_map")) {
                                                    name = witness.split("_")[0];
                                                }
                                                // Placed 100 units left of the door and turned 90
                                                // degrees to match the door's rotation.
                                                SpineEffectFactory.createSpineEffect(JFamilyWorld.this, "vfx_word",
                                                        parentDoor.getPosition().add(-100, 0))
                                                        .setRotation(90.0f)
                                                        .setAnimationName("effect_" + name)
                                                        .build();
                                            }
                                            createSoundNamed("touch_down_stone_4");
                                            // Highlights the correct slot; applyChange resets it
                                            // to DARK_COLOR when the next round fills the slot.
                                            parentDoor.findSlotByName(index + "_item").getColor().set(HIGHLIGHT_COLOR);

                                            // Clearing every listener on this door blocks further
                                            // taps until the next round adds them again.
                                            parentChoices.stream().forEach(e -> clearSlot(e));

                                            String effect = RandomUtil.pickFrom(new String[]{"vfx_great",
                                                    "vfx_perfect",
                                                    "effect_1",
                                                    "effect_2",
                                                    "right_answer_41",
                                                    "right_answer_42",
                                                    "right_answer_43",
                                                    "right_answer_44"});
                                            createSoundNamed(effect);
                                            // Spawns a feedback effect from the touched slot
                                            // toward the world position of the door's "question"
                                            // bone.
                                            EffectSpawner.spawn(JFamilyWorld.this,
                                                    touchable.getPosition(),
                                                    com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(parentDoor.findBone("question")));

                                            // The score rises at once, so the 0.7 second delayed
                                            // tween reads the new value.
                                            parentScore += 1;
                                            // Example: after the third correct answer the track
                                            // moves to 3 / 10 = 0.3 over 0.25 seconds.
                                            delayRun(() -> moveTrack(), 0.7f);
                                        } else {
                                            // A wrong pick leaves the listeners in place so the
                                            // player can try again, and the step stays open.
                                            playEffectNamed(RandomUtil.pickFrom(new String[]{
                                                    "wrong_oops_$",
                                                    "wrong_no_no_$",
                                                    "wrong_nope_$",
                                                    "wrong_not_right_$",
                                                    "wrong_buduio_$",
                                                    "wrong_try_again_$",
                                                    "wrong_wrong_choice_$"
                                            })).setTask(() -> resetItemColor(index));

                                            // The red tint stays until the wrong-answer clip ends
                                            // and resetItemColor runs.
                                            parentDoor.findSlotByName(index + "_item").getColor().set(WRONG_COLOR);
                                        }
                                    }

                                    // Ends the touch step once the correct answer's voice clips
                                    // finish.
                                    private void onPressDone() {
                                        finish();
                                    }

                                    private void resetItemColor(int index) {
                                        parentDoor.findSlotByName(index + "_item").getColor().set(DARK_COLOR);
                                    }

                                    private void moveTrack() {
                                        // Track 1 is the one that buildActions queues "progress"
                                        // on, so the score fraction drives that animation.
                                        parentDoor.createTrackMoveTween(1, (float) parentScore / ROUNDS_TO_FINISH, 0.25f);
                                    }

                                    // Removes the listeners from one slot; used on every parent
                                    // slot after a correct answer.
                                    private void clearSlot(BoneSlotEntity slot) {
                                        slot.clearTouchListeners();
                                    }
                                });
                            }
                        }
                    })
                    .setTask(() -> advanceParent())
                    .startIn(getActionTarget());
        }

        /**
         * Mirror of runParentRound for the child door, with its own queue, score and slots; its
         * chain task is advanceChild.
         */
        private void runChildRound() {
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Draws from the child's own bag, independent of the parent side.
                            QuestionSet set = childQueue.next();
                            String answer = RandomUtil.pickFrom(set.partners);
                            String[] distractors = ArrayUtils.sample(set.distractors, 7);
                            List<String> choices
                                    = List
                                    .of(answer,
                                            distractors[0],
                                            distractors[1],
                                            distractors[2],
                                            distractors[3],
                                            distractors[4],
                                            distractors[5],
                                            distractors[6]
                                    );
                            // Mutable copy before the shuffle, as on the parent side, since
                            // List.of is unmodifiable.
                            List<String> list = ListUtils.shuffle(new ArrayList<>(choices));
                            // Same fill rule: the child door must have no more than eight control
                            // slots.
                            for (int i = 0; i < childChoices.size(); i++) {
                                childChoices.get(i).put(ViewState.VALUE, list.get(i));
                                childChoices.get(i).put(ViewState.FLAG, list.get(i).equals(answer));
                            }

                            // The child door's "next" events update its own attachments through
                            // this step's applyChange.
                            childDoor.setAnimation("next").setValueCallback(event -> applyChange(set, list, event))
                                    .setTask(() -> onChoiceDone());
                        }

                        // Same event-to-slot mapping as the parent side, applied to childDoor.
                        private void applyChange(QuestionSet set, List<String> choices, String event) {
                            switch (event) {
                                case "change_question":
                                    childDoor.setAttachment("question", "question_" + set.name);
                                    break;
                                case "change_1":
                                    childDoor.setAttachment("1_item", "select_" + choices.get(0));
                                    childDoor.findSlotByName("1_item").getColor().set(DARK_COLOR);
                                    break;
                                case "change_2":
                                    childDoor.setAttachment("2_item", "select_" + choices.get(1));
                                    childDoor.findSlotByName("2_item").getColor().set(DARK_COLOR);
                                    break;
                                case "change_3":
                                    childDoor.setAttachment("3_item", "select_" + choices.get(2));
                                    childDoor.findSlotByName("3_item").getColor().set(DARK_COLOR);
                                    break;
                                case "change_4":
                                    childDoor.setAttachment("4_item", "select_" + choices.get(3));
                                    childDoor.findSlotByName("4_item").getColor().set(DARK_COLOR);
                                    break;
                                case "change_5":
                                    childDoor.setAttachment("5_item", "select_" + choices.get(4));
                                    childDoor.findSlotByName("5_item").getColor().set(DARK_COLOR);
                                    break;
                                case "change_6":
                                    childDoor.setAttachment("6_item", "select_" + choices.get(5));
                                    childDoor.findSlotByName("6_item").getColor().set(DARK_COLOR);
                                    break;
                                case "change_7":
                                    childDoor.setAttachment("7_item", "select_" + choices.get(6));
                                    childDoor.findSlotByName("7_item").getColor().set(DARK_COLOR);
                                    break;
                                case "change_8":
                                    childDoor.setAttachment("8_item", "select_" + choices.get(7));
                                    childDoor.findSlotByName("8_item").getColor().set(DARK_COLOR);
                                    break;
                            }
                        }

                        private void onChoiceDone() {
                            finish();
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Listeners are re-added each round on the child slots only, so the
                            // parent side is unaffected.
                            for (BoneSlotEntity entity : childChoices) {

                                entity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                    @Override
                                    public void onPress(BoneSlotEntity touchable, float x, float y) {
                                        // Tag to slot mapping is the same as on the parent door,
                                        // e.g. tag 5 plays "5_touch" on track 15.
                                        int index = (int) touchable.getTag();
                                        childDoor.setTrackAnimation(index + 10, index + "_touch");
                                        createSoundNamed("touch_down_stone_3");
                                        String witness = (String) touchable.get(ViewState.VALUE);
                                        if ((Boolean) touchable.get(ViewState.FLAG)) {
                                            playEffectNames(audioNamesFor(witness))
                                                    .setTask(() -> onPressDone());

                                            if (!witness.equals("bj") && !witness.equals("sj")) {
                                                String name = witness;
                                                if (witness.contains("_flag") || witness.contains("_map")) {
                                                    name = witness.split("_")[0];
                                                }

                                                // Mirrored placement: 100 units right of the child
                                                // door and turned -90 degrees.
                                                SpineEffectFactory.createSpineEffect(JFamilyWorld.this, "vfx_word",
                                                        childDoor.getPosition().add(100, 0))
                                                        .setRotation(-90.0f)
                                                        .setAnimationName("effect_" + name)
                                                        .build();
                                            }
                                            createSoundNamed("touch_down_stone_4");
                                            childDoor.findSlotByName(index + "_item").getColor().set(HIGHLIGHT_COLOR);

                                            // Blocks further child taps until the next child round
                                            // adds listeners.
                                            childChoices.stream().forEach(e -> clearSlot(e));

                                            String effect = RandomUtil.pickFrom(new String[]{"vfx_great",
                                                    "vfx_perfect",
                                                    "effect_1",
                                                    "effect_2",
                                                    "right_answer_41",
                                                    "right_answer_42",
                                                    "right_answer_43",
                                                    "right_answer_44"});
                                            createSoundNamed(effect);
                                            EffectSpawner.spawn(JFamilyWorld.this,
                                                    touchable.getPosition(),
                                                    com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(childDoor.findBone("question")));

                                            // The child score counts toward its own
                                            // ROUNDS_TO_FINISH check in advanceChild.
                                            childScore += 1;
                                            delayRun(() -> moveTrack(), 0.7f);
                                        } else {
                                            // Wrong picks keep the listeners, as on the parent
                                            // side.
                                            playEffectNamed(RandomUtil.pickFrom(new String[]{
                                                    "wrong_oops_$",
                                                    "wrong_no_no_$",
                                                    "wrong_nope_$",
                                                    "wrong_not_right_$",
                                                    "wrong_buduio_$",
                                                    "wrong_try_again_$",
                                                    "wrong_wrong_choice_$"
                                            })).setTask(() -> resetItemColor(index));

                                            childDoor.findSlotByName(index + "_item").getColor().set(WRONG_COLOR);
                                        }
                                    }

                                    private void onPressDone() {
                                        finish();
                                    }

                                    private void resetItemColor(int index) {
                                        childDoor.findSlotByName(index + "_item").getColor().set(DARK_COLOR);
                                    }

                                    private void moveTrack() {
                                        // Example: with a child score of 7 the child track moves
                                        // to 0.7.
                                        childDoor.createTrackMoveTween(1, (float) childScore / ROUNDS_TO_FINISH, 0.25f);
                                    }

                                    private void clearSlot(BoneSlotEntity slot) {
                                        slot.clearTouchListeners();
                                    }
                                });
                            }
                        }
                    })
                    .setTask(() -> advanceChild())
                    .startIn(getActionTarget());
        }

        /**
         * Ends the match for the given winner, "parent" or anything else for the child; it stops
         * all Audio actions, disables the world, clears both doors' listeners and then plays the
         * winner's "finish" animation.
         */
        private void finishRound(String winner) {

            // Only the first call does anything; a later call from the other side's chain returns
            // here.
            if (finished) {
                return;
            }
            finished = true;
            // Stops every running Audio action of the class at once, including voice clips still
            // playing on either door.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            JFamilyWorld.this.disable();

            // Both doors lose their listeners, so the losing side can no longer answer.
            for (BoneSlotEntity slot : parentChoices) {
                slot.clearTouchListeners();
            }
            for (BoneSlotEntity slot : childChoices) {
                slot.clearTouchListeners();
            }

            // Only the winner's door plays "finish"; its task starts the celebration.
            if (winner.equals("parent")) {
                parentDoor.setAnimation("finish").setTask(() -> transitionToParent());
            } else {
                childDoor.setAnimation("finish").setTask(() -> transitionToChild());
            }
        }

        private void transitionToParent() {
            // Celebrates only the parent; the stage finishes when the celebration callback runs.
            celebrateWinners(List.of("parent"), () -> onParentTransitionDone());
        }

        private void onParentTransitionDone() {
            finish();
        }

        private void transitionToChild() {
            // Same for the child side.
            celebrateWinners(List.of("child"), () -> onChildTransitionDone());
        }

        private void onChildTransitionDone() {
            finish();
        }

        // Auto-play: once enabled, keeps touching a random choice on both doors until the stage ends.
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world is enabled, which CutsceneStage.prepare does.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                // Both lists are null until buildActions runs, so no taps are posted before the
                // doors exist.
                if (parentChoices != null && childChoices != null) {
                    // The touch is posted to Plugins.threadExecutor rather than made from this thread,
                    // which only sleeps and polls.
                    Plugins.threadExecutor.post(() -> loadChoices());
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            // Background music starts when the game stage builds its actions.
            playMusicNamed("bgm_v1_189");

            // Shows the "middle_line" attachment on the scene.
            JFamilyWorld.this.scene.setAttachment("middle_line", "middle_line");
            // Both doors are built from the same "door" spine and given the same regions as the
            // cutscene door in onPrepare.
            parentDoor = new SpineAnimationEntity3(asset.getSpine3("door"));
            parentDoor.setRegion("game_cave", asset.getTextureRegion("game_cave"));
            parentDoor.setRegionInSlot("game_wall1", "att_game_wall", asset.getTextureRegion("game_wall"));
            parentDoor.setRegionInSlot("game_wall2", "att_game_wall", asset.getTextureRegion("game_wall"));
            // 300 units left of centre; the child door sits 300 units right, so the doors mirror
            // each other.
            parentDoor.setPosition(getWorldWidth() / 2.0f - 300, getWorldHeight() / 2.0f);
            parentDoor.setRotation(90);

            // Each door gets its own mask renderer, parentMask here and childMask below.
            parentDoor.addRenderer(parentMask);

            addEntity(parentDoor);

            childDoor = new SpineAnimationEntity3(asset.getSpine3("door"));
            childDoor.setRegion("game_cave", asset.getTextureRegion("game_cave"));
            childDoor.setRegionInSlot("game_wall1", "att_game_wall", asset.getTextureRegion("game_wall"));
            childDoor.setRegionInSlot("game_wall2", "att_game_wall", asset.getTextureRegion("game_wall"));
            childDoor.setPosition(getWorldWidth() / 2.0f + 300, getWorldHeight() / 2.0f);
            childDoor.setRotation(-90);

            childDoor.addRenderer(childMask);

            addEntity(childDoor);

            // Collects the touchable slots by the pattern "$_control"; their order is the order
            // the fill loop uses.
            parentChoices = parentDoor.findBoneSlots("$_control");
            childChoices = childDoor.findBoneSlots("$_control");

            // Each bag gets its own copy of the array, so the bags never share one backing array.
            parentQueue = new ShuffleBag<>(Arrays.copyOf(QUESTION_SETS, QUESTION_SETS.length));
            childQueue = new ShuffleBag<>(Arrays.copyOf(QUESTION_SETS, QUESTION_SETS.length));

            // Scores start at zero each time the stage builds.
            parentScore = 0;
            childScore = 0;

            parentDoor.setAnimationName("finish");
            parentDoor.isAnimating();
            childDoor.setAnimationName("finish");
            childDoor.isAnimating();

            // "progress" is queued on track 1, the track the score tweens move.
            parentDoor.queueAnimation(1, "progress");
            childDoor.queueAnimation(1, "progress");

            // Both sides start at once and then run independently until one reaches
            // ROUNDS_TO_FINISH.
            runParentRound();
            runChildRound();
        }

    }

}
