/*
 * Runs a drag-to-pair level: source entities are dragged onto target entities picked by a
 * pluggable matcher, and the stage tracks which sources are pending and which are done until every
 * source is paired. A subclass's startLevel must set the sources and matcher, for example via
 * setEntities, and may add extra entities and action hooks. onStart then runs the begin action,
 * and only afterwards does clearCallbacks wire up touch input. On each drag end the matcher judges
 * the drop: the source is either placed through the match, pair and done steps, or it plays the
 * touch-finish action and returns to where it was pressed. Each step runs an optional Action hook
 * and passes on to the next step through a callback, running that callback directly when the hook
 * is unset; when the done count reaches the source count, input is removed and the intro action
 * leads to finish.
 */
package com.obmebex.lib.gdx.core.stage.entity;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;

import task.Awaitable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import functional.FunctionEx;
import functional.SupplierEx;
import functional.TwoArgFunction;

import app.config.FrameTiming;

/**
 * 为一对儿实体做配对
 */
public abstract class PairingStage<T extends Entity, A extends Entity> extends JadeStage implements Awaitable {

    /**
     * Entities the level must pair. List order matters: IndexedMatcher maps index i here to item
     * i, and onIdle hints the first unfinished one.
     */
    private List<T> sourceEntities;
    /**
     * Sources plus any extras; every one of them gets the touch and drag listeners. It is the
     * source list itself when no extras were set.
     */
    private List<T> allEntities;
    /**
     * Sources placed on a target whose match and pair actions have not finished yet; markDone
     * moves them to doneEntities.
     */
    private List<T> pendingEntities;
    private List<T> doneEntities;
    private List<T> extraEntities;
    /**
     * Anchored position of each entity at its last press, where an unplaced drop sends it back.
     */
    private Map<T, Vector2> originalPositions;
    private AbstractTouchHandler<T> touchHandler;
    private AbstractTouchHandler<T> emptyTouchHandler;
    /**
     * Extra handlers set by setTouchHandlers; each receives every press, drag and release that
     * touchHandler forwards.
     */
    private AbstractTouchHandler<T>[] touchHandlers;
    private AbstractTouchHandler<T> dragHandler;

    /**
     * Default rule: source and target pair when they intersect. Every matcher applies it through
     * testPair.
     */
    private TwoArgFunction<T, A, Boolean> matchPredicate = (t, a) -> canPair(t, a);
    private TwoArgFunction<T, A, Action> matchAction = (t, a) -> createPairAction(t, a);
    private TwoArgFunction<T, Vector2, Action> dropAction = (t, p) -> createDropAction(t, p);
    private FunctionEx<T, Action> exitAction = entity -> createExitAction(entity);
    private TwoArgFunction<T, A, Action> hintAction = (t, r) -> createHintAction(t, r);
    /**
     * The supplier and function fields from here down start unset; a run method whose hook is
     * unset skips it and runs its callback directly.
     */
    private SupplierEx<Action> beginAction;
    private TwoArgFunction<T, A, Action> pairFinishAction;
    private TwoArgFunction<T, A, Action> pairAction;
    private TwoArgFunction<T, Vector2, Action> pressAction;
    private TwoArgFunction<T, Vector2, Action> dragAction;
    private TwoArgFunction<T, Vector2, Action> releaseAction;
    private FunctionEx<Vector2, Action> emptyTapAction;
    private TwoArgFunction<T, Vector2, Action> preDragAction;
    private TwoArgFunction<T, A, Action> pairStartAction;
    private FunctionEx<T, Action> leaveAction;
    /**
     * Actions started by onIdle, kept so that stopRunningActions can stop them as soon as the
     * player touches an entity.
     */
    private Action primaryRunningAction;
    private SupplierEx<Action> primaryAction;
    private Action secondaryAction;
    /**
     * Decides which target a source belongs to; it is consulted on every drag end, idle hint and
     * autoplay move.
     */
    private Matcher2<T, A> matcher;
    private SupplierEx<Action> introAction;

    @Override
    public void onStart() {
        // The subclass builds the level first, so the sources, extras and matcher exist before
        // clearCallbacks reads them once the begin action ends.
        startLevel();
        runBeginActions(this::clearCallbacks);
    }

    public abstract void startLevel();

    protected void runBeginActions(Runnable finishCallback) {
        runBeginActionsOf(finishCallback);
    }

