/*
 * Runs a drag-to-match stage. onStart calls prepareEntities and the optional sequence action, then
 * attaches listeners to every draggable entity. A press draws a white line from the entity to the
 * touch point, each drag move moves the line's end and asks the Matcher what lies under it, and
 * drag end removes the line. A correct match runs the match action and records the entity in
 * completed; once completed is as large as entities, listeners come off, the finish action runs,
 * and finish() ends the stage. world3, dragLine and the two lists are shared by all these steps,
 * and the setters must run before onStart.
 */
package com.obmebex.lib.gdx.core.stage.entity.archive;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.shape.LineEntity;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;

import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import functional.FunctionEx;
import functional.SupplierEx;
import functional.TwoArgFunction;

/**
 * 归档拖拽场景
 */
public abstract class ArchiveDragStage<T extends Entity, A extends Entity> extends JadeStage {

    /**
     * Entities that must be matched; its size is the completion target, and TouchMatcher pairs
     * them with its targets by index.
     */
    private List<T> entities;
    private Matcher<T, A> matcher;
    /**
     * Draggable entities that do not count toward completion.
     */
    private List<T> extraEntities;

    private SupplierEx<Action> sequenceFactory;
    private TwoArgFunction<T, Vector2, Action> moveAction;
    private TwoArgFunction<T, Vector2, Action> releaseAction;
    private TwoArgFunction<T, A, Action> matchAction;
    private SupplierEx<Action> finishFactory;
    private SupplierEx<Action> hintFactory;

    /**
     * entities plus extraEntities in a new list, or the very same list as entities when there are
     * no extras.
     */
    private List<T> allEntities;

    /**
     * Receives the press and release forwarded by onTouchDown and onTouchUp; setTouchHandler(null)
     * skips that forwarding.
     */
    private AbstractTouchHandler<T> touchHandler = new ScaleTouchHandler<>(1.2f);

    private AbstractTouchHandler<T> touchListener;
    private AbstractTouchHandler<T> dragListener;
    private TwoArgFunction<T, A, Action> resultAction;

    /**
     * The one line shown during a drag, shared by the point, clear and remove actions; null when
     * no drag is in progress.
     */
    private LineEntity dragLine;
    /**
     * Both are set by onIdle and stopped by any press, drag or release.
     */
    private Action dragAction;
    private DelayedAction hintTimer;

    /**
     * This class only removes from this list; getPending exposes it to callers.
     */
    private List<T> pending;

    /**
     * Entities matched correctly, each held at most once.
     */
    private List<T> completed;

    private TwoArgFunction<T, Vector2, Action> dragStartAction;
    private FunctionEx<Vector2, Action> pointAction;
    private SupplierEx<Action> completeFactory;

    /**
     * The defaults draw and update the drag line; each can be replaced through its setter.
     */
    public ArchiveDragStage() {
        resultAction = (t, a) -> createClearLineAction(t, a);
        dragStartAction = (t,v) -> createLineAction(t,v);
        pointAction = (v) -> createPointAction(v);
        completeFactory = () -> createRemoveLineAction();
    }

