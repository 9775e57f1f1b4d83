/*
 * Runs a timed frying review game. onPrepare places the hidden scoreboard and timer, and start
 * runs a chain of stages: a cutscene that swaps its stove for three playable stoves, a ready-go,
 * the cooking stage, a times-up stage and a rank stage. In the cooking stage, food appears on a
 * random free stove and cooks while tweens advance the stove's progress tracks. The player drags
 * it off, and it scores only if the frozen progress lies in that food's cooked window. Each result
 * flies the food to the plate and into a box, then frees the stove and spawns the next food. The
 * field score is shared by the cooking and rank stages.
 */
package com.obmebex.ai.obteno.game.review.game348;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import sceneEntity.EffectSpawner;
import app.config.FrameTiming;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds the stove list, scene entity, boards and score that the inner stage and entity classes
 * read and change.
 */
public class ReviewGame348World extends BaseReviewWorld<ReviewGame348Game, ReviewGame348Asset> {

    // region Macros

    private static final int TRACK_RAW = 1;
    /**
     * Progress tracks 1 to 3 let raw, cooked and burnt progress animate side by side on one stove
     * skeleton.
     */
    private static final int TRACK_COOKED = 2;
    private static final int TRACK_BURNT = 3;
    /**
     * The food entrance and idle loop use track 11, so setting them never replaces the progress
     * tracks 1 to 3.
     */
    private static final int TRACK_FOOD_IN = 11;

    /**
     * These values serve both as slot keywords and as track indices for the two looping oil
     * animations, so they must not clash with tracks 1 to 3 or 11.
     */
    private static final int SLOT_OIL_IDLE = 21;
    private static final int SLOT_OIL_BOIL = 22;

    /**
     * Seconds handed to the timer board; its countdown ending is what ends the cooking stage.
     */
    private static final int TOTAL_SECONDS = 60;
    /**
     * 100 keeps the cover above the boxes and food, which set z-orders of only 1 and 2.
     */
    private static final int COVER_Z_ORDER = 100;
    private static final int MILLIS_PER_SECOND = 1000;
    private static final float PROGRESS_DURATION = 10.0F;

    /**
     * Applied to the scene entity, not to a stove, so sharing the value 1 with TRACK_RAW causes no
     * clash.
     */
    private static final int TRACK_IDLE = 1;
    /**
     * Each name prefixes attachment names in applySkin; for example "shrimp" selects "shrimp_raw",
     * "shrimp_good", "shrimp_bad", "shrimp_cover" and "shrimp_shadow".
     */
    private static final String[] FOOD_NAMES = {"gumbo", "lotus", "mushroom", "shrimp", "squid"};

    // endregion

    // Scene references
    private SpineAnimationEntity3 sceneEntity;

    // Stoves
    private List<Stove> stoves;

    // Scoreboard & Timer
    private Scoreboard scoreboard;
    /**
     * Sits beside the scoreboard; it is created hidden and is shown and started in
     * CookingGameplayStage.buildActions.
     */
    private TimerBoard timerBoard;

    // Game state
    private int score;

    public ReviewGame348World(ReviewGame348Asset asset) {
        super(asset);
    }

    // region On Prepare

    @Override
    public void onPrepare() {
        // The scene lookups below run only after the base preparation.
        super.onPrepare();

        // Scene entity holds the plate bone and the mark animations
        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene_1");

        // Bring cover to the top layer
        SpineAnimationEntity3 cover = (SpineAnimationEntity3) findEntityByName("cover");

        // Without this, entities added later could be drawn over the cover.
        cover.setZOrder(COVER_Z_ORDER);

        // Setup scoreboard
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // Sits 100 units in from the right edge and 50 up; the timer board is placed relative to
        // it, so this must run first.
        scoreboard.setX(getWorldWidth() - 100);
        scoreboard.setY(50);
        addEntity(scoreboard);
        // Hidden until slideInScoreboard slides it in from below.
        scoreboard.hide();

        // Setup timerboard next to scoreboard
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // The timer's right edge is placed 20 units left of the scoreboard's left edge, with the
        // scoreboard already positioned above.
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
        // Set 10 units lower than the scoreboard's Y.
        timerBoard.setY(scoreboard.getY() - 10);
        timerBoard.setTotalSeconds(TOTAL_SECONDS);
        addEntity(timerBoard);
        // Stays hidden until the cooking stage shows it and slides it up.
        timerBoard.hide();
    }

    // endregion

    // region Cutscene init stage

    private class CutsceneInitStage extends MarkedStep {

        @Override
        protected void buildSteps() {
            // When the cutscene reaches the "trigger_init_game" mark, the cutscene stove is
            // removed and the three playable stoves are built in its place. So stoves is null
            // until this runs, and spawnFood depends on it.
            putRunnable("trigger_init_game", true, () -> {
                ReviewGame348World.this.removeEntity(ReviewGame348World.this.findEntityByName("cutscene_stove"));
                initStoves();
            });
        }
    }

