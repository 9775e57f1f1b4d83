/*
 * Runs a drag-driven stage that moves an entity along ordered paths of Bezier curves and draws the
 * part of each curve already covered. Setters and setPathsAndEntity configure the stage first;
 * createPaths then builds one path entity per non-empty path and scales and offsets the curves in
 * place, and initInteractions attaches the touch and drag listeners. initStage starts the first
 * path and registers a per-frame listener. During a drag, dragTargetX/Y hold the target, and each
 * frame onStageUpdate hands it to the subclass's applyDragTarget, which can use moveAlongCurve and
 * switchCurve to advance curveProgress. Reaching a path end calls advancePath, which moves to the
 * next path or, after the last one, runs finishAllPaths and then finish().
 */
package com.obmebex.lib.gdx.core.stage.curve.path;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierCurveEntity;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;

import java.util.ArrayList;
import java.util.List;

import app.config.ScreenConfig;
import app.geometry2.AngleMath;

import functional.ConsumerEx;
import functional.FunctionEx;
import functional.SupplierEx;
import functional.TwoArgFunction;

/**
 * 通用的贝塞尔路径关卡
 */
public abstract class BaseBezierPathStage<C extends Entity> extends JadeStage {

    /**
     * Default design canvas size; createPaths compares it with ScreenConfig's design size to
     * centre the curves when no offset is set.
     */
    public final static float DESIGN_WIDTH = 1800;
    public final static float DESIGN_HEIGHT = 900;

    // 尺寸还原默认scale为1
    public final static float DEFAULT_SCALE = 1;

    // 默认的固定长度
    public static final float SNAP_DISTANCE = 10;
    public static final float NEAR_DISTANCE = 10;
    public static final float MAX_STEP_SIZE = 20;
    public static final float MIN_DISTANCE = 10;

    /**
     * Distance under which a curve's end and another curve's start count as joined;
     * moveAlongCurve, clampStep and switchCurve all use it to tell forward from backward moves
     * between curves.
     */
    protected static final float PROTECTED_SNAP_DISTANCE = 10;
    protected static final float PROTECTED_MAX_STEP_SIZE = 20;

    protected float designWidth = DESIGN_WIDTH;
    protected float designHeight = DESIGN_HEIGHT;
    /**
     * Zero on both axes means "not set", so createPaths computes a centring offset instead.
     */
    protected float offsetX = 0;
    protected float offsetY = 0;
    /**
     * When either scale differs from 1, createPaths scales every curve in place, together with the
     * skew values.
     */
    protected float scaleX = DEFAULT_SCALE;
    protected float scaleY = DEFAULT_SCALE;
    protected float skewX = 0;
    protected float skewY = 0;

    // 以下为可设置参数
    protected LineVisibility lineVisibility = LineVisibility.None;  // 设置贝塞尔绘制方法
    protected Integer pathZOrder = 0;  // 设置贝塞尔曲线 zOrder
    protected Color pathColor = Color.BLACK; // 曲线颜色
    protected float lineWidth = 1;  // 曲线线宽
    protected int lineSmoothness = 1; // 直线化程度
    protected float segmentWidth = 10; // 虚线线段长度
    protected float segmentSpacing = 20; // 虚线间隔长度
    /**
     * Takes pathZOrder's value when the object is built, so a later setPathZOrder does not change
     * it.
     */
    protected Integer entityZOrder = pathZOrder; // 设置当前曲线及当前路径的 zOrder
    protected float pointRadius = 10; // 当前曲线线宽
    protected Color lineColor; // 当前曲线颜色
    private float dragThreshold = 1;
    /**
     * Read only by hasNextCurve: when true, a path whose end touches the next path's start flows
     * straight into it without running nextAction.
     */
    private boolean dragEnabled = false; // 下一条路径与当前曲线首尾相接时是否直接继续
    /**
     * Default handler: moves the entity to the curve point and passes the tangent angle to
     * setOriginX.
     */
    protected TwoArgFunction<Vector2, Float, Action> onDragDelta = (Vector2 vector2, Float f) -> BaseBezierPathStage.this.createEntityMoveAction(vector2, f);// 位置更新时的动作，默认移动对象
    /**
     * Default idle hint: after a delay of 2 in world3.delayRun's units, plays the click hint at
     * the entity.
     */
    protected SupplierEx<Action> hideActionSupplier = () -> this.createHintDelayAction(); // 提示动作，默认延迟后显示提示

    /**
     * Raw curve data, one inner list per path; createPaths mutates these curves in place when it
     * scales and translates them.
     */
    protected List<List<BezierCurve>> paths;  // 贝塞尔路径数据
    protected C entity; // 移动对象

