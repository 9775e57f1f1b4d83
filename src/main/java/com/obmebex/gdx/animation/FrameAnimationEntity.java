/*
 * Entity that plays a FrameAnimationDrawable, copying its own bounds, rotation, scale, alpha and
 * anchor onto the drawable and forwarding playback settings to it. While visible and playing,
 * onUpdate calls the loop listener when the next advance would pass the total duration, advances
 * the drawable, then calls the end listener once playing has cleared. The play and apply methods
 * build or take a new drawable and may copy timing settings from the current one. If the new
 * drawable has frames, they resize and realign the entity to it and install it; none of them start
 * playback.
 */
package com.obmebex.gdx.animation;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.gdx.entity.Entity;

public class FrameAnimationEntity extends AnimationEntity<FrameAnimationDrawable> {

	public FrameAnimationEntity(float x, float y, float width, float height,
			FrameAnimationDrawable drawable) {
		super(x, y, width, height, drawable);
	}
	
	/**
	 * Example: an entity at x 100 with width 40 and a 60-wide first frame gives a difference of
	 * 20. Alignment 1 moves x to 90, keeping the centre, and 2 moves it to 80, keeping the right
	 * edge. Negative differences move the other way.
	 */
	public static void alignToDrawable(FrameAnimationEntity e, FrameAnimationDrawable d, int horizontalAlign, int verticalAlign) {
		// With no frames, nothing is moved or installed and the old drawable stays.
		if (d.getFrames().length > 0) {
			TextureRegion frame = d.getFrame(0);
			float width = frame.getRegionWidth() - e.getWidth();
			float height = frame.getRegionHeight() - e.getHeight();

			// 0 keeps the position, 1 centers, any other value aligns to the far edge
			if (horizontalAlign != 0) {
				if (horizontalAlign == 1) {
					e.setX(e.getX() - width / 2);
				} else {
					e.setX(e.getX() - width);
				}
			}
			if (verticalAlign != 0) {
				if (verticalAlign == 1) {
					e.setY(e.getY() - height / 2);
				} else {
					e.setY(e.getY() - height);
				}
			}

			// The entity takes the first frame's size after moving.
			e.setWidth(frame.getRegionWidth());
			e.setHeight(frame.getRegionHeight());
			e.setAnimationDrawable(d);
		}
	}

	@Override
	protected void updateDrawable() {
		// Each property is written only when it differs from the entity's value.
		if (this.mAnimationDrawable.getX() != this.getX() || this.mAnimationDrawable.getY() != this.getY() 
				|| this.mAnimationDrawable.getWidth() != this.getWidth() || this.mAnimationDrawable.getHeight() != this.getHeight()) {
			this.mAnimationDrawable.setBounds(this.getX(), this.getY(), this.getWidth(), this.getHeight());
		}
		
		if (this.mAnimationDrawable.getRotation() != this.getRotation()) {
			this.mAnimationDrawable.setRotation(getRotation());
		}
		
		if (this.mAnimationDrawable.getScaleX() != this.getScaleX() || this.mAnimationDrawable.getScaleY() != this.getScaleY()) {
			this.mAnimationDrawable.setScale(this.getScaleX(), this.getScaleY());
		}
		
		if (this.mAnimationDrawable.getAlpha() != this.getAlpha()) {
			this.mAnimationDrawable.setAlpha(this.getAlpha());
		}
		
		// The drawable's origin follows the entity's anchor.
		if (this.mAnimationDrawable.getOriginX() != this.getAnchor().x || this.mAnimationDrawable.getOriginY() != this.getAnchor().y) {
			this.mAnimationDrawable.setOrigin(this.getAnchor().x, this.getAnchor().y);
		}
	}
	
	@Override
	public void reset() {
		mAnimationDrawable.reset();
	}
	
	@Override
	public int getPlayCount() {
		return mAnimationDrawable.getPlayCount();
	}
	
	@Override
	public float getFrameGap() {
		return mAnimationDrawable.getFrameGap();
	}

	@Override
	public float getStartTime() {
		return mAnimationDrawable.getStartTime();
	}

	@Override
	public float getSpeed() {
		return mAnimationDrawable.getSpeed();
	}
	
	@Override
	public boolean isAnimationFinished() {
		return mAnimationDrawable.isFinished();
	}
	
	@Override
	public boolean isFlipped() {
		return mAnimationDrawable.isFlipped();
	}
	
	@Override
	public void setFlipped(boolean isFlipped) {
		mAnimationDrawable.setFlipped(isFlipped);
	}

	@Override
	public void setPlayCount(int playCount) {
		mAnimationDrawable.setPlayCount(playCount);
	}

	@Override
	public void setFrameGap(float frameGap) {
		mAnimationDrawable.setFrameGap(frameGap);
	}

	@Override
	public void setStartTime(float startTime) {
		mAnimationDrawable.setStartTime(startTime);
	}

	@Override
	public void setSpeed(float speed) {
		mAnimationDrawable.setSpeed(speed);
	}
	
	/**
	 * Copies frame duration, play count, mode and gap from the current drawable and centres the
	 * new one; playback starts only after play.
	 */
	public void playSequence(FrameSequence sequence) {
		playDrawable(new FrameAnimationDrawable(sequence));
	}
	
