/*
 * Runs a two-machine color-matching round timed to a music track. onPrepare raises the cutscene
 * entities above the rest, and start() then launches a chain of stages: an intro cutscene, shared
 * base stages, and MatchGame. MatchGame picks one word per color and builds two mirrored machines
 * whose buttons and questions show the same words. When the timeline starts, questions are spawned
 * so that each reaches the machine's line at a time taken from the "track" table. Button presses
 * score only when a question of that color is on the line. When the timeline ends, the left and
 * right scores are compared to choose the winners.
 */
package com.obmebex.ai.obteno.game.b.family2;

import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BFamily2World extends BaseFamilyGameWorld<BFamily2Game, BFamily2Asset> {

    private static final float PROGRESS_SCALE = 26.5f;
    /**
     * Travel speed in world units per second for questions; a 600-unit path takes 600 / 300 = 2
     * seconds.
     */
    private static final float DISTANCE_SCALE = 600f / 2f;

    /**
     * One word per color is picked at random per match. It is used in the attachment names
     * "btn_<word>", "btn_<word>_shine", "question_<word>" and in the voice effect chosen by
     * playColorWord. Purple has a single candidate, so its word never changes.
     */
    private static final Map<Color, List<String>> WORDS_BY_COLOR = Map.of(
            Color.Red, List.of("", ""),
            Color.Yellow, List.of("africa", "alligator", "arrow", "", "ball", "brazil"),
            Color.Green, List.of("", "bb"),
            Color.Purple, List.of("apple"));

    private SpineAnimationEntity3 scene;

    public BFamily2World(BFamily2Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast requires the "scene" entity to be a SpineAnimationEntity3; any other type
        // throws ClassCastException here.
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("", asset.getTextureRegion(""));

        // These are the same four entities that IntroCutscene removes when it finishes; z order 1
        // places them in front of entities left at a lower order.
        String[] list = { "cutscene_machine", "yy", "cutscene_hint", "cutscene_vfx_scorestar" };
        for (String name : list) {
            getEntity(name).setZOrder(1);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // "cutscene_1" is also the name given to IntroCutscene, the first stage started below.
        playAnimationOnAll("cutscene_1");
        startCutscene();
    }

    private void startCutscene() {
        // Stages are passed in play order, with the shared base-world stages between the intro and
        // the match.
        startStages(
                new BFamily2World.IntroCutscene().withName("cutscene_1"),
                new BaseFamilyGameWorld.IntroSequence(),
                new BaseFamilyGameWorld.ConfirmMatchStage(),
                new BaseFamilyGameWorld.ReadyGoSequence(),
                new BFamily2World.MatchGame()
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Declaration order matters: the button loops give ordinal i the track i + 1, so Red uses 1,
     * Yellow 2, Green 3 and Purple 4. The lowercase names build slot, asset and effect names such
     * as "btn_red" and "machine_question_green".
     */
    private enum Color {
        Red,
        Yellow,
        Green,
        Purple,
    }

    /**
     * Enables the world when prepared, and when finished removes the cutscene entities raised in
     * onPrepare.
     */
    private class IntroCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            BFamily2World.this.enable();

            // Passed as a supplier, so the removal action is only created when the stage asks for
            // its finish action.
            setFinishActionSupplier(() -> createCutsceneAction());
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    removeEntities(
                        getEntity("cutscene_machine"),
                        getEntity("cutscene_hint"),
                        getEntity("yy"),
                        getEntity("cutscene_vfx_scorestar")
                    );
                }
            };
        }
    }

    /**
     * The scoring stage: it sets up the two machines in buildActions, drives questions from the
     * music timeline, and ends with announceWinner once the timeline listener stops the setup
     * action.
     */
    private class MatchGame extends AutoPlayStage {
        /**
         * The start handler of this music spawns the questions; its listener ends the round.
         */
        private ManagedMusic timeline;
        /**
         * Each row yields one question per machine, and the row's "Time" column is when that
         * question should cross the line. The row count also sets the size of targetColors.
         */
        private DataTable trackTable;

        /**
         * Two instances of the same skeleton, placed 315 units either side of the center and
         * rotated +90 and -90 degrees.
         */
        private SpineAnimationEntity3 leftMachine, rightMachine;

        /**
         * Built from each machine's "mask" slot and added as a renderer to that machine's
         * questions while they fly.
         */
        private DepthMaskTransform leftMask, rightMask;

        private String redWord;
        private String yellowWord;
        private String greenWord;
        private String purpleWord;

        /**
         * Filled in startMatching with the four color button slots of each machine; autoPlay taps
         * random entries.
         */
        private List<BoneSlotEntity> leftButtons;
        private List<BoneSlotEntity> rightButtons;

        /**
         * One random color per track row, indexed like the rows. It is shared by both machines, so
         * both get the same color sequence.
         */
        private List<Color> targetColors;

        /**
         * Filled when the timeline starts. A button press searches its machine's list for a
         * question that can be matched.
         */
        private List<SpineAnimationEntity3> leftQuestions;
        private List<SpineAnimationEntity3> rightQuestions;

        /**
         * childScore counts matches on the right machine and parentScore counts matches on the
         * left. Each is shown as two digits on its machine.
         */
        private int childScore;
        private int parentScore;

        /**
         * The order of steps is required. The words must be picked before the button attachments
         * are set, the machines must exist and be placed before their mask slots are read, and the
         * button lists must exist before startMatching adds to them.
         */
        @Override
        public void buildActions() {
            timeline = asset.getMusic("");

            trackTable = new DataTable(asset.getDocument("track"));

            redWord = RandomUtil.pickFromList(WORDS_BY_COLOR.get(Color.Red));
            yellowWord = RandomUtil.pickFromList(WORDS_BY_COLOR.get(Color.Yellow));
            greenWord = RandomUtil.pickFromList(WORDS_BY_COLOR.get(Color.Green));
            purpleWord = RandomUtil.pickFromList(WORDS_BY_COLOR.get(Color.Purple));

            leftMachine = new SpineAnimationEntity3(asset.getSpine3("machine"));
            leftMachine.setPosition(getWorldWidth() / 2 - 315, getWorldHeight() / 2);
            leftMachine.setRotation(90);
            // Registers z-order ranges for tracks 0 and 2, each bounded by the slot indexes of the
            // named start and end slots.
            leftMachine.setZOrderRanges(
                    new AnimationTrack(0, leftMachine.indexOfSlotByName("layer_0_start"), leftMachine.indexOfSlotByName("layer_0_end")),
                    new AnimationTrack(2, leftMachine.indexOfSlotByName("layer_2_start"), leftMachine.indexOfSlotByName("layer_2_end"))
            );

            // Swaps each color's normal and shine button images for the picked word. The right
            // machine below gets identical picks.
            leftMachine.setAttachment("btn_red_normal", "btn_" + redWord);
            leftMachine.setAttachment("btn_red_shine", "btn_" + redWord + "_shine");

            leftMachine.setAttachment("btn_yellow_normal", "btn_" + yellowWord);
            leftMachine.setAttachment("btn_yellow_shine", "btn_" + yellowWord + "_shine");

            leftMachine.setAttachment("btn_green_normal", "btn_" + greenWord);
            leftMachine.setAttachment("btn_green_shine", "btn_" + greenWord + "_shine");

            leftMachine.setAttachment("btn_purple_normal", "btn_" + purpleWord);
            leftMachine.setAttachment("btn_purple_shine", "btn_" + purpleWord + "_shine");

            addEntity(leftMachine);

            rightMachine = new SpineAnimationEntity3(asset.getSpine3("machine"));
            rightMachine.setPosition(getWorldWidth() / 2 + 315, getWorldHeight() / 2);
            rightMachine.setRotation(-90);
            rightMachine.setZOrderRanges(
                    new AnimationTrack(0, rightMachine.indexOfSlotByName("layer_0_start"), rightMachine.indexOfSlotByName("layer_0_end")),
                    new AnimationTrack(2, rightMachine.indexOfSlotByName("layer_2_start"), rightMachine.indexOfSlotByName("layer_2_end"))
            );

            rightMachine.setAttachment("btn_red_normal", "btn_" + redWord);
            rightMachine.setAttachment("btn_red_shine", "btn_" + redWord + "_shine");

            rightMachine.setAttachment("btn_yellow_normal", "btn_" + yellowWord);
            rightMachine.setAttachment("btn_yellow_shine", "btn_" + yellowWord + "_shine");

            rightMachine.setAttachment("btn_green_normal", "btn_" + greenWord);
            rightMachine.setAttachment("btn_green_shine", "btn_" + greenWord + "_shine");

            rightMachine.setAttachment("btn_purple_normal", "btn_" + purpleWord);
            rightMachine.setAttachment("btn_purple_shine", "btn_" + purpleWord + "_shine");

            addEntity(rightMachine);

            // The masks are created only after both machines have been positioned and rotated, so
            // each slot shape is read in its final place.
            leftMask = new DepthMaskTransform(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(leftMachine.findSlotByName("mask")));
            leftMask.setMode(DepthMaskTransform.MaskMode.Add);
            rightMask = new DepthMaskTransform(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(rightMachine.findSlotByName("mask")));
            rightMask.setMode(DepthMaskTransform.MaskMode.Add);

            leftButtons = new ArrayList<>();
            rightButtons = new ArrayList<>();

            startMatching();
        }

        /**
         * Polls every 50 ms until world3 is enabled. After that it posts a random tap pair to
         * Plugins.threadExecutor every 80 ms until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Keeps pressing random buttons on both machines until the stage ends
            while (!isFinished()) {
                if (leftButtons != null && rightButtons != null) {
                    Plugins.threadExecutor.post(() -> playRandomButtonHint());
                }
                Thread.sleep(80);
            }
        }

        /**
         * The sequence first runs a timed action that registers buttons, starts the music and
         * spawns questions. That action is stopped only by the timeline listener; the task set
         * last calls announceWinner.
         */
        private void startMatching() {
            new ChainedSequenceAction() {{
                append(new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        targetColors = new ArrayList<>();
                        // One color per row, so targetColors.get(i) in createQuestions matches row
                        // i even when some rows are skipped there.
                        for (int i = 0; i < trackTable.getRows().size(); ++i) {
                            targetColors.add(RandomUtil.pickFrom(Color.values()));
                        }

                        // A question can only be scored while it intersects its machine's "line"
                        // slot.
                        BoneSlotEntity leftLine = leftMachine.getBoneSlot("line");
                        BoneSlotEntity rightLine = rightMachine.getBoneSlot("line");

                        // j runs one ahead of i and is copied into track for the handler. For
                        // example, Green has i = 2 and plays its button animation on track 3.
                        for (int i = 0, j = 1; i < Color.values().length; ++i, ++j) {
                            Color color = Color.values()[i];
                            BoneSlotEntity btn = leftMachine.getBoneSlot("btn_" + color.name().toLowerCase());
                            int track = j;
                            btn.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                @Override
                                public void onPress(BoneSlotEntity slot, float x, float y) {
                                    createSoundNamed("button_2");
                                    leftMachine.setTrackAnimation(track, "btn_" + color.name().toLowerCase());
                                    // Only the first enabled question that touches the line is
                                    // checked. If none touches it, the press plays only the sound
                                    // and button animation.
                                    leftQuestions.stream().filter(t -> canMatch(leftLine, t)).findFirst().ifPresent(q -> checkMatch(color, leftLine, q));
                                }

                                private boolean canMatch(BoneSlotEntity line, SpineAnimationEntity3 q) {
                                    return q.isEnabled() && line.intersectsEntity(q);
                                }

                                private void checkMatch(Color color, BoneSlotEntity line, SpineAnimationEntity3 q) {
                                    // INDEX holds the hits still needed: Red starts at 2 and the
                                    // other colors at 1. A first Red hit gives 1, plays "match_1"
                                    // and leaves the question live. A second hit gives 0, disables
                                    // it and plays "match_0".
                                    if ((Color)q.get(ViewState.VALUE) == color) {
                                        int i = (Integer) q.get(ViewState.INDEX) - 1;
                                        if (i <= 0) {
                                            q.disable();
                                        }
                                        q.put(ViewState.INDEX, i);
                                        q.setAnimation("match_" + i);

                                        playColorWord(color);
                                        createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_31", "right_answer_1", "effect_6"}));
                                        SpineEffectFactory.createSpineEffect(BFamily2World.this, "vfx_match", new Vector2(line.getX(), q.findBone("question").getY())).
                                                setAnimationName("effect_" + color.name().toLowerCase()).
                                                setRotation(q.getRotation()).
                                                build();
                                        // The score effect travels from the hit point on the line
                                        // to the machine's "number" bone.
                                        EffectSpawner.spawn(BFamily2World.this, new Vector2(line.getX(), q.findBone("question").getY()), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftMachine.findBone("number")));

                                        // The score rises at once, but the digits update 0.7 s
                                        // later, after the effect.
                                        ++parentScore;

                                        delayRun(() -> {
                                            updateCounter();
                                        }, 0.7f);
                                    }
                                    else {
                                        // A wrong color leaves the score and the question
                                        // unchanged, so a correct press can still score while it
                                        // stays on the line.
                                        playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_sorry_$", "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
                                        createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_20", "wrong_answer_11", "wrong_answer_12", "wrong_answer_9", "wrong_answer_8"}));
                                        SpineEffectFactory.createSpineEffect(BFamily2World.this, "", new Vector2(line.getX(), q.findBone("question").getY())).
                                                setAnimationName("effect_" + color.name().toLowerCase()).
                                                setRotation(q.getRotation()).
                                                build();
                                    }
                                }

                                // Splits the score into digits: 37 gives "machine_n7" on number1
                                // and "machine_n3" on number10. A score of 100 or more gives a
                                // tens value of 10 or higher.
                                private void updateCounter() {
                                    leftMachine.setAttachment("number1", "machine_n" + (parentScore % 10));
                                    leftMachine.setAttachment("number10", "machine_n" + (parentScore / 10));
                                }
                            });
                            leftButtons.add(btn);
                        }

                        // Mirrors the left loop for the right machine. It differs only in adding
                        // to childScore and in starting its score effect from the question bone's
                        // world position.
                        for (int i = 0, j = 1; i < Color.values().length; ++i, ++j) {
                            Color color = Color.values()[i];
                            BoneSlotEntity btn = rightMachine.getBoneSlot("btn_" + color.name().toLowerCase());
                            int track = j;
                            btn.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                @Override
                                public void onPress(BoneSlotEntity slot, float x, float y) {
                                    createSoundNamed("button_2");
                                    rightMachine.setTrackAnimation(track, "btn_" + color.name().toLowerCase());
                                    rightQuestions.stream().filter(t -> canMatch(rightLine, t)).findFirst().ifPresent(q -> checkMatch(color, rightLine, q));
                                }

                                private boolean canMatch(BoneSlotEntity line, SpineAnimationEntity3 q) {
                                    return q.isEnabled() && line.intersectsEntity(q);
                                }

                                private void checkMatch(Color color, BoneSlotEntity line, SpineAnimationEntity3 q) {
                                    if ((Color)q.get(ViewState.VALUE) == color) {
                                        int i = (Integer) q.get(ViewState.INDEX) - 1;
                                        if (i <= 0) {
                                            q.disable();
                                        }
                                        q.put(ViewState.INDEX, i);
                                        q.setAnimation("match_" + i);

                                        playColorWord(color);
                                        createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_31", "right_answer_1", "effect_6"}));
                                        SpineEffectFactory.createSpineEffect(BFamily2World.this, "vfx_match", new Vector2(line.getX(), q.findBone("question").getY())).
                                                setAnimationName("effect_" + color.name().toLowerCase()).
                                                setRotation(q.getRotation()).
                                                build();
                                        EffectSpawner.spawn(BFamily2World.this, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(q.findBone("question")), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightMachine.findBone("number")));

                                        ++childScore;

                                        delayRun(() -> {
                                            updateCounter();
                                        }, 0.7f);
                                    }
                                    else {
                                        playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_sorry_$", "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
                                        createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_20", "wrong_answer_11", "wrong_answer_12", "wrong_answer_9", "wrong_answer_8"}));
                                        SpineEffectFactory.createSpineEffect(BFamily2World.this, "", new Vector2(line.getX(), q.findBone("question").getY())).
                                                setAnimationName("effect_" + color.name().toLowerCase()).
                                                setRotation(q.getRotation()).
                                                build();
                                    }
                                }

                                private void updateCounter() {
                                    rightMachine.setAttachment("number1", "machine_n" + (childScore % 10));
                                    rightMachine.setAttachment("number10", "machine_n" + (childScore / 10));
                                }
                            });
                            rightButtons.add(btn);
                        }

                        // The lists are created before the timeline plays, and the start handler
                        // fills them. Handlers registered above read them only when a press
                        // happens.
                        leftQuestions = new ArrayList<>();
                        rightQuestions = new ArrayList<>();

                        // The listener stops this timed action through this alias, which lets the
                        // sequence move on to announceWinner.
                        TimedFunctionAction action = this;
                        // Questions are created when playback starts, so the row "Time" values
                        // count from that moment. The countdown sound loops until the listener
                        // stops it.
                        timeline.setStartHandler(sound -> {
                            leftQuestions.addAll(createQuestions(leftMachine));
                            rightQuestions.addAll(createQuestions(rightMachine));

                            createSoundNamed("countdown_1").loop();
                        });
                        // Ends the round: it stops all Audio actions, disables the world, stops
                        // the countdown loop and finishes the setup action.
                        timeline.setListener(sound -> {
                            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                            BFamily2World.this.disable();
                            stopSoundNamed("countdown_1");

                            action.stop();
                        });
                        timeline.play();

                        // Both machines run their "progress" animation with a track-0 move tween
                        // whose last argument is PROGRESS_SCALE.
                        leftMachine.setAnimationName("progress");
                        leftMachine.createTrackMoveTween(0, 1.0f, PROGRESS_SCALE);

                        rightMachine.setAnimationName("progress");
                        rightMachine.createTrackMoveTween(0, 1.0f, PROGRESS_SCALE);
                    }
                });

                setTask(() -> {
                    announceWinner();
                });
            }}.startIn(asActionRoot());
        }

        /**
         * Taps one random button on each machine per call, using the lists filled in
         * startMatching.
         */
        private void playRandomButtonHint() {
            world3.tapEntity(RandomUtil.pickFromList(leftButtons));
            world3.tapEntity(RandomUtil.pickFromList(rightButtons));
        }

        /**
         * The comparisons are strict, so equal scores, including 0 to 0, celebrate both players.
         */
        private void announceWinner() {
            if (parentScore > childScore){
                celebrateWinners(List.of("parent"), () -> onParentWins());
            }
            else if (childScore > parentScore) {
                celebrateWinners(List.of("child"), () -> onChildWins());
            }
            else {
                celebrateWinners(List.of("parent", "child"), () -> onTie());
            }
        }

        /**
         * Every outcome ends the same way, by stopping the stage after the celebration.
         */
        private void onParentWins() {
            stop();
        }

        private void onChildWins() {
            stop();
        }

        private void onTie() {
            stop();
        }

        /**
         * Removes the mask renderer before removing the entity.
         */
        private void removeQuestion(SpineAnimationEntity3 t) {
            t.clearRenderers();
            removeEntity(t);
        }

        /**
         * Shows the hidden question, masks it with its own machine's mask, and moves it linearly
         * to the end point. It is removed on arrival whether it was matched or not.
         */
        private void flyQuestion(SpineAnimationEntity3 t, SpineAnimationEntity3 machine, Vector2 end, float time) {
            t.show();

            if (machine == leftMachine) {
                t.addRenderer(leftMask);
            }
            else {
                t.addRenderer(rightMask);
            }

            t.tweenPosition(end, time).ease(Linear.INOUT).onComplete(() -> removeQuestion(t));
        }

        /**
         * Purple is the fallback branch, so any color not tested earlier uses purpleWord.
         */
        private void playColorWord(Color color) {
            String word;
            if (color == Color.Red) {
                word = redWord;
            }
            else if (color == Color.Yellow) {
                word = yellowWord;
            }
            else if (color == Color.Green) {
                word = greenWord;
            }
            else {
                word = purpleWord;
            }

            // Words that pass the first two checks play fixed effect names. Any other word plays
            // an effect named from the word.
            if (word.equals("") || word.equals("")) {
                playEffectNamed("");
            }
            else if (word.equals("") || word.equals("bb")) {
                playEffectNamed("");
            }
            else {
                playEffectNamed(word + "");
            }
        }

        /**
         * Every question moves at DISTANCE_SCALE, and each one waits so that it reaches the line
         * exactly at its row's "Time".
         */
        private List<SpineAnimationEntity3> createQuestions(SpineAnimationEntity3 machine) {
            List<SpineAnimationEntity3> result = new ArrayList<>();

            Vector2 positionStart = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(machine.findBone("position_start"));
            Vector2 positionEnd = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(machine.findBone("position_end"));
            Vector2 line = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(machine.findBone("line"));

            List<DataRow> rows = trackTable.getRows();

            float moveSeconds = positionStart.dst(positionEnd) / DISTANCE_SCALE;
            float restSeconds = positionStart.dst(line) / DISTANCE_SCALE;

            for (int i = 0; i < rows.size(); ++i) {
                // With the 1.5 s figure, a row time of 4.0 waits 2.5 s. A row time of 1.0 gives a
                // negative wait and the row is skipped, so its question never appears.
                float waitSeconds = rows.get(i).getFloat("Time") - restSeconds;
                if (waitSeconds < 0) {
                    continue;
                }

                Color color = targetColors.get(i);

                // Each color loads its own skeleton, "machine_question_<color>". The question is
                // created hidden at the start point and is shown only when it starts to fly.
                final SpineAnimationEntity3 t = new SpineAnimationEntity3(asset.getSpine3("machine_question_" + color.name().toLowerCase()));
                t.setPosition(positionStart);
                t.setRotation(machine.getRotation());
                t.setZOrder(1);
                t.hide();
                addEntity(t);

                result.add(t);

                // VALUE is the color that checkMatch compares with the pressed button, and INDEX
                // is the number of hits still needed.
                t.put(ViewState.VALUE, color);
                if (color == Color.Red) {
                    t.put(ViewState.INDEX, 2);
                }
                else {
                    t.put(ViewState.INDEX, 1);
                }

                // Red and Green also set a "question_scan" attachment from their word; Yellow and
                // Purple set only "question".
                switch (color) {
                    case Red:
                        t.setAttachment("question", "question_" + redWord);
                        t.setAttachment("question_scan", "question_" + redWord + "_scan");
                        break;
                    case Yellow:
                        t.setAttachment("question", "question_" + yellowWord);
                        break;
                    case Green:
                        t.setAttachment("question", "question_" + greenWord);
                        t.setAttachment("question_scan", "question_" + greenWord + "_scan");
                        break;
                    case Purple:
                        t.setAttachment("question", "question_" + purpleWord);
                        break;
                }

                // Red and Green choose among animations type_1 to type_5, and the others among
                // type_1 to type_4.
                if (color == Color.Red || color == Color.Green) {
                    t.setAnimation("type_" + RandomUtil.pickFrom(new Integer[]{1, 2, 3, 4, 5}));
                }
                else {
                    t.setAnimation("type_" + RandomUtil.pickFrom(new Integer[]{1, 2, 3, 4}));
                }

                // After the computed wait the question flies for moveSeconds, so it reaches the
                // line at its row time.
                delayRun(() -> flyQuestion(t, machine, positionEnd, moveSeconds), waitSeconds);
            }

            return result;
        }
    }
}
