/*
 * Drives a Spine animation by dragging: the tracked bone follows the pointer along a path
 * attachment by seeking the animation's time, so time 0..1 stands for distance along the path and
 * pathLength converts between the two. initSpine or initFromEntity must run before onStart, which
 * calls prepare, then the cancel action, and then initDrag to attach touch listeners, a per-frame
 * listener and enable world3. Drag moves only store targetX/targetY; each frame dragToward moves
 * the animation toward them, capped by maxStep and scaled by smoothing. Letting go near the end
 * calls release, which removes the listeners and ends through the start action and finish; the
 * optional factories supply Actions started at each stage.
 */
package com.obmebex.lib.gdx.core.stage.spine;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.esotericsoftware.spine.attachments.PathAttachment;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.AnimationEventListener;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpinePaths;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;

import task.Awaitable;

import functional.FunctionEx;
import functional.SupplierEx;
import functional.TwoArgFunction;

import java.util.ArrayList;
import java.util.List;

import app.config.FrameTiming;

/**
 * 沿着骨骼路径拖拽
 *
 */
public abstract class SpineDragController extends JadeStage implements Awaitable {

    /**
     * Animation whose time is sought to move the bone; its time is read as a 0..1 fraction of the
     * path throughout this class.
     */
    private SpineAnimationEntity3 spineEntity;
    private String skinName;
    /**
     * Bone whose world position is compared with the drag target and passed to every dispatched
     * action.
     */
    private Bone trackPoint;
    // 骨骼所附着的物体
    private Entity entity;
    /**
     * Builds the link between the bone and entity in initDrag; initSpine sets a default that
     * setLinkFactory can replace.
     */
    private FunctionEx<Bone, BoneLink> linkFactory;
    private BoneLink link;
    /**
     * Per-frame listener added in initDrag and removed in release; it calls onUpdate.
     */
    private ValueModifier<GameWorld> frameListener;
    private AbstractTouchHandler<Entity> dragListener;
    // 当前帧上的目标位置（骨骼所应该在的目标位置）
    private Float targetX, targetY;
    // 平滑系数（每次拖动的最大比例）
    private float smoothing = 0.2f;
    /**
     * Bone position at the last dispatched move, used to throttle move actions and sound restarts.
     */
    private Vector2 lastTarget;
    /**
     * Currently playing sound effect; null when none plays, so startSound can start a new one.
     */
    private AudioGroup audioGroup;
    private AnimationEventListener animationListener;
    // 路径总长度
    private float pathLength;
    // 每次拖动的最大距离
    private float maxStep = 30f;
    // 前一次位置
    private float lastX, lastY;
    // 剩余距离小于该值时直接跳到结束
    private float minDistance = 5f;
    // 拖动结束时，如果剩余距离小于该值直接完成
    private float threshold = 25f;
    // 即时采样数
    private int sampleCount = 100;
    private String soundName;
    /**
     * Sampled path positions, built only in initDrag when FrameTiming.instant is set; autoPlay
     * reads its first and last entries.
     */
    private List<Vector2> pathPoints;
    /**
     * Delayed hint action started in onStarted; any touch on the entity stops it.
     */
    private Action hintAction;
    private AbstractTouchHandler<Entity> touchListener;
    /**
     * Holds the action made by endActionFactory in onStarted; cancelPendingActions stops it while
     * it runs.
     */
    private Action startAction;
    private FunctionEx<String, Action> eventFactory;
    private SupplierEx<Action> startActionFactory;
    private FunctionEx<Vector2, Action> releaseFactory;
    /**
     * Extra handlers that receive the press and release events forwarded by dispatchTouchDown and
     * dispatchTouchUp.
     */
    private AbstractTouchHandler<Entity>[] touchListeners;
    /**
     * By default the hint is shown two seconds after onStarted, through createHintAction.
     */
    private SupplierEx<Action> hintActionFactory = () -> createHintAction();
    private TwoArgFunction<Entity, Vector2, Action> touchDownFactory;
    private AbstractTouchHandler<Entity> contentTouchListener;
    private SupplierEx<Action> endActionFactory;
    private FunctionEx<Vector2, Action> pointActionFactory;
    private TwoArgFunction<Entity, Vector2, Action> touchUpFactory;
    private TwoArgFunction<Vector2, Vector2, Action> moveFactory;
    private SupplierEx<Action> cancelActionFactory;
    private FunctionEx<Vector2, Action> dragStartFactory;
    private FunctionEx<Vector2, Action> dragEndFactory;
    private FunctionEx<Vector2, Action> completeFactory;

