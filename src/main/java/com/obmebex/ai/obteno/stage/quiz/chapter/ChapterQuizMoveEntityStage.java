/*
 * Runs a drag-to-match quiz stage in which source entities, plus optional extra entities, are
 * dragged or tapped onto candidate entities. A pluggable Matcher2 picks the target for each drop
 * and decides whether the quiz is solved. start runs setUpQuiz, which gathers the active entities,
 * takes the world from the first one and, in TEST mode, records home positions and attaches touch
 * handlers. A successful drop goes through startMatch, runMoveToEntity, matchEntity and onMatched,
 * with each Action chaining to the next step through setTask; a failed one goes through
 * rejectEntity and moveEntityHome. The pending and matched lists and the MATCHED_AREA tag on each
 * entity are the state shared by matchers, handlers and counters.
 */
package com.obmebex.ai.obteno.stage.quiz.chapter;

import app.config.FrameTiming;
import app.entityorder.EntityDirectionOrder;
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
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import functional.FunctionEx;
import functional.SupplierEx;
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
 * 拖拽配对关卡原型
 */
public abstract class ChapterQuizMoveEntityStage<T extends Entity, A extends Entity> extends ChapterQuizStage<T> {

    /**
     * Pairs a boolean flag with a value; both fields are package-private and set only through the
     * constructor.
     */
    public static class FlagValue<A> {
        boolean flag;
        A value;

        public FlagValue(boolean flag, A value) {
            this.flag = flag;
            this.value = value;
        }
    }

    /**
     * Distance from an entity's home position that separates a drop from a tap in CLICK_AND_DRAG
     * mode: released 80 away goes to dropToNearest, released 30 away goes to matchOrReturn.
     */
    private static final float MATCH_DISTANCE = 50f;

    /**
     * Touchable and given home positions, but not part of sourceEntities, so matchers never index
     * them and isAllMatched ignores them.
     */
    private List<T> extraEntities;
    /**
     * 可配对的entity
     */
    private List<T> sourceEntities;
    /**
     * 配对逻辑
     */
    private Matcher2<T, A> matcher;
    /**
     * 配对函数运行中
     */
    private List<T> pendingEntities;
    /**
     * 配对成功
     */
    private List<T> matchedEntities;
    /**
     * 初始位置
     */
    private Map<T, Vector2> homePositions;
    /**
     * 单独触摸源
     */
    private AbstractTouchHandler<T> touchHandler;
    /**
     * Decides at drag end whether an entity is released from its match, dropped on the nearest
     * candidate or sent to the first free one.
     */
    private AbstractTouchHandler<T> dragHandler;
    /**
     * Created only when blankAction is set, and attached to the world content rather than to
     * entities.
     */
    private AbstractTouchHandler<T> stageClickHandler;

    /**
     * sourceEntities followed by extraEntities, or sourceEntities itself when there are no extras;
     * built in setUpQuiz, so it is null before start.
     */
    private List<T> activeEntities;

    /**
     *移动到目标位置
     */
    private TwoArgFunction<T, Vector2, Action> dragAction;
    /**
     * Default from the constructor is a 0.3 s position tween; its completion runs the finish task
     * given to runMoveToPosition.
     */
    private TwoArgFunction<T, Vector2, Action> moveToPositionAction;
    /**
     * Default from the constructor re-enables a hidden entity after release.
     */
    private FunctionEx<T, Action> removeAction;
    /**
     * Default from the constructor tweens position, rotation and scale toward the target entity.
     */
    private TwoArgFunction<T, A, Action> moveToEntityAction;

    /**
     * 释放动画
     */
    private FunctionEx<T, Action> releaseAction;
    /**
     * Optional; started alongside moveToEntityAction with no finish task.
     */
    private TwoArgFunction<T, A, Action> preMoveAction;
    /**
     * When null, runMatchAction calls its finish task directly, so matching still completes.
     */
    private TwoArgFunction<T, A, Action> matchAction;
    /**
     * When null, runMismatchAction calls its finish task directly.
     */
    private TwoArgFunction<T, A, Action> mismatchAction;
    /**
     * Null by default, which also means no stage click handler is installed.
     */
    private FunctionEx<Vector2, Action> blankAction;
    /**
     * Defaults to an intersection test; both matchers' findNearest only consider candidates that
     * pass it.
     */
    private TwoArgFunction<T, A, Boolean> matchChecker = (t, a) -> isMatchedWith(t, a);

