/*
 * Runs a line-matching quiz in which the player drags a line from an entity in one list to an
 * entity in the other list. The subclass's prepareQuiz fills both entity lists and their target
 * lists through the setters. beginQuiz hands initMatching to enterStage; initMatching links each
 * entity to its target and records its starting center and scale. In TEST mode it also installs a
 * touch handler that draws a Bezier line from the pressed entity's target. A released line stores
 * the pair in both directions in matchedPairs and pairPaths, and pressing or hovering over a
 * linked entity first breaks its old pair.
 */
package com.obmebex.ai.obteno.stage.quiz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.quiz.QuizMode;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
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

/**
 * 连线活动
 * 
 * @param <T> 连线的实体
 */
public abstract class QuizLineMatchStage<T extends Entity> extends BaseQuizStage<T> {
    /**
     * Factor applied to an entity's recorded scale while it is pressed or hovered; with the
     * default 1.1 and a recorded scale of 2.0 the entity tweens to 2.2.
     */
    private static final float DEFAULT_PATH_SCALE = 1.1f;

    private static final float DEFAULT_LINE_WIDTH = 20;

    private static final Color DEFAULT_LINE_COLOR = new Color(0x6ca940ff);

    /**
     * Defaults to entitiesMatch, a bounds intersection test; isMatch is the one reader.
     */
    private TwoArgFunction<T, T, Boolean> matchPredicate = (a, b) -> entitiesMatch(a, b);

    private float pathScale = DEFAULT_PATH_SCALE;

    private float lineWidth = DEFAULT_LINE_WIDTH;

    private Color lineColor = DEFAULT_LINE_COLOR;

    /**
     * Builds the Action played when an entity loses its highlight; when null, deselectEntity plays
     * nothing and runs its task directly.
     */
    private FunctionEx<T, Action<?>> deselectEffects;

    /**
     * Builds the Action played when an entity is highlighted; when null, selectEntity plays
     * nothing and runs its task directly.
     */
    private FunctionEx<T, Action<?>> selectEffects;

    private AbstractTouchHandler<T> defaultTouchHandler;

    private AbstractTouchHandler<T> lineTouchHandler;

    private List<T> allEntities;

    private Map<T, Vector2> originalPositions;

    /**
     * Filled by recordOriginalState; both scale tweens look entities up here, so any entity they
     * receive must be in allEntities.
     */
    private Map<T, Float> originalScales;

    /**
     * Maps each left or right entity to the target at the same index of leftTargets or
     * rightTargets; lines start and end at the target's center, not the entity's.
     */
    private Map<T, T> pairedEntities;

    /**
     * Both members of a pair map to the same path object, so breaking a pair removes that path
     * from the world once and then drops both keys.
     */
    private Map<T, BezierPathEntity> pairPaths;

    /**
     * Kept symmetric: linking A to B stores A→B and B→A, which lets canComplete test every entity
     * as a key.
     */
    private Map<T, T> matchedPairs;

    /**
     * Every line started by a press, including one still being dragged; a line released over
     * nothing is removed again, and getSpineEntities reads this list.
     */
    private List<BezierPathEntity> paths;

    private List<T> leftEntities;

    private List<T> rightEntities;

    private List<T> leftTargets;

    private List<T> rightTargets;

    /**
     * Opposite-side entity currently under the drag point, enlarged and highlighted; null while
     * the pointer is over none.
     */
    private T selectedEntity;

    /**
     * Line of the current press; onDrag and onRelease return early while it is null.
     */
    private BezierPathEntity activePath;

    @Override
    public boolean canComplete() {
        // True when every left and right entity is a key of matchedPairs; with 3 pairs all 6 must
        // be linked, whether the links are right or not.
        return matchedPairs.keySet().containsAll(allEntities);
    }

    @Override
    public abstract void prepareQuiz();

