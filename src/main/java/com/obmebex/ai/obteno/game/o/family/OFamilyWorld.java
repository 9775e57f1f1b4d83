/*
 * Runs a two-sided word-picking race in which two door animations stand side by side and each
 * shows a question picture with eight word pictures. A tap on the slot flagged as the answer
 * scores a point and moves that door's progress track. start() plays the "cutscene_1" animation
 * and queues the stages, ending in QuestionStage. QuestionStage.buildActions builds both doors and
 * starts one round chain per door, and each chain repeats until its score reaches MAX_ROUNDS. The
 * two chains share only QuestionStage's fields, and the finished7 flag lets only the first call to
 * endGame play an outro.
 */
package com.obmebex.ai.obteno.game.o.family;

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
 * The base class supplies the asset, the entity lookup and stage running; everything here adds the
 * round logic on top of it.
 */
public class OFamilyWorld extends BaseFamilyGameWorld<OFamilyGame, OFamilyAsset> {
    /**
     * Number of correct answers a side needs to end the game. The progress track position is score
     * / 10f, so at 10 the track reaches 1.0.
     */
    private static final int MAX_ROUNDS = 10;
    /**
     * Tints for the item slots: the dark tint while idle, yellow on a correct tap, red on a wrong
     * tap until the feedback sound ends.
     */
    private static final Color DARK_COLOR = Color.valueOf("1F1511FF");
    private static final Color YELLOW_COLOR = Color.valueOf("FFC700FF");
    private static final Color RED_COLOR = Color.valueOf("ED0909FF");
    /**
     * Each entry gives the question attachment key, the pool from which the one correct word is
     * drawn, and eight distractors, seven of which are sampled per round. The word strings double
     * as asset keys for "select_", "question_" and "effect_" attachments and animations, and for
     * sound names.
     */
    private static final WordGroup[] WORD_GROUPS = new WordGroup[] {
            new WordGroup("bo", new String[] {"so"}, new String[] {"sl", "sm", "sn", "sh", "bg", "bh", "bf", "be"}),
            new WordGroup("so", new String[] {"bo"}, new String[] {"bm", "bn", "bl", "bk", "si", "sg", "sd", "se"}),
            new WordGroup("ox", new String[] {"ox"}, new String[] {"hedgehog", "ferry", "honey", "fox", "igloo", "jellyfish", "kite", "koala"}),
            new WordGroup("otter", new String[] {"otter"}, new String[] {"angry", "mirror", "garlic", "monkey", "iguana", "nut", "jeep", "octopus"}),
            new WordGroup("origami", new String[] {"origami"}, new String[] {"cry", "fire", "omelet", "itchy", "orange", "jasmine", "otter", "ox"}),
            new WordGroup("orange", new String[] {"orange"}, new String[] {"hedgehog", "honey", "jasmine", "brazil_flag", "canada_flag", "igloo", "jewelry", "kite"}),
            new WordGroup("omelet", new String[] {"omelet"}, new String[] {"apple", "koala", "inside", "mirror", "jam", "jump", "monkey", "nut"}),
            new WordGroup("octopus", new String[] {"octopus"}, new String[] {"omelet", "five", "orange", "origami", "insect", "otter", "jaguar", "ox"}),
            new WordGroup("nut", new String[] {"nut"}, new String[] {"elevator", "hedgehog", "honey", "igloo", "kite", "jeep", "jelly", "koala"}),
            new WordGroup("monkey", new String[] {"monkey"}, new String[] {"mirror", "nut", "garlic", "octopus", "jaguar", "omelet", "orange", "origami"}),
            new WordGroup("mirror", new String[] {"mirror"}, new String[] {"otter", "angry", "ox", "hedgehog", "honey", "fish", "fake", "juice"}),
            new WordGroup("koala", new String[] {"koala"}, new String[] {"frog", "igloo", "fan", "fire", "kite", "mirror", "monkey", "nut"}),
            new WordGroup("kite", new String[] {"kite"}, new String[] {"octopus", "fish", "omelet", "orange", "jellyfish", "jeep", "origami", "otter"}),
            new WordGroup("igloo", new String[] {"igloo"}, new String[] {"ox", "fan", "hedgehog", "octopus", "honey", "jewelry", "jasmine", "fire"}),
            new WordGroup("honey", new String[] {"honey"}, new String[] {"ferry", "kite", "garlic", "koala", "jump", "mirror", "monkey", "nut"}),
            new WordGroup("hedgehog", new String[] {"hedgehog"}, new String[] {"octopus", "juice", "omelet", "jasmine", "orange", "origami", "otter", "ox"}),
    };