    /**
     * Called on every press, drag and release of the entity, so the hint and the pending start
     * action stop as soon as the user acts.
     */
    private void cancelPendingActions() {
        if (startAction != null && startAction.isRunning()) {
            startAction.stopIn(world3);
        }
        if (hintAction != null) {
            hintAction.stopIn(world3);
        }
    }

    @Override
    public void onStart() {
        // prepare runs first; initDrag runs after the cancel action finishes, or at once when no
        // cancel factory is set.
        prepare();
        runWhenReady(() -> {
            initDrag();
        });
    }

    /**
     * Stops the world's running action only when it is this sound, so any other running action is
     * left alone.
     */
    private void stopSoundEffect() {
        if (soundName != null && audioGroup != null) {
            if (world3.getRunningAction() == audioGroup) {
                world3.stopRunningAction();
            }
        }
    }

    /**
     * Moves the animation toward the pointer by projecting the pointer offset onto the direction
     * the bone would travel over one maxStep. Example with progress 0.5, maxStep 30, pathLength
     * 300: the probe seeks to 0.6; a projection of 50 scaled by smoothing 0.2 gives 10, under 30,
     * so the time becomes 0.5 + 10/300 ≈ 0.533.
     */
    private void dragToward(float x, float y) {
        float progress = spineEntity.getTime();
        // 如果动画已经到最后则不做任何操作
        if (progress == 1f) {
            // At the end of the path nothing is left to drag.
            return;
        }

        // 当前位置
        Vector2 t1 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(trackPoint);

        // 测试限制最大距离
        float f = maxStep / pathLength + progress;
        // Probe seek one maxStep ahead; if the projection reaches maxStep and no event factory is
        // set, the animation stays here, so one call never advances more than maxStep.
        spineEntity.seek(f);
        // isAnimating follows every seek in this class before a bone position is read.
        spineEntity.isAnimating();

        // 获取新位置
        Vector2 t2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(trackPoint);

        // 当前移动的方向
        Vector2 s1 = new Vector2(x, y).sub(t1);

        // 射线方向
        Vector2 s2 = t2.cpy().sub(t1);

        // Signed length of the pointer offset along the travel direction; zero or less means the
        // pointer is behind or beside the bone.
        float dot = s1.dot(s2) / s2.len();
        if (dot > 0) {
            // 加入平滑系数
            dot *= FrameTiming.instant ? 1 : smoothing;
            if (dot < maxStep) {
                f = progress + dot / pathLength;
                if (eventFactory == null) {
                    spineEntity.seekTrack(0, f, false);
                    spineEntity.isAnimating();
                } else {
                    // With an event factory the track is first reset to the old time and then
                    // sought forward with the flag set, so the forward move is the one made with
                    // it.
                    spineEntity.seekTrack(0, progress, false);
                    spineEntity.seekTrack(0, f, true);
                    spineEntity.isAnimating();
                }
                t2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(trackPoint);
            } else {
                if (eventFactory != null) {
                    spineEntity.seekTrack(0, progress, false);
                    spineEntity.seekTrack(0, maxStep / pathLength + progress, true);
                    spineEntity.isAnimating();
                }
            }
            // 如果结束点距离较小则直接跳到结束
            if ((1 - spineEntity.getTime()) * pathLength < minDistance) {
                if (eventFactory == null) {
                    spineEntity.seekTrack(0, 1, false);
                    spineEntity.isAnimating();
                } else {
                    spineEntity.seekTrack(0, progress, false);
                    spineEntity.seekTrack(0, 1, true);
                    spineEntity.isAnimating();
                }
                f = 1f;
            }
            if (f == 1f) {
                // Reaching the end releases the entities held by the touch plugin, which ends the
                // drag.
                Plugins.touchHandler.releaseEntities();
            } else {
                // Move dispatch and sound restart are throttled against lastTarget, using dst with a
                // threshold of 1.
                if (lastTarget == null || t2.dst(lastTarget) > 1) {
                    // Fires only after the bone has moved more than one unit since the last
                    // dispatch, so small jitters send no move action and restart no sound.
                    dispatchMove(t1, t2);
                    startSound();
                    lastTarget = t2;
                }
            }
        } else {
            // Pointer behind or beside the bone: the probe seek is undone and the time stays at
            // progress.
            spineEntity.seekTrack(0, progress, false);
            spineEntity.isAnimating();
        }
    }