    /**
     * Shows the answer: for each index i it draws a line from the target of leftEntities[i] to the
     * target of rightEntities[i] and highlights both. These lines are added to the world but not
     * to paths or matchedPairs. rightEntities needs at least as many items as leftEntities.
     */
    @Override
    public void arrangeEntities() {
        // 连上所有的线
        for (int i = 0; i < leftEntities.size(); i++) {
            T left = leftEntities.get(i);
            T right = rightEntities.get(i);

            Vector2 leftPosition = pairedEntities.get(left).getCenter();
            Vector2 rightPosition = pairedEntities.get(right).getCenter();

            BezierCurve curve = new BezierCurve(leftPosition, null, null, rightPosition);
            BezierPathEntity path = new BezierPathEntity(Collections.singletonList(curve));
            path.setLineWidth(lineWidth);
            path.setColor(lineColor);
            world3.addEntity(path);

            selectEntity(left, null);
            selectEntity(right, null);
        }
    }

    @Override
    public void prepareAutoPlay() {
        throw new UnsupportedOperationException();
    }

    /**
     * Hands task to the effect action via setTask and starts the action in world3 when it is not
     * already running; without an effect a non-null task runs at once.
     */
    public void deselectEntity(T entity, Runnable task) {
        if (deselectEffects != null) {
            Action<?> action = deselectEffects.apply(entity);
            action.setTask(task);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (task != null) {
            task.run();
        }
    }

    /**
     * Same flow as deselectEntity, using selectEffects.
     */
    public void selectEntity(T entity, Runnable task) {
        if (selectEffects != null) {
            Action<?> action = selectEffects.apply(entity);
            action.setTask(task);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (task != null) {
            task.run();
        }
    }

    /**
     * Blocks the calling thread, polling every 500 ms until the stage finishes, while world
     * changes are posted to Plugins.threadExecutor. Until all entities are linked it swipes
     * shuffled left entities onto shuffled right ones; after that it taps the point computed in
     * centerWorld.
     */
    @Override
    public void autoPlay() throws Exception {
        // 等待初始化完毕
        while (!world3.isEnabled()) {
            Thread.sleep(50);
        }
        while (!hasFinished()) {
            if (world3.isEnabled() && leftEntities != null && rightEntities != null) {
                if (canComplete()) {
                    // 集中在答案上
                    Plugins.threadExecutor.post(this::centerWorld);
                } else {
                    // Shuffling copies leaves leftEntities and rightEntities in their order, which
                    // isAllCorrect compares by index.
                    List<T> le = ListUtils.shuffle(new ArrayList<>(leftEntities));
                    List<T> ri = ListUtils.shuffle(new ArrayList<>(rightEntities));

                    Plugins.threadExecutor.post(() -> syncLinePositions(le, ri));
                }
            }
            Thread.sleep(500);
        }
    }

    private void centerWorld() {
        world3.tapAt(world3.getWorldWidth() / 2.0f + 495.0f, world3.getWorldHeight() / 2.0f + 335.0f);
    }

    /**
     * Swipes from left[i]'s position to right[i]'s position for each i; right must be at least as
     * long as left.
     */
    private void syncLinePositions(List<T> left, List<T> right) {
        for (int i = 0; i < left.size(); i++) {
            Entity s = left.get(i);
            Entity e = right.get(i);
            world3.swipe(s.getPosition(), e.getPosition());
        }
    }

    private boolean isMatch(T x, T y) {
        return matchPredicate.apply(x, y);
    }

    /**
     * Called before any touch scaling, so restoreStartScale returns each entity to the scale it
     * had at setup.
     */
    private void recordOriginalState(T entity) {
        originalPositions.put(entity, entity.getCenter());
        originalScales.put(entity, entity.getScale());
    }

    /** 开始 */
    @Override
    public void beginQuiz() {
        enterStage(this::initMatching);
    }

    /**
     * Needs leftEntities, rightEntities, leftTargets and rightTargets set first, with each target
     * list at least as long as its entity list; allEntities holds the left entities before the
     * right ones.
     */
    private void initMatching() {
        this.allEntities = new ArrayList<>();
        this.allEntities.addAll(leftEntities);
        this.allEntities.addAll(rightEntities);

        this.pairedEntities = new HashMap<>();
        this.pairPaths = new HashMap<>();
        this.matchedPairs = new HashMap<>();
        this.paths = new ArrayList<>();

        for (int i = 0; i < leftEntities.size(); i++) {
            T entity = leftEntities.get(i);
            T t = leftTargets.get(i);

            this.pairedEntities.put(entity, t);
            t.addLink(new EntityLink(entity, 303));
        }

        for (int i = 0; i < rightEntities.size(); i++) {
            T entity = rightEntities.get(i);
            T t = rightTargets.get(i);

            this.pairedEntities.put(entity, t);
            t.addLink(new EntityLink(entity, 303));
        }

        originalPositions = new HashMap<>();
        originalScales = new HashMap<>();

        allEntities.stream().forEach(this::recordOriginalState);

        // world3 comes from the first entity, so at least one entity is required; with an empty
        // allEntities get(0) throws.
        this.world3 = (JadeWorld) allEntities.get(0).getWorld();

        // In other modes no touch handlers are added, so the player cannot draw lines.
        if (mode == QuizMode.TEST) {
            // 使所有的选项都能被拖动
            defaultTouchHandler = createTouchHandler();
            for (T choice : allEntities) {
                choice.addTouchListener(defaultTouchHandler);
            }

            lineTouchHandler = new AbstractTouchHandler<T>() {
                private boolean isHit(float x, float y, T entity) {
                    return entity.containsPoint(x, y);
                }

                @Override
                public void onPress(T entity, float x, float y) {
                    Vector2 p = pairedEntities.get(entity).getCenter();

                    // The line starts at the pressed entity's target center and its end follows
                    // the finger from the press point.
                    activePath = new BezierPathEntity(
                        Collections.singletonList(new BezierCurve(p, null, null, new Vector2(x, y))));
                    activePath.setLineWidth(lineWidth);
                    activePath.setColor(lineColor);
                    world3.addEntity(activePath);
                    paths.add(activePath);

                    // 放大一点点
                    restoreScaledStart(entity);
                    // 被按住的活动需要高亮显示
                    selectEntity(entity, null);

                    // Pressing an entity that is already linked breaks that link: its line leaves
                    // the world, the partner is unhighlighted, both directions are dropped from
                    // both maps and the change is reported.
                    if (matchedPairs.containsKey(entity)) {
                        world3.removeEntity(pairPaths.get(entity));

                        T partner = matchedPairs.get(entity);
                        deselectEntity(partner, null);

                        pairPaths.remove(entity);
                        pairPaths.remove(partner);

                        matchedPairs.remove(entity);
                        matchedPairs.remove(partner);

                        reportResult();
                    }
                }

                @Override
                public void onDrag(T entity, float x, float y) {
                    if (activePath == null) {
                        return;
                    }

                    // Only the end point moves; the start stays at the pressed entity's target.
                    activePath.getCurves().get(0).end.set(x, y);

                    // 是否在范围里面？
                    Entity over = (leftEntities.contains(entity) ? rightEntities : leftEntities).stream()
                        .filter((v) -> isHit(x, y, v)).findFirst().orElse(null);

                    if (over != null) {
                        // Hovering over a linked entity breaks its existing link at once, even if
                        // the drag is later released somewhere else.
                        if (matchedPairs.containsKey(over)) {
                            world3.removeEntity(pairPaths.get(over));

                            T partner = matchedPairs.get(over);
                            deselectEntity(partner, null);

                            pairPaths.remove(over);
                            pairPaths.remove(partner);

                            matchedPairs.remove(over);
                            matchedPairs.remove(partner);

                            reportResult();
                        }

                        // Moving onto a different entity shrinks and unhighlights the previous one
                        // before enlarging and highlighting the new one.
                        if (selectedEntity != over) {
                            if (selectedEntity != null) {
                                restoreStartScale(selectedEntity);
                                deselectEntity(selectedEntity, null);
                            }

                            selectedEntity = (T) over;
                            restoreScaledStart(selectedEntity);
                            // 被按住的活动需要高亮显示
                            selectEntity(selectedEntity, null);
                        }
                    } else {
                        if (selectedEntity != null) {
                            restoreStartScale(selectedEntity);
                            deselectEntity(selectedEntity, null);
                            selectedEntity = null;
                        }
                    }
                }

                @Override
                public void onRelease(T entity, float x, float y) {
                    if (activePath == null) {
                        return;
                    }

                    // Releasing over a hovered entity makes the link: both entities return to
                    // their recorded scale, the line snaps to the hovered entity's target center,
                    // and the pair is stored in both directions in both maps.
                    if (selectedEntity != null) {
                        restoreStartScale(entity);
                        restoreStartScale(selectedEntity);
                        Vector2 p = pairedEntities.get(selectedEntity).getCenter();
                        activePath.getCurves().get(0).end.set(p);

                        pairPaths.put(entity, activePath);
                        pairPaths.put(selectedEntity, activePath);

                        matchedPairs.put(entity, selectedEntity);
                        matchedPairs.put(selectedEntity, entity);

                        selectedEntity = null;
                        reportResult();
                    } else {
                        world3.removeEntity(activePath);
                        paths.remove(activePath);
                        activePath = null;

                        restoreStartScale(entity);
                        deselectEntity(entity, null);
                    }
                }
            };

            for (T choice : allEntities) {
                choice.addTouchListener(lineTouchHandler);
            }
        }

        world3.enable();
        for (T choice : allEntities) {
            if (choice.isHidden()) {
                choice.enable();
            }
        }
    }

    /**
     * Two entities match when intersectsEntity reports that they overlap.
     */
    private static Boolean entitiesMatch(Entity x, Entity y) {
        return x.intersectsEntity(y);
    }

    /**
     * Stopping running tweens first keeps a pending scale-up from overriding this 0.1 second
     * return to the recorded scale.
     */
    private void restoreStartScale(T entity) {
        entity.stopOwnTweens();
        entity.tweenScale(originalScales.get(entity), 0.1f);
    }

    private void restoreScaledStart(T entity) {
        entity.stopOwnTweens();
        entity.tweenScale(originalScales.get(entity) * pathScale, 0.1f);
    }

    /**
     * Adds every line drawn by a press to the base class's list.
     */
    @Override
    protected List<Entity> getSpineEntities() {
        List<Entity> list = new ArrayList<>();
        list.addAll(super.getSpineEntities());
        list.addAll(paths);
        return list;
    }

    private void completeStart() {
        finish();
    }

    @Override
    protected void startQuiz() {
        // The world is disabled and both handlers detached before the completion action;
        // runCompleteAction receives completeStart, which calls finish.
        world3.disable();
        for (T choice : allEntities) {
            choice.removeTouchListener(defaultTouchHandler);
            choice.removeTouchListener(lineTouchHandler);
        }

        runCompleteAction(this::completeStart);
    }

    public void setDeselectEffects(FunctionEx<T, Action<?>> deselectEffects) {
        this.deselectEffects = deselectEffects;
    }

    public void setRightEntities(List<T> rightEntities) {
        this.rightEntities = rightEntities;
    }

    public void setRightTargets(List<T> rightTargets) {
        this.rightTargets = rightTargets;
    }

    public void setLineColor(Color lineColor) {
        this.lineColor = lineColor;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setMatchPredicate(TwoArgFunction<T, T, Boolean> matchPredicate) {
        this.matchPredicate = matchPredicate;
    }

    public void setPathScale(float pathScale) {
        this.pathScale = pathScale;
    }

    public void setSelectEffects(FunctionEx<T, Action<?>> selectEffects) {
        this.selectEffects = selectEffects;
    }

    public void setLeftEntities(List<T> leftEntities) {
        this.leftEntities = leftEntities;
    }

    public void setLeftTargets(List<T> leftTargets) {
        this.leftTargets = leftTargets;
    }

    /**
     * 答案是否全部正确
     */
    @Override
    public boolean isAllCorrect() {
        // A left entity at index i counts as correct only when linked to the right entity at the
        // same index; for example left[0] linked to right[1] fails, as does any unlinked left
        // entity.
        for (T left : leftEntities) {
            if (!matchedPairs.containsKey(left)) {
                return false;
            }

            Entity right = matchedPairs.get(left);
            if (right == null || !rightEntities.contains(right)) {
                return false;
            }

            if (leftEntities.indexOf(left) != rightEntities.indexOf(right)) {
                return false;
            }
        }
        return true;
    }
}