    // endregion

    // region Stoves

    private void initStoves() {
        // Builds a fresh list on each call; each Stove adds itself to the world in its
        // constructor.
        stoves = new ArrayList<>();

        for (int i = 0; i < 3; i++) {
            Stove stoveEntity = new Stove();

            // Spaces the stoves 370 apart around the centre: i = 0, 1 and 2 give centre minus 370,
            // centre and centre plus 370.
            stoveEntity.setX(getWorldWidth() / 2 + (i - 1) * 370f);
            stoveEntity.setY(getWorldHeight() / 2);

            // Idle oil animation
            stoveEntity.setSlotKeyword(SLOT_OIL_IDLE, "oil_idle");

            Action oilIdleAction = stoveEntity.setTrackAnimation(SLOT_OIL_IDLE, "oil_idle");

            // A random start time within the loop keeps the three stoves' oil from moving in step.
            stoveEntity.setTrackTime(SLOT_OIL_IDLE, RandomUtil.nextFloat(stoveEntity.findAnimation("oil_idle").getDuration()));

            // Boil oil animation
            stoveEntity.setSlotKeyword(SLOT_OIL_BOIL, "oil_boil");

            Action oilBoilAction = stoveEntity.setTrackAnimation(SLOT_OIL_BOIL, "oil_boil");

            // Offset at random for the same reason as the idle oil loop.
            stoveEntity.setTrackTime(SLOT_OIL_BOIL, RandomUtil.nextFloat(stoveEntity.findAnimation("oil_boil").getDuration()));

            stoves.add(stoveEntity);
        }
    }

    /**
     * Stove entity with cooking progress and lifecycle management
     */
    private class Stove extends SpineAnimationEntity3 {

        /**
         * The three track tweens are kept so stopProgressTweens can halt them when the player
         * presses the food.
         */
        private Tween rawProgressTween;
        private Tween cookedProgressTween;
        private Tween burntProgressTween;
        /**
         * Holds only the latest slot stage of the cooked-then-burnt chain, because each stage
         * overwrites it.
         */
        private Tween foodProgressTween;
        /**
         * The stove's own food image; it is shown on spawn and hidden on press, when the draggable
         * Food takes over.
         */
        private BoneSlotEntity food;
        private Slot foodRawSlot;
        private Slot foodCookedSlot;
        private Slot foodBurntSlot;

        /**
         * Adds itself to the world at once, so a constructed stove is always on stage.
         */
        public Stove() {
            super(new SpineSkeleton3(ReviewGame348World.this.asset.getSpine3("stove"), true));

            ReviewGame348World.this.addEntity(this);

            food = getBoneSlot("food_control");

            foodRawSlot = findSlotByName("food_raw");
            foodCookedSlot = findSlotByName("food_cooked");
            foodBurntSlot = findSlotByName("food_burnt");
        }

        /**
         * This is 0 until the first startProgress. After that it runs 0 to 1 over 10 s and holds
         * still once stopProgressTweens has run.
         */
        private float currentProgress() {
            // After resetProgress the tween reference stays set, but the burnt track is back at
            // time 0, so this reads 0 again until the next startProgress.
            if (burntProgressTween != null) {
                // The burnt track runs across the whole cooking time
                return getTrackPosition(TRACK_BURNT);
            }

            return 0f;
        }

        /**
         * Food.applySkin uses the same prefix mapping, so the stove's food and the draggable Food
         * show matching art.
         */
        public void applySkin(String skinName) {
            setAttachment("food_cover", skinName + "_cover");
            setAttachment("food_burnt", skinName + "_bad");
            setAttachment("food_cooked", skinName + "_good");
            setAttachment("food_raw", skinName + "_raw");
            setAttachment("food_shadow", skinName + "_shadow");
        }

        /**
         * Last stage of the slot chain, running for the remaining 10 * (1 - threshold) seconds;
         * with a threshold of 0.7 it lasts 3 s.
         */
        private void startBurntTween(float cookPercentage) {
            foodProgressTween = Tween.to(foodBurntSlot, 2, 10 * (1 - cookPercentage))
                    .target(1)
                    .ease(Linear.INOUT)
                    .startIn(ReviewGame348World.this.getActionTarget());
        }

        /**
         * startProgress passes the thresholds in swapped order, so here cookPercentage receives
         * the burnt threshold and percentage the cooked one. The duration is therefore the gap
         * between them: cooked 0.25 and burnt 0.7 give 4.5 s. The burnt threshold is then handed
         * on to startBurntTween.
         */
        private void startCookedTween(float cookPercentage, float percentage) {
            foodProgressTween = Tween.to(foodCookedSlot, 2, 10 * (cookPercentage - percentage))
                    .target(1)
                    .ease(Linear.INOUT)
                    .onComplete(() -> startBurntTween(cookPercentage))
                    .startIn(ReviewGame348World.this.getActionTarget());
        }

