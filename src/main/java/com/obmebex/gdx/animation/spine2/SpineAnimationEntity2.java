/*
 * Wraps a spine 2 skeleton drawable and its animation state as a game entity that can be moved,
 * scaled, drawn in layers and hit-tested. setDrawable creates the animation state; most other
 * members assume both the drawable and the state exist. Playback runs through SpineTrackAction
 * objects started in the world and kept in a list. The action on track 0 is the main one: it takes
 * the entity's repeat and delay settings and a completion callback that drives the loop and end
 * listeners. Transform setters mark cached bounds dirty, and updateBounds recomputes them on the
 * next query. Translate-timeline frames can be shifted and later restored from saved originals.
 */
package com.obmebex.gdx.animation.spine2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.PremultiplyAlphaMode;
import com.esotericsoftware.spine2.Event;
import com.esotericsoftware.spine2.IkConstraint;
import com.esotericsoftware.spine2.Skeleton;
import com.esotericsoftware.spine2.SkeletonBounds;
import com.esotericsoftware.spine2.Skin;
import com.esotericsoftware.spine2.Slot;
import com.obmebex.gdx.action.spine.SpineParallelAction;
import com.obmebex.gdx.action.spine.SpineSequenceAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.AnimationEndListener;
import com.obmebex.gdx.animation.AnimationEventListener;
import com.obmebex.gdx.animation.AnimationLoopListener;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.StringUtil;
import app.config.DebugFlags;
import functional.SupplierEx;
import app.layout.Placeable;
import app.tween2.Easings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Spine skeleton animation wrapper
 */
public class SpineAnimationEntity2 extends SpineAnimationEntity {

    /**
     * Log tag for the debug output that the DebugFlags checks below enable.
     */
    static String TAG = "SpineAnimationEntity";

    // 每一帧数据在时间轴帧数组中的下标
    public static int FRAME_INDEX_TIME = 0;
    public static int FRAME_INDEX_X = 1;
    public static int FRAME_INDEX_Y = 2;
    /**
     * A translate timeline stores three floats per frame, so frame n's time, x and y sit at 3n,
     * 3n+1 and 3n+2. For example, frame 2's y is at index 8. recordFrameOffset reads these
     * constants each time it indexes the frame array.
     */
    public static int FRAME_LENGTH = 3;

    /**
     * Set by the transform setters, setDrawable and stopTweens, and cleared at the end of
     * updateBounds. updateBounds also forces it true on every call while the drawable reports
     * complete.
     */
    private transient boolean boundsDirty;
    /**
     * Refilled from the drawable by updateBounds. hasValidBounds accepts it only when both its
     * width and height exceed 1.
     */
    private transient SkeletonBounds skeletonBounds = new SkeletonBounds();
    /**
     * Copied from skeletonBounds only when both dimensions exceed 1. Otherwise it keeps its
     * previous value, which starts as an empty rectangle.
     */
    private transient Rectangle skeletonRect = new Rectangle();
    /**
     * Skeleton extent measured in computeViewRect. It becomes the view rect when the skeleton has
     * no view-bound slot.
     */
    private transient Rectangle localRect = new Rectangle();
    /**
     * View rect at the entity's current rotation. getShapeBounds returns it.
     */
    private transient Rectangle rotatedRect = new Rectangle();
    /**
     * View rect at rotation 0. getBounds, getWidth and getHeight return it or read from it.
     */
    private transient Rectangle unrotatedRect = new Rectangle();
    /**
     * Out-parameter that SpineSlots2.skeletonBounds fills with the lower-left corner; size
     * receives the extent.
     */
    private transient Vector2 offset = new Vector2();
    private transient Vector2 size = new Vector2();
    /**
     * Scratch rectangle that every computeViewRect call overwrites and returns. Callers copy it
     * with set before calling again.
     */
    private transient Rectangle viewRect = new Rectangle();
    // 保存的帧数据，用来做恢复用
    private transient HashMap<String, SavedFrame> savedFrames = new HashMap<String, SavedFrame>();

    /**
     * When the skeleton has a slot with this name, that slot's world bounds replace the skeleton
     * bounds as the entity's view rect.
     */
    public static String VIEW_BOUND_SLOT = "bb_view_bound";

    /**
     * Original time, x and y of one translate-timeline frame, captured before recordFrameOffset
     * first changes it. savedFrames keys these as "animation-bone-frameIndex", and
     * clearFrameOverrides writes them back.
     */
    public class SavedFrame {
        String animationName;
        String boneName;
        int frameIndex;
        float time;
        float offsetX;
        float offsetY;
    }

    /**
     * Static accessor that the anonymous state listener in setDrawable uses to read the current
     * event listener at the moment an event fires.
     */
    static AnimationEventListener peekEventListener(SpineAnimationEntity2 entity) {
        return entity.eventListener;
    }

    /**
     * Reads the current state, so an event looks up the animation on whichever state the entity
     * holds at that time.
     */
    static SpineAnimationState2 peekState(SpineAnimationEntity2 entity) {
        return entity.state;
    }

    /**
     * Temporarily sets the drawable to the given rotation, applies the state so the pose matches,
     * measures it, and then sets the old rotation value back. The pose from the temporary rotation
     * is not applied again after the restore. The result is the shared viewRect.
     */
    private Rectangle computeViewRect(float rotation) {
        float current = mAnimationDrawable.getRotation();
        mAnimationDrawable.setRotation(rotation);
        mAnimationDrawable.applyEffect(this.state);

        // Fills offset (corner) and size (extent) from the skeleton's current pose.
        SpineSlots2.skeletonBounds(getSkeleton2(), this.offset, this.size);
        this.localRect.x = this.offset.x;
        this.localRect.y = this.offset.y;
        this.localRect.width = this.size.x;
        this.localRect.height = this.size.y;

        // 有视图边界插槽时以它为准，否则使用骨骼边界
        if (this.findSlot(VIEW_BOUND_SLOT) != null) {
            // The slot's world bounds take priority over the skeleton extent.
            viewRect.set(SpineSlots2.worldBounds(this.findSlot(VIEW_BOUND_SLOT)));
        } else {
            viewRect.set(localRect);
        }
        mAnimationDrawable.setRotation(current);

        return viewRect;
    }

    /**
     * Starts as a single range covering the whole draw order at the base class's z order.
     * getZOrder and getLayers both read this array.
     */
    private transient AnimationTrack[] zOrderRanges = new AnimationTrack[]{new AnimationTrack(zOrder, 0, Integer.MAX_VALUE)};

    /**
     * Turns n split points into n+1 ranges. Range i runs from split i-1 to split i; the first
     * starts at 0 and the last ends at Integer.MAX_VALUE. For example, drawOrders {4, 9} with
     * zOrders {1, 2, 3} gives (1, 0-4), (2, 4-9) and (3, 9-MAX). A split of -1, from a missing
     * slot, is used as it is.
     */
    private AnimationTrack[] buildZOrderRanges(int[] drawOrders, int[] zOrders) {
        if (drawOrders.length + 1 != zOrders.length) {
            // A count mismatch is reported, and an empty array is returned instead of ranges.
            ExceptionHandler.reportException(new AppRuntimeException("draw order size and z order size do not match"));
            return new AnimationTrack[0];
        }

        int len = zOrders.length;
        AnimationTrack[] tracks = new AnimationTrack[len];
        tracks[0] = new AnimationTrack(zOrders[0], 0, drawOrders[0]);
        for (int i = 1; i < len; i++) {
            int start = drawOrders[i - 1];
            int end = i < drawOrders.length ? drawOrders[i] : Integer.MAX_VALUE;
            tracks[i] = new AnimationTrack(zOrders[i], start, end);
        }

        return tracks;
    }

    /**
     * Leaves the drawable and the state null. setDrawable must run before playback, drawing or
     * bounds are used.
     */
    public SpineAnimationEntity2() {
    }

    /**
     * 创建新Spine动画组件
     *
     * @param x        x坐标
     * @param y        y坐标
     * @param drawable 动画绘制
     */
    public SpineAnimationEntity2(float x, float y, SpineSkeleton2 drawable) {
        super(x, y);
        this.setDrawable(drawable);
        // Rebuilds the ranges only when the current z order differs from 0; see setZOrder.
        this.setZOrder(0);
    }

    public SpineAnimationEntity2(SpineSkeleton2 drawable) {
        this(0, 0, drawable);
    }

    /**
     * Copies the specified Spine component to create a new Spine animation component
     *
     * @param copy the component to copy
     */
    public SpineAnimationEntity2(SpineAnimationEntity2 copy) {
        // The new entity shares the same drawable object as the copy but gets a fresh state from
        // setDrawable. Listeners, actions, repeat settings and z-order ranges are not carried
        // over.
        this(copy.getX(), copy.getY(), copy.getAnimationDrawable());
    }

    public SpineAnimationEntity2(SpineAnimationEntity2 copy, boolean replace) {
        this(copy);
        if (replace) {
            // The source entity is passed to replaceInContainer only when replace is true.
            this.replaceInContainer(copy);
        }
    }

    public SpineAnimationEntity2(float x, float y, SpineAssets2 spineAssets) {
        // Builds a new skeleton drawable from the assets for this entity.
        this(x, y, new SpineSkeleton2(spineAssets));
    }

    public SpineAnimationEntity2(SpineAssets2 spineAssets) {
        this(0, 0, spineAssets);
    }

    /**
     * Null after dispose. toString and getAnimationAt tolerate that, and stop checks isFinished
     * first.
     */
    protected SpineSkeleton2 mAnimationDrawable;

    /**
     * The track-0 action. addSpine sets it, and onUpdate clears it once it stops running.
     */
    private SpineTrackAction mainSpine;

    public SpineSkeleton2 getAnimationDrawable() {
        return mAnimationDrawable;
    }

    public Skeleton getSkeleton2() {
        return mAnimationDrawable.getSkeleton();
    }

