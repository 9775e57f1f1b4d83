/*
 * Runs a side-scrolling quiz game: a character runs along a looping road, and the player taps the
 * correct one of several choices to make it jump the next barrier. onPrepare binds the scene
 * skeleton's bone slots and the character. start hands the cutscenes, a ready-go prompt, the play
 * stage and the rank stage to the stage runner, and update scrolls the road, barriers and two
 * cloud layers each frame once running is set. The play stage builds each round from a level row
 * chosen by score and measures the gap from the character's control bone to the next barrier every
 * frame. It ends the game with a fall when that gap closes. Shared fields such as score, speed,
 * speedValue and yangYangState tie the stages to the scrolling code, and the final score picks the
 * rank.
 */
package com.obmebex.ai.obteno.game.review.game124;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.Tween;
import text.CharChecker;
import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.BaseAction;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import listener.ClickListener;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.gdx.game.event.EventScene;
import app.config.DebugFlags;
import app.config.FrameTiming;
import app.tween3.EntityTweens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Holds scene state that the nested stage classes read and write directly: score, speed,
 * speedValue, running and yangYangState. A change to any of them affects scrolling, barrier checks
 * and ranking together.
 */
public class ReviewGame124World extends BaseReviewWorld<ReviewGame124Game, ReviewGame124Asset> {

    /**
     * Character states kept in yangYangState. Only STATE_RUN allows the barrier check and a jump
     * on a right answer, so a character that is mid-jump or has fallen is neither checked nor
     * launched again.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_RUN = 1;
    private static final int STATE_JUMP = 2;
    private static final int STATE_WRONG = 3;

    private final static boolean DEBUG_FLAG = false;
    /**
     * Number of recycled barriers, bound to slots barrier_1 to barrier_5; barrier_0 is handled
     * separately as firstBarrier.
     */
    private static final int BARRIER_COUNT = 5;

    private static final float ROAD_SPACING_A = 1400f;
    /**
     * Gap between a recycled road slot and the road slot that was last in line before it.
     */
    private static final float ROAD_SPACING_B = 1799f;

    /**
     * Barrier spacing: the initial layout and each recycled barrier both sit this far right of the
     * barrier before.
     */
    private static final float BARRIER_SPACING_A = 900f;
    /**
     * Spacing for both cloud layers when a cloud is recycled.
     */
    private static final float BARRIER_SPACING_B = 1800f;

    private static final float ROAD_START_X = 1400f;

    /**
     * Scroll speed in units per second at a row speed of 1; updateSpeedValue multiplies it by the
     * row's Speed.
     */
    private static final float SPEED_BASE = 400f;
    /**
     * Used in the jump speed formula in moveWithBarrier; dividing by it is the same as multiplying
     * by 1.2.
     */
    private static final float JUMP_SPEED_FACTOR = 5f / 6f;

    /**
     * Gap from the control bone to the next barrier at or below which the character falls and the
     * game ends.
     */
    private static final float NEAR_DISTANCE = 30f;
    /**
     * Gap above which a right answer still makes the character jump but neither advances
     * nextBarrier nor scores.
     */
    private static final float FAR_DISTANCE = 363.3333f;

    /**
     * Sizes of the answer families right_a, right_b and right_c; the pickers in buildActions use
     * the same ranges 1..21, 1..22 and 1..3.
     */
    private static final int RIGHT_A_COUNT = 21;
    private static final int RIGHT_B_COUNT = 22;
    private static final int RIGHT_C_COUNT = 3;
    /**
     * Number of control wrong words, control1 to control17, added to the wrong-word pool.
     */
    private static final int WORD_CONTROL_COUNT = 17;

    /**
     * Paired with RIGHT_COLORS_B by index: one draw from pickerRightColor selects entry i in both
     * arrays, for slots _1 and _2.
     */
    private static final Color[] RIGHT_COLORS_A = {
            new Color(431751167),
            new Color(14614527),
            new Color(462946303),
            new Color(433192959),
            new Color(1082061311),
            new Color(9895935),
    };

    private static final Color[] RIGHT_COLORS_B = {
            new Color(8774399),
            new Color(10471423),
            new Color(108186879),
            new Color(10150399),
            new Color(744472831),
            new Color(7127039),
    };

    /**
     * Paired with WRONG_COLORS_B by index and drawn through pickerWrongColor, whose range is taken
     * from this array's length, so both arrays must stay the same length.
     */
    private static final Color[] WRONG_COLORS_A = {
            new Color(-6352641),
            new Color(-792320513),
            new Color(-497994753),
            new Color(-10381313),
            new Color(162401791)
    };

    private static final Color[] WRONG_COLORS_B = {
            new Color(-831586049),
            new Color(-1684860161),
            new Color(-1422845697),
            new Color(-1422845697),
            new Color(8717311)
    };



    /**
     * Highest INDEX held by any big cloud; a cloud that scrolls off is placed behind the cloud
     * holding it and then takes the next value.
     */
    private int cloudBigLastIndex;
    private int cloudSmallLastIndex;
    /**
     * One of the STATE_ constants; set by YangYang's methods and read by the play stage's barrier
     * check and jump logic.
     */
    private int yangYangState;
    /**
     * Raised by the run cutscene's trigger. It gates scrolling in update, the per-frame barrier
     * check and autoPlay's removals, and is reset to false only in onPrepare.
     */
    private boolean running;
    /**
     * Current scroll speed in units per second. It is raised for a jump in moveWithBarrier, reset
     * after the jump, and tweened to zero on a fall.
     */
    private FloatObject speedValue;
    /**
     * Speed multiplier from the current level row; it is also the run animation's time scale.
     */
    private float speed;
    /**
     * Level rows, indexed by score and clamped to the last row.
     */
    private DataTable levelTable;
    /**
     * Barriers cleared. It grows by one per scoring jump in moveWithBarrier and selects both the
     * level row and the final rank.
     */
    private int score;
    /**
     * Maps right_a keys to the effect played on a correct tap; any other key falls back to a
     * default effect.
     */
    private Map<String, String> answerImageMap;

