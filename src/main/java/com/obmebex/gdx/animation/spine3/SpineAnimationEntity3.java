/*
 * Wraps a Spine skeleton as a game entity. It owns the skeleton wrapper and an animation state
 * built from the skeleton's data, and it keeps the track actions handed to addSpineAction in a
 * shared list. Spine events are passed on to sounds in the world, to the action running on the
 * event's track, and to registered listeners. Each frame, onUpdate drops actions that have stopped
 * and refills any keyed track that has gone empty. Bounds are computed lazily: isAnimating,
 * updateBones and stopTweens set boundsDirty, and the next bounds query recomputes the cached
 * rectangle and polygons when auto update is on. Drawing splits the draw order into ranges, and
 * each range is drawn at the entity's z order plus its own offset.
 */
package com.obmebex.gdx.animation.spine3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;
import com.esotericsoftware.spine.PremultiplyAlphaMode;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.attachments.RegionAttachment;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.EventData;
import com.esotericsoftware.spine.SkeletonBounds;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.esotericsoftware.spine.Skin;
import com.esotericsoftware.spine.Slot;
import com.esotericsoftware.spine.TransformConstraint;
import com.obmebex.gdx.action.BaseAction;
import com.obmebex.gdx.action.spine.SpineParallelAction;
import com.obmebex.gdx.action.spine.SpineSequenceAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.AnimationEventListener;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.game.ShapeSpriteBatch;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.StringUtil;

import app.config.DebugFlags;
import app.tween2.Easings;
import functional.SupplierEx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Spine 骨骼动画实体
 */
public class SpineAnimationEntity3 extends SpineAnimationEntity {

    /**
     * Log tag for the verbose draw logs in renderLayer and drawPartial.
     */
    static String TAG = "SpineAnimationEntity3";

    /**
     * 根据一个槽位的边框确定整个动画实体显示区域
     */
    public static String VIEW_BOUND_SLOT = "bb_view_bound";

    /**
     * Optional debug renderer. When it is set, renderLayer draws the skeleton's debug shapes once
     * per call, and the batch it receives must then be a ShapeSpriteBatch, because it is cast
     * without a check.
     */
    private transient SkeletonRendererDebug debugRenderer;

    /**
     * Suppliers of an animation name, keyed by track index and created lazily by putSlotKeyword.
     * On every frame in which a keyed track has no current entry, onUpdate plays the supplied name
     * on that track.
     */
    private transient Map<Integer, SupplierEx<String>> slotKeywords;
    /**
     * 骨骼动画资源
     */
    private SpineSkeleton3 mAnimationDrawable;

    /**
     * 骨骼动画的状态，是播放动画的核心
     */
    private SpineAnimationState3 state;

    /**
     * Skeleton的主要spine. Track索引为0的是主要spine
     */
    private SpineTrackAction mainSpine;

    /**
     * 各绘制区间的渲染层级
     */
    private int[] zOrders;

    /**
     * 区域是否自动更新. 默认为true.
     * 若开启, Spine将会一直计算各个骨骼及槽位当前位置 来构造一个边界框, 这将会消耗部分运算资源.
     */
    private boolean isBoundAutoUpdate = true;

    // 骨骼已停止
    private transient boolean stopped;

    /**
     * 能够表示此动画实体的边界.
     */
    private transient SpineBoundsShape boundsRect = new SpineBoundsShape();

    /**
     * Holds boundsRect's minimum corner and size. updateBounds copies into it only when both sides
     * of the polygon box exceed 1; otherwise it keeps its earlier values.
     */
    private transient Rectangle localBounds = new Rectangle();

    /**
     * Scratch rectangle for the whole-skeleton box returned by Skeleton.getBounds. computeBounds
     * falls back to it when the skeleton has no view-bound slot.
     */
    private transient Rectangle slotBounds = new Rectangle();

    /**
     * The last rectangle bounds, returned by getShapeBounds and read by getWidth and getHeight.
     * updateBounds copies values into it, so it never shares computeBounds' rectangle. It starts
     * as all zeros and only changes when updateBounds runs while boundsDirty is set.
     */
    private transient Rectangle boundsCache = new Rectangle();

    /**
     * Out parameter for Skeleton.getBounds: receives the lower-left corner of the box around all
     * attachments.
     */
    private transient Vector2 boundsOffset = new Vector2();

    /**
     * Out parameter for Skeleton.getBounds: receives the width (x) and height (y) of that box.
     */
    private transient Vector2 boundsSize = new Vector2();

    /**
     * 边界是否需要重新计算.
     */
    private transient boolean boundsDirty;

    /**
     * Result rectangle of computeBounds. It is reused on every call, so its content changes each
     * time bounds are recomputed; updateBounds copies it into boundsCache.
     */
    private transient Rectangle boundSlotRect = new Rectangle();

    /**
     * 用于获取多边形边缘顶点坐标.
     */
    private transient FloatArray worldVertices = new FloatArray();

    /**
     * Receivers of animation events. The Spine state listener notifies them only for tracks with a
     * running action. setTrackPosition and the time tweens notify them of events skipped over. The
     * getter returns this list itself, not a copy.
     */
    private transient List<AnimationEventListener> listeners = new ArrayList<>();

    // 各绘制区间的z order, 默认为实体本身的z order
    private transient AnimationTrack[] zOrderRanges = {new AnimationTrack(zOrder, 0, Integer.MAX_VALUE)};

    /**
     * Track actions passed to addSpineAction, in the order they were added. onUpdate removes the
     * ones that are no longer running. Because the list is copy-on-write, each loop here iterates
     * over a snapshot and is not disturbed by additions or removals made meanwhile.
     */
    private List<SpineTrackAction> spines = new CopyOnWriteArrayList<>();


    /**
     * 取得各绘制区间
     *
     * @return 绘制区间
     */
    public AnimationTrack[] getZOrderRanges() {
        // Returns the array itself. setZOrderRanges marks the layer cache dirty, but editing
        // entries of the returned array in place does not.
        return zOrderRanges;
    }

    public SpineAnimationEntity3(float x, float y, SpineAssets3 assets) {
        // Builds a new skeleton wrapper from the assets and passes it to the constructor that
        // takes a wrapper.
        this(x, y, new SpineSkeleton3(assets));
    }

    public SpineAnimationEntity3(SpineAssets3 assets) {
        this(0, 0, assets);
    }

    /**
     * Leaves the drawable and state null. setAnimationDrawable has to be called before the entity
     * is updated, drawn, animated or asked for bounds.
     */
    public SpineAnimationEntity3() {

    }

    public SpineAnimationEntity3(float x, float y, SpineSkeleton3 animationDrawable) {
        super(x, y);
        // The drawable is set first, so the state exists and the drawable already carries the
        // entity's position before the z order is set to 0.
        setAnimationDrawable(animationDrawable);

        setZOrder(0);
    }

    public SpineAnimationEntity3(SpineSkeleton3 animationDrawable) {
        this(0, 0, animationDrawable);
    }

    /**
     * A null drawable is stored and the method returns at once, leaving any state built by an
     * earlier call in place.
     */
    public void setAnimationDrawable(SpineSkeleton3 animationDrawable) {
        this.mAnimationDrawable = animationDrawable;
        if (animationDrawable == null) {
            return;
        }
        // Every call builds a fresh state data and state from the skeleton data. Mixes set earlier
        // through setMix or setMixDuration live in the old state data and are not carried over.
        com.esotericsoftware.spine.AnimationStateData stateData = new com.esotericsoftware.spine.AnimationStateData(animationDrawable.getData());
        state = new SpineAnimationState3(stateData);
        // Only the event callback does any work; start, interrupt, end, dispose and complete are
        // left empty.
        state.addListener(new AnimationState.AnimationStateListener() {
            @Override
            public void start(AnimationState.TrackEntry entry) {
            }

            @Override
            public void event(AnimationState.TrackEntry entry, Event event) {
                // Events are dropped unless isTrackLooping finds a running action on the event's
                // track; for track 0 that action is mainSpine. Events from animations with no
                // running action on their track reach neither sounds nor listeners.
                if (!SpineAnimationEntity3.this.isTrackLooping(entry.getTrackIndex())) {
                    return;
                }
                String eventName = event.getData().getName();
                // 事件名中最后一个 "/" 之后的部分作为音效名
                String soundName;
                // The sound name is the part after the last slash, so an event named "sfx/step"
                // plays "step". A name without a slash is used whole.
                if (eventName.contains("/")) {
                    soundName = eventName.substring(eventName.lastIndexOf("/") + 1);
                } else {
                    soundName = eventName;
                }
                if (DebugFlags.SPINE_EVENT_LOG) {
                    Gdx.app.log("SPINE", "event:" + eventName);
                }
                // The sound plays only when the world and its asset exist and hold that
                // name. It is skipped only when all three hold: getSpineSkeleton().getData().getName() equals
                // "audio", the entry's animation name starts with "cutscene_", and a sound named
                // after that animation exists.
                if (SpineAnimationEntity3.this.getWorld() != null
                        && SpineAnimationEntity3.this.getWorld().getAsset() != null
                        && SpineAnimationEntity3.this.getWorld().getAsset().hasMedia(soundName)
                        && (!SpineAnimationEntity3.this.getSpineSkeleton().getData().getName().equals("audio")
                        || !entry.getAnimation().getName().startsWith("cutscene_")
                        || !SpineAnimationEntity3.this.getWorld().getAsset().hasMedia(entry.getAnimation().getName()))) {
                    SpineAnimationEntity3.this.getWorld().createSoundNamed(soundName);
                }
                // The track's action receives the full event name, slash included. For track 0
                // this is mainSpine.
                SpineTrackAction action = SpineAnimationEntity3.this.getSpineById(entry.getTrackIndex());
                if (action != null) {
                    action.dispatch(eventName);
                }
                if (listeners.size() > 0) {
                    // The animation name is taken from the track's current entry, not from entry
                    // itself, and each listener gets it together with the full event name.
                    String name = state.getCurrent(entry.getTrackIndex()).getAnimation().getName();
                    for (AnimationEventListener listener : listeners) {
                        listener.onAnimationEvent(SpineAnimationEntity3.this, name, eventName);
                    }
                }
            }

            @Override
            public void interrupt(AnimationState.TrackEntry entry) {
            }

            @Override
            public void end(AnimationState.TrackEntry entry) {
            }

            @Override
            public void dispose(AnimationState.TrackEntry entry) {
            }

            @Override
            public void complete(AnimationState.TrackEntry entry) {
            }
        });
        // Copies the entity's current position, rotation, scaled size and alpha into the new
        // drawable, so it starts out aligned with the entity.
        syncDrawableTransform();
    }