	public void playSequenceAt(FrameSequence sequence, int horizontalAlign, int verticalAlign) {
		playDrawableAt(new FrameAnimationDrawable(sequence), horizontalAlign, verticalAlign);
	}

	public void playSequenceWithFlip(FrameSequence sequence, int horizontalAlign, int verticalAlign, boolean applyFlip) {
		applyDrawable(new FrameAnimationDrawable(sequence), horizontalAlign, verticalAlign, applyFlip);
	}
	
	/**
	 * Centres the drawable like playDrawable; no play mode is set here beyond what applyFlip
	 * copies.
	 */
	public void playSequenceLooping(FrameSequence sequence, boolean applyFlip) {
		applyDrawableLooping(new FrameAnimationDrawable(sequence), applyFlip);
	}
	
	public void playDrawable(FrameAnimationDrawable drawable) {
		applyDrawable(drawable, 1, 1, true);
	}
	
	public void playDrawableAt(FrameAnimationDrawable drawable, int horizontalAlign, int verticalAlign) {
		applyDrawable(drawable, horizontalAlign, verticalAlign, true);
	}
	
	public void applyDrawable(FrameAnimationDrawable drawable, int horizontalAlign,
			int verticalAlign, boolean applyFlip) {
		// Reads the current drawable, so applyFlip needs one to be installed already.
		if (applyFlip) {
			drawable.setFrameDuration(mAnimationDrawable.getFrameDuration());
			drawable.setPlayCount(mAnimationDrawable.getPlayCount());
			drawable.setPlayMode(mAnimationDrawable.getPlayMode());
			drawable.setFrameGap(mAnimationDrawable.getFrameGap());
		}
		alignToDrawable(this, drawable, horizontalAlign, verticalAlign);
	}
	
	@Override
	public boolean isPlaying() {
		return mAnimationDrawable.isPlaying();
	}
	
	public void applyDrawableLooping(FrameAnimationDrawable drawable, boolean applyFlip) {
		applyDrawable(drawable, 1, 1, applyFlip);
	}
	
	@Override
	public void onUpdate(float delta) {
		// A hidden entity neither syncs nor advances, so its animation time stands still.
		if (getVisibility() != Entity.VISIBLE) {
			return;
		}
		
		updateDrawable();
		
		if (isPlaying()) {
			// Runs the loop listener just before the advance that would pass the total duration,
			// in the same update.
			if (mAnimationDrawable.isCompletingAfter(delta) && getLoopListener() != null) {
				AnimationLoopListener listener = getLoopListener();
 				listener.onAnimationLoop(FrameAnimationEntity.this);
 				
 				// If the listener installed a different loop listener, the update starts over with
 				// the same delta and this pass skips its advance. Clearing the listener to null
 				// does not restart the update.
 				if (getLoopListener() != null && getLoopListener() != listener) {
 					onUpdate(delta);
 					return;
 				}
 			}
			
			mAnimationDrawable.advance(delta);
			
			// playing only clears on the advance that passes the total duration, and later updates
			// skip this block, so the end listener runs once per playthrough.
			if (!isPlaying() && getEndListener() != null) {
				getEndListener().onAnimationEnd(FrameAnimationEntity.this);
			}
		}
	}
	
	public void updateLoopCount() {
		mAnimationDrawable.updateLoopCount();
	}
	
	public void flipFrames(boolean flipX, boolean flipY) {
		mAnimationDrawable.flip(flipX, flipY);
	}
	
	public float getTotalDuration() {
		return mAnimationDrawable.getTotalDuration();
	}
	
	public boolean isHoldLastFrame() {
		return mAnimationDrawable.isHoldLastFrame();
	}
	
	public float getFrameDuration() {
		return mAnimationDrawable.getFrameDuration();
	}
	
	@Override
	public void play() {
		mAnimationDrawable.play();
	}
	
	public Animation.PlayMode getPlayMode() {
		return mAnimationDrawable.getPlayMode();
	}

	public void setHoldLastFrame(boolean holdLastFrame) {
		mAnimationDrawable.setHoldLastFrame(holdLastFrame);
	}
	
	public void setFrameDuration(float frameDuration) {
		mAnimationDrawable.setFrameDuration(frameDuration);
	}
	
	@Override
	public void stop() {
		mAnimationDrawable.stop();
	}
	
	public void setPlayMode(Animation.PlayMode playMode) {
		mAnimationDrawable.setPlayMode(playMode);
	}
	
	public FrameAnimationEntity(FrameAnimationDrawable drawable) {
		this(0, 0, drawable);
	}
	
	public FrameAnimationEntity(float x, float y, FrameAnimationDrawable drawable) {
		// Size is the drawable's current region size.
		this(x, y, drawable.getRegionWidth(), drawable.getRegionHeight(), drawable);
	}
	
	public FrameAnimationEntity(FrameSequence sequence) {
		this(0, 0, sequence);
	}
	
	public FrameAnimationEntity(float x, float y, FrameSequence sequence) {
		this(x, y, new FrameAnimationDrawable(sequence));
	}
	
	public FrameAnimationEntity(float x, float y, float width, float height, FrameSequence sequence) {
		this(x, y, width, height, new FrameAnimationDrawable(sequence));
	}
	
	public FrameAnimationEntity(FrameAnimationEntity entity) {
		// Shares the source entity's drawable object rather than copying it.
		this(entity.getX(), entity.getY(), entity.getAnimationDrawable());
	}
}
