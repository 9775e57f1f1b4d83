/*
 * Base world for a quiz in which the player drags movable entities onto areas and the game checks
 * how they pair up. Before start, setTargets must supply the targets and a MatchStrategy;
 * setExtras and the hook setters are optional. start copies the entities, records their starting
 * positions and attaches touch listeners. On release, the shared drag handler either undoes an
 * existing match and sends the entity home, or asks the strategy for an area and runs the match or
 * mismatch chain of Actions. Matches are tracked both in matchedEntities and in each entity's
 * MatchedArea slot, and the two must stay in step.
 */
package com.obmebex.ai.obteno.game.base.quiz.template;

import app.entityorder.EntityDirectionOrder;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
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
 * Unchecked warnings come from the casts to T and U in the strategies' canMatch and from the raw
 * Action types returned by the action factories.
 */
@SuppressWarnings("unchecked")
public abstract class BaseQuizMoveEntityWorld<G extends BaseQuizPopupGame<?, ?>, A extends BaseQuizPopupAsset, T extends Entity, U extends Entity> extends BaseQuizPopupWorld<G, A> {

    /**
     * Decides how a release is resolved: in ClickAndDrag a release close to the start position
     * goes to the first free area, while Drag always looks for the nearest matching area.
     */
    private TouchMode touchMode = TouchMode.Drag;

    /**
     * World-unit distance compared with how far the entity moved from its recorded start; read
     * only in ClickAndDrag mode.
     */
    private static final float MATCH_DISTANCE_THRESHOLD = 50f;

    /**
     * Optional hooks: each builds an Action that is started on the world's action target unless it
     * is already running, and a null hook is skipped.
     */
    private TwoArgFunction<T, Vector2, Action<?>> onDragStartAction;
    private TwoArgFunction<T, Vector2, Action<?>> onDragMoveAction;
    private TwoArgFunction<T, Vector2, Action<?>> onDragEndAction;
    /**
     * Started before the match action and given no callback, so nothing waits on it.
     */
    private TwoArgFunction<T, U, Action<?>> onPreMatchAction;
    private TwoArgFunction<T, Vector2, Action<?>> onDropAction;
    /**
     * The constructor sets this to a tween onto the area; the Action it returns carries the
     * follow-up callback.
     */
    private TwoArgFunction<T, U, Action<?>> onMatchAction;
    private TwoArgFunction<T, U, Action<?>> onPairAction;
    private TwoArgFunction<T, U, Action<?>> onMismatchAction;
    /**
     * The constructor sets this to a tween to a position; it is used to send entities home.
     */
    private TwoArgFunction<T, Vector2, Action<?>> onPlaceAction;
    /**
     * Runs before defaultEntityAction whenever an entity is returned home.
     */
    private FunctionEx<T, Action<?>> onEntityAction;
    /**
     * Targets followed by extras, rebuilt in start; extras can be dragged and matched, but
     * matchAll and isAllMatched look only at targets.
     */
    private List<T> allEntities;
    private List<T> targets;
    private List<T> extras;
    /**
     * Entities currently sitting on an area; each one also has that area stored under
     * EntityState.MatchedArea.
     */
    private List<T> matchedEntities;
    private MatchStrategy<T, U> strategy;
    private AbstractTouchHandler<T> dragHandler;
    /**
     * By default a drop counts only when the dragged entity intersects the area.
     */
    private TwoArgFunction<T, U, Boolean> matchPredicate = (e, t) -> checkOverlap(e, t);
    /**
     * By default a returned entity is enabled again if it is hidden.
     */
    private FunctionEx<T, Action<?>> defaultEntityAction = e -> createRemoveIfEnabledAction(e);
    /**
     * Home positions captured in start and used for every return.
     */
    private Map<T, Vector2> originalPositions;
    public enum TouchMode {
        // 仅拖动
        Drag,
        // 拖动及点击
        ClickAndDrag
    }

