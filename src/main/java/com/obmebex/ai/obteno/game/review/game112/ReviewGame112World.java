/*
 * Runs a timed photo game. After the intro, cutscene, ready-go and progress stages, MatchStage
 * repeatedly opens a door over three positions, some holding answer slots and the rest wrong
 * slots, and the player taps buttons to shoot the right ones. Each round lasts until a two-second
 * door timer closes the door and a fresh set is dealt. The cycle ends when the 60-second countdown
 * runs out or a wrong button is pressed. Correct taps raise the shared score, which the scoreboard
 * shows and RankStage turns into a letter rank; bone slots are snapshotted under "init" so each
 * new round can restore them.
 */
package com.obmebex.ai.obteno.game.review.game112;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.timing.DelayedAction;

import java.util.List;

/**
 * 复习课-游戏112：拍照呈现
 */
public class ReviewGame112World extends BaseReviewWorld<ReviewGame112Game, ReviewGame112Asset> {
    /**
     * Seconds handed to the timer board; when they run out, MatchStage.onTimeUp ends play through
     * the time-up stage.
     */
    private static final int TIME_LIMIT = 60;

    // 本地实体
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 fairy;
    /**
     * Countdown widget, created hidden in onPrepare and slid in by ProgressStage; MatchStage
     * starts it in buildActions and stops it in stopAll.
     */
    private TimerBoard timerBoard;
    /**
     * Created hidden beside the timer; onCorrectHit pushes each new score to it.
     */
    private Scoreboard scoreboard;
    /**
     * Scene slots named answer_$; each round asks for one or two of them and places them behind
     * the correct buttons.
     */
    private List<BoneSlotEntity> answerSlots;
    /**
     * Scene slots named wrong_$; each round asks for one or two of them to fill the positions that
     * are not correct.
     */
    private List<BoneSlotEntity> wrongSlots;

    // 本地变量
    private int score;

