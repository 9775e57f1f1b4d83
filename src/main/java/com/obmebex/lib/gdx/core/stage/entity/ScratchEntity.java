/*
 * Implements a scratch-off stage. prepare lays a grid of sample points over the overlay, or over
 * the clip shape if one is set. Each brush press or drag adds a circle or thick line to the
 * revealed shapes and removes the points they cover. The share of removed points is the progress,
 * which drives optional progress, shape and sound feedback; when a release finds it at or above
 * revealRatio, finishScratch removes the touch listeners, plays the completion effect and calls
 * finish. Touches come from the target or, when a mask entity is set, from that entity with
 * positions mapped onto the target. setTarget must run before prepare, normally from
 * setupSubclass, and autoPlay drives the same handlers with a simulated zigzag sweep.
 */
package com.obmebex.lib.gdx.core.stage.entity;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.shape.ThickLine;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.lib.gdx.core.LaunchType;

import task.Awaitable;

import app.timing.DelayedAction;

import app.config2.AppConfig;

import functional.FunctionEx;
import functional.SupplierEx;
import functional.TwoArgFunction;

import java.util.ArrayList;
import java.util.List;

public abstract class ScratchEntity<U extends Entity, V extends Entity> extends JadeStage implements Awaitable {

    /**
     * Platform defaults are fixed at class load. On TV the drag-sound ratio is 0.85, the
     * completion ratio 0.8 and the grid step 50; elsewhere they are 1, 0.95 and 25, so off TV the
     * drag sound is only scheduled once every point is cleared.
     */
    private static final float defaultScale = (AppConfig.launchType == LaunchType.TV) ? 0.85f : 1f;
    private static final float defaultThreshold = (AppConfig.launchType == LaunchType.TV) ? 0.8f : 0.95f;
    /**
     * Spacing between rows of the autoPlay sweep; half of it is also the inset from each side of
     * the target's bounding box.
     */
    private static final float cellSize = 60;
    private static final int defaultGridStep = (AppConfig.launchType == LaunchType.TV) ? 50 : 25;

    private float brushSize = 60; // 笔刷大小
    private float completeRatio = defaultScale;  // 拖动时触发延时效果的比例
    private float revealRatio = defaultThreshold; // 判定完成所需的刮开比例

    /**
     * Sound scheduled during a drag once progress reaches completeRatio; each later drag sample
     * cancels and reschedules it, and release cancels it.
     */
    private DelayedAction pendingEffect;
    // 点的间隔距离
    private int gridStep = defaultGridStep;

    // 指针互交实体
    private U target;

    // 遮罩实体
    private V overlay;
    // 设置后由该实体接收触摸
    private Entity maskEntity;
    // mask的模式
    private DepthMaskTransform.MaskMode maskMode;
    /**
     * Maps the mask entity to the point passed to the target's handlers; without it the mask
     * entity's own position is used.
     */
    private FunctionEx<Entity, Vector2> positionMapper;
    // 裁剪路径, 设置后代替 overlay 判定可刮的点
    private Shape2D clipShape;
    // 遮罩
    private DepthMaskTransform maskTransform;
    // 所有点
    protected List<Vector2> allPoints;
    // 剩余点
    protected List<Vector2> remainingPoints;
    // maskEntity触摸handler
    private AbstractTouchHandler<Entity> entityGroupHandler;
    // entity触摸handler
    private AbstractTouchHandler<U> entityTouchHandler;
    // 刷子触摸handler
    private AbstractTouchHandler<U> brushTouchHandler;
    // 最后一次触摸的位置
    private Vector2 lastTouch;

    // 所有显示出来的shape
    private List<Shape2D> revealedShapes;
    /**
     * Delayed check started on drag that calls playIfRevealed; while it is running, further drags
     * call reset on it instead of starting another.
     */
    private DelayedAction touchEffect;

    /**
     * Builds the end effect from the target in onStart.
     */
    private FunctionEx<U, Action> endEffectFactory;

    // 初始化触摸前播放的效果
    private SupplierEx<Action> runSupplier;
    // 刷子碰撞后的效果回调
    private FunctionEx<Shape2D, Action> shapeEffect;
    // 定义触摸抬起时的效果
    private TwoArgFunction<U, Vector2, Action> upEffect;
    // 定义触摸移动时的效果
    private TwoArgFunction<U, Vector2, Action> moveEffect;
    // 定义触摸按下时的效果
    private TwoArgFunction<U, Vector2, Action> downEffect;
    /**
     * Receives old and new progress, both fractions of cleared points, whenever a revealed shape
     * removes at least one point.
     */
    private TwoArgFunction<Float, Float, Action> progressEffect;
    /**
     * Supplies the completion animation; finishScratch hands it the mask cleanup and finish as its
     * task.
     */
    private SupplierEx<Action> completeEffectSupplier;

