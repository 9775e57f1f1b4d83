/*
 * Runs a tap-to-jump runner game as a fixed chain of stages: intro, background cutscene, ready-go,
 * scoreboard slide-in, the jump game, game-out and rank. onPrepare looks up the scene entities and
 * builds three rows of three background tiles. update scrolls those tiles while the shared
 * scrolling flag is set. During the jump stage, an update listener moves monkeys in two lanes
 * toward the goat and scores each monkey that passes it. The same listener drives the goat's rise,
 * pause and fall, and ends the run on the first collision. ResultRankStage turns the final score
 * into a rank, and the static accessors let the inner stages read and write world state.
 */
package com.obmebex.ai.obteno.game.review.game221;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ReviewGame221World extends BaseReviewWorld<ReviewGame221Game, ReviewGame221Asset> {

    /**
     * Horizontal velocity in units per second for lane-1 monkeys; being negative, it moves them
     * left from the right edge toward the goat.
     */
    private static final float MONKEY_SPEED = -360.0f;

    /**
     * Lane-2 velocity, twice MONKEY_SPEED, so a lane-2 monkey crosses the screen in half the time.
     */
    private static final float FAST_MONKEY_SPEED = -720.0f;

    /**
     * Vertical velocity at the start of a jump; goat Y changes by velocity times delta, so a jump
     * first moves Y downward.
     */
    private static final float JUMP_START_SPEED = -900.0f;

    /**
     * Paired with RISE_TIME, 1875 * 0.48 = 900 cancels JUMP_START_SPEED, so vertical speed is
     * about zero when the rise ends. The rise then moves Y by -900*0.48 + 0.5*1875*0.48² = -216.
     */
    private static final float GRAVITY = 1874.9999f;

    /**
     * Equal to RISE_TIME, so falling from rest covers the same 216 units the rise covered,
     * bringing the goat back near its start height.
     */
    private static final float FALL_TIME = 0.48000002f;

    private static final float RISE_TIME = 0.48000002f;

    /**
     * Hang time at the top of the jump; the goat neither moves nor changes speed during it. A
     * whole jump lasts 0.48 + 0.128 + 0.48 = 1.088 s.
     */
    private static final float PAUSE_TIME = 0.128f;

    /**
     * Each row holds three tiles, placed 1800 apart from the world centre. Per second, update
     * moves the front row 600, the middle row 480 and the back row 330.
     */
    private List<SpineAnimationEntity3> frontBgLayers;

    private List<SpineAnimationEntity3> midBgLayers;

    private List<SpineAnimationEntity3> backBgLayers;

    /**
     * Switched on by the cutscene and off in onHit. While it is false, update leaves the
     * background layers alone.
     */
    private boolean scrolling;

    private SpineAnimationEntity3 fairyEntity;

    /**
     * Raised by updateMonkeys: 1 for each lane-1 monkey and 2 for each lane-2 monkey that passes
     * the goat. It is shown on the scoreboard and ranked by ResultRankStage.
     */
    private int score;

    /**
     * Created hidden in onPrepare; ScoreboardInStage shows it and slides it into place.
     */
    private Scoreboard scoreboard;

    private SpineAnimationEntity3 backgroundScene;

    /**
     * Track 0 of this animation carries the goat's run, jump and fall animations, and its "goat"
     * bone slot becomes the jump stage's entity.
     */
    private SpineAnimationEntity3 goatScene;

    public ReviewGame221World(ReviewGame221Asset asset) {
        super(asset);
    }

    /**
     * The static accessors below give the inner stage classes access to the world's score,
     * scoreboard, goat scene and scrolling flag.
     */
    static SpineAnimationEntity3 getGoatScene(ReviewGame221World world) {
        return world.goatScene;
    }

    static int getScore(ReviewGame221World world) {
        return world.score;
    }

    static Scoreboard getScoreboard(ReviewGame221World world) {
        return world.scoreboard;
    }

    static void setScrolling(ReviewGame221World world, boolean scrolling) {
        world.scrolling = scrolling;
    }

    static void setScore(ReviewGame221World world, int score) {
        world.score = score;
    }

    /**
     * Stages run in the listed order, so the game-out voice and the rank come only after
     * GoatJumpStage has finished.
     */
    private void addStages() {
        startStages(
            new IntroStep()
                .withName("cutscene_0"),
            new BackgroundMoveCutscene()
                .withName("cutscene_1"),
            new ReadyGoScene(),
            new ScoreboardInStage(),
            new GoatJumpStage(),
            new GameOutStage()
                .withSound("g_game221_8_yangyang"),
            new ResultRankStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Slots 1 and 2 of the backdrop play idle animations, and the "bg" region is replaced with
        // the asset texture.
        backgroundScene = (SpineAnimationEntity3)getEntity("scene");
        backgroundScene.setRegion("bg", asset.getTextureRegion("bg"));
        backgroundScene.setSlotKeyword(1, "idle_1");
        backgroundScene.setSlotKeyword(2, "idle_2");

        goatScene = (SpineAnimationEntity3)getEntity("scene_1");
        goatScene.setSlotKeyword(0, "run");

        fairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
        fairyEntity.setZOrder(1);
        fairyEntity.setSlotKeyword(1, "site_star");

        getEntity("yy").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(1);

        // Each row gets tiles at x = centre, centre+1800 and centre+3600, all at vertical centre.
        // The back row is added first and the front row last.
        backBgLayers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("scene_bg_3"));
            entity.setX(getWorldWidth() / 2 + i * 1800);
            entity.setY(getWorldHeight() / 2);
            addEntity(entity);
            backBgLayers.add(entity);
        }

        midBgLayers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("scene_bg_2"));
            entity.setX(getWorldWidth() / 2 + i * 1800);
            entity.setY(getWorldHeight() / 2);
            addEntity(entity);
            midBgLayers.add(entity);
        }

        frontBgLayers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("scene_bg_1"));
            entity.setX(getWorldWidth() / 2 + i * 1800);
            entity.setY(getWorldHeight() / 2);
            addEntity(entity);
            frontBgLayers.add(entity);
        }

        // The board sits 460 right of centre and 10 from the top. It is hidden until
        // ScoreboardInStage shows it and tweens it by -100.
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() / 2 + 460);
        scoreboard.setAlignedY(10, Entity.TOP);

        scoreboard.hide();
        addEntity(scoreboard);
    }

    @Override
    public synchronized void update(float delta) {
        super.update(delta);
        if (scrolling) {
            for (SpineAnimationEntity3 entity : frontBgLayers) {
                // 10 * 60 * delta is 600 units per second; at delta = 1/60 that is 10 units per
                // frame.
                entity.setX(entity.getX() - 10 * 60 * delta);
                // Once a tile is more than 1800 left of centre, it is moved 3600 to the right. Any
                // tweens on the tile are then stopped, on every scrolling frame.
                if (entity.getX() < getWorldWidth() / 2 - 1800) {
                    entity.setX(entity.getX() + 3600);
                }
                entity.stopTweens();
            }

            for (SpineAnimationEntity3 entity : midBgLayers) {
                entity.setX(entity.getX() - 8 * 60 * delta);
                if (entity.getX() < getWorldWidth() / 2 - 1800) {
                    entity.setX(entity.getX() + 3600);
                }
                entity.stopTweens();
            }

            for (SpineAnimationEntity3 entity : backBgLayers) {
                entity.setX(entity.getX() - 330 * delta);
                if (entity.getX() < getWorldWidth() / 2 - 1800) {
                    entity.setX(entity.getX() + 3600);
                }
                entity.stopTweens();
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
        addStages();
    }

    /**
     * Plays two ambient audios, registers a callback on "bg_move" that turns scrolling on, and
     * adds an action that puts the cutscene characters into the world.
     */
    private class BackgroundMoveCutscene extends BaseReviewWorld<ReviewGame221Game, ReviewGame221Asset>.MarkedStep {
        private BackgroundMoveCutscene() {
        }

        private void enableScrolling() {
            ReviewGame221World.setScrolling(ReviewGame221World.this, true);
        }

        private Action createCutsceneAction() {
            // When run, it adds the cutscene monkey, the fairy, "yy" and the cutscene hint to the
            // world in one call.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame221World.this.addEntities(
                        ReviewGame221World.this.getEntity("cutscene_monkey"),
                        ReviewGame221World.this.getEntity("sz_fairy"),
                        ReviewGame221World.this.getEntity("yy"),
                        ReviewGame221World.this.getEntity("cutscene_hint")
                    );
                }
            };
        }

        @Override
        public void buildSteps() {
            ReviewGame221World.this.createAudio("bg_idle_monkey");
            ReviewGame221World.this.createAudio("bg_idle_forest_1");

            // Scrolling is switched on from the callback given with bg_move. Before that, update
            // leaves the layers in place.
            this.putRunnable("bg_move", true,
                () -> this.enableScrolling());

            addAction(this.createCutsceneAction());
        }
    }

    /**
     * Plays "progress_in", shows the scoreboard and tweens its Y by -100 over 0.25 s. finish() is
     * called only from the tween's task, so the next stage waits until the slide ends.
     */
    private class ScoreboardInStage extends JadeStage {
        private ScoreboardInStage() {
        }

        private void onScoreboardIn() {
            finish();
        }

        @Override
        public void onStart() {
            ReviewGame221World.this.createSoundNamed("progress_in");
            ReviewGame221World.getScoreboard(ReviewGame221World.this).show();
            ReviewGame221World.getScoreboard(ReviewGame221World.this).tweenY(ReviewGame221World.getScoreboard(ReviewGame221World.this).getY() - 100, 0.25f)
                .setTask(() -> onScoreboardIn());
        }
    }

    /**
     * Run means the goat is on the line and may jump. startJump sets Up for the rise and pause.
     * startFall sets Down on the first fall frame, and land sets Run again.
     */
    private enum Status {
        Run,
        Up,
        Down
    }

    /**
     * Takes the goat bone slot as its entity and jumps on press while the goat is in Run. Through
     * a world update listener, it moves and scores monkeys, steps the jump and detects hits.
     * Spawning repeats every 6 s until onHit cancels it.
     */
    private class GoatJumpStage extends EntityStage<BoneSlotEntity> {

        /**
         * Looping run sound: stopped on jump and on hit, replayed on landing.
         */
        private ManagedSound runSound;

        private BoneSlotEntity goat;

        /**
         * Added to goat Y each frame during the rise and fall; GRAVITY raises it by 1875 per
         * second.
         */
        private float verticalSpeed;

        private Status status = Status.Run;

        /**
         * Set by onHit; it keeps land from snapping the goat back while it is being knocked away.
         */
        private boolean gameOver;

        private String jumpAnim;

        private String idleAnim;

        private String fallAnim;

        /**
         * The jump timers count down in order: rise, then pause, then fall. startJump sets them,
         * and the goat lands once all three are at or below zero.
         */
        private float riseTimer;

        private float fallTimer;

        private float pauseTimer;

        private List<SpineAnimationEntity3> lane1Monkeys;

        private List<SpineAnimationEntity3> lane2Monkeys;

        /**
         * Bounds of the random gap between lane-1 spawns in one batch. Each scored monkey lowers
         * both by 0.05, down to 1.25 and 1.5. From 1.75 and 2.0, both floors are reached after 10
         * scored monkeys.
         */
        private float minSpawnGap = 1.75f;

        private float maxSpawnGap = 2.0f;

        /**
         * Repeating spawn task from defineActions; onHit cancels it.
         */
        private DelayedAction spawnTask;

        private GoatJumpStage() {
        }

        /**
         * The static helpers let the anonymous touch handler read the status and trigger a jump.
         */
        static Status getStatus(GoatJumpStage stage) {
            return stage.status;
        }

        static void requestJump(GoatJumpStage stage) {
            stage.startJump();
        }

        /**
         * Sets gameOver, stops spawning and scrolling, and disables the goat. Because the goat is
         * disabled, later passes score nothing and later collision checks in the same frame skip
         * it. The goat is tweened up by one world height with a Back.IN ease and rotated to -45
         * over 0.5 s, then handed to placeEntity. The run slot keyword is cleared, a hit sound and
         * one random exclamation play, and the run sound stops.
         */
        private void onHit() {
            gameOver = true;
            spawnTask.cancel();
            setScrolling(ReviewGame221World.this, false);
            goat.disable();
            final GoatJumpStage stage = this;
            goat.tweenY(goat.getY() + getWorldHeight(), 0.5f)
                .ease(aurelienribon.tweenengine.equations.Back.IN)
                .setTask(() -> stage.onGoatReturned());
            goat.tweenRotation(-45f, 0.5f);
            getGoatScene(ReviewGame221World.this).setSlotKeyword(0, null);
            getGoatScene(ReviewGame221World.this).getCurrentTrack(0);
            createSoundNamed("hit");
            createSoundNamed(RandomUtil.pickFrom(new String[]{
                "wrong_answer_9", "wrong_answer_2", "gosh_2", "gosh_4", "gosh_5", "gosh_6"}));
            runSound.stop();
        }

        /**
         * Runs once per jump, on the first fall frame, and queues the fall animation that matches
         * the jump's index onto track 0.
         */
        private void startFall() {
            status = Status.Down;
            getGoatScene(ReviewGame221World.this).addTrackAnimation(0, fallAnim, 1.0f / 5.0f);
        }

        private void resetGoat() {
            // Posted by autoPlay whenever a monkey is near; it taps the goat through world3.
            world3.tapEntity(goat);
        }

        private void onGoatReturned() {
            placeEntity(goat);
        }

        private Action createHintAction() {
            return playEffectNamed("g_game221_7_yangyang");
        }

        /**
         * True when other lies left of monkey and their areas overlap. A lane-2 monkey uses it to
         * find a lane-1 monkey it has caught up with.
         */
        private static boolean isAhead(SpineAnimationEntity3 monkey, SpineAnimationEntity3 other) {
            return other.getX() < monkey.getX() && other.intersectsEntity(monkey);
        }

        /**
         * Used as the stage's complete action: it plays one random response and stops itself from
         * the effect's task, so the action lasts as long as the clip.
         */
        private Action createWrongAnswerAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame221World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{
                        "wrong_sorry_$",
                        "wrong_oops_$",
                        "wrong_aiya_$",
                        "wrong_zaogao_$",
                        "wrong_ah_$"}))
                        .setTask(() -> finishWrongAnswer());
                }

                private void finishWrongAnswer() {
                    stop();
                }
            };
        }

        /**
         * Disabled monkeys have already left the screen or been removed, so they are dropped from
         * the lane lists.
         */
        private static boolean isLane1Done(SpineAnimationEntity3 monkey) {
            return monkey.isDisabled();
        }

        private static boolean isLane2Done(SpineAnimationEntity3 monkey) {
            return monkey.isDisabled();
        }

        /**
         * Called every world update. It moves and scores both lanes, refreshes the scoreboard,
         * steps the jump, checks hits, then removes disabled monkeys. A monkey scores on the frame
         * its x crosses the goat's x. Example: goat at 400, lane-1 monkey at 405, delta 1/60: it
         * moves 6 to 399, and the score rises by 1.
         */
        private void updateMonkeys(GameWorld world, float delta) {
            for (SpineAnimationEntity3 monkey : lane1Monkeys) {
                float previousX = monkey.getX();
                float deltaX = monkey.getX() + MONKEY_SPEED * delta;
                if (goat.isEnabled() && previousX >= goat.getX() && deltaX <= goat.getX()) {
                    ReviewGame221World.setScore(ReviewGame221World.this, ReviewGame221World.getScore(ReviewGame221World.this) + 1);
                    minSpawnGap = Math.max(minSpawnGap - 0.05f, 1.25f);
                    maxSpawnGap = Math.max(maxSpawnGap - 0.05f, 1.5f);
                }
                monkey.setX(deltaX);
                // Monkeys spawn at world width + 100; once they reach -100 they are off the left
                // edge and are disabled.
                if (monkey.getX() <= -100) {
                    monkey.disable();
                }
            }

            for (SpineAnimationEntity3 monkey : lane2Monkeys) {
                float previousX = monkey.getX();
                float deltaX = monkey.getX() + FAST_MONKEY_SPEED * delta;
                if (goat.isEnabled() && previousX >= goat.getX() && deltaX <= goat.getX()) {
                    ReviewGame221World.setScore(ReviewGame221World.this, ReviewGame221World.getScore(ReviewGame221World.this) + 2);
                    minSpawnGap = Math.max(minSpawnGap - 0.05f, 1.25f);
                    maxSpawnGap = Math.max(maxSpawnGap - 0.05f, 1.5f);
                }
                monkey.setX(deltaX);
                // A running lane-2 monkey switches to "jump" when it overlaps a lane-1 monkey to
                // its left. The check needs the "run" animation, so it fires once per monkey, and
                // the sound is skipped once the stage has finished.
                if (monkey.getAnimationAt(0).getName().equals("run")
                    && lane1Monkeys.stream().anyMatch(other -> isAhead(monkey, other))) {
                    if (!isFinished()) {
                        createSoundNamed("monkey_sound");
                    }
                    monkey.setAnimation("jump");
                }
                if (monkey.getX() <= -100) {
                    monkey.disable();
                }
            }

            scoreboard.setScore(ReviewGame221World.getScore(ReviewGame221World.this));

            // Only one phase advances per frame. The rise moves the goat and adds gravity, the
            // pause only counts down, and the fall moves the goat and switches to Down on its
            // first frame.
            if (status != Status.Run) {
                if (riseTimer > 0.0f) {
                    goat.setY(goat.getY() + verticalSpeed * delta);
                    verticalSpeed += GRAVITY * delta;
                    riseTimer -= delta;
                } else if (pauseTimer > 0.0f) {
                    pauseTimer -= delta;
                } else if (fallTimer > 0.0f) {
                    goat.setY(goat.getY() + verticalSpeed * delta);
                    verticalSpeed += GRAVITY * delta;
                    if (status != Status.Down) {
                        startFall();
                    }
                    fallTimer -= delta;
                }
                // After a hit, gameOver keeps this from landing the goat, so the knock-away tween
                // is not overridden.
                if (riseTimer <= 0.0f && pauseTimer <= 0.0f && fallTimer <= 0.0f && !gameOver) {
                    land();
                }
            }

            Iterator monkeyIter1 = lane1Monkeys.iterator();
            while (monkeyIter1.hasNext()) {
                SpineAnimationEntity3 monkey = (SpineAnimationEntity3)monkeyIter1.next();
                // onHit disables the goat, so only the first overlapping monkey triggers it.
                if (monkey.isEnabled() && goat.isEnabled() && monkey.intersectsEntity(goat)) {
                    onHit();
                }
            }
            Iterator monkeyIter2 = lane2Monkeys.iterator();
            while (monkeyIter2.hasNext()) {
                SpineAnimationEntity3 monkey = (SpineAnimationEntity3)monkeyIter2.next();
                if (monkey.isEnabled() && goat.isEnabled() && monkey.intersectsEntity(goat)) {
                    onHit();
                }
            }

            // Disabled monkeys are removed from the world here. Removal from the lists is left to
            // removeIf below, so these iterators see unchanged lists.
            monkeyIter1 = lane1Monkeys.iterator();
            while (monkeyIter1.hasNext()) {
                SpineAnimationEntity3 monkey = (SpineAnimationEntity3)monkeyIter1.next();
                if (monkey.isDisabled()) {
                    ReviewGame221World.this.removeEntity(monkey);
                }
            }

            monkeyIter2 = lane2Monkeys.iterator();
            while (monkeyIter2.hasNext()) {
                SpineAnimationEntity3 monkey = (SpineAnimationEntity3)monkeyIter2.next();
                if (monkey.isDisabled()) {
                    ReviewGame221World.this.removeEntity(monkey);
                }
            }

            lane1Monkeys.removeIf(monkey -> isLane1Done(monkey));
            lane2Monkeys.removeIf(monkey -> isLane2Done(monkey));
        }

        /**
         * The area is rebuilt from the "bound" slot on each call, so hit tests follow the
         * animation's current pose.
         */
        private static Shape2D getMonkeyOneBound(SpineAnimationEntity3 monkey) {
            return com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(monkey.findSlotByName("bound"));
        }

        private void spawnMonkeyOne() {
            SpineAnimationEntity3 monkey = new SpineAnimationEntity3(asset.getSpine3("monkey_1"));
            // Starts 100 past the right edge at vertical centre, playing "run".
            monkey.setPosition(ReviewGame221World.this.getWorldWidth() + 100, ReviewGame221World.this.getWorldHeight() / 2);
            monkey.setSlotKeyword(0, "run");
            monkey.setAreaProvider(() -> getMonkeyOneBound(monkey));
            ReviewGame221World.this.addEntity(monkey);
            lane1Monkeys.add(monkey);
        }

        private static Shape2D getMonkeyTwoBound(SpineAnimationEntity3 monkey) {
            return com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(monkey.findSlotByName("bound"));
        }

        private void spawnMonkeyTwo() {
            SpineAnimationEntity3 monkey = new SpineAnimationEntity3(asset.getSpine3("monkey_2"));
            monkey.setPosition(ReviewGame221World.this.getWorldWidth() + 100, ReviewGame221World.this.getWorldHeight() / 2);
            monkey.setSlotKeyword(0, "run");
            monkey.setAreaProvider(() -> getMonkeyTwoBound(monkey));
            ReviewGame221World.this.addEntity(monkey);
            lane2Monkeys.add(monkey);
        }

        /**
         * Runs every 6 s. It schedules 2 or 3 lane-1 spawns, the first at once and each later one
         * after a gap drawn from the current range. One lane-2 spawn follows 1.5 s after the last
         * lane-1 spawn. Example: three spawns with gaps 1.8 and 1.9 come at 0, 1.8 and 3.7 s, and
         * the lane-2 spawn at 5.2 s.
         */
        private void scheduleMonkeys() {
            int lane1Count = RandomUtil.pickFrom(new Integer[]{2, 3});
            float delay = 0.0f;
            for (int i = 0; i < lane1Count; i++) {
                if (i > 0) {
                    delay += RandomUtil.nextFloatRange(minSpawnGap, maxSpawnGap);
                }
                final GoatJumpStage stage = this;
                ReviewGame221World.this.delayRun(() -> stage.spawnMonkeyOne(), delay);
            }
            final GoatJumpStage stage = this;
            ReviewGame221World.this.delayRun(() -> stage.spawnMonkeyTwo(), delay + 1.5f);
        }

        private void loopJumpAnim() {
            // Set as the jump animation's completion callback; it loops the idle pose that matches
            // the chosen jump index.
            getGoatScene(ReviewGame221World.this).setTrackAnimation(0, idleAnim).loop();
        }

        private void land() {
            // Snaps Y back to vertical centre, which removes the drift from frame-by-frame
            // integration. It resets the speed, returns to Run and resumes the run sound.
            goat.setY(ReviewGame221World.this.getWorldHeight() / 2);
            verticalSpeed = 0.0f;
            status = Status.Run;
            createSoundNamed("fall_to");
            runSound.play();
        }

        /**
         * Lane-1 window: goatX - 40 to goatX + 260. Lane-2 window: goatX - 60 to goatX + 300. At
         * their speeds, the front edges are about 0.72 s and 0.42 s away from the goat.
         */
        private boolean isMonkeyNear() {
            float goatX = goat.getX();
            for (SpineAnimationEntity3 monkey : lane1Monkeys) {
                if (monkey.isEnabled() && monkey.getX() < goatX + 260 && monkey.getX() > goatX - 40) {
                    return true;
                }
            }
            for (SpineAnimationEntity3 monkey : lane2Monkeys) {
                if (monkey.isEnabled() && monkey.getX() < goatX + 300 && monkey.getX() > goatX - 60) {
                    return true;
                }
            }
            return false;
        }

        /**
         * One random index picks the jump, idle and fall animations together so that they match.
         * All three timers are reset, which makes the goat airborne for 1.088 s.
         */
        private void startJump() {
            verticalSpeed = JUMP_START_SPEED;
            status = Status.Up;

            int jumpIndex = RandomUtil.pickFrom(new Integer[]{1, 2, 3, 4});
            jumpAnim = "move_up_" + jumpIndex;
            idleAnim = "move_up_idle_" + jumpIndex;
            fallAnim = "move_down_" + jumpIndex;

            riseTimer = RISE_TIME;
            fallTimer = FALL_TIME;
            pauseTimer = PAUSE_TIME;

            final GoatJumpStage stage = this;
            getGoatScene(ReviewGame221World.this).setTrackAnimation(0, jumpAnim).onComplete(() -> stage.loopJumpAnim());
            createSoundNamed("jump");
            runSound.stop();
        }

        /**
         * Starts the music, sets the hint as pre-action and starts the looping run sound. The goat
         * bone slot becomes the stage entity with a world-sized rectangle as its shape. It then
         * installs the touch handler and update listener, creates the lane lists, starts spawning
         * at once every 6 s, and sets the wrong-answer clip as the complete action.
         */
        @Override
        public void defineActions() {
            ReviewGame221World.this.playMusicNamed("bgm_v1_233");
            final GoatJumpStage stage = this;
            setPreAction(() -> stage.createHintAction());

            runSound = ReviewGame221World.this.getMediaByName("run_idle");
            runSound.setLooping(true);
            runSound.play();

            goat = getGoatScene(ReviewGame221World.this).getBoneSlot("goat");
            goat.setShape(new Rectangle(0, 0, ReviewGame221World.this.getWorldWidth(), ReviewGame221World.this.getWorldHeight()));
            setEntity(goat);

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // Presses only act in Run, so tapping while airborne does nothing. A jump
                    // plays the goat voice and a random word effect at the screen centre.
                    if (getStatus(GoatJumpStage.this) == Status.Run) {
                        requestJump(GoatJumpStage.this);
                        playEffectNamed("goat_en_$");
                        SpineEffectFactory.createSpineEffect(ReviewGame221World.this, "vfx_word",
                            new Vector2(ReviewGame221World.this.getWorldWidth() / 2, ReviewGame221World.this.getWorldHeight() / 2))
                            .setAnimationName(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_3", "effect_4"}))
                            .build();
                    }
                }
            });

            ReviewGame221World.this.addUpdateListener((world, delta) -> updateMonkeys(world, delta));
            lane1Monkeys = new ArrayList<SpineAnimationEntity3>();
            lane2Monkeys = new ArrayList<SpineAnimationEntity3>();
            spawnTask = ReviewGame221World.this.scheduleRepeat(() -> stage.scheduleMonkeys(), 0.0f, 6.0f);
            setCompleteAction(() -> stage.createWrongAnswerAction());
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled() && isMonkeyNear()) {
                    final GoatJumpStage stage = this;
                    Plugins.threadExecutor.post(() -> stage.resetGoat());
                }
                Thread.sleep(50);
            }
        }
    }

    private class ResultRankStage extends BaseRankStage {
        /**
         * Thresholds: 35 for S, 20 A, 12 B, 8 C, 5 D, 3 E, else F. Example: ten lane-1 and two
         * lane-2 passes give 10 + 4 = 14, which ranks B.
         */
        @Override
        public void prepare() {
            Rank rank;
            if (score >= 35) {
                rank = Rank.S;
            } else if (score >= 20) {
                rank = Rank.A;
            } else if (score >= 12) {
                rank = Rank.B;
            } else if (score >= 8) {
                rank = Rank.C;
            } else if (score >= 5) {
                rank = Rank.D;
            } else if (score >= 3) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }

            setTotalScore(score);
            setRank(rank);
        }
    }
}