    // 动态使用的贝塞尔路径相关
    private List<BezierPathEntity> pathEntities; // 所有路径对象
    /**
     * Index into pathEntities, not into paths, since createPaths skips empty paths.
     */
    protected int currentPathIndex; // 当前路径id号
    protected int currentCurveIndex; // 当前曲线编号
    /**
     * The drawn entity for movingCurve; setCurveProgress on the subclass updates how much of it is
     * shown.
     */
    protected BezierCurveEntity currentCurve;  // 当前渲染并需要更新过的曲线
    /**
     * Drawn curve entities in creation order; switchCurve reads the last element when it steps
     * back onto an earlier curve.
     */
    private List<BezierCurveEntity> curveEntities; // 用于渲染的曲线对象
    protected BezierCurve movingCurve; // 当前运动的曲线
    /**
     * Fraction of movingCurve covered, kept in step with the drawn curve through setCurveProgress.
     */
    protected float curveProgress; // 当前曲线已走过的比例
    protected float movingCurveLength;  // 当前曲线长度
    protected float entityInitialScale;

    // 拖拽相关
    protected Vector2 lastTouchPosition; // 按下时对象的坐标，拖拽以此为起点
    /**
     * Both coordinates are set together by onDragMove and cleared together on drag end,
     * disableStage and clearTouchPoint; a non-null pair means a drag is in progress.
     */
    protected Float dragTargetX; // 拖拽目标点x坐标，允许为null，表示未拖动
    protected Float dragTargetY; // 拖拽目标点y坐标，允许为null，表示未拖动

    // 监听器相关
    private ValueModifier<GameWorld> animationListener;
    private AbstractTouchHandler<C> touchListener;
    private AbstractTouchHandler<C> dragListener;
    /**
     * Extra handlers that notifyCurveTouchDown and notifyCurveTouchUp forward press and release
     * events to, in array order.
     */
    private AbstractTouchHandler<C>[] entityListeners;
    private TwoArgFunction<C, Vector2, Action> onCurveTouchDown;
    private TwoArgFunction<C, Vector2, Action> onCurveTouchUp;
    private TwoArgFunction<Vector2, Vector2, Action> onPathPointPress;
    private FunctionEx<Vector2, Action> onTouchDown;
    private FunctionEx<Vector2, Action> onTouchUp;
    protected FunctionEx<Vector2, Action> onDragStart;
    private Action exitEffectAction;
    private Action hideAction;

    protected SupplierEx<Action> introAction;
    protected SupplierEx<Action> preAction; // 每条path开始前的动画
    protected SupplierEx<Action> nextAction; // 每条path结束后的动画
    protected SupplierEx<Action> completeAction; // 所有path跑完的动画
    protected SupplierEx<Action> stopAction;
    protected SupplierEx<Action> exitAction;
    protected SupplierEx<Action> resetAction;

    public static enum LineVisibility {
        None,    // 不绘制路径
        Current,    // 绘制当前正在操作的路径
        All  // 绘制所有路径
    }

    /**
     * 设置画布实际尺寸
     *
     * @param width
     * @param height
     */
    public void setDesignSize(float width, float height) {
        this.designWidth = width;
        this.designHeight = height;
    }

    /**
     * 设置缩放比例， scaleX/Y 缩放比例，skewX/Y 偏移度数
     *
     * @param scaleX
     * @param scaleY
     * @param skewX
     * @param skewY
     */
    public void setScaleAndSkew(float scaleX, float scaleY, float skewX, float skewY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.skewX = skewX;
        this.skewY = skewY;
    }