        /**
         * Resets all cooking progress and food animations to zero.
         */
        private void resetProgress() {
            // Set tracks
            setTrackAnimation(TRACK_RAW, "stove_progress_raw");
            // Reapplying the animations before zeroing their times makes the progress display
            // start empty for the next food.
            setTrackAnimation(TRACK_COOKED, "stove_progress_cooked");
            setTrackAnimation(TRACK_BURNT, "stove_progress_burnt");

            // Reset track times
            setTrackTime(TRACK_RAW, 0);
            // Only the burnt track's position feeds currentProgress, so zeroing it is what resets
            // the score window check.
            setTrackTime(TRACK_COOKED, 0);
            setTrackTime(TRACK_BURNT, 0);

            // Reset slot alpha
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(foodRawSlot, 0);
            // Zeroing these alphas also zeroes what Food.updateSlotAlphas copies at the next
            // press.
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(foodCookedSlot, 0);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(foodBurntSlot, 0);
        }

        /**
         * Starts cooking timelines and a tracking tween for the specified percentages.
         * Initializes raw, cooked, and burnt progress tweens and the food slot tweens.
         *
         * @param cookPercentage the progress at which the food is cooked (0-1)
         * @param percentage     the progress at which the food gets burnt (0-1)
         */
        private void startProgress(float cookPercentage, float percentage) {
            // Set tracks
            setTrackAnimation(TRACK_RAW, "stove_progress_raw");
            // The tracks are set before the tweens are created so that the tweens move fresh
            // animations.
            setTrackAnimation(TRACK_COOKED, "stove_progress_cooked");
            setTrackAnimation(TRACK_BURNT, "stove_progress_burnt");

            // Raw tween
            rawProgressTween = createTrackMoveTween(TRACK_RAW, cookPercentage, 10 * cookPercentage).ease(Linear.INOUT);
            // The three targets and durations are chosen so that every track moves 0.1 per second.
            // Raw stops at the cooked threshold, cooked stops at the burnt threshold, and burnt
            // runs to 1 over 10 s; with cooked 0.25 and burnt 0.7, raw stops at 2.5 s and cooked
            // at 7 s.
            cookedProgressTween = createTrackMoveTween(TRACK_COOKED, percentage, 10 * percentage).ease(Linear.INOUT);
            // Burnt tween
            burntProgressTween = createTrackMoveTween(TRACK_BURNT, 1, 10).ease(Linear.INOUT);

            // Starts the slot chain. Its stages last 10c, 10(b - c) and 10(1 - b) seconds, which
            // add up to the same 10 s as the burnt track; for c = 0.25 and b = 0.7 that is 2.5 s,
            // 4.5 s and 3 s.
            foodProgressTween = Tween.to(foodCookedSlot, 2, 10 * cookPercentage)
                    .target(1)
                    .ease(Linear.INOUT)
                    .onComplete(() -> startCookedTween(percentage, cookPercentage))
                    .startIn(ReviewGame348World.this.getActionTarget());
        }

        /**
         * Stops the progress and food tweens.
         */
        private void stopProgressTweens() {
            // Each reference is null until the first startProgress, so calling this before any
            // cooking is harmless.
            if (rawProgressTween != null) {
                rawProgressTween.stopIn(ReviewGame348World.this.getActionTarget());
            }
            if (cookedProgressTween != null) {
                cookedProgressTween.stopIn(ReviewGame348World.this.getActionTarget());
            }
            if (burntProgressTween != null) {
                burntProgressTween.stopIn(ReviewGame348World.this.getActionTarget());
            }
            // Only the currently running slot stage is stopped; stages not yet started are never
            // created, since each is created in the previous one's onComplete.
            if (foodProgressTween != null) {
                foodProgressTween.stopIn(ReviewGame348World.this.getActionTarget());
            }
        }
    }

    // endregion

    // region On Start

    @Override
    public void start() {
        super.start();

        // The cutscene's animations are stopped before the stage sequence starts it as a stage.
        stopAnimations("cutscene_1");

        // Starts the stage chain that drives the whole session.
        startCutscene();
    }

    // endregion

    // region Init
    @Override
    public void init() {
        // Adds nothing to the base initialisation.
        super.init();
    }
    //endregion

    // region markGameStarted

    @Override
    public void markGameStarted() {
        // Adds nothing to the base behaviour.
        super.markGameStarted();
    }

    // endregion

    // region Cutscene