    /**
     * Returns the drawable wrapper. getSkeleton2 returns the runtime Skeleton inside it.
     */
    @Override
    public SpineSkeleton2 getSkeleton() {
        return mAnimationDrawable;
    }

    /**
     * Replaced by a new state on every setDrawable call with a non-null drawable, and set to null
     * by dispose.
     */
    private SpineAnimationState2 state;

    @Override
    public SpineAnimationState2 getAnimationState() {
        return state;
    }

    /**
     * A non-null drawable gets a new AnimationStateData and a new state, so tracks on the previous
     * state are dropped. A null drawable keeps the old state in place. In both cases the bounds
     * are marked dirty.
     */
    public void setDrawable(SpineSkeleton2 drawable) {
        this.mAnimationDrawable = drawable;
        if (drawable != null) {
            com.esotericsoftware.spine2.AnimationStateData stateData = new com.esotericsoftware.spine2.AnimationStateData(drawable.getData());
            state = new SpineAnimationState2(stateData);
            state.addListener(new com.esotericsoftware.spine2.AnimationState.AnimationStateListener() {
                @Override
                public void event(int trackIndex, Event event) {
                    // Only spine events are forwarded; complete, end and start do nothing. The
                    // animation name comes from the entry that is current on the event's track
                    // when the event fires.
                    if (peekEventListener(SpineAnimationEntity2.this) != null) {
                        String animationName = peekState(SpineAnimationEntity2.this).getCurrent(trackIndex).getAnimation().getName();
                        String eventName = event.getData().getName();
                        peekEventListener(SpineAnimationEntity2.this).onAnimationEvent(SpineAnimationEntity2.this, animationName, eventName);
                    }
                }

                @Override
                public void complete(int trackIndex, int loopCount) {
                }

                @Override
                public void end(int trackIndex) {
                }

                @Override
                public void start(int trackIndex) {
                }
            });

            // Pushes the entity's transform to the new drawable right away, so the first pose
            // already matches.
            syncDrawable();
        }

        this.boundsDirty = true;
    }

    @Override
    public void setRotation(float rotation) {
        // The exact-value check keeps repeated identical assignments from dirtying the bounds; the
        // same pattern is used in the setters below.
        if (getRotation() != rotation) {
            super.setRotation(rotation);
            this.boundsDirty = true;
        }
    }

    @Override
    public void setY(float y) {
        if (getY() != y) {
            super.setY(y);
            this.boundsDirty = true;
        }
    }

    @Override
    public void setX(float x) {
        if (getX() != x) {
            super.setX(x);
            this.boundsDirty = true;
        }
    }

    @Override
    public void setScaleX(float scaleX) {
        if (this.getScaleX() != scaleX) {
            super.setScaleX(scaleX);
            this.boundsDirty = true;
        }
    }

    @Override
    public void setScaleY(float scaleY) {
        if (this.getScaleY() != scaleY) {
            super.setScaleY(scaleY);
            this.boundsDirty = true;
        }
    }

    /**
     * End Spine animation listener
     */
    private transient AnimationEndListener animationListener;

    /**
     * resetPlayback clears this listener whenever track 0 is played through playSpine, or when any
     * playSpineSequence starts. Set the listener after starting the animation.
     */
    public void setAnimationListener(AnimationEndListener listener) {
        this.animationListener = listener;
    }

    public void clearAnimationListener() {
        setAnimationListener(null);
    }

    public AnimationEndListener getAnimationListener() {
        return animationListener;
    }

    /**
     * Spine event listener
     */
    private transient AnimationEventListener eventListener;

    /**
     * Read by the state listener each time a spine event fires, so changing it affects the next
     * event.
     */
    public void setEventListener2(AnimationEventListener listener) {
        this.eventListener = listener;
    }

    public AnimationEventListener getEventListener() {
        return eventListener;
    }

    /**
     * onSpineFinished calls this before the end listener when a track-0 action completes. It can
     * switch the animation to trigger a replay.
     */
    public void setSpineCallback(AnimationLoopListener cb) {
        this.spineCallback = cb;
    }

    public void clearSpineCallback() {
        setSpineCallback(null);
    }

    public AnimationLoopListener getSpineCallback() {
        return spineCallback;
    }

    private transient AnimationLoopListener spineCallback;

    /**
     * Only play() reads this flag. Setting it does not pause the state or any running action.
     */
    private transient boolean paused;

    /**
     * Spine repeat count
     */
    private int repeatCount;

    /**
     * Spine start delay
     */
    private float startDelay;

    /**
     * Delay between Spine repeats
     */
    private float repeatDelay;

    /**
     * Copy-on-write list, so each loop here iterates a snapshot and the list may change during a
     * loop without ConcurrentModificationException. Actions that are no longer running are pruned
     * in onUpdate.
     */
    private List<SpineTrackAction> spines = new CopyOnWriteArrayList<SpineTrackAction>();

    /**
     * Returns the live list, not a copy.
     */
    public List<SpineTrackAction> getSpines() {
        return spines;
    }

    /**
     * Returns the first action in list order whose animation name matches and that is still
     * running. Finished actions that are not yet pruned are skipped.
     */
    public SpineTrackAction findSpineByName(String name) {
        Iterator<SpineTrackAction> ss = spines.iterator();
        while (ss.hasNext()) {
            SpineTrackAction s = ss.next();
            if (StringUtil.equal(s.getAnimationName(), name)
                    && s.isRunning()) {
                return s;
            }
        }

        return null;
    }

    /**
     * A track-0 action always replaces the current main action. Every action is appended without a
     * duplicate check.
     */
    public void addSpine(SpineTrackAction autoSpine) {
        if (autoSpine.getTrackIndex() == 0) {
            this.mainSpine = autoSpine;
        }
        this.spines.add(autoSpine);
    }

    /**
     * Starts the parallel action in the world returned by getWorld.
     */
    public SpineParallelAction playSpineParallel(String... spineAnimationNames) {
        return SpineTrackAction.playParallel(this, spineAnimationNames)
                .startIn(getWorld());
    }

    /**
     * Create Spine (stopped)
     *
     * @param spine SpineName Spine Animation name
     * @param loop  Whether the spine loops or not
     * @return Finally Spine object
     */
    @Deprecated
    public SpineTrackAction createSpineStopped(String spine, boolean loop) {
        // Loop is applied to the action after it has been created and started in the world.
        SpineTrackAction autoSpine = createSpineStopped(spine);
        if (loop) {
            autoSpine.loop();
        }
        return autoSpine;
    }

    /**
     * Create Spine (stopped)
     *
     * @param spine SpineName skeleton animation name
     * @return Finally Spine object
     */
    @Deprecated
    public SpineTrackAction createSpineStopped(String spine) {
        // The action is marked stopped before it is started in the world.
        return SpineTrackAction.play(this, spine)
                .stopped()
                .startIn(getWorld());
    }

    /**
     * May be an action that no longer runs until the next onUpdate clears it.
     */
    public SpineTrackAction getMainSpine() {
        return this.mainSpine;
    }

