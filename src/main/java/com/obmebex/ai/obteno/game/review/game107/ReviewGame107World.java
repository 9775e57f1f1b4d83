/*
 * Runs a four-instrument, sixteen-beat step-sequencer review game in which blocks on a Spine scene
 * are switched on and then played back beat by beat. onPrepare looks up the scene entities and
 * builds the 64 blocks, the play button and the instrument pads. start then chains stages chosen
 * by launch mode, either directly or after a teach/play choice. The quiz, hint, trigger and play
 * stages share the per-block data stored under GameState keys, above all the IS_PRESSED flag and
 * its select1 highlight. replaySequence reads that flag to schedule sounds along the moving
 * indicator, and the play stage runs rounds of four playback passes followed by a voiced outro,
 * ending after its second round.
 */
package com.obmebex.ai.obteno.game.review.game107;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.ReviewLaunchMode;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ActionGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.timing.DelayedAction;
import listener.ClickListener;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the scene entities and per-block state that the inner stage classes read and change
 * through the outer instance, so the fields set in onPrepare must exist before any stage starts.
 */
public class ReviewGame107World extends BaseReviewWorld<ReviewGame107Game, ReviewGame107Asset> {

    /**
     * Number of instrument rows; block names use 1-based row indices 1..4, and it also sets how
     * many full playback passes runAfterReset schedules.
     */
    private static final int INSTRUMENT_COUNT = 4;
    /**
     * Number of beat columns per row; one indicator sweep covers this many beats.
     */
    private static final int BLOCKS_PER_INSTRUMENT = 16;

    /**
     * Length of one beat in the delay units passed to delayRun; 16 of them make one full sweep, so
     * beat 5 of a row fires 4 × BEAT_INTERVAL after its pass starts.
     */
    private static final float BEAT_INTERVAL = 0.15306123f;
    /**
     * Width and height of the touch rectangle that createBlocks centres on each block's position.
     */
    private static final float BLOCK_WIDTH = 61f;
    private static final float BLOCK_HEIGHT = 155f;
    private static final int BLOCK_LAYOUT_OFFSET = 98;
    /**
     * Blocks that make up the preset pattern: the quiz asks for exactly these and the trigger
     * cutscene clears them again; each name is "block" + instrument + "_" + beat, so "block3_13"
     * is instrument 3 on beat 13.
     */
    private static final String[] BLOCK_NAMES = new String[]{"block1_15", "block2_3", "block2_7", "block2_11", "block2_16", "block3_5", "block3_13", "block4_1", "block4_8"};
    /**
     * Added to an instrument id to pick its Spine track, so instrument 1 plays its effect on track
     * 11 and instrument 4 on track 14, giving each instrument its own track.
     */
    private static final int EFFECT_ID_OFFSET = 10;


    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 uiMode;
    private SpineAnimationEntity3 cutsceneHint;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 fairy;

    private BoneSlotEntity playButton;
    /**
     * All 64 blocks, built row by row so instrument 1's beats 1..16 come first; findBlockByName
     * searches this list.
     */
    private List<BoneSlotEntity> blocks;
    /**
     * Pads found by the "instrument_$" pattern; each one's tag is read as its instrument id when
     * pressed.
     */
    private List<BoneSlotEntity> instruments;
    /**
     * Bar that sweeps from indicatorStart to indicatorEnd once per 16-beat pass.
     */
    private BoneSlotEntity indicator;
    /**
     * Timers created by the most recent replaySequence pass; replaySequence empties the list
     * before scheduling, so only that pass's timers can be cancelled through it.
     */
    private List<DelayedAction> scheduledTweens;
    /**
     * World X positions read once in onPrepare from the bones of the indicator_start and
     * indicator_end slots.
     */
    private float indicatorStart, indicatorEnd;
    /**
     * Set by ChoiceStage, true for the play choice and false for the teach choice;
     * runIntroCutscenes picks its stage list from it.
     */
    private boolean isGameMode;

    /**
     * Maps instrument id 1..4 to the sound name played for that instrument.
     */
    private Map<Integer, String> instrumentNames;

    /**
     * Keys for the data each block stores: BLOCK_NAME holds its String name, INSTRUMENT_ID its
     * Integer row, IS_PRESSED a Boolean, and HINT_BLOCK the quiz hint sprite, which only QuizStage
     * sets.
     */
    enum GameState {
        BLOCK_NAME, INSTRUMENT_ID, IS_PRESSED, HINT_BLOCK
    }