    /**
     * Installs the default match and place actions; every other hook stays null until its setter
     * is called.
     */
    public BaseQuizMoveEntityWorld(A asset) {
        super(asset);
        onMatchAction = (e, t) -> createMoveToMatchAction(e, t);
        onPlaceAction = (e, pos) -> createMoveToPositionAction(e, pos);
    }

    /**
     * The result is unboxed in matches, so the predicate must never return a null Boolean.
     */
    public void setMatchPredicate(TwoArgFunction<T, U, Boolean> predicate) {
        this.matchPredicate = predicate;
    }

    public void setTouchMode(TouchMode touchMode) {
        this.touchMode = touchMode;
    }

    private boolean matches(T e, U t) {
        return matchPredicate.apply(e, t);
    }

    /**
     * The single-element list cannot grow, which is why start copies targets before appending
     * extras.
     */
    public void setSingleTarget(T entity, MatchStrategy<T, U> strategy) {
        setTargets(Collections.singletonList(entity), strategy);
    }

    /**
     * Must be called before start, which reads both fields; the list is kept by reference, so
     * later changes to it change which entities count as targets.
     */
    public void setTargets(List<T> entity, MatchStrategy<T, U> strategy) {
        this.targets = entity;
        this.strategy = strategy;
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the array.
     */
    public void setTargetsArray(T[] entity, MatchStrategy<T, U> strategy) {
        setTargets(Arrays.asList(entity), strategy);
    }

    public void setSingleExtra(T entity) {
        setExtras(Collections.singletonList(entity));
    }

    public void setExtras(List<T> entity) {
        this.extras = entity;
    }

    public void setExtrasArray(T[] entity) {
        setExtras(Arrays.asList(entity));
    }

    public void setOnMismatchAction(TwoArgFunction<T, U, Action<?>> action) {
        this.onMismatchAction = action;
    }

    public void setOnPairAction(TwoArgFunction<T, U, Action<?>> action) {
        this.onPairAction = action;
    }

    public void setOnEntityAction(FunctionEx<T, Action<?>> action) {
        this.onEntityAction = action;
    }

    public void setOnDropAction(TwoArgFunction<T, Vector2, Action<?>> action) {
        this.onDropAction = action;
    }

    public void setOnPreMatchAction(TwoArgFunction<T, U, Action<?>> action) {
        this.onPreMatchAction = action;
    }

    public void setOnDragStartAction(TwoArgFunction<T, Vector2, Action<?>> action) {
        this.onDragStartAction = action;
    }

    public void setOnDragMoveAction(TwoArgFunction<T, Vector2, Action<?>> action) {
        this.onDragMoveAction = action;
    }

    public void setOnDragEndAction(TwoArgFunction<T, Vector2, Action<?>> action) {
        this.onDragEndAction = action;
    }

    public void setDefaultEntityAction(FunctionEx<T, Action<?>> action) {
        this.defaultEntityAction = action;
    }

    public void setOnPlaceAction(TwoArgFunction<T, Vector2, Action<?>> action) {
        this.onPlaceAction = action;
    }

    public void setOnMatchAction(TwoArgFunction<T, U, Action<?>> action) {
        this.onMatchAction = action;
    }

    /**
     * Plays the click sound when one is set, then applies the hook with a new Vector2 of the press
     * point.
     */
    public void onDragStart(T entity, float x, float y) {
        if (clickSound != null) {
            createSoundNamed(clickSound);
        }
        if (this.onDragStartAction != null) {
            Action<?> a = this.onDragStartAction.apply(entity, new Vector2(x, y));
            if (!a.isRunning()) {
                a.startIn(getActionTarget());
            }
        }
    }

    /**
     * Called on every drag event, so the hook may be applied many times per gesture; the isRunning
     * check keeps an action that is still running from being started again.
     */
    public void onDragMove(T entity, float x, float y) {
        if (this.onDragMoveAction != null) {
            Action<?> a = this.onDragMoveAction.apply(entity, new Vector2(x, y));
            if (!a.isRunning()) {
                a.startIn(getActionTarget());
            }
        }
    }

    /**
     * Runs only the release hook; whether the entity matches is decided separately in the drag
     * handler's onDragEnd.
     */
    public void onDragEnd(T entity, float x, float y) {
        if (this.onDragEndAction != null) {
            Action<?> a = this.onDragEndAction.apply(entity, new Vector2(x, y));
            if (!a.isRunning()) {
                a.startIn(getActionTarget());
            }
        }
    }

    /**
     * With the default entity action, this re-enables the entity if it is hidden.
     */
    protected void onEntityReturned(T entity) {
        runEntityActions(entity);
    }

    /**
     * Goes through runPlaceAction, so onDropAction fires for returns as well as the place action.
     */
    protected void returnWithAction(T entity, Vector2 targetPos, Runnable callback) {
        runPlaceAction(entity, targetPos, callback);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Copied into a new ArrayList because targets may be a singleton or fixed-size list that
        // addAll could not extend.
        allEntities = new ArrayList<>(targets);
        if (extras != null) {
            allEntities.addAll(extras);
        }

        // Reset on each start so matches from an earlier round do not carry over.
        matchedEntities = new ArrayList<>();

        originalPositions = new HashMap<>();
        // Homes are recorded before any listener is attached, so no drag can move an entity first.
        for (T entity : allEntities) {
            originalPositions.put(entity, entity.getAnchoredPosition());
        }
        // This listener only forwards press, drag and release to the overridable hooks; it takes
        // no part in matching.
        for (T entity : allEntities) {
            entity.addTouchListener(new AbstractTouchHandler<T>() {
                @Override
                public void onPress(T entity, float x, float y) {
                    BaseQuizMoveEntityWorld.this.onDragStart(entity, x, y);
                }

                @Override
                public void onDrag(T entity, float x, float y) {
                    BaseQuizMoveEntityWorld.this.onDragMove(entity, x, y);
                }

                @Override
                public void onRelease(T entity, float x, float y) {
                    BaseQuizMoveEntityWorld.this.onDragEnd(entity, x, y);
                }
            });
        }

        // Shared by all entities; its onDragEnd decides where a released entity ends up.
        dragHandler = new SlideDragHandler<T>() {
            @Override
            public void onDragMove(T entity, float x, float y, float by, float bx, float vx, float vy) {
                super.onDragMove(entity, x, y, by, bx, vx, vy);
            }

            @Override
            public void onDragEnd(T entity, float x, float y, float by, float bx, float vx, float vy) {
                // Releasing an entity that already sits on an area undoes that match instead of
                // looking for a new one.
                if (matchedEntities.contains(entity)) {
                    // The entity is disabled while it travels home and its area is enabled again
                    // for reuse; the slot is cleared so handleMatch will not try to free the same
                    // area a second time.
                    entity.disable();
                    matchedEntities.remove(entity);
                    Entity matched = (Entity)entity.get(EntityState.MatchedArea);
                    matched.enable();
                    entity.put(EntityState.MatchedArea, null);
                    returnWithAction(entity, originalPositions.get(entity), () -> onEntityReturned(entity));
                    notifyChapterQuiz();
                } else {
                    if (touchMode == TouchMode.ClickAndDrag) {
                        // dst gives the straight-line distance from home: a move from (100,100) to
                        // (130,140) is 50, which is not above 50, so the release counts as a tap
                        // and goes to the first available area.
                        float distanceMovementSquared = entity.getAnchoredPosition().dst(originalPositions.get(entity));
                        if (distanceMovementSquared > MATCH_DISTANCE_THRESHOLD) {
                            dropOnNearest(entity);
                        } else {
                            dropOnFirstAvailable(entity);
                        }
                    } else {
                        dropOnNearest(entity);
                    }
                }
            }

            @Override
            public void onPress(T entity, float x, float y) {
                super.onPress(entity, x, y);
            }

            private void dropOnFirstAvailable(T entity) {
                // With no enabled area left, the entity is sent home and no match is counted.
                U matched = strategy.findFirstAvailable();
                if (matched != null) {
                    handleMatch(entity, matched, () -> pairThenEnableMatched(entity, matched));
                    notifyChapterQuiz();
                } else {
                    returnWithAction(entity, originalPositions.get(entity), () -> returnToStart(entity));
                }
            }

            private void dropOnNearest(T entity) {
                // Nearest enabled area that passes matchPredicate; a null result reaches
                // handleMismatch with a null area, so a mismatch hook must accept null.
                U matched = strategy.findNearest(entity);
                if (matched != null) {
                    handleMatch(entity, matched, () -> pairThenEnable(entity, matched));
                    notifyChapterQuiz();
                } else {
                    handleMismatch(entity, matched, () -> returnIfHidden(entity));
                }
            }

            // Once the pair action ends, the entity is enabled again, so it can later be dragged
            // off the area.
            private void pairThenEnableMatched(T entity, U matched) {
                runPairThen(entity, matched, () -> entity.enable());
            }

            private void pairThenEnable(T entity, U matched) {
                runPairThen(entity, matched, () -> entity.enable());
            }

            private void returnToStart(T entity) {
                onEntityReturned(entity);
            }

            // Sends the entity home only if it is hidden after the mismatch action; otherwise it
            // stays where it was dropped.
            private void returnIfHidden(T entity) {
                if (entity.isHidden()) {
                    returnWithAction(entity, originalPositions.get(entity), () -> returnToStartAfterAction(entity));
                }
            }

            private void returnToStartAfterAction(T entity) {
                onEntityReturned(entity);
            }
        };
        // Added after the forwarding listener, so each entity carries both listeners.
        for (T entity : allEntities) {
            entity.addTouchListener(dragHandler);
        }
        // Entities that are hidden at start are enabled so that they can be dragged.
        for (T entity : allEntities) {
            if (entity.isHidden()) {
                entity.enable();
            }
        }
    }

    /**
     * Wraps the callback so that a null callback is skipped when the pair action finishes.
     */
    protected void runPairThen(T entity, U matched, Runnable callback) {
        runPairAction(entity, matched, () -> runIfPresent(callback));
    }

    private static void runIfPresent(Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * If the entity already held an area, that area is freed first, so an entity never holds two.
     * Both sides are then disabled for the animation. A null area skips the bookkeeping and runs
     * the callback at once.
     */
    protected void handleMatch(T entity, U matched, Runnable callback) {
        if (matchedEntities.remove(entity)) {
            ((Entity) entity.get(EntityState.MatchedArea)).enable();
            entity.put(EntityState.MatchedArea, null);
        }
        entity.disable();
        if (matched != null) {
            matched.disable();
        }
        if (matched != null) {
            matchedEntities.add(entity);
            // Stored on the entity so that undoing a match and isAllMatched can find the area
            // later.
            entity.put(EntityState.MatchedArea, matched);
            runMatchActions(entity, matched, callback);
        } else {
            callback.run();
        }
    }

    /**
     * The entity stays disabled until whatever the mismatch callback does, such as returnIfHidden.
     */
    protected void handleMismatch(T entity, U matched, Runnable callback) {
        entity.disable();
        runMismatchAction(entity, matched, callback);
    }

    @Override
    public void autoPlay() throws Exception {
        while (!isEnabled()) {
            Thread.sleep(50);
        }
        while (!isRestarting()) {
            if (allEntities != null) {
                // Once the chapter test is satisfied it taps a fixed spot; otherwise it swipes a
                // random enabled entity onto a random enabled area.
                if (isChapterTest()) {
                    Plugins.threadExecutor.submit(() -> layoutCentered());
                } else {
                    T chosen = RandomUtil.pickFromList(allEntities.stream().filter(BaseQuizMoveEntityWorld::isEntityEnabled).collect(Collectors.toList()));
                    U target = RandomUtil.pickFromList(strategy.getAvailable());
                    Plugins.threadExecutor.submit(() -> snapTogether(chosen, target));
                }
            }
            Thread.sleep(50);
        }
    }

    private void layoutCentered() {
        // The tap point is the world's centre shifted by fixed offsets.
        tapAt((getWorldWidth()) / 2.0f + 495, (getWorldHeight()) / 2.0f + 335);
    }

    private static boolean isEntityEnabled(Entity t) {
        return t.isEnabled();
    }

    private void snapTogether(T chosen, U target) {
        swipe(chosen.getCenter(), target.getCenter());
    }

    @Override
    public boolean isChapterTest() {
        // True once matchedEntities holds as many entries as there are targets; matched extras are
        // counted as well.
        return targets.size() == matchedEntities.size();
    }

    @Override
    public boolean isPopupShown() {
        // The popup state follows the strategy's own completion test rather than the count used by
        // isChapterTest.
        return strategy.isAllMatched();
    }

    @Override
    public void onPopupEnd() {
        // When the popup ends, every target is forced onto its partner area by index.
        strategy.matchAll();
    }

    /**
     * Finds areas of type E for dragged entities and judges completion; findNearest and
     * findFirstAvailable return null when nothing fits.
     */
    public interface MatchStrategy<T extends Entity, E extends Entity> {
        E findMatch(T entity);

        void matchAll();

        boolean isAllMatched();

        List<E> getAvailable();

        E findNearest(T entity);

        E findFirstAvailable();
    }

    /**
     * Any target may sit on any candidate area; completion needs only that each target sits on
     * some candidate.
     */
    public class DistanceMatchStrategy implements MatchStrategy<T, U> {
        private final List<U> candidates;

        public DistanceMatchStrategy(List<U> candidates) {
            this.candidates = candidates;
        }

        @Override
        public U findMatch(T entity) {
            // Only targets get a match: the closest enabled candidate, or null when none is
            // enabled.
            if (targets.contains(entity)) {
                List<U> availableCandidates = getAvailable();
                if (availableCandidates.isEmpty()) {
                    return null;
                } else {
                    return availableCandidates
                            .stream()
                            .sorted(Comparator.comparing(p -> reverseDistance(entity, p)))
                            .findFirst()
                            .get();
                }
            } else {
                return null;
            }
        }

        @Override
        public void matchAll() {
            // Pairs targets and candidates by list position, so candidates needs at least as many
            // entries as targets.
            for (int i = 0, il = targets.size(); i < il; i++) {
                T entity = targets.get(i);
                U matchedEntity = candidates.get(i);
                handleMatch(entity, matchedEntity, () -> runMatchNoop(entity, matchedEntity));
            }
        }

        @Override
        public boolean isAllMatched() {
            // An empty targets list counts as all matched.
            for (T candidate : targets) {
                Entity matched = (Entity) candidate.get(EntityState.MatchedArea);
                if (matched == null || !candidates.contains(matched)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public List<U> getAvailable() {
            return candidates.stream().filter(BaseQuizMoveEntityWorld.DistanceMatchStrategy::isEnabledEntity).collect(Collectors.toList());
        }

        @Override
        public U findNearest(T entity) {
            // Keeps enabled candidates that pass matchPredicate and picks the one closest to the
            // dragged entity.
            return candidates
                    .stream()
                    .filter(candidate -> canMatch(entity, candidate))
                    .sorted(Comparator.comparing(matched -> distanceBetween(entity, matched)))
                    .findFirst()
                    .orElse(null);
        }

        @Override
        public U findFirstAvailable() {
            // Among enabled candidates, picks the first in
            // EntityDirectionOrder.topLeftToBottomRight order, ignoring where the entity was
            // dropped.
            return candidates
                    .stream()
                    .filter(BaseQuizMoveEntityWorld.DistanceMatchStrategy::isActive)
                    .sorted(EntityDirectionOrder.topLeftToBottomRight)
                    .findFirst()
                    .orElse(null);
        }

        private boolean canMatch(Entity entity, Entity candidate) {
            return candidate.isEnabled() && matches(((T) entity), ((U) candidate));
        }

        private void runMatchNoop(T entity, U matchedEntity) {
            // Runs the pair action with an empty follow-up, so nothing is re-enabled afterwards.
            runPairThen(entity, matchedEntity, BaseQuizMoveEntityWorld.DistanceMatchStrategy::noop);
        }

        private static void noop() {
        }

        private static Float distanceBetween(Entity entity, Entity matched) {
            return entity.getAnchoredPosition().dst(matched.getAnchoredPosition());
        }

        private static boolean isEnabledEntity(Entity c) {
            return c.isEnabled();
        }

        /**
         * dst is symmetric, so this gives the same value as distanceBetween.
         */
        private static Float reverseDistance(Entity entity, Entity other) {
            return other.getAnchoredPosition().dst(entity.getAnchoredPosition());
        }

        private static boolean isActive(Entity c) {
            return c.isEnabled();
        }
    }

    /**
     * Target i belongs on slot i; dropping on another slot still records a match, but isAllMatched
     * rejects it.
     */
    public class IndexMatchStrategy implements MatchStrategy<T, U> {
        private final List<U> slots;

        public IndexMatchStrategy(List<U> slots) {
            this.slots = slots;
        }

        @Override
        public U findMatch(T entity) {
            if (targets.contains(entity)) {
                // Uses the target's index in targets, so slots needs an entry at every target
                // index.
                return slots.get(targets.indexOf(entity));
            } else {
                return null;
            }
        }

        public List<U> getSlots() {
            return slots;
        }

        @Override
        public void matchAll() {
            for (int i = 0, il = targets.size(); i < il; i++) {
                T entity = targets.get(i);
                U slotByIndex = slots.get(i);
                handleMatch(entity, slotByIndex, () -> runMatchAction(entity, slotByIndex));
            }
        }

        @Override
        public boolean isAllMatched() {
            for (T target : targets) {
                Entity matched = (Entity) target.get(EntityState.MatchedArea);
                // For targets [a,b] and slots [s0,s1], a on s1 gives indexOf(s1)=1 against
                // indexOf(a)=0, so the result is false.
                if (matched == null || slots.indexOf(matched) != targets.indexOf(target)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public List<U> getAvailable() {
            return slots.stream().filter(BaseQuizMoveEntityWorld.IndexMatchStrategy::isEnabledEntity).collect(Collectors.toList());
        }

        @Override
        public U findNearest(T entity) {
            return slots
                .stream()
                .filter(candidate -> canMatch(entity, candidate))
                .sorted(Comparator.comparing(matched -> distanceBetween(entity, matched)))
                .findFirst()
                .orElse(null);
        }

        @Override
        public U findFirstAvailable() {
            return slots.stream().filter(BaseQuizMoveEntityWorld.IndexMatchStrategy::isActive).sorted(EntityDirectionOrder.topLeftToBottomRight).findFirst().orElse(null);
        }

        private boolean canMatch(Entity entity, Entity candidate) {
            return candidate.isEnabled() && matches(((T) entity), ((U) candidate));
        }

        private void runMatchAction(T entity, U slot) {
            runPairThen(entity, slot, BaseQuizMoveEntityWorld.IndexMatchStrategy::noop);
        }

        private static void noop() {
        }

        private static Float distanceBetween(Entity entity, Entity matched) {
            return entity.getAnchoredPosition().dst(matched.getAnchoredPosition());
        }

        private static boolean isEnabledEntity(Entity c) {
            return c.isEnabled();
        }

        private static boolean isActive(Entity c) {
            return c.isEnabled();
        }
    }

    /**
     * The pre-match action starts first with no callback; the callback goes onto the match action
     * through setTask, or runs at once when no match action is set.
     */
    public void runMatchActions(T entity, U matched, Runnable callback) {
        if (onPreMatchAction != null) {
            Action<?> a = onPreMatchAction.apply(entity, matched);
            if (!a.isRunning()) {
                a.startIn(getActionTarget());
            }
        }
        if (onMatchAction != null) {
            Action<?> a = onMatchAction.apply(entity, matched);
            a.setTask(callback);
            if (!a.isRunning()) {
                a.startIn(getActionTarget());
            }
        } else if (callback != null) {
            callback.run();
        }
    }

    /**
     * Same pattern as the match step: the callback rides on the mismatch action, or runs directly
     * when none is set.
     */
    public void runMismatchAction(T entity, U matched, Runnable callback) {
        if (onMismatchAction != null) {
            Action<?> a = onMismatchAction.apply(entity, matched);
            a.setTask(callback);
            if (!a.isRunning()) {
                a.startIn(getActionTarget());
            }
        } else if (callback != null) {
            callback.run();
        }
    }

    /**
     * Completes the chain started in runMatchActions; callers use its callback to re-enable the
     * entity.
     */
    public void runPairAction(T entity, U matched, Runnable callback) {
        if (onPairAction != null) {
            Action<?> a = onPairAction.apply(entity, matched);
            a.setTask(callback);
            if (!a.isRunning()) {
                a.startIn(getActionTarget());
            }
        } else if (callback != null) {
            callback.run();
        }
    }

    /**
     * Both actions are started independently, with nothing waiting on either of them.
     */
    public void runEntityActions(T chosen) {
        if (this.onEntityAction != null) {
            Action<?> a = this.onEntityAction.apply(chosen);
            if (!a.isRunning()) {
                a.startIn(getActionTarget());
            }
        }
        if (this.defaultEntityAction != null) {
            Action<?> a = this.defaultEntityAction.apply(chosen);
            if (!a.isRunning()) {
                a.startIn(getActionTarget());
            }
        }
    }

    /**
     * onDropAction starts first with no callback; only the place action carries the callback.
     */
    public void runPlaceAction(T chosen, Vector2 target, Runnable callback) {
        if (this.onDropAction != null) {
            Action<?> a = this.onDropAction.apply(chosen, target);
            if (!a.isRunning()) {
                a.startIn(getActionTarget());
            }
        }
        if (onPlaceAction != null) {
            Action<?> a = onPlaceAction.apply(chosen, target);
            a.setTask(callback);
            if (!a.isRunning()) {
                a.startIn(getActionTarget());
            }
        } else if (callback != null) {
            callback.run();
        }
    }

    /**
     * Tweens to the target over 0.3 s; the action stops itself through the task set on the tween.
     */
    private Action createMoveToPositionAction(T chosen, Vector2 target) {
        return new TimedFunctionAction() {
            private void stopAction() {
                stop();
            }
            @Override
            public void execute() {
                chosen.tweenPosition(target, 0.3f).setTask(this::stopAction);
            }
        };
    }

    /**
     * Cancels the entity's tweens of three type codes, then starts position, rotation and scale
     * tweens toward the area. Rotation and scale change only when they differ, and only the
     * position tween stops the action.
     */
    private Action createMoveToMatchAction(T chosen, U matched) {
        return new TimedFunctionAction() {
            private void stopAction() {
                stop();
            }
            @Override
            public void execute() {
                chosen.stopOwnTweensOfType(210);
                chosen.tweenPosition(matched.getAnchoredPosition(), 0.3f).setTask(this::stopAction);
                chosen.stopOwnTweensOfType(100);
                if (matched.getRotation() != chosen.getRotation()) {
                    chosen.tweenRotation(matched.getRotation(), 0.3f);
                }
                chosen.stopOwnTweensOfType(303);
                // The target scale is taken from the area's getRadius.
                if (matched.getRadius() != chosen.getRadius()) {
                    chosen.tweenScale(matched.getRadius(), 0.3f);
                }
            }
        };
    }

    /**
     * Instant action that enables the entity if it is hidden and otherwise does nothing.
     */
    private Action createRemoveIfEnabledAction(T chosen) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                if (chosen.isHidden()) {
                    chosen.enable();
                }
            }
        };
    }

    /**
     * Default match test used by matchPredicate.
     */
    private static boolean checkOverlap(Entity entity, Entity matched) {
        return entity.intersectsEntity(matched);
    }

    /**
     * Keys for per-entity state read and written with get and put; MatchedArea holds the area the
     * entity sits on, or null.
     */
    public enum EntityState {
        MatchedArea,
    }

    /**
     * Holder that pairs a boolean flag with a value, both set by the constructor.
     */
    public static class FlaggedValue<U> {
        boolean flag;
        U value;

        public FlaggedValue(boolean flag, U value) {
            this.flag = flag;
            this.value = value;
        }
    }


}