    /**
     * By default this only runs the empty-tap action with a no-op follow-up.
     */
    protected void onEmptyTouched(Vector2 position) {
        runEmptyTapAction(position, PairingStage::noop);
    }

    /**
     * Relies on the source list being set and non-empty, because the world is taken from its first
     * entity.
     */
    private void clearCallbacks() {

        if (extraEntities != null) {
            allEntities = new ArrayList<>();
            allEntities.addAll(sourceEntities);
            allEntities.addAll(extraEntities);
        } else {
            allEntities = sourceEntities;
        }

        world3 = (JadeWorld) allEntities.get(0).getWorld();

        // Fresh lists each time this runs, so the progress counts start at zero.
        pendingEntities = new ArrayList<>();
        doneEntities = new ArrayList<>();

        // Every touch phase first stops the idle hint actions, then forwards to the overridable
        // onTouchDown, onTouchMove or onTouchUp.
        touchHandler = new AbstractTouchHandler<T>() {
            @Override
            public void onPress(T entity, float x, float y) {
                stopRunningActions();
                onTouchDown(entity, x, y);
            }

            @Override
            public void onDrag(T entity, float x, float y) {
                stopRunningActions();
                onTouchMove(entity, x, y);
            }

            @Override
            public void onRelease(T entity, float x, float y) {
                stopRunningActions();
                onTouchUp(entity, x, y);
            }
        };

        for (T entity : allEntities) {
            entity.addTouchListener(touchHandler);
        }

        originalPositions = new HashMap<>();

        // A second listener on the same entities; its base class handles press and move through
        // the super calls, and this subclass decides on drag end whether the drop places the
        // entity or sends it back.
        dragHandler = new SlideDragHandler<T>() {

            private void touchMatched(T t, MatchResult<A> result) {
                A a = result.entity;
                onPairTouched(t, a, () -> recycleEntity(t));
            }

            private void placeMatched(T t, MatchResult<A> result) {
                A a = result.entity;
                placeEntity(t, a, () -> matchPair(t, a));
            }

            private void parkEntity(T t) {
                onParked(t);
            }

            // Only an entity reporting isHidden is moved back to its press position and then
            // parked; otherwise nothing follows the touch-finish action.
            private void recycleEntity(T t) {
                if (t.isHidden()) {
                    onRecycle(t, originalPositions.get(t), () -> {
                        parkEntity(t);
                    });
                }
            }

            private void matchPair(T t, A a) {
                onPairMatched(t, a, () -> checkPairUp());
            }

            // Runs after each pair finishes. For example, with 4 sources the fourth markDone makes
            // the done count 4, which triggers restart.
            private void checkPairUp() {
                if (doneEntities.size() == sourceEntities.size()) { // 匹配完成
                    restart();
                }
            }
            @Override
            public void onDragEnd(T entity, float touchX, float touchY, float lastX, float lastY, float currentX, float currentY) {

                // Only a source with a positive match is placed. An extra entity, or a source
                // dropped away from its right target, takes the touch path and returns to its
                // press position.
                MatchResult<A> result = matcher.match(entity);
                if (sourceEntities.contains(entity) && result.matched) {
                    placeMatched(entity, result);
                } else {
                    touchMatched(entity, result);
                }
            }

            @Override
            public void onPress(T entity, float x, float y) {
                super.onPress(entity, x, y);
                // Stored after super.onPress, giving recycleEntity the spot to return to if this
                // drag does not place the entity.
                originalPositions.put(entity, entity.getAnchoredPosition());
            }

            @Override
            public void onDragMove(T entity, float x, float y, float lastPositionX, float lastPositionY, float currentPositionX, float currentPositionY) {
                super.onDragMove(entity, x, y, lastPositionX, lastPositionY, currentPositionX, currentPositionY);
            }
        };

        for (T entity : allEntities) {
            entity.addTouchListener(dragHandler);
        }

        // The empty-tap listener exists only if emptyTapAction was set before this point; setting
        // it later adds no listener.
        if (emptyTapAction != null) {
            emptyTouchHandler = new AbstractTouchHandler<T>() {
                @Override
                public void onPress(T entity, float x, float y) {
                    boolean empty = true;

                    // A press counts as empty only if no entity in allEntities contains the point,
                    // extras included.
                    for (Entity c : allEntities) {
                        if (c.containsPoint(x, y)) {
                            empty = false;
                            break;
                        }
                    }

                    if (empty) {
                        onEmptyTouched(new Vector2(x, y));
                    }
                }
            };

            world3.getContent().addTouchListener(emptyTouchHandler);
        }

        // Input is turned on last, after all listeners are in place; entities reporting isHidden
        // are enabled as well.
        world3.enable();
        for (T entity : allEntities) {
            if (entity.isHidden()) {
                entity.enable();
            }
        }
    }


