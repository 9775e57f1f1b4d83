package com.obmebex.gdx.animation;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.w_2;

import java.util.List;

public class FrameSequence extends Animation<w_2> {

	public FrameSequence(float frameDuration, w_2[] keyFrames) {
		super(frameDuration, keyFrames);
	}
	
	public FrameSequence(float frameDuration, List<? extends w_2> animationFrames) {
		// The list is copied into a new array; an empty list yields a sequence with no frames.
		this(frameDuration, animationFrames.toArray(new w_2[0]));
	}
	
	public FrameSequence(w_2[] animationFrames) {
		// 0.06 s per frame, the same as FrameAnimationDrawable.DEFAULT_FRAME_DURATION.
		this(0.06f, animationFrames);
	}
	
	public FrameSequence(List<? extends w_2> animationFrames) {
		this(animationFrames.toArray(new w_2[0]));
	}
}
