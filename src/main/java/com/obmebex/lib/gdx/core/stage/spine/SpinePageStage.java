/*
 * Lets a user scrub a Spine skeleton by dragging, with one path animation per slot name played on
 * its own track. The order is fixed: onStart calls onSetup, which must call init. It then waits
 * for the action from runReplay before setupListeners queues the tracks, selects slot 0 and
 * installs touch and per-frame update listeners. Drag handlers only write pendingX and pendingY.
 * The update callback reads them each frame and, through updateDrag, moves whichever nearby track
 * best follows the pointer, switching currentIndex and its BoneLink when another track wins. When
 * the bone enters focusEntity, a callback chain (enter, focus, finishPlay, intro, finish) removes
 * the listeners and ends the stage.
 */
package com.obmebex.lib.gdx.core.stage.spine;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.esotericsoftware.spine.attachments.PathAttachment;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.TimedFunctionAction;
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

import app.config.FrameTiming;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses build the page in onSetup, which must call init before setupListeners runs, because
 * that method reads spine, slotNames, slots and container.
 */
public abstract class SpinePageStage<A extends Entity> extends JadeStage implements Awaitable {

    /**
     * Slot i lives on track i + 256, so slot 0 uses track 256 and slot 2 uses track 258. Every
     * track call in this class adds this offset to a slot index.
     */
    public static final int SPINE_TRACK_OFFSET = 256;
    public static final float SNAP_RANGE = 30.0f;
    /**
     * updateDrag uses this value twice: as the radius that makes another slot a candidate, and as
     * the margin that slot must win by before the drag switches to it.
     */
    public static final float HINT_RANGE = 30.0f;

    private SpineAnimationEntity3 spine;
    private List<String> slotNames;
    private List<Bone> slots;
    private List<Slot> attachments;
    /**
     * Path length of each slot's PathAttachment, used to turn a world distance into track time.
     * For example, a delta of 15 on a path of length 500 moves the track by 0.03.
     */
    private List<Float> slotScales;

    private Entity container;
    private ValueModifier<GameWorld> updateCallback;
    private AbstractTouchHandler<Entity> pressListener;
    private AbstractTouchHandler<Entity> dragListener;
    private AbstractTouchHandler<Entity> moveListener;
    private AbstractTouchHandler<Entity>[] listeners;

    /**
     * currentIndex, currentName, currentSlot, currentScale and currentLink are written together
     * only by selectSlot, so they always describe the same slot.
     */
    private int currentIndex;
    private String currentName;
    private Bone currentSlot;
    private float currentScale;
    private BoneLink currentLink;
    private FunctionEx<Bone, BoneLink> linkFactory;

    /**
     * Null means no drag is pending. The drag handler writes these, and onDragUpdate consumes them
     * on each world update.
     */
    private Float pendingX;
    private Float pendingY;
    private float dragOffsetX;
    private float dragOffsetY;
    /**
     * dragSpeed scales the step when FrameTiming.enabled is false. maxStep caps the world-space
     * step in either direction.
     */
    private float dragSpeed = 0.15f;
    private float maxStep = 15.0f;

    /**
     * Number of intervals sampled into pathPoints, so the default of 200 records 201 points.
     */
    private int samplePoints = 200;
    /**
     * Set once the bone reaches focusEntity, and nothing in this class clears it. After that,
     * handleTouch ignores every move, so the finishing chain starts at most once.
     */
    private boolean locked;
    private String hintName;

    /**
     * Non-null while the named hint effect plays. Its task sets it back to null, and startHint
     * uses it to avoid starting a second effect.
     */
    private AudioGroup hintAction;
    /**
     * Both hold the latest actions built by onIdle, so stopActions can stop them when the
     * container is touched.
     */
    private Action enterAction;
    private Action exitAction;

    private List<A> entities;
    private A focusEntity;

    /**
     * Last end point reported to fireMoveEvent, used to throttle move events and the hint.
     */
    private Vector2 lastTarget;
    /**
     * Filled only when FrameTiming.enabled is true at setupListeners time. autoPlay reads it.
     */
    private List<Vector2> pathPoints;