    // 本地游戏环节
    private class CutsceneStage extends MarkedStep {
        @Override
        public void buildSteps() {
            // The entity lookups sit inside the action's execute, so they happen when the start
            // action runs, not when steps are built.
            setStartActionSupplier(() -> createCutsceneAction());
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(
                            getEntity("yy"),
                            getEntity("sz_fairy"),
                            getEntity("cutscene_hint"));
                }
            };
        }
    }

    // 本地游戏环节
    private class ProgressStage extends JadeStage {
        private void onTimerMoved() {
            addElapsed(0.5f);
        }

        private void onScoreMoved() {
            addElapsed(0.5f);
        }

        /**
         * Shows both boards and slides each one up from 100 units below its resting Y over 0.25 s;
         * when a tween ends, its task calls addElapsed(0.5f).
         */
        @Override
        public void onStart() {
            createSoundNamed("progress_in_2");

            timerBoard.show();
            timerBoard.tweenYFrom(timerBoard.getY() - 100.0f, 0.25f)
                    .setTask(() -> onTimerMoved());
            scoreboard.show();
            scoreboard.tweenYFrom(scoreboard.getY() - 100.0f, 0.25f)
                    .setTask(() -> onScoreMoved());
        }
    }

    // 本地游戏环节
    private class MatchStage extends AutoPlayStage {
        /**
         * The scene's button_$ slots, where round position i uses buttons.get(i - 1);
         * runMatchSequence gives each one a FLAG (correct or not) and an ASSOCIATE slot.
         */
        private List<BoneSlotEntity> buttons;
        /**
         * Deal-and-open chain, replaced by each runMatchSequence call and checked by stopAll.
         */
        private ChainedSequenceAction matchAction;
        /**
         * Two-second door timer started in bindTouchHandlers; stopAll cancels it while it is
         * active, so a game that has ended does not close the door and deal again.
         */
        private DelayedAction hintTimer;
        /**
         * Last praise voice; onCorrectHit starts a new one only when this is null or no longer
         * running, so rapid hits do not stack voices.
         */
        private AudioGroup effectAction;
        /**
         * Set by a wrong tap; together with passed, it makes resetAfterClose return without
         * dealing another round.
         */
        private boolean wrongAnswered;
        /**
         * Set when the countdown ends; endRound uses it to choose the time-up branch over the fail
         * branch.
         */
        private boolean passed;

        /**
         * stopAll runs before passed is set, and endRound reads passed, so the time-up branch is
         * taken.
         */
        private void onTimeUp() {
            stopAll();
            passed = true;
            endRound();
        }

        /**
         * Shared shutdown for both endings: it stops the countdown, blocks input and cancels the
         * door timer; 0.1 s later it stops all audio and restores the buttons to their init
         * snapshot.
         */
        private void stopAll() {
            timerBoard.stop();

            // disable input
            disable();

            // restore buttons shortly after
            delayRun(() -> resetButtons(), 0.1f);

            // cancel action chain
            if ((matchAction != null) && matchAction.isRunning()) {
                matchAction.clearCallbacks();
            }

            // cancel door timer
            if ((hintTimer != null) && hintTimer.isActive()) {
                hintTimer.cancel();
            }
        }

        /**
         * The target is the wrong slot behind the pressed button, not the button itself;
         * mark_wrong is moved to that slot's X so the mark lines up with it.
         */
        private void onWrongAnswer(BoneSlotEntity target) {
            createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_8", "wrong_answer_9", "wrong_answer_12"}));

            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(scene.findBone("mark_wrong"), target.getX());

            // passed stays false on this path, so endRound plays the fail branch.
            stopAll();
            wrongAnswered = true;
            endRound();
        }

        /**
         * Closes the door and then branches. Time-up plays TimesUpStage with the _7 voice and
         * finishes the stage. Otherwise the fail animation and effect run and the _8 voice plays,
         * each followed by an addElapsed pause.
         */
        private void endRound() {
            scene.setAnimation("door_close");

            if (passed) {
                new TimesUpStage()
                        .withSound("e_game112_7_yangyang")
                        .start(ReviewGame112World.this, () -> finishRound());
            } else {
                scene.setAnimation("fail");
                ((SpineAnimationEntity3) getEntity("fail"))
                        .setAnimation("effect")
                        .setTask(() -> pauseThenNext());
                createSoundNamed("out");
                playEffectNamed("e_game112_8_yangyang")
                        .setTask(() -> pauseThenRetry());
            }
        }

        /**
         * Deals one round and then opens the door; touch handlers are bound only through the
         * chain's task, so buttons have no listeners while dealing and opening.
         */
        private void runMatchSequence() {
            // create chain
            matchAction = new ChainedSequenceAction()
                    .append(new InstantFunctionAction() {
                        @Override
                        public void execute() {
                            // Positions 1 to 3; each one maps to buttons.get(i - 1) and to the
                            // scene bone pos_i.
                            List<Integer> array = ListUtils.rangeInclusive(1, 3, true);
                            // One or two positions get an answer slot and the rest a wrong slot,
                            // so each round has at least one of each. Example: if numCorrectSlots
                            // is 2 and correct is [1, 3], buttons 0 and 2 get FLAG true with
                            // answer slots at pos_1 and pos_3, and button 1 gets FLAG false with a
                            // wrong slot at pos_2.
                            Integer numCorrectSlots = RandomUtil.pickFrom(new Integer[]{1, 2});
                            List<Integer> correct = ListUtils.sample(array, numCorrectSlots);
                            // The two lists are sized to the correct and remaining position counts
                            // that the loop's remove(0) calls draw from.
                            List<BoneSlotEntity> corrects = ListUtils.sample(answerSlots, correct.size());
                            List<BoneSlotEntity> wrongs = ListUtils.sample(wrongSlots, 3 - correct.size());
                            for (Integer i : array) {
                                BoneSlotEntity item1 = buttons.get(i - 1);
                                BoneSlotEntity item2;

                                if (correct.contains(i)) {
                                    item2 = corrects.remove(0);
                                    item1.put(ViewState.FLAG, true);
                                } else {
                                    item2 = wrongs.remove(0);
                                    item1.put(ViewState.FLAG, false);
                                }

                                // The slot moves onto bone pos_i in world space; resetAfterClose
                                // later restores its init snapshot.
                                item2.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("pos_" + i)));
                                // ASSOCIATE is the slot that onPress hands to onCorrectHit or
                                // onWrongAnswer.
                                item1.put(ViewState.ASSOCIATE, item2);
                            }
                        }
                    }).append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Starts the open animation and stops this timed step about a third of
                            // a second later, after which the chain's task binds the touch
                            // handlers.
                            scene.setAnimation("door_open");
                            delayRun(() -> stop(), 0.33333334f);
                        }
                    }).setTask(() -> bindTouchHandlers())
                    .startIn(asActionRoot());
        }

        private Action createHintAction() {
            return playEffectNamed("e_game112_6_yangyang");
        }

        private void pauseThenNext() {
            addElapsed(0.5f);
        }

        private void pauseThenRetry() {
            addElapsed(0.5f);
        }

        private void finishRound() {
            finish();
        }

        /**
         * Adds one point per correct tap, so 300 taps reach rank S. The shoot animation goes on
         * track 10 + tag with a random variant from 1 to 3; for example, tag 2 and pick 3 plays
         * actor_2_shoot_3 on track 12, away from the low tracks that button presses use.
         */
        private void onCorrectHit(BoneSlotEntity target) {
            ++score;
            scoreboard.setScore(score);

            int i = (int) target.getTag();
            scene.setTrackAnimation(10 + i,
                    "actor_" + i + "_shoot_"
                            + String.valueOf((Object) RandomUtil.pickFrom(new Integer[]{1, 2, 3})));
            createSoundNamed("camera_4");
            SpineEffectFactory.playSpineEffect(ReviewGame112World.this, "vfx_add1", target.getAlignedPoint(Entity.TOP | Entity.CENTER_HORIZONTAL));

            // The voice and word effect start only when no earlier praise voice is still running;
            // the word effect appears at the target's X, halfway up the world.
            if ((effectAction == null) || !effectAction.isRunning()) {
                effectAction = playEffectNamed("elf_en_$");
                SpineEffectFactory.createSpineEffect(ReviewGame112World.this, "vfx_word",
                                new Vector2(target.getX(), getWorldHeight() / 2.0f))
                        .setAnimationName(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_3", "effect_4"}))
                        .build();
            }
        }

        private void showItem(BoneSlotEntity item) {
            world3.tapEntity(item);
        }

        /**
         * Runs off the render thread, polling every 50 ms. Entity work is posted through
         * Plugins.threadExecutor. It only highlights correct buttons that currently have touch listeners,
         * which is the case only between bindTouchHandlers and the end of the round.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                for (BoneSlotEntity item : buttons) {
                    if (!item.getTouchListeners().isEmpty()) {
                        // FLAG is unboxed without a null check, so any button that has listeners
                        // must first have been flagged by runMatchSequence.
                        if ((boolean) item.get(ViewState.FLAG)) {
                            Plugins.threadExecutor.post(() -> showItem(item));
                        }
                    }
                }

                Thread.sleep(50);
            }
        }

        /**
         * Runs 0.1 s after stopAll; the button snapshots come from buildActions.
         */
        private void resetButtons() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            buttons.stream().forEach((Entity e) -> initButton((BoneSlotEntity) e));
        }

        /**
         * Opens input, adds press and release handlers to each button and starts the two-second
         * door timer; autoPlay looks for these listeners.
         */
        private void bindTouchHandlers() {
            enable();

            for (BoneSlotEntity item : buttons) {
                item.addTouchListener(new AbstractTouchHandler<Entity>() {
                    @Override
                    public void onPress(Entity entity, float x, float y) {
                        createSoundNamed("button_match_2");
                        // The button's tag picks the scene track and animation name; for example,
                        // tag 1 plays 1_touch_down on track 1 and 1_touch_up on release.
                        int i = (int) entity.getTag();
                        scene.setTrackAnimation(i, i + "_touch_down");
                        BoneSlotEntity associateEntity = (BoneSlotEntity) entity.get(ViewState.ASSOCIATE);
                        if ((boolean) entity.get(ViewState.FLAG)) {
                            onCorrectHit(associateEntity);
                        } else {
                            onWrongAnswer(associateEntity);
                        }
                    }

                    @Override
                    public void onRelease(Entity entity, float x, float y) {
                        int i = (int) entity.getTag();
                        scene.setTrackAnimation(i, i + "_touch_up");
                    }
                });
            }

            // If the round has not ended after two seconds, onDoorClosed closes the door and deals
            // again.
            hintTimer = delayRun(() -> onDoorClosed(), 2.0f);
        }

        /**
         * Door-timer callback: blocks input and stops audio before closing, then resetAfterClose
         * deals the next round from the close animation's task.
         */
        private void onDoorClosed() {
            // disable input
            disable();

            // stop all audio
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

            // close the door & regenerate
            scene.setAnimation("door_close")
                    .setTask(() -> resetAfterClose());
        }

        private void resetAfterClose() {
            // A wrong tap or time-up can land while the door is closing; these flags keep a
            // finished game from being dealt a new round.
            if (passed || wrongAnswered) {
                return;
            }

            // restore initial state
            buttons.stream().forEach((Entity e) -> initButtonEntity((BoneSlotEntity) e));
            // Buttons, answer slots and wrong slots go back to their init snapshots (buttons from
            // buildActions, slots from onPrepare), undoing the last deal's placement before the
            // next deal.
            answerSlots.stream().forEach((Entity e) -> initTargetEntity((BoneSlotEntity) e));
            wrongSlots.stream().forEach((Entity e) -> initSlotEntity((BoneSlotEntity) e));
            runMatchSequence();
        }

        /**
         * Starts the music, sets the _6 hint voice as the enter action, snapshots the buttons
         * before the first deal, starts the countdown and deals the first round.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_166");

            setEnterAction(() -> createHintAction());

            buttons = scene.findBoneSlots("button_$");
            buttons.stream().forEach((Entity e) -> resetEntity((BoneSlotEntity) e));
            setDirty(true);

            timerBoard.startCountdown(() -> onTimeUp());

            runMatchSequence();
        }
    }

    /**
     * Maps the final score to the first threshold it meets: 300 S, 200 A, 100 B, 50 C, 25 D, 10 E,
     * else F; for example, 120 gives B and 9 gives F.
     */
    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            Rank rank;

            if (score >= 300) {
                rank = Rank.S;
            } else if (score >= 200) {
                rank = Rank.A;
            } else if (score >= 100) {
                rank = Rank.B;
            } else if (score >= 50) {
                rank = Rank.C;
            } else if (score >= 25) {
                rank = Rank.D;
            } else if (score >= 10) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }

            setTotalScore(score);
            setRank(rank);
        }
    }

    public ReviewGame112World(ReviewGame112Asset asset) {
        super(asset);
    }

    /**
     * The helpers down to resetEntity save state under the key init, and those from initButton on
     * restore it, so each restore needs an earlier save of the same entity.
     */
    private static void initAnswerSlot(BoneSlotEntity entity) {
        entity.snapshot("init");
    }

    private static void initWrongSlot(BoneSlotEntity entity) {
        entity.snapshot("init");
    }

    private static void resetEntity(BoneSlotEntity e) {
        e.snapshot("init");
    }

    private static void initButton(BoneSlotEntity e) {
        e.restoreSnapshot("init");
    }

    private static void initButtonEntity(BoneSlotEntity e) {
        e.restoreSnapshot("init");
    }

    private static void initTargetEntity(BoneSlotEntity e) {
        e.restoreSnapshot("init");
    }

    private static void initSlotEntity(BoneSlotEntity e) {
        e.restoreSnapshot("init");
    }

    /**
     * MatchStage uses the boards that ProgressStage reveals, and RankStage reads the score that
     * MatchStage builds up.
     */
    private void playCutscenes() {
        startStages(
                new IntroStep()
                        .withName("cutscene_0"),
                new CutsceneStage()
                        .withName("cutscene_1"),
                new ReadyGoScene(),
                new ProgressStage(),
                new MatchStage(),
                new RankStage());
    }

    /**
     * Sets up the scene textures and slot keywords, creates both boards hidden, and snapshots the
     * answer and wrong slots before any deal moves them.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg_wall", asset.getTextureRegion("bg_wall"));
        scene.setRegion("bg_stage", asset.getTextureRegion("bg_stage"));
        scene.setSlotKeyword(21, "idle_1");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // The timer is centred horizontally, 20 units below the top; the scoreboard sits 450 units
        // right of centre, 35 below the top.
        timerBoard.setX(getWorldWidth() / 2.0f);
        timerBoard.setAlignedY(20.0f, Entity.TOP);
        timerBoard.setTotalSeconds(TIME_LIMIT);
        timerBoard.hide();
        addEntity(timerBoard);

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() / 2.0f + 450.0f);
        scoreboard.setAlignedY(35.0f, Entity.TOP);
        scoreboard.hide();
        addEntity(scoreboard);

        answerSlots = scene.findBoneSlots("answer_$");
        answerSlots.stream().forEach((BoneSlotEntity e) -> initAnswerSlot(e));
        wrongSlots = scene.findBoneSlots("wrong_$");
        wrongSlots.stream().forEach((BoneSlotEntity e) -> initWrongSlot(e));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        stopAnimations("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