    /**
     * 空闲动作
     */
    private SupplierEx<Action> idleSupplier;
    /**
     * Last action taken from idleSupplier, kept so cancelActions can stop it.
     */
    private Action idleAction;

    /**
     * 提示动作
     */
    private TwoArgFunction<T, A, Action> hintSupplier;
    /**
     * Last hint action started by onIdle, kept so cancelActions can stop it.
     */
    private Action hintAction;
    /**
     * Read only in the drag handler's onDragEnd.
     */
    private TouchMode touchMode = TouchMode.CLICK_AND_DRAG;

    /**
     * Posted by autoPlay to the thread executor to simulate a tap on the entity.
     */
    private void autoPlaceEntity(Entity e) {
        world3.tapEntity(e);
    }

    /**
     * Simulated swipe from one entity onto another over duration seconds, used by autoPlay.
     */
    private void autoMoveEntity(Entity from, Entity to, float duration) {
        world3.swipeEntitiesTimed(from, to, duration);
    }

    /**
     * Delegates to the matcher, so the answer rule depends on which Matcher2 was passed to
     * setEntities.
     */
    @Override
    public boolean isAnswerCorrect() {
        return matcher.isAllMatched();
    }

    /**
     * Completion callback given to playEnter in onEnter.
     */
    private void onStageFinished() {
        finish();
    }

    private static void noOp() {

    }

    /**
     * Last step of a successful match: moves from from pending to matched and tags it with its
     * target under MATCHED_AREA, which isAllMatched and the drag handler read back. The cast to T
     * is unchecked.
     */
    private void onMatched(Entity from, Entity to, Runnable finishTask) {
        pendingEntities.remove(from);
        matchedEntities.add((T) from);
        from.put(EntityState.MATCHED_AREA, to);
        if (finishTask != null) {
            finishTask.run();
        }
    }

    /**
     * startMatch and rejectEntity disable entities, so a disabled entity is one that is busy or
     * already taken.
     */
    private static boolean isActive(Entity e) {
        return e.isEnabled();
    }

    /**
     * Installs default move, remove and hint behaviour; dragAction, releaseAction, preMoveAction,
     * matchAction, mismatchAction, blankAction and idleSupplier stay null until their setters are
     * called.
     */
    public ChapterQuizMoveEntityStage() {
        moveToEntityAction = (from, to) -> createMoveToEntityAction(from, to);
        moveToPositionAction = (from, position) -> createMoveToPositionAction(from, position);
        removeAction = e -> createRemoveAction(e);
        hintSupplier = (from, to) -> createHintAction(from, to);
    }

    /**
     * Key for per-entity data stored with put and read with get.
     */
    enum EntityState {
        /**
         * 匹配到的实体
         */
        MATCHED_AREA
    }

    public enum TouchMode {
        /**
         * 只支持拖拽
         */
        DRAG_ONLY,
        /**
         * 既支持拖拽，也支持单击移动
         * 如果在match distance外抬起，则相当于拖拽
         * 如果在match distance内抬起，则相当于单击移动
         */
        CLICK_AND_DRAG
    }

    /**
     * 配对逻辑定义
     */
    public interface Matcher2<T extends Entity, A extends Entity> {

        /**
         * Returns the candidate treated as the answer for from, or null when from is not a source
         * entity.
         */
        A findMatch(T from);

        /**
         * Called by reset to drive every source entity onto a candidate.
         */
        void matchAll();

        /**
         * 是否已经匹配完成
         */
        boolean isAllMatched();

        /**
         * Candidates that are still enabled, returned as a new list.
         */
        List<A> getAvailable();

        /**
         * Nearest enabled candidate that passes matchChecker, or null.
         */
        A findNearest(T from);

        /**
         * First enabled candidate in top-left to bottom-right order, whatever entity is being
         * moved.
         */
        A findFirstAvailable();
    }

    /**
     * 索引匹配
     */
    public class IndexMatcher implements Matcher2<T, A> {

        /**
         * Aligned with sourceEntities by index: candidates.get(i) is the answer for
         * sourceEntities.get(i), so it needs at least as many elements.
         */
        private List<A> candidates;

