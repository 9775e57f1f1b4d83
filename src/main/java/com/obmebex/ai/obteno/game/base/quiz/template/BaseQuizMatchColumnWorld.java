/*
 * Runs a column-matching quiz in which the player drags from an entity in one column to an entity
 * in the other, drawing a Bezier line between their target anchors. Setters supply the two
 * columns, their target entities and optional action factories, and all must be called before
 * start(). start() builds the pair and scale maps and attaches two touch handlers per entity: one
 * forwards to the configurable press, drag and release actions, and one manages lines and matches.
 * Matches are kept in symmetric maps so either end can break a pair, and each change of a match
 * calls notifyChapterQuiz. autoPlay drives the same flow with taps and swipes posted from a
 * background thread.
 */
package com.obmebex.ai.obteno.game.base.quiz.template;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeEntity;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import functional.FunctionEx;
import functional.TwoArgFunction;

public abstract class BaseQuizMatchColumnWorld<G extends BaseQuizPopupGame<?, ?>, A extends BaseQuizPopupAsset, T extends Entity> extends BaseQuizPopupWorld<G, A> {
    private TwoArgFunction<T, Vector2, Action<?>> pressAction;
    private TwoArgFunction<T, Vector2, Action<?>> dragAction;
    private TwoArgFunction<T, Vector2, Action<?>> releaseAction;
    private FunctionEx<T, Action<?>> resetAction;
    private FunctionEx<T, Action<?>> clearAction;
    private AbstractTouchHandler<T> touchListener;
    private List<T> leftColumn;
    private List<T> rightColumn;
    private List<T> leftTargets;
    private List<T> rightTargets;
    private List<T> allEntities;
    /**
     * Maps each column entity to its target entity, whose anchored position is where lines
     * attached to that entity start and snap to.
     */
    private Map<T, T> pairMap;
    /**
     * Radius of each entity captured in start(), used as the base that enlargeScale and
     * restoreScale tween to, so repeated enlargement never compounds.
     */
    private Map<T, Float> originalScales;

    /**
     * Line drawn since the last press; onDrag and onRelease of the matching handler do nothing
     * while it is null.
     */
    private BezierPathEntity currentLine;
    private List<BezierPathEntity> lines;
    /**
     * Holds each match in both directions, so one pair of entities gives two keys.
     */
    private Map<T, T> matchedPairs;
    /**
     * Both entities of a match map to the same line, so either one can remove it.
     */
    private Map<T, BezierPathEntity> entityLines;

    /**
     * Opposite-column entity currently under the drag point, enlarged as the drop candidate.
     */
    private T selectedEntity;


    public BaseQuizMatchColumnWorld(A asset) {
        super(asset);
    }

    private void positionColumns() {
        // The tap point is a fixed offset from the world center.
        float baseX = getWorldWidth() / 2 + 495;
        float baseY = getWorldHeight() / 2 + 335;
        tapAt(baseX, baseY);
    }

    private void connectColumns(List<T> sourceCol, List<T> targetCol) {
        // Pairs entries by index, so targetCol must be at least as long as sourceCol; autoPlay
        // passes independently shuffled copies, giving random pairings.
        for (int i = 0; i < sourceCol.size(); i++) {
            swipe(sourceCol.get(i).getCenter(), targetCol.get(i).getCenter());
        }
    }

    private void restoreScale(T entity) {
        entity.stopOwnTweens();
        float originalScale = originalScales.get(entity);
        entity.tweenScale(originalScale, 0.1f);
    }

    private void enlargeScale(T entity) {
        entity.stopOwnTweens();
        float originalScale = originalScales.get(entity);
        // Example: with a radius of 40 recorded in start(), this tweens to 44 over 0.1 seconds,
        // even if the entity is already enlarged.
        entity.tweenScale(originalScale * SELECTED_SCALE, 0.1f);
    }