    public ReviewGame107World(ReviewGame107Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 场景
        SpineAnimationEntity3 bg = (SpineAnimationEntity3) getEntity("scene_1_bg");
        bg.setRegion("bg", asset.getTextureRegion("bg"));
        SpineAnimationEntity3 fg = (SpineAnimationEntity3) getEntity("scene_1_fg");
        fg.setRegion("desk", asset.getTextureRegion("desk"));
        scene = (SpineAnimationEntity3) getEntity("scene_1");
        scene.setRegion("bg", asset.getTextureRegion("bg2"));
        scene.setRegion("board_screen", asset.getTextureRegion("board_screen"));
        scene.hide();

        cutsceneHint = (SpineAnimationEntity3) getEntity("cutscene_hint");
        cutsceneHint.hide();

        uiMode = (SpineAnimationEntity3) getEntity("ui_mode");
        // The mode menu is used only by ChoiceStage, which runs only on SUBSEQUENT_START, so in
        // every other mode it stays hidden.
        if (getLaunchMode() != ReviewLaunchMode.SUBSEQUENT_START) {
            uiMode.hide();
        }

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        SpineAnimationEntity3 yangYangAnimation = (SpineAnimationEntity3) getEntity("yy");
        yangYang = new YangYangEntity(yangYangAnimation);
        replaceEntity(yangYangAnimation, yangYang);

        // These three read scene, which is assigned above; blocks must be built before any stage
        // runs, since every stage and replaySequence read the list.
        createPlayButton();
        createBlocks();
        createInstruments();

        // 指示条
        indicator = scene.getBoneSlot("indicator");
        // Positions are taken once here, so the indicator keeps tweening between these stored
        // values even if the scene moves later.
        indicatorStart = scene.findSlotByName("indicator_start").getBone().getWorldX();
        indicatorEnd = scene.findSlotByName("indicator_end").getBone().getWorldX();

        // 定时事件
        scheduledTweens = new ArrayList<>();

        showSkipButton();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Halts cutscene_1 before the stage list, which opens with a cutscene_1 stage, is started.
        stopAnimations("cutscene_1");
        startCutsceneByMode();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * FIRST_START runs the full teaching flow directly; SUBSEQUENT_START first shows the
     * teach/play choice; any other launch mode starts no stages here.
     */
    private void startCutsceneByMode() {
        if (getLaunchMode() == ReviewLaunchMode.FIRST_START) {
            // Order matters: the quiz marks the preset blocks, the hint plays them back, the
            // cutscene_4 trigger clears them, and only then does the player compose freely in
            // PlayStage.
            startStages(new FluentSpineStage().withName("cutscene_1"),
                    new FluentSpineStage().withName("cutscene_3"),
                    new QuizStage(),
                    new HintStage(),
                    new TriggerStage().withName("cutscene_4"),
                    new PlayStage(),
                    new RibbonStage());
        } else if (getLaunchMode() == ReviewLaunchMode.SUBSEQUENT_START) {
            // runIntroCutscenes is handed over as the callback for when the choice stage ends, by
            // which time a click has set isGameMode.
            new ChoiceStage().start(this, this::runIntroCutscenes);
        }
    }

    private void runIntroCutscenes() {
        if (isGameMode) {
            // The play choice skips the quiz, hint and trigger stages, so PlayStage begins with no
            // block pressed.
            startStages(new FluentSpineStage().withName("cutscene_1").withLooping(),
                    new FluentSpineStage().withName("cutscene_3").withLooping(),
                    new FluentSpineStage().withName("cutscene_4").withLooping(),
                    new PlayStage(),
                    new RibbonStage());
        } else {
            // The teach choice runs the same sequence as a first start.
            startStages(new FluentSpineStage().withName("cutscene_1"),
                    new FluentSpineStage().withName("cutscene_3"),
                    new QuizStage(),
                    new HintStage(),
                    new TriggerStage().withName("cutscene_4"),
                    new PlayStage(),
                    new RibbonStage());
        }
    }

    /**
     * Teaches the play button: it is the only target, and pressing it plays the preset pattern
     * twice with the indicator sweeping before the stage moves on.
     */
    private class HintStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            AudioGroup audios = playEffectNamed("a_game107_17_yangyang");
            // Adds an entry named hint at 1.2 to the first audio of the group; showHint,
            // registered next, moves the hint entity when the listener is called.
            audios.getAudio(0).addEntry("hint", 1.2f);
            audios.addListener((audio, s) -> showHint(audio, s));

            // Reminder voice used as the idle action while the button has not been pressed.
            setIdleActionSupplier(this::getHintYangYangAction);
            setSingleEntity(playButton);
            setStartActionSupplier(this::createButtonInAction);
            setPressAction(this::createButtonInTwoAction);
            setSuccessAction(this::createBlockSelectAction);
        }