    public void removeListener(AnimationEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * 取得渲染层级
     *
     * @return 层级
     */
    @Override
    public int getZOrder() {
        return super.getZOrder();
    }

    /**
     * 设置渲染层级
     *
     * @param zOrder z轴层级
     */
    @Override
    public void setZOrder(int zOrder) {
        super.setZOrder(zOrder);
    }

    @Override
    public void setTrackTime(int index, float v) {
        // Moves the track without dispatching the events skipped over; setTrackPosition with true
        // dispatches them.
        this.setTrackPosition(index, v, false);
    }


    /**
     * 把动画状态应用到骨骼上
     *
     * @return 状态是否有更新
     */
    @Override
    public boolean isAnimating() {
        // Two independent checks that can both run. When the state reports done, the state is
        // disabled, the drawable's loop is turned on and the drawable is attached. When the
        // drawable reports complete, it is stopped, its loop is turned off and bounds are marked
        // dirty. Many getters call this first, so merely looking up a bone or slot can trigger
        // these effects.
        boolean success = false;
        if (state.isDone()) {
            state.setEnabled(false);
            mAnimationDrawable.setLoop(true);
            state.attach(mAnimationDrawable);
            success = true;
        }
        if (mAnimationDrawable.isComplete()) {
            mAnimationDrawable.stop();
            mAnimationDrawable.setLoop(false);
            boundsDirty = true;
            success = true;
        }
        return success;
    }

    /**
     * 实体区域
     *
     * @return 区域
     */
    @Override
    public Shape2D getArea() {
        // Precedence: a set area provider, then the polygon bounds when both of their sides exceed
        // 1, then the rectangle from getShapeBounds. hasValidSkeletonBounds may recompute the
        // bounds as a side effect.
        if (areaProvider != null) {
            return areaProvider.get();
        }

        if (hasValidSkeletonBounds()) {
            return boundsRect;
        }
        return getShapeBounds();
    }

    /**
     * 实体的可视区域
     *
     * @return 区域
     */
    @Override
    public Shape2D getShape() {
        // Same order as getArea, but with shapeProvider in first place.
        if (shapeProvider != null) {
            return shapeProvider.get();
        }
        if (hasValidSkeletonBounds()) {
            return boundsRect;
        }
        return getShapeBounds();
    }


    /**
     * 取得播放指定动画的动作
     *
     * @param animationName 动画名称
     * @return 动作
     */
    @Override
    public SpineTrackAction getAnimationEntry(String animationName) {
        // Looks up the entry by animation name, then gets the running action on its track through
        // getTrackEntry, which finishes that action's loop as it returns it. findCurrentEntry runs
        // twice here.
        if (findCurrentEntry(animationName) != null) {
            return getTrackEntry(findCurrentEntry(animationName).getTrackIndex());
        }
        return null;
    }

    @Override
    public SpineTrackAction getTrack(int trackIndex) {
        // -1 is the index that playWithoutTrack passes on, and it gives null here. The first
        // running action found on the track is stopped with stopAnimation before it is returned,
        // so this lookup also stops it.
        if (trackIndex == -1) return null;
        // 遍历所有track,找到Index相同的
        for (SpineTrackAction spine : spines) {
            if (spine != null && spine.isRunning() && spine.getTrackIndex() == trackIndex) {
                spine.stopAnimation();
                return spine;
            }
        }
        return null;
    }

    @Override
    public SpineTrackAction getTrackEntry(int trackEntry) {

        // Same search as getTrack, but the action found gets finishLoop instead of stopAnimation.
        if (trackEntry == -1) return null;
        // 遍历所有track,找到Index相同的
        for (SpineTrackAction spine : spines) {
            if (spine != null && spine.isRunning() && spine.getTrackIndex() == trackEntry) {
                spine.finishLoop();
                return spine;
            }
        }
        return null;
    }

    @Override
    public SpineTrackAction getCurrentTrack(int trackEntry) {
        // Same search again, but the action found is cancelled at once with cancelNow.
        if (trackEntry == -1) return null;
        // 遍历所有track,找到Index相同的
        for (SpineTrackAction spine : spines) {
            if (spine != null && spine.isRunning() && spine.getTrackIndex() == trackEntry) {
                spine.cancelNow();
                return spine;
            }
        }
        return null;
    }

    @Override
    public SpineTrackAction playWithoutTrack(String animationName) {
        // Passes -1 as the track index, the same value the track getters treat as no track.
        return setTrackAnimation(-1, animationName);
    }

    @Override
    public SpineTrackAction findTrack(String animationName) {
        // Finds the entry by animation name and returns the running action on its track via
        // getTrack, which stops that action.
        if (findCurrentEntry(animationName) != null) {
            return getTrack(findCurrentEntry(animationName).getTrackIndex());
        }
        return null;
    }

    /**
     * 取得正在运行的动作
     *
     * @return 返回动作
     */
    @Override
    public List<SpineTrackAction> getTracks() {
        // Null entries and actions that are no longer running are skipped, and the result keeps
        // registration order.
        List<SpineTrackAction> result = new ArrayList<SpineTrackAction>();
        for (SpineTrackAction spine : spines) {
            if (spine != null && spine.isRunning()) {
                // Every running action is stopped as it is collected. getTrackEntries finishes
                // loops and cancelRunningTracks cancels in the same pattern.
                spine.stopAnimation();
                result.add(spine);
            }
        }
        return result;
    }

    @Override
    public List<SpineTrackAction> getTrackEntries() {
        // Each running action gets finishLoop. resetSkeleton calls this before it clears the
        // tracks.
        List<SpineTrackAction> result = new ArrayList<SpineTrackAction>();
        for (SpineTrackAction spine : spines) {
            if (spine != null && spine.isRunning()) {
                spine.finishLoop();
                result.add(spine);
            }
        }
        return result;
    }

    @Override
    public List<SpineTrackAction> cancelRunningTracks() {
        // The returned list holds the actions just cancelled, in registration order.
        List<SpineTrackAction> result = new ArrayList<SpineTrackAction>();
        for (SpineTrackAction spine : spines) {
            if (spine != null && spine.isRunning()) {
                spine.cancelNow();
                result.add(spine);
            }
        }
        return result;
    }


    /**
     * 取得绘图类
     *
     * @return 绘图类
     */
    @Override
    public SpineSkeleton3 getSkeleton() {
        return mAnimationDrawable;
    }

    public com.esotericsoftware.spine.Skeleton getSpineSkeleton() {
        // Throws NullPointerException when no drawable is set, for example after dispose.
        return mAnimationDrawable.getSkeleton();
    }

    /**
     * Brings bones moved from outside into the world transform; the bounds follow.
     */
    public void updateBones() {
        mAnimationDrawable.getSkeleton().updateWorldTransform();
        boundsDirty = true;
    }

    @Override
    public SpineAnimationState3 getAnimationState() {
        return state;
    }

    @Override
    public void stopTweens() {
        // The drawable is attached before the state is disabled. The drawable is then stopped with
        // its loop off and bounds are marked dirty, which matches the completion branch of
        // isAnimating.
        state.attach(mAnimationDrawable);
        state.setEnabled(false);
        mAnimationDrawable.stop();
        mAnimationDrawable.setLoop(false);
        boundsDirty = true;
    }


    /**
     * 把实体数据同步给Drawable.
     */
    private void syncDrawableTransform() {
        // Uses the scaled width and height, the same values that setWidthAnchored and
        // setHeightAnchored forward later. Only setAnimationDrawable calls this; after that, the
        // setter overrides below keep the drawable in step.
        mAnimationDrawable.setX(getX());
        mAnimationDrawable.setY(getY());
        mAnimationDrawable.setRotation(getRotation());
        mAnimationDrawable.setWidth(getScaledWidth());
        mAnimationDrawable.setHeight(getScaledHeight());
        mAnimationDrawable.setAlpha(getAlpha());
    }

    /**
     * 取得 Spine 的所有动画。
     *
     * @return 动画列表
     */
    public List<Animation> getAllAnimations() {
        // libGDX Array.toArray makes a new array, so the fixed-size list does not reach the
        // skeleton data. Adding to it or removing from it throws.
        return Arrays.asList(mAnimationDrawable.getSkeleton().getData().getAnimations().toArray(Animation.class));
    }

    @Override
    public boolean isPlaying() {
        // True only while a registered main action on track 0 is running and its animation state
        // holds an animation.
        return isTrackLooping(0);
    }

    /**
     * 取得 Spine 的所有骨骼。
     *
     * @return 骨骼列表
     */
    public List<com.esotericsoftware.spine.Bone> getAllBones() {
        // Like the other lookups that follow, this runs isAnimating first, so fetching the list
        // can stop a completed drawable and mark bounds dirty.
        isAnimating();
        return Arrays.asList(mAnimationDrawable.getBones()
                .toArray(com.esotericsoftware.spine.Bone.class));
    }

    /**
     * 取得 Spine 的约束。
     *
     * @return 约束列表
     */
    public List<TransformConstraint> getConstraints() {
        isAnimating();
        return Arrays.asList(mAnimationDrawable.getTransformConstraints().toArray(TransformConstraint.class));
    }

    /**
     * 取得 Spine 的事件数据。
     *
     * @return 动画EventData
     */
    public List<EventData> getEventData() {
        isAnimating();
        return Arrays.asList(mAnimationDrawable.getData().getEvents().toArray(EventData.class));
    }

    /**
     * 取得 Spine 的 IK 约束。
     *
     * @return 动画IkConstraints
     */
    public List<com.esotericsoftware.spine.PathConstraint> getIkConstraints() {
        isAnimating();
        return Arrays.asList(mAnimationDrawable.getIkConstraints()
                .toArray(com.esotericsoftware.spine.PathConstraint.class));
    }

    /**
     * 取得 Spine 的槽位。
     *
     * @return 槽位列表
     */
    public List<Slot> getSlotList() {
        isAnimating();
        return Arrays.asList(mAnimationDrawable.getSlots().toArray(Slot.class));
    }

    public void drawSlots(Batch batch, List<Slot> slotList) {
        mAnimationDrawable.drawSlots(batch, slotList);
    }

    /**
     * 设置此动画的皮肤
     *
     * @param skin 皮肤
     */
    public void setSkin(Skin skin) {
        mAnimationDrawable.setSkin(skin);
    }

    /**
     * 边界失效时重新计算区域。
     */
    public void updateBounds() {
        if (mAnimationDrawable == null) {
            // A missing drawable is reported rather than thrown, and all cached bounds stay as
            // they were.
            ExceptionHandler.reportException(new AppRuntimeException("Animation drawable is null"));
            return;
        }

        // isAnimating can set boundsDirty, so it has to run before the check.
        isAnimating();
        if (boundsDirty) {
            // The rectangle is computed and copied before the polygon update. A failure in that
            // update therefore still leaves a fresh rectangle in boundsCache.
            boundsCache.set(computeBounds());
            try {
                boundsRect.update(mAnimationDrawable, true);
            } catch (Exception e) {
                // 计算失败时沿用上次的边界
            }

            // A polygon box of 1 or less on either side counts as empty. localBounds keeps its
            // earlier values, and hasValidSkeletonBounds reports false.
            if (boundsRect.getWidth() > 1 && boundsRect.getHeight() > 1) {
                localBounds.x = boundsRect.getMinX();
                localBounds.y = boundsRect.getMinY();
                localBounds.width = boundsRect.getWidth();
                localBounds.height = boundsRect.getHeight();
            }
            // Cleared even when the polygon update failed, so nothing is recomputed again until
            // something marks the bounds dirty once more.
            boundsDirty = false;
        }
    }

    private Rectangle computeBounds() {
        // Skeleton.getBounds fills boundsOffset and boundsSize from every attachment, using
        // worldVertices as scratch. It runs even when the view-bound slot exists and its result is
        // then discarded.
        getSpineSkeleton().getBounds(boundsOffset, boundsSize, worldVertices);
        slotBounds.x = boundsOffset.x;
        slotBounds.y = boundsOffset.y;
        slotBounds.width = boundsSize.x;
        slotBounds.height = boundsSize.y;
        // A slot named by VIEW_BOUND_SLOT replaces the whole-skeleton box with that slot's world
        // bounds. Each of the two findSlotByName calls here runs isAnimating.
        if (findSlotByName(VIEW_BOUND_SLOT) != null) {
            boundSlotRect.set(SpineSlots.worldBounds(findSlotByName(VIEW_BOUND_SLOT)));
        } else {
            boundSlotRect.set(slotBounds);
        }
        return boundSlotRect;
    }

    /**
     * 获取当前的边界。
     *
     * @return boundary @Rectangle
     */
    @Override
    public Rectangle getShapeBounds() {
        // A bounds provider overrides everything. boundsDirty starts false, so the cache holds
        // zeros until isAnimating, updateBones or stopTweens marks it dirty and a query follows.
        // With auto update off, the cache stays as it was last computed.
        if (boundsProvider != null) {
            return boundsProvider.get();
        }
        if (isBoundAutoUpdate) {
            updateBounds();
        }
        return boundsCache;
    }

    @Override
    @Deprecated
    public void setWidth(float width) {
        // Only delegates. Unlike setWidthAnchored, it does not forward the size to the drawable.
        super.setWidth(width);
    }

    @Override
    @Deprecated
    public void setHeight(float height) {
        // Only delegates. Unlike setHeightAnchored, it does not forward the size to the drawable.
        super.setHeight(height);
    }


    /**
     * 骨骼边界是否有效（宽和高均大于1）
     */
    @Override
    public boolean hasValidSkeletonBounds() {
        if (isBoundAutoUpdate) {
            // Refreshes first when auto update is on, so the answer reflects any pending dirty
            // recompute.
            updateBounds();
        }
        return boundsRect.getWidth() > 1 && boundsRect.getHeight() > 1;
    }

    public SkeletonBounds getSkeletonBounds() {
        // Returns the shared boundsRect itself; later updates overwrite it in place.
        if (isBoundAutoUpdate) {
            updateBounds();
        }
        return boundsRect;
    }

    /**
     * The skeleton's bounding box polygons, as getSkeletonBounds.
     */
    @Override
    public SkeletonBounds getSkeletonData() {
        return getSkeletonBounds();
    }

    @Override
    @Deprecated
    public Rectangle getBounds() {
        return getShapeBounds();
    }

    /**
     * Whether the skeleton's bounds overlap the area its camera shows. An entity outside a world's
     * content or overlay (no camera) is not in view.
     */
    public boolean isInView() {
        if (getWorld() == null || getParent() == null) {
            return false;
        }
        com.badlogic.gdx.graphics.OrthographicCamera camera = getRootView();
        if (camera == null) {
            return false;
        }
        // The visible rectangle is the viewport scaled by zoom and centred on the camera. An
        // 800x480 viewport at zoom 2 centred on (0, 0) covers x from -800 to 800 and y from -480
        // to 480.
        float viewWidth = camera.viewportWidth * camera.zoom;
        float viewHeight = camera.viewportHeight * camera.zoom;
        Rectangle view = new Rectangle(camera.position.x - viewWidth / 2f, camera.position.y - viewHeight / 2f, viewWidth, viewHeight);
        // A new Rectangle is built on every call. The overlap test uses getShapeBounds, so a
        // bounds provider is honoured here too.
        return view.overlaps(getShapeBounds());
    }

    public void setAttachmentRegion(com.esotericsoftware.spine.attachments.Attachment attachment, TextureRegion textureRegion) {
        mAnimationDrawable.applyRegion(attachment, textureRegion);
    }

    public Skin getSkinSet() {
        return mAnimationDrawable.getSkin();
    }


    public com.esotericsoftware.spine.PathConstraint findPathConstraint(String name) {
        isAnimating();
        return mAnimationDrawable.findPathConstraint(name);
    }

    public TransformConstraint findTransformConstraint(String name) {
        isAnimating();
        return mAnimationDrawable.findTransformConstraint(name);
    }


    public com.esotericsoftware.spine.attachments.Attachment getAttachment(String slotName) {
        isAnimating();
        return mAnimationDrawable.getAttachment(slotName);
    }

    @Override
    public Slot findSlotByName(String slotName) {
        // Called often, twice in each computeBounds for example, and every call runs isAnimating
        // first.
        isAnimating();
        return mAnimationDrawable.findSlot(slotName);
    }

    public com.esotericsoftware.spine.attachments.Attachment getAttachmentInSlot(String slotName, String attachmentName) {
        isAnimating();
        return mAnimationDrawable.getAttachment(slotName, attachmentName);
    }

    @Override
    public com.esotericsoftware.spine.Bone findBone(String boneName) {
        isAnimating();
        return mAnimationDrawable.findBone(boneName);
    }

    public EventData getEventDataByName(String name) {
        isAnimating();
        return mAnimationDrawable.getData().findEvent(name);
    }

    @Override
    public Animation findAnimation(String name) {
        // Unlike the other finders, this one does not call isAnimating.
        return mAnimationDrawable.getData().findAnimation(name);
    }

    public Animation getCurrentAnimation() {
        return getAnimationAt(0);
    }

    public Animation getAnimationAt(int trackIndex) {
        // Null when the track has no current entry.
        AnimationState.TrackEntry entry = getCurrentEntry(trackIndex);
        if (entry == null) {
            return null;
        }
        return entry.getAnimation();
    }

    @Deprecated
    public void setBoneShift(String name, String boneName, int index, float value) {
        // One value serves for both axes.
        setBoneShift(name, boneName, index, value, value);
    }

    @Deprecated
    public void setBoneShift(String name, String boneName, int index, float x, float y) {
        // x and y are wrapped in a new Vector2. The bone is looked up by the second argument, and
        // the first argument goes to SpineBoneKeys as the key name.
        applyBoneShiftByName(name, boneName, index, new Vector2(x, y));
    }

    @Deprecated
    public void setBoneOffset(String name, String boneName, int index, Vector2 value) {
        // Same argument roles as setBoneShift: the bone is found by boneName, and name goes to
        // SpineBoneKeys.
        applyBoneOffsetByName(name, boneName, index, value);
    }

    public void setBoundAutoUpdate(boolean isBoundAutoUpdate) {
        // With auto update off, getWidth, getHeight, getShapeBounds and the skeleton-bounds
        // getters return whatever was computed last; calling updateBounds refreshes them.
        this.isBoundAutoUpdate = isBoundAutoUpdate;
    }

    public boolean isBoundAutoUpdate() {
        return isBoundAutoUpdate;
    }

    public void resetStopped() {
        // isLooping returns this flag, so it reads false after this call.
        stopped = false;
    }

    public void playAnimation(String animationName) {
        // Track 0 is used.
        playAnimationAt(0, animationName);
    }

    /**
     * 将指定动画的最后一帧应用到骨骼上
     *
     * @param trackIndex 指定track
     * @param animationName 指定动画名称
     */
    public void playAnimationAt(int trackIndex, String animationName) {
        // Sets the animation without looping, calls seekTrack with 1.0 (the full duration), runs
        // isAnimating, and then clears the track. Events skipped over are not dispatched, because
        // seekTrack passes false.
        queueAnimation(trackIndex, animationName);
        seekTrack(trackIndex, 1.0F);
        isAnimating();
        resetTrack(trackIndex);
    }

    @Override
    public void resetSkeleton() {
        // getTrackEntries is called only for its effect of finishing the loop of every running
        // action before the tracks are cleared and the drawable reset. Its returned list is
        // discarded.
        getTrackEntries();
        state.clearTracks();
        mAnimationDrawable.reset();
    }

    public void resetAnimations() {
        // Resets only the drawable; the state's tracks and the registered actions are left alone.
        mAnimationDrawable.reset();
    }

    public void setSkinName(String skinName) {
        mAnimationDrawable.setSkin(skinName);
    }

    public void resetTrack(int trackIndex) {
        // Clears the state's track directly. Any action registered on that track stays in spines
        // until it stops running.
        state.clearTrack(trackIndex);
    }

    /**
     * Stops the track where it stands: the actions playing on it are taken off without finishing,
     * so the skeleton keeps the pose the track last gave it and nothing set to run when that
     * animation ends is run. The other tracks play on.
     *
     * @param trackIndex 轨道索引
     */
    public void setCurrentTrack(int trackIndex) {
        for (SpineTrackAction spine : spines) {
            if (spine.isRunning() && spine.getTrackIndex() == trackIndex) {
                spine.clearCallbacks();
                spine.cancel();
            }
        }
    }

    public void clearTracks() {
        state.clearTracks();
    }

    public void markStopped() {
        // Read back through isLooping, which then reports true.
        stopped = true;
    }

    @Override
    public boolean isLooping() {
        return stopped;
    }

    public void setDefaultSlotKeyword(String keyword) {
        // Track 0 is the keyed track.
        setSlotKeyword(0, keyword);
    }

    public void setSlotKeyword(int trackIndex, String keyword) {
        // A null keyword removes the track's supplier. Otherwise the fixed string is wrapped in a
        // supplier that always returns it.
        putSlotKeyword(trackIndex, keyword != null ? () -> keyword : null);
    }

    public String getSlotKeyword(int trackIndex) {
        // Null when the map does not exist yet or the track has no supplier. Otherwise the
        // supplier is called on every read, so a dynamic supplier can give a different name each
        // time.
        if (slotKeywords != null) {
            SupplierEx<String> supplier = slotKeywords.get(trackIndex);
            if (supplier != null) {
                return supplier.get();
            }
        }
        return null;
    }

    protected void putSlotKeyword(int trackIndex, SupplierEx<String> supplierEx) {
        // The map is created even when the call only removes a key.
        if (slotKeywords == null) {
            slotKeywords = new HashMap<>();
        }
        if (supplierEx != null) {
            slotKeywords.put(trackIndex, supplierEx);

            // If the track is empty and the entity is in a world, the name is played at once, but
            // only when the skeleton has an animation of that name. Otherwise the next onUpdate
            // plays it.
            AnimationState.TrackEntry current = getCurrentEntry(trackIndex);
            if (current == null && getWorld() != null) {
                String animationName = supplierEx.get();
                if (findAnimation(animationName) != null) {
                    setTrackAnimation(trackIndex, animationName);
                }
            }
        } else {
            slotKeywords.remove(trackIndex);
        }
    }

    @Override
    public void onUpdate(float delta) {
        // isAnimating runs first, so completion is handled before actions are pruned.
        isAnimating();
        SpineTrackAction mainSpine = this.mainSpine;
        // mainSpine is dropped once its action stops running, so getSpineById(0) and isPlaying see
        // no main action from then on.
        if (mainSpine != null && !mainSpine.isRunning()) {
            this.mainSpine = null;
        }
        // Stopped actions are collected first and removed with a single removeAll call.
        List<SpineTrackAction> finished = new ArrayList<>();
        for (SpineTrackAction spine : spines) {
            if (!spine.isRunning()) {
                finished.add(spine);
            }
        }
        spines.removeAll(finished);
        if (slotKeywords != null) {
            // A keyed track whose entry is gone is restarted on every such frame. A null supplied
            // name skips the track for that frame, and no findAnimation check is made here.
            for (Integer trackIndex : slotKeywords.keySet()) {
                if (getCurrentEntry(trackIndex) == null) {
                    String animationName = getSlotKeyword(trackIndex);
                    if (animationName != null) {
                        setTrackAnimation(trackIndex, animationName);
                    }
                }
            }
        }
    }

    /**
     * 设置track的播放时间, isIncludeEvent 为 true 时分发跳过的事件
     */
    public void setTrackPosition(int trackIndex, float timeInSeconds, boolean isIncludeEvent) {
        AnimationState.TrackEntry entry = getCurrentEntry(trackIndex);
        if (entry == null) {
            return;
        }

        if (isIncludeEvent) {
            // entryTime is the current track time, because getTrackSpeed returns the entry's track
            // time. Events fire only when moving forward, and only those after entryTime up to and
            // including the target: from 0.5 s to 1.2 s with events at 0.5, 1.0 and 1.2, the ones
            // at 1.0 and 1.2 fire.
            float entryTime = getTrackSpeed(trackIndex);
            if (timeInSeconds > entryTime) {
                List<Event> events = new ArrayList<>();
                for (Iterator iterator = SpineTimelines.ofType(getCurrentEntry(trackIndex).getAnimation(), Animation.EventTimeline.class).iterator(); iterator.hasNext(); ) {
                    Animation.EventTimeline timeline = (Animation.EventTimeline) iterator.next();
                    events.addAll(Arrays.asList(timeline.getEvents()));
                }
                // These events reach listeners only, through dispatchEvent. They play no sound and
                // are not sent to the track's action, unlike events from the state listener.
                events.stream().filter(event -> isInEventRange(entryTime, timeInSeconds, event))
                        .forEach(event -> dispatchEvent(trackIndex, event));
            }
        }


        // The target value is handed to state.setTrackTimeScale together with the entry; the
        // skipped events have already been dispatched at this point.
        state.setTrackTimeScale(entry, timeInSeconds);
    }

    /**
     * 取得实体位置相对于边界左下角的偏移
     *
     * @return 锚点
     */
    @Override
    public Vector2 getOrigin() {
        // With the entity at (100, 50) and bounds starting at (80, 40), the origin is (20, 10). A
        // new Vector2 is returned on every call.
        Rectangle areaBounds = getShapeBounds();
        return new Vector2(getX() - areaBounds.x, getY() - areaBounds.y);
    }

    public boolean isAnimationPlaying(int trackIndex, String animationName) {
        // Track 0 resolves to mainSpine. The name is compared with equals on the action's
        // animation name, so a null animationName gives false.
        SpineTrackAction entry = getSpineById(trackIndex);
        if (entry != null && entry.isRunning()) {
            return entry.getAnimationState().getAnimation() != null && entry.getAnimationState().getAnimation().getName().equals(animationName);
        } else {
            return false;
        }
    }

    public boolean isAnimationPlaying(String animationName) {
        // Matches the action by animation name using StringUtil.equal, then checks only that its
        // animation state holds an animation.
        SpineTrackAction entry = getSpineByName(animationName);
        return entry != null && entry.isRunning() && entry.getAnimationState().getAnimation() != null;
    }

    @Override
    public boolean isTrackLooping(int trackIndex) {
        // True when a running action on the track holds an animation. The state listener uses this
        // to decide whether an event plays sounds and reaches listeners.
        SpineTrackAction entry = getSpineById(trackIndex);
        if (entry != null && entry.isRunning()) {
            return entry.getAnimationState().getAnimation() != null;
        } else {
            return false;
        }
    }

    @Override
    public boolean isPremultipliedAlpha() {
        return mAnimationDrawable.isPremultiplied();
    }

    public void setDebugRenderer(SkeletonRendererDebug debugRenderer) {
        this.debugRenderer = debugRenderer;
    }

    @Override
    public float getTimeScale() {
        return state.getTimeScale();
    }

    @Override
    public void setTimeScale(float scale) {
        state.setTimeScale(scale);
    }

    private void applyTimedValue(int trackIndex, boolean isIncludeEvent, List<Event> events, FloatObject eventTime, float time, Float value) {
        // Called on every tween step with the tweened time. It moves the track, dispatches events
        // after eventTime up to and including value, and then advances eventTime. If eventTime is
        // 0.3 and the step gives 0.45, an event at 0.4 fires, and the next step starts its range
        // from 0.45.
        setTrackTime(trackIndex, value);

        // Determine if a new event was hit. If so, dispatch it while the
        // track is still at the previously set time.
        if (isIncludeEvent) {
            events.stream().filter(event -> isInValueRange(eventTime, value, event))
                    .forEach(event -> dispatchEventForEntry(trackIndex, event));
            eventTime.value = value;
        }

        // The boxed Float is unboxed for the comparison, so this is a numeric test that holds only
        // on a step landing exactly on the target time.
        if (value == time) {
            isAnimating();
        }
    }

    public void setAttachment(String name, com.esotericsoftware.spine.Skeleton skeleton) {
        // The slot name is also used as the placeholder name, and with attName null no region is
        // applied.
        addAttachmentInternal(name, null, name, skeleton);
    }

    public void setAttachmentInSlot(String slotName, String slotAtt, com.esotericsoftware.spine.Skeleton skeleton) {
        addAttachmentInternal(slotName, null, slotAtt, skeleton);
    }

    public void setPremultipliedAlpha(boolean enable) {
        mAnimationDrawable.setPremultiplied(enable);
    }

    public void addAttachmentInternal(String slotName, String attName, String placeholderName, com.esotericsoftware.spine.Skeleton skeleton) {
        // A placeholder built from the other skeleton is created on every call and always ends up
        // set on the slot.
        com.esotericsoftware.spine.attachments.SkeletonAttachment placeholderAttachment = mAnimationDrawable.createPathAttachment(placeholderName, skeleton);
        if (attName != null) {
            com.esotericsoftware.spine.attachments.Attachment attachment = mAnimationDrawable.getAttachment(slotName, attName);
            // The found attachment is applied to the placeholder only when it is an RegionAttachment and
            // attName is given.
            if (attachment instanceof RegionAttachment) {
                mAnimationDrawable.applyPointAttachment((RegionAttachment) attachment, placeholderAttachment);
            }
        }
        mAnimationDrawable.setAttachment(slotName, placeholderAttachment);
    }

    public void setRegion(String name, TextureRegion textureRegion) {
        replaceAttachment(name, null, name, textureRegion, false);
    }

    public void setRegionInSlot(String slotName, String slotAtt, TextureRegion textureRegion) {
        setRegionInSlotWithPremultiply(slotName, slotAtt, textureRegion, false);
    }

    public void setSlotRegion(String name, TextureRegion textureRegion) {
        setSlotRegionWithPremultiply(name, textureRegion, false);
    }

    public void setRegionInSlotWithPremultiply(String slotName, String slotAtt, TextureRegion textureRegion, boolean x) {
        // When x is true, the slot's premultiply-alpha mode is set to False before the region is
        // applied; false leaves the slot as it is.
        if (x) {
            Slot slot = findSlotByName(slotName);
            SpineSlots.setPremultiplyAlphaMode(slot, PremultiplyAlphaMode.False);
        }
        // getAttachmentInSlot runs isAnimating before the lookup.
        setAttachmentRegion(getAttachmentInSlot(slotName, slotAtt), textureRegion);
    }


    public void setSlotRegionWithPremultiply(String name, TextureRegion textureRegion, boolean x) {
        if (x) {
            Slot slot = findSlotByName(name);
            SpineSlots.setPremultiplyAlphaMode(slot, PremultiplyAlphaMode.False);
        }
        // Looks up the attachment by slot name alone; getAttachment runs isAnimating first.
        com.esotericsoftware.spine.attachments.Attachment attachment = getAttachment(name);
        setAttachmentRegion(attachment, textureRegion);
    }

    public void setRegionWithPremultiply(String name, TextureRegion textureRegion, boolean x) {
        // oriAttName is null, so nothing is copied from the old attachment; the name serves as
        // both slot and new attachment name.
        replaceAttachment(name, null, name, textureRegion, x);
    }

    public void replaceRegionWithPremultiply(String slotName, String slotAtt, TextureRegion textureRegion, boolean x) {
        replaceAttachment(slotName, null, slotAtt, textureRegion, x);
    }

    public void replaceRegionInSlot(String slot, String bone, TextureRegion textureRegion) {
        // The second argument is used as the new attachment's name, and nothing is copied.
        replaceAttachment(slot, null, bone, textureRegion, false);
    }

    public void replaceRegionInSlotByName(String slot, String bone, String slotAtt, TextureRegion textureRegion) {
        // Here the second argument names the original attachment to copy from, and the third names
        // the new one.
        replaceAttachment(slot, bone, slotAtt, textureRegion, false);
    }

    public void replaceAttachment(String name, String oriAttName, String newAttName, TextureRegion textureRegion, boolean x) {
        // A new attachment for the region is created under newAttName on every call.
        RegionAttachment attachment = mAnimationDrawable.createMeshAttachment(newAttName, textureRegion);
        if (oriAttName != null) {
            com.esotericsoftware.spine.attachments.Attachment ori = mAnimationDrawable.getAttachment(name, oriAttName);
            // The original is copied into the new attachment only when it is an RegionAttachment. The new one
            // is installed on the slot either way.
            if (ori instanceof RegionAttachment) {
                mAnimationDrawable.copyRegionAttachment(((RegionAttachment) ori), attachment);
            }
        }
        if (x) {
            Slot slotData = findSlotByName(name);
            SpineSlots.setPremultiplyAlphaMode(slotData, PremultiplyAlphaMode.False);
        }
        // Installed last, after any copy and any premultiply change.
        mAnimationDrawable.setAttachment(name, attachment);
    }

    public void setAttachment(String slotName, String attName) {
        mAnimationDrawable.setAttachment(slotName, attName);

    }

    public void setSlotAttachment(Slot slot, int slotIndex) {
        // Writes the slot into the draw order at slotIndex and replaces the slot that was there.
        // The index must be below the draw order's size, or libGDX Array.set throws.
        mAnimationDrawable.getSkeleton().getDrawOrder().set(slotIndex, slot);
    }

    public void setSlotAttachmentByName(String slotName, int slotIndex) {
        // A name that is not found gives a null slot, which is written into the draw order as it
        // is.
        Slot slot = this.findSlotByName(slotName);
        setSlotAttachment(slot, slotIndex);
    }

    public void applyBoneOffsetByName(String boneName, String attachmentName, int trackIndex, Vector2 value) {
        // The bone is found by attachmentName, and boneName goes to SpineBoneKeys as the key name.
        applyBoneOffset(boneName, findBone(attachmentName), trackIndex, value);
    }

    public void applyBoneOffset(String boneName, com.esotericsoftware.spine.Bone data, int trackIndex, Vector2 value) {
        SpineBoneKeys.setKeyPosition(data, boneName, trackIndex, value);
    }

    public Vector2 getBoneOffsetByName(String boneName, String attachmentName, int trackIndex) {
        // Same argument roles as applyBoneOffsetByName.
        return getBoneOffset(boneName, findBone(attachmentName), trackIndex);
    }

    public Vector2 getBoneOffset(String boneName, com.esotericsoftware.spine.Bone data, int trackIndex) {
        return SpineBoneKeys.getKeyPosition(data, boneName, trackIndex);
    }

    public Vector2 getBoneSize(String boneName, com.esotericsoftware.spine.Bone data, int trackIndex) {
        return SpineBoneKeys.getKeyScale(data, boneName, trackIndex);
    }

    public void applyBoneShiftByName(String boneName, String attachmentName, int trackIndex, Vector2 value) {
        // Same argument roles as applyBoneOffsetByName, but it shifts the key position instead of
        // setting it.
        applyBoneShift(boneName, findBone(attachmentName), trackIndex, value);
    }

    public void applyBoneShift(String boneName, com.esotericsoftware.spine.Bone data, int trackIndex, Vector2 value) {
        SpineBoneKeys.shiftKeyPosition(data, boneName, trackIndex, value);
    }

    /**
     * Gives the bone the scale at the given scale key of the animation (both axes).
     */
    public void applyBoneScaleByName(String animationName, String boneName, int keyIndex, float scale) {
        SpineBoneKeys.setKeyScale(findBone(boneName), animationName, keyIndex, scale, scale);
    }

    @Override
    public int[] getLayers() {
        // Rebuilt when nothing is cached yet or when isZOrderDirty reports a change. Each entry is
        // the entity's z order plus the range's offset: entity z 10 with offsets 0 and 2 gives
        // {10, 12}. renderLayer draws a range when the requested z equals the same sum.
        if (zOrders == null || isZOrderDirty()) {
            int baseZOrder = getZOrder();
            zOrders = new int[zOrderRanges.length];
            for (int i = 0; i < zOrders.length; i++) {
                zOrders[i] = zOrderRanges[i].zOrder + baseZOrder;
            }
        }
        return this.zOrders;
    }

    public void setZOrderRanges(AnimationTrack... ranges) {
        // Stores the caller's array without copying it and sets zOrderDirty so that getLayers
        // rebuilds.
        zOrderRanges = ranges;
        zOrderDirty = true;
    }

    public void setDrawOrderRange(String slotName, int start, int end) {
        // The first range covers draw indices 0 to slotIndex at offset start; the second begins at
        // slotIndex at offset end. A slot that is not found gives -1, which is passed on
        // unchanged.
        final int slotIndex = indexOfSlotByName(slotName);
        setZOrderRanges(new AnimationTrack(start, 0, slotIndex), new AnimationTrack(end, slotIndex));
    }

    public int indexOfSlotByName(final String slotName) {
        return indexOfSlot(findSlotByName(slotName));
    }

    public int indexOfSlot(final Slot slot) {
        // Compares by identity over the draw order, not the slot list, so the index is the slot's
        // current drawing position, or -1 when it is absent.
        final Array slots = getSpineSkeleton().getDrawOrder();
        int result = -1;
        for (int i = 0, length = slots.size; i < length; i++) {
            if (slots.get(i) == slot) {
                return i;
            }
        }
        return result;
    }

    public Slot[] getSlotArray() {
        // A new array in current draw order.
        return getSpineSkeleton().getDrawOrder().toArray(Slot.class);
    }

    /**
     * 取得所有不为空的 track
     *
     * @return track 列表
     */
    public List<AnimationState.TrackEntry> getCurrentEntries() {
        // Skips the null entries the state's track list can hold for unused indices, so positions
        // in the result need not match track indices.
        List<AnimationState.TrackEntry> result = new ArrayList<AnimationState.TrackEntry>();

        // 遍历所有track,找到每一层级的track.
        Iterator iterator = state.getTracks().iterator();
        while (iterator.hasNext()) {
            AnimationState.TrackEntry entry = (AnimationState.TrackEntry) iterator.next();
            if (entry != null) {
                result.add(entry);
            }
        }
        return result;
    }

    @Override
    public float getAnimationTime() {
        // Returns track 0's current track time through getTrackSpeed, or -1 when the track is
        // empty.
        return this.getTrackSpeed(0);
    }

    @Override
    public float getSpeed() {
        // Returns track 0's animation duration through getTrackPosition, or -1 when the track is
        // empty.
        return getTrackPosition(0);
    }

    @Override
    public void setSpeed(float speed) {
        // Passes the value to setTrackTime for track 0, so skipped events are not dispatched.
        setTrackTime(0, speed);
    }

    @Override
    public float getTime() {
        // Returns track 0's time divided by its duration through getTrackDuration, or -1 when the
        // track is empty.
        return getTrackDuration(0);
    }

    @Override
    public AnimationState.TrackEntry setAnimationName(String animationName) {
        // Goes straight to the state on track 0 without looping; no SpineTrackAction is created or
        // registered.
        return queueAnimation(0, animationName);
    }

    @Override
    public AnimationState.TrackEntry setAnimationLoop(String animationNameOrIndex, boolean loop) {
        return queueAnimationLoop(0, animationNameOrIndex, loop);
    }

    @Override
    public void setMix(String animationName, float duration) {
        // Sets the same mix into this animation from every other one; the animation's mix into
        // itself is skipped. A missing name gives a null target, which is passed on unchanged.
        Animation toAn = findAnimation(animationName);
        for (Animation fromAn : getAllAnimations()) {
            if (fromAn != toAn) {
                state.getData().setMix(fromAn, toAn, duration);
            }
        }
    }

    public void setMixDuration(String fromAnimation, String toAnimation, float duration) {
        state.getData().setMix(fromAnimation, toAnimation, duration);
    }

    public void mixAllAnimations(float duration) {
        // Unlike setMix, this also sets each animation's mix into itself, so n animations give n*n
        // entries; 3 animations give 9.
        List<Animation> animationNames = getAllAnimations();
        for (int i = 0; i < animationNames.size(); i++) {
            Animation from = animationNames.get(i);
            for (int j = 0; j < animationNames.size(); j++) {
                Animation to = animationNames.get(j);
                state.getData().setMix(from, to, duration);
            }
        }
    }

    public float getMixDuration(String fromAnimation, String toAnimation) {
        // Both names are resolved through the state data's own skeleton data before the lookup.
        return state.getData().getMix(state.getData().getSkeletonData().findAnimation(fromAnimation), state.getData().getSkeletonData().findAnimation(toAnimation));
    }

    public void setAnimationMix(String animationName, float mix, boolean loop) {
        // MixBlend.setup is the default blend.
        setAnimationMix(animationName, mix, loop, Animation.MixBlend.setup);
    }

    public void setAnimationMix(String animationName, float mix, boolean loop, Animation.MixBlend blend) {
        // Goes through the drawable's applyAnimation, not through the animation state or a track
        // action.
        mAnimationDrawable.applyAnimation(animationName, mix, loop, blend);
    }

    /**
     * 取得指定track当前动画的时长
     *
     * @param trackEntry 轨道索引
     * @return 时长, 没有动画时返回 -1
     */
    @Override
    public float getTrackPosition(int trackEntry) {
        AnimationState.TrackEntry entry = getCurrentEntry(trackEntry);
        if (entry == null) {
            return -1;
        }
        return entry.getAnimation().getDuration();
    }

    @Override
    public void seek(float percent) {
        seekTrack(0, percent);
    }

    @Override
    public void seekTrack(int trackEntry, float percent) {
        seekTrack(trackEntry, percent, false);
    }

    public void seekTrack(int trackEntry, float percent, boolean background) {
        // An empty track does nothing. The percent is clamped to 0..1 and then scaled by the
        // duration: 1.5 on a 2 s animation becomes 1, which is 2 s. background is passed on as
        // isIncludeEvent, so true dispatches skipped events.
        AnimationState.TrackEntry entry = getCurrentEntry(trackEntry);
        if (entry == null) {
            return;
        }
        if (percent < 0) {
            percent = 0;
        }
        if (percent > 1) {
            percent = 1;
        }
        setTrackPosition(trackEntry, percent * entry.getAnimation().getDuration(), background);
    }

    public com.obmebex.gdx.tween.Tween tweenToTime(int trackIndex, float percent, float time, boolean includeEvents) {
        // The track must have a current entry. The percent is not clamped here, so values above 1
        // aim past the end of the animation.
        float timeInSeconds = percent * getCurrentEntry(trackIndex).getAnimation().getDuration();
        return tweenToTimeWithEvents(trackIndex, timeInSeconds, time, includeEvents);
    }

    public com.obmebex.gdx.tween.Tween tweenToTimeWithEvents(int trackIndex, float timeInSeconds, float time, boolean includeEvents) {
        // eventTime starts at the current track time and is shared by every tween step through
        // applyTimedValue, which advances it so each event fires once.
        FloatObject eventTime = new FloatObject();
        eventTime.value = getTrackSpeed(trackIndex);

        // Gather events
        List<Event> events = new ArrayList<>();
        // Events are gathered once, from every event timeline of the current animation. With
        // includeEvents false the list stays empty.
        if (includeEvents) {
            for (Iterator iterator = SpineTimelines.ofType(getCurrentEntry(trackIndex).getAnimation(), Animation.EventTimeline.class).iterator(); iterator.hasNext(); ) {
                Animation.EventTimeline timeline = (Animation.EventTimeline) iterator.next();
                events.addAll(Arrays.asList(timeline.getEvents()));
            }
        }

        // A linear tween from the current track time to timeInSeconds over time seconds. Going
        // from 0 to 2 s over 1 s, the step at 0.25 s sets 0.5 s.
        return tweenFloat(f -> {
            applyTimedValue(trackIndex, includeEvents, events, eventTime, timeInSeconds, f);
        }, getTrackSpeed(trackIndex), timeInSeconds, time).ease(Easings.LINEAR);
    }

    /**
     * 渐变指定track当前动画的alpha (混合权重)
     *
     * A linear tween of the alpha of the entry now playing on trackIndex, from its current alpha
     * to alpha, lasting duration seconds: a track charged to 0.8 and faded to 0 in 0.2 s weighs 0.4
     * after 0.1 s. An empty track has nothing to fade and gives null.
     */
    public com.obmebex.gdx.tween.Tween fadeTrackAlpha(int trackIndex, float alpha, float duration) {
        AnimationState.TrackEntry entry = getCurrentEntry(trackIndex);
        if (entry == null) {
            return null;
        }
        return tweenFloat(entry::setAlpha, entry.getAlpha(), alpha, duration).ease(Easings.LINEAR);
    }


    /**
     * 取得指定track的播放进度
     *
     * @param trackEntry 轨道索引
     * @return 进度比例, 没有动画时返回 -1
     */
    @Override
    public float getTrackDuration(int trackEntry) {
        AnimationState.TrackEntry entry = getCurrentEntry(trackEntry);
        if (entry == null) {
            return -1;
        }
        // Track time divided by duration: 0.75 s into a 1.5 s animation gives 0.5. The track time
        // is not wrapped, so a looping track past its first cycle gives more than 1, and a
        // zero-length animation gives Infinity or NaN.
        return getTrackSpeed(trackEntry) / entry.getAnimation().getDuration();
    }

    /**
     * 取得指定track的当前播放时间
     *
     * @param trackEntry 轨道索引
     * @return 播放时间, 没有动画时返回 -1
     */
    @Override
    public float getTrackSpeed(int trackEntry) {
        AnimationState.TrackEntry entry = getCurrentEntry(trackEntry);
        if (entry == null) {
            return -1;
        }
        return entry.getTrackTime();
    }

    @Override
    public AnimationState.TrackEntry getCurrentEntry(int trackIndex) {
        // Null for an empty track index.
        return state.getCurrent(trackIndex);
    }

    @Override
    public AnimationState.TrackEntry findCurrentEntry(String animationName) {
        // Locks the state's track array while scanning it, and returns the first entry in track
        // order whose animation has the given name.
        synchronized (state.getTracks()) {
            Iterator iterator = state.getTracks().iterator();
            while (iterator.hasNext()) {
                AnimationState.TrackEntry entry = (AnimationState.TrackEntry) iterator.next();
                if (entry != null && entry.getAnimation() != null && entry.getAnimation().getName().equals(animationName)) {
                    return entry;
                }
            }
            return null;
        }
    }

    @Override
    public com.obmebex.gdx.tween.Tween createTrackMoveTween(int trackEntry, float progress, float duration) {
        // progress is a 0..1 fraction converted by tweenToTime; no events are dispatched.
        return tweenToTime(trackEntry, progress, duration, false);
    }

    @Override
    public com.obmebex.gdx.tween.Tween createMoveTween(float progress, float duration) {
        // Track 0 is used.
        return createTrackMoveTween(0, progress, duration);
    }

    @Override
    public com.obmebex.gdx.tween.Tween createTween(float time, float to) {
        return createTrackTween(0, time, to);
    }

    @Override
    public com.obmebex.gdx.tween.Tween createTrackTween(int trackEntry, float time, float to) {
        // time is the target in seconds and to is the tween's length, passed on in that order; no
        // events are dispatched.
        return tweenToTimeWithEvents(trackEntry, time, to, false);
    }


    @Override
    public float getWidth() {
        // The width of the cached rectangle bounds, not the entity's stored width.
        if (isBoundAutoUpdate) {
            updateBounds();
        }
        return boundsCache.width;
    }

    @Override
    public float getHeight() {
        if (isBoundAutoUpdate) {
            updateBounds();
        }
        // The height of the cached rectangle bounds, not the entity's stored height.
        return boundsCache.height;
    }

    /**
     * 设置唯一的event监听
     *
     * @param listener 监听者
     */
    public void setListener(AnimationEventListener listener) {
        // Removes every earlier listener before adding this one.
        listeners.clear();
        listeners.add(listener);
    }

    /**
     * 添加event监听
     *
     * @param listener 监听者
     */
    public void addListener(AnimationEventListener listener) {
        listeners.add(listener);
    }

    public List<AnimationEventListener> getListenerList() {
        // The live list, so changes made through it affect later dispatches.
        return listeners;
    }

    public void clearListeners() {
        listeners.clear();
    }

    @Override
    public SpineTrackAction setAnimation(String animationName) {
        // Track 0 is used, with no delay.
        return setTrackAnimation(0, animationName);
    }

    /**
     * Plays the animation on track 0, blended in over mixDuration seconds from whatever the
     * skeleton was playing.
     */
    public SpineTrackAction playWithMix(String animationName, float mixDuration) {
        return SpineTrackAction.play(this, animationName).mixDuration(mixDuration).startIn(getWorld());
    }

    @Override
    public SpineSequenceAction setAnimationQueue(String... animationNames) {
        return setTrackAnimationQueue(0, animationNames);
    }

    @Override
    public SpineParallelAction playParallel(String... animationNames) {
        // Started in the entity's current world.
        return SpineTrackAction.playParallel(this, animationNames).startIn(getWorld());
    }

    @Override
    public SpineTrackAction setTrackAnimation(int track, String animationName) {
        // Delay 0 means no duration is set on the action.
        return addTrackAnimation(track, animationName, 0);
    }

    @Override
    public SpineTrackAction addAnimation(String animationName, float delay) {
        return addTrackAnimation(0, animationName, delay);
    }

    /**
     * Plays the animation on a free track, alongside what the other tracks play.
     */
    public SpineTrackAction addAnimation(String animationName) {
        return SpineTrackAction.play(this, animationName).autoTrack().startIn(getWorld());
    }

    @Override
    public SpineTrackAction addTrackAnimation(int trackIndex, String animationName, float delay) {
        // delay becomes the action's duration only when it is positive; zero or negative leaves
        // the action's default. The track index is set before the action is started.
        SpineTrackAction action = SpineTrackAction.play(this, animationName);
        action.trackIndex(trackIndex);
        if (delay > 0.0F) {
            action.setDuration(delay);
        }
        action.startIn(getWorld());
        return action;
    }

    @Override
    public SpineSequenceAction setTrackAnimationQueue(int trackIndex, String... animationNames) {
        // The sequence is bound to the given track and started in the current world.
        return SpineTrackAction.playSequence(this, animationNames).setTrackIndex(trackIndex).startIn(getWorld());
    }


    @Override
    public AnimationState.TrackEntry queueAnimation(int trackIndex, String animationName) {
        // Not looping.
        return queueAnimationLoop(trackIndex, animationName, false);
    }

    @Override
    public AnimationState.TrackEntry queueAnimationLoop(int trackEntry, String animationNameOrIndex, boolean loop) {
        // Calls state.setAnimation directly, with no SpineTrackAction created or registered.
        return state.setAnimation(trackEntry, animationNameOrIndex, loop);
    }

    public void loopAnimation(String name) {
        // Mix 0 with looping on, through the drawable's applyAnimation.
        setAnimationMix(name, 0.0F, true);
    }

    public void loopAnimationWithMix(String name, float defaultMix) {
        setAnimationMix(name, defaultMix, true);
    }

    private static void disposeSlot(Slot slot) {
        // Used by dispose for each slot of the skeleton.
        SpineSlots.dispose(slot);
    }

    private static boolean isInEventRange(float timeInSeconds, float time, Event e) {
        // The range excludes its start and includes its end, so an event exactly at the start time
        // does not fire again when the next move begins there.
        return e.getTime() > timeInSeconds && e.getTime() <= time;
    }

    private void dispatchEvent(int trackIndex, Event e) {
        // Uses the current entry's animation name. Only listeners are told.
        String name = state.getCurrent(trackIndex).getAnimation().getName();
        String eventName = e.getData().getName();
        for (AnimationEventListener l : listeners) {
            l.onAnimationEvent(this, name, eventName);
        }
    }

    private static boolean isInValueRange(FloatObject eventTime, Float value, Event e) {
        // Same bounds as isInEventRange, with the start read from the shared eventTime holder.
        return e.getTime() > eventTime.value && e.getTime() <= value;
    }

    private void dispatchEventForEntry(int trackIndex, Event e) {
        // Does the same as dispatchEvent; the tween path uses it.
        String name = state.getCurrent(trackIndex).getAnimation().getName();
        String eventName = e.getData().getName();
        for (AnimationEventListener l : listeners) {
            l.onAnimationEvent(this, name, eventName);
        }
    }

    @Override
    public void renderLayer(Batch batch, int zOrder) {
        // A range is drawn when the entity's z plus the range offset equals the requested z.
        // Several ranges can match one z, and they are then drawn in array order.
        for (int i = 0; i < zOrderRanges.length; i++) {
            int entityZ = getZOrder();
            int trackZ = zOrderRanges[i].zOrder;
            if (entityZ + trackZ == zOrder) {
                if (DebugFlags.DRAW_LOG && DebugFlags.VERBOSE) {
                    Gdx.app.log(TAG, "spine draw layer, z order:" + trackZ);
                }

                drawPartial(batch, zOrderRanges[i].drawOrderStart, zOrderRanges[i].drawOrderEnd);
            }
            // Debug shapes are drawn on the last pass through the loop, so they are drawn once for
            // each renderLayer call, whatever z is requested.
            if (i == zOrderRanges.length - 1 && debugRenderer != null) {
                ShapeSpriteBatch shapeBatch = (ShapeSpriteBatch) batch;
                ShapeRenderer shapeRenderer = shapeBatch.beginShapes(ShapeRenderer.ShapeType.Filled);
                debugRenderer.draw(getSpineSkeleton());
                shapeBatch.endShapes();
            }
        }
    }

    /**
     * draw part of the spine
     *
     * @param batch 批处理
     * @param start 绘制顺序的起始索引
     * @param end 绘制顺序的结束索引
     */
    private void drawPartial(Batch batch, int start, int end) {
        // end is clamped to the draw order's size, so the default range ending at
        // Integer.MAX_VALUE draws every slot from start onward. start is not clamped.
        if (end > getSpineSkeleton().getDrawOrder().size) {
            end = getSpineSkeleton().getDrawOrder().size;
        }
        if (DebugFlags.DRAW_LOG && DebugFlags.VERBOSE) {
            Gdx.app.log(TAG, "spine draw partial, draw order start:" + start + ", draw order end:" + end);
        }

        mAnimationDrawable.draw(batch, start, end);
    }


    @Override
    public void setX(float x) {
        // Returns early when nothing changed, so the drawable is touched only on a real change.
        // setY, setAlpha, setRotation and the anchored size setters use the same guard.
        if (getX() == x) {
            return;
        }
        super.setX(x);
        mAnimationDrawable.setX(x);
    }

    @Override
    public void setY(float y) {
        if (getY() == y) {
            return;
        }
        super.setY(y);
        mAnimationDrawable.setY(y);
    }

    @Override
    public void setAlpha(float alpha) {
        if (getAlpha() == alpha) {
            return;
        }
        super.setAlpha(alpha);
        mAnimationDrawable.setAlpha(alpha);
    }

    @Override
    public void setWidthAnchored(float newWidth) {
        // Compares against the scaled width, the same value syncDrawableTransform gives the
        // drawable.
        if (getScaledWidth() == newWidth) {
            return;
        }

        super.setWidthAnchored(newWidth);
        mAnimationDrawable.setWidth(newWidth);
    }

    @Override
    public void setHeightAnchored(float newHeight) {
        if (getScaledHeight() == newHeight) {
            return;
        }

        super.setHeightAnchored(newHeight);
        mAnimationDrawable.setHeight(newHeight);
    }

    @Override
    public void setRotation(float newRotation) {
        if (getRotation() == newRotation) {
            return;
        }
        super.setRotation(newRotation);
        mAnimationDrawable.setRotation(newRotation);
    }

    @Override
    public void dispose() {
        // Each slot is disposed through SpineSlots after the superclass has been disposed, and
        // then the drawable and state are dropped. From then on, any method that uses them throws
        // NullPointerException, and so does a second dispose.
        super.dispose();

        mAnimationDrawable.getSkeleton().getSlots().forEach(slot -> disposeSlot(slot));
        mAnimationDrawable = null;
        state = null;
    }

    @Override
    public String toString() {
        // Falls back to the superclass text when there is no drawable, no assets or no path.
        // Otherwise it gives "name->path", or just the path when the entity has no name; for
        // example "hero->spine/hero".
        SpineSkeleton3 animationDrawable = this.mAnimationDrawable;
        if (animationDrawable != null && animationDrawable.getAssets() != null && animationDrawable.getAssets().getPath() != null) {
            String name = getName();
            String path = animationDrawable.getAssets().getPath();
            if (name == null) {
                return path;
            }
            return name + "->" + path;
        }
        return super.toString();
    }

    /**
     * 注册动作, track 0 的动作作为主要spine
     *
     * @param action 动作
     */
    @Override
    public void addSpineAction(SpineTrackAction action) {
        // A later track-0 action replaces the main one. Every action is appended, even one already
        // in the list.
        if (action.getTrackIndex() == 0) {
            mainSpine = action;
        }
        spines.add(action);
    }

    public SpineTrackAction getMainSpine() {
        return mainSpine;
    }


    @Override
    public SpineTrackAction getAnimationByName(final String animationName) {
        // Finds the entry by animation name, then returns the running action on its track through
        // getCurrentTrack, which cancels it at once.
        if (findCurrentEntry(animationName) != null) {
            return getCurrentTrack(findCurrentEntry(animationName).getTrackIndex());
        } else {
            return null;
        }
    }

    public SpineTrackAction getSpineByName(final String animationName) {
        // The first running action, in registration order, whose animation name matches.
        for (SpineTrackAction spine : spines) {
            if (StringUtil.equal(spine.getAnimationName(), animationName) && spine.isRunning()) {
                return spine;
            }
        }
        return null;
    }

    public SpineTrackAction getSpineById(final int trackIndex) {
        // Track 0 returns mainSpine without checking that it is running. onUpdate clears it only
        // once it has stopped, so until then it can be a stopped action.
        if (trackIndex == 0) {
            return mainSpine;
        }
        for (SpineTrackAction spine : spines) {
            if (spine.getTrackIndex() == trackIndex && spine.isRunning()) {
                return spine;
            }
        }
        return null;
    }

    public List<com.esotericsoftware.spine.Bone> getBonesByKeyword(String keyword) {
        // Counts up from 1 and stops at the first missing name, so with bone_1 and bone_3 only
        // bone_1 is returned. formatKeyword makes "bone_" into bone_1, "_arm" into 1_arm and
        // "leg$x" into leg1x.
        int i = 1;
        List<com.esotericsoftware.spine.Bone> boneList = new ArrayList<>();
        com.esotericsoftware.spine.Bone boneData;
        do {
            boneData = this.findBone(formatKeyword(keyword, i++));
            if (boneData != null) {
                boneList.add(boneData);
            }
        } while (boneData != null);

        return boneList;
    }

    public List<Animation> getAnimationsByKeyword(String keyword) {
        // Same counting from 1 as getBonesByKeyword, stopping at the first missing animation.
        int i = 1;
        List<Animation> animations = new ArrayList<>();
        Animation data;
        do {
            data = this.findAnimation(formatKeyword(keyword, i++));
            if (data != null) {
                animations.add(data);
            }
        } while (data != null);
        return animations;
    }

    public List<Slot> getSlotsByKeyword(String keyword) {
        // Same counting from 1, stopping at the first missing slot.
        int i = 1;
        List<Slot> slots = new ArrayList<>();
        Slot data;
        do {
            data = this.findSlotByName(formatKeyword(keyword, i++));
            if (data != null) {
                slots.add(data);
            }
        } while (data != null);
        return slots;
    }

    public List<BoneSlotEntity> findBoneSlots(String keyword) {
        int i;
        // Probes indices 0 to 4 for the first slot that exists.
        for (i = 0; i < 5; i++) {
            Slot data = findSlotByName(formatKeyword(keyword, i));
            if (data != null) {
                break;
            }
        }
        // i reaches 5 only when none of the five probes matched. It is then set to -1, which is
        // reported and still passed to collectBoneSlots.
        if (i >= 5) {
            i = -1;
        }
        if (i == -1) {
            ExceptionHandler.reportException(new AppRuntimeException("Unable to find slot matching the keyword, keyword:" + keyword));
        }

        return collectBoneSlots(keyword, i);
    }

    public List<BoneSlotEntity> collectBoneSlots(String keyword, int i) {
        // Walks consecutive indices from i for as long as both a bone and a slot with the same
        // formatted name exist. Each pair becomes a BoneSlotEntity tagged with its index and added
        // to the world, which must be set.
        List<BoneSlotEntity> list = new ArrayList<>();
        while (true) {
            String boneName = formatKeyword(keyword, i);

            com.esotericsoftware.spine.Bone bone = this.findBone(boneName);
            Slot slot = this.findSlotByName(boneName);

            if (bone == null || slot == null) {
                break;
            }
            BoneSlotEntity entity = new BoneSlotEntity(this, bone, slot);
            entity.setTag(i);
            getWorld().addEntity(entity);
            list.add(entity);
            i++;
        }
        return list;
    }

    private String formatKeyword(String keyword, int i) {
        // Rules are checked in order: a trailing underscore appends the index, a leading one
        // prepends it, and otherwise the first $ is replaced. "_a_" matches the first rule, giving
        // "_a_2" for index 2. An unrecognised form is reported and gives null.
        String name = null;
        if (keyword.endsWith("_")) {
            name = keyword + i;
        } else if (keyword.startsWith("_")) {
            name = i + keyword;
        } else if (keyword.contains("$")) {
            // The dollar sign is escaped because replaceFirst takes a regular expression; the
            // replacement is only digits, or a minus sign and digits.
            name = keyword.replaceFirst("\\$", String.valueOf(i));
        }
        if (name == null) {
            ExceptionHandler.reportException(new AppRuntimeException("Unable to recognize the format of the keyword, keyword:" + keyword));
        }

        return name;
    }

    public BoneSlotEntity getBoneSlot(String boneToSlot) {
        // Uses the same name for both the bone and the slot.
        return createBoneSlot(boneToSlot, boneToSlot);
    }

    /**
     * 根据骨骼和槽创建一个Entity
     *
     * @param boneName 骨骼名
     * @param slotName 槽名
     *
     * @return 源自骨骼的动画实体
     */
    public BoneSlotEntity createBoneSlot(String boneName, String slotName) {
        // Unlike findBoneSlots, a missing bone or slot throws instead of being reported.
        if (findBone(boneName) == null) {
            throw new AppRuntimeException(
                "Fail to extract BoneSlotEntity because specified bone doesn't exist, name:" + boneName);
        }

        if (findSlotByName(slotName) == null) {
            throw new AppRuntimeException(
                "Fail to extract BoneSlotEntity because specified slot doesn't exist, name:" + slotName);
        }

        // The bone and the slot are looked up once more here, and each lookup runs isAnimating.
        BoneSlotEntity spineAttachmentEntity = new BoneSlotEntity(this, findBone(boneName), findSlotByName(slotName));
        spineAttachmentEntity.setName(boneName);
        // An entity not yet in a world (built in a constructor, added later) keeps its slot entity to itself.
        if (getWorld() != null) {
            getWorld().addEntity(spineAttachmentEntity);
        }
        return spineAttachmentEntity;
    }
}
