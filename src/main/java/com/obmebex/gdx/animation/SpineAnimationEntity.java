/*
 * Abstract entity contract for skeleton animation on the Spine runtime. Subclasses supply track
 * playback and queuing, seeking, tweens, lookups of bones, slots and path constraints, and speed
 * and time control. Only the constructors and the fluent show, hide, position, rotation and scale
 * overrides have bodies here; they call Entity and return this.
 */
package com.obmebex.gdx.animation;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.action.spine.SpineParallelAction;
import com.obmebex.gdx.action.spine.SpineSequenceAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.LayeredRenderable;

import gameobject.Action;
import gameobject.ItemPool;
import gameobject.Positionable;
import gameobject.Renderable;
import gameobject.TimedNamed;

import java.util.List;

public abstract class SpineAnimationEntity extends Entity implements
		LayeredRenderable {

	public SpineAnimationEntity() {
		
	}

	/**
	 * Each fluent override calls the Entity version and returns this, narrowing the return type so
	 * chains such as withX(1).withScale(2) stay typed as SpineAnimationEntity.
	 */
	@Override
	public SpineAnimationEntity show() {
		super.show();
		return this;
	}
	
	@Override
	public SpineAnimationEntity withX(float x) {
		super.withX(x);
		return this;
	}
	
	@Override
	public SpineAnimationEntity withY(float y) {
		super.withY(y);
		return this;
	}
	
	@Override
	public SpineAnimationEntity hide() {
		super.hide();
		return this;
	}
	
	@Override
	public SpineAnimationEntity withPosition(float x, float y) {
		super.withPosition(x, y);
		return this;
	}

	@Override
	public SpineAnimationEntity withPosition(Vector2 location) {
		super.withPosition(location);
		return this;
	}

	@Override
	public SpineAnimationEntity withRotation(float degree) {
		super.withRotation(degree);
		return this;
	}

	@Override
	public SpineAnimationEntity withScale(float scale) {
		super.withScale(scale);
		return this;
	}

	@Override
	public SpineAnimationEntity withScale(float scaleX, float scaleY) {
		super.withScale(scaleX, scaleY);
		return this;
	}

	@Override
	public SpineAnimationEntity withScaleX(float scaleX) {
		super.withScaleX(scaleX);
		return this;
	}

	@Override
	public SpineAnimationEntity withScaleY(float scaleY) {
		super.withScaleY(scaleY);
		return this;
	}
	
	/**
	 * Position goes straight to the Entity constructor.
	 */
	public SpineAnimationEntity(float x, float y) {
		super(x, y);
	}

	public abstract void seek(float percent);
	
	public abstract void seekTrack(int track, float percent);
	
	/**
	 * These set and add forms return SpineTrackAction wrappers, unlike the TrackEntry-returning
	 * queue and name methods further down.
	 */
	public abstract SpineTrackAction setTrackAnimation(int track, String animationName);
	
	public abstract SpineTrackAction addTrackAnimation(int track, String animationName, float delay);
	
	public abstract SpineTrackAction setAnimation(String name);
	
	public abstract SpineTrackAction addAnimation(String name, float delay);
	
	/**
	 * Takes an already built SpineTrackAction, the same type the set and add methods return.
	 */
	public abstract void addSpineAction(SpineTrackAction action);
	
	/**
	 * Names come as varargs, so a call with no names compiles; how an empty queue behaves is up to
	 * the subclass.
	 */
	public abstract SpineSequenceAction setTrackAnimationQueue(int trackIndex,
			String... animationNames);
	
	public abstract boolean isAnimating();
	
	public abstract SpineSequenceAction setAnimationQueue(
			String... animationNames);
	
	public abstract SpineTrackAction getTrack(int trackIndex);
	
	public abstract SpineTrackAction playWithoutTrack(String name);
	
	public abstract SpineTrackAction findTrack(String animationName);
	
	/**
	 * Returns one SpineParallelAction covering all the names given.
	 */
	public abstract SpineParallelAction playParallel(String... animationNames);
	
	public abstract List<SpineTrackAction> getTracks();
	
	public abstract SpineTrackAction getCurrentTrack(int trackIndex);
	
	/**
	 * Lookups by name return raw Spine runtime types, written fully qualified since they are not
	 * imported.
	 */
	public abstract com.esotericsoftware.spine.Animation findAnimation(String animationName);
	
	public abstract SpineTrackAction getAnimationByName(String eventName);
	
	public abstract com.esotericsoftware.spine.Bone findBone(String boneName);
	
	/**
	 * Returns a List of SpineTrackAction, as do getTracks and getTrackEntries.
	 */
	public abstract List<SpineTrackAction> cancelRunningTracks();
	
	public abstract com.esotericsoftware.spine.PathConstraint findPathConstraint(String name);
	
	public abstract com.obmebex.gdx.tween.Tween createMoveTween(float progress, float duration);
	
	public abstract com.esotericsoftware.spine.Slot findSlotByName(String slotName);
	
	public abstract com.obmebex.gdx.tween.Tween createTrackMoveTween(int track, float progress, float duration);
	
	public abstract com.esotericsoftware.spine.AnimationState.TrackEntry findCurrentEntry(String animationName);
	
	public abstract com.obmebex.gdx.tween.Tween createTween(float x, float y);
	
	public abstract SpineTrackAction getTrackEntry(int track);
	
	public abstract com.obmebex.gdx.tween.Tween createTrackTween(int track, float x, float y);

	public abstract SpineTrackAction getAnimationEntry(String animationName);
	
	public abstract void stopTweens();

	public abstract List<SpineTrackAction> getTrackEntries();

	public abstract AnimationPlayback getSkeleton();

	/**
	 * Declared with the raw AnimationController type, so the track entry type parameter is
	 * unchecked for callers.
	 */
	public abstract AnimationController getAnimationState();

	public abstract com.esotericsoftware.spine.SkeletonBounds getSkeletonData();

	public abstract float getTimeScale();

	/**
	 * Takes the same track index as getCurrentTrack, but is typed as the runtime TrackEntry rather
	 * than SpineTrackAction.
	 */
	public abstract com.esotericsoftware.spine.AnimationState.TrackEntry getCurrentEntry(int trackIndex);

	public abstract float getSpeed();

	public abstract float getTrackPosition(int track);

	public abstract float getTime();

	public abstract float getTrackDuration(int track);

	public abstract float getAnimationTime();

	public abstract float getTrackSpeed(int track);

	public abstract boolean hasValidSkeletonBounds();

	public abstract boolean isLooping();

	public abstract boolean isTrackLooping(int track);

	public abstract boolean isPlaying();

	public abstract boolean isPremultipliedAlpha();

	public abstract void resetSkeleton();

	/**
	 * Returns the runtime TrackEntry directly; queueAnimationLoop and setAnimationLoop below add
	 * an explicit loop flag.
	 */
	public abstract com.esotericsoftware.spine.AnimationState.TrackEntry queueAnimation(int track, String name);

	public abstract com.esotericsoftware.spine.AnimationState.TrackEntry queueAnimationLoop(int track, String name, boolean loop);

	public abstract com.esotericsoftware.spine.AnimationState.TrackEntry setAnimationName(String name);

	public abstract com.esotericsoftware.spine.AnimationState.TrackEntry setAnimationLoop(String name, boolean loop);

	public abstract void setMix(String animation, float mixDuration);

	public abstract void setTimeScale(float timeScale);

	public abstract void setSpeed(float speed);

	public abstract void setTrackTime(int track, float time);

}