        public IndexMatcher(List<A> candidates) {
            this.candidates = candidates;
        }

        /**
         * Looks up by position: if from is sourceEntities[2], the result is candidates[2].
         */
        @Override
        public A findMatch(T from) {
            if (sourceEntities.contains(from)) {
                return candidates.get(sourceEntities.indexOf(from));
            } else {
                return null;
            }
        }

        /**
         * For each index i, startMatch disables both entities and moves source i onto candidate i,
         * then matchEntity plays the match and records it. Entities already matched are not
         * skipped.
         */
        @Override
        public void matchAll() {
            for (int i = 0; i < sourceEntities.size(); ++i) {
                T from = sourceEntities.get(i);
                A to = candidates.get(i);
                startMatch(from, to, () -> matchCandidate(from, to));
            }
        }

        private void matchCandidate(T from, A to) {
            matchEntity(from, to, () -> noOp());
        }

        @Override
        public List<A> getAvailable() {
            return candidates.stream().filter(mq -> isEnabledCandidate(mq)).collect(Collectors.toList());
        }

        private static boolean isEnabledCandidate(Entity mq) {
            return mq.isEnabled();
        }

        /**
         * Keeps enabled candidates that pass checkMatch and sorts them by anchored-position
         * distance; with candidates 40 and 90 away, the one 40 away is returned. Returns null when
         * none pass, which sends the drag handler to rejectEntity.
         */
        @Override
        public A findNearest(T from) {
            return candidates.stream().filter(e -> isEnabledMatch(from, e)).sorted(Comparator.comparing(e -> distanceBetween(from, e))).findFirst().orElse(null);
        }

        /**
         * Ignores matchChecker and distance; only order and enabled state count.
         */
        @Override
        public A findFirstAvailable() {
            return candidates.stream().filter(e -> isEnabledEntity(e)).sorted(EntityDirectionOrder.topLeftToBottomRight).findFirst().orElse(null);
        }

        private boolean isEnabledMatch(T mp, A mq) {
            return mq.isEnabled() && checkMatch(mp, mq);
        }

