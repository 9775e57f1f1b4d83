/*
 * A timed pizza-baking review game, run as a chain of stages: an opening cutscene, a ready-go
 * scene, the gameplay, a times-up scene and a rank screen. During gameplay, customers arrive with
 * an order panel of pizza types. The player drags table pizzas into ovens, lets each one bake
 * inside a randomly chosen cooked-to-burnt window, and then drags it out. A pizza that is baked
 * within the window and matches an enabled icon on the order adds to the score, and finishing
 * every icon brings the next customer. The world-level fields score, tablePizzas and ovens are
 * shared between the stages, so the cutscene's trigger must build the pizzas and ovens before the
 * gameplay uses them. An autoplay loop on another thread reads the same state and posts moves back
 * through Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.review.game261;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public class ReviewGame261World extends BaseReviewWorld<ReviewGame261Game, ReviewGame261Asset> {

    private static final int LAYER_BASE = 1;

    private static final int LAYER_DEFAULT = 1;
    private static final int LAYER_TWO = 2;
    private static final int LAYER_THREE = 3;
    private static final int LAYER_FOUR = 4;
    /**
     * Used by the cover, the timer board and the count board. The press counter in GameplayStage
     * starts at 1000, so dragged pizzas stay below these until about 9000 presses.
     */
    private static final int TOP_Z_ORDER = 10000;

    /**
     * Given to timerBoard as its total; when the countdown finishes, onTimeUp ends the gameplay
     * stage.
     */
    private static final int TIME_LIMIT_SECONDS = 60;
    /**
     * Seconds of baking per whole unit of progress. A cooked point of 0.25 gives a 2.5 s raw
     * stage, and the full burnt track runs for 10 s.
     */
    private static final float BAKE_DURATION_SCALE = 10;

    /**
     * The scene at 10 sits under the ovens at 11, which sit under the pizzas at 12. A box pizza is
     * later dropped to 9 so that it hides behind the scene.
     */
    private static final int BACKGROUND_Z = 10;
    private static final int OVEN_Z = 11;
    private static final int PIZZA_Z = 12;

    /**
     * A Spine entity whose bone slots give the positions of the table pizzas, the ovens and the
     * delivery point. It stays hidden until the cutscene trigger shows it.
     */
    private SpineAnimationEntity3 scene;

    /**
     * Pizzas currently on the table and draggable. Entries are removed when dropped into an oven
     * and added again by newTablePizza. Both lists are null until initPizzas runs.
     */
    private List<TablePizza> tablePizzas;
    private List<Oven> ovens;

    private TimerBoard timerBoard;
    private CountBoard countBoard;

    /**
     * Count of correctly delivered pizzas. GameplayStage increments it and ReviewRankStage reads
     * it, so it must be final before the rank stage prepares.
     */
    private int score;

    public ReviewGame261World(ReviewGame261Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        // The boards are created here but stay hidden until GameplayStage.buildActions slides them
        // in.
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setZOrder(BACKGROUND_Z);
        scene.hide();

        getEntity("cover").setZOrder(TOP_Z_ORDER);

        countBoard = new CountBoard(asset.getSpine3("countboard"));
        countBoard.setXAligned(getWorldWidth() - 50, Entity.RIGHT);
        countBoard.setAlignedY(20, Entity.TOP);
        countBoard.setZOrder(TOP_Z_ORDER);
        countBoard.setIconRegion(asset.getTextureRegion("pizza_icon"));
        countBoard.setIconScale(0.9f);
        countBoard.hide();

        addEntity(countBoard);

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // The timer board's right edge is placed 50 units left of the count board's left edge, so
        // the count board must already be positioned and sized.
        timerBoard.setXAligned(countBoard.getAlignedX(Entity.LEFT) - 50, Entity.RIGHT);
        timerBoard.setAlignedY(0, Entity.TOP);
        timerBoard.setZOrder(TOP_Z_ORDER);
        timerBoard.setTotalSeconds(TIME_LIMIT_SECONDS);
        timerBoard.hide();

        addEntity(timerBoard);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        initStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void initStages() {
        // The stages are listed in play order. The rank stage reads score, which GameplayStage
        // accumulates, so it has to come after gameplay.
        startStages(
            // open cutscene
            new CutsceneStage().withName("cutscene_1"),

            // ready&go
            new ReadyGoScene(),

            // gameplay
            new GameplayStage(),

            // times up
            new TimesUpStage().withSound("p_game261_4_yangyang"),

            // rank
            new ReviewRankStage()
        );
    }

    /**
     * Builds four table pizzas, of types 1 to 4, at bones bone_pizza_1 to bone_pizza_4, and four
     * ovens at bone_oven_1 to bone_oven_4. Each constructor adds its entity to the world. A
     * pizza's type equals its bone index, and newTablePizza relies on that to respawn a type at
     * its own spot.
     */
    private void initPizzas() {
        tablePizzas = new ArrayList<>();

        for (int i = 0; i < 4; i++) {
            TablePizza p = new TablePizza(i + 1, scene.getBoneSlot("bone_pizza_" + (i + 1)).getPosition());
            tablePizzas.add(p);
        }

        ovens = new ArrayList<>();

        for (int i = 0; i < 4; i++) {
            Oven oven = new Oven(i + 1);
            oven.setPosition(scene.getBoneSlot("bone_oven_" + (i + 1)).getPosition());

            ovens.add(oven);
        }
    }

    /**
     * Registers a runnable on the cutscene marker trigger_init_game. When the marker fires, the
     * cutscene entity is replaced by the scene and the pizzas and ovens are built, which the
     * gameplay stage needs.
     */
    private class CutsceneStage extends BaseReviewWorld<ReviewGame261Game, ReviewGame261Asset>.MarkedStep {

        @Override
        protected void buildSteps() {
            putRunnable("trigger_init_game", true, this::onCutsceneTriggered);
        }

        private void onCutsceneTriggered() {
            removeEntity(getEntity("cutscene_game"));
            scene.show();

            initPizzas();
        }

    }

    /**
     * Runs one customer order at a time. The path is startNextOrder, then enterOrder, then table
     * drags, then ovens, then oven-pizza drags, then matchOrderIcon, then finishRound, looping
     * until the timer calls endGame.
     */
    private class GameplayStage extends AutoPlayStage {

        private SpineAnimationEntity3 actor;
        private OrderPanel orderPanel;

        /**
         * A single handler instance serves every table pizza, and another serves every oven pizza.
         * Listeners are attached per entity.
         */
        private AbstractTouchHandler tablePizzaDrag;
        private AbstractTouchHandler ovenPizzaDrag;

        /**
         * Pizza types the current customer wants. matchCount counts delivered icons, and the order
         * is complete when it equals currentOrder.size().
         */
        private List<Integer> currentOrder;
        private int matchCount;

        /**
         * The pizza-type bag is drawn from in generateOrder and the actor bag picks actor_1 to
         * actor_6. Both are created in initDragHandlers.
         */
        private ShuffleBag<Integer> pizzaTypeRandom;
        private ShuffleBag<Integer> actorRandom;

        /**
         * One-based number of the current order, which selects the order layout in generateOrder.
         */
        private int orderCount;

        /**
         * Baked pizzas still waiting to be dragged. Delivery and rejection remove them, and
         * autoPlay scans this list.
         */
        private List<OvenPizza> ovenPizzas = new ArrayList<>();

        /**
         * Raised on every press so that the pressed pizza draws above the others. It starts well
         * above PIZZA_Z.
         */
        private int zOrder = 1000;

        /**
         * Effect names played when a correctly baked pizza's type is not on the order, or its
         * icons are already used.
         */
        private ShuffleBag<String> wrongSounds = new ShuffleBag<>(new String[] {
                "wrong_buduio_$",
                "wrong_try_again_$",
                "wrong_no_no_$",
                "wrong_nope_$",
                "wrong_not_right_$"
        });

        private ShuffleBag<String> effectSounds = new ShuffleBag<>(new String[] {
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
                "right_answer_48",
        });

        private ShuffleBag<String> shakeSounds = new ShuffleBag<>(new String[] {
                "shake_1",
                "shake_4",
        });

        @Override
        public void buildActions() {
            // Order matters here: initDragHandlers creates the shuffle bags that startNextOrder
            // and generateOrder draw from, and the handler that enterOrder attaches, so it must
            // run first.
            playMusicNamed("bgm_v1_27");

            setExitAction(this::playIntro);

            initDragHandlers();
            startNextOrder();

            timerBoard.show();
            timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

            // The count board slides in 0.05 s after the timer board.
            delayRun(this::showCountBoard, 0.05f);
            timerBoard.startCountdown(this::onTimeUp);
        }

        private void initDragHandlers() {
            pizzaTypeRandom = new ShuffleBag<>(ListUtils.rangeInclusive(1, 4, true));
            actorRandom = new ShuffleBag<>(ListUtils.rangeInclusive(1, 6, true));

            tablePizzaDrag = new SlideDragHandler<TablePizza>() {
                @Override
                public void onDragEnd(TablePizza entity, float x, float y, float xLock, float yLock, float dx, float dy) {
                    super.onDragEnd(entity, x, y, xLock, yLock, dx, dy);

                    // distance check
                    Oven oven = ovens.stream()
                            .filter(e -> isOvenMatching(entity, e))
                            .sorted(Comparator.comparing(e -> distanceToOven(entity, e)))
                            .findFirst()
                            .orElse(null);

                    if (oven == null) {
                        oven = ovens.stream()
                                .filter(e -> isOvenFree(e))
                                .findFirst()
                                .orElse(null);
                    }

                    if (oven != null) {
                        matchPizzaToOven(entity, oven);
                    } else {
                        entity.disable();
                        entity.tweenPosition(entity.originalPosition, 0.4f)
                                .setTask(() -> enablePizza(entity));
                    }
                }

                // Ovens are disabled from loading until their pizza is pressed and released, so
                // enabled here means the oven can take a pizza.
                private boolean isOvenMatching(TablePizza pizza, Oven oven) {
                    return oven.isEnabled() && oven.containsEntity(pizza);
                }

                private Float distanceToOven(TablePizza pizza, Oven oven) {
                    return oven.getCenter().dst(pizza.getCenter());
                }

                private boolean isOvenFree(Oven oven) {
                    return oven.isEnabled() && !oven.isBaking;
                }

                private void enablePizza(TablePizza entity) {
                    entity.enable();
                }

                @Override
                public void onPress(TablePizza entity, float x, float y) {
                    super.onPress(entity, x, y);

                    createSoundNamed("touch_down_metal_4");

                    zOrder++;
                    entity.setZOrder(zOrder);
                }

            };

            ovenPizzaDrag = new SlideDragHandler<OvenPizza>() {
                @Override
                public void onDragEnd(OvenPizza entity, float x, float y, float xLock, float yLock, float dx, float dy) {
                    super.onDragEnd(entity, x, y, xLock, yLock, dx, dy);

                    entity.disable();
                    entity.oven.enable();

                    entity.oven.stopBakingAnimation();

                    boolean matched = entity.bakePercentage >= entity.cookedPercentage && entity.bakePercentage <= entity.burntPercentage;
                    if (matched) {
                        deliverOvenPizza(entity);
                    } else {
                        rejectOvenPizza(entity);
                    }
                }

                // Removing the pizza from ovenPizzas keeps autoPlay from choosing it. The effect
                // depends on which side of the window the bake fell, then the pizza wobbles and
                // slides off screen.
                private void rejectOvenPizza(OvenPizza entity) {
                    ovenPizzas.remove(entity);

                    if (entity.bakePercentage > entity.burntPercentage) {
                        playEffectNamed("p_game261_game1_overcook$_all");

                    } else {
                        playEffectNamed("p_game261_game1_undercook$_all");
                    }

                    createSoundNamed(shakeSounds.next());

                    RotationWobble.wobble(entity)
                            .setTask(() -> sendOvenPizzaOff(entity));
                }

                @Override
                public void onPress(OvenPizza entity, float x, float y) {
                    super.onPress(entity, x, y);

                    playEffectNamed("pizza_en_$");

                    createSoundNamed("touch_down_metal_4");

                    // zorder
                    zOrder++;
                    entity.setZOrder(zOrder);

                    Oven oven = entity.oven;

                    entity.updateSlotAlpha();
                    entity.bakePercentage = oven.getBakeProgress();

                    oven.killTweens();
                    oven.resetTrack(4);

                    oven.setTrackAnimation(4, "bake_end");

                    entity.setAlpha(1);
                    oven.pizzaControl.hide();
                }

            };
        }

        /**
         * Looks for the first enabled icon of the pizza's type. The result is null both when the
         * type is not ordered and when every icon of that type is already matched.
         */
        private void deliverOvenPizza(OvenPizza entity) {
            BoneSlotEntity icon = orderPanel.findIcon(entity.pizzaType);

            if (icon != null) {
                matchOrderIcon(entity, icon);
            } else {
                failWrongOvenPizza(entity);
            }
        }

        /**
         * The pizza wobbles and leaves the screen without counting toward the order or the score.
         */
        private void failWrongOvenPizza(OvenPizza pizza) {
            playEffectNamed(wrongSounds.next());
            createSoundNamed(shakeSounds.next());

            RotationWobble.wobble(pizza)
                .setTask(() -> sendOvenPizzaOff(pizza));
        }

        /**
         * Returns without effect when the pizza is already disabled. Otherwise it disables the
         * oven and the pizza and removes the pizza from tablePizzas, so it cannot be dragged,
         * chosen by autoPlay or reset by endGame. The timed steps follow the door animation: the
         * pizza is loaded at 0.3 s, the door closes at 0.35 s and a replacement pizza appears at
         * 0.4 s.
         */
        private void matchPizzaToOven(TablePizza entity, Oven oven) {
            if (!entity.isEnabled()) {
                return;
            }

            playEffectNamed("pizza_en_$");

            oven.disable();
            entity.disable();
            tablePizzas.remove(entity);

            entity.tweenPosition(oven.getPosition(), 0.4f);
            entity.tweenScale(0.8f, 0.4f);

            createSoundNamed("oven_open");
            createSoundNamed("oven_close");

            oven.setAnimation("door_open");

            delayRun(() -> loadPizzaIntoOven(oven, entity), 0.3f);
            delayRun(() -> closeOvenDoor(oven), 0.35f);
            delayRun(() -> spawnTablePizza(entity), 0.4f);
        }

        /**
         * Creates a new pizza of the same type at its own table bone. It only becomes draggable
         * after its in animation finishes.
         */
        private void spawnTablePizza(TablePizza source) {
            createSoundNamed("touch_down_metal_6");

            TablePizza pizza = newTablePizza(source.pizzaType);
            pizza.setAnimation("in")
                .setTask(() -> enableDrag(pizza));
        }

        private void enableDrag(TablePizza entity) {
            entity.addTouchListener(tablePizzaDrag);
        }

        /**
         * Baking and the oven pizza only start once the door has finished closing.
         */
        private void closeOvenDoor(Oven oven) {
            oven.setAnimation("door_close")
                    .setTask(() -> startBaking(oven));
        }

        /**
         * Shows the chosen type inside the oven, picks the bake window and marks the oven as
         * baking. The table pizza entity itself is removed here.
         */
        private void loadPizzaIntoOven(Oven oven, TablePizza entity) {
            oven.setPizzaType(entity.pizzaType);
            oven.pizzaControl.show();

            oven.startBakingAnimation();

            removeEntity(entity);
        }

        /**
         * startBakingAnimation, run at load 0.05 s earlier, has already set the window. The
         * OvenPizza copies that window and the type in its constructor, so it must be created
         * after that call.
         */
        private void startBaking(Oven oven) {
            oven.setTrackAnimation(4, "bake_idle").loop();

            oven.startBakeTweens(oven.cookedPercentage, oven.burntPercentage);

            OvenPizza ovenPizza = newOvenPizza(oven);
            ovenPizza.addTouchListener(ovenPizzaDrag);
        }

        private OvenPizza newOvenPizza(Oven oven) {
            OvenPizza ovenPizza = new OvenPizza(oven);
            ovenPizza.setPosition(oven.pizzaControl.getPosition());
            ovenPizza.setAlpha(0);

            ovenPizzas.add(ovenPizza);

            return ovenPizza;
        }

        /**
         * Slides the pizza 100 units past the right edge over 0.5 s, then removes it.
         */
        private void sendOvenPizzaOff(OvenPizza pizza) {
            pizza.tweenX(getWorldWidth() + 100, 0.5f)
                    .setTask(() -> removeOvenPizza(pizza));
        }

        private void removeOvenPizza(OvenPizza pizza) {
            removeEntity(pizza);
        }

        /**
         * completed is tested right after the increment, so for a three-pizza order the third
         * match gives 3 == 3. The icon is disabled so that findIcon skips it for later pizzas of
         * the same type. score is copied to a local because another match can raise it before the
         * delayed count-board update runs.
         */
        private void matchOrderIcon(OvenPizza entity, BoneSlotEntity slot) {
            ovenPizzas.remove(entity);

            matchCount++;
            boolean completed = this.matchCount == currentOrder.size();

            createSoundNamed("match");

            slot.disable();

            Vector2 cpy = scene.getBoneSlot("bone_oven_pizza_match").getPosition();
            entity.tweenPosition(cpy, 0.5f);
            entity.tweenAlpha(0, 0.5f);
            delayRun(() -> showBoxPizza(entity), 0.1f);

            // score board
            score++;

            int scoreCopy = score;
            delayRun(() -> playMatchEffect(cpy, scoreCopy), 0.25f);

            // The right_N tick for the N-th match is moved onto the matched icon before its
            // animation plays.
            orderPanel.getBoneSlot("right_" + matchCount).setPosition(slot.getPosition());
            orderPanel.playWithoutTrack("right_" + matchCount);

            boolean completedCopy = completed;
            delayRun(() -> onOrderPanelOut(completedCopy), 0.5f);
        }

        private void playMatchEffect(Vector2 point, int newScore) {
            // Plays a star effect at the delivery point and a spawn effect toward the count board.
            // The number on the board changes 0.7 s later.
            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", point)
                    .setAnimationName("effect_less")
                    .setScale(0.4f)
                    .build();

            sceneEntity.EffectSpawner.spawn(
                    getJadeWorld(),
                    point,
                    countBoard.getPosition()
            );

            createSoundNamed(effectSounds.next());

            delayRun(() -> addScore(newScore), 0.7f);
        }

        /**
         * Shows the score captured at match time, not the current score.
         */
        private void addScore(int newScore) {
            countBoard.setCount(newScore);
        }

        /**
         * An incomplete order leaves the panel up. A complete one plays out, then the customer
         * feedback.
         */
        private void onOrderPanelOut(boolean completed) {
            if (completed) {
                orderPanel.setAnimation("out")
                        .setTask(this::playFeedbackAndClear);
            }
        }

        private void playFeedbackAndClear() {
            playEffectNamed("p_game261_game1_feedback$");

            // finishRound waits until the actor has played match and then out.
            actor.setAnimationQueue("match", "out")
                    .setTask(this::finishRound);

        }

        /**
         * matchCount must be reset before startNextOrder, because the completion test compares it
         * with the new order's size.
         */
        private void finishRound() {
            removeEntity(actor);
            removeEntity(orderPanel);

            matchCount = 0;

            startNextOrder();
        }

        private TablePizza newTablePizza(int type) {
            // The position comes from bone_pizza_<type>, so a type only has a spot for the values
            // 1 to 4.
            TablePizza pizza = new TablePizza(type, scene.getBoneSlot("bone_pizza_" + type).getPosition());
            tablePizzas.add(pizza);

            return pizza;
        }

        /**
         * The box plays match at the centre and is removed when that ends. At about 0.733 s its
         * z-order drops to 9, below the scene at 10, so it disappears behind the background first.
         */
        private void showBoxPizza(OvenPizza ovenPizza) {
            BoxPizza boxPizza = newBoxPizza(ovenPizza.pizzaType);
            boxPizza.setAnimation("match")
                    .setTask(() -> removeBoxPizza(boxPizza));

            delayRun(() -> hideBoxPizza(boxPizza), 0.73333335f);
        }

        private void removeBoxPizza(BoxPizza pizza) {
            removeEntity(pizza);
        }

        private void hideBoxPizza(BoxPizza boxPizza) {
            boxPizza.setZOrder(9);
        }

        /**
         * orderCount is raised before generateOrder, so the first order uses layout 1. The panel
         * stays hidden until the actor's in animation ends. Table pizzas become draggable again
         * after the panel's in animation.
         */
        private void startNextOrder() {
            orderCount++;
            currentOrder = generateOrder(orderCount);

            actor = new SpineAnimationEntity3(asset.getSpine3("actor_" + actorRandom.next()));
            actor.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(actor);

            orderPanel = newOrderPanel();
            orderPanel.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            orderPanel.hide();

            actor.setAnimation("in")
                    .setTask(this::enterOrder);
        }

        private void enterOrder() {
            actor.setAnimation("idle").loop();

            orderPanel.show();
            orderPanel.setAnimation("in")
                    .setTask(this::enableAllTablePizzas);
        }

        private void enableAllTablePizzas() {
            tablePizzas.stream().forEach(this::enableTablePizzaDrag);
        }

        private void enableTablePizzaDrag(TablePizza pizza) {
            pizza.addTouchListener(tablePizzaDrag);
        }

        /**
         * Layouts by order number: 1 is one pizza; 2 is two of one type; 3 is two different types;
         * 4 is three of one type; 5 is one type once plus another twice; 6 is three different
         * types; 7 is two types once plus a third twice; 8 and later are types 1, 2, 3 and 4 once
         * each. The sizes run 1, 2, 2, 3, 3, 3, 4, 4, and OrderPanel picks its bone slots by that
         * size. The while loops keep drawing until they have that many distinct types, which is
         * always possible with four types.
         */
        private List<Integer> generateOrder(int orderCount) {
            List<Integer> result = new ArrayList<>();

            if (orderCount == 1) {
                result.add(pizzaTypeRandom.next());
            } else if (orderCount == 2) {
                Integer pizza = pizzaTypeRandom.next();
                for (int i = 0; i < 2; i++) {
                    result.add(pizza);
                }
            } else if (orderCount == 3) {
                Set<Integer> pizzas = new HashSet<>();

                while (pizzas.size() < 2) {
                    pizzas.add(pizzaTypeRandom.next());
                }

                result.addAll(pizzas);
            } else if (orderCount == 4) {
                Integer pizza = pizzaTypeRandom.next();

                for (int i = 0; i < 3; i++) {
                    result.add(pizza);
                }
            } else if (orderCount == 5) {
                Set<Integer> pizzas = new HashSet<>();

                while (pizzas.size() < 2) {
                    pizzas.add(pizzaTypeRandom.next());
                }

                // Which of the two types appears once and which twice depends on the set's
                // iteration order.
                List<Integer> pizzaArr = new ArrayList<>(pizzas);
                result.add(pizzaArr.get(0));
                for (int i = 0; i < 2; i++) {
                    result.add(pizzaArr.get(1));
                }
            } else if (orderCount == 6) {
                Set<Integer> pizzas = new HashSet<>();

                while (pizzas.size() < 3) {
                    pizzas.add(pizzaTypeRandom.next());
                }

                result.addAll(pizzas);
            } else if (orderCount == 7) {
                Set<Integer> pizzas = new HashSet<>();

                while (pizzas.size() < 3) {
                    pizzas.add(pizzaTypeRandom.next());
                }

                List<Integer> pizzaArr = new ArrayList<>(pizzas);

                result.add(pizzaArr.get(0));
                result.add(pizzaArr.get(1));
                for (int i = 0; i < 2; i++) {
                    result.add(pizzaArr.get(2));
                }
            } else {
                if (orderCount >= 8) {
                    result.addAll(Arrays.asList(1, 2, 3, 4));
                } else {
                    for (int i = 0; i < 4; i++) {
                        result.add(RandomUtil.pickFrom(new Integer[]{1, 2, 3, 4}));
                    }
                }
            }

            return result;
        }

        private OrderPanel newOrderPanel() {
            return new OrderPanel(currentOrder);
        }

        private BoxPizza newBoxPizza(int type) {
            return new BoxPizza(type);
        }

        private void onTimeUp() {
            // Time up disables the whole world, returns each pizza still on the table to its spot
            // and finishes the stage.
            endGame();
        }

        private void endGame() {
            ReviewGame261World.this.disable();
            tablePizzas.stream().forEach(this::resetTablePizza);
            finish();
        }

        private void showCountBoard() {
            countBoard.show();
            countBoard.tweenYFrom(-countBoard.getHeight(), 0.3f);
        }

        private void resetTablePizza(TablePizza tablePizza) {
            tablePizza.resetPosition();
        }

        private Action playIntro() {
            // Used as the exit action and returned so that the stage can follow the effect.
            return playEffectNamed("p_game261_3_yangyang");
        }

        /**
         * Autoplay runs on its own thread. It polls every 50 ms and posts moves to Plugins.threadExecutor
         * instead of changing entities directly.
         */
        @Override
        public void autoPlay() throws Exception {
            // start
            while (!world3.isEnabled()) {
                // Waits until the world is enabled before playing.
                Thread.sleep(50);
            }

            // game loop
            while (!hasFinished()) {
                if (world3.isEnabled()) {

                    // Skips a cycle until an order panel with icons exists.
                    if (orderPanel == null || orderPanel.icons == null) {
                        Thread.sleep(50);
                        continue;
                    }

                    // Delivering comes first: the first baking oven pizza whose live oven progress
                    // is inside its window and whose type still has an enabled icon.
                    Optional<OvenPizza> ovenPizzaOptional = ovenPizzas.stream()
                            .filter(GameplayStage::isOvenPizzaReady)
                            .filter(this::isOvenPizzaMatching)
                            .findFirst();
                    OvenPizza ovenPizza = ovenPizzaOptional.orElse(null);

                    if (ovenPizza != null) {
                        // oven pizza
                        Plugins.threadExecutor.post(() -> moveOvenPizzaToPanel(ovenPizza));

                        // Waits two seconds of game time. With FrameTiming.timeScale at 2 this
                        // sleeps 1000 ms, and at 1 it sleeps 2000 ms.
                        Thread.sleep((int) (2 / FrameTiming.timeScale * 1000));
                    } else {
                        // Otherwise it loads an oven, using only the first enabled icon, the first
                        // free oven and an enabled table pizza of that icon's type. Nothing is
                        // posted unless both the pizza and the oven are found.
                        TablePizza pizza = null;

                        BoneSlotEntity icon = orderPanel.icons.stream()
                                .filter(GameplayStage::isIconEnabled)
                                .findFirst()
                                .orElse(null);
                        Oven oven = ovens.stream()
                                .filter(GameplayStage::isOvenFree)
                                .findFirst()
                                .orElse(null);

                        if (icon != null) {
                            pizza = tablePizzas.stream()
                                    .filter(p -> isPizzaMatchingEntity(icon, p))
                                    .findFirst()
                                    .orElse(null);
                        }

                        if (pizza != null && oven != null) {
                            // table pizza
                            TablePizza finalPizza = pizza;

                            Plugins.threadExecutor.post(() -> movePizzaToOven(finalPizza, oven));

                            Thread.sleep((int) (2 / FrameTiming.timeScale * 1000));
                        }
                    }
                }

                Thread.sleep(50);
            }
        }

        private void movePizzaToOven(TablePizza pizza, Oven oven) {
            world3.swipeEntitiesTimed(pizza, oven, 0.4f);
        }

        /**
         * An icon's tag holds the pizza type set by the OrderPanel constructor.
         */
        private static boolean isPizzaMatchingEntity(BoneSlotEntity icon, TablePizza pizza) {
            return pizza.isEnabled() && pizza.pizzaType == (int) icon.getTag();
        }

        private static boolean isIconEnabled(BoneSlotEntity entity) {
            return entity.isEnabled();
        }

        private static boolean isOvenFree(Oven entity) {
            return entity.isEnabled() && !entity.isBaking;
        }

        /**
         * Reads the oven's live progress, because bakePercentage is only set when the pizza is
         * pressed.
         */
        private boolean isOvenPizzaMatching(OvenPizza pizza) {
            float baked = pizza.oven.getBakeProgress();

            return baked >= pizza.cookedPercentage && baked <= pizza.burntPercentage
                    && orderPanel.findIcon(pizza.pizzaType) != null;
        }

        private void moveOvenPizzaToPanel(OvenPizza pizza) {
            world3.swipeEntitiesTimed(pizza, orderPanel, 0.4f);
        }

        private static boolean isOvenPizzaReady(OvenPizza pizza) {
            // A pizza counts as ready only while its oven is still baking, that is, before it is
            // released.
            return pizza.isEnabled() && pizza.oven != null && pizza.oven.isBaking;
        }

    }

    /**
     * originalPosition is the table bone position, used for the return tween after a failed drop
     * and by resetPosition when time runs out.
     */
    private class TablePizza extends SpineAnimationEntity3 {

        private Vector2 originalPosition;

        private int pizzaType;

        public TablePizza(int type, Vector2 originalPosition) {
            super(new SpineSkeleton3(asset.getSpine3("table_pizza"), true));
            pizzaType = type;

            this.originalPosition = originalPosition;

            setPosition(originalPosition);
            setSkinName("pizza_" + type);
            setZOrder(PIZZA_Z);
            addEntity(this);
        }

        /**
         * Puts the pizza back on its place on the table.
         */
        private void resetPosition() {
            setPosition(originalPosition);
        }

    }

    private class Oven extends SpineAnimationEntity3 {

        // Tracks 1-3 show the raw, cooked and burnt progress bars; track 4 plays the baking idle and end animations.

        private BoneSlotEntity pizzaControl;
        /**
         * Copied by the OvenPizza created for this bake.
         */
        private int pizzaType;

        /**
         * The window for the current bake. cooked is drawn from the range 0.2 to 0.3, and burnt
         * from cooked + 0.3 to 0.8. A cooked point of 0.25 gives a burnt point between 0.55 and
         * 0.8.
         */
        private float cookedPercentage;
        private float burntPercentage;

        /**
         * Tween targets for the cooked and burnt layers. update copies them into the slot alpha
         * every frame while baking.
         */
        private FloatObject pizzaCookedAlpha;
        private FloatObject pizzaBurntAlpha;

        private Slot pizzaTopRawSlot;
        private Slot pizzaTopCookedSlot;
        private Slot pizzaTopBurntSlot;

        private Slot pizzaBaseRawSlot;
        private Slot pizzaBaseCookedSlot;
        private Slot pizzaBaseBurntSlot;

        private Slot pizzaPlateSlot;
        private Slot pizzaPlateShadowSlot;

        /**
         * Holds whichever stage of the alpha chain is running, so that killTweens stops the
         * current one.
         */
        private com.obmebex.gdx.tween.Tween foodProgressTween;

        private com.obmebex.gdx.tween.Tween cookedProgressTween;
        private com.obmebex.gdx.tween.Tween burntProgressTween;
        private com.obmebex.gdx.tween.Tween rawProgressTween;

        private int ovenIndex;
        /**
         * True from load until the oven pizza is released. The free-oven checks and
         * isOvenPizzaReady test it.
         */
        private boolean isBaking;

        public Oven(int index) {
            // Each oven adds itself to the world and keeps its pizza_control slot hidden until a
            // pizza is loaded.
            super(new SpineSkeleton3(asset.getSpine3("oven"), true));
            setZOrder(OVEN_Z);
            addEntity(this);

            this.ovenIndex = index;
            this.pizzaControl = getBoneSlot("pizza_control");

            pizzaControl.hide();

            pizzaCookedAlpha = new FloatObject(0);
            pizzaBurntAlpha = new FloatObject(0);

            pizzaTopRawSlot = findSlotByName("stove_raw_top");
            pizzaTopCookedSlot = findSlotByName("stove_done_top");
            pizzaTopBurntSlot = findSlotByName("stove_burn_top");

            pizzaBaseRawSlot = findSlotByName("stove_raw_base");
            pizzaBaseCookedSlot = findSlotByName("stove_done_base");
            pizzaBaseBurntSlot = findSlotByName("stove_burn_base");

            pizzaPlateSlot = findSlotByName("stove_plate");
            pizzaPlateShadowSlot = findSlotByName("stove_plate_shadow");
        }

        /**
         * Whether the centre of the given entity lies within this oven's shape.
         */
        private boolean containsEntity(com.obmebex.gdx.entity.Entity entity) {
            return containsPoint(entity.getCenterX(), entity.getCenterY());
        }

        /**
         * Swaps the top attachments to the given type's images for the raw, done and burnt layers.
         */
        public void setPizzaType(int type) {
            this.pizzaType = type;

            setAttachment("stove_raw_top", "stove_raw_top_" + type);
            setAttachment("stove_done_top", "stove_done_top_" + type);
            setAttachment("stove_burn_top", "stove_burn_top_" + type);
        }

        /**
         * Resets the cooked and burnt layers to invisible and shows the raw pizza and the plate,
         * then picks a new window for this bake.
         */
        private void startBakingAnimation() {
            pizzaControl.show();

            // play raw stage
            isBaking = true;

            pizzaCookedAlpha.value = 0;
            pizzaBurntAlpha.value = 0;

            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(pizzaBaseRawSlot, 1);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(pizzaTopRawSlot, 1);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(pizzaPlateSlot, 1);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(pizzaPlateShadowSlot, 1);

            float randomCooked = RandomUtil.nextFloatRange(0.2f, 0.3f);
            float randomBurnt = RandomUtil.nextFloatRange(randomCooked + 0.3f, 0.8f);
            cookedPercentage = randomCooked;
            burntPercentage = randomBurnt;
        }

        /**
         * Rewinds the three progress tracks to time 0 so the next bake starts from empty bars.
         */
        private void stopBakingAnimation() {
            isBaking = false;

            setTrackAnimation(1, "progress_raw");
            setTrackAnimation(2, "progress_cooked");
            setTrackAnimation(3, "progress_burnt");

            setTrackTime(1, 0);
            setTrackTime(2, 0);
            setTrackTime(3, 0);
        }

        /**
         * Each duration is its target times BAKE_DURATION_SCALE, so all three bars advance at the
         * same rate. With cooked 0.25 and burnt 0.6, they run for 2.5 s, 6 s and 10 s. The alpha
         * chain of raw, then cooked, then burnt lasts 2.5 + 3.5 + 4 = 10 s, so the layers change
         * colour as the bars pass the window edges.
         */
        private void startBakeTweens(float cooked, float burnt) {
            setTrackAnimation(1, "progress_raw");
            setTrackAnimation(2, "progress_cooked");
            setTrackAnimation(3, "progress_burnt");

            float rawDuration = cooked * BAKE_DURATION_SCALE;

            rawProgressTween = createTrackMoveTween(1, cooked, rawDuration).ease(aurelienribon.tweenengine.equations.Linear.INOUT);

            float cookedDuration = burnt * BAKE_DURATION_SCALE;

            cookedProgressTween = createTrackMoveTween(2, burnt, cookedDuration).ease(aurelienribon.tweenengine.equations.Linear.INOUT);

            float burntDuration = BAKE_DURATION_SCALE;

            burntProgressTween = createTrackMoveTween(3, 1, burntDuration).ease(aurelienribon.tweenengine.equations.Linear.INOUT);

            foodProgressTween = com.obmebex.gdx.tween.Tween.to(pizzaCookedAlpha, 2001, rawDuration)
                .target(1)
                .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                .onComplete(
                    () -> {
                        startCookedTween(burnt, cooked);
                    }
                )
                .startIn(asActionRoot());
        }

        private void startCookedTween(float burnt, float cooked) {
            float duration = (burnt - cooked) * BAKE_DURATION_SCALE;
            foodProgressTween = com.obmebex.gdx.tween.Tween.to(pizzaCookedAlpha, 2001, duration)
                .target(1)
                .ease(aurelienribon.tweenengine.equations.Linear.INOUT).onComplete(
                    () -> startBurntTween(burnt)
                )
                .startIn(asActionRoot());
        }

        private void startBurntTween(float burnt) {
            float duration = (1 - burnt) * BAKE_DURATION_SCALE;
            foodProgressTween = com.obmebex.gdx.tween.Tween.to(pizzaBurntAlpha, 2001, duration)
                .target(1)
                .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                .startIn(asActionRoot());
        }

        private float getBakeProgress() {
            // Reads track 3 through getTrackDuration once startBakeTweens has created its tweens,
            // and returns 0 before the first bake.
            if (burntProgressTween != null) {
                return getTrackDuration(3);
            }

            return 0;
        }

        /**
         * Stops all four tweens so that progress and colour freeze at the moment the pizza is
         * pressed. Each field is read into a local before its null check.
         */
        private void killTweens() {
            Action rawTween = rawProgressTween;
            if (rawTween != null) {
                rawTween.stopIn(asActionRoot());
            }

            Action cookedTween = cookedProgressTween;
            if (cookedTween != null) {
                cookedTween.stopIn(asActionRoot());
            }

            Action burntTween = burntProgressTween;
            if (burntTween != null) {
                burntTween.stopIn(asActionRoot());
            }

            Action foodTween = foodProgressTween;
            if (foodTween != null) {
                foodTween.stopIn(asActionRoot());
            }
        }

        @Override
        public void update(float delta) {
            super.update(delta);

            // The slot alpha is only driven while baking, so after release the slots keep their
            // last values.
            if (isBaking) {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(pizzaTopCookedSlot, pizzaCookedAlpha.value);
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(pizzaTopBurntSlot, pizzaBurntAlpha.value);

                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(pizzaBaseCookedSlot, pizzaCookedAlpha.value);
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(pizzaBaseBurntSlot, pizzaBurntAlpha.value);
            }
        }
    }

    /**
     * Takes its window and type from the oven when created, and bakePercentage stays 0 until the
     * pizza is pressed. It starts at alpha 0 over the oven's pizza_control.
     */
    private class OvenPizza extends SpineAnimationEntity3 {
        private int pizzaType;
        private float cookedPercentage;
        private float burntPercentage;

        private Oven oven;

        private float bakePercentage;

        private Slot pizzaTopCookedSlot;
        private Slot pizzaTopBurntSlot;

        private Slot pizzaBaseCookedSlot;
        private Slot pizzaBaseBurntSlot;

        public OvenPizza(Oven oven) {
            super(new SpineSkeleton3(asset.getSpine3("oven_pizza"), true));

            this.oven = oven;

            this.cookedPercentage = oven.cookedPercentage;
            this.burntPercentage = oven.burntPercentage;

            this.pizzaType = oven.pizzaType;

            this.setZOrder(PIZZA_Z);

            addEntity(this);

            this.pizzaTopCookedSlot = findSlotByName("stove_done_top");
            this.pizzaTopBurntSlot = findSlotByName("stove_burn_top");

            this.pizzaBaseCookedSlot = findSlotByName("stove_done_base");
            this.pizzaBaseBurntSlot = findSlotByName("stove_burn_base");

            setAttachment("stove_raw_top", "stove_raw_top_" + pizzaType);
            setAttachment("stove_done_top", "stove_done_top_" + pizzaType);
            setAttachment("stove_burn_top", "stove_burn_top_" + pizzaType);
        }

        /**
         * Copies the oven's current layer alpha so that the dragged pizza looks exactly as baked.
         */
        private void updateSlotAlpha() {

            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(pizzaTopCookedSlot, oven.pizzaCookedAlpha.value);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(pizzaTopBurntSlot, oven.pizzaBurntAlpha.value);

            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(pizzaBaseCookedSlot, oven.pizzaCookedAlpha.value);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(pizzaBaseBurntSlot, oven.pizzaBurntAlpha.value);
        }

    }

    /**
     * A pizza box shown at the world centre with the delivered type's top attachment.
     */
    private class BoxPizza extends SpineAnimationEntity3 {

        private int pizzaType;

        public BoxPizza(int pizzaType) {
            super(new SpineSkeleton3(asset.getSpine3("box_pizza"), true));

            this.pizzaType = pizzaType;

            setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            setAttachment("box_pizza_top", "box_pizza_top_" + pizzaType);
            setZOrder(PIZZA_Z);
            addEntity(this);
        }

    }

    /**
     * Picks the icon bone slots by order size and tags each one with its type. An order of [2, 2,
     * 3] uses the order3_pizza$ slots with tags 2, 2 and 3, and sets order3_pizza1 to
     * order_pizza_2. The order needs at least as many entries as slots found.
     */
    private class OrderPanel extends SpineAnimationEntity3 {

        private List<BoneSlotEntity> icons;

        public OrderPanel(List<Integer> order) {
            super(new SpineSkeleton3(asset.getSpine3("order"), true));

            addEntity(this);

            icons = findBoneSlots("order" + order.size() + "_pizza$");

            for (int i = 0; i < icons.size(); i++) {
                icons.get(i).setAlpha(1);
                icons.get(i).setTag(order.get(i));

                setAttachment("order" + icons.size() + "_pizza" + (i + 1), "order_pizza_" + order.get(i));
            }
        }

        private BoneSlotEntity findIcon(int type) {
            // Returns the first enabled icon of the type, or null when none is left.
            return icons.stream()
                    .filter(e -> isIconMatching(type, e))
                    .findFirst()
                    .orElse(null);
        }

        private static boolean isIconMatching(int type, BoneSlotEntity e) {
            return e.isEnabled() && (int) e.getTag() == type;
        }
    }

    private enum FoodState {
        RAW, COOKED, BURNT
    }

    private class ReviewRankStage extends BaseRankStage{

        @Override
        public void prepare() {
            // Thresholds are inclusive lower bounds: 12 or more is S, 9 to 11 is A, 8 is B, 6 to 7
            // is C, 4 to 5 is D, 2 to 3 is E, and 0 to 1 is F. A score of 10 gives A, and 7 gives
            // C.
            Rank rank;

            if(score >= 12) {
                rank = Rank.S;
            } else if(score >= 9){
                rank = Rank.A;
            } else if(score >= 8) {
                rank = Rank.B;
            } else if(score >= 6) {
                rank = Rank.C;
            } else if(score >= 4) {
                rank = Rank.D;
            } else if(score >= 2){
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }

            setTotalScore(score);
            setRank(rank);
        }
    }
}