    public OFamilyWorld(OFamilyAsset asset) {
        super(asset);
    }

    /**
     * Background Spine entity looked up in onPrepare. QuestionStage later shows its "middle_line"
     * attachment.
     */
    private SpineAnimationEntity3 scene;

    /**
     * Maps a word key to the sound effect names played on a correct pick. "bo" and "so" share one
     * name; other keys give an English and a Chinese variant.
     */
    private String[] buildSoundKeys(String key) {
        if (key.equals("bo") || key.equals("so")) {
            return new String[]{"o_$"};
        } else {
            // For a flag or map key, only the text before the first underscore is used. For
            // example, "brazil_flag" gives "brazil_en_$" and "brazil_zh_$".
            if (key.contains("_flag") || key.contains("_map")) {
                String base = key.split("_")[0];
                return new String[]{base + "_en_$", base + "_zh_$"};
            }
            return new String[]{key + "_en_$", key + "_zh_$"};
        }
    }

    /**
     * The stages are passed in play order. The first is named "cutscene_1", the same name start()
     * plays on all entities just before this call.
     */
    private void playCutscene() {
        startStages(
                new IntroStage()
                        .withName("cutscene_1"),
                new IntroSequence(),
                new ConfirmMatchStage(),
                new ReadyGoSequence(),
                new QuestionStage() );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Textures are set here before any stage runs, so the scene and the intro door show the
        // game's background, cave and wall art from the first frame.
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        SpineAnimationEntity3 cutsceneDoor = (SpineAnimationEntity3) getEntity("cutscene_door");
        cutsceneDoor.setRegion("game_cave", asset.getTextureRegion("game_cave"));
        cutsceneDoor.setRegionInSlot("game_wall1", "att_game_wall", asset.getTextureRegion("game_wall"));
        cutsceneDoor.setRegionInSlot("game_wall2", "att_game_wall", asset.getTextureRegion("game_wall"));

        // These four entities get z-order 1 so they are layered apart from the default.
        // IntroStage's start action later hides the same four.
        getEntity("cutscene_door").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(1);
        getEntity("yy").setZOrder(1);
        getEntity("cover").setZOrder(1);

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The cutscene animation is started on every entity before the stages are queued, so the
        // intro visuals play while the stage chain starts.
        playAnimationOnAll("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Immutable record of one question: key selects the "question_" attachment, rhymes holds the
     * possible correct words, and distractors holds the wrong options to sample from.
     */
    private static class WordGroup {
        private final String key;
        private final String[] rhymes;
        private final String[] distractors;

        private WordGroup(String key, String[] rhymes, String[] distractors) {
            this.key = key;
            this.rhymes = rhymes;
            this.distractors = distractors;
        }
    }

    /**
     * Main gameplay stage. autoPlay drives random taps for automatic play, while buildActions sets
     * up the two doors, decks and scores and starts both round chains.
     */
    private class QuestionStage extends AutoPlayStage {

        @Override
        public void autoPlay () throws Exception {
            while (!world3.isEnabled()) Thread.sleep(50);

            // Loops until the stage finishes, posting a pair of random taps every 50 ms.
            while (!hasFinished()) {
                // The slot lists are null until buildActions has run, so no taps are posted before
                // the doors exist.
                if (leftSlots != null && rightSlots != null) {
                    // Taps are posted to Plugins.threadExecutor, not made from this background thread.
                    Plugins.threadExecutor.post(() -> refreshSlots());
                }
                Thread.sleep(50);
            }
        }

        // Taps a random slot on each door.
        private void refreshSlots() {
            // One slot is picked at random per door on each call. Wrong picks only flash red, so
            // repeated calls eventually hit the flagged slot and end each round.
            world3.tapEntity(RandomUtil.pickFromList(leftSlots));
            world3.tapEntity(RandomUtil.pickFromList(rightSlots));
        }


        /**
         * Builds the gameplay state in a fixed order: doors, then slots from those doors, then
         * decks and scores, then animations, and the round chains last, because the chains read
         * all of the above.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_48");

            // Shows the divider between the two halves on the background scene.
            scene.setAttachment("middle_line", "middle_line");

            leftDoor = new SpineAnimationEntity3(asset.getSpine3("door"));
            leftDoor.setRegion("game_cave", asset.getTextureRegion("game_cave"));
            leftDoor.setRegionInSlot("game_wall1", "att_game_wall", asset.getTextureRegion("game_wall"));
            leftDoor.setRegionInSlot("game_wall2", "att_game_wall", asset.getTextureRegion("game_wall"));
            // The two doors sit 300 units left and right of the world centre and are rotated 90
            // and -90 degrees, so each faces its own side. The word effects later use the same
            // rotations.
            leftDoor.setPosition(getWorldWidth() / 2f - 300f, getWorldHeight() / 2f);
            leftDoor.setRotation(90);
            // Each door gets its own mask renderer, parentMask for leftDoor and childMask for
            // rightDoor.
            leftDoor.addRenderer(parentMask);
            addEntity(leftDoor);

            rightDoor = new SpineAnimationEntity3(asset.getSpine3("door"));
            rightDoor.setRegion("game_cave", asset.getTextureRegion("game_cave"));
            rightDoor.setRegionInSlot("game_wall1", "att_game_wall", asset.getTextureRegion("game_wall"));
            rightDoor.setRegionInSlot("game_wall2", "att_game_wall", asset.getTextureRegion("game_wall"));
            rightDoor.setPosition(getWorldWidth() / 2f + 300f, getWorldHeight() / 2f);
            rightDoor.setRotation(-90);
            rightDoor.addRenderer(childMask);
            addEntity(rightDoor);

            // Collects every bone slot matching "$_control" on each door. These are the tappable
            // items, and each round writes one word per slot into this list.
            leftSlots = leftDoor.findBoneSlots("$_control");
            rightSlots = rightDoor.findBoneSlots("$_control");

            // Each bag gets its own copy of WORD_GROUPS, so the two doors draw questions
            // independently of each other.
            leftDeck = new ShuffleBag<>(Arrays.copyOf(WORD_GROUPS, WORD_GROUPS.length));
            rightDeck = new ShuffleBag<>(Arrays.copyOf(WORD_GROUPS, WORD_GROUPS.length));
            // Both scores start at 0. Each reaches MAX_ROUNDS only through correct taps.
            rightScore = leftScore = 0;

            // Setting "finish" and stopping tweens resets each door before the progress track is
            // queued on track 1. Track 1 is the same track that moveTrack later tweens by score.
            leftDoor.setAnimationName("finish");
            leftDoor.stopTweens();
            rightDoor.setAnimationName("finish");
            rightDoor.stopTweens();

            leftDoor.queueAnimation(1, "progress");
            rightDoor.queueAnimation(1, "progress");

            // Both chains start in the same frame and run independently. The right one is started
            // first.
            startRightRound();
            startLeftRound();


        }

        /**
         * One round played on rightDoor, drawing from rightDeck and filling rightSlots. A correct
         * tap there adds to leftScore, and the chain's task calls advanceLeft, which starts
         * another round or ends the game.
         */
        private void startLeftRound() {
             new ChainedSequenceAction()
                             .append(new TimedFunctionAction() {
                                 @Override
                                 public void execute() {
                                     // Step one picks a question group. The correct word is one of
                                     // its rhymes, and seven distractors fill the other places.
                                     final WordGroup group = rightDeck.next();
                                     String trueWord = RandomUtil.pickFrom(group.rhymes);
                                     String[] sampleWord = ArrayUtils.sample(group.distractors, 7);
                                     // The answer and the seven distractors form eight words in
                                     // shuffled order. List index i feeds attachment "i+1_item"
                                     // and also slot i, so a slot's tag must equal its index plus
                                     // one for the tapped word to match the picture.
                                     List<String> shuffledWord = ListUtils.shuffle(new ArrayList<>(EightObjectListAlt.toList(
                                             trueWord,
                                             sampleWord[0],
                                             sampleWord[1],
                                             sampleWord[2],
                                             sampleWord[3],
                                             sampleWord[4],
                                             sampleWord[5],
                                             sampleWord[6]
                                     )));

                                     // Stores on each slot the word and whether it is the answer.
                                     // Only the word equal to trueWord gets FLAG true, and the
                                     // touch handler reads both values back.
                                     for (int i = 0; i < rightSlots.size(); i++) {
                                         rightSlots.get(i).put(ViewState.VALUE, shuffledWord.get(i));
                                         rightSlots.get(i).put(ViewState.FLAG, (Boolean) shuffledWord.get(i).equals(trueWord));
                                     }

                                     // The "next" animation sends value events that swap the
                                     // question and each item picture at set moments and reset
                                     // each tint to dark. When the animation completes, stop()
                                     // ends this step and lets the chain move to the listener
                                     // step.
                                     rightDoor.setAnimation("next")
                                             .setValueCallback(key -> {
                                                 // Keys not listed here are ignored. Each "change_N"
                                                 // key maps to list index N-1, so "change_1" shows
                                                 // shuffledWord.get(0).
                                                 switch (key) {
                                                     case "change_question":
                                                         rightDoor.setAttachment("question", "question_" + group.key);
                                                         break;
                                                     case "change_1":
                                                         rightDoor.setAttachment("1_item", "select_" + shuffledWord.get(0));
                                                         rightDoor.findSlotByName("1_item").getColor().set(DARK_COLOR);
                                                         break;
                                                     case "change_2":
                                                         rightDoor.setAttachment("2_item", "select_" + shuffledWord.get(1));
                                                         rightDoor.findSlotByName("2_item").getColor().set(DARK_COLOR);
                                                         break;
                                                     case "change_3":
                                                         rightDoor.setAttachment("3_item", "select_" + shuffledWord.get(2));
                                                         rightDoor.findSlotByName("3_item").getColor().set(DARK_COLOR);
                                                         break;
                                                     case "change_4":
                                                         rightDoor.setAttachment("4_item", "select_" + shuffledWord.get(3));
                                                         rightDoor.findSlotByName("4_item").getColor().set(DARK_COLOR);
                                                         break;
                                                     case "change_5":
                                                         rightDoor.setAttachment("5_item", "select_" + shuffledWord.get(4));
                                                         rightDoor.findSlotByName("5_item").getColor().set(DARK_COLOR);
                                                         break;
                                                     case "change_6":
                                                         rightDoor.setAttachment("6_item", "select_" + shuffledWord.get(5));
                                                         rightDoor.findSlotByName("6_item").getColor().set(DARK_COLOR);
                                                         break;
                                                     case "change_7":
                                                         rightDoor.setAttachment("7_item", "select_" + shuffledWord.get(6));
                                                         rightDoor.findSlotByName("7_item").getColor().set(DARK_COLOR);
                                                         break;
                                                     case "change_8":
                                                         rightDoor.setAttachment("8_item", "select_" + shuffledWord.get(7));
                                                         rightDoor.findSlotByName("8_item").getColor().set(DARK_COLOR);
                                                         break;
                                                 }
                                             })
                                             .setTask(() -> stop());
                                 }
                             })
                             .append(new TimedFunctionAction() {
                                  // Step two starts only after the new pictures are shown. It
                                  // attaches a press handler to every slot, and the step stays
                                  // open until a correct press.
                                  @Override
                                  public void execute() {
                                      for (final BoneSlotEntity slot : rightSlots) {
                                          slot.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                              @Override
                                              public void onPress(BoneSlotEntity e, float x, float y) {

                                                  // The tag selects both the touch animation track (10
                                                  // + tag, so it never collides with the progress
                                                  // animation on track 1) and the "tag_item" slot
                                                  // whose tint changes.
                                                  final int tag = (int) e.getTag();
                                                  rightDoor.setTrackAnimation(10 + tag, tag + "_touch");
                                                  createSoundNamed("touch_down_stone_3");
                                                  final String wordKey = (String) e.get(ViewState.VALUE);
                                                  // The FLAG was stored as a Boolean in step one.
                                                  // Unboxing it here needs the slot to have been
                                                  // filled by this round's first step.
                                                  final boolean rightChoice = (boolean) e.get(ViewState.FLAG);

                                                  // On a correct pick, the word sound plays, and its
                                                  // completion calls stop() to end the listener step
                                                  // and fire the chain's advance task.
                                                  if (rightChoice) {
                                                      playEffectNames(buildSoundKeys(wordKey)).setTask(() -> stop());

                                                      // The word effect animation is skipped for "bo" and
                                                      // "so". Other keys use the same flag and map
                                                      // trimming as buildSoundKeys, so "canada_flag" plays
                                                      // "effect_canada".
                                                      if (!wordKey.equals("bo") && !wordKey.equals("so")) {
                                                          String spineFileName = (wordKey.contains("_flag") || wordKey.contains("_map")) ? wordKey.split("_")[0] : wordKey;
                                                          SpineEffectFactory
                                                                  .createSpineEffect(getOuterWorld(), "vfx_word", rightDoor.getPosition().add(100f, 0f))
                                                                  .setRotation(-90f)
                                                                  .setAnimationName("effect_" + spineFileName)
                                                                  .build();
                                                      }
                                                      createSoundNamed("touch_down_stone_4");
                                                      rightDoor.findSlotByName(tag + "_item").getColor().set(YELLOW_COLOR);
                                                      // All listeners on this door are removed at once, so
                                                      // no further tap can count twice or change a tint
                                                      // before the next round fills the slots again.
                                                      rightSlots.stream().forEach(slot -> clearSlot(slot));
                                                      createSoundNamed(RandomUtil.pickFrom(new String[]{"vfx_great", "vfx_perfect", "effect_1", "effect_2", "right_answer_41", "right_answer_42", "right_answer_43", "right_answer_44"}));
                                                      EffectSpawner.spawn(getOuterWorld(), e.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightDoor.findBone("question")));

                                                      // Only this line changes the score for this door.
                                                      // The track tween reads it 0.7 s later, and
                                                      // advanceLeft reads it when the sound's stop()
                                                      // finishes the chain.
                                                      leftScore += 1;
                                                      delayRun(() -> moveTrack(), 0.7f);
                                                  } else {
                                                      // On a wrong pick, a random wrong-answer sound
                                                      // plays, the item stays red until that sound ends,
                                                      // and resetItem then restores the dark tint.
                                                      // Listeners stay attached so the player can try
                                                      // again.
                                                      playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_buduio_$", "wrong_try_again_$", "wrong_wrong_choice_$"})).setTask(() -> resetItem(tag));
                                                      rightDoor.findSlotByName(tag + "_item").getColor().set(RED_COLOR);
                                                  }

                                              }

                                              private void moveTrack() {
                                                  // Moves the progress track on track 1 to score / 10
                                                  // over 0.25 s. For example, a score of 3 gives
                                                  // position 0.3, and MAX_ROUNDS gives 1.0.
                                                  rightDoor.createTrackMoveTween(1, leftScore / 10f, 0.25f);
                                              }

                                              private void resetItem(int tag) {
                                                  rightDoor.findSlotByName(tag + "_item").getColor().set(DARK_COLOR);
                                              }

                                              private void clearSlot(BoneSlotEntity e) {
                                                  e.clearTouchListeners();
                                              }
                                          });
                                      }
                                  }
                              })
            .setTask(() -> advanceLeft())
            .startIn(getActionTarget());
        }