        /**
         * Every source entity must be tagged with the candidate at its own index; source 0 tagged
         * with candidate 1 fails. Empty sourceEntities yields true.
         */
        @Override
        public boolean isAllMatched() {
            for (T mp : sourceEntities) {
                Entity mq = mp.get(EntityState.MATCHED_AREA);
                if (mq == null || candidates.indexOf(mq) != sourceEntities.indexOf(mp)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Boxed Float so it can serve as the Comparator.comparing key.
         */
        private static Float distanceBetween(Entity e1, Entity e2) {
            return e1.getAnchoredPosition().dst(e2.getAnchoredPosition());
        }

        private static boolean isEnabledEntity(Entity e) {
            return e.isEnabled();
        }

        /**
         * Returns the internal list itself, not a copy.
         */
        public List<A> getCandidates() {
            return candidates;
        }
    }

    /**
     * 最近匹配
     * 如果一个组里边可以匹配多组元素，则使用
     */
    public class NearestMatcher implements Matcher2<T, A> {

        /**
         * Any enabled candidate can take any source; order matters only for matchAll.
         */
        private List<A> candidates;

        public NearestMatcher(List<A> candidates) {
            this.candidates = candidates;
        }

        /**
         * Returns the enabled candidate closest to from without consulting matchChecker; null when
         * from is not a source entity or no candidate is enabled.
         */
        @Override
        public A findMatch(T from) {
            if (sourceEntities.contains(from)) {
                List<A> available = getAvailable();
                if (available.size() > 0) {
                    return available.stream()
                            .sorted(Comparator.comparing(e -> reverseDistance(from, e))).findFirst().get();
                }
            }
            return null;
        }

        /**
         * Pairs by index just as IndexMatcher does, so candidates must have at least as many
         * entries as sourceEntities.
         */
        @Override
        public void matchAll() {
            for (int i = 0; i < sourceEntities.size(); ++i) {
                T from = sourceEntities.get(i);
                A to = candidates.get(i);
                startMatch(from, to, () -> matchCandidate(from, to));
            }
        }

        private void matchCandidate(T from, A to) {
            matchEntity(from, to, () -> noOp());
        }

        @Override
        public List<A> getAvailable() {
            return candidates.stream().filter(mq -> isEnabledEntity(mq)).collect(Collectors.toList());
        }

        private static boolean isEnabledEntity(Entity mq) {
            return mq.isEnabled();
        }

        @Override
        public A findNearest(T from) {
            return candidates.stream().filter(e -> isEnabledMatch(from, e)).sorted(Comparator.comparing(e -> distanceBetween(from, e))).findFirst().orElse(null);
        }

        @Override
        public A findFirstAvailable() {
            return candidates.stream().filter(e -> isEnabledEntity(e)).sorted(EntityDirectionOrder.topLeftToBottomRight).findFirst().orElse(null);
        }

        private boolean isEnabledMatch(T mp, A mq) {
            return mq.isEnabled() && checkMatch(mp, mq);
        }

        /**
         * Accepts any candidate from this matcher, as long as each source entity has one recorded.
         */
        @Override
        public boolean isAllMatched() {
            for (T mp : sourceEntities) {
                Entity mq = mp.get(EntityState.MATCHED_AREA);
                if (mq == null || !candidates.contains(mq)) {
                    return false;
                }
            }
            return true;
        }

        private static Float distanceBetween(Entity e1, Entity e2) {
            return e1.getAnchoredPosition().dst(e2.getAnchoredPosition());
        }

        /**
         * Same distance with the arguments swapped; it is the sort key in findMatch.
         */
        private static Float reverseDistance(Entity e1, Entity e2) {
            return e2.getAnchoredPosition().dst(e1.getAnchoredPosition());
        }
    }

    /**
     * Goes through the matchChecker field, so setMatchChecker changes findNearest in both
     * matchers.
     */
    private boolean checkMatch(T item, A other) {
        return matchChecker.apply(item, other);
    }

    /**
     * Default rule: a source matches a candidate when their shapes intersect.
     */
    private static Boolean isMatchedWith(Entity mp, Entity mq) {
        return mp.intersectsEntity(mq);
    }

    /**
     * Moves from onto to's anchored position over 0.3 s, and also tweens rotation and scale (using
     * to's radius as the scale value) when they differ. The action stops when the position tween
     * ends, which runs the task set by runMoveToEntity.
     */
    private Action createMoveToEntityAction(Entity from, Entity to) {
        return new TimedFunctionAction() {
            @Override
            public void execute() {
                // Each stopOwnTweensOfType call clears running tweens of that type on from before
                // a new tween starts.
                from.stopOwnTweensOfType(210);
                from.tweenPosition(to.getAnchoredPosition(), 0.3f).setTask(() -> this.onTweenDone());
                from.stopOwnTweensOfType(100);
                // Only the position tween ends the action; the rotation and scale tweens are not
                // waited for.
                if (to.getRotation() != from.getRotation()) {
                    from.tweenRotation(to.getRotation(), 0.3f);
                }
                from.stopOwnTweensOfType(303);
                if (to.getRadius() != from.getRadius()) {
                    from.tweenScale(to.getRadius(), 0.3f);
                }
            }

            private void onTweenDone() {
                this.stop();
            }
        };
    }

    /**
     * Tween to a fixed point over 0.3 s that stops when done, so the task set by runMoveToPosition
     * fires on arrival.
     */
    private Action createMoveToPositionAction(Entity from, Vector2 position) {
        return new TimedFunctionAction() {
            @Override
            public void execute() {
                from.tweenPosition(position, 0.3f).setTask(() -> this.onTweenDone());
            }

            private void onTweenDone() {
                this.stop();
            }
        };
    }

    /**
     * Instant action that calls enable on e when isHidden reports true; runReleaseAction starts it
     * after every release.
     */
    private Action createRemoveAction(Entity e) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                if (e.isHidden()) {
                    e.enable();
                }
            }
        };
    }

    /**
     * Disables both entities so neither can be touched or picked again while animating, and
     * records from as pending, so getProcessedCount includes it from now on. With a null target
     * the finish task runs at once.
     */
    protected void startMatch(T from, A to, Runnable finishTask) {
        from.disable();
        if (to != null) {
            to.disable();
        }
        pendingEntities.add(from);
        if (to != null) {
            runMoveToEntity(from, to, finishTask);
        } else {
            finishTask.run();
        }
    }

