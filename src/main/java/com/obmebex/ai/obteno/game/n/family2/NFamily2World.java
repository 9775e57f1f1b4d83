/*
 * Runs a two-sided colour-matching round, preceded by a cutscene, an intro, a confirmation and a
 * ready-go stage, all queued from start(). MachineMatchStage builds two copies of the same machine
 * skeleton, mirrored 315 units either side of the centre. Every button on both machines shows the
 * word picked for its colour this round. When the track music starts, questions are spawned for
 * each machine from the "track" table, and the random colour sequence in colorOrder is shared, so
 * both sides get the same sequence. A button press scores only if a question of that colour is on
 * that machine's line. When the music ends the world is disabled and the two scores decide who is
 * celebrated.
 */
package com.obmebex.ai.obteno.game.n.family2;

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
 * The game world for this family mode. onPrepare caches the scene entity and layers the cutscene
 * props, and start() plays the opening animation before chaining the stages.
 */
public class NFamily2World extends BaseFamilyGameWorld<NFamily2Game, NFamily2Asset> {

    /**
     * Cached in onPrepare by casting the "scene" entity, so a different entity type there fails
     * with a ClassCastException at preparation time.
     */
    private SpineAnimationEntity3 sceneEntity;

    /**
     * First stage of the chain. It enables the outer world and, once it finishes, removes the
     * cutscene props that onPrepare put on z-order 1.
     */
    private class CutsceneStage extends FluentSpineStage {
        @Override
        public void prepare() {
            // The qualified this targets the enclosing world rather than the stage, which has its
            // own members by the same names.
            NFamily2World.this.enable();

            // Given as a lambda, so the removal action is only created when the stage asks for its
            // finish action.
            setFinishActionSupplier(() -> createCutsceneAction());
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Removes all four cutscene props in one call. They are no longer needed once
                    // the matching stages take over.
                    NFamily2World.this.removeEntities(getEntity("cutscene_machine"), getEntity("cutscene_hint"), getEntity("yy"), getEntity("cutscene_vfx_scorestar"));
                }
            };
        }
    }

    public NFamily2World(NFamily2Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast assumes the prepared "scene" entity is a Spine 3 entity.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("", asset.getTextureRegion(""));

        // All four props go on z-order 1, the same layer later given to each spawned question.
        getEntity("cutscene_machine").setZOrder(1);
        getEntity("yy").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(1);
        getEntity("cutscene_vfx_scorestar").setZOrder(1);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Acts as a travel speed. Flight time is distance divided by this value, so a start-to-end
     * distance of 600 gives a tween time of 2.
     */
    private static final float TRACK_LENGTH = 300;

    /**
     * Passed as the last argument of createTrackMoveTween for both machines' "progress" animation
     * when the track starts.
     */
    private static final float PROGRESS_SCALE = 26.5F;

    /**
     * The declaration order matters. values() drives the button loops, so Red, Yellow, Green and
     * Purple get animation tracks 1 to 4 in that order, and the lower-cased names build the
     * attachment, bone and effect names.
     */
    private enum Color {
        Red,
        Yellow,
        Green,
        Purple,
    }

    /**
     * Candidate words per colour. buildActions draws one word per colour, and that word then names
     * the button attachments ("btn_" + word) and the question attachments ("question_" + word) for
     * the whole round. Map.of makes the map and its lists unmodifiable.
     */
    private static final Map<Color, List<String>> COLOR_WORDS = Map.of(Color.Red,
            List.of(
                    ""
            ), Color.Yellow,
            List.of(
                    "lion", // 狮子
                    "lollipop", // 棒棒糖
                    "mirror", // 镜子
                    "mouse", // 老鼠
                    "norway") // 挪威
            , Color.Green,
            List.of(
                    ""
            ),

            Color.Purple,
            List.of("",
                    "jellyfish", // 水母
                    "kimchi", // 泡菜
                    "koala", // 考拉熊
                    "nail")); // 指甲

    /**
     * The stages run in the listed order, ending with the matching round. The first stage is named
     * after the animation that start() plays just before.
     */
    private void startCutscene() {
        startStages(new CutsceneStage()
                        .withName("cutscene_1"),
                new IntroSequence(),
                new ConfirmMatchStage(),
                new ReadyGoSequence(),
                new MachineMatchStage());
    }


    @Override
    public void start() {
        super.start();

        // Plays the opening animation on every entity before the stage chain begins.
        playAnimationOnAll("cutscene_1");

        // 开场
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * The scoring round. buildActions sets up both machines and then startTrack, and the music
     * handlers drive spawning and the end of the round. autoPlay feeds taps to both machines in
     * parallel.
     */
    private class MachineMatchStage extends AutoPlayStage {
        /**
         * The round's music. Its start handler spawns the questions and its end listener closes
         * the round, so question times are relative to the music start.
         */
        private ManagedMusic trackTimeline;

        /**
         * One row per question. The row count also fixes the size of colorOrder, and each row's
         * "Time" is when its question should reach the line.
         */
        private DataTable trackTable;

        /**
         * Picked once in buildActions and shared by both machines and by playColorWord, so a
         * colour means the same word on both sides.
         */
        private String redWord;
        private String yellowWord;
        private String greenWord;
        private String purpleWord;
        /**
         * Raised by one for each match on that side. They are shown as two digits and compared in
         * finishRound.
         */
        private int leftScore;
        private int rightScore;

        private SpineAnimationEntity3 leftMachine;
        private SpineAnimationEntity3 rightMachine;

        /**
         * Depth masks built from each machine's "mask" slot shape. moveSpawned adds the matching
         * one to a question as it starts moving.
         */
        private DepthMaskTransform leftMask;
        private DepthMaskTransform rightMask;

        /**
         * Created empty in buildActions and filled when the track's timed action runs, so
         * autoPlay's null check passes before any button is in them.
         */
        private List<BoneSlotEntity> leftButtons;
        private List<BoneSlotEntity> rightButtons;


        /**
         * One random colour per track row, indexed like the rows and read by both spawnQuestions
         * calls.
         */
        private List<Color> colorOrder;

        /**
         * Assigned just before the music plays and filled in onCountdownStart. The touch handlers
         * read these fields at press time, not when they are registered.
         */
        private List<SpineAnimationEntity3> leftSpawned;
        private List<SpineAnimationEntity3> rightSpawned;

        /**
         * Polls every 50 ms until the world is enabled, then every 80 ms until the stage finishes,
         * posting one random button tap on each machine. The taps go through
         * Plugins.threadExecutor rather than being made from this sleeping loop.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (leftButtons != null && rightButtons != null) {
                    Plugins.threadExecutor.post(() -> {
                        world3.tapEntity(RandomUtil.pickFromList(leftButtons));
                        world3.tapEntity(RandomUtil.pickFromList(rightButtons));
                    });
                }
                Thread.sleep(80);
            }
        }

        @Override
        public void buildActions() {
            // Loads the music and the "track" table before startTrack needs them.
            trackTimeline = asset.getMusic("");
            trackTable = new DataTable(asset.getDocument("track"));

            // One draw per colour. The same four words label both machines for this round.
            redWord = RandomUtil.pickFromList(COLOR_WORDS.get(Color.Red));
            yellowWord = RandomUtil.pickFromList(COLOR_WORDS.get(Color.Yellow));
            greenWord = RandomUtil.pickFromList(COLOR_WORDS.get(Color.Green));
            purpleWord = RandomUtil.pickFromList(COLOR_WORDS.get(Color.Purple));

            leftMachine = new SpineAnimationEntity3(asset.getSpine3("machine"));
            // The left machine sits 315 units left of the centre, turned 90 degrees. The right one
            // mirrors it at +315 and -90, and questions copy each machine's rotation.
            leftMachine.setPosition(getWorldWidth() / 2 - 315, getWorldHeight() / 2);
            leftMachine.setRotation(90);
            // Registers two slot ranges, bounded by the layer_0 and layer_2 marker slots and
            // tagged 0 and 2, so the machine's drawing order is split at those markers.
            leftMachine.setZOrderRanges(
                    new AnimationTrack(0, leftMachine.indexOfSlotByName("layer_0_start"), leftMachine.indexOfSlotByName("layer_0_end")),
                    new AnimationTrack(2, leftMachine.indexOfSlotByName("layer_2_start"), leftMachine.indexOfSlotByName("layer_2_end")));
            // Each button's normal and shine attachments are swapped for the picked word. For
            // example, a yellow word of "lion" gives "btn_lion" and "btn_lion_shine".
            leftMachine.setAttachment("btn_red_normal", "btn_" + redWord);
            leftMachine.setAttachment("btn_red_shine", "btn_" + redWord + "_shine");
            leftMachine.setAttachment("btn_yellow_normal", "btn_" + yellowWord);
            leftMachine.setAttachment("btn_yellow_shine", "btn_" + yellowWord + "_shine");
            leftMachine.setAttachment("btn_green_normal", "btn_" + greenWord);
            leftMachine.setAttachment("btn_green_shine", "btn_" + greenWord + "_shine");
            leftMachine.setAttachment("btn_purple_normal", "btn_" + purpleWord);
            leftMachine.setAttachment("btn_purple_shine", "btn_" + purpleWord + "_shine");

            addEntity(leftMachine);

            // Built exactly like the left machine apart from its position and rotation, so both
            // sides show the same labels.
            rightMachine = new SpineAnimationEntity3(asset.getSpine3("machine"));
            rightMachine.setPosition(getWorldWidth() / 2 + 315, getWorldHeight() / 2);
            rightMachine.setRotation(-90);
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

            // Each mask takes its shape from its own machine's "mask" slot in world space, so
            // questions on either side use their own machine's mask.
            leftMask = new DepthMaskTransform(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(leftMachine.findSlotByName("mask")));
            leftMask.setMode(DepthMaskTransform.MaskMode.Add);

            rightMask = new DepthMaskTransform(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(rightMachine.findSlotByName("mask")));
            rightMask.setMode(DepthMaskTransform.MaskMode.Add);

            // Created here so autoPlay can begin picking once they hold buttons. They stay empty
            // until the timed action's execute adds the buttons.
            leftButtons = new ArrayList<>();
            rightButtons = new ArrayList<>();

            // start game
            startTrack();
        }

        /**
         * One timed action carries the whole round. It registers the buttons, wires the music
         * handlers and starts the progress tweens, and it keeps running until onCountdownEnd calls
         * stop(). finishRound is attached as the chain's task.
         */
        private void startTrack() {
            new ChainedSequenceAction()
                    .add(new TimedFunctionAction() {
                        // Runs when the music starts. Both machines spawn from the same table and
                        // colorOrder, and the countdown sound loops until onCountdownEnd stops it.
                        private void onCountdownStart(PlayableSound media) {
                            leftSpawned.addAll(spawnQuestions(leftMachine));
                            rightSpawned.addAll(spawnQuestions(rightMachine));
                            createSoundNamed("countdown_1").loop();
                        }

                        // Ends the round. It stops all Audio actions and disables the world, so
                        // autoPlay and presses stop acting, then ends the countdown loop and the
                        // timed action.
                        private void onCountdownEnd(PlayableSound media) {
                            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                            NFamily2World.this.disable();
                            stopSoundNamed("countdown_1");
                            stop(); // 停止action
                        }

                        @Override
                        public void execute() {
                            // One colour per row, including rows that spawnQuestions later skips,
                            // so index i always lines up with row i.
                            colorOrder = new ArrayList<>();
                            for (int i = 0; i < trackTable.getRows().size(); ++i) {
                                colorOrder.add(RandomUtil.pickFrom(Color.values()));
                            }

                            // The "line" bone slot is the hit zone. A press only judges a question
                            // that overlaps it.
                            BoneSlotEntity leftLine = leftMachine.getBoneSlot("line");
                            BoneSlotEntity rightLine = rightMachine.getBoneSlot("line");
                            for (int i = 0; i < Color.values().length; ++i) {
                                // ii is the animation track for this button's press animation, so
                                // tracks run 1 to 4 and stay off track 0.
                                final int ii = i + 1;
                                Color color = Color.values()[i];
                                BoneSlotEntity button = leftMachine.getBoneSlot("btn_" + color.name().toLowerCase());
                                button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                    // A question counts only while it is enabled and touching the
                                    // line, so spent questions and ones not yet at the line are
                                    // ignored.
                                    private boolean isCandidate(BoneSlotEntity line, SpineAnimationEntity3 question) {
                                        return question.isEnabled() && line.intersectsEntity(question);
                                    }

                                    // Splits the score into ones and tens attachments. For
                                    // example, 37 shows "machine_n7" and "machine_n3".
                                    private void updateMachineNumbers() {
                                        leftMachine.setAttachment("number1", "machine_n" + leftScore % 10);
                                        leftMachine.setAttachment("number10", "machine_n" + leftScore / 10);
                                    }

                                    // Compares the pressed colour with the colour stored on the
                                    // question. INDEX holds the hits still needed. A red question
                                    // starts at 2, so its first match leaves 1 (still enabled,
                                    // animation "match_1") and its second leaves 0 and disables
                                    // it. Every other colour goes from 1 to 0 on its first match.
                                    private void checkMatch(Color color, BoneSlotEntity line, SpineAnimationEntity3 question) {
                                        Color valueColor = (Color) question.get(ViewState.VALUE);
                                        if (valueColor == color) {
                                            // matched
                                            int index = (Integer) question.get(ViewState.INDEX) - 1;
                                            if (index <= 0) {
                                                // Disabling makes isCandidate reject this question,
                                                // so further presses pass on to the next question on
                                                // the line.
                                                question.disable();
                                            }
                                            question.put(ViewState.INDEX, index);
                                            // play effects
                                            question.setAnimation("match_" + index);
                                            playColorWord(color);

                                            createSoundNamed(RandomUtil.pickFrom("right_answer_31", "right_answer_1", "effect_6"));
                                            // The hit effect sits where the line crosses the
                                            // question's height and is rotated like the question.
                                            SpineEffectFactory.createSpineEffect(NFamily2World.this, "vfx_match", new Vector2(line.getX(), question.findBone("question").getWorldY()))
                                                    .setAnimationName("effect_" + color.name().toLowerCase())
                                                    .setRotation(question.getRotation())
                                                    .build();
                                            // Sends the score star from the hit point to the
                                            // machine's "number" bone.
                                            EffectSpawner.spawn(NFamily2World.this, new Vector2(line.getX(), question.findBone("question").getWorldY()), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftMachine.findBone("number")));

                                            // The score rises at once, but the display waits 0.7.
                                            // The closure reads the field when it runs, so quick
                                            // repeated matches show the latest value.
                                            leftScore++;

                                            delayRun(() -> {
                                                updateMachineNumbers();
                                            }, 0.7f);
                                        } else {
                                            // mismatched
                                            playEffectNamed(RandomUtil.pickFrom("wrong_sorry_$",
                                                    "wrong_oops_$",
                                                    "wrong_no_no_$",
                                                    "wrong_nope_$",
                                                    "wrong_not_right_$",
                                                    "wrong_wrong_choice_$"));

                                            createSoundNamed(RandomUtil.pickFrom("wrong_answer_20",
                                                    "wrong_answer_11",
                                                    "wrong_answer_12",
                                                    "wrong_answer_9",
                                                    "wrong_answer_8"));

                                            // play effects
                                            SpineEffectFactory.createSpineEffect(NFamily2World.this, "", new Vector2(line.getX(), question.findBone("question").getWorldY()))
                                                    .setAnimationName("effect_" + color.name().toLowerCase())
                                                    .setRotation(question.getRotation())
                                                    .build();
                                        }
                                    }

                                    // Plays the press sound and the button animation. Only the
                                    // first qualifying question in spawn order (row order) is
                                    // judged, so two questions on the line at once need two
                                    // presses.
                                    @Override
                                    public void onPress(BoneSlotEntity entity, float x, float y) {
                                        createSoundNamed("button_2");
                                        leftMachine.setTrackAnimation(ii, "btn_" + color.name().toLowerCase());

                                        leftSpawned.stream()
                                                .filter(q -> isCandidate(leftLine, q))
                                                .findFirst()
                                                .ifPresent(q -> checkMatch(color, leftLine, q));
                                    }
                                });
                                leftButtons.add(button);
                            }

                            // Mirrors the left loop for the right machine, using rightScore,
                            // rightSpawned and the right machine's line and number bones.
                            for (int i = 0; i < Color.values().length; ++i) {
                                final int ii = i + 1;
                                Color color = Color.values()[i];
                                BoneSlotEntity button = rightMachine.getBoneSlot("btn_" + color.name().toLowerCase());
                                button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                    private boolean isCandidate(BoneSlotEntity line, SpineAnimationEntity3 question) {
                                        return question.isEnabled() && line.intersectsEntity(question);
                                    }

                                    private void updateMachineNumbers() {
                                        rightMachine.setAttachment("number1", "machine_n" + rightScore % 10);
                                        rightMachine.setAttachment("number10", "machine_n" + rightScore / 10);
                                    }

                                    private void checkMatch(Color color, BoneSlotEntity line, SpineAnimationEntity3 question) {
                                        Color valueColor = (Color) question.get(ViewState.VALUE);
                                        if (valueColor == color) {
                                            // matched
                                            int index = (Integer) question.get(ViewState.INDEX) - 1;
                                            if (index <= 0) {
                                                question.disable();
                                            }
                                            question.put(ViewState.INDEX, index);
                                            // play effects
                                            question.setAnimation("match_" + index);
                                            playColorWord(color);

                                            createSoundNamed(RandomUtil.pickFrom("right_answer_31", "right_answer_1", "effect_6"));
                                            SpineEffectFactory.createSpineEffect(NFamily2World.this, "vfx_match", new Vector2(line.getX(), question.findBone("question").getWorldY()))
                                                    .setAnimationName("effect_" + color.name().toLowerCase())
                                                    .setRotation(question.getRotation())
                                                    .build();
                                            // Unlike the left side, the score star starts at the
                                            // question bone's world position.
                                            EffectSpawner.spawn(NFamily2World.this, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(question.findBone("question")), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightMachine.findBone("number")));

                                            rightScore++;

                                            delayRun(() -> {
                                                updateMachineNumbers();
                                            }, 0.7f);
                                        } else {
                                            // mismatched
                                            playEffectNamed(RandomUtil.pickFrom("wrong_sorry_$",
                                                    "wrong_oops_$",
                                                    "wrong_no_no_$",
                                                    "wrong_nope_$",
                                                    "wrong_not_right_$",
                                                    "wrong_wrong_choice_$"));

                                            createSoundNamed(RandomUtil.pickFrom("wrong_answer_20",
                                                    "wrong_answer_11",
                                                    "wrong_answer_12",
                                                    "wrong_answer_9",
                                                    "wrong_answer_8"));

                                            // play effects
                                            SpineEffectFactory.createSpineEffect(NFamily2World.this, "", new Vector2(line.getX(), question.findBone("question").getWorldY()))
                                                    .setAnimationName("effect_" + color.name().toLowerCase())
                                                    .setRotation(question.getRotation())
                                                    .build();
                                        }
                                    }

                                    @Override
                                    public void onPress(BoneSlotEntity entity, float x, float y) {
                                        createSoundNamed("button_2");
                                        rightMachine.setTrackAnimation(ii, "btn_" + color.name().toLowerCase());

                                        rightSpawned.stream()
                                                .filter(q -> isCandidate(rightLine, q))
                                                .findFirst()
                                                .ifPresent(q -> checkMatch(color, rightLine, q));
                                    }
                                });
                                rightButtons.add(button);
                            }

                            // Assigned before play() so onCountdownStart has lists to fill. The
                            // handlers above read them lazily.
                            leftSpawned = new ArrayList<>();
                            rightSpawned = new ArrayList<>();

                            // Both handlers are set before play(), so the start handler can fire
                            // for this playback.
                            trackTimeline.setStartHandler(media -> onCountdownStart(media));
                            trackTimeline.setListener(media -> onCountdownEnd(media));
                            trackTimeline.play();

                            // Both machines start their progress animation and its tween together
                            // with the music.
                            leftMachine.setAnimationName("progress");
                            leftMachine.createTrackMoveTween(0, 1, PROGRESS_SCALE);

                            rightMachine.setAnimationName("progress");
                            rightMachine.createTrackMoveTween(0, 1, PROGRESS_SCALE);
                        }
                    })
                    .setTask(() -> finishRound())
                    .startIn(asActionRoot());
        }

        /**
         * The higher score decides the celebration, and a tie celebrates both sides. Every branch
         * finishes the stage once the celebration calls back.
         */
        private void finishRound() {
            if (leftScore > rightScore) {
                // parent first
                celebrateWinners(List.of("parent"), () -> finish());
            } else if (rightScore > leftScore) {
                // child first
                celebrateWinners(List.of("child"), () -> finish());
            } else {
                // two first
                celebrateWinners(List.of("parent", "child"), () -> finish());
            }
        }

        /**
         * Drops the question's renderers, including the mask added in moveSpawned, before removing
         * the entity.
         */
        private void removeSpawned(SpineAnimationEntity3 spawned) {
            spawned.clearRenderers();
            removeEntity(spawned);
        }

        /**
         * Reveals the hidden question, masks it with its own machine's mask and tweens it linearly
         * to the target. It is removed once the tween completes.
         */
        private void moveSpawned(SpineAnimationEntity3 spawned, SpineAnimationEntity3 machine, Vector2 target, float time) {
            spawned.show();
            if (machine == leftMachine) {
                spawned.addRenderer(leftMask);
            } else {
                spawned.addRenderer(rightMask);
            }
            spawned.tweenPosition(target, time)
                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                    .onComplete(() -> removeSpawned(spawned));
        }

        /**
         * Maps a colour to this round's word. The final else covers Purple, the only colour left.
         */
        private void playColorWord(Color color) {
            String colorWord;
            if (color == Color.Red) {
                colorWord = redWord;
            } else if (color == Color.Yellow) {
                colorWord = yellowWord;
            } else if (color == Color.Green) {
                colorWord = greenWord;
            } else {
                colorWord = purpleWord;
            }

            if (!colorWord.equals("") && !colorWord.equals("")) {
                playEffectNamed(colorWord + "");
            } else {
                playEffectNamed("");
            }

        }

        /**
         * Spawns one hidden question per playable row and schedules its launch. Durations are
         * distance divided by TRACK_LENGTH. For example, a start-to-line distance of 450 gives
         * 1.5, so a row with Time 4 launches at 2.5 and reaches the line at 4, while a row with
         * Time 1 gives -0.5 and is skipped.
         */
        private List<SpineAnimationEntity3> spawnQuestions(SpineAnimationEntity3 machine) {
            List<SpineAnimationEntity3> spawnedObjects = new ArrayList<>();
            Vector2 startPoint = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(machine.findBone("position_start"));
            Vector2 endPoint = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(machine.findBone("position_end"));
            Vector2 endLinePoint = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(machine.findBone("line"));
            List<DataRow> rows = trackTable.getRows();
            float flyDuration = startPoint.dst(endPoint) / TRACK_LENGTH;
            float flyDurationToLine = startPoint.dst(endLinePoint) / TRACK_LENGTH;
            for (int i = 0; i < rows.size(); ++i) {
                DataRow row = rows.get(i);
                // Launching early by the travel time to the line makes the question arrive there
                // at the row's Time.
                float time = row.getFloat("Time") - flyDurationToLine;
                if (time < 0) {
                    continue;
                }

                // Uses the row index, so a skipped row also skips its colour, and both machines
                // get identical colours for the rows they keep.
                Color color = colorOrder.get(i);
                SpineAnimationEntity3 spawned = new SpineAnimationEntity3((asset).getSpine3("machine_question_" + color.name().toLowerCase()));
                spawned.setPosition(startPoint);
                spawned.setRotation(machine.getRotation());
                spawned.setZOrder(1);
                // Stays hidden at the start point until moveSpawned shows it at launch time.
                spawned.hide();

                addEntity(spawned);
                spawnedObjects.add(spawned);

                // VALUE is the colour checkMatch compares against. INDEX is the hits needed: 2 for
                // red and 1 for every other colour.
                spawned.put(ViewState.VALUE, color);


                if(color == Color.Red){
                    spawned.put(ViewState.INDEX, 2);
                }else{
                    spawned.put(ViewState.INDEX, 1);
                }

                // Red and green questions also get a "_scan" attachment for their word, while
                // yellow and purple change only "question".
                switch (color) {
                    case Red:
                        spawned.setAttachment("question", "question_" + redWord);
                        spawned.setAttachment("question_scan", "question_" + redWord + "_scan");
                        break;
                    case Yellow:
                        spawned.setAttachment("question", "question_" + yellowWord);
                        break;
                    case Green:
                        spawned.setAttachment("question", "question_" + greenWord);
                        spawned.setAttachment("question_scan", "question_" + greenWord + "_scan");
                        break;
                    case Purple:
                        spawned.setAttachment("question", "question_" + purpleWord);
                        break;
                }

                // Red and green pick from five type animations, yellow and purple from four.
                if(color == Color.Red || color == Color.Green ){
                    spawned.setAnimation("type_" + RandomUtil.pickFrom(1, 2, 3, 4, 5));
                } else {
                    spawned.setAnimation("type_" + RandomUtil.pickFrom(1, 2, 3, 4));
                }


                // Each launch is delayed by the computed time, counted from when onCountdownStart
                // ran at the music start.
                delayRun(() -> {
                    moveSpawned(spawned, machine, endPoint, flyDuration);
                }, time);

            }
            return spawnedObjects;
        }
    }
}