    private void startCutscene() {
        // The stages run in this order, so CookingGameplayStage always finds the stoves that
        // CutsceneInitStage built.
        startStages(
                new CutsceneInitStage().withName("cutscene_1"),   // Play cutscene 1
                new ReadyGoScene(),                                       // Ready Go
                new CookingGameplayStage(),                 // Drag and cook foods
                new TimesUpStage().withSound("y_game348_4_yangyang"),
                new ScoreRankStage()
        );
    }

    // endregion

    private enum FoodState {RAW, COOKED, BURNT}

    // region Food
    private class Food extends SpineAnimationEntity3 {

        /**
         * The value is never assigned in this class.
         */
        private FoodState foodState;
        private Stove stove;
        /**
         * Progress threshold from which the food counts as cooked; the drag-end check accepts
         * values from here up to burntPercentage, ends included.
         */
        private float cookedPercentage;
        private float burntPercentage;

        /**
         * The food adds itself to the world but starts fully transparent, so the stove's own food
         * image is what shows until the first press.
         */
        public Food(Stove stove, float cookedPercentage, float burntPercentage) {
            super(new SpineSkeleton3(ReviewGame348World.this.asset.getSpine3("food"), true));

            this.stove = stove;
            this.cookedPercentage = cookedPercentage;
            this.burntPercentage = burntPercentage;

            ReviewGame348World.this.addEntity(this);

            setAlpha(0);
        }

        /**
         * Must match Stove.applySkin so the handoff on press is invisible.
         */
        public void applySkin(String skinName) {
            setAttachment("food_cover", skinName + "_cover");
            setAttachment("food_burnt", skinName + "_bad");
            setAttachment("food_cooked", skinName + "_good");
            setAttachment("food_raw", skinName + "_raw");
            setAttachment("food_shadow", skinName + "_shadow");
        }

        /**
         * Freezes the food where it is: it takes no touch and its animation stops.
         */
        private void freeze() {
            // Used when the countdown ends, so no food can still be dragged or keep animating.
            disable();
            stopTweens();
        }

        /**
         * Copies the stove's raw, cooked and burnt slot alphas, so the dragged food shows the same
         * degree of cooking as the stove did at the moment of the press.
         */
        public void updateSlotAlphas() {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(findSlotByName("food_raw"), com.obmebex.gdx.animation.spine3.SpineSlots.getAlpha(stove.foodRawSlot));
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(findSlotByName("food_cooked"), com.obmebex.gdx.animation.spine3.SpineSlots.getAlpha(stove.foodCookedSlot));
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(findSlotByName("food_burnt"), com.obmebex.gdx.animation.spine3.SpineSlots.getAlpha(stove.foodBurntSlot));
        }
    }

    // endregion

    // region Cooking Gameplay Stage

    private class CookingGameplayStage extends AutoPlayStage {

        /**
         * The foods now in play; finishMatch removes each one, and autoPlay iterates over a copy
         * of the list because another thread changes it.
         */
        private List<Food> foods = new ArrayList<>();

        /**
         * The shuffle bags spread the sounds evenly rather than picking them independently each
         * time.
         */
        private ShuffleBag<String> touchDownSounds = new ShuffleBag<>(new String[]{
                "touch_down_30",
                "touch_down_32"
        });

        private ShuffleBag<String> effectSounds = new ShuffleBag<>(new String[]{
                "effect_1",
                "effect_2",
                "effect_6",
                "right_answer_1",
                "right_answer_18",
                "right_answer_23",
                "right_answer_49",
                "star_2",
                "vfx_great",
                "vfx_perfect",
                "right_answer_48"
        });

        // Plate bone from scene for moving food to
        private Bone plateBone;

        // Shuffle bag for random food skins
        private ShuffleBag<String> foodBag;
        /**
         * Started looping here and stopped in endCooking.
         */
        private ManagedSound oilSound;

        // Milestone flags for scheduled spawns
        private boolean twoTriggered;
        /**
         * The two flags make each extra spawn happen at most once per session.
         */
        private boolean sixTriggered;

        @Override
        public void buildActions() {
            // Background music for the stage.
            playMusicNamed("bgm_v1_229");

            // The oil sound loops for the whole stage until endCooking stops it.
            oilSound = ReviewGame348World.this.asset.getSound("oil_idle");
            oilSound.setLooping(true);
            oilSound.play();

            // When the stage exits, it plays the intro voice line.
            setExitAction(() -> playIntroVoice());

            // Must run before spawning, because spawnFood draws from foodBag.
            initBagAndPlate();
            spawnAndScheduleMilestones();

            // Show timerboard and slide it in
            timerBoard.show();
            // Slides in from its own height below, over 0.3 s.
            timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

            // Play intro sound
            createSoundNamed("progress_in_4");

            // After 0.05s, show scoreboard and slide it in
            delayRun(() -> slideInScoreboard(), 0.05f);

            // The countdown ending is the only thing here that ends cooking.
            timerBoard.startCountdown(() -> onCountdownDone());
        }


