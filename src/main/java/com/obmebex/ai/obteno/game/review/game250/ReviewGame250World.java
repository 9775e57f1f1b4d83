/*
 * Runs a timed cooking review game in which a chef arrives with a random order of food pieces and
 * the player drags food controls onto the omelet until each ordered count is met. onPrepare wires
 * the spine scene, the two top widgets and the order display, and start then runs a fixed stage
 * sequence whose gameplay stage is CookingStage. Inside it, setupOrder builds target counts from
 * the level table row for the number of completed orders. The drag callbacks then compare per-food
 * pick counts with those targets and branch into the success flow, the wrong-pick flow or the
 * order-timeout flow, and each of these flows calls setupOrder again. The shared score field grows
 * by one per completed order and is read by the rank stage, while the 60-second timer ends the
 * loop through endCooking.
 */
package com.obmebex.ai.obteno.game.review.game250;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ReviewGame250World extends BaseReviewWorld<ReviewGame250Game, ReviewGame250Asset> {

    /**
     * Countdown length given to the timer board; when it runs out, endCooking stops the order loop
     * and finishes the stage.
     */
    private static final int TIMER_SECONDS = 60;
    private static final float SCORE_STEP = 10.0f;
    /**
     * Depth shared by both top widgets, set far above the content layers, which get their index
     * times ten in onPrepare.
     */
    private static final int TIMER_Z = 1000;
    /**
     * Seconds each chef walk tween takes, used both for walking in from the right and out to the
     * left.
     */
    private static final float RUN_DURATION = 0.6f;

    private static final int STAGE_ONE = 1;
    private static final int STAGE_TWO = 2;
    private static final int STAGE_THREE = 3;

    /**
     * Score at or above which RankResultStage gives rank S.
     */
    private static final int RANK_LIMIT_A = 10;
    private static final int RANK_LIMIT_B = 20;

    // ── Scene entities ──
    private SpineAnimationEntity3 sceneBg;
    /**
     * Main spine scene holding the food controls, cook slots, omelet and order bone; its track 1
     * carries order_in/order_out/order_fail, track 2 order_progress and track 3 cook_finish.
     */
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;
    /**
     * Order display attached to the scene's order_control bone; its itemN_M slots show the foods
     * of the current order.
     */
    private SpineAnimationEntity3 order;

    // ── Widgets ──
    private TimerBoard timerBoard;
    private CountBoard countBoard;

    // ── Data ──
    private DataTable levelTable;
    /**
     * Lowercase FoodType names in enum order; a food's index here also picks its select and cook
     * animation tracks.
     */
    private List<String> foodNames;
    /**
     * Six chef spines handed out by a ShuffleBag, one per order.
     */
    private ShuffleBag<String> actorPool;
    /**
     * Depth given to each new chef, one above the background so the chef draws over it.
     */
    private int baseZ;
    /**
     * Count of completed orders across the stage; shown on the count board and mapped to a rank at
     * the end.
     */
    private int score;

    public ReviewGame250World(ReviewGame250Asset gameAsset) {
        super(gameAsset);
    }

    // ====================================================================
    // Enums
    // ====================================================================

    /**
     * Property keys holding each control's animation track index.
     */
    enum GameState {
        SELECT_TRACK_INDEX,
        COOK_TRACK_INDEX,
    }

    /**
     * Food types used in the cooking game.
     */
    enum FoodType {
        /**
         * The enum order fixes each food's index, and the lowercased names become slot prefixes
         * such as bacon_control, bacon_cook_1 and bacon_select.
         */
        BACON, CHEESE, HAM, LETTUCE, MUSHROOM, TOMATO
    }

    // ====================================================================
    // Lifecycle
    // ====================================================================

    @Override
    public void onPrepare() {
        super.onPrepare();

        // ── Load level config ──
        this.levelTable = new DataTable(asset.getDocument("level"));

        // ── Scene background ──
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg_out", asset.getTextureRegion("bg_out"));

        // ── Main scene ──
        scene = (SpineAnimationEntity3) getEntity("scene_1");

        // ── Fairy ──
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // ── Yang Yang character ──
        SpineAnimationEntity3 yyRaw = (SpineAnimationEntity3) getEntity("yy");
        // Wraps the raw yy spine in YangYangEntity, and the next line swaps the wrapper into the
        // world in place of the raw entity.
        yangYang = new YangYangEntity(yyRaw);
        replaceEntity(getEntity("yy"), yangYang);

        // ── Set depth order of the content's children ──
        List<Entity> parallaxLayers = getContent().getChildren();
        // Gives each content child a depth of its index times ten, so the third child gets 20; the
        // list order becomes the draw order, with gaps left between layers.
        for (int i = parallaxLayers.size() - 1; i >= 0; i--) {
            parallaxLayers.get(i).setZOrder(i * 10);
        }
        // Read after the loop above, so the background depth already reflects its new index-based
        // value.
        baseZ = sceneBg.getZOrder() + 1;

        // ── Widget: CountBoard (right) ──
        countBoard = new CountBoard(asset.getSpine3("countboard"));
        // Anchored by its right edge 50 units in from the world's right side, with its top 20
        // units down.
        countBoard.setXAligned(getWorldWidth() - 50f, Entity.RIGHT);
        countBoard.setAlignedY(20f, Entity.TOP);
        countBoard.setZOrder(TIMER_Z);
        countBoard.setIconRegion(asset.getTextureRegion("coin_icon"));
        countBoard.setIconScale(0.6f);
        // Both widgets stay hidden until the stage's play action slides them in.
        countBoard.hide();
        addEntity(countBoard);

        // ── Widget: TimerBoard (left of CountBoard) ──
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Placed by the count board's left edge, so the count board must be positioned before this
        // line.
        timerBoard.setXAligned(countBoard.getAlignedX(Entity.LEFT) - 50f, Entity.RIGHT);
        timerBoard.setAlignedY(0f, Entity.TOP);
        timerBoard.setZOrder(TIMER_Z);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        timerBoard.hide();
        addEntity(timerBoard);

        // ── Order display ──
        order = new SpineAnimationEntity3(asset.getSpine3("order"));
        // The order display rides on the scene's order_control bone, so it moves with order_in and
        // order_out on track 1.
        scene.getBoneSlot("order_control").attachChild(order, "order_facade");

        // ── Food name list ──
        foodNames = Arrays.stream(FoodType.values())
                .map(f -> foodName(f))
                .collect(Collectors.toList());

        // ── Chef actor pool ──
        actorPool = new ShuffleBag<>(new String[]{"actor_1", "actor_2", "actor_3", "actor_4", "actor_5", "actor_6"});
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops the cutscene animations before the stage sequence replays cutscene_1 as its first
        // marked step.
        stopAnimations("cutscene_1");
        startIntroStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void startIntroStages() {
        // Stages run in order: cutscene, ready-go, the timed cooking game, a times-up stage with
        // its voice line, then the rank result.
        startStages(new BaseReviewWorld.MarkedStep().withName("cutscene_1"), new ReadyGoScene(), new CookingStage(),
                new TimesUpStage().withSound("o_game250_7_yangyang"), new RankResultStage());
    }

    // ====================================================================
    // Internal stage inner classes
    // ====================================================================

    /**
     * RankResultStage — sets the final score and the rank derived from it.
     */
    private class RankResultStage extends BaseRankStage {
        @Override
        public void prepare() {
            Rank rank;

            // Maps the completed-order count to a rank by thresholds, so for example a score of 6
            // passes neither 10 nor 7 and gets B, and 0 gets F.
            if (score >= RANK_LIMIT_A) {
                rank = Rank.S;
            } else if (score >= 7) {
                rank = Rank.A;
            } else if (score >= 5) {
                rank = Rank.B;
            } else if (score >= 3) {
                rank = Rank.C;
            } else if (score >= 2) {
                rank = Rank.D;
            } else if (score >= 1) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }

            // The score is final here because CookingStage has finished, and endCooking has set
            // stopped before this stage runs.
            setTotalScore(score);
            setRank(rank);
        }
    }

    // ====================================================================
    // CookingStage — core gameplay logic
    // ====================================================================

    private class CookingStage extends AutoPlayStage {

        // ── Stage state ──
        private int zCounter = 1000;
        /**
         * Orders finished in this stage; buildCounts uses it as the level table row index for the
         * next order.
         */
        private int completedOrders;
        /**
         * Set by endCooking; once true, setupOrder returns at once, so no further chef or order
         * appears after time is up.
         */
        private boolean stopped;

        // ── Slot references ──
        private Map<String, BoneSlotEntity> slotsByName = new HashMap<>();
        private List<BoneSlotEntity> cookSlots;   // two cook slots per food
        private List<BoneSlotEntity> controls;    // one draggable control per food
        /**
         * Drop target for every food control; its original position is stored so it can be
         * restored after moveOmelet slides it off to the left.
         */
        private BoneSlotEntity omelet;
        /**
         * Chef of the current order; replaced by createChef in each setupOrder and removed from
         * the world once it has walked out.
         */
        private SpineAnimationEntity3 chef;

        // ── Order tracking ──
        private Map<String, Integer> targetCounts = new HashMap<>();
        /**
         * Picks per food for the current order; counted before the over-pick check, so a food that
         * is not in the order reaches 1 against a target of 0 and is rejected.
         */
        private Map<String, Integer> pickCounts = new HashMap<>();
        /**
         * Maps keys such as bacon_1 or bacon_2 to the order display slot, such as item3_1, that
         * lights up on that pick.
         */
        private Map<String, String> slotNameByKey = new HashMap<>();

        // ── Selection ──
        private BoneSlotEntity selectedSlot;

        // ── Audio ──
        private ShuffleBag<String> touchSounds;
        private ShuffleBag<String> answerSounds;

        // ====================================================================
        // buildActions — setup order: init → initSlots → playAction
        // ====================================================================

        @Override
        public void buildActions() {
            // Background music starts when the stage builds, before the play action shows the
            // widgets.
            ReviewGame250World.this.playMusicNamed("bgm_v1_101");

            touchSounds = new ShuffleBag<>(new String[]{
                    "touch_down_5", "touch_down_26", "touch_down_27"
            });
            answerSounds = new ShuffleBag<>(new String[]{
                    "right_answer_1", "right_answer_18", "right_answer_23",
                    "effect_1", "effect_6", "vfx_great", "vfx_perfect_1"
            });

            // Must run before the drag handlers are attached, because it fills the controls list
            // they iterate.
            initSlots();

            // Play action: slide count/timer boards out, then start timer countdown
            setPlayAction(this::createSlideOutAction);

            // Attach drag handler to each control
            controls.stream().forEach(this::attachDragHandler);
        }

        // ====================================================================
        // waitForPlayback — auto-play: drags the next needed food onto the
        // omelet at intervals
        // ====================================================================

        @Override
        public void autoPlay() throws Exception {
            // Wait until auto-play is enabled
            while (!world3.isEnabled()) {
                // Auto-play idles until the world is enabled, which first happens in startCook
                // after the first order's cook_start animation.
                Thread.sleep(50);
            }

            while (!isFinished()) {
                // The null checks cover the time before buildActions has filled controls.
                if (world3.isEnabled() && controls != null && targetCounts != null) {
                    // Find the first food type that still needs more picks
                    String nextFood = targetCounts.entrySet().stream()
                            .filter(e -> isUnderTarget(e))
                            .map(Map.Entry::getKey)
                            .findFirst()
                            .orElse(null);

                    // Find the corresponding control
                    BoneSlotEntity target = null;
                    if (nextFood != null) {
                        final String findFood = nextFood;
                        target = controls.stream()
                                .filter(c -> matchesName(findFood, c))
                                .findFirst()
                                .orElse(null);
                    }

                    if (target != null && omelet != null) {
                        final BoneSlotEntity finalTarget = target;
                        // The drag is handed to Plugins.threadExecutor instead of running on this waiting
                        // thread.
                        Plugins.threadExecutor.post(() -> moveToOmelet(finalTarget));
                        // Spaces auto drags by 1.5 seconds of game time, so at a timeScale of 2 it
                        // waits 750 ms; the 50 ms sleep below follows as well.
                        Thread.sleep((int) (1.5f / FrameTiming.timeScale * 1000));
                    }
                }
                Thread.sleep(50);
            }
        }

        // ====================================================================
        // initSlots → initControls + initOmelet
        // ====================================================================

        private void initSlots() {
            initControls();
            initOmelet();

            // Initialize slot references for order display
            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < 3; j++) {
                    // For i=1, j=2 this gives item2_2, which maps to the bone slot item2_2_right.
                    String slotName = "item" + (i + 1) + "_" + j;
                    BoneSlotEntity slot = order.getBoneSlot(slotName + "_right");
                    slotsByName.put(slotName, slot);
                }
            }
        }

        // ── initControls: map each food to its control, collect cook slots ──

        private void initControls() {
            // Map each food type to its control slot
            controls = new ArrayList<>();
            for (int i = 0; i < foodNames.size(); i++) {
                String name = foodNames.get(i);
                BoneSlotEntity control = scene.getBoneSlot(name + "_control");
                // The food name becomes the control's tag, which the drag callbacks read to
                // identify the food.
                control.setTag(name);
                control.put(ViewState.ORG_POSITION, control.getPosition());
                // Food index i gets select track 10+i and cook track 20+i, so with six foods
                // tracks 10–15 and 20–25 stay apart from each other and from tracks 1–3.
                control.put(GameState.SELECT_TRACK_INDEX, 10 + i);
                control.put(GameState.COOK_TRACK_INDEX, 20 + i);
                controls.add(control);
            }

            // Collect the cooking result slots (2 per food)
            cookSlots = new ArrayList<>();
            for (int i = 0; i < foodNames.size(); i++) {
                for (int j = 0; j < 2; j++) {
                    String name = foodNames.get(i);
                    // Each food has exactly two cook slots, _cook_1 and _cook_2, matching the
                    // highest target count of 2 from buildCounts.
                    BoneSlotEntity slot = scene.getBoneSlot(name + "_cook_" + (j + 1));
                    slot.setTag(name + "_cook_" + (j + 1));
                    // The tag set above is what isSlotNamed later matches when onCorrectDrop looks
                    // up a cook slot.
                    slot.suspendBoneSlots();
                    cookSlots.add(slot);
                }
            }
        }

        // ── initOmelet ──

        private void initOmelet() {
            omelet = scene.getBoneSlot("omelet_control");
            // Stored so beginOrder can put the omelet back after a fail flow has tweened it to x =
            // -200.
            omelet.put(ViewState.ORG_POSITION, omelet.getPosition());
        }

        // ====================================================================
        // createSlideOutAction — slide count/timer boards, then start countdown
        // ====================================================================

        private Action createSlideOutAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    timerBoard.show();
                    // The timer board tweens in from an offset of minus its height over 0.3
                    // seconds, and the count board follows 0.05 seconds later.
                    timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

                    ReviewGame250World.this.delayRun(() -> {
                        // Slide count board out
                        countBoard.show();
                        countBoard.tweenYFrom(-countBoard.getHeight(), 0.3f);
                    }, 0.05f);

                    // Start countdown
                    timerBoard.startCountdown(() -> endCooking());

                    // Disable touch until cooking begins
                    ReviewGame250World.this.disable();

                    // Setup first order
                    setupOrder(true);
                }
            };
        }

        // ====================================================================
        // attachDragHandler — drag correct food into omelet
        // ====================================================================

        private void attachDragHandler(BoneSlotEntity entity) {
            entity.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDrag(BoneSlotEntity control, float startX, float startY) {
                    super.onDrag(control, startX, startY);
                    // Remembered until the drag ends, or until the order timeout snaps it back.
                    selectedSlot = control;
                    String foodName = (String) control.getTag();

                    // Lettuce has its own touch sound, and every other food draws from the
                    // shuffled touch sounds.
                    if (StringUtil.equal(foodName, "lettuce")) {
                        ReviewGame250World.this.createSoundNamed("touch_down_tree_05");
                    } else {
                        ReviewGame250World.this.createSoundNamed(touchSounds.next());
                    }

                    // Show select path
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene.findSlotByName(foodName + "_select"), 1.0f);
                    // Plays the food's select animation on its own track, so overlapping drags of
                    // different foods do not cut each other off.
                    int trackIdx = (int) control.get(GameState.SELECT_TRACK_INDEX);
                    scene.setTrackAnimation(trackIdx, foodName + "_select");
                }

                @Override
                public void onDragEnd(BoneSlotEntity control, float endX, float endY,
                                      float worldEndX, float worldEndY,
                                      float worldStartX, float worldStartY) {
                    super.onDragEnd(control, endX, endY, worldEndX, worldEndY,
                            worldStartX, worldStartY);
                    // Cleared before counting, so a timeout after this point no longer touches
                    // this control.
                    selectedSlot = null;
                    String foodName = (String) control.getTag();

                    countPick(foodName);
                    // Wrong pick when count exceeds target
                    boolean overPick = pickCounts.getOrDefault(foodName, 0)
                            > targetCounts.getOrDefault(foodName, 0);

                    // Example: target bacon=2; the first drop makes the count 1 and the second
                    // makes it 2, both accepted, while a third makes it 3 > 2 and goes to
                    // onWrongDrop.
                    if (!overPick) {
                        // Correct pick
                        final boolean finished = allPicked();
                        // Decided before the cook animation plays, and touch is disabled at once
                        // so no further drop can land during the completion flow.
                        if (finished) {
                            ReviewGame250World.this.disable();
                        }
                        // Correct drop — play the cook animation, then check completion
                        onCorrectDrop(control, () -> confirmAnswer(finished));
                    } else {
                        // Wrong pick — return to origin
                        onWrongDrop(control);
                    }
                }

                private void confirmAnswer(boolean finished) {
                    // Runs when the cook animation ends; a correct drop that leaves the order
                    // incomplete changes nothing here.
                    if (finished) {
                        completeOrder();
                    }
                }
            });
        }

        // ====================================================================
        // Cooking state machine
        // ====================================================================

        private void setupOrder(boolean animate) {
            // Blocks the chained calls from the success and fail flows from starting a new order
            // after the timer has ended.
            if (stopped) return;

            // Counts start from zero for every order, including orders restarted after a wrong
            // pick or a timeout.
            pickCounts.clear();

            // Generate new order counts based on completed orders
            targetCounts = buildCounts(completedOrders);

            slotNameByKey.clear();

            // Reset order display
            order.loopAnimation("reset");

            // Assign food items to order display slots
            List<String> availableFoods = new ArrayList<>(foodNames);
            // The shuffle makes the position of each food in the order display random, independent
            // of FoodType order.
            ListUtils.shuffle(availableFoods);

            int itemIndex = 0;
            for (String food : availableFoods) {
                // Foods missing from the target map are skipped, so itemIndex ends at the number
                // of distinct foods in the order.
                int count = targetCounts.getOrDefault(food, 0);
                if (count > 0) {
                    itemIndex++;
                    String prefix = "item" + itemIndex + "_";

                    // A single piece uses sub-slot 0, and a doubled food uses sub-slots 1 and 2;
                    // both count as one item line in the display.
                    if (count == 1) {
                        String slotKey = prefix + "0";
                        order.setAttachment(slotKey, food);
                        slotNameByKey.put(food + "_1", slotKey);
                    } else {
                        // For count 2 this fills prefix+1 and prefix+2 and maps food_1 and food_2
                        // to them.
                        for (int i = 0; i < count; i++) {
                            String slotKey = prefix + (i + 1);
                            order.setAttachment(slotKey, food);
                            slotNameByKey.put(food + "_" + (i + 1), slotKey);
                        }
                    }
                }
            }

            // Set order animation based on number of items
            order.setAnimation("items_" + itemIndex);
            // Queues order_progress on track 2, the track that startCook later restarts at slow
            // speed as the order timer.
            scene.queueAnimation(2, "order_progress");

            // Spawn chef
            chef = createChef(actorPool.next());
            // The chef starts off-screen on the right and tweens to the centre in RUN_DURATION,
            // while beginOrder is delayed 0.39 seconds.
            walkIn(RUN_DURATION, null);

            // Delay then play order_in
            ReviewGame250World.this.delayRun(() -> beginOrder(animate), 0.39000002f);
        }

        private void beginOrder(boolean sameAnim) {
            scene.setTrackAnimation(1, "order_in");
            // The flag is true for the first order and after a success, and false after a wrong
            // pick or a timeout.
            if (sameAnim) {
                scene.playAnimation("dish_in");
            }
            // Restores the omelet from the stored origin, undoing the slide from moveOmelet.
            omelet.setPosition((Vector2) omelet.get(ViewState.ORG_POSITION));
            // Touch comes back only once cook_start has completed.
            scene.setAnimation("cook_start").setTask(this::startCook);
        }

        private void startCook() {
            ReviewGame250World.this.enable();
            // Order timer: the order fails when order_progress ends
            scene.setTrackAnimation(2, "order_progress")
                    .timeScale(0.1f)
                    .setTask(this::pickFailed);
        }

        private void pickFailed() {
            failPickInternal();
        }

        private void failPickInternal() {
            ReviewGame250World.this.disable();
            // Stops every running Audio action of the game launcher before the fail animation
            // plays.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            // If the timeout hits mid-drag, the held control's select overlay is hidden and the
            // control snaps back to its origin.
            if (selectedSlot != null) {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene.findSlotByName(String.valueOf(selectedSlot.getTag()) + "_select"), 0.0f);
                selectedSlot.setPosition((Vector2) selectedSlot.get(ViewState.ORG_POSITION));
            }
            // The chef's fail animation at 1.5x speed leads into the exit sequence.
            chef.setAnimation("fail").timeScale(1.5f).setTask(this::failWalkOut);
        }

        private void failWalkOut() {
            // The timeout path resets the order slots, slides the omelet off and has the chef walk
            // out, then resetOrder builds a new order without dish_in.
            scene.setTrackAnimation(1, "order_out").setTask(this::resetAllSlots);
            moveOmelet(0.3f, null);
            walkOut(RUN_DURATION, this::resetOrder);
        }

        // ====================================================================
        // Drag callbacks
        // ====================================================================

        private void onWrongDrop(BoneSlotEntity control) {
            String foodName = (String) control.getTag();
            // Touch is disabled for the rest of the fail flow, and startCook enables it again for
            // the next order.
            ReviewGame250World.this.disable();
            scene.setCurrentTrack(2);
            // The wrong food glides back to its origin over 0.3 seconds, and its select overlay is
            // hidden 0.25 seconds later.
            control.tweenPosition((Vector2) control.get(ViewState.ORG_POSITION), 0.3f);
            ReviewGame250World.this.delayRun(() -> deselectSlot(foodName), 0.25f);
            scene.setTrackAnimation(1, "order_fail");
            playFailAnimation();
        }

        private void onCorrectDrop(BoneSlotEntity control, Runnable callback) {
            String foodName = (String) control.getTag();
            // Plays the food's sound effect, chosen by spriteNameFor.
            ReviewGame250World.this.playEffectNamed(spriteNameFor(foodName));

            // Highlight the order slot
            String key = foodName + "_" + pickCounts.get(foodName);
            slotsByName.get(slotNameByKey.get(key)).setAlpha(1.0f);

            // Attach item to cooking slot at omelet
            Vector2 pos = control.getPosition();
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene.findSlotByName(foodName + "_select"), 0.0f);
            control.setPosition((Vector2) control.get(ViewState.ORG_POSITION));

            // The nth pick of a food uses its nth cook slot, so the second cheese drop uses
            // cheese_cook_2.
            String cookSlotName = foodName + "_cook_" + pickCounts.get(foodName);
            BoneSlotEntity cookSlot = cookSlots.stream()
                    .filter(s -> isSlotNamed(cookSlotName, s))
                    .findFirst()
                    .orElse(null);
            if (cookSlot != null) {
                // Each new cook slot gets a higher depth than the last, so later ingredients draw
                // over earlier ones.
                cookSlot.setZOrder(++zCounter);
            }

            int trackIdx = (int) control.get(GameState.COOK_TRACK_INDEX);
            scene.applyBoneOffsetByName(cookSlotName, cookSlotName, 0, pos);
            // The callback, confirmAnswer, runs when this food's cook animation on its own cook
            // track ends.
            scene.setTrackAnimation(trackIdx, cookSlotName).setTask(callback);
        }

        private void onWalkInDone(Runnable onDone) {
            // The chef loops idle at the centre until the order succeeds or fails.
            chef.setAnimation("idle").loop();
            if (onDone != null) {
                onDone.run();
            }
        }

        private void onWalkOutDone(Runnable onDone) {
            // The chef is removed before the next setupOrder creates a new one.
            ReviewGame250World.this.removeEntity(chef);
            if (onDone != null) {
                onDone.run();
            }
        }

        // ====================================================================
        // Success / failure flow
        // ====================================================================

        private void deselectSlot(String foodName) {
            // Hides the food's select overlay after the wrong food has glided back.
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene.findSlotByName(foodName + "_select"), 0.0f);
        }

        private void playFailAnimation() {
            chef.setAnimation("fail").timeScale(1.5f).setTask(this::failOrderOut);
        }

        private void failOrderOut() {
            // The wrong-pick path hides the order slots, slides the omelet off and has the chef
            // walk out; restartOrder then begins a new order without dish_in.
            scene.setTrackAnimation(1, "order_out").setTask(this::hideAllSlots);
            moveOmelet(0.3f, null);
            walkOut(RUN_DURATION, this::restartOrder);
        }

        // ====================================================================
        // completeOrder — success flow
        // ====================================================================

        private void completeOrder() {
            // Moving to the next order also moves buildCounts to the next level table row.
            completedOrders++;
            score++;
            scene.setCurrentTrack(2);
            ReviewGame250World.this.queueEffectVariants("o_game250_game1_complete$");
            // cook_finish on track 3 leads to order_out and then clears the lit order slots.
            scene.setTrackAnimation(3, "cook_finish")
                    .setTask(this::orderOutComplete);

            // The chef's match animation starts about 0.67 seconds in, and the coin reward starts
            // at 1.5 seconds; the next order follows the chef's walk-out.
            ReviewGame250World.this.delayRun(this::playMatchAnimation, 0.6666667f);
            ReviewGame250World.this.delayRun(this::finishCookingReward, 1.5f);
        }

        private void playMatchAnimation() {
            chef.setAnimation("match").timeScale(1.5f).setTask(this::afterMatchWalk);
        }

        private void afterMatchWalk() {
            // After a success the next order plays dish_in again.
            walkOut(RUN_DURATION, this::setupOrderWithIntro);
        }

        private void setupOrderWithIntro() {
            setupOrder(true);
        }

        private void orderOutComplete() {
            scene.setTrackAnimation(1, "order_out").setTask(this::clearAllSlots);
        }

        private void finishCookingReward() {
            ReviewGame250World.this.createSoundNamed(answerSounds.next());

            // Play star VFX at the coin bone
            Vector2 coinPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("bone_coin"));
            // A star effect is drawn at the scene's bone_coin, scaled to 0.4.
            SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", coinPos)
                    .setAnimationName("effect_less")
                    .setScale(0.4f)
                    .build();

            // Fly a coin from the coin bone to the count board
            Vector2 countPos = countBoard.getPosition();
            // A coin flies from the coin bone to the count board, and the count updates 0.7
            // seconds later, about when it arrives.
            EffectSpawner.spawn(getWorld(), coinPos, countPos).timeScale(1.2f);

            ReviewGame250World.this.delayRun(this::updateCount, 0.7f);
        }

        private void updateCount() {
            // Shows the shared score, so the board reads the total of completed orders.
            countBoard.setCount(score);
        }

        private void restartOrder() {
            setupOrder(false);
        }

        // ====================================================================
        // Helper methods
        // ====================================================================

        private SpineAnimationEntity3 createChef(String actorName) {
            // Each chef is a new entity from the actor's spine, centred first; walkIn then
            // overrides x and keeps the centred y.
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(
                    ReviewGame250World.this.asset.getSpine3(actorName));
            ReviewGame250World.this.addEntity(entity);
            entity.setPosition(ReviewGame250World.this.getWorldWidth() / 2.0f,
                    ReviewGame250World.this.getWorldHeight() / 2.0f);
            entity.setZOrder(baseZ);
            return entity;
        }

        private boolean allPicked() {
            // True only when every target food's pick count equals its target exactly; extra foods
            // never enter this map because over-picks are rejected first.
            return targetCounts.entrySet().stream().allMatch(this::countMatches);
        }

        private boolean countMatches(Map.Entry<String, Integer> entry) {
            String foodName = entry.getKey();
            int target = entry.getValue();
            int picked = pickCounts.getOrDefault(foodName, 0);
            return picked == target;
        }

        private void walkIn(float duration, Runnable onDone) {
            ReviewGame250World.this.createSoundNamed("run_in");
            chef.setAnimation("walk_1").loop();
            // walkIn and walkOut both play "run_in" and loop "walk_1"; only the start position,
            // the tween and the completion handler differ.
            chef.setPosition(ReviewGame250World.this.getWorldWidth() + 100.0f, chef.getPosition().y);
            // The chef starts 100 units past the right edge and tweens to the world's centre x.
            chef.tweenX(ReviewGame250World.this.getWorldWidth() / 2.0f, duration)
                    .setTask(() -> onWalkInDone(onDone));
        }

        private void walkOut(float duration, Runnable onDone) {
            ReviewGame250World.this.createSoundNamed("run_in");
            chef.setAnimation("walk_1").loop();
            // The chef exits to x = -100, past the left edge, and is removed when the tween ends.
            chef.tweenX(-100.0f, duration)
                    .setTask(() -> onWalkOutDone(onDone));
        }

        private void moveOmelet(float duration, Runnable onDone) {
            // Slides the omelet to x = -200, where it stays until beginOrder restores it.
            omelet.tweenX(-200.0f, duration)
                    .setTask(() -> runIfPresent(onDone));
        }

        private void hideAllSlots() {
            // hideAllSlots, resetAllSlots and clearAllSlots each set every order slot's alpha to
            // 0; they differ only in which flow calls them.
            slotsByName.values().stream().forEach(ReviewGame250World.CookingStage::hideSlot);
        }

        private void resetAllSlots() {
            slotsByName.values().stream().forEach(ReviewGame250World.CookingStage::resetSlot);
        }

        private void clearAllSlots() {
            slotsByName.values().stream().forEach(ReviewGame250World.CookingStage::clearSlot);
        }

        private void resetOrder() {
            setupOrder(false);
        }

        // ====================================================================
        // buildCounts — build random target counts from level table
        // ====================================================================

        private Map<String, Integer> buildCounts(int completedOrders) {
            DataRow row;
            // Order n uses row n, and past the last row the last row repeats, so with 5 rows the
            // seventh order still uses row index 4.
            if (completedOrders < levelTable.rows.size()) {
                row = levelTable.rows.get(completedOrders);
            } else {
                row = levelTable.rows.get(levelTable.rows.size() - 1);
            }

            String numberStr = row.getString("NUMBER");
            String optionsStr = row.getString("OPTIONS");
            boolean repeat = row.getBoolean("REPEAT");

            // total is the number of food pieces in the order, not the number of distinct foods.
            int total = parseCount(numberStr);
            String[] options = optionsStr.split(",");
            List<String> optionList = new ArrayList<>(Arrays.asList(options));

            // Picks how many foods appear twice, between max(total−5, 1) and total/2; for total 6
            // that is 1 to 3.
            int repeatCount = repeat
                    ? RandomUtil.nextIntRangeInclusive(Math.max(total - 5, 1), total / 2,
                    true)
                    : 0;

            Map<String, Integer> result = new HashMap<>();
            // Each sampled food gets target 2, and its two pieces use both of its cook slots.
            List<String> repeated = ListUtils.sample(optionList, repeatCount);
            for (String item : repeated) {
                result.put(item, 2);
            }
            // The remaining pieces come from foods not already doubled; for total 6 with 2 doubled
            // foods, 2 single foods are drawn, giving 4 distinct foods.
            List<String> single = ListUtils.sampleExcluding(
                    optionList, total - repeatCount * 2, repeated);
            for (String item : single) {
                result.put(item, 1);
            }

            return result;
        }

        private int parseCount(String numberStr) {
            // A value such as 3-5 picks a random count from 3 to 5 inclusive.
            if (numberStr.contains("-")) {
                int[] range = parseRange(numberStr);
                return RandomUtil.nextIntRangeInclusive(range[0], range[1], true);
            }
            // A plain value is parsed as a float and truncated, so 4.0 gives 4.
            return (int) Float.parseFloat(numberStr);
        }

        private int[] parseRange(String s) {
            // Split on the hyphen, with the number before it as the low end and the number after
            // it as the high end.
            String[] parts = s.split("-");
            return new int[]{
                    Integer.parseInt(parts[0]),
                    Integer.parseInt(parts[1])
            };
        }

        // ====================================================================
        // Sprite / path name helpers
        // ====================================================================

        private String spriteNameFor(String foodName) {
            // Maps each food tag to its effect name; any tag not listed falls through to the
            // tomato effect.
            if ("bacon".equals(foodName)) return "o_game250_game1_bacon";
            if ("cheese".equals(foodName)) return "o_game250_game1_cheese";
            if ("ham".equals(foodName)) return "o_game250_game1_sausage";
            if ("lettuce".equals(foodName)) return "o_game250_game1_lettuce";
            if ("mushroom".equals(foodName)) return "o_game250_game1_mushroom";
            return "o_game250_game1_tomato";
        }

        private static void runIfPresent(Runnable onDone) {
            if (onDone != null) onDone.run();
        }

        private boolean isUnderTarget(Map.Entry<String, Integer> entry) {
            // A food counts as under target while its picks are below the target, which includes
            // foods that have not been picked yet.
            int picked = pickCounts.getOrDefault(entry.getKey(), 0);
            return picked < entry.getValue();
        }

        private void countPick(String foodName) {
            pickCounts.put(foodName, pickCounts.getOrDefault(foodName, 0) + 1);
        }

        private static void clearSlot(BoneSlotEntity slot) {
            slot.setAlpha(0.0f);
        }

        private static boolean isSlotNamed(String target, BoneSlotEntity slot) {
            // Compares the tag set in initControls with the cook slot name built from the food and
            // pick count.
            return slot.getTag().equals(target);
        }

        private static void releaseSlot(BoneSlotEntity slot) {
            // Removes the drag handlers at the end of the game, so controls no longer respond to
            // touch.
            slot.clearTouchListeners();
        }

        private static void hideSlot(BoneSlotEntity slot) {
            slot.setAlpha(0.0f);
        }

        private static void resetSlot(BoneSlotEntity slot) {
            slot.setAlpha(0.0f);
        }

        private static boolean matchesName(String name, BoneSlotEntity entity) {
            // Compares the control's food tag with the food auto-play needs next.
            return StringUtil.equal((String) entity.getTag(), name);
        }

        // ====================================================================
        // moveToOmelet — auto-play helper
        // ====================================================================

        private void moveToOmelet(BoneSlotEntity slot) {
            // Swipes the control onto the omelet over 0.4 seconds of world input, so auto-play
            // goes through the same drag callbacks as the player.
            world3.swipeEntitiesTimed(slot, omelet, 0.4f);
        }

        // ── endCooking ──

        private void endCooking() {
            // Set first, so chained setupOrder calls still pending return early.
            stopped = true;
            ReviewGame250World.this.disable();
            controls.stream().forEach(c -> releaseSlot(c));
            scene.setCurrentTrack(2);
            // Ends CookingStage, so the sequence moves on to the times-up and rank stages.
            finish();
        }
    }

    private static String foodName(FoodType type) {
        // Yields names such as bacon and mushroom, which prefix the slot and animation names used
        // throughout.
        return type.name().toLowerCase();
    }
}