    /**
     * Every matcher tests pairs through here, so setMatchPredicate changes all of them at once.
     */
    private boolean testPair(T source, A target) {
        return matchPredicate.apply(source, target);
    }

    /**
     * 提示第一个还没完成配对的实体
     */
    @Override
    public void onIdle() {

        T source = null;
        // The first source neither done nor being placed is the one hinted, in list order.
        for (T e : sourceEntities) {
            if (!doneEntities.contains(e)) {
                if (!pendingEntities.contains(e)) {
                    source = e;
                    break;
                }
            }
        }

        // With ListMatcher the hint target is the nearest enabled candidate, and with
        // IndexedMatcher it is the item at the same index. EmptyMatcher gives null, so the hint
        // becomes a click.
        A target = matcher.findMatch(source);
        if (source != null) {
            if (primaryAction != null) {
                // A new primary action is taken from the supplier on every idle call and kept so
                // the next touch can stop it.
                primaryRunningAction = primaryAction.get();

                if (!primaryRunningAction.isRunning()) {
                    primaryRunningAction.startIn(world3);
                }
            }

            if (hintAction != null) {
                // The default hint action waits 2 seconds before showing the drag or click hint.
                secondaryAction = hintAction.apply(source, target);
                if (!secondaryAction.isRunning()) {
                    secondaryAction.startIn(world3);
                }
            }
        }
    }

    /**
     * Called on every press, drag and release of an entity, so any idle hint stops as soon as the
     * player acts.
     */
    private void stopRunningActions() {
        if (primaryRunningAction != null && primaryRunningAction.isRunning()) {
            primaryRunningAction.stopIn(world3);
        }
        if (secondaryAction != null && secondaryAction.isRunning()) {
            secondaryAction.stopIn(world3);
        }
    }

    @Override
    public void autoPlay() throws Exception {
        // Polls every 50 ms until clearCallbacks has enabled the world.
        while (!world3.isEnabled()) {
            Thread.sleep(50);
        }
        while (!hasFinished()) {
            if (world3.isEnabled()) {

                // With probability FrameTiming.correctRate the move is correct: an enabled source
                // to its matcher's match. Otherwise any enabled entity, extras included, goes to a
                // random candidate.
                boolean pickPrimary = RandomUtil.nextFloat(1f) < FrameTiming.correctRate;

                List<T> filtered = pickPrimary ? sourceEntities : allEntities;
                List<T> candidates = filtered
                        .stream()
                        .filter(e -> e.isEnabled())
                        .collect(Collectors.toList());

                T source = RandomUtil.pickFromList(candidates);

                if (source != null) {

                    // Matchers without a candidate list, such as EmptyMatcher and NullMatcher, get
                    // a tap instead of a pair move.
                    if (matcher.getCandidates() == null) { // 如果没有候选列表
                        Plugins.threadExecutor.post(() -> tapEntity(source));
                    } else {

                        A target = pickPrimary ? matcher.findMatch(source) : RandomUtil.pickFromList(matcher.getCandidates());
                        if (target != null) {
                            Plugins.threadExecutor.post(() -> playPairAction(source, target, 0.15f));
                            // Pauses 0.65 s of scaled time after each posted swipe. For example,
                            // timeScale 1 gives 650 ms and timeScale 2 gives 325 ms, on top of the
                            // 50 ms loop pause.
                            Thread.sleep((int) (0.65f / FrameTiming.timeScale * 1000));
                        }
                    }
                }
            }
            Thread.sleep(50);
        }
    }

    /**
     * Follow-up for paths that need none, such as an empty tap.
     */
    private static void noop() {
    }

    private void playPairAction(T source, A target, float startDelay) {
        world3.swipeEntitiesTimed(source, target, startDelay);
    }

    private void tapEntity(T e) {
        world3.tapEntity(e);
    }

