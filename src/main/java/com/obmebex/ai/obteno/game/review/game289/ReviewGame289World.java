/*
 * Runs a food-sorting round in which each food falls into the lane currently selected, and the
 * left and right scene buttons move that lane for every falling food. A food that lands in the pot
 * of its own colour advances the pot's progress track and the score. A full pot plays out and back
 * in with a larger capacity while spawning pauses, and a mismatch finishes the gameplay stage.
 * Stages run from a fire cutscene through gameplay and game-out to ranking, sharing score, lane
 * positions, pots and the selected lane as world fields. Pots must exist before the first spawn,
 * since spawnFood reads lanePositions.
 */
package com.obmebex.ai.obteno.game.review.game289;

import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.ai.obteno.util.math.MoveDirection;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.input.EntityKeyListener;
import sceneEntity.EffectSpawner;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame289World extends BaseReviewWorld<ReviewGame289Game, ReviewGame289Asset> {

    /**
     * Lanes are indexed 0 to MAX_LANE, giving three lanes. moveByDirection clamps left moves at
     * MIN_LANE - 1, which is 0, and createPots builds MAX_LANE + 1 pots.
     */
    private static final int MIN_LANE = 1;
    private static final int MAX_LANE = 2;

    private SpineAnimationEntity3 sceneEntity;
    /**
     * Running score: +1 per correct catch, or +4 instead on the catch that fills a pot.
     * ResultStage turns it into a rank.
     */
    private int score;
    private ManagedSound fireSound;
    private Scoreboard scoreboard;
    /**
     * Three lane centres at mid-height, 390 world units apart, rebuilt by createPots and indexed
     * by selectedIndex.
     */
    private Vector2[] lanePositions;
    /**
     * Indexed like the lanes: pots.get(i) has its control bone at lanePositions[i], so red, yellow
     * and green run from left to right.
     */
    private List<Pot> pots;
    /**
     * Lane that new and falling foods target, from 0 to 2. buildActions starts it at 1, the middle
     * lane.
     */
    private int selectedIndex;

    public ReviewGame289World(ReviewGame289Asset asset) {
        super(asset);
    }

    /**
     * Names must match the lowercase pot_ and food skin prefixes, since Pot and Food convert
     * between them by changing case.
     */
    private enum PotColor {
        RED, YELLOW, GREEN
    }

    /**
     * A falling item whose skin string, such as red_1, picks the attachment food_red_1. The prefix
     * before the underscore, upper-cased to RED, gives its colour, and a prefix that is not a
     * PotColor name makes valueOf throw.
     */
    private class Food extends SpineAnimationEntity3 {

        private PotColor potColor;
        /**
         * Lane the food will land in. It is rewritten on every lane change, so onFoodArrived picks
         * the pot under the food's final lane.
         */
        private int potIndex;

        public Food(String skin) {
            // Each food gets its own skeleton from the shared food data and adds itself to the
            // world as it is built.
            super(new SpineSkeleton3(ReviewGame289World.this.asset.getSpine3("food"), true));
            ReviewGame289World.this.addEntity(this);
            this.setAttachment("food", "food_" + skin);
            this.potColor = PotColor.valueOf(skin.split("_")[0].toUpperCase());
        }
    }

    /**
     * A positioned pot that replaces the world entity registered under its pot_ name. It counts
     * matches against a target that grows by one each cycle.
     */
    private class Pot extends SpineAnimationEntity3 {

        private PotColor potColor;
        private int index;
        private int totalCount;
        private int currentCount;
        private BoneSlotEntity control;

        public Pot(PotColor potColor, int index) {
            super(ReviewGame289World.this.asset.getSpine3("pot_" + potColor.name().toLowerCase()));
            ReviewGame289World.this.removeEntity(ReviewGame289World.this.getEntity("pot_" + potColor.name().toLowerCase()));
            ReviewGame289World.this.addEntity(this);
            this.potColor = potColor;
            this.index = index;
            // The entity sits at the world centre and only its control bone is moved to a lane.
            // index is 1-based here, so pot index 1 lands at lanePositions[0].
            this.setPosition(ReviewGame289World.this.getWorldWidth() / 2.0f, ReviewGame289World.this.getWorldHeight() / 2.0f);

            this.control = getBoneSlot("control");
            this.control.setPosition(lanePositions[index - 1]);

            this.setSlotKeyword(1, "idle");
            // Track 2 is queued with progress from time 0. Correct catches later tween it towards
            // currentCount / totalCount.
            this.queueAnimation(2, "progress");
            this.setTrackTime(2, 0.0f);

            // A pot needs three matches in its first cycle, and onPotCycleDone raises this by one
            // after each fill.
            this.totalCount = 3;
            this.currentCount = 0;
        }
    }

    /**
     * Cutscene step that starts the looping fire sound when the trigger_fire_on mark is reached.
     * fireSound is loaded in onPrepare, which must run first.
     */
    private class FireTriggerStage extends BaseReviewWorld<ReviewGame289Game, ReviewGame289Asset>.MarkedStep {

        @Override
        protected void buildSteps() {
            putRunnable("trigger_fire_on", true, () -> {
                playFireSound();
            });
        }

        private void playFireSound() {
            fireSound.play();
        }
    }

    private class ResultStage extends BaseRankStage {

        /**
         * Thresholds are checked from highest down, so the first one met wins. For example 35
         * fails 60 and 40 but meets 30, giving B, while 4 falls through to F.
         */
        @Override
        public void prepare() {
            Rank rank;
            if (score >= 60) {
                rank = Rank.S;
            } else if (score >= 40) {
                rank = Rank.A;
            } else if (score >= 30) {
                rank = Rank.B;
            } else if (score >= 20) {
                rank = Rank.C;
            } else if (score >= 10) {
                rank = Rank.D;
            } else if (score >= 5) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }
            setTotalScore(score);
            setRank(rank);
        }

    }

    private class FoodGameplayStage extends AutoPlayStage {

        /**
         * Foods in flight. The next spawn is only scheduled after a food lands, so autoPlay treats
         * index 0 as the next food to land.
         */
        private List<ReviewGame289World.Food> foods = new ArrayList<>();
        /**
         * Pending delayed spawn. It is paused while a full pot cycles and cancelled on a miss.
         */
        private DelayedAction spawnTimer;
        private ShuffleBag<String> foodQueue;
        private BoneSlotEntity leftButton;
        private BoneSlotEntity rightButton;
        /**
         * Divides both the fall time and the gap before the next spawn, and grows by 0.15 per
         * filled pot. After two fills a fall takes 2 / 1.3, about 1.54 s.
         */
        private float speedScale = 1.0f;
        private float spawnY;
        private float dropY;
        private ShuffleBag<String> answerSounds;
        {
            answerSounds = new ShuffleBag<>(new String[] {
                    "right_answer_1",
                    "right_answer_18",
                    "right_answer_23",
                    "right_answer_42",
                    "effect_2",
                    "effect_1",
                    "effect_6",
                    "star_2",
                    "vfx_great"
            });
        }

        /**
         * Takes the next skin from the bag and places the food in the selected lane at spawnY. It
         * then drops the food to dropY with Quad.IN easing over 2 / speedScale seconds, and
         * landing calls onFoodArrived, which schedules the next spawn.
         */
        private void spawnFood() {
            String skin = foodQueue.next();
            ReviewGame289World.Food food = new ReviewGame289World.Food(skin);
            foods.add(food);

            ReviewGame289World.this.createSoundNamed("select_in_15");
            food.potIndex = selectedIndex;
            food.setPosition(lanePositions[selectedIndex].x, spawnY);
            food.tweenY(dropY, 2.0f / speedScale)
                .ease(Quad.IN)
                .onComplete(() -> onFoodArrived(food));
        }

        /**
         * Steps selectedIndex one lane and clamps it to 0..2. For example, pressing left in lane 0
         * gives -1, clamped back to 0; click still plays but the method returns early. A real
         * change moves every food in flight to the new lane at once.
         */
        private void moveByDirection(MoveDirection direction) {
            ReviewGame289World.this.createSoundNamed("click");
            int idx = selectedIndex;
            if (direction == MoveDirection.LEFT) {
                idx--;
                if (idx < MIN_LANE - 1) {
                    idx = MIN_LANE - 1;
                }
            } else {
                idx++;
                if (idx > MAX_LANE) {
                    idx = MAX_LANE;
                }
            }
            if (idx == selectedIndex) {
                return;
            }
            selectedIndex = idx;

            foods.stream().forEach(this::moveFoodToLane);
        }

        /**
         * Used by autoPlay, which posts this and flashRightButton through Plugins.threadExecutor
         * instead of calling them directly.
         */
        private void flashLeftButton() {
            world3.tapEntity(leftButton);
        }

        private void flashRightButton() {
            world3.tapEntity(rightButton);
        }

        private void spawnFoodDelayed() {
            spawnFood();
        }

        /**
         * The next spawn is scheduled before judging, so spawnTimer exists for onWrongAnswer to
         * cancel and for a filled pot to pause. The pot is chosen by the lane the food landed in,
         * not by its colour.
         */
        private void onFoodArrived(ReviewGame289World.Food food) {
            foods.remove(food);
            spawnTimer = ReviewGame289World.this.delayRun(this::spawnFoodDelayed, 1.0f / speedScale);

            ReviewGame289World.Pot pot = pots.get(food.potIndex);
            if (pot.potColor == food.potColor) {
                onCorrectAnswer(pot, food);
            } else {
                onWrongAnswer(pot, food);
            }
        }

        /**
         * Ends play: it disables the world, strips both buttons' listeners so presses no longer
         * change lanes, and cancels the pending spawn. After the food's fail animation,
         * onFoodFailed finishes the stage.
         */
        private void onWrongAnswer(ReviewGame289World.Pot pot, ReviewGame289World.Food food) {
            ReviewGame289World.this.playEffectNamed(RandomUtil.pickFrom(new String[] {"wrong_oops_$", "wrong_game_over_$"}));

            ReviewGame289World.this.disable();
            leftButton.clearTouchListeners();
            rightButton.clearTouchListeners();
            spawnTimer.cancel();
            food.setAnimation("fail").setTask(this::onFoodFailed);
        }

        /**
         * For a first-cycle pot, the first two matches give ratios 1/3 and 2/3 and +1 each. The
         * third gives currentCount 3 == totalCount 3 and ratio 1.0, scores +4 instead, raises
         * speed, pauses spawning and starts the out/in cycle.
         */
        private void onCorrectAnswer(ReviewGame289World.Pot pot, ReviewGame289World.Food food) {
            ReviewGame289World.this.createSoundNamed(answerSounds.next());
            ReviewGame289World.this.playEffectNamed("soup_en_$");

            pot.currentCount++;
            boolean finishing = pot.currentCount == pot.totalCount;

            float ratio = (float) pot.currentCount / (float) pot.totalCount;
            pot.createTrackMoveTween(2, ratio, 0.3f);

            food.setVisible(false);
            ReviewGame289World.this.removeEntity(food);

            pot.playWithoutTrack("match");

            // Input stays disabled and spawning paused until the pot's in animation calls
            // resumeSpawning.
            if (finishing) {
                ReviewGame289World.this.disable();
                speedScale += 0.15f;
                score += 4;
                spawnTimer.pause();
                pot.playWithoutTrack("finish");
                ReviewGame289World.this.delayRun(() -> finishPot(pot), 0.3f);
            } else {
                score += 1;
            }

            // The position is read after the food's removal. The star effect and the spawner
            // flight to the scoreboard both start where the food landed.
            Vector2 pos = food.getPosition();
            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", pos)
                    .setAnimationName("effect_less")
                    .setScale(0.4f)
                    .build();
            EffectSpawner.spawn(getJadeWorld(), pos, scoreboard.getPosition())
                    .startIn(getJadeWorld());
            // The score is copied so the scoreboard shows this catch's total when the 0.7 s delay
            // ends.
            int score2 = score;
            ReviewGame289World.this.delayRun(() -> updateScore(score2), 0.7f);
        }

        /**
         * Runs 0.3 s after a fill: it resets track 2 and plays out, whose task is onPotCycleDone.
         */
        private void finishPot(ReviewGame289World.Pot pot) {
            pot.resetTrack(2);
            pot.setAnimation("out").setTask(() -> onPotCycleDone(pot));
        }

        /**
         * Starts the next cycle needing one more match (3, then 4, then 5) and restarts the
         * progress track at time 0. Play resumes only after the in animation.
         */
        private void onPotCycleDone(ReviewGame289World.Pot pot) {
            pot.totalCount += 1;
            pot.currentCount = 0;
            pot.queueAnimation(2, "progress");
            pot.setTrackTime(2, 0.0f);
            pot.setAnimation("in").setTask(this::resumeSpawning);
        }

        private void resumeSpawning() {
            ReviewGame289World.this.enable();
            spawnTimer.resume();
        }

        private void onFoodFailed() {
            finish();
        }

        /**
         * Only x changes, and it changes at once, while the fall tween keeps driving y.
         */
        private void moveFoodToLane(ReviewGame289World.Food food) {
            food.setX(lanePositions[selectedIndex].x);
            food.potIndex = selectedIndex;
        }

        private void updateScore(int newScore) {
            scoreboard.setScore(newScore);
        }

        private Action createYangyangAction() {
            return ReviewGame289World.this.playEffectNamed("s_game289_3_yangyang");
        }

        private Action createScoreboardAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame289World.this.createSoundNamed("progress_in_4");
                    scoreboard.show();
                    scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
                }
            };
        }

        /**
         * Runs off the game loop. It waits until the world is enabled, then every 50 ms finds the
         * pot whose colour matches the oldest falling food. It then taps left or right one lane
         * towards that pot, since pot indices match lane indices, and sleeps after each tap.
         */
        @Override
        public void autoPlay() throws Exception {
            // wait
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // check
            while (!hasFinished()) {
                if (world3.isEnabled()
                        && foods != null && !foods.isEmpty()
                        && pots != null
                        && leftButton != null && rightButton != null) {
                    ReviewGame289World.Food nextFood = foods.get(0);

                    int potIndex = -1;
                    for (int i = 0; i < pots.size(); i++) {
                        ReviewGame289World.Pot pot = pots.get(i);
                        if (pot.potColor == nextFood.potColor) {
                            potIndex = i;
                            break;
                        }
                    }

                    if (potIndex >= 0) {
                        // from 40 points on, the hint targets lane 1 for the first pot and lane 0 otherwise
                        if (score >= 40) {
                            potIndex = (potIndex == 0) ? 1 : 0;
                        }

                        if (selectedIndex > potIndex) {
                            Plugins.threadExecutor.post(this::flashLeftButton);
                            // Sleeps 0.3 s of game time; with timeScale 2 this is 150 ms.
                            Thread.sleep((int) (0.3f / FrameTiming.timeScale * 1000));
                        } else if (selectedIndex < potIndex) {
                            Plugins.threadExecutor.post(this::flashRightButton);
                            Thread.sleep((int) (0.3f / FrameTiming.timeScale * 1000));
                        }
                    }
                }

                Thread.sleep(50);
            }
        }

        /**
         * Sets up the round in order: music, exit action, pots and lanes, starting lane, fall
         * range, food bag, scoreboard entry, button handlers, then the first spawn. The spawn
         * needs lanePositions and foodQueue already set.
         */
        @Override
        public void buildActions() {
            ReviewGame289World.this.playMusicNamed("bgm_v1_320");

            setExitAction(this::createYangyangAction);

            // reset attributes
            ReviewGame289World.this.createPots();
            selectedIndex = 1;
            spawnY = -40.0f;
            dropY = ReviewGame289World.this.getWorldHeight() / 2.0f + 100.0f;

            // reset foods
            List<String> foodList = new ArrayList<>();
            // Builds 12 skins: two copies each of red_1, red_2, yellow_1, yellow_2, green_1 and
            // green_2.
            for (int i = 0; i < 2; i++) {
                for (PotColor color : PotColor.values()) {
                    for (int j = 0; j < 2; j++) {
                        foodList.add(color.name().toLowerCase() + "_" + (j + 1));
                    }
                }
            }
            foodQueue = new ShuffleBag<>(foodList);

            setPlayAction(this::createScoreboardAction);

            // initialize left & right buttons
            leftButton = sceneEntity.getBoneSlot("btn_left");
            // Each button gets a ScaleTouchHandler at 0.8 and a press handler that changes lane.
            leftButton.addTouchListener(new ScaleTouchHandler<>(0.8f));
            leftButton.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float worldX, float worldY) {
                    super.onPress(entity, worldX, worldY);
                    FoodGameplayStage.this.moveByDirection(MoveDirection.LEFT);
                }
            });

            rightButton = sceneEntity.getBoneSlot("btn_right");
            rightButton.addTouchListener(new ScaleTouchHandler<>(0.8f));
            rightButton.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float worldX, float worldY) {
                    super.onPress(entity, worldX, worldY);
                    FoodGameplayStage.this.moveByDirection(MoveDirection.RIGHT);
                }
            });

            // In debug mode the Q and E keys act on the left and right buttons.
            if (DebugUnlock.debugMode) {
                ReviewGame289World.this.addKeyListener(new EntityKeyListener(Input.Keys.Q, leftButton));
                ReviewGame289World.this.addKeyListener(new EntityKeyListener(Input.Keys.E, rightButton));
            }

            spawnFood();
        }
    }

    /**
     * Lane centres lie 390 units left of, at, and right of the horizontal centre. For a 1920-wide
     * world that is x = 570, 960 and 1350.
     */
    private void createPots() {
        lanePositions = new Vector2[] {
                new Vector2(getWorldWidth() / 2.0f - 390.0f, getWorldHeight() / 2.0f),
                new Vector2(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f),
                new Vector2(getWorldWidth() / 2.0f + 390.0f, getWorldHeight() / 2.0f)
        };

        PotColor[] colors = { PotColor.RED, PotColor.YELLOW, PotColor.GREEN };
        pots = new ArrayList<ReviewGame289World.Pot>();
        for (int i = 0; i < MAX_LANE + 1; i++) {
            Pot pot = new ReviewGame289World.Pot(colors[i], i + 1);
            pots.add(pot);
        }
    }

    /**
     * The stages run in this order, and ResultStage reads the score that FoodGameplayStage left.
     */
    private void showCutsceneStage() {
        startStages(
            new FireTriggerStage().withName("cutscene_1"),
            new FoodGameplayStage(),
            new GameOutStage(),
            new ResultStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Fetches the scene, sets its background and idle keyword, then places the hidden
        // scoreboard near the right edge. It also loads the looping fire sound that
        // FireTriggerStage plays.
        sceneEntity = (SpineAnimationEntity3)getEntity("scene_1");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        // The scoreboard stays hidden until createScoreboardAction shows it.
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() - 100.0f);
        scoreboard.setY(50.0f);
        scoreboard.hide();
        addEntity(scoreboard);
        fireSound = asset.getSound("fire_idle_4");
        fireSound.setLooping(true);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Animations on cutscene_1 are stopped before the stage given that name is started.
        stopAnimations("cutscene_1");
        showCutsceneStage();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