    /**
     * Tear-down after a completed drag: the world is stopped and disabled, the animation is put at
     * its end, and every listener added in initDrag except the content listener is removed.
     */
    private void release() {
        world3.stopRunningAction();
        world3.disable();
        spineEntity.seekTrack(0, 1, true);
        spineEntity.isAnimating();
        spineEntity.removeListener(animationListener);
        entity.removeTouchListener(touchListener);
        entity.removeTouchListener(dragListener);
        // Links are notified while the link is still attached, before it is removed.
        entity.notifyLinks();
        entity.removeLink(link);
        world3.removeUpdateListener(frameListener);
        // The start action runs last; its end, or the direct call when no factory is set, leads to
        // finish.
        runStartAction(() -> onPathEnd());
    }

    private void playPath(Vector2 start, Vector2 end, float duration) {
        world3.swipeThroughPoints(start, pathPoints, end, duration);
    }

    private static void noop() {

    }

    private void onPathEnd() {
        finish();
    }

    private void showHint() {
        // Point 0.2 of the animation time ahead of the current time, clamped at the end; from time
        // 0 this is the bone at 0.2.
        Vector2 t1 = getPointAt(.2f);
        // Expects an entity named "hint" in world3 that is a HintEntity; the cast fails otherwise.
        HintEntity hints = (HintEntity) world3.findEntityByName("hint");
        hints.playDrag(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(trackPoint), t1);
    }

    private Action createHintAction() {
        // The hint shows two seconds after this action starts, unless a touch stops it first.
        return world3.delayRun(() -> showHint(), 2f);
    }

    private void clearSound() {
        // Run as the sound's task when it ends, so startSound may play it again.
        audioGroup = null;
    }

    /**
     * Acts only while a drag target is set and the bone is more than one unit from it on either
     * axis, so a bone already on the target costs nothing per frame.
     */
    private void onUpdate(GameWorld world, float delta) {
        if (targetX != null && targetY != null) {
            if (Math.abs(trackPoint.getWorldX() - targetX) > 1 || Math.abs(trackPoint.getWorldY() - targetY) > 1) {
                dragToward(targetX, targetY);
            }
        }
    }