    private SpineAnimationEntity3 sceneSpine;
    private YangYang yangYang;
    /**
     * Bone on the character from which the gap to the next barrier is measured.
     */
    private BoneSlotEntity controlBone;
    /**
     * barrier_0, which scrolls with the scene but is never recycled and is hidden when the run
     * starts.
     */
    private BoneSlotEntity firstBarrier;
    private List<BoneSlotEntity> roadEntities;
    private List<BoneSlotEntity> barriers;

    private List<BoneSlotEntity> cloudBigEntities;
    private List<BoneSlotEntity> cloudSmallEntities;

    private Scoreboard scoreboard;

    /**
     * Highest INDEX among the road slots; a recycled road is placed behind the slot holding it.
     */
    private int roadLastIndex;
    /**
     * While initBarriers runs, the index of the barrier being placed; afterwards, the highest
     * barrier INDEX, which marks the barrier that recycled ones go behind.
     */
    private int barrierIndex;

    public ReviewGame124World(ReviewGame124Asset asset) {
        super(asset);
    }

    /**
     * Collects the road and cloud slots by pattern, gives each slot an INDEX of its tag minus one,
     * and records size minus one as each group's last index. This assumes tags run 1..n, so that
     * the slot holding the last index is the one new slots queue behind.
     */
    private void initBoneGroups() {
        roadEntities = sceneSpine.findBoneSlots("road_$");
        roadEntities.stream().forEach(e -> resetRoadIndex(e));

        roadLastIndex = roadEntities.size() - 1;
        firstBarrier = sceneSpine.getBoneSlot("barrier_0");


        cloudBigEntities = sceneSpine.findBoneSlots("cloud_big_$");
        cloudBigEntities.stream().forEach(e -> resetCloudBigIndex(e));
        cloudBigLastIndex = cloudBigEntities.size() - 1;
        cloudSmallEntities = sceneSpine.findBoneSlots("cloud_small_$");
        cloudSmallEntities.stream().forEach(e -> resetCloudSmallIndex(e));
        cloudSmallLastIndex = cloudSmallEntities.size() - 1;
    }

    /**
     * Places barrier_1 just right of the screen and each later barrier 900 further right than the
     * one with the previous INDEX. With a world width of 1920 the barriers start at 2020, 2920,
     * 3820, 4720 and 5620. This leaves barrierIndex at 4 and points the character at the first
     * barrier.
     */
    private void initBarriers() {

        barriers = new ArrayList<BoneSlotEntity>();

        for (int i = 0; i < BARRIER_COUNT; i++) {
            // Must be set before the lookup below, which compares against barrierIndex - 1; INDEX
            // is stored only after placement, so barrier i finds barrier i-1.
            barrierIndex = i;
            BoneSlotEntity barrier = sceneSpine.getBoneSlot("barrier_" + (i + 1));
            if (i == 0) {
                barrier.setX(getWorldWidth() + 100f);
            } else {
                barriers.stream()
                        .filter(b -> isPrevBarrier(b))
                        .findFirst()
                        .ifPresent(prev -> placeBehind900(barrier, prev));
            }
            barrier.setZOrder(1);
            barrier.put(ViewState.INDEX, i);
            barriers.add(barrier);
        }
        sceneSpine.updateBones();
        yangYang.nextBarrier = barriers.get(0);
    }

    /**
     * The tag is cast to Integer, so a slot whose tag is null or not an Integer throws here.
     */
    private static void resetRoadIndex(BoneSlotEntity bone) {
        bone.put(ViewState.INDEX, (Integer) bone.getTag() - 1);
    }
    private static void resetCloudBigIndex(BoneSlotEntity bone) {
        bone.put(ViewState.INDEX, (Integer) bone.getTag() - 1);
    }
    private static void resetCloudSmallIndex(BoneSlotEntity bone) {
        bone.put(ViewState.INDEX, (Integer) bone.getTag() - 1);
    }

    private boolean isPrevBarrier(BoneSlotEntity b) {
        return (Integer) b.get(ViewState.INDEX) == barrierIndex - 1;
    }

    /**
     * Barrier spacing of 900; used only while initBarriers lays out the barriers.
     */
    private static void placeBehind900(BoneSlotEntity e, BoneSlotEntity prev) {
        e.setX(prev.getX() + BARRIER_SPACING_A);
    }

    private static void moveBarrierBy(float r, BoneSlotEntity e) {
        e.setX(e.getX() + r);
    }
    private boolean isLastCloudBig(BoneSlotEntity b) {
        return (Integer) b.get(ViewState.INDEX) == cloudBigLastIndex;
    }

    /**
     * Places a recycled big cloud 1800 to the right of the current last big cloud.
     */
    private static void placeBehind1800(BoneSlotEntity e, BoneSlotEntity prev) {
        e.setX(prev.getX() + BARRIER_SPACING_B);
    }

    /**
     * Big clouds move 30% of the road's distance: a road step of -10 moves them -3, so they drift
     * slower than the road.
     */
    private static void moveCloudBigBy(float r, BoneSlotEntity e) {
        e.setX(e.getX() + r * 0.3f);
    }
    private boolean isLastCloudSmall(BoneSlotEntity b) {
        return (Integer) b.get(ViewState.INDEX) == cloudSmallLastIndex;
    }