        private void showHint(Audio audio, String s) {
            HintEntity hint = (HintEntity) world3.findEntityByName("hint");
            // Only X is set, so the hint lines up with the play button's centre and keeps its own
            // Y.
            hint.setX(playButton.getCenterX());
        }

        private Action getHintYangYangAction() {
            return playEffectNamed("a_game107_18_yangyang");
        }

        private Action createButtonInAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playButton.setVisible(true);
                    playButton.setAlpha(0f);
                    // The action keeps running until the 0.5 fade-in completes, so the stage's
                    // next step waits for the button to be fully shown.
                    playButton.tweenAlpha(1f, 0.5f).setTask(this::finishHintButton);
                    createSoundNamed("button_in");
                }

                private void finishHintButton() {
                    stop();
                }
            };
        }

        private Action createButtonInTwoAction(BoneSlotEntity bone, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("button_in_2");
                }
            };
        }

        /**
         * e is the play button handed back on success; disabling it keeps the demo from being
         * started again while it runs.
         */
        private Action createBlockSelectAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    e.disable();
                    // Shows the pause icon while playback runs; endHintSelectionStep switches back
                    // to the play icon.
                    setIconState(true);

                    // Blocks are disabled so taps cannot change IS_PRESSED while the scheduled
                    // passes play.
                    for (BoneSlotEntity block : blocks) {
                        showBlockInHint(block);
                    }
                    // The first pass starts now; the second is scheduled at 16 beats, just as the
                    // first sweep ends, and the action stops at 32 beats, after both passes.
                    replaySequence();

                    // 演示两轮节奏后恢复
                    delayRun(this::endHintSelection, BEAT_INTERVAL * 16f);

                    delayRun(this::endHintSelectionStep, BEAT_INTERVAL * 32f);
                }

                private void showBlockInHint(BoneSlotEntity block) {
                    block.disable();
                }

                private void endHintSelection() {
                    replaySequence();
                }

                private void endHintSelectionStep() {
                    // Hides the indicator once the second sweep is over; the blocks stay disabled
                    // here.
                    indicator.setAlpha(0f);
                    setIconState(false);
                    stop();
                }
            };
        }
    }

    /**
     * Free composing stage: the player toggles blocks, then presses play to hear four passes; the
     * first round leads into a second phase with a cleared grid, and the second round finishes the
     * stage.
     */
    private class PlayStage extends AutoPlayStage {
        private int round;

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            put("test_count", 0);
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    BoneSlotEntity block = RandomUtil.pickFromList(blocks);
                    put("test_count", (int) get("test_count") + 1);
                    Plugins.threadExecutor.submit(() -> playOneBlock(block));
                    Thread.sleep(200L);
                    // The count only grows, so from the 11th tap on, every later iteration also
                    // submits a play-button tap.
                    if ((int) get("test_count") > 10) {
                        Plugins.threadExecutor.submit(this::playPlayButton);
                    }
                }
                Thread.sleep(50L);
            }
        }

        private void playOneBlock(BoneSlotEntity block) {
            world3.tapEntity(block);
        }

        private void playPlayButton() {
            world3.tapEntity(playButton);
        }

        @Override
        public void buildActions() {
            playEffectNamed("a_game107_20_yangyang");
            setEnterAction(this::getYangYangHintAction);
            // Each time the play action runs, it re-enables the blocks, the button and the pads.
            setPlayAction(this::createRoundEndAction);
            for (BoneSlotEntity block : blocks) {
                bindBlockTouch(block);
            }

            scene.setAttachment("icon_pause", (String) null);

            // The scale handler gives press feedback; the second handler starts a round, but only
            // when at least one block is pressed.
            playButton.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
            playButton.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    createSoundNamed("button_in_2");
                    // 没有选中任何方块时不开始演奏
                    if (blocks.stream().allMatch(e -> !((boolean) e.get(GameState.IS_PRESSED)))) {
                        return;
                    }
                    nextRound();

                }
            });
        }

        private Action getYangYangHintAction() {
            return playEffectNamed("a_game107_22_yangyang");
        }

        private Action createRoundEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    for (BoneSlotEntity block : blocks) {
                        block.enable();
                    }

                    // 显示播放按钮
                    playButton.setVisible(true);
                    // Enables the grid, the button and the pads together; runAfterReset disables
                    // the same three groups while a round plays.
                    playButton.enable();
                    for (BoneSlotEntity instrument : instruments) {
                        instrument.enable();
                    }
                }
            };
        }

        /**
         * A tap toggles the block: IS_PRESSED and the select1 highlight change together, only
         * selecting plays the instrument's sound and effect, and deselecting plays a plain touch
         * sound.
         */
        private void bindBlockTouch(BoneSlotEntity entity) {
            entity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    boolean activated = (boolean) e.get(GameState.IS_PRESSED);
                    if (activated) {
                        // 取消点选状态
                        e.put(GameState.IS_PRESSED, false);
                        resetSelectOne(e);
                        createSoundNamed("touch_down_10");
                    } else {
                        // 设置为点选状态
                        e.put(GameState.IS_PRESSED, true);
                        onBlockPressed(e);
                        int instrumentId = (int) e.get(GameState.INSTRUMENT_ID);
                        createSoundNamed(instrumentNames.get(instrumentId));
                        // Same track offset as replay, so a tap shows the effect that a scheduled
                        // beat of this block would.
                        scene.setTrackAnimation(instrumentId + EFFECT_ID_OFFSET,
                                "instrument_" + instrumentId + "_effect");
                    }
                }
            });


        }

        /**
         * round counts play-button presses that started playback; the outro chosen after playback
         * depends on it.
         */
        private void nextRound() {
            round++;
            disableIdleHint();
            // Playback first, outro after: playRoundOutro is scheduled to run only once all four
            // passes are done.
            runAfterReset(this::playRoundOutro);
        }

        private void playRoundOutro() {
            indicator.setAlpha(0f);
            // Round 1 goes on to startSecondPhase; any later round ends the stage through restart.
            if (round == 1) {
                playEffectNamed("a_game107_22a_z").setTask(this::startSecondPhase);
            } else {
                playEffectNamed("a_game107_23_z").setTask(this::restart);
            }
        }

        /**
         * Resets for a second composition: the zero-duration tweenBones sets the button's bones
         * straight back to 1 after runAfterReset tweened them to 0, pressed blocks are cleared
         * with a 0.5 fade, and input returns after the same 0.5 in endRoundReset.
         */
        private void startSecondPhase() {
            playEffectNamed("a_game107_22b_yangyang");
            setEnterAction(this::yangYangIdleAction);
            playButton.setAlpha(0f);
            tweenBones(playButton, 1f, 0f);
            playButton.tweenAlpha(1f, 0.3f);
            blocks.stream().filter( e -> (boolean) e.get(GameState.IS_PRESSED))
                    .forEach(e -> {
                        resetPressedBlock(e);
                    });
            delayRun(this::endRoundReset, 0.5f);
        }

        /**
         * Same reset as TriggerStage's: the flag is cleared at once while the select1 highlight
         * fades over 0.5.
         */
        private void resetPressedBlock(BoneSlotEntity e) {
            String blockName = (String) e.get(GameState.BLOCK_NAME);
            e.put(GameState.IS_PRESSED, false);
            Tween.to(scene.getBoneSlot("select1_" + blockName), 2, 0.5f)
                    .target(0f)
                    .start(getActionTarget());
        }

        private Action yangYangIdleAction() {
            return playEffectNamed("a_game107_22c_yangyang");
        }

        private void restart() {
            finish();
        }

        /**
         * Restores input after the second-phase reset; the enter action was switched to the 22c
         * voice in startSecondPhase.
         */
        private void endRoundReset() {
            enableIdleHint();
            playButton.enable();
            blocks.stream().forEach(e -> {
                e.enable();
            });
            instruments.stream().forEach(e -> {
                e.enable();
            });
        }

        @Deprecated
        private void resetRound() {
            setIconState(false);
            blocks.stream().forEach(e -> {
                e.enable();
            });
            instruments.stream().forEach(e -> {
                e.enable();
            });
            stopPlayback();
        }

        /**
         * Locks all input, tweens the button's bones to 0 over 0.15, then schedules four passes at
         * 0, 16, 32 and 48 beats; runnable fires at 64 beats, just as the last sweep ends.
         */
        private void runAfterReset(Runnable runnable) {
            playButton.disable();
            tweenBones(playButton, 0f, 0.15f);
            blocks.stream().forEach(e -> {
                e.disable();
            });
            instruments.stream().forEach(e -> {
                e.disable();
            });
            // 播放四轮完整节奏
            for (int i = 0; i < INSTRUMENT_COUNT; i++) {
                // With i = 2 the third pass starts 2 × 16 = 32 beats after the first.
                delayRun(this::replayFromPulse, BEAT_INTERVAL * 16f * i);
            }
            delayRun(runnable, BEAT_INTERVAL * 16f * INSTRUMENT_COUNT);
        }

        private void replayFromPulse() {
            replaySequence();
        }
    }


    /**
     * Cutscene stage that, when trigger_disappear fires, clears the nine preset blocks left
     * pressed by the quiz so PlayStage starts with an empty grid.
     */
    private class TriggerStage extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("trigger_disappear", true, this::resetSelectOneBlocks);
        }

        /**
         * Only the BLOCK_NAMES blocks are reset; any other block is left as it is.
         */
        private void resetSelectOneBlocks() {
            List<BoneSlotEntity> temp = new ArrayList<>();
            for (int i = 0; i < BLOCK_NAMES.length; i++) {
                temp.add(findBlockByName(BLOCK_NAMES[i]));
            }
            temp.stream().forEach(e -> {
                resetSelectOneBlock(e);
            });
        }

        private void resetSelectOneBlock(BoneSlotEntity e) {

            String blockName = (String) e.get(GameState.BLOCK_NAME);
            e.put(GameState.IS_PRESSED, false);
            Tween.to(scene.getBoneSlot("select1_" + blockName), 2, 0.5f)
                    .target(0f)
                    .start(getActionTarget());
        }
    }

    /**
     * Asks the player to tap the nine preset blocks: each shows a hint sprite, correct taps mark
     * the block pressed and remove its hint, and a tap on any other block counts as wrong.
     */
    private class QuizStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            playEffectNamed("a_game107_15_yangyang");

            // Voice keys for wrong taps; each wrong tap takes the next one from the bag.
            ShuffleBag<String> wrongTexts = new ShuffleBag<>(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_try_again_$", "wrong_not_right_$"});

            List<BoneSlotEntity> correctAnswers = new ArrayList<>();
            for (int i = 0; i < BLOCK_NAMES.length; i++) {
                correctAnswers.add(findBlockByName(BLOCK_NAMES[i]));
            }
            correctAnswers.stream().forEach(e -> {
                createHintBlock(e);
            });
            // Every block not in the preset is a wrong answer: 64 − 9 = 55 blocks.
            List<BoneSlotEntity> wrongAnswers = ListUtils.withoutAll(blocks, correctAnswers);

            setIdleActionSupplier(this::getQuizYangYangAction);
            setEntities(correctAnswers);
            setExtraEntities(wrongAnswers);
            // The start action fades in the hints of all nine targets.
            setStartActionSupplier(() -> createRightAnswerAction(correctAnswers));
            setSuccessAction(this::createCorrectTouchAction);
            setFailAction((entity) -> createWrongAnswerAction(wrongTexts, entity));
        }

        private Action getQuizYangYangAction() {
            return playEffectNamed("a_game107_16_yangyang");
        }

        /**
         * The hint sprite sits at the block's position, invisible until the start action fades it
         * in; it is stored on the block so the success action can find and remove it.
         */
        private void createHintBlock(BoneSlotEntity block) {
            Entity hintBlock = new SpriteEntity(asset.getTextureRegion("block_hint"));
            hintBlock.setPosition(block.getPosition());
            hintBlock.setAlpha(0f);
            addEntity(hintBlock);
            block.put(GameState.HINT_BLOCK, hintBlock);
        }

        private Action createRightAnswerAction(List<BoneSlotEntity> blocks) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_31");
                    blocks.stream().forEach(e -> {
                        scaleHintOfBlock(e);
                    });
                    delayRun(this::finishRightAnswer, 0.7f);
                }

                private void scaleHintOfBlock(BoneSlotEntity e) {
                    SpriteEntity hintBlock = (SpriteEntity) e.get(GameState.HINT_BLOCK);
                    // Each hint starts after its own random delay in 0..0.2, so the nine fade in
                    // staggered; the action stops after 0.7, when a hint delayed 0.2 with its 0.5
                    // fade has just finished.
                    delayRun(() -> {scaleHintSprite(hintBlock);}, RandomUtil.nextFloatRange(0f, 0.2f));
                }

                private void scaleHintSprite(SpriteEntity hint) {
                    hint.tweenAlpha(1f, 0.5f);
                }

                private void finishRightAnswer() {
                    stop();
                }
            };
        }

        private Action createCorrectTouchAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Star effect at the tapped block, then the hint fades out over 0.15 and is
                    // removed from the world.
                    SpineEffectFactory.createSpineEffect(QuizStage.this.getJadeWorld(), "vfx_star", e.getPosition())
                            .setScale(0.3f).setAnimationName("effect_less").build();
                    SpriteEntity hintBlock = (SpriteEntity) e.get(GameState.HINT_BLOCK);
                    hintBlock.tweenAlpha(0f, 0.15f).setTask(() -> pressBlockTouch(hintBlock));
                    // Marks the block just as a PlayStage tap would, so replaySequence in
                    // HintStage plays it.
                    e.put(GameState.IS_PRESSED, true);
                    onBlockPressed(e);
                    int instrumentId = (int) e.get(GameState.INSTRUMENT_ID);
                    createSoundNamed(instrumentNames.get(instrumentId));
                    scene.setTrackAnimation(instrumentId + EFFECT_ID_OFFSET,
                            "instrument_" + instrumentId + "_effect");
                }

                private void pressBlockTouch(SpriteEntity hintBlock) {
                    removeEntity(hintBlock);
                }
            };
        }

        private Action createWrongAnswerAction(ShuffleBag<String> texts, BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_9");
                    // Plays the next voice from the bag along with the wrong sound.
                    playEffectNamed(texts.next());
                    SpriteEntity redXEntity = new SpriteEntity(asset.getTextureRegion("block_wrong"));
                    redXEntity.setPosition(entity.getPosition());
                    addEntity(redXEntity);
                    // 错误标记闪烁后消失
                    ChainedSequenceAction sequence = Action.sequence();
                    Linear ease = Linear.INOUT;
                    ((ActionGroup) ((ActionGroup) sequence
                            .add(Tween.to(redXEntity, 400, 0.16666667f).target(0.5f).ease(ease)))
                            .add(Tween.to(redXEntity, 400, 0.16666667f).target(1.0f).ease(ease))
                            .add(Tween.to(redXEntity, 400, 0.16666667f).target(0.5f).ease(ease))
                            .add(Tween.to(redXEntity, 400, 0.16666667f).target(1.0f).ease(ease))
                            .add(Tween.to(redXEntity, 400, 0.16666667f).target(0.0f).ease(ease))
                            .setTask(() -> finishWrongAnswer(redXEntity)))
                            .startIn(getActionTarget());
                }

                private void finishWrongAnswer(SpriteEntity redXEntity) {
                    removeEntity(redXEntity);
                    stop();
                }
            };
        }
    }

    /**
     * Teach/play menu for later launches: both buttons stay disabled until the menu's start
     * animation ends, and either button records the choice in isGameMode before the closing flow.
     */
    private class ChoiceStage extends AutoPlayStage {
        @Override
        public void buildActions() {
            BoneSlotEntity btnTeach = uiMode.getBoneSlot("btn_teach");
            btnTeach.disable();
            BoneSlotEntity btnPlay = uiMode.getBoneSlot("btn_play");
            btnPlay.disable();
            // The play action runs the start animation and enables the two buttons only when it
            // completes.
            setPlayAction(() -> createButtonHideAction(btnTeach, btnPlay));

            btnTeach.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
            btnTeach.addTouchListener(new ClickListener<Entity>() {

                @Override
                public void onClick(Entity entity) {
                    // Both buttons are disabled on the first click so a second click cannot run
                    // playChoiceFlow again.
                    btnTeach.disable();
                    btnPlay.disable();
                    isGameMode = false;
                    playChoiceFlow();
                }

                @Override
                public void onPress(Entity entity, float x, float y) {
                    createSoundNamed("touch_down_15");
                }
            });

            btnPlay.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
            btnPlay.addTouchListener(new ClickListener<Entity>() {
                @Override
                public void onClick(Entity entity) {
                    btnTeach.disable();
                    btnPlay.disable();
                    isGameMode = true;
                    playChoiceFlow();
                }

                @Override
                public void onPress(Entity entity, float x, float y) {
                    createSoundNamed("touch_down_15");
                }
            });
        }

        private Action createButtonHideAction(BoneSlotEntity btnTeach, BoneSlotEntity btnPlay) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    uiMode.stopTweens();
                    uiMode.setAnimation("start").setTask(() -> hideChoiceButtons(btnTeach, btnPlay));
                }

                private void hideChoiceButtons(BoneSlotEntity btnTeach, BoneSlotEntity btnPlay) {
                    btnTeach.enable();
                    btnPlay.enable();
                    stop();
                }
            };
        }

        /**
         * Starts the mode's voice and the menu's end animation together; each completion calls
         * finishAfter(0.5), and the end animation also hides the menu.
         */
        private void playChoiceFlow() {
            if (isGameMode) {
                playEffectNamed("a_game107_game_all").setTask(this::onGameAllFinished);
            } else {
                playEffectNamed("a_game107_teach_all").setTask(this::onTeachAllFinished);
            }
            uiMode
                    .setAnimation("end")
                    .setTask(this::onEndFinished);
        }

        private void onGameAllFinished() {
            finishAfter(0.5f);
        }

        private void onTeachAllFinished() {
            finishAfter(0.5f);
        }

        private void onEndFinished() {
            uiMode.hide();
            finishAfter(0.5f);
        }
    }

    // 指示条走完一轮，并按节拍依次播放已选中的方块
    private void replaySequence() {
        // Starts a fresh pass: the list will hold only this pass's timers, and the indicator is
        // stopped and moved back to indicatorStart before its 16-beat sweep.
        scheduledTweens.clear();
        indicator.setAlpha(1f);
        indicator.stopOwnTweens();
        indicator.setX(indicatorStart);
        // A linear sweep covers equal distance per beat, so the bar is over column i as that
        // column's blocks fire.
        indicator.tweenX(indicatorEnd, BEAT_INTERVAL * 16f).ease(Linear.INOUT);
        for (int i = 0; i < BLOCKS_PER_INSTRUMENT; i++) {
            // Beat i, counted from 0, fires i beats in: beat 0 at once and beat 15 at 15 ×
            // BEAT_INTERVAL, one beat before the sweep ends.
            float delay = BEAT_INTERVAL * i;
            // Column i of every row is checked, so pressed blocks of different instruments on the
            // same beat fire together; findBlockAt takes a 1-based row and beat, so j = 2, i = 4
            // gives block3_5.
            for (int j = 0; j < INSTRUMENT_COUNT; j++) {
                // 第 j 个乐器第 i 个节拍
                BoneSlotEntity block = findBlockAt(j + 1, i + 1);
                // IS_PRESSED is read when the pass is scheduled, so toggling a block mid-pass does
                // not change that pass.
                boolean activated = (boolean) block.get(GameState.IS_PRESSED);
                if (activated) {
                    DelayedAction timer = delayRun(() -> {
                        playScheduledBlock(block);
                    }, delay);
                    scheduledTweens.add(timer);
                }
            }
        }
    }

    /**
     * Plays one beat of a block: its instrument sound, the effect on that instrument's track, and
     * the select2 highlight for one beat.
     */
    private void playScheduledBlock(BoneSlotEntity block) {
        int instrumentId = (int) block.get(GameState.INSTRUMENT_ID);
        createSoundNamed(instrumentNames.get(instrumentId));
        scene.setTrackAnimation(instrumentId + EFFECT_ID_OFFSET,
                "instrument_" + instrumentId + "_effect");
        showSelectTwo(block);
        // 一拍后取消高亮
        delayRun(() -> {
            hideSelectTwo(block);
        }, BEAT_INTERVAL);
    }

    /**
     * Builds the grid in row order; each block gets its name, its instrument row and IS_PRESSED
     * false, which the later casts to boolean rely on.
     */
    private void createBlocks() {
            blocks = new ArrayList<>();
            for (int i = 1; i <= INSTRUMENT_COUNT; i++) {
                for (int j = 1; j <= BLOCKS_PER_INSTRUMENT; j++) {
                    String blockName = "block" + i + "_" + j;
                    BoneSlotEntity block = scene.getBoneSlot(blockName);
                    block.put(GameState.BLOCK_NAME, blockName);
                    block.put(GameState.INSTRUMENT_ID, i);
                    block.put(GameState.IS_PRESSED, false);
                    // Touch shape centred on the block: a block at (300, 400) gets a rectangle
                    // from (269.5, 322.5), 61 wide and 155 tall.
                    block.setShape(new Rectangle(block.getX() - BLOCK_WIDTH * 0.5f,
                           block.getY() - BLOCK_HEIGHT * 0.5f,
                            BLOCK_WIDTH,
                           BLOCK_HEIGHT));
                    blocks.add(block);
                }
            }
    }

    /**
     * The button stays hidden until a stage shows or fades it in.
     */
    private void createPlayButton() {
	        playButton = scene.getBoneSlot("btn_play");
	        playButton.setVisible(false);
    }

    private void createInstruments() {
            instrumentNames = new HashMap<>();
            instrumentNames.put(1, "open_hat");
            instrumentNames.put(2, "closed_hat");
            instrumentNames.put(3, "clap");
            instrumentNames.put(4, "kick");

            // Pads start disabled in bindInstrumentTouch and are enabled only by PlayStage.
            instruments = scene.findBoneSlots("instrument_$");
            instruments.stream().forEach( e -> {
                bindInstrumentTouch(e);
            });
    }

    /**
     * xIndex is the instrument row and yIndex the beat, both 1-based.
     */
    private BoneSlotEntity findBlockAt(int xIndex, int yIndex) {
	        return findBlockByName("block" + xIndex + "_" + yIndex);
    }

    /**
     * Linear search by stored name; returns null when no block has that name.
     */
    private BoneSlotEntity findBlockByName(String blockName) {
            return blocks.stream()
                    .filter(e -> e.get(GameState.BLOCK_NAME).equals(blockName))
                    .findFirst()
                    .orElse(null);
    }

    /**
     * select2 is the playing highlight and select1 the pressed highlight; each block has one of
     * each, named after it.
     */
    private void showSelectTwo(BoneSlotEntity block) {
        String blockName = (String) block.get(GameState.BLOCK_NAME);
        scene.getBoneSlot("select2_" + blockName).setAlpha(1f);
    }

    private void hideSelectTwo(BoneSlotEntity block) {
        String blockName = (String) block.get(GameState.BLOCK_NAME);
        scene.getBoneSlot("select2_" + blockName).setAlpha(0f);
    }

    private void resetSelectOne(BoneSlotEntity block) {
        String blockName = (String) block.get(GameState.BLOCK_NAME);
            scene.getBoneSlot("select1_" + blockName).setAlpha(0f);
    }

    /**
     * Hides the playing highlight only on pressed blocks, the only ones replaySequence lights.
     */
    private void releaseIfPressed(BoneSlotEntity block) {
        boolean activated = (boolean) block.get(GameState.IS_PRESSED);
        if (activated) {
            hideSelectTwo(block);
        }
    }

    /**
     * Stops the sweep, hides the indicator and the playing highlights, and cancels the timers
     * still listed for the current pass.
     */
    private void stopPlayback() {
        indicator.stopOwnTweens();
        indicator.setAlpha(0f);
        blocks.stream().forEach( e -> {
            releaseIfPressed(e);
        });
        // 清除所有未执行的调度
        scheduledTweens.stream().forEach(DelayedAction::cancel);
        scheduledTweens.clear();
    }

    // 对挂在该骨骼下的所有插槽做透明度缓动
    private void tweenBones(BoneSlotEntity play, float f, float v) {
        for (Slot slot : play.getOwnerEntity().getSlotArray()) {
            if (isBoneUnder(slot, play.getBone())) {
                Tween.to(slot, 2, v)
                        .target(f)
                        .start(getActionTarget());
            }
        }
    }

    private boolean isBoneUnder(Slot slot, Bone bone) {
        return slot.getBone() == bone || isDescendantOf(slot.getBone(), bone);
    }

    /**
     * Walks up parent links; reaching the root, whose parent is null, without meeting ancestor
     * yields false.
     */
    private boolean isDescendantOf(Bone bone, Bone ancestor) {
        // 递归 父骨骼
        return bone.getParent() != null && (bone.getParent() == ancestor || isDescendantOf(bone.getParent(), ancestor));
    }

    /**
     * The pad starts disabled; its tag must hold the instrument id as an Integer, which is cast to
     * int on press.
     */
    private void bindInstrumentTouch(BoneSlotEntity e) {
            e.disable();
            e.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    int instrumentId = (int) entity.getTag();
                    createSoundNamed(instrumentNames.get(instrumentId));
                    scene.setTrackAnimation(instrumentId + EFFECT_ID_OFFSET,
                            "instrument_" + instrumentId + "_effect");
                }
            });
    }

    /**
     * Shows exactly one of the play and pause icons.
     */
    private void setIconState(boolean playing) {
        if (playing) {
            scene.getBoneSlot("icon_play").setAlpha(0f);
            scene.getBoneSlot("icon_pause").setAlpha(1f);
        } else {
            scene.getBoneSlot("icon_play").setAlpha(1f);
            scene.getBoneSlot("icon_pause").setAlpha(0f);
        }
    }

    /**
     * Lights the pressed highlight; resetSelectOne and the stage resets turn it off again.
     */
    private void onBlockPressed(BoneSlotEntity e) {
        String blockName = (String) e.get(GameState.BLOCK_NAME);
        scene.getBoneSlot("select1_" + blockName).setAlpha(1f);
    }
}