    /**
     * Whether a Spine other than the main one with the given name is registered
     *
     * @param spineName Spine animation name
     */
    @Deprecated
    public boolean hasSpineNamed(String spineName) {
        // Compares names with equals and skips only the main action; actions that are not running
        // still count.
        for (SpineTrackAction action : this.spines) {
            if (action == mainSpine) {
                continue;
            }
            if (action.getAnimationName().equals(spineName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 停止除主Spine以外的所有Spine
     */
    @Deprecated
    public void stopOtherSpines() {
        // Every action except the main one is handled, running or not. An action that has a track
        // entry has that entry's animation passed to its getAnimation().apply call before the action is stopped.
        for (SpineTrackAction action : this.spines) {
            if (action == mainSpine) {
                continue;
            }

            if (action.getAnimationState() != null) {
                com.esotericsoftware.spine2.AnimationState.TrackEntry entry = this.getTrackEntry2(action.getTrackIndex());
                // Applies the entry's current time and 0 to the action's animation on the
                // drawable, without loop and without collecting events.
                entry.getAnimation().apply(this.getAnimationDrawable(), entry.getTime(), 0f, false, null);
            }

            // Stops through the world, while stopSpine and stopAllSpines call cancel on the
            // action.
            this.getWorld().stopAction(action);
        }
    }

    @Deprecated
    public void stopMatchingSpine(String spineName) {
        // Handles only the first non-main action with that name and then leaves the loop.
        for (SpineTrackAction action : this.spines) {
            if (action == mainSpine) {
                continue;
            }
            if (action.getAnimationName().equals(spineName)) {
                if (action.getAnimationState() != null) {
                    com.esotericsoftware.spine2.AnimationState.TrackEntry entry = this.getTrackEntry2(action.getTrackIndex());
                    entry.getAnimation().apply(this.getAnimationDrawable(), entry.getTime(), 0f, false, null);
                }
                this.getWorld().stopAction(action);
                break;
            }
        }
    }

    /**
     * Stops current Spine animations
     */
    public void stop() {
        // A finished entity is reported instead of stopped, so nothing below runs on it.
        if (this.isFinished()) {
            ExceptionHandler.reportException(new IllegalStateException(
                    "SpineAnimationEntity is already disposed"));
            return;
        }

        // Stops the drawable, cancels every running action, and then writes back all frames that
        // recordFrameOffset changed.
        this.mAnimationDrawable.stop();
        this.stopAllSpines();
        this.clearFrameOverrides();
    }

    /**
     * Track 0 is answered by the main action; other tracks by the first running action on that
     * index. True only when that action also has an animation on its state.
     */
    public boolean isTrackPlaying(int index) {
        SpineTrackAction action = this.getSpineByTrack(index);
        return action != null && action.isRunning() && action.getAnimationState().getAnimation() != null;
    }

    /**
     * A trackIndex of -1 is what findTrackIndex returns for an unknown name, so it yields null.
     * Only the first running action on the track is paused.
     */
    public SpineTrackAction pauseSpine(int trackIndex) {
        if (trackIndex == -1) {
            return null;
        }
        for (SpineTrackAction action : this.spines) {
            if (action != null
                    && action.isRunning()
                    && action.getTrackIndex() == trackIndex) {
                action.pause();
                return action;
            }
        }
        return null;
    }

    /**
     * Looks up the track through the state and then finds the action by that index. An action
     * started with track index -1 cannot be reached by name.
     */
    public SpineTrackAction pauseSpine(String spineName) {
        return this.pauseSpine(this.findTrackIndex(spineName));
    }

    /**
     * The returned list holds only the actions that were running and are now paused.
     */
    public List<SpineTrackAction> pauseAllSpines() {
        List<SpineTrackAction> list = new ArrayList<>();
        for (SpineTrackAction action : this.spines) {
            if (action != null && action.isRunning()) {
                action.pause();
                list.add(action);
            }
        }
        return list;
    }

    /**
     * Mirrors pauseSpine: -1 gives null, and only the first running action on the track is
     * resumed.
     */
    public SpineTrackAction resumeSpine(int trackIndex) {
        if (trackIndex == -1) {
            return null;
        }
        for (SpineTrackAction action : this.spines) {
            if (action != null
                    && action.isRunning()
                    && action.getTrackIndex() == trackIndex) {
                action.resume();
                return action;
            }
        }
        return null;
    }

    public SpineTrackAction resumeSpine(String spineName) {
        return this.resumeSpine(this.findTrackIndex(spineName));
    }

    public List<SpineTrackAction> resumeAllSpines() {
        List<SpineTrackAction> list = new ArrayList<>();
        for (SpineTrackAction action : this.spines) {
            if (action != null && action.isRunning()) {
                action.resume();
                list.add(action);
            }
        }
        return list;
    }

    /**
     * Track 0 returns mainSpine even when it no longer runs; other tracks return only running
     * actions, in list order.
     */
    public SpineTrackAction getSpineByTrack(int trackIndex) {
        if (trackIndex == 0) {
            return this.mainSpine;
        } else {
            Iterator<SpineTrackAction> ss = this.spines.iterator();
            while (ss.hasNext()) {
                SpineTrackAction action = ss.next();
                if (action.getTrackIndex() == trackIndex
                        && action.isRunning()) {
                    return action;
                }
            }
            return null;
        }
    }

    /**
     * Cancels, rather than pausing, the first running action on the track.
     */
    public SpineTrackAction stopSpine(int trackIndex) {
        if (trackIndex == -1) {
            return null;
        }
        for (SpineTrackAction action : this.spines) {
            if (action != null
                    && action.isRunning()
                    && action.getTrackIndex() == trackIndex) {
                action.cancel();
                return action;
            }
        }
        return null;
    }

    public SpineTrackAction stopSpine(String spineName) {
        return this.stopSpine(this.findTrackIndex(spineName));
    }

    /**
     * The returned list holds only the actions that were running when cancel was called.
     */
    public List<SpineTrackAction> stopAllSpines() {
        List<SpineTrackAction> list = new ArrayList<>();
        Iterator<SpineTrackAction> ss = this.spines.iterator();
        while (ss.hasNext()) {
            SpineTrackAction action = ss.next();
            if (action != null && action.isRunning()) {
                action.cancel();
                list.add(action);
            }
        }
        return list;
    }

    /**
     * The position in the state's track array is the track index, so the lowest track playing the
     * name wins. Empty slots and entries without an animation are skipped, and -1 means no track
     * plays it. The loop locks on the track array for its whole run.
     */
    public int findTrackIndex(String name) {
        synchronized (this.state.getTracks()) {
            for (int i = 0; i < this.state.getTracks().size; i++) {
                com.esotericsoftware.spine2.AnimationState.TrackEntry entry = this.state.getTracks().get(i);
                if (entry != null && entry.getAnimation() != null && entry.getAnimation().getName().equals(name)) {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * Same search as findTrackIndex, but it returns the entry itself, or null.
     */
    public com.esotericsoftware.spine2.AnimationState.TrackEntry findTrackEntry(String name) {
        synchronized (this.state.getTracks()) {
            Iterator ss = this.state.getTracks().iterator();
            while (ss.hasNext()) {
                com.esotericsoftware.spine2.AnimationState.TrackEntry entry = (com.esotericsoftware.spine2.AnimationState.TrackEntry) ss.next();
                if (entry != null && entry.getAnimation() != null && entry.getAnimation().getName().equals(name)) {
                    return entry;
                }
            }
            return null;
        }
    }

    public IkConstraint findIkConstraint(String name) {
        return mAnimationDrawable.findIkConstraint(name);
    }

    /**
     * Routes to track -1, which skips resetPlayback and the track-0 repeat, delay and completion
     * setup.
     */
    @Override
    public SpineTrackAction playWithoutTrack(String name) {
        return this.playSpineWithoutTrack(name);
    }

    public com.esotericsoftware.spine2.Animation getAnimation(String name) {
        return mAnimationDrawable.getAnimation(name);
    }

    /**
     * The running action on the track that plays the named animation, null when none plays it.
     */
    @Override
    public SpineTrackAction findTrack(String animationName) {
        int trackIndex = this.findTrackIndex(animationName);
        return trackIndex == -1 ? null : this.getSpineByTrack(trackIndex);
    }

    public com.esotericsoftware.spine2.Bone findBone2(String name) {
        return mAnimationDrawable.findBone(name);
    }

    public int findBoneIndex(String boneName) {
        return mAnimationDrawable.findBoneIndex(boneName);
    }

    public Slot findSlot(String slotName) {
        return mAnimationDrawable.findSlot(slotName);
    }

    public com.esotericsoftware.spine2.Animation.TranslateTimeline findTranslateTimeline(String animationName, String boneName) {
        return mAnimationDrawable.findBoneTimeline(animationName, boneName);
    }

    public com.esotericsoftware.spine2.Animation.AttachmentTimeline findAttachmentTimeline(String animationName, String slotName) {
        return mAnimationDrawable.findSlotTimeline(animationName, slotName);
    }

    /**
     * Position of the slot in the skeleton's current draw order, matched by slot data name, or -1
     * if absent. getZOrderRangesFor uses it as a split point.
     */
    public int getDrawOrderIndex(String slotName) {
        Array drawOrder = this.getSkeleton2().getDrawOrder();
        int n = drawOrder.size;
        for (int i = 0; i < n; i++) {
            if (((Slot) drawOrder.get(i)).getData().getName().equals(slotName)) {
                return i;
            }
        }
        return -1;
    }

    public int findSlotIndex(String name) {
        return mAnimationDrawable.findSlotIndex(name);
    }

    /**
     * Recomputes the cached boundaries when the entity or the skeleton has changed.
     */
    public void updateBounds() {
        // A null drawable is reported, and the cached rectangles keep their previous values.
        if (mAnimationDrawable == null) {
            ExceptionHandler.reportException(new AppRuntimeException("Animation drawable is null"));
            return;
        }

        // While the drawable reports complete, every call recomputes the bounds.
        if (mAnimationDrawable.isComplete()) {
            this.boundsDirty = true;
        }

        if (!this.boundsDirty) {
            return;
        }

        if (DebugFlags.LOG_BOUNDS && DebugFlags.DEBUG) {
            Gdx.app.log(TAG, "updateBoundary: " + this.getName());
        }

        // Pushes the transform with setWidthAnchored and setHeightAnchored taking the scales,
        // while syncDrawable uses setScale.
        this.mAnimationDrawable.setX(this.getX());
        this.mAnimationDrawable.setY(this.getY());
        this.mAnimationDrawable.setWidthAnchored(this.getScaleX());
        this.mAnimationDrawable.setHeightAnchored(this.getScaleY());
        this.mAnimationDrawable.setRotation(this.getRotation());
        // The rotation-0 result is copied out first, because the next computeViewRect call
        // overwrites the same viewRect.
        this.unrotatedRect.set(this.computeViewRect(0));
        // With no rotation, both rectangles are equal, which saves a second pose and measurement.
        if (this.getRotation() == 0) {
            this.rotatedRect.set(this.unrotatedRect);
        } else {
            this.rotatedRect.set(this.computeViewRect(this.getRotation()));
        }

        // Any exception from the update is dropped. The size check below then decides from
        // whatever skeletonBounds holds.
        try {
            this.skeletonBounds.update(this.mAnimationDrawable, true);
        } catch (Exception ex) {
        }
        // Width and height must both exceed 1 to refresh skeletonRect; otherwise the previous
        // value stays.
        if (this.skeletonBounds.getWidth() > 1 && this.skeletonBounds.getHeight() > 1) {
            this.skeletonRect.x = this.skeletonBounds.getMinX();
            this.skeletonRect.y = this.skeletonBounds.getMinY();
            this.skeletonRect.width = this.skeletonBounds.getWidth();
            this.skeletonRect.height = this.skeletonBounds.getHeight();
        }

        // Clears the flag and then turns the drawable's loop off.
        this.boundsDirty = false;
        this.mAnimationDrawable.setLoop(false);
    }

    /**
     * Copies position, rotation, scale and alpha to the drawable only where they differ. The state
     * is reapplied only when position, rotation or scale changed; an alpha-only change does not
     * re-pose. It runs from onUpdate, draw, setDrawable and renderLayer.
     */
    public void syncDrawable() {
        boolean autoUpdate = false;

        if (this.mAnimationDrawable.getX() != this.getX()
                || this.mAnimationDrawable.getY() != this.getY()) {
            this.mAnimationDrawable.setX(this.getX());
            this.mAnimationDrawable.setY(this.getY());
            autoUpdate = true;
        }
        if (this.mAnimationDrawable.getRotation() != this.getRotation()) {
            this.mAnimationDrawable.setRotation(this.getRotation());
            autoUpdate = true;
        }
        if (this.mAnimationDrawable.getScaleX() != this.getScaleX()
                || this.mAnimationDrawable.getScaleY() != this.getScaleY()) {
            this.mAnimationDrawable.setScale(this.getScaleX(), this.getScaleY());
            autoUpdate = true;
        }
        if (this.mAnimationDrawable.getAlpha() != getAlpha()) {
            this.mAnimationDrawable.setAlpha(getAlpha());
        }
        if (autoUpdate) {
            this.mAnimationDrawable.applyEffect(this.state);
        }
    }

    /**
     * Unlike syncDrawable, this writes every transform value and reapplies the state
     * unconditionally, using the anchored width and height setters for scale.
     */
    public void syncTransform() {
        this.mAnimationDrawable.setX(this.getX());
        this.mAnimationDrawable.setY(this.getY());
        this.mAnimationDrawable.setWidthAnchored(this.getScaleX());
        this.mAnimationDrawable.setHeightAnchored(this.getScaleY());
        this.mAnimationDrawable.setRotation(this.getRotation());
        this.mAnimationDrawable.applyEffect(this.state);
    }

    /**
     * Each frame syncs the drawable, settles a done state, drops a main action that stopped, and
     * prunes stopped actions from the list.
     */
    @Override
    public void onUpdate(float delta) {
        this.syncDrawable();

        // Applies the state one final time and disables it; isAnimating does the same.
        if (this.state.isDone()) {
            this.mAnimationDrawable.applyEffect(this.state);
            this.state.setEnabled(false);
        }

        if (this.mainSpine != null
                && !this.mainSpine.isRunning()) {
            this.mainSpine = null;
        }

        // Stopped actions are collected first and removed in one removeAll after the loop.
        List<SpineTrackAction> needRemoves = new ArrayList<SpineTrackAction>();
        Iterator<SpineTrackAction> ss = spines.iterator();
        while (ss.hasNext()) {
            SpineTrackAction run = ss.next();
            if (!run.isRunning()) {
                needRemoves.add(run);
            }
        }
        spines.removeAll(needRemoves);
    }

    /**
     * Acts only when the action completed. If the loop callback changed the track-0 animation
     * (compared by reference), play() starts that animation and the end listener is skipped.
     * Otherwise the end listener runs.
     */
    private void onSpineFinished(SpineTrackAction action) {
        if (action.isComplete()) {
            AnimationLoopListener cb = this.getSpineCallback();
            if (cb != null) {
                com.esotericsoftware.spine2.Animation oldAnimation = this.getPrimaryAnimation();
                cb.onAnimationLoop(this);

                // 回调中切换了动画，重新播放，不再通知结束
                if (oldAnimation != this.getPrimaryAnimation()) {
                    // play() only clears the paused flag when it is set, so in that case the new
                    // animation is not started here.
                    this.play();
                    return;
                }
            }

            AnimationEndListener end = this.getAnimationListener();
            if (end != null) {
                end.onAnimationEnd(this);
            }
        }
    }

    /**
     * Wraps onSpineFinished so the action can run it as its task when it finishes.
     */
    private Runnable createCompletionCallback(final SpineTrackAction action) {
        return new Runnable() {
            @Override
            public void run() {
                onSpineFinished(action);
            }
        };
    }

    /**
     * Only track-0 actions get the entity's repeat count, repeat delay, start delay and completion
     * task. Other tracks get none of these.
     */
    private SpineTrackAction createSpine(String spine, int trackIndex) {
        SpineTrackAction action = SpineTrackAction.play(this, spine);
        action.trackIndex(trackIndex);

        if (trackIndex == 0) {
            action.repeat(repeatCount, repeatDelay);
            action.setStartDelay(startDelay);
            action.setTask(createCompletionCallback(action));
        }

        return action;
    }

    /**
     * Spine animation restart
     */
    @Deprecated
    public void play() {
        // When paused, this only clears the flag and returns. Otherwise it replays track 0's
        // current animation by name with the stored repeat settings, because resetPlayback is not
        // called. It does nothing when track 0 is empty.
        if (this.isAnimationPaused()) {
            this.resumeAnimation();
            return;
        }
        com.esotericsoftware.spine2.Animation animation = this.getPrimaryAnimation();
        if (animation == null) {
            return;
        }
        createSpine(animation.getName(), 0).startIn(this.getWorld());
    }

    /**
     * Play a Spine animation on track 0
     *
     * @param spine SpineName Spine Animation name
     * @param loop  Whether the spine loops or not
     * @return {@link SpineTrackAction}
     */
    public SpineTrackAction playSpine(String spine, boolean loop) {
        // loop is set on the action after playSpine has already started it.
        SpineTrackAction animationTrack = playSpine(spine);
        if (loop) {
            animationTrack.loop();
        }
        return animationTrack;
    }

    /**
     * Play a Spine animation on track 0 and run the callback on completion
     *
     * @param callback call back
     * @return {@link SpineTrackAction}
     */
    public SpineTrackAction playThen(String spine, Runnable callback) {
        // The callback is attached through onComplete, separate from the completion task that
        // createSpine sets.
        return playSpine(spine)
                .onComplete(callback);
    }

    /**
     * The end is clamped to the draw-order size, so a range ending at Integer.MAX_VALUE draws to
     * the last slot. The start is passed as given.
     */
    private void drawPartial(com.badlogic.gdx.graphics.g2d.Batch batch, int drawOrderStart, int drawOrderEnd) {
        if (drawOrderEnd > this.getSkeleton2().getDrawOrder().size) {
            drawOrderEnd = this.getSkeleton2().getDrawOrder().size;
        }

        if (DebugFlags.DEBUG && DebugFlags.LOG_DRAW) {
            Gdx.app.log(TAG, "spine draw partial, draw order start:" + drawOrderStart + ", draw order end:" + drawOrderEnd);
        }

        mAnimationDrawable.draw(batch, drawOrderStart, drawOrderEnd);
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch) {
        // Draws the whole skeleton, ignoring z-order ranges.
        if (this.mAnimationDrawable != null) {
            this.syncDrawable();
            this.mAnimationDrawable.draw(batch);
        }
    }

    @Override
    public void renderLayer(com.badlogic.gdx.graphics.g2d.Batch batch, int zOrder) {
        // Draws every range whose z order equals the requested layer, so ranges sharing a z order
        // are all drawn. The drawable is synced only when the first range is among them.
        for (int i = 0; i < zOrderRanges.length; i++) {
            if (zOrderRanges[i].zOrder == zOrder) {
                if (i == 0) {
                    this.syncDrawable();
                }

                if (DebugFlags.DEBUG && DebugFlags.LOG_DRAW) {
                    Gdx.app.log(TAG, "spine draw layer, z order:" + zOrderRanges[i].zOrder);
                }

                this.drawPartial(batch, zOrderRanges[i].drawOrderStart, zOrderRanges[i].drawOrderEnd);
            }
        }
    }

    @Override
    public Shape2D getArea() {
        // A provider set on the base class wins. Without one, the skeleton rectangle is used when
        // valid, else the rotated view bounds. Both fallbacks refresh the bounds first.
        SupplierEx<Shape2D> provider = this.areaProvider;
        if (provider != null) {
            return provider.get();
        }
        return this.hasValidBounds() ? this.skeletonRect : this.getShapeBounds();
    }

    @Override
    public Shape2D getShape() {
        SupplierEx<Shape2D> provider = this.shapeProvider;
        if (provider != null) {
            return provider.get();
        }
        return this.hasValidBounds() ? this.skeletonRect : this.getShapeBounds();
    }

    @Override
    public Rectangle getShapeBounds() {
        // Returns the rotated view rect after a refresh, unless a bounds provider is set.
        SupplierEx<Rectangle> provider = this.boundsProvider;
        if (provider != null) {
            return provider.get();
        }
        this.updateBounds();
        return this.rotatedRect;
    }

    @Override
    public Rectangle getBounds() {
        this.updateBounds();
        return this.unrotatedRect;
    }

    /**
     * Gap from the shape-bounds corner to the entity position. For example, x 100 with bounds.x 60
     * gives 40.
     */
    public Vector2 getBoundsOffset() {
        Rectangle bounds = this.getShapeBounds();
        return new Vector2(this.getX() - bounds.x, this.getY() - bounds.y);
    }

    /**
     * Refreshes the bounds before returning the shared SkeletonBounds.
     */
    public SkeletonBounds getSkeletonBounds() {
        this.updateBounds();
        return this.skeletonBounds;
    }

    /**
     * Empties the state's tracks before stop() cancels the actions and restores frames.
     */
    public void stopAndClear() {
        this.state.clearTracks();
        this.stop();
    }

    public boolean isAnimationPaused() {
        return this.paused;
    }

    public void pauseAnimation() {
        this.paused = true;
    }

    public void resumeAnimation() {
        this.paused = false;
    }

    /**
     * Refreshes first, then judges skeletonBounds by the same greater-than-1 rule that
     * updateBounds uses.
     */
    public boolean hasValidBounds() {
        this.updateBounds();
        return this.skeletonBounds.getWidth() > 1 && this.skeletonBounds.getHeight() > 1;
    }

    @Override
    public float getWidth() {
        this.updateBounds();
        return this.unrotatedRect.width;
    }

    @Override
    public float getHeight() {
        this.updateBounds();
        return this.unrotatedRect.height;
    }

    @Override
    public float getTimeScale() {
        return this.state.getTimeScale();
    }

    @Override
    public void setTimeScale(float timeScale) {
        this.state.setTimeScale(timeScale);
    }

    public void setAttachment(String slotName, String attachmentName) {
        mAnimationDrawable.setAttachment(slotName, attachmentName);
    }

    /**
     * Both names are first resolved to Animation objects on the drawable.
     */
    public float getMix(String fromName, String toName) {
        return this.state.getData().getMix(this.getAnimation(fromName), this.getAnimation(toName));
    }

    public void setMix(String fromName, String toName, float duration) {
        // Stored by name in the state's shared mix data.
        this.state.getData().setMix(fromName, toName, duration);
    }

    /**
     * Sets the mix duration from every other animation to the specified one.
     */
    @Override
    public void setMix(String toName, float duration) {
        // Sets a mix from every animation except the target itself.
        com.esotericsoftware.spine2.Animation ani = this.getAnimation(toName);
        for (com.esotericsoftware.spine2.Animation sAni : this.getAnimations()) {
            if (sAni != ani) {
                this.state.getData().setMix(sAni, ani, duration);
            }
        }
    }

    /**
     * Covers every ordered pair, including each animation with itself, so n animations give n×n
     * entries; for example, 3 give 9.
     */
    public void setMixAll(float mix) {
        com.esotericsoftware.spine2.Animation[] animations = this.getAnimations();
        for (int i = 0; i < animations.length; i++) {
            com.esotericsoftware.spine2.Animation from = animations[i];
            for (int j = 0; j < animations.length; j++) {
                com.esotericsoftware.spine2.Animation to = animations[j];
                this.state.getData().setMix(from, to, mix);
            }
        }
    }

    /**
     * Gets the currently active animation for the specified track.
     *
     * @return May be null.
     */
    public com.esotericsoftware.spine2.Animation getAnimationAt(int trackIndex) {
        // Null when the state is null, as after dispose, when the track is empty, or when its
        // entry has no animation.
        com.esotericsoftware.spine2.AnimationState state = this.state;
        if (state != null && state.getCurrent(trackIndex) != null && this.state.getCurrent(trackIndex).getAnimation() != null) {
            return this.state.getCurrent(trackIndex).getAnimation();
        }
        return null;
    }

    public com.esotericsoftware.spine2.Animation getPrimaryAnimation() {
        return this.getAnimationAt(0);
    }

    /**
     * Returns 0 for an empty track, while getTrackDuration returns -1.
     */
    public float getDurationAt(int trackIndex) {
        com.esotericsoftware.spine2.Animation animation = getAnimationAt(trackIndex);
        if (animation != null) {
            return animation.getDuration();
        }
        return 0;
    }

    public float getCurrentDuration() {
        return this.getDurationAt(0);
    }

    /**
     * Asks the drawable directly, independent of what is playing.
     */
    public boolean hasAnimation(String name) {
        return mAnimationDrawable.getAnimation(name) != null;
    }

    /**
     * Null when the track has no animation.
     */
    public String getAnimationNameAt(int trackIndex) {
        com.esotericsoftware.spine2.Animation anim = getAnimationAt(trackIndex);
        if (anim != null) {
            return anim.getName();
        }
        return null;
    }

    public String getAnimationName() {
        return this.getAnimationNameAt(0);
    }

    /**
     * Reflects the last stored value; resetPlayback sets it back to 0.
     */
    public int getRepeatCount() {
        return this.repeatCount;
    }

    /**
     * Flips are forwarded to the drawable and do not mark the bounds dirty.
     */
    public void setFlip(boolean x, boolean y) {
        mAnimationDrawable.setFlip(x, y);
    }

    public void setFlipX(boolean flipX) {
        mAnimationDrawable.setFlipX(flipX);
    }

    public void setFlipY(boolean flipY) {
        mAnimationDrawable.setFlipY(flipY);
    }

    public boolean isFlipX() {
        return mAnimationDrawable.getFlipX();
    }

    public boolean isFlipY() {
        return mAnimationDrawable.getFlipY();
    }

    public void setPremultipliedAlpha(boolean premultiplied) {
        mAnimationDrawable.setPremultiplied(premultiplied);
    }

    @Override
    public boolean isPremultipliedAlpha() {
        return mAnimationDrawable.isPremultiplied();
    }

    /**
     * Skin changes go straight to the drawable.
     */
    public void setSkin(String skinName) {
        mAnimationDrawable.setSkin(skinName);
    }

    public void setSkin(Skin skin) {
        mAnimationDrawable.setSkin(skin);
    }

    public Skin getSkin() {
        return mAnimationDrawable.getSkin();
    }

    /**
     * Stops the drawable only; running actions and the state are left as they are.
     */
    public void stopDrawable() {
        mAnimationDrawable.stop();
    }

    /**
     * Applies the texture region to the given attachment through the drawable.
     */
    public void setAttachmentRegion(com.esotericsoftware.spine2.attachments.Attachment attachment, TextureRegion textureRegion) {
        mAnimationDrawable.applyRegion(attachment, textureRegion);
    }

    public void setAttachmentRegion(String slotName, TextureRegion textureRegion) {
        setAttachmentRegion(slotName, textureRegion, false);
    }

    /**
     * The attachment is looked up by slotName alone. Passing true sets the slot's premultiply mode
     * to False before the region is applied.
     */
    public void setAttachmentRegion(String slotName, TextureRegion textureRegion,
                                    boolean premultiplied) {
        if (premultiplied) {
            // slotName is same with attachment's name in most case
            SpineSlots2.setPremultiplyAlphaMode(findSlot(slotName), PremultiplyAlphaMode.False);
        }
        com.esotericsoftware.spine2.attachments.Attachment attachment = this.getAttachment(slotName);
        setAttachmentRegion(attachment, textureRegion);
    }

    public void setAttachmentRegion(String slotName, String attachmentName, TextureRegion textureRegion) {
        setAttachmentRegion(slotName, attachmentName, textureRegion, false);
    }

    /**
     * Looks up the attachment by slot and name; premultiplied behaves as in the overload above.
     */
    public void setAttachmentRegion(String slotName, String attachmentName,
                                    TextureRegion textureRegion, boolean premultiplied) {
        if (premultiplied) {
            SpineSlots2.setPremultiplyAlphaMode(findSlot(slotName), PremultiplyAlphaMode.False);
        }
        com.esotericsoftware.spine2.attachments.Attachment attachment = this.getAttachment(slotName, attachmentName);
        setAttachmentRegion(attachment, textureRegion);
    }

    /**
     * The drawable builds a texture attachment from the Placeable under attachmentName and sets it
     * on the slot.
     */
    public void setSlotAttachment(String slotName, String attachmentName, Placeable source) {
        SpineSkeleton2 drawable = this.mAnimationDrawable;
        drawable.setAttachment(slotName, drawable.createTextureAttachment(attachmentName, source));
    }

    /**
     * The new skeleton attachment is named after the slot.
     */
    public void setSkeletonAttachment(String slotName, Skeleton skeleton) {
        applySkeletonAttachment(slotName, null, slotName, skeleton);
    }

    public void setSkeletonAttachment(String slotName, String attachmentName, Skeleton skeleton) {
        applySkeletonAttachment(slotName, null, attachmentName, skeleton);
    }

    public void setAttachmentImage(String slotName, TextureRegion textureRegion) {
        applyAttachment(slotName, null, slotName, textureRegion, false);
    }

    public void setAttachmentImageFlag(String slotName, TextureRegion textureRegion, boolean premultiplied) {
        applyAttachment(slotName, null, slotName, textureRegion, premultiplied);
    }

    public void setAttachmentImageAs(String slotName, String attachmentName,
                                     TextureRegion textureRegion) {
        applyAttachment(slotName, null, attachmentName, textureRegion, false);
    }

    public void setAttachmentImageAs(String slotName, String attachmentName,
                                     TextureRegion textureRegion, boolean premultiplied) {
        applyAttachment(slotName, null, attachmentName, textureRegion, premultiplied);
    }

    public void setAttachmentImageOn(String slotName, String oldAttachmentName, String attachmentName,
                                     TextureRegion textureRegion) {
        applyAttachment(slotName, oldAttachmentName, attachmentName, textureRegion, false);
    }

    /**
     * When an old attachment name is given and it resolves to a region attachment,
     * copyBoneAttachment receives that old attachment and the new one. Any other attachment type
     * is ignored.
     */
    public void applySkeletonAttachment(String slotName, String oldAttachmentName, String attachmentName,
                                        Skeleton skeleton) {
        com.esotericsoftware.spine2.attachments.SkeletonAttachment skeletonAttachment = mAnimationDrawable.createSkeletonAttachment(attachmentName, skeleton);
        if (oldAttachmentName != null) {
            final com.esotericsoftware.spine2.attachments.Attachment oldAttachment = mAnimationDrawable.getAttachment(slotName, oldAttachmentName);
            if (oldAttachment instanceof com.esotericsoftware.spine2.attachments.RegionAttachment) {
                mAnimationDrawable.copyBoneAttachment((com.esotericsoftware.spine2.attachments.RegionAttachment) oldAttachment, skeletonAttachment);
            }
        }

        mAnimationDrawable.setAttachment(slotName, skeletonAttachment);
    }

    /**
     * The new region attachment comes from createMeshAttachment. When an old region attachment is
     * named, it is handed to copyMeshAttachment with the new one. The premultiply mode is set
     * before the attachment is placed on the slot.
     */
    public void applyAttachment(String slotName, String oldAttachmentName, String attachmentName,
                                TextureRegion textureRegion, boolean premultiplied) {
        com.esotericsoftware.spine2.attachments.RegionAttachment regionAttachment = mAnimationDrawable.createMeshAttachment(attachmentName,
                textureRegion);
        if (oldAttachmentName != null) {
            final com.esotericsoftware.spine2.attachments.Attachment oldAttachment = mAnimationDrawable.getAttachment(slotName, oldAttachmentName);
            if (oldAttachment instanceof com.esotericsoftware.spine2.attachments.RegionAttachment) {
                mAnimationDrawable.copyMeshAttachment((com.esotericsoftware.spine2.attachments.RegionAttachment) oldAttachment, regionAttachment);
            }
        }

        if (premultiplied) {
            SpineSlots2.setPremultiplyAlphaMode(findSlot(slotName), PremultiplyAlphaMode.False);
        }

        // should refresh the slot
        mAnimationDrawable.setAttachment(slotName, regionAttachment);
    }

    /**
     * Builds a new drawable from the same owner and swaps it in through setDrawable, which also
     * replaces the state. The actions in the list are not touched.
     */
    public void resetDrawable() {
        setDrawable(new SpineSkeleton2(mAnimationDrawable.getOwner(), true));
    }

    public com.esotericsoftware.spine2.attachments.Attachment getAttachment(String name) {
        return mAnimationDrawable.getAttachment(name);
    }

    public com.esotericsoftware.spine2.attachments.Attachment getAttachment(String slotName, String attachmentName) {
        return mAnimationDrawable.getAttachment(slotName, attachmentName);
    }

    /**
     * Only createSpine reads this, for track 0. playSpine on track 0 resets it to 0 first, so only
     * play() uses a value set earlier.
     */
    public void setStartDelay(float startDelay) {
        this.startDelay = startDelay;
    }

    public float getStartDelay() {
        return this.startDelay;
    }

    /**
     * the time to wait when looping between animations
     *
     * @param restartDelay
     */
    public void setRepeatDelay(float restartDelay) {
        // Also read only by createSpine and getTotalDurationAt. playSpine on track 0 resets it.
        this.repeatDelay = restartDelay;
    }

    public float getRepeatDelay() {
        return this.repeatDelay;
    }

    /**
     * @param repeatCount -1 or {@link Integer#MAX_VALUE} for infinity, 0 for once
     */
    public void setRepeatCount(int repeatCount) {
        // Stored for the next track-0 action and for getTotalDurationAt. Integer.MAX_VALUE is
        // positive, so it also sets loop on the entry.
        this.repeatCount = repeatCount;

        // A positive count or -1 sets the flag to true on the current track 0 entry. Zero or any
        // other negative count sets it to false.
        com.esotericsoftware.spine2.AnimationState.TrackEntry curTrack = this.state.getCurrent(0);
        if (curTrack != null) {
            if (repeatCount > 0 || repeatCount == -1) {
                curTrack.setLoop(true);
            } else {
                curTrack.setLoop(false);
            }
        }
    }

    @Override
    @Deprecated
    public void setWidth(float width) {
        // The view bounds come from the skeleton, so a width set here is not what getWidth
        // returns.
        super.setWidth(width);
    }

    @Override
    @Deprecated
    public void setHeight(float height) {
        super.setHeight(height);
    }

    /**
     * Replaces the ranges as given and marks the base z order dirty. getZOrder then reports the
     * first range.
     */
    public void setZOrderRanges(AnimationTrack... zOrderRanges) {
        this.zOrderRanges = zOrderRanges;
        this.zOrderDirty = true;
    }

    public AnimationTrack[] getZOrderRanges() {
        return this.zOrderRanges;
    }

    @Override
    public void setZOrder(int zOrder) {
        // A change collapses any split ranges back to one full range. Removing and re-adding the
        // entity moves it to the end of its parent's child list.
        if (this.getZOrder() != zOrder) {
            this.zOrderRanges = new AnimationTrack[]{new AnimationTrack(zOrder, 0, Integer.MAX_VALUE)};

            if (this.getParent() != null) {
                this.getParent().getChildren().remove(this);
                this.getParent().getChildren().add(this);
            }

            this.zOrderDirty = true;
        }
    }

    @Override
    public int getZOrder() {
        // The first range's z order stands for the whole entity.
        return this.zOrderRanges[0].zOrder;
    }

    @Override
    public int[] getLayers() {
        int[] zOrders = new int[zOrderRanges.length];
        for (int i = 0; i < zOrderRanges.length; i++) {
            zOrders[i] = zOrderRanges[i].zOrder;
        }
        return zOrders;
    }

    /**
     * Play a Spine animation
     *
     * @param spine SpineName Spine Animation name
     * @param delay 延迟开始时间
     * @return {@link SpineTrackAction}
     */
    public SpineTrackAction playSpine(int trackIndex, String spine, float delay) {
        // On track 0 the end listener and repeat settings are cleared before the action is built,
        // so that action gets repeat 0, delay 0 and start delay 0. A positive delay then overrides
        // the start delay.
        if (trackIndex == 0) {
            resetPlayback();
        }

        SpineTrackAction action = createSpine(spine, trackIndex);
        if (delay > 0) {
            action.setStartDelay(delay);
        }
        action.startIn(this.getWorld());
        return action;
    }

    public SpineTrackAction playSpine(int trackIndex, String spine) {
        return this.playSpine(trackIndex, spine, 0);
    }

    public SpineTrackAction playSpine(String spine) {
        return this.playSpine(0, spine);
    }

    public SpineTrackAction playSpine(String spine, float delay) {
        return this.playSpine(0, spine, delay);
    }

    public SpineTrackAction playSpineWithoutTrack(String spine) {
        // Track -1 gets neither resetPlayback nor the track-0 settings.
        return this.playSpine(-1, spine);
    }

    private void resetPlayback() {
        this.clearAnimationListener();
        this.repeatCount = 0;
        this.repeatDelay = 0;
        this.startDelay = 0;
    }

    public SpineSequenceAction playSpineSequence(
            int trackIndex, String... spineNames) {
        // Resets the listener and repeat settings for any track index, not only track 0.
        resetPlayback();

        return SpineTrackAction.playSequence(this, spineNames)
                .setTrackIndex(trackIndex)
                .startIn(this.getWorld());
    }

    public SpineSequenceAction playSpineSequence(String... spineNames) {
        return this.playSpineSequence(0, spineNames);
    }

    @Override
    public SpineTrackAction setAnimation(String spine) {
        return this.playSpine(spine);
    }

    /**
     * Set the animation of track 0 directly on the animation state
     *
     * @param spine SpineName Spine Animation name
     * @param loop  Whether the spine loops or not
     */
    public com.esotericsoftware.spine2.AnimationState.TrackEntry setAnimation(String spine, boolean loop) {
        // Sets the state directly without creating an action. It then stores Integer.MAX_VALUE or
        // 0 as the repeat count, which also sets the entry's loop flag again.
        com.esotericsoftware.spine2.AnimationState.TrackEntry entry = this.setAnimation(0, spine, loop);
        this.setRepeatCount(loop ? Integer.MAX_VALUE : 0);
        return entry;
    }

    public com.esotericsoftware.spine2.AnimationState.TrackEntry setAnimation(int trackIndex, String spine) {
        return this.setAnimation(trackIndex, spine, false);
    }

    public com.esotericsoftware.spine2.AnimationState.TrackEntry setAnimation(
            int trackIndex,
            String spine,
            boolean loop) {
        // Applies the state at once so the skeleton shows the new animation before the next
        // update.
        com.esotericsoftware.spine2.AnimationState.TrackEntry to = state.setAnimation(trackIndex, spine, loop);
        this.mAnimationDrawable.applyEffect(state);
        return to;
    }

    @Override
    public SpineTrackAction getTrackEntry(int trackIndex) {
        return this.getSpineByTrack(trackIndex);
    }

    public com.esotericsoftware.spine2.AnimationState.TrackEntry getTrackEntry2(int trackIndex) {
        return this.state.getCurrent(trackIndex);
    }

    @Override
    public void setTrackTime(int trackIndex, float time) {
        com.esotericsoftware.spine2.AnimationState.TrackEntry entry = this.getTrackEntry2(trackIndex);
        if (entry == null) {
            return;
        }
        entry.setTime(time);
        this.mAnimationDrawable.applyEffect(state);
    }

    public void setTime(float time) {
        this.setTrackTime(0, time);
    }

    /**
     * Returns -1 for an empty track.
     */
    public float getTrackTime(int trackIndex) {
        com.esotericsoftware.spine2.AnimationState.TrackEntry trackEntry = this.getTrackEntry2(trackIndex);
        if (trackEntry == null) {
            return -1;
        }
        return trackEntry.getTime();
    }

    @Override
    public float getTime() {
        return this.getTrackTime(0);
    }

    @Override
    public float getTrackDuration(int trackIndex) {
        com.esotericsoftware.spine2.AnimationState.TrackEntry trackEntry = this.getTrackEntry2(trackIndex);
        if (trackEntry == null) {
            return -1;
        }
        return trackEntry.getAnimation().getDuration();
    }

    public float getDuration() {
        return this.getTrackDuration(0);
    }

    /**
     * @return Playing Spine progress（0~1）
     */
    public float getTrackProgress(int trackIndex) {
        // Divides the track time by the animation duration; for example, 0.5 into a 2-second
        // animation gives 0.25. Returns -1 for an empty track.
        com.esotericsoftware.spine2.AnimationState.TrackEntry trackEntry = this.getTrackEntry2(trackIndex);
        if (trackEntry == null) {
            return -1;
        }
        return this.getTrackTime(trackIndex) / trackEntry.getAnimation().getDuration();
    }

    public float getProgress() {
        return this.getTrackProgress(0);
    }

    /**
     * Sets the Spine playing location
     *
     * @param progress Playing runtime segment location(0~1)
     */
    public void setProgress(float progress) {
        this.setTrackProgress(0, progress);
    }

    /**
     * Converts progress to time by multiplying by the duration. There is no clamping here;
     * seekTrack clamps.
     */
    public void setTrackProgress(int trackIndex, float progress) {
        com.esotericsoftware.spine2.AnimationState.TrackEntry trackEntry = this.getTrackEntry2(trackIndex);
        if (trackEntry == null) {
            return;
        }
        this.setTrackTime(trackIndex, progress * trackEntry.getAnimation().getDuration());
    }

    /**
     * Total play time of the track including repeats, {@link Float#MAX_VALUE} when repeating forever
     */
    public float getTotalDurationAt(int trackIndex) {
        // An empty track gives 0. Otherwise playTime is the duration divided by the state and
        // entry time scales. A count of n adds n extra plays, each after a delay. For example,
        // duration 2 with scales 1 and 2 gives 1; count 3 with delay 0.5 gives (0.5+1)×3+1 = 5.5.
        // -1 or Integer.MAX_VALUE gives Float.MAX_VALUE. The entity's own repeat settings apply to
        // every track.
        float duration = this.getDurationAt(trackIndex);
        if (duration == 0) {
            return 0;
        }
        int repeatCount = this.getRepeatCount();
        float repeatDelay = this.getRepeatDelay();
        if (repeatCount != -1 && repeatCount != Integer.MAX_VALUE) {
            // The entry exists here because a nonzero duration means the track has an animation.
            float playTime = duration / (this.state.getTimeScale() * this.getTrackEntry2(trackIndex).getTimeScale());
            if (repeatCount > 0) {
                return (repeatDelay + playTime) * repeatCount + playTime;
            }
            return playTime;
        }
        return Float.MAX_VALUE;
    }

    public float getTotalDuration() {
        return this.getTotalDurationAt(0);
    }

    /**
     * @return Play or not
     */
    @Override
    public boolean isPlaying() {
        // True only while a main action runs with an animation on its state.
        return this.isTrackPlaying(0);
    }

    public boolean applyState() {
        // Applies the state to the drawable and always returns true.
        this.mAnimationDrawable.applyEffect(this.state);
        return true;
    }

    public com.obmebex.gdx.tween.Tween tweenProgress(float progress, float duration) {
        return this.tweenTrackProgress(0, progress, duration);
    }

    /**
     * Progress is converted to a target time using the duration of the track's current animation.
     */
    public com.obmebex.gdx.tween.Tween tweenTrackProgress(int trackIndex, float progress, float duration) {
        return this.tweenTrackTime(trackIndex, progress * this.getTrackEntry2(trackIndex).getAnimation().getDuration(), duration);
    }

    public com.obmebex.gdx.tween.Tween tweenTime(float time, float duration) {
        return this.tweenTrackTime(0, time, duration);
    }

    public com.obmebex.gdx.tween.Tween tweenTrackTime(final int trackIndex, final float time, float duration) {
        // Tweens linearly from the current track time, which is -1 on an empty track, to the
        // target time. Each step sets the track time.
        return this.tweenFloat(value -> applyTrackTime(trackIndex, time, value), this.getTrackTime(trackIndex), time, duration)
                .ease(Easings.LINEAR);
    }

    /**
     * setTrackTime already applies the state each step. When the value equals the target exactly,
     * it is applied once more.
     */
    private void applyTrackTime(int trackIndex, float to, Float value) {
        this.setTrackTime(trackIndex, value);
        if (value.floatValue() == to) {
            this.applyState();
        }
    }

    public com.obmebex.gdx.tween.Tween scaleAround(float scale, Vector2 pivot, float duration) {
        // Moves the position so the pivot stays fixed: new = pivot + (old − pivot) × target /
        // current. For example, pivot 0, x 10, scale 1 to 2 gives x 20. Both tweens run over the
        // same duration, and only the scale tween is returned.
        this.tweenPosition(pivot.x + (this.getX() - pivot.x) * scale / this.getScale(),
                pivot.y + (this.getY() - pivot.y) * scale / this.getScale(), duration);
        return this.tweenScale(scale, duration);
    }

    @Override
    public JadeWorld getWorld() {
        // Uses the entity's own world when set. Otherwise it takes the current game's world, then
        // the pending game's.
        GameWorld world = this.world;
        if (world != null) {
            return (JadeWorld) world;
        }
        if (Plugins.gameLauncher.getCurrentGame() != null && Plugins.gameLauncher.getCurrentGame().getWorld() != null) {
            return Plugins.gameLauncher.getCurrentGame().getWorld();
        }
        return Plugins.gameLauncher.getPendingGame().getWorld();
    }

    public void clearAnimations() {
        clearTracks();
    }

    // 清队列
    public void clearTracks() {
        // Empties every track of the state; the actions in the list are not cancelled.
        state.clearTracks();
    }

    // 清整条track的数据
    public void clearTrack(int trackIndex) {
        // Empties only the given track of the state.
        state.clearTrack(trackIndex);
    }

    public void setAnimationTime(String animationName, float t) {
        this.setAnimationTime(animationName, t, true);
    }

    public void setAnimationTime(String animationName, float t, boolean opened) {
        // Applies the named animation at time t on the drawable directly, bypassing the state and
        // the actions. The opened flag is passed through unchanged.
        mAnimationDrawable.applyAnimation(animationName, t, opened);
    }

    /**
     * Shifts one frame of a bone's translate timeline by an offset, with y negated. The first call
     * for a frame saves its original values. Later calls add to the frame's current values, so
     * offsets accumulate. For example, (10,20) shifted by (3,5) becomes (13,15), then by (1,1)
     * becomes (14,14). clearFrameOverrides still restores (10,20).
     */
    public void recordFrameOffset(String animationName, String boneName, int frameIndex, float offsetX, float offsetY) {
        com.esotericsoftware.spine2.Animation.TranslateTimeline timeline = this.findTranslateTimeline(animationName, boneName);
        // A missing timeline is logged only when LOG_TIMELINE is on, and the call returns without
        // changes.
        if (timeline == null) {
            if (DebugFlags.LOG_TIMELINE) {
                Gdx.app.log(TAG, "cannot find timeline, animation: " + animationName + ", bone:" + boneName);
            }
            return;
        }

        float time = timeline.getFrames()[SpineAnimationEntity2.FRAME_LENGTH * frameIndex + SpineAnimationEntity2.FRAME_INDEX_TIME];
        float originX = timeline.getFrames()[SpineAnimationEntity2.FRAME_LENGTH * frameIndex + SpineAnimationEntity2.FRAME_INDEX_X];
        float originY = timeline.getFrames()[SpineAnimationEntity2.FRAME_LENGTH * frameIndex + SpineAnimationEntity2.FRAME_INDEX_Y];
        String key = animationName + "-" + boneName + "-" + frameIndex;
        // Only the first capture per frame is saved, so a restore always returns the original
        // values.
        if (!this.savedFrames.containsKey(key)) {
            SavedFrame savedFrame = new SavedFrame();
            savedFrame.animationName = animationName;
            savedFrame.boneName = boneName;
            savedFrame.frameIndex = frameIndex;
            savedFrame.time = time;
            savedFrame.offsetX = originX;
            savedFrame.offsetY = originY;
            this.savedFrames.put(key, savedFrame);
        }

        timeline.setFrame(frameIndex, time, originX + offsetX, originY + offsetY * -1);
    }

    public void clearFrameOverrides() {
        // Iterates over a snapshot of the keys. Frames whose timeline can no longer be found are
        // skipped, but the map is cleared in full.
        String[] keys = this.savedFrames.keySet().toArray(new String[0]);
        for (int i = 0; i < keys.length; i++) {
            SavedFrame frame = this.savedFrames.get(keys[i]);
            com.esotericsoftware.spine2.Animation.TranslateTimeline timeline = this.findTranslateTimeline(frame.animationName, frame.boneName);
            if (timeline != null) {
                timeline.setFrame(frame.frameIndex, frame.time, frame.offsetX, frame.offsetY);
            }
        }
        this.savedFrames.clear();
    }

    public Slot[] getSlotArray() {
        // Slots in current draw order, not setup order.
        return this.getSkeleton2().getDrawOrder().toArray(Slot.class);
    }

    public com.esotericsoftware.spine2.Animation[] getAnimations() {
        // Every animation in the skeleton data, whether or not it is playing.
        return this.mAnimationDrawable.getSkeleton().getData().getAnimations().toArray(com.esotericsoftware.spine2.Animation.class);
    }

    /**
     * Collects prefix+startIndex, prefix+startIndex+1 and so on until the first missing name. For
     * example, "hand" from 1 collects hand1, hand2 and onward. The list is empty when the first
     * slot is missing.
     */
    public List<Slot> getSlotSequence(String slotNamePrefix, int startIndex) {
        List<Slot> slots = new ArrayList<Slot>();
        Slot slot = this.mAnimationDrawable.findSlot(slotNamePrefix + (startIndex + 0));
        int i = 0;
        while (slot != null) {
            slots.add(slot);
            i++;
            slot = this.mAnimationDrawable.findSlot(slotNamePrefix + (startIndex + i));
        }

        return slots;
    }

    /**
     * Both ends are inclusive, and missing slots add null entries, so the list has end−start+1
     * elements when end ≥ start.
     */
    public List<Slot> getSlotRange(String slotNamePrefix, int indexStart, int indexEnd) {
        List<Slot> slots = new ArrayList<Slot>();
        for (int i = indexStart; i <= indexEnd; i++) {
            slots.add(this.mAnimationDrawable.findSlot(slotNamePrefix + i));
        }

        return slots;
    }

    /**
     * Runs onUpdate(0) first, which syncs the drawable and prunes actions, so the slot's world
     * shape is current. Returns false when the slot has no attachment or no shape.
     */
    public boolean slotContains(Slot slot, float x, float y) {
        if (slot.getAttachment() != null) {
            this.onUpdate(0);

            Shape2D shape = SpineSlots2.worldShape(slot);
            return shape != null && shape.contains(x, y);
        }

        return false;
    }

    /**
     * A missing slot is reported and gives false.
     */
    public boolean slotContainsPoint(String slotName, float x, float y) {
        Slot slot = this.getSkeleton2().findSlot(slotName);
        if (slot != null) {
            return this.slotContains(slot, x, y);
        }
        ExceptionHandler.reportException(TAG,
                new AppRuntimeException("Fail to find slot, name:" + slotName));
        return false;
    }

    /**
     * Splits at the slot's draw-order index: the part before it at zOrder−1, and the slot onward
     * at zOrder+1. For example, slot index 5 and zOrder 10 give (9, 0-5) and (11, 5-MAX).
     */
    public AnimationTrack[] getZOrderWindow(String slotName, int zOrder) {
        return this.getZOrderRange(slotName, zOrder - 1, zOrder + 1);
    }

    public AnimationTrack[] getZOrderRange(String slotName, int zOrderBefore, int zOrderAfter) {
        return this.getZOrderRangesFor(new String[]{slotName}, new int[]{zOrderBefore, zOrderAfter});
    }

    /**
     * Splits the draw order at the given slots, one z order per resulting part
     */
    public AnimationTrack[] getZOrderRangesFor(String[] slotNames, int[] zOrders) {
        int len = slotNames.length;
        int[] drawOrders = new int[len];
        for (int i = 0; i < len; i++) {
            drawOrders[i] = this.getDrawOrderIndex(slotNames[i]);
        }

        return this.buildZOrderRanges(drawOrders, zOrders);
    }

    /**
     * Release
     */
    @Override
    public void dispose() {
        // The base dispose runs first, and then the drawable and the state are set to null.
        super.dispose();

        this.mAnimationDrawable = null;
        this.state = null;
    }

    @Override
    public String toString() {
        // Shows "name->assetPath", or just the path when unnamed. Falls back to the base text when
        // there is no drawable, owner or path.
        SpineSkeleton2 drawable = this.mAnimationDrawable;
        if (drawable != null && drawable.getOwner() != null && this.mAnimationDrawable.getOwner().getPath() != null) {
            String name = this.getName();
            String assetName = this.mAnimationDrawable.getOwner().getPath();
            if (name == null) {
                return assetName;
            }
            return name + "->" + assetName;
        }
        return super.toString();
    }

    /*
     * Members the base SpineAnimationEntity declares, answered with this runtime's own methods.
     * Those typed on the spine 3 runtime have no spine 2 counterpart and refuse.
     */

    private static UnsupportedOperationException noSpine3(String member) {
        // Returns the exception so that callers can throw it.
        return new UnsupportedOperationException(member + " gives a spine 3 object, which a spine 2 entity has none of");
    }

    @Override
    public void seek(float percent) {
        // Seeks track 0 with the same clamping.
        this.seekTrack(0, percent);
    }

    /**
     * percent is clamped to [0, 1].
     */
    @Override
    public void seekTrack(int track, float percent) {
        if (percent < 0) {
            percent = 0;
        }
        if (percent > 1) {
            percent = 1;
        }
        this.setTrackProgress(track, percent);
    }

    @Override
    public SpineTrackAction setTrackAnimation(int track, String animationName) {
        // On track 0 this goes through playSpine, so the listener and repeat settings are reset.
        return this.playSpine(track, animationName);
    }

    @Override
    public SpineTrackAction addTrackAnimation(int track, String animationName, float delay) {
        // Starts a new action whose start delay is the given value; the animation is not queued
        // behind the current one.
        return this.playSpine(track, animationName, delay);
    }

    @Override
    public SpineTrackAction addAnimation(String name, float delay) {
        // Track 0 with a start delay, resetting playback settings first.
        return this.playSpine(name, delay);
    }

    @Override
    public void addSpineAction(SpineTrackAction action) {
        // Track 0 actions passed here become the main action.
        this.addSpine(action);
    }

    @Override
    public SpineSequenceAction setTrackAnimationQueue(int trackIndex, String... animationNames) {
        // Resets the listener and repeat settings for any track index.
        return this.playSpineSequence(trackIndex, animationNames);
    }

    @Override
    public SpineSequenceAction setAnimationQueue(String... animationNames) {
        return this.playSpineSequence(animationNames);
    }

    @Override
    public SpineParallelAction playParallel(String... animationNames) {
        return this.playSpineParallel(animationNames);
    }

    /**
     * Applies a changed state to the skeleton; true when it did.
     */
    @Override
    public boolean isAnimating() {
        if (this.state.isDone()) {
            this.mAnimationDrawable.applyEffect(this.state);
            this.state.setEnabled(false);
            return true;
        }
        return false;
    }

    @Override
    public SpineTrackAction getTrack(int trackIndex) {
        return this.getSpineByTrack(trackIndex);
    }

    @Override
    public SpineTrackAction getCurrentTrack(int trackIndex) {
        return this.getSpineByTrack(trackIndex);
    }

    @Override
    public SpineTrackAction getAnimationByName(String animationName) {
        return this.findSpineByName(animationName);
    }

    @Override
    public SpineTrackAction getAnimationEntry(String animationName) {
        return this.findSpineByName(animationName);
    }

    /**
     * The running actions.
     */
    @Override
    public List<SpineTrackAction> getTracks() {
        // A new list of the actions still running. Changing it does not affect the entity.
        List<SpineTrackAction> result = new ArrayList<SpineTrackAction>();
        for (SpineTrackAction action : this.spines) {
            if (action != null && action.isRunning()) {
                result.add(action);
            }
        }
        return result;
    }

    @Override
    public List<SpineTrackAction> cancelRunningTracks() {
        // Returns the running actions, as getTracks does, without calling cancel on them.
        return this.getTracks();
    }

    @Override
    public List<SpineTrackAction> getTrackEntries() {
        return this.getTracks();
    }

    @Override
    public com.obmebex.gdx.tween.Tween createMoveTween(float progress, float duration) {
        return this.createTrackMoveTween(0, progress, duration);
    }

    @Override
    public com.obmebex.gdx.tween.Tween createTrackMoveTween(int track, float progress, float duration) {
        return this.tweenTrackProgress(track, progress, duration);
    }

    @Override
    public com.obmebex.gdx.tween.Tween createTween(float time, float duration) {
        return this.createTrackTween(0, time, duration);
    }

    @Override
    public com.obmebex.gdx.tween.Tween createTrackTween(int track, float time, float duration) {
        return this.tweenTrackTime(track, time, duration);
    }

    /**
     * Applies the state, clears its changed flag and stops the drawable; the bounds go dirty.
     */
    @Override
    public void stopTweens() {
        this.mAnimationDrawable.applyEffect(this.state);
        this.state.setEnabled(false);
        this.mAnimationDrawable.stop();
        this.mAnimationDrawable.setLoop(false);
        this.boundsDirty = true;
    }

    /**
     * As in the spine 3 entity: the duration of track 0.
     */
    @Override
    public float getSpeed() {
        // getTrackPosition returns the animation duration, or -1 for an empty track.
        return this.getTrackPosition(0);
    }

    /**
     * As in the spine 3 entity: sets the time of track 0.
     */
    @Override
    public void setSpeed(float speed) {
        // The value is used as a time in seconds on track 0.
        this.setTrackTime(0, speed);
    }

    @Override
    public float getTrackPosition(int track) {
        // Returns the duration, not the current time; getTrackSpeed returns the time.
        return this.getTrackDuration(track);
    }

    @Override
    public float getAnimationTime() {
        // The current time of track 0, or -1 when it is empty.
        return this.getTrackSpeed(0);
    }

    @Override
    public float getTrackSpeed(int track) {
        // Returns the track time, or -1 when the track is empty.
        return this.getTrackTime(track);
    }

    @Override
    public boolean hasValidSkeletonBounds() {
        return this.hasValidBounds();
    }

    /**
     * True when the entity repeats forever.
     */
    @Override
    public boolean isLooping() {
        // Judged from the stored repeat count, not the entry's loop flag. setAnimation(name, true)
        // makes it true through Integer.MAX_VALUE.
        return this.getRepeatCount() == -1 || this.getRepeatCount() == Integer.MAX_VALUE;
    }

    @Override
    public boolean isTrackLooping(int track) {
        // Reads the loop flag of the state's entry, or false when the track is empty.
        com.esotericsoftware.spine2.AnimationState.TrackEntry entry = this.getTrackEntry2(track);
        return entry != null && entry.getLoop();
    }

    @Override
    public void resetSkeleton() {
        // Empties the state and puts the skeleton back in its setup pose; running actions are left
        // as they are.
        this.state.clearTracks();
        this.mAnimationDrawable.setToSetupPose();
    }

    @Override
    public com.esotericsoftware.spine.Animation findAnimation(String animationName) {
        throw noSpine3("findAnimation");
    }

    @Override
    public com.esotericsoftware.spine.Bone findBone(String boneName) {
        throw noSpine3("findBone");
    }

    @Override
    public com.esotericsoftware.spine.PathConstraint findPathConstraint(String name) {
        throw noSpine3("findPathConstraint");
    }

    @Override
    public com.esotericsoftware.spine.Slot findSlotByName(String slotName) {
        throw noSpine3("findSlotByName");
    }

    @Override
    public com.esotericsoftware.spine.AnimationState.TrackEntry findCurrentEntry(String animationName) {
        throw noSpine3("findCurrentEntry");
    }

    @Override
    public com.esotericsoftware.spine.SkeletonBounds getSkeletonData() {
        throw noSpine3("getSkeletonData");
    }

    @Override
    public com.esotericsoftware.spine.AnimationState.TrackEntry getCurrentEntry(int trackIndex) {
        throw noSpine3("getCurrentEntry");
    }

    /*
     * The four below set the track directly on the spine 2 state, as the spine 3 entity does on
     * its own. The spine 2 entry is under getTrackEntry2; there is no spine 3 entry, so they
     * return null.
     */

    @Override
    public com.esotericsoftware.spine.AnimationState.TrackEntry queueAnimation(int track, String name) {
        return this.queueAnimationLoop(track, name, false);
    }

    @Override
    public com.esotericsoftware.spine.AnimationState.TrackEntry queueAnimationLoop(int track, String name, boolean loop) {
        // Unlike setAnimation(spine, loop), this leaves the stored repeat count unchanged.
        this.setAnimation(track, name, loop);
        return null;
    }

    @Override
    public com.esotericsoftware.spine.AnimationState.TrackEntry setAnimationName(String name) {
        return this.queueAnimation(0, name);
    }

    @Override
    public com.esotericsoftware.spine.AnimationState.TrackEntry setAnimationLoop(String name, boolean loop) {
        return this.queueAnimationLoop(0, name, loop);
    }

}
