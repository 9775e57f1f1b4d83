/*
 * Runs a drag-to-slot quiz in which movable entities of type T are dropped onto slot entities of
 * type A, and a SlotMatcher picks target slots and judges whether the final arrangement is
 * correct. beginQuiz sets the stage up after enterStage. In TEST mode, setup records each entity's
 * start position and attaches touch handlers whose drag-end logic moves entities into
 * placedEntities, then into matchedEntities, or sends them back to their start. Each step is
 * animated by a pluggable Action factory, and most steps run their follow-up callback at once when
 * their factory is null. startQuiz detaches the handlers and finishes, autoPlay shows periodic
 * hints from a background thread, and arrangeEntities places every source entity directly through
 * the matcher.
 */
package com.obmebex.ai.obteno.stage.quiz;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.quiz.QuizMode;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import app.entityorder.EntityDirectionOrder;
import functional.FunctionEx;
import functional.TwoArgFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 可以移动的对象.移动到指定对象.
 */
public abstract class QuizMoveEntityStage<T extends Entity, A extends Entity> extends BaseQuizStage<T> {

    /**
     * In CLICK_AND_DRAG, a release within SNAP_DISTANCE of the start position counts as a tap and
     * fills the first free slot. DRAG_ONLY always looks for the nearest accepting slot.
     */
    public static enum TouchMode {
        // 只能拖动
        DRAG_ONLY,
        // 可点击
        CLICK_AND_DRAG
    }

    public static class TaggedValue<A> {
        boolean flag;
        A value;

        public TaggedValue(boolean flag, A value) {
            super();
            this.flag = flag;
            this.value = value;
        }
    }

    // 松手时离起始位置超过该距离视为拖动
    private static final float SNAP_DISTANCE = 50;

    //判断是否匹配
    private TwoArgFunction<T, A, Boolean> matchPredicate = (T entity, A area) -> {
        // By default an entity matches a slot when their bounds intersect, via checkOverlap.
        // setMatchPredicate replaces this rule.
        return checkOverlap(entity, area);
    };

    /**
     * Optional action started alongside pairAction when an entity is placed on a slot. It gets no
     * completion callback.
     */
    private TwoArgFunction<T, A, Action<?>> preMatchAction;

    /**
     * Optional action played once pairing finishes, and its completion runs completeMatch. When it
     * is null, completeMatch runs at once.
     */
    private TwoArgFunction<T, A, Action<?>> matchAction;

    /**
     * Optional action played by placeAfterRelease when a drag ends with no accepting slot. Its
     * completion carries the follow-up callback.
     */
    private TwoArgFunction<T, A, Action<?>> slotAction;
    /**
     * Optional action started alongside moveToAction when an entity is sent to a point. It gets no
     * completion callback.
     */
    private TwoArgFunction<T, Vector2, Action<?>> dropAction;

    //移动到指定的地点, 放到点上就行
    private TwoArgFunction<T, Vector2, Action<?>> moveToAction = (delta, point) -> {
        // The default move tweens to the point over 0.3 s and ends when the tween ends, so
        // playDropAction's callback fires on arrival.
        return createMoveToPoint(delta, point);
    };

    //过渡到匹配对象上
    private TwoArgFunction<T, A, Action<?>> pairAction = (T entity, A area) -> {
        // The default pairing tweens position, rotation and scale to the slot's values.
        return createAlignToEntity(entity, area);
    };
    /**
     * 离开操作
     */
    private FunctionEx<T, Action<?>> leaveAction;

    /**
     * 删除
     */
    private FunctionEx<T, Action<?>> removeAction = (delta) -> {
        // The default removal only enables the entity again if it is hidden.
        return createRemoveAction(delta);
    };