    public void setReleaseAction(TwoArgFunction<T, Vector2, Action<?>> action) {
        this.releaseAction = action;
    }

    @Override
    public boolean isChapterTest() {
        // Because matches are stored both ways, this needs every entity of both columns paired;
        // with three per column that is six keys.
        return matchedPairs.keySet().containsAll(allEntities);
    }

    public void setResetAction(FunctionEx<T, Action<?>> action) {
        this.resetAction = action;
    }

    public void setLeftColumn(List<T> column) {
        this.leftColumn = column;
    }

    public void setLeftTargets(List<T> targets) {
        this.leftTargets = targets;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void onPopupEnd() {
        // Draws the index-order pairing: each line joins the target anchors of leftColumn[i] and
        // rightColumn[i], so rightColumn must be at least as long as leftColumn.
        for (int i = 0; i < leftColumn.size(); i++) {
            T left = leftColumn.get(i);
            T right = rightColumn.get(i);
            Vector2 leftTarget = pairMap.get(left).getAnchoredPosition();
            Vector2 rightTarget = pairMap.get(right).getAnchoredPosition();
            ShapeEntity line = new BezierPathEntity(Collections.singletonList(new BezierCurve(leftTarget, null, null, rightTarget)));
            line.setLineWidth(LINE_WIDTH);
            line.setColor(LINE_COLOR);
            addEntity(line);
            runResetAction(left, null);
            runResetAction(right, null);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    public void runClearAction(T entity, Runnable task) {
        if (clearAction != null) {
            // The task is attached to the action through setTask; if no clear action is set, the
            // task runs at once instead.
            Action<?> action = clearAction.apply(entity);
            action.setTask(task);
            // An action that is already running is not started again.
            if (!action.isRunning()) {
                action.startIn(getActionTarget());
            }
        } else if (task != null) {
            task.run();
        }
    }

    public void runResetAction(T entity, Runnable task) {
        if (resetAction != null) {
            // Mirrors runClearAction, using the reset factory.
            Action<?> action = resetAction.apply(entity);
            action.setTask(task);
            if (!action.isRunning()) {
                action.startIn(getActionTarget());
            }
        } else if (task != null) {
            task.run();
        }
    }

    public void onPress(T entity, float x, float y) {
        // The click sound plays on every press, before any press action.
        if (clickSound != null) {
            createSoundNamed(clickSound);
        }
        if (pressAction != null) {
            Action<?> action = pressAction.apply(entity, new Vector2(x, y));
            if (!action.isRunning()) {
                action.startIn(getActionTarget());
            }
        }
    }

    public void onDrag(T entity, float x, float y) {
        if (dragAction != null) {
            Action<?> action = dragAction.apply(entity, new Vector2(x, y));
            if (!action.isRunning()) {
                action.startIn(getActionTarget());
            }
        }
    }

    public void onRelease(T entity, float x, float y) {
        if (releaseAction != null) {
            Action<?> action = releaseAction.apply(entity, new Vector2(x, y));
            if (!action.isRunning()) {
                action.startIn(getActionTarget());
            }
        }
    }

    @Override
    public void start() {
        super.start();
        // Reads the columns and targets set earlier, so all four column and target setters must
        // have been called before start().
        allEntities = new ArrayList<>();
        allEntities.addAll(leftColumn);
        allEntities.addAll(rightColumn);
        pairMap = new HashMap<>();
        entityLines = new HashMap<>();
        matchedPairs = new HashMap<>();
        lines = new ArrayList<>();
        // leftTargets and rightTargets are indexed like their columns and must be at least as
        // long; an entity present in both columns would keep only the later target.
        for (int i = 0; i < leftColumn.size(); i++) {
            T left = leftColumn.get(i);
            T right = leftTargets.get(i);
            pairMap.put(left, right);
            right.addLink(new EntityLink(left, 303));
        }
        for (int i = 0; i < rightColumn.size(); i++) {
            T left = rightColumn.get(i);
            T right = rightTargets.get(i);
            pairMap.put(left, right);
            right.addLink(new EntityLink(left, 303));
        }
        originalScales = new HashMap<>();
        for (T entity : allEntities) {
            originalScales.put(entity, entity.getRadius());
        }
        for (T entity : allEntities) {
            // This handler only forwards touches to the configurable action hooks; the matching
            // logic is in touchListener, added to each entity further down.
            entity.addTouchListener(new AbstractTouchHandler<T>() {
                @Override
                public void onPress(T e, final float x, final float y) {
                    BaseQuizMatchColumnWorld.this.onPress(e, x, y);
                }

                @Override
                public void onDrag(T e, final float x, final float y) {
                    BaseQuizMatchColumnWorld.this.onDrag(e, x, y);
                }

                @Override
                public void onRelease(T e, final float x, final float y) {
                    BaseQuizMatchColumnWorld.this.onRelease(e, x, y);
                }
            });
        }
        touchListener = new AbstractTouchHandler<T>() {

            private boolean containsPoint(float x, float y, Entity e) {
                return e.containsPoint(x, y);
            }

            @Override
            public void onPress(T entity, final float x, final float y) {
                // The line starts at the pressed entity's target anchor and ends at the touch
                // point until a drag moves its end.
                Vector2 target = pairMap.get(entity).getAnchoredPosition();
                currentLine = new BezierPathEntity(Collections.singletonList(new BezierCurve(target, null, null, new Vector2(x, y))));
                currentLine.setLineWidth(LINE_WIDTH);
                currentLine.setColor(LINE_COLOR);
                addEntity(currentLine);
                lines.add(currentLine);
                enlargeScale(entity);
                runResetAction(entity, null);
                // Pressing an already matched entity breaks its existing pair
                if (matchedPairs.containsKey(entity)) {
                    BezierPathEntity line = entityLines.get(entity);
                    removeEntity(line);
                    // The partner is read before the maps are cleared, so both directions of the
                    // pair can be removed.
                    T partner = matchedPairs.get(entity);
                    runClearAction(partner, null);
                    entityLines.remove(entity);
                    entityLines.remove(partner);
                    matchedPairs.remove(entity);
                    matchedPairs.remove(partner);
                    BaseQuizMatchColumnWorld.this.notifyChapterQuiz();
                }
            }

            @Override
            public void onDrag(T entity, final float x, final float y) {
                if (currentLine == null) {
                    return;
                }
                // The curve's end follows the touch point.
                currentLine.getCurves().get(0).end.set(x, y);
                // Only entities of the opposite column can be matched
                List<T> targetCol = leftColumn.contains(entity) ? rightColumn : leftColumn;
                // The first entity of the opposite column that contains the point becomes the
                // candidate.
                T target = targetCol.stream().filter((e) -> containsPoint(x, y, e)).findFirst().orElse(null);
                if (target != null) {
                    // Hovering over an already matched entity breaks its pair at once, before any
                    // release.
                    if (matchedPairs.containsKey(target)) {
                        BezierPathEntity line = entityLines.get(target);
                        removeEntity(line);
                        T partner = matchedPairs.get(target);
                        runClearAction(partner, null);
                        entityLines.remove(target);
                        entityLines.remove(partner);
                        matchedPairs.remove(target);
                        matchedPairs.remove(partner);
                        BaseQuizMatchColumnWorld.this.notifyChapterQuiz();
                    }
                    // Only a change of candidate swaps the highlight, so moving within one entity
                    // does not retrigger the tween and actions.
                    if (selectedEntity != target) {
                        if (selectedEntity != null) {
                            restoreScale(selectedEntity);
                            runClearAction(selectedEntity, null);
                        }
                        selectedEntity = target;
                        enlargeScale(selectedEntity);
                        runResetAction(selectedEntity, null);
                    }
                } else {
                    if (selectedEntity != null) {
                        restoreScale(selectedEntity);
                        runClearAction(selectedEntity, null);
                        selectedEntity = null;
                    }
                }
            }

            @Override
            public void onRelease(T entity, final float x, final float y) {
                if (currentLine == null) {
                    return;
                }
                if (selectedEntity != null) {
                    // On a drop, the end snaps from the touch point to the candidate's target
                    // anchor, and the match is stored in both maps in both directions.
                    restoreScale(entity);
                    restoreScale(selectedEntity);
                    currentLine.getCurves().get(0).end.set(pairMap.get(selectedEntity).getAnchoredPosition());
                    entityLines.put(entity, currentLine);
                    entityLines.put(selectedEntity, currentLine);
                    matchedPairs.put(entity, selectedEntity);
                    matchedPairs.put(selectedEntity, entity);
                    selectedEntity = null;
                    BaseQuizMatchColumnWorld.this.notifyChapterQuiz();
                } else {
                    // Released over no candidate: the line is discarded and the pressed entity
                    // returns to its base size.
                    removeEntity(currentLine);
                    lines.remove(currentLine);
                    currentLine = null;
                    restoreScale(entity);
                    runClearAction(entity, null);
                }
            }
        };
        for (T entity : allEntities) {
            entity.addTouchListener(touchListener);
        }
        for (T entity : allEntities) {
            if (entity.isHidden()) {
                entity.enable();
            }
        }
    }

    @Override
    public void autoPlay() throws Exception {
        // Polls every 50 ms until the world is enabled, then keeps acting until a restart begins.
        while (!isEnabled()) {
            Thread.sleep(50);
        }
        while (!isRestarting()) {
            if (leftColumn != null && rightColumn != null) {
                // Once every entity is paired, a tap at the fixed point is posted each cycle;
                // otherwise shuffled copies of the columns are swiped together.
                if (isChapterTest()) {
                    // World changes are posted to Plugins.threadExecutor rather than made on this
                    // background thread.
                    Plugins.threadExecutor.post(this::positionColumns);
                } else {
                    // Copies are shuffled, so the column lists themselves keep their order.
                    List<T> left = ListUtils.shuffle(new ArrayList<>(leftColumn));
                    List<T> right = ListUtils.shuffle(new ArrayList<>(rightColumn));
                    Plugins.threadExecutor.post(() -> connectColumns(left, right));
                }
            }
            Thread.sleep(50);
        }
    }

    public void setClearAction(FunctionEx<T, Action<?>> action) {
        this.clearAction = action;
    }

    public void setRightColumn(List<T> column) {
        this.rightColumn = column;
    }

    public void setRightTargets(List<T> targets) {
        this.rightTargets = targets;
    }

    public void setPressAction(TwoArgFunction<T, Vector2, Action<?>> action) {
        this.pressAction = action;
    }

    // True when every left entity is matched with the right entity at the same index
    @Override
    public boolean isPopupShown() {
        // Example: with left [A, B] and right [X, Y], pairs A-X and B-Y give true, while A-Y fails
        // because the indices 0 and 1 differ.
        for (T entity : leftColumn) {
            if (!matchedPairs.containsKey(entity)) {
                return false;
            }
            T match = matchedPairs.get(entity);
            // A partner that is not in rightColumn also counts as a wrong match.
            if (match != null && rightColumn.contains(match)) {
                int leftIndex = leftColumn.indexOf(entity);
                int rightIndex = rightColumn.indexOf(match);
                if (leftIndex != rightIndex) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public void setDragAction(TwoArgFunction<T, Vector2, Action<?>> action) {
        this.dragAction = action;
    }

    /**
     * Multiplier over the recorded base radius for the pressed entity and the drag candidate.
     */
    private static final float SELECTED_SCALE = 1.1f;
    private static final float LINE_WIDTH = 20f;
    private static final Color LINE_COLOR = Color.valueOf("66aa48");
}
