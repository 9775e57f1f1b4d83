/*
 * Runs a reaction game on one Spine scene: animal hands slide in, an animation raises a left or
 * right hand, and the player must press the matching button before that animation ends. start()
 * launches a chain of stages: init, ready-go, the hand game, time's up and result. The shared
 * score field is raised by the hand stage and read by the result stage to choose a rank. onPrepare
 * must run first, because it resolves the scene, builds the hidden scoreboard and 60-second timer
 * board, and creates the animal bag the stages use.
 */
package com.obmebex.ai.obteno.game.review.game300;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.input.EntityKeyListener;
import app.timing.DelayedAction;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame300World extends BaseReviewWorld<ReviewGame300Game, ReviewGame300Asset> {

    /**
     * Skin prefixes for the animal hands. setHandAnimals appends suffixes such as "_hand1" to
     * them, so each name needs matching attachments in the scene skeleton.
     */
    private static final String[] ANIMALS = {"cat", "fox", "frog", "rabbit", "sheep"};
    /**
     * Spine track indices. The animal raise and reset animations use track 10 and the tiger hand
     * reset uses 20, while tigerAnimIndex puts per-side reactions on 21 and 22. Keeping them on
     * separate tracks lets them play side by side instead of replacing each other.
     */
    private static final int ANIMAL_HANDS_LAYER = 10;
    private static final int TIGER_HANDS_LAYER = 20;
    /**
     * Countdown length in seconds for the timer board; when it runs out, the hand stage ends
     * through finishTurn.
     */
    private static final int TIMER_LIMIT = 60;

    /**
     * Side of the raised hand. The constant names are also used to build button, bone and
     * animation names such as "button_left" and "tiger_fail_right", so renaming a constant breaks
     * those lookups.
     */
    private enum HandType {
        left, right
    }

    private SpineAnimationEntity3 scene;
    private Scoreboard scoreboard;
    private TimerBoard timerBoard;
    /**
     * Count of correct presses. Only onCorrectHand increments it, and raiseHands and ResultStage
     * read it.
     */
    private int score;
    /**
     * Supplies animal names to both InitStage and onHandsOut, which swaps in a new animal each
     * round.
     */
    private ShuffleBag<String> animalBag;

    public ReviewGame300World(ReviewGame300Asset asset) {
        super(asset);
    }

    /**
     * Gives the four hand slots the chosen animal's skin. Slot group 1 takes the "2" images and
     * group 2 the "1" images, each with a lowered image and a raised (_up) one. For "fox", slot
     * animal_hand_1_2 gets "fox_hand_up2".
     */
    private void setHandAnimals(String animalName) {
        scene.setAttachment("animal_hand_1_1", animalName + "_hand2");
        scene.setAttachment("animal_hand_1_2", animalName + "_hand_up2");
        scene.setAttachment("animal_hand_2_1", animalName + "_hand1");
        scene.setAttachment("animal_hand_2_2", animalName + "_hand_up1");
    }

    private void rollHandAnimals() {
        setHandAnimals(animalBag.next());
    }

    /**
     * The stages run in the listed order. InitStage is named "cutscene_1", the same name whose
     * animations start() stops just before calling this method.
     */
    private void playCutscene() {
        startStages(
                new InitStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new HandGameStage(),
                new TimesUpStage().withSound("t_game300_5_yangyang"),
                new ResultStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast requires "scene_1" to be the SPINE asset declared in AssetInfo. Its bg slot is
        // then filled with the separate bg image.
        scene = (SpineAnimationEntity3) getEntity("scene_1");
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        // A z-order of 1000 keeps the cover skeleton drawn above entities with a lower order.
        getEntity("cover").setZOrder(1000);

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // The scoreboard is placed first, 100 units in from the right edge and 50 up, because the
        // timer board's position is computed from it.
        scoreboard.setX(getWorldWidth() - 100f);
        scoreboard.setY(50f);
        addEntity(scoreboard);
        scoreboard.hide();

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // The timer board's right edge sits 20 units left of the scoreboard's left edge and 10
        // units lower. Both boards stay hidden until the hand stage's play action shows them.
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20f, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10f);
        timerBoard.setTotalSeconds(TIMER_LIMIT);
        addEntity(timerBoard);
        timerBoard.hide();

        animalBag = new ShuffleBag<>(ANIMALS);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        stopAnimations("cutscene_1");

        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class ResultStage extends BaseRankStage {

        /**
         * Picks the first threshold met, checking from the top: 10 or more is S, 8–9 is A, 7 is B,
         * 5–6 is C, 3–4 is D, 1–2 is E and 0 is F. For example, a score of 6 fails the 10, 8 and 7
         * tests and gets C.
         */
        public void prepare() {
            Rank rank = score >= 10 ? Rank.S :
                    score >= 8 ? Rank.A :
                            score >= 7 ? Rank.B :
                                    score >= 5 ? Rank.C :
                                            score >= 3 ? Rank.D :
                                                    score >= 1 ? Rank.E : Rank.F;
            setTotalScore(score);
            setRank(rank);
        }
    }

    /**
     * Runs the timed round loop. pickHand starts a raise animation; a matching press scores, while
     * a wrong or late response plays a fail. Either way, raiseHands then swaps the animals and
     * schedules the next pick. The loop ends in finishTurn, which the timer board's countdown
     * calls.
     */
    private class HandGameStage extends AutoPlayStage {

        private ShuffleBag<HandType> handTypeBag;
        private List<BoneSlotEntity> buttons;
        private BoneSlotEntity handsEntity;
        private DelayedAction pendingTimer;
        /**
         * The side raised by the latest pickHand; it stays null until the first pick.
         */
        private HandType currentHand;
        /**
         * True from pickHand until the raise animation completes. A press outside that window
         * counts as a mismatch.
         */
        private boolean awaitingPress;
        /**
         * Whether presses are accepted. Any answer clears it, and it is restored when the next
         * hands are ready or after a mismatch pause.
         */
        private boolean active;
        /**
         * Set by onMismatchHand and cleared when play resumes. It lets a hand timeout still count
         * as a miss while active is false.
         */
        private boolean wrongPending;
        /**
         * Once finishTurn sets this, the round callbacks return early, so late timers or animation
         * completions cannot change state.
         */
        private boolean finished;
        /**
         * Time scale for the raise animation. raiseHands increases it with score, so the press
         * window shortens as the player scores more.
         */
        private float speedScale = 1f;

        /**
         * One sound is drawn from here per correct press.
         */
        private ShuffleBag<String> correctEffects = new ShuffleBag<String>(new String[]{"right_answer_1", "right_answer_18", "right_answer_23", "right_answer_48", "right_answer_49", "effect_2", "effect_1", "effect_6", "star_2", "vfx_great"});
        /**
         * One voice is drawn from here per correct press and played together with "tiger_en_$".
         */
        private ShuffleBag<String> bingoVoices = new ShuffleBag<String>(new String[]{"right_bingo_$", "right_excellent_$", "right_hooray_$", "right_yay_$", "right_fantastic_$"});

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_312");

            setExitAction(this::createTurnAction);

            handsEntity = scene.getBoneSlot("animal_hands");

            // Seeds the side bag with ten left and ten right entries, an even split.
            List<HandType> bias = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                bias.add(HandType.left);
                bias.add(HandType.right);
            }
            handTypeBag = new ShuffleBag<HandType>(bias);

            buttons = new ArrayList<>();
            // Creates one button per HandType and tags it with its type, so the press handler and
            // autoPlay can read the side back from the entity. values() follows declaration order,
            // so buttons.get(0) is left and get(1) is right, which the debug key bindings rely on.
            for (HandType type : HandType.values()) {
                String buttonName = type.name();
                BoneSlotEntity buttonEntity = scene.getBoneSlot("button_" + buttonName);
                buttonEntity.setTag(type);
                buttons.add(buttonEntity);
            }

            buttons.stream().forEach(this::bindButton);

            // In debug mode, the A key presses the left button and the D key the right one.
            if (DebugUnlock.debugMode) {
                world3.addKeyListener(new EntityKeyListener(Input.Keys.A, buttons.get(0)));
                world3.addKeyListener(new EntityKeyListener(Input.Keys.D, buttons.get(1)));
            }

            setPlayAction(this::createStageAction);
        }

        private Action createTurnAction() {
            return playEffectNamed("t_game300_4_yangyang");
        }

        /**
         * Returns a one-shot action. It plays the timer-appear sound and slides the timer board up
         * from below, then shows the scoreboard 0.05 s later. It also starts the countdown wired
         * to finishTurn, enables presses and schedules the first pick 2 to 3 seconds out.
         */
        private Action createStageAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 时间游戏开始
                    createSoundNamed("select_in_15");
                    timerBoard.show();
                    timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
                    delayRun(this::showScoreboard, 0.05f);
                    timerBoard.startCountdown(this::finishTurnStep);
                    active = true;
                    // Stored so that finishTurn can cancel this pick if time runs out before it
                    // fires.
                    pendingTimer = delayRun(this::pickHandStep, RandomUtil.nextFloatRange(2f, 3f));
                }

                private void showScoreboard() {
                    scoreboard.show();
                    scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
                }

                private void finishTurnStep() {
                    finishTurn();
                }

                private void pickHandStep() {
                    pickHand();
                }
            };
        }

        /**
         * A blocking loop that first waits for the world to be enabled, then checks every 50 ms.
         * While a hand is raised and presses are enabled, it finds the button whose tag equals
         * currentHand and posts a tap on it to Plugins.threadExecutor.
         */
        @Override
        public void autoPlay() throws Exception {

            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {

                if (world3.isEnabled() && !finished && this.active && this.awaitingPress && this.currentHand != null && buttons != null) {

                    BoneSlotEntity wrongEntity = buttons.stream()
                            .filter( entity -> isMatchingHand(entity) )
                            .findFirst()
                            .orElse(null);

                    if (wrongEntity != null) {
                        final BoneSlotEntity targetEntity = wrongEntity;
                        // The tap is posted instead of made here, so the entity is touched on the
                        // executor's thread rather than on this sleeping loop.
                        Plugins.threadExecutor.post( () -> hideEntity(targetEntity) );
                        // Pauses 0.4 s scaled by FrameTiming.timeScale: 400 ms at a time scale of
                        // 1, and 200 ms at 2.
                        Thread.sleep((int)(0.4f / FrameTiming.timeScale * 1000f));
                    }

                }

                Thread.sleep(50L);
            }
        }

        private boolean isMatchingHand(BoneSlotEntity button) {
            return button.getTag() == currentHand;
        }

        /**
         * Simulates a tap through world3, so the button's touch listener runs as if the button had
         * been pressed.
         */
        private void hideEntity(BoneSlotEntity button) {
            world3.tapEntity(button);
        }

        /**
         * Draws the next side, opens the press window and plays animal_hit_<side> on the animal
         * track at the current speed. When that animation completes, onHandTimeout closes the
         * window. Clearing pendingTimer records that no pick is scheduled, which resumeTurn
         * checks.
         */
        private void pickHand() {
            if (finished) {
                return;
            }
            pendingTimer = null;

            currentHand = handTypeBag.next();
            awaitingPress = true;
            String animName = "animal_hit_" + currentHand.name();
            scene.setTrackAnimation(ANIMAL_HANDS_LAYER, animName)
                    .timeScale(speedScale)
                    .onComplete(this::onHandTimeout);
        }

        /**
         * The window closes whether or not the player answered. A fail plays only if presses are
         * still enabled or a mismatch is pending. For example, pressing the wrong side while the
         * hand is up sets wrongPending, so the fail plays here when the raise animation ends.
         */
        private void onHandTimeout() {
            awaitingPress = false;
            if (finished) {
                return;
            }
            if (active || wrongPending) {
                onWrongHand(currentHand);
            }
        }

        private void scheduleTimer() {
            if (finished) {
                return;
            }
            // The next pick comes 0.5 to 3 seconds after the hands are ready.
            pendingTimer = delayRun(this::onTimerPick, RandomUtil.nextFloatRange(0.5f, 3f));
        }

        private void onTimerPick() {
            pickHand();
        }

        /**
         * Called by the countdown; the finished flag turns any second call into a no-op. It
         * disables the world and removes the button listeners, so no further presses arrive. It
         * then cancels any pending pick and ends the stage.
         */
        private void finishTurn() {
            if (finished) {
                return;
            }
            finished = true;
            active = false;
            ReviewGame300World.this.disable();

            if (buttons != null) {
                buttons.stream().forEach( button -> resetEntity(button) );
            }

            if (this.pendingTimer != null) {
                this.pendingTimer.cancel();
                this.pendingTimer = null;
            }

            finish();
        }

        private static void resetEntity(BoneSlotEntity button) {
            button.clearTouchListeners();
        }

        /**
         * A press is ignored after the round ends or while presses are disabled. Otherwise it
         * plays the click sound and the button's own animation before the side is judged.
         */
        private void bindButton(BoneSlotEntity button) {
            button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float touchX, float touchY) {
                    super.onPress(entity, touchX, touchY);
                    if (finished || !active) {
                        return;
                    }

                    createSoundNamed("button_match_17");

                    // The tag set in buildActions gives the side, and the side's name also selects
                    // the button animation.
                    HandType type = (HandType) entity.getTag();
                    String buttonName = "button_" + type.name();
                    scene.playWithoutTrack(buttonName);

                    onHandPressed(type);
                }
            });
        }

        /**
         * A press with no hand raised, or on the other side, is a mismatch. Only pressing the
         * raised side during the window scores.
         */
        private void onHandPressed(HandType type) {
            if (!awaitingPress) {
                onMismatchHand(type);
                return;
            }
            if (currentHand == type) {
                onCorrectHand(type);
            } else {
                onMismatchHand(type);
            }
        }

        /**
         * Disables presses, increments score and plays the tiger match animation on that side's
         * track. It also plays a random correct sound and spawns a star at the side's bone that
         * flies toward the scoreboard. The next round starts after 0.5 s and the scoreboard
         * updates after 0.7 s.
         */
        private void onCorrectHand(HandType type) {
            if (finished) {
                return;
            }

            playEffectNames(bingoVoices.next(), "tiger_en_$");

            active = false;
            score++;
            scene.setTrackAnimation(tigerAnimIndex(type), "tiger_match_" + type.name());
            createSoundNamed(correctEffects.next());

            Vector2 position = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("bone_star_" + type.name()));
            SpineEffectFactory.createSpineEffect(world3, "vfx_star", position)
                    .setAnimationName("effect_less")
                    .setScale(0.4f)
                    .build();
            EffectSpawner.spawn(world3, position, scoreboard.getPosition()).startIn(world3);

            // Pins the value reached by this press, for example 4, for the delayed scoreboard
            // update instead of rereading the field later.
            int actualScore = score;
            delayRun(() -> updateScoreboard(actualScore), 0.7f);
            delayRun(this::onTigerDoneCorrect, 0.5f);
        }

        private void updateScoreboard( int score ) {
            scoreboard.setScore(score);
        }

        private void onTigerDoneCorrect() {
            raiseHands();
        }

        /**
         * Called only from onHandTimeout, with the raised side. It plays the wrong voice, the
         * tiger fail animation and the hit effect for that side, then starts the next round after
         * 0.5 s.
         */
        private void onWrongHand(HandType type) {
            if (finished) {
                return;
            }

            playEffectNamed("t_game300_game1_wrong$");
            active = false;
            scene.setTrackAnimation(tigerAnimIndex(type), "tiger_fail_" + type.name());
            scene.playParallel("hit_effect_" + type.name());
            delayRun(this::onTigerDoneWrong, 0.5f);
        }

        private void onTigerDoneWrong() {
            raiseHands();
        }

        /**
         * Marks a pending miss and disables presses. Inside the press window, the tiger reacts and
         * onHandTimeout settles the miss later. Outside the window, the scheduled pick is paused,
         * the tiger reacts, and resumeTurn re-enables play after 0.5 s without a fail.
         */
        private void onMismatchHand(HandType type) {
            if (finished) {
                return;
            }

            wrongPending = true;
            active = false;
            if (awaitingPress) {
                scene.setTrackAnimation(tigerAnimIndex(type), "tiger_match_" + type.name());
            } else {
                if (pendingTimer != null) {
                    pendingTimer.pause();
                }
                scene.setTrackAnimation(tigerAnimIndex(type), "tiger_match_" + type.name());
                delayRun(this::resumeTurn, 0.5f);
            }
        }

        /**
         * Left reactions use track 21 and right reactions use 22, so the two sides never share a
         * track with each other or with the hand layers.
         */
        private int tigerAnimIndex(HandType type) {
            return (type == HandType.left) ? 21 : 22;
        }

        /**
         * Re-enables presses and resets the tiger hands. It resumes the paused pick if there is
         * one; otherwise it schedules a fresh pick so the loop does not stall.
         */
        private void resumeTurn() {
            if (finished) {
                return;
            }

            active = true;
            wrongPending = false;
            scene.setTrackAnimation(TIGER_HANDS_LAYER, "tiger_hands_reset");
            if (pendingTimer != null) {
                pendingTimer.resume();
            } else {
                this.scheduleTimer();
            }
        }

        /**
         * Sets the raise speed from score before sliding the hands out: 1.0 below 3, 1.1 for 3–9,
         * 1.2 for 10–14 and 1.3 for 15 or more. At score 12, for example, the next raise plays 1.2
         * times as fast. The hands then drop 400 units over 0.3 s.
         */
        private void raiseHands() {
            if (this.finished) {
                return;
            }

            if (score >= 15) {
                speedScale = 1.3f;
            } else if (score >= 10) {
                speedScale = 1.2f;
            } else if (score >= 3) {
                speedScale = 1.1f;
            } else {
                speedScale = 1f;
            }

            createSoundNamed("hands_out");
            // Captured before the tween so that onHandsOut can return the hands exactly to where
            // they started.
            float startY = handsEntity.getY();
            handsEntity.tweenY(startY - 400f, 0.3f)
                    .ease(aurelienribon.tweenengine.equations.Back.IN)
                    .setTask(() -> onHandsOut(startY));
        }

        /**
         * While the hands are off-screen, this swaps in the next animal's skin and resets the
         * animal and tiger tracks. It then tweens the hands back up to startY, and onHandsReady
         * runs when they arrive.
         */
        private void onHandsOut(float startY) {
            if (finished) {
                return;
            }

            String animalName = animalBag.next();
            setHandAnimals(animalName);
            scene.setTrackAnimation(ANIMAL_HANDS_LAYER, "animal_hands_reset");
            handsEntity.tweenY(startY, 0.3f)
                    .ease(aurelienribon.tweenengine.equations.Back.OUT)
                    .setTask(this::onHandsReady);
            scene.setTrackAnimation(TIGER_HANDS_LAYER, "tiger_hands_reset");
        }

        /**
         * Schedules the next pick, re-enables presses and clears the pending miss. It leaves the
         * press window closed until pickHand opens it.
         */
        private void onHandsReady() {
            if (finished) {
                return;
            }

            scheduleTimer();
            active = true;
            wrongPending = false;
            awaitingPress = false;
        }
    }

    /**
     * Registers resetHands under the trigger_init_game mark. It chooses the animal shown before
     * onHandsOut starts swapping animals each round.
     */
    private class InitStage extends MarkedStep {

        @Override
        protected void buildSteps() {
            putRunnable("trigger_init_game", true, this::resetHands);
        }

        private void resetHands() {
            rollHandAnimals();
        }
    }
}