    /**
     * When set, setUpStage registers a tap handler on the world content that reacts only to taps
     * outside every movable entity.
     */
    private FunctionEx<Vector2, Action<?>> emptyTapAction;
    private TouchMode touchMode = TouchMode.CLICK_AND_DRAG;
    /**
     * These are created only in TEST mode. startQuiz removes them from every entity and from the
     * content.
     */
    private AbstractTouchHandler<T> clickHandler, dragHandler, contentTapHandler;
    //所有可移动的元素
    private List<T> entities;
    //已放置、等待匹配完成的元素
    private List<T> placedEntities;
    //已经匹配了的元素
    private List<T> matchedEntities;
    //起始位置
    private Map<T, Vector2> startPositions;
    /**
     * These are the entities that must be matched. canComplete, both matchers and placeAll work
     * only on these.
     */
    private List<T> sourceEntities;
    private SlotMatcher<T, A> matcher;
    /**
     * Optional entities that can be dragged like the sources but are never required by canComplete
     * or checked by the matchers.
     */
    private List<T> extraEntities;

    public QuizMoveEntityStage() {

        super();
    }

    /**
     * The matchers' canAccept calls this, so the current matchPredicate decides acceptance at call
     * time.
     */
    private boolean isMatch(T from, A to) {
        return matchPredicate.apply(from, to);
    }

    /**
     * 初始化起始位置
     */
    private void recordStartPosition(T item) {

        // Recorded once in setUpStage. onDragEnd reads it for the snap distance test and as the
        // return point.
        startPositions.put(item, item.getAnchoredPosition());
    }

    private void setUpStage() {

        // A new list is built when extras exist, so sourceEntities itself is never extended.
        // Without extras, both fields refer to the same list.
        if (extraEntities != null) {
            entities = new ArrayList<>();
            entities.addAll(sourceEntities);
            entities.addAll(extraEntities);
        } else {
            entities = sourceEntities;
        }

        // The world is taken from the first entity, so at least one entity is required. An empty
        // list makes get(0) throw IndexOutOfBoundsException.
        world3 = (JadeWorld) entities.get(0).getWorld();
        placedEntities = new ArrayList<>();
        matchedEntities = new ArrayList<>();

        // Touch handling and start positions exist only in TEST mode. In other modes the stage is
        // only enabled.
        if (mode == QuizMode.TEST) {
            clickHandler = createTouchHandler();
            for (T entity : entities) {
                entity.addTouchListener(clickHandler);
            }

            startPositions = new HashMap<>();
            entities.stream().forEach(entity -> {
                recordStartPosition(entity);
            });

            dragHandler = new SlideDragHandler<T>() {

                // Completion callback for a placement that re-enables the entity placeEntities
                // disabled.
                private void matchAndEnable(T from, A slot) {

                    matchEntities(from, slot, () -> from.enable());
                }

                private void clearAndReturn(T entity) {

                    clearEntity(entity);
                }

                //没有匹配上
                private void returnIfHidden(T entity) {

                    // Only a hidden entity is sent back to its start and cleared. A visible one
                    // stays where it was dropped.
                    if (entity.isHidden()) {
                        //挪回去
                        moveEntityTo(entity, startPositions.get(entity), () -> clearAndReturn(entity));
                    }
                }

                private void matchAndEnableAfter(T from, A slot) {

                    matchEntities(from, slot, () -> from.enable());
                }

                //看看拖动的元素是否有合适的匹配点
                private void intersectOrMatch(T entity) {

                    // Gets the nearest enabled slot that also passes matchPredicate, or null.
                    // Example: slots at distances 40 and 120 that both accept give the one at 40.
                    A slot = matcher.nearestSlot(entity);
                    if (slot != null) {
                        placeEntities(entity, slot, () -> {
                            matchAndEnableAfter(entity, slot);
                        });
                        // Runs right after placement starts, when placedEntities already holds the
                        // entity. Counts therefore include it before the animations end.
                        reportResult();
                    } else {
                        // slot is null here. placeAfterRelease disables the entity and plays
                        // slotAction, and afterwards the entity may return to its start.
                        placeAfterRelease(entity, slot, () -> {
                            returnIfHidden(entity);
                        });
                    }
                }

                private void intersectAfterDrag(T entity) {

                    // matchPredicate is ignored here: any enabled slot qualifies, taken in
                    // topLeftToBottomRight order.
                    A slot = matcher.firstSlot();
                    if (slot != null) {
                        placeEntities(entity, slot, () -> {
                            matchAndEnable(entity, slot);
                        });
                        reportResult();
                    } else {
                        // No free slot remains, so the entity goes back to its start and is
                        // cleared.
                        moveEntityTo(entity, startPositions.get(entity), () -> {
                            clearAndReturn(entity);
                        });
                    }
                }

                @Override
                public void onDragEnd(T entity, float x, float y, float startX, float startY, float stageX, float stageY) {

                    // Dragging an already matched entity takes it out of its slot. The slot is
                    // enabled again and MATCHED_AREA is cleared, so isComplete and availableSlots
                    // see the slot as free. The entity then returns to its start.
                    if (matchedEntities.contains(entity)) {
                        entity.disable();
                        matchedEntities.remove(entity);
                        ((Entity) entity.get(EntityState.MATCHED_AREA)).enable();
                        entity.put(EntityState.MATCHED_AREA, null);
                        moveEntityTo(entity, startPositions.get(entity), () -> clearEntity(entity));
                        reportResult();
                    } else if (touchMode == TouchMode.CLICK_AND_DRAG) {
                        // Example: a release 30 units from the start counts as a tap and goes to
                        // intersectAfterDrag. A release 80 units away counts as a drag and goes to
                        // intersectOrMatch.
                        if (entity.getAnchoredPosition().dst(startPositions.get(entity)) > SNAP_DISTANCE) {
                            intersectOrMatch(entity);
                        } else {
                            intersectAfterDrag(entity);
                        }
                    } else {
                        intersectOrMatch(entity);
                    }
                }

                @Override
                public void onPress(T entity, float x, float y) {
                    super.onPress(entity, x, y);
                }

                @Override
                public void onDragMove(T entity, float x, float y, float startX, float startY, float stageX, float stageY) {
                    super.onDragMove(entity, x, y, startX, startY, stageX, stageY);
                }

            };

            for (T entity : entities) {
                entity.addTouchListener(dragHandler);
            }

            if (emptyTapAction != null) {
                contentTapHandler = new AbstractTouchHandler<T>() {
                    @Override
                    public void onPress(T entity, float x, float y) {

                        // A press on any movable entity, matched or not, is left to the entity
                        // handlers. Only presses on empty content reach handleEmptyTap.
                        boolean intersect = false;
                        for (Entity movable : entities) {
                            if (movable.containsPoint(x, y)) {
                                intersect = true;
                                break;
                            }
                        }
                        if (!intersect) {
                            handleEmptyTap(new Vector2(x, y));
                        }
                    }
                };

                world3.getContent().addTouchListener(contentTapHandler);
            }
        }

        // Runs in every mode, after the handlers are attached. autoPlay's first loop waits for
        // this enable.
        world3.enable();
        for (T entity : entities) {
            if (entity.isHidden()) {
                entity.enable();
            }
        }
    }