    /**
     * Uses the same cloud spacing of 1800 as the big clouds.
     */
    private static void placeCloudSmallBehind(BoneSlotEntity e, BoneSlotEntity prev) {
        e.setX(prev.getX() + BARRIER_SPACING_B);
    }

    /**
     * Small clouds move 33% of the road's distance, slightly faster than the big clouds.
     */
    private static void moveCloudSmallBy(float r, BoneSlotEntity e) {
        e.setX(e.getX() + r * 0.33f);
    }

    private boolean isLastRoad(BoneSlotEntity r) {
        return (Integer) r.get(ViewState.INDEX) == roadLastIndex;
    }

    /**
     * Road slots are chained 1799 apart.
     */
    private static void placeRoadBehind(BoneSlotEntity e, BoneSlotEntity prev) {
        e.setX(prev.getX() + ROAD_SPACING_B);
    }

    private static void moveRoadBy(float r, BoneSlotEntity e) {
        e.setX(e.getX() + r);
    }

    /**
     * True for the barrier holding the highest index, which is the one a recycled barrier goes
     * behind.
     */
    private boolean isCurrentBarrier(BoneSlotEntity b) {
        return (Integer) b.get(ViewState.INDEX) == barrierIndex;
    }

    private static void placeBarrierBehind(BoneSlotEntity e, BoneSlotEntity prev) {
        e.setX(prev.getX() + BARRIER_SPACING_A);
    }

    // Slots that left the screen are moved behind the last one of their group, then every group scrolls.
    private void scrollScene(float deltaX) {
        for (int i = 0; i < roadEntities.size(); i++) {
            BoneSlotEntity e = roadEntities.get(i);
            // A slot is recycled only once its right edge is past x 0. It is placed before this
            // frame's move, so it and the last slot shift by the same delta and keep their
            // spacing. If two slots leave in one frame, the second goes behind the first, because
            // the first now holds the incremented last index.
            if (e.getAlignedX(Entity.RIGHT) < 0) {
                roadEntities.stream()
                        .filter(o -> isLastRoad(o))
                        .findFirst()
                        .ifPresent(last -> placeRoadBehind(e, last));
                e.put(ViewState.INDEX, ++roadLastIndex);
            }
        }
        roadEntities.stream().forEach(o -> moveRoadBy(deltaX, o));

        // barrier_0 only scrolls; it is not in barriers and is never placed behind another
        // barrier.
        firstBarrier.setX(firstBarrier.getX() + deltaX);
        // barriers stays null until the play stage's buildActions calls initBarriers, so any
        // scrolling before then moves only the roads, barrier_0 and the clouds.
        if (barriers != null) {
            for (int i = 0; i < barriers.size(); i++) {
                BoneSlotEntity e = barriers.get(i);
                // A recycled barrier goes 900 behind the highest-index barrier and takes the next
                // index.
                if (e.getAlignedX(Entity.RIGHT) < 0) {
                    barriers.stream()
                            .filter(o -> isCurrentBarrier(o))
                            .findFirst()
                            .ifPresent(cur -> placeBarrierBehind(e, cur));
                    e.put(ViewState.INDEX, ++barrierIndex);
                }
            }
            barriers.stream().forEach(o -> moveBarrierBy(deltaX, o));
        }

        // Same recycling as the roads, using the 1800 cloud spacing; each cloud layer drifts by
        // its own factor.
        for (int i = 0; i < cloudBigEntities.size(); i++) {
            BoneSlotEntity e = cloudBigEntities.get(i);
            if (e.getAlignedX(Entity.RIGHT) < 0) {
                cloudBigEntities.stream()
                        .filter(o -> isLastCloudBig(o))
                        .findFirst()
                        .ifPresent(last -> placeBehind1800(e, last));
                e.put(ViewState.INDEX, ++cloudBigLastIndex);
            }
        }
        cloudBigEntities.stream().forEach(o -> moveCloudBigBy(deltaX, o));

        for (int i = 0; i < cloudSmallEntities.size(); i++) {
            BoneSlotEntity e = cloudSmallEntities.get(i);
            if (e.getAlignedX(Entity.RIGHT) < 0) {
                cloudSmallEntities.stream()
                        .filter(o -> isLastCloudSmall(o))
                        .findFirst()
                        .ifPresent(last -> placeCloudSmallBehind(e, last));
                e.put(ViewState.INDEX, ++cloudSmallLastIndex);
            }
        }
        cloudSmallEntities.stream().forEach(o -> moveCloudSmallBy(deltaX, o));
    }

    /**
     * Passes five stages to startStages in this order: the opening and run cutscenes, a ready-go
     * prompt at half the width and a quarter of the height, the play stage, and the rank stage.
     */
    private void initCutscenes() {
        startStages(new OpeningCutscene().withName("cutscene_0"),
                new RunCutscene().withName("cutscene_1"),
                new ReadyGoScene().setPosition(getWorldWidth() / 2f, getWorldHeight() / 4f),
                new RunGameStage(),
                new RankStage());
    }

    /**
     * One tappable choice built from the choice skeleton. isAnswer marks the correct one,
     * attachment keeps its answer key for the effect lookup, and isFloating makes it bob after it
     * appears.
     */
    private class ChoiceEntity extends SpineAnimationEntity3 {

        private String attachment;
        private boolean isAnswer;
        private boolean isFloating;

        public ChoiceEntity(SpineAssets3 layout) {
            super(new SpineSkeleton3(layout, true));
        }