    /**
     * Replays matchAll from whatever state the entities are in.
     */
    @Override
    public void reset() {
        matcher.matchAll();
    }

    /**
     * Plays the match animation; onMatched records the pair before finishTask runs.
     */
    protected void matchEntity(T from, A to, Runnable finishTask) {
        runMatchAction(from, to, () -> onMatched(from, to, finishTask));
    }

    /**
     * Disables from before the mismatch animation so it can't be dragged mid-rejection.
     */
    protected void rejectEntity(T from, A to, Runnable finishTask) {
        from.disable();
        runMismatchAction(from, to, finishTask);
    }

    protected void releaseEntity(T from) {
        runReleaseAction(from);
    }

    /**
     * The finish task runs when moveToPositionAction completes, or at once if it is null.
     */
    protected void moveEntityHome(T from, Vector2 homePosition, Runnable finishTask) {
        runMoveToPosition(from, homePosition, finishTask);
    }

    /**
     * Reached only through stageClickHandler, which exists only when blankAction is set.
     */
    protected void onBlankTouch(Vector2 point) {
        runBlankAction(point, () -> noOp());
    }

    /**
     * Meant for a background thread, since it blocks with Thread.sleep. Each pass picks a correct
     * move with probability correctMoveChance (an enabled source and its findMatch target) or a
     * random move (any enabled active entity and a random available candidate). It posts the swipe
     * to threadExecutor and sleeps 0.65 / timeScale seconds; timeScale 2 gives 325 ms.
     */
    @Override
    public void autoPlay() throws Exception {
        while (!world3.isEnabled()) {
            Thread.sleep(50);
        }

        while (!hasFinished()) {
            if (world3.isEnabled()) {
                // Draws a float below 1 and compares it with correctMoveChance, so a chance of 0.8
                // makes about four moves in five correct.
                boolean correctMove = RandomUtil.nextFloat(1F) < FrameTiming.correctMoveChance;
                Entity e = correctMove ? RandomUtil.pickFromList(sourceEntities.stream().filter(mp -> isActive(mp)).collect(Collectors.toList()))
                        : RandomUtil.pickFromList(activeEntities.stream().filter(d -> isActive(d)).collect(Collectors.toList()));
                if (e != null) {
                    // Falls back to a simulated tap when the matcher gives no candidate list.
                    if (matcher.getAvailable() == null) {
                        Plugins.threadExecutor.post(() -> autoPlaceEntity(e));
                    } else {
                        Entity f = correctMove
                                ? matcher.findMatch((T)e)
                                : RandomUtil.pickFromList(matcher.getAvailable());
                        if (f != null) {
                            Plugins.threadExecutor.post(() -> autoMoveEntity(e, f, 0.15f));
                            float duration = 0.65f / FrameTiming.timeScale;
                            Thread.sleep((int) (duration * 1000));
                        }
                    }
                }
            }
            // Polling interval while the world is disabled or no move was made.
            Thread.sleep(50);
        }
    }

    /**
     * Counts entities that have started matching, including ones still animating.
     */
    public int getProcessedCount() {
        return matchedEntities.size() + pendingEntities.size();
    }

    /**
     * Returns the live list; callers see later changes.
     */
    public List<T> getMatchedList() {
        return matchedEntities;
    }

    public List<T> getPendingList() {
        return pendingEntities;
    }

    /**
     * Stores the anchored position, the same value the move actions target. The cast to T is
     * unchecked.
     */
    private void recordHomePosition(Entity e) {
        homePositions.put((T) e, e.getAnchoredPosition());
    }

