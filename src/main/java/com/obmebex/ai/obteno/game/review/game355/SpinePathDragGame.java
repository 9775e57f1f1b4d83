/*
 * Lets the player drag a target entity along a Spine path attachment by driving the path
 * animation's track time from the finger, firing optional Action handlers at each stage. onStart
 * builds the scene, then setupDragControl runs, through the start task if one is set, and installs
 * a follow link, touch listeners and a per-frame update listener. Drag moves only store pendingX
 * and pendingY, and onDragUpdate passes them to dragAlongPath each frame. On drag end the
 * remaining path distance chooses complete or cancel, and completing removes the listeners and
 * calls finish.
 */
package com.obmebex.ai.obteno.game.review.game355;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.esotericsoftware.spine.attachments.PathAttachment;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.AnimationEventListener;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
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

import java.util.ArrayList;
import java.util.List;

import app.config.FrameTiming;

import functional.FunctionEx;
import functional.SupplierEx;
import functional.TwoArgFunction;

public abstract class SpinePathDragGame extends JadeStage implements Awaitable {
    /**
     * Set in onIdle from endTaskFactory, while endingTask is set there from defaultTaskFactory.
     */
    private Action runningTask;
    /**
     * Wraps the completion step in runWithTask; when null, finish runs at once.
     */
    private SupplierEx<Action> taskFactory;
    /**
     * Wraps setupDragControl at start; when null, the controls are set up directly inside onStart.
     */
    private SupplierEx<Action> startTaskFactory;
    /**
     * By default onIdle schedules the drag hint. Pass null to setDefaultTaskFactory to start no
     * hint task.
     */
    private SupplierEx<Action> defaultTaskFactory = () -> createHintTask();
    /**
     * When set, setupDragControl also listens for presses elsewhere in the content and runs this
     * action at the press point.
     */
    private FunctionEx<Vector2, Action> pointTaskFactory;
    private SupplierEx<Action> endTaskFactory;
    private Action endingTask;
    private AbstractTouchHandler<Entity> moveListener;
    /**
     * Kept so finishPlayback can remove the per-frame update.
     */
    private ValueModifier<GameWorld> pathListener;
    /**
     * touchListener and dragListener are kept so finishPlayback can remove both from the target.
     */
    private AbstractTouchHandler<Entity> touchListener;
    private AbstractTouchHandler<Entity> dragListener;
    private AnimationEventListener animationListener;
    /**
     * Extra handlers that the touch-down and touch-up dispatches call before the matching handler.
     */
    private AbstractTouchHandler<Entity>[] touchListeners;
    private Entity targetEntity;
    private SpineAnimationEntity3 spineEntity;
    /**
     * Its world position is read throughout as the current point on the path.
     */
    private Bone skeleton;
    private String hintKey;
    private String animationName;
    /**
     * Builds the link that ties the target to the bone; initSpine sets a default, setLinkFactory
     * replaces it, and it must be non-null when setupDragControl runs.
     */
    private FunctionEx<Bone, BoneLink> linkFactory;
    private BoneLink followLink;
    /**
     * Boxed so null can mean no drag move is pending.
     */
    private Float pendingX;
    private Float pendingY;
    /**
     * Bone world position captured on press; drag moves are offsets from it.
     */
    private float dragX;
    private float dragY;
    /**
     * Turns distances into track-time fractions, e.g. a 30 unit step on a 300 unit path is 0.1.
     */
    private float pathLength;
    /**
     * On drag end a remaining distance below finishDistance completes; snapDistance is the
     * distance at which dragAlongPath jumps the track to the end.
     */
    private float finishDistance = 25;
    private float snapDistance = 5f;
    /**
     * Scales the finger's projected movement outside auto tests, so by default the target moves a
     * fifth as far along the path as the finger.
     */
    private float slowFactor = 0.2f;
    /**
     * Bone position at the last path-moved dispatch; another dispatch needs a move of more than 1
     * unit from it.
     */
    private Vector2 lastPoint;
    /**
     * The hint effect now playing; while non-null, scheduleHint starts no other until onComplete
     * clears it.
     */
    private AudioGroup hintGroup;
    /**
     * Largest path distance one dragAlongPath call may advance.
     */
    private float maxStep = 30;
    /**
     * Filled only in auto tests, with sampleCount + 1 points along the path for the autoPlay
     * tween.
     */
    private List<Vector2> samplePoints;
    private int sampleCount = 100;
    private TwoArgFunction<Vector2, Vector2, Action> pathMovedHandler;
    private TwoArgFunction<Entity, Vector2, Action> touchDownHandler;
    private TwoArgFunction<Entity, Vector2, Action> touchUpHandler;
    private FunctionEx<String, Action> animationEventHandler;
    private FunctionEx<Vector2, Action> completeHandler;
    private FunctionEx<Vector2, Action> cancelHandler;
    private FunctionEx<Vector2, Action> pressHandler;
    private FunctionEx<Vector2, Action> releaseHandler;

