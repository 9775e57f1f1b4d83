/*
 * Runs a timed review minigame where a boat drives down four tracks and the player steers it
 * between them to dodge yachts and pick up fuel. After the cutscene, initLevel places the boat.
 * GameplayStage then scrolls the boat and camera toward lower Y each frame and spawns fuel and
 * yachts ahead of it on self-rescheduling timers. Collected fuel raises the level, and so the
 * speed, while a timer steps the level back down. The round ends on a yacht collision or when the
 * countdown runs out, and RankStage grades the distance-based score.
 */
package com.obmebex.ai.obteno.game.review.game341;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Camera;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.input.EntityKeyListener;
import app.timing.DelayedAction;
import app.tween3.ScaleOnTouchHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame341World extends BaseReviewWorld<ReviewGame341Game, ReviewGame341Asset> {

    /**
     * Tracks are numbered 1 to TRACK_COUNT; every lookup into trackY uses track - 1 as the index.
     */
    private static final int TRACK_COUNT = 4;
    private static final float SPEED_SCALE = 500f;
    private static final float BASE_VELOCITY = 100f;
    private static final int MIN_LEVEL = 3;
    private static final int MAX_LEVEL = 8;
    private static final float TIMER_DELAY = 2f;
    private static final int TIMER_SECONDS = 60;

    /**
     * Skins drawn for opposing yachts; the player's boat uses the yacht_4 skin set in initLevel,
     * which is not in this list.
     */
    private static final String[] YACHT_NAMES = new String[]{"yacht_1", "yacht_2", "yacht_3", "yacht_5"};

    /**
     * Whole hundreds of distance travelled; updateMovement only ever raises it, and RankStage
     * reads it once play ends.
     */
    private int score;
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 foreground;
    private List<BoneSlotEntity> backgrounds;
    private EntityCycler backgroundCycler;
    private SpineAnimationEntity3 boat;
    private int boatTrack;
    private float[] trackY;
    private Camera camera;
    private TimerBoard timerBoard;
    private Scoreboard scoreboard;
    /**
     * Grows by fuelSpeed * delta on each frame where the boat is not stopped.
     */
    private float distance;

    public ReviewGame341World(ReviewGame341Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.scene = (SpineAnimationEntity3) getEntity("scene_1");
        this.foreground = (SpineAnimationEntity3) getEntity("scene_fg");
        // Lifts the cover entity above the scene's layers.
        getEntity("cover").setZOrder(1000);
        this.backgrounds = scene.findBoneSlots("bg_$");
        // Background tiles are stacked 899 units apart as they are recycled ahead of the boat.
        this.backgroundCycler = new EntityCycler(backgrounds, 899f);
        this.camera = getCamera();

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // Scoreboard sits near the right edge, and the timer board is right-aligned 20 units to
        // its left and 10 units lower; both stay hidden until initLevel shows them.
        scoreboard.setX(getWorldWidth() - 100f);
        scoreboard.setY(50f);
        getOverlay().addChild(scoreboard);
        scoreboard.hide();

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20f, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10f);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        getOverlay().addChild(timerBoard);
        timerBoard.hide();
    }

    /**
     * Runs from InitStage's trigger, which comes before GameplayStage, so boat and trackY exist
     * when setupRound and updateMovement read them.
     */
    private void initLevel() {
        // Drops the cutscene yachts so only gameplay entities remain on screen.
        removeEntity(getEntity("cutscene_yacht_player"));
        removeEntity(getEntity("cutscene_yacht_others"));

        timerBoard.show();
        scoreboard.show();

        // Despite its name, trackY holds each track bone's X coordinate, and the boat and spawned
        // items are placed on it horizontally.
        trackY = new float[TRACK_COUNT];
        for (int i = 0; i < TRACK_COUNT; i++) {
            trackY[i] = scene.findBone("bone_track" + (i + 1)).getX();
        }

        // Starts the boat on track 2 or 3, chosen at random, so it always has a neighbour on both
        // sides.
        boatTrack = RandomUtil.pickFrom(new Integer[]{2, 3});
        boat = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("yacht"), true));
        boat.setSkinName("yacht_4");
        addEntity(boat);
        // Places the boat at index boatTrack - 1, at 135 units above mid-height; scrolling then
        // moves it by Y only.
        boat.setPosition(trackY[(boatTrack - 1)], getWorldHeight() / 2f + 135f);
        boat.setSlotKeyword(1, "idle");
        boat.stopTweens();
    }

    private void playStartCutscene() {
        // Stages run in sequence: intro cutscene with level setup, ready-go, timed gameplay, then
        // ranking.
        startStages(new InitStage().withName("cutscene_1"), new ReadyGoScene(), new GameplayStage(),
                new RankStage());
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        playStartCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Intro cutscene step; its "trigger_init_game" marker calls initLevel, and the three ambient
     * loops are queued with it.
     */
    private class InitStage extends BaseReviewWorld<ReviewGame341Game, ReviewGame341Asset>.MarkedStep {
        private void startLevelTrigger() {
            initLevel();
        }

        @Override
        protected void buildSteps() {
            putRunnable("trigger_init_game", true, this::startLevelTrigger);
            createAudio("bg_idle_forest_1");
            createAudio("bg_idle_water");
            createAudio("bg_idle_boat_3");
        }
    }

    /**
     * Owns all per-round state. Each frame, updateMovement advances entities and checks hits,
     * while delayed actions spawn items and change the level.
     */
    private class GameplayStage extends AutoPlayStage {
        /**
         * Entities are queued in the ToRemove lists and only taken out at the start of the next
         * updateMovement, so the lists are never changed while being iterated.
         */
        private List<Yacht> yachts = new ArrayList<>();
        private List<Yacht> yachtsToRemove = new ArrayList<>();
        private List<SpineAnimationEntity3> fuels = new ArrayList<>();
        private List<SpineAnimationEntity3> fuelsToRemove = new ArrayList<>();
        private List<BoneSlotEntity> buttons;
        private List<BoneSlotEntity> fuelBars;

        private ShuffleBag<String> yachtNames;
        private ShuffleBag<Integer> yachtTrackPicker;
        private ShuffleBag<Integer> fuelTrackPicker;

        /**
         * Ranges from MIN_LEVEL to MAX_LEVEL; it sets fuelSpeed and the number of visible fuel
         * bars.
         */
        private int level;
        private float fuelSpeed;
        /**
         * Set on a yacht hit or when time runs out; it freezes updateMovement and blocks autoplay
         * and setBoatTrack.
         */
        private boolean stopped;
        private DelayedAction fuelTimer;
        private DelayedAction levelTimer;
        private float boatBaseOffset;
        private float boatHeightOffset;

        private ShuffleBag<String> rightFeedbacks = new ShuffleBag<>(new String[]{
                "right_super_$",
                "right_hooray_$",
                "right_fantastic_$",
                "right_great_work_$",
                "right_awesome_$"});
        private ShuffleBag<String> wrongFeedbacks = new ShuffleBag<>(new String[]{
                "wrong_sorry_$",
                "wrong_oops_$"});
        private ShuffleBag<String> magicEffects = new ShuffleBag<>(new String[]{
                "magic_effect_1",
                "magic_effect_2",
                "magic_explosion_2",
                "magic_explosion_3",
                "vfx_great_2"});
        private ShuffleBag<String> bombEffects = new ShuffleBag<>(new String[]{
                "bomb_explode_1",
                "bomb_explode_3",
                "bomb_explode_9",
                "bomb_explode_10",
                "bomb_explode_11"});

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_233");
            // The exit action plays the intro voice effect.
            setExitAction(this::createIntroAction);
            setupRound();
            scheduleSpawns();
            timerBoard.startCountdown(this::onEndTimer);
            addUpdateListener(this::onCameraUpdate);
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled before steering.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // Autoplay: steer the boat away from yachts and towards the nearest fuel.
            while (!hasFinished()) {
                // Runs on its own thread and hands each track change to the thread executor
                // instead of moving the boat directly.
                if (world3.isEnabled() && !stopped && boat != null) {
                    int targetTrack = chooseTargetTrack();
                    if (targetTrack != boatTrack) {
                        Plugins.threadExecutor.submit(() -> moveBoatToTrack(targetTrack));
                        // Waits 0.25 game seconds after a move. At timeScale 2 this sleeps 125 ms,
                        // so the tween can settle before the next decision.
                        Thread.sleep((int) (0.25f / FrameTiming.timeScale * 1000f));
                    }
                }
                Thread.sleep(10L);
            }
        }

        private void onEndTimer() {
            endGame();
        }

        private void onCameraUpdate(GameWorld gameWorld, float delta) {
            updateMovement(delta);
        }

        private Action createIntroAction() {
            return playEffectNamed("y_game341_3_yangyang");
        }

        private void setupRound() {
            // Records the camera-to-boat gap so updateMovement can keep the camera at that same
            // offset while the boat moves.
            boatBaseOffset = camera.position.y - boat.getY();
            // Gap from the boat origin to its bone_top, added to the explosion position when a
            // yacht hits.
            boatHeightOffset = boat.getY() - boat.findBone("bone_top").getY();
            // A round opens at full speed, 500 units per second, with all eight fuel bars shown.
            level = MAX_LEVEL;
            fuelSpeed = levelSpeed(level);
            fuelBars = foreground.findBoneSlots("fuel_$");
            updateFuelBars(level);
            addEntity(foreground);
            // The foreground, holding the fuel bars and buttons, is drawn on the overlay so it
            // stays fixed on screen while the camera scrolls.
            getOverlay().addChild(foreground);
            buttons = foreground.findBoneSlots("button_$");
            buttons.stream().forEach(this::showEntity);
            // Bags over tracks 1..4, so consecutive draws spread across tracks.
            yachtTrackPicker = new ShuffleBag<>(ListUtils.rangeInclusive(Integer.valueOf(1), Integer.valueOf(TRACK_COUNT), true));
            yachtNames = new ShuffleBag<>(YACHT_NAMES);
            fuelTrackPicker = new ShuffleBag<>(ListUtils.rangeInclusive(Integer.valueOf(1), Integer.valueOf(TRACK_COUNT), true));
        }

        /**
         * Draws a track that no yacht in the list holds. After 10 redraws it gives up and returns
         * the last draw even if that track is occupied.
         */
        private int pickFreeYachtTrack() {
            List<Integer> occupiedTracks = yachts.stream().map(GameplayStage::getYachtTrack).collect(Collectors.toList());
            int track = yachtTrackPicker.next().intValue();
            int attempts = 0;
            while (attempts < 10 && occupiedTracks.contains(Integer.valueOf(track))) {
                track = yachtTrackPicker.next().intValue();
                attempts++;
            }
            return track;
        }

        /**
         * Same retry scheme as pickFreeYachtTrack, but it checks the tracks held by fuel items
         * (their tags).
         */
        private int pickFreeFuelTrack() {
            List<Integer> occupiedTracks = fuels.stream().map(GameplayStage::getEntityTrack).collect(Collectors.toList());
            int track = fuelTrackPicker.next().intValue();
            int attempts = 0;
            while (attempts < 10 && occupiedTracks.contains(Integer.valueOf(track))) {
                track = fuelTrackPicker.next().intValue();
                attempts++;
            }
            return track;
        }

        private void scheduleSpawns() {
            // In debug mode, the A and D keys press the first and second buttons.
            if (DebugUnlock.debugMode) {
                addKeyListener(new EntityKeyListener(Input.Keys.A, buttons.get(0)));
                addKeyListener(new EntityKeyListener(Input.Keys.D, buttons.get(1)));
            }
            buttons.stream().forEach(this::bindButtonTouch);
            // The first fuel and the first level drop come after 2 s and the first yacht after 5
            // s; each spawn then schedules the next one.
            fuelTimer = delayRun(this::onSpawnFuelTimer, TIMER_DELAY);
            levelTimer = delayRun(this::onDecreaseLevelTimer, TIMER_DELAY);
            delayRun(this::onSpawnYachtTimer, 5f);
        }

        /**
         * Called every frame through the update listener. It moves the boat, camera, background
         * and yachts, then checks collisions and removals.
         */
        private void updateMovement(float delta) {
            if (stopped) {
                return;
            }

            // Forward motion is toward lower Y, so items ahead have smaller Y than the boat.
            float boatTargetY = boat.getY() - fuelSpeed * delta;
            boat.setY(boatTargetY);
            boat.stopTweens();

            distance += fuelSpeed * delta;
            // The cast applies to distance before dividing. For example, distance 1234.5 gives
            // 1234 / 100 = 12, and the scoreboard only updates when that beats the stored score.
            int newScore = (int) distance / 100;
            if (newScore > score) {
                score = (int) (distance / 100f);
                scoreboard.setScore(score);
            }

            // Keeps the camera at a fixed offset from the boat so the boat holds its place on
            // screen.
            camera.position.y = boatBaseOffset + boatTargetY;
            backgroundCycler.recycleOffscreen();

            // Takes out the yachts flagged on the previous frame before iterating.
            yachts.removeAll(yachtsToRemove);
            removeEntityList(yachtsToRemove);
            yachtsToRemove.clear();

            for (Yacht yacht : yachts) {
                // Yachts drift forward at their own velocity (100), slower than the boat's 250 to
                // 500, so the boat catches up with them.
                yacht.setY(yacht.getY() - yacht.velocity * delta);
                yacht.stopTweens();
                if (!yacht.isEnabled()) {
                    continue;
                }
                // Collision uses the logical boatTrack, which changes as soon as a button is
                // pressed, even while the 0.2 s sideways tween is still running.
                if (boatTrack == yacht.track && yacht.intersectsEntity(boat)) {
                    onYachtHit(yacht);
                } else if (yacht.getY() > camera.position.y + getWorldHeight()) {
                    yachtsToRemove.add(yacht);
                }
            }

            fuels.removeAll(fuelsToRemove);
            removeEntityList(fuelsToRemove);
            fuelsToRemove.clear();

            for (SpineAnimationEntity3 fuel : fuels) {
                if (!fuel.isEnabled()) {
                    continue;
                }
                // The fuel tag stores its track; pickup needs the same track and the fuel's
                // position inside the boat.
                if (((Integer) fuel.getTag()).intValue() == boatTrack && boat.containsVector(fuel.getPosition())) {
                    onBubbleHit(fuel);
                } else if (fuel.getY() > camera.position.y + getWorldHeight()) {
                    fuelsToRemove.add(fuel);
                }
            }
        }

        private void onSpawnFuelTimer() {
            spawnFuel();
        }

        /**
         * Spawns one fuel a world height ahead of the camera, then schedules the next in 4 to 7
         * seconds.
         */
        private void spawnFuel() {
            SpineAnimationEntity3 fuel = new SpineAnimationEntity3(asset.getSpine3("fuel"));
            addEntity(fuel);
            fuels.add(fuel);
            int track = pickFreeYachtTrack();
            fuel.setTag(track);
            fuel.setPosition(trackY[(track - 1)], camera.position.y - getWorldHeight());
            fuel.setSlotKeyword(1, "idle");
            fuelTimer = delayRun(this::onFuelTimer, RandomUtil.nextFloatRange(4f, 7f));
        }

        private void onFuelTimer() {
            spawnFuel();
        }

        /**
         * Shows bars 1..activeCount and hides the rest; fuelBars needs at least MAX_LEVEL entries.
         * With level 5, bars 1 to 5 show and bars 6 to 8 hide.
         */
        private void updateFuelBars(int activeCount) {
            for (int i = 1; i <= MAX_LEVEL; i++) {
                if (i < activeCount + 1) {
                    fuelBars.get(i - 1).setVisible(true);
                } else {
                    fuelBars.get(i - 1).setVisible(false);
                }
            }
        }

        /**
         * Raises the level by up to 3, capped at MAX_LEVEL. From level 6 the target is 8 and count
         * is 2, so bars at index 6 and 7 appear at 0 s and 0.15 s, and the next drop is scheduled
         * 2.3 s later.
         */
        private void revealFuelBars() {
            // Cancels the pending level drop first, so a pickup restarts the decay timer instead
            // of adding a second chain.
            if (levelTimer != null) {
                levelTimer.cancel();
                levelTimer = null;
            }

            int targetLevel = Math.min(level + 3, MAX_LEVEL);
            int count = targetLevel - level;

            for (int i = 0; i < count; i++) {
                BoneSlotEntity bar = fuelBars.get(level + i);
                delayRun(() -> revealBar(bar), i * 0.15f);
            }

            level = targetLevel;
            fuelSpeed = levelSpeed(level);
            levelTimer = delayRun(this::onDecreaseLevelTick, TIMER_DELAY + count * 0.15f);
        }

        private void onSpawnYachtTimer() {
            spawnYacht();
        }

        /**
         * Builds a yacht with the next skin from the bag, places it a world height ahead, and
         * schedules the next in 3 to 5 seconds.
         */
        private void spawnYacht() {
            Yacht yacht = new Yacht(yachtNames.next(), pickFreeFuelTrack());
            yachts.add(yacht);
            yacht.setPosition(trackY[(yacht.track - 1)], camera.position.y - getWorldHeight());
            yacht.setSlotKeyword(1, "idle");
            delayRun(this::onYachtTimer, RandomUtil.nextFloatRange(3f, 5f));
        }

        private void onYachtTimer() {
            spawnYacht();
        }

        private void bindButtonTouch(BoneSlotEntity button) {
            // Each press moves the boat one track, toward track 1 when the button's tag is 1 and
            // toward track 4 otherwise.
            button.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity button, float x, float y) {
                    createSoundNamed("button_match_18");
                    playEffectNamed("yy_yacht_$");

                    // Disables the button for 0.15 s, until bounceButton re-enables it, so
                    // repeated presses inside that window do nothing.
                    button.disable();
                    int direction = ((Integer) button.getTag()).intValue();
                    ScaleOnTouchHelper.scaleOnPressWith(button, 0.9f, 0.1f);
                    delayRun(() -> bounceButton(button), 0.15f);

                    if (direction == 1) {
                        // At an edge track the press still plays its sound and effect but the boat
                        // does not move.
                        if (boatTrack > 1) {
                            createSoundNamed("boat_change");
                            boatTrack--;
                            boat.tweenX(trackY[(boatTrack - 1)], 0.2f);
                        }
                    } else if (boatTrack < TRACK_COUNT) {
                        createSoundNamed("boat_change");
                        boatTrack++;
                        boat.tweenX(trackY[(boatTrack - 1)], 0.2f);
                    }
                }

                private static void bounceButton(Entity button) {
                    ScaleOnTouchHelper.scaleOnReleaseWith(button, 1f, 0.1f);
                    button.enable();
                }
            });
        }

        private void onDecreaseLevelTimer() {
            decreaseLevel();
        }

        private void onDecreaseLevelTick() {
            decreaseLevel();
        }

        private void onLevelDecreaseDelay() {
            decreaseLevel();
        }

        /**
         * Drops one level every 2 s. At MIN_LEVEL it returns without rescheduling, so decay stops
         * until a fuel pickup restarts it through revealFuelBars.
         */
        private void decreaseLevel() {
            if (level <= MIN_LEVEL) {
                return;
            }
            level--;
            fuelSpeed = levelSpeed(level);
            updateFuelBars(level);
            levelTimer = delayRun(this::onLevelDecreaseDelay, TIMER_DELAY);
        }

        /**
         * Ends the round on a collision. It freezes movement, fades out the boat and the yacht,
         * silences the music, detaches the buttons, and pauses the fuel and level timers and the
         * countdown.
         */
        private void onYachtHit(Yacht yacht) {
            stopped = true;
            boat.disable();
            yacht.disable();
            boat.tweenAlpha(0f, 0.45f);
            yacht.tweenAlpha(0f, 0.45f);
            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_explode", boat.getPosition().add(0f, boatHeightOffset)).setScale(1.2f).build();
            createSoundNamed("boat_break");
            createSoundNamed(bombEffects.next());
            Plugins.gameLauncher.stopMusic();
            buttons.stream().forEach(GameplayStage::deactivateButton);
            if (fuelTimer != null) {
                fuelTimer.pause();
            }
            if (levelTimer != null) {
                levelTimer.pause();
            }
            timerBoard.stop();
            // Plays a wrong-answer feedback, then the game-out overlay, and finishes the stage
            // when that sequence ends.
            Action.sequence().addActions(this::createOutroAction).addGame(new GameOutStage().withSound("y_game341_4_yangyang").withOverlay()).setTask(this::onBreakFinished).startIn(asActionRoot());
        }

        private void onBreakFinished() {
            finish();
        }

        /**
         * Disables the fuel at once so it cannot be collected twice while its "get" animation
         * plays.
         */
        private void onBubbleHit(SpineAnimationEntity3 fuel) {
            playEffectNamed(rightFeedbacks.next());
            createSoundNamed(magicEffects.next());
            fuel.disable();
            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_bubble", fuel.getPosition()).build();
            fuel.setAnimation("get").setTask(() -> onBubbleCollected(fuel));
        }

        /**
         * Runs when the "get" animation ends; it queues the fuel for removal and raises the level.
         */
        private void onBubbleCollected(SpineAnimationEntity3 fuel) {
            fuelsToRemove.add(fuel);
            revealFuelBars();
        }

        /**
         * Maps the level linearly from 250 at level 3 to 500 at level 8. For example, level 5
         * gives (0.5 + 2/5 * 0.5) * 500 = 350.
         */
        private float levelSpeed(int lvl) {
            return (0.5f + ((lvl - MIN_LEVEL) / (float) (MAX_LEVEL - MIN_LEVEL)) * 0.5f) * 500f;
        }

        private void setBoatTrack(int track) {
            // Ignores the request when stopped, before initLevel runs, for an out-of-range track,
            // or when the boat is already on that track. Unlike a button press, it can jump
            // several tracks at once.
            if (stopped || boat == null || trackY == null || track < 1 || track > TRACK_COUNT || track == boatTrack) {
                return;
            }
            boatTrack = track;
            boat.tweenX(trackY[(boatTrack - 1)], 0.2f);
        }

        private void moveBoatToTrack(int track) {
            setBoatTrack(track);
        }

        /**
         * If the current track has a yacht close by, it searches outward one step at a time,
         * trying the lower track before the upper. Otherwise it heads for the nearest fuel ahead,
         * if that track is clear.
         */
        private int chooseTargetTrack() {
            int currentTrack = boatTrack;
            if (isTrackOccupied(currentTrack)) {
                for (int dist = 1; dist < TRACK_COUNT; dist++) {
                    int lower = currentTrack - dist;
                    int upper = currentTrack + dist;
                    if (lower >= 1 && !isTrackOccupied(lower)) {
                        return lower;
                    }
                    if (upper <= 4 && !isTrackOccupied(upper)) {
                        return upper;
                    }
                }
                // With every other track blocked, the boat stays put.
                return currentTrack;
            }

            SpineAnimationEntity3 nearestFuel = null;
            if (fuels != null) {
                nearestFuel = new ArrayList<>(fuels).stream()
                        .filter(this::isAboveBoat)
                        .min(this::compareDistanceToBoat)
                        .orElse(null);
            }

            if (nearestFuel != null) {
                int fuelTrack = ((Integer) nearestFuel.getTag()).intValue();
                if (fuelTrack >= 1 && fuelTrack <= TRACK_COUNT && !isTrackOccupied(fuelTrack)) {
                    return fuelTrack;
                }
            }

            return currentTrack;
        }

        /**
         * A yacht counts when it is up to 500 units ahead of the boat or up to 80 units behind it;
         * disabled yachts are skipped.
         */
        private boolean isTrackOccupied(int track) {
            if (boat == null || yachts == null) {
                return false;
            }
            float boatY = boat.getY();
            // Iterates over a copy because this runs from the autoplay thread while the game
            // thread edits the list.
            for (Yacht yacht : new ArrayList<>(yachts)) {
                if (yacht == null || !yacht.isEnabled() || yacht.track != track) {
                    continue;
                }
                float dist = boatY - yacht.getY();
                if (dist > -80f && dist < 500f) {
                    return true;
                }
            }
            return false;
        }

        /**
         * A fuel counts as ahead when its Y is below the boat's Y.
         */
        private boolean isAboveBoat(SpineAnimationEntity3 fuel) {
            return fuel != null && fuel.isEnabled() && fuel.getY() < boat.getY();
        }

        /**
         * Orders fuels by how far ahead of the boat they are, so min returns the closest one.
         */
        private int compareDistanceToBoat(SpineAnimationEntity3 f1, SpineAnimationEntity3 f2) {
            return Float.compare(boat.getY() - f1.getY(), boat.getY() - f2.getY());
        }

        /**
         * Runs when the countdown ends. It stops play like a yacht hit, but with no explosion,
         * then shows the times-up overlay before finishing.
         */
        private void endGame() {
            stopped = true;
            Plugins.gameLauncher.stopMusic();
            buttons.stream().forEach(GameplayStage::deactivateButton);
            if (fuelTimer != null) {
                fuelTimer.pause();
            }
            if (levelTimer != null) {
                levelTimer.pause();
            }
            Action.sequence().addGame(new TimesUpStage().withSound("y_game341_5_yangyang").withOverlay()).setTask(this::onEndGameDone).startIn(asActionRoot());
        }

        private void onEndGameDone() {
            finish();
        }

        private Action createOutroAction() {
            return playEffectNamed(wrongFeedbacks.next());
        }

        private void showEntity(BoneSlotEntity entity) {
            addEntity(entity);
            getOverlay().addChild(entity);
        }

        /**
         * Used by pickFreeYachtTrack to collect the yachts' tracks.
         */
        private static Integer getYachtTrack(Yacht yacht) {
            return Integer.valueOf(yacht.track);
        }

        /**
         * Reads a fuel's track from its tag.
         */
        private static Integer getEntityTrack(SpineAnimationEntity3 entity) {
            return (Integer) entity.getTag();
        }

        /**
         * Removing the listeners leaves the buttons visible but unresponsive once play stops.
         */
        private static void deactivateButton(BoneSlotEntity button) {
            button.clearTouchListeners();
        }

        private static void revealBar(BoneSlotEntity bar) {
            bar.show();
        }
    }

    /**
     * Recycles a fixed set of background tiles. A tile that falls behind the camera is moved one
     * spacing ahead of the frontmost tile, so the scroll never runs out of background.
     */
    private class EntityCycler {
        private List<? extends Entity> entities;
        public int lastIndex;
        private float spacing;

        public EntityCycler(List<? extends Entity> entities, float spacing) {
            this.entities = entities;
            this.spacing = spacing;
            // Seeds each tile's INDEX from its tag minus one, so tiles tagged 1..n get indices
            // 0..n-1, and the highest index marks the frontmost tile.
            entities.stream().forEach(EntityCycler::decrementIndex);
            lastIndex = entities.size() - 1;
        }

        private static void decrementIndex(Entity entity) {
            entity.put(ViewState.INDEX, Integer.valueOf(((Integer) entity.getTag()).intValue() - 1));
        }

        private boolean isLastIndex(Entity entity) {
            return ((Integer) entity.get(ViewState.INDEX)).intValue() == lastIndex;
        }

        private void alignBelow(Entity top, Entity bottom) {
            top.setY(bottom.getY() - spacing);
        }

        /**
         * With tiles 0, 1 and 2, when tile 0's top edge passes a world height behind the camera,
         * it moves 899 units below tile 2 and becomes index 3, the new frontmost tile.
         */
        public void recycleOffscreen() {
            for (int i = 0; i < entities.size(); i++) {
                Entity entity = entities.get(i);
                if (entity.getAlignedY(Entity.TOP) > camera.position.y + getWorldHeight()) {
                    entities.stream().filter(e -> isLastIndex(e)).findFirst().ifPresent(next -> alignBelow(entity, next));
                    lastIndex++;
                    entity.put(ViewState.INDEX, Integer.valueOf(lastIndex));
                }
            }
        }
    }

    /**
     * Opposing yacht. It adds itself to the world when built and keeps its track number and
     * forward speed.
     */
    private class Yacht extends SpineAnimationEntity3 {
        private int track;
        private float velocity;

        public Yacht(String skinName, int track) {
            super(new SpineSkeleton3(ReviewGame341World.this.asset.getSpine3("yacht"), true));
            ReviewGame341World.this.addEntity(this);
            this.track = track;
            this.velocity = BASE_VELOCITY;
            setSkinName(skinName);
        }
    }

    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Grades score by thresholds checked from the top. For example, 130 fails 250 and 150
            // but meets 120, giving rank B; anything under 50 gets F.
            Rank rank = score >= 250 ? Rank.S
                    : score >= 150 ? Rank.A
                    : score >= 120 ? Rank.B
                    : score >= 90 ? Rank.C
                    : score >= 70 ? Rank.D
                    : score >= 50 ? Rank.E
                    : Rank.F;

            setTotalScore(score);
            setRank(rank);
        }
    }
}
