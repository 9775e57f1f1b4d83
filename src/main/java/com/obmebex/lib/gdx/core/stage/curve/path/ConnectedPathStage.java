/*
 * Runs a Bezier path stage in which a drag can move across a network of joined paths and taps on
 * entities play actions. initialize calls configureCurves, and once runAfterCompleteAction fires,
 * setupStage builds the paths and links them by matching endpoints. Linking stores forward,
 * leading and sibling lists on each path, which applyDragTarget reads so a drag near either end of
 * a curve can cross to a neighbouring curve. Touches arrive through the onDragStart listener. A
 * tap on the anchor plays activate, then deactivate, then finishes all paths, while a tap on
 * another entity plays its idle action, limited to one switch per switchDelay.
 */
package com.obmebex.lib.gdx.core.stage.curve.path;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierCurveEntity;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.tv.manager.TVInputManager;
import com.obmebex.gdx.tv.manager.TVOrbitIM;
import app.config2.AppConfig;
import com.obmebex.lib.gdx.core.LaunchType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import functional.FunctionEx;

/**
 * 连接路径切换系统舞台。
 *
 * @param <C> 曲线实体类型
 * @param <A> 锚点实体类型
 */
public abstract class ConnectedPathStage<C extends Entity, A extends Entity> extends BaseBezierPathStage<C> {

    /**
     * Keys under which linkPaths stores each path's neighbour lists and applyDragTarget reads them
     * back, so both sides must use the same keys.
     */
    private static final String FORWARD_PATHS_KEY = "forward_paths";
    private static final String LEADING_PATHS_KEY = "leading_paths";
    private static final String SIBLING_PATHS_KEY = "sibling_paths";

    /**
     * Any factory may be null. The play methods then skip the action, and activate and deactivate
     * run their completion callback at once instead.
     */
    private FunctionEx<A, Action> activateFactory;
    private FunctionEx<A, Action> deactivateFactory;
    private FunctionEx<A, Action> idleFactory;

    /**
     * anchor and entities must be set before the first touch, because the touch listener
     * dereferences both without a null check.
     */
    private A anchor;
    private List<A> entities;

    /**
     * Set by the first tap on the anchor. Nothing in this class clears it, so after that tap the
     * listener ignores every touch.
     */
    private boolean interacting;
    private float switchDelay = 2f;
    /**
     * True while a switch delay is pending, during which switchTo returns early until
     * clearScheduled resets the flag.
     */
    private boolean switchScheduled;

    public ConnectedPathStage() {
        ConnectedPathStage<C, A> self = this;
        // Each drag start builds a fresh touch-listener action bound to that touch point.
        onDragStart = self::createTouchListener;
    }