    /**
     * Called on every press, drag and release, so the tasks started in onIdle stop once the
     * player touches the target. runningTask is stopped only while it is running; endingTask is
     * always stopped.
     */
    private void stopTasks() {
        if (runningTask != null && runningTask.isRunning()) {
            runningTask.stopIn(world3);
        }

        if (endingTask != null) {
            endingTask.stopIn(world3);
        }
    }

    /**
     * Stops the world's running action only when it is this game's hint effect, so other running
     * actions carry on.
     */
    private void removeHint() {
        if (hintKey != null && hintGroup != null) {
            Object runningAction = world3.getRunningAction();
            if (runningAction == hintGroup) {
                world3.stopRunningAction();
            }
        }
    }

    /**
     * Moves the track toward the finger at (x, y) without seeking below the current time; at time
     * 1 the path is done and nothing moves.
     */
    private void dragAlongPath(float x, float y) {
        float progress = spineEntity.getTime();
        if (progress == 1) {
            return;
        }

        // The positions read before and after setSpeed(progress + maxStep / pathLength) give the
        // path's forward direction at the current point.
        Vector2 currentPoint = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(skeleton);
        float next = progress + maxStep / pathLength;
        spineEntity.setSpeed(next);
        spineEntity.isAnimating();
        Vector2 positionMax = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(skeleton);

        Vector2 current = new Vector2(x, y);
        // sub changes current in place, so diff and current are the same vector: the finger's
        // offset from the bone.
        Vector2 diff = current.sub(currentPoint);
        // 获取方向的长度
        Vector2 target = positionMax.cpy().sub(currentPoint);
        // Projection of the finger offset onto the forward direction, e.g. diff (30, 40) and
        // target (10, 0) give 300 / 10 = 30 units ahead; zero or less means the finger is not
        // ahead.
        float direction = diff.dot(target) / target.len();
        if (direction > 0) {
            // Auto tests take the full projection; otherwise, with slowFactor 0.2, a 30 unit
            // projection becomes 6.
            float allowed = FrameTiming.autoTest ? direction : direction * slowFactor;
            if (allowed < maxStep) {
                // e.g. progress 0.5, allowed 6 and pathLength 300 give next = 0.52.
                next = progress + allowed / pathLength;
                // Without an event handler one seek is made with false; with one, the track is
                // seeked back to progress with false and then to next with true.
                if (animationEventHandler == null) {
                    spineEntity.seekTrack(0, next, false);
                    spineEntity.isAnimating();
                } else {
                    spineEntity.seekTrack(0, progress, false);
                    spineEntity.seekTrack(0, next, true);
                    spineEntity.isAnimating();
                }

                positionMax = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(skeleton);
            } else {
                // 越过限制，执行限制走的距离
                if (animationEventHandler != null) {
                    // Only with an event handler is the track seeked again over the full maxStep;
                    // next keeps the maxStep value set above.
                    spineEntity.seekTrack(0, progress, false);
                    spineEntity.seekTrack(0, progress + maxStep / pathLength, true);
                    spineEntity.isAnimating();
                }
            }

            // e.g. time 0.99 on a 300 unit path leaves 3, below the default snapDistance 5, so the
            // track jumps to 1.
            float percentRemain = (1 - spineEntity.getTime()) * pathLength;
            if (percentRemain < snapDistance) {
                // 靠近末端，执行动画
                if (animationEventHandler == null) {
                    spineEntity.seekTrack(0, 1, false);
                    spineEntity.isAnimating();
                } else {
                    spineEntity.seekTrack(0, progress, false);
                    spineEntity.seekTrack(0, 1, true);
                    spineEntity.isAnimating();
                }

                next = 1;
            }

            // Reaching the end only plays feedback and sends no path-moved dispatch.
            if (next == 1) {
                Plugins.touchHandler.playFeedback();
            } else if (lastPoint == null || positionMax.dst(lastPoint) > 1) {
                dispatchPathMoved(currentPoint, positionMax);
                scheduleHint();
                lastPoint = positionMax;
            }
        } else {
            // With the finger not ahead of the bone, the track is seeked back to the saved
            // progress, so nothing advances.
            spineEntity.seekTrack(0, progress, false);
            spineEntity.isAnimating();
        }
    }