        /**
         * Shows an attachment on the control slot; used for picture answers and for control wrong
         * words.
         */
        public void setControlAnimation(String animationName) {
            setAttachment("control", animationName);
        }

        /**
         * Tints slots nameBase_1 and nameBase_2 with the colour pair and sets nameBase_shadow
         * fully opaque. nameBase must therefore name a slot group in the choice skeleton, such as
         * n3.
         */
        public void setColors(String nameBase, Color colorA, Color colorB) {
            findSlotByName(nameBase + "_1").getColor().set(colorA);
            findSlotByName(nameBase + "_2").getColor().set(colorB);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(findSlotByName(nameBase + "_shadow"), 1f);
        }
    }

    /**
     * Wraps the scene's yy entity by sharing its skeleton, position and name; onPrepare swaps the
     * wrapper in for the original. Each method also updates yangYangState in the outer world.
     */
    private class YangYang extends SpineAnimationEntity3 {

        /**
         * Barrier the gap is measured to; it advances only on a jump taken between NEAR_DISTANCE
         * and FAR_DISTANCE.
         */
        BoneSlotEntity nextBarrier;

        public YangYang(SpineAnimationEntity3 animation) {
            super(animation.getSkeleton());
            setPosition(animation.getPosition());
            setName(animation.getName());
        }

        public void startRun() {
            yangYangState = STATE_RUN;
            // The animation's time scale follows the level row's speed, so a faster row also plays
            // the run animation faster.
            this.setAnimation("run").timeScale(speed).loop();
        }

        public void playFall() {
            // STATE_WRONG is set first, which stops any further barrier checks and jumps.
            yangYangState = STATE_WRONG;
            playEffectNamed("b_game124_game1_wrong$_yangyang");
            ChainedSequenceAction sequence = com.obmebex.gdx.action.Action.sequence()
                    .add(SpineTrackAction.play(this, "down").trackIndex(0));
            sequence.startIn(ReviewGame124World.this.getActionTarget());
        }

        public void jump(Runnable onFinish) {
            // STATE_JUMP suspends the barrier check until the animation completes and finishJump
            // restores STATE_RUN.
            yangYangState = STATE_JUMP;
            this.setAnimation("jump")
                    .onComplete(() -> finishJump(onFinish));
        }

        /**
         * Restores the run state before the callback runs, so a callback that resets speedValue
         * finds the run state already in place.
         */
        private void finishJump(Runnable onFinish) {
            startRun();
            if(onFinish != null){
                onFinish.run();
            }
        }
    }

    private class OpeningCutscene extends MarkedStep {

        @Override
        protected void buildSteps() {
            // The opening cutscene's start action stops the opining_hint sound.
            setStartActionSupplier(() -> createOpeningHintAction());
        }

