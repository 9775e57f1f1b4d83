/*
 * Runs a scene in which the player tops three ice creams over five drag-and-drop rounds, framed by
 * an opening and a closing cutscene, and records what each ice cream received for the next scene.
 * onPrepare builds the three ice cream targets from scene bones and one answer buffer per target,
 * and markGameStarted queues the stages in a fixed order. Each round is a DragMatchGame subclass
 * that loads four hidden ingredient sprites, fades them in and fills in DragMatchGame's handlers.
 * A hit runs the pair handler and then the hide handler; a miss runs drop, then reject, then
 * reset. Each pair appends the ingredient's 1-based index to its target's answer buffer, and reset
 * copies the three buffers into system properties.
 */
package com.obmebex.ai.obteno.game.g.scene26b;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.config.FrameTiming;
import functional.FunctionEx;
import functional.TwoArgFunction;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class GScene26bWorld extends BaseSceneWorld<GScene26bGame, GScene26bAsset> {

    /**
     * Background entity; its bg_all region is swapped for the asset's texture in onPrepare.
     */
    private SpineAnimationEntity3 sceneBg;
    /**
     * 场景实体对象
     */
    private SpineAnimationEntity3 scene;

    /**
     * 精灵实体对象
     */
    private SpineAnimationEntity3 fairy;

    /**
     * YangYang 角色实体对象
     */
    private YangYangEntity yangYang;

    /**
     * 冰淇淋目标实体列表
     */
    private List<SpineAnimationEntity3> targets;

    /**
     * 每个冰淇淋记录下的配料答案
     */
    private List<StringBuilder> answers;

    private final static boolean DEBUG = false;

    /**
     * 冰淇淋数量
     */
    private final static int ICE_CREAM_COUNT = 3;

    /**
     * Number of ingredient sprites loadSprites creates in every round, not only the candy round;
     * the scene needs bones global_1_control to global_4_control to place them.
     */
    private final static int CANDY_COUNT = 4;

    /**
     * Key under which the gelato and sprinkle sprites store the 1-based number of their next take;
     * markGelatoReady and markSprinkleReady set it to 1 and the touch actions advance it.
     */
    enum GameState {
        GET_INDEX
    }

    private SkeletonRendererDebug debugRenderer;

    public GScene26bWorld(GScene26bAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // 更换背景
        sceneBg.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        // The scene is read only for bone positions: global_N_target places the ice cream targets
        // below and global_N_control places the ingredient sprites in loadSprites.
        scene = (SpineAnimationEntity3) getEntity("scene");
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // 创建 YangYang 实体
        yangYang = new YangYangEntity(((SpineAnimationEntity3) getEntity("yy")));
        // The YangYangEntity wraps the yy entity and then takes its place in the world, so the
        // talk audio in each round plays on the wrapper.
        replaceEntity(getEntity("yy"), yangYang);
        // 移除场景中的模板实体
        removeEntity(getEntity("candies"));
        // Together with candies above, the world's own entities with these names are removed; each
        // round makes its own copies from the asset spine of the same name in loadSprites, and the
        // loop below does the same for ice_cream.
        removeEntity(getEntity("cream"));
        removeEntity(getEntity("sprinkles"));
        removeEntity(getEntity("syrup"));
        removeEntity(getEntity("gelato"));
        removeEntity(getEntity("ice_cream"));

        // Targets must exist before any round's defineActions runs, because every round reads them
        // through collectSlots and maps targets.indexOf(target) onto answers.
        targets = new ArrayList<>();
        // 创建冰淇淋目标
        for (int i = 0; i < ICE_CREAM_COUNT; i++) {
            SpineAnimationEntity3 target = new SpineAnimationEntity3(asset.getSpine3("ice_cream"));
            addEntity(target);
            // Target i sits on the world position of scene bone global_(i+1)_target, so i = 0 uses
            // global_1_target; the list order is also the answer order.
            target.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("global_" + (i + 1) + "_target")));
            targets.add(target);
        }

        // answers.get(k) belongs to targets.get(k); each round's pair handler appends one index
        // digit to it per ingredient dropped on that target.
        answers = new ArrayList<>();
        for (int i = 0; i < ICE_CREAM_COUNT; i++) {
            answers.add(new StringBuilder());
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void reset() {
        super.reset();

        // 通过系统属性把每个冰淇淋的答案传给 scene26c
        for (int i = 0; i < ICE_CREAM_COUNT; i++) {
            // Keys run from g.scene26c.ice_cream1 to g.scene26c.ice_cream3, and each value holds
            // the digits in round order; if the first ice cream got gelato 2, syrup 1, sprinkles
            // 3, cream 4 and candy 1, its value is 21341.
            System.setProperty("g.scene26c.ice_cream" + (i + 1), answers.get(i).toString());
        }
    }

    @Override
    public void start() {
        super.start();
        // Only resets the cutscene_1 animation; the StarCutscene stage of the same name is queued
        // later, from markGameStarted.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        buildCutsceneSequence();
    }

    /**
     * 为每个实体取出指定骨骼槽，并记录原始位置和序号（从 1 开始）。
     */
    private List<BoneSlotEntity> indexCollectedSlots(List<SpineAnimationEntity3> sprites, String name) {
        List<BoneSlotEntity> slots = new ArrayList<>();
        for (int i = 0; i < sprites.size(); i++) {
            BoneSlotEntity slot = sprites.get(i).getBoneSlot(name);
            // ORG_POSITION holds the slot's position at the moment this runs, before any drag; the
            // move-back action, returnSyrup and returnCream tween the slot back to it.
            slot.put(ViewState.ORG_POSITION, slot.getPosition());
            // INDEX picks the flavor voice and the <kind>_<INDEX>_match animation, and it is the
            // digit written to answers; the sprite at list position 0 gets 1, the fourth gets 4.
            slot.put(ViewState.INDEX, i + 1);
            slots.add(slot);
        }
        return slots;
    }

    /**
     * 创建一组隐藏的配料实体，放在各自的控制点上。
     */
    private List<SpineAnimationEntity3> loadSprites(String name) {
        List<SpineAnimationEntity3> sprites = new ArrayList<>();
        for (int i = 0; i < CANDY_COUNT; i++) {
            // Each sprite gets its own SpineSkeleton3 built from the named asset spine, so the
            // four copies animate independently.
            SpineAnimationEntity3 sprite = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3(name), true));
            addEntity(sprite);
            int index = i + 1;
            // Sprite N starts with keyword N_init, so the second sprite gets 2_init and each copy
            // starts with its own keyword.
            sprite.setDefaultSlotKeyword(index + "_init");
            sprite.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("global_" + index + "_control")));
            // Kept hidden until fadeIn makes it visible when its round starts.
            sprite.setVisible(false);
            sprites.add(sprite);
        }
        return sprites;
    }

    /**
     * Unlike indexCollectedSlots, it stores no ORG_POSITION or INDEX; it is used for the target
     * slots, which are only read for bounds, enabled state and owner.
     */
    private List<BoneSlotEntity> collectSlots(List<SpineAnimationEntity3> sprites, String name) {
        List<BoneSlotEntity> slots = new ArrayList<>();
        for (int i = 0; i < sprites.size(); i++) {
            slots.add(sprites.get(i).getBoneSlot(name));
        }
        return slots;
    }

    private void removeAllEntities(List<SpineAnimationEntity3> entities) {
        // Each entity leaves the world and the list is then emptied, so a caller still holding the
        // list sees it empty afterwards.
        entities.stream().forEach(entity -> removeEntity(entity));
        entities.clear();
    }

    private void applyDebugRenderer(SpineAnimationEntity3 entity) {
        entity.setDebugRenderer(debugRenderer);
    }

    private void buildCutsceneSequence() {
        // Stages run in this order: opening cutscene, then the gelato, syrup, sprinkle, cream and
        // candy rounds, then the closing cutscene; answer digits are appended in the same round
        // order.
        startStages(new StarCutscene().withName("cutscene_1"), new GelatoMatchGame(), new SyrupMatchGame(), new SprinkleMatchGame(), new CreamMatchGame(), new CandyMatchGame(), new FinishCutscene().withName("cutscene_2"));
    }

    /**
     * The running match game has its last pair: touch goes off at once, and once every ingredient
     * is locked, which the last pair's action ends with, the game completes.
     */
    private void onGameCompleted() {
        // getCurrentStage() is cast to DragMatchGame, so this must only be called while a match
        // round is the current stage, as onDragEnd does.
        disable();
        DragMatchGame game = getCurrentStage();
        // The stage is read once into game, so completeGame runs on the round that found the last
        // pair even if the trigger fires later.
        createTrigger(() -> game.entities.stream().noneMatch(item -> item.isEnabled()), game::completeGame);
    }

    /**
     * 从场景中移除这些实体，然后执行 block。
     */
    private void removeAllThen(List<SpineAnimationEntity3> entities, final Runnable block) {
        removeAllEntities(entities);
        if (block != null) {
            block.run();
        }
    }

    /**
     * 让实体在随机的短延迟后依次出现，全部出现后执行 block。
     */
    private void fadeIn(List<SpineAnimationEntity3> entities, Runnable block) {
        // Each entity starts after its own random wait of 0 to 0.25 s, so they appear out of
        // order; becoming visible and playing appear happen together.
        TimedFunctionAction fadeIn = new TimedFunctionAction() {
            private void appear(final SpineAnimationEntity3 target, final float appearDelay) {
                target.setVisible(true);
                // When an entity's appear animation ends, the enclosing action's setDelay is
                // called with the per-entity share.
                target.setAnimation("appear").setTask(() -> waitForAppear(appearDelay));
            }

            private void waitForAppear(float delay) {
                setDelay(delay);
            }

            private void delayAppear(float appearDelay, SpineAnimationEntity3 target) {
                delayRun(() -> appear(target, appearDelay), RandomUtil.nextFloatRange(0, 0.25f));
            }

            @Override
            public void execute() {
                // 每个实体完成时推进的进度
                float appearDelay = 1f / entities.size();

                // With four sprites the share is 1f / 4 = 0.25; with an empty list the float
                // division gives Infinity and nothing is scheduled.
                entities.stream().forEach(item -> delayAppear(appearDelay, item));
            }
        };
        // block becomes the task of the fade-in action, which is started on asActionRoot().
        fadeIn.setTask(block).startIn(asActionRoot());
    }

    /**
     * 让实体依次消失并移除，然后执行 block。
     */
    private void fadeOut(List<SpineAnimationEntity3> entities, final Runnable block) {
        // Mirrors fadeIn with the disappear animation; nothing is hidden here, and the entities
        // are removed from the world once the action ends.
        TimedFunctionAction fadeOut = new TimedFunctionAction() {
            private void disappear(final SpineAnimationEntity3 target, final float disappearDelay) {
                target.setAnimation("disappear").setTask(() -> waitForDisappear(disappearDelay));
            }

            private void waitForDisappear(float delay) {
                setDelay(delay);
            }

            private void delayDisappear(float disappearDelay, final SpineAnimationEntity3 target) {
                delayRun(() -> disappear(target, disappearDelay), RandomUtil.nextFloatRange(0, 0.25f));
            }

            @Override
            public void execute() {
                // 每个实体完成时推进的进度
                float disappearDelay = 1f / entities.size();

                entities.stream().forEach(item -> delayDisappear(disappearDelay, item));
            }
        };
        // The task first removes the entities and empties the list through removeAllThen, then
        // runs block, so block already sees the list empty.
        fadeOut.setTask(() -> removeAllThen(entities, block)).startIn(asActionRoot());
    }

    /**
     * 拖动配料到冰淇淋目标上的通用玩法。
     */
    private class DragMatchGame extends EntityStage<BoneSlotEntity> {
        /**
         * entities are the draggable ingredient slots and also the stage's entity list; slots are
         * the ice cream target slots set through setSlotsE.
         */
        private List<BoneSlotEntity> entities;
        private List<BoneSlotEntity> slots;
        /**
         * Counts successful pairs in the current round; reaching slots.size(), three with the
         * current targets, marks the round complete.
         */
        private int matchCount;
        /**
         * Null by default, in which case a hit goes straight to the paired callback; each round
         * sets its own.
         */
        private TwoArgFunction<BoneSlotEntity, BoneSlotEntity, Action> pairHandler;
        /**
         * Decides whether a dropped ingredient may land on a target; canDropOn reads this field at
         * each drag end, so a round can replace it after super.defineActions().
         */
        private TwoArgFunction<BoneSlotEntity, BoneSlotEntity, Boolean> touchDownTest = (entity, slot) -> entity.intersectsEntity(slot);
        /**
         * These four get defaults in the constructor and can be replaced or set to null. A null
         * drop, reject or pair handler makes its run method call the follow-up at once, while a
         * null hide or reset handler does nothing.
         */
        private FunctionEx<BoneSlotEntity, Action> hideHandler;
        private FunctionEx<BoneSlotEntity, Action> dropHandler;
        private FunctionEx<BoneSlotEntity, Action> rejectHandler;
        private FunctionEx<BoneSlotEntity, Action> resetHandler;

        public DragMatchGame() {
            // Defaults: a hit ends with the hide step enabling the ingredient again; a miss
            // wobbles it, tweens it back to ORG_POSITION in 0.5 s, then enables it.
            hideHandler = this::createEnableAction;
            dropHandler = entity -> RotationWobble.wobble(entity);
            rejectHandler = this::createMoveBackAction;
            resetHandler = this::createResetAction;
        }

        private Action createEnableAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.enable();
                }
            };
        }

        private Action createMoveBackAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    // Needs ORG_POSITION, so only slots prepared by indexCollectedSlots can use
                    // it; the action stops when the tween finishes.
                    entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5F).setTask(this::onDone);
                }
            };
        }

        private Action createResetAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.enable();
                }
            };
        }

        /**
         * 提示：从一个可用配料指向一个可用目标。
         */
        private Action createHintAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only enabled ingredients and enabled targets are candidates, so the hint
                    // never points at a target already used this round; the swipe runs from the
                    // ingredient's center to the target's position.
                    BoneSlotEntity from = RandomUtil.pickFromList(entities.stream()
                            .filter(item -> item.isEnabled()).collect(Collectors.toList()));
                    BoneSlotEntity to = RandomUtil.pickFromList(slots.stream()
                            .filter(item -> item.isEnabled()).collect(Collectors.toList()));
                    // No hint is shown when either pick comes back null.
                    if (from != null && to != null) {
                        world3.swipe(from.getCenter(), to.getPosition());
                    }
                }
            };
        }

        private void runDrop(BoneSlotEntity entity, Runnable onDone) {
            // The handler is read into a local first. Its action gets onDone as its task and is
            // started in world3 only if it is not already running, since a handler may return an
            // action that has started.
            FunctionEx<BoneSlotEntity, Action> handler = dropHandler;
            if (handler != null) {
                Action action = handler.apply(entity);
                action.setTask(onDone);
                if (!action.isRunning()) {
                    action.startIn(world3);
                }
            } else if (onDone != null) {
                onDone.run();
            }
        }

        /**
         * No follow-up is attached, as hide is the last step of a hit.
         */
        private void runHide(BoneSlotEntity entity) {
            FunctionEx<BoneSlotEntity, Action> handler = hideHandler;
            if (handler != null) {
                Action action = handler.apply(entity);
                if (!action.isRunning()) {
                    action.startIn(world3);
                }
            }
        }

        /**
         * The pair action's task is the onPaired callback, so hide and, on the last pair,
         * disabling every ingredient wait until the pair action ends.
         */
        private void runPair(BoneSlotEntity entity, BoneSlotEntity slot, Runnable onDone) {
            TwoArgFunction<BoneSlotEntity, BoneSlotEntity, Action> handler = pairHandler;
            if (handler != null) {
                Action action = handler.apply(entity, slot);
                action.setTask(onDone);
                if (!action.isRunning()) {
                    action.startIn(world3);
                }
            } else if (onDone != null) {
                onDone.run();
            }
        }

        /**
         * Last step of a miss, so no follow-up is attached.
         */
        private void runReset(BoneSlotEntity entity) {
            FunctionEx<BoneSlotEntity, Action> handler = resetHandler;
            if (handler != null) {
                Action action = handler.apply(entity);
                if (!action.isRunning()) {
                    action.startIn(world3);
                }
            }
        }

        /**
         * Runs between drop and reset; with a null handler the reset follows the drop at once.
         */
        private void runReject(BoneSlotEntity entity, Runnable onDone) {
            FunctionEx<BoneSlotEntity, Action> handler = rejectHandler;
            if (handler != null) {
                Action action = handler.apply(entity);
                action.setTask(onDone);
                if (!action.isRunning()) {
                    action.startIn(world3);
                }
            } else if (onDone != null) {
                onDone.run();
            }
        }

        @Override
        public void setEntityList(List<BoneSlotEntity> list) {
            entities = list;
            super.setEntityList(list);
        }

        public void setTouchDownTest(TwoArgFunction<BoneSlotEntity, BoneSlotEntity, Boolean> test) {
            touchDownTest = test;
        }

        public void setDropHandler(FunctionEx<BoneSlotEntity, Action> handler) {
            dropHandler = handler;
        }

        public void setHideHandler(FunctionEx<BoneSlotEntity, Action> handler) {
            hideHandler = handler;
        }

        public void setPairHandler(TwoArgFunction<BoneSlotEntity, BoneSlotEntity, Action> handler) {
            pairHandler = handler;
        }

        public void setResetHandler(FunctionEx<BoneSlotEntity, Action> handler) {
            resetHandler = handler;
        }

        public void setRejectHandler(FunctionEx<BoneSlotEntity, Action> handler) {
            rejectHandler = handler;
        }

        /**
         * Target slots; findSlot, the hint and autoPlay choose only among those still enabled.
         */
        public void setSlotsE(List<BoneSlotEntity> list) {
            slots = list;
        }

        /**
         * Completes the game: every ingredient not placed yet is placed, so the stage runs its
         * complete action and then finishes.
         */
        private void completeGame() {
            // Iterates a copy; ingredients already completed or pending are skipped, so none is
            // placed twice.
            for (BoneSlotEntity entity : new ArrayList<>(entities)) {
                if (!getCompletedEntities().contains(entity) && !getPendingEntities().contains(entity)) {
                    placeEntity(entity);
                }
            }
        }

        @Override
        public void defineActions() {
            // Reset here so a new run of defineActions counts from zero; every round calls
            // super.defineActions() before its own setup.
            matchCount = 0;
            setHintFactory(this::createHintAction);
            // Runs at the end of each drag; it alone decides hit or miss and starts the matching
            // chain of handlers.
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                /**
                 * 找出可放置的最近目标，没有则返回 null。
                 */
                private BoneSlotEntity findSlot(BoneSlotEntity entity) {
                    // Among enabled targets that pass touchDownTest, the one whose center is
                    // nearest wins; if an ingredient overlaps two targets at distances 40 and 25,
                    // the second is chosen, and none passing gives null.
                    return slots.stream().filter(slot -> canDropOn(entity, slot))
                            .sorted(Comparator.comparing(slot -> distanceBetween(entity, slot))).findFirst().orElse(null);
                }

                private boolean canDropOn(BoneSlotEntity entity, BoneSlotEntity slot) {
                    return slot.isEnabled() && touchDownTest.apply(entity, slot);
                }

                private Float distanceBetween(BoneSlotEntity entity, BoneSlotEntity slot) {
                    return entity.getCenter().dst(slot.getCenter());
                }

                // Runs after the pair action. On the last pair every ingredient is disabled after
                // the hide step, which is the condition onGameCompleted's trigger waits for.
                private void onPaired(BoneSlotEntity entity, boolean completed) {
                    runHide(entity);
                    if (completed) {
                        entities.stream().forEach(item -> item.disable());
                    }
                }

                // After the drop action, the reject step runs and then the reset step.
                private void onDropped(BoneSlotEntity entity) {
                    runReject(entity, () -> runReset(entity));
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float deltaX, float deltaY,
                                      float velocityX, float velocityY) {
                    // Ingredient and target are disabled at once so neither takes part while the
                    // pair action plays; this class never enables a target slot again, so each
                    // target takes one ingredient per round.
                    BoneSlotEntity slot = findSlot(entity);
                    if (slot != null) {
                        // Counted before the pair action starts; with three targets the third hit
                        // sets completed and calls onGameCompleted at once, which turns touch off
                        // before that last pair plays.
                        matchCount++;
                        boolean completed = matchCount == slots.size();
                        entity.disable();
                        slot.disable();
                        if (completed) {
                            GScene26bWorld.this.onGameCompleted();
                        }
                        runPair(entity, slot, () -> onPaired(entity, completed));
                    } else {
                        // A missed ingredient also stays disabled until its reset step runs, or
                        // for good if the reset handler is null.
                        entity.disable();
                        runDrop(entity, () -> onDropped(entity));
                    }
                }
            });
        }

        /**
         * 自动演示：不断把随机配料拖到随机目标上，直到完成。
         */
        @Override
        public void autoPlay() throws Exception {
            // Waits, polling every 50 ms, until world3 accepts input before trying any move.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // Picks are random, so the ingredient and target chosen need not pass
                    // touchDownTest.
                    BoneSlotEntity entity = RandomUtil.pickFromList(entities.stream()
                            .filter(item -> item.isEnabled()).collect(Collectors.toList()));
                    BoneSlotEntity slot = RandomUtil.pickFromList(slots.stream()
                            .filter(item -> item.isEnabled()).collect(Collectors.toList()));
                    if (entity != null && slot != null) {
                        // The swipe is posted to Plugins.threadExecutor, and this thread then
                        // sleeps 0.65 s scaled by FrameTiming.timeScale: 650 ms at a scale of 1,
                        // 325 ms at a scale of 2.
                        Plugins.threadExecutor.post(() -> world3.swipeEntitiesTimed(entity, slot, 0.15F));
                        Thread.sleep((int) (0.65F / FrameTiming.timeScale * 1000.0F));
                    }
                }
                Thread.sleep(50L);
            }
        }
    }

    /**
     * 游戏1：冰淇淋球。
     */
    private class GelatoMatchGame extends DragMatchGame {

        final int minIndex = 1;

        /**
         * 每个冰淇淋球能取的次数
         */
        final int maxIndex = 2;

        private Action createGelatoIntro() {
            return playTalkAudio(yangYang, "g_scene26b_8_yangyang");
        }

        /**
         * The take counter lives on the sprite; the touch action reaches it through the slot's
         * owner entity.
         */
        private void markGelatoReady(SpineAnimationEntity3 gelato) {
            gelato.put(GameState.GET_INDEX, 1);
        }

        /**
         * The wrapper stops only when fadeIn runs its block, so the round's start action lasts as
         * long as the fade-in action.
         */
        private Action fadeInGelato(final List<SpineAnimationEntity3> gelatos) {
            TimedFunctionAction done = new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    fadeIn(gelatos, this::onDone);
                }
            };

            return done;
        }

        /**
         * Set as touchDownTest, so slot is the dragged ball slot and target a target slot; the
         * test uses the ball sprite's ball_collision_bound rather than the ball slot's own bounds.
         */
        private Boolean gelatoCollides(BoneSlotEntity slot, BoneSlotEntity target) {
            return target.intersects(slot.getOwnerEntity().getBoneSlot("ball_collision_bound").getBounds());
        }

        private Action createGelatoTouchAction(final BoneSlotEntity entity, final Vector2 touchPoint) {
            return new InstantFunctionAction() {
                private static void enableEntity(BoneSlotEntity entity) {
                    entity.enable();
                }

                private void renewIfNeeded(boolean shouldRenew, SpineAnimationEntity3 ball, BoneSlotEntity entity) {
                    if (shouldRenew) {
                        // The renew animation goes on track 1 and enables the slot when it ends;
                        // createGelatoCheckAction and resetGelato enable the slot themselves only
                        // when getSpineById(1) is null.
                        ball.setTrackAnimation(1, "renew").setTask(() -> enableEntity(entity));
                    }
                }

                @Override
                public void execute() {
                    createSoundNamed("touch_down_2");

                    SpineAnimationEntity3 ball = entity.getOwnerEntity();
                    // A fresh ball reads 1, plays get_1 and stores 2; the next touch reads 2,
                    // which equals maxIndex, so it plays get_2, disables the slot, stores 1 and
                    // renews after the animation.
                    int current = (int) ball.get(GameState.GET_INDEX);
                    String animationName = "get_" + current;

                    // 取完最后一次后禁用，并在动画结束后重新补满
                    int next = 1;
                    boolean shouldRenew = current == maxIndex;

                    if (shouldRenew) {
                        entity.disable();
                    } else {
                        next = 1 + current;
                    }
                    ball.put(GameState.GET_INDEX, next);
                    // shouldRenew is fixed per touch, so the renew check after get_N uses the
                    // state from the moment of this touch.
                    ball.setAnimation(animationName).setTask(() -> renewIfNeeded(shouldRenew, ball, entity));
                }
            };
        }

        private Action matchGelato(final BoneSlotEntity ballSlot, final BoneSlotEntity targetSlot) {
            return new TimedFunctionAction() {
                private void onGreenDone() {
                    setDelay(0.5f);
                }

                private void onRedDone() {
                    setDelay(0.5f);
                }

                private void onBrownDone() {
                    setDelay(0.5f);
                }

                private void onPurpleDone() {
                    setDelay(0.5f);
                }

                private void onMatchAnimDone() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    // INDEX 1 to 3 choose the green, red and brown voices; any other value, which
                    // with four sprites means 4, plays purple. Each voice's end calls
                    // setDelay(0.5f).
                    int index = (int) ballSlot.get(ViewState.INDEX);

                    // 播放口味语音
                    if (index == 1) {
                        playEffectNamed("g_scene26b_game1_green_all").setTask(this::onGreenDone);
                    } else if (index == 2) {
                        playEffectNamed("g_scene26b_game1_red_all").setTask(this::onRedDone);
                    } else if (index == 3) {
                        playEffectNamed("g_scene26b_game1_brown_all").setTask(this::onBrownDone);
                    } else {
                        playEffectNamed("g_scene26b_game1_purple_all").setTask(this::onPurpleDone);
                    }

                    // The ball sprite goes back to reset while the target plays
                    // gelato_<INDEX>_match; applyBoneOffsetByName gets the gelato_ball_control
                    // bone and the ball slot's center as it lies at the drop.
                    SpineAnimationEntity3 gelato80 = ballSlot.getOwnerEntity();
                    gelato80.setAnimation("reset");

                    SpineAnimationEntity3 target = targetSlot.getOwnerEntity();
                    String animationName = "gelato_" + index + "_match";
                    target.applyBoneOffsetByName(animationName, "gelato_ball_control", 0, ballSlot.getCenter());

                    target.setAnimation(animationName).setTask(this::onMatchAnimDone);

                    // 记录答案
                    int answer = targets.indexOf(target);
                    // indexOf gives the target's position in targets, which is also its position
                    // in answers; red (2) dropped on the third ice cream appends 2 to
                    // answers.get(2).
                    answers.get(answer).append(index);
                }
            };
        }

        /**
         * Used as the hide handler, so after each pair the ball becomes draggable again when
         * getSpineById(1) is null; otherwise it is left to the renew task set by the touch action.
         */
        private Action createGelatoCheckAction(final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    SpineAnimationEntity3 gelato = slot.getOwnerEntity();
                    if (gelato.getSpineById(1) == null) {
                        slot.enable();
                    }
                }
            };
        }

        /**
         * Drop handler: plays fail and stops when it ends; as the reject handler is null,
         * resetGelato follows at once.
         */
        private Action failGelato(final BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    SpineAnimationEntity3 gelato = slot.getOwnerEntity();
                    gelato.setAnimation("fail").setTask(this::onDone);
                }
            };
        }

        /**
         * Reset handler and last step of a miss: sets the reset animation and enables the slot
         * under the same getSpineById(1) check as the hide handler.
         */
        private Action resetGelato(final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    SpineAnimationEntity3 gelato = slot.getOwnerEntity();
                    gelato.setAnimation("reset");

                    if (gelato.getSpineById(1) == null) {
                        slot.enable();
                    }
                }
            };
        }

        /**
         * Complete action: the fairy line and the fade-out start together, and the fade-out
         * removes the gelato sprites from the world and empties the list when it ends.
         */
        private Action finishGelatoGame(final List<SpineAnimationEntity3> gelatos) {
            return new TimedFunctionAction() {
                private void pauseHalfSecond() {
                    setDelay(0.50f);
                }

                private void pauseHalfSecondAgain() {
                    setDelay(0.50f);
                }

                @Override
                public void execute() {
                    playTalkAudio(fairy, "g_scene26b_9_z").addTask(this::pauseHalfSecond);
                    fadeOut(gelatos, this::pauseHalfSecondAgain);
                }
            };
        }

        @Override
        public void defineActions() {
            // super.defineActions() runs first for matchCount, the hint factory and the drag-end
            // handler; the setters below then replace the defaults it relies on.
            super.defineActions();
            playMusicNamed("bgm_v1_191");
            showTitleAndSpeak(ObtenoWordBank.X);
            playTalkAudio(yangYang, "g_scene26b_7_yangyang");

            setPreAction(this::createGelatoIntro);

            List<SpineAnimationEntity3> gelatos = loadSprites("gelato");
            // Every ball starts on its first take.
            gelatos.stream().forEach(this::markGelatoReady);

            // Ingredient slots get INDEX 1 to 4 in sprite order and record ORG_POSITION; the
            // target slots need neither.
            List<BoneSlotEntity> slotE = indexCollectedSlots(gelatos, "ball_control");
            List<BoneSlotEntity> slotSite = collectSlots(targets, "gelato_target");

            setEntityList(slotE);
            setSlotsE(slotSite);

            setStartAction(() -> fadeInGelato(gelatos));

            setTouchDownTest(this::gelatoCollides);

            setDragAction(this::createGelatoTouchAction);

            setHandlers(new BoneSlotTouchHandler<>());
            setPairHandler(this::matchGelato);
            setHideHandler(this::createGelatoCheckAction);
            setDropHandler(this::failGelato);
            // With no reject step a missed ball is not tweened back; the miss runs fail, then
            // resetGelato.
            setRejectHandler(null);
            setResetHandler(this::resetGelato);

            setCompleteAction(() -> finishGelatoGame(gelatos));
        }
    }

    /**
     * 游戏3：彩色糖粒。
     */
    private class SprinkleMatchGame extends DragMatchGame {
        final int minIndex = 1;
        /**
         * Each sprinkle sprite allows four takes before its slot is disabled and renewed; the
         * gelato round allows two.
         */
        final int maxIndex = 4;

        private Action createSprinkleIntro() {
            return playTalkAudio(yangYang, "g_scene26b_14_yangyang");
        }

        /**
         * Complete action: the fairy line and the fade-out start together, and the fade-out
         * removes the sprinkle sprites when it ends.
         */
        private Action finishSprinkleGame(final List<SpineAnimationEntity3> sprinkles) {
            return new TimedFunctionAction() {
                private void pauseHalfSecond() {
                    setDelay(0.50f);
                }

                private void pauseHalfSecondAgain() {
                    setDelay(0.50f);
                }

                @Override
                public void execute() {
                    playTalkAudio(fairy, "g_scene26b_15_z").addTask(this::pauseHalfSecond);
                    fadeOut(sprinkles, this::pauseHalfSecondAgain);
                }
            };
        }

        /**
         * Same as gelatoCollides, with the dragged sprite's sprinkles_collision_bound as the hit
         * area.
         */
        private Boolean sprinkleCollides(BoneSlotEntity slot, BoneSlotEntity target) {
            return target.intersects(slot.getOwnerEntity().getBoneSlot("sprinkles_collision_bound").getBounds());
        }

        private Action createSprinkleTouchAction(final BoneSlotEntity entity, final Vector2 touchPoint) {
            return new InstantFunctionAction() {
                private static void enableEntity(BoneSlotEntity entity) {
                    entity.enable();
                }

                private void renewIfNeeded(boolean shouldRenew, SpineAnimationEntity3 ball, BoneSlotEntity entity) {
                    if (shouldRenew) {
                        ball.setTrackAnimation(1, "renew").setTask(() -> enableEntity(entity));
                    }
                }

                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal");

                    SpineAnimationEntity3 ball = entity.getOwnerEntity();
                    // Four takes: touches that read 1, 2 and 3 store 2, 3 and 4; the fourth reads
                    // 4, plays get_4, disables the slot, stores 1 and renews.
                    int current = (int) ball.get(GameState.GET_INDEX);
                    String animationName = "get_" + current;

                    // 取完最后一次后禁用，并在动画结束后重新补满
                    int next = 1;
                    boolean shouldRenew = current == maxIndex;

                    if (shouldRenew) {
                        entity.disable();
                    } else {
                        next = 1 + current;
                    }
                    ball.put(GameState.GET_INDEX, next);
                    ball.setAnimation(animationName).setTask(() -> renewIfNeeded(shouldRenew, ball, entity));
                }
            };
        }

        private Action matchSprinkle(final BoneSlotEntity sprinkleSlot, final BoneSlotEntity targetSlot) {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    // Unlike gelato there is no flavor voice; the action stops when
                    // sprinkles_<INDEX>_match ends, so the third sprite plays sprinkles_3_match.
                    int index = (int) sprinkleSlot.get(ViewState.INDEX);

                    SpineAnimationEntity3 sprinkle = sprinkleSlot.getOwnerEntity();
                    sprinkle.setAnimation("reset");

                    SpineAnimationEntity3 target = targetSlot.getOwnerEntity();
                    String animationName = "sprinkles_" + index + "_match";
                    target.applyBoneOffsetByName(animationName, "sprinkles_control", 0, sprinkleSlot.getCenter());

                    target.setAnimation(animationName).setTask(this::onDone);

                    // 记录答案
                    int answer = targets.indexOf(target);
                    // Appends this round's digit for the target the sprinkles were dropped on.
                    answers.get(answer).append(index);
                }
            };
        }

        private Action createSprinkleCheckAction(final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    SpineAnimationEntity3 sprinkle = slot.getOwnerEntity();
                    // Hide handler: makes the sprite draggable again after a pair only when
                    // getSpineById(1) is null, as in the gelato round.
                    if (sprinkle.getSpineById(1) == null) {
                        slot.enable();
                    }
                }
            };
        }

        private Action failSprinkle(final BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    SpineAnimationEntity3 sprinkle = slot.getOwnerEntity();
                    // Drop handler for a miss; with no reject handler, resetSprinkle follows
                    // directly when fail ends.
                    sprinkle.setAnimation("fail").setTask(this::onDone);
                }
            };
        }

        private Action resetSprinkle(final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    SpineAnimationEntity3 sprinkle = slot.getOwnerEntity();
                    sprinkle.setAnimation("reset");

                    if (sprinkle.getSpineById(1) == null) {
                        slot.enable();
                    }
                }
            };
        }

        @Override
        public void defineActions() {
            super.defineActions();
            playTalkAudio(yangYang, "g_scene26b_13_yangyang");

            setPreAction(this::createSprinkleIntro);

            List<SpineAnimationEntity3> sprinkles = loadSprites("sprinkles");
            sprinkles.stream().forEach(this::markSprinkleReady);

            List<BoneSlotEntity> slotE = indexCollectedSlots(sprinkles, "sprinkles_control");
            List<BoneSlotEntity> slotSite = collectSlots(targets, "sprinkles_target");

            setEntityList(slotE);
            setSlotsE(slotSite);

            setStartAction(() -> fadeInSprinkles(sprinkles));

            setTouchDownTest(this::sprinkleCollides);

            setDragAction(this::createSprinkleTouchAction);

            setHandlers(new BoneSlotTouchHandler<>());
            setPairHandler(this::matchSprinkle);
            setHideHandler(this::createSprinkleCheckAction);
            setDropHandler(this::failSprinkle);
            setRejectHandler(null);
            setResetHandler(this::resetSprinkle);

            setCompleteAction(() -> finishSprinkleGame(sprinkles));
        }

        /**
         * Every sprinkle sprite starts on its first take.
         */
        private void markSprinkleReady(SpineAnimationEntity3 sprinkle) {
            sprinkle.put(GameState.GET_INDEX, 1);
        }

        /**
         * Stops only when fadeIn runs its block, like fadeInGelato.
         */
        private Action fadeInSprinkles(final List<SpineAnimationEntity3> sprinkles) {
            TimedFunctionAction done = new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    fadeIn(sprinkles, this::onDone);
                }
            };

            return done;
        }
    }

    /**
     * 游戏2：糖浆。
     */
    private class SyrupMatchGame extends DragMatchGame {

        /**
         * Reset handler, despite its name: it undoes the hidden shadow from touchSyrupDown and
         * makes the bottle draggable again.
         */
        private Action createSyrupCompleteAction(final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    showSyrupShadow(slot);
                    slot.enable();
                }
            };
        }

        private Action showSyrupIntro() {
            return playTalkAudio(yangYang, "g_scene26b_11_yangyang");
        }

        private Action fadeInSyrup(final List<SpineAnimationEntity3> syrup) {
            TimedFunctionAction done = new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    fadeIn(syrup, this::onDone);
                }
            };

            return done;
        }

        /**
         * Drag action: the shadow stays hidden while the bottle is held and comes back through
         * returnSyrup after a pour or through the reset handler after a miss.
         */
        private Action touchSyrupDown(BoneSlotEntity slot, Vector2 touchPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    hideSyrupShadow(slot);
                }
            };
        }

        private Action matchSyrup(final BoneSlotEntity syrupSlot, final BoneSlotEntity targetSlot) {
            return new TimedFunctionAction() {
                private void onMatchAnimDone() {
                    setDelay(0.5f);
                }

                private void onRenewAnimDone() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    // Indexes 1 and 2 share game_2_match_1 and the others use game_2_match_2; the
                    // voices follow: 1 strawberry, 2 lemon, 3 chocolate, anything else grapes.
                    int index = (int) syrupSlot.get(ViewState.INDEX);
                    if (index == 1 || index == 2) {
                        createSoundNamed("game_2_match_1");
                    } else {
                        createSoundNamed("game_2_match_2");
                    }
                    // 播放口味语音
                    if (index == 1) {
                        playEffectNamed("g_scene26b_game2_strawberry_all");
                    } else if (index == 2) {
                        playEffectNamed("g_scene26b_game2_lemon_all");
                    } else if (index == 3) {
                        playEffectNamed("g_scene26b_game2_chocolate_all");
                    } else {
                        playEffectNamed("g_scene26b_game2_grapes_all");
                    }

                    SpineAnimationEntity3 syrup = syrupSlot.getOwnerEntity();

                    SpineAnimationEntity3 target = targetSlot.getOwnerEntity();
                    // 把糖浆瓶移到冰淇淋上方，倒完后再移回原位
                    Vector2 scaledPoint = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target.findBone("syrup_control"));
                    float tweenDuration = 0.56666666F;
                    float returnDelay = 2.3F;
                    // The bottle slot moves onto the target's syrup_control bone in about 0.57 s
                    // and is sent back by returnSyrup 2.3 s after this, while the bottle's match
                    // and the target's syrup_<INDEX>_match animations play.
                    syrupSlot.tweenPosition(scaledPoint, tweenDuration);
                    delayRun(() -> returnSyrup(syrupSlot), returnDelay);

                    syrup.setAnimation("match").setTask(this::onMatchAnimDone);

                    String animationName = "syrup_" + index + "_match";
                    target.setAnimation(animationName).setTask(this::onRenewAnimDone);

                    // 记录答案
                    int answer = targets.indexOf(target);
                    answers.get(answer).append(index);
                }
            };
        }

        void showSyrupShadow(BoneSlotEntity slot) {
            SpineAnimationEntity3 syrup = slot.getOwnerEntity();
            syrup.getBoneSlot("shadow").setVisible(true);
        }

        void hideSyrupShadow(BoneSlotEntity slot) {
            SpineAnimationEntity3 syrup = slot.getOwnerEntity();
            syrup.getBoneSlot("shadow").setVisible(false);
        }

        private void returnSyrup(final BoneSlotEntity slot) {
            // Needs ORG_POSITION from indexCollectedSlots; the shadow reappears only when the
            // bottle is back in place.
            Action ret = slot.tweenPosition((Vector2) slot.get(ViewState.ORG_POSITION), 0.93333334F);
            ret.setTask(() -> {
                showSyrupShadow(slot);
            });
        }

        private Action failSyrup(final BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("game_2_fail");
                    // On a miss this RotationWobble runs first, then the inherited move-back to
                    // ORG_POSITION, then the reset handler, which shows the shadow and enables the
                    // bottle.
                    RotationWobble.wobble(slot).setTask(this::onDone);
                }
            };
        }

        /**
         * The fade-out starts 0.5 s after the fairy line, whereas the gelato finish starts both
         * together.
         */
        private Action finishSyrupGame(final List<SpineAnimationEntity3> syrup) {
            return new TimedFunctionAction() {
                private void pauseHalfSecond() {
                    setDelay(0.5f);
                }

                private void pauseHalfSecondAgain() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playTalkAudio(fairy, "g_scene26b_12_z").addTask(this::pauseHalfSecond);
                    delayRun(() -> fadeOut(syrup, this::pauseHalfSecondAgain), 0.5f);
                }
            };
        }

        @Override
        public void defineActions() {
            super.defineActions();
            playTalkAudio(yangYang, "g_scene26b_10_yangyang");

            setPreAction(this::showSyrupIntro);

            List<SpineAnimationEntity3> syrup = loadSprites("syrup");
            List<BoneSlotEntity> slotE = indexCollectedSlots(syrup, "control");
            List<BoneSlotEntity> slotSite = collectSlots(targets, "syrup_target");

            setEntityList(slotE);
            setSlotsE(slotSite);

            setStartAction(() -> fadeInSyrup(syrup));

            setDragAction(this::touchSyrupDown);

            // Syrup keeps the default touchDownTest (intersectsEntity) and the default hide and
            // reject handlers, so a paired bottle is enabled after its pair action and a missed
            // one is tweened back to ORG_POSITION.
            setHandlers(new BoneSlotTouchHandler<>());
            setPairHandler(this::matchSyrup);
            setDropHandler(this::failSyrup);
            setResetHandler(this::createSyrupCompleteAction);
            setCompleteAction(() -> finishSyrupGame(syrup));
        }
    }

    /**
     * 游戏4：奶油。
     */
    private class CreamMatchGame extends DragMatchGame {

        /**
         * Reset handler, despite its name: the last step of a miss, showing the shadow again and
         * making the cream draggable.
         */
        private Action createCreamTouchAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    showCreamShadow(slot);
                    slot.enable();
                }
            };
        }

        private Action showCreamIntroAction() {
            return playTalkAudio(yangYang, "g_scene26b_17_yangyang");
        }

        private Action createCreamFadeAction(final List<SpineAnimationEntity3> cream) {
            return new TimedFunctionAction() {
                private void pauseHalfSecond() {
                    setDelay(0.5f);
                }

                private void pauseHalfSecondAgain() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playTalkAudio(fairy, "g_scene26b_18_z").addTask(this::pauseHalfSecond);
                    delayRun(() -> fadeOut(cream, this::pauseHalfSecondAgain), 0.5f);
                }
            };
        }

        /**
         * 放错位置时播放提示音，并移回原位。
         */
        private Action createCompleteAction(final BoneSlotEntity slot) {
            // Set as the reject handler; it ends with the 0.5 s tween back, and cream_wrong plays
            // 0.2 s after it starts.
            return new TimedFunctionAction() {
                private void playWrongSound() {
                    createSoundNamed("cream_wrong");
                }

                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    delayRun(this::playWrongSound, 0.2f);
                    slot.tweenPosition((Vector2) slot.get(ViewState.ORG_POSITION), 0.5f).setTask(this::onDone);
                }
            };
        }

        private Action fadeInCream(final List<SpineAnimationEntity3> cream) {
            TimedFunctionAction done = new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    fadeIn(cream, this::onDone);
                }
            };

            return done;
        }

        /**
         * Drag action: plays the touch sound and hides the shadow while the cream is held.
         */
        private Action touchCreamDown(BoneSlotEntity slot, Vector2 touchPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_2");
                    hideCreamShadow(slot);
                }
            };
        }

        private Action matchCream(final BoneSlotEntity creamSlot, final BoneSlotEntity targetSlot) {
            return new TimedFunctionAction() {
                private void playWrongSound() {
                    createSoundNamed("cream_wrong");
                }

                private void onMatchAnimDone() {
                    setDelay(0.5f);
                }

                private void onRenewAnimDone() {
                    setDelay(0.5f);
                }

                // Starts 2.33 s after the pour begins; tweens back over 0.9 s and restores the
                // shadow at the end, with cream_wrong scheduled 0.5 s into the return.
                private void returnCream(BoneSlotEntity slot) {
                    delayRun(this::playWrongSound, 0.5f);
                    slot.tweenPosition((Vector2) slot.get(ViewState.ORG_POSITION), 0.9f)
                            .setTask(() -> showCreamShadow(slot));
                }

                @Override
                public void execute() {
                    int index = (int) creamSlot.get(ViewState.INDEX);

                    SpineAnimationEntity3 selectedCream = creamSlot.getOwnerEntity();

                    SpineAnimationEntity3 target = targetSlot.getOwnerEntity();

                    // 把奶油移到冰淇淋上方，挤完后再移回原位
                    Vector2 scaledPoint = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target.findBone("cream_control"));
                    // 1.0f / 1.5f is about 0.667 s to reach the target's cream_control bone.
                    float tweenDuration = 1.0f / 1.5f;
                    float returnDelay = 2.3333333F;
                    creamSlot.tweenPosition(scaledPoint, tweenDuration);
                    delayRun(() -> returnCream(creamSlot), returnDelay);

                    selectedCream.setAnimation("match").setTask(this::onMatchAnimDone);
                    String animationName = "cream_" + index + "_match";
                    target.setAnimation(animationName).setTask(this::onRenewAnimDone);

                    // 记录答案
                    int answer = targets.indexOf(target);
                    // Appends this round's digit for the target the cream went on.
                    answers.get(answer).append(index);
                }
            };
        }

        private Action failCream(final BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    SpineAnimationEntity3 cream = slot.getOwnerEntity();
                    cream.setAnimation("fail").setTask(this::onDone);
                }
            };
        }

        void showCreamShadow(BoneSlotEntity slot) {
            SpineAnimationEntity3 cream = slot.getOwnerEntity();
            cream.getBoneSlot("shadow").setVisible(true);
            // Alpha is set along with visibility, unlike the syrup shadow, so hiding leaves alpha
            // at 0 and showing sets it back to 1.
            cream.getBoneSlot("shadow").setAlpha(1.0F);
        }

        void hideCreamShadow(BoneSlotEntity slot) {
            SpineAnimationEntity3 cream = slot.getOwnerEntity();
            cream.getBoneSlot("shadow").setVisible(false);
            cream.getBoneSlot("shadow").setAlpha(0.0F);
        }

        @Override
        public void defineActions() {
            super.defineActions();
            // Cream sets every step of a miss: fail animation, tween back with the wrong sound,
            // then shadow and enable; after a hit the default hide handler enables the cream
            // again.
            playTalkAudio(yangYang, "g_scene26b_16_yangyang");

            setPreAction(this::showCreamIntroAction);

            List<SpineAnimationEntity3> cream = loadSprites("cream");

            List<BoneSlotEntity> slotE = indexCollectedSlots(cream, "control");
            List<BoneSlotEntity> slotSite = collectSlots(targets, "cream_target");

            setEntityList(slotE);
            setSlotsE(slotSite);

            setStartAction(() -> fadeInCream(cream));

            setDragAction(this::touchCreamDown);

            setHandlers(new BoneSlotTouchHandler<>());
            setPairHandler(this::matchCream);
            setDropHandler(this::failCream);
            setRejectHandler(this::createCompleteAction);
            setResetHandler(this::createCreamTouchAction);
            setCompleteAction(() -> createCreamFadeAction(cream));
        }
    }

    /**
     * 游戏5：糖果。
     */
    private class CandyMatchGame extends DragMatchGame {

        private Action fadeInCandies(final List<SpineAnimationEntity3> candies) {
            TimedFunctionAction done = new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    fadeIn(candies, this::onDone);
                }
            };

            return done;
        }

        /**
         * Drag action: sound only, as candies have no shadow to hide.
         */
        private Action touchCandyDown(BoneSlotEntity slot, Vector2 touchPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_7");
                }
            };
        }

        /**
         * The candy slot is hidden and the target plays candies_<INDEX>_match; the action stops
         * when that animation ends.
         */
        private Action matchCandy(final BoneSlotEntity candySlot, final BoneSlotEntity targetSlot) {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    int index = (int) candySlot.get(ViewState.INDEX);

                    SpineAnimationEntity3 target = targetSlot.getOwnerEntity();
                    candySlot.setVisible(false);

                    target.setAnimation("candies_" + index + "_match").setTask(this::onDone);

                    // 记录答案
                    int answer = targets.indexOf(target);
                    answers.get(answer).append(index);
                }
            };
        }

        /**
         * setDelay(3.0F) is called before the title ends and the fade-out starts; the action stops
         * only when fadeOut has removed the candies and runs onDone.
         */
        private Action finishCandyGame(final List<SpineAnimationEntity3> candies) {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    setDelay(3.0F);
                    endTitle();
                    fadeOut(candies, this::onDone);
                }
            };
        }

        private Action createYangYangIntro() {
            return playTalkAudio(yangYang, "g_scene26b_20_yangyang");
        }

        @Override
        public void defineActions() {
            super.defineActions();

            playTalkAudio(yangYang, "g_scene26b_19_yangyang");
            setPreAction(this::createYangYangIntro);

            // Candy keeps the default touch test and miss chain (wobble, tween back, enable), but
            // with hideHandler null nothing here enables a paired candy again, so each candy is
            // used at most once and three of the four are needed.
            List<SpineAnimationEntity3> candies = loadSprites("candies");
            List<BoneSlotEntity> li_slot = indexCollectedSlots(candies, "control");
            List<BoneSlotEntity> slotSite = collectSlots(targets, "candies_target");

            setEntityList(li_slot);
            setSlotsE(slotSite);

            setStartAction(() -> fadeInCandies(candies));

            setDragAction(this::touchCandyDown);

            setHandlers(new BoneSlotTouchHandler<>());
            setPairHandler(this::matchCandy);
            setHideHandler(null);
            setCompleteAction(() -> finishCandyGame(candies));
        }
    }

    /**
     * 开场：冰淇淋目标依次出现。
     */
    private class StarCutscene extends FluentSpineStage {

        /**
         * Each of the three targets plays appear after a random wait of 0 to 0.25 s, and when an
         * appear ends the action's setDelay gets 1f / 3, about 0.333.
         */
        private Action createStarAction() {
            return new TimedFunctionAction() {
                private void waitFor(float delay) {
                    setDelay(delay);
                }

                private void appearEntity(SpineAnimationEntity3 target, float disappearDelay) {
                    target.setAnimation("appear").setTask(() -> waitFor(disappearDelay));
                }

                private void scheduleAppear(float disappearDelay, SpineAnimationEntity3 target) {
                    delayRun(() -> appearEntity(target, disappearDelay), RandomUtil.nextFloatRange(0f, 0.25f));
                }

                @Override
                public void execute() {
                    float disappearDelay = 1f / targets.size();
                    createSoundNamed("star_2");
                    targets.stream().forEach(target -> scheduleAppear(disappearDelay, target));
                }
            };
        }

        @Override
        public void prepare() {
            // prepare only registers the supplier; createStarAction builds a new action each time
            // it is called.
            setStartActionSupplier(this::createStarAction);
        }
    }

    /**
     * 结尾：每个冰淇淋在随机延迟后播放 finish 动画。
     */
    private class FinishCutscene extends FluentSpineStage {

        /**
         * Sets the finish animation on one target; no task is attached, so nothing waits for it to
         * end.
         */
        private void playFinish(SpineAnimationEntity3 target) {
            target.setAnimation("finish");
        }

        private void playFinishDelayed(final SpineAnimationEntity3 target) {
            delayRun(() -> playFinish(target), RandomUtil.nextFloatRange(0f, 0.25f));
        }

        @Override
        public void prepare() {
            // prepare itself schedules finish on every target, each after its own random delay of
            // at most 0.25 s; no start action is set.
            targets.stream().forEach(target -> playFinishDelayed(target));
        }
    }
}