    /**
     * Ends a completed drag: plays the track to the end with true, removes the animation, touch
     * and update listeners, then runs finish through runWithTask. notifyLinks runs while
     * followLink is still attached.
     */
    private void finishPlayback() {
        spineEntity.seekTrack(0, 1, true);
        spineEntity.isAnimating();
        spineEntity.removeListener(animationListener);
        targetEntity.removeTouchListener(touchListener);
        targetEntity.removeTouchListener(dragListener);
        targetEntity.notifyLinks();
        targetEntity.removeLink(followLink);
        world3.removeUpdateListener(pathListener);
        runWithTask(() -> continueAfterTask());
    }

    /**
     * Swipes from one end through samplePoints to the other over the given duration; used only by
     * autoPlay.
     */
    private void playPathTween(Vector2 from, Vector2 to, float duration) {
        world3.swipeThroughPoints(from, samplePoints, to, duration);
    }

    private void continueAfterTask() {
        finish();
    }

    private static void noop() {}

    /**
     * Plays the drag hint from the bone to the point 0.2 further along the track; the world needs
     * an entity named hint of type HintEntity or the cast fails.
     */
    private void showHintAtPoint() {
        Vector2 point = getPointAt(0.2f);
        HintEntity hint = (HintEntity) world3.findEntityByName("hint");
        hint.playDrag(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(skeleton), point);
    }

    /**
     * Default idle task: shows the drag hint after a delay of 2 via delayRun.
     */
    private Action createHintTask() {
        return world3.delayRun(() -> showHintAtPoint(), 2);
    }

    /**
     * Runs when the hint effect completes; clearing hintGroup lets scheduleHint play it again.
     */
    private void clearHintTask() {
        hintGroup = null;
    }

    /**
     * Runs every frame. pendingX and pendingY are null before the first drag move and after a drag
     * ends. The target moves only when a coordinate differs from skeleton.getWorldX() or skeleton.getWorldY() by
     * more than 1, so a still finger does no work.
     */
    private void onDragUpdate(GameWorld world, float delta) {
        if (pendingX != null && pendingY != null) {
            if (Math.abs(skeleton.getWorldX() - pendingX) > 1 || Math.abs(skeleton.getWorldY() - pendingY) > 1) {
                dragAlongPath(pendingX, pendingY);
            }
        }
    }

