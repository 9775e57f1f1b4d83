/*
 * Runs a two-player colour-matching rhythm round after a short intro cutscene. Two mirrored
 * machines scroll question pieces toward a hit line, each piece timed from a row of the "track"
 * data table. Each player presses one of four coloured buttons, and a press scores only when an
 * enabled piece of that colour overlaps that machine's line. Random words chosen per stage set the
 * button and question art on both machines, and one random colour per table row is shared by both
 * sides. When the timeline music ends, the world is disabled, the two scores are compared and the
 * winner or both sides are celebrated.
 */
package com.obmebex.ai.obteno.game.u.family2;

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
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Family game world that orders the cutscene entities, starts the stage chain, and holds the match
 * stage as an inner class so that stage can reach the world's assets and entities.
 */
public class UFamily2World extends BaseFamilyGameWorld<UFamily2Game, UFamily2Asset> {

    /**
     * The declaration order is used by startRound, where ordinal + 1 gives each colour's button
     * animation track (1 to 4). The lower-cased name builds slot, asset and effect names such as
     * "btn_red", "machine_question_red" and "effect_red".
     */
    private enum Color {
        Red,
        Yellow,
        Green,
        Purple
    }

    /**
     * Serves both as each machine's horizontal offset from the centre and as the scroll speed in
     * buildQuestions, where a distance is divided by it. For example, a 600-unit track takes 2
     * time units.
     */
    private static final float SCALE_UNIT = 300f;

    /**
     * Candidate words per colour. Each stage picks one word per colour, and that word becomes the
     * suffix of the button, question and spoken-effect names.
     */
    private static final Map<Color, List<String>> COLOR_WORD_MAP = Map.of(
            Color.Red, List.of(""),
            Color.Yellow, List.of("quail", "rocket", "rose", "soup", "temple", "tent"),
            Color.Green, List.of(""),
            Color.Purple, List.of("panda", "penguin", "umbrella", "underground", "upside_down"));

    /**
     * Passed as the last argument of the track-0 move tween that drives both machines' "progress"
     * animation.
     */
    private static final float PROGRESS_BAR_LENGTH = 26.5f;

    private SpineAnimationEntity3 sceneEntity;

