/*
 * Runs a two-sided word matching race in which a parent door on the left and a child door on the
 * right each show a question picture and eight option pictures. start plays the intro cutscene and
 * lists the stages in order, ending with FamilyGameplay. FamilyGameplay builds both doors and
 * starts one round loop per side. Each round is a two-step chained action: first draw a word group
 * and swap the pictures in as the door's "next" animation fires its events, then wait for touches.
 * A correct pick ends the round, and continueXRound either starts the next round or calls endGame.
 * The finished flag lets only the first side to reach ROUND_LIMIT win.
 */
package com.obmebex.ai.obteno.game.f.family;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFamilyWorld extends BaseFamilyGameWorld<FFamilyGame, FFamilyAsset> {

    /**
     * Correct answers a side needs to win. A round ends only on a correct pick, so this is also
     * the number of rounds a side plays, which is fewer than the sixteen groups in WORD_GROUPS.
     */
    private static final int ROUND_LIMIT = 10;

    /**
     * Taken from the stage in onPrepare and given its middle_line attachment in buildActions, so
     * onPrepare has to run before the gameplay stage builds.
     */
    private SpineAnimationEntity3 scene;

    /**
     * Slot tints. SELECT_COLOR marks an option waiting to be picked or reset after a wrong pick,
     * RIGHT_COLOR marks the correct pick, and WRONG_COLOR marks a wrong pick until its
     * wrong-answer voice ends.
     */
    private static final Color SELECT_COLOR = Color.valueOf("1F1511FF");
    private static final Color RIGHT_COLOR = Color.valueOf("FFC700FF");
    private static final Color WRONG_COLOR = Color.valueOf("ED0909FF");

    public FFamilyWorld(FFamilyAsset data) {
        super(data);
    }

    /**
     * One question. word names the question attachment as "question_" + word, matches lists the
     * names that count as right (one is picked each round), and distractors is the pool the wrong
     * options are drawn from.
     */
    private static class WordGroup {
        private final String word;
        private final String[] matches;
        private final String[] distractors;

        private WordGroup(String word, String[] matches, String[] distractors) {
            this.word = word;
            this.matches = matches;
            this.distractors = distractors;
        }
    }

    /**
     * Each group has one match and eight distractors, and seven distractors are requested per
     * round, so with the match there are exactly eight options for the eight item slots. No
     * distractor equals its group's match. That matters because a control is flagged correct by
     * string equality with the match, so a duplicate would also score. The match can differ from
     * word: "canada" shows question_canada but its right answer is "canada_map".
     */
    private static final WordGroup[] WORD_GROUPS = new WordGroup[] {
            new WordGroup("bf", new String[]{"sf"},
                    new String[]{"sa", "sb", "sc", "sd", "se", "ba", "bb", "bc"}),
            new WordGroup("sf", new String[]{"bf"},
                    new String[]{"ba", "bb", "bc", "bd", "be", "sc", "sd", "se"}),
            new WordGroup("fire", new String[]{"fire"},
                    new String[]{"frog", "ferry", "fake", "fox", "fish", "jellyfish", "juice", "three"}),
            new WordGroup("fake", new String[]{"fake"},
                    new String[]{"angry", "egg", "garlic", "honeydew_melon", "iguana", "jelly", "jeep", "brazil_map"}),
            new WordGroup("ferry", new String[]{"ferry"},
                    new String[]{"cry", "fire", "fox", "itchy", "jump", "jasmine", "one", "france_map"}),
            new WordGroup("frog", new String[]{"frog"},
                    new String[]{"apple", "five", "inside", "itchy", "iguana", "jam", "jewelry", "japan_map"}),
            new WordGroup("fish", new String[]{"fish"},
                    new String[]{"apple", "honeydew_melon", "inside", "iguana", "jam", "jump", "jaguar", "france_map"}),
            new WordGroup("fan", new String[]{"fan"},
                    new String[]{"angry", "five", "frog", "fire", "insect", "jam", "jaguar", "brazil_flag"}),
            new WordGroup("apple", new String[]{"apple"},
                    new String[]{"elevator", "fan", "garlic", "honeydew_melon", "insect", "jeep", "jelly", "brazil_map"}),
            new WordGroup("angry", new String[]{"angry"},
                    new String[]{"fox", "ferry", "garlic", "jam", "jaguar", "jump", "jewelry", "jelly"}),
            new WordGroup("canada", new String[]{"canada_map"},
                    new String[]{"apple", "angry", "cry", "elevator", "egg", "fish", "fake", "juice"}),
            new WordGroup("brazil", new String[]{"brazil_map"},
                    new String[]{"frog", "fox", "fan", "fire", "jewelry", "jellyfish", "france_map", "three"}),
            new WordGroup("cry", new String[]{"cry"},
                    new String[]{"fake", "fish", "itchy", "inside", "jellyfish", "jeep", "one", "canada_flag"}),
            new WordGroup("egg", new String[]{"egg"},
                    new String[]{"elevator", "fan", "insect", "iguana", "juice", "jewelry", "jasmine", "brazil_flag"}),
            new WordGroup("fox", new String[]{"fox"},
                    new String[]{"ferry", "fire", "garlic", "inside", "jump", "jewelry", "japan_map", "canada_flag"}),
            new WordGroup("five", new String[]{"five"},
                    new String[]{"jam", "juice", "jewelry", "jasmine", "one", "three", "japan_flag", "france_map"})
    };

    /**
     * First stage listed by playIntroCutscene; it enables the world and clears the cutscene
     * entities away before the later stages run.
     */
    private class IntroScene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Only a supplier is handed over, so the removal action is built when the stage asks
            // for its finish action, not here at preparation.
            FFamilyWorld.this.enable();
            setFinishActionSupplier(() -> createHintAction());
        }

        private Action createHintAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Removes the cutscene-only entities, leaving the scene for the doors that
                    // FamilyGameplay.buildActions creates.
                    removeEntities(getEntity("cutscene_door"), getEntity("cutscene_hint"),
                            getEntity("yy"), getEntity("cover"));
                }
            };
        }
    }

    /**
     * Final stage, running the parent and child round loops side by side. Doors and control lists
     * stay null until buildActions runs, which autoPlay checks before tapping. The counters only
     * grow, and finished makes endGame act once even if both sides reach the limit.
     */
    private class FamilyGameplay extends AutoPlayStage {

        private SpineAnimationEntity3 parentDoor;
        private SpineAnimationEntity3 childDoor;
        private List<BoneSlotEntity> parentControls;
        private List<BoneSlotEntity> childControls;
        private ShuffleBag<WordGroup> parentQueue;
        private ShuffleBag<WordGroup> childQueue;
        private int parentCorrect;
        private int childCorrect;
        private boolean finished;

        /**
         * Builds and starts one child round as a two-step chain whose onComplete calls
         * continueChildRound, so the child plays one round at a time until it wins or the game
         * ends.
         */
        private void playChildRound() {
            ChainedSequenceAction action = new ChainedSequenceAction();

            action.add(new TimedFunctionAction() {

                // Fills in the question and the eight options as the "next" animation fires its events.
                private void onSpineEvent(WordGroup group, List<String> options, String eventName) {
                    // Event numbers are 1-based while options is 0-based, so "change_3" shows
                    // options.get(2) in slot "3_item". Each slot is set back to SELECT_COLOR
                    // because the previous round may have left it tinted. Other event names fall
                    // through and do nothing.
                    switch (eventName) {
                        case "change_question":
                            childDoor.setAttachment("question", "question_" + group.word);
                            break;
                        case "change_1":
                            childDoor.setAttachment("1_item", "select_" + options.get(0));
                            childDoor.findSlotByName("1_item").getColor().set(SELECT_COLOR);
                            break;
                        case "change_2":
                            childDoor.setAttachment("2_item", "select_" + options.get(1));
                            childDoor.findSlotByName("2_item").getColor().set(SELECT_COLOR);
                            break;
                        case "change_3":
                            childDoor.setAttachment("3_item", "select_" + options.get(2));
                            childDoor.findSlotByName("3_item").getColor().set(SELECT_COLOR);
                            break;
                        case "change_4":
                            childDoor.setAttachment("4_item", "select_" + options.get(3));
                            childDoor.findSlotByName("4_item").getColor().set(SELECT_COLOR);
                            break;
                        case "change_5":
                            childDoor.setAttachment("5_item", "select_" + options.get(4));
                            childDoor.findSlotByName("5_item").getColor().set(SELECT_COLOR);
                            break;
                        case "change_6":
                            childDoor.setAttachment("6_item", "select_" + options.get(5));
                            childDoor.findSlotByName("6_item").getColor().set(SELECT_COLOR);
                            break;
                        case "change_7":
                            childDoor.setAttachment("7_item", "select_" + options.get(6));
                            childDoor.findSlotByName("7_item").getColor().set(SELECT_COLOR);
                            break;
                        case "change_8":
                            childDoor.setAttachment("8_item", "select_" + options.get(7));
                            childDoor.findSlotByName("8_item").getColor().set(SELECT_COLOR);
                            break;
                    }
                }

                @Override
                public void execute() {
                    // Example: group "fox" gives match "fox"; seven of its eight distractors are
                    // requested, say all but "jump"; the eight names are then shuffled so the
                    // match lands at a random position.
                    WordGroup group = childQueue.next();
                    String match = RandomUtil.pickFrom(group.matches);
                    String[] distractors = ArrayUtils.sample(group.distractors, 7);
                    List<String> options = ListUtils.shuffle(new ArrayList<>(
                            List.of(match, distractors[0], distractors[1], distractors[2], distractors[3], distractors[4],
                                    distractors[5], distractors[6])));
                    // Stores each option on the control at the same list position, with FLAG true
                    // only for the match, so the press handler can tell right from wrong without
                    // the group. The loop needs at most eight controls, since options holds
                    // exactly eight.
                    for (int index = 0; index < childControls.size(); index++) {
                        childControls.get(index).put(ViewState.VALUE, options.get(index));
                        childControls.get(index).put(ViewState.FLAG, options.get(index).equals(match));
                    }
                    // The pictures swap only as "next" fires its events, keeping them in step with
                    // the animation. When it completes, stop() ends this first step so the chain
                    // can move on to the touch step.
                    childDoor.setAnimation("next")
                            .setValueCallback(eventName -> onSpineEvent(group, options, eventName))
                            .onComplete(this::onNextFinished);
                }

                private void onNextFinished() {
                    stop();
                }
            });

            action.add(new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Listeners are added only after the animation step ends, so options cannot be
                    // pressed while their pictures are still changing. They must be added again
                    // each round because a correct pick clears them.
                    for (BoneSlotEntity item : childControls) {
                        item.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

                            @Override
                            public void onPress(BoneSlotEntity entity, float x, float y) {
                                // The tag serves as the item number. The touch animation plays on
                                // track tag + 10, so each item gets its own track apart from track
                                // 1's progress, and slot "tag_item" is tinted. The tag must name
                                // the slot whose picture shows the option stored in VALUE.
                                int index = (Integer) entity.getTag();
                                childDoor.setTrackAnimation(index + 10, index + "_touch");

                                createSoundNamed("touch_down_stone_3");

                                String word = (String) entity.get(ViewState.VALUE);
                                if ((Boolean) entity.get(ViewState.FLAG)) {
                                    // stop() is called when the word's voice completes, not at the
                                    // press, so the next round waits until the word has been
                                    // spoken.
                                    playEffectNames(voiceKeysFor(word)).onComplete(this::onVoiceFinished);
                                    // bf and sf get no word effect. For a map or flag name, the
                                    // effect uses the text before the first underscore, so
                                    // "brazil_map" plays "effect_brazil". Other names keep the
                                    // whole name, so "honeydew_melon" gives
                                    // "effect_honeydew_melon".
                                    if (!word.equals("bf") && !word.equals("sf")) {
                                        String tag = word;
                                        if (word.contains("_flag") || word.contains("_map")) {
                                            tag = word.split("_")[0];
                                        }
                                        // Placed 100 units right of the child door and turned -90
                                        // degrees, matching that door's -90 rotation; the parent
                                        // side mirrors both values.
                                        SpineEffectFactory.createSpineEffect(FFamilyWorld.this, "vfx_word",
                                                childDoor.getPosition().add(100.0F, 0.0F))
                                                .setRotation(-90.0F).setAnimationName("effect_" + tag).build();
                                    }

                                    createSoundNamed("touch_down_stone_4");

                                    childDoor.findSlotByName(index + "_item").getColor().set(RIGHT_COLOR);
                                    // Clearing every listener on this door after the first correct
                                    // pick keeps later presses from scoring the same round again.
                                    childControls.stream().forEach(BoneSlotEntity::clearTouchListeners);
                                    createSoundNamed(RandomUtil.pickFrom(
                                            "vfx_great", "vfx_perfect", "effect_1", "effect_2",
                                            "right_answer_41", "right_answer_42", "right_answer_43", "right_answer_44"
                                    ));
                                    sceneEntity.EffectSpawner.spawn(FFamilyWorld.this, entity.getPosition(),
                                            com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(childDoor.findBone("question")));
                                    // Incremented before the delayed progress update, so the tween
                                    // reads the new count.
                                    childCorrect++;

                                    delayRun(this::updateProgress, 0.7f);
                                } else {
                                    // A wrong pick leaves the listeners in place so the player
                                    // keeps trying, and the counter is unchanged. The slot turns
                                    // WRONG_COLOR now, and resetItemColor restores SELECT_COLOR
                                    // once the wrong-answer voice ends.
                                    playEffectNamed(RandomUtil.pickFrom(
                                            "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$",
                                            "wrong_buduio_$", "wrong_try_again_$", "wrong_wrong_choice_$"
                                    )).onComplete(() -> this.resetItemColor(index));
                                    childDoor.findSlotByName(index + "_item").getColor().set(WRONG_COLOR);
                                }
                            }

                            private void onVoiceFinished() {
                                stop();
                            }

                            private void updateProgress() {
                                // Moves progress track 1 to correct / 10 over 0.25 seconds. After
                                // 4 correct picks it heads to 0.4, and the tenth, equal to
                                // ROUND_LIMIT, takes it to 1.0.
                                childDoor.createTrackMoveTween(1, childCorrect / 10f, 0.25f);
                            }

                            private void resetItemColor(int index) {
                                childDoor.findSlotByName(index + "_item").getColor().set(SELECT_COLOR);
                            }
                        });
                    }
                }
            }).onComplete(() -> continueChildRound());

            // Both sides start their chains on the same action target, so the two rounds run at
            // the same time.
            action.startIn(getActionTarget());
        }

        // Voice keys spoken for a correctly picked word.
        private String[] voiceKeysFor(String target) {
            // Only matches reach here, since the press handler calls this only for FLAG-true
            // options; bf and sf share the single key "f_$".
            if (target.equals("bf") || target.equals("sf")) {
                return new String[]{"f_$"};
            }
            // fan and fish use explicit keys, so "fan" gives "f_family_fan_en" and
            // "f_family_fan_zh".
            if (target.equals("fan") || target.equals("fish")) {
                return new String[]{"f_family_" + target + "_en", "f_family_" + target + "_zh"};
            }
            // The split keeps the text before the first underscore, so "canada_map" gives
            // "canada_en_$" and "canada_zh_$".
            if (target.contains("_flag") || target.contains("_map")) {
                target = target.split("_")[0];
                return new String[]{target + "_en_$", target + "_zh_$"};
            }
            // Every other word keeps its full name, so "honeydew_melon" gives
            // "honeydew_melon_en_$" and "honeydew_melon_zh_$".
            return new String[]{target + "_en_$", target + "_zh_$"};
        }

        /**
         * Same flow as playChildRound but on the parent door, parentQueue, parentControls and
         * parentCorrect; a change to one side's round flow has to be made on both.
         */
        private void playParentRound() {
            ChainedSequenceAction action = new ChainedSequenceAction();

            action.add(new TimedFunctionAction() {

                // Fills in the question and the eight options as the "next" animation fires its events.
                private void onSpineEvent(WordGroup group, List<String> options, String eventName) {
                    switch (eventName) {
                        case "change_question":
                            parentDoor.setAttachment("question", "question_" + group.word);
                            break;
                        case "change_1":
                            parentDoor.setAttachment("1_item", "select_" + options.get(0));
                            parentDoor.findSlotByName("1_item").getColor().set(SELECT_COLOR);
                            break;
                        case "change_2":
                            parentDoor.setAttachment("2_item", "select_" + options.get(1));
                            parentDoor.findSlotByName("2_item").getColor().set(SELECT_COLOR);
                            break;
                        case "change_3":
                            parentDoor.setAttachment("3_item", "select_" + options.get(2));
                            parentDoor.findSlotByName("3_item").getColor().set(SELECT_COLOR);
                            break;
                        case "change_4":
                            parentDoor.setAttachment("4_item", "select_" + options.get(3));
                            parentDoor.findSlotByName("4_item").getColor().set(SELECT_COLOR);
                            break;
                        case "change_5":
                            parentDoor.setAttachment("5_item", "select_" + options.get(4));
                            parentDoor.findSlotByName("5_item").getColor().set(SELECT_COLOR);
                            break;
                        case "change_6":
                            parentDoor.setAttachment("6_item", "select_" + options.get(5));
                            parentDoor.findSlotByName("6_item").getColor().set(SELECT_COLOR);
                            break;
                        case "change_7":
                            parentDoor.setAttachment("7_item", "select_" + options.get(6));
                            parentDoor.findSlotByName("7_item").getColor().set(SELECT_COLOR);
                            break;
                        case "change_8":
                            parentDoor.setAttachment("8_item", "select_" + options.get(7));
                            parentDoor.findSlotByName("8_item").getColor().set(SELECT_COLOR);
                            break;
                    }
                }

                @Override
                public void execute() {
                    WordGroup group = parentQueue.next();
                    String match = RandomUtil.pickFrom(group.matches);
                    String[] distractors = ArrayUtils.sample(group.distractors, 7);
                    List<String> options = ListUtils.shuffle(new ArrayList<>(
                            List.of(match, distractors[0], distractors[1], distractors[2], distractors[3], distractors[4],
                                    distractors[5], distractors[6])));
                    for (int index = 0; index < parentControls.size(); index++) {
                        parentControls.get(index).put(ViewState.VALUE, options.get(index));
                        parentControls.get(index).put(ViewState.FLAG, options.get(index).equals(match));
                    }
                    parentDoor.setAnimation("next")
                            .setValueCallback(eventName -> onSpineEvent(group, options, eventName))
                            .onComplete(this::onNextFinished);
                }

                private void onNextFinished() {
                    stop();
                }
            });

            action.add(new TimedFunctionAction() {

                @Override
                public void execute() {
                    for (BoneSlotEntity item : parentControls) {
                        item.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

                            @Override
                            public void onPress(BoneSlotEntity entity, float x, float y) {
                                int index = (Integer) entity.getTag();
                                parentDoor.setTrackAnimation(index + 10, index + "_touch");

                                createSoundNamed("touch_down_stone_3");

                                String word = (String) entity.get(ViewState.VALUE);
                                if ((Boolean) entity.get(ViewState.FLAG)) {
                                    playEffectNames(voiceKeysFor(word)).onComplete(this::onVoiceFinished);
                                    if (!word.equals("bf") && !word.equals("sf")) {
                                        String tag = word;
                                        if (word.contains("_flag") || word.contains("_map")) {
                                            tag = word.split("_")[0];
                                        }
                                        // Placed 100 units left of the parent door and turned 90
                                        // degrees, the mirror of the child side's offset and
                                        // rotation.
                                        SpineEffectFactory.createSpineEffect(FFamilyWorld.this, "vfx_word",
                                                parentDoor.getPosition().add(-100.0F, 0.0F))
                                                .setRotation(90.0F).setAnimationName("effect_" + tag).build();
                                    }

                                    createSoundNamed("touch_down_stone_4");

                                    parentDoor.findSlotByName(index + "_item").getColor().set(RIGHT_COLOR);
                                    parentControls.stream().forEach(BoneSlotEntity::clearTouchListeners);
                                    createSoundNamed(RandomUtil.pickFrom(
                                            "vfx_great", "vfx_perfect", "effect_1", "effect_2",
                                            "right_answer_41", "right_answer_42", "right_answer_43", "right_answer_44"
                                    ));
                                    sceneEntity.EffectSpawner.spawn(FFamilyWorld.this, entity.getPosition(),
                                            com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(parentDoor.findBone("question")));
                                    parentCorrect++;

                                    delayRun(this::updateProgress, 0.7f);
                                } else {
                                    playEffectNamed(RandomUtil.pickFrom(
                                            "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$",
                                            "wrong_buduio_$", "wrong_try_again_$", "wrong_wrong_choice_$"
                                    )).onComplete(() -> this.resetItemColor(index));
                                    parentDoor.findSlotByName(index + "_item").getColor().set(WRONG_COLOR);
                                }
                            }

                            private void onVoiceFinished() {
                                stop();
                            }

                            private void updateProgress() {
                                // Same progress formula as the child side, driven by
                                // parentCorrect.
                                parentDoor.createTrackMoveTween(1, parentCorrect / 10f, 0.25f);
                            }

                            private void resetItemColor(int index) {
                                parentDoor.findSlotByName(index + "_item").getColor().set(SELECT_COLOR);
                            }
                        });
                    }
                }
            }).onComplete(() -> continueParentRound());

            action.startIn(getActionTarget());
        }

        /**
         * One auto-play tap per door per call at a random option. A wrong tap only plays the
         * wrong-answer voice, so repeated calls eventually hit each side's match.
         */
        private void updateControls() {
            world3.tapEntity(RandomUtil.pickFromList(parentControls));
            world3.tapEntity(RandomUtil.pickFromList(childControls));
        }

        private void continueChildRound() {
            // Reached only when a round's chain completes, which needs a correct pick whose voice
            // has ended, so the check runs right after each correct answer.
            if (childCorrect >= ROUND_LIMIT) {
                endGame("child");
            } else {
                playChildRound();
            }
        }

        private void continueParentRound() {
            if (parentCorrect >= ROUND_LIMIT) {
                endGame("parent");
            } else {
                playParentRound();
            }
        }

        private void finishAfterParentScene() {
            // Ends the stage once the parent celebration has finished.
            finish();
        }

        private void exitToParentScene() {
            // Celebrates the parent as winner, then finishes the stage through
            // finishAfterParentScene.
            celebrateWinners(List.of("parent"), this::finishAfterParentScene);
        }

        private void finishAfterChildScene() {
            // Ends the stage once the child celebration has finished.
            finish();
        }

        private void exitToChildScene() {
            // Celebrates the child as winner, then finishes the stage through
            // finishAfterChildScene.
            celebrateWinners(List.of("child"), this::finishAfterChildScene);
        }

        private void endGame(String winner) {
            // Both loops can call endGame; only the first call gets past this flag, so a second
            // winner cannot start another finish animation or celebration.
            if (finished) {
                return;
            }
            finished = true;

            // Stops Audio actions and disables the world, then clears both doors' listeners so the
            // other side's open round can no longer be answered.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            FFamilyWorld.this.disable();

            for (BoneSlotEntity item : parentControls) {
                item.clearTouchListeners();
            }
            for (BoneSlotEntity item : childControls) {
                item.clearTouchListeners();
            }
            // Only the winner's door plays "finish"; its completion leads through celebrateWinners
            // to finish().
            if (winner.equals("parent")) {
                parentDoor.setAnimation("finish").onComplete(this::exitToParentScene);
            } else {
                childDoor.setAnimation("finish").onComplete(this::exitToChildScene);
            }
        }

        // While auto play is on, taps a random option on each door until the stage is finished.
        @Override
        public void autoPlay() throws Exception {
            // Waits until world3 reports enabled before tapping. It then polls every 50 ms on this
            // thread and posts each tap to Plugins.threadExecutor, so the taps run there rather
            // than here.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                // Skips tapping until buildActions has assigned both control lists.
                if (parentControls != null && childControls != null) {
                    Plugins.threadExecutor.post(this::updateControls);
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            // Starts the music, then builds the doors, control lists, queues and counters; both
            // round loops start last, once everything they read is in place.
            playMusicNamed("bgm_v1_48");

            scene.setAttachment("middle_line", "middle_line");

            // Both doors come from the same "door" skeleton with the same cave and wall textures.
            // The parent door goes 300 units left of centre turned 90 degrees and the child door
            // 300 units right turned -90, each with its own mask renderer.
            parentDoor = new SpineAnimationEntity3(asset.getSpine3("door"));
            parentDoor.setRegion("game_cave", asset.getTextureRegion("game_cave"));
            parentDoor.setRegionInSlot("game_wall1", "att_game_wall", asset.getTextureRegion("game_wall"));
            parentDoor.setRegionInSlot("game_wall2", "att_game_wall", asset.getTextureRegion("game_wall"));
            parentDoor.setPosition(getWorldWidth() / 2.0F - 300.0F, getWorldHeight() / 2.0F);
            parentDoor.setRotation(90);
            parentDoor.addRenderer(parentMask);
            addEntity(parentDoor);

            childDoor = new SpineAnimationEntity3(asset.getSpine3("door"));
            childDoor.setRegion("game_cave", asset.getTextureRegion("game_cave"));
            childDoor.setRegionInSlot("game_wall1", "att_game_wall", asset.getTextureRegion("game_wall"));
            childDoor.setRegionInSlot("game_wall2", "att_game_wall", asset.getTextureRegion("game_wall"));
            childDoor.setPosition(getWorldWidth() / 2.0F + 300.0F, getWorldHeight() / 2.0F);
            childDoor.setRotation(-90);
            childDoor.addRenderer(childMask);
            addEntity(childDoor);
            // Each door's option controls; both round methods and updateControls read these lists.
            parentControls = parentDoor.findBoneSlots("$_control");
            childControls = childDoor.findBoneSlots("$_control");

            // Each side gets its own bag built from a copy of WORD_GROUPS, so the two sides draw
            // questions independently and neither bag is given the shared static array.
            parentQueue = new ShuffleBag<>(Arrays.copyOf(WORD_GROUPS, WORD_GROUPS.length));
            childQueue = new ShuffleBag<>(Arrays.copyOf(WORD_GROUPS, WORD_GROUPS.length));
            // Counters restart at zero whenever the gameplay is built.
            parentCorrect = 0;
            childCorrect = 0;

            // Each door is left paused on "finish" until its first round sets "next".
            parentDoor.setAnimation("finish");
            parentDoor.pause();

            childDoor.setAnimation("finish");
            childDoor.pause();

            // Track 1 holds the progress animation that updateProgress tweens, so it is set before
            // any round can score.
            parentDoor.setTrackAnimation(1, "progress");
            childDoor.setTrackAnimation(1, "progress");
            // Both loops start at once, and each goes on by itself until one side reaches
            // ROUND_LIMIT.
            playParentRound();
            playChildRound();
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The entity named "scene" must be a SpineAnimationEntity3, or this cast fails. The
        // cutscene door gets the same cave and wall textures as the gameplay doors built later.
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        SpineAnimationEntity3 door = (SpineAnimationEntity3) getEntity("cutscene_door");
        door.setRegion("game_cave", asset.getTextureRegion("game_cave"));
        door.setRegionInSlot("game_wall1", "att_game_wall", asset.getTextureRegion("game_wall"));
        door.setRegionInSlot("game_wall2", "att_game_wall", asset.getTextureRegion("game_wall"));

        // Raises the cutscene entities to z order 1; IntroScene's finish action later removes
        // them.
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

        // Starts the "cutscene_1" animation on every entity, and the IntroScene listed next
        // carries the same name.
        playAnimationOnAll("cutscene_1");

        playIntroCutscene();
    }

    private void playIntroCutscene() {
        // Stages are listed in order, with FamilyGameplay last, so its buildActions runs after the
        // intro, confirm and ready-go stages.
        startStages(new IntroScene().withName("cutscene_1"), new IntroSequence(), new ConfirmMatchStage(),
                new ReadyGoSequence(), new FamilyGameplay());
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