    /**
     * 设置偏移量，偏移量默认值为0，表示按照设计尺寸居中处理
     *
     * @param offsetX
     * @param offsetY
     */
    public void setOffset(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * 设置关卡对象，paths为贝塞尔路径，entity为活动对象
     *
     * @param paths
     * @param entity
     */
    public void setPathsAndEntity(List<List<BezierCurve>> paths, C entity) {
        // Must be called before createPaths and initInteractions, which read both values without
        // null checks.
        this.paths = paths;
        this.entity = entity;
    }

    /**
     * 设置贝塞尔曲线直线化程度
     *
     * @param lineType
     */
    public void setLineSmoothness(int lineType) {
        this.lineSmoothness = lineType;
    }

    /**
     * 设置path的显示模式，显示全部，显示当前，不显示
     *
     * @param lineVisibility
     */
    public void setLineVisibility(LineVisibility lineVisibility) {
        this.lineVisibility = lineVisibility;
    }

    /**
     * 设置贝塞尔轨迹层级
     *
     * @param pathZOrder
     */
    public void setPathZOrder(int pathZOrder) {
        this.pathZOrder = pathZOrder;
    }

    /**
     * 设置当前曲线及当前路径的层级，按理应该比pathZOrder高
     *
     * @param entityZOrder
     */
    public void setEntityZOrder(int entityZOrder) {
        this.entityZOrder = entityZOrder;
    }

    /**
     * 设置path的线条颜色
     *
     * @param pathColor
     */
    public void setPathColor(Color pathColor) {
        this.pathColor = pathColor;
    }

    /**
     * 设置当前曲线颜色，记录到this.lineColor中，并重新生成当前曲线
     *
     * @param lineColor
     */
    public void setLineColor(Color lineColor) {
        this.lineColor = lineColor;
        // Changing the color redraws the current curve, up to the current progress, in place of
        // the old one.
        if (currentCurve != null) {
            getCurveEntities().remove(currentCurve);
            world3.removeEntity(currentCurve);
            addCurve(0, false);
            setCurveProgress(movingCurve, curveProgress);
        }
    }

    /**
     * 设置当前曲线颜色，只记录，不重新生成当前曲线
     *
     * @param lineColor
     */
    public void setLineColorQuietly(Color lineColor) {
        this.lineColor = lineColor;
    }

    /**
     * 设置每条path开始前的动画效果
     *
     * @param action
     */
    public void setPreAction(SupplierEx<Action> action) {
        this.preAction = action;
    }

    /**
     * 设置每条path结束后的动画效果
     *
     * @param action
     */
    public void setNextAction(SupplierEx<Action> action) {
        this.nextAction = action;
    }

    /**
     * 设置完成时动画效果
     *
     * @param action
     */
    public void setCompleteAction(SupplierEx<Action> action) {
        this.completeAction = action;
    }

    /**
     * 设置虚线的线段长度和间隔长度
     *
     * @param segmentWidth
     * @param segmentSpacing
     */
    public void setSegmentSize(float segmentWidth, float segmentSpacing) {
        this.segmentWidth = segmentWidth;
        this.segmentSpacing = segmentSpacing;
    }

    /**
     * 配置曲线线宽
     *
     * @param lineWidth
     */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    /**
     * 设置当前曲线线宽
     *
     * @param pointRadius
     */
    public void setPointRadius(float pointRadius) {
        this.pointRadius = pointRadius;
    }

    @Override
    public void onEnter() {
    }

    /** Hook for subclasses that define their curves; does nothing here. */
    protected void initialize() {
    }

    /**
     * 启动停止动作与提示动作
     */
    @Override
    public void onIdle() {
        // A fresh action is taken from each supplier on every idle call; both are stopped again by
        // cancelExitActions on any touch, press or drag.
        if (stopAction != null) {
            exitEffectAction = stopAction.get();
            if (!exitEffectAction.isRunning()) {
                exitEffectAction.startIn(world3);
            }
        }
        if (hideActionSupplier != null) {
            hideAction = hideActionSupplier.get();
            if (!hideAction.isRunning()) {
                hideAction.startIn(world3);
            }
        }
    }

    /**
     * 整个流程结束时调用
     */
    private void onFinish() {
        finish();
    }

    /**
     * 初始化曲线图案
     */
    protected void createPaths() {
        // Each call builds a new list of path entities and adds them to world3; calling it twice
        // would transform the same curves again, since the transforms act on the shared curve
        // objects.
        pathEntities = new ArrayList<BezierPathEntity>();

        // 初始化路径
        for (List<BezierCurve> path : paths) {
            if (path.size() == 0) {
                continue;
            }

            BezierPathEntity pathEntity = new BezierPathEntity(path);
            this.world3.addEntity(pathEntity);
            pathEntities.add(pathEntity);

            // Paths are drawn only in All mode here; Current mode shows them one at a time in
            // restartCurrentPath.
            pathEntity.setVisible(lineVisibility == LineVisibility.All);
            pathEntity.setLineWidth(lineWidth);
            pathEntity.setLineType(lineSmoothness);
            pathEntity.setColor(pathColor);
            pathEntity.setZOrder(pathZOrder);
            pathEntity.setDashSegmentLength(segmentWidth);
            pathEntity.setGapSegmentLength(segmentSpacing);

            // Scaling happens before translation, so the offset is applied in screen units rather
            // than being scaled as well.
            if (scaleX != 1 || scaleY != 1) {
                for (BezierCurve curve : path) {
                    curve.scale(scaleX, scaleY, skewX, skewY);
                }
            }

            // The offset is computed only while both values are still zero, so in practice on the
            // first non-empty path, and then reused for the rest. Example: a 1800-wide design on a
            // 1280-wide ScreenConfig gives (1800 - 1280) * -1 / 2 = -260, plus world3's own X
            // offset.
            if (offsetX == 0 && offsetY == 0) {
                this.offsetX = (designWidth - ScreenConfig.designWidth) * -1 / 2f + this.world3.getOffsetX();
                this.offsetY = (designHeight - ScreenConfig.designHeight) * -1 / 2f + this.world3.getOffsetY();
            }

            // If the computed offset is still zero, the translation is skipped for this path.
            if (offsetX == 0 && offsetY == 0) {
                continue;
            }

            for (BezierCurve curve : path) {
                curve.translate(offsetX, offsetY);
            }
        }
    }

    /**
     * 更新实际元素位置
     */
    protected void updateEntityPosition() {
        // Position and tangent come from the same progress, so the angle passed to notifyDragDelta
        // matches the point.
        Vector2 point = movingCurve.getPointAtUnclamped(curveProgress);
        float angle = movingCurve.getTangentAt(curveProgress).angle();

        // The three notifications run in a fixed order: press hook with the old and new positions,
        // drag start, then the move handler that places the entity by default.
        notifyPathPointPress(entity.getAnchoredPosition(), point);
        notifyDragStart(point);
        notifyDragDelta(point, angle);
    }

    /**
     * 根据拖动方向与目标方向的夹角决定最大步长，减少快速的滑动
     *
     * @param dstCurve 目标曲线
     * @param dstP     目标点比例
     * @return
     */
    protected float computeStepSize(BezierCurve dstCurve, float dstP) {
        // Returns the largest allowed step, in curve length units, from the angle between where
        // the finger wants to go and where the destination point lies. Requires a drag target,
        // because dragTargetX/Y are unboxed here.
        Vector2 currentPoint = this.movingCurve.getPointAtUnclamped(this.curveProgress);
        Vector2 dstPoint = dstCurve.getPointAtUnclamped(dstP);
        Vector2 currentDesired = new Vector2(this.dragTargetX, this.dragTargetY).sub(currentPoint);
        Vector2 desired = dstPoint.sub(currentPoint);
        float currentAngle = AngleMath.angleBetween(currentDesired, desired);
        // Example: fingers and destination within 10 degrees of each other allow steps of 20,
        // under 30 degrees steps of 15, and anything wider steps of 10, so steps shrink when the
        // drag goes against the curve.
        if (currentAngle < 10) {
            return 20;
        }

        if (currentAngle < 30) {
            return 15;
        }

        return 10;
    }

    /**
     * 切换到目标曲线
     *
     * @param pathEntity 目标曲线所在路径
     * @param dstCurve   目标曲线
     * @param dstP       在目标曲线上的比例
     */
    protected void switchCurve(BezierPathEntity pathEntity, BezierCurve dstCurve, float dstP) {
        // 从当前曲线的尾部接到目标曲线的头部
        if (dstCurve.start.dst(movingCurve.end) < PROTECTED_SNAP_DISTANCE) {
            // Forward join: the old curve is marked fully drawn and its entity is kept, and a new
            // drawn curve is added for the destination.
            curveProgress = 1;
            setCurveProgress(movingCurve, 1);
            currentPathIndex = getPathEntities().indexOf(pathEntity);
            currentCurveIndex = getPathEntities().get(currentPathIndex).getCurves().indexOf(dstCurve);
            // Sets movingCurve to the destination curve, found through the path entity, and caches
            // its length in the same step.
            movingCurveLength = (movingCurve = getPathEntities().get(currentPathIndex).getCurve(currentCurveIndex)).getLength();
            curveProgress = dstP;
            addCurve(0, false);
            setCurveProgress(movingCurve, curveProgress);
            updateEntityPosition();
        } else {
            currentPathIndex = getPathEntities().indexOf(pathEntity);
            currentCurveIndex = getPathEntities().get(currentPathIndex).getCurves().indexOf(dstCurve);
            BezierCurve previousCurve = movingCurve;
            movingCurve = dstCurve;
            curveProgress = dstP;
            movingCurveLength = dstCurve.getLength();
            curveProgress = dstP;
            // For any move that is not a forward join, the current drawn curve is discarded first.
            getCurveEntities().remove(currentCurve);
            world3.removeEntity(currentCurve);
            // Backward join: the destination curve ends where the old curve started, so the drawn
            // curve just below the top of curveEntities is taken again instead of adding a new
            // one.
            if (dstCurve.end.dst(previousCurve.start) < PROTECTED_SNAP_DISTANCE) {
                currentCurve = getCurveEntities().get(getCurveEntities().size() - 1);
            } else {
                addCurve(0, false);
            }
            setCurveProgress(movingCurve, curveProgress);
            updateEntityPosition();
        }
    }

    /**
     * 沿曲线向目标点移动
     *
     * @param pathEntity 目标曲线所在路径
     * @param dstCurve   目标曲线
     * @param dstP       在目标曲线上的比例
     */
    protected void moveAlongCurve(BezierPathEntity pathEntity, BezierCurve dstCurve, float dstP) {
        // Advances curveProgress toward (dstCurve, dstP) by at most one clamped step, switching
        // curves when the step crosses a curve end.
        BezierCurve movingCurve = this.movingCurve;
        if (dstCurve == movingCurve) { // 同一条曲线
            // On the same curve a step can be applied directly, since it cannot leave the curve:
            // clampStep only ever shortens it.
            float delta = dstP - this.curveProgress;
            if (delta != 0.0F) {
                float step = this.clampStep(delta, dstCurve, dstP);
                this.curveProgress += step;
                this.setCurveProgress(this.movingCurve, this.curveProgress);
                this.updateEntityPosition();
            }
        } else {
            float delta;
            if (dstCurve.start.dst(movingCurve.end) < PROTECTED_SNAP_DISTANCE) {
                // Forward join example: progress 0.9 and dstP 0.2 give delta = 1 - 0.9 + 0.2 =
                // 0.3, the fraction left on this curve plus the fraction into the next.
                delta = 1.0F - this.curveProgress + dstP;
            } else if (dstCurve.end.dst(this.movingCurve.start) < PROTECTED_SNAP_DISTANCE) {
                // Backward join: delta is negative and covers the fraction already walked here
                // plus the fraction from the destination's end back to dstP.
                delta = -(this.curveProgress + (1.0F - dstP));
            } else {
                // Curves that are not joined are treated as meeting at both starts, so delta runs
                // back to this curve's start and then to dstP.
                delta = -(this.curveProgress + dstP);
            }

            if (delta == 0.0F) {
                return;
            }

            float step = this.clampStep(delta, dstCurve, dstP);
            // Crossing the end forward: the part of the step left over after this curve becomes
            // the progress on the next one. Example: progress 0.9 and step 0.3 switch with 0.3 -
            // 0.1 = 0.2.
            if (step > 0.0F && this.curveProgress + step >= 1.0F) {
                this.switchCurve(pathEntity, dstCurve, step - (1.0F - this.curveProgress));
                return;
            }
            // Crossing the start backward. Example for a backward join: progress 0.1 and step -0.3
            // switch with -0.3 + 1 + 0.1 = 0.8, measured back from the destination's end.
            if (step < 0.0F && this.curveProgress + step <= 0.0F) {
                if (dstCurve.end.dst(this.movingCurve.start) < PROTECTED_SNAP_DISTANCE) {
                    this.switchCurve(pathEntity, dstCurve, step + 1.0F + this.curveProgress);
                } else {
                    // For curves that are not joined, the overshoot past the start is used as the
                    // progress from the destination's start.
                    this.switchCurve(pathEntity, dstCurve, -step - this.curveProgress);
                }
            } else {
                this.curveProgress += step;
                this.setCurveProgress(this.movingCurve, this.curveProgress);
                this.updateEntityPosition();
            }
        }
    }

    /**
     * 限制步长，带有保护机制
     *
     * @param stepSize 移动距离（正负）
     * @param dstCurve 目标曲线
     * @param dstP     目标比例
     */
    protected float clampStep(float stepSize, BezierCurve dstCurve, float dstP) {
        // Scales a progress delta so that the path length it covers does not exceed
        // computeStepSize's limit; the sign is kept.
        if (stepSize == 0.0F) {
            return stepSize;
        }
        float maxStep = this.computeStepSize(dstCurve, dstP);
        BezierCurve movingCurve = this.movingCurve;
        float distance;
        // Converts the progress gap to a length so it can be compared with the length-based limit.
        if (dstCurve == movingCurve) {
            distance = movingCurve.getLength() * Math.abs(dstP - this.curveProgress);
        } else {
            float currentPart;
            float dstPart;
            // The length is split across the two curves by the same three join cases as
            // moveAlongCurve.
            if (dstCurve.start.dst(movingCurve.end) < PROTECTED_SNAP_DISTANCE) {
                currentPart = this.movingCurve.getLength() * (1.0F - this.curveProgress);
                dstPart = dstCurve.getLength() * dstP;
            } else if (dstCurve.end.dst(this.movingCurve.start) < PROTECTED_SNAP_DISTANCE) {
                currentPart = this.movingCurve.getLength() * this.curveProgress;
                dstPart = dstCurve.getLength() * (1.0F - dstP);
            } else {
                currentPart = this.movingCurve.getLength() * this.curveProgress;
                dstPart = dstCurve.getLength() * dstP;
            }
            distance = dstPart + currentPart;
        }

        // Example: a curve 200 long, progress 0.2 to dstP 0.5 gives distance 60; with a limit of
        // 20 the step becomes 20 / 60 * 0.3 = 0.1.
        if (distance > maxStep) {
            return maxStep / distance * stepSize;
        }
        return stepSize;
    }

    /**     动画     */

    public void startCurrentPath() {
        // Restarts the current path and runs an empty callback right away, skipping pre and intro
        // actions; used when one path flows straight into the next.
        restartCurrentPath();
        runNow(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void startPath() {
        restartCurrentPath();
        // Same restart, but the pre and intro actions are started first.
        runAfterPreAction(() -> {
        });
    }

    public void advanceCurve() {
        // Moves to the next curve of the same path, or on to the next path after the last curve.
        if (currentCurveIndex + 1 < pathEntities.get(currentPathIndex).getCurveCount()) {
            currentCurveIndex++;
            startCurve(0, false);
        } else {
            advancePath();
        }
    }

    public void advancePath() {
        // In Current mode only the active path is shown, so the finished one is hidden; its z
        // order drops back to the general path layer.
        if (this.lineVisibility == LineVisibility.Current) {
            pathEntities.get(currentPathIndex).setVisible(false);
        }
        pathEntities.get(currentPathIndex).setZOrder(this.pathZOrder);

        // Joined paths, when dragEnabled is set, continue at once without nextAction.
        if (hasNextCurve()) {
            currentPathIndex++;
            startCurrentPath();
        } else {
            // A set drag target means a drag is still active, so its touch targets are released.
            if (this.dragTargetX != null && this.dragTargetY != null) {
                Plugins.touchHandler.releaseEntities();
            }

            runAfterNextAction(new Runnable() {
                @Override
                public void run() {
                    // The index check runs again when the callback fires, after nextAction ends;
                    // paths with no curves are skipped by recursing into advancePath.
                    if (currentPathIndex + 1 < getPathEntities().size()) {
                        currentPathIndex++;
                        if (getPathEntities().get(currentPathIndex).getCurveCount() > 0) {
                            startPath();
                        } else {
                            advancePath();
                        }
                    } else {
                        finishAllPaths();
                    }
                }
            });
        }
    }

    protected void finishAllPaths() {
        // Input is stopped and the drag target cleared before the listeners are removed, so no
        // more drag updates reach the curves.
        this.disableStage();

        entity.removeTouchListener(this.touchListener);
        entity.removeTouchListener(this.dragListener);

        this.world3.removeUpdateListener(this.animationListener);

        // onFinish runs from the completeAction's callback, or at once when none is set.
        runAfterCompleteAction(new Runnable() {
            @Override
            public void run() {
                onFinish();
            }
        });
    }

    /**
     * 开始当前曲线，从曲线起点开始
     */
    protected void startCurve(float startProgress, boolean set) {
        // Loads the curve at currentPathIndex/currentCurveIndex into movingCurve and caches its
        // length.
        this.movingCurve = this.getPathEntities().get(this.currentPathIndex).getCurve(this.currentCurveIndex);
        this.movingCurveLength = movingCurve.getLength();

        // 新增曲线绘制
        this.curveProgress = 0;
        this.addCurve(startProgress, set);
    }

    /**
     * 从当前路径的第一条曲线重新开始
     */
    private void restartCurrentPath() {
        // Brings the path above the other paths, resets it to its first curve, and moves the
        // entity to that curve's start point.
        BezierPathEntity currentPath = getCurrentPath();
        if (this.lineVisibility == LineVisibility.Current) {
            currentPath.setVisible(true);
        }
        currentPath.setZOrder(this.entityZOrder);

        // 复原位置
        this.currentCurveIndex = 0;
        // Passing true asks createCurve to skip its intro effect for the first curve of a path.
        startCurve(0, true);
        updateEntityPosition();

        if (this.lineVisibility == LineVisibility.Current) {
            currentPath.setVisible(true);
        }
    }

    protected void initStage() {
        // Requires createPaths and initInteractions to have run: startPath reads pathEntities and
        // notifies the entity's handlers.
        this.world3.enable();
        this.entity.enable();

        this.currentPathIndex = 0;
        // The drawn-curve list is created here, so addCurve and setLineColor must not run before
        // initStage.
        this.curveEntities = new ArrayList<BezierCurveEntity>();
        this.startPath();

        // The per-frame listener is added after the first path starts, and finishAllPaths removes
        // it.
        animationListener = (world, deltaTime) -> onStageUpdate(world, deltaTime);
        this.world3.addUpdateListener(animationListener);
    }

    void runReset(Runnable runnable) {
        runAfterResetAction(runnable);
    }

    protected void disableStage() {
        // Clearing the drag target also stops onStageUpdate from calling applyDragTarget.
        Plugins.touchHandler.releaseEntities();
        this.entity.disable();
        this.world3.disable();
        dragTargetX = null;
        dragTargetY = null;
    }

    private void onStageUpdate(GameWorld world, float deltaTime) {
        if (dragTargetX != null && dragTargetY != null) {
            // The subclass is called only while the entity is more than 1 unit from the target on
            // either axis, so a finger held still causes no further moves.
            boolean positionChanged = (Math.abs(entity.getAnchorX() - dragTargetX) > 1.0F)
                    || (Math.abs(entity.getAnchorY() - dragTargetY) > 1.0F);
            if (positionChanged) {
                applyDragTarget(dragTargetX, dragTargetY);
            }
        }
    }

    /**
     * Runs once when started: places the entity at the point and passes the second argument, the
     * tangent angle from updateEntityPosition, to setOriginX.
     */
    private Action createEntityMoveAction(Vector2 vector, Float scale) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                entity.setAnchoredPosition(vector);
                entity.setOriginX(scale);
            }
        };
    }