        private BaseAction createOpeningHintAction(){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("opining_hint");
                }
            };
        }
    }

    private class RunCutscene extends MarkedStep {

        @Override
        public void buildSteps() {
            stopSoundNamed("bg_idle_forest_1");
            putRunnable("trigger_run", true, () -> startRunning());
            // When the cutscene finishes, the character switches to its run loop and barrier_0 is
            // hidden.
            setFinishActionSupplier(() -> createRunAction());
        }

        private void startRunning(){
            // Set by the cutscene's "trigger_run" event. It starts the scrolling in update and
            // the removal loop in runLoop.
            running = true;
        }

        private BaseAction createRunAction(){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    yangYang.setDefaultSlotKeyword(null);
                    yangYang.startRun();
                    firstBarrier.hide();
                }
            };
        }
    }

    /**
     * Play stage. buildActions sets up the pickers, barriers and tap handler; the play action
     * shows the scoreboard and starts round one; every frame checks the gap to the next barrier.
     * Each round replaces all choices. A right tap triggers a jump and a new round after 0.5 s,
     * and the game ends once the gap closes.
     */
    private class RunGameStage extends AutoPlayStage {

        private List<ChoiceEntity> choices;
        private BoneSlotEntity selectBound;

        private DataRow currentRow;

        /**
         * Set once the game ends. It stops the per-frame check and keeps a pending
         * afterRightResolve from building another round.
         */
        private boolean finished;

        /**
         * Answer-number pickers for the a, b and c families, drawing from 1..21, 1..22 and 1..3.
         */
        private ShuffleBag<Integer> pickerOne;
        private ShuffleBag<Integer> pickerTwo;
        private ShuffleBag<Integer> pickerThree;
        /**
         * Wrong-word pool: each of the 16 letter and digit words twice, plus control1 to control17
         * once each.
         */
        private ShuffleBag<String> pickerWords;
        private ShuffleBag<Integer> pickerRightColor;
        private ShuffleBag<Integer> pickerWrongColor;

        /**
         * Answer key of the current round, such as right_b_7; the next round keeps drawing until
         * it gets a different key.
         */
        private String answerKey;
        /**
         * Index of the answer among the round's choices. It is -1 before the first round, so any
         * first draw is accepted.
         */
        private int correctIndex = -1;

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // While not running, the loop idles in 50 ms steps without removing anything.
            while (!isFinished()) {
                if (world3.isEnabled() && running) {

                    ChoiceEntity picked = RandomUtil.pickFromList(choices);

                    Plugins.threadExecutor.post(() -> removeChoice(picked));
                    // Removes a random choice every 2 / FrameTiming.timeScale seconds: 2000 ms at speed 1,
                    // 1000 ms at speed 2. The removal is posted so that the entity is changed on
                    // the main thread, not on this loop's thread.
                    Thread.sleep((int) (2f / FrameTiming.timeScale * 1000f));
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {

            playMusicNamed("bgm_v1_101");

            setExitAction(() -> createBeginAction());

            // The rangeInclusive bounds match RIGHT_A_COUNT, RIGHT_B_COUNT and RIGHT_C_COUNT.
            pickerOne = new ShuffleBag<>(ListUtils.rangeInclusive(1, 21, true));
            pickerTwo = new ShuffleBag<>(ListUtils.rangeInclusive(1, 22, true));
            pickerThree = new ShuffleBag<>(ListUtils.rangeInclusive(1, 3, true));

            List allWords = new ArrayList<String>();
            ArrayList<String> wordList = new ArrayList<String>(Arrays.asList(new String[]{
                    "ba", "bb", "bc",
                    "sa", "sb", "sc",
                    "n0", "n1", "n2", "n3",
                    "n4", "n5", "n6", "n7",
                    "n8", "n9"}));
            // The letter and digit words are added twice, so each sits in the pool twice for every
            // control word's once. buildChoices skips repeats within a round, and the pool holds
            // 33 distinct entries, so a round can hold at most 33 wrong choices.
            allWords.addAll(wordList);
            allWords.addAll(wordList);
            for (int i = 0; i < WORD_CONTROL_COUNT; i++) {
                allWords.add("control" + (i + 1));
            }
            pickerWords = new ShuffleBag<>(allWords);
            // The colour pickers draw 1-based indices; callers subtract one before indexing the
            // arrays.
            pickerRightColor = new ShuffleBag<>(ListUtils.rangeInclusive(1, RIGHT_COLORS_A.length, true));
            pickerWrongColor = new ShuffleBag<>(ListUtils.rangeInclusive(1, WRONG_COLORS_A.length, true));

            // Barriers are laid out here, when the play stage is built, rather than in onPrepare.
            initBarriers();

            setPlayAction(() -> createExitAction());

            choices = new ArrayList<>();
            selectBound = sceneSpine.getBoneSlot("select_bound");
            // Taps stay off in each round until animateIn has run for 0.4 s.
            selectBound.disable();
            selectBound.addTouchListener(new ClickListener<BoneSlotEntity>() {
                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    // Of the choices containing the release point, takes the one whose bounds
                    // centre is nearest to it, so overlapping choices resolve to the closest. A
                    // release on no choice is ignored.
                    ChoiceEntity picked = choices.stream()
                            .filter(o -> o.containsPoint(x, y))
                            .sorted(Comparator.comparing(o -> o.getBounds().getCenter(new com.badlogic.gdx.math.Vector2()).dst(x, y)))
                            .findFirst()
                            .orElse(null);
                    if (picked == null) {
                        return;
                    }

                    createSoundNamed("touch_down_20");

                    boolean debug = DebugFlags.enabled;
                    // A right tap makes the character jump and starts the next round. A wrong tap
                    // only wobbles the choice and plays a sound; it leaves score, speed and the
                    // barrier unchanged.
                    if (picked.isAnswer) {
                        callRightChoice(picked);
                    } else {
                        playWrongFeedback(picked);
                    }
                }
            }.withBlockSeconds(0.15f));
            addUpdateListener((physics, deltaTime) -> onTouchFrame(physics, deltaTime));
        }

        private void onTouchFrame(GameWorld physics, float deltaTime) {
            checkBarrierClose();
        }

        /**
         * Runs every frame, but only while running and in STATE_RUN, so jumps and falls are not
         * checked. Once the next barrier's x is no more than 30 beyond the control bone's x, the
         * character falls, scrolling eases to a stop over 0.3 s, and the game ends.
         */
        private void checkBarrierClose() {
            if (finished) return;
            if (running && yangYangState == STATE_RUN) {

                float size = yangYang.nextBarrier.getX() - controlBone.getX();

                if (size <= NEAR_DISTANCE) {
                    yangYang.playFall();
                    speedValue.tweenTo(0f, 0.3f, getJadeWorld());
                    endRoundWin();
                }
            }
        }

        /**
         * Picks the level row by score, clamped to the last row: with five rows, a score of 7 uses
         * row 4. The row's Speed goes into speed at once, but speedValue takes it only when the
         * next jump finishes, through updateSpeedValue.
         */
        private void prepareNextRound() {

            int row = Math.min(score, levelTable.rows.size() - 1);
            currentRow = levelTable.rows.get(row);
            speed = currentRow.getFloat("Speed");
            buildChoices();
            animateIn(() -> stopBoundAnim());
        }

        private void stopBoundAnim(){
            selectBound.enable();
        }

        /**
         * Builds one round of choices from the current row. Size gives the count, either as a
         * fixed number or as a lo-hi range drawn inclusively. Mode is a string, and one randomly
         * picked character selects the answer family: a, b, or c for any other character.
         */
        private void buildChoices(){

            String size = currentRow.getString("Size");
            int choiceCount;
            if(size.contains("-")){
                choiceCount = RandomUtil.nextIntRangeInclusive(
                        Integer.parseInt(size.split("-")[0]),
                        Integer.parseInt(size.split("-")[1]),
                        true);
            }else{
                choiceCount = Integer.parseInt(size);
            }

            String mode = currentRow.getString("Mode");
            String modeChar = String.valueOf(
                    mode.charAt(
                            RandomUtil.nextInt(mode.length())));

            String currentAnswerKey = answerKey;
            // Keeps drawing until the key differs from the previous round's key.
            while (StringUtil.equal(currentAnswerKey, answerKey)) {
                if (modeChar.equals("a")) {
                    currentAnswerKey = "right_a_" + pickerOne.next();
                } else if (modeChar.equals("b")) {
                    currentAnswerKey = "right_b_" + pickerTwo.next();
                } else {
                    currentAnswerKey = "right_c_" + pickerThree.next();
                }
            }
            answerKey = currentAnswerKey;
            LinkedList wordSelection = new LinkedList<String>();
            // Collects choiceCount - 1 distinct wrong words; a duplicate drawn from the pool is
            // dropped and drawing continues.
            while (wordSelection.size() < choiceCount - 1) {
                String word = pickerWords.next();
                if (!wordSelection.contains(word)) {
                    wordSelection.add(word);
                }
            }
            // Draws the answer slot until it differs from the previous round's slot. The first
            // round starts from -1, so any draw passes. Later rounds need at least two choices
            // whenever the previous index is still within the new count.
            int censrotlIndex = correctIndex;
            while (correctIndex == censrotlIndex) {
                censrotlIndex = RandomUtil.nextInt(choiceCount);
            }
            correctIndex = censrotlIndex;


            for (int j = 0; j < choiceCount; j++) {
                // Each round creates fresh entities; afterRightResolve removes the previous
                // round's.
                ChoiceEntity e = new ChoiceEntity(asset.getSpine3("choice"));
                addEntity(e);
                choices.add(e);

                // Choice j sits at the world position of bone choice_(j+1), so the scene needs one
                // such bone for every possible choice.
                e.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneSpine.findBone("choice_" + (j + 1))));
                e.setScale(RandomUtil.nextFloatRange(0.8f, 0.9f));
                e.setRotation(RandomUtil.nextFloatRange(-10f,10f));
                boolean isAnswer = j == correctIndex;
                e.isAnswer = isAnswer;
                if (isAnswer) {
                    e.attachment = answerKey;

                    // right_a answers 1 to 16 appear as tinted letter or digit slots. 1..3 map to
                    // b plus the letter for 0..2, 4..6 to s plus a letter, and 7..16 to n0..n9;
                    // for example, right_a_9 gives wordNo 2 and slot group n2. right_a 17..21 and
                    // the b and c families show an attachment named by the key.
                    if (answerKey.startsWith("right_a")) {
                        int answerNo = Integer.parseInt(answerKey.replace("right_a_", ""));
                        if (answerNo <= 16) {
                            String charName;
                            int wordNo;
                            if (answerNo <= 3) {
                                wordNo = answerNo - 1;
                                charName = "b" + CharChecker.toLetter(wordNo).toLowerCase();
                            } else if (answerNo <= 6) {
                                wordNo = answerNo - 4;
                                charName = "s" + CharChecker.toLetter(wordNo).toLowerCase();
                            } else {
                                wordNo = answerNo - 7;
                                charName = "n" + wordNo;
                            }

                            // One pick indexes both colour arrays, so the two slots get a matched
                            // pair.
                            int pick = (int) pickerRightColor.next();
                            e.setColors(charName,
                                    RIGHT_COLORS_A[pick - 1],
                                    RIGHT_COLORS_B[pick - 1]);
                        } else {
                            e.setControlAnimation(answerKey);
                        }
                    } else {
                        e.setControlAnimation(answerKey);
                    }
                } else {
                    String keyName = (String) wordSelection.poll();
                    // A control word becomes the attachment wrong_N (control4 gives wrong_4); any
                    // other word is shown as a tinted slot group.
                    if (keyName.startsWith("control")) {
                        e.setControlAnimation(keyName.replace("control", "wrong_"));
                    } else {
                        int pick = (int) pickerWrongColor.next();
                        e.setColors(keyName,
                                WRONG_COLORS_A[pick - 1],
                                WRONG_COLORS_B[pick - 1]);
                    }
                }

                e.setShapePadding(50f);
            }

            // Draws a second, independent count from Size for the floating choices, capped at
            // choiceCount. With Size 3-5 and 4 choices, a draw of 5 makes all 4 float.
            String sizeString = currentRow.getString("Size");
            int jumpChoices;
            if(sizeString.contains("-")){
                jumpChoices = RandomUtil.nextIntRangeInclusive(
                        Integer.parseInt(sizeString.split("-")[0]),
                        Integer.parseInt(sizeString.split("-")[1]),
                        true);
            }else{
                jumpChoices = Integer.parseInt(sizeString);
            }
            
            if(jumpChoices > choiceCount){
                jumpChoices = choiceCount;
            }
            
            ListUtils.sample(choices, jumpChoices).stream()
                    .forEach(o -> markFloating(o));
        }

        /**
         * Sizes the circle effect to 1.5 times the source; the anchored setters receive the ratio,
         * so a 200-wide choice and a 100-wide effect give 3.
         */
        private SpineAnimationEntity3 createCircleVfx(SpineAnimationEntity3 source) {
            SpineAnimationEntity3 vfx = new SpineAnimationEntity3(asset.getSpine3("vfx_circle"));
            vfx.setWidthAnchored(source.getWidth() * 1.5f / vfx.getWidth());
            vfx.setHeightAnchored(source.getHeight() * 1.5f / vfx.getHeight());
            vfx.setPosition(source.getPosition());
            return vfx;
        }

        /**
         * Hides and disables every choice and reveals each after a random delay of up to 0.1 s.
         * next runs after 0.4 s, by which time every choice has been shown.
         */
        private void animateIn(Runnable next) {
            createSoundNamed("button_in");
            choices.stream().forEach(o -> shakeEntry(o));
            delayRun(next, 0.4f);
        }

        private void shakeEntry(ChoiceEntity e) {
            e.hide();
            e.disable();

            float delay = RandomUtil.nextFloatRange(0f,0.1f);
            delayRun(() -> jumpBounce(e),delay);
        }

        /**
         * Floating choices get a looping linear yoyo tween with a random start delay of up to 0.3
         * s. Every choice fades in from alpha 0 over 0.3 s. The choices themselves stay disabled,
         * and taps go through selectBound.
         */
        private void jumpBounce(ChoiceEntity e){
            e.show();
            if(e.isFloating) {
                Tween
                        .to(e, 205, 0.8f)
                        .target(e.getY() - 10f)
                        .yoyo(-1)
                        .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                        .delay(RandomUtil.nextFloat(0.3f))
                        .startIn(ReviewGame124World.this.getActionTarget());
            }
            e.tweenAlphaFrom(0f, 0.3f);
        }

        /**
         * The effect comes from answerImageMap for right_a keys and is otherwise blue_en_$.
         * selectBound is disabled so that no second tap counts before the next round enables it
         * again.
         */
        private void callRightChoice(ChoiceEntity entity) {
            if (answerImageMap.containsKey(entity.attachment)) {
                playEffectNamed(answerImageMap.get(entity.attachment));
            } else {
                playEffectNamed("blue_en_$");
            }

            createSoundNamed(RandomUtil.pickFrom(new String[]{
                    "right_answer_1",
                    "right_answer_32",
                    "vfx_great",
                    "right_answer_23",
                    "vfx_perfect",
                    "star_2"}));
            selectBound.disable();

            entity.tweenScale(entity.getScale() * 1.1f, 0.1f);
            SpineAnimationEntity3 chosenEffect = createCircleVfx(entity);
            addEntity(chosenEffect);

            // Every other choice shrinks to scale 0 over 0.1 s while the picked one grows by 10%.
            ListUtils.without(choices, entity)
                    .stream()
                    .forEach(o -> resetTween(o));

            // moveWithBarrier decides the jump and the scoring from the current gap.
            moveWithBarrier(entity);

            // The round is replaced after 0.5 s unless the game has ended in between.
            delayRun(() -> afterRightResolve(chosenEffect), 0.5f);
        }

        private static void markFloating(ChoiceEntity o) {
            o.isFloating = true;
        }

        /**
         * Stops each choice's tweens, removes the choices and clears the list, then builds the
         * next round straight away.
         */
        private void afterRightResolve(SpineAnimationEntity3 chosenEffect){
            if(finished) return;
            removeEntity(chosenEffect);
            choices.forEach(o -> hideChoice(o));
            removeEntityList(choices);
            choices.clear();
            prepareNextRound();
        }

        private static void hideChoice(ChoiceEntity o) {
            o.stopTweens();
        }

        private void playWrongFeedback(SpineAnimationEntity3 entity) {
            createSoundNamed(RandomUtil.pickFrom(new String[]{
                    "wrong_answer_5",
                    "wrong_answer_8"
            }));
            EntityTweens.wobble(entity).setAmplitude(10f).start();
        }

        /**
         * Decides the outcome of a right answer from the gap between the control bone and the next
         * barrier. Above FAR_DISTANCE the character only jumps. Between NEAR_DISTANCE and
         * FAR_DISTANCE it jumps, clears that barrier and scores. At NEAR_DISTANCE or less nothing
         * happens here.
         */
        public void moveWithBarrier(ChoiceEntity entity) {
            if (yangYangState != STATE_RUN)
                return;

            float size = yangYang.nextBarrier.getX() - controlBone.getX();

            if (size > FAR_DISTANCE) {
                yangYang.jump(null);
            } else if (size > NEAR_DISTANCE) {
                // Equals speedValue + (gap - 30) / (5/6). For speedValue 400 and a gap of 130:
                // (333.33 + 100) / 0.8333 = 520. The raised speed lasts only for the jump, because
                // the jump's callback resets speedValue to speed * 400.
                float nextSpeed = (speedValue.value * JUMP_SPEED_FACTOR
                        + (yangYang.nextBarrier.getX() - controlBone.getX() - NEAR_DISTANCE)
                ) / JUMP_SPEED_FACTOR;

                speedValue.value = nextSpeed;
                yangYang.jump(() -> updateSpeedValue());

                // Advances cyclically through the list, so the first barrier comes next after the
                // fifth.
                yangYang.nextBarrier = barriers.get((barriers.indexOf(yangYang.nextBarrier) + 1) % barriers.size());

                score++;

                SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", entity.getCenter())
                        .setScale(0.3f)
                        .build();

                sceneEntity.EffectSpawner.spawn(getJadeWorld(), entity.getCenter(), scoreboard.getPosition()
                );
                // Copies score so the delayed update, 0.7 s later, shows the value from this jump
                // even if score has changed since.
                final int progress = score;
                delayRun(() -> updateScoreboard(progress),0.7f);

            }
        }

        private void updateSpeedValue(){
            speedValue.value = speed * SPEED_BASE;
        }

        private void updateScoreboard(int progress){
            scoreboard.setScore(progress);
        }

        /**
         * Ends the game: marks finished, disables taps and stops the choices' tweens. After 0.4 s
         * it plays the hint on a circle around the answer choice, or around the first choice if
         * none is marked.
         */
        private void endRoundWin() {
            finished = true;
            playEffectNamed("b_game124_5_yangyang")
                    .setTask(() -> waitHalfSecond());
            selectBound.disable();
            selectBound.clearTouchListeners();
            choices.forEach(o -> stopChoice(o));

            ChoiceEntity answerEntity = choices.stream().filter(o -> isAnswerChoice(o))
                    .findFirst()
                    .orElse(choices.get(0));
            SpineAnimationEntity3 chosenEffect = createCircleVfx(answerEntity);
            addEntity(chosenEffect);
            chosenEffect.setVisible(false);

            delayRun(() -> showHint(chosenEffect),0.4f);
        }

        private void waitHalfSecond(){
            finishAfter(0.5f);
        }

        private BaseAction createExitAction(){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scoreboard.show();
                    // Slides the scoreboard in from its own height above over 0.3 s, then builds
                    // the first round.
                    scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
                    prepareNextRound();
                }
            };
        }

        /**
         * Reveals the hidden circle and plays its hint animation; on completion the stage waits
         * 1.2 s, then calls finishAfter(0.5).
         */
        private void showHint(SpineAnimationEntity3 e) {
            e.setVisible(true);
            e.setAnimation("hint").onComplete(() -> scheduleHintDone());
        }

        private void scheduleHintDone(){
            delayRun(() -> waitAfterHint(),1.2f);
        }

        private void waitAfterHint(){
            finishAfter(0.5f);
        }

        private static boolean isAnswerChoice(ChoiceEntity o) {
            return o.isAnswer;
        }

        private static void stopChoice(ChoiceEntity o) {
            o.stopTweens();
        }

        /**
         * Runs on the main thread through the post in autoPlay.
         */
        private void removeChoice(ChoiceEntity c) {
            world3.tapEntity(c);
        }

        private static void resetTween(ChoiceEntity entity) {
            entity.tweenScale(0f, 0.1f);
        }

        private BaseAction createBeginAction(){
            return playEffectNamed("b_game124_4_yangyang");
        }
    }

    /**
     * Maps the final score to a rank using thresholds 35, 25, 15, 6, 3 and 1. For example, 20
     * gives B, 2 gives E and 0 gives F.
     */
    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {

            Rank rank;
            if (score >= 35) {
                rank = Rank.S;
            } else if (score >= 25) {
                rank = Rank.A;
            } else if (score >= 15) {
                rank = Rank.B;
            } else if (score >= 6) {
                rank = Rank.C;
            } else if (score >= 3) {
                rank = Rank.D;
            } else if (score >= 1) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }
            setTotalScore(score);
            setRank(rank);
        }
    }

    @Override
    public void onPrepare() {
        // The stages and scrollScene read the fields set here: sceneSpine, yangYang, controlBone,
        // the bone groups, levelTable and the reset per-game state.
        super.onPrepare();
        levelTable = new DataTable(asset.getDocument("level"));

        sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
        sceneSpine.setRegion("sky", asset.getTextureRegion("sky"));
        sceneSpine.setRegion("road_bg", asset.getTextureRegion("road_part2"));
        sceneSpine.setSlotKeyword(1, "idle_1");

        SpineAnimationEntity3 szFairy = (SpineAnimationEntity3)getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // The wrapper shares the original's skeleton, so the scene keeps a single character; the
        // z-order of 10 and the 0.2 s animation mixing apply to the wrapper.
        yangYang = new YangYang((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        yangYang.setZOrder(10);
        yangYang.mixAllAnimations(0.2f);
        yangYangState = STATE_IDLE;
        controlBone = yangYang.getBoneSlot("control");

        initBoneGroups();

        running = false;

        // Scrolling starts at 400 per second with a multiplier of 1 until the first round reads
        // its row.
        speedValue = new FloatObject(SPEED_BASE);
        speed = 1f;

        score = 0;

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // Placed 100 from the right edge and kept hidden until the play action slides it in.
        scoreboard.setX(getWorldWidth() - 100);
        scoreboard.setY(50);
        addEntity(scoreboard);
        scoreboard.hide();

        // right_a_1..3 and 4..6 share the a, b and c effects, 7..16 map to the effects ending in
        // 0..9, and 17..21 map to named picture effects. Keys not in this map fall back to the
        // default in callRightChoice.
        answerImageMap = new HashMap<String, String>();
        answerImageMap.put("right_a_1", "b_game124_game1_a_all");
        answerImageMap.put("right_a_2", "b_game124_game1_b_all");
        answerImageMap.put("right_a_3", "b_game124_game1_c_all");
        answerImageMap.put("right_a_4", "b_game124_game1_a_all");
        answerImageMap.put("right_a_5", "b_game124_game1_b_all");
        answerImageMap.put("right_a_6", "b_game124_game1_c_all");
        answerImageMap.put("right_a_7", "b_game124_game1_0_all");
        answerImageMap.put("right_a_8", "b_game124_game1_1_all");
        answerImageMap.put("right_a_9", "b_game124_game1_2_all");
        answerImageMap.put("right_a_10", "b_game124_game1_3_all");
        answerImageMap.put("right_a_11", "b_game124_game1_4_all");
        answerImageMap.put("right_a_12", "b_game124_game1_5_all");
        answerImageMap.put("right_a_13", "b_game124_game1_6_all");
        answerImageMap.put("right_a_14", "b_game124_game1_7_all");
        answerImageMap.put("right_a_15", "b_game124_game1_8_all");
        answerImageMap.put("right_a_16", "b_game124_game1_9_all");
        answerImageMap.put("right_a_17", "b_game124_game1_pen_all");
        answerImageMap.put("right_a_18", "b_game124_game1_balloon_all");
        answerImageMap.put("right_a_19", "b_game124_game1_bowl_all");
        answerImageMap.put("right_a_20", "b_game124_game1_bag_all");
        answerImageMap.put("right_a_21", "b_game124_game1_berry_all");
    }

    @Override
    public synchronized void update(float delta) {
        super.update(delta);

        if (running && !isRestarting()) {
            scrollScene(-speedValue.value * delta);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // Stops cutscene_1's animations, then starts the stage chain.
        super.start();
        stopAnimations("cutscene_1");
        initCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