    /**
     * Runs once after buildScene via runStart: sets the animation, samples the path in auto tests,
     * links the target to the bone, and installs the touch, drag, update and optional press and
     * animation-event listeners.
     */
    private void setupDragControl() {
        spineEntity.setAnimationName(animationName);
        if (FrameTiming.autoTest) {
            samplePoints = new ArrayList<>();
            float step = 1f / sampleCount;
            // The default sampleCount 100 gives 101 points in steps of 0.01; getPointAt adds the
            // current track time and clamps to 1.
            for (int i = 0; i <= sampleCount; i++) {
                Vector2 p = getPointAt(i * step);
                samplePoints.add(p);
            }
        }
        followLink = linkFactory.apply(skeleton);
        targetEntity.addLink(followLink);

        // 拖动
        touchListener = new AbstractTouchHandler<Entity>() {

            @Override
            public void onPress(Entity entity, float x, float y) {
                stopTasks();
                dispatchTouchDown(entity, x, y);
            }

            @Override
            public void onDrag(Entity entity, float deltaX, float deltaY) {
                stopTasks();
            }

            @Override
            public void onRelease(Entity entity, float x, float y) {
                stopTasks();
                dispatchTouchUp(entity, x, y);
            }
        };
        targetEntity.addTouchListener(touchListener);
        // Press records the bone position, moves turn finger offsets into pending targets, and
        // drag end decides complete or cancel.
        dragListener = new SlideDragHandler<Entity>(){

            @Override
            public void onDragEnd(Entity entity, float currentX, float currentY, float startX, float startY, float intervalX, float intervalY) {
                // Clearing the pending coordinates keeps onDragUpdate from moving the target after
                // the finger lifts.
                pendingX = pendingY = null;
                dispatchPress(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(skeleton));
                removeHint();
                // e.g. pathLength 400 at time 0.95 leaves 20, under the default finishDistance 25,
                // so the drag completes; at time 0.9 it leaves 40 and cancels.
                float remain = (1 - spineEntity.getTime()) * pathLength;
                if (remain < finishDistance) {
                    dispatchComplete(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(skeleton));
                    finishPlayback();
                } else {
                    dispatchCancel(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(skeleton));
                }
            }

            @Override
            public void onPress(Entity entity, float currentX, float currentY) {
                super.onPress(entity, currentX, currentY);
                // Origin for this drag: onDragMove adds the finger's travel to it, so the target
                // follows the finger's offset since the press, not the finger's position.
                dragX = skeleton.getWorldX();
                dragY = skeleton.getWorldY();
                dispatchRelease(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(skeleton));
                scheduleHint();
            };

            @Override
            public void onDragMove(Entity entity, float currentX, float currentY, float startX, float startY, float intervalX, float intervalY) {
                pendingX = dragX + intervalX;
                pendingY = dragY + intervalY;
            }
        };
        targetEntity.addTouchListener(dragListener);
        // Per-frame update that turns pending coordinates into path movement; finishPlayback
        // removes it.
        pathListener = (world, delta) -> {
            onDragUpdate(world, delta);
        };
        world3.addUpdateListener(pathListener);

        if (pointTaskFactory != null) {
            // Presses on the content outside the target run the point task at the press point.
            moveListener = new AbstractTouchHandler<Entity>(){

                @Override
                public void onPress(Entity entity, float x, float y) {
                    // Presses on the target itself are left to the drag listeners.
                    if (entity == targetEntity) {
                        return;
                    }

                    startAt(new Vector2(x, y));
                }
            };
            world3.getContent().addTouchListener(moveListener);
        }

        if (animationEventHandler != null) {
            // Forwards each Spine event name to the animation event handler.
            animationListener = new AnimationEventListener(){

                @Override
                public void onAnimationEvent(Entity entity, String trackName, String eventName) {
                    dispatchAnimationEvent(eventName);
                }
            };
            spineEntity.addListener(animationListener);
        }
    }

    private static BoneLink createLink(Bone target, Bone anchor) {
        return new BoneLink(target, 244, 100);
    }

    /**
     * Plays the hint effect named hintKey only while none is already playing.
     */
    private void scheduleHint() {
        if (hintKey != null && hintGroup == null) {
            hintGroup = world3.playEffectNamed(hintKey).onComplete(() -> clearHintTask());
        }
    }

    public void setCancelHandler(FunctionEx<Vector2, Action> cancelHandler) {
        this.cancelHandler = cancelHandler;
    }

    public void setCompleteHandler(FunctionEx<Vector2, Action> completeHandler) {
        this.completeHandler = completeHandler;
    }

    public void setPathMovedHandler(TwoArgFunction<Vector2, Vector2, Action> pathMovedHandler) {
        this.pathMovedHandler = pathMovedHandler;
    }

    public void setReleaseHandler(FunctionEx<Vector2, Action> releaseHandler) {
        this.releaseHandler = releaseHandler;
    }

    public void setPressHandler(FunctionEx<Vector2, Action> pressHandler) {
        this.pressHandler = pressHandler;
    }

    public void setStartTaskFactory(SupplierEx<Action> handler) {
        startTaskFactory = handler;
    }

    /**
     * Must run before setupDragControl, which reads spineEntity, skeleton, targetEntity and
     * linkFactory, as the drag code reads pathLength.
     */
    public void initSpine(SpineAnimationEntity3 entity, String animationName, Bone skeleton, Slot data, Entity targetEntity) {
        spineEntity = entity;
        this.animationName = animationName;
        this.skeleton = skeleton;
        this.targetEntity = targetEntity;
        // data.getAttachment() must be a PathAttachment or the cast throws. pathLength is divided by throughout, so it
        // must be non-zero.
        PathAttachment attachment = (PathAttachment) data.getAttachment();
        pathLength = com.obmebex.gdx.animation.spine3.SpinePaths.length(attachment);
        // By default the follow link is built on the path bone.
        linkFactory = (Bone target) -> createLink(skeleton, target);
    }