    private SupplierEx<Action> hintSupplier;
    private SupplierEx<Action> outroSupplier;
    private SupplierEx<Action> introSupplier;
    private SupplierEx<Action> replaySupplier;

    private FunctionEx<Vector2, Action> onTouchFunction;
    private FunctionEx<Vector2, Action> onSlotSelected;
    private FunctionEx<Vector2, Action> onSlotReleased;
    private TwoArgFunction<Vector2, Vector2, Action> onMoveFunction;
    private TwoArgFunction<Entity, Vector2, Action> onDragFunction;
    private TwoArgFunction<Entity, Vector2, Action> onPressFunction;
    private TwoArgFunction<Entity, Vector2, Action> onReleaseFunction;

    private FunctionEx<A, Action> entityFocusFunction;
    private FunctionEx<A, Action> entityEnterFunction;
    private FunctionEx<A, Action> entityExitFunction;

    /**
     * Defaults: idle shows the hint after a delay, and entering the focus entity plays
     * createFocusAction. Both are replaced by setOutroSupplier and setOnEntityEnter.
     */
    public SpinePageStage() {
        this.hintSupplier = this::createHintAction;
        this.entityEnterFunction = (a) -> this.createFocusAction(a);
    }

    @Override
    public void unsupported() { throw new UnsupportedOperationException(); }

    @Override
    public void onStart() {
        // onSetup runs first so that init and the setters are in place. Listeners are installed
        // only when the action from outroSupplier finishes, or at once if there is none.
        onSetup();
        runAfterPlay(this::setupListeners);
    }

    /**
     * Each call builds fresh actions and replaces the stored references. An action is started only
     * when it is not already running.
     */
    @Override
    public void onIdle() {
        if (replaySupplier != null) {
            exitAction = replaySupplier.get();
            if (!exitAction.isRunning()) exitAction.startIn(world3);
        }
        if (hintSupplier != null) {
            enterAction = hintSupplier.get();
            if (!enterAction.isRunning()) enterAction.startIn(world3);
        }
    }

    /**
     * Polls every 50 ms until setupListeners has enabled the world, which is its last step. It
     * then swipes along the sampled path on another thread and blocks until the stage finishes.
     */
    @Override
    public void autoPlay() throws Exception {
        while (!world3.isEnabled()) Thread.sleep(50);
        Vector2 pathStart = pathPoints.get(0);
        Vector2 pathEnd = pathPoints.get(pathPoints.size() - 1);
        Plugins.threadExecutor.post(() -> playPath(pathStart, pathEnd, 8.0f));
        while (!hasFinished()) Thread.sleep(50);
    }

    /**
     * The four lists are parallel, so index i of each describes slotNames.get(i). Every
     * attachment's getAttachment() must be a PathAttachment, or the cast throws. This method also resets linkFactory, so
     * setLinkFactory only takes effect if called afterwards.
     */
    public void init(SpineAnimationEntity3 spine, List<String> slotNames, Entity container) {
        this.spine                   = spine;
        this.slotNames               = slotNames;
        this.container               = container;
        this.slots                   = new ArrayList<>();
        this.attachments             = new ArrayList<>();
        this.slotScales              = new ArrayList<>();
        // A bone and a slot are looked up by the same name, so each slot name must match both a
        // bone and a slot of the skeleton.
        this.slotNames.forEach((name) -> {
            Bone slot = spine.findBone(name);
            slots.add(slot);
            Slot track = spine.findSlotByName(name);
            attachments.add(track);
            slotScales.add(SpinePaths.length((PathAttachment) track.getAttachment()));
        });
        this.linkFactory = SpinePageStage::createLink;
    }

    public abstract void onSetup();