    /**
     * True once every source is pending or done with at least one still pending. For example, 3
     * sources with 2 done and 1 pending gives true, but 3 done and 0 pending gives false.
     */
    public final boolean isComplete() {
        return pendingEntities.size() > 0 && doneEntities.size() + pendingEntities.size() == sourceEntities.size();
    }

    /**
     * Counts sources placed so far, whether or not their pair action has finished.
     */
    public int getPlacedCount() {
        return doneEntities.size() + pendingEntities.size();
    }

    /**
     * Returns the live list rather than a copy, so changing it alters the stage's progress counts.
     */
    public List<T> getDoneEntities() {
        return doneEntities;
    }

    public List<T> getPendingEntities() {
        return pendingEntities;
    }

    private void setupCutscene() {
        // Reached only through restart, after the intro action.
        finish();
    }

    @Override
    public void skip() {
        throw new UnsupportedOperationException();
    }

    /**
     * 所有源实体都配对完成后收尾
     */
    protected void restart() {
        // Disables the world first, so no input arrives while listeners are removed and the intro
        // plays.
        world3.disable();
        for (T entity : allEntities) {
            entity.removeTouchListener(touchHandler);
            entity.removeTouchListener(dragHandler);
        }
        // Mirrors the condition under which clearCallbacks added the empty-tap listener.
        if (emptyTapAction != null) {
            world3.getContent().removeTouchListener(emptyTouchHandler);
        }
        runIntro(() -> setupCutscene());
    }

    /**
     * 实体加入已完成列表
     */

    private void markDone(T a, Runnable finishCallback) {
        // Sources reach the done list only here, after the pair action; finishCallback may be
        // null.
        pendingEntities.remove(a);
        doneEntities.add(a);
        if (finishCallback != null) {
            finishCallback.run();
        }
    }

    /**
     * 实体加入等待列表
     */
    protected void placeEntity(T t, A a, Runnable finishCallback) {

        world3.stopRunningAction();
        // The placed source is disabled so it cannot be dragged again.
        t.disable();
        // 乱序匹配时目标被占用后不能再配对
        if (a != null && matcher.getClass() == ListMatcher.class) {
            a.disable();
        }
        // Adding to pending before the count check means the last source placed disables the world
        // at once, while its match and pair actions still finish.
        pendingEntities.add(t);
        if (doneEntities.size() + pendingEntities.size() == sourceEntities.size()) {
            world3.disable();
        }
        // A matched result can carry a null target (EmptyMatcher). In that case no match action
        // runs, finishCallback fires at once, and the pair action receives a null target.
        if (a != null) {
            runMatchActions(t, a, finishCallback);
        } else {
            finishCallback.run();
        }
    }

    /**
     * Second half of a successful drop: the pair action plays after the match action, then the
     * source moves to done.
     */
    protected void onPairMatched(T source, A target, Runnable finishCallback) {
        runPairAction(source, target, () -> {
            markDone(source, finishCallback);
        });
    }

    /**
     * Path for a drop that does not place: the source is disabled before the touch-finish action,
     * and finishCallback (recycleEntity) runs after it.
     */
    protected void onPairTouched(T source, A target, Runnable finishCallback) {
        source.disable();
        runPairFinish(source, target, finishCallback);
    }

    private static Boolean canPair(Entity entity, Entity entity1) {
        return entity.intersectsEntity(entity1);
    }

    /**
     * Default match action: moves the source onto the target's anchored position over 0.5 s and
     * stops itself when the move ends. It also tweens rotation, and scale to the target's radius,
     * when they differ; before each tween, the entity's own tweens of a given type are stopped.
     */
    private Action createPairAction(Entity entity, Entity target) {
        return new TimedFunctionAction() {

            private void onArrived() {
                stop();
            }

            @Override
            public void execute() {
                entity.stopOwnTweensOfType(210);
                entity.tweenPosition(target.getAnchoredPosition(), 0.5f).setTask(this::onArrived);

                entity.stopOwnTweensOfType(100);
                if (target.getRotation() != entity.getRotation()) {
                    entity.tweenRotation(target.getRotation(), 0.5f);
                }

                entity.stopOwnTweensOfType(303);
                if (target.getRadius() != entity.getRadius()) {
                    entity.tweenScale(target.getRadius(), 0.5f);
                }
            }
        };
    }

