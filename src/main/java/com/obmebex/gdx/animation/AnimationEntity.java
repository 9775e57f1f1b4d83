/*
 * Base entity that draws through a generic drawable which is both a Widget and a RegionConsumer,
 * and keeps optional end and loop listeners. draw first has the subclass sync the drawable with
 * the entity through updateDrawable, then draws it. Playback control and the per-frame update are
 * left to subclasses.
 */
package com.obmebex.gdx.animation;

import app.layout.RegionConsumer;
import app.layout.Widget;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.obmebex.gdx.entity.Entity;

public abstract class AnimationEntity<AnimationDrawable extends Widget & RegionConsumer> extends Entity {

	/**
	 * Transient, so listeners are not written when the entity is serialized.
	 */
	transient private AnimationEndListener endListener;
	
	transient private AnimationLoopListener loopListener;
	
	protected AnimationDrawable mAnimationDrawable;
	
	public AnimationEntity() {
		
	}
	
	/**
	 * 清除监听
	 */
	public void clearEndListener() {
		this.setEndListener(null);
	}
	
	/**
	 * 清除监听
	 */
	public void clearLoopListener() {
		this.setLoopListener(null);
	}
	
	public AnimationEndListener getEndListener() {
		return endListener;
	}

	public AnimationDrawable getAnimationDrawable() {
		return mAnimationDrawable;
	}

	/**
	 * @return the loopListener
	 */
	public AnimationLoopListener getLoopListener() {
		return loopListener;
	}

	public void setEndListener(AnimationEndListener endListener) {
		this.endListener = endListener;
	}

	public void setAnimationDrawable(AnimationDrawable animationDrawable) {
		this.mAnimationDrawable = animationDrawable;
	}

	/**
	 * @param loopListener the loopListener to set
	 */
	public void setLoopListener(AnimationLoopListener loopListener) {
		this.loopListener = loopListener;
	}

	@Override
	public void draw(Batch batch) {
		// Without a drawable, nothing is synced or drawn.
		if (mAnimationDrawable != null) {
			updateDrawable();
			mAnimationDrawable.draw(batch);
		}
		
	}
	
	public AnimationEntity(float x, float y, float width, float height,
			AnimationDrawable drawable) {
		super(x, y, width, height);
		mAnimationDrawable = drawable;
	}
	
	public AnimationEntity(float x, float y, AnimationDrawable drawable) {
		// Size comes from the drawable, so a null drawable throws here.
		this(x, y, drawable.getWidth(), drawable.getHeight(), drawable);
	}
	
	public AnimationEntity(AnimationDrawable drawable) {
		this(0, 0, drawable);
	}
	
	public AnimationEntity(AnimationEntity<AnimationDrawable> entity) {		
		// Passes the same drawable object, so both entities share its playback state; size comes
		// from the drawable rather than from the source entity.
		this(entity.getX(), entity.getY(), entity.getAnimationDrawable());
	}
	
	/**
	 * Called by draw just before drawing, and only when a drawable is set.
	 */
	protected abstract void updateDrawable();
	
	public abstract void reset();
	
	public abstract int getPlayCount();
	
	public abstract float getFrameGap();

	public abstract float getStartTime();

	public abstract float getSpeed();
	
	public abstract boolean isAnimationFinished();
	
	public abstract void setFlipped(boolean isFlipped);

	public abstract void setPlayCount(int playCount);

	public abstract void setFrameGap(float frameGap);

	public abstract void setStartTime(float startTime);

	public abstract void setSpeed(float speed);
	
	public abstract boolean isFlipped();
	
	public abstract boolean isPlaying();
	
	@Override
	public abstract void onUpdate(float delta);
	
	public abstract void play() ;
	
	public abstract void stop();

}