    private void setupListeners() {
        // Slot i's animation is queued on track i + SPINE_TRACK_OFFSET, which all later track
        // calls depend on.
        for (int i = 0; i < slotNames.size(); i++) {
            spine.queueAnimation(i + SPINE_TRACK_OFFSET, slotNames.get(i));
        }
        // Selecting slot 0 here, before any handler is installed, keeps currentSlot non-null when
        // the drag handler reads it.
        selectSlot(0);
        // Callbacks are routed crosswise: a press calls fireDragEvent, a drag calls
        // fireReleaseEvent and a release calls firePressEvent. Each first stops the idle actions.
        pressListener = new AbstractTouchHandler<Entity>() {
            @Override
            public void onPress(Entity entity, float x, float y) {
                stopActions();
                fireDragEvent(entity, x, y);
            }

            @Override
            public void onDrag(Entity entity, float x, float y) {
                stopActions();
                fireReleaseEvent(entity, x, y);
            }

            @Override
            public void onRelease(Entity entity, float x, float y) {
                stopActions();
                firePressEvent(entity, x, y);
            }
        };
        container.addTouchListener(pressListener);
        dragListener = new SlideDragHandler<Entity>() {
            @Override
            public void onDragEnd(Entity entity, float x, float y, float absX, float absY, float deltaX, float deltaY) {
                // Clearing the pending target stops onDragUpdate from moving the track after the
                // finger lifts.
                pendingX = null;
                pendingY = null;
                fireSlotReleased(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(currentSlot));
                stopHint();
            }

            @Override
            public void onPress(Entity entity, float x, float y) {
                super.onPress(entity, x, y);
                // Drag positions are relative to the slot at press time. For example, getWorldX() = 100
                // and deltaX = 25 give pendingX = 125.
                dragOffsetX = currentSlot.getWorldX();
                dragOffsetY = currentSlot.getWorldY();
                fireSlotSelected(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(currentSlot));
                startHint();
            }

            @Override
            public void onDragMove(Entity entity, float x, float y, float absX, float absY, float deltaX, float deltaY) {
                // Only the target is stored here. The track moves later, in the update callback.
                pendingX = dragOffsetX + deltaX;
                pendingY = dragOffsetY + deltaY;
            }
        };
        container.addTouchListener(dragListener);
        updateCallback = (gameWorld, deltaTime) -> onDragUpdate(gameWorld, deltaTime);
        world3.addUpdateListener(updateCallback);
        // The listener is installed only if onTouchFunction is set by this point. It ignores
        // presses on the container itself and sends other content presses to onTouchMove.
        if (onTouchFunction != null) {
            moveListener = new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    if (entity == container) return;
                    onTouchMove(new Vector2(x, y));
                }
            };
            world3.getContent().addTouchListener(moveListener);
        }
        if (FrameTiming.enabled) {
            pathPoints = new ArrayList<>();
            // With 200 samples the step is 0.005, so points lie at offsets 0, 0.005, … 1.0 past
            // slot 0's current position, each clamped by probeForward to 1.0.
            float step = 1.0f / (float) samplePoints;
            for (int i = 0; i <= samplePoints; i++) {
                Vector2 point = probeForward((float) i * step);
                pathPoints.add(point);
            }
        }
        // Enabling the world comes last, and autoPlay waits for it.
        world3.enable();
    }

    /**
     * Skips the update while the bone is within 1 unit of the target on both axes. For example,
     * bone (100,50) and target (100.5,50.8) cause no move.
     */
    private void onDragUpdate(GameWorld gameWorld, float deltaTime) {
        if (pendingX != null && pendingY != null) {
            float dx = Math.abs(currentSlot.getWorldX() - pendingX);
            float dy = Math.abs(currentSlot.getWorldY() - pendingY);
            if (dx > 1.0f || dy > 1.0f) {
                updateDrag(pendingX, pendingY);
            }
        }
    }

    private static BoneLink createLink(Bone bone) {
        return new BoneLink(bone, 244);
    }

    /**
     * Rewinds every slot track to 0, applies the pose, and reselects slot 0 so the current state
     * matches.
     */
    public void resetSlots() {
        for (int i = 0; i < slotNames.size(); i++) {
            spine.setTrackTime(i + SPINE_TRACK_OFFSET, 0.0f);
        }
        spine.isAnimating();
        selectSlot(0);
    }

    public void setHintName(String hintName) {
        this.hintName = hintName;
    }

    public void setOnSlotReleased(FunctionEx<Vector2, Action> onSlotReleased) {
        this.onSlotReleased = onSlotReleased;
    }

    public void setOnSlotSelectedFn(FunctionEx<Vector2, Action> onSlotSelected) {
        this.onSlotSelected = onSlotSelected;
    }

    public void setOnMoveFunction(TwoArgFunction<Vector2, Vector2, Action> onMoveFunction) {
        this.onMoveFunction = onMoveFunction;
    }

    public void setOnEntityExit(FunctionEx<A, Action> entityExitFunction) {
        this.entityExitFunction = entityExitFunction;
    }

    public void setOnEntityEnter(FunctionEx<A, Action> entityEnterFunction) {
        this.entityEnterFunction = entityEnterFunction;
    }

    public void setOnEntityFocus(FunctionEx<A, Action> entityFocusFunction) {
        this.entityFocusFunction = entityFocusFunction;
    }

    protected void onTouchMove(Vector2 touchVec) {
        // A no-op callback is passed instead of null, so the action from onTouchFunction still
        // gets a task.
        runTouchAction(touchVec, SpinePageStage::noOp);
    }

    private static void noOp() {}

    /**
     * The callback becomes the action's task or, with no function set, runs at once.
     * runEntityEnter, runEntityFocus, runPlay and runReplay follow the same pattern.
     */
    public void runTouchAction(Vector2 touchVec, Runnable callback) {
        if (onTouchFunction != null) {
            Action action = onTouchFunction.apply(touchVec);
            action.setTask(callback);
            if (!action.isRunning()) action.startIn(world3);
        }
        else if (callback != null) {
            callback.run();
        }
    }

    /**
     * Reached from pressListener's onPress. Forwards as onPress to each extra listener, then
     * starts the action from onDragFunction.
     */
    public void fireDragEvent(Entity entity, float x, float y) {
        if (listeners != null) {
            for (AbstractTouchHandler<Entity> h : listeners) h.onPress(entity, x, y);
        }
        if (onDragFunction != null) {
            Action action = onDragFunction.apply(entity, new Vector2(x, y));
            if (!action.isRunning()) action.startIn(world3);
        }
    }

    /**
     * Reached from pressListener's onDrag. Forwards as onDrag, then starts the action from
     * onPressFunction.
     */
    public void fireReleaseEvent(Entity entity, float x, float y) {
        if (listeners != null) {
            for (AbstractTouchHandler<Entity> h : listeners) h.onDrag(entity, x, y);
        }
        if (onPressFunction != null) {
            Action action = onPressFunction.apply(entity, new Vector2(x, y));
            if (!action.isRunning()) action.startIn(world3);
        }
    }

    /**
     * Reached from pressListener's onRelease. Forwards as onRelease, then starts the action from
     * onReleaseFunction.
     */
    public void firePressEvent(Entity entity, float x, float y) {
        if (listeners != null) {
            for (AbstractTouchHandler<Entity> h : listeners) h.onRelease(entity, x, y);
        }
        if (onReleaseFunction != null) {
            Action action = onReleaseFunction.apply(entity, new Vector2(x, y));
            if (!action.isRunning()) action.startIn(world3);
        }
    }

    public void fireMoveEvent(Vector2 from, Vector2 to) {
        if (onMoveFunction != null) {
            Action action = onMoveFunction.apply(from, to);
            if (!action.isRunning()) action.startIn(world3);
        }
    }

    public void fireSlotSelected(Vector2 vector2) {
        if (onSlotSelected != null) {
            Action action = onSlotSelected.apply(vector2);
            if (!action.isRunning()) action.startIn(world3);
        }
    }

    public void fireSlotReleased(Vector2 vector2) {
        if (onSlotReleased != null) {
            Action action = onSlotReleased.apply(vector2);
            if (!action.isRunning()) action.startIn(world3);
        }
    }

    @SafeVarargs
    public final void setListeners(AbstractTouchHandler<Entity>... callbacks) {
        // Keeps the varargs array as given. It is iterated by the three fire methods above.
        this.listeners = callbacks;
    }

    public void setOnDragFunction(TwoArgFunction<Entity, Vector2, Action> onDragFunction) {
        this.onDragFunction = onDragFunction;
    }

    public void setOnPressFunction(TwoArgFunction<Entity, Vector2, Action> onPressFunction) {
        this.onPressFunction = onPressFunction;
    }

    public void setOnReleaseFunction(TwoArgFunction<Entity, Vector2, Action> releaseFunction) {
        this.onReleaseFunction = releaseFunction;
    }

    public void runEntityEnter(A entity, Runnable callback) {
        if (entityEnterFunction != null) {
            Action action = entityEnterFunction.apply(entity);
            action.setTask(callback);
            if (!action.isRunning()) action.startIn(world3);
        }
        else if (callback != null) {
            callback.run();
        }
    }

    public void runEntityFocus(A entity, Runnable callback) {
        if (entityFocusFunction != null) {
            Action action = entityFocusFunction.apply(entity);
            action.setTask(callback);
            if (!action.isRunning()) action.startIn(world3);
        }
        else if (callback != null) {
            callback.run();
        }
    }

    public void fireEntityExit(A entity) {
        if (entityExitFunction != null) {
            Action action = entityExitFunction.apply(entity);
            if (!action.isRunning()) action.startIn(world3);
        }
    }

    /**
     * Unlike its siblings, this starts the outroSupplier action without an isRunning check. Its
     * task is what lets onStart install the listeners.
     */
    public void runReplay(Runnable callback) {
        if (outroSupplier != null) {
            Action action = outroSupplier.get();
            action.setTask(callback);
            action.startIn(world3);
        }
        else if (callback != null) {
            callback.run();
        }
    }

    public void runPlay(Runnable callback) {
        if (introSupplier != null) {
            Action action = introSupplier.get();
            action.setTask(callback);
            if (!action.isRunning()) action.startIn(world3);
        }
        else if (callback != null) {
            callback.run();
        }
    }

    /**
     * The old link is removed before the new one is added, so the container holds at most one link
     * from this class. On the first call currentLink is still null.
     */
    private void selectSlot(int i) {
        currentIndex   = i;
        currentName    = slotNames.get(i);
        currentSlot    = slots.get(i);
        currentScale   = SpinePaths.length((PathAttachment) attachments.get(i).getAttachment());
        if (currentLink != null) container.removeLink(currentLink);
        currentLink    = linkFactory.apply(currentSlot);
        container.addLink(currentLink);
    }

    /**
     * from and to are the bone positions before and after one drag step. Reaching focusEntity
     * locks the stage and starts the finishing chain. Otherwise only the first entity the bone has
     * just entered, containing to but not from, is passed to onEntityFocused.
     */
    private void handleTouch(Vector2 from, Vector2 to) {
        if (locked) return;
        A focused = focusEntity;
        if (focused != null && focused.containsVector(to)) {
            locked = true;
            resetDragState();
            playFocusAndRun(focusEntity, this::onFocusDone);
        } else if (entities != null) {
            for (A entity : entities) {
                if (entity.containsVector(from)) continue;
                if (entity.containsVector(to)) {
                    onEntityFocused(entity);
                    return;
                }
            }
        }
    }

    protected void playFocusAndRun(A entity, Runnable callback) {
        // The world's running action is stopped before the enter action starts.
        world3.stopRunningAction();
        runEntityEnter(entity, callback);
    }

    protected void runOnFocus(A entity, Runnable callback) {
        runEntityFocus(entity, callback);
    }

    protected void onEntityFocused(A entity) {
        // Entering a list entity starts the action from entityExitFunction.
        fireEntityExit(entity);
    }

    protected void runAfterPlay(Runnable callback) {
        runReplay(callback);
    }

    protected void resetDragState() {
        // Releases held entities and disables the container and world. Clearing the pending target
        // stops the update callback from moving tracks during the finishing chain.
        Plugins.touchHandler.releaseEntities();
        container.disable();
        world3.disable();
        pendingX = null;
        pendingY = null;
    }

    // Moves the current track to the sampled time whose bone lies closest to the target.
    private void alignSlot(Vector2 target) {
        float currentPos = spine.getTrackDuration(currentIndex + SPINE_TRACK_OFFSET);
        Bone slot = slots.get(currentIndex);
        float bestDist = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(slot).dst(target);
        float scale = slotScales.get(currentIndex);
        // The search range is the current miss measured in track time. For example, distance 60 on
        // path length 600 gives 0.1, so the candidates are pos − 0.1, pos − 0.05, pos + 0.05 and
        // pos + 0.1.
        float searchRange = bestDist / scale;
        float[] candidates = new float[4];
        candidates[0] = currentPos - searchRange;
        candidates[1] = currentPos - searchRange * 0.5f;
        candidates[2] = currentPos + searchRange * 0.5f;
        candidates[3] = currentPos + searchRange;
        float bestPos = currentPos;
        for (int i = 0; i < 4; i++) {
            float testStep = candidates[i];
            // Each candidate is applied and measured in turn. The final setTrackTime leaves the
            // track at the best one, or back where it started if none is closer.
            spine.setTrackTime(currentIndex + SPINE_TRACK_OFFSET, testStep);
            spine.isAnimating();
            float dist = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(slot).dst(target);
            if (dist < bestDist) {
                bestDist = dist;
                bestPos = testStep;
            }
        }
        spine.setTrackTime(currentIndex + SPINE_TRACK_OFFSET, bestPos);
        spine.isAnimating();
    }

    // Probes nearby tracks a small step forward and backward and advances the one that best follows the drag.
    private void updateDrag(float x, float y) {
        // Bone position before this step. It becomes from for handleTouch and fireMoveEvent.
        Vector2 target = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(currentSlot);
        List<Integer> candidates = new ArrayList<>();
        candidates.add(currentIndex);
        // Candidates are the current slot plus every other slot whose worldPosition() lies within HINT_RANGE
        // of it by dst(). The current slot is always tried first.
        for (int i = 0; i < slots.size(); i++) {
            if (i == currentIndex) continue;
            if (com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(slots.get(i)).dst(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(currentSlot)) < HINT_RANGE) {
                candidates.add(i);
            }
        }
        int bestSlot = -1;
        // Starting bestDist at 0 means a probe wins only when the pointer lies ahead of its step
        // direction. Another slot must also beat the best by HINT_RANGE.
        float bestDist = 0.0f;
        float bestDelta = 0.0f;
        for (Integer slotIdx : candidates) {
            int track = slotIdx + SPINE_TRACK_OFFSET;
            float currentPos = spine.getTrackDuration(track);
            Vector2 slotPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(slots.get(slotIdx));
            Vector2 touchVec = new Vector2(x, y).sub(slotPos);
            Vector2 forwardPos = null;
            Vector2 backwardPos = null;
            // Forward is probed only below position 1 and backward only above 0, so a track at
            // either end is probed one way only.
            if (currentPos < 1.0f) {
                float forwardStep = currentPos + 0.01f;
                spine.setTrackTime(track, forwardStep);
                spine.isAnimating();
                Vector2 fwd = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(slots.get(slotIdx)).cpy().sub(slotPos);
                forwardPos = fwd;
            }
            if (currentPos > 0.0f) {
                float backwardStep = currentPos - 0.01f;
                spine.setTrackTime(track, backwardStep);
                spine.isAnimating();
                Vector2 bwd = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(slots.get(slotIdx)).cpy().sub(slotPos);
                backwardPos = bwd;
            }
            // Restores the track after probing, so only the final step below moves it.
            spine.setTrackTime(track, currentPos);
            spine.isAnimating();
            // Other tracks must beat the current one by a margin before switching.
            float bonus = slotIdx != currentIndex ? HINT_RANGE : 0.0f;
            if (forwardPos != null) {
                // The dot product divided by the step length gives how far the pointer lies along
                // the step. For example, touchVec (20,0) and step (2,0) give 40/2 = 20, while the
                // backward step (-2,0) gives −20 and loses.
                float fwdDist = touchVec.dot(forwardPos);
                fwdDist /= forwardPos.len();
                if (fwdDist > bestDist + bonus) {
                    bestSlot = slotIdx;
                    bestDist = fwdDist;
                    bestDelta = bestDist;
                }
            }
            if (backwardPos != null) {
                float bwdDist = touchVec.dot(backwardPos);
                bwdDist /= backwardPos.len();
                if (bwdDist > bestDist + bonus) {
                    bestDist = bwdDist;
                    // The sign records the direction: positive moves the track forward, negative
                    // moves it backward.
                    bestDelta = -1.0f * bwdDist;
                    bestSlot = slotIdx;
                }
            }
        }
        if (bestSlot != -1) {
            // alignSlot runs before selectSlot, so it moves the outgoing track (currentIndex is
            // still the old one) toward the new slot's worldPosition() point. Swapping these two calls would
            // align the new track instead.
            if (bestSlot != currentIndex) {
                alignSlot(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(slots.get(bestSlot)));
                selectSlot(bestSlot);
            }
            // For example, bestDelta 40 with dragSpeed 0.15 gives 6. bestDelta 200 gives 30, which
            // is clamped to maxStep 15.
            float speed = FrameTiming.enabled ? 1.0f : dragSpeed;
            float delta = bestDelta * speed;
            if (delta > maxStep) {
                delta = maxStep;
            } else if (delta < -maxStep) {
                delta = -maxStep;
            }
            int track = bestSlot + SPINE_TRACK_OFFSET;
            float currentPos = spine.getTrackDuration(track);
            // Dividing by the path length turns world distance into track time: 15 on length 500
            // adds 0.03.
            spine.setTrackTime(track, currentPos + (delta / slotScales.get(bestSlot)));
            spine.isAnimating();
            Vector2 endPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(currentSlot);
            handleTouch(target, endPos);
            // Move events and the hint are throttled. They fire only when dst() against the last
            // reported point exceeds 1.
            if (lastTarget == null || endPos.dst(lastTarget) > 1.0f) {
                fireMoveEvent(target, endPos);
                startHint();
                lastTarget = endPos;
            }
        }
    }

    /**
     * Reads the bone position step ahead, clamped at 1.0, then restores the track so the visible
     * pose is unchanged.
     */
    private Vector2 probeForward(float step) {
        float currentPos = spine.getTrackDuration(currentIndex + SPINE_TRACK_OFFSET);
        float testPos = Math.min(step + currentPos, 1.0f);
        spine.setTrackTime(currentIndex + SPINE_TRACK_OFFSET, testPos);
        spine.isAnimating();
        Vector2 pos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(currentSlot);
        spine.setTrackTime(currentIndex + SPINE_TRACK_OFFSET, currentPos);
        spine.isAnimating();
        return pos;
    }

    /**
     * Same as probeForward, but looks step behind and clamps at 0.
     */
    private Vector2 probeBackward(float step) {
        float currentPos = spine.getTrackDuration(currentIndex + SPINE_TRACK_OFFSET);
        float testPos = Math.max(currentPos - step, 0.0f);
        spine.setTrackTime(currentIndex + SPINE_TRACK_OFFSET, testPos);
        spine.isAnimating();
        Vector2 pos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(currentSlot);
        spine.setTrackTime(currentIndex + SPINE_TRACK_OFFSET, currentPos);
        spine.isAnimating();
        return pos;
    }

    private void startHint() {
        // Only one hint effect plays at a time. Its task clears hintAction when it ends.
        if (hintName != null && hintAction == null) {
            hintAction = world3.playEffectNamed(hintName).setTask(this::clearHintAction);
        }
    }

    private void clearHintAction() {
        hintAction = null;
    }

    private Action createHintAction() {
        // Default hintSupplier: shows the hint after a 2.0 delay.
        return world3.delayRun(this::showHint, 2.0f);
    }

    private Action createFocusAction(Entity entity) {
        // Default enter action, which ignores its entity. It runs a tween on slot 0's track with
        // arguments 1.0 and 0.5, and when that completes it resets the track and stops itself.
        return new TimedFunctionAction() {
            private void resetAndStop() {
                spine.resetTrack(SPINE_TRACK_OFFSET);
                stop();
            }

            @Override
            public void execute() {
                spine.createTrackMoveTween(SPINE_TRACK_OFFSET, 1.0f, 0.5f)
                    .setTask(() -> resetAndStop());
            }
        };
    }

    private void stopHint() {
        // Stops the world's running action only when it is the hint effect, so any other running
        // action is left alone.
        if (hintName != null && hintAction != null && world3.getRunningAction() == hintAction) {
            world3.stopRunningAction();
        }
    }

    private void showHint() {
        // From slot 0 the hint points forward by 0.2, from any other slot backward by 0.2. The
        // entity named "hint" must be a HintEntity or the cast throws.
        Vector2 end = currentIndex == 0 ? probeForward(0.2f) : probeBackward(0.2f);
        HintEntity hint = (HintEntity) world3.findEntityByName("hint");
        hint.playDrag(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(slots.get(currentIndex)), end);
    }

    private void stopActions() {
        // exitAction is stopped only if running, while enterAction is stopped whenever it exists.
        if (exitAction != null && exitAction.isRunning()) {
            exitAction.stopIn(world3);
        }
        if (enterAction != null) {
            enterAction.stopIn(world3);
        }
    }

    private void playPath(Vector2 pathStart, Vector2 pathEnd, float speed) {
        world3.swipeThroughPoints(pathStart, pathPoints, pathEnd, speed);
    }

    private void finishPlay() {
        // Pushes the current track to its end and detaches the listeners, link and update callback
        // before the intro action runs. Its task then calls finish.
        world3.disable();
        spine.setTrackTime(currentIndex + SPINE_TRACK_OFFSET, 1.0f);
        spine.isAnimating();
        container.removeTouchListener(pressListener);
        container.removeTouchListener(dragListener);
        container.notifyLinks();
        container.removeLink(currentLink);
        world3.removeUpdateListener(updateCallback);
        runPlay(this::stopAndFinish);
    }

    private void stopAndFinish() {
        finish();
    }

    private void onFocusDone() {
        // Second step of the finishing chain: after the enter action, run the focus action, then
        // finishPlay.
        runOnFocus(focusEntity, this::onEndPlay);
    }

    private void onEndPlay() {
        finishPlay();
    }

    public void setEntities(List<A> entities) {
        this.entities = entities;
    }

    public void setFocusEntity(A focusEntity) {
        this.focusEntity = focusEntity;
    }

    public void setDragSpeed(float dragSpeed) {
        this.dragSpeed = dragSpeed;
    }

    public void setMaxStep(float maxStep) {
        this.maxStep = maxStep;
    }

    /**
     * Only takes effect when called after init, which resets this field, and it applies from the
     * next selectSlot.
     */
    public void setLinkFactory(FunctionEx<Bone, BoneLink> linkFactory) {
        this.linkFactory = linkFactory;
    }

    /**
     * Stored as replaySupplier, which onIdle uses to build exitAction.
     */
    public void setPlaySupplier(SupplierEx<Action> playSupplier) {
        this.replaySupplier = playSupplier;
    }

    /**
     * Stored as onTouchFunction, not onSlotSelected. It must be set before setupListeners for
     * moveListener to exist.
     */
    public void setOnSlotSelected(FunctionEx<Vector2, Action> onSlotSelected) {
        this.onTouchFunction = onSlotSelected;
    }

    /**
     * Stored as outroSupplier, whose action gates setupListeners through runReplay.
     */
    public void setReplaySupplier(SupplierEx<Action> replaySupplier) {
        this.outroSupplier = replaySupplier;
    }

    public void setIntroSupplier(SupplierEx<Action> introSupplier) {
        this.introSupplier = introSupplier;
    }

    /**
     * Stored as hintSupplier, replacing the default delayed hint that onIdle starts.
     */
    public void setOutroSupplier(SupplierEx<Action> introSupplier) {
        this.hintSupplier = introSupplier;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
