/*
 * Runs a timed coin-sorting round game: coins slide in on a board, the player drags only the
 * 25-value coins into target slots, and every time all targets are filled a machine releases a
 * coloured egg. GameplayController owns the flow, reading and mutating the world's coin, slot and
 * egg lists together with its own busy and timeUp flags. When all quarters of a round are placed,
 * the board slides out and a larger round is spawned from buildRoundConfig. When the countdown
 * ends, input stops, the board leaves, and the collected eggs are laid out and opened before the
 * stage finishes.
 */
package com.obmebex.ai.obteno.game.review.game267;

import app.config.FrameTiming;
import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.tween3.RotationWobble;
import app.tween3.ScaleOnTouchHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The nested controller reads scene, timerBoard, coinTargets, coinGrooves and the pools directly,
 * so it relies on onPrepare having filled them.
 */
public class ReviewGame267World extends BaseReviewWorld<ReviewGame267Game, ReviewGame267Asset> {
    /**
     * count is how many coins and grooves a round uses; quarterCount is how many of them are
     * 25-value coins, and spawnCoins fills the rest from the non-quarter pool.
     */
    private class RoundConfig {
        private int count;
        private int quarterCount;

        public RoundConfig(int count, int quarterCount) {
            this.count = count;
            this.quarterCount = quarterCount;
        }
    }
    private class Coin extends SpineAnimationEntity3 {
        private int coinValue;//硬币值
        /**
         * While true, the coin is pinned to its groove by the link set in spawnCoins,
         * returnCoinAfterDelay will not move it, and autoPlay will not pick it.
         */
        private boolean inTransition;
        private BoneSlotEntity groove;