    /**
     * 初始化监听拖拽事件
     */
    private void initDrag() {
        // The animation is set from the same name that initFromEntity uses for the bone and slot.
        spineEntity.setAnimationName(skinName);
        if (FrameTiming.instant) {
            pathPoints = new ArrayList<>();
            float step = 1f / sampleCount;
            // Inclusive loop, so sampleCount 100 gives 101 points from the current time to the
            // end.
            for (int i = 0; i <= sampleCount; i++) {
                Vector2 point = getPointAt(i * step);
                pathPoints.add(point);
            }
        }

        link = linkFactory.apply(trackPoint);
        entity.addLink(link);

        // 点击事件，用于取消正在运行的动作
        touchListener = new AbstractTouchHandler<Entity>() {
            @Override
            public void onPress(Entity entity, float x, float y) {
                cancelPendingActions();
                dispatchTouchDown(entity, x, y);
            }

            @Override
            public void onDrag(Entity entity, float x, float y) {
                cancelPendingActions();
            }

            @Override
            public void onRelease(Entity entity, float x, float y) {
                cancelPendingActions();
                dispatchTouchUp(entity, x, y);
            }
        };
        entity.addTouchListener(touchListener);

        dragListener = new SlideDragHandler<Entity>() {

            @Override
            public void onDragEnd(Entity entity, float x, float y, float dx, float dy, float startX, float startY) {
                // Clearing the target stops onUpdate from moving the bone after the finger lifts.
                targetX = null;
                targetY = null;
                dispatchDragEnd(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(trackPoint));
                stopSoundEffect();
                // 结束条件判断
                if ((1 - spineEntity.getTime()) * pathLength < threshold) {
                    dispatchComplete(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(trackPoint));
                    release();
                } else {
                    dispatchRelease(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(trackPoint));
                }
            }

            @Override
            public void onPress(Entity entity, float x, float y) {
                super.onPress(entity, x, y);
                // 记录当前拖拽开始点
                lastX = trackPoint.getWorldX();
                lastY = trackPoint.getWorldY();
                dispatchDragStart(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(trackPoint));
                startSound();
            }

            @Override
            public void onDragMove(Entity entity, float x, float y, float dx, float dy, float startX, float startY) {
                // Only the target is stored here; the per-frame onUpdate moves the bone toward it.
                targetX = lastX + startX;
                targetY = lastY + startY;
            }
        };
        entity.addTouchListener(dragListener);

        frameListener = (w, d) -> onUpdate(w, d);

        world3.addUpdateListener(frameListener);

        // Presses on the world content outside the dragged entity start a point action, only when
        // a point factory is set.
        if (pointActionFactory != null) {
            contentTouchListener = new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity e, float x, float y) {
                    if (e == entity) {
                        return;
                    }
                    startDragAt(new Vector2(x, y));
                }
            };
            world3.getContent().addTouchListener(contentTouchListener);
        }

        // Animation events are forwarded only when an event factory is set; dragToward checks the
        // same factory to choose how it seeks.
        if (eventFactory != null) {
            animationListener = new AnimationEventListener() {
                @Override
                public void onAnimationEvent(Entity entity, String eventType, String eventName) {
                    dispatchEvent(eventName);
                }
            };
            spineEntity.addListener(animationListener);
        }

        // Enabling the world last is the signal autoPlay waits for.
        world3.enable();
    }

    private static BoneLink createLink(Bone spineBone, Bone targetBone) {
        // The target bone argument is not used; the link is built from spineBone alone.
        return new BoneLink(spineBone, 244, 100);
    }

    private void startSound() {
        // At most one sound plays at a time; audioGroup stays set until the effect's task clears
        // it.
        if (soundName != null && audioGroup == null) {
            audioGroup = world3.playEffectNamed(soundName).setTask(() -> clearSound());
        }
    }

    public void setCompleteFactory(FunctionEx<Vector2, Action> completeFactory) {
        this.completeFactory = completeFactory;
    }

    public void setMoveFactory(TwoArgFunction<Vector2, Vector2, Action> moveFactory) {
        this.moveFactory = moveFactory;
    }

    public void setDragStartFactory(FunctionEx<Vector2, Action> dragStartFactory) {
        this.dragStartFactory = dragStartFactory;
    }

    public void setDragEndFactory(FunctionEx<Vector2, Action> dragEndFactory) {
        this.dragEndFactory = dragEndFactory;
    }

    public void setCancelActionFactory(SupplierEx<Action> cancelActionFactory) {
        this.cancelActionFactory = cancelActionFactory;
    }

    /**
     * Must be called before onStart; the path length is measured once here from the slot's path
     * attachment, which the cast requires.
     */
    public void initSpine(SpineAnimationEntity3 spine, String skinName, Bone trackPoint, Slot pathSlot, Entity entity) {
        this.spineEntity = spine;
        this.skinName = skinName;
        this.trackPoint = trackPoint;
        this.entity = entity;
        this.pathLength = SpinePaths.length((PathAttachment) pathSlot.getAttachment());
        linkFactory = (t) -> createLink(trackPoint, t);
    }

    public void initFromEntity(SpineAnimationEntity3 spine, String skinName, Entity entity) {
        // The same name serves as animation name, bone name and slot name.
        initSpine(spine, skinName, spine.findBone(skinName), spine.findSlotByName(skinName), entity);
    }

    public void setLinkFactory(FunctionEx<Bone, BoneLink> linkFactory) {
        this.linkFactory = linkFactory;
    }

    public void setSoundName(String soundName) {
        this.soundName = soundName;
    }

    /**
     * Subclasses can override this to change when initDrag runs; by default it waits for the
     * cancel action.
     */
    protected void runWhenReady(Runnable callback) {
        runCancelAction(callback);
    }

    /**
     * Returns the bone position at value ahead of the current time, clamped at 1, then seeks back
     * so the animation's time is left as it was.
     */
    protected Vector2 getPointAt(float value) {
        float f = spineEntity.getTime();
        float t = Math.min(value + f, 1);
        spineEntity.seek(t);
        spineEntity.isAnimating();
        Vector2 target = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(trackPoint);
        spineEntity.seek(f);
        spineEntity.isAnimating();
        return target;
    }

    public abstract void prepare();

    public Bone getBone() {
        return trackPoint;
    }

    protected void startDragAt(Vector2 position) {
        runPointAction(position, () -> noop());
    }

    /**
     * Starts the action only if it is not already running, but its task is replaced either way;
     * without a factory the callback runs at once.
     */
    public void runStartAction(Runnable callback) {
        if (startActionFactory != null) {
            Action action = startActionFactory.get();
            action.setTask(callback);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else {
            if (callback != null) {
                callback.run();
            }
        }
    }

    public void runPointAction(Vector2 position, Runnable callback) {
        // The callback runs when the point action ends, or at once with no factory; startDragAt
        // passes an empty one.
        if (pointActionFactory != null) {
            Action action = pointActionFactory.apply(position);
            action.setTask(callback);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else {
            if (callback != null) {
                callback.run();
            }
        }
    }

    /**
     * Extra listeners get the press first, then an action made from the press point starts unless
     * it already runs.
     */
    public void dispatchTouchDown(Entity entity, float x, float y) {
        if (touchListeners != null) {
            for (AbstractTouchHandler<Entity> l : touchListeners) {
                l.onPress(entity, x, y);
            }
        }
        if (touchDownFactory != null) {
            Action a = touchDownFactory.apply(entity, new Vector2(x, y));
            if (!a.isRunning()) {
                a.startIn(world3);
            }
        }
    }

    public void dispatchTouchUp(Entity entity, float x, float y) {
        if (touchListeners != null) {
            for (AbstractTouchHandler<Entity> l : touchListeners) {
                l.onRelease(entity, x, y);
            }
        }
        if (touchUpFactory != null) {
            Action a = touchUpFactory.apply(entity, new Vector2(x, y));
            if (!a.isRunning()) {
                a.startIn(world3);
            }
        }
    }

    /**
     * Each animation event name yields one action, started unless it already runs.
     */
    public void dispatchEvent(String eventName) {
        if (eventFactory != null) {
            Action a = eventFactory.apply(eventName);
            if (!a.isRunning()) {
                a.startIn(world3);
            }
        }
    }

    @Override
    public void unsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Each dispatch method below starts the factory's action for the given point only if the
     * returned action is not already running, and does nothing without a factory.
     */
    public void dispatchRelease(Vector2 point) {
        if (releaseFactory != null) {
            Action action = releaseFactory.apply(point);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    public void dispatchComplete(Vector2 point) {
        if (completeFactory != null) {
            Action action = completeFactory.apply(point);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    public void dispatchMove(Vector2 start, Vector2 end) {
        if (moveFactory != null) {
            Action action = moveFactory.apply(start, end);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    public void dispatchDragStart(Vector2 start) {
        if (dragStartFactory != null) {
            Action action = dragStartFactory.apply(start);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    public void dispatchDragEnd(Vector2 last) {
        if (dragEndFactory != null) {
            Action action = dragEndFactory.apply(last);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    /**
     * Unlike the other runners, this one starts the action without checking whether it already
     * runs.
     */
    public void runCancelAction(Runnable callback) {
        if (cancelActionFactory != null) {
            Action action = cancelActionFactory.get();
            action.setTask(callback);
            action.startIn(world3);
        } else {
            if (callback != null) {
                callback.run();
            }
        }
    }

    @Override
    public void onStarted() {
        // The end action is kept in startAction, so a touch can stop it.
        if (endActionFactory != null) {
            startAction = endActionFactory.get();
            if (!startAction.isRunning()) {
                startAction.startIn(world3);
            }
        }
        if (hintActionFactory != null) {
            hintAction = hintActionFactory.get();
            if (!hintAction.isRunning()) {
                hintAction.startIn(world3);
            }
        }
    }

    public void setMinDistance(float minDistance) {
        this.minDistance = minDistance;
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    public void setStartActionFactory(SupplierEx<Action> startActionFactory) {
        this.startActionFactory = startActionFactory;
    }

    public void setHintActionFactory(SupplierEx<Action> hintActionFactory) {
        this.hintActionFactory = hintActionFactory;
    }

    public void setPointActionFactory(FunctionEx<Vector2, Action> pointActionFactory) {
        this.pointActionFactory = pointActionFactory;
    }

    public void setMaxStep(float maxStep) {
        this.maxStep = maxStep;
    }

    public void setEndActionFactory(SupplierEx<Action> endActionFactory) {
        this.endActionFactory = endActionFactory;
    }

    @Override
    public void autoPlay() throws Exception {
        // Polls every 50 ms until initDrag has enabled the world, then posts playback to
        // Plugins.threadExecutor instead of running it on this thread.
        while (!world3.isEnabled()) {
            Thread.sleep(50l);
        }
        Vector2 start = pathPoints.get(0);
        Vector2 end = pathPoints.get(pathPoints.size() - 1);
        Plugins.threadExecutor.post(() -> {
            // Swipes from the first to the last sampled point through all samples over a duration
            // of 3.
            playPath(start, end, 3);
        });
        // Polls until the stage reports finished, which follows release and onPathEnd.
        while (!hasFinished()) {
            Thread.sleep(50l);
        }
    }

    public void setTouchDownFactory(TwoArgFunction<Entity, Vector2, Action> touchDownFactory) {
        this.touchDownFactory = touchDownFactory;
    }

    @SafeVarargs
    public final void setTouchListeners(AbstractTouchHandler<Entity>... touchListeners) {
        this.touchListeners = touchListeners;
    }

    public void setTouchUpFactory(TwoArgFunction<Entity, Vector2, Action> touchUpFactory) {
        this.touchUpFactory = touchUpFactory;
    }

    public void setEventFactory(FunctionEx<String, Action> eventFactory) {
        this.eventFactory = eventFactory;
    }

    public void setReleaseFactory(FunctionEx<Vector2, Action> releaseFactory) {
        this.releaseFactory = releaseFactory;
    }
}