    // 入场特效
    private SupplierEx<Action> effectSupplier;
    /**
     * Like startEffect, started in onStart and stopped by any press, drag or release on the
     * target.
     */
    private Action endEffect;
    private Action startEffect;
    /**
     * Extra handlers told of every target press, drag and release before the matching effect runs.
     */
    private AbstractTouchHandler<U>[] handlers;

    // 初始化 TouchHandlers
    private void initTouchHandlers() {

        // autoPlay polls for world3 being enabled, so its sweep cannot start before the listeners
        // below are installed.
        world3.enable();
        target.enable();

        // Every event first stops the start and end effects, then goes to the extra handlers and
        // the down, move or up effect.
        entityTouchHandler = new AbstractTouchHandler<U>() {
            @Override
            public void onPress(U entity, float x, float y) {
                stopRunningEffects();
                onEntityPress(entity, x, y);
            }

            @Override
            public void onDrag(U entity, float x, float y) {
                stopRunningEffects();
                onEntityMove(entity, x, y);
            }

            @Override
            public void onRelease(U entity, float x, float y) {
                stopRunningEffects();
                onEntityRelease(entity, x, y);
            }
        };

        // Does the scratching: a press reveals a circle of diameter brushSize, a drag reveals the
        // swept segment plus a circle, and a release decides completion.
        brushTouchHandler = new AbstractTouchHandler() {

            private void playIfRevealed() {
                if (isRevealedEnough()) {
                    Plugins.touchHandler.playFeedback();
                }
            }

            private void playSound() {
                Plugins.touchHandler.playFeedback();
            }

            @Override
            public void onPress(Entity entity, float x, float y) {

                lastTouch = new Vector2(x, y);
                Circle brushArea = new Circle(x, y, brushSize / 2);
                revealShape(brushArea);
            }

            @Override
            public void onDrag(Entity entity, float x, float y) {

                // 移动距离过小时不进行处理
                if (lastTouch.dst(x, y) < 5) {
                    return;
                }

                if (touchEffect != null && touchEffect.isRunning()) {
                    touchEffect.reset();
                } else {
                    touchEffect = world3.delayRun(this::playIfRevealed, 1);
                }

                // The thick line fills the gap between two samples, so a fast drag still clears
                // the points along its path; the circle rounds off the end of the stroke.
                ThickLine brushMove = new ThickLine(lastTouch.x, lastTouch.y, x, y, brushSize);
                Circle brushArea = new Circle(x, y, brushSize / 2);

                // Updated before revealing, so both the 5-unit filter and the next line segment
                // measure from this sample.
                lastTouch.set(x, y);

                revealShape(brushMove);
                revealShape(brushArea);

                // Progress is the share of grid points removed: with 800 points and 400 left it is
                // 0.5, below either default completeRatio, so no sound is scheduled.
                float progress = 1 - ((float) remainingPoints.size() / allPoints.size());

                if (progress >= completeRatio) {
                    if (pendingEffect != null) {
                        pendingEffect.cancel();
                    }
                    pendingEffect = world3.delayRun(this::playSound, 1);
                }


            }

            @Override
            public void onRelease(Entity entity, float x, float y) {
                // Release always cancels the pending drag sound before deciding completion.
                if (pendingEffect != null) {
                    pendingEffect.cancel();
                }
                // Below the threshold nothing changes and the user can keep scratching; above it
                // the entity, which is the target even for relayed mask touches, is disabled
                // before finishing.
                if (isRevealedEnough()) {
                    entity.disable();
                    finishScratch();
                }
                // Clearing lastTouch ends the stroke, so the next stroke starts with a press.
                lastTouch = null;
            }
        };

        // With a mask entity, only that entity gets a listener, and its events go to both handlers
        // with the target as the entity. Otherwise both handlers listen on the target directly.
        if (maskEntity != null) {
            entityGroupHandler = new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    Vector2 vector2;
                    // The raw x and y are ignored; the position comes from the mapper or from the
                    // mask entity itself.
                    if (positionMapper != null) {
                        vector2 = positionMapper.apply(entity);
                    } else {
                        vector2 = entity.getPosition();
                    }
                    entityTouchHandler.onPress(target, vector2.x, vector2.y);
                    brushTouchHandler.onPress(target, vector2.x, vector2.y);
                }

                @Override
                public void onDrag(Entity entity, float x, float y) {
                    super.onDrag(entity, x, y);
                    Vector2 vector2;
                    if (positionMapper != null) {
                        vector2 = positionMapper.apply(entity);
                    } else {
                        vector2 = entity.getPosition();
                    }
                    entityTouchHandler.onDrag(target, vector2.x, vector2.y);
                    brushTouchHandler.onDrag(target, vector2.x, vector2.y);
                }

                @Override
                public void onRelease(Entity entity, float x, float y) {
                    super.onRelease(entity, x, y);
                    Vector2 vector2;
                    if (positionMapper != null) {
                        vector2 = positionMapper.apply(entity);
                    } else {
                        vector2 = entity.getPosition();
                    }
                    entityTouchHandler.onRelease(target, vector2.x, vector2.y);
                    brushTouchHandler.onRelease(target, vector2.x, vector2.y);
                }
            };
            maskEntity.addTouchListener(entityGroupHandler);
        } else {
            target.addTouchListener(entityTouchHandler);
            target.addTouchListener(brushTouchHandler);
        }
    }

    private static boolean shapeContains(Shape2D shape, Vector2 v) {
        return shape.contains(v);
    }


    // 模拟一行来回拖动, 最后一行落在区域底边
    private void addSweepLine(int i, int count, float y0, float h, float x0, float w) {
        // Rows are cellSize apart except the last, which is moved to offset h. Example: height 300
        // gives h 240 and four rows at offsets 0, 60, 120 and 240.
        float y = y0 + (i < count - 1 ? i * cellSize : h);

        // Even rows run left to right and odd rows right to left, so the sweep zigzags.
        if (i % 2 == 0) {
            world3.tweenAlong(new Vector2(x0, y), new Vector2(x0 + w, y), 0.8f);
        } else {
            world3.tweenAlong(new Vector2(x0 + w, y), new Vector2(x0, y), 0.8f);
        }

    }

    private void checkSweepDone(float x0, float w, float y0, float h) {
        // Releases only if the sweep has not already completed the scratch.
        if (!hasFinished()) {
            world3.releaseAt(x0 + w, y0 + h);
        }
    }


    private void scheduleSweep(float x0, float y0, int count, float h, float w) {
        // Presses at the first row's start, posts row i with delay i, and schedules the release
        // half a step after the last row, at 4.5 for four rows.
        world3.pressAt(x0, y0);

        for (int i = 0; i < count; i++) {
            final int index = i;
            world3.delayRun(() -> addSweepLine(index, count, y0, h, x0, w), i);
        }


        world3.delayRun(() -> checkSweepDone(x0, w, y0, h), count + 0.5f);
    }


    private void stopRunningEffects() {
        // Called on every target touch so that the entrance and end animations stop once the user
        // touches.
        if (startEffect != null && startEffect.isRunning()) {
            startEffect.stopIn(world3);
        }

        if (endEffect != null && endEffect.isRunning()) {
            endEffect.stopIn(world3);
        }
    }


    private void revealShape(Shape2D revealedShape) {
        // Every shape is kept, even one that covers no new point, and removeIf drops each
        // remaining point inside it.
        revealedShapes.add(revealedShape);
        int oldCount = remainingPoints.size();
        remainingPoints.removeIf(v -> shapeContains(revealedShape, v));
        int newCount = remainingPoints.size();

        // Progress feedback fires only when points were removed; the shape effect fires for every
        // shape.
        if (newCount != oldCount) {
            float finalOldProgress = (1 - (float) oldCount / allPoints.size());
            float finalNewProgress = (1 - (float) newCount / allPoints.size());
            playProgressEffect(finalOldProgress, finalNewProgress);
        }
        playShapeEffect(revealedShape);
    }

    protected void finishScratch() {

        // world3 is disabled first; then whichever listeners initTouchHandlers added, based on the
        // same mask-entity test, are removed.
        world3.disable();

        if (maskEntity != null) {
            maskEntity.removeTouchListener(entityGroupHandler);
        } else {
            target.removeTouchListener(entityTouchHandler);
            target.removeTouchListener(brushTouchHandler);
        }

        playCompleteEffect(new Runnable() {
            @Override
            public void run() {
                // 清空遮罩
                maskTransform.getShapes().clear();
                // The mask renderer is removed and the stage finished only when the completion
                // effect runs its task, or at once when there is no such effect.
                overlay.removeRenderer(maskTransform);
                finish();
            }
        });
    }


    public List<Shape2D> getRevealedShapes() {
        return revealedShapes;
    }

    public Vector2 getLastTouch() {
        return lastTouch;
    }

    public boolean isRevealedEnough() {
        // If no grid point fell inside the overlay or clip shape, 0/0 makes progress NaN and this
        // returns false. Example: 800 points with 100 left give 0.875, enough on TV (0.8) but not
        // elsewhere (0.95).
        float progress = 1 - ((float) remainingPoints.size() / allPoints.size());
        return progress >= revealRatio;
    }

    public void playProgressEffect(float oldProgress, float newProgress) {
        if (progressEffect != null) {
            Action action = progressEffect.apply(oldProgress, newProgress);
            // An action that is already running is not started again.
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    public void playCompleteEffect(Runnable task) {
        if (completeEffectSupplier != null) {
            Action action = completeEffectSupplier.get();
            // The task is attached to the action; without a supplier it runs at once, and a null
            // task is skipped.
            action.setTask(task);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (task != null) {
            task.run();
        }
    }

    public void playShapeEffect(Shape2D shape) {
        if (shapeEffect != null) {
            Action action = shapeEffect.apply(shape);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    public void runWithRunSupplier(Runnable task) {
        if (runSupplier != null) {
            // Same pattern as playCompleteEffect; prepare uses it so handler setup becomes the
            // run-supplier action's task.
            Action action = this.runSupplier.get();
            action.setTask(task);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (task != null) {
            task.run();
        }
    }

    public void onEntityPress(U entity, float x, float y) {

        // Extra handlers see the press before the down effect is built.
        if (handlers != null) {
            for (AbstractTouchHandler<U> handler : handlers) {
                handler.onPress(entity, x, y);
            }
        }

        if (downEffect != null) {
            Action action = downEffect.apply(entity, new Vector2(x, y));
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }

    }

    public void onEntityMove(U entity, float x, float y) {
        if (handlers != null) {
            for (AbstractTouchHandler<U> handler : handlers) {
                handler.onDrag(entity, x, y);
            }
        }

        if (moveEffect != null) {
            Action action = moveEffect.apply(entity, new Vector2(x, y));
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    public void onEntityRelease(U entity, float x, float y) {
        if (handlers != null) {
            for (AbstractTouchHandler<U> handler : handlers) {
                handler.onRelease(entity, x, y);
            }
        }

        if (upEffect != null) {
            Action action = upEffect.apply(entity, new Vector2(x, y));
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    // 重置刮开状态, 但不会重开刮的动作
    public void reset() {
        // Refills the remaining points from the grid and drops the revealed shapes; listeners are
        // not reinstalled, so after finishScratch this alone does not make the stage scratchable
        // again.
        remainingPoints.clear();
        remainingPoints.addAll(allPoints);
        revealedShapes.clear();
    }

    // 设置裁剪路径
    public void setClipShape(Shape2D shape) {
        // Only takes effect if set before prepare, where the grid is built.
        this.clipShape = shape;
    }

    public void setThresholds(float completeRatio, float revealRatio) {
        // completeRatio gates the delayed drag sound and revealRatio the completion check on
        // release; both are fractions of cleared grid points.
        this.completeRatio = completeRatio;
        this.revealRatio = revealRatio;
    }

    @Override
    public void onUnsupported() {
        // Any caller gets an UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public void prepare() {
        // Runs first so the subclass can call setTarget, setClipShape, setGridStep and the effect
        // setters before the grid and mask are built; target and overlay must be set by then.
        setupSubclass();

        allPoints = new ArrayList<>();

        // 分割所有点
        float viewWidth = world3.getWorldWidth();
        float viewHeight = world3.getWorldHeight();

        // 遍历所有可以刮的点
        for (int x = 0; x < viewWidth; x += gridStep) {
            // Points lie on an integer lattice from 0 in gridStep steps. With step 25 on a 1000 by
            // 500 world that is 40 by 20 = 800 candidates, kept only if inside clipShape, or else
            // the overlay.
            for (int y = 0; y < viewHeight; y += gridStep) {
                if (clipShape != null) {
                    if (clipShape.contains(x, y)) {
                        allPoints.add(new Vector2(x, y));
                    }
                } else {
                    if (overlay.containsPoint(x, y)) {
                        allPoints.add(new Vector2(x, y));
                    }
                }

            }
        }

        // remainingPoints starts as a copy of the grid, which reset later uses to refill it.
        remainingPoints = new ArrayList<>(allPoints);

        revealedShapes = new ArrayList<>();
        // The mask transform is built on the revealed-shapes list; finishScratch clears its shapes
        // and removes it from the overlay.
        maskTransform = new DepthMaskTransform(revealedShapes);
        maskTransform.setMode(maskMode);

        overlay.addRenderer(maskTransform);

        // With a run supplier, handler setup becomes that action's task instead of running at
        // once.
        runInitTask(this::initTouchHandlers);


    }

    @Override
    public void onStart() {
        // prepare builds the grid and handlers; the entrance and end effects then start, and a
        // touch stops both.
        prepare();
        if (effectSupplier != null) {
            startEffect = effectSupplier.get();
            if (!startEffect.isRunning()) {
                startEffect.startIn(world3);
            }
        }
        if (endEffectFactory != null) {
            endEffect = endEffectFactory.apply(target);
            if (!endEffect.isRunning()) {
                endEffect.startIn(world3);
            }
        }
    }

    /**
     * Hook called at the very start of prepare.
     */
    public abstract void setupSubclass();

    // 模拟逐行刮开 target 的整个区域, 直到完成
    @Override
    public void autoPlay() throws Exception {
        // This blocks the calling thread, polling every 50 ms. The sweep itself is posted to
        // Plugins.threadExecutor.
        while (!world3.isEnabled()) {
            Thread.sleep(50L);
        }

        // The sweep covers the target's bounding box inset by half a cell on every side.
        Rectangle rect = ShapeUtils.getBoundingRect(target.getShape());
        float x0 = rect.x + cellSize / 2;
        float y0 = rect.y + cellSize / 2;
        float w = rect.width - cellSize;
        float h = rect.height - cellSize;
        // Example: height 300 gives h 240 and ceil(240/60) = 4 rows; a height of 60 or less gives
        // no rows, so only the press and release run.
        int lineCount = (int) Math.ceil(h / cellSize);


        Plugins.threadExecutor.post(() -> {
            scheduleSweep(x0, y0, lineCount, h, w);
        });


        // This returns only once hasFinished reports true.
        while (!hasFinished()) {
            Thread.sleep(50);
        }
    }

    public void setProgressEffect(TwoArgFunction<Float, Float, Action> progressEffect) {
        this.progressEffect = progressEffect;
    }

    public void setEffectSupplier(SupplierEx<Action> effectSupplier) {
        this.effectSupplier = effectSupplier;
    }

    public void setShapeEffect(FunctionEx<Shape2D, Action> shapeEffect) {
        this.shapeEffect = shapeEffect;
    }

    public void setDownEffect(TwoArgFunction<U, Vector2, Action> downEffect) {
        this.downEffect = downEffect;
    }

    @SafeVarargs
    public final void setHandlers(AbstractTouchHandler<U>... handlers) {
        // The array is stored as passed; null turns the extra handlers off.
        this.handlers = handlers;
    }

    public void setMoveEffect(TwoArgFunction<U, Vector2, Action> moveEffect) {
        this.moveEffect = moveEffect;
    }

    public void setUpEffect(TwoArgFunction<U, Vector2, Action> upEffect) {
        this.upEffect = upEffect;
    }

    public void setRunSupplier(SupplierEx<Action> runSupplier) {
        this.runSupplier = runSupplier;
    }


    public void setMaskEntity(Entity maskEntity) {
        // Read when the handlers are installed; it decides whether touches come from this entity
        // or from the target.
        this.maskEntity = maskEntity;
    }

    protected void runInitTask(Runnable task) {
        runWithRunSupplier(task);
    }

    public void setEndEffectFactory(FunctionEx<U, Action> endEffectFactory) {
        this.endEffectFactory = endEffectFactory;
    }

    public void setTarget(U target, V overlay, DepthMaskTransform.MaskMode maskMode) {
        // overlay receives the mask renderer and gives the scratchable area unless a clip shape is
        // set; prepare applies maskMode to the mask.
        this.target = target;
        this.overlay = overlay;
        this.maskMode = maskMode;
    }

    public void setPositionMapper(FunctionEx<Entity, Vector2> positionMapper) {
        this.positionMapper = positionMapper;
    }

    /**
     * Diameter of the brush circle and width of the drag line.
     */
    public void setBrushSize(float brushSize) {
        this.brushSize = brushSize;
    }


    public void setGridStep(int step) {
        // Read only in prepare; a larger step means fewer points and coarser progress.
        gridStep = step;
    }

    public void setCompleteEffectSupplier(SupplierEx<Action> completeEffectSupplier) {
        this.completeEffectSupplier = completeEffectSupplier;
    }


}