    /**
     * autoPlay offers only enabled entities as hint sources. Placed entities stay disabled until
     * their match completes.
     */
    private static boolean isActive(Entity entity) {

        return entity.isEnabled();

    }

    /**
     * 显示提示
     */
    private void showHint(Entity src, Entity dst) {

        // The hint is a swipe gesture on the world from the entity's position to the slot's
        // position.
        world3.swipe(src.getPosition(), dst.getPosition());
    }

    /**
     * 平移画面
     */
    private void centerContent() {

        // Taps a fixed offset from the world centre. autoPlay posts this on each poll while
        // canComplete holds.
        world3.tapAt(world3.getWorldWidth() / 2 + 495, world3.getWorldHeight() / 2 + 335);
    }

    private void finishQuiz() {

        finish();
    }

    /**
     * 什么都不做
     */
    private static void doNothing() {
    }

    /**
     * 当摆放对象。
     */
    private void completeMatch(T src, A match, Runnable runnable) {

        // The entity is removed from placedEntities before it is added to matchedEntities, so
        // getPlacedCount counts it once. MATCHED_AREA is stored before the callback, so the
        // callback already sees the pairing.
        placedEntities.remove(src);
        matchedEntities.add(src);
        src.put(EntityState.MATCHED_AREA, match);
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * 是否匹配
     */
    private static Boolean checkOverlap(Entity from, Entity to) {

        // Returns a boxed Boolean to fit the TwoArgFunction default predicate.
        return from.intersectsEntity(to);
    }

    private Action createAlignToEntity(T entity, A target) {

        return new TimedFunctionAction() {

            private void stopAction() {

                stop();
            }

            @Override
            public void execute() {

                // Before each tween kind starts, the entity's own tweens of a given type are
                // stopped. Only the end of the position tween stops the action, so the completion
                // task waits for position alone. Rotation and scale tweens start only when their
                // value differs, and they also last 0.3 s.
                entity.stopOwnTweensOfType(210);
                entity.tweenPosition(target.getAnchoredPosition(), 0.3f).setTask(() -> stopAction());
                entity.stopOwnTweensOfType(100);
                if (target.getRotation() != entity.getRotation()) {
                    entity.tweenRotation(target.getRotation(), 0.3f);
                }
                entity.stopOwnTweensOfType(303);
                if (target.getRadius() != entity.getRadius()) {
                    entity.tweenScale(target.getRadius(), 0.3f);
                }
            }
        };
    }

    private Action createMoveToPoint(T entity, Vector2 point) {

        return new TimedFunctionAction() {

            private void stopAction() {

                stop();
            }

            @Override
            public void execute() {

                // The action ends when the position tween finishes, which is when the drop
                // callback runs.
                entity.tweenPosition(point, 0.3f).setTask(() -> stopAction());
            }
        };
    }

    private Action createRemoveAction(T entity) {

        return new InstantFunctionAction() {
            @Override
            public void execute() {

                if (entity.isHidden()) {
                    entity.enable();
                }
            }
        };
    }

    protected void placeAfterRelease(T src, A match, Runnable runnable) {

        // The entity is disabled before slotAction runs, and the callback decides whether it
        // returns.
        src.disable();
        playAfterMatch(src, match, runnable);
    }

    @Override
    protected void startQuiz() {

        // The world is disabled and every handler detached before the completion action runs, so
        // touches no longer reach the drag logic while the quiz finishes.
        world3.disable();
        for (T entity : entities) {
            entity.removeTouchListener(clickHandler);
            entity.removeTouchListener(dragHandler);
        }
        if (emptyTapAction != null) {
            world3.getContent().removeTouchListener(contentTapHandler);
        }

        runCompleteAction(() -> {
            finishQuiz();
        });
    }

    public int getPlacedCount() {

        // An entity leaves placedEntities when it enters matchedEntities, so the sum counts each
        // placed entity once. Extras are counted too.
        return matchedEntities.size() + placedEntities.size();
    }

    public List<T> getMatchedEntities() {

        return matchedEntities;
    }

    public List<T> getPlacedEntities() {

        return placedEntities;
    }

    @Override
    public boolean canComplete() {

        // Counts the source entities that are placed or matched. Extras are not required. With an
        // empty source list, 0 == 0 gives true.
        return sourceEntities.stream().filter(e -> placedEntities.contains(e) || matchedEntities.contains(e)).count() == sourceEntities.size();
    }

    protected void handleEmptyTap(Vector2 point) {

        // The empty tap action runs with a no-op follow-up.
        playEmptyTapAction(point, () -> {
            doNothing();
        });
    }

    /**
     * 
     * 可以自己处理 实体与匹配物, 的事件. 
     * 
     * @param entity 元素
     * @param matched 实体
     * @param runnable 事件
     */
    protected void matchEntities(T entity, A matched, Runnable runnable) {

        // matchAction plays first, then completeMatch moves the entity from placed to matched and
        // runs the caller's callback.
        playMatchAction(entity, matched, () -> {
            completeMatch(entity, matched, runnable);
        });
    }

    public void playAfterMatch(T src, A match, Runnable runnable) {

        // The play methods share this pattern. The factory builds the action, the callback becomes
        // its completion task, and the action starts in the world unless it is already running.
        // With no factory, the callback runs at once.
        if (slotAction != null) {
            Action action = slotAction.apply(src, match);
            action.setTask(runnable);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (runnable != null) {
            runnable.run();
        }
    }

    public void playEmptyTapAction(Vector2 point, Runnable runnable) {

        if (emptyTapAction != null) {
            Action action = emptyTapAction.apply(point);
            action.setTask(runnable);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * 
     * 
     * @param src 触发的对象
     * @param match 匹配的对象
     * @param runnable 执行完后的回调
     */
    public void playMatchAction(T src, A match, Runnable runnable) {

        if (matchAction != null) {
            Action action = matchAction.apply(src, match);
            action.setTask(runnable);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (runnable != null) {
            runnable.run();
        }
    }

    public void playLeaveAndRemove(T src) {

        // Leave and remove actions start together and carry no callback, so callers get no notice
        // when they end.
        if (leaveAction != null) {
            Action action = leaveAction.apply(src);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
        if (removeAction != null) {
            Action action = removeAction.apply(src);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    public void playDropAction(T src, Vector2 position, Runnable runnable) {

        // dropAction is an extra effect. Only moveToAction carries the callback, so arrival timing
        // comes from moveToAction.
        if (dropAction != null) {
            Action action = dropAction.apply(src, position);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
        if (moveToAction != null) {
            Action action = moveToAction.apply(src, position);
            action.setTask(runnable);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * 播放匹配前的动作和对齐动作
     */
    public void playPairAction(T src, A match, Runnable runnable) {

        // preMatchAction runs alongside the alignment, and the callback rides on pairAction.
        if (preMatchAction != null) {
            Action action = preMatchAction.apply(src, match);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
        if (pairAction != null) {
            Action action = pairAction.apply(src, match);
            action.setTask(runnable);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (runnable != null) {
            runnable.run();
        }
    }

    protected void clearEntity(T entity) {

        playLeaveAndRemove(entity);
    }

    protected void moveEntityTo(T entity, Vector2 to, Runnable callback) {

        playDropAction(entity, to, callback);
    }

    public void setSourceEntity(T source, SlotMatcher<T, A> m) {

        // Wraps the source in an immutable single-element list.
        setSourceList(Collections.singletonList(source), m);
    }

    public void setSourceList(List<T> list, SlotMatcher<T, A> m) {

        // Both are stored by reference. For placeAll, the matcher's slot list must line up index
        // by index with this list.
        this.sourceEntities = list;
        this.matcher = m;
    }

    public void setSourceArray(T[] array, SlotMatcher<T, A> m) {

        // Arrays.asList gives a fixed-size view backed by the array.
        setSourceList(Arrays.asList(array), m);
    }

    public void setExtraEntityList(List<T> list) {

        this.extraEntities = list;
    }

    @Override
    public void arrangeEntities() {

        // Places every source entity on its same-index slot without user input.
        matcher.placeAll();
    }

    @Override
    public void prepareAutoPlay() {

        // Not supported by this stage. Any call throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public void setExtraArray(T[] array) {

        setExtraEntityList(Arrays.asList(array));
    }

    /**
     * 指定的一组被拖动到空白地方, 之后怎么办?
     * 
     * @param slotAction 参数：拖动的元素 T，匹配物 A
     */
    public void setAfterMatchAction(TwoArgFunction<T, A, Action<?>> slotAction) {

        this.slotAction = slotAction;
    }

    public void setEmptyTapAction(FunctionEx<Vector2, Action<?>> emptyTapAction) {

        this.emptyTapAction = emptyTapAction;
    }

    /**
     * 指定的两个对象, 重合;
     * 
     * @param matchAction 参数：触发主动移动 T
     *                     跟随方 A
     */
    public void setMatchAction(TwoArgFunction<T, A, Action<?>> matchAction) {

        this.matchAction = matchAction;
    }

    /**
     * 
     * 判断两个元素是否重合了
     */
    public void setMatchPredicate(TwoArgFunction<T, A, Boolean> predicate) {

        this.matchPredicate = predicate;
    }

    /**
     * 
     * 让某一个元素从当前位置分开
     * 
     * @param action 参数：触发主动移动 T
     */
    public void setReleaseAction(FunctionEx<T, Action<?>> action) {

        this.leaveAction = action;
    }

    /**
     * 
     * 移动时的附加动作
     */
    public void setDropAction(TwoArgFunction<T, Vector2, Action<?>> action) {

        this.dropAction = action;
    }

    /**
     * 
     * 匹配前的动作
     */
    public void setPreMatchAction(TwoArgFunction<T, A, Action<?>> action) {

        this.preMatchAction = action;
    }

    /**
     * 清除时的动作
     */
    public void setRemoveAction(FunctionEx<T, Action<?>> action) {

        this.removeAction = action;
    }

    /**
     * 移动到指定的位置
     */
    public void setMoveToAction(TwoArgFunction<T, Vector2, Action<?>> action) {

        this.moveToAction = action;
    }

    /**
     * 对齐到匹配对象的动作
     * 
     * @param action 参数：触发主动移动 T
     *                     跟随方 A
     */
    public void setPairAction(TwoArgFunction<T, A, Action<?>> action) {

        this.pairAction = action;
    }

    /**
     * 点击还是拖拽?
     */
    public void setTouchMode(TouchMode touchMode) {

        this.touchMode = touchMode;
    }

    protected void placeEntities(T src, A match, Runnable runnable) {

        // The entity and its slot are disabled at once, so the slot drops out of availableSlots,
        // nearestSlot and firstSlot before the animations end. With a null slot the callback runs
        // directly, so it must not be null.
        src.disable();
        if (match != null) {
            match.disable();
        }
        placedEntities.add(src);
        if (match != null) {
            playPairAction(src, match, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public void autoPlay() throws Exception {

        // Polls every 50 ms on this background thread until setUpStage enables the world. UI work
        // is posted to Plugins.threadExecutor.
        while (!world3.isEnabled()) {
            Thread.sleep(50);
        }
        // Every 500 ms while the quiz runs, this posts centerContent once canComplete holds.
        // Otherwise it posts a swipe hint from a random enabled entity to a random free slot.
        while (!hasFinished()) {
            if (world3.isEnabled()) {

                if (entities != null) {
                    if (canComplete()) {
                        Plugins.threadExecutor.post(() -> {
                            centerContent();
                        });
                    } else {
                        Entity entity = RandomUtil.pickFromList(entities.stream().filter(e -> isActive(e)).collect(Collectors.toList()));
                        Entity slot = RandomUtil.pickFromList(matcher.availableSlots());
                        Plugins.threadExecutor.post(() -> {
                            showHint(entity, slot);
                        });
                    }
                }
            }
            Thread.sleep(500);
        }

    }

    @Override
    public void beginQuiz() {

        // Setup waits for enterStage's callback, so entities and handlers exist only after the
        // stage has entered.
        enterStage(() -> {
            setUpStage();
        });
    }

    @Override
    public boolean isAllCorrect() {

        // Correctness follows the matcher's own rule, separate from canComplete, which only counts
        // placements.
        return matcher.isComplete();
    }

    /**
     * Accepts any of its slots as correct for any source. Drag placement uses the nearest
     * accepting slot.
     */
    public class NearestSlotMatcher implements SlotMatcher<T, A> {

        private List<A> slots;

        public NearestSlotMatcher(List<A> slots) {
            this.slots = slots;
        }

        private boolean canAccept(Entity source, Entity target) {

            return target.isEnabled() && isMatch((T) source, (A) target);
        }

        @Override
        public A matchFor(T source) {

            if (sourceEntities.contains(source)) {
                List<A> choices = availableSlots();
                if (choices.size() > 0) {
                    // Picks the free slot ordered first by dst against the source, ignoring the
                    // predicate. Extras, or no free slot, give null.
                    return choices.stream().sorted(Comparator.comparing(target -> target.getAnchoredPosition().dst(source.getAnchoredPosition()))).findFirst().get();
                }
            }
            return null;
        }

        @Override
        public void placeAll() {

            // Pairs source i with slot i, so slots needs at least as many entries as
            // sourceEntities. Each placement runs the full pair and match animations.
            for (int i = 0; i < sourceEntities.size(); i++) {
                T src = sourceEntities.get(i);
                A match = slots.get(i);
                placeEntities(src, match, () -> {
                    matchAndIgnore(src, match);
                });
            }
        }

        @Override
        public boolean isComplete() {

            // True only when every source has a stored slot that belongs to this matcher, in any
            // order. An empty source list gives true.
            boolean allMatched = true;
            for (T src : sourceEntities) {
                Entity match = src.get(EntityState.MATCHED_AREA);
                if (match == null || !slots.contains(match)) {
                    allMatched = false;
                    break;
                }
            }
            return allMatched;
        }

        @Override
        public List<A> availableSlots() {

            // Enabled slots are the free ones: placeEntities disables a slot, and dragging its
            // entity out enables it again.
            return slots.stream().filter(slot -> slot.isEnabled()).collect(Collectors.toList());
        }

        @Override
        public A nearestSlot(T entity) {

            // Sorting the filtered stream by distance and taking the first yields the closest
            // accepting slot, or null when none accepts.
            return slots.stream().filter(slot -> canAccept(entity, slot)).sorted(Comparator.comparing(slot -> {
                return entity.getAnchoredPosition().dst(slot.getAnchoredPosition());
            })).findFirst().orElse(null);
        }

        @Override
        public A firstSlot() {

            return slots.stream().filter(slot -> slot.isEnabled()).sorted(EntityDirectionOrder.topLeftToBottomRight).findFirst().orElse(null);
        }

        private void matchAndIgnore(T src, A match) {

            matchEntities(src, match, () -> {
                ignore();
            });
        }

        private static void ignore() {
        }
    }

    /**
     * Slot i is the only correct slot for source i.
     */
    public class IndexedSlotMatcher implements SlotMatcher<T, A> {

        private List<A> slots;

        public IndexedSlotMatcher(List<A> slots) {
            this.slots = slots;
        }

        public List<A> getSlots() {

            return slots;
        }

        private boolean canAccept(Entity source, Entity target) {

            return target.isEnabled() && isMatch((T) source, (A) target);
        }

        @Override
        public A matchFor(T source) {

            if (sourceEntities.contains(source)) {
                // Uses the same index as the source. A source list longer than slots makes get
                // throw IndexOutOfBoundsException.
                return slots.get(sourceEntities.indexOf(source));
            }
            return null;
        }

        @Override
        public void placeAll() {

            for (int i = 0; i < sourceEntities.size(); i++) {
                T src = sourceEntities.get(i);
                A match = slots.get(i);
                placeEntities(src, match, () -> {
                    matchAndIgnore(src, match);
                });
            }
        }

        @Override
        public boolean isComplete() {

            boolean allMatched = true;
            for (T src : sourceEntities) {
                Entity match = src.get(EntityState.MATCHED_AREA);
                // Example: source 0 matched to slot 1 fails here, though NearestSlotMatcher would
                // accept it.
                if (match == null || slots.indexOf(match) != sourceEntities.indexOf(src)) {
                    allMatched = false;
                    break;
                }
            }
            return allMatched;
        }

        @Override
        public List<A> availableSlots() {

            return slots.stream().filter(slot -> slot.isEnabled()).collect(Collectors.toList());
        }

        @Override
        public A nearestSlot(T entity) {

            return slots.stream().filter(slot -> canAccept(entity, slot)).sorted(Comparator.comparing(slot -> {
                return entity.getAnchoredPosition().dst(slot.getAnchoredPosition());
            })).findFirst().orElse(null);
        }

        @Override
        public A firstSlot() {

            return slots.stream().filter(slot -> slot.isEnabled()).sorted(EntityDirectionOrder.topLeftToBottomRight).findFirst().orElse(null);
        }

        private void matchAndIgnore(T src, A match) {

            matchEntities(src, match, () -> {
                ignore();
            });
        }

        private static void ignore() {
        }
    }

    /**
     * Strategy the stage relies on. nearestSlot and firstSlot choose drop targets, availableSlots
     * feeds hints, placeAll arranges everything, and isComplete decides correctness.
     */
    public interface SlotMatcher<T extends Entity, A extends Entity> {

        A matchFor(T source);

        void placeAll();

        boolean isComplete();

        List<A> availableSlots();

        A nearestSlot(T entity);

        A firstSlot();
    }

    /**
     * Key for the per-entity value holding the slot an entity is matched to. completeMatch sets
     * it, and dragging the entity out clears it.
     */
    enum EntityState {
        MATCHED_AREA
    }
}