        @Override
        public void autoPlay() throws Exception {
            // Wait for actionHelper to be enabled
            while (!world3.isEnabled()) {
                // Polls every 50 ms, because autoPlay runs on its own thread and blocks it while
                // sleeping.
                Thread.sleep(50);
            }

            // Auto-place foods on plate over time
            while (!hasFinished()) {
                // Skips the pass until the world is enabled and the stage has built its food list
                // and plate bone.
                if (world3.isEnabled() && foods != null && plateBone != null) {
                    // Find a selectable food that is cooked
                    Food willPlaceFood = new ArrayList<>(foods).stream()
                            .filter(ReviewGame348World.CookingGameplayStage::isSelectable)
                            .filter(ReviewGame348World.CookingGameplayStage::isInCookRange)
                            .findFirst()
                            .orElse(null);

                    // After a move is posted, this thread waits 1.5 s of game time scaled by
                    // FrameTiming.timeScale; a scale of 2 gives 750 ms.
                    if (willPlaceFood != null) {
                        // The target is 60 units below the plate bone, the same offset used by the
                        // answer animations. cpy keeps the bone's returned vector unchanged.
                        Vector2 plateBonePoint = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(plateBone).cpy().sub(0, 60);

                        // The move is handed to the executor instead of being done from this
                        // polling thread.
                        Plugins.threadExecutor.post(() -> {
                            moveFoodToPlate(willPlaceFood, plateBonePoint);
                        });

                        // Wait before placing the next food
                        Thread.sleep((int) ((1.5f / FrameTiming.timeScale) * 1000));
                    }
                }
                // Polls again every 10 ms until the stage finishes.
                Thread.sleep(10);
            }
        }

        private static boolean isSelectable(Food f) {
            // Foods gain a touch listener in spawnFood. They are enabled only from
            // startFoodCooking until a drag ends, so this picks only foods that are cooking now.
            return f != null && f.isEnabled() && !f.getTouchListeners().isEmpty() && f.stove != null;
        }

        private static boolean isInCookRange(Food f) {
            float cookPercent = f.stove.currentProgress();
            // Uses the same inclusive window as the drag-end check, so the auto player picks only
            // foods that would score.
            return cookPercent >= f.cookedPercentage && cookPercent <= f.burntPercentage;
        }

        private void moveFoodToPlate(Food f, Vector2 plateBonePoint) {
            // Moves the food's centre toward the point over 0.4 s.
            world3.tweenAlong(f.getCenter(), plateBonePoint, 0.4f);
        }

        private Action playIntroVoice() {
            return playEffectNamed("y_game348_3_yangyang");
        }

        private void initBagAndPlate() {
            foodBag = new ShuffleBag<>(FOOD_NAMES);
            // Foods fly toward the scene's "plate" bone.
            plateBone = sceneEntity.findBone("plate");
        }

        private void spawnAndScheduleMilestones() {
            // One food is always spawned. The else-if means a single call can trigger at most one
            // extra spawn, and only when the score equals exactly 2 or 6.
            spawnFood();
            if (score == 2 && !twoTriggered) {
                twoTriggered = true;
                // The extra food arrives after a random 1 to 2 s delay, so from then on two foods
                // can be in play.
                delayRun(this::spawnFoodAtTwo, RandomUtil.nextFloatRange(1, 2));
            } else if (score == 6 && !sixTriggered) {
                sixTriggered = true;
                // Arrives after 2 to 3 s.
                delayRun(this::spawnFoodAtSix, RandomUtil.nextFloatRange(2, 3));
            }
        }

        private void spawnFoodAtTwo() {
            spawnFood();
        }

        private void spawnFoodAtSix() {
            spawnFood();
        }

        private void updateScore(int newScore) {
            // Called after a delay, so the scoreboard catches up after the star effect has flown
            // to it.
            scoreboard.setScore(newScore);
        }