    /**
     * Runs as the finish task of runSequence in onStart, so entities and matcher must already be
     * set. Recreating pending and completed here makes every start begin with nothing matched.
     */
    private void registerListeners() {
        if (extraEntities != null) {
            allEntities = new ArrayList<>();
            allEntities.addAll(entities);
            allEntities.addAll(extraEntities);
        } else {
            allEntities = entities;
        }

        // The world comes from the first entity, so an empty list fails here with an
        // IndexOutOfBoundsException.
        world3 = (JadeWorld) allEntities.get(0).getWorld();
        pending = new ArrayList<>();
        completed = new ArrayList<>();
        world3.enable();
        for (T e : allEntities) {
            e.enable();
        }

        // Any touch on an entity stops a running hint before the press or release is handled.
        touchListener = new AbstractTouchHandler<T>() {
            @Override
            public void onPress(T entity, float x, float y) {
                stopDragActions();
                onTouchDown(entity, x, y);
            }

            @Override
            public void onDrag(T entity, float x, float y) {
                stopDragActions();
            }

            @Override
            public void onRelease(T entity, float x, float y) {
                stopDragActions();
                onTouchUp(entity, x, y);
            }
        };
        for (T e : allEntities) {
            e.addTouchListener(touchListener);
        }

        dragListener = new BaseDragHandler<T>() {
            @Override
            public void onPress(T entity, float x, float y) {
                // The base handler sees the press before the drag line is created.
                super.onPress(entity, x, y);
                startDragAction(entity, new Vector2(x, y));
            }

            @Override
            public void onDragMove(T entity, float x, float y, float changeX, float changeY, float speedX, float speedY) {
                // The line end moves first, so the line reaches the point even when this move
                // triggers a match.
                startPointAction(new Vector2(x,y));
                // Matching runs on every move, so one drag can report the same match more than
                // once; markMatched ignores repeats.
                checkMatch(entity, new Vector2(x, y));
            }

            @Override
            public void onDragEnd(T entity, float x, float y, float changeX, float changeY, float speedX, float speedY) {
                runCompleteFactory();
            }
        };

        for (T e : allEntities) {
            e.addTouchListener(dragListener);
        }
    }

    /**
     * No hit leaves the drag untouched. With TouchMatcher, dragging entities[2] over targets[2] is
     * a correct match, while dragging it over targets[0] is a wrong one.
     */
    private void checkMatch(T entity, Vector2 point) {
        MatchResult<A> result = matcher.match(entity, point);
        A partner = result.entity;
        if (partner != null) {
            if (result.found) {
                onCorrectMatch(entity, partner, () -> checkAllMatched());
            } else {
                onWrongMatch(entity, partner);
            }
        }
    }

    private void checkAllMatched() {
        // Only the sizes are compared. markMatched adds each entity at most once, so repeated
        // matches of the same entity add no further entries.
        if (completed.size() == entities.size()) {
            finishIfAllMatched();
        }
    }

    /**
     * With the default factory this removes the drag line, which ends the drag both on release and
     * on any match.
     */
    private void runCompleteFactory() {
        Action a = completeFactory.get();
        if (!a.isRunning()) {
            a.startIn(world3);
        }
    }

    private void stopDragActions() {
        if (dragAction != null && dragAction.isRunning()) {
            dragAction.stopIn(world3);
        }
        if (hintTimer != null) {
            hintTimer.stopIn(world3);
        }
    }

    private void startPointAction(Vector2 point) {
        Action a = pointAction.apply(point);
        if (!a.isRunning()) {
            a.startIn(world3);
        }
    }

