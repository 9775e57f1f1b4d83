/*
 * Runs a timed melon-loading game on a spine scene. onPrepare wires the scene, the fairy, the
 * YangYang wrapper and the score and timer boards, and start then queues the intro, background
 * loop, ready-go, melon rounds, times-up and rank stages in that order. In each round a car drives
 * in showing a target count, and each accepted tap launches a melon onto the next car bone until
 * the count is met. The shared correctCount is reset in onPrepare, raised by MelonRoundStage on
 * each won round and read by RankStage to pick the rank.
 */
package com.obmebex.ai.obteno.game.review.game181;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.tween3.EntityTweens;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class ReviewGame181World
        extends BaseReviewWorld<ReviewGame181Game, ReviewGame181Asset> {

    private static final float GOOD_RATIO = 1f / 4f;
    /**
     * Seconds per melon below which a won round earns a perfect-style word. Eight melons loaded in
     * 1.6 s give 0.2, under 0.25, so a perfect word is chosen; 3.2 s gives 0.4 and a great-style
     * word.
     */
    private static final float PERFECT_RATIO = 1f / 4f;

    /**
     * Passed to the timer board as its total countdown. The clock is paused outside rounds, so it
     * only counts time from a car's arrival until that round is won or lost.
     */
    private static final int TIMER_SECONDS = 60;

    /**
     * Scene track for the count display animations (appear, effect, disappear). CAR_SLOT is the
     * separate track for the car's in and out animations.
     */
    private static final int NUMBER_SLOT = 21;

    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;

    private TimerBoard timerBoard;
    private Scoreboard scoreboard;

    /**
     * Rounds won. It is incremented in onRoundWon, shown on the scoreboard, and turned into the
     * rank by RankStage.
     */
    private int correctCount;

    /**
     * Z-order given to every melon: one above the scene, inside the gap of ten that the z-order
     * loop in onPrepare leaves.
     */
    private int melonDepth;

    /**
     * Count ranges per round, written as "low-high". Round n uses entry n, and every round after
     * the sixth reuses "2-25".
     */
    private final String[] levels = {"2-5", "6-10", "11-15", "16-20", "21-25", "2-25"};

    public ReviewGame181World(ReviewGame181Asset asset) {
        super(asset);
    }

    private void setupStages() {
        startStages(
                new IntroStep()
                        .withName("cutscene_0"),
                new BackgroundLoopStage()
                        .withName("cutscene_1"),
                new ReadyGoScene(),
                new MelonRoundStage(),
                new TimesUpStage()
                        .withSound("h_game181_7_yangyang"),
                new RankStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene_1");
        // Set up background region
        scene.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));

        // Set up idle animations for slots
        scene.setSlotKeyword(1, "idle_1");
        scene.setSlotKeyword(2, "idle_2");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        yangYang.setDefaultSlotKeyword(null);

        getEntity("cutscene_hint").hide();

        // Reset on each prepare so the rank stage never sees a count from an earlier game.
        correctCount = 0;

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // The scoreboard sits 100 units in from the right edge at y 50. The timer board is placed
        // from the scoreboard's left edge, so the scoreboard must be positioned first.
        scoreboard.setX(getWorldWidth() - 100f);
        scoreboard.setY(50f);
        addEntity(scoreboard);
        scoreboard.hide();

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20f, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10f);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        addEntity(timerBoard);
        timerBoard.hide();

        // Assign z-orders by child index
        for (int i = getContent().getChildren().size() - 1; i >= 0; i--) {
            // Child i gets z-order i*10; for example the third child gets 20. Only children
            // present at this point are numbered, which is why both boards are added above and why
            // melons set their own z-order when created.
            getContent().getChildren().get(i).setZOrder(i * 10);
        }

        // Split the scene around the melon layer; melons are drawn just above the scene
        scene.setZOrderRanges(
                new AnimationTrack(0, 0, scene.indexOfSlotByName("layer_melon")),
                new AnimationTrack(2, scene.indexOfSlotByName("layer_melon") + 1)
        );
        // Read after the loop so it follows the scene's assigned z-order. If the scene is the
        // third child (z 20), melons get 21, which places them between the scene and the next
        // child at 30.
        melonDepth = scene.getZOrder() + 1;
    }

    /**
     * The rank is computed in prepare from correctCount as it stands when this stage runs, after
     * the melon rounds have finished.
     */
    private class RankStage extends BaseRankStage {

        @Override
        public void prepare() {
            // Thresholds on rounds won: 13 or more gives S, 10-12 A, 6-9 B, 4-5 C, 3 D, 1-2 E and
            // 0 F. For example, 11 wins gives A.
            Rank rank = correctCount >= 13 ? Rank.S
                    : correctCount >= 10 ? Rank.A
                    : correctCount >= 6 ? Rank.B
                    : correctCount >= 4 ? Rank.C
                    : correctCount >= 3 ? Rank.D
                    : correctCount >= 1 ? Rank.E : Rank.F;

            setTotalScore(correctCount);
            setRank(rank);
        }
    }

    enum GameState {

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Stops the cutscene_1 animations just before the stage sequence starts; that sequence
        // includes a stage with the same name.
        stopAnimations("cutscene_1");

        setupStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class MelonRoundStage extends AutoPlayStage {

        private static final String GREAT_WORD = "great";
        private static final String PERFECT_WORD = "perfect";

        /**
         * Pools for the praise word. Each word is used both as a vfx_word animation name and
         * inside the right_<word>_$ sound name, so a new word needs both an animation and a sound.
         */
        private final ShuffleBag<String> perfectWords = new ShuffleBag<>(new String[]{PERFECT_WORD, "fantastic"});
        private final ShuffleBag<String> greatWords = new ShuffleBag<>(new String[]{GREAT_WORD, "bingo", "super"});

        /**
         * Gates the touch listener. It is true only from the car's arrival until the round is won
         * or a wrong tap happens.
         */
        private boolean accepting;
        /**
         * startTime is taken when the car arrives and finishTime at the tap that meets the count.
         * onRoundWon passes their difference to pickPraise.
         */
        private float startTime;
        private float finishTime;
        /**
         * tapIndex counts the taps processed this round, including one extra tap past melonCount
         * that marks a lost round. levelIndex is the 1-based round number that selects the range.
         */
        private int tapIndex;
        private int levelIndex;
        private int melonCount;
        /**
         * Keeps the same count from appearing twice in a row. It starts at 0, which no range
         * contains, so the first round is never rerolled.
         */
        private int previousCount;
        private boolean finished;

        private Queue<Float> tapTimes;
        private List<SpriteEntity> melons;
        /**
         * The one-second delay lets the melon tweens play. A tap that arrives inside that second
         * pushes tapIndex past melonCount, so checkRoundDone then does nothing and the round is
         * lost instead of won.
         */
        private void scheduleRoundCheck() {
            delayRun(this::checkRoundDone, 1f);
        }

        /**
         * An extra tap ends the round without a win. Input and the clock stop, a random wrong
         * voice plays, and after 2/3 s sendCarOut sends the car away and starts the next round.
         */
        private void handleWrongTap() {
            accepting = false;
            timerBoard.pause();

            playEffectNamed(RandomUtil.pickFrom(new String[]{
                    "wrong_no_no_$"
                    , "wrong_nope_$"
                    , "wrong_oops_$"
                    , "h_game181_game1_wrong4_all"
            }));

            delayRun(this::sendCarOut, 2f / 3f);
        }

        /**
         * Setting finished makes queued taps and pending round checks no-ops after the countdown
         * ends.
         */
        private void endGame() {
            getContent().clearTouchListeners();
            finished = true;
            finish();
        }

        /**
         * The first argument is the round's duration, not a start time, because onRoundWon passes
         * finishTime - startTime. Dividing by the count, which is at least 2 in every range, gives
         * the seconds per melon compared with PERFECT_RATIO.
         */
        private String pickPraise(final float startTime, final int melonCount) {

            String word;
            final float time = startTime;
            final int count = melonCount;
            if (time / count < PERFECT_RATIO) {
                word = perfectWords.next();
            } else {
                word = greatWords.next();
            }
            return word;
        }

        /**
         * Removes one queued tap per call and recurses while entries remain. Taps 1 to melonCount
         * each launch a melon. The display shows the remaining count after each of the first five
         * taps (with 8 melons, tap 3 shows 5), and tap 5 also starts number_disappear. A tap
         * beyond melonCount is a wrong tap; it does not recurse, so any remaining queued taps are
         * cleared by the next startRound.
         */
        private void processNextTap() {
            if (finished) {
                return;
            }
            if (!tapTimes.isEmpty()) {
                tapTimes.poll();
                if (tapIndex + 1 <= melonCount) {


                    ++tapIndex;

                    if (tapIndex < 5) {
                        showRoundNumber(melonCount - tapIndex);

                        scene.setTrackAnimation(NUMBER_SLOT, "number_effect");

                    } else if (tapIndex == 5) {
                        showRoundNumber(melonCount - tapIndex);
                        scene.setTrackAnimation(NUMBER_SLOT, "number_disappear");
                    }

                    // Create a melon
                    SpriteEntity melon = new SpriteEntity(asset.getTextureRegion("melon"));
                    addEntity(melon);
                    melons.add(melon);
                    melon.setZOrder(melonDepth);
                    // Melons start 300 units below the bone_melon_start bone and then slide to
                    // their car bone.
                    melon.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("bone_melon_start")).sub(0f, 300f));

                    // Remember the target bone on the melon
                    Bone bone = scene.findBone("pos" + tapIndex);
                    // Bone pos<n> is the car position for the n-th melon, so the third tap uses
                    // pos3. The scene therefore needs one such bone for every count a range can
                    // produce.
                    melon.setTag(bone);

                    // Put melon on car
                    EntityTweens.slideTo(melon, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone), 2f / 3f)
                            .setGravity(5000f).start().onComplete(() -> {
                                // Once the slide ends, the melon is linked so it is placed from
                                // its bone rather than left at the tween's end point.
                                attachWhenReady(melon);
                            });

                    // 1.5 * 240 is 360 degrees, one full turn over the same 2/3 s as the slide.
                    melon.tweenRotation(1.5f * 240f, 2f / 3f);

                    // Only the tap that meets the count records finishTime and schedules the
                    // check.
                    if (tapIndex == melonCount) {
                        finishTime = getElapsedTime();
                        scheduleRoundCheck();
                    }

                    processNextTap();
                } else {
                    ++tapIndex;
                    handleWrongTap();
                }
            }
        }

        private static final int CAR_SLOT = 11;

        private void showBoardCenter() {

            world3.tapAt(getWorldWidth() / 2f, getWorldHeight() / 2f);
        }

        private void checkRoundDone() {
            // The finished flag stops a check that was scheduled before time ran out from scoring.
            // The tapIndex test rejects a round in which an extra tap arrived during the delay.
            if (!finished && tapIndex == melonCount) {
                accepting = false;
                onRoundWon();
            }
        }

        private void startNextRound() {
            startRound();
        }

        /**
         * Used after a wrong tap: the next round starts as soon as car_out completes. The win path
         * instead waits on runWhenIdle through sendCarOutThenNext.
         */
        private void sendCarOut() {
            scene.setTrackAnimation(CAR_SLOT, "car_out")
                    .setTask(this::startNextRound);
        }

        private void attachMelonToCar(SpriteEntity entity, final Entity other) {
            // The position comes from the bone that processNextTap stored in the melon's tag.
            entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition((Bone) entity.getTag()));
        }

        private void attachWhenReady(final SpriteEntity entity) {
            entity.addLink((o) -> attachMelonToCar(entity, o));
        }

        private void updateScore(int correctCount) {
            scoreboard.setScore(correctCount);
        }

        private void startRoundAfterDelay() {
            startRound();
        }

        private void scheduleNextRound() {
            runWhenIdle(this::startRoundAfterDelay);
        }

        private void sendCarOutThenNext() {
            scene.setTrackAnimation(CAR_SLOT, "car_out")
                    .setTask(this::scheduleNextRound);
        }

        /**
         * Runs when car_in finishes. The round clock starts and taps are accepted from here on, so
         * presses made while the car drives in are ignored.
         */
        private void onCarArrived() {
            startTime = getElapsedTime();
            accepting = true;
            timerBoard.resume();
        }

        /**
         * Runs as the stage's play action. It shows the timer and, 0.05 s later, the scoreboard,
         * then starts the first round. It starts the countdown and pauses it at once, so no time
         * passes until onCarArrived resumes it; when the countdown ends, endGame stops the stage.
         */
        private Action createTimerAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("progress_in_2");

                    timerBoard.show();
                    timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

                    delayRun(() -> {
                        scoreboard.show();
                        scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
                    }, 0.05f);

                    startRound();

                    // The game ends when the countdown runs out
                    timerBoard.startCountdown(() -> endGame());
                    timerBoard.pause();
                }
            };
        }

        /**
         * Handles a won round: it counts the round, spawns a star at the car that flies toward the
         * scoreboard, and shows and speaks a praise word.
         */
        private void onRoundWon() {

            accepting = false;
            timerBoard.pause();

            ++correctCount;

            playEffectNamed(RandomUtil.pickFrom(new String[]{
                    "effect_1", "effect_2", "right_answer_18"
            }));

            Vector2 vector2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("bone_car"));
            SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", vector2)
                    .setAnimationName("effect_less")
                    .setScale(0.4f)
                    .build();
            EffectSpawner.spawn(getWorld(), vector2, scoreboard.getPosition());

            // Copied into a local so the update delayed by 0.7 s shows this round's total.
            int count = correctCount;
            delayRun(() -> updateScore(count), 0.7f);

            playEffectNamed(RandomUtil.pickFrom(new String[]{
                    "vfx_great", "vfx_great_1", "vfx_great_2", "vfx_perfect", "vfx_perfect_1"
            }));
            String word = pickPraise(finishTime - startTime, melonCount);
            SpineEffectFactory.createSpineEffect(getWorld(), "vfx_word", getContent().getCenter())
                    .setAnimationName(word)
                    .build();
            playEffectNames("right_" + word + "_$", "honeydew_melon_en_$");

            // After 0.8 s the car leaves, and the next round starts once runWhenIdle fires.
            delayRun(this::sendCarOutThenNext, 0.8f);
        }

        private void startRound() {
            // Clears the previous round's taps and melons before a new count is chosen.
            tapIndex = 0;
            tapTimes.clear();
            removeEntityList(melons);
            melons.clear();

            // 递增，直到到达levels最后一个单元输出最后一个单元
            levelIndex++;
            // levelIndex is raised first, so round 1 reads levels[0], which is "2-5", and round 7
            // onward stays on the last entry.
            String levelStr = levelIndex <= levels.length ? levels[levelIndex - 1] : levels[levels.length - 1];
            // For "6-10", low is 6 and max is 10.
            int low = Integer.parseInt(levelStr.split("-")[0]);
            int max = Integer.parseInt(levelStr.split("-")[1]);

            // Rerolls until the count differs from the last round's count. Every range spans more
            // than one value, so a different count can always come up.
            do {
                melonCount = RandomUtil.nextIntRange(low, max);
            } while (melonCount == previousCount);
            previousCount = melonCount;

            scene.setTrackAnimation(NUMBER_SLOT, "number_appear");

            showRoundNumber(melonCount);

            // Pick car color
            scene.setAnimation("car_color" + RandomUtil.nextIntRangeInclusive(1, 3, true));
            // Start car animation
            scene.setTrackAnimation(CAR_SLOT, "car_in")
                    // Car in has been completed
                    .setTask(this::onCarArrived);
        }

        /**
         * Called from the touch listener with the press time. The time is queued and processed
         * straight away, and nothing is queued once the game has finished.
         */
        private void recordTap(final float elapsedTime) {
            if (finished) {
                return;
            }
            // Record the tap time
            tapTimes.add(elapsedTime);

            // Process the queued taps
            processNextTap();
        }

        /**
         * Splits the count into digit attachments: 13 shows car_n1 and car_n3, and 7 shows car_n0
         * and car_n7. Counts up to 25 need only car_n0 to car_n9.
         */
        private void showRoundNumber(int melonCount) {
            int tens = melonCount / 10;
            int ones = melonCount % 10;
            scene.setAttachment("car_n10", "car_n" + tens);

            scene.setAttachment("car_n0", "car_n" + ones);
        }

        /**
         * Polls every 50 ms and blocks until the world is enabled. World work is posted to
         * Plugins.threadExecutor rather than run on this thread.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Each pass posts as many centre taps as the current round's count onto the
                    // executor, 50 ms apart.
                    for (int i = 0; i < melonCount; i++) {
                        Plugins.threadExecutor.post(this::showBoardCenter);
                        Thread.sleep(50);
                    }
                }
                Thread.sleep(50L);
            }
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_18");

            // The tap state is created here, before the play action runs startRound, because
            // startRound clears tapTimes and melons and would fail on null.
            accepting = false;
            tapTimes = new LinkedList<>();
            melons = new ArrayList<>();
            setPlayAction(this::createTimerAction);

            getContent().addTouchListener(new AbstractTouchHandler<Layer>() {

                @Override
                public void onPress(Layer entity, float worldX, float worldY) {
                    // Presses before the car arrives, after a wrong tap or after a win are dropped
                    // without a sound.
                    if (!accepting) {
                        return;
                    }
                    playEffectNamed("collection_successful");

                    recordTap(getElapsedTime());
                }
            });
        }
    }

    /**
     * The step stage that setupStages names cutscene_1. Its single step creates the bg_idle_bird_1
     * background audio.
     */
    private class BackgroundLoopStage extends MarkedStep {

        @Override
        protected void buildSteps() {
            createAudio("bg_idle_bird_1")
            ;
        }
    }
}