        private void spawnFood() {
            // Picks a random stove among the enabled ones; disabling it marks it as taken until
            // finishMatch enables it again.
            Stove stove = RandomUtil.pickFromList(stoves.stream().filter(ReviewGame348World.CookingGameplayStage::isStoveEnabled).collect(Collectors.toList()));
            stove.disable();

            // The skin is drawn from the shuffle bag, so the food names are spread evenly.
            String skin = foodBag.next();
            float cookedPercentage = RandomUtil.nextFloatRange(0.2f, 0.3f);
            // The cooked threshold is between 0.2 and 0.3, and the burnt threshold between cooked
            // + 0.3 and 0.8. With cooked at 0.25, burnt falls between 0.55 and 0.8, so the window
            // is at least 0.3 of progress, which is at least 3 s at 0.1 per second.
            float burntPercentage = RandomUtil.nextFloatRange(cookedPercentage + 0.3f, 0.8f);

            Food food = new Food(stove, cookedPercentage, burntPercentage);
            foods.add(food);

            food.applySkin(skin);
            // Both the stove's copy and the draggable food get the same skin.
            stove.applySkin(skin);

            stove.isAnimating();

            // The food sits exactly where the stove's food bone slot is, so the swap on press does
            // not move anything.
            food.setPosition(stove.food.getPosition());
            // Disabled until startFoodCooking enables it, so the food cannot be dragged during its
            // entrance.
            food.disable();

            stove.food.show();

            // The entrance animation plays on track 11, leaving the oil and progress tracks
            // running.
            Action foodIn = stove.setTrackAnimation(TRACK_FOOD_IN, "food_in");

            // Cooking starts from the food_in action's task, not when the food is spawned.
            foodIn.setTask(() -> startFoodCooking(stove, food, cookedPercentage, burntPercentage));

            // The splash appears at the stove's X, at mid world height, where the stoves sit.
            Vector2 splash_position = new Vector2(stove.getX(), getWorldHeight() / 2);

            SpineEffectFactory.playSpineEffect(
                    getWorld(),
                    "vfx_splash",
                    splash_position
            );

            food.addTouchListener(new SlideDragHandler<Food>() {
                @Override
                public void onPress(Food entity, float x, float y) {
                    super.onPress(entity, x, y);

                    // Each press plays a touch sound from the shuffle bag.
                    createSoundNamed(touchDownSounds.next());

                    // The stove's image is hidden because the now-opaque food takes its place.
                    stove.food.hide();

                    food.setAlpha(1f);
                    food.playAnimation("touch_down");

                    food.setTrackAnimation(TRACK_RAW, "idle");
                    // The food's idle animation starts at the stove's food_in track time, so the
                    // motion continues without a jump.
                    food.getTrackEntry(TRACK_RAW).getAnimationState().setTrackTime(stove.getTrackEntry(TRACK_FOOD_IN).getAnimationState().getTrackTime());

                    food.isAnimating();
                    // The food copies the slot alphas before the stove's progress is stopped, so
                    // it shows how cooked it was at the press.
                    food.updateSlotAlphas();

                    // The track time has already been read above, so the track can be cleared now.
                    stove.resetTrack(TRACK_FOOD_IN);

                    float cookPercentage = stove.currentProgress();

                    System.out.println("cook percentage: " + cookPercentage);

                    // Freezing progress at the press means the value checked at drag end is the
                    // value at the press, however long the drag takes.
                    stove.stopProgressTweens();
                }

                @Override
                public void onDragEnd(Food entity, float oldX, float oldY, float newX, float newY, float tox, float toy) {
                    super.onDragEnd(entity, oldX, oldY, newX, newY, tox, toy);

                    // Disabling the food prevents a second drag and removes it from autoPlay's
                    // candidates.
                    food.disable();

                    float cookPercentage = stove.currentProgress();
                    // Example: cooked 0.25 and burnt 0.6. Progress 0.4 scores; 0.2 is still raw
                    // and 0.7 is burnt, and both go to onWrongAnswer.
                    boolean match = cookPercentage >= food.cookedPercentage && cookPercentage <= food.burntPercentage;

                    if (match) {
                        onRightAnswer(food);
                    } else {
                        onWrongAnswer(food);
                    }
                }
            });
        }

        private void onWrongAnswer(Food food) {
            createSoundNamed("wrong_answer_27");
            playEffectNamed("yucky_en_$");
            // The stove is reset at 0.15 s and the scene mark appears at 0.2 s. The score is not
            // changed.
            delayRun(this::markYucky, 0.2f);
            delayRun(() -> resetStoveAfterWrong(food), 0.15f);

            food.tweenScale(0.8f, 0.5f);
            // The food shrinks and flies 60 units below the plate over 0.5 s, then moves on to the
            // wrong box.
            food.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(plateBone).sub(0, 60), 0.5f).onComplete(() -> {
                showWrongBox(food);
            });
        }