    public void playActivate(A entity, Runnable onComplete) {
        if (activateFactory != null) {
            Action action = activateFactory.apply(entity);
            // The completion callback is attached to the action, so it runs when the action
            // finishes rather than here.
            action.setTask(onComplete);
            // An action that the factory returns already running is not started a second time.
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else {
            // Without a factory the callback still runs synchronously, so callers that chain steps
            // keep going.
            if (onComplete != null) {
                onComplete.run();
            }
        }
    }

    public void playDeactivate(A entity, Runnable onComplete) {
        if (deactivateFactory != null) {
            Action action = deactivateFactory.apply(entity);
            action.setTask(onComplete);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else {
            if (onComplete != null) {
                onComplete.run();
            }
        }
    }

    public void playIdle(A entity) {
        if (idleFactory != null) {
            Action action = idleFactory.apply(entity);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    /**
     * Overridable hook used by the touch listener; by default it plays the plain activate action.
     */
    protected void playActivateAt(A killed, Runnable onComplete) {
        playActivate(killed, onComplete);
    }

    protected void playDeactivateAt(A killed, Runnable onComplete) {
        playDeactivate(killed, onComplete);
    }


    @Override
    protected BezierCurveEntity createCurve(BezierCurve bezierCurve, float start, boolean omitIntroEffect) {
        BezierCurveEntity curveEntity = new BezierCurveEntity(bezierCurve);
        // start and end begin equal, so the curve shows an empty span until setCurveProgress moves
        // end.
        curveEntity.start = start;
        curveEntity.end = start;
        return curveEntity;
    }

    @Override
    protected void setCurveProgress(BezierCurve bezierCurve, float end) {
        // Only the current curve's end moves, growing or shrinking its drawn span.
        currentCurve.end = end;
    }

    @Override
    protected void applyDragTarget(float x, float y) {
        BezierPathEntity currentPath = getPathEntities().get(currentPathIndex);
        List<BezierCurve> bezierCurves = new ArrayList<>();
        List<BezierPathEntity> bezierPathEntities = new ArrayList<>();

        // 检查路径末端
        if (curveProgress >= 0.8f) {
            if (currentCurveIndex +1 < currentPath.getCurveCount()) {
                bezierCurves.add(currentPath.getCurve(currentCurveIndex + 1));
                bezierPathEntities.add(currentPath);
            } else {
                for (BezierPathEntity entity : (List<BezierPathEntity>) currentPath.get(FORWARD_PATHS_KEY)) {
                    bezierCurves.add(entity.getFirstCurve());
                    bezierPathEntities.add(entity);
                }
            }
        }
        if (curveProgress <= 0.2f) {
            // 检查路径起点
            if (currentCurveIndex - 1 >= 0) {
                bezierCurves.add(currentPath.getCurve(currentCurveIndex - 1));
                bezierPathEntities.add(currentPath);
            } else {
                for (BezierPathEntity entity : (List<BezierPathEntity>) currentPath.get(LEADING_PATHS_KEY)) {
                    bezierCurves.add(entity.getLastCurve());
                    bezierPathEntities.add(entity);
                }
                // 检查同源路径
                for (BezierPathEntity entity : (List<BezierPathEntity>) currentPath.get(SIBLING_PATHS_KEY)) {
                    bezierCurves.add(entity.getFirstCurve());
                    bezierPathEntities.add(entity);
                }
            }
        }

        // 从现有曲线开始处理
        BezierCurve closedCurve = movingCurve;

        float targetProgress = closedCurve.locate(new Vector2(x, y));
        float closedPointDistance = movingCurve.getPointAtUnclamped(targetProgress).dst(x, y);


        for (int i = 0; i < bezierCurves.size(); i++) {
            BezierCurve curve = bezierCurves.get(i);
            float tempProgress = curve.locate(new Vector2(x, y));
            Vector2 pointAt = curve.getPointAtUnclamped(tempProgress);
            float tempPointDistance = pointAt.dst(x, y);
            if (pointAt.dst(x, y) < closedPointDistance) {
                closedCurve = curve;
                targetProgress = tempProgress;
                closedPointDistance = tempPointDistance;
                // The owning path is tracked with the curve, so moveAlongCurve receives the path
                // of the chosen curve.
                currentPath = bezierPathEntities.get(i);
            }
        }

        moveAlongCurve(currentPath, closedCurve, targetProgress);


    }

    private Action createTouchListener(Vector2 touch) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                if (interacting) {
                    return;
                }
                // Anchor hits take priority over entity hits, and among entities only the first
                // one containing the touch is switched to.
                if (anchor.containsVector(touch)) {
                    interacting = true;
                    clearTouchPoint();
                    // Chain of activate, then deactivate, then finishAllPaths, with each step
                    // started from the previous step's completion callback.
                    playActivateAt(anchor, this::deactivateThenFinish);
                } else {
                    Iterator<A> iterator = entities.iterator();
                    while (iterator.hasNext()) {
                        A entity = iterator.next();
                        if (entity.containsVector(touch)) {
                            switchTo(entity);
                            return;
                        }
                    }
                }
            }

            private void deactivateThenFinish() {
                playDeactivateAt(anchor, this::onArrived);
            }

            private void onArrived() {
                finishAllPaths();
            }
        };
    }

    protected void switchTo(A entity) {
        // Debounce: with switchDelay 2, a second call made within that delay of the first is
        // ignored entirely, including its idle action.
        if (switchScheduled) {
            return;
        }
        switchScheduled = true;
        ConnectedPathStage<C, A> self = this;
        world3.delayRun(self::clearScheduled, switchDelay);
        playIdle(entity);
    }

    private void clearScheduled() {
        switchScheduled = false;
    }

    @Override
    public void initialize() {
        configureCurves();
        ConnectedPathStage<C, A> self = this;
        // setupStage is deferred until runAfterCompleteAction fires, after the subclass has configured
        // curves.
        runAfterCompleteAction(self::setupStage);
    }

    public abstract void configureCurves();

    /**
     * Two endpoints count as joined when dst returns less than 10. No path is linked to itself. For
     * example, if Q starts where P ends, then P's forward list holds Q and Q's leading list holds
     * P. Paths that share a start point are siblings of each other.
     */
    private void linkPaths() {
        List<BezierPathEntity> pathEntities = getPathEntities();
        for (BezierPathEntity curentPath : pathEntities) {
            List<BezierPathEntity> forwardPaths = new ArrayList<>();
            for (BezierPathEntity entity : pathEntities) {
                if (entity == curentPath) {
                    continue;
                }
                if (entity.getFirstCurve().start.dst(curentPath.getLastCurve().end) < 10 ) {
                    forwardPaths.add(entity);
                }
            }
            curentPath.put(FORWARD_PATHS_KEY, forwardPaths);

            List<BezierPathEntity> leadingPaths = new ArrayList<>();
            for (BezierPathEntity entity : pathEntities) {
                if (entity == curentPath) {
                    continue;
                }
                if (entity.getLastCurve().end.dst(curentPath.getFirstCurve().start) < 10) {
                    leadingPaths.add(entity);
                }
            }
            curentPath.put(LEADING_PATHS_KEY, leadingPaths);

            List<BezierPathEntity> siblingPaths = new ArrayList<>();
            for (BezierPathEntity entity : getPathEntities()) {
                if (entity == curentPath) {
                    continue;
                }

                if (entity.getFirstCurve().start.dst(curentPath.getFirstCurve().start) < 10) {
                    siblingPaths.add(entity);
                }
            }
            curentPath.put(SIBLING_PATHS_KEY, siblingPaths);
        }
    }


    private void setupStage() {
        // createPaths must come first because linkPaths reads the path entities it builds, and
        // applyDragTarget depends on the links stored here.
        createPaths();
        linkPaths();
        initInteractions();
        initStage();
        // On TV launches an orbit input manager is installed as the world's TVInputManager
        // component; other launch types get none.
        if (AppConfig.launchType == LaunchType.TV) {
            TVOrbitIM inputManager = new TVOrbitIM(world3, getEntity());
            world3.putComponent(TVInputManager.class, inputManager);
        }
    }

    public void setAnchor(A anchor) {
        this.anchor = anchor;
    }

    public void setEntities(List<A> entities) {
        this.entities = entities;
    }


    /**
     * Delay passed to world3.delayRun in switchTo, which bounds how often a new entity can be
     * switched to.
     */
    public void setSwitchDelay(float switchDelay) {
        this.switchDelay = switchDelay;
    }

    public void setActivateFactory(FunctionEx<A, Action> activateFactory) {
        this.activateFactory = activateFactory;
    }

    public void setDeactivateFactory(FunctionEx<A, Action> deactivateFactory) {
        this.deactivateFactory = deactivateFactory;
    }

    public void setIdleFactory(FunctionEx<A, Action> idleFactory) {
        this.idleFactory = idleFactory;
    }
}