    private Action createHintDelayAction() {
        return this.world3.delayRun(() -> BaseBezierPathStage.this.showHint(), 2);
    }

    /**
     * Stops the idle actions started by onIdle; the stop action is stopped only if it is still
     * running.
     */
    private void cancelExitActions() {
        if (exitEffectAction != null && exitEffectAction.isRunning()) {
            exitEffectAction.stopIn(this.world3);
        }
        if (hideAction != null) {
            hideAction.stopIn(this.world3);
        }
    }

    /**
     * Needs an entity named "hint" of type HintEntity in world3.
     */
    private void showHint() {
        ((HintEntity) this.world3.findEntityByName("hint")).playClick(entity.getAnchoredPosition());
    }

    /**
     * True only when dragEnabled is set and the next path's first curve starts within 10 of
     * movingCurve's end.
     */
    private boolean hasNextCurve() {
        if (!dragEnabled) {
            return false;
        }
        if (currentPathIndex + 1 < pathEntities.size()) {
            BezierPathEntity nextPath = pathEntities.get(currentPathIndex + 1);
            if (nextPath.getCurveCount() > 0) {
                BezierCurve nextCurve = nextPath.getCurve(0);
                if (nextCurve.start.dst(movingCurve.end) <= 10) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds the drawn entity for a curve; startProgress and the intro flag come from addCurve.
     */
    abstract BezierCurveEntity createCurve(BezierCurve curve, float startProgress, boolean omitIntroEffect);

    /**
     * Shows the given fraction of the drawn curve; callers keep it matched to curveProgress.
     */
    abstract void setCurveProgress(BezierCurve curve, float progress);

    /**
     * Called every frame while a drag target is set and the entity is away from it; subclasses
     * move along the curve toward the target from here.
     */
    abstract void applyDragTarget(float targetX, float targetY);

    /**
     * Creates, adds to world3 and records the drawn entity for movingCurve, making it
     * currentCurve.
     */
    protected void addCurve(float startProgress, boolean omitIntroEffect) {
        currentCurve = createCurve(this.movingCurve, startProgress, omitIntroEffect);
        this.world3.addEntity(currentCurve);
        curveEntities.add(currentCurve);

        // The drawn curve's line width comes from pointRadius, not lineWidth, which applies only
        // to the background paths.
        currentCurve.setLineWidth(pointRadius);
        currentCurve.setZOrder(entityZOrder);

        // A null lineColor leaves the colour chosen by createCurve.
        if (lineColor != null) {
            currentCurve.setColor(lineColor);
        }
    }

    protected void initInteractions() {
        // A null z order falls back to one layer below the entity.
        if (pathZOrder == null) {
            pathZOrder = entity.getZOrder() - 1;
        }
        if (entityZOrder == null) {
            entityZOrder = entity.getZOrder() - 1;
        }
        entityInitialScale = entity.getRadius();

        // Forwards press and release to the curve touch hooks; every press, drag and release also
        // stops the idle actions.
        touchListener = new AbstractTouchHandler<C>() {
            @Override
            public void onPress(C entity, float x, float y) {
                BaseBezierPathStage.this.cancelExitActions();
                notifyCurveTouchDown(entity, x, y);
            }

            @Override
            public void onDrag(C entity, float x, float y) {
                BaseBezierPathStage.this.cancelExitActions();
            }

            @Override
            public void onRelease(C entity, float x, float y) {
                BaseBezierPathStage.this.cancelExitActions();
                notifyCurveTouchUp(entity, x, y);
            }
        };
        entity.addTouchListener(touchListener);

        // Turns finger movement into a drag target: the press records the entity's position, and
        // each move adds the finger offset to it.
        dragListener = new com.obmebex.gdx.touch.drag.BaseDragHandler<C>() {
            @Override
            public void onDragEnd(C entity, float startX, float startY, float deltaX, float deltaY, float dx, float dy) {
                lastTouchPosition = null;
                notifyTouchUpPoint(BaseBezierPathStage.this.entity.getAnchoredPosition());
                dragTargetX = null;
                dragTargetY = null;

                // A release short of the end still completes the path when the entity is on the
                // last curve and covers that curve's end point.
                if (curveProgress < 1) {
                    boolean validDrag = (currentCurveIndex == pathEntities.get(currentPathIndex).getCurveCount() - 1)
                            && BaseBezierPathStage.this.entity.containsVector(movingCurve.getPointAtUnclamped(1));
                    if (validDrag) {
                        setCurveProgress(movingCurve, 1);
                        advancePath();
                    }
                }
            }

            @Override
            public void onPress(C entity, float x, float y) {
                super.onPress(entity, x, y);
                // Without this position onDragMove ignores moves, so a drag that did not start
                // with a press on the entity sets no target.
                lastTouchPosition = entity.getAnchoredPosition();
                notifyTouchDownPoint(lastTouchPosition);
            }

            @Override
            public void onDragMove(C entity, float startX, float startY, float deltaX, float deltaY, float dx, float dy) {
                if (lastTouchPosition == null) {
                    return;
                }
                dragTargetX = lastTouchPosition.x + dx;
                dragTargetY = lastTouchPosition.y + dy;
            }
        };
        entity.addTouchListener(dragListener);
    }

    /**     更新相关     */

    /**
     * 拖拽结束时，通过该接口设置对应的动画效果
     *
     * @param onTouchUp
     */
    public void setOnTouchUp(FunctionEx<Vector2, Action> onTouchUp) {
        this.onTouchUp = onTouchUp;
    }

    /**
     * 设置触摸事件监听（监听对象为Entity）
     */
    @SafeVarargs
    public final void setEntityListeners(AbstractTouchHandler<C>... listeners) {
        this.entityListeners = listeners;
    }

    /**
     * 设置对象按下时的反馈
     */
    public void setOnCurveTouchDown(TwoArgFunction<C, Vector2, Action> action) {
        this.onCurveTouchDown = action;
    }

    public void setOnCurveTouchUp(TwoArgFunction<C, Vector2, Action> action) {
        this.onCurveTouchUp = action;
    }

    /**
     * Runs the callback on the calling thread at once.
     */
    public void runNow(Runnable runnable) {
        runnable.run();
    }

    /**
     * 执行前置动画后再执行runnable
     *
     * @param runnable
     */
    public void runAfterPreAction(Runnable runnable) {
        // The same runnable is attached as the task of both pre and intro actions; when
        // introAction is null, the runnable also runs right away.
        if (preAction != null) {
            Action action = preAction.get();
            action.setTask(runnable);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }

        if (introAction != null) {
            Action action = introAction.get();
            action.setTask(runnable);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Runs the runnable as nextAction's task, or directly when none is set.
     */
    public void runAfterNextAction(Runnable runnable) {
        if (nextAction != null) {
            Action action = nextAction.get();
            action.setTask(runnable);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (runnable != null) {
            runnable.run();
        }
    }

    public void runAfterCompleteAction(Runnable runnable) {
        // Unlike the other runners, the runnable is attached as a completion callback and the
        // action is started without checking isRunning.
        if (completeAction != null) {
            Action action = completeAction.get();
            action.withCallback((ConsumerEx<Action>) a -> runnable.run());
            action.startIn(world3);
        } else if (runnable != null) {
            runnable.run();
        }
    }

    public void runAfterResetAction(Runnable runnable) {
        if (resetAction != null) {
            Action action = resetAction.get();
            action.setTask(runnable);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (runnable != null) {
            runnable.run();
        }
    }

    public void setHideAction(SupplierEx<Action> actionSupplier) {
        this.hideActionSupplier = actionSupplier;
    }

    public void setStopAction(SupplierEx<Action> stopAction) {
        this.stopAction = stopAction;
    }

    public void setResetAction(SupplierEx<Action> resetAction) {
        this.resetAction = resetAction;
    }

    /**
     * Listeners get the raw event first, then the configured touch-down action is built and
     * started.
     */
    public void notifyCurveTouchDown(C eventEntity, float eventX, float eventY) {
        if (entityListeners != null) {
            for (AbstractTouchHandler<C> listener : entityListeners) {
                listener.onPress(eventEntity, eventX, eventY);
            }
        }
        if (onCurveTouchDown != null) {
            Action action = onCurveTouchDown.apply(eventEntity, new Vector2(eventX, eventY));
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    public void notifyCurveTouchUp(C eventEntity, float eventX, float eventY) {
        if (entityListeners != null) {
            for (AbstractTouchHandler<C> listener : entityListeners) {
                listener.onRelease(eventEntity, eventX, eventY);
            }
        }
        if (onCurveTouchUp != null) {
            Action action = onCurveTouchUp.apply(eventEntity, new Vector2(eventX, eventY));
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    /**
     * Every notify method follows the same pattern: build an action from the configured function
     * and start it in world3 unless it is already running.
     */
    public void notifyDragDelta(Vector2 vector, float scale) {
        if (onDragDelta != null) {
            Action action = onDragDelta.apply(vector, scale);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    public void notifyTouchUpPoint(Vector2 vector) {
        if (onTouchUp != null) {
            Action action = onTouchUp.apply(vector);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    public void notifyPathPointPress(Vector2 current, Vector2 target) {
        if (onPathPointPress != null) {
            Action action = onPathPointPress.apply(current, target);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    public void notifyTouchDownPoint(Vector2 vector) {
        if (onTouchDown != null) {
            Action action = onTouchDown.apply(vector);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    public void notifyDragStart(Vector2 vector) {
        if (onDragStart != null) {
            Action action = onDragStart.apply(vector);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    /**
     * Stores the handler that notifyPathPointPress calls with the entity's current position and
     * its new point.
     */
    public void setOnDragDelta(TwoArgFunction<Vector2, Vector2, Action> onDragDelta) {
        this.onPathPointPress = onDragDelta;
    }

    public void setOnDragDeltaHandler(TwoArgFunction<Vector2, Float, Action> onDragDelta) {
        this.onDragDelta = onDragDelta;
    }

    public void setOnTouchDown(FunctionEx<Vector2, Action> onTouchDown) {
        this.onTouchDown = onTouchDown;
    }

    public void setOnDragStart(FunctionEx<Vector2, Action> onDragStart) {
        this.onDragStart = onDragStart;
    }

    /**
     * 获取当前运动的曲线
     *
     * @return
     */
    public BezierCurve getMovingCurve() {
        return movingCurve;
    }

    /**
     * 获取曲线渲染对象
     *
     * @return
     */
    public List<BezierCurveEntity> getCurveEntities() {
        return curveEntities;
    }

    /**
     * 获取移动对象
     *
     * @return
     */
    public Entity getEntity() {
        return entity;
    }

    /**
     * Valid only after createPaths and while currentPathIndex is within pathEntities.
     */
    public BezierPathEntity getCurrentPath() {
        return pathEntities.get(currentPathIndex);
    }

    public List<BezierPathEntity> getPathEntities() {
        return pathEntities;
    }

    public int getCurrentPathIndex() {
        return currentPathIndex;
    }

    public int getCurrentCurveIndex() {
        return currentCurveIndex;
    }

    /**
     * Stops frame updates toward the last target without ending the touch itself.
     */
    public void clearTouchPoint() {
        dragTargetX = null;
        dragTargetY = null;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setDragThreshold(float threshold) {
        this.dragThreshold = threshold;
    }
}