    /**
     * Default drop action: tweens the entity to the given point over 0.5 s and stops when it
     * arrives; used to send an unplaced entity back to its press position.
     */
    private Action createDropAction(Entity entity, Vector2 target) {
        return new TimedFunctionAction() {

            private void onArrived() {
                stop();
            }

            @Override
            public void execute() {
                entity.tweenPosition(target, 0.5f).setTask(this::onArrived);
            }
        };
    }

    /**
     * Default exit action: re-enables the entity if it reports isHidden, completing instantly.
     */
    private Action createExitAction(Entity entity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                if (entity.isHidden()) {
                    entity.enable();
                }
            }
        };
    }

    private Action createHintAction(T t, A a) {
        // The hint appears 2 seconds after idle unless stopRunningActions stops it first.
        return world3.delayRun(() -> showHint(a, t), 2f);
    }

    private void showHint(A a, T t) {
        // Expects the world to hold an entity named hint of type HintEntity; the cast fails
        // otherwise.
        HintEntity hint = (HintEntity) world3.findEntityByName("hint");
        if (a != null) {
            hint.playDrag(t.getAnchoredPosition(), a.getAnchoredPosition());
        } else {
            hint.playClick(t.getAnchoredPosition());
        }
    }

    /**
     * Last step of the return path, after the entity is back at its press position.
     */
    protected void onParked(T t) {
        runLeaveActions(t);
    }

    protected void onRecycle(T t, Vector2 v1, Runnable pickCallback) {
        runDropActions(t, v1, pickCallback);
    }

    public void setSingleEntity(T t, Matcher2<T, A> matcher) {
        // Wraps the one entity in an immutable single-element list.
        setEntities(Collections.singletonList(t), matcher);
    }

    public void setEntities(List<T> entities, Matcher2<T, A> matcher) {
        // Keeps the list as given, so its order sets the indices IndexedMatcher uses. Must be
        // called before onStart reaches clearCallbacks.
        this.sourceEntities = entities;
        this.matcher = matcher;
    }

    public void setEntityArray(T[] entities, Matcher2<T, A> matcher) {
        // Arrays.asList gives a fixed-size list backed by the array.
        setEntities(Arrays.asList(entities), matcher);
    }

    public void setExtraEntities(List<T> extraEntities) {
        // Extras are draggable but never count as sources, so they cannot be placed and always
        // return to their press position. They must be set before clearCallbacks to receive
        // listeners.
        this.extraEntities = extraEntities;
    }

    public void setExtraEntityArray(T[] extraEntities) {
        setExtraEntities(Arrays.asList(extraEntities));
    }

    public void setPairFinishAction(TwoArgFunction<T, A, Action> pairFinishAction) {
        this.pairFinishAction = pairFinishAction;
    }

    public void runPairFinish(T t, A a, Runnable f) {
        // Used on the path where a drop does not place; f is attached to the action with setTask,
        // and runs directly when no hook is set.
        TwoArgFunction<T, A, Action> action = this.pairFinishAction;
        if (action != null) {
            Action a1 = action.apply(t, a);
            a1.setTask(f);
            if (!a1.isRunning()) {
                a1.startIn(this.world3);
            }
        } else if (f != null) {
            f.run();
        }
    }

    public void runIntro(Runnable f) {
        // Played at the end of the level, before finish.
        SupplierEx<Action> action = this.introAction;
        if (action != null) {
            Action a = action.get();
            a.setTask(f);
            if (!a.isRunning()) {
                a.startIn(this.world3);
            }
        } else if (f != null) {
            f.run();
        }
    }

    public void runEmptyTapAction(Vector2 v, Runnable f) {
        // Only reached when a press lands on no entity.
        FunctionEx<Vector2, Action> action = this.emptyTapAction;
        if (action != null) {
            Action a = action.apply(v);
            a.setTask(f);
            if (!a.isRunning()) {
                a.startIn(this.world3);
            }
        } else if (f != null) {
            f.run();
        }
    }

    public void runPairAction(T t, A a, Runnable f) {
        // Same pattern as runPairFinish, for the pair action that comes before markDone.
        TwoArgFunction<T, A, Action> action = this.pairAction;
        if (action != null) {
            Action a1 = action.apply(t, a);
            a1.setTask(f);
            if (!a1.isRunning()) {
                a1.startIn(this.world3);
            }
        } else if (f != null) {
            f.run();
        }
    }

    public void runLeaveActions(T t) {
        // The leave and exit actions start side by side with no callback. The default exit action
        // re-enables a hidden entity, so it can be dragged again.
        FunctionEx<T, Action> action = this.leaveAction;
        if (action != null) {
            Action a = action.apply(t);

            if (!a.isRunning()) {
                a.startIn(this.world3);
            }
        }
        action = this.exitAction;
        if (action != null) {
            Action a = action.apply(t);

            if (!a.isRunning()) {
                a.startIn(this.world3);
            }
        }
    }

    public void runDropActions(T t, Vector2 v, Runnable f) {
        // The pre-drag action starts without a callback; only the drop action carries f, so the
        // leave step waits for the drop.
        TwoArgFunction<T, Vector2, Action> action = this.preDragAction;
        if (action != null) {
            Action a = action.apply(t, v);
            if (!a.isRunning()) {
                a.startIn(this.world3);
            }
        }

        action = this.dropAction;
        if (action != null) {
            Action a = action.apply(t, v);
            a.setTask(f);
            if (!a.isRunning()) {
                a.startIn(this.world3);
            }
        } else if (f != null) {
            f.run();
        }
    }

    public void runMatchActions(T t, A target, Runnable finishCallback) {
        // The pair-start action runs alongside the match action. Only the match action carries
        // finishCallback, so pairing continues when it finishes, or at once when matchAction is
        // null.
        TwoArgFunction<T, A, Action> action = this.pairStartAction;
        if (action != null) {
            Action a = action.apply(t, target);
            if (!a.isRunning()) {
                a.startIn(this.world3);
            }
        }

        action = this.matchAction;
        if (action != null) {
            Action a = action.apply(t, target);
            a.setTask(finishCallback);

            if (!a.isRunning()) {
                a.startIn(this.world3);
            }
        } else if (finishCallback != null) {
            finishCallback.run();
        }
    }

    public void runBeginActionsOf(Runnable callback) {
        // Runs before any input is wired; when called from onStart, the callback is
        // clearCallbacks.
        SupplierEx<Action> action = this.beginAction;
        if (action != null) {
            Action a = action.get();
            a.setTask(callback);
            if (!a.isRunning()) {
                a.startIn(this.world3);
            }
        } else if (callback != null) {
            callback.run();
        }
    }

    public void onTouchDown(T source, float touchX, float touchY) {
        // Handlers from setTouchHandlers run first in array order, then the press action with the
        // touch point.
        if (touchHandlers != null) {
            for (AbstractTouchHandler<T> handler : touchHandlers) {
                handler.onPress(source, touchX, touchY);
            }
        }

        if (pressAction != null) {
            Action a = pressAction.apply(source, new Vector2(touchX, touchY));
            if (!a.isRunning()) {
                a.startIn(this.world3);
            }
        }
    }

    public void onTouchMove(T source, float touchX, float touchY) {
        // Same order as onTouchDown, ending with the drag action.
        if (touchHandlers != null) {
            for (AbstractTouchHandler<T> handler : touchHandlers) {
                handler.onDrag(source, touchX, touchY);
            }
        }

        if (dragAction != null) {
            Action a = dragAction.apply(source, new Vector2(touchX, touchY));
            if (!a.isRunning()) {
                a.startIn(this.world3);
            }
        }
    }

    public void onTouchUp(T source, float touchX, float touchY) {
        // Same order as onTouchDown, ending with the release action.
        if (touchHandlers != null) {
            for (AbstractTouchHandler<T> handler : touchHandlers) {
                handler.onRelease(source, touchX, touchY);
            }
        }

        if (releaseAction != null) {
            Action a = releaseAction.apply(source, new Vector2(touchX, touchY));
            if (!a.isRunning()) {
                a.startIn(this.world3);
            }
        }
    }

    /**
     * findMatch gives the expected target for a source (or null), match judges a drop, and
     * getCandidates lists targets, where null makes autoplay tap instead of swipe.
     */
    public interface Matcher2<T extends Entity, A extends Entity> {

        A findMatch(T t);

        MatchResult<A> match(T source);

        List<A> getCandidates();
    }

    public static class MatchResult<A> {
        /**
         * True when the drop places the source. entity is the target involved and may be null even
         * when matched is true.
         */
        boolean matched;
        A entity;

        public MatchResult(boolean matched, A entity) {
            this.matched = matched;
            this.entity = entity;
        }
    }

    /**
     * 逐一匹配
     */
    public class IndexedMatcher implements Matcher2<T, A> {

        /**
         * Targets in the same order as the sources: source i pairs with item i.
         */
        private List<A> items;

        public IndexedMatcher(List<A> items) {
            this.items = items;
        }

        @Override
        public A findMatch(T a) {
            if (sourceEntities.contains(a)) {
                // For example, the source at index 2 expects items.get(2), so items must be at
                // least as long as sourceEntities.
                return items.get(sourceEntities.indexOf(a));
            } else {
                return null;
            }
        }

        @Override
        public MatchResult<A> match(T source) {
            A expect = findMatch(source);
            // The nearest enabled, pairable item wins. matched is true only if it is the expected
            // one, so a drop near a wrong item misses even when the right one also overlaps but is
            // farther away.
            A actual = findNearest(source);
            if (actual != null) {
                return new MatchResult<>(actual == expect, actual);
            }
            return new MatchResult<>(false, null);
        }

        @Override
        public List<A> getCandidates() {
            // Only enabled items are offered, so autoplay's random moves aim at items still in
            // play.
            return items.stream().filter(PairingStage::isEntityEnabled).collect(Collectors.toList());
        }

        private boolean canMatch(T t, A target) {
            return isEntityEnabled(target) && testPair(t, target);
        }


        public List<A> getItems() {
            return items;
        }

        protected A findNearest(T t) {
            // Non-sources never get a nearest target, so extra entities never match.
            if (sourceEntities.contains(t)) {
                return items.stream()
                        .filter(a -> canMatch(t, a))
                        .sorted(Comparator.comparing(e -> distanceBetween(t, e)))
                        .findFirst().orElse(null);
            } else {
                return null;
            }
        }

        private Float distanceBetween(Entity a, Entity b) {
            return a.getAnchoredPosition().dst(b.getAnchoredPosition());
        }
    }

    private static boolean isEntityEnabled(Entity c) {
        return c.isEnabled();
    }

    /**
     * 乱序匹配
     */
    public class ListMatcher implements Matcher2<T, A> {

        /**
         * Interchangeable targets: any enabled item that a source can pair with is accepted.
         */
        private List<A> items;

        public ListMatcher(List<A> items) {
            this.items = items;
        }

        /**
         * 返回一个距离最近的候选
         */

        @Override
        public A findMatch(T a) {
            if (sourceEntities.contains(a)) {
                // The hint target is the nearest enabled candidate by distance alone, without the
                // pair predicate.
                List<A> candidates = getCandidates();
                if (candidates.size() > 0) {
                    return candidates
                            .stream()
                            .sorted(Comparator.comparing(e -> reverseDistance(a, e)))
                            .findFirst().get();
                }
            }
            return null;
        }

        @Override
        public MatchResult<A> match(T source) {

            // Any nearest enabled, pairable item counts as a match; placeEntity then disables it,
            // so each item takes one source.
            A found = findNearest(source);
            if (found != null) {
                return new MatchResult<>(true, found);
            } else {
                return new MatchResult<>(false, null);
            }
        }

        @Override
        public List<A> getCandidates() {
            return items.stream().filter(PairingStage::isEntityEnabled).collect(Collectors.toList());
        }

        private boolean canMatch(T t, A target) {
            return isEntityEnabled(target) && testPair(t, target);
        }

        protected A findNearest(T t) {
            if (sourceEntities.contains(t)) {
                return items.stream()
                        .filter(a -> canMatch(t, a))
                        .sorted(Comparator.comparing(e -> distanceBetween(t, e)))
                        .findFirst().orElse(null);
            } else {
                return null;
            }
        }

        private Float distanceBetween(Entity a, Entity b) {
            return a.getAnchoredPosition().dst(b.getAnchoredPosition());
        }

        private Float reverseDistance(Entity a, Entity b) {
            // Same distance as distanceBetween, with the points swapped.
            return b.getAnchoredPosition().dst(a.getAnchoredPosition());
        }
    }

    /**
     * 固定一个目标匹配
     */
    public class SingleMatcher implements Matcher2<T, A> {

        /**
         * The one target shared by every source.
         */
        private A single;

        public SingleMatcher(A single) {
            this.single = single;
        }

        @Override
        public MatchResult<A> match(T source) {
            // The enabled state of single is not checked. A non-source touching the target gets
            // matched false but still passes the target to the touch-finish action.
            if (testPair(source, single)) {
                if (sourceEntities.contains(source)) {
                    return new MatchResult<>(true, single);
                } else {
                    return new MatchResult<>(false, single);
                }
            } else {
                return new MatchResult<>(false, null);
            }
        }

        @Override
        public A findMatch(T a) {
            return sourceEntities.contains(a) ? single : null;
        }

        @Override
        public List<A> getCandidates() {
            // Always the single target, so autoplay always swipes to it.
            return Collections.singletonList(single);
        }
    }

    /**
     * 空匹配，源实体都算匹配成功
     */
    public class EmptyMatcher implements Matcher2<T, A> {

        @Override
        public MatchResult<A> match(T source) {
            // Every source dropped anywhere is placed with a null target, so no match action runs.
            if (sourceEntities.contains(source)) {
                return new MatchResult<>(true, null);
            } else {
                return new MatchResult<>(false, null);
            }
        }

        @Override
        public A findMatch(T a) {
            return null;
        }

        @Override
        public List<A> getCandidates() {
            // A null list makes autoplay tap sources instead of swiping.
            return null;
        }
    }

    /**
     * 空匹配，永远不算匹配成功
     */
    public class NullMatcher implements Matcher2<T, A> {

        @Override
        public MatchResult<A> match(T source) {
            // Nothing is ever placed, so every drop takes the return path and the done count never
            // grows.
            return new MatchResult<>(false, null);
        }

        @Override
        public A findMatch(T a) {
            return null;
        }

        @Override
        public List<A> getCandidates() {
            return null;
        }
    }


    public void setMatchPredicate(TwoArgFunction<T, A, Boolean> predicate) {
        this.matchPredicate = predicate;
    }

    /**
     * Passing null skips the match action and continues pairing at once.
     */
    public void setMatchAction(TwoArgFunction<T, A, Action> f) {
        this.matchAction = f;
    }

    public void setHintAction(TwoArgFunction<T, A, Action> hintAction) {
        // A null hint action turns idle hints off.
        this.hintAction = hintAction;
    }

    public void setIntroAction(SupplierEx<Action> introAction) {
        this.introAction = introAction;
    }


    public void setEmptyTapAction(FunctionEx<Vector2, Action> emptyTapAction) {
        // Takes effect only if set before the begin action ends, because the listener is added
        // then.
        this.emptyTapAction = emptyTapAction;
    }

    public void setBeginAction(SupplierEx<Action> beginAction) {
        this.beginAction = beginAction;
    }


    public void setExitAction(FunctionEx<T, Action> exitAction) {
        // Replacing this drops the default re-enable of hidden entities on the return path.
        this.exitAction = exitAction;
    }

    public void setPreDragAction(TwoArgFunction<T, Vector2, Action> preDragAction) {
        this.preDragAction = preDragAction;
    }

    public void setPressAction(TwoArgFunction<T, Vector2, Action> pressAction) {
        this.pressAction = pressAction;
    }

    public void setDragAction(TwoArgFunction<T, Vector2, Action> dragAction) {
        this.dragAction = dragAction;
    }

    public void setReleaseAction(TwoArgFunction<T, Vector2, Action> releaseAction) {
        this.releaseAction = releaseAction;
    }

    public void setPrimaryAction(SupplierEx<Action> primaryAction) {
        // The supplier is called on each onIdle, and the action it returns is stopped on the next
        // touch.
        this.primaryAction = primaryAction;
    }

    public void setLeaveAction(FunctionEx<T, Action> leaveAction) {
        this.leaveAction = leaveAction;
    }

    public void setDropAction(TwoArgFunction<T, Vector2, Action> dropAction) {
        this.dropAction = dropAction;
    }

    public void setPairAction(TwoArgFunction<T, A, Action> pairAction) {
        this.pairAction = pairAction;
    }

    public void setPairStartAction(TwoArgFunction<T, A, Action> pairStartAction) {
        this.pairStartAction = pairStartAction;
    }

    @SafeVarargs
    public final void setTouchHandlers(AbstractTouchHandler<T>... handlers) {
        // The array is kept as passed; each handler gets every forwarded press, drag and release.
        this.touchHandlers = handlers;
    }
}