    /**
     * Expects setEntities to have been called with a non-empty list, because the world is taken
     * from the first active entity.
     */
    private void setUpQuiz() {
        if (extraEntities != null) {
            activeEntities = new ArrayList<>();
            activeEntities.addAll(sourceEntities);
            activeEntities.addAll(extraEntities);
        } else {
            activeEntities = sourceEntities;
        }
        world3 = (JadeWorld) activeEntities.get(0).getWorld();

        pendingEntities = new ArrayList<>();
        matchedEntities = new ArrayList<>();

        // Touch input is wired only in TEST mode; in other modes the entities are only enabled.
        if (mode == QuizMode.TEST) {
            // Added before dragHandler, so it is the first listener on each entity.
            touchHandler = createTouchHandler();
            for (T mp : activeEntities) {
                mp.addTouchListener(touchHandler);
            }

            // Every active entity, extras included, gets a home position for the drag handler's
            // return moves.
            homePositions = new HashMap<>();
            activeEntities.stream().forEach(e -> recordHomePosition(e));

            dragHandler = new SlideDragHandler<T>() {

                @Override
                public void onDragEnd(T entity, float x, float y, float vx, float vy, float deltaX, float deltaY) {

                    // Dragging an entity that is already matched undoes the match: the candidate
                    // is re-enabled and untagged, the entity goes home and is then released.
                    if (matchedEntities.contains(entity)) {
                        entity.disable();
                        matchedEntities.remove(entity);
                        Entity match = entity.get(EntityState.MATCHED_AREA);
                        match.enable();
                        entity.put(EntityState.MATCHED_AREA, null);
                        moveEntityHome(entity, homePositions.get(entity), () -> releaseEntity(entity));

                    } else {
                        if (touchMode == TouchMode.CLICK_AND_DRAG) {

                            // Measures from the current position to the recorded home; past
                            // MATCH_DISTANCE the release is treated as a drop.
                            if (entity.getPosition().dst(homePositions.get(entity)) > MATCH_DISTANCE) {
                                dropToNearest(entity);
                            } else {
                                matchOrReturn(entity);
                            }
                        } else {
                            dropToNearest(entity);
                        }
                    }
                }

                // Snaps onto the nearest passing candidate; if there is none, rejects the entity
                // and sends it home.
                private void dropToNearest(T entity) {
                    A nearest = matcher.findNearest(entity);

                    if (nearest != null) {
                        startMatch(entity, nearest, () -> matchNearest(entity, nearest));
                    } else {
                        // rejectEntity receives a null target, so mismatchAction must handle a
                        // null second argument.
                        rejectEntity(entity, null, () -> returnHome(entity));
                    }
                }

                // Moves home only when isHidden reports true; otherwise the entity stays where it
                // was rejected.
                private void returnHome(T entity) {
                    if (entity.isHidden()) {
                        moveEntityHome(entity, homePositions.get(entity), () -> releaseAfterHome(entity));
                    }
                }

                private void releaseAfterHome(T entity) {
                    releaseEntity(entity);
                }

                // After the match animation, enable makes the entity touchable again so it can be
                // dragged back out.
                private void matchNearest(T entity, A nearest) {
                    matchEntity(entity, nearest, () -> hideNearestMatch(entity));
                }

                private void hideNearestMatch(T entity) {
                    entity.enable();
                }

                // A short drag counts as a tap: the entity goes to the first free candidate in
                // reading order, without a matchChecker test; with no free candidate it returns
                // home.
                private void matchOrReturn(T entity) {
                    A firstAvailable = matcher.findFirstAvailable();

                    if (firstAvailable != null) {
                        startMatch(entity, firstAvailable, () -> matchFirstAvailable(entity, firstAvailable));
                    } else {
                        moveEntityHome(entity, homePositions.get(entity), () -> releaseFreeDrop(entity));
                    }
                }

                private void releaseFreeDrop(T entity) {
                    releaseEntity(entity);
                }

                private void matchFirstAvailable(Entity from, Entity to) {
                    matchEntity((T) from, (A) to, () -> hideFirstMatch(from));
                }

                private void hideFirstMatch(Entity entity) {
                    entity.enable();
                }

            };

            for (T mp : activeEntities) {
                mp.addTouchListener(dragHandler);
            }

            // The press handler checks every active entity and calls onBlankTouch only when the
            // point hits none of them.
            if (blankAction != null) {
                stageClickHandler = new AbstractTouchHandler<T>() {
                    @Override
                    public void onPress(T mp, float x, float y) {
                        boolean hasHit = false;
                        for (T item : activeEntities) {
                            if (item.containsPoint(x, y)) {
                                hasHit = true;
                                break;
                            }
                        }
                        if (!hasHit) {
                            onBlankTouch(new Vector2(x, y));
                        }
                    }
                };
                world3.getContent().addTouchListener(stageClickHandler);
            }

        }
        // autoPlay waits for this before making any moves.
        world3.enable();

        // Entities that isHidden reports on are enabled so they can take input.
        for (T e : activeEntities) {
            if (e.isHidden()) {
                e.enable();
            }
        }

    }