    public void initSpineByName(SpineAnimationEntity3 entity, String animationName, Entity targetEntity) {
        // The animation name also serves as the bone name and the slot name.
        Bone boneData = entity.findBone(animationName);
        Slot dataPath = entity.findSlotByName(animationName);
        initSpine(entity, animationName, boneData, dataPath, targetEntity);
    }

    public void setLinkFactory(FunctionEx<Bone, BoneLink> handler) {
        this.linkFactory = handler;
    }

    public void setHintKey(String hintKey) {
        this.hintKey = hintKey;
    }

    /**
     * Overridable hook that by default goes through runStartTask.
     */
    protected void runStart(Runnable task) {
        runStartTask(task);
    }

    /**
     * Returns the bone position p beyond the current track time, clamped to 1, e.g. time 0.7 and p
     * 0.5 read at 1; after reading, it passes the saved time back through setSpeed and
     * isAnimating.
     */
    protected Vector2 getPointAt(float p) {
        float current = spineEntity.getTime();
        float target = Math.min(p + current, 1);
        spineEntity.setSpeed(target);
        spineEntity.isAnimating();
        Vector2 point = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(skeleton);
        spineEntity.setSpeed(current);
        spineEntity.isAnimating();
        return point;
    }

    public Bone getSkeleton() {
        return skeleton;
    }

    /**
     * Runs the point task at point with an empty inner task; with no point task factory, nothing
     * visible happens.
     */
    protected void startAt(Vector2 point) {
        runTaskAt(point, () -> noop());
    }