    /**
     * The point is captured when the action is built, and nothing happens once the line has been
     * removed.
     */
    private Action createPointAction(Vector2 point){
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                if (dragLine != null) {
                    dragLine.getEnd().set(point);
                }
            }
        };
    }

    /**
     * Replaces dragLine with a new white line from the entity's position to the press point and
     * adds it to the world.
     */
    private Action createLineAction(Entity t, Vector2 point){
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                dragLine = new LineEntity(t.getPosition(), point, 10.0f);
                dragLine.setColor(Color.WHITE);
                world3.addEntity(dragLine);
            }
        };
    }

    /**
     * Default wrong-match result: it ignores both entities and turns the current line red.
     */
    private Action createClearLineAction(Entity t, Entity a){
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                if (dragLine != null) {
                    dragLine.setColor(Color.RED);
                }
            }
        };
    }

    /**
     * Clearing the reference makes later point and clear actions do nothing until a new press.
     */
    private Action createRemoveLineAction(){
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                world3.removeEntity(dragLine);
                dragLine = null;
            }
        };
    }

    /**
     * Requires an entity named "hint" in the world that is a HintEntity; otherwise the cast
     * throws.
     */
    private void showHint(Entity t, Entity a) {
        ((HintEntity)world3.findEntityByName("hint")).playDrag(t.getPosition(), a.getPosition());
    }

    private void startDragAction(T entity, Vector2 point) {
        Action a = dragStartAction.apply(entity, point);
        if (!a.isRunning()) {
            a.startIn(world3);
        }
    }

    private void complete() {
        finish();
    }

    /**
     * Protected so a subclass can change what runs before listeners are registered.
     */
    protected void runSequence(Runnable finishTask) {
        runSequenceAction(finishTask);
    }

    public void addEntity(T entity) {
        entity.enable();
        entity.addTouchListener(touchListener);
        entity.addTouchListener(dragListener);
        // Raises the number of matches needed to finish. It needs a growable list, and the
        // listeners exist only after registerListeners has run.
        this.entities.add(entity);
    }

    public void addExtraEntity(T entity) {
        entity.enable();
        entity.addTouchListener(touchListener);
        entity.addTouchListener(dragListener);
        // Needs setExtraEntities with a growable list; the list from setExtraEntitiesArray is
        // fixed-size, and add throws UnsupportedOperationException.
        this.extraEntities.add(entity);
    }

    /**
     * The line is removed first. markMatched runs as the match action's task and then calls
     * finishTask, which is checkAllMatched.
     */
    protected void onCorrectMatch(T entity, A partner, Runnable finishTask) {
        runCompleteFactory();
        runMatchAction(entity, partner, () -> markMatched(entity, partner, finishTask));
    }

    private void markMatched(Entity e, Entity p, Runnable finishTask) {
        pending.remove(e);
        if (!completed.contains(e)) {
            completed.add((T)e);
        }
        // 使用最近匹配规则时，禁用匹配到的目标
        if (matcher.getClass() == NearestMatcher.class) {
            p.disable();
        }
        if (finishTask != null) {
            finishTask.run();
        }
    }

    protected void onWrongMatch(T entity, A partner) {
        runCompleteFactory();
        runResultAction(entity, partner);
    }

    /**
     * Removing both listeners first stops further drags while the finish action plays.
     */
    protected void finishIfAllMatched() {
        for (T e : allEntities) {
            e.removeTouchListener(touchListener);
            e.removeTouchListener(dragListener);
        }
        runFinishSequence(() -> ArchiveDragStage.this.complete());
    }

    /**
     * Since this class never adds to pending, this equals completed.size() unless a caller fills
     * getPending().
     */
    public int pendingCount() {
        return completed.size() + pending.size();
    }

    /**
     * Both getters return the live lists, not copies.
     */
    public List<T> getCompleted() {
        return completed;
    }

    public List<T> getPending() {
        return pending;
    }

    /** 寻找可能的匹配对象 */
    public interface Matcher<T, A> {
        /** 判断实体是否符合规则 */
        MatchResult<A> match(T entity, Vector2 touch);

        /**
         * onIdle uses this to choose the hint's destination.
         */
        A findPartner(T entity);
    }

    /** 匹配结果 */
    public static class MatchResult<A> {
        /**
         * found is true only when entity is the correct partner; a null entity means nothing was
         * hit.
         */
        boolean found;
        A entity;

        public MatchResult(boolean found, A entity) {
            this.found = found;
            this.entity = entity;
        }
    }

    /** 复杂拖拽可选择的匹配规则，触碰 */
    public class TouchMatcher implements Matcher<T, A> {

        private List<A> targets;

        public TouchMatcher(List<A> e) {
            targets = e;
        }

        public void addCandidate(A candidate) {
            targets.add(candidate);
        }

        @Override
        public MatchResult<A> match(T entity, Vector2 touch) {
            A partner = findPartner(entity);
            Entity hit = null;
            // The correct partner is tested first, so it wins when it overlaps another target
            // under the point.
            if (partner != null && partner.containsVector(touch)) {
                hit = partner;
            } else {
                // Otherwise the first target in list order that contains the point, skipping the
                // dragged entity itself, becomes a wrong hit.
                for (Entity e : targets) {
                    if (e != entity && e.containsVector(touch)) {
                        hit = e;
                        break;
                    }
                }
            }

            if (hit != null) {
                if (hit == partner) {
                    return new MatchResult(true, hit);
                } else {
                    return new MatchResult(false, hit);
                }
            }

            return new MatchResult(false, null);
        }

        public List<A> getCandidates() {
            return targets;
        }

        public void removeCandidate(A candidate) {
            targets.remove(candidate);
        }

        @Override
        public A findPartner(T entity) {
            // Extra entities are not in entities and get no partner, so any target they touch is
            // reported as a wrong match. targets must be at least as long as entities.
            if (entities.contains(entity)) {
                return targets.get(entities.indexOf(entity));
            }
            return null;
        }
    }

    /**
     * The touch point is ignored. Any enabled candidate that intersects the dragged entity counts
     * as correct, and candidates are checked nearest first.
     */
    public class NearestMatcher implements Matcher<T, A> {

        private List<A> candidates;

        public NearestMatcher(List<A> e) {
            candidates = e;
        }

        private static boolean isActive(Entity entity) {
            return entity.isEnabled();
        }

        private static Float distanceBetween(Entity source, Entity target) {
            return source.getPosition().sub(target.getPosition()).len();
        }

        @Override
        public MatchResult<A> match(T entity, Vector2 point) {
            // find all available target
            List<A> availableEntities = sortedCandidates(entity);
            // the nearest entity
            Entity hit = null;
            if (availableEntities.size() > 0) {
                for (Entity e : availableEntities) {
                    // Example: two enabled candidates overlap the entity, at distances 50 and 20;
                    // sorting puts the one at 20 first, so it is the hit.
                    if (entity.intersectsEntity(e)) {
                        hit = e;
                        break;
                    }
                }
            }
            if (hit != null) {
                return new MatchResult(true, hit);
            }
            return new MatchResult(false, null);
        }

        /**
         * Returns a new list of enabled candidates in ascending order of distance between
         * positions.
         */
        public List<A> sortedCandidates(T entity) {
            return candidates.stream()
                    .filter(e->isActive(e))
                    .sorted(Comparator.comparing(e->distanceBetween(entity, e)))
                    .collect(Collectors.toList());
        }

        @Override
        public A findPartner(T entity) {
            if (entities.contains(entity)) {
                // Throws when no candidate is still enabled.
                return sortedCandidates(entity).get(0);
            }
            return null;
        }
    }

    public void runResultAction(T entity, A partner) {
        if (resultAction != null) {
            Action a = resultAction.apply(entity, partner);
            if (!a.isRunning()) {
                a.startIn(world3);
            }
        }
    }

    /**
     * With a factory, finishTask goes to the action through setTask; without one it runs at once,
     * so the flow goes on either way. runMatchAction and runSequenceAction follow the same rule.
     */
    public void runFinishSequence(Runnable finishTask) {
        if (finishFactory != null) {
            Action a = finishFactory.get();
            a.setTask(finishTask);
            if (!a.isRunning()) {
                a.startIn(world3);
            }
        } else {
            if (finishTask != null) {
                finishTask.run();
            }
        }
    }

    public void runMatchAction(T entity, A partner, Runnable finishTask) {
        if (matchAction != null) {
            Action a = matchAction.apply(entity, partner);
            a.setTask(finishTask);
            if (!a.isRunning()) {
                a.startIn(world3);
            }
        } else {
            if (finishTask != null) {
                finishTask.run();
            }
        }
    }

    public void runSequenceAction(Runnable finishTask) {
        if (sequenceFactory != null) {
            Action a = sequenceFactory.get();
            a.setTask(finishTask);
            if (!a.isRunning()) {
                a.startIn(world3);
            }
        } else {
            if (finishTask != null) {
                finishTask.run();
            }
        }
    }

    /**
     * The handler is called before moveAction is built from the press point.
     */
    public void onTouchDown(T entity, float x, float y) {
        if (touchHandler != null) {
            touchHandler.onPress(entity, x, y);
        }

        if (moveAction != null) {
            Action a = moveAction.apply(entity, new Vector2(x, y));
            if (!a.isRunning()) {
                a.startIn(world3);
            }
        }

    }

    public void onTouchUp(T entity, float x, float y) {
        if (touchHandler != null) {
            touchHandler.onRelease(entity, x, y);
        }

        if (releaseAction != null) {
            Action a = releaseAction.apply(entity, new Vector2(x, y));
            if (!a.isRunning()) {
                a.startIn(world3);
            }
        }
    }

    public void setMatch(T entity, Matcher<T,A> matcher) {
        // Copies into an ArrayList so addEntity can append later.
        this.setEntitiesAndMatcher(new ArrayList<>(Collections.singletonList(entity)), matcher);
    }

    public void setEntitiesAndMatcher(List<T> es, Matcher<T,A> matcher) {
        entities = es;
        this.matcher = matcher;
    }

    public void setEntitiesArray(T[] es, Matcher<T,A> matcher) {
        this.setEntitiesAndMatcher(new ArrayList<>(Arrays.asList(es)), matcher);
    }

    public void setExtraEntities(List<T> es) { extraEntities = es; }
    /**
     * Arrays.asList gives a fixed-size list, so addExtraEntity cannot grow it.
     */
    public void setExtraEntitiesArray(T[] es) { this.setExtraEntities(Arrays.asList(es)); }

    public void setFinishFactory(SupplierEx<Action> actionFactory) {
        finishFactory = actionFactory;
    }

    public void setMatchAction(TwoArgFunction<T, A, Action> actionFactory) {
        matchAction = actionFactory;
    }

    public void setResultAction(TwoArgFunction<T, A, Action> actionFactory) {
        resultAction = actionFactory;
    }

    public void setHintFactory(SupplierEx<Action> actionFactory) {
        hintFactory = actionFactory;
    }

    public void setDragStartAction(TwoArgFunction<T, Vector2, Action> actionFactory){
        dragStartAction = actionFactory;
    }

    public void setCompleteFactory(SupplierEx<Action> actionFactory) {
        completeFactory = actionFactory;
    }

    public void setPointAction(FunctionEx<Vector2, Action> actionFactory) {
        pointAction = actionFactory;
    }

    public void setMoveAction(TwoArgFunction<T, Vector2, Action> actionFactory) {
        moveAction = actionFactory;
    }

    public void setReleaseAction(TwoArgFunction<T, Vector2, Action> actionFactory) {
        releaseAction = actionFactory;
    }

    public void setSequenceFactory(SupplierEx<Action> actionFactory) {
        sequenceFactory = actionFactory;
    }

    public void setTouchHandler(AbstractTouchHandler<T> handler) {
        touchHandler = handler;
    }

    @Override
    public void onStart() {
        // prepareEntities runs first so the subclass can call the setters; listeners are added
        // only after the sequence action.
        prepareEntities();
        runSequence(() -> ArchiveDragStage.this.registerListeners());
    }

    @Override
    public void onIdle() {
        // Without a hint factory there are no idle hints.
        if (hintFactory == null) return;

        T target = null;
        // The hint target is the first entity in list order that is not yet in completed.
        for (T e : entities) {
            if (completed.contains(e) || completed.contains(e)) continue;
            target = e;
            break;
        }

        // 从需要移动的里寻找
        Entity partner = matcher.findPartner(target);
        if (target != null) {
            dragAction = hintFactory.get();
            if (!dragAction.isRunning()) {
                dragAction.startIn(world3);
            }
            // The lambda can only capture effectively final locals, and target is reassigned in
            // the loop, so these copies are needed.
            Entity p = partner;
            Entity t = target;
            // The hint runs after the delay; any touch cancels it through stopDragActions.
            hintTimer = world3.delayRun(() -> showHint(t, p), 2.0f);
        }
    }

    /**
     * Must set entities and matcher, and may set the other factories.
     */
    public abstract void prepareEntities();

}