    /**
     * Stops the idle and hint actions only if they are still running in the world.
     */
    private void cancelActions() {
        if (idleAction != null && idleAction.isRunning()) {
            idleAction.stopIn(world3);
        }

        if (hintAction != null && hintAction.isRunning()) {
            hintAction.stopIn(world3);
        }

    }

    /**
     * runEntry decides when setUpQuiz runs; the active list and the world exist only after that.
     */
    @Override
    public void start() {
        runEntry(() -> setUpQuiz());
    }

    /**
     * Disables the world and detaches every handler so no further input reaches the entities, then
     * plays the enter sequence and finishes the stage.
     */
    @Override
    protected void onEnter() {
        world3.disable();
        for (T mp : activeEntities) {
            mp.removeTouchListener(touchHandler);
            mp.removeTouchListener(dragHandler);
        }
        if (blankAction != null) {
            world3.getContent().removeTouchListener(stageClickHandler);
        }
        playEnter(() -> onStageFinished());
    }

    /**
     * Builds the hook's action, chains finishTask through setTask and starts it unless it is
     * already running; without a hook the task runs directly, so the caller's continuation runs
     * either way.
     */
    public void runMismatchAction(T from, A to, Runnable finishTask) {
        if (mismatchAction != null) {
            Action action = mismatchAction.apply(from, to);
            action.setTask(finishTask);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else {
            if (finishTask != null) {
                finishTask.run();
            }
        }

    }

    /**
     * Same pattern as runMismatchAction, keyed by the touched point.
     */
    public void runBlankAction(Vector2 position, Runnable finishAction) {
        if (blankAction != null) {
            Action action = blankAction.apply(position);
            action.setTask(finishAction);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else {
            if (finishAction != null) {
                finishAction.run();
            }
        }

    }

    /**
     * Same pattern; here finishTask is where onMatched records the pair.
     */
    public void runMatchAction(T from, A to, Runnable finishTask) {
        if (matchAction != null) {
            Action action = matchAction.apply(from, to);
            action.setTask(finishTask);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else {
            if (finishTask != null) {
                finishTask.run();
            }
        }

    }

    /**
     * No finish task: the release animation and removeAction start together and nothing waits for
     * them.
     */
    public void runReleaseAction(T from) {
        if (releaseAction != null) {
            Action action = releaseAction.apply(from);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
        if (removeAction != null) {
            Action action = removeAction.apply(from);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    /**
     * dragAction runs alongside with no task; only moveToPositionAction's completion, or its
     * absence, triggers finishTask.
     */
    public void runMoveToPosition(T from, Vector2 position, Runnable finishTask) {
        if (dragAction != null) {
            Action action = dragAction.apply(from, position);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
        if (moveToPositionAction != null) {
            Action action = moveToPositionAction.apply(from, position);
            action.setTask(finishTask);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else {
            if (finishTask != null) {
                finishTask.run();
            }
        }
    }

    /**
     * preMoveAction runs alongside with no task; only moveToEntityAction's completion, or its
     * absence, triggers finishTask.
     */
    public void runMoveToEntity(T from, A to, Runnable finishTask) {
        if (preMoveAction != null) {
            Action action = preMoveAction.apply(from, to);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
        if (moveToEntityAction != null) {
            Action action = moveToEntityAction.apply(from, to);
            action.setTask(finishTask);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else {
            if (finishTask != null) {
                finishTask.run();
            }
        }
    }

    /**
     * Stores the list and matcher as given; must be called before start, and matchers read
     * sourceEntities from this stage.
     */
    public void setEntities(List<T> items, Matcher2<T, A> matcher) {
        this.sourceEntities = items;
        this.matcher = matcher;
    }

    /**
     * A single-element list, so matchers with one candidate apply.
     */
    public void setSingleEntity(T item, Matcher2<T, A> matcher) {
        setEntities(Collections.singletonList(item), matcher);
    }

    /**
     * Arrays.asList keeps the array's order, which IndexMatcher uses for pairing.
     */
    public void setEntityArray(T[] items, Matcher2<T, A> matcher) {
        setEntities(Arrays.asList(items), matcher);
    }

    /**
     * Must be set before start to take part in the touch handling.
     */
    public void setExtraEntities(List<T> items) {
        this.extraEntities = items;
    }

    public void setExtraEntityArray(T[] items) {
        this.setExtraEntities(Arrays.asList(items));
    }

    public void setMismatchAction(TwoArgFunction<T, A, Action> mismatchAction) {
        this.mismatchAction = mismatchAction;
    }

    public void setBlankAction(FunctionEx<Vector2, Action> blankAction) {
        this.blankAction = blankAction;
    }

    public void setMatchAction(TwoArgFunction<T, A, Action> matchAction) {
        this.matchAction = matchAction;
    }

    public void setIdleSupplier(SupplierEx<Action> idleSupplier) {
        this.idleSupplier = idleSupplier;
    }

    public void setReleaseAction(FunctionEx<T, Action> releaseAction) {
        this.releaseAction = releaseAction;
    }

    public void setDragAction(TwoArgFunction<T, Vector2, Action> dragAction) {
        this.dragAction = dragAction;
    }

    public void setMoveToPositionAction(TwoArgFunction<T, Vector2, Action> moveToPositionAction) {
        this.moveToPositionAction = moveToPositionAction;
    }

    public void setMoveToEntityAction(TwoArgFunction<T, A, Action> moveToEntityAction) {
        this.moveToEntityAction = moveToEntityAction;
    }

    /**
     * Must be set before a drag ends to affect it; default CLICK_AND_DRAG.
     */
    public void setTouchMode(TouchMode touchMode) {
        this.touchMode = touchMode;
    }

    /**
     * Subclasses build their entities here and call the setters above.
     */
    @Override
    public abstract void setup();

    /**
     * Changes which candidates findNearest accepts; IndexMatcher.findMatch and
     * NearestMatcher.findMatch don't use it.
     */
    public void setMatchChecker(TwoArgFunction<T, A, Boolean> matchChecker) {
        this.matchChecker = matchChecker;
    }

    public void setPreMoveAction(TwoArgFunction<T, A, Action> preMoveAction) {
        this.preMoveAction = preMoveAction;
    }

    public void setRemoveAction(FunctionEx<T, Action> removeAction) {
        this.removeAction = removeAction;
    }

    /**
     * Hints at the first source entity not in matchedEntities, pointing at matcher.findMatch for
     * it. It starts the idle action and the hint action; with the default hint supplier, the hint
     * shows after 2 s.
     */
    @Override
    public void onIdle() {
        T idle = null;
        for (T mp : sourceEntities) {
            if (!matchedEntities.contains(mp) && !matchedEntities.contains(mp)) {
                idle = mp;
                break;
            }
        }

        A target = matcher.findMatch(idle);
        if (idle != null) {
            if (idleSupplier != null) {
                idleAction = idleSupplier.get();
                if (!idleAction.isRunning()) {
                    idleAction.startIn(world3);
                }
            }
            if (hintSupplier != null) {
                hintAction = hintSupplier.apply(idle, target);
                if (!hintAction.isRunning()) {
                    hintAction.startIn(world3);
                }
            }
        }
    }

    public void setHintSupplier(TwoArgFunction<T, A, Action> hintSupplier) {
        this.hintSupplier = hintSupplier;
    }

    /**
     * Auto-play needs no preparation step here and refuses the call.
     */
    @Override
    public void prepareAutoPlay() {
        throw new UnsupportedOperationException();
    }

    /**
     * Needs an entity named hint in the world. It plays a drag gesture from the source to the
     * target, or a click on the source when there is no target.
     */
    private void showHint(A mq, T mp) {
        HintEntity hint = world3.findEntityByName("hint");
        if (mq != null) {
            hint.playDrag(mp.getAnchoredPosition(), mq.getAnchoredPosition());
        } else {
            hint.playClick(mp.getAnchoredPosition());
        }
    }

    /**
     * Schedules showHint 2 s later through the world; the returned action is what onIdle keeps as
     * hintAction.
     */
    private Action createHintAction(T mp, A mq) {
        return world3.delayRun(() -> showHint(mq, mp), 2.0F);
    }
}