    /**
     * Runs task inside a fresh action from taskFactory, starting it only if it is not already
     * running; with no factory the task runs at once, and a null task then does nothing.
     */
    public void runWithTask(Runnable task) {
        if (taskFactory != null) {
            Action  action = taskFactory.get();
            action.setTask(task);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (task != null) {
            task.run();
        }
    }

    /**
     * Like runWithTask, but pointTaskFactory builds the action for point.
     */
    public void runTaskAt(Vector2 point, Runnable task) {
        if (pointTaskFactory != null) {
            Action  action = pointTaskFactory.apply(point);
            action.setTask(task);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else if (task != null) {
            task.run();
        }
    }

    /**
     * Calls each extra touch listener first, then starts the touch-down handler's action unless it
     * is already running; a null array or handler is skipped.
     */
    public void dispatchTouchDown(Entity target, float x, float y) {
        if (touchListeners != null) {
            for (AbstractTouchHandler<Entity> listener : touchListeners) {
                listener.onPress(target, x, y);
            }
        }

        if (touchDownHandler != null) {
            Action  action = touchDownHandler.apply(target, new Vector2(x, y));
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    /**
     * Same as dispatchTouchDown for releases, calling onRelease and the touch-up handler.
     */
    public void dispatchTouchUp(Entity target, float x, float y) {
        if (touchListeners != null) {
            for (AbstractTouchHandler<Entity> listener : touchListeners) {
                listener.onRelease(target, x, y);
            }
        }

        if (touchUpHandler != null) {
            Action  action = touchUpHandler.apply(target, new Vector2(x, y));
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    /**
     * Each dispatch below follows one rule: a null handler does nothing; otherwise the returned
     * action is started unless it is already running.
     */
    public void dispatchAnimationEvent(String key) {
        if (animationEventHandler != null) {
            Action  action = animationEventHandler.apply(key);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    @Override
    public void skip() {
        throw new UnsupportedOperationException();
    }

    public void dispatchCancel(Vector2 point) {
        if (cancelHandler != null) {
            Action  action = cancelHandler.apply(point);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    public void dispatchComplete(Vector2 point) {
        if (completeHandler != null) {
            Action  action = completeHandler.apply(point);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    public void dispatchPathMoved(Vector2 lastPoint, Vector2 point) {
        if (pathMovedHandler != null) {
            Action  action = pathMovedHandler.apply(lastPoint, point);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    public void dispatchRelease(Vector2 point) {
        if (releaseHandler != null) {
            Action  action = releaseHandler.apply(point);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    public void dispatchPress(Vector2 point) {
        if (pressHandler != null) {
            Action  action = pressHandler.apply(point);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
    }

    /**
     * Unlike runWithTask, the start action is started without an isRunning check.
     */
    public void runStartTask(Runnable task) {
        if (startTaskFactory != null) {
            Action  action = startTaskFactory.get();
            action.setTask(task);
            action.startIn(world3);
        } else if (task != null) {
            task.run();
        }
    }

    @Override
    public void onStart() {
        // buildScene runs first, so setup made there is in place when setupDragControl runs.
        buildScene();
        runStart(() -> setupDragControl());
    }

    /**
     * Starts the end task, then the default task, each only if it is not already running; by
     * default this is the delayed drag hint, which stopTasks cancels on the next touch.
     */
    @Override
    public void onIdle() {
        if (endTaskFactory != null) {
            runningTask = endTaskFactory.get();
            if (!runningTask.isRunning()) {
                runningTask.startIn(world3);
            }
        }

        if (defaultTaskFactory != null) {
            endingTask = defaultTaskFactory.get();
            if (!endingTask.isRunning()) {
                endingTask.startIn(world3);
            }
        }
    }

    /**
     * Reads sampleCount + 1 positions at track times i / sampleCount, e.g. 4 gives 0, 0.25, 0.5,
     * 0.75 and 1, then passes the saved time back through setSpeed; with 0 the division gives NaN.
     */
    protected List<Vector2> samplePath(int sampleCount) {
        List<Vector2> points = new ArrayList<>();
        float current = spineEntity.getTime();
        for (int i = 0; i <= sampleCount; i++) {
            spineEntity.setSpeed((float) i / sampleCount);
            spineEntity.isAnimating();
            Vector2 point = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(skeleton);
            points.add(point);
        }

        spineEntity.setSpeed(current);
        spineEntity.isAnimating();
        return points;
    }

    public void setSnapDistance(float snapDistance) {
        this.snapDistance = snapDistance;
    }

    public void setFinishDistance(float finishDistance) {
        this.finishDistance = finishDistance;
    }

    /**
     * Subclasses build the scene here; it runs at the start of onStart.
     */
    public abstract void buildScene();

    public void setTaskFactory(SupplierEx<Action> handler) {
        taskFactory = handler;
    }

    public void setDefaultTaskFactory(SupplierEx<Action> handler) {
        defaultTaskFactory = handler;
    }

    public void setPointTaskFactory(FunctionEx<Vector2, Action> handler) {
        pointTaskFactory = handler;
    }

    public void setMaxStep(float maxStep) {
        this.maxStep = maxStep;
    }

    @Override
    public void autoPlay() throws Exception {
        // Polls every 50 ms. The tween is posted to Plugins.threadExecutor rather than run here. This
        // needs samplePoints, so it works only in auto tests.
        while (!world3.isEnabled()) {
            Thread.sleep(50);
        }

        // The first and last samples are the tween's two ends, and the full list is its route.
        Vector2 point1 = samplePoints.get(0);
        Vector2 point2 = samplePoints.get(samplePoints.size() - 1);
        Plugins.threadExecutor.post(() -> playPathTween(point1, point2, 3));

        while (!hasFinished()) {
            Thread.sleep(50);
        }
    }

    public void setEndTaskFactory(SupplierEx<Action> handler) {
        endTaskFactory = handler;
    }

    public void setTouchDownHandler(TwoArgFunction<Entity, Vector2, Action> touchDownHandler) {
        this.touchDownHandler = touchDownHandler;
    }

    /**
     * The varargs array is stored as given; calling with no arguments stores an empty array, so
     * the dispatches loop over nothing.
     */
    @SafeVarargs
    public final void setTouchListeners(AbstractTouchHandler<Entity>... listener) {
        touchListeners = listener;
    }

    public void setTouchUpHandler(TwoArgFunction<Entity, Vector2, Action> touchUpHandler) {
        this.touchUpHandler = touchUpHandler;
    }

    public void setAnimationEventHandler(FunctionEx<String, Action> animationEventHandler) {
        this.animationEventHandler = animationEventHandler;
    }
}