    public UFamily2World(UFamily2Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast throws ClassCastException if the "scene" entity is not a SpineAnimationEntity3.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("", asset.getTextureRegion(""));

        // These four cutscene entities get z-order 1, the same value later given to question
        // pieces. They are the same four that createCutsceneAction removes.
        getEntity("cutscene_machine").setZOrder(1);
        getEntity("yy").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(1);
        getEntity("cutscene_vfx_scorestar").setZOrder(1);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Starts "cutscene_1" on every entity, which is the name given to the IntroCutscene stage
        // in startCutscene.
        playAnimationOnAll("cutscene_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void startCutscene() {
        // The stages are passed in this order, with MatchGameplay last, so its checkWinner and
        // finish close the sequence.
        startStages(
                new IntroCutscene().withName("cutscene_1"),
                new IntroSequence(),
                new ConfirmMatchStage(),
                new ReadyGoSequence(),
                new MatchGameplay());
    }

    /**
     * Intro stage that re-enables the world when it prepares and supplies the action that clears
     * the cutscene entities.
     */
    private class IntroCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // The qualified this targets the enclosing world, not the stage, so the world is the
            // object being enabled.
            UFamily2World.this.enable();

            // A method reference is passed as a supplier, so the removal action is built by
            // createCutsceneAction when it is requested rather than here.
            setFinishActionSupplier(UFamily2World.this::createCutsceneAction);
        }
    }

    /**
     * Builds a one-shot action that removes the four cutscene entities whose z-order onPrepare
     * raised.
     */
    private Action createCutsceneAction() {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                removeEntities(getEntity("cutscene_machine"), getEntity("cutscene_hint"), getEntity("yy"), getEntity("cutscene_vfx_scorestar"));
            }
        };
    }

    /**
     * Match stage. buildActions creates both machines and their masks and then calls startRound.
     * startRound registers the button handlers and plays the timeline. The timeline's start
     * handler schedules the question pieces, and its end handler stops the round so that
     * checkWinner runs.
     */
    private class MatchGameplay extends AutoPlayStage {

        /**
         * Music whose start handler schedules the questions and whose end listener ends the round.
         */
        private ManagedMusic timeline;
        /**
         * Rows of the "track" document. Each row's "Time" gives when a question piece should reach
         * the line.
         */
        private DataTable trackTable;
        /**
         * One colour per track row, indexed by row number and shared by both machines.
         */
        private List<Color> colors;
        private String redWord;
        private String yellowWord;
        private String greenWord;
        private String purpleWord;
        private SpineAnimationEntity3 leftMachine;
        private SpineAnimationEntity3 rightMachine;
        private DepthMaskTransform leftMask;
        private DepthMaskTransform rightMask;
        /**
         * Count of correct matches per side. These drive the two-digit display and the winner
         * check.
         */
        private int leftScore;
        private int rightScore;

        private List<BoneSlotEntity> leftButtons;
        private List<BoneSlotEntity> rightButtons;
        /**
         * Question pieces created for each side, in track row order, which sets which overlapping
         * piece a press checks first.
         */
        private List<SpineAnimationEntity3> leftChoices;
        private List<SpineAnimationEntity3> rightChoices;

        @Override
        public void buildActions() {
            timeline = asset.getMusic("");
            trackTable = new DataTable(asset.getDocument("track"));

            // One word per colour is fixed for the whole stage, so both machines and all questions
            // show the same four words.
            redWord = RandomUtil.pickFromList(COLOR_WORD_MAP.get(Color.Red));
            yellowWord = RandomUtil.pickFromList(COLOR_WORD_MAP.get(Color.Yellow));
            greenWord = RandomUtil.pickFromList(COLOR_WORD_MAP.get(Color.Green));
            purpleWord = RandomUtil.pickFromList(COLOR_WORD_MAP.get(Color.Purple));

            leftMachine = new SpineAnimationEntity3(asset.getSpine3("machine"));
            // The left machine is centred vertically and placed SCALE_UNIT + 15 left of centre,
            // rotated 90°. The right machine mirrors it. For a width of 1280, the x positions are
            // 640 - 315 = 325 and 955.
            leftMachine.setPosition(getWorldWidth() / 2f - SCALE_UNIT - 15f, getWorldHeight() / 2f);
            leftMachine.setRotation(90f);
            // Z-order ranges for tracks 0 and 2 are bounded by marker slots in the machine
            // skeleton.
            leftMachine.setZOrderRanges(
                    new AnimationTrack(0, leftMachine.indexOfSlotByName("layer_0_start"), leftMachine.indexOfSlotByName("layer_0_end")),
                    new AnimationTrack(2, leftMachine.indexOfSlotByName("layer_2_start"), leftMachine.indexOfSlotByName("layer_2_end")));
            // Each button slot gets its word's normal and shine attachments. For example,
            // yellowWord "rose" gives "btn_rose" and "btn_rose_shine".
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
            rightMachine.setPosition(getWorldWidth() / 2f + SCALE_UNIT + 15f, getWorldHeight() / 2f);
            rightMachine.setRotation(-90f);
            rightMachine.setZOrderRanges(
                    new AnimationTrack(0, rightMachine.indexOfSlotByName("layer_0_start"), rightMachine.indexOfSlotByName("layer_0_end")),
                    new AnimationTrack(2, rightMachine.indexOfSlotByName("layer_2_start"), rightMachine.indexOfSlotByName("layer_2_end")));
            rightMachine.setAttachment("btn_red_normal", "btn_" + redWord);
            rightMachine.setAttachment("btn_red_shine", "btn_" + redWord + "_shine");
            rightMachine.setAttachment("btn_yellow_normal", "btn_" + yellowWord);
            rightMachine.setAttachment("btn_yellow_shine", "btn_" + yellowWord + "_shine");
            rightMachine.setAttachment("btn_green_normal", "btn_" + greenWord);
            rightMachine.setAttachment("btn_green_shine", "btn_" + greenWord + "_shine");
            rightMachine.setAttachment("btn_purple_normal", "btn_" + purpleWord);
            rightMachine.setAttachment("btn_purple_shine", "btn_" + purpleWord + "_shine");
            addEntity(rightMachine);

            // The mask shape is read from the "mask" slot after the machine is positioned and
            // rotated. The mask is attached to each question piece only when that piece starts
            // moving.
            leftMask = new DepthMaskTransform(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(leftMachine.findSlotByName("mask")));
            leftMask.setMode(DepthMaskTransform.MaskMode.Add);
            rightMask = new DepthMaskTransform(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(rightMachine.findSlotByName("mask")));
            rightMask.setMode(DepthMaskTransform.MaskMode.Add);

            // The button lists start empty and are filled in startRound. autoPlay checks that they
            // are non-null before tapping.
            leftButtons = new ArrayList<>();
            rightButtons = new ArrayList<>();

            startRound();
        }

        /**
         * Called from the timeline start handler for one machine. Each track row gets a hidden
         * piece with its colour, word art and hit count, and the piece's launch is delayed so it
         * reaches the line at the row's Time. Rows whose launch would fall before the start are
         * skipped, so the result can hold fewer pieces than there are rows.
         */
        private List<SpineAnimationEntity3> buildQuestions(SpineAnimationEntity3 machine) {
            List<SpineAnimationEntity3> questions = new ArrayList<>();

            Vector2 start = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(machine.findBone("position_start"));
            Vector2 end = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(machine.findBone("position_end"));
            Vector2 line = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(machine.findBone("line"));

            List<DataRow> rows = trackTable.getRows();
            // Travel time and lead time are distances divided by SCALE_UNIT. For example, a
            // start-to-end distance of 900 gives 3, and a start-to-line distance of 450 gives 1.5.
            float duration = start.dst(end) / SCALE_UNIT;
            float beforeLine = start.dst(line) / SCALE_UNIT;
            for (int i = 0; i < rows.size(); i++) {
                // For example, Time 4.0 minus a 1.5 lead gives a launch delay of 2.5. Time 1.0
                // would give -0.5, and that row gets no piece.
                float time = rows.get(i).getFloat("Time") - beforeLine;
                if (time < 0) {
                    continue;
                }
                // Relies on colors having an entry for every row. startRound fills it to the row
                // count before the timeline plays.
                Color color = colors.get(i);

                SpineAnimationEntity3 question = new SpineAnimationEntity3(asset.getSpine3("machine_question_" + color.name().toLowerCase()));
                question.setPosition(start);
                question.setRotation(machine.getRotation());
                question.setZOrder(1);
                // The piece stays hidden and static at the start point until moveQuestion runs
                // after its delay.
                question.hide();
                addEntity(question);
                questions.add(question);
                // VALUE holds the colour that must be pressed. INDEX holds how many correct
                // presses are still needed: 2 for red, 1 for the others. checkAnswer counts it
                // down and disables the piece at zero.
                question.put(ViewState.VALUE, color);
                if (color == Color.Red) {
                    question.put(ViewState.INDEX, 2);
                } else {
                    question.put(ViewState.INDEX, 1);
                }

                // Only red and green also get a "_scan" attachment.
                switch (color) {
                    case Red:
                        question.setAttachment("question", "question_" + redWord);
                        question.setAttachment("question_scan", "question_" + redWord + "_scan");
                        break;
                    case Yellow:
                        question.setAttachment("question", "question_" + yellowWord);
                        break;
                    case Green:
                        question.setAttachment("question", "question_" + greenWord);
                        question.setAttachment("question_scan", "question_" + greenWord + "_scan");
                        break;
                    case Purple:
                        question.setAttachment("question", "question_" + purpleWord);
                        break;
                }

                // Red and green choose among five "type_" animations, and yellow and purple among
                // four.
                if (color != Color.Red && color != Color.Green) {
                    question.setAnimation("type_" + RandomUtil.pickFrom(1, 2, 3, 4));
                } else {
                    question.setAnimation("type_" + RandomUtil.pickFrom(1, 2, 3, 4, 5));
                }

                // The delay is in the same units as the Time column, measured from the moment the
                // start handler runs.
                delayRun(() -> moveQuestion(question, machine, end, duration), time);
            }

            return questions;
        }

        /**
         * Shows the piece, clips it with its own machine's mask, and slides it to the end point.
         * The linear ease keeps the speed constant, so the piece crosses the line when
         * buildQuestions planned. The piece is removed when the tween completes.
         */
        private void moveQuestion(SpineAnimationEntity3 question, SpineAnimationEntity3 machine, Vector2 end, float duration) {
            question.show();
            // Compares references to choose which machine's mask applies.
            if (machine == leftMachine) {
                question.addRenderer(leftMask);
            } else {
                question.addRenderer(rightMask);
            }
            question.tweenPosition(end, duration).ease(Linear.INOUT).onComplete(() -> removeQuestion(question));
        }

        /**
         * Disposes the piece, then removes it from the world.
         */
        private void removeQuestion(SpineAnimationEntity3 question) {
            question.dispose();
            removeEntity(question);
        }

        /**
         * Maps the colour to the word picked for it, with purple as the final branch, and plays a
         * named effect built from that word.
         */
        private void speakColorWord(Color color) {
            String word;
            if (color == Color.Red) {
                word = redWord;
            } else if (color == Color.Yellow) {
                word = yellowWord;
            } else if (color == Color.Green) {
                word = greenWord;
            } else {
                word = purpleWord;
            }
            if (!word.equals("") && !word.equals("")) {
                playEffectNamed(word + "");
            } else {
                playEffectNamed("");
            }
        }

        /**
         * Chains two steps. The first is a timed action that sets up colours, buttons and choice
         * lists and plays the timeline; its onFinish runs when the music ends. The second is
         * checkWinner, which runs after that.
         */
        private void startRound() {
            // Holds the stage so the chained runnable calls the stage's checkWinner.
            final MatchGameplay that = this;
            new ChainedSequenceAction()
                    .add(new TimedFunctionAction() {

                        @Override
                        public void execute() {
                            // Draws one colour per row independently, so any colour can repeat.
                            // Both machines read this same list.
                            colors = new ArrayList<>();
                            for (int i = 0; i < trackTable.getRows().size(); i++) {
                                colors.add(RandomUtil.pickFrom(Color.values()));
                            }

                            // The line slots are what a button press tests against to find the
                            // piece currently at the hit line.
                            final BoneSlotEntity leftLine = leftMachine.getBoneSlot("line");
                            final BoneSlotEntity rightLine = rightMachine.getBoneSlot("line");

                            // Registers one handler per colour on the left machine. For example,
                            // Yellow (ordinal 1) animates track 2.
                            for (int i = 0; i < Color.values().length; i++) {
                                Color color = Color.values()[i];
                                // buttons play on tracks 1 to 4
                                final int index = i + 1;
                                final BoneSlotEntity button = leftMachine.getBoneSlot("btn_" + color.name().toLowerCase());
                                button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

                                    @Override
                                    public void onPress(BoneSlotEntity entity, float x, float y) {
                                        // Every press plays the click and the button animation,
                                        // even when no piece is at the line. The answer check runs
                                        // only on the first candidate found.
                                        createSoundNamed("button_2");
                                        leftMachine.setTrackAnimation(index, "btn_" + color.name().toLowerCase());
                                        // findFirst follows list order, which is track row order,
                                        // so when pieces overlap the line, the earliest-timed one
                                        // is judged.
                                        leftChoices.stream()
                                                .filter(c -> isCandidate(leftLine, c))
                                                .findFirst()
                                                .ifPresent(c -> {
                                                    checkAnswer(color, leftLine, c);
                                                });
                                    }

                                    private boolean isCandidate(BoneSlotEntity line, SpineAnimationEntity3 entity) {
                                        // Disabled pieces are fully matched, so skipping them
                                        // stops one piece from scoring more than its hit count.
                                        return entity.isEnabled() && line.intersectsEntity(entity);
                                    }

                                    private void checkAnswer(Color color, BoneSlotEntity line, SpineAnimationEntity3 candidate) {
                                        // Both sides hold enum constants, so identity comparison
                                        // is enough. A red piece goes 2 → 1 (plays "match_1",
                                        // stays enabled) and then 1 → 0 (plays "match_0",
                                        // disabled). Other colours go 1 → 0 on the first correct
                                        // press.
                                        if (candidate.get(ViewState.VALUE) == color) {
                                            int index = ((int) candidate.get(ViewState.INDEX)) - 1;
                                            if (index <= 0) {
                                                candidate.disable();
                                            }
                                            candidate.put(ViewState.INDEX, index);
                                            candidate.setAnimation("match_" + index);

                                            speakColorWord(color);
                                            createSoundNamed(RandomUtil.pickFrom("right_answer_31", "right_answer_1", "effect_6"));
                                            // The effect sits at the line's x and the question
                                            // bone's y, turned with the piece so it lines up on
                                            // either rotated machine.
                                            SpineEffectFactory.createSpineEffect(UFamily2World.this, "vfx_match", new Vector2(line.getX(), candidate.findBone("question").getY()))
                                                    .setAnimationName("effect_" + color.name().toLowerCase())
                                                    .setRotation(candidate.getRotation())
                                                    .build();

                                            // The effect travels from the hit point to the left
                                            // machine's "number" bone, where the score digits are.
                                            EffectSpawner.spawn(UFamily2World.this, new Vector2(line.getX(), candidate.findBone("question").getY()), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftMachine.findBone("number")));

                                            // The score rises at once, but the digits refresh 0.7
                                            // later and then read whatever the score is at that
                                            // moment.
                                            leftScore++;
                                            delayRun(this::updateNumbers, 0.7f);
                                        } else {
                                            // A wrong press leaves the score and the piece
                                            // unchanged, so the piece can still be matched while
                                            // it overlaps the line.
                                            playEffectNamed(RandomUtil.pickFrom("wrong_sorry_$",
                                                    "wrong_oops_$",
                                                    "wrong_no_no_$",
                                                    "wrong_nope_$",
                                                    "wrong_not_right_$",
                                                    "wrong_wrong_choice_$"));
                                            createSoundNamed(RandomUtil.pickFrom("wrong_answer_20", "wrong_answer_11", "wrong_answer_12", "wrong_answer_9", "wrong_answer_8"));
                                            SpineEffectFactory.createSpineEffect(UFamily2World.this, "", new Vector2(line.getX(), candidate.findBone("question").getY()))
                                                    .setAnimationName("effect_" + color.name().toLowerCase())
                                                    .setRotation(candidate.getRotation())
                                                    .build();
                                        }
                                    }

                                    private void updateNumbers() {
                                        // Splits the score into ones and tens attachments. For
                                        // example, 27 gives "machine_n7" and "machine_n2".
                                        leftMachine.setAttachment("number1", "machine_n" + leftScore % 10);
                                        leftMachine.setAttachment("number10", "machine_n" + leftScore / 10);
                                    }
                                });
                                leftButtons.add(button);
                            }

                            // Same wiring for the right machine, using its own line slot, choices,
                            // score and digits.
                            for (int i = 0; i < Color.values().length; i++) {
                                Color color = Color.values()[i];
                                // buttons play on tracks 1 to 4
                                final int index = i + 1;
                                final BoneSlotEntity button = rightMachine.getBoneSlot("btn_" + color.name().toLowerCase());
                                button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

                                    @Override
                                    public void onPress(BoneSlotEntity entity, float x, float y) {
                                        createSoundNamed("button_2");
                                        rightMachine.setTrackAnimation(index, "btn_" + color.name().toLowerCase());
                                        rightChoices.stream()
                                                .filter(c -> isCandidate(rightLine, c))
                                                .findFirst()
                                                .ifPresent(c -> {
                                                    checkAnswer(color, rightLine, c);
                                                });
                                    }

                                    private boolean isCandidate(BoneSlotEntity line, SpineAnimationEntity3 entity) {
                                        return entity.isEnabled() && line.intersectsEntity(entity);
                                    }

                                    private void checkAnswer(Color color, BoneSlotEntity line, SpineAnimationEntity3 candidate) {
                                        if (candidate.get(ViewState.VALUE) == color) {
                                            int index = ((int) candidate.get(ViewState.INDEX)) - 1;
                                            if (index <= 0) {
                                                candidate.disable();
                                            }
                                            candidate.put(ViewState.INDEX, index);
                                            candidate.setAnimation("match_" + index);

                                            speakColorWord(color);
                                            createSoundNamed(RandomUtil.pickFrom("right_answer_31", "right_answer_1", "effect_6"));
                                            SpineEffectFactory.createSpineEffect(UFamily2World.this, "vfx_match", new Vector2(line.getX(), candidate.findBone("question").getY()))
                                                    .setAnimationName("effect_" + color.name().toLowerCase())
                                                    .setRotation(candidate.getRotation())
                                                    .build();

                                            // Here the effect starts at the question bone's world
                                            // position rather than at the line's x.
                                            EffectSpawner.spawn(UFamily2World.this, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(candidate.findBone("question")), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightMachine.findBone("number")));

                                            rightScore++;
                                            delayRun(this::updateNumbers, 0.7f);
                                        } else {
                                            playEffectNamed(RandomUtil.pickFrom("wrong_sorry_$",
                                                    "wrong_oops_$",
                                                    "wrong_no_no_$",
                                                    "wrong_nope_$",
                                                    "wrong_not_right_$",
                                                    "wrong_wrong_choice_$"));
                                            createSoundNamed(RandomUtil.pickFrom("wrong_answer_20", "wrong_answer_11", "wrong_answer_12", "wrong_answer_9", "wrong_answer_8"));
                                            SpineEffectFactory.createSpineEffect(UFamily2World.this, "", new Vector2(line.getX(), candidate.findBone("question").getY()))
                                                    .setAnimationName("effect_" + color.name().toLowerCase())
                                                    .setRotation(candidate.getRotation())
                                                    .build();
                                        }
                                    }

                                    private void updateNumbers() {
                                        rightMachine.setAttachment("number1", "machine_n" + rightScore % 10);
                                        rightMachine.setAttachment("number10", "machine_n" + rightScore / 10);
                                    }
                                });
                                rightButtons.add(button);
                            }

                            // Created empty before the timeline plays, so presses find no
                            // candidates until the start handler fills them.
                            leftChoices = new ArrayList<>();
                            rightChoices = new ArrayList<>();

                            // Both handlers are set before play() so that the start and the end of
                            // the music are caught.
                            timeline.setStartHandler(this::onStart);
                            timeline.setListener(this::onFinish);
                            timeline.play();

                            // Both progress bars start together with the music.
                            leftMachine.playAnimation("progress");
                            leftMachine.createTrackMoveTween(0, 1f, PROGRESS_BAR_LENGTH);
                            rightMachine.playAnimation("progress");
                            rightMachine.createTrackMoveTween(0, 1f, PROGRESS_BAR_LENGTH);
                        }

                        // Builds the pieces when the music actually starts, so the Time offsets
                        // line up with the audio. It then loops the countdown sound until onFinish
                        // stops it.
                        private void onStart(PlayableSound sound) {
                            leftChoices.addAll(buildQuestions(leftMachine));
                            rightChoices.addAll(buildQuestions(rightMachine));

                            createSoundNamed("countdown_1").loop();
                        }

                        // Gives touch feedback, disables the world, stops the looping countdown,
                        // and stops the action, after which the chained checkWinner runs.
                        private void onFinish(PlayableSound sound) {
                            Plugins.touchHandler.playFeedback();
                            UFamily2World.this.disable();
                            stopSoundNamed("countdown_1");
                            stop();
                        }
                    })
                    .addRunnable(that::checkWinner)
                    .startIn(getActionTarget());
        }

        /**
         * The higher score wins. Equal scores, including 0–0, celebrate both sides.
         */
        private void checkWinner() {
            if (leftScore > rightScore) {
                celebrateWinners(List.of("parent"), this::onParentWon);
            } else if (rightScore > leftScore) {
                celebrateWinners(List.of("child"), this::onChildWon);
            } else {
                celebrateWinners(List.of("parent", "child"), this::onTie);
            }
        }

        /**
         * Each outcome callback runs after its celebration and ends the stage the same way.
         */
        private void onParentWon() {
            finish();
        }

        private void onChildWon() {
            finish();
        }

        private void onTie() {
            finish();
        }

        @Override
        public void autoPlay() throws Exception {
            // 等待启动
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // 模拟按键
            while (!hasFinished()) {
                // Both lists are null until buildActions runs, and picking from them before then
                // would fail.
                if (leftButtons != null && rightButtons != null) {
                    Plugins.threadExecutor.post(this::flushQueuedAudio);
                }
                Thread.sleep(80);
            }
        }

        /**
         * Taps one randomly chosen button on each machine, which goes through the same press
         * handlers as a player's touch.
         */
        private void flushQueuedAudio() {
            world3.tapEntity(RandomUtil.pickFromList(leftButtons));
            world3.tapEntity(RandomUtil.pickFromList(rightButtons));
        }
    }
}
