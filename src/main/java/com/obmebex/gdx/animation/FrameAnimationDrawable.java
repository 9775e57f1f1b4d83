/*
 * A sprite that plays a FrameSequence by mapping elapsed time to a frame index. advance adds delta
 * to stateTime. Once playing and past startTime, it picks frames for playCount plus one cycles,
 * with an optional frameGap pause after each, then clears playing and rests on the last or first
 * frame. play, reset and stop only flip the playing and finished flags, setPlayMode also sets
 * playCount, and speed is measured against 0.06 seconds per frame.
 */
package com.obmebex.gdx.animation;

import app.config.DebugFlags;
import app.layout.PlaceableSprite;
import app.layout.RegionConsumer;
import app.layout.Widget;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class FrameAnimationDrawable extends PlaceableSprite implements Widget,
		RegionConsumer {
	static final String TAG = "FrameAnimationDrawable";

	public static final int INFINITE_LOOPS = Integer.MAX_VALUE;

	public static final float DEFAULT_FRAME_DURATION = 0.06f;
	
	private float frameGap;

	private float startTime;

	// loop count
	private int playCount;

	/**
	 * When set, ending playback leaves the last frame shown instead of frame 0.
	 */
	private boolean holdLastFrame = true;

	private boolean flipped = false;

	private FrameSequence sequence;

	/**
	 * Elapsed playback time
	 */
	protected float stateTime;
	
	protected int frameIndex;

	protected Boolean playing;

	protected Boolean finished;

	public FrameAnimationDrawable(FrameSequence sequence) {
		this.sequence = sequence;
		// With an empty sequence, the region and size stay unset.
		if (sequence != null && sequence.getKeyFrames().length > 0) {
			setRegion(sequence.getKeyFrames()[0]);
			setWidth(getRegionWidth());
			setHeight(getRegionHeight());
		}
		playing = false;
		finished = false;

		setPlayMode(Animation.PlayMode.NORMAL);
	}

	public void advance(float delta) {
		stateTime += delta;

		if (DebugFlags.DEBUG && DebugFlags.DEBUG_FRAME_ANIM) {
			Gdx.app.log(TAG, "change animation, time passed:" + stateTime
					+ ", delta time:" + delta);
		}
		
		// Before startTime, or while not playing, frame 0 is shown.
		if (playing && stateTime > startTime) {
			float animationDuration = getCycleLength();
			float totalDuration = getTotalDuration();
			float passedTime = stateTime - startTime;
			
			if (passedTime < totalDuration) { // playing animation
				if (frameGap == 0) {
					frameIndex = sequence.getKeyFrameIndex(passedTime);
				} else {
					// Example: with playCount at INFINITE_LOOPS, 10 frames of 0.06 s give a 0.6 s
					// cycle. With frameGap 0.2 and passedTime 1.0, period is 1 and newPlayTime is
					// 0.2, which is frame 3.
					int period = (int)(passedTime / (animationDuration + frameGap));
					float newPlayTime = passedTime - period * (frameGap + animationDuration);
					if (newPlayTime < animationDuration) {
						frameIndex = sequence.getKeyFrameIndex(newPlayTime);
					} else {
						// Inside the gap after a cycle, frame 0 is shown.
						frameIndex = 0;
					}
				}
			} else { // done playing
				// finished is not set here; FrameAnimationEntity reads the cleared playing flag to
				// call its end listener.
				playing = false;
				if (isHoldLastFrame()) {
					frameIndex = sequence.getKeyFrames().length - 1;
				} else {
					frameIndex = 0;
				}
			}
		} else {
			frameIndex = 0;
		}
		setRegion(sequence.getKeyFrame(frameIndex));
	}
	
	public void updateLoopCount() {
		if (playCount > 0) {
			// Counts completed cycle-plus-gap periods minus one: startTime 0, cycle 0.6, gap 0.2
			// and stateTime 2.0 give (int)2.5 - 1 = 1.
			playCount = (int)((stateTime - startTime) / (getCycleLength() + frameGap)) - 1;
		}
	}
	
	public float getTotalDuration() {
		if (playCount == INFINITE_LOOPS) {
			return Float.MAX_VALUE;
		} else if (playCount > 0) {
			// playCount counts extra passes, with gaps only between them: duration 0.6, playCount
			// 2 and gap 0.2 give 0.6*3 + 0.2*2 = 2.2 s. A playCount of zero or below gives one
			// pass.
			return sequence.getAnimationDuration() * (playCount + 1) + frameGap * playCount;
		} else {
			return sequence.getAnimationDuration();
		}
	}

	public boolean isHoldLastFrame() {
		return holdLastFrame;
	}

	public TextureRegion getFrameDrawable() {
		return this;
	}

	public TextureRegion getFrame(int index) {
		return sequence.getKeyFrames()[index];
	}

	public float getFrameDuration() {
		return sequence.getFrameDuration();
	}

	public int getFrameIndex() {
		return frameIndex;
	}
	
	public int getFrameIndexAt(float time) {
		return sequence.getKeyFrameIndex(time);
	}

	public TextureRegion[] getFrames() {
		return sequence.getKeyFrames();
	}

	public Animation.PlayMode getPlayMode() {
		return sequence.getPlayMode();
	}

	public FrameSequence getSequence() {
		return sequence;
	}
	
	/**
	 * 动画完整周期
	 */
	public float getAnimationDuration() {
		return sequence.getAnimationDuration();
	}

	public int getPlayCount() {
		return playCount;
	}

	public float getFrameGap() {
		return frameGap;
	}
	
	public float getCycleLength() {
		return getAnimationDuration();
	}

	public float getStartTime() {
		return startTime;
	}

	/**
	 * 1.0 is normal speed.
	 */
	public float getSpeed() {
		// Inverse of setSpeed: a frame duration of 0.03 s reads as speed 2.0.
		return 0.06f / getFrameDuration();
	}
	
	public boolean isCompletingAfter(float delta) {
		return playing && stateTime - startTime + delta > getTotalDuration();
	}
	
	public boolean isFinished() {
		return finished;
	}
	
	public boolean isPlaying() {
		return playing;
	}
	
	public boolean isFlipped() {
		return flipped;
	}
	
	public void reset() {
		// Sets finished, so the next play keeps stateTime instead of restarting.
		finished = true;
		playing = false;
	}

	public void play() {
		// If finished is false, as after construction or stop, playback restarts from stateTime 0.
		// If finished is true, as after reset, it resumes from the current time.
		if (!finished) { // play from start
			finished = false;
			playing = true;
			stateTime = 0;
		} else {
			finished = false;
			playing = true;
		}
	}
	
	/**
	 * 转换序列帧的方向
	 */
	@Override
	public void flip(boolean flipX, boolean flipY) {
		// Flips the TextureRegion objects of the sequence in place, so every drawable using this
		// sequence is affected, and a second call undoes it.
		TextureRegion[] frames = sequence.getKeyFrames();
		for (int i = 0; i < frames.length; i++) {
			TextureRegion textureRegion = frames[i];
			textureRegion.flip(flipX, flipY);
		}
	}

	public void setHoldLastFrame(boolean holdLastFrame) {
		this.holdLastFrame = holdLastFrame;
	}

	public void setFrameDuration(float frameDuration) {
		sequence.setFrameDuration(frameDuration);
	}
	
	public void setFrame(int frameIndex) {
		this.frameIndex = frameIndex;
		setRegion(sequence.getKeyFrames()[frameIndex]);
	}

	public void setPlayMode(Animation.PlayMode playMode) {
		// Overwrites playCount, so set the play count after choosing the mode: NORMAL and REVERSED
		// mean one pass, and every other mode means INFINITE_LOOPS.
		if (playMode == Animation.PlayMode.NORMAL || playMode == Animation.PlayMode.REVERSED) {
			playCount = 0;
		} else {
			playCount = INFINITE_LOOPS;
		}
		
		sequence.setPlayMode(playMode);
	}

	public void setFlipped(boolean isFlipped) {
		this.flipped = isFlipped;
	}
	
	public void setPlayCount(int playCount) {
		this.playCount = playCount;
	}
	
	@Override
	public void draw(Batch batch) {
		if (flipped) {
			int src = batch.getBlendSrcFunc(), dst = batch.getBlendDstFunc();
			// Draws with source factor GL_ONE, then restores the previous source factor so later
			// batch draws are unaffected.
			batch.setBlendFunction(GL20.GL_ONE, dst);
			super.draw(batch);
			batch.setBlendFunction(src, dst);
		} else {
			super.draw(batch);
		}
	}


	public void setFrameGap(float frameGap) {
		this.frameGap = frameGap;
	}
	
	public void setStartTime(float startTime) {
		this.startTime = startTime;
	}

	public void setSpeed(float speed) {
		// Speed 2 gives 0.03 s per frame; speed 0 gives an infinite frame duration.
		setFrameDuration(0.06f / speed);
	}

	public void stop() {
		finished = playing = false;
		setRegion(sequence.getKeyFrame(0));
	}

	public FrameAnimationDrawable(TextureRegion[] frames) {
		this(new FrameSequence(frames));
	}
}