        private void onRightAnswer(Food food) {

            // The score is raised at once, so spawnAndScheduleMilestones sees the new value when
            // finishMatch runs.
            score++;
            // The value is captured for the delayed scoreboard update, so it shows this answer's
            // score even if later answers raise score first.
            int finalScore = score;

            createSoundNamed("food_match_1");

            playEffectNamed("yummy_en_$");

            delayRun(this::markYummy, 0.2f);
            // The stove's progress display is cleared shortly after the result, before the stove
            // is freed in finishMatch.
            delayRun(() -> resetStoveAfterRight(food), 0.15f);

            food.tweenScale(0.8f, 0.5f);
            food.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(plateBone).sub(0, 60), 0.5f).onComplete(() -> {
                onRightMatch(food, finalScore);
            });
        }

        private void onRightMatch(Food food, int finalScore) {

            Vector2 pointFood = food.getCenter();

            SpineEffectFactory.createSpineEffect(
                    getWorld(),
                    "vfx_star",
                    pointFood
            ).setAnimationName("effect_less").setScale(0.4f).build();

            // A stars effect travels from the food to the scoreboard, and the displayed score
            // follows 0.7 s later.
            EffectSpawner.spawn(getWorld(), pointFood, scoreboard.getPosition()).startIn(getWorld());
            createSoundNamed(effectSounds.next());

            delayRun(() -> updateScore(finalScore), 0.7f);

            // Box
            SpineAnimationEntity3 boxRightEntity = new SpineAnimationEntity3(new SpineSkeleton3(ReviewGame348World.this.asset.getSpine3("box"), true));

            addEntity(boxRightEntity);

            // Each match creates its own box at the content centre, and finishMatch removes it.
            boxRightEntity.setPosition(ReviewGame348World.this.getContent().getCenter());
            Bone boxRightBone = boxRightEntity.findBone("right_box");

            // The landing point is read from the bone now; during box-out the food follows the
            // bone through its link.
            Vector2 destination = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boxRightBone);

            // The same box skeleton serves both results; the half for the other result is hidden.
            boxRightEntity.getBoneSlot("wrong_box").hide();

            boxRightEntity.playAnimation("right_box_in");
            boxRightEntity.setZOrderRanges(new AnimationTrack(0, 0, boxRightEntity.indexOfSlotByName("layer_food")), new AnimationTrack(2, boxRightEntity.indexOfSlotByName("layer_food") + 1));

            // Box at z-order 1 and food at 2 keep the food drawn above the box entity.
            boxRightEntity.setZOrder(1);
            food.setZOrder(2);

            createSoundNamed("food_match_2");
            // The food waits 0.2 s, then reaches the box in 0.3 s along an arc.
            Timeline moveToBox = buildMoveTimeline(food, destination, 0.3f, 100, 0.2f, 0.2f);

            // Box-out starts only after the food has landed.
            moveToBox.onComplete(() -> playRightBoxOut(food, boxRightBone, boxRightEntity)).startIn(getActionTarget());
        }

        private static void moveFoodToRightBone(Food food, Bone boxRightBone, Entity f) {
            // The entity argument is ignored; the food is placed at the bone's current world
            // position.
            food.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boxRightBone));
        }

        private void onRightBoxOut(Food food, SpineAnimationEntity3 boxRightEntity) {
            finishMatch(food, boxRightEntity);
        }

        private void playRightBoxOut(Food food, Bone boxRightBone, SpineAnimationEntity3 boxRightEntity) {
            // The link keeps placing the food on the bone, so it follows the box as right_box_out
            // moves it.
            food.addLink(x -> moveFoodToRightBone(food, boxRightBone, x));

            boxRightEntity.setAnimation("right_box_out").onComplete(() -> onRightBoxOut(food, boxRightEntity));
        }

        private static boolean isStoveEnabled(Stove s) {
            return s.isEnabled();
        }

        private static void disableFood(Food f) {
            f.freeze();
        }

        /**
         * Mirrors onRightMatch for a wrong answer, with a 0.4 s start delay, no match sound and no
         * score effects.
         */
        private void showWrongBox(Food food) {
            SpineAnimationEntity3 boxWrongEntity = new SpineAnimationEntity3(new SpineSkeleton3(ReviewGame348World.this.asset.getSpine3("box"), true));

            addEntity(boxWrongEntity);

            boxWrongEntity.setPosition(ReviewGame348World.this.getContent().getCenter());
            Bone boxWrongBone = boxWrongEntity.findBone("wrong_box");

            Vector2 destination = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boxWrongBone);

            boxWrongEntity.getBoneSlot("right_box").hide();

            boxWrongEntity.playAnimation("wrong_box_in");
            boxWrongEntity.setZOrderRanges(new AnimationTrack(0, 0, boxWrongEntity.indexOfSlotByName("layer_food")), new AnimationTrack(2, boxWrongEntity.indexOfSlotByName("layer_food") + 1));

            boxWrongEntity.setZOrder(1);
            food.setZOrder(2);

            Timeline moveToBox = buildMoveTimeline(food, destination, 0.3f, 100, 0.2f, 0.4f);

            moveToBox.onComplete(() -> playWrongBoxOut(food, boxWrongBone, boxWrongEntity)).startIn(getActionTarget());
        }

        private void playWrongBoxOut(Food food, Bone boxWrongBone, SpineAnimationEntity3 boxWrongEntity) {
            // Makes the food follow the wrong box during its exit, as in playRightBoxOut.
            food.addLink(x -> moveFoodToWrongBone(food, boxWrongBone, x));

            boxWrongEntity.setAnimation("wrong_box_out").onComplete(() -> onWrongBoxOut(food, boxWrongEntity));
        }

        private static void moveFoodToWrongBone(Food f, Bone boxWrongBone, Entity food) {
            f.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boxWrongBone));
        }

        private void onWrongBoxOut(Food food, SpineAnimationEntity3 boxWrongEntity) {
            finishMatch(food, boxWrongEntity);
        }

        private static void startFoodCooking(Stove stove, Food food, float cookedPercentage, float burntPercentage) {
            // The food idle loop replaces the one-shot entrance on the same track.
            stove.setTrackAnimation(TRACK_FOOD_IN, "food_idle").loop();
            // The food becomes draggable only once cooking starts.
            food.enable();

            // Passes the cooked threshold first, as startProgress expects.
            stove.startProgress(cookedPercentage, burntPercentage);
        }

        /**
         * Used for both results. It removes the food and its box, frees the stove for spawnFood
         * and spawns the next food, which keeps the stage running.
         */
        private void finishMatch(Food food, SpineAnimationEntity3 boxRightEntity) {
            removeEntity(food);
            removeEntity(boxRightEntity);
            foods.remove(food);

            food.stove.enable();

            spawnAndScheduleMilestones();
        }

        private static void resetStoveAfterWrong(Food food) {
            // Clears the stove's progress display after a wrong answer.
            food.stove.resetProgress();
        }

        private void markYucky() {
            // The result marks play on the scene entity's track 1.
            sceneEntity.setTrackAnimation(TRACK_IDLE, "mark_yucky");
        }

        private static void resetStoveAfterRight(Food food) {
            food.stove.resetProgress();
        }

        private void markYummy() {
            sceneEntity.setTrackAnimation(TRACK_IDLE, "mark_yummy");
        }

        /**
         * Waits until the stage is idle before finishing it.
         */
        private void runFinish() {
            runWhenIdle(this::finishStage);
        }

        private void finishStage() {
            finish();
        }


        private static void stopStove(Stove s) {
            s.stopProgressTweens();
        }

        /**
         * The end sequence: disable the world, freeze every food, stop every stove's tweens and
         * the oil loop, then finish the stage 0.5 s later.
         */
        private void endCooking() {

            ReviewGame348World.this.disable();

            foods.stream().forEach(ReviewGame348World.CookingGameplayStage::disableFood);

            // Stop all stove tweens
            stoves.stream().forEach(ReviewGame348World.CookingGameplayStage::stopStove);

            // Guards against the oil sound being null.
            if (oilSound != null) {
                oilSound.stop();
            }

            // The 0.5 s delay runs before finishing.
            delayRun(() -> runFinish(), 0.5f);
        }

        /**
         * The timer board's callback for when the countdown ends.
         */
        private void onCountdownDone() {
            endCooking();
        }

        /**
         * Slides up from its own height below over 0.3 s, 0.05 s after the timer board.
         */
        private void slideInScoreboard() {
            scoreboard.show();
            scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
        }
    }

    // endregion

    // region Score Rank Stage

    private class ScoreRankStage extends BaseRankStage {

        /**
         * The thresholds are checked from the highest down. For example, 12 gives B, 5 gives E,
         * and anything below 4 gives F.
         */
        @Override
        public void prepare() {
            Rank rank;

            if (score >= 20) {
                rank = Rank.S;
            } else if (score >= 15) {
                rank = Rank.A;
            } else if (score >= 10) {
                rank = Rank.B;
            } else if (score >= 8) {
                rank = Rank.C;
            } else if (score >= 6) {
                rank = Rank.D;
            } else if (score >= 4) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }

            // The rank screen is given both the raw score and the rank.
            this.setTotalScore(score);
            this.setRank(rank);
        }
    }

    // endregion

    // region Static Methods

    private static Timeline buildMoveTimeline(Entity entity, Vector2 destination, float travel, float rotationDelta, float duration, float delay) {
        // All three tweens run in parallel; their delays make them act in sequence.
        Timeline timeline = Timeline.createParallel();

        // The type 200 tween moves linearly toward destination.x for the whole travel time after
        // the delay.
        timeline.push(Tween.to(entity, 200, travel)
                .ease(Linear.INOUT)
                .target(destination.x)
                .delay(delay));

        // The first half of the arc heads for a target rotationDelta below the entity's Y, as read
        // when the timeline is built, easing out over duration.
        timeline.push(Tween.to(entity, 205, duration)
                .target(entity.getY() - rotationDelta)
                .ease(Quad.OUT)
                .delay(delay));

        // It then heads for destination.y over the rest of travel, easing in. With travel 0.3,
        // duration 0.2 and delay 0.2, the first leg runs from 0.2 to 0.4 s and this one from 0.4
        // to 0.5 s, ending with the X tween.
        timeline.push(Tween.to(entity, 205, travel - duration)
                .ease(Quad.IN)
                .target(destination.y)
                .delay(delay + duration));

        return timeline;
    }

    // endregion
}