        public Coin(int coinValue) {
            super(new SpineSkeleton3(asset.getSpine3("coin"), true));
            this.coinValue = coinValue;
            setAttachment("coin", "coin_" + coinValue);
        }
    }
    /**
     * busy blocks presses and autoplay during the machine sequence, and timeUp blocks drops, new
     * rounds and autoplay after the countdown ends.
     */
    private class GameplayController extends AutoPlayStage {
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_19");
            setExitAction(this::createMachineAction);
            setPlayAction(this::createProgressAction);
            // The first board uses 3 coins with 1 quarter, the same values buildRoundConfig gives
            // for FIRST_ROUND, so advanceRound can start counting from roundIndex 1.
            coins = spawnCoins(3, 1);
            // The board starts 250 units off its resting Y, and slideWoodIn tweens it back; coins
            // are marked in transition so they ride along with their grooves.
            coinChoiceControl.setY(choiceBaseY + 250);
            coins.stream().forEach(coin -> coin.inTransition = true);
            slideWoodIn().setTask(this::makeAllCoinsDraggable);
        }
        private Action createMachineAction() {
            return playEffectNamed("q_game267_6_yangyang");
        }
        private Action createProgressAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("progress_in");
                    timerBoard.show();
                    // The timer slides from one board height below zero up to the Y of 40 set in
                    // onPrepare.
                    timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
                    scene.setAnimation("machine_board_show");
                    // The countdown starts 0.5 s after the board animation; when it reaches zero
                    // it calls timesUp through the controller.
                    delayRun(this::waitForTimer, 0.5f);
                }

                private void waitForTimer() {
                    timerBoard.startCountdown(this::onProgressDone);
                    stop();
                }

                private void onProgressDone() {
                    startTimesUpFromOuter(GameplayController.this);
                }
            };
        }

        private Tween slideWoodIn() {
            createSoundNamed("wood_in");
            return coinChoiceControl.tweenY(choiceBaseY, 0.4f);
        }

        private Tween slideWoodOut() {
            createSoundNamed("wood_out");
            return coinChoiceControl.tweenY(choiceBaseY + 250, 0.4f);
        }


        private void makeAllCoinsDraggable() {
            coins.stream().forEach(coin -> {
                coin.inTransition = false;
                makeDraggable(coin);
            });
        }


        private void makeDraggable(Coin coin) {
            coin.addTouchListener(new SlideDragHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    // Presses during the machine sequence are ignored entirely, so the coin keeps
                    // its previous stored origin.
                    if (busy) {
                        return;
                    }
                    super.onPress(entity, x, y);
                    // depth only grows, so the most recently pressed coin always draws above
                    // earlier ones.
                    depth++;
                    entity.setZOrder(depth);
                    // Stored here and read by slideCoinHome, which is how a rejected or late coin
                    // finds its way back to its groove.
                    entity.put(ViewState.ORG_POSITION, entity.getPosition());
                    ScaleOnTouchHelper.scaleOnPressWith(entity, 0.45f, 0.2f);
                }

                @Override
                public void onDragEnd(Entity entity, float gx, float gy, float sx, float sy, float ex, float ey) {
                    super.onDragEnd(entity, gx, gy, sx, sy, ex, ey);
                    // After time is up no coin may be placed, even if it is dropped on an empty
                    // target.
                    if (timeUp) {
                        slideCoinHome(coin, 0.3f);
                        return;
                    }
                    if (coin.coinValue == 25) {
                        // Only enabled targets that overlap the coin qualify, and the nearest by
                        // anchored distance wins; with none, the quarter is rejected like a wrong
                        // coin.
                        BoneSlotEntity slot = coinTargets.stream().filter((v) -> canAccept(entity, v)).sorted(Comparator.comparing((v) -> distanceKey(entity, v))).findFirst().orElse(null);
                        if (slot != null) {
                            acceptCoinFromOuter(GameplayController.this, coin, slot);
                        } else {
                            rejectCoinFromOuter(GameplayController.this, coin);
                        }
                    } else {
                        rejectCoinFromOuter(GameplayController.this, coin);
                    }
                }

                private static boolean canAccept(Entity entity, BoneSlotEntity slot) {
                    return slot.isEnabled() && slot.intersectsEntity(entity);
                }

                private static Float distanceKey(Entity entity, BoneSlotEntity slot) {
                    return entity.getAnchoredPosition().dst(slot.getAnchoredPosition());
                }
            });
        }

        private void slideCoinHome(Coin coin, float duration) {
            // The cast relies on onPress having stored ORG_POSITION for this coin.
            coin.tweenPosition((Vector2) coin.get(ViewState.ORG_POSITION), duration);
            ScaleOnTouchHelper.scaleOnReleaseWith(coin, 1f, duration);
        }

        private void startTimesUpFromOuter(GameplayController context) {
            context.timesUp();
        }

        /**
         * Stops all audio and removes every coin's touch listener before the times-up effect, so
         * no drag can land during the wrap-up.
         */
        private void timesUp() {
            timeUp = true;
            ReviewGame267World.this.disable();
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            coins.stream().forEach(coin -> coin.clearTouchListeners());
            SpineAnimationEntity3 gifts = new SpineAnimationEntity3(asset.getSpine3("times_up"));
            gifts.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            gifts.setZOrder(depth + 1);
            addEntity(gifts);
            createSoundNamed("times_up_effect");
            playEffectNamed("q_game267_6a_yangyang");
            gifts.setAnimation("effect").setTask(() -> onTimesUpEffect(gifts));
        }

        private void onTimesUpEffect(SpineAnimationEntity3 gifts) {
            gifts.hide();
            coins.stream().forEach(coin -> coin.inTransition = true);
            // The board slides out with the coins pinned to it; eggs are only arranged once any
            // machine sequence still running has cleared busy.
            slideWoodOut().setTask(this::waitUntilIdle);
        }

        private void waitUntilIdle() {
            createTrigger(() -> isNotBusy(), this::arrangeEggsLater);
        }

        private boolean isNotBusy() {
            return !busy;
        }

        private void arrangeEggsLater() {
            arrangeEggs();
        }

        private void rejectCoinFromOuter(GameplayController context, Coin coin) {
            context.rejectCoin(coin);
        }

        private void rejectCoin(Coin coin) {
            createSoundNamed("wrong_answer_8");
            coin.disable();
            // A quarter rejected for missing every free target gets the fixed try-again line,
            // while other values draw from the shuffled wrong phrases.
            if (coin.coinValue == 25) {
                playEffectNamed("wrong_try_again_$");
            }else{
                playEffectNamed(wrongPhrases.next());
            }
            // The coin stays disabled while it wobbles so it cannot be grabbed mid-animation.
            RotationWobble.wobble(coin).setTask(() -> returnCoinAfterDelay(coin));
        }

        private void returnCoinAfterDelay(Coin coin) {
            // If a round change or times-up slide began during the wobble, the coin is left where
            // it is so it keeps riding with the board; otherwise it slides home and is re-enabled
            // 0.5 s later at z-order 0.
            if (!coin.inTransition) {
                slideCoinHome(coin, 0.5f);
                delayRun(() -> clearCoinPosition(coin), 0.5f);
            }
        }

        private void clearCoinPosition(Coin coin) {
            coin.enable();
            coin.setZOrder(0);
        }

        private void acceptCoinFromOuter(GameplayController context, Coin coin, BoneSlotEntity slot) {
            context.acceptCoin(coin, slot);
        }

        private void acceptCoin(Coin coin, BoneSlotEntity slot) {
            // Placement: the coin is flagged and both it and the slot are disabled at once, so the
            // slot cannot take a second coin and the round-end check below already sees this coin
            // as placed.
            createSoundNamed(coinSounds.next());
            correctCount++;
            coin.put(ViewState.FLAG, true);
            coin.disable();
            slot.disable();
            coin.tweenPosition(slot.getPosition(), 0.5f);
            coin.stopOwnTweensOfType(303);
            // The coin fades to 0.37 alpha while it moves onto the slot; after 0.5 s
            // showStarEffect hides it and shows the slot at full alpha.
            coin.tweenAlpha(0.37f, 0.5f);
            playEffectNamed("quarter_en_$");
            createSoundNamed(effectSounds.next());
            // The name is built now from the current count, e.g. the third placement since the
            // last machine opening plays light_3 even if more coins land before the delay runs.
            String name = "light_" + correctCount;
            delayRun(() -> showStarEffect(coin, slot, name), 0.5f);

            // The accepted coin was flagged above, so it already counts as placed here. When every
            // quarter is placed, the round ends and the next one starts after 0.6 s.
            if (coins.stream().noneMatch(v -> isQuarterActive(v))) {
                coins.stream().forEach(v -> hideCoinAfterRound(v));
                delayRun(() -> advanceRoundLater(), 0.6f);
            }

            // This check is independent of the round-end check, so one placement can both end the
            // round and open the machine; all targets disabled means every one of them holds a
            // coin.
            if (coinTargets.stream().allMatch(entity -> isGrooveFree(entity))) {
                coins.stream().forEach(v -> v.disable());
                delayRun(() -> openMachineAfterDelay(), 0.6f);
            }
        }

        private void showStarEffect(Coin coin, BoneSlotEntity slot, String targetAnim) {
            SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", coin.getPosition()).setScale(0.3f).build();
            coin.hide();
            slot.setAlpha(1f);
            scene.playWithoutTrack(targetAnim);
        }

        private static boolean isQuarterActive(Coin coin) {
            return !Boolean.TRUE.equals(coin.get(ViewState.FLAG)) && coin.coinValue == 25;
        }

        private void hideCoinAfterRound(Coin coin) {
            coin.disable();
        }

        private void advanceRoundLater() {
            advanceRound();
        }

        private static boolean isGrooveFree(BoneSlotEntity entity) {
            return !entity.isEnabled();
        }

        private void openMachineAfterDelay() {
            openMachine();
        }

        private void openMachine() {
            // busy stays true until resetBoard or, after time is up, onMachineBoardShown clears
            // it; resetting correctCount restarts the light_ animations at light_1.
            busy = true;
            correctCount = 0;

            scene.setAnimation("machine_board_dismiss").setTask(() -> spawnEggFromMachine());
        }

        private void spawnEggFromMachine() {
            // The egg is created hidden and kept in eggs for arrangeEggs; the machine's ball
            // attachment uses the same colour so it matches the egg shown later.
            String eggType = colorChoices.next();
            SpineAnimationEntity3 egg = spawnEgg(eggType);
            eggs.add(egg);
            delayRun(() -> playRightPhrase(), 2f);
            scene.setAttachment("machine_egg", "machine_" + eggType + "_ball");
            scene.setAnimation("machine_start").setTask(() -> onMachineBoardShown());

        }

        private void playRightPhrase() {
            playEffectNamed(rightPhrases.next());
        }

        private void onMachineBoardShown() {
            // After time is up the board is not reshown; clearing busy here is what lets the
            // trigger in waitUntilIdle fire.
            if (timeUp) {
                busy = false;
            } else {
                scene.setAnimation("machine_board_show").setTask(() -> resetBoard());
            }
        }

        /**
         * Re-enables every target and every hidden coin, meaning the placed coins that
         * showStarEffect hid; coins still on the board are untouched.
         */
        private void resetBoard() {
            busy = false;

            coinTargets.stream().forEach(entity1 -> {
                resetSlot(entity1);
            });
            coins.stream().forEach(entity -> {
                resetCoin(entity);
            });
        }

        private static void resetCoin(Coin coin) {
            if (coin.isHidden()) {
                coin.enable();
            }
        }

        private static void resetSlot(BoneSlotEntity entity1) {
            entity1.enable();
        }


        /**
         * A round that ends after time is up is not followed by another; the current coins simply
         * stay disabled.
         */
        private void advanceRound() {
            if (timeUp) {
                return;
            }
            // roundIndex is increased before the lookup, so the first call asks for round 2 and
            // gets 4 coins with 1 quarter.
            roundIndex++;
            RoundConfig config = buildRoundConfig(roundIndex);
            coins.stream().forEach(coin -> coin.inTransition = true);
            slideWoodOut().setTask(() -> startNextRound(config));
            
        }

        private void startNextRound(RoundConfig config) {
            // Old coins are removed from the world before the list is replaced, because spawnCoins
            // creates fresh entities and reuses the grooves.
            removeEntityList(coins);
            coins.clear();
            coins = null;
            coins = spawnCoins(config.count, config.quarterCount);
            coins.stream().forEach(coin -> coin.inTransition = true);
            slideWoodIn().setTask(this::releaseAllCoins);
        }

        private void releaseAllCoins() {
            coins.stream().forEach(coin -> releaseCoinAfterRound(coin));
        }

        private void releaseCoinAfterRound(Coin coin) {
            coin.inTransition = false;
            makeDraggable(coin);
        }

        @Override
        public void autoPlay() throws Exception {
            // Autoplay waits for the world to become enabled, then polls every 50 ms until the
            // stage finishes.
            while (!ReviewGame267World.this.isEnabled()) {
                Thread.sleep(50l);
            }
            while (!hasFinished()) {
                if (ReviewGame267World.this.isEnabled()) {
                    // Picks the first quarter that is enabled and not sliding, and the first free
                    // target, and posts the swipe to the thread executor rather than moving
                    // entities from this thread.
                    if (!timeUp && !busy && coins != null) {
                        Coin coin = coins.stream()
                                .filter(v -> isDroppable(v))
                                .findFirst()
                                .orElse(null);
                        BoneSlotEntity groove = coinTargets.stream()
                                .filter(Entity::isEnabled)
                                .findFirst()
                                .orElse(null);
                        if (coin != null && groove != null) {
                            Plugins.threadExecutor.post(() -> snapCoin(coin, groove));
                            // The wait is scaled by timeScale; for example, at a timeScale of 2 it
                            // sleeps 600 ms before trying the next coin.
                            Thread.sleep((int) ((1.2f / FrameTiming.timeScale) * 1000));
                        }
                    }
                }
                Thread.sleep(50l);
            }
        }

        private void snapCoin(Coin coin, BoneSlotEntity groove) {
            swipeEntitiesTimed(coin, groove, 0.4f);
        }

        private static boolean isDroppable(Coin coin) {
            return coin.isEnabled() && !coin.inTransition && coin.coinValue == 25;
        }

        private void finishEggPhase() {
            finish();
        }

        private boolean allEggsOpened() {
            // With no eggs collected, allMatch is true on an empty list, so the stage finishes as
            // soon as it is not paused.
            return ! isPaused() && eggs.stream().allMatch(egg -> isEggOpened(egg));
        }

        private void arrangeEggs() {
            createSoundNamed("egg_in");
            int count = eggs.size();
            // Centres the row; for example 3 eggs at 180 spacing start at half the world width
            // minus 180, giving x at -180, 0 and +180 around the centre.
            float startX = getWorldWidth() / 2 - ((count - 1) * EGG_SPACING) / 2;

            for (int i = 0; i < eggs.size(); i++) {
                SpineAnimationEntity3 egg = eggs.get(i);
                egg.setPosition(startX + i * EGG_SPACING, getWorldHeight() / 2);
                egg.show();
                egg.setAnimationName("egg_in");
            }
            // Positions are fixed before the shuffle, so shuffling only randomises the order in
            // which eggs start their 0.03 s staggered animations.
            ListUtils.shuffle(eggs);

            for (int i = 0; i < eggs.size(); i++) {
                SpineAnimationEntity3 egg = eggs.get(i);
                delayRun(() -> playEggIn(egg), i * 0.03f);
            }
            delayRun(() -> playYangYangSeven(), 0.3f);

            // Each egg runs egg_in and then egg_open and is marked opened at the end; the stage
            // finishes once every egg is marked.
            createTrigger(() -> allEggsOpened(), () -> finishEggPhase());

        }

        private void playYangYangSeven() {
            playEffectNamed("q_game267_7_yangyang");
        }

        private static void playEggIn(SpineAnimationEntity3 egg) {
            egg.setAnimation("egg_in").setTask(() -> playEggOpen(egg));
        }

        private static void playEggOpen(SpineAnimationEntity3 egg) {
            egg.setAnimation("egg_open").setTask(() -> markEggOpened(egg));
        }

        private static void markEggOpened(SpineAnimationEntity3 egg) {
            egg.put(EggState.IS_OPENED, true);
        }

        private static boolean isEggOpened(SpineAnimationEntity3 egg) {
            return (boolean) egg.get(EggState.IS_OPENED);
        }

        /**
         * Counts placements since the last machine opening and names the light_ animation to play.
         */
        private int correctCount;
        private boolean busy;
        private boolean timeUp;
        /**
         * Starts at 1000 and rises on each press; the times-up effect is placed one above the
         * current value.
         */
        private int depth = 1000;

        private ShuffleBag<String> rightPhrases = new ShuffleBag<String>(new String[]{"right_bingo_$", "right_hooray_$", "right_great_job_$", "right_yippee_$", "right_awesome_$"});
        private ShuffleBag<String> wrongPhrases = new ShuffleBag<String>(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_try_again_$", "wrong_wrong_choice_$","wrong_buduio_$"});
        private ShuffleBag<String> coinSounds = new ShuffleBag<String>(new String[]{"coin_4", "coin_5", "coin_1"});
        private ShuffleBag<String> effectSounds = new ShuffleBag<String>(new String[]{"effect_1", "right_answer_1", "star_2", "effect_2", "effect_6"});
    }
    private static final int[] COIN_VALUES = {5, 10, 25, 50};
    /**
     * The only value that can be placed; initBoard leaves it out of the filler pool so each round
     * has exactly quarterCount quarters.
     */
    private static final int QUARTER_VALUE = 25;
    /**
     * Number of grooves laid out on the board; spawnCoins hides those past the round's count up to
     * this limit.
     */
    private static final int TOTAL_SLOTS = 7;
    private static final float COIN_SPACING = 164f;
    private static final int TIMER_SECONDS = 60;
    private static final float EGG_SPACING = 180f;
    private static final int FIRST_ROUND = 1;
    private static final float BOARD_WIDTH = 150f;
    private static final int UNUSED_EVENT_ID = 1001;
    private static final int TIMER_ID = 1002;

    private SpineAnimationEntity3 scene;
    private TimerBoard timerBoard;
    private List<Coin> coins;
    private BoneSlotEntity coinChoiceControl;
    private List<SpineAnimationEntity3> eggs;
    private List<BoneSlotEntity> coinGrooves;
    private List<BoneSlotEntity> coinTargets;

    private ShuffleBag<String> colorChoices;
    private ShuffleBag<Integer> eggToyIds;
    /**
     * Filled from COIN_VALUES without 25, so filler coins are never quarters.
     */
    private ShuffleBag<Integer> coinValuePool;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 secondaryScene;
    /**
     * The board's resting Y, read once in initBoard; the slides move the board 250 units away from
     * it and back.
     */
    private float choiceBaseY;
    private int roundIndex;

    public ReviewGame267World(ReviewGame267Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        scene.setSlotKeyword(1, "idle_1");
        scene.setSlotKeyword(2, "idle_2");

        // The timer is right-aligned 20 units from the world's right edge, counts 60 seconds and
        // stays hidden until the progress action shows it.
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setXAligned(getWorldWidth() - 20, Entity.RIGHT);
        timerBoard.setY(40);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        timerBoard.setZOrder(TIMER_ID);
        addEntity(timerBoard);
        timerBoard.hide();
        roundIndex = FIRST_ROUND;
        initBoard();
        initPools();
    }

    private void initBoard() {
        List<Integer> candidates = new ArrayList<>();
        int i;
        for (i = 0; i < COIN_VALUES.length; i++) {
            int value = COIN_VALUES[i];
            if (value != QUARTER_VALUE) {
                candidates.add(value);
            }
        }
        coinValuePool = new ShuffleBag<>(candidates);
        coinChoiceControl = scene.getBoneSlot("coin_choice_control");
        choiceBaseY = coinChoiceControl.getY();
        coinGrooves = scene.findBoneSlots("coin_groove_$");
        coinTargets = scene.findBoneSlots("coin_target_$");
    }

    private void initPools() {
        eggs = new ArrayList<>();
        colorChoices = new ShuffleBag<>(new String[]{"blue", "green", "red", "yellow"});
        eggToyIds = new ShuffleBag<>(ListUtils.rangeInclusive(1, 8, true));
    }

    private List<Coin> spawnCoins(int slotCount, int quarterCount) {
        List<Integer> values = new ArrayList<>();
        int i;
        for (i = 0; i < quarterCount; i++) {
            values.add(QUARTER_VALUE);
        }
        // Filler coins make up the difference; with count 5 and quarterCount 2, three values come
        // from the pool before the list is shuffled.
        for (i = 0; i < slotCount - quarterCount; i++) {
            values.add(coinValuePool.next());
        }
        ListUtils.shuffle(values);
        // Centres the used grooves; for 3 coins at 164 spacing the first groove sits at half the
        // world width minus 164.
        float startX = getWorldWidth() / 2 - ((slotCount - 1) * COIN_SPACING) / 2;
        for (i = 0; i < slotCount; i++) {
            BoneSlotEntity groove = coinGrooves.get(i);
            groove.setX(startX + i * COIN_SPACING);
        }
        List<Coin> list = new ArrayList<>();
        for (i = 0; i < slotCount; i++) {
            int value = values.get(i);
            Coin coin = new Coin(value);
            addEntity(coin);
            BoneSlotEntity groove = coinGrooves.get(i);
            groove.show();
            coin.groove = groove;
            coin.setPosition(groove.getPosition());
            // The link is what keeps the coin on its groove while the board slides, as
            // snapCoinBack only moves it when inTransition is set.
            coin.addLink(entity -> snapCoinBack(coin, groove, entity));
            list.add(coin);
        }

        // Grooves past the round's count are hidden; with 4 coins, grooves 4 to 6 are hidden.
        for (i = slotCount; i < TOTAL_SLOTS; i++) {
            coinGrooves.get(i).hide();
        }
        return list;
    }
    private static void snapCoinBack(Coin coin, BoneSlotEntity groove, Entity entity) {
        if (coin.inTransition) {
            coin.setPosition(groove.getPosition());
        }
    }

    private SpineAnimationEntity3 spawnEgg(String eggColor) {
        SpineAnimationEntity3 egg = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("egg"), true));
        addEntity(egg);
        egg.setSkinName(eggColor);
        egg.setAttachment("egg_toy", "toy_" + eggToyIds.next());
        // Starts false so isEggOpened can cast it to boolean before the egg has played its open
        // animation.
        egg.put(EggState.IS_OPENED, false);
        egg.hide();
        return egg;
    }
    enum EggState
    {
        IS_OPENED,
    }

    /**
     * Rounds 1 to 6 have fixed sizes; from round 7 on every round uses 7 coins, with 2 quarters
     * when the roll is below 0.7 and 1 otherwise.
     */
    private RoundConfig buildRoundConfig(int roundIndex) {
        if (roundIndex == FIRST_ROUND) {
            return new RoundConfig(3, 1);
        } else if (roundIndex == FIRST_ROUND + 1) {
            return new RoundConfig(4, 1);
        } else if (roundIndex == FIRST_ROUND + 2) {
            return new RoundConfig(5, 2);
        } else if (roundIndex == FIRST_ROUND + 3) {
            return new RoundConfig(5, 1);
        } else if (roundIndex == FIRST_ROUND + 4) {
            return new RoundConfig(6, 2);
        } else if (roundIndex == FIRST_ROUND + 5) {
            return new RoundConfig(6, 1);
        } else {
            float roll = RandomUtil.nextFloat(1f);
            if (roll < 0.7f) {
                return new RoundConfig(7, 2);
            } else {
                return new RoundConfig(7, 1);
            }
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        startCutscene();


    }

    private void startCutscene() {
        // Stages run as the cutscene, the ready-go scene, the gameplay controller and then the
        // ribbon stage.
        startStages(new MarkedStep().withName("cutscene_1"),
                new ReadyGoScene(),
                new GameplayController(),
                new RibbonStage()
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