        /**
         * Same two-step round as startLeftRound, played on leftDoor with leftDeck and leftSlots. A
         * correct tap adds to rightScore, and advanceRight decides what follows.
         */
        private void startRightRound() {
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Draws from this door's own bag, so the two doors may show different
                            // questions in the same round.
                            final WordGroup group = leftDeck.next();
                            String trueWord = RandomUtil.pickFrom(group.rhymes);
                            String[] sampleWord = ArrayUtils.sample(group.distractors, 7);
                            List<String> shuffledWord = ListUtils.shuffle(new ArrayList<>(EightObjectList.toList(
                                    trueWord,
                                    sampleWord[0],
                                    sampleWord[1],
                                    sampleWord[2],
                                    sampleWord[3],
                                    sampleWord[4],
                                    sampleWord[5],
                                    sampleWord[6]
                            )));

                            for (int i = 0; i < leftSlots.size(); i++) {
                                leftSlots.get(i).put(ViewState.VALUE, shuffledWord.get(i));
                                leftSlots.get(i).put(ViewState.FLAG, (Boolean) shuffledWord.get(i).equals(trueWord));
                            }

                            // As on the other door, the value events swap the pictures in step
                            // with the animation, and completion ends step one.
                            leftDoor.setAnimation("next")
                                    .setValueCallback(key -> {
                                        switch (key) {
                                            case "change_question":
                                                leftDoor.setAttachment("question", "question_" + group.key);
                                                break;
                                            case "change_1":
                                                leftDoor.setAttachment("1_item", "select_" + shuffledWord.get(0));
                                                leftDoor.findSlotByName("1_item").getColor().set(DARK_COLOR);
                                                break;
                                            case "change_2":
                                                leftDoor.setAttachment("2_item", "select_" + shuffledWord.get(1));
                                                leftDoor.findSlotByName("2_item").getColor().set(DARK_COLOR);
                                                break;
                                            case "change_3":
                                                leftDoor.setAttachment("3_item", "select_" + shuffledWord.get(2));
                                                leftDoor.findSlotByName("3_item").getColor().set(DARK_COLOR);
                                                break;
                                            case "change_4":
                                                leftDoor.setAttachment("4_item", "select_" + shuffledWord.get(3));
                                                leftDoor.findSlotByName("4_item").getColor().set(DARK_COLOR);
                                                break;
                                            case "change_5":
                                                leftDoor.setAttachment("5_item", "select_" + shuffledWord.get(4));
                                                leftDoor.findSlotByName("5_item").getColor().set(DARK_COLOR);
                                                break;
                                            case "change_6":
                                                leftDoor.setAttachment("6_item", "select_" + shuffledWord.get(5));
                                                leftDoor.findSlotByName("6_item").getColor().set(DARK_COLOR);
                                                break;
                                            case "change_7":
                                                leftDoor.setAttachment("7_item", "select_" + shuffledWord.get(6));
                                                leftDoor.findSlotByName("7_item").getColor().set(DARK_COLOR);
                                                break;
                                            case "change_8":
                                                leftDoor.setAttachment("8_item", "select_" + shuffledWord.get(7));
                                                leftDoor.findSlotByName("8_item").getColor().set(DARK_COLOR);
                                                break;
                                        }
                                    })
                                    .setTask(() -> stop());
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Listeners go on only after the new pictures are shown, so a tap
                            // always refers to the words this round stored on the slots.
                            for (final BoneSlotEntity slot : leftSlots) {
                                slot.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                    @Override
                                    public void onPress(BoneSlotEntity e, float x, float y) {

                                        final int tag = (int) e.getTag();
                                        leftDoor.setTrackAnimation(10 + tag, tag + "_touch");
                                        createSoundNamed("touch_down_stone_3");
                                        final String wordKey = (String) e.get(ViewState.VALUE);
                                        final boolean rightChoice = (boolean) e.get(ViewState.FLAG);

                                        // A correct pick follows the same order as on the other
                                        // door: sounds and effect, yellow tint, listener removal,
                                        // score, then the delayed track tween.
                                        if (rightChoice) {
                                            playEffectNames(buildSoundKeys(wordKey)).setTask(() -> stop());

                                            if (!wordKey.equals("bo") && !wordKey.equals("so")) {
                                                String spineFileName = (wordKey.contains("_flag") || wordKey.contains("_map")) ? wordKey.split("_")[0] : wordKey;
                                                // The effect sits 100 units left of leftDoor and is
                                                // rotated 90 degrees, mirroring the offset and
                                                // rotation used for rightDoor.
                                                SpineEffectFactory
                                                        .createSpineEffect(getOuterWorld(), "vfx_word", leftDoor.getPosition().add(-100f, 0f))
                                                        .setRotation(90f)
                                                        .setAnimationName("effect_" + spineFileName)
                                                        .build();
                                            }
                                            createSoundNamed("touch_down_stone_4");
                                            leftDoor.findSlotByName(tag + "_item").getColor().set(YELLOW_COLOR);
                                            // Clears every slot's listeners so that only one
                                            // correct press is handled per round.
                                            leftSlots.stream().forEach(slot -> clearSlot(slot));
                                            createSoundNamed(RandomUtil.pickFrom(new String[]{"vfx_great", "vfx_perfect", "effect_1", "effect_2", "right_answer_41", "right_answer_42", "right_answer_43", "right_answer_44"}));
                                            EffectSpawner.spawn(getOuterWorld(), e.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftDoor.findBone("question")));

                                            // rightScore drives both this door's track position
                                            // and advanceRight's end check.
                                            rightScore += 1;
                                            delayRun(() -> moveTrack(), 0.7f);
                                        } else {
                                            // The wrong-answer sound's completion restores the
                                            // dark tint, so the red marks only last for the length
                                            // of the sound.
                                            playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_buduio_$", "wrong_try_again_$", "wrong_wrong_choice_$"})).setTask(() -> resetItem(tag));
                                            leftDoor.findSlotByName(tag + "_item").getColor().set(RED_COLOR);
                                        }

                                    }

                                    private void moveTrack() {
                                        // The track is positioned by rightScore / 10f, so with
                                        // MAX_ROUNDS of 10 it is full exactly when advanceRight
                                        // ends the game.
                                        leftDoor.createTrackMoveTween(1, rightScore / 10f, 0.25f);
                                    }

                                    private void resetItem(int tag) {
                                        leftDoor.findSlotByName(tag + "_item").getColor().set(DARK_COLOR);
                                    }

                                    private void clearSlot(BoneSlotEntity e) {
                                        e.clearTouchListeners();
                                    }

                                });
                            }
                        }
                    })
            .setTask(() -> advanceRight())
            .startIn(getActionTarget());
        }

        /**
         * Called when a rightDoor round chain completes. At MAX_ROUNDS it passes "child" to
         * endGame; otherwise it starts the next round, which keeps the loop going.
         */
        private void advanceLeft() {
            if (leftScore >= MAX_ROUNDS) {
                endGame("child");
            } else {
                startLeftRound();
            }
        }

        /**
         * Called when a leftDoor round chain completes. At MAX_ROUNDS it passes "parent" to
         * endGame; otherwise it starts the next round.
         */
        private void advanceRight() {
            if (rightScore >= MAX_ROUNDS) {
                endGame("parent");
            } else {
                startRightRound();
            }
        }

        /**
         * Ends the game once: it stops audio, disables the world, and removes every slot listener
         * on both doors. It then plays "finish" on one door and runs the matching outro.
         */
        private void endGame(String loseTeam) {
            // Both chains can reach this method, so the flag makes any later call return at once,
            // and only the first caller's outro plays.
            if (finished7) return;
            finished7 = true;

            // Stops every running Audio action, including the background music and any word sounds
            // still in progress.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            OFamilyWorld.this.disable();

            // Listeners are removed from both doors, because the other door's round may still be
            // waiting for a tap.
            for (BoneSlotEntity slot : leftSlots) {
                slot.clearTouchListeners();
            }

            for (BoneSlotEntity slot : rightSlots) {
                slot.clearTouchListeners();
            }

            // "parent" plays leftDoor's "finish" and then the parent outro. Any other value plays
            // rightDoor's "finish" and then the child outro.
            if (loseTeam.equals("parent")) {
                leftDoor.setAnimation("finish")
                        .setTask(() -> showParentOutro());
            } else {
                rightDoor.setAnimation("finish")
                        .setTask(() -> showChildOutro());
            }

        }

        /**
         * Celebrates the child side, and finish() ends the stage once the celebration callback
         * runs.
         */
        private void showChildOutro() {
            celebrateWinners(SingleObjectList.toList("child"), () -> onChildOutroEnd());
        }
        private void onChildOutroEnd() {
            finish();
        }

        /**
         * Celebrates the parent side, and then finish() ends the stage.
         */
        private void showParentOutro() {
            celebrateWinners(SingleObjectListAlt.toList("parent"), () -> onParentOutroEnd());
        }
        private void onParentOutroEnd() {
            finish();
        }

        /**
         * Returns the enclosing world, for use inside the anonymous action and handler classes,
         * where this refers to the inner object.
         */
        final private OFamilyWorld getOuterWorld() {
            return OFamilyWorld.this;
        }

        /**
         * One shuffle bag per door, created in buildActions and read by that door's round chain.
         */
        private ShuffleBag<WordGroup> leftDeck;
        private ShuffleBag<WordGroup> rightDeck;

        private SpineAnimationEntity3 leftDoor;
        private SpineAnimationEntity3 rightDoor;

        /**
         * Slot lists per door, null until buildActions runs. autoPlay checks for null before
         * posting taps.
         */
        private List<BoneSlotEntity> leftSlots;
        private List<BoneSlotEntity> rightSlots;

        /**
         * Correct-answer counters, reset to 0 in buildActions and compared with MAX_ROUNDS after
         * each round.
         */
        private int leftScore;
        private int rightScore;

        /**
         * Set on the first call to endGame so that later calls do nothing.
         */
        private boolean finished7;
    }

    /**
     * First stage of the cutscene. It enables the world and supplies a start action.
     */
    private class IntroStage extends FluentSpineStage {

        @Override
        public void prepare() {
            // Enables the world before its start action runs, which autoPlay's wait loop and tap
            // handling depend on.
            OFamilyWorld.this.enable();
            // The action is built only when the stage asks for it, not during prepare.
            setStartActionSupplier(() -> createCutsceneAction());
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Hides the four intro entities raised to z-order 1 in onPrepare in one
                    // instant step.
                    OFamilyWorld.this.hideEntities(OFamilyWorld.this.getEntity("cutscene_door"), OFamilyWorld.this.getEntity("cutscene_hint"), OFamilyWorld.this.getEntity("yy"), OFamilyWorld.this.getEntity("cover"));
                }
            };
        }
    }
}
